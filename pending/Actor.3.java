public class Actor extends Entity {
    public PathVector savedPath;
    private int counter;
    public int level;
    public int status;
    public Equipment[] equipment;
    public short heading;
    private int[][] frameTable;
    public PathVector pendingPath;
    public static boolean showNames;
    public int entityId;
    public static boolean showHealth;
    public static boolean soundOn;
    // Shared table of numeric values used throughout the class
    private static int[] constants;
    public int clanId;
    public int typeId;
    public int targetX;
    public static boolean active;
    public static boolean autoMode;
    public long spawnTime;
    public int frame;
    public short animId;
    public long lastHitTime;
    public int score;
    public Profile profile;
    public int basePos;
    public short bodyId;
    public short hairId;
    public short headId;
    private int lastX;
    public int power;
    public int baseY;
    public static boolean nightMode;
    public int enemyClanId;
    public short weaponId;
    public static boolean paused;
    public boolean hidden;
    public Follower[] followers;
    public Waypoint currentWayPoint;
    public static boolean muted;
    public boolean selected;
    public static boolean debug;
    public short shieldId;
    public static boolean inBattle;
    public PathVector basePath;
    public int moveSpeed;
    private short[] walkFrames;
    private int moveTimer;
    private int headSkin;
    public static int instanceCount;
    private int bodySkin;
    private int mountOffsetY;
    private byte look;
    public int facing;
    public int maxHp;
    public byte pvpMode;
    public int mode;
    public short state;
    public Zone zone;
    private int stuckTicks;
    private int shieldOffsetX;
    public int cooldown;
    public String name;
    private int groundY;
    private int mountSkin;
    public int direction;
    public int hp;
    public int targetClanId;
    public boolean immune;
    public boolean sitting;
    private int fallTicks;
    private static Actor player;
    public int airTicks;
    public boolean flyingMount;
    public boolean riding;
    public boolean isLowest;
    private long lastMoveTime;
    private int lastY;
    public int jumpCount;
    public int targetY;
    public static boolean loaded;
    private int walkIndex;

    /**
     * This returns the first match in follower array order, or null when none is on screen with
     * this kind.
     */
    public static Follower findFollowerByKind(int kind) {
        Follower[] followers = getPlayer().followers;
        int index = constants[0];
        while (isLess(index, followers.length)) {
            Follower follower;
            if (isOnScreen(follower = followers[index]) && matchesValue(follower.template.kind, kind)) {
                return follower;
            }
            index++;
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only followers for which canAttack holds are counted. An empty array gives constants[0].
     */
    public static int countAttackableFollowers() {
        Follower[] followers = getPlayer().followers;
        int count = constants[0];
        int index = constants[0];
        while (isLess(index, followers.length)) {
            if (canAttack(followers[index])) {
                count++;
            }
            index++;
            "".length();
            if (" ".length() > "   ".length()) {
                return (0x16 ^ 0x1f) & ~(0xbb ^ 0xb2);
            }
        }
        return count;
    }

    public final void addWaypoint(int x, int y) {
        // The type follows the direction. No movement gives constants[3], level gives
        // constants[4], up gives constants[5] and down gives constants[1]. A diagonal move is
        // typed by dy alone.
        int type = constants[0];
        int dx = x - basePos;
        int dy = y - baseY;
        if (isZero(dx) && isZero(dy)) {
            type = constants[3];
            "".length();
            if (((0x3e ^ 0x7f) & ~(0x61 ^ 0x20)) > "   ".length()) {
                return;
            }
        } else if (isZero(dy)) {
            type = constants[4];
            if (isPositive(basePath.size())) {
                Waypoint last = null;
                l1: {
                    // Any exception from lastElement leaves last null, so the type stays
                    // constants[4].
                    try {
                        last = (Waypoint) basePath.lastElement();
                    } catch (Exception e) {
                        "".length();
                        break l1;
                    }
                    "".length();
                    if (-(0xe0 ^ 0xc0 ^ (0xb1 ^ 0x94)) >= 0) {
                        return;
                    }
                }
                // A level step becomes constants[17] when the last queued waypoint sits on a
                // constants[61] tile with y % tileWidth above constants[20].
                if (isNotNull(last) && isNonZero(TileMap.hasTile(last.x, last.y, constants[61]) ? 1 : 0)
                        && isGreater(last.y % TileMap.tileWidth, constants[20])) {
                    type = constants[17];
                }
            }
            if (isNegative(dx)) {
                "".length();
                if (((40 + 156 - 157 + 166 ^ 26 + 81 - 92 + 120)
                        & (67 + 152 - 115 + 143 ^ 43 + 185 - 39 + 0 ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else if (isNonZero(dy)) {
            if (isNegative(dy)) {
                type = constants[5];
            }
            if (isPositive(dy)) {
                type = constants[1];
            }
        }
        // This rebuilds x and y exactly. Every added waypoint also sets mode to constants[18].
        int pointX = basePos + dx;
        int pointY = baseY + dy;
        basePath.addElement(new Waypoint(pointX, pointY, type));
        mode = constants[18];
    }

    public final void updatePose() {
        // A zero status gives state constants[21]. Every other status gives constants[0].
        if (isZero(status)) {
            state = (short) constants[21];
            return;
        }
        state = (short) constants[0];
    }

    private void fall() {
        // direction acts as vertical speed. It grows by constants[3] every constants[4]th game
        // tick until it reaches constants[36].
        baseY += direction;
        if (isLess(direction, constants[36]) && isZero(Game.ticks % constants[4])) {
            direction += constants[3];
        }
        frame = constants[19];
        // Fell below the bottom of the map
        if (ge(baseY, TileMap.height)) {
            hp = constants[0];
            mode = constants[7];
            return;
        }
        // The landing check runs before the constants[71] check, so ground at this spot wins over
        // a kill tile.
        if (isNonZero(TileMap.hasTile(basePos, baseY, constants[4]) ? 1 : 0)) {
            land();
            cooldown = direction = constants[0];
            moveSpeed = moveTimer = constants[0];
            baseY = TileMap.snap(baseY);
            return;
        }
        if (isNonZero(TileMap.hasTile(basePos, baseY, constants[71]) ? 1 : 0)) {
            hp = constants[0];
            mode = constants[7];
        }
    }

    private void checkStuck() {
        // The lowest actor is never checked. lastX and lastY are compared here but not written
        // here.
        if (isZero(isLowest ? 1 : 0)) {
            if (matchesValue(frame, constants[52]) && matchesValue(lastX, basePos) && matchesValue(lastY, this.baseY)) {
                stuckTicks += constants[3];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else if (isZero(frame) && differs(TileMap.tileAt(basePos, this.baseY) & constants[4], constants[4])) {
                stuckTicks += constants[3];
                "".length();
                if ("  ".length() > "  ".length()) {
                    return;
                }
            } else {
                stuckTicks = constants[0];
            }
            // A settle needs more than constants[3] stuck ticks in a row. Any tick with neither
            // stuck condition resets the count.
            if (isGreater(stuckTicks, constants[3])) {
                // Look below for the nearest ground to settle on
                int scanY = this.baseY;
                // The scan moves down in 24-unit rows, at most constants[62] below the feet, and
                // stops at the first tile without bit constants[4]. If none is found nothing
                // changes, so the scan repeats on the next call.
                while (isLess(scanY, this.baseY + constants[62])) {
                    if (differs(TileMap.tileAt(basePos, scanY) & constants[4], constants[4])) {
                        int groundTop;
                        // A gap larger than constants[6] is closed by gap / constants[4] per call.
                        // A smaller gap snaps straight to ground and clears every movement
                        // counter.
                        if (isGreater((groundTop = TileMap.rowTop(scanY) + constants[6]) - this.baseY, constants[6])) {
                            this.baseY += (groundTop - this.baseY) / constants[4];
                            if (isZero(sitting ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(flyingMount ? 1 : 0)) {
                                frame = constants[52];
                            }
                            basePath.removeAllElements();
                            currentWayPoint = null;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            mode = constants[3];
                            basePath.removeAllElements();
                            currentWayPoint = null;
                            cooldown = constants[0];
                            direction = constants[0];
                            moveSpeed = constants[0];
                            moveTimer = constants[0];
                            fallTicks = constants[0];
                            stuckTicks = constants[0];
                            jumpCount = constants[0];
                            airTicks = constants[0];
                            this.baseY = groundTop;
                        }
                        // groundY records the settled height on both branches.
                        groundY = this.baseY;
                        return;
                    }
                    scanY += 24;
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Each head skin takes a block of constants[40] frames. For example, headSkin 2 moves frame by
     * 2 * constants[40].
     */
    private int skinFrame(int frame) {
        return frame + headSkin * constants[40];
    }

    /**
     * This works like findFollowerByKind but also requires the variant to match.
     */
    public static Follower findFollowerByKindAndVariant(int kind, int variant) {
        Follower[] followers = getPlayer().followers;
        int index = constants[0];
        while (isLess(index, followers.length)) {
            Follower follower;
            if (isOnScreen(follower = followers[index]) && matchesValue(follower.template.kind, kind)
                    && matchesValue(follower.variant, variant)) {
                return follower;
            }
            index++;
            "".length();
            if (((0x4a ^ 0x32 ^ (0xae ^ 0x8f)) & (0xe4 ^ 0x9c ^ (0x2d ^ 0xc) ^ -" ".length())) != 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * This is null unless riding. Only slots constants[0], constants[3], constants[4] and
     * constants[5] are filled, and the rest stay 0.
     */
    private int[] mountFrames() {
        int[] frames = null;
        if (isNonZero(riding ? 1 : 0)) {
            int[] array = new int[constants[1]];
            array[constants[0]] = constants[96];
            array[constants[3]] = constants[97];
            array[constants[4]] = constants[98];
            array[constants[5]] = constants[99];
            frames = array;
        }
        return frames;
    }

    /**
     * When seated or mounted outside modes constants[3] and constants[18], the frame comes from
     * walkFrames, so walkIndex must be a valid index there.
     */
    private int bodyFrame() {
        if (isZero(sitting ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(flyingMount ? 1 : 0)) {
            return frame + bodySkin * constants[40];
        }
        if (differs(mode, constants[3]) && differs(mode, constants[18])) {
            return walkFrames[walkIndex] + bodySkin * constants[40];
        }
        return frame + bodySkin * constants[40];
    }

    private void triggerFeetTiles() {
        // Nothing fires in edit mode.
        if (isZero(Game.editMode ? 1 : 0)) {
            // A constants[319] tile under the feet activates that tile and the one at baseY -
            // constants[4]. constants[320] tiles one tileWidth to either side are toggled in the
            // same pairs.
            if (isNonZero(TileMap.hasTile(basePos, baseY + constants[3], constants[319]) ? 1 : 0)) {
                TileMap.activate(basePos, baseY + constants[3]);
                TileMap.activate(basePos, baseY - constants[4]);
            }
            if (isNonZero(TileMap.hasTile(basePos - TileMap.tileWidth, baseY + constants[3], constants[320]) ? 1 : 0)) {
                TileMap.toggle(basePos - TileMap.tileWidth, baseY + constants[3]);
                TileMap.toggle(basePos - TileMap.tileWidth, baseY - constants[4]);
            }
            if (isNonZero(TileMap.hasTile(basePos + TileMap.tileWidth, baseY + constants[3], constants[320]) ? 1 : 0)) {
                TileMap.toggle(basePos + TileMap.tileWidth, baseY + constants[3]);
                TileMap.toggle(basePos + TileMap.tileWidth, baseY - constants[4]);
            }
        }
    }

    /**
     * This reads Actor.player directly, so it needs the player to be set. reset() clears it.
     */
    public static void teleportPlayer(int targetX, int targetY) {
        // The step counts come from the divisors constants[34] and constants[17], but the loops
        // move 50 and 10 units per step. The extra track calls after each loop land on the exact
        // target, whatever the remainder.
        int stepsX = MathUtil.abs(targetX - Actor.player.basePos) / constants[34];
        int stepsY = MathUtil.abs(targetY - Actor.player.baseY) / constants[17];
        int stepX = Actor.player.basePos;
        int stepY = Actor.player.baseY;
        // With too few vertical steps, one point at targetY - constants[33] is recorded first.
        // Vertical stepping then starts from that y, using at least constants[5] steps.
        if (isLess(stepsY, constants[5])) {
            MoveTracker.get().track(Actor.player.basePos, stepY = targetY - constants[33]);
            stepsY = constants[5];
        }
        // Walk horizontally first, then vertically, recording every step
        int stepIndexX = constants[0];
        while (isLess(stepIndexX, stepsX)) {
            // The direction is tested against the position from before the teleport, which stays
            // fixed during the loop, so every step goes the same way.
            if (isGreater(targetX, Actor.player.basePos)) {
                stepX += 50;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else {
                stepX -= 50;
            }
            MoveTracker.get().track(stepX, stepY);
            stepIndexX++;
            "".length();
            if (null != null) {
                return;
            }
        }
        MoveTracker.get().track(targetX, stepY);
        int stepIndexY = constants[0];
        while (isLess(stepIndexY, stepsY)) {
            if (isGreater(targetY, Actor.player.baseY)) {
                stepY += 10;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            } else {
                stepY -= 10;
            }
            MoveTracker.get().track(targetX, stepY);
            stepIndexY++;
            "".length();
            if ((0x8b ^ 0x8e) == 0) {
                return;
            }
        }
        MoveTracker.get().track(targetX, targetY);
        // The position and target are written only after every step is tracked, so the tracker
        // sees the whole route before the actor moves.
        Actor.player.lastMoveTime = System.currentTimeMillis();
        Actor current = Actor.player;
        Actor.player.targetX = targetX;
        current.basePos = targetX;
        Actor currentAgain = Actor.player;
        Actor.player.targetY = targetY;
        currentAgain.baseY = targetY;
    }

    public static boolean isOnScreen(Actor actor) {
        // All four edges are inclusive. The top edge is lowered by constants[17], and the width
        // comes from Game.screenWidth while the height comes from Camera.height.
        int left = Camera.x;
        int right = Camera.x + Game.screenWidth;
        int top = Camera.y + constants[17];
        int bottom = Camera.y + Camera.height;
        // Actors that are hidden or in mode constants[57] never count as on screen.
        if (differs(actor.mode, constants[57]) && isZero(actor.hidden ? 1 : 0) && isAtMost(left, actor.basePos)
                && isAtMost(actor.basePos, right)
                && isAtMost(top, actor.baseY) && isAtMost(actor.baseY, bottom)) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private void drawBody(Painter painter, int x, int y, Sprite sprite) {
        int lift = constants[0];
        // The vertical lift applies only in mode constants[3] or constants[18] with frame at most
        // constants[3]. It is frame doubled, or the plain frame for a flying mount.
        if ((!differs(mode, constants[3]) || matchesValue(mode, constants[18])) && isAtMost(frame, constants[3])) {
            lift = frame << constants[3];
        }
        // A null sprite draws nothing. The first matching branch draws and returns, so flying
        // mount beats riding, riding beats sitting, and sitting beats shield.
        if (isNotNull(sprite)) {
            if (isNonZero(flyingMount ? 1 : 0)) {
                int shiftX = constants[73];
                // Facing constants[3] draws unflipped (flip constants[0]). Any other facing uses
                // flip constants[4].
                if (matchesValue(facing, constants[3])) {
                    shiftX = constants[4];
                }
                if ((!differs(mode, constants[3]) || matchesValue(mode, constants[18])) && isAtMost(frame, constants[3])) {
                    lift = frame;
                }
                int drawX = x + offsetX() + shiftX;
                int drawY = y + lift - offsetY() + mountOffsetY - bounceOffset();
                int spriteFrame;
                if (differs(mode, constants[3]) && differs(mode, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = currentFrame();
                }
                int flip;
                if (matchesValue(facing, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ((0xcc ^ 0xc4 ^ (0xc ^ 0)) < 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFrame(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (isNonZero(riding ? 1 : 0)) {
                int drawX = x + offsetX();
                int drawY = y + lift - offsetY() - bounceOffset();
                int spriteFrame;
                if (differs(mode, constants[3]) && differs(mode, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = currentFrame();
                }
                int flip;
                if (matchesValue(facing, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFrame(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (isNonZero(sitting ? 1 : 0)) {
                int drawX = x + offsetX();
                int drawY = y + lift - offsetY() - bounceOffset();
                int spriteFrame;
                if (differs(mode, constants[3]) && differs(mode, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = currentFrame();
                }
                int flip;
                if (matchesValue(facing, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("   ".length() == "  ".length()) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFrame(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (hasValue(shieldId)) {
                int drawX = x + offsetX() + shieldOffsetX;
                int drawY = y - bounceOffset() - offsetY();
                int spriteFrame = currentFrame();
                int flip;
                if (matchesValue(facing, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if (-(0x77 ^ 0x72) >= 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFrame(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            int drawX = x + offsetX();
            int drawY = y - bounceOffset();
            int spriteFrame = currentFrame();
            int flip;
            if (matchesValue(facing, constants[3])) {
                flip = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                flip = constants[4];
            }
            sprite.drawFrame(painter, drawX, drawY, spriteFrame, flip);
        }
    }

    public static void reset() {
        loaded = constants[0] != 0;
        active = constants[0] != 0;
        player = null;
    }

    public final void drawHealthBar(Painter painter, int x, int y) {
        // maxHp must be nonzero, or this integer division throws. With hp 30 and maxHp 120, the
        // width is constants[87] / 4, rounded down.
        int width = hp * constants[87] / maxHp;
        // A live actor keeps at least constants[4] pixels. Modes constants[7] and constants[47]
        // show an empty bar.
        if (differs(mode, constants[7]) && differs(mode, constants[47]) && isLess(width, constants[4])) {
            width = constants[4];
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        } else if (!differs(mode, constants[7]) || matchesValue(mode, constants[47])) {
            width = constants[0];
        }
        // hp above maxHp gives an empty bar rather than a full one.
        if (isGreater(width, constants[87])) {
            width = constants[0];
        }
        // The background, fill and then outline are drawn in that order, so the outline stays on
        // top of the fill.
        painter.setColor(constants[88]);
        painter.fillRect(x, y, constants[87], constants[1]);
        painter.setColor(healthBarColor());
        painter.fillRect(x, y, width, constants[1]);
        painter.setColor(constants[0]);
        painter.drawRect(x, y, constants[87], constants[1]);
    }

    /**
     * An immune actor is never attackable, whatever its pvp or clan state.
     */
    public static boolean canAttack(Actor actor) {
        if (isNotNull((Object) actor) && isNonZero(actor.immune ? 1 : 0)) {
            return constants[0] != 0;
        }
        // The actor needs a player zone whose rules type is neither constants[4] nor constants[5].
        // In a zone of type constants[1], only actors in mode constants[47] or constants[7] get
        // past this check, and the final mode check rejects exactly those, so the result there is
        // always false.
        if (isNotNull((Object) actor) && isNotNull(getPlayer().zone) && differs(getPlayer().zone.rules.type, constants[4])
                && differs(getPlayer().zone.rules.type, constants[5])
                && (!matchesValue(getPlayer().zone.rules.type, constants[1]) || !differs(actor.mode, constants[47])
                || matchesValue(actor.mode, constants[7]))) {
            // Breaking out of l1 skips the clan test and goes straight to the mode check. Staying
            // in l1 means the clan test below decides.
            l1: {
                // Any two different pvpModes from constants[19], constants[18], constants[1] and
                // constants[7] make the pair hostile. This counts only when the actor is outside
                // the player's party and the zone is not a safe zone.
                if (matchesValue(getPlayer().pvpMode, constants[19])
                        && (!differs(actor.pvpMode, constants[18]) || !differs(actor.pvpMode, constants[1]) || !differs(actor.pvpMode, constants[7]))
                        || matchesValue(getPlayer().pvpMode, constants[18])
                        && (!differs(actor.pvpMode, constants[19]) || !differs(actor.pvpMode, constants[1]) || !differs(actor.pvpMode, constants[7]))
                        || matchesValue(getPlayer().pvpMode, constants[1])
                        && (!differs(actor.pvpMode, constants[19]) || !differs(actor.pvpMode, constants[7]) || !differs(actor.pvpMode, constants[18]))
                        || matchesValue(getPlayer().pvpMode, constants[7])
                        && (!differs(actor.pvpMode, constants[19]) || !differs(actor.pvpMode, constants[1]) || matchesValue(actor.pvpMode, constants[18]))) {
                    getPlayer();
                    "".length();
                    if (isZero(isSameParty(actor) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (matchesValue(actor.pvpMode, constants[5])) {
                    getPlayer();
                    "".length();
                    if (isZero(isSameParty(actor) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (matchesValue(getPlayer().pvpMode, constants[5])) {
                    getPlayer();
                    "".length();
                    if (isZero(isSameParty(actor) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (matchesValue(getPlayer().pvpMode, constants[3]) && matchesValue(actor.pvpMode, constants[3])) {
                    getPlayer();
                    "".length();
                    if (isZero(isSameParty(actor) ? 1 : 0) && !isNonZero(isSafeZone() ? 1 : 0)) {
                        break l1;
                    }
                }
                // No clan hostility between the player and the actor
                if ((!hasValue(getPlayer().targetClanId) || differs(getPlayer().targetClanId, actor.clanId))
                        && (!hasValue(getPlayer().enemyClanId) || !matchesValue(getPlayer().enemyClanId, actor.clanId) || isNonZero(isSafeZone() ? 1 : 0))
                        && (!hasValue(actor.enemyClanId) || !matchesValue(actor.enemyClanId, getPlayer().clanId) || isNonZero(isSafeZone() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }
            // Even a hostile actor is never attackable in mode constants[47] or constants[7].
            if (differs(actor.mode, constants[47]) && differs(actor.mode, constants[7])) {
                return constants[3] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * A null sprite from spriteFor draws nothing. The frame is offset by the head skin.
     */
    public final void drawHead(Painter painter, int x, int y, int frame) {
        Sprite sprite;
        if (isNotNull(sprite = spriteFor(headId, constants[0] != 0))) {
            sprite.drawLayer(painter, x, y, skinFrame(frame), constants[0]);
        }
    }
}
