/**
 * A player entity holding position, stats, equipment, pets and effects. The static flags are
 * shared by all instances, and update() reads the automation flags only for the local player.
 */
public class Player extends Entity {
    public ObjectList extraList;
    private int variant;
    public int playerId;
    public int classId;
    public Pet[] pets;
    public short headId;
    private int[][] frameTable;
    public ObjectList effects;
    public static boolean deathHandled;
    private long lastMoveTime;
    public static boolean hideEffects;
    public int score;
    public static boolean autoRevive;
    public Skill lastSkill;
    public static boolean showNames;
    public long lastActionTime;
    public static boolean soundOn;
    // Integer constants used throughout the class.
    private static int[] constants;
    public int syncId;
    public long experience;
    public int typeId;
    public int sentX;
    public boolean hidden;
    public static boolean forceAttack;
    public static boolean autoSkill;
    /**
     * Used as the health potion threshold scale and also as the item level a bag potion must
     * match.
     */
    public static int hpThreshold;
    public long effectToggleTime;
    private boolean cameraFollow;
    private int emitter2Y;
    public int frame;
    public short bodyId;
    private int necklaceFrame;
    public int collisionHeight;
    public Equipment equipment;
    public int x;
    public short pendingChangeType;
    public short necklaceEffect;
    private int prevX;
    private long lastAutoSkillTime;
    public int strength;
    public int y;
    public int defense;
    private int auraFrameIndex;
    public int collisionHalfWidth;
    public static int targetPlayerId;
    public int mpRegen;
    public int agility;
    public static final int[][][] PART_OFFSETS;
    public int luck;
    public ObjectList buffList;
    public static boolean autoPickup;
    public Item[] storageItems;
    public boolean movementLocked;
    private int[] frameSequence;
    public short shieldId;
    private short hatEffect;
    public Item[] bagItems;
    public MoveStep currentStep;
    public static boolean autoQuest;
    /**
     * Static and shared by every instance. The local player's update sends a move and clears it.
     */
    private static boolean positionDirty;
    private long lastHitTime;
    public static boolean autoBuff;
    public short mountId;
    private int wingFrameIndex;
    private int glowFrameIndex;
    public static boolean showHpBars;
    private boolean sparkBurst;
    public ObjectList moveQueue;
    private int emitterY;
    private int armorFrame;
    public int honor;
    private int movedX;
    public static boolean lowGraphics;
    /**
     * Layout: [0] wait counter, [1] destination x, [2] destination y. Null means no teleport is
     * pending.
     */
    public short[] teleport;
    public int frameCounter;
    public static int serverId;
    public short pendingChangeValue;
    private int fallTicks;
    public static boolean autoHpPotion;
    private short auraAnimId;
    public int hpRegen;
    public byte flashTimer;
    public short armorEffect;
    public short bootEffect;
    private byte hurtTimer;
    public int facing;
    private int gloveFrame;
    public int maxHp;
    public Pet mainPet;
    public static boolean autoMpPotion;
    private int glowFrame;
    public int state;
    public boolean effectToggled;
    public short capeEffect;
    public Pet sidePet;
    public Skill selectedSkill;
    private boolean stunned;
    private int auraFrame;
    public long lastHpPotionTime;
    private int mountOffsetX;
    public int velocityX;
    private int tickCounter;
    private int frameStep;
    private byte[] appearance;
    public int level;
    private int stunTicks;
    public Ornament ornament;
    public int optionBonus;
    public static boolean autoItem;
    private int lastY;
    public ObjectList skills;
    public short gloveEffect;
    private int mountFrame;
    public boolean recentlyHit;
    public static boolean autoParty;
    public static boolean deathNotified;
    public short glowAnimId;
    private ObjectList particles;
    private int mountOffsetY;
    public int velocityY;
    public int hp;
    public Item[] equippedItems;
    private int emitterX;
    public short ringEffect;
    /**
     * Set while moving; cleared after one resting position update has been requested.
     */
    private boolean moveSyncPending;
    public boolean sparkActive;
    public Zone zone;
    public static int mpThreshold;
    public Item[] petItems;
    private int ringFrame;
    private int cycleCounter;
    public int maxMp;
    private int sparkTicks;
    private short wingAnimId;
    private int bootFrame;
    public int serverY;
    private int wingFrame;
    public boolean dustActive;
    private int lastX;
    public boolean trailActive;
    public Player targetPlayer;
    public boolean isLocal;
    /**
     * Limits position sends to one per 250 ms unless positionDirty is already set.
     */
    private long lastPositionSendTime;
    private int prevY;
    public int serverX;
    public int sentY;
    private int movedY;
    public int mp;
    public static boolean autoAttack;
    public static int autoItemLevel;
    private int capeFrame;
    private int hatFrame;
    private int emitter2X;

