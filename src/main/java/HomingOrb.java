/*
 * Moves homing projectiles that steer toward an Actor or a Goal, leave a trail of TrailParticle
 * objects, and remove themselves from Scene.effectLayer when they arrive or once their age counter
 * passes 60. spawn and spawnGoal build the orbs and queue them on the effect layer. Each update
 * turns the heading by 15 at a time, or snaps it when within 15, and moves by a 10-bit fixed-point
 * share of the gap plus velocity. On arrival, an owner orb calls applyHit and a goal orb marks its
 * goal reached. size, transform, counter and the particle list are static, so every live orb
 * shares them: the latest spawn's size sets the trail and sprite choice for all orbs, and each
 * orb's update advances and prunes the whole particle list.
 */
import java.util.Vector;

public final class HomingOrb extends Scene
{
    /**
     * Position in the same space as owner.posX/posY and goal.x/goal.y; each update changes it in
     * place.
     */
    private int posX;
    private int posY;
    /**
     * Velocity derived from speed and angle by a shift of 10. It is added to the gap before each
     * position step and never applied on its own.
     */
    private int velX;
    private int velY;
    /**
     * Grows by 1024 per homing update while below 8192, so from 256 it reaches 8448 after eight
     * updates and then stays there; that peak still fits in a short.
     */
    private short speed;
    /**
     * Heading in the degree units used by GameUtil.sin, cos and atan2; wrapped by
     * GameUtil.normalizeAngle after each 15-step turn.
     */
    private int angle;
    /**
     * Update counter used as a timeout: an orb that has not arrived finishes once the counter
     * exceeds 60.
     */
    private int age;
    /**
     * Orb sheet row for the largest size band; always 0, 1 or 2 because it comes from
     * frameSequence.
     */
    private int frame;
    /**
     * Passed unchanged to owner.applyHit on arrival, together with drain, attacking and kind.
     */
    private int damage;
    private int drain;
    /**
     * Target of mode 0 orbs and receiver of applyHit; left null for goal orbs, which makes update
     * skip the homing block.
     */
    private Actor owner;
    /**
     * Picks the launch angle from the shared counter and switches draw to the icon animation; also
     * passed to applyHit.
     */
    private boolean attacking;
    /**
     * Set only by the constructors: 0 for orbs that fly at the owner and hit it, 1 for orbs that
     * fly at a Goal.
     */
    private int mode;
    /**
     * Set only for mode 1 orbs; its reached flag is set when the orb arrives or times out.
     */
    private Goal goal;
    /**
     * Chooses the icon set while attacking and is passed to applyHit.
     */
    private int kind;
    /**
     * Static and overwritten by every spawn call, so the newest orb's size decides trail particles
     * and sprite size for all live orbs; spawnGoal leaves it unchanged.
     */
    private static int size;
    /**
     * Band index from the direction lookup in update, 0 to 15; picks both frame and transform.
     */
    private int frameIndex;
    /**
     * Maps a direction band to an orb sheet row. It holds the repeating pattern 0, 1, 2, 1 over 25
     * entries, and update reads only the first 16.
     */
    private static byte[] frameSequence;
    /**
     * Shared by every orb, so attacking orbs spawned one after another launch at angles that
     * cycle.
     */
    private static int counter;
    /**
     * Transform per direction band: 16 entries with values 0 to 7. The lookup copies the chosen
     * value into the shared transform for drawRegion.
     */
    private static int[] turnTable;
    /**
     * 18 ascending band edges from 0 to 370; band i spans rangeTable[i] to rangeTable[i+1], and
     * band 16 (345 to 370) is folded back to band 0.
     */
    private static int[] rangeTable;
    /**
     * TrailParticle list shared by all orbs: each update appends one, advances every particle and
     * drops those older than 3.
     */
    private static Vector particles;
    /**
     * Shared by every orb, so it holds the value chosen by whichever orb last ran the direction
     * lookup.
     */
    private static int transform;
    private static int[] constants;
    
