public class Player extends Actor {
    private int frameIndex;
    public Tile[] tiles;
    public short flags;
    private int[][] frameTable;
    public Attachment attachment;
    public static boolean debugDraw;
    public static boolean soundEnabled;
    public int baseOffset;
    public static boolean paused;
    public static boolean cheatInvuln;
    private static int[] constants;
    public long spawnTime;
    private int hitPoints;
    public int score;
    public int lives;
    public boolean visible;
    public static boolean muted;
    public static boolean showHitboxes;
    public static int frameCount;
    public long lastActionTime;
    public int mode;
    public short animFrame;
    public int posX;
    public short attackId;
    public int posY;
    public int halfWidth;
    public int aiTarget;
    public int attackDelay;
    public short weaponId;
    public boolean blinking;
    public AudioPlayer audioPlayer;
    private static boolean levelCleared;
    public short actionId;
    public int comboCount;
    public int animTick;
    public static int instanceCount;
    private int dashCount;
    private byte frameStep;
    public int direction;
    public int state;
    public boolean active;
    public int blinkTimer;
    public static boolean exitRequested;
    public int baseY;
    public int deltaY;
    public Crate[] crates;
    public boolean airborne2;
    private int idleTicks2;
    public boolean duck;
    public boolean climbing;
    public boolean active2;

