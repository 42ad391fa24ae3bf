import java.util.Enumeration;

public class Char extends Entity {
    public ItemList itemList;
    private int frameIndex;
    public int charId;
    public int partId;
    public Effect[] effects;
    public short head;
    private int[][] frameTable;
    public ItemList extraList;
    public static boolean teleporting;
    public int charType;
    public static boolean animating;
    public Skill savedSkill;
    public static boolean dirty;
    public static boolean locked;
    public long lastUpdate;
    public static boolean muted;
    private static int[] constants;
    public int hp;
    public long startTime;
    private int ignoreGroundY;
    public int speed;
    public static boolean paused;
    public CharInfo info;
    public static boolean debugDraw;
    public long timeStamp;
    public int currentFrame;
    public short body;
    private int legStep;
    public Animation animation;
    public int posX;
    private int bodyPart;
    public short customBody;
    public int power;
    public int posY;
    public static int activeCount;
    public static boolean cheatsOn;
    public int halfWidth;
    public static int currentBoxIndex;
    public int width;
    public int height;
    public static final int[][][] animFrames;
    public int waitTicks;
    public static boolean cheatInvuln;
    public static boolean hidden;
    public short leg;
    public Item[] bagSlots;
    public MoveTarget moveTarget;
    public static boolean frozen;
    public short specialBodyId;
    public static boolean autoPlay;
    private int partCycle;
    public int exp;
    public int teleportTick;
    private short[] offsets;
    private int targetX;
    public short backEffectId;
    private int partStep;
    private int stepFrame;
    public short frontEffectId;
    private byte kind;
    public int direction;
    public boolean skillLocked;
    private static ObjectTable spriteCache;
    public int paramValue;
    public int state;
    public boolean specialPose;
    private int skillPaintType;
    public short partEffectId;
    public short iconId;
    public Skill currentSkill;
    private int animRow;
    public int vx;
    private int legPart;
    public int vy;
    public int jumpStep;
    public int delayTicks;
    public boolean isTransformed;
    public StatusInfo status;
    private int targetY;
    private int frontCycle;
    public int paramMax;
    public int auxTimer;
    private static Char myChar;
    private int bodyStep;
    public boolean useFrameTable;
    public SkillPaint skillPaint;
    public boolean isMounted;
    public boolean isMe;
    private long lastSkillCheck;
    public int mp;
    private byte backCycle;

    /**
     * Casts a skill by switching the paint. For the own character it first checks cooldown and
     * mana; other characters never pay a cost here and always take the new paint.
     */
    public final void useSkill(SkillPaint paint, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // On cooldown this returns before lastTimeUse, mp or the paint change, so a cast that is
        // too early leaves nothing behind but the notReady flag.
        if (isNonZero(isMe ? 1 : 0)) {
            // still cooling down
            if (isNegative(compareTimePair(currentTimeMillis - currentSkill.lastTimeUse, currentSkill.coolDown))) {
                currentSkill.notReady = constants[3] != 0;
                return;
            }
            // The timestamp is taken before mana is charged, so the cooldown starts even when mana
            // runs short and mp gets clamped below.
            currentSkill.lastTimeUse = currentTimeMillis;
            // Mana is charged without a prior check. A result below zero is pulled back to
            // constants[0] instead of stopping the cast.
            mp -= currentSkill.manaUse;
            if (isNegative(mp)) {
                mp = constants[0];
            }
        }
        setSkillPaint(paint, type);
    }

    /**
     * Returns the sprite frame for iconId. An IconInfo entry keyed by the decimal string of iconId
     * wins over the fixed table below.
     */
    private int getSpriteIndex() {
        IconInfo iconInfo;
        if (isNotNull(iconInfo = (IconInfo) IconInfo.all.get(String.valueOf(iconId)))) {
            return iconInfo.frameId;
        }
        switch (iconId) {
            case 0:
                return constants[87];
            case 4:
                return constants[181];
            case 6:
                return constants[182];
            case 8:
                return constants[183];
            case 9:
                return constants[184];
            case 17:
                return constants[185];
            case 19:
                return constants[186];
            case 21:
                return constants[187];
            case 30:
                return constants[188];
            case 33:
                return constants[189];
            case 35:
                return constants[190];
            case 37:
                return constants[191];
            case 39:
                return constants[192];
            case 43:
                return constants[193];
            case 95:
                return constants[194];
            case 142:
                return constants[195];
            case 155:
                return constants[196];
            case 157:
                return constants[197];
            // Ids missing from the table fall back to the same frame as id 0.
            default:
                return constants[87];
        }
    }