    /**
     * Comparison helpers used in place of inline operators throughout; each returns exactly its
     * operator's result.
     */
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean differs(final int left, final int right) {
        return left != right;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isSet(final Object o) {
        return o != null;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    /**
     * Creates an owner-homing orb (mode 0) and queues it on the effect layer. size goes into the
     * shared static before construction, so it affects every orb. owner must not be null, because
     * the constructor and each update read its position.
     */
    public static void spawn(final int x, final int y, final boolean attacking, final short size, final int kind, final int damage, final int drain, final Actor owner) {
        HomingOrb.size = size;
        Scene.effectLayer.addElement(new HomingOrb(x, y, attacking, kind, damage, drain, owner));
    }
    
    /**
     * Builds a mode 1 orb aimed at goal. owner stays null, so update skips the homing block and
     * only the goal branch moves it. goal must not be null, because its x is read here.
     */
    private HomingOrb(final int posX, final int posY, final Goal goal) {
        this.speed = (short)HomingOrb.constants[1];
        this.frame = HomingOrb.constants[3];
        this.mode = HomingOrb.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.goal = goal;
        if (isGreater(posX, goal.x)) {
            this.setAngle(HomingOrb.constants[6]);
        }
        else {
            this.setAngle(HomingOrb.constants[7]);
        }
        // Velocity ends up computed from speed 256 at angle 180, by the same shift-by-10 formula
        // that setAngle uses.
        this.speed = (short)HomingOrb.constants[1];
        this.angle = HomingOrb.constants[8];
        int product = this.speed * GameUtil.cos(this.angle);
        final int shiftX = HomingOrb.constants[0];
        this.velX = product >> shiftX;
        product = this.speed * GameUtil.sin(this.angle);
        final int shiftY = HomingOrb.constants[0];
        this.velY = product >> shiftY;
    }
    
    /**
     * Builds a mode 0 orb that flies at owner and hits it on arrival.
     */
    private HomingOrb(final int posX, final int posY, final boolean attacking, final int kind, final int damage, final int drain, final Actor owner) {
        this.speed = (short)HomingOrb.constants[1];
        this.frame = HomingOrb.constants[3];
        this.mode = HomingOrb.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.attacking = attacking;
        this.kind = kind;
        this.damage = damage;
        this.drain = drain;
        this.owner = owner;
        // Attacking orbs take their launch angle from the shared counter, which starts at 1. That
        // gives 90, 180 and 270, then the counter reaches 4, exceeds 3, resets to 1, and the next
        // angle is 90 again.
        if (isNonZero(attacking ? 1 : 0)) {
            this.setAngle(HomingOrb.counter * HomingOrb.constants[4]);
            HomingOrb.counter += HomingOrb.constants[2];
            if (isGreater(HomingOrb.counter, HomingOrb.constants[5])) {
                HomingOrb.counter = HomingOrb.constants[2];
            }
        }
        else if (isGreater(posX, owner.posX)) {
            this.setAngle(HomingOrb.constants[6]);
        }
        else {
            this.setAngle(HomingOrb.constants[7]);
        }
    }
    
    /**
     * Stores the heading and derives velocity as speed times GameUtil cos or sin of it, shifted
     * right by 10 (divided by 1024, rounding down). speed must be set before the call, as both
     * constructors do.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        int product = this.speed * GameUtil.cos(angle);
        final int shiftX = HomingOrb.constants[0];
        this.velX = product >> shiftX;
        product = this.speed * GameUtil.sin(angle);
        final int shiftY = HomingOrb.constants[0];
        this.velY = product >> shiftY;
    }
    
    /**
     * Advances one tick: adds a trail particle, homes toward the owner, checks arrival or timeout
     * for the mode, turns and steps toward the target, then ages the shared particles. After the
     * orb removes itself it returns at once, so nothing later in the method runs on that tick.
     */
    public final void update() {
        // Trail particle value comes from size bands: above 100 gives 2, 51 to 100 gives 5, 31 to
        // 50 gives 4, 1 to 30 gives 3, and 0 or less adds none. Size 40 fails the first two tests
        // and matches the third.
        if (isGreater(HomingOrb.size, HomingOrb.constants[9])) {
            HomingOrb.particles.addElement(new TrailParticle(this.posX, this.posY, HomingOrb.constants[10]));
        }
        else if (isGreater(HomingOrb.size, HomingOrb.constants[11]) && isAtMost(HomingOrb.size, HomingOrb.constants[9])) {
            HomingOrb.particles.addElement(new TrailParticle(this.posX, this.posY, HomingOrb.constants[12]));
        }
        else if (isGreater(HomingOrb.size, HomingOrb.constants[13]) && isAtMost(HomingOrb.size, HomingOrb.constants[11])) {
            HomingOrb.particles.addElement(new TrailParticle(this.posX, this.posY, HomingOrb.constants[14]));
        }
        else if (isPositive(HomingOrb.size) && isAtMost(HomingOrb.size, HomingOrb.constants[13])) {
            HomingOrb.particles.addElement(new TrailParticle(this.posX, this.posY, HomingOrb.constants[5]));
        }
        // Steer and accelerate towards the owner while it is still out of reach
        if (isSet(this.owner)) {
            final int dx = this.owner.posX - this.posX;
            // Aims at the owner's vertical middle: posY minus half of height, using a shift of 1.
            final int dy = this.owner.posY - (this.owner.height >> HomingOrb.constants[2]) - this.posY;
            // age also advances in the mode 0 branch below, so an owner orb gains 2 per update.
            this.age += HomingOrb.constants[2];
            // Homes only while either gap is at least 16 and age is at most 60; inside a 16 by 16
            // box, or once timed out, the whole block is skipped.
            if ((!isLess(GameUtil.abs(dx), HomingOrb.constants[15]) || isAtLeast(GameUtil.abs(dy), HomingOrb.constants[15])) && isAtMost(this.age, HomingOrb.constants[16])) {
                final int heading = GameUtil.atan2(dx, dy);
                // Turns only when the heading is within 90 of the current angle or the orb is
                // farther than 64 away (squared distance above 4096). At a 120 difference, a gap
                // of 100 still turns and a gap of 50 does not.
                if (!isAtLeast(Math.abs(heading - this.angle), HomingOrb.constants[4]) || isGreater(dx * dx + dy * dy, HomingOrb.constants[17])) {
                    // Snaps to the heading when under 15 away, otherwise turns 15 the shorter way.
                    // Angle 90 with heading 200 gives 110, so +15 to 105. Angle 350 with heading
                    // 10 gives -340, which is below -180, so also +15.
                    if (isLess(Math.abs(heading - this.angle), HomingOrb.constants[18])) {
                        this.angle = heading;
                    }
                    else if ((isNonNegative(heading - this.angle) && !isAtLeast(heading - this.angle, HomingOrb.constants[8])) || !isAtLeast(heading - this.angle, HomingOrb.constants[19])) {
                        this.angle = GameUtil.normalizeAngle(this.angle + HomingOrb.constants[18]);
                    }
                    else {
                        this.angle = GameUtil.normalizeAngle(this.angle - HomingOrb.constants[18]);
                    }
                }
                // Speeds up before velocity is recomputed, so the new speed already applies on
                // this tick.
                if (isLess(this.speed, HomingOrb.constants[20])) {
                    this.speed += HomingOrb.constants[21];
                }
                this.velX = this.speed * GameUtil.cos(this.angle) >> HomingOrb.constants[0];
                this.velY = this.speed * GameUtil.sin(this.angle) >> HomingOrb.constants[0];
                // Addition binds tighter than the shift, so the step is (gap + velocity) >> 10.
                // With dx 2048 and velX 0 the step is 2, so the pull grows with distance. The
                // shift rounds toward negative infinity.
                final int stepX = dx + this.velX >> HomingOrb.constants[0];
                this.posX += stepX;
                final int stepY = dy + this.velY >> HomingOrb.constants[0];
                this.posY += stepY;
                // Pick the sprite frame and transform for the direction of travel
                final int direction = GameUtil.atan2(stepX, -stepY);
                int found = HomingOrb.constants[3];
                // Finds the first band whose inclusive edges hold direction, so a shared edge goes
                // to the lower band (15 lands in band 0). Direction 100 lies in 75..105, band 4,
                // which gives frame 0 and transform 6. Band 16, and any direction outside 0..370,
                // give band 0.
                for (int index = HomingOrb.constants[3]; !isAtLeast(index, HomingOrb.rangeTable.length - HomingOrb.constants[2]); ++index) {
                    if (isAtLeast(direction, HomingOrb.rangeTable[index]) && isAtMost(direction, HomingOrb.rangeTable[index + HomingOrb.constants[2]])) {
                        if (isAtLeast(index, HomingOrb.constants[15])) {
                            found = HomingOrb.constants[3];
                            break;
                        }
                        found = index;
                        break;
                    }
                }
                this.frameIndex = found;
                this.frame = HomingOrb.frameSequence[this.frameIndex];
                // Static, so this also changes the transform used by every other orb's draw.
                HomingOrb.transform = HomingOrb.turnTable[this.frameIndex];
            }
        }
        int gapX = 0;
        int gapY = 0;
        // Mode 1 orbs chase goal and mode 0 orbs chase owner. Both aim 10 above the target's y,
        // and both finish inside the 16 box or once age exceeds 60.
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, HomingOrb.constants[2])) {
                gapX = this.goal.x - this.posX;
                gapY = this.goal.y - HomingOrb.constants[0] - this.posY;
                this.age += HomingOrb.constants[2];
                if ((isLess(GameUtil.abs(gapX), HomingOrb.constants[15]) && !isAtLeast(GameUtil.abs(gapY), HomingOrb.constants[15])) || isGreater(this.age, HomingOrb.constants[16])) {
                    // Sets reached to true, since 1 != 0, whether the orb arrived or timed out,
                    // then removes the orb.
                    this.goal.reached = (HomingOrb.constants[2] != 0);
                    Scene.effectLayer.removeElement(this);
                    return;
                }
            }
        }
        else {
            gapX = this.owner.posX - this.posX;
            gapY = this.owner.posY - HomingOrb.constants[0] - this.posY;
            // This is the owner orb's second age increment this tick. In update 30 the homing
            // block runs at 59. In update 31 it sees 61 and skips, and this branch then sees 62
            // and lands the hit.
            this.age += HomingOrb.constants[2];
            // While owner.state is 5 or 14, the orb jumps half the remaining distance toward
            // owner.posX and posY each tick; the division truncates toward zero. The arrival test
            // below still uses the gaps measured before this jump.
            if (!differs(this.owner.state, HomingOrb.constants[12]) || isEqual(this.owner.state, HomingOrb.constants[22])) {
                this.posX += (this.owner.posX - this.posX) / HomingOrb.constants[10];
                this.posY += (this.owner.posY - this.posY) / HomingOrb.constants[10];
            }
            if ((isLess(GameUtil.abs(gapX), HomingOrb.constants[15]) && !isAtLeast(GameUtil.abs(gapY), HomingOrb.constants[15])) || isGreater(this.age, HomingOrb.constants[16])) {
                // Hands damage, drain, attacking and kind to the owner, then removes the orb; the
                // return keeps a removed orb from moving or touching the particles.
                this.owner.applyHit(this.damage, this.drain, this.attacking, this.kind);
                Scene.effectLayer.removeElement(this);
                return;
            }
        }
        // Same turn rule as the homing block, applied to this mode's gap and without acceleration;
        // for owner orbs the angle can change twice in one update.
        final int heading = GameUtil.atan2(gapX, gapY);
        if (!isAtLeast(Math.abs(heading - this.angle), HomingOrb.constants[4]) || isGreater(gapX * gapX + gapY * gapY, HomingOrb.constants[17])) {
            if (isLess(Math.abs(heading - this.angle), HomingOrb.constants[18])) {
                this.angle = heading;
            }
            else if ((isNonNegative(heading - this.angle) && !isAtLeast(heading - this.angle, HomingOrb.constants[8])) || !isAtLeast(heading - this.angle, HomingOrb.constants[19])) {
                this.angle += HomingOrb.constants[18];
                this.angle = GameUtil.normalizeAngle(this.angle);
            }
            else {
                this.angle -= HomingOrb.constants[18];
                this.angle = GameUtil.normalizeAngle(this.angle);
            }
        }
        // A second step along the mode gap. velX and velY were last set in the homing block or a
        // constructor, so this tick's turn does not change them.
        final int stepX = gapX + this.velX >> HomingOrb.constants[0];
        this.posX += stepX;
        final int stepY = gapY + this.velY >> HomingOrb.constants[0];
        this.posY += stepY;
        // Every orb's update advances and prunes this shared list, so with several live orbs each
        // particle ages several times per round of updates.
        for (int i = 0; i < HomingOrb.particles.size(); ++i) {
            final TrailParticle particle = (TrailParticle)HomingOrb.particles.elementAt(i);
            particle.update();
            if (isGreater(particle.age, HomingOrb.constants[5])) {
                // the next particle moves into this slot, so the index goes back one
                HomingOrb.particles.removeElementAt(i--);
            }
        }
    }
    
    /**
     * Attacking orbs show an icon animation chosen by kind and game tick, then return without the
     * sheet sprite or the trail. Other orbs draw a sheet region sized by the shared size, then
     * every shared particle.
     */
    public final void draw(final ScaledGraphics renderer) {
        // Any attacking kind not matched below draws nothing.
        if (isNonZero(this.attacking ? 1 : 0)) {
            // phase cycles 0 to 6: 0 to 3 show the first icon and 4 to 6 the second.
            final int phase = GameCanvas.gameTick % HomingOrb.constants[23];
            if (isEqual(this.kind, HomingOrb.constants[24])) {
                if (isLess(phase, HomingOrb.constants[14])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[25], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else {
                    SmallImage.drawImage(renderer, HomingOrb.constants[26], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingOrb.constants[27])) {
                // 20-tick cycle in 4-tick steps: 0-3, 4-7, 8-11 and 12-15 each pick an icon, and
                // 16-19 draw nothing.
                final int cycle = GameCanvas.gameTick % HomingOrb.constants[28];
                if (isLess(cycle, HomingOrb.constants[14])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[29], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[30])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[31], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[32])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[29], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[15])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[33], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingOrb.constants[34])) {
                // Same stepping on a 17-tick cycle, so only tick 16 of each cycle draws nothing.
                final int cycle = GameCanvas.gameTick % HomingOrb.constants[35];
                if (isLess(cycle, HomingOrb.constants[14])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[36], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[30])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[37], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[32])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[38], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[15])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[39], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingOrb.constants[40])) {
                // Differs from kind 115 only in the first and third icons.
                final int cycle = GameCanvas.gameTick % HomingOrb.constants[28];
                if (isLess(cycle, HomingOrb.constants[14])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[41], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[30])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[31], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[32])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[42], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[15])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[33], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
            }
            else if (!differs(this.kind, HomingOrb.constants[43]) || isEqual(this.kind, HomingOrb.constants[44])) {
                final int cycle = GameCanvas.gameTick % HomingOrb.constants[28];
                if (isLess(cycle, HomingOrb.constants[14])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[41], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[30])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[31], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[32])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[42], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
                else if (isLess(cycle, HomingOrb.constants[15])) {
                    SmallImage.drawImage(renderer, HomingOrb.constants[33], this.posX, this.posY, HomingOrb.constants[3], HomingOrb.constants[5]);
                }
            }
            return;
        }
        else if (isGreater(HomingOrb.size, HomingOrb.constants[9])) {
            // The largest band passes frame*23 (0, 23 or 46) along with 31 and 23 and the shared
            // transform.
            renderer.drawRegion(GameImages.orbSheet, HomingOrb.constants[3], this.frame * HomingOrb.constants[45], HomingOrb.constants[46], HomingOrb.constants[45], HomingOrb.transform, this.posX, this.posY, HomingOrb.constants[3]);
        }
        else if (isGreater(HomingOrb.size, HomingOrb.constants[11]) && isAtMost(HomingOrb.size, HomingOrb.constants[9])) {
            // Sizes 51 to 100 use 14 and 14 at 0, 0, and both smaller bands use 8 and 8. Size 0 or
            // below draws no sprite but still draws the trail.
            renderer.drawRegion(GameImages.orbSheet, HomingOrb.constants[3], HomingOrb.constants[3], HomingOrb.constants[22], HomingOrb.constants[22], HomingOrb.transform, this.posX, this.posY, HomingOrb.constants[3]);
        }
        else if (isGreater(HomingOrb.size, HomingOrb.constants[13]) && isAtMost(HomingOrb.size, HomingOrb.constants[11])) {
            renderer.drawRegion(GameImages.orbSheet, HomingOrb.constants[3], HomingOrb.constants[3], HomingOrb.constants[30], HomingOrb.constants[30], HomingOrb.transform, this.posX, this.posY, HomingOrb.constants[3]);
        }
        else if (isPositive(HomingOrb.size) && isAtMost(HomingOrb.size, HomingOrb.constants[13])) {
            renderer.drawRegion(GameImages.orbSheet, HomingOrb.constants[3], HomingOrb.constants[3], HomingOrb.constants[30], HomingOrb.constants[30], HomingOrb.transform, this.posX, this.posY, HomingOrb.constants[3]);
        }
        // Draws every shared particle, so each non-attacking orb redraws the whole list, including
        // other orbs' particles.
        for (int i = 0; i < HomingOrb.particles.size(); ++i) {
            final TrailParticle particle = (TrailParticle)HomingOrb.particles.elementAt(i);
            if (isSet(particle)) {
                particle.draw(renderer);
            }
        }
    }
    
    /**
     * Queues a mode 1 orb at x, y heading for goal; size keeps whatever the last spawn set.
     */
    public static void spawnGoal(final int x, final int y, final Goal goal) {
        Scene.effectLayer.addElement(new HomingOrb(x, y, goal));
    }
    
    // Shared numeric table: shift amounts, speeds, angles, thresholds and icon ids
    private static void initConstants() {
        (constants = new int[73])[0] = 10;
        HomingOrb.constants[1] = 256;
        // Equals 1; serves as the increment, the mode 1 marker, the half-height shift and the
        // counter step.
        HomingOrb.constants[2] = " ".length();
        HomingOrb.constants[3] = 0;
        HomingOrb.constants[4] = 90;
        HomingOrb.constants[5] = "   ".length();
        HomingOrb.constants[6] = 240;
        HomingOrb.constants[7] = 300;
        HomingOrb.constants[8] = 180;
        HomingOrb.constants[9] = 100;
        HomingOrb.constants[10] = "  ".length();
        HomingOrb.constants[11] = 50;
        HomingOrb.constants[12] = 5;
        HomingOrb.constants[13] = 30;
        HomingOrb.constants[14] = 4;
        HomingOrb.constants[15] = 16;
        HomingOrb.constants[16] = 60;
        // Evaluates to 4096, the squared-distance limit (64 units) beyond which the orb turns even
        // at a large angle difference.
        HomingOrb.constants[17] = (0x3EB ^ 0x13EB);
        HomingOrb.constants[18] = 15;
        HomingOrb.constants[19] = -180;
        HomingOrb.constants[20] = 8192;
        HomingOrb.constants[21] = 1024;
        HomingOrb.constants[22] = 14;
        HomingOrb.constants[23] = 7;
        HomingOrb.constants[24] = 114;
        HomingOrb.constants[25] = 1299;
        HomingOrb.constants[26] = 1307;
        HomingOrb.constants[27] = 115;
        HomingOrb.constants[28] = 20;
        HomingOrb.constants[29] = 1379;
        HomingOrb.constants[30] = 8;
        HomingOrb.constants[31] = 1380;
        HomingOrb.constants[32] = 12;
        HomingOrb.constants[33] = 1382;
        HomingOrb.constants[34] = 116;
        HomingOrb.constants[35] = 17;
        HomingOrb.constants[36] = 1399;
        HomingOrb.constants[37] = 1400;
        HomingOrb.constants[38] = 1401;
        HomingOrb.constants[39] = 1402;
        HomingOrb.constants[40] = 139;
        HomingOrb.constants[41] = 1459;
        HomingOrb.constants[42] = 1461;
        HomingOrb.constants[43] = 144;
        HomingOrb.constants[44] = 163;
        HomingOrb.constants[45] = 23;
        HomingOrb.constants[46] = 31;
        HomingOrb.constants[47] = 25;
        // Evaluates to 6; used as a table index and as transform value 6.
        HomingOrb.constants[48] = (0xFD ^ 0x99 ^ (0xA4 ^ 0xC6));
        HomingOrb.constants[49] = 9;
        HomingOrb.constants[50] = 11;
        HomingOrb.constants[51] = 13;
        HomingOrb.constants[52] = 18;
        HomingOrb.constants[53] = 19;
        HomingOrb.constants[54] = 21;
        HomingOrb.constants[55] = 22;
        HomingOrb.constants[56] = 24;
        HomingOrb.constants[57] = 37;
        HomingOrb.constants[58] = 52;
        HomingOrb.constants[59] = 75;
        HomingOrb.constants[60] = 105;
        HomingOrb.constants[61] = 127;
        HomingOrb.constants[62] = 142;
        HomingOrb.constants[63] = 165;
        HomingOrb.constants[64] = 195;
        HomingOrb.constants[65] = 217;
        HomingOrb.constants[66] = 232;
        HomingOrb.constants[67] = 255;
        HomingOrb.constants[68] = 285;
        HomingOrb.constants[69] = 307;
        HomingOrb.constants[70] = 322;
        HomingOrb.constants[71] = 345;
        HomingOrb.constants[72] = 370;
    }
    
    static {
        // Must run first: the tables below and the counter all read constants.
        initConstants();
        // The first attacking orb therefore launches at 90.
        HomingOrb.counter = HomingOrb.constants[2];
        HomingOrb.particles = new Vector();
        HomingOrb.transform = HomingOrb.constants[3];
        (HomingOrb.frameSequence = new byte[HomingOrb.constants[47]])[HomingOrb.constants[3]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[2]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[10]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[5]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[14]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[12]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[48]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[23]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[30]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[49]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[0]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[50]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[32]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[51]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[22]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[18]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[15]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[35]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[52]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[53]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[28]] = (byte)HomingOrb.constants[3];
        HomingOrb.frameSequence[HomingOrb.constants[54]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[55]] = (byte)HomingOrb.constants[10];
        HomingOrb.frameSequence[HomingOrb.constants[45]] = (byte)HomingOrb.constants[2];
        HomingOrb.frameSequence[HomingOrb.constants[56]] = (byte)HomingOrb.constants[3];
        // 16 entries, one per band 0 to 15 that the lookup can return.
        HomingOrb.turnTable = new int[HomingOrb.constants[15]];
        HomingOrb.turnTable[HomingOrb.constants[3]] = HomingOrb.constants[3];
        HomingOrb.turnTable[HomingOrb.constants[2]] = HomingOrb.constants[3];
        HomingOrb.turnTable[HomingOrb.constants[10]] = HomingOrb.constants[3];
        HomingOrb.turnTable[HomingOrb.constants[5]] = HomingOrb.constants[23];
        HomingOrb.turnTable[HomingOrb.constants[14]] = HomingOrb.constants[48];
        HomingOrb.turnTable[HomingOrb.constants[12]] = HomingOrb.constants[48];
        HomingOrb.turnTable[HomingOrb.constants[48]] = HomingOrb.constants[48];
        HomingOrb.turnTable[HomingOrb.constants[23]] = HomingOrb.constants[10];
        HomingOrb.turnTable[HomingOrb.constants[30]] = HomingOrb.constants[10];
        HomingOrb.turnTable[HomingOrb.constants[49]] = HomingOrb.constants[5];
        HomingOrb.turnTable[HomingOrb.constants[0]] = HomingOrb.constants[5];
        HomingOrb.turnTable[HomingOrb.constants[50]] = HomingOrb.constants[14];
        HomingOrb.turnTable[HomingOrb.constants[32]] = HomingOrb.constants[12];
        HomingOrb.turnTable[HomingOrb.constants[51]] = HomingOrb.constants[12];
        HomingOrb.turnTable[HomingOrb.constants[22]] = HomingOrb.constants[12];
        HomingOrb.turnTable[HomingOrb.constants[18]] = HomingOrb.constants[2];
        // 18 edges give the 17 bands the loop in update checks.
        HomingOrb.rangeTable = new int[HomingOrb.constants[52]];
        HomingOrb.rangeTable[HomingOrb.constants[3]] = HomingOrb.constants[3];
        HomingOrb.rangeTable[HomingOrb.constants[2]] = HomingOrb.constants[18];
        HomingOrb.rangeTable[HomingOrb.constants[10]] = HomingOrb.constants[57];
        HomingOrb.rangeTable[HomingOrb.constants[5]] = HomingOrb.constants[58];
        HomingOrb.rangeTable[HomingOrb.constants[14]] = HomingOrb.constants[59];
        HomingOrb.rangeTable[HomingOrb.constants[12]] = HomingOrb.constants[60];
        HomingOrb.rangeTable[HomingOrb.constants[48]] = HomingOrb.constants[61];
        HomingOrb.rangeTable[HomingOrb.constants[23]] = HomingOrb.constants[62];
        HomingOrb.rangeTable[HomingOrb.constants[30]] = HomingOrb.constants[63];
        HomingOrb.rangeTable[HomingOrb.constants[49]] = HomingOrb.constants[64];
        HomingOrb.rangeTable[HomingOrb.constants[0]] = HomingOrb.constants[65];
        HomingOrb.rangeTable[HomingOrb.constants[50]] = HomingOrb.constants[66];
        HomingOrb.rangeTable[HomingOrb.constants[32]] = HomingOrb.constants[67];
        HomingOrb.rangeTable[HomingOrb.constants[51]] = HomingOrb.constants[68];
        HomingOrb.rangeTable[HomingOrb.constants[22]] = HomingOrb.constants[69];
        HomingOrb.rangeTable[HomingOrb.constants[18]] = HomingOrb.constants[70];
        HomingOrb.rangeTable[HomingOrb.constants[15]] = HomingOrb.constants[71];
        HomingOrb.rangeTable[HomingOrb.constants[35]] = HomingOrb.constants[72];
    }
}
