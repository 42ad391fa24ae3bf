public class Char extends Actor {
    public PathData pathList;
    private int frameIndex;
    public int width;
    public int height;
    public Skill[] tiles;
    public short flags;
    private int[][] frameTable;
    public PathData altPath;
    public static boolean debugDraw;
    public int cursor;
    public static boolean paused;
    public MapInfo action;
    public static boolean dirty;
    private static int[] constants;
    private EffectAnim pendingAction;
    public int anchorY;
    public static boolean cheatInvuln;
    public Animator animator;
    public static boolean alive2;
    public static int count;
    public long startTime;
    public int baseOffset;
    public short mode;
    public Buff[] buffs;
    private int animPhase;
    public int frameCount;
    public int posX;
    private int chainCount;
    public int offsetY;
    public int posY;
    public short armorType;
    public int halfWidth;
    public static int currentBoxIndex;
    private int prevX;
    public static boolean animating;
    public Item[] bagItems;
    public boolean blinking;
    public short dir;
    public Item[] bagSlots;
    public short actionId;
    public static boolean extraFlag;
    private EffectAnim backpack;
    public int animTick;
    private int dashCount;
    public short buffTicks;
    public int direction;
    public int state;
    public MapInfo currentMap;
    public Skill activeSkill;
    public int blinkTimer;
    private int lastDir;
    private byte[] frameBytes;
    private EffectAnim auxEffectFrames;
    public Emitter emitter;
    public short ammo;
    private byte animIndex;
    public int baseY;
    public int deltaY;
    public Item[] crates;
    private int lowerFrame2;
    private int crouchPhase;
    private int frameCounter;
    public Item[] boxSlots;
    public StatusBar bannerBar;
    public boolean climbing;
    public Char partner;
    public boolean active2;
    private int auxIndex;
    private EffectAnim attackBox2;

    private void bg() {
        // The whole update is skipped in two states.
        if (differs(state, constants[47]) && differs(state, constants[7])) {
            if (isNotNull(bannerBar) && isNotNull(activeSkill) && isZero(activeSkill.state)) {
                if (isZero(active2 ? 1 : 0)) {
                    // When not active2, the tile flag under the character decides between
                    // resetTimers() and a state change.
                    if (matchesValue(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                        resetTimers();
                    } else state = constants[18];
                }
                chainCount = constants[0];
                bannerBar = null;
                pendingAction = null;
                backpack = null;
                attackBox2 = null;
                int zero = constants[0];
                lastDir = zero;
                lowerFrame2 = zero;
                prevX = zero;
                activeSkill = null;
                buffs = null;
                emitter = null;
            }

            // The block above sets bannerBar to null, so this block can only run when that one did
            // not. Unlike the block above, it keeps activeSkill and buffs.
            if (isNotNull(bannerBar) && isNull(emitter) && isAtLeast(chainCount, getActiveFrames().length)) {
                if (isZero(active2 ? 1 : 0)) {
                    if (matchesValue(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                        resetTimers();
                    } else state = constants[18];
                }
                chainCount = constants[0];
                bannerBar = null;
                pendingAction = null;
                backpack = null;
                attackBox2 = null;
                int zero = constants[0];
                lastDir = zero;
                lowerFrame2 = zero;
                prevX = zero;
                emitter = null;
            }

            EffectFrame[] frames;
            if (isNotNull(frames = getActiveFrames())) {
                if (isNonZero(active2 ? 1 : 0)
                    && matchesValue(currentMap.config.kind, constants[4])) {
                    // This uses equality, not at-least, so it triggers at a single chain position
                    // that sits frames.length / constants[5] entries before the end.
                    if (matchesValue(chainCount, frames.length - frames.length / constants[5])) {
                        Controller.getInstance().refresh();
                        refreshState();
                    }
                } else if ((!isNull(activeSkill) || (isZero(active2 ? 1 : 0) && !isNull(partner)) || (isNonZero(active2 ? 1 : 0) && (isNotNull(partner) && isNonZero(canAttack(partner) ? 1 : 0))))
                    && isNull(emitter)
                    && matchesValue(chainCount, frames.length - frames.length / constants[5])) {
                    refreshTargets();
                    if (isNonZero(active2 ? 1 : 0)) {
                        refreshState();
                    }
                }
            }
        }
    }

    private byte readFrameByte() {
        Sprite sprite;
        // lookupSprite takes a boolean here, derived from constants[3] being nonzero.
        if (isNotNull(sprite = lookupSprite(actionId, constants[3] != 0)) && isNonZero(sprite.enabled ? 1 : 0)) {
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (matchesValue(state, constants[1])) frameBytes = sprite.moveOffsets;
                    else if (matchesValue(state, constants[5])) frameBytes = sprite.jumpOffsets;
                    else frameBytes = sprite.standOffsets;
                } else frameBytes = sprite.attackOffsets;
            } else frameBytes = sprite.standOffsets;
            // Past the end of the table the last entry is used
            if (isAtLeast(frameCounter, frameBytes.length)) {
                return (byte) (frameBytes[frameBytes.length - constants[3]] + animPhase * sprite.offsetStep);
            }
            return (byte) (frameBytes[frameCounter] + animPhase * sprite.offsetStep);
        } else return (byte) constants[0];
    }

    private void updatePosition() {
        animTick += constants[3];
        // The wall probe is taken on the side given by direction; a hit zeroes the horizontal
        // speed.
        if (matchesValue(direction, constants[3])) {
            if (matchesValue(TileMap.tileAt(posX + halfWidth, posY - frameCount) & constants[1], constants[1])) {
                blinkTimer = constants[0];
            }
        } else if (matchesValue(TileMap.tileAt(posX - halfWidth, posY - frameCount) & constants[20], constants[20])) {
            blinkTimer = constants[0];
        }

        if (isGreater(posY, baseY) && isNonZero(TileMap.tileHas(posX, posY - baseY, constants[70]) ? 1 : 0)) {
            if (isZero(TileMap.tileHas(posX, posY, constants[4]) ? 1 : 0)) {
                state = constants[1];
                animTick = constants[0];
                dashCount = constants[0];
                deltaY = constants[3];
            } else {
                posY = TileMap.alignToTile(posY);
            }
        }

        // blinkTimer acts as the horizontal velocity and is applied before the vertical step.
        posX += blinkTimer;
        posY += deltaY;
        // posY is clamped at zero and vertical speed is dropped, so a jump stops at the top edge.
        if (isNegative(posY)) posY = deltaY = constants[0];
        // A zero deltaY means standing. With no flagged tile underfoot, a fall starts and the
        // horizontal speed is derived from the level and the facing.
        if (isZero(deltaY)) {
            if (differs(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                state = constants[1];
                blinkTimer = (getCurrentLevel() >> constants[3]) * direction;
                animTick = dashCount = constants[0];
            }
        } else if (isNegative(deltaY)) {
            // Rising: deltaY counts up toward zero.
            deltaY += constants[3];
            // deltaY is never left at zero mid-jump. A zero value would send the next call into
            // the standing branch instead of continuing the fall.
            if (isZero(deltaY)) deltaY = constants[3];
        } else {
            if (isLess(deltaY, constants[36]) && isZero(animTick % constants[7])) {
                deltaY += constants[3];
            }

            // The fall speed is capped at constants[5] per call.
            if (isGreater(deltaY, constants[5])) deltaY = constants[5];
            // Landing snaps posY to the tile top and stops both horizontal and vertical motion.
            if (matchesValue(TileMap.tileAt(posX, posY + constants[5]) & constants[4], constants[4]) && lessOrEqual(posY, TileMap.tileTop(posY + constants[5]))) {
                blinkTimer = deltaY = constants[0];
                posY = TileMap.tileTop(posY + constants[5]);
            }

            if (isNonZero(TileMap.tileHas(posX, posY, constants[61]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants[20])) {
                state = constants[17];
                blinkTimer = direction << constants[3];
                deltaY >>= constants[4];
                posY = TileMap.alignToTile(posY) + constants[52];
                state = constants[10];
                // This returns early, so the blinkTimer decay at the end is skipped on this call.
                return;
            }

            if (isNonZero(TileMap.tileHas(posX, posY, constants[71]) ? 1 : 0)) {
                state = constants[10];
                return;
            }
        }

        // The horizontal speed moves toward zero by a fixed step on each full pass.
        if (isPositive(blinkTimer)) blinkTimer -= constants[3];
        else if (isNegative(blinkTimer)) blinkTimer += constants[3];
    }

    private void drawEquipment(GfxContext graphics, int x, int y, int depth) {
        // A negative buffTicks means there is no equipment sprite to draw.
        if (isNonNegative(buffTicks)) {
            Sprite sprite = lookupSprite(buffTicks, constants[0] != 0);
            int yOff = constants[0];
            // The depth-scaled vertical offset applies only in these two states and only while
            // baseOffset is at most constants[3].
            if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                yOff = baseOffset * depth;
            }

            if (isNotNull(sprite)) {
                if (isNonZero(climbing ? 1 : 0) && (!differs(crates[constants[1]].info.type, constants[45]) || matchesValue(crates[constants[1]].info.type, constants[77]))) {
                    int xShift = constants[73];
                    if (!differs(state, constants[3]) || matchesValue(state, constants[18])) {
                        xShift = constants[0];
                    }

                    int yShift = constants[0];
                    if (matchesValue(height, constants[3])) yShift = constants[5];
                    if (!differs(state, constants[3]) || matchesValue(state, constants[18])) {
                        yShift = constants[0];
                    }

                    int ax = x + xShift;
                    int ay = y + yOff - computeOffset() - yShift;
                    int ar;
                    if (differs(state, constants[3]) && differs(state, constants[18])) ar = constants[7] + crouchPhase * constants[40];
                    else ar = offsetForB();

                    int al;
                    if (matchesValue(direction, constants[3])) al = constants[0];
                    else al = constants[4];
                    // The lower part is drawn first so that the upper part overlaps it.
                    sprite.drawLower(graphics, ax, ay, ar, al);
                    int bx = x + xShift;
                    int by = y + yOff - computeOffset() - yShift;
                    int br;
                    if (differs(state, constants[3]) && differs(state, constants[18])) br = constants[7] + crouchPhase * constants[40];
                    else br = offsetForB();

                    int bl;
                    if (matchesValue(direction, constants[3])) bl = constants[0];
                    else bl = constants[4];
                    sprite.drawUpper(graphics, bx, by, br, bl);
                } else {
                    int xShift = x + chooseIndex();
                    int yShift = y + yOff - computeOffset();
                    int ax;
                    if (differs(state, constants[3]) && differs(state, constants[18])) ax = constants[7] + crouchPhase * constants[40];
                    else ax = offsetForB();

                    int ay;
                    if (matchesValue(direction, constants[3])) ay = constants[0];
                    else ay = constants[4];
                    sprite.drawLower(graphics, xShift, yShift, ax, ay);
                    int bx = x + chooseIndex();
                    int by = y + yOff - computeOffset();
                    int br;
                    if (differs(state, constants[3]) && differs(state, constants[18])) br = constants[7] + crouchPhase * constants[40];
                    else br = offsetForB();

                    int bl;
                    if (matchesValue(direction, constants[3])) bl = constants[0];
                    else bl = constants[4];
                    sprite.drawUpper(graphics, bx, by, br, bl);
                }
            }
        }
    }

    private static int compareLong(long l, long l1) {
        // Compares directly rather than subtracting, so widely separated longs cannot overflow or
        // be truncated to the wrong sign.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private void setSkillTarget(int i) {
        auxIndex = constants[0];
        // The index and the frame array are set together, so a new effect always starts from the
        // reset index.
        auxEffectFrames = GameCanvas.effectAnims[i];
    }

    public final void readItemBodyToBag(Message input) {
        try {
            readState(input);
            getInstance().bonusScore = input.reader().readShort();
            getInstance().delValues = input.reader().readShort();
            Item slot;
            (slot = boxSlots[input.reader().readUnsignedByte()]).flags = constants[5];
            if (matchesValue(slot.phase, constants[3])) armorType = (short) constants[57];
            else if (matchesValue(slot.phase, constants[4])) updateSpriteId();
            else if (matchesValue(slot.phase, constants[18])) updateFacing();
            // Order matters: the old boxSlots entry is cleared using the old phase before phase is
            // overwritten by the next byte, which then becomes the bagSlots index.
            boxSlots[slot.phase] = null;
            slot.phase = input.reader().readUnsignedByte();
            getInstance().flags = input.reader().readShort();
            bagSlots[slot.phase] = slot;
            BagPanel bagPanel = GameCanvas.getBagPanel();
            // Both cached panel sprites are cleared before refresh() runs, so refresh sees them
            // empty.
            GameCanvas.getBagPanel().topSprite = null;
            bagPanel.sideSprite = null;
            GameCanvas.getBagPanel().refresh();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }

    public final void drawFrame2(GfxContext graphics, int x, int y, int depth) {
        Sprite sprite;
        if (isNotNull(sprite = lookupSprite(ammo, constants[0] != 0))) {
            // The frame index advances only on ticks divisible by constants[18], so this animates
            // slower than the game loop.
            if (isZero(GameLoop.tick % constants[18])) {
                int frames;
                if (isZero(frames = sprite.frames.size() / constants[40])) {
                    frames = constants[3];
                }

                // frames is forced to be nonzero above, because a list shorter than constants[40]
                // divides to zero and a modulo by zero would throw.
                animIndex = (byte) ((animIndex + constants[3]) % frames);
            }

            sprite.drawUpper(graphics, x, y, toPixelY(depth), constants[0]);
        }
    }
}
