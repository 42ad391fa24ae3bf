public final class SkillEffect extends GameEntity {

    public int frameCount;
    private byte effectType;
    public int state;
    private int counter;
    public boolean active;
    public int energy;
    private static byte[][] animTable;
    public int jumpHeight;
    public int barWidth;
    public boolean visible;
    public int posY;
    public boolean flipped;
    public boolean active2;
    private int animTimer;
    private byte animByte;
    private int animFrame;
    public boolean finished;
    private SkillEffect targetUnit;
    public int tag;
    private short effectId;
    private int animCounter;
    public static Actor defaultBuffer;
    public Actor attacker;
    public short cycle;
    public int targetX;
    public Actor outputBuffer;
    private int cursor;
    public int posX;
    private boolean hitLeft;
    private Actor fallbackImage;
    public int level;
    private long lastActionTime;
    /**
     * This initializer reads the static constants table, so that table must be filled before any
     * SkillEffect is constructed or this throws.
     */
    public int direction2 = SkillEffect.constants[0];
    private int animFrame2;
    private boolean hitRight;
    public boolean locked;
    public int targetY;
    private long stateTime;
    private byte animStep;
    private static int[] constants;
    private Actor linkedActor;
    public static SkillData[] animations;
    private int animRow;
    public int count;

    /**
     * level must be a valid index into animations, and every drawing and movement path goes
     * through it.
     */
    public final SkillData getSkillType() {
        return animations[level];
    }

    /**
     * A null attacker gets a full restart of state, cursor, timers and frame count. Otherwise only
     * the finished flag is cleared.
     */
    public final void reset() {
        count = constants[1];
        lastActionTime = System.currentTimeMillis();
        if (!isNotNull(attacker)) {
            finished = (constants[0] != 0);
            count = constants[1];
            state = constants[0];
            cursor = constants[112];
            // Stores the facing scaled by a left shift. The sign is inverted.
            animCounter = (-direction2 << constants[2]);
            animTimer = constants[1];
        } else {
            finished = (constants[0] != 0);
        }
    }

    private void paintBottomLayer(Renderer renderer) {
        try {
            FrameData frame = getSkillType().frames[animFrame2];

            // Only parts whose layer is zero are drawn here. paintTop uses the same filter.
            for (int i = constants[1]; isLess(i, frame.offsetsX.length); i++) {
                if (isZero(frame.layers[i])) {
                    SkillData skill = getSkillType();
                    byte moduleIndex = frame.moduleIndices[i];
                    ImageModule module = skill.modules[moduleIndex];
                    int srcX = module.x;
                    int srcY = module.y;
                    int width = module.width;
                    int height = module.height;

                    int offsetX = frame.offsetsX[i];
                    short offsetY = frame.offsetsY[i];

                    // Clips the source rectangle to the first sheet image. An origin past the edge
                    // falls back to constants[1] first, so the width and height trims below use
                    // the clamped origin. For example, sheet width 100, srcX 90 and width 20 give
                    // width 10.
                    if (isGreater(srcX, getSkillType().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getSkillType().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + width, getSkillType().images[constants[1]].getWidth())) {
                        width = getSkillType().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getSkillType().images[constants[1]].getHeight())) {
                        height = getSkillType().images[constants[1]].getHeight() - srcY;
                    }
                    // The part's own flip flag picks the base transform. The facing in direction2
                    // then toggles it, so a part already flipped in the data is drawn unflipped
                    // when the effect faces the other way.
                    int flipTransform;
                    if (sameValue(frame.flipFlags[i], constants[0])) {
                        flipTransform = constants[2];
                    } else {
                        flipTransform = constants[1];
                    }
                    int transform = flipTransform;
                    if (sameValue(direction2, constants[0])) {
                        if (sameValue(transform, constants[2])) {
                            transform = constants[1];
                            offsetX = offsetX + width;
                        } else {
                            transform = constants[2];
                            // Mirrors the part across posX. For example, offsetX 5 with width 10
                            // covers 5..15 facing one way and -15..-5 facing the other.
                            offsetX = -(offsetX + width);
                        }
                    }

                    renderer.drawRegion(getSkillType().images[constants[1]], srcX, srcY, width, height, transform,
                            posX + offsetX, posY + offsetY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(level).toString());
        }
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * The cursor holds the phase. At zero the effect tracks fallbackImage and plays its sequence.
     * At constants[0] it eases back toward targetX/targetY. fallbackImage must be non-null in the
     * first phase.
     */
    private void updateMovement() {
        if (isZero(cursor)) {
            int sx = fallbackImage.posX;
            int sy = fallbackImage.posY;
            animRow = animByte;

            if (isPositive(animations[level].speed)) {
                // Facing toward the tracked actor is only updated for skills with positive speed.
                // Others keep their current direction2.
                direction2 = (isAtLeast(posX, sx)) ? constants[1] : constants[0];
            }

            if (isNonZero(active ? 1 : 0)) {
                animFrame += constants[0];
                // Reaching the end of the sequence resets the frame and the cursor and drops both
                // links. This runs before the spawn check below, so the spawn check sees the reset
                // frame.
                if (isAtLeast(animFrame, animations[level].sequences[animRow].length)) {
                    animFrame = constants[1];
                    state = constants[2];
                    targetUnit = null;
                    linkedActor = null;
                    cursor = constants[1];
                    animCounter = constants[1];
                }

                // Fires once, on the last index of the sequence. effectType zero spawns through
                // EffectManager. effectType constants[0] spawns a projectile, and only with a
                // non-negative effectId.
                if (sameValue(animFrame, animations[level].sequences[animRow].length - constants[0])) {
                    if (isZero(effectType)) {
                        EffectManager.spawnWithDirection(effectId, sx, sy, constants[0],
                                (byte) (isZero(direction2) ? constants[3] : constants[0]));
                    } else if (sameValue(effectType, constants[0]) && isNonNegative(effectId)) {
                        ProjectileManager.spawn(effectId, sx, sy, (byte) constants[0], (short) constants[3],
                                isZero(direction2) ? constants[3] : constants[0]);
                    }
                }

                // This read comes after the wrap above, so animFrame is back inside the sequence.
                animFrame2 = animations[level].sequences[animByte][animFrame];
            } else {
                // When inactive, the spawn happens on every call rather than once per sequence.
                EffectManager.spawnWithDirection(effectId, sx, sy, constants[0],
                        (byte) (isZero(direction2) ? constants[3] : constants[0]));
            }

            if (isNonZero(animations[level].moveType) && isZero(locked ? 1 : 0)
                    && isNonZero(flipped ? 1 : 0) && isNonZero(active2 ? 1 : 0)) {
                // Integer division moves only a fraction of the gap each update. The step shrinks
                // as the gap closes and becomes zero once the gap is smaller than the divisor, so
                // posX can stop short of sx.
                posX += (sx - posX) / constants[13];
            }

            // Drifting beyond range on either side of targetX switches to the return phase.
            if (isGreater(posX, targetX + animations[level].range)) cursor = constants[0];
            if (isLess(posX, targetX - animations[level].range)) cursor = constants[0];
        } else if (sameValue(cursor, constants[0])) {
            if (isNonZero(animations[level].moveType) && isZero(locked ? 1 : 0)
                    && isZero(flipped ? 1 : 0) && isZero(active2 ? 1 : 0)) {
                posX += (targetX - posX) / constants[45];
                posY += (targetY - posY) / constants[45];
            }
            // Arrival needs both axes within constants[18]. Because the steps truncate, a gap can
            // stall just above this threshold.
            if (isLess(MathUtil.abs(targetX - posX), constants[18])
                    && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                state = constants[2];
                animFrame = constants[1];
                cursor = constants[1];
                animCounter = constants[1];
            }
        }
    }

    /**
     * The effect counts as off-screen when it leaves the camera rectangle. The bottom edge is
     * extended by constants[98].
     */
    public final boolean shouldRemove() {
        if (isLess(posX, Camera.x)) {
            return (constants[1] != 0);
        } else if (isGreater(posX, Camera.x + Camera.width)) {
            return (constants[1] != 0);
        } else if (isLess(posY, Camera.y)) {
            return (constants[1] != 0);
        } else if (isGreater(posY, Camera.y + Camera.height + constants[98])) {
            return (constants[1] != 0);
        } else if (isNull(animations[level])) {
            return (constants[1] != 0);
        } else if (isZero(active ? 1 : 0)) {
            // The index is bounds-checked before the image slot is read, so a frame past the image
            // table cannot throw here.
            if (isAtLeast(animFrame2, animations[level].images.length)) {
                return (constants[1] != 0);
            } else if (isNull(animations[level].images[animFrame2])) {
                return (constants[1] != 0);
            } else if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6]) && isNotEqual(level, constants[8])) {
                if (sameValue(level, constants[21]) && (!isNotEqual(animFrame2, constants[0]) || isZero(animFrame2))) {
                    return (constants[1] != 0);
                }
            } else if (sameValue(state, constants[9])) {
                return (constants[1] != 0);
            }
        }
        // Otherwise the answer depends only on whether state is non-zero.
        return isNonZero(state) ? (constants[0] != 0) : (constants[1] != 0);
    }

    /**
     * effectType selects the spawner used at the end of the sequence in updateMovement. effectId
     * is passed to it unchanged.
     */
    public final void setEffect(short effectId, byte animByte, byte effectType) {
        this.effectId = effectId;
        this.animByte = animByte;
        this.effectType = effectType;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    public final void paintTop(Renderer renderer, int offsetX, int offsetY) {
        try {
            FrameData frame = getSkillType().frames[animFrame2];
            for (int i = constants[1]; isLess(i, frame.offsetsX.length); i++) {
                if (isZero(frame.layers[i])) {
                    SkillData skill = getSkillType();
                    byte moduleIndex = frame.moduleIndices[i];
                    ImageModule module = skill.modules[moduleIndex];
                    int srcX = module.x;
                    int srcY = module.y;
                    int width = module.width;
                    int height = module.height;

                    int partX = frame.offsetsX[i];
                    short partY = frame.offsetsY[i];

                    if (isGreater(srcX, getSkillType().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getSkillType().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + width, getSkillType().images[constants[1]].getWidth())) {
                        width = getSkillType().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getSkillType().images[constants[1]].getHeight())) {
                        height = getSkillType().images[constants[1]].getHeight() - srcY;
                    }

                    // Unlike paintBottomLayer, this always uses transform constants[2] and mirrors
                    // every part. It draws relative to the caller's offsets, not posX/posY, and
                    // ignores direction2.
                    renderer.drawRegion(getSkillType().images[constants[1]], srcX, srcY, width, height, constants[2],
                            offsetX + -(partX + width), offsetY + partY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(level).toString());
        }
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isSameObject(Object first, Object second) {
        return first == second;
    }

    public final void setParent(SkillEffect parent) {
        this.targetUnit = parent;
    }

    /**
     * Any exception ends this update silently, so fields changed earlier in the call stay changed.
     */
    private void updateByMode() {
        try {
            if (isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }
            // Handled before the flipped early return, so the finished restart applies even to
            // flipped effects. It reads attacker.direction, so attacker must be set whenever
            // finished is.
            if (isNonZero(finished ? 1 : 0)) {
                state = constants[0];
                animCounter = attacker.direction << constants[13];
                cursor = constants[112];
                animTimer = constants[1];
            }
            if (isNonZero(flipped ? 1 : 0)) {
                return;
            }
            // Locked or active2 effects stay pinned to frame constants[1] and do not move.
            if (!isZero(locked ? 1 : 0) || isNonZero(active2 ? 1 : 0)) {
                animFrame2 = constants[1];
                return;
            }

            switch (animations[level].moveType) {
                case 0:
                    if (sameValue(level, constants[21])) state = constants[17];
                    animFrame2 = constants[1];
                    return;

                case 1:
                case 2:
                case 3: {
                    byte moveValue;
                    // With speed equal to constants[0], the move is skipped on alternating ticks,
                    // halving the pace. Faster skills instead add the parity of cycle so that
                    // effects with different cycles drift apart.
                    if (sameValue(moveValue = animations[level].speed, constants[0])) {
                        if (sameValue(FrameClock.tick % constants[2], constants[0])) return;
                    } else if (isGreater((int) moveValue, constants[2])) {
                        moveValue += cycle % constants[2];
                    } else if (sameValue(FrameClock.tick % constants[2], constants[0])
                            && isNonZero(animations[level].speed)) {
                        moveValue -= constants[0];
                    }

                    posX += moveValue * direction2;
                    // A random roll within range may switch state. stateTime records when the
                    // switch happened.
                    if (sameValue(MathUtil.randomInRange(constants[1], animations[level].range), animations[level].range / constants[13])) {
                        state = constants[2];
                        stateTime = System.currentTimeMillis();
                    }

                    // Crossing either edge of the range around targetX reverses direction2. For
                    // the two listed levels it also changes state and resets the cursor.
                    if (isGreater(posX, targetX + animations[level].range)) {
                        direction2 = constants[3];
                        if (!isNotEqual(level, constants[4]) || sameValue(level, constants[7])) {
                            state = constants[17];
                            cursor = constants[1];
                        }
                    } else if (isLess(posX, targetX - animations[level].range)) {
                        direction2 = constants[0];
                        if (!isNotEqual(level, constants[4]) || sameValue(level, constants[7])) {
                            state = constants[17];
                            cursor = constants[1];
                        }
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(level, constants[4])) {
                            // Levels below constants[4] alternate frames by tick. Higher levels
                            // read their frame from the byte table.
                            animFrame2 = isGreater(FrameClock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            animFrame2 = readTableByte(FrameClock.tick);
                        }
                    } else {
                        animFrame2 = animations[level].frameOrder[animFrame];
                    }
                    return;
                }

                case 4:
                    // Levels below constants[113] patrol around targetX. All others chase
                    // outputBuffer and do nothing while it is null.
                    if (isLess(level, constants[113])) {
                        // The byte cast wraps if speed plus the parity passes the byte range.
                        byte moveValue = (byte) (animations[level].speed + cycle % constants[2]);
                        posX += moveValue * direction2;

                        // On most ticks, the effect moves vertically by counter, except for the
                        // four listed levels.
                        if (isGreater(FrameClock.tick % constants[43], constants[2])
                                && isNotEqual(level, constants[114])
                                && isNotEqual(level, constants[115])
                                && isNotEqual(level, constants[116])
                                && isNotEqual(level, constants[117])) {
                            animStep = (byte) constants[3];
                            posY += moveValue * counter;
                        }

                        if (isGreater(posX, targetX + animations[level].range)) {
                            direction2 = constants[3];
                            if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                state = constants[17];
                            cursor = constants[1];
                        } else if (isLess(posX, targetX - animations[level].range)) {
                            direction2 = constants[0];
                            if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                state = constants[17];
                            cursor = constants[1];
                        }

                        // counter reverses when posY leaves the band around targetY. The upper
                        // limit of the band shifts with the tick, so the bob height varies.
                        if (isGreater(posY, targetY + constants[47])) {
                            counter = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + FrameClock.tick % constants[43]))) {
                            counter = constants[0];
                        }

                        if (isNonZero(active ? 1 : 0)) {
                            animFrame2 = animations[level].frameOrder[animFrame];
                        } else if (isLess(level, constants[4])) {
                            animFrame2 = isGreater(FrameClock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            animFrame2 = readTableByte(FrameClock.tick);
                        }
                        return;
                    }

                    if (isNotNull(outputBuffer)) {
                        byte speedA = animations[level].speed;
                        byte speedB = animations[level].speed;
                        // Far from an outputBuffer that is not in state constants[0] or
                        // constants[44], the horizontal speed gets an extra constants[2].
                        if (isNotEqual(outputBuffer.state, constants[0])
                                && isNotEqual(outputBuffer.state, constants[44])
                                && isGreater(integerDistance(posX, posY,
                                        outputBuffer.posX, outputBuffer.posY),
                                        animations[level].range)) {
                            speedA = (byte) (animations[level].speed + constants[2]);
                        }

                        speedA = (byte) (speedA + cycle % constants[2]);
                        speedB = (byte) (speedB + cycle % constants[2]);

                        // While outputBuffer is in one of those states, the effect turns back only
                        // on leaving its range. Otherwise hitLeft/hitRight steer it back toward
                        // targetX.
                        if (isNotEqual(outputBuffer.state, constants[0]) &&
                                isNotEqual(outputBuffer.state, constants[44])) {
                            hitLeft = (constants[1] != 0);
                            hitRight = (constants[1] != 0);
                            if (isAtMost(posX, targetX + animations[level].range)) {
                                if (isLess(posX, targetX - animations[level].range)) {
                                    direction2 = constants[0];
                                    if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                        state = constants[17];
                                    cursor = constants[1];
                                }
                            } else {
                                direction2 = constants[3];
                                if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                    state = constants[17];
                                cursor = constants[1];
                            }
                        } else if (isAtLeast(posX - targetX, animations[level].range)) {
                            hitRight = (constants[0] != 0);
                            hitLeft = (constants[1] != 0);
                        } else if (isAtLeast(targetX - posX, animations[level].range)) {
                            hitLeft = (constants[0] != 0);
                            hitRight = (constants[1] != 0);
                        }

                        // hitLeft is applied last, so it would win if both were set. The code
                        // above never sets both.
                        if (isNonZero(hitRight ? 1 : 0)) direction2 = constants[3];
                        if (isNonZero(hitLeft ? 1 : 0)) direction2 = constants[0];

                        posX += speedA * direction2;

                        if (isGreater(FrameClock.tick % constants[43], constants[2])
                                && isNotEqual(level, constants[114])
                                && isNotEqual(level, constants[115])
                                && isNotEqual(level, constants[116])
                                && isNotEqual(level, constants[117])) {
                            animStep = (byte) constants[3];
                            posY += speedB * counter;
                        }

                        if (isGreater(posY, targetY + constants[47])) {
                            counter = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + FrameClock.tick % constants[43]))) {
                            counter = constants[0];
                        }

                        if (isZero(active ? 1 : 0)) {
                            if (isLess(level, constants[4])) {
                                animFrame2 = isGreater(FrameClock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                            } else {
                                animFrame2 = readTableByte(FrameClock.tick);
                            }
                        }
                    }
                    return;

                case 5: {
                    byte moveValue = (byte) (animations[level].speed + cycle % constants[2]);
                    posX += moveValue * direction2;
                    // The vertical step adds the parity of tick plus cycle, so neighbouring
                    // effects move out of step.
                    byte posYDelta = (byte) (moveValue + (FrameClock.tick + cycle) % constants[2]);

                    if (isGreater(FrameClock.tick % constants[43], constants[2])) {
                        posY += posYDelta * counter;
                    }

                    if (isGreater(posX, targetX + animations[level].range)) {
                        direction2 = constants[3];
                        if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6])) {
                            state = constants[2];
                        } else {
                            state = constants[17];
                        }
                        cursor = constants[1];
                    } else if (isLess(posX, targetX - animations[level].range)) {
                        direction2 = constants[0];
                        if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6])) {
                            state = constants[2];
                        } else {
                            state = constants[17];
                        }
                        cursor = constants[1];
                    }

                    if (isGreater(posY, targetY + constants[47])) {
                        counter = constants[3];
                    } else if (isLess(posY, targetY - (constants[52] + FrameClock.tick % constants[43]))) {
                        counter = constants[0];
                    }

                    // Hitting a blocked tile always reverses vertical motion. Snapping to the tile
                    // row and the state change happen only on later ticks of the constants[43]
                    // cycle.
                    if (isNonZero(TileMap.isBlocked(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(FrameClock.tick % constants[43], constants[18])) {
                            posY = TileMap.alignY(posY);
                            state = constants[45];
                            cursor = constants[1];
                        }
                        counter = constants[3];
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(level, constants[4])) {
                            animFrame2 = isGreater(FrameClock.tick % constants[45], constants[0]) ? constants[13] : constants[0];
                        } else {
                            animFrame2 = readTableByte(FrameClock.tick);
                        }
                    } else {
                        animFrame2 = animations[level].frameOrder[animFrame];
                    }
                    break;
                }

                default:
                    return;
            }
        } catch (Exception e) {
            // intentionally ignored
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Picks a spawn effect by level. Most levels spawn on the Actor.getInstance() result. The last
     * branches spawn on fallbackImage, which must then be non-null.
     */
    public final void startEffect() {
        if (sameValue(level, constants[64])) {
            EffectManager.spawnOnTarget(constants[96], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[61])) {
            EffectManager.spawnOnTarget(constants[62], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[68])) {
            EffectManager.spawnOnTarget(constants[70], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[71])) {
            EffectManager.spawnOnTarget(constants[72], Actor.getInstance(), constants[0]);
        } else if (isNotEqual(level, constants[73]) && isNotEqual(level, constants[74])) {
            if (isNotEqual(level, constants[75]) && isNotEqual(level, constants[76])) {
                if (isNotEqual(level, constants[77]) && isNotEqual(level, constants[78])) {
                    if (sameValue(level, constants[79])) {
                        EffectManager.spawnOnTarget(constants[99], Actor.getInstance(), constants[0]);
                    } else if (isNotEqual(level, constants[81]) && isNotEqual(level, constants[82])) {
                        if (sameValue(level, constants[55])) {
                            EffectManager.spawnOnTarget(constants[145], fallbackImage, constants[0]);
                        } else if (sameValue(level, constants[55])) {
                            EffectManager.spawnOnTarget(constants[146], fallbackImage, constants[0]);
                        }
                    } else {
                        EffectManager.spawnOnTarget(constants[103], fallbackImage, constants[0]);
                    }
                } else {
                    EffectManager.spawnOnTarget(constants[104], Actor.getInstance(), constants[0]);
                }
            } else {
                EffectManager.spawnOnTarget(constants[104], Actor.getInstance(), constants[0]);
            }
        } else {
            // This pair of levels is the only case that passes constants[2] rather than
            // constants[0].
            EffectManager.spawnOnTarget(constants[105], Actor.getInstance(), constants[2]);
        }
    }

    private static int compareTime(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }
}
