public class Char extends Entity {
    private int baseFrameIndex;
    public int level;
    public Effect[] effects;
    public short headId;
    private int[][] baseFrames;
    public int hp;
    public static boolean autoPlay;
    public Skill skill;
    public static boolean paused;
    private static int[] constants;
    public int mp;
    public long stateStartTime;
    public int dashTicks;
    public short bodyId;
    public int posX;
    public short legId;
    public short weaponType;
    public int speed;
    public int posY;
    public int weaponFrame;
    private int shiftX;
    public static int focusIndex;
    public static final int[][][] animFrames;
    public static boolean showEffects;
    public Item[] bagItems;
    public boolean dead;
    public Item[] bagSlots;
    public short actionId;
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    public static boolean vibrationEnabled;
    public Party party;
    public int score;
    private int legOffsetX;
    public int comboTicks;
    private int attackDelay;
    private int bodyOffsetX;
    public short extraOverlayId;
    private int shiftY;
    private byte faceState;
    public int direction;
    public int state;
    private int baseOffset;
    public short bodyOverlayId;
    private int baseFrameSet;
    private int attackOffsetY;
    public int blinkTimer;
    private byte[] frameBytes;
    private int attackOffsetX;
    public int deltaY;
    public short legOverlayId;
    public StatusInfo status;
    private int frameCounter;
    private int stateTicks;
    private int legOffsetY;
    private int bodyOffsetY;
    public boolean enabled2;

    private void startStateTimer() {
        // The state start time is wall-clock milliseconds, so it is only comparable with other
        // currentTimeMillis values.
        stateTicks = constants[0];
        state = constants[3];
        stateStartTime = System.currentTimeMillis();
    }

