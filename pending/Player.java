import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * A character on the map: movement, hits, drawing and the saved auto settings.
 */
public class Player extends Actor {
    public ObjectList pathList;
    private int pendingCount;
    public int level;
    public int experience;
    public Tile[] tiles;
    public short armorType2;
    private int[][] frameTable;
    public ObjectList altPath;
    public static boolean paused;
    public static boolean autoStore;
    public int score;
    public static boolean autoCombo;
    public static boolean autoSellEnabled;
    public static boolean listMode;
    public static boolean autoDodge;
    // lookup table for numeric constants
    private static int[] numbers;
    public int offsetX;
    private ActionGroup pendingAction;
    public int anchorY;
    public boolean visible;
    public static boolean showHud;
    public Animator animator;
    public static boolean pickupCooldown;
    public static int count;
    public long startTime;
    public int baseOffset;
    public short dir;
    public int frameCount;
    public int posX;
    private int chainCount;
    private static short attackDelay;
    public short dirY;
    public int spawnX;
    public int posY;
    public int spawnY;
    public static boolean autoExit;
    public short armorType;
    public static int reviveLimit;
    public static boolean autoUpgrade;
    public int halfWidth;
    private int stepTimer;
    public static boolean autoRepair;
    public static boolean cheatsOn;
    public static boolean autoFollow;
    private int comboStep;
    public short weaponType;
    public Item[] bagSlots;
    public static boolean autoLogin;
    private static boolean attackReady;
    public static boolean autoQuest;
    public static boolean autoBank;
    public static boolean autoMute;
    public static boolean throwItemsEnabled;
    public ObjectList animPlayer;
    private ActionGroup backpack;
    private int hitCount;
    public static boolean deleteItemsEnabled;
    public int animTick;
    public static int partyLeaderId;
    public static boolean autoReconnect;
    public static boolean autoUseEnabled;
    private int cycleIndex2;
    public static int trainMapId;
    private int duckOffsetY;
    private byte facing;
    public int direction;
    public static boolean autoChatEnabled;
    private int fallSpeed;
    public static boolean airborne;
    public static GameMode currentMode;
    public int state;
    private int frameSet;
    private int hover;
    private long lastAttack;
    public static boolean autoAcceptParty;
    public static boolean autoTrade;
    public static int moveTargetId;
    private int overlayOffsetX;
    public int blinkTimer;
    private int prevX;
    public static boolean autoBuffEnabled;
    public static boolean autoReturn;
    public static boolean autoEquip;
    private int jitterAmount;
    public static boolean autoMoveEnabled;
    public static boolean autoHide;
    public static boolean autoRest;
    public int baseY;
    private int overlayOffsetY;
    public int deltaY;
    public int cooldown;
    public Item[] crates;
    private int idleTimer;
    public static boolean autoFriend;
    public static boolean autoPartyEnabled;
    public static boolean autoGift;
    public static boolean autoTrainEnabled;
    public boolean airborne2;
    public static boolean autoSkillEnabled;
    public static int autoRecoverLimit;
    public int resetCooldown;
    public static boolean autoReviveEnabled;
    public static boolean autoLock;
    public boolean duck;
    private int animFrame;
    public StatusBar bannerBar;
    public static int gameMode;
    public boolean riding;
    public boolean active2;
    private int attackTimer2;
    public static boolean autoPickupAll;
    public int lifeTimer;
    public static boolean autoPickupEnabled;
    private ActionGroup attackBox2;
    public static int autoBuffDelay;