    // Per-frame update: animations, pets, particles, automation, movement and state handling.
    public void update() {
        // The wrap is tested before the array read, so the index used is never greater than
        // frames.length - constants[3]. If the animation or its frames are missing, auraFrame
        // keeps its previous value.
        Animation anim;
        if (isNotNegative(auraAnimId) && isNotNull(anim = getAnimation(auraAnimId, constants[0] != 0)) && isNotNull(anim.frames)) {
            auraFrameIndex += constants[3];
            if (isGreater(auraFrameIndex, anim.frames.length - constants[3])) {
                auraFrameIndex = constants[0];
            }
            auraFrame = anim.frames[auraFrameIndex];
        }
        // Same advance-and-wrap as the aura frames.
        Animation wingAnim;
        if (isNotNegative(wingAnimId) && isNotNull(wingAnim = getAnimation(wingAnimId, constants[0] != 0)) && isNotNull(wingAnim.frames)) {
            wingFrameIndex += constants[3];
            if (isGreater(wingFrameIndex, wingAnim.frames.length - constants[3])) {
                wingFrameIndex = constants[0];
            }
            wingFrame = wingAnim.frames[wingFrameIndex];
        }
        // Same advance-and-wrap as the aura frames.
        Animation glowAnim;
        if (isNotNegative(glowAnimId) && isNotNull(glowAnim = getAnimation(glowAnimId, constants[0] != 0)) && isNotNull(glowAnim.frames)) {
            glowFrameIndex += constants[3];
            if (isGreater(glowFrameIndex, glowAnim.frames.length - constants[3])) {
                glowFrameIndex = constants[0];
            }
            glowFrame = glowAnim.frames[glowFrameIndex];
        }
        // Captured before any movement this tick, so prevX/prevY hold the position at the start of
        // the tick.
        prevX = x;
        prevY = this.y;
        Animation mountAnim;
        // The mount advances only on ticks divisible by constants[5] and only for looping
        // animations. The modulo needs a non-empty images array.
        if (isZero(GameCanvas.tick % constants[5]) && isNotNull(mountAnim = getAnimation(mountId, constants[3] != 0)) && isNonZero(mountAnim.looping ? 1 : 0)) {
            mountFrame = (mountFrame + constants[3]) % mountAnim.images.length;
        }
        // The side pet is dropped once pet item slot constants[17] is empty. A null petItems skips
        // this check.
        if (isNotNull(petItems) && isNull(petItems[constants[17]]) && isNotNull(this.sidePet)) {
            this.sidePet = null;
        }
        // Effect frames cycle only while the effect id is non-negative, and otherwise stay at
        // their last value. Armor wraps at constants[21]; the other parts wrap at constants[17].
        if (isNotNegative(hatEffect)) {
            hatFrame = (hatFrame + constants[3]) % constants[17];
        }
        if (isNotNegative(armorEffect)) {
            armorFrame = (armorFrame + constants[3]) % constants[21];
        }
        if (isNotNegative(gloveEffect)) {
            gloveFrame = (gloveFrame + constants[3]) % constants[17];
        }
        if (isNotNegative(bootEffect)) {
            bootFrame = (bootFrame + constants[3]) % constants[17];
        }
        if (isNotNegative(capeEffect)) {
            capeFrame = (capeFrame + constants[3]) % constants[17];
        }
        if (isNotNegative(ringEffect)) {
            ringFrame = (ringFrame + constants[3]) % constants[17];
        }
        if (isNotNegative(necklaceEffect)) {
            necklaceFrame = (necklaceFrame + constants[3]) % constants[17];
        }
        // Send the position to the server when it changed, at most every 250 ms.
        if (isNonZero(isLocal ? 1 : 0) && isPositive(hp)) {
            int dx = delta(sentX, x);
            int dy = delta(sentY, this.y);
            // positionDirty is static, so it is shared by every Player. Lines 823 and 878 also set
            // it, which forces a send on the next local tick here without waiting for the 250 ms
            // gap. The send also needs hp > 0, so a flag raised at death stays set until the
            // player is alive again.
            if ((!isNotPositive(dx) || isPositive(dy)) && isNotNegative(compareLongs(System.currentTimeMillis() - lastPositionSendTime, 250L))) {
                positionDirty = constants[3] != 0;
            }
            // sentX/sentY change only after a send, so the next delta is measured against the last
            // position sent, not the last tick.
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                Service.getInstance().sendMove(x, this.y);
                lastPositionSendTime = System.currentTimeMillis();
                sentX = x;
                sentY = this.y;
            }
        }
        if (isNotPositive(mountId)) {
            mountOffsetX = constants[0];
            mountOffsetY = constants[0];
        }
        if (isNotNull(this.mainPet)) {
            if (isNotNull(this.mainPet)) {
                this.mainPet.owner = this;
            }
            // With status constants[3], the pet only re-targets once it is farther than
            // followRange + constants[32]. The target x then moves with GameCanvas.tick, so the
            // pet wanders around the player.
            if (isNotNull(this.mainPet.getInfo()) && isEqual(this.mainPet.getInfo().status, constants[3])) {
                if (isGreater(Pet.distance(this.mainPet.x, this.mainPet.y, x, this.y), Pet.TEMPLATES[this.mainPet.type].followRange + constants[32])) {
                    this.mainPet.targetX = x + (constants[5] - GameCanvas.tick % constants[18]) * constants[18];
                    this.mainPet.targetY = this.y - constants[33];
                    int dx = this.mainPet.targetX - this.mainPet.x;
                    int dy = this.mainPet.targetY - this.mainPet.y;
                    // Dead band: a difference inside [constants[35], constants[34]] leaves that
                    // axis unchanged. Outside it, the pet closes dx / constants[17] of the gap
                    // each tick. Integer division can leave a small remainder unclosed.
                    if (!isLessOrEqual(dx, constants[34]) || isLess(dx, constants[35])) {
                        this.mainPet.x += dx / constants[17];
                    }
                    if (!isLessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.mainPet.y += dy / constants[17];
                    }
                }
                this.mainPet.update();
                "".length();
                if (((51 + 9 - -32 + 82 ^ 48 + 100 - 132 + 152)
                        & (65 + 17 - -46 + 53 ^ 93 + 73 - 31 + 44 ^ -" ".length())) >= (0xf2 ^ 0xb6 ^ (0xee ^ 0xae))) {
                    return;
                }
            } else {
                // In this branch the pet's y is set to this.y - constants[36] while targetY is
                // this.y. That makes dy below always constants[36], so the vertical nudge depends
                // only on whether that value lies outside the dead band.
                if (isNotEqual(this.mainPet.mode, constants[5])) {
                    if (isEqual(this.facing, constants[2])) {
                        this.mainPet.targetX = x + constants[36];
                        this.mainPet.targetY = this.y;
                        this.mainPet.facing = this.facing;
                        this.mainPet.y = this.y - constants[36];
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return;
                        }
                    } else {
                        this.mainPet.targetX = x - constants[36];
                        this.mainPet.targetY = this.y;
                        this.mainPet.facing = this.facing;
                        this.mainPet.y = this.y - constants[36];
                    }
                    int dx = this.mainPet.targetX - this.mainPet.x;
                    int dy = this.mainPet.targetY - this.mainPet.y;
                    // This is the reverse of the follow branch. Inside the band [constants[35],
                    // constants[34]] the pet snaps fully to its target x; outside it, the pet
                    // moves only dx / constants[17] per tick.
                    if (isLessOrEqual(dx, constants[34]) && isGreaterOrEqual(dx, constants[35])) {
                        this.mainPet.x += dx;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                    } else {
                        this.mainPet.x += dx / constants[17];
                    }
                    if (!isLessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.mainPet.y += dy / constants[17];
                    }
                }
                // Pet.update also runs once more after updateBuffs further down, so a pet that
                // reaches this call is updated twice in the same tick.
                this.mainPet.update();
            }
        }
        if (isNotNull(this.sidePet)) {
            if (isNotNull(this.sidePet) && isGreaterOrEqual(this.sidePet.type, constants[37])) {
                if (isNotNull(this.sidePet)) {
                    this.sidePet.owner = this;
                }
                // A missing pet info counts the same as a status other than constants[3]. The pet
                // then sits beside the player rather than wandering.
                if (isNotEqual(this.sidePet.type, constants[38]) && isNotEqual(this.sidePet.type, constants[39])
                        && (!isNotNull(this.sidePet.getInfo()) || !isEqual(this.sidePet.getInfo().status, constants[3]))) {
                    if (isNotEqual(this.sidePet.mode, constants[5])) {
                        if (isEqual(this.facing, constants[2])) {
                            this.sidePet.targetX = x + constants[36];
                            this.sidePet.targetY = this.y;
                            this.sidePet.facing = this.facing;
                            this.sidePet.y = this.y - constants[36];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            this.sidePet.targetX = x - constants[36];
                            this.sidePet.targetY = this.y;
                            this.sidePet.facing = this.facing;
                            this.sidePet.y = this.y - constants[36];
                        }
                        int dx = this.sidePet.targetX - this.sidePet.x;
                        int dy = this.sidePet.targetY - this.sidePet.y;
                        if (isLessOrEqual(dx, constants[34]) && isGreaterOrEqual(dx, constants[35])) {
                            this.sidePet.x += dx;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            this.sidePet.x += dx / constants[17];
                        }
                        if (!isLessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                            this.sidePet.y += dy / constants[17];
                        }
                    }
                    this.sidePet.update();
                    "".length();
                    if (-" ".length() > (29 + 75 - 73 + 133 ^ 29 + 33 - -58 + 40)) {
                        return;
                    }
                } else {
                    // Unlike the lower-type branch further down, this one only sets the wander
                    // target. It does not nudge x or y, so the movement comes from sidePet.update
                    // alone.
                    if (isNotEqual(this.sidePet.mode, constants[5])) {
                        this.sidePet.targetX = x + (constants[5] - GameCanvas.tick % constants[18]) * constants[18];
                        this.sidePet.targetY = this.y - constants[33];
                    }
                    this.sidePet.update();
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
            } else if (isNotEqual(this.sidePet.type, constants[38]) && isNotEqual(this.sidePet.type, constants[39])
                    && (!isNotNull(this.sidePet.getInfo()) || isNotEqual(this.sidePet.getInfo().status, constants[3]))) {
                if (isNotEqual(this.sidePet.mode, constants[5])) {
                    if (isEqual(this.facing, constants[2])) {
                        this.sidePet.targetX = x + constants[36];
                        this.sidePet.targetY = this.y;
                        this.sidePet.facing = this.facing;
                        this.sidePet.y = this.y - constants[36];
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                    } else {
                        this.sidePet.targetX = x - constants[36];
                        this.sidePet.targetY = this.y;
                        this.sidePet.facing = this.facing;
                        this.sidePet.y = this.y - constants[36];
                    }
                    int dx = this.sidePet.targetX - this.sidePet.x;
                    int dy = this.sidePet.targetY - this.sidePet.y;
                    if (isLessOrEqual(dx, constants[34]) && isGreaterOrEqual(dx, constants[35])) {
                        this.sidePet.x += dx;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        this.sidePet.x += dx / constants[17];
                    }
                    if (!isLessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.sidePet.y += dy / constants[17];
                    }
                }
                this.sidePet.update();
                "".length();
                if (" ".length() == ((0x8d ^ 0xae ^ (0x2d ^ 0x18)) & (0x55 ^ 0x25 ^ (0x41 ^ 0x27) ^ -" ".length()))) {
                    return;
                }
            } else {
                if (isNotEqual(this.sidePet.mode, constants[5])) {
                    this.sidePet.targetX = x + (constants[5] - GameCanvas.tick % constants[18]) * constants[18];
                    this.sidePet.targetY = this.y - constants[33];
                    int dx = this.sidePet.targetX - this.sidePet.x;
                    int dy = this.sidePet.targetY - this.sidePet.y;
                    if (!isLessOrEqual(dx, constants[34]) || isLess(dx, constants[35])) {
                        this.sidePet.x += dx / constants[17];
                    }
                    if (!isLessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.sidePet.y += dy / constants[17];
                    }
                }
                this.sidePet.update();
            }
        }
        // stunned is cleared every tick and set again only by a matching effect in the effect scan
        // below. stunTicks therefore counts consecutive stunned ticks only.
        stunned = constants[0] != 0;
        // flashTimer counts down once every constants[4] ticks and is forced back to constants[0]
        // on reaching constants[40] or constants[33].
        if (isPositive(flashTimer) && isZero(GameCanvas.tick % constants[4])) {
            flashTimer -= constants[3];
            if (!isNotEqual(flashTimer, constants[40]) || isEqual(flashTimer, constants[33])) {
                flashTimer = (byte) constants[0];
            }
        }
        // updateBuffs runs a second time in the same tick when the selected skill's id is
        // constants[41] or constants[42].
        if (isNotNull(selectedSkill) && (!isNotEqual(selectedSkill.template.id, constants[41]) || isEqual(selectedSkill.template.id, constants[42]))) {
            updateBuffs();
        }
        updateBuffs();
        if (isNotNull(this.sidePet)) {
            this.sidePet.update();
        }
        if (isNotNull(this.mainPet)) {
            this.mainPet.update();
        }
        if (isNotNull(ornament)) {
            ornament.update();
        }
        // optionBonus is not reset. With no matching option it keeps its previous value, and when
        // several options have id constants[43] the last one wins.
        if (isNotNull(equippedItems) && isNotNull(equippedItems[constants[1]]) && isNotNull(equippedItems[constants[1]].options)) {
            int i = constants[0];
            while (isLess(i, equippedItems[constants[1]].options.size())) {
                ItemOption option;
                if (isEqual((option = (ItemOption) equippedItems[constants[1]].options.elementAt(i)).template.id, constants[43])) {
                    optionBonus = option.param;
                }
                i++;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        // constants[44] is the optionBonus threshold used everywhere to allow the trail, so
        // dropping below it switches the trail off at once.
        if (isNonZero(trailActive ? 1 : 0) && isLess(optionBonus, constants[44])) {
            trailActive = constants[0] != 0;
        }
        if (isNonZero(trailActive ? 1 : 0)) {
            // The trail branch reads equippedItems[constants[1]] without a null check, so it
            // relies on that slot holding an item whenever trailActive is set.
            if (isEqual(equippedItems[constants[1]].template.id, constants[45]) && isGreaterOrEqual(equippedItems[constants[1]].upgrade, constants[4])) {
                // emitterY is lowered by constants[7] each time this runs, so the shift builds up
                // until the state switch below sets emitterY again.
                if (isEqual(frameSequence[constants[3]], constants[14])) {
                    int currentFacing = this.facing;
                    "".length();
                    emitterY -= constants[7];
                }
                Particle particle;
                Particle particle2;
                if (isNotEqual(this.facing, constants[3])) {
                    particle = new Particle(emitterX - constants[1], emitterY, constants[0]);
                    particle2 = new Particle(emitterX - constants[3], emitterY, constants[0]);
                    "".length();
                    if ("   ".length() > (0x82 ^ 0x86)) {
                        return;
                    }
                } else {
                    particle = new Particle(emitterX + constants[1], emitterY, constants[0]);
                    particle2 = new Particle(emitterX + constants[3], emitterY, constants[0]);
                }
                if (!isEqual(state, constants[3]) || isNotEqual(state, constants[18])) {
                    particles.addElement(particle);
                    particles.addElement(particle2);
                }
            }
            // An element removed at i shifts the next particle into i, and i still advances, so
            // that particle is skipped until the next tick. The other two particle loops below
            // behave the same way.
            int i = constants[0];
            while (isLess(i, particles.size())) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
        } else if (isNonZero(sparkActive ? 1 : 0)) {
            if (isEqual(equippedItems[constants[1]].template.id, constants[46]) && isGreaterOrEqual(equippedItems[constants[1]].upgrade, constants[4])) {
                Particle particle;
                Particle particle2;
                if (isNotEqual(this.facing, constants[3])) {
                    particle = new Particle(emitterX, emitterY, constants[3]);
                    particle2 = new Particle(emitter2X, emitter2Y, constants[3]);
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                } else {
                    particle = new Particle(emitterX, emitterY, constants[3]);
                    particle2 = new Particle(emitter2X, emitter2Y, constants[3]);
                }
                // Sparks spawn only in state constants[4] or constants[17], and only on ticks
                // divisible by constants[5].
                if ((!isNotEqual(state, constants[4]) || isEqual(state, constants[17])) && isZero(GameCanvas.tick % constants[5])) {
                    particles.addElement(particle);
                    particles.addElement(particle2);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (((0xe ^ 0x5d) & ~(0x43 ^ 0x10)) != 0) {
                    return;
                }
            }
        } else {
            int i = constants[0];
            while (isLess(i, particles.size())) {
                Particle particle;
                (particle = (Particle) particles.elementAt(i)).update();
                if (isGreaterOrEqual(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // Automatic healing potion.
        hpPotion: {
            // maxHp * hpThreshold is multiplied in int before dividing by constants[32], so their
            // product must stay within int range. The potion needs at least 5000 ms since
            // lastHpPotionTime, no open screen, a living player, and a state other than
            // constants[47] or constants[7].
            if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoHpPotion ? 1 : 0) && isNull(ScreenManager.current) && isLess(hp, maxHp * hpThreshold / constants[32])
                    && isPositive(compareLongs(System.currentTimeMillis() - lastHpPotionTime, 5000L)) && isNotEqual(state, constants[47]) && isNotEqual(state, constants[7]) && isPositive(hp)) {
                if (isZero(effects.size())) {
                    int i = constants[0];
                    do {
                        if (!isLess(i, bagItems.length)) {
                            break hpPotion;
                        }
                        Item item;
                        // The bag is searched only to confirm that a matching item exists. The
                        // item's template level must equal hpThreshold. useHpPotion is called
                        // without the slot, and the 5000 ms timestamp is set only after a match.
                        if (isNotNull(item = bagItems[i]) && isEqual(item.template.type, constants[11]) && isEqual(item.template.level, hpThreshold)) {
                            GameController.getInstance();
                            "".length();
                            GameController.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break hpPotion;
                        }
                        i++;
                        "".length();
                    } while ("   ".length() <= "   ".length());
                    return;
                }
                int i = constants[0];
                // This path uses getLocalPlayer().effects but takes its bound from this.effects;
                // the two match only because the block requires isLocal. The potion is used when
                // the walk reaches the last effect, which happens only if no effect has type
                // constants[48]. The bag is not checked on this path.
                while (isLess(i, effects.size()) && isNotEqual(((Effect) getLocalPlayer().effects.elementAt(i)).template.type, constants[48])) {
                    if (isEqual(i, effects.size() - constants[3])) {
                        GameController.getInstance();
                        "".length();
                        GameController.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                    i++;
                    "".length();
                    if (((0xb9 ^ 0x85) & ~(0xb1 ^ 0x8d)) > 0) {
                        return;
                    }
                }
            }
        }
        // Automatic item use.
        useItemCheck: {
            if (isNonZero(isLocal ? 1 : 0) && (!isZero(autoItem ? 1 : 0) || isNonZero(ScreenManager.current instanceof EventScreen ? 1 : 0))
                    && isZero(GameCanvas.tick % constants[17]) && isZero(GameController.paused ? 1 : 0) && isNotEqual(state, constants[47]) && isNotEqual(state, constants[7]) && isPositive(hp)) {
                int i;
                // With an event screen open, the item level comes from the player's level rather
                // than autoItemLevel. The block runs every constants[17] ticks and never while
                // paused.
                if (isNonZero(ScreenManager.current instanceof EventScreen ? 1 : 0)) {
                    if (isGreaterOrEqual(level, constants[21])) {
                        i = constants[17];
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                            return;
                        }
                    } else {
                        i = constants[3];
                        "".length();
                        if (((0x50 ^ 0x26 ^ (0x62 ^ 0x35))
                                & (119 + 105 - 181 + 107 ^ 63 + 162 - 137 + 95 ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                } else {
                    i = autoItemLevel;
                }
                int itemLevel = i;
                if (isZero(effects.size())) {
                    int slot = constants[0];
                    do {
                        if (!isLess(slot, bagItems.length)) {
                            break useItemCheck;
                        }
                        Item item;
                        if (isNotNull(item = bagItems[slot]) && isEqual(item.template.type, constants[49]) && isEqual(item.template.level, itemLevel)) {
                            // The bag slot index is sent, so bagItems must keep server slot order.
                            Service.getInstance().sendUseItem(slot);
                            "".length();
                            if ((0x96 ^ 0x92) < 0) {
                                return;
                            }
                            break useItemCheck;
                        }
                        slot++;
                        "".length();
                    } while (-" ".length() <= " ".length());
                    return;
                }
                int effectIndex = constants[0];
                // An item is used only when the walk reaches the last effect, which means every
                // active effect has a non-zero type; a single type-zero effect blocks it. As
                // above, the list read is the local player's while the bound is this player's.
                while (isLess(effectIndex, effects.size()) && isNonZero(((Effect) getLocalPlayer().effects.elementAt(effectIndex)).template.type)) {
                    lastEffectCheck: {
                        if (isEqual(effectIndex, effects.size() - constants[3])) {
                            int slot = constants[0];
                            do {
                                if (!isLess(slot, bagItems.length)) {
                                    break lastEffectCheck;
                                }
                                Item item;
                                if (isNotNull(item = bagItems[slot]) && isEqual(item.template.type, constants[49]) && isEqual(item.template.level, itemLevel)) {
                                    Service.getInstance().sendUseItem(slot);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break lastEffectCheck;
                                }
                                slot++;
                                "".length();
                            } while ("   ".length() >= ((0xbb ^ 0x93) & ~(0x67 ^ 0x4f)));
                            return;
                        }
                    }
                    effectIndex++;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
        }
        // Automatic skill selection.
        if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && isNull(ScreenManager.current) && isNotEqual(getLocalPlayer().state, constants[47]) && isNotEqual(getLocalPlayer().state, constants[7]) && isPositive(hp)
                && isPositive(compareLongs(System.currentTimeMillis() - lastAutoSkillTime, 500L))) {
            int i = constants[0];
            while (isLess(i, skills.size())) {
                int found = constants[0];
                Skill skill;
                // Skills whose id is outside [constants[50], constants[51]], whose kind is
                // constants[4] and which are not cooling down are candidates. A candidate is
                // skipped when an active effect already has its effectId. Only the first remaining
                // candidate is selected per pass, and lastAutoSkillTime changes only when one is
                // chosen.
                if ((!isGreaterOrEqual((skill = (Skill) skills.elementAt(i)).template.id, constants[50]) || isGreater(skill.template.id, constants[51])) && isNotNull(skill)
                        && isEqual(skill.template.kind, constants[4]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    int j = constants[0];
                    while (isLess(j, effects.size())) {
                        Effect effect;
                        if (!isNotNull(effect = (Effect) effects.elementAt(j)) || !isEqual(effect.template.id, skill.template.effectId)) {
                            j++;
                            "".length();
                            if (" ".length() > "   ".length()) {
                                return;
                            }
                            continue;
                        }
                        found = constants[3];
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (isZero(found)) {
                        GameController.getInstance().selectSkill(skill, constants[3] != 0, constants[0] != 0);
                        Service.getInstance().sendSkillChange();
                        onSkillUsed();
                        lastAutoSkillTime = System.currentTimeMillis();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                        break;
                    }
                }
                i++;
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
        }
        // Automatic mana potion.
        if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoMpPotion ? 1 : 0) && isNull(ScreenManager.current) && isLess(mp, maxMp * mpThreshold / constants[32]) && isZero(GameCanvas.tick % constants[1])
                && isNotEqual(state, constants[47]) && isNotEqual(state, constants[7]) && isPositive(hp)) {
            GameController.getInstance();
            "".length();
            GameController.useMpPotion();
        }
        // Automatic attack on the chosen player.
        attackCheck: {
            Player target;
            if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoAttack ? 1 : 0) && isEqual(zone.type, constants[18]) && isPositive(targetPlayerId) && isNotEqual(getLocalPlayer().state, constants[47]) && isNotEqual(getLocalPlayer().state, constants[7])
                    && isNotNull((Object) (target = GameController.findPlayer(targetPlayerId)))
                    && (!isPositive(target.hp) || !isNotEqual(target.state, constants[47]) || !isNotEqual(target.state, constants[7]) || isNonZero(forceAttack ? 1 : 0))) {
                int i = constants[0];
                do {
                    if (!isLess(i, skills.size())) {
                        break attackCheck;
                    }
                    Skill skill;
                    // Only the first skill of kind constants[1] is considered. If the target is
                    // out of its range, a notice is shown and the search stops without trying
                    // other skills. The range tests are strict: a distance equal to the range
                    // counts as out of range.
                    if (isNotNull(skill = (Skill) getLocalPlayer().skills.elementAt(i)) && isEqual(skill.template.kind, constants[1])) {
                        if (isLess(MathUtil.abs(x - target.x), skill.getRangeX())
                                && isLess(MathUtil.abs(this.y - target.y), skill.getRangeY())) {
                            getLocalPlayer().selectedSkill = skill;
                            GameController.getInstance().attackPlayer(targetPlayerId);
                            // forceAttack lasts for one attack only.
                            forceAttack = constants[0] != 0;
                            onSkillUsed();
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return;
                            }
                            break attackCheck;
                        }
                        Notifier.show(Texts.outOfRangeText, constants[36], Palette.warning);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break attackCheck;
                    }
                    i++;
                    "".length();
                } while ("   ".length() != " ".length());
                return;
            }
        }
        // Apply effects and regeneration to health and mana.
        if (isPositive(hp)) {
            int i = constants[0];
            while (isLess(i, effects.size())) {
                Effect effect;
                if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && isNotEqual(effect.template.type, constants[52])) {
                    if (isNotEqual(effect.template.type, constants[1]) && isNotEqual(effect.template.type, constants[48])) {
                        if (isEqual(effect.template.type, constants[53])) {
                            if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                                // The drain is maxHp * constants[5] / constants[32] per tick,
                                // computed in int. If hp would reach zero or below it is set to
                                // constants[3], so this effect never kills by itself.
                                hp -= maxHp * constants[5] / constants[32];
                                if (isNotPositive(hp)) {
                                    hp = constants[3];
                                    "".length();
                                    if (-" ".length() > "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isEqual(effect.template.type, constants[19])) {
                            stunned = constants[3] != 0;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (isEqual(effect.template.type, constants[3])) {
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                        hp += effect.amount;
                        "".length();
                        if (((83 + 18 - -58 + 17 ^ 15 + 30 - 31 + 120) & (0xe1 ^ 0xbe ^ (0x4b ^ 0x22) ^ -" ".length()))
                                > " ".length()) {
                            return;
                        }
                    }
                } else if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                    hp += effect.amount;
                    mp += effect.amount;
                }
                i++;
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            if (isNonZero(stunned ? 1 : 0)) {
                stunTicks += constants[3];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else {
                stunTicks = constants[0];
            }
            if (isPositive(hpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                mp += mpRegen;
            }
            // The clamp runs after all effects and regeneration, so healing beyond the maximum
            // within one tick is cut. Only the upper bound is clamped.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(mp, maxMp)) {
                mp = maxMp;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            GameController.cameraX = x - GameController.halfScreenWidth + GameController.lookAhead * this.facing;
            GameController.cameraY = this.y - GameController.halfScreenHeight;
        }
        cycleCounter = (cycleCounter + constants[3]) % constants[32];
        if (isNonZero(isLocal ? 1 : 0)) {
            // A target that has been removed or is no longer in GameController.players is cleared,
            // so no stale reference is kept.
            if (isNotNull((Object) targetPlayer) && (!isZero(targetPlayer.isRemoved() ? 1 : 0) || isZero(GameController.players.contains(targetPlayer) ? 1 : 0))) {
                targetPlayer = null;
            }
            // x is kept within [constants[17], pixelWidth - constants[17]], and horizontal speed
            // stops at either edge.
            if (isLess(x, constants[17])) {
                velocityX = constants[0];
                x = constants[17];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } else if (isGreater(x, TileMap.pixelWidth - constants[17])) {
                x = TileMap.pixelWidth - constants[17];
                velocityX = constants[0];
            }
            // Death is reported only once, while deathNotified is clear. Both deathNotified and
            // deathHandled are static, so they must be cleared elsewhere before a later death can
            // be reported again. The return skips movement, the state switch, timers and animation
            // for the rest of this tick.
            if (isZero(deathNotified ? 1 : 0) && isNonZero(isDead() ? 1 : 0)) {
                positionDirty = constants[3] != 0;
                Service.getInstance().sendDie();
                Player.deathHandled = constants[3] != 0;
                deathNotified = constants[3] != 0;
                GameCanvas.resetKeys();
                GameCanvas.showDeathMenu();
                return;
            }
            // recentlyHit clears once 2000 ms have passed since lastHitTime.
            if (isNonZero(recentlyHit ? 1 : 0)) {
                int i;
                if (isNegative(compareLongs(System.currentTimeMillis() - lastHitTime, 2000L))) {
                    i = constants[3];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else {
                    i = constants[0];
                }
                recentlyHit = (i & 1) != 0;
            }
            if (isNonZero(movementLocked ? 1 : 0)) {
                currentStep = null;
            }
            // Local click-to-move works only from state constants[3] or constants[4], and forces
            // constants[4]. Moving left, the step ends once the gap x - step.x is at most
            // constants[17]. Moving right, it ends once the gap is at least constants[54].
            if (isNotNull(currentStep) && (!isNotEqual(state, constants[3]) || isEqual(state, constants[4]))) {
                state = constants[4];
                if (isPositive(x - currentStep.x)) {
                    this.facing = constants[2];
                    if (isLessOrEqual(x - currentStep.x, constants[17])) {
                        currentStep = null;
                        "".length();
                        if (-(53 + 122 - 122 + 136 ^ 149 + 5 - 57 + 88) >= 0) {
                            return;
                        }
                    }
                } else {
                    this.facing = constants[3];
                    if (isGreaterOrEqual(x - currentStep.x, constants[54])) {
                        currentStep = null;
                    }
                }
                if (isNotNull(currentStep)) {
                    velocityX = getSpeed() * this.facing;
                    velocityY = constants[0];
                }
            }
            updateMovement();
            // Any state other than constants[3] or constants[18] counts as moving. Once the player
            // has been still for more than 500 ms, positionDirty is raised once, so the resting
            // position reaches the server even without a further change.
            if (isNotEqual(state, constants[3]) && isNotEqual(state, constants[18])) {
                lastMoveTime = System.currentTimeMillis();
                moveSyncPending = constants[3] != 0;
                "".length();
                if (((0x7d ^ 0x2b) & ~(0x91 ^ 0xc7)) > 0) {
                    return;
                }
            } else if (isPositive(compareLongs(System.currentTimeMillis() - lastMoveTime, 500L)) && isNonZero(moveSyncPending ? 1 : 0)) {
                positionDirty = constants[3] != 0;
                moveSyncPending = constants[0] != 0;
                lastMoveTime = System.currentTimeMillis();
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            if (isZero(GameCanvas.tick % constants[36]) && isNotNegative(syncId)) {
                int i = constants[0];
                while (isLess(i, GameController.players.size())) {
                    Player other = null;
                    fetch: {
                        try {
                            other = (Player) GameController.players.elementAt(i);
                        } catch (Exception e) {
                            "".length();
                            break fetch;
                        }
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    }
                    if (isNotNull((Object) other)) {
                        other.equals(this);
                        "".length();
                    }
                    i++;
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
            }
            // Remote players follow the queued move steps.
            if (!isNotEqual(state, constants[3]) || isEqual(state, constants[18])) {
                int needNextStep = constants[0];
                if (isNotNull(currentStep)) {
                    // Within constants[1] on both axes, the player snaps onto the step. If that
                    // tile has flag bit constants[4], the player stands with dust. Otherwise the
                    // state becomes constants[1] with vertical speed zeroed.
                    if (isLess(absolute(currentStep.x - x), constants[1]) && isLess(absolute(currentStep.y - this.y), constants[1])) {
                        x = currentStep.x;
                        this.y = currentStep.y;
                        currentStep = null;
                        if (isEqual(TileMap.getTileFlags(x, this.y) & constants[4], constants[4])) {
                            resetStand();
                            GameCanvas.getEffectLayer().addDust(constants[2], x - constants[55], this.y);
                            "".length();
                            GameCanvas.getEffectLayer().addDust(constants[3], x - constants[20], this.y);
                            "".length();
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else {
                            state = constants[1];
                            velocityY = constants[0];
                        }
                        needNextStep = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(this.y, currentStep.y)) {
                        if (isNotEqual(x, currentStep.x)) {
                            x = (x + currentStep.x) / constants[4];
                            frame = GameCanvas.tick % constants[7] + constants[4];
                            "".length();
                            if ("   ".length() == (0x7d ^ 0x79)) {
                                return;
                            }
                        }
                    } else if (isLess(this.y, currentStep.y)) {
                        frame = constants[52];
                        x = (x + currentStep.x) / constants[4];
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        this.y += velocityY;
                        if (isEqual(TileMap.getTileFlags(x, this.y) & constants[4], constants[4])) {
                            GameCanvas.getEffectLayer().addDust(constants[2], x - constants[55], this.y);
                            "".length();
                            GameCanvas.getEffectLayer().addDust(constants[3], x - constants[20], this.y);
                            "".length();
                        }
                        velocityY += constants[3];
                        if (isGreater(velocityY, constants[11])) {
                            this.y = (this.y + currentStep.y) / constants[4];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[19];
                        x = (x + currentStep.x) / constants[4];
                        this.y = (this.y + currentStep.y) / constants[4];
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return;
                        }
                    }
                } else {
                    needNextStep = constants[3];
                }
                // Catch-up rule for remote players: if more than constants[7] steps are queued,
                // the player jumps straight to the last step, the whole queue is dropped and the
                // state becomes constants[18]. The return ends this update early, so the teleport,
                // timer, animation and collision steps below are skipped for that tick.
                if (isNonZero(needNextStep) && isPositive(moveQueue.size())) {
                    if (isGreater(moveQueue.size(), constants[7])) {
                        currentStep = (MoveStep) moveQueue.lastElement();
                        moveQueue.removeElementAt(constants[0]);
                        x = currentStep.x;
                        this.y = currentStep.y;
                        moveQueue.removeAllElements();
                        state = constants[18];
                        currentStep = null;
                        return;
                    }
                    // Steps are taken first-in, first-out. Facing is left unchanged when the step
                    // has the same x. Step kinds without a branch here move the player straight
                    // onto the step.
                    currentStep = (MoveStep) moveQueue.firstElement();
                    moveQueue.removeElementAt(constants[0]);
                    if (isEqual(currentStep.kind, constants[4])) {
                        state = constants[4];
                        if (isPositive(x - currentStep.x)) {
                            this.facing = constants[2];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (isNegative(x - currentStep.x)) {
                            this.facing = constants[3];
                        }
                        velocityX = constants[7] * this.facing;
                        velocityY = constants[0];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else if (isEqual(currentStep.kind, constants[5])) {
                        state = constants[5];
                        GameCanvas.getEffectLayer().addDust(constants[2], x - constants[55], this.y);
                        "".length();
                        GameCanvas.getEffectLayer().addDust(constants[3], x - constants[20], this.y);
                        "".length();
                        if (isPositive(x - currentStep.x)) {
                            this.facing = constants[2];
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        } else if (isNegative(x - currentStep.x)) {
                            this.facing = constants[3];
                        }
                        // Horizontal speed is set so that the remaining gap is covered over about
                        // constants[21] ticks. For a gap smaller than constants[21], the integer
                        // division gives zero speed.
                        velocityX = absolute(x - currentStep.x) / constants[21] * this.facing;
                        velocityY = constants[54];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(currentStep.kind, constants[1])) {
                        state = constants[1];
                        if (isPositive(x - currentStep.x)) {
                            this.facing = constants[2];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        } else if (isNegative(x - currentStep.x)) {
                            this.facing = constants[3];
                        }
                        velocityX = absolute(x - currentStep.x) / constants[21] * this.facing;
                        velocityY = constants[0];
                        "".length();
                        if ("  ".length() == -" ".length()) {
                            return;
                        }
                    } else {
                        x = currentStep.x;
                        this.y = currentStep.y;
                        currentStep = null;
                    }
                }
                if (isEqual(state, constants[18])) {
                    if (isGreaterOrEqual(frame, constants[20]) && isLessOrEqual(frame, constants[10])) {
                        frame += constants[3];
                        frameCounter += constants[3];
                        if (isGreater(frame, constants[10])) {
                            frame = constants[20];
                        }
                        if (isGreater(frameCounter, constants[7])) {
                            frame = constants[0];
                        }
                    }
                    if (isLessOrEqual(frame, constants[3])) {
                        frameCounter += constants[3];
                        if (isGreater(frameCounter, constants[18])) {
                            frame = constants[0];
                            "".length();
                            if (((0x8c ^ 0x82) & ~(0x39 ^ 0x37)) != 0) {
                                return;
                            }
                        } else {
                            frame = constants[3];
                        }
                        if (isGreater(frameCounter, constants[17])) {
                            frameCounter = constants[0];
                        }
                    }
                }
                // Recorded for the remote trail check, which measures movement since this point.
                lastX = x;
                lastY = this.y;
                // effectToggleTime is not updated here, so once 7000 ms have passed these checks
                // run on every tick.
                if (isPositive(compareLongs(System.currentTimeMillis() - effectToggleTime, 7000L))) {
                    if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0) && isGreaterOrEqual(optionBonus, constants[44])) {
                        trailActive = constants[3] != 0;
                        EffectManager.attach(constants[33], this, constants[3]);
                    }
                    if (isNonZero(sparkActive ? 1 : 0) && isNonZero(canShowSparks() ? 1 : 0)) {
                        sparkActive = constants[0] != 0;
                        effectToggled = constants[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While hurtTimer is positive, the hurt frame overrides every state handler and the
            // state switch is skipped.
            if (isPositive(hurtTimer)) {
                frame = constants[56];
                hurtTimer -= constants[3];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            } else {
                switch (state) {
                    case 1:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isEqual(this.facing, constants[3])) {
                                    emitterX = x + constants[56] + constants[1];
                                    emitterY = this.y - constants[57];
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else {
                                    emitterX = x - constants[6] - constants[1];
                                    emitterY = this.y - constants[57];
                                }
                            }
                            Player self = this;
                            int i = constants[0];
                            while (isLess(i, self.particles.size())) {
                                Particle particle;
                                (particle = (Particle) self.particles.elementAt(i)).update();
                                if (isGreaterOrEqual(particle.age, constants[18])) {
                                    self.particles.removeElementAt(i);
                                }
                                i++;
                                "".length();
                                if ("   ".length() > (" ".length() ^ (0x47 ^ 0x42))) {
                                    return;
                                }
                            }
                            self.velocityX = constants[0];
                            self.velocityY = constants[0];
                            self.frameCounter += constants[3];
                            self.lastX = self.x;
                            self.lastY = self.y;
                            if (isGreater(self.frameCounter, constants[40])) {
                                self.frameCounter = constants[0];
                            }
                            // While idle, the frame alternates between two poses on frameCounter %
                            // constants[57]; the counter wraps above constants[40].
                            if (isLess(self.frameCounter % constants[57], constants[7])) {
                                self.frame = constants[0];
                                "".length();
                                if (-" ".length() > (0x20 ^ 0x24)) {
                                    return;
                                }
                            } else {
                                self.frame = constants[3];
                            }
                            self.updateStepEffects();
                            if (isPositive(compareLongs(System.currentTimeMillis() - self.effectToggleTime, 7000L))) {
                                if (isZero(self.trailActive ? 1 : 0) && isNonZero(self.canShowTrail() ? 1 : 0) && isGreaterOrEqual(self.optionBonus, constants[44])) {
                                    self.trailActive = constants[3] != 0;
                                    EffectManager.attach(constants[33], self, constants[3]);
                                }
                                if (isNonZero(self.sparkActive ? 1 : 0) && isNonZero(self.canShowSparks() ? 1 : 0)) {
                                    self.sparkActive = constants[0] != 0;
                                    self.effectToggled = constants[3] != 0;
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isNonZero(sparkActive ? 1 : 0)) {
                                sparkTicks += constants[3];
                                if (isEqual(equippedItems[constants[1]].template.id, constants[58]) && isGreaterOrEqual(equippedItems[constants[1]].upgrade, constants[1])) {
                                    sparkBurst = constants[3] != 0;
                                }
                                if (isGreater(sparkTicks, constants[36])) {
                                    sparkBurst = constants[0] != 0;
                                }
                            }
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isEqual(this.facing, constants[3])) {
                                    if (isEqual(frameSequence[frameStep], constants[14])) {
                                        emitterX = x + constants[56] + constants[1];
                                        emitterY = this.y - constants[59];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        emitterX = x + constants[56] + constants[1];
                                        emitterY = this.y - constants[11];
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    }
                                } else if (isEqual(frameSequence[frameStep], constants[14])) {
                                    emitterX = x - constants[6] - constants[1];
                                    emitterY = this.y - constants[59];
                                    "".length();
                                    if ((0x11 ^ 0x14) <= 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = x - constants[6] - constants[1];
                                    emitterY = this.y - constants[11];
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(sparkActive ? 1 : 0)) {
                                if (isEqual(this.facing, constants[3])) {
                                    emitterX = x + constants[57];
                                    emitter2X = x - constants[60];
                                    emitterY = this.y;
                                    emitter2Y = this.y;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    emitterX = x - constants[49];
                                    emitter2X = x + constants[60];
                                    emitterY = this.y;
                                    emitter2Y = this.y;
                                }
                            }
                            // Taken before x changes in this case, so the overshoot test further
                            // down can compare the distance to the step before and after the move.
                            int stepDistance = constants[0];
                            if (isZero(isLocal ? 1 : 0) && isNotNull(currentStep)) {
                                stepDistance = absolute(x - currentStep.x);
                            }
                            frameCounter += constants[3];
                            if (isGreaterOrEqual(frameCounter, constants[17])) {
                                frameCounter = constants[0];
                            }
                            frame = (frameCounter >> constants[3]) + constants[4];
                            // On tiles with flag bits constants[61], horizontal movement is
                            // reduced by shifting velocityX right by constants[3].
                            if (isEqual(TileMap.getTileFlags(x, this.y - constants[3]) & constants[61], constants[61])) {
                                x += velocityX >> constants[3];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                x += velocityX;
                            }
                            if (isEqual(this.facing, constants[3])) {
                                // Except when wallMode is constants[3], a local player hitting a
                                // wall stops and is aligned to the tile edge, while a remote
                                // player stops its step. When wallMode is constants[3], a local
                                // player switches to state constants[5] and gains upward speed.
                                if (isNotEqual(GameController.wallMode, constants[3])) {
                                    if (isNonZero(TileMap.isSolid(x + collisionHalfWidth, this.y - collisionHeight, constants[1]) ? 1 : 0)) {
                                        if (isNonZero(isLocal ? 1 : 0)) {
                                            velocityX = constants[0];
                                            x = TileMap.alignToTile(x + collisionHalfWidth) - collisionHalfWidth;
                                            "".length();
                                            if ((0x90 ^ 0x86 ^ (0x58 ^ 0x4a)) != (0xe5 ^ 0xae ^ (0xe3 ^ 0xac))) {
                                                return;
                                            }
                                        } else {
                                            stopMoving();
                                            "".length();
                                            if ("  ".length() <= ((116 + 142 - 24 + 13 ^ 8 + 145 - 84 + 111)
                                                    & (0x6d ^ 6 ^ (0x9e ^ 0xb6) ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero(TileMap.isSolid(x + collisionHalfWidth, this.y - collisionHeight, constants[1]) ? 1 : 0)) {
                                    if (isNonZero(isLocal ? 1 : 0)) {
                                        state = constants[5];
                                        if (isEqual(state, constants[5])) {
                                            velocityY -= constants[17];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        stopMoving();
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNotEqual(GameController.wallMode, constants[3])) {
                                if (isNonZero(TileMap.isSolid(x - collisionHalfWidth - constants[3], this.y - collisionHeight, constants[20]) ? 1 : 0)) {
                                    if (isNonZero(isLocal ? 1 : 0)) {
                                        velocityX = constants[0];
                                        // The left-side probe sits constants[3] pixels past the
                                        // body edge. Aligning to that tile and adding tileSize
                                        // puts the body's left edge on the tile's far side.
                                        x = TileMap.alignToTile(x - collisionHalfWidth - constants[3]) + TileMap.tileSize + collisionHalfWidth;
                                        "".length();
                                        if (-" ".length() > " ".length()) {
                                            return;
                                        }
                                    } else {
                                        stopMoving();
                                        "".length();
                                        if (" ".length() == "  ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero(TileMap.isSolid(x - collisionHalfWidth - constants[3], this.y - collisionHeight, constants[20]) ? 1 : 0)) {
                                if (isNonZero(isLocal ? 1 : 0)) {
                                    state = constants[5];
                                    if (isEqual(state, constants[5])) {
                                        velocityY -= constants[17];
                                        "".length();
                                        if ("  ".length() <= ((78 + 114 - 111 + 47 ^ 117 + 74 - 118 + 76)
                                                & (107 + 88 - 134 + 71 ^ 21 + 85 - 26 + 65 ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            if (isZero(dustActive ? 1 : 0) && isNonZero(canShowDust() ? 1 : 0)) {
                                dustActive = constants[3] != 0;
                                effectToggled = constants[0] != 0;
                            }
                            if (isZero(sparkActive ? 1 : 0) && isNonZero(canShowSparks() ? 1 : 0)) {
                                sparkActive = constants[3] != 0;
                                effectToggled = constants[0] != 0;
                            }
                            // The distance moved is the larger of the two axis distances since
                            // lastX/lastY. movedX is reused as a scratch variable for it and is
                            // zeroed afterwards. Local and remote players need different
                            // distances, constants[62] and constants[63], to start the trail.
                            if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0) && isGreaterOrEqual(optionBonus, constants[44])) {
                                this.movedX = MathUtil.abs(x - lastX);
                                movedY = MathUtil.abs(this.y - lastY);
                                int moved;
                                if (isGreater(this.movedX, movedY)) {
                                    moved = this.movedX;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    moved = movedY;
                                }
                                this.movedX = moved;
                                if (isNonZero(isLocal ? 1 : 0) && !isLessOrEqual(this.movedX, constants[62]) || isZero(isLocal ? 1 : 0) && isGreater(this.movedX, constants[63])) {
                                    trailActive = constants[3] != 0;
                                    EffectManager.attach(constants[33], this, constants[3]);
                                }
                                this.movedX = movedY = constants[0];
                            }
                            // Local friction: speed moves toward zero by constants[3] per tick,
                            // and the player stands once it reaches zero.
                            if (isNonZero(isLocal ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= constants[3];
                                    "".length();
                                    if ("   ".length() <= " ".length()) {
                                        return;
                                    }
                                } else if (isNegative(velocityX)) {
                                    velocityX += constants[3];
                                    "".length();
                                    if (((0x4c ^ 0x4b) & ~(0x9b ^ 0x9c)) == (0xc3 ^ 0xc7)) {
                                        return;
                                    }
                                } else {
                                    resetStand();
                                }
                            }
                            // A local player leaves the ground only when its position differs from
                            // the last sent one. A remote player on such a tile just stops its
                            // step.
                            if (isNotEqual(TileMap.getTileFlags(x, this.y) & constants[4], constants[4])) {
                                if (isNonZero(isLocal ? 1 : 0)) {
                                    if ((!isZero(x - sentX) || isNonZero(this.y - sentY)) && isNonZero(isLocal ? 1 : 0)) {
                                        frame = constants[19];
                                        state = constants[1];
                                        velocityX = constants[5] * this.facing;
                                        fallTicks = constants[0];
                                        "".length();
                                        if ((0 ^ 5) == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            // stepDistance was measured before this tick's movement. If a remote
                            // player ends the tick farther from its step than it started, it has
                            // overshot, so it stops instead of oscillating around the target.
                            if (isZero(isLocal ? 1 : 0) && isNotNull(currentStep) && isGreater(absolute(x - currentStep.x), stepDistance)) {
                                stopMoving();
                            }
                            if (isZero(sparkActive ? 1 : 0) && isZero(dustActive ? 1 : 0)) {
                                GameCanvas.getEffectLayer().addDust(this.facing, x - (this.facing << constants[5]), this.y);
                                "".length();
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return;
                                }
                            } else if (isZero(GameCanvas.tick % constants[7])) {
                                EffectManager.spawnDirected(constants[64], x - (this.facing << constants[7]), this.y, constants[0], (byte) this.facing);
                            }
                            updateStepEffects();
                            int offsetX = x - (this.facing << constants[1]);
                            int effectY = this.y;
                            int effectX = offsetX;
                            if (isNonZero(trailActive ? 1 : 0) && isGreaterOrEqual(equippedItems[constants[1]].upgrade, constants[1]) && isPositive(getEffectTier()) && isZero(GameCanvas.tick % constants[20])) {
                                if (isEqual(getEffectTier(), constants[3])) {
                                    EffectManager.spawn(constants[65], effectX, effectY, constants[4]);
                                    "".length();
                                    if (" ".length() == (0x42 ^ 0x46)) {
                                        return;
                                    }
                                } else if (isEqual(getEffectTier(), constants[4])) {
                                    EffectManager.spawn(constants[66], effectX, effectY, constants[4]);
                                    "".length();
                                    if ((0x1e ^ 0x7f ^ (0xdb ^ 0xbe)) <= 0) {
                                        return;
                                    }
                                } else if (isEqual(getEffectTier(), constants[5])) {
                                    EffectManager.spawn(constants[67], effectX, effectY, constants[4]);
                                    "".length();
                                    if ("   ".length() < ((0x8f ^ 0x82 ^ (0xb ^ 0x33))
                                            & (0x9e ^ 0xc0 ^ (0x4e ^ 0x25) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isEqual(this.facing, constants[3])) {
                                    emitterX = x + constants[56] + constants[1];
                                    emitterY = this.y - constants[40];
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = x - constants[68] - constants[1];
                                    emitterY = this.y - constants[40];
                                }
                            }
                            updateJump();
                            "".length();
                            if ("   ".length() < "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 4:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (isEqual(this.facing, constants[3])) {
                                    emitterX = x + constants[56] + constants[1];
                                    emitterY = this.y - constants[59];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = x - constants[6];
                                    emitterY = this.y - constants[36];
                                }
                            }
                            updateFall();
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateLanding();
                            "".length();
                            if (-(0x9f ^ 0x90 ^ (0xb8 ^ 0xb3)) > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        sparkBurst = constants[0] != 0;
                        sparkTicks = constants[0];
                        // The hurt frame is cleared only after hurtTimer has run out. A frame
                        // other than the hurt frame is left alone.
                        if (isEqual(frame, constants[56]) && isNotPositive(hurtTimer)) {
                            frame = constants[0];
                        }
                        break;
                    case 9:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateAttack();
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 10:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateCast();
                            "".length();
                            if (-(171 + 12 - 92 + 100 ^ 51 + 151 - 110 + 94) >= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateDash();
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateCharge();
                            "".length();
                            if (-" ".length() >= (96 + 15 - -54 + 34 ^ 98 + 37 - -42 + 18)) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        sparkBurst = constants[0] != 0;
                        sparkTicks = constants[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if ((0x9e ^ 0x9a) != (0xae ^ 0xaa)) {
                    return;
                }
            }
        }
        // A pending change is applied once and then cleared. It is applied when either field is
        // non-zero.
        if (!isZero(pendingChangeType) || isNonZero(pendingChangeValue)) {
            applyChange(pendingChangeType, pendingChangeValue);
            pendingChangeType = (short) constants[0];
            pendingChangeValue = (short) constants[0];
        }
        // Teleport: wait a few frames, then jump to the stored position.
        if (isNotNull((Object) teleport)) {
            // teleport[0] is a frame counter and teleport[1], teleport[2] hold the destination.
            // The first tick attaches the effect, the player waits until the counter reaches
            // constants[17], and then moves and the array is dropped.
            if (isZero(teleport[constants[0]])) {
                teleport[constants[0]] += constants[3];
                EffectManager.attach(constants[33], this, constants[3]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isLess(teleport[constants[0]], constants[17])) {
                teleport[constants[0]] += constants[3];
                "".length();
                if (((0 ^ 0x2f) & ~(0xd ^ 0x22)) != 0) {
                    return;
                }
            } else {
                x = teleport[constants[3]];
                this.y = teleport[constants[4]];
                teleport = null;
                EffectManager.attach(constants[33], this, constants[3]);
                if (isNonZero(isLocal ? 1 : 0)) {
                    // After arriving, a local player not on a tile with flag bit constants[4]
                    // starts in state constants[1]. The preset is then applied with flag
                    // constants[3] instead of constants[0].
                    if (isNotEqual(TileMap.getTileFlags(x, this.y) & constants[4], constants[4])) {
                        state = constants[1];
                        getLocalPlayer().applyPreset(GameController.presets[constants[69]], constants[3]);
                        "".length();
                        if (((0x48 ^ 0x5f ^ (0x8e ^ 0x90)) & (0x2a ^ 0xc ^ (0x6e ^ 0x41) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        getLocalPlayer().applyPreset(GameController.presets[constants[69]], constants[0]);
                    }
                }
            }
        }
        // Remote players with no queued or current step snap to the last server position. A zero
        // serverX or serverY counts as unset, so a position with either coordinate at 0 is never
        // applied here. The state only changes while hp is positive.
        if (isZero(isLocal ? 1 : 0) && isZero(moveQueue.size()) && isNonZero(serverX) && isNonZero(serverY) && isNull(currentStep)) {
            if (isNotEqual(serverX, x)) {
                x = serverX;
            }
            if (isNotEqual(serverY, this.y)) {
                this.y = serverY;
            }
            if (isPositive(hp)) {
                state = constants[18];
            }
        }
        tickCounter += constants[3];
        // tickCounter cycles through 0..constants[7] when constants[0] is zero.
        if (isGreater(tickCounter, constants[7])) {
            tickCounter = constants[0];
        }
        updateTimers();
        updateAnimation((byte) constants[0], state);
        // The state switch above can switch dust, sparks or trail on. Clearing them here, after
        // the switch, keeps them all off while mounted. Moving this block above the switch would
        // let them turn on again.
        if (isPositive(mountId)) {
            dustActive = constants[0] != 0;
            sparkActive = constants[0] != 0;
            trailActive = constants[0] != 0;
        }
        updateCollisions();
        updateFollowers();
    }
}