    private void updateMovement3() {
        int wallProbeX;
        if (matchesValue(Input.heldKey, constants[3])) {
            if (matchesValue(direction, constants[3])) {
                blinkTimer = constants[7];
            } else {
                blinkTimer = constants[74];
            }
        }
        if (isNonZero(hasPath() ? 1 : 0)) {
            duck = constants[3] != 0;
            active = constants[0] != 0;
        }
        if (isNonZero(canMove() ? 1 : 0)) {
            airborne2 = constants[3] != 0;
            active = constants[0] != 0;
        }
        // Position moves by the current velocities before gravity is added. So this tick's move
        // uses the previous tick's deltaY.
        posX += blinkTimer;
        posY += deltaY;
        // Clamps at the top bound and overrides vertical velocity. The gravity step below still
        // applies afterwards.
        if (isNegative(posY)) {
            posY = constants[0];
            deltaY = constants[2];
        }
        deltaY += constants[3];
        // Step horizontally toward the tracked position without passing it
        if (isZero(active2 ? 1 : 0) && isNotNull(audioPlayer)) {
            wallProbeX = audioPlayer.x - posX;
            if (isPositive(wallProbeX)) {
                if (isGreater(blinkTimer, wallProbeX)) {
                    blinkTimer = wallProbeX;
                }
                if (!isNonNegative(blinkTimer)) {
                    blinkTimer = wallProbeX;
                }
            } else if (isNegative(wallProbeX)) {
                if (isLess(blinkTimer, wallProbeX)) {
                    blinkTimer = wallProbeX;
                }
                if (isPositive(blinkTimer)) {
                    blinkTimer = wallProbeX;
                }
            } else {
                blinkTimer = wallProbeX;
            }
        }
        // The animTick-based mode is a fallback. When visible, specific deltaY values override it,
        // and any other deltaY keeps it.
        if (isZero(animTick)) {
            mode = constants[19];
        } else {
            mode = constants[68];
        }
        if (isNonZero(visible ? 1 : 0)) {
            if (matchesValue(deltaY, constants[72])) {
                mode = constants[20];
            } else if (matchesValue(deltaY, constants[73])) {
                mode = constants[21];
            } else if (matchesValue(deltaY, constants[2])) {
                mode = constants[17];
            } else if (isZero(deltaY)) {
                mode = constants[10];
            }
        }
        // Push back out of a wall tile on the side the player is facing
        if (matchesValue(direction, constants[3])) {
            wallProbeX = posX + halfWidth;
            int feetY = posY - constants[3];
            // The right side tests flag bits constants[1], while the left side tests
            // constants[20]. Zeroing blinkTimer keeps the next tick from moving back into the
            // tile.
            if (matchesValue(TileMap.flagsAt(wallProbeX, feetY) & constants[1], constants[1])
                    && lessOrEqual(posX, TileMap.snapX(wallProbeX) + constants[52])) {
                posX = TileMap.snapX(wallProbeX) - halfWidth;
                blinkTimer = constants[0];
            }
        } else {
            wallProbeX = posX - halfWidth;
            int feetY = posY - constants[3];
            if (matchesValue(TileMap.flagsAt(wallProbeX, feetY) & constants[20], constants[20])
                    && isAtLeast(posX, TileMap.snapX(wallProbeX) + constants[52])) {
                posX = TileMap.snapX(posX + constants[6] - halfWidth) + halfWidth;
                blinkTimer = constants[0];
            }
        }
        // deltaY has already had gravity added, so this tests the post-gravity velocity. When
        // active2 is set, posY is recorded in hitPoints before the state reset.
        if (isZero(deltaY)) {
            if (isNonZero(active2 ? 1 : 0)) {
                hitPoints = posY;
                state = constants[1];
                animTick = constants[0];
                if (isNonZero(visible ? 1 : 0)) {
                    dashCount = constants[3];
                } else {
                    dashCount = constants[0];
                }
                deltaY = constants[3];
            } else {
                resetState();
            }
        }
        // exitRequested makes this block run once. The early return skips the landing and reset
        // checks below after the level is finished.
        if (isNonZero(active2 ? 1 : 0) && isZero(exitRequested ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
            exitRequested = constants[3] != 0;
            levelCleared = constants[3] != 0;
            Game.getInstance().finishLevel();
            debugDraw = constants[3] != 0;
            Progress.save();
            Progress.advance();
            return;
        }
        // A negative idleTicks2 counts up by constants[3] each tick.
        if (isNegative(idleTicks2)) {
            idleTicks2 += constants[3];
        }
        // The tile flag is probed at posY - baseY, and only once posY exceeds baseY.
        if (isGreater(posY, baseY) && isNonZero(TileMap.hasFlagAt(posX, posY - baseY, constants[70]) ? 1 : 0)) {
            if (isNonZero(active2 ? 1 : 0)) {
                state = constants[1];
                animTick = constants[0];
                dashCount = constants[0];
                deltaY = constants[3];
            } else {
                resetState();
            }
        }
        // Outside active2, dropping below the tracked y resets the player.
        if (isZero(active2 ? 1 : 0) && isNotNull(audioPlayer) && isLess(posY, audioPlayer.y)) {
            resetState();
        }
    }

    /**
     * Returns null unless airborne2, so callers must handle null. Indices not assigned below stay
     * 0.
     */
    private int[] createTurnTable() {
        if (isNonZero(airborne2 ? 1 : 0)) {
            int[] turnTable = new int[constants[52]];
            turnTable[constants[0]] = constants[92];
            turnTable[constants[3]] = constants[92];
            turnTable[constants[4]] = constants[93];
            turnTable[constants[5]] = constants[93];
            turnTable[constants[1]] = constants[94];
            turnTable[constants[7]] = constants[94];
            turnTable[constants[18]] = constants[95];
            turnTable[constants[19]] = constants[95];
            turnTable[constants[20]] = constants[92];
            turnTable[constants[21]] = constants[92];
            turnTable[constants[17]] = constants[93];
            turnTable[constants[10]] = constants[93];
            return turnTable;
        }
        return null;
    }

    /**
     * An animated gear for actionId picks its frame through readFrameByte(). Otherwise the result
     * is one of two fixed frames, depending on climbing, airborne2 and duck.
     */
    private int getAnimation() {
        Gear gear;
        if (isNonNegative(actionId) && isNotNull(gear = lookupSprite(actionId, constants[3] != 0)) && isNonZero(gear.animated ? 1 : 0)) {
            return gear.baseFrame + gear.frameOffsets[readFrameByte()];
        }
        if (isZero(climbing ? 1 : 0) && isZero(airborne2 ? 1 : 0) && isZero(duck ? 1 : 0)) {
            return constants[0];
        } else {
            return constants[52];
        }
    }

    /**
     * A non-negative actionId always gives false. Otherwise the result is true only when crate
     * slot constants[1] has info whose category is none of the four excluded values. A null at any
     * level gives false.
     */
    public final boolean hasPath() {
        if (isNonNegative(actionId)) {
            return constants[0] != 0;
        }
        return isNotNull(crates) && isNotNull(crates[constants[1]])
                && isNotNull(crates[constants[1]].info)
                && differs(crates[constants[1]].info.category, constants[45])
                && differs(crates[constants[1]].info.category, constants[77])
                && differs(crates[constants[1]].info.category, constants[58])
                && differs(crates[constants[1]].info.category, constants[46])
                ? (constants[3] != 0) : (constants[0] != 0);
    }

    /**
     * Removes bag items whose status equals one of three values. Inventory.refresh() runs last so
     * it sees the nulled slots.
     */
    public static void clearStaleEntries() {
        Player.getInstance().setAppearance(constants[56]);
        Player.getInstance().hudLayer = null;
        int i = constants[0];
        while (isLess(i, Player.getInstance().bagSlots.length)) {
            if (isNotNull(Player.getInstance().bagSlots[i])) {
                if (!differs(Player.getInstance().bagSlots[i].info.status, constants[60])
                        || !differs(Player.getInstance().bagSlots[i].info.status, constants[68])
                        || matchesValue(Player.getInstance().bagSlots[i].info.status, constants[6])) {
                    Player.getInstance().bagSlots[i] = null;
                }
            }
            i++;
        }
        Inventory.refresh();
    }
}