    private void paintParts(GameGraphics graphics, PartSet headPart, PartSet legPart, int[] weaponImages) {
        // Facing the mirrored direction swaps both the transform and the anchor.
        int transform = constants[4];
        int anchor = constants[6];
        if (matchesValue(direction, constants[3])) {
            transform = constants[0];
            anchor = constants[0];
        }
        if (isNotNull(headPart)) {
            // Horizontal part offsets are multiplied by direction so they flip with the facing.
            ImagePainter.draw(graphics, headPart.parts[animFrames[dashTicks][constants[5]][constants[0]]].imageId,
                    posX + (animFrames[dashTicks][constants[5]][constants[3]] + headPart.parts[animFrames[dashTicks][constants[5]][constants[0]]].dx) * direction,
                    posY - animFrames[dashTicks][constants[5]][constants[4]] + headPart.parts[animFrames[dashTicks][constants[5]][constants[0]]].dy - constants[17] + shiftY, transform, anchor);
        }
        if (isNotNull(weaponImages) && matchesValue(weaponType, constants[2])) {
            ImagePainter.draw(graphics, weaponImages[weaponFrame], posX + shiftX + (bodyOffsetX + constants[141]) * direction,
                    posY - ImagePainter.getHeight(getBaseImage()) - constants[59] + bodyOffsetY + shiftY, transform,
                    constants[48]);
        }
        // Overlays use a different horizontal offset per facing instead of multiplying by
        // direction.
        int overlayOffsetX = constants[140];
        if (matchesValue(direction, constants[3])) {
            overlayOffsetX = constants[1];
        }
        // Parts are drawn in order head, weapon, base, body, legs, extra; each later image covers
        // the earlier ones.
        ImagePainter.draw(graphics, baseFrames[baseFrameSet][baseFrameIndex], posX, posY, transform, constants[80]);
        // An overlay, when set, is drawn in place of the regular part image
        if (isNonNegative(bodyOverlayId)) {
            drawBodyOverlay(graphics, posX + overlayOffsetX + getOverlayOffsetX(), posY - constants[49] + shiftY - getOverlayOffsetY(), constants[3]);
        } else {
            ImagePainter.draw(graphics, getBodyImage(), posX + shiftX + bodyOffsetX * direction,
                    posY - ImagePainter.getHeight(getBaseImage()) - constants[21] + bodyOffsetY + shiftY, transform, constants[80]);
        }
        if (isNonNegative(legOverlayId)) {
            drawLegOverlay(graphics, posX + overlayOffsetX + getOverlayOffsetX(), posY - constants[49] + shiftY - getOverlayOffsetY(), constants[3]);
        } else {
            ImagePainter.draw(graphics, getLegImage(), posX + shiftX + legOffsetX * direction,
                    posY - animFrames[constants[0]][constants[0]][constants[4]] + legPart.parts[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + legOffsetY + shiftY, transform, constants[48]);
        }
        if (isNonNegative(extraOverlayId)) {
            drawExtraOverlay(graphics, posX + overlayOffsetX + getOverlayOffsetX(), posY - constants[49] + shiftY - getOverlayOffsetY(), constants[3]);
        }
    }

    private void updateAnimation2() {
        if (matchesValue(actionId, constants[2])) {
            attackOffsetX = constants[0];
            attackOffsetY = constants[0];
            return;
        }
        SpriteAnim sprites;
        // Only animated sprites update the offsets; otherwise the previous attack offsets and
        // dashTicks are kept.
        if (isNotNull(sprites = lookupSprite(actionId, constants[3] != 0)) && isNonZero(sprites.animated ? 1 : 0)) {
            // The frame sequence must be set before readFrameByte is first used below.
            if (isNull(frameBytes)) {
                frameBytes = sprites.defaultFrames;
            }
            attackOffsetX = sprites.offsetX + sprites.frameOffsetsX[readFrameByte()];
            attackOffsetY = sprites.offsetY + sprites.frameOffsetsY[readFrameByte()];
            // The vertical attack offset is mirrored when facing this direction.
            if (matchesValue(direction, constants[3])) {
                attackOffsetY = -attackOffsetY;
            }
            // The frame sequence depends on the current state
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (matchesValue(state, constants[1])) {
                        frameBytes = sprites.jumpFrames;
                    } else if (matchesValue(state, constants[5])) {
                        frameBytes = sprites.fallFrames;
                    } else {
                        frameBytes = sprites.defaultFrames;
                    }
                } else {
                    frameBytes = sprites.moveFrames;
                }
            } else {
                frameBytes = sprites.defaultFrames;
            }
            // The frame advances only on every n-th canvas tick, which sets the playback speed.
            if (isZero(GameCanvas.tick % constants[5])) {
                // The counter wraps at the sequence length, so every frame sequence must be
                // non-empty.
                frameCounter = (frameCounter + constants[3]) % frameBytes.length;
                baseOffset = sprites.frameParts[readFrameByte()];
            }
            dashTicks = baseOffset;
        }
    }

    private void resetState() {
        state = constants[18];
        blinkTimer = constants[0];
        deltaY = constants[0];
        // Combo ticks and attack delay are zeroed together so no pending attack survives the
        // reset.
        comboTicks = (attackDelay = constants[0]);
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static void flagItemSlots(Item item, int maxItems) {
        int recentCount = constants[0];
        // A null item or option list leaves every flag unchanged.
        if (!isNotNull(item) || !isNotNull(item.options)) {
            return;
        }
        for (int i = constants[0]; isLess(i, item.options.size()); i++) {
            ItemOption option = (ItemOption) item.options.elementAt(i);
            // Every option is reset to inactive before its rule is applied, so no flag carries
            // over from an earlier call.
            option.active = (byte) constants[0];
            if (matchesValue(option.template.type, constants[4])) {
                // Options of this type are activated in list order until maxItems of them are on;
                // the rest stay inactive.
                if (isLess(recentCount, maxItems)) {
                    option.active = (byte) constants[3];
                    recentCount++;
                }
            } else if (matchesValue(option.template.type, constants[5]) && isAtLeast(item.upgrade, constants[1])) {
                option.active = (byte) constants[3];
            } else if (matchesValue(option.template.type, constants[1]) && isAtLeast(item.upgrade, constants[20])) {
                option.active = (byte) constants[3];
            } else if (matchesValue(option.template.type, constants[7]) && isAtLeast(item.upgrade, constants[52])) {
                option.active = (byte) constants[3];
            } else if (matchesValue(option.template.type, constants[18]) && isAtLeast(item.upgrade, constants[47])) {
                option.active = (byte) constants[3];
            } else if (matchesValue(option.template.type, constants[19]) && isAtLeast(item.upgrade, constants[11])) {
                option.active = (byte) constants[3];
            }
        }
    }

    /**
     * Both positions are unsigned bytes (0 to 255); one outside either array throws, and the catch
     * below logs it, so the slots stay as they were.
     */
    public final void moveItemToBag(Message m) {
        try {
            int itemBoxPosition = m.reader().readUnsignedByte();
            int bagPosition = m.reader().readUnsignedByte();
            Item item;
            // An empty source slot moves nothing, but the panel selection is still cleared and
            // refreshed below.
            if (isNotNull(item = this.bagItems[itemBoxPosition])) {
                // Coins and gold are added to the screen totals as well as being moved, so each
                // such move adds its quantity again.
                if (matchesValue(item.template.type, constants[11])) {
                    GameScreen.coins += item.quantity;
                }
                if (matchesValue(item.template.type, constants[48])) {
                    GameScreen.gold += item.quantity;
                }
                // The source slot is cleared first, so the item is held in only one place
                // afterwards.
                this.bagItems[itemBoxPosition] = null;
                if (isNull(this.bagSlots[bagPosition])) {
                    item.index = bagPosition;
                    item.location = constants[5];
                    this.bagSlots[bagPosition] = item;
                } else {
                    // An occupied target absorbs the quantity; the moved item is dropped and the
                    // existing one keeps its index and location.
                    Item alias2 = this.bagSlots[bagPosition];
                    alias2.quantity += item.quantity;
                }
            }
            Panel panel = GameScreen.getPanel();
            GameScreen.getPanel().selectedItem = null;
            panel.hoverItem = null;
            GameScreen.getPanel().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static PartSet getFrame(int id) {
        try {
            if (isZero(id)) {
                return GameScreen.partSets[constants[75]];
            }
            return GameScreen.partSets[constants[4]];
        } catch (Exception localException) {
        }
        return null;
    }

    public final int getAnimState() {
        // This value is returned only when the status kind matches none of the groups below.
        int animState = constants[121];
        if (differs(status.kind, constants[3]) && differs(status.kind, constants[4])) {
            if (differs(status.kind, constants[5]) && differs(status.kind, constants[1])) {
                if (!differs(status.kind, constants[7]) || matchesValue(status.kind, constants[18])) {
                    return constants[122];
                }
            } else {
                return constants[123];
            }
        } else {
            return constants[124];
        }
        return animState;
    }

    public final boolean isEnabled2() {
        return enabled2;
    }
}