    /**
     * Builds a new list on each call from the own character's bag, in slot order. Empty slots are
     * skipped, and an empty bag or no match gives an empty list, not null.
     */
    public static ItemList getItemsOfType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        ItemList items = new ItemList();
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            Item item;
            if (isNotNull(item = bagSlots[index]) && matchesValue(item.template.type, type)) {
                items.addElement(item);
            }
            index++;
            "".length();
            if ((0xc0 ^ 0xc4) <= -" ".length()) {
                return null;
            }
        }
        return items;
    }

    /**
     * Runs at most once every 500 ms, and only when strictly more than 500 ms have passed.
     * lastSkillCheck moves only when a check actually runs.
     */
    public final void refreshSkill() {
        if (isPositive(compareLongs(System.currentTimeMillis() - lastSkillCheck, 500L))) {
            // When the current skill's template type differs from constants[3], the saved skill is
            // put back and the server is told, so both sides agree on the selection.
            if (differs(currentSkill.template.type, constants[3]) && isNotNull(savedSkill)) {
                currentSkill = savedSkill;
                Service.getInstance().selectSkill(currentSkill.template.id);
            }
            // While skillLocked, each check forces the saved skill back in. Otherwise the current
            // skill is stored as the one to restore, but only when World.skillMode differs from
            // constants[3].
            if (isNonZero(skillLocked ? 1 : 0)) {
                if (isNotNull(savedSkill)) {
                    currentSkill = savedSkill;
                    Service.getInstance().selectSkill(currentSkill.template.id);
                    "".length();
                    if (((0x61 ^ 0x37) & ~(0xce ^ 0x98)) < 0) {
                        return;
                    }
                }
            } else if (differs(World.skillMode, constants[3])) {
                savedSkill = currentSkill;
            }
            lastSkillCheck = System.currentTimeMillis();
        }
    }

    /**
     * A three-way compare of longs with no subtraction. Casting a long difference to int could
     * truncate and flip the sign.
     */
    private static int compareTimePair(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * The cycle moves one step only on ticks where gameTick is a multiple of constants[18], so the
     * layer animates slower than the game loop.
     */
    public final void drawFrontLayer(GameGraphics g, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(frontEffectId, constants[0] != 0))) {
            if (isZero(GameScreen.gameTick % constants[18])) {
                int frameCount;
                // Each cycle step covers a block of constants[40] frames. A sprite with fewer
                // frames than one block gives 0 here, which is replaced so the modulo below never
                // divides by zero.
                if (isZero(frameCount = sprite.frames.size() / constants[40])) {
                    frameCount = constants[3];
                }
                frontCycle = (byte) ((frontCycle + constants[3]) % frameCount);
            }
            // The front layer draws under and then over. drawBackLayer uses the reverse order.
            sprite.paintUnder(g, x, y, withFrontCycle(frame), constants[0]);
            sprite.paintOver(g, x, y, withFrontCycle(frame), constants[0]);
        }
    }

    /**
     * A plain character (not transformed, not mounted, no frame table, negative specialBodyId)
     * always uses currentFrame. Others use the offsets table except in states constants[3] and
     * constants[18].
     */
    private int getBodyFrame() {
        // bodyPart picks a block of constants[40] frames: the frame is block * constants[40] +
        // index within the block.
        if (isZero(isTransformed ? 1 : 0) && isZero(isMounted ? 1 : 0) && isZero(useFrameTable ? 1 : 0) && isNegative(specialBodyId)) {
            return currentFrame + bodyPart * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[bodyStep] + bodyPart * constants[40];
        }
        return currentFrame + bodyPart * constants[40];
    }

    private int getLegFrame() {
        if (isZero(isTransformed ? 1 : 0) && isZero(isMounted ? 1 : 0) && isZero(useFrameTable ? 1 : 0) && isNegative(specialBodyId)) {
            return currentFrame + legPart * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[legStep] + legPart * constants[40];
        }
        return currentFrame + legPart * constants[40];
    }

    /**
     * Same timing and block rules as drawFrontLayer, but the over layer is painted before the
     * under layer.
     */
    public final void drawBackLayer(GameGraphics g, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(backEffectId, constants[0] != 0))) {
            if (isZero(GameScreen.gameTick % constants[18])) {
                int frameCount;
                if (isZero(frameCount = sprite.frames.size() / constants[40])) {
                    frameCount = constants[3];
                }
                backCycle = (byte) ((backCycle + constants[3]) % frameCount);
            }
            sprite.paintOver(g, x, y, withBackCycle(frame), constants[0]);
            sprite.paintUnder(g, x, y, withBackCycle(frame), constants[0]);
        }
    }

    /**
     * Stops at the first non-empty slot whose template type matches. A bag with no slots falls
     * through to the constants[0] result.
     */
    public static boolean hasItemType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && matchesValue(bagSlots[index].template.type, type)) {
                return constants[3] != 0;
            }
            index++;
            "".length();
            if (((43 + 115 - 144 + 123 ^ 97 + 87 - 98 + 47) & (0x3a ^ 0x35 ^ "   ".length() ^ -" ".length()))
                    <= -" ".length()) {
                return ((0xd4 ^ 0x86 ^ (0x7a ^ 0x1e)) & (0xa ^ 0x78 ^ (0xcb ^ 0x8f) ^ -" ".length()) & 1) != 0;
            }
        }
        return constants[0] != 0;
    }

    private static int absolute(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Returns null when no skill paint is set. skillPaintType 0 picks the ground frames and any
     * other value picks the air frames.
     */
    private SkillFrame[] getActiveFrames() {
        if (isNull(skillPaint)) {
            return null;
        }
        if (isZero(skillPaintType)) {
            return skillPaint.groundFrames;
        }
        return skillPaint.airFrames;
    }

    /**
     * The phase of gameTick modulo constants[53] picks one of four indicator frames, each with its
     * own small offset. The checks run in this order and the first threshold passed wins. frames
     * must hold an entry for every index used.
     */
    public final void drawIndicator(GameGraphics g, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getIndicatorFrames())) {
            int phase;
            if (isGreater(phase = GameScreen.gameTick % constants[53], constants[21])) {
                ImageDrawer.draw(g, frames[constants[0]], x, y, constants[0], constants[80]);
                return;
            }
            if (isGreater(phase, constants[18])) {
                ImageDrawer.draw(g, frames[constants[3]], x, y + constants[4], constants[0], constants[80]);
                return;
            }
            if (isGreater(phase, constants[5])) {
                ImageDrawer.draw(g, frames[constants[4]], x - constants[4], y + constants[3], constants[0], constants[80]);
                return;
            }
            ImageDrawer.draw(g, frames[constants[5]], x - constants[4], y, constants[0], constants[80]);
        }
    }

    /**
     * auxTimer is reset together with the animation swap. index must be a valid index into
     * World.animations.
     */
    public final void setAppearance(int index) {
        auxTimer = constants[0];
        animation = World.animations[index];
    }

    /**
     * True only when status.code equals one of the three codes constants[4], constants[1] or
     * constants[18].
     */
    public final boolean hasSpecialStatus() {
        if (differs(status.code, constants[4]) && differs(status.code, constants[1]) && !matchesValue(status.code, constants[18])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Falls back to constants[7] whenever LevelInfo is not active.
     */
    public static int getCurrentLevel() {
        if (isNonZero(LevelInfo.active ? 1 : 0)) {
            return LevelInfo.level;
        }
        return constants[7];
    }

    /**
     * The left, right and top edges are tested as-is. The bottom edge is widened by constants[40]
     * so that characters just below the view still count as visible.
     */
    public final boolean isInView() {
        if (isLess(posX, World.cameraX)) {
            return constants[0] != 0;
        }
        if (isGreater(posX, World.cameraX + World.viewWidth)) {
            return constants[0] != 0;
        }
        if (isLess(posY, World.cameraY)) {
            return constants[0] != 0;
        }
        if (lessOrEqual(posY, World.cameraY + World.viewHeight + constants[40])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Moves the frame into block partCycle, which is a block of constants[40] frames.
     */
    private int withPartCycle(int frame) {
        return frame + partCycle * constants[40];
    }

    private int withFrontCycle(int frame) {
        return frame + frontCycle * constants[40];
    }

    /**
     * One tick of airborne motion: a bottom-of-map reset, horizontal move with clamping to the
     * target, gravity, wall stops, landing, and the choice of frame.
     */
    private void updateJump() {
        // Reaching the map's pixel height ends the jump, so the character cannot fall out of the
        // map.
        if (isAtLeast(posY + constants[1], TileMap.pixelHeight)) {
            resetToStand();
            vx = vy = constants[0];
            return;
        }
        // On an exact tile row with the ground flag underfoot, the own character stops and
        // returns. Others land but keep going, so currentFrame is overwritten just below.
        if (isZero(posY % constants[6]) && matchesValue(TileMap.tileFlagsAt(posX, posY) & constants[4], constants[4])) {
            if (isNonZero(isMe ? 1 : 0)) {
                vx = vy = constants[0];
                teleportTick = targetX = constants[0];
                resetToStand();
                return;
            }
            land();
            currentFrame = constants[0];
            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
            "".length();
            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
            "".length();
        }
        currentFrame = constants[52];
        posX += vx;
        // Remote characters with a move target have vx clamped to the remaining distance so they
        // never overshoot moveTarget.x. A vx pointing away from the target is replaced by the
        // distance itself.
        if (isZero(isMe ? 1 : 0) && isNotNull(moveTarget)) {
            int distance;
            if (isPositive(distance = moveTarget.x - posX)) {
                if (isGreater(vx, distance)) {
                    vx = distance;
                }
                if (isNonNegative(vx)) {
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                } else {
                    vx = distance;
                }
            } else if (isNegative(distance)) {
                if (isLess(vx, distance)) {
                    vx = distance;
                }
                if (isPositive(vx)) {
                    vx = distance;
                }
            } else {
                vx = distance;
            }
        }
        // Gravity adds constants[3] per tick until vy reaches the cap constants[36].
        posY += vy;
        if (isLess(vy, constants[36])) {
            vy += constants[3];
        }
        // Only the wall on the facing side is checked. Hitting it snaps x flush against the tile
        // edge and zeroes vx.
        if (matchesValue(direction, constants[3])) {
            if (matchesValue(TileMap.tileFlagsAt(posX + halfWidth, posY - constants[3]) & constants[1], constants[1]) && lessOrEqual(posX, TileMap.snap(posX + halfWidth) + constants[52])) {
                posX = TileMap.snap(posX + halfWidth) - halfWidth;
                vx = constants[0];
                "".length();
                if ((0xa1 ^ 0xa5) <= "  ".length()) {
                    return;
                }
            }
        } else if (matchesValue(TileMap.tileFlagsAt(posX - halfWidth, posY - constants[3]) & constants[20], constants[20]) && isAtLeast(posX, TileMap.snap(posX - halfWidth) + constants[52])) {
            posX = TileMap.snap(posX + constants[6] - halfWidth) + halfWidth;
            vx = constants[0];
        }
        // A landing counts only when falling faster than constants[1]. Once ignoreGroundY is set,
        // ground above it is passed through, so dropping through a platform is not cancelled at
        // once.
        if (isGreater(vy, constants[1]) && (!isNonZero(ignoreGroundY) || lessOrEqual(ignoreGroundY, TileMap.tileTop(posY + constants[5]))) && matchesValue(TileMap.tileFlagsAt(posX, posY + constants[5]) & constants[4], constants[4])) {
            // The own character clears ignoreGroundY and snaps y to the tile before standing, so
            // the next drop starts fresh.
            if (isNonZero(isMe ? 1 : 0)) {
                ignoreGroundY = constants[0];
                vx = vy = constants[0];
                teleportTick = targetX = constants[0];
                posY = TileMap.snap(posY + constants[5]);
                resetToStand();
                GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
                "".length();
                GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
                "".length();
                return;
            }
            land();
            posY = TileMap.snap(posY + constants[5]);
            currentFrame = constants[0];
            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
            "".length();
            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
            "".length();
            return;
        }
        // When targetX equals constants[3], the frame follows vy so that rising and falling show
        // different poses. Any other targetX keeps the jump frame.
        if (matchesValue(targetX, constants[3])) {
            if (matchesValue(vy, constants[5])) {
                currentFrame = constants[10];
                "".length();
                if (-(0x80 ^ 0x84) >= 0) {
                    return;
                }
            } else if (matchesValue(vy, constants[4])) {
                currentFrame = constants[20];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else if (matchesValue(vy, constants[3])) {
                currentFrame = constants[21];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isZero(vy)) {
                currentFrame = constants[17];
                "".length();
                if ((0x46 ^ 0x43 ^ " ".length()) == 0) {
                    return;
                }
            }
        } else {
            currentFrame = constants[52];
        }
        // A fast fall into a tile that has the constants[61] flag switches to state constants[17]
        // and damps vy.
        if (isGreater(vy, constants[18]) && isNonZero(TileMap.hasFlag(posX, posY, constants[61]) ? 1 : 0) && isGreater(posY % TileMap.size, constants[20])) {
            posY = TileMap.tileTop(posY) + constants[20];
            state = constants[17];
            vx = direction << constants[3];
            vy >>= constants[4];
            posY = TileMap.tileTop(posY) + constants[52];
        }
        if (isZero(isMe ? 1 : 0)) {
            if (matchesValue(TileMap.tileFlagsAt(posX, posY + constants[3]) & constants[4], constants[4])) {
                currentFrame = constants[0];
            }
            // A remote character that falls below its target's y lands there, even without ground
            // under it.
            if (isNotNull(moveTarget) && isGreater(posY, moveTarget.y)) {
                land();
            }
        }
    }

    public final int getSkillRangeX() {
        if (isNotNull(currentSkill)) {
            return currentSkill.getRangeX();
        }
        return constants[0];
    }

    /**
     * Each tick moves x a fraction (1/constants[1]) of the remaining gap. y follows the same
     * easing only after teleportTick passes constants[19]; before that it takes a direct offset
     * from teleportTick.
     */
    private void moveTowardTarget() {
        teleportTick += constants[3];
        posX += (targetX - posX) / constants[1];
        if (isGreater(teleportTick, constants[19])) {
            posY += (targetY - posY) / constants[1];
            "".length();
            if (" ".length() >= (15 + 153 - 140 + 130 ^ 65 + 58 - 101 + 132)) {
                return;
            }
        } else {
            posY += teleportTick - constants[17];
        }
        // Integer division leaves a gap smaller than constants[1] that easing can never close, so
        // positions snap exactly to the target once within these thresholds.
        if (isLess(MathUtil.abs(targetX - posX), constants[1]) && isLess(MathUtil.abs(targetY - posY), constants[17])) {
            posX = targetX;
            posY = targetY;
            state = constants[47];
            setDelay(constants[33]);
            if (isNonZero(isMe ? 1 : 0)) {
                World.getInstance().onMyCharArrived();
            }
        }
        currentFrame = constants[56];
    }

    /**
     * Facing direction constants[3] draws unmirrored, and any other direction uses transform
     * constants[4].
     */
    private void drawSelf(GameGraphics g) {
        int transform = constants[4];
        if (matchesValue(direction, constants[3])) {
            transform = constants[0];
        }
        ImageDrawer.draw(g, frameTable[animRow][frameIndex], posX, posY, transform, constants[80]);
    }

    /**
     * Only characters that draw from frameTable and have a negative specialBodyId are animated
     * here. frameIndex wraps to 0 once it passes the last entry of the chosen row.
     */
    private void updateAnimation() {
        if (isNegative(specialBodyId) && isNonZero(useFrameTable ? 1 : 0) && isNotNull(frameTable)) {
            frameIndex += constants[3];
            if (isNonZero(specialPose ? 1 : 0)) {
                animRow = constants[7];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (matchesValue(state, constants[5])) {
                        animRow = constants[4];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (matchesValue(state, constants[1])) {
                        animRow = constants[5];
                        "".length();
                        if (((6 ^ 0x1d) & ~(0xb1 ^ 0xaa)) != 0) {
                            return;
                        }
                    } else if (matchesValue(state, constants[47])) {
                        animRow = constants[1];
                        "".length();
                        if ((0x1b ^ 0x1e) == 0) {
                            return;
                        }
                    }
                } else {
                    // The walk row is split into three equal spans, and stepFrame says which span
                    // frameIndex is in. A row shorter than constants[5] gives third 0, so every
                    // index falls into the last span.
                    animRow = constants[3];
                    int third = frameTable[animRow].length / constants[5];
                    if (isLess(frameIndex, third)) {
                        stepFrame = constants[0];
                        "".length();
                        if ("  ".length() <= " ".length()) {
                            return;
                        }
                    } else if (isLess(frameIndex, third << constants[3])) {
                        stepFrame = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        stepFrame = constants[4];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                }
            } else {
                // Standing alternates two frames on a gameTick cycle. A non-negative customBody
                // pins the frame to currentFrame.
                animRow = constants[0];
                int frame;
                if (isGreater(GameScreen.gameTick % constants[36], constants[52])) {
                    frame = constants[3];
                    "".length();
                    if (((0xd5 ^ 0xc6) & ~(0x59 ^ 0x4a)) > 0) {
                        return;
                    }
                } else {
                    frame = constants[0];
                }
                frameIndex = frame;
                if (isNonNegative(customBody)) {
                    frameIndex = currentFrame;
                }
                stepFrame = frameIndex;
            }
            if (isGreater(frameIndex, frameTable[animRow].length - constants[3])) {
                frameIndex = constants[0];
            }
        }
    }

    public final int getSkillRangeY() {
        if (isNotNull(currentSkill)) {
            return currentSkill.getRangeY();
        }
        return constants[0];
    }

    /**
     * The parameters shadow the fields of the same name, so this. is needed.
     */
    private void moveTo(short targetX, short targetY) {
        // When the own character moves, the global teleporting flag is set and every character in
        // World.chars is given the same wait.
        if (isNonZero(isMe ? 1 : 0)) {
            Char.teleporting = constants[3] != 0;
            int index = constants[0];
            while (isLess(index, World.chars.size())) {
                ((Char) World.chars.elementAt(index)).waitTicks = constants[12];
                index++;
                "".length();
                if ("   ".length() <= -" ".length()) {
                    return;
                }
            }
        }
        state = constants[7];
        this.targetX = targetX;
        this.targetY = targetY;
        teleportTick = constants[0];
        jumpStep = constants[0];
        delayTicks = constants[12];
        waitTicks = constants[12];
    }

    /**
     * Gives the first slot whose item matches, or constants[2] when none does. Callers must check
     * for that sentinel before indexing.
     */
    public static int indexOfItemType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && matchesValue(bagSlots[index].template.type, type)) {
                return index;
            }
            index++;
            "".length();
            if (-"   ".length() >= 0) {
                return (0xac ^ 0xa9 ^ (0xc7 ^ 0x9b)) & (178 + 112 - 132 + 39 ^ 46 + 43 - -41 + 26 ^ -" ".length());
            }
        }
        return constants[2];
    }

    /**
     * Uses only the first slot whose item has this template id and a level no higher than
     * myChar.level. The server gets the slot index, not the id. A null bag gives the constants[0]
     * result.
     */
    public final boolean useItemById(int id) {
        if (isNull(bagSlots)) {
            return constants[0] != 0;
        }
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && matchesValue(bagSlots[index].template.id, id) && lessOrEqual(bagSlots[index].template.level, myChar.level)) {
                Service.getInstance().useItem(index);
                return constants[3] != 0;
            }
            index++;
            "".length();
            if (((108 + 83 - 121 + 69 ^ 52 + 13 - -16 + 53) & (0xe1 ^ 0x97 ^ (0x50 ^ 0x2b) ^ -" ".length())) < 0) {
                return ((13 + 192 - 152 + 181 ^ 97 + 112 - 107 + 62) & (3 ^ 7 ^ (0x37 ^ 0x7d) ^ -" ".length()) & 1) != 0;
            }
        }
        return constants[0] != 0;
    }

    private void drawStack(GameGraphics g, int x, int y, int scale) {
        EffectSprite sprite = lookupSprite(partEffectId, constants[0] != 0);
        int yShift = constants[0];
        // The vertical bob applies only in states constants[3] or constants[18] and only for the
        // first frames (currentFrame up to constants[3]), scaled by scale.
        if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(currentFrame, constants[3])) {
            yShift = currentFrame * scale;
        }
        if (isNotNull(sprite)) {
            int underX = x + getPartOffsetX();
            int underY = y + yShift - getPartOffsetY();
            int underFrame;
            // Outside the two basic states, the part frame comes from a fixed base plus partStep
            // blocks, not from getPartFrame().
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                underFrame = constants[7] + partStep * constants[40];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            } else {
                underFrame = getPartFrame();
            }
            int underTransform;
            if (matchesValue(direction, constants[3])) {
                underTransform = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                underTransform = constants[4];
            }
            // Under and over use the same position, frame and transform, so the two halves stay
            // lined up.
            sprite.paintUnder(g, underX, underY, underFrame, underTransform);
            int overX = x + getPartOffsetX();
            int overY = y + yShift - getPartOffsetY();
            int overFrame;
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                overFrame = constants[7] + partStep * constants[40];
                "".length();
                if (((0x5a ^ 0x69) & ~(0xb1 ^ 0x82)) >= "  ".length()) {
                    return;
                }
            } else {
                overFrame = getPartFrame();
            }
            int overTransform;
            if (matchesValue(direction, constants[3])) {
                overTransform = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                overTransform = constants[4];
            }
            sprite.paintOver(g, overX, overY, overFrame, overTransform);
        }
    }

    // Drops cached sprites that have not been used for over 200 seconds.
    public static void purgeExpired() {
        // Age is counted in whole seconds. For example 200,999 ms truncates to 200 s and is kept,
        // while 201,000 ms gives 201 s and is removed.
        Enumeration keys = spriteCache.keys();
        while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String) keys.nextElement();
            EffectSprite sprite = (EffectSprite) spriteCache.get(key);
            if (isPositive(compareTimes((System.currentTimeMillis() - sprite.lastUsed) / 1000L, 200L))) {
                spriteCache.remove(key);
                "".length();
            }
            "".length();
            if ((0x49 ^ 0x4d) < ((0xb0 ^ 0x9c) & ~(0xba ^ 0x96))) {
                return;
            }
        }
    }

    /**
     * Id constants[2] means no effect and gives null. On a miss the sprite is created and cached,
     * so flag matters only on that first creation.
     */
    private static EffectSprite lookupSprite(short id, boolean flag) {
        if (matchesValue(id, constants[2])) {
            return null;
        }
        EffectSprite sprite;
        if (isNull(sprite = (EffectSprite) spriteCache.get(String.valueOf(id)))) {
            sprite = new EffectSprite(id, flag);
            spriteCache.put(String.valueOf(id), sprite);
            "".length();
            sprite.lastUsed = System.currentTimeMillis();
            "".length();
            if (-" ".length() == "   ".length()) {
                return null;
            }
        } else {
            // Each lookup refreshes lastUsed, so purgeExpired only drops sprites that have not
            // been drawn for a while.
            sprite.lastUsed = System.currentTimeMillis();
        }
        return sprite;
    }

    public final void readParam(Message msg) {
        try {
            // The leading byte is read and skipped so that the two ints that follow line up.
            msg.reader().readByte();
            "".length();
            // When a read fails partway, paramValue may already be updated while paramMax keeps
            // its old value.
            paramValue = msg.reader().readInt();
            paramMax = msg.reader().readInt();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
            return;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