    /**
     * Draws the sprite for dirY with an offset chosen by pose. The checks run in order airborne2,
     * riding, duck, then the stored overlay offsets, and only the first matching pose is used.
     * While airborne2 or riding, nothing is drawn unless crates[numbers[1]] holds one of the
     * listed ids, so crates must then be non-null and reach that index.
     */
    private void drawOverlay(GraphicsContext graphics) {
        SpriteSheet sprite = lookupSprite(dirY, numbers[0] != 0);
        int shiftY = numbers[0];
        if (isNonZero(airborne2 ? 1 : 0)) {
            if (isEqual(crates[numbers[1]].info.id, numbers[58])) {
                // In state numbers[3] or numbers[18], with baseOffset at most numbers[3], the
                // sprite is shifted by baseOffset << numbers[3]. The duck pose below uses
                // baseOffset unshifted.
                if ((!notEqual(state, numbers[3]) || isEqual(state, numbers[18])) && isLessOrEqual(baseOffset, numbers[3])) {
                    shiftY = baseOffset << numbers[3];
                }
                if (isPresent(sprite)) {
                    int x = posX + spriteOffsetX();
                    int y = posY - numbers[21] + shiftY - computeOffset();
                    int frame = currentFrame();
                    // Every branch uses the same flip rule: numbers[0] when direction equals
                    // numbers[3], otherwise numbers[4].
                    int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
                    sprite.draw(graphics, x, y, frame, flip);
                }
            }
            if (isEqual(crates[numbers[1]].info.id, numbers[46])) {
                int shiftX = numbers[4];
                if ((!notEqual(state, numbers[3]) || isEqual(state, numbers[18])) && isLessOrEqual(baseOffset, numbers[3])) {
                    shiftY = baseOffset << numbers[3];
                }
                if (isEqual(direction, numbers[3])) {
                    shiftX = numbers[73];
                }
                if (isPresent(sprite)) {
                    int x = posX + shiftX + spriteOffsetX();
                    int y = posY - numbers[52] + shiftY - computeOffset();
                    int frame = currentFrame();
                    int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
                    sprite.draw(graphics, x, y, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(riding ? 1 : 0)) {
            if (isEqual(crates[numbers[1]].info.id, numbers[77])) {
                if ((!notEqual(state, numbers[3]) || isEqual(state, numbers[18])) && isLessOrEqual(baseOffset, numbers[3])) {
                    shiftY = baseOffset << numbers[3];
                }
                int shiftX = numbers[4];
                if (isEqual(direction, numbers[3])) {
                    shiftX = numbers[73];
                }
                if (isPresent(sprite)) {
                    int x = posX + shiftX + spriteOffsetX();
                    int y = posY - numbers[57] + shiftY - computeOffset();
                    int frame = currentFrame();
                    int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
                    sprite.draw(graphics, x, y, frame, flip);
                    return;
                }
            } else if (isEqual(crates[numbers[1]].info.id, numbers[45])) {
                if ((!notEqual(state, numbers[3]) || isEqual(state, numbers[18])) && isLessOrEqual(baseOffset, numbers[3])) {
                    shiftY = baseOffset << numbers[3];
                }
                int shiftX = numbers[4];
                if (isEqual(direction, numbers[3])) {
                    shiftX = numbers[73];
                }
                if (isPresent(sprite)) {
                    int x = posX + shiftX + spriteOffsetX();
                    int y = posY - numbers[57] + shiftY - computeOffset();
                    int frame = currentFrame();
                    int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
                    sprite.draw(graphics, x, y, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(duck ? 1 : 0)) {
            int shiftX = numbers[140];
            if ((!notEqual(state, numbers[3]) || isEqual(state, numbers[18])) && isLessOrEqual(baseOffset, numbers[3])) {
                shiftY = baseOffset;
            }
            if (isEqual(direction, numbers[3])) {
                shiftX = numbers[1];
            }
            if (isPresent(sprite)) {
                int x = posX + shiftX + spriteOffsetX();
                int y = posY - numbers[49] + duckOffsetY + shiftY - computeOffset();
                int frame = currentFrame();
                int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
                sprite.draw(graphics, x, y, frame, flip);
                return;
            }
        } else if (isPresent(sprite)) {
            int x = posX + overlayOffsetX + spriteOffsetX();
            int y = posY - overlayOffsetY - computeOffset();
            int frame = currentFrame();
            int flip = isEqual(direction, numbers[3]) ? numbers[0] : numbers[4];
            sprite.draw(graphics, x, y, frame, flip);
        }
    }

    /**
     * Adds the price of each present item of type numbers[87] whose id is at most numbers[1]. The
     * id indexes GameScreen.itemPrices, so that table must cover every id that passes. Empty slots
     * are skipped, and an empty bag gives numbers[0].
     */
    public static int sumItemValues() {
        Item[] slots = getInstance().bagSlots;
        int total = numbers[0];

        for (int index = numbers[0]; isLess(index, slots.length); ++index) {
            Item item;
            if (isPresent(item = slots[index]) && isEqual(item.info.type, numbers[87]) && isLessOrEqual(item.info.id, numbers[1])) {
                total += GameScreen.itemPrices[item.info.id];
            }
        }

        return total;
    }

    /**
     * The thresholds are tested from numbers[328] downward and the first match wins. Each later
     * threshold must be lower than the one before, or its branch can never be reached.
     */
    public static int difficultyCode() {
        if (isGreaterOrEqual(gameMode, numbers[328])) {
            return numbers[1];
        } else if (isGreaterOrEqual(gameMode, numbers[329])) {
            return numbers[5];
        } else if (isGreaterOrEqual(gameMode, numbers[330])) {
            return numbers[4];
        } else {
            return isGreaterOrEqual(gameMode, numbers[313]) ? numbers[3] : numbers[0];
        }
    }

    /**
     * The duck check runs after the airborne2 check, so a ducking player always gets the duck
     * offset.
     */
    private int computeOffset() {
        int offset = numbers[0];
        if (isNonZero(airborne2 ? 1 : 0)) {
            if (isEqual(crates[numbers[1]].info.id, numbers[58])) {
                offset = numbers[1];
            } else {
                offset = numbers[18];
            }
        }

        if (isNonZero(duck ? 1 : 0)) {
            offset = numbers[4];
            if (isEqual(state, numbers[5])) {
                offset = numbers[1];
            }
        }

        return offset;
    }

    /**
     * Linear search of GameScreen.characters by offsetX. Every element must be a Player or the
     * cast throws. numbers[2] is returned when nothing matches.
     */
    public static int indexOfSerial(int serial) {
        for (int i = numbers[0]; isLess(i, GameScreen.characters.size()); ++i)
            if (isEqual(((Player) GameScreen.characters.elementAt(i)).offsetX, serial)) return i;

        return numbers[2];
    }

    public final void resetIdle() {
        armorType = (short) numbers[57];
    }

    /**
     * Clears the per-level counters and drops any held action groups, so nothing from the previous
     * level carries over.
     */
    public final void initLevel(StatusBar banner, int level) {
        this.bannerBar = banner;
        frameSet = level;
        chainCount = numbers[0];
        int initial = numbers[0];
        fallSpeed = initial;
        animFrame = initial;
        attackTimer2 = initial;
        hover = initial;
        comboStep = initial;
        hitCount = initial;
        prevX = initial;
        idleTimer = initial;
        stepTimer = initial;
        attackBox2 = null;
        backpack = null;
        pendingAction = null;
    }

    /**
     * Matches offsetX against each party member's playerId. Gives numbers[3] != 0 on the first
     * match, otherwise numbers[0] != 0.
     */
    private static boolean isRegistered(Player channel) {
        for (int i = numbers[0]; isLess(i, GameScreen.partyMembers.size()); i++) {
            PartyMember controlChannel = (PartyMember) GameScreen.partyMembers.elementAt(i);
            if (isEqual(channel.offsetX, controlChannel.playerId)) {
                return numbers[3] != 0;
            }
        }
        return numbers[0] != 0;
    }

    /**
     * Comparing directly instead of subtracting avoids long overflow, e.g. Long.MIN_VALUE against
     * 1. Results: (3, 5) gives -1, (5, 5) gives 0, (7, 5) gives 1.
     */
    private static int compareValues(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * posX moves by direction * blinkTimer. posY takes jitterAmount before it grows by numbers[3],
     * so each call adds the previous value.
     */
    private void updateMovement() {
        posX += direction * blinkTimer;
        posY += jitterAmount;
        jitterAmount += numbers[3];
        if (isZero(animTick)) {
            baseOffset = numbers[19];
        } else {
            baseOffset = numbers[68];
        }

        if (isNonZero(visible ? 1 : 0)) {
            if (isEqual(jitterAmount, numbers[72])) {
                baseOffset = numbers[20];
            } else if (isEqual(jitterAmount, numbers[73])) {
                baseOffset = numbers[21];
            } else if (isEqual(jitterAmount, numbers[2])) {
                baseOffset = numbers[17];
            } else if (isZero(jitterAmount)) {
                baseOffset = numbers[10];
            }
        }

        // When jitterAmount reaches zero, the first element of animPlayer is changed, so
        // animPlayer must not be empty at that point.
        if (isZero(jitterAmount)) {
            state = numbers[18];
            ((AnimationFrame) animPlayer.firstElement()).mode = numbers[1];
            animTick = numbers[0];
            deltaY = numbers[3];
        }

    }

    /**
     * Writes every auto setting as one record under "V7ProSetting". The write order is the record
     * layout, so whatever reads it must take the same fields, types and order. Adding, removing or
     * moving a write shifts every later field. Any exception is caught and printed, so callers
     * never see a failure.
     */
    public static void saveSettings() {
        System.out.println("Save Auto");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(stream);

        try {
            dataStream.writeBoolean(autoUseEnabled);
            dataStream.writeInt(count);
            dataStream.writeBoolean(airborne);
            dataStream.writeInt(autoRecoverLimit);
            dataStream.writeBoolean(autoBuffEnabled);
            dataStream.writeInt(autoBuffDelay);
            dataStream.writeBoolean(pickupCooldown);
            dataStream.writeBoolean(listMode);
            dataStream.writeBoolean(autoPickupEnabled);
            dataStream.writeBoolean(autoPickupAll);
            dataStream.writeBoolean(autoSellEnabled);
            dataStream.writeBoolean(autoReviveEnabled);
            dataStream.writeInt(reviveLimit);
            dataStream.writeBoolean(autoTrainEnabled);
            dataStream.writeInt(trainMapId);
            dataStream.writeBoolean(autoPartyEnabled);
            dataStream.writeInt(partyLeaderId);
            dataStream.writeBoolean(autoChatEnabled);
            dataStream.writeBoolean(autoMoveEnabled);
            dataStream.writeInt(moveTargetId);
            dataStream.writeBoolean(autoAcceptParty);
            dataStream.writeBoolean(autoDodge);
            dataStream.writeBoolean(autoFollow);
            dataStream.writeBoolean(autoReturn);
            dataStream.writeBoolean(autoRepair);
            dataStream.writeBoolean(autoStore);
            dataStream.writeBoolean(autoQuest);
            dataStream.writeBoolean(autoEquip);
            dataStream.writeBoolean(autoUpgrade);
            dataStream.writeBoolean(autoTrade);
            dataStream.writeBoolean(autoFriend);
            dataStream.writeBoolean(autoGift);
            dataStream.writeBoolean(autoRest);
            dataStream.writeBoolean(autoHide);
            dataStream.writeBoolean(autoLock);
            dataStream.writeBoolean(cheatsOn);
            dataStream.writeBoolean(autoMute);
            dataStream.writeBoolean(autoBank);
            dataStream.writeBoolean(autoLogin);
            dataStream.writeBoolean(AutoSettings.pickEnabled);
            dataStream.writeBoolean(AutoSettings.sortEnabled);
            dataStream.writeBoolean(autoReconnect);
            dataStream.writeBoolean(autoExit);
            // Each list is stored as an int count followed by that many shorts. The counting loop
            // and the writing loop must use the same isNonNegative test, or the count will not
            // match the shorts after it. For example, if two of three entries pass, 2 is written,
            // then those two shorts.
            int nonNull = numbers[0];

            int idx;
            for (idx = numbers[0]; isLess(idx, AutoSettings.itemList.length); ++idx) {
                if (isNonNegative(AutoSettings.itemList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lent: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = numbers[0]; isLess(idx, AutoSettings.itemList.length); ++idx) {
                if (isNonNegative(AutoSettings.itemList[idx])) {
                    // writeShort keeps only the low 16 bits, so an entry outside the short range
                    // is stored truncated.
                    dataStream.writeShort(AutoSettings.itemList[idx]);
                }
            }

            dataStream.writeInt(AutoSettings.maxItems);
            dataStream.writeBoolean(deleteItemsEnabled);
            dataStream.writeBoolean(throwItemsEnabled);
            nonNull = numbers[0];

            for (idx = numbers[0]; isLess(idx, AutoSettings.deleteList.length); ++idx) {
                if (isNonNegative(AutoSettings.deleteList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lentDel: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = numbers[0]; isLess(idx, AutoSettings.deleteList.length); ++idx) {
                if (isNonNegative(AutoSettings.deleteList[idx])) {
                    dataStream.writeShort(AutoSettings.deleteList[idx]);
                }
            }

            nonNull = numbers[0];

            for (idx = numbers[0]; isLess(idx, AutoSettings.throwList.length); ++idx) {
                if (isNonNegative(AutoSettings.throwList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lentThrow: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = numbers[0]; isLess(idx, AutoSettings.throwList.length); ++idx) {
                if (isNonNegative(AutoSettings.throwList[idx])) {
                    dataStream.writeShort(AutoSettings.throwList[idx]);
                }
            }

            dataStream.writeBoolean(autoSkillEnabled);
            // Stored as a count, then one short id and one int amount per entry. itemAmounts is
            // read at the same index as itemIds, so it must have at least as many elements.
            dataStream.writeInt(AutoSettings.itemIds.size());

            for (idx = numbers[0]; isLess(idx, AutoSettings.itemIds.size()); ++idx) {
                dataStream.writeShort(((Integer) AutoSettings.itemIds.elementAt(idx)).intValue());
                dataStream.writeInt(((Integer) AutoSettings.itemAmounts.elementAt(idx)).intValue());
            }

            dataStream.writeBoolean(autoCombo);
            dataStream.writeBoolean(AutoSettings.filterEnabled);
            // Flushing before toByteArray makes sure every byte written through dataStream is in
            // the array that gets saved.
            dataStream.flush();
            stream.flush();
            DataStore.saveRecord("V7ProSetting", stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first present item with this id that is not marked used, or null when there is
     * none.
     */
    public static Item findItem(int id) {
        Item[] slots = getInstance().bagSlots;

        for (int index = numbers[0]; isLess(index, slots.length); ++index) {
            Item item;
            if (isPresent(item = slots[index]) && isEqual(item.info.id, id) && isZero(item.used ? 1 : 0)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Each call wraps animTick and stops horizontal motion at blocking tiles. It then moves
     * blinkTimer toward zero and recentres the camera on the new position.
     */
    private void updateMotion() {
        if (isZero(TileMap.isBlocked(posX, posY, numbers[61]) ? 1 : 0)) {
            state = numbers[1];
        }

        animTick += numbers[3];
        if (isGreaterOrEqual(animTick, numbers[7])) {
            animTick = numbers[0];
        }

        baseOffset = animTick + numbers[4];
        if (isEqual(direction, numbers[3])) {
            if (isNonZero(TileMap.isBlocked(posX + halfWidth, posY - numbers[3], numbers[1]) ? 1 : 0)) {
                blinkTimer = numbers[0];
                // Snapping cancels blinkTimer and places the leading edge against the blocking
                // tile, so the next call does not start inside it.
                posX = TileMap.snapToTile(posX + halfWidth) - halfWidth;
            }
        } else if (isNonZero(TileMap.isBlocked(posX - halfWidth - numbers[3], posY - numbers[3], numbers[20]) ? 1 : 0)) {
            blinkTimer = numbers[0];
            posX = TileMap.snapToTile(posX - halfWidth - numbers[3]) + TileMap.tileSize + halfWidth;
        }

        posX += blinkTimer;
        if (isPositive(blinkTimer)) {
            blinkTimer -= numbers[3];
        } else if (isNegative(blinkTimer)) {
            blinkTimer += numbers[3];
        } else if (isNonZero(posX - anchorY)) {
            if (isNonZero(active2 ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (lastAttack + attackDelay), 0L))) {
                attackReady = numbers[3] != 0;
            }

            state = numbers[10];
        }

        Camera.getInstance();
        Camera.moveTo(posX, posY);
        Camera.getInstance().follow(direction, posX - (direction << numbers[5]), posY);
    }

    /**
     * Order matters here. When active2 is off, cooldown is restored from resetCooldown before
     * clamping, so damage leaves no lasting mark on it. Both values are then clamped at
     * numbers[0].
     */
    public final void applyHit(int damage, int drain, boolean hasEffect, int effectType) {
        cooldown -= damage;
        lifeTimer -= drain;
        if (isZero(active2 ? 1 : 0)) {
            cooldown = resetCooldown;
        }

        if (isNegative(cooldown)) {
            cooldown = numbers[0];
        }

        if (isNegative(lifeTimer)) {
            lifeTimer = numbers[0];
        }

        // A cooldown at or below zero is replaced by numbers[3] except in states numbers[47] and
        // numbers[7].
        if (isNonPositive(cooldown) && notEqual(state, numbers[47]) && notEqual(state, numbers[7])) {
            cooldown = numbers[3];
        }

        if (isNonPositive(damage)) {
            if (isNonZero(active2 ? 1 : 0)) {
                GameScreen.showFloatingText("", posX, posY - baseY, numbers[19]);
            } else {
                GameScreen.showFloatingText("", posX, posY - baseY, numbers[1]);
            }
        } else {
            // Positive damage shows as a minus sign and the amount, e.g. 25 gives "-25". Zero or
            // negative damage shows empty text whose last argument depends on active2.
            GameScreen.showFloatingText(new StringBuffer("-").append(damage).toString(), posX, posY - baseY, numbers[0]);
        }

        if (isPositive(damage)) {
            facing = (byte) numbers[1];
        }

        if (isNonZero(hasEffect ? 1 : 0)) {
            if (isEqual(effectType, numbers[183])) {
                Effects.spawnAt(numbers[9], posX, posY - frameCount, numbers[3]);
            } else if (isEqual(effectType, numbers[322])) {
                Effects.spawnAt(numbers[323], posX, posY, numbers[3]);
            } else if (isEqual(effectType, numbers[324])) {
                GameScreen.effectState = numbers[3];
                GameScreen.effectTimer = numbers[0];
                Effects.attachTo(numbers[325], this, numbers[4]);
            } else if (isEqual(effectType, numbers[326])) {
                Effects.attachTo(numbers[325], this, numbers[3]);
            }
        } else {
            setSkillTarget(numbers[81]);
        }

    }

    public final void drawFrame(GraphicsContext graphics, int x, int y, int frame) {
        SpriteSheet sprite;
        if (isPresent(sprite = lookupSprite(dirY, numbers[0] != 0))) {
            if (isZero(Camera.frameTick % numbers[17])) {
                int cycleLength;
                // The frame count is divided by numbers[40]. Any sheet with fewer frames than that
                // gives 0, which is replaced so the modulo below never divides by zero.
                if (isZero(cycleLength = sprite.frames.size() / numbers[40])) {
                    cycleLength = numbers[3];
                }
                // The index advances only on ticks where Camera.frameTick is divisible by
                // numbers[17]. The byte cast keeps it in range only while cycleLength is at most
                // 128.
                cycleIndex2 = (byte) ((cycleIndex2 + numbers[3]) % cycleLength);
            }

            sprite.drawAnimated(graphics, x, y, scaledIndex(frame), numbers[0]);
        }

    }
}
