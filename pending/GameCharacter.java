/**
 * A character in the game: its state, sprite drawing and the choice of targets
 * for its skills.
 */
public class GameCharacter extends Entity {
    public ObjectList pathList;
    private int idleTicks2;
    public int offsetY;
    public int anchorY;
    public Monster[] tiles;
    public short animFrame;
    private int[][] frameTable;
    public ObjectList altPath;
    public static boolean paused;
    public static boolean cheatsOn;
    public int maxSpeed;
    public static boolean dirty;
    public Skill action;
    public static boolean animating;
    private static int[] cat;
    public int offsetX;
    public int speed;
    public int cooldown;
    private int frameIndex;
    public static int count;
    public long startTime;
    private boolean hasExtraCollision;
    public int baseOffset;
    public short mode;
    public Buff[] buffs;
    public int posX;
    public short animTimer;
    public short flags;
    public int energy;
    public int posY;
    public int aiTarget;
    public ObjectList attackBox;
    public static boolean enabled3;
    public boolean alive;
    public static boolean debugDraw;
    public Item[] bagItems;
    public short bombCount;
    private long lastPing;
    public short actionId;
    public static boolean autoMode;
    public int animTick;
    private int dashCount;
    public GameCharacter[] companions;
    private byte facing;
    public int direction;
    public int initialX;
    public byte faction;
    public int state;
    public Skill currentMap;
    private long lastAttack;
    public Monster activeSkill;
    public ObjectList enemyList;
    private byte pixelOffsetX;
    public boolean collapsed;
    public int resetX;
    public Item[] crates;
    public short effectId;
    public int attackTimer;
    public boolean airborne2;
    private int pixelOffsetY;
    private int cursor;
    public Item[] boxSlots;
    public int initialLifeTimer;
    private static GameCharacter instance;
    public boolean climbing;
    public Shortcut bannerBar;
    public boolean duck;
    public GameCharacter partner;
    public boolean active2;
    public int lifeTimer;

    /**
     * Returns the absolute difference of two integers.
     * 
     * @param first  the first integer value.
     * @param second the second integer value to subtract from the first.
     * @return the absolute difference.
     */
    private static int computeDistance(final int first, final int second) {
        // The subtraction happens in int before the absolute value, so far-apart inputs wrap:
        // Integer.MAX_VALUE and -1 give Integer.MIN_VALUE as the difference.
        return MathUtil.abs(first - second);
    }

    /**
     * Restores the saved position and life timer, clears the timers and counters,
     * plays an effect on this character and clears the screen's focus.
     */
    public final void reset() {
        // Position and life timer come back from their initial copies before resetTimers runs;
        // cursor, dashCount and animTick are then all set from the same cat[0] entry.
        resetX = initialX;
        lifeTimer = initialLifeTimer;
        resetTimers();
        int n = cat[0];
        cursor = n;
        dashCount = n;
        animTick = n;
        Effects.play(cat[36], this, cat[4]);
        // Screen focus is cleared on every reset, whatever it pointed at.
        GameScreen.getInstance().focus = null;
    }

    /**
     * Finds a bag item of the given level. When the bag is not loaded yet, it is
     * requested first.
     * 
     * @param level The level of the item to search for.
     * @return The item with the matching level, or {@code null} if no match is
     *         found.
     */
    public static Item findBox(final int level) {
        // Only a null bag triggers the request; an empty array is searched as is and gives null.
        if (isNull(getInstance().bagItems)) {
            Service.getInstance().requestItems(cat[1]);
            WaitScreen.show();
            System.out.println("Get box " + getInstance().bagItems);
        }
        // The field is read again after the request and wait screen, so a non-null array must be
        // stored by this point or items.length throws.
        final Item[] items = getInstance().bagItems;
        for (int i = cat[0]; i < items.length; ++i) {
            final Item item = items[i];
            // Null slots are skipped, and the first item whose level matches wins even if later
            // slots match too.
            if (isNotNull(item) && matchesValue(item.info.level, level)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the entry of the enemy list whose template equals the given one.
     * 
     * @param template The template to search for.
     * @return The matching entry, or {@code null} if no match is found.
     */
    public final Skill findEntry(final SkillTemplate template) {
        // Elements are cast to Skill, so any other element type throws ClassCastException. Each
        // entry's template must be non-null for equals, and the first match is returned.
        for (int i = cat[0]; i < this.enemyList.size(); ++i) {
            final Skill entry = (Skill) this.enemyList.elementAt(i);
            if (entry.template.equals(template)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Checks the current action id and the level of the second crate item.
     * 
     * @return {@code true} if no action is set and the item's level allows it,
     *         {@code false} otherwise.
     */
    public final boolean canMove() {
        // A non-negative actionId decides the result at once; the crate check is not reached.
        if (isNonNegative(this.actionId)) {
            return cat[0] != 0;
        }
        // Only the crate at index cat[1] is checked, and its level must equal cat[58] or cat[46].
        // A null crates array, slot or info falls through to the cat[0] result.
        if (isNotNull(this.crates) && isNotNull(this.crates[cat[1]])
                && isNotNull(this.crates[cat[1]].info)
                && (!differs(this.crates[cat[1]].info.level, cat[58])
                        || matchesValue(this.crates[cat[1]].info.level, cat[46]))) {
            return cat[3] != 0;
        }
        return cat[0] != 0;
    }

    /**
     * Returns the single instance of the character, creating it on first use.
     * 
     * @return the single instance of {@code GameCharacter}
     */
    public static GameCharacter getInstance() {
        // Only the instance created here gets active2 and hasExtraCollision set from cat[3] and
        // lastAttack stamped with the current time; objects built with new elsewhere keep the
        // field defaults.
        if (isNull((Object) GameCharacter.instance)) {
            (GameCharacter.instance = new GameCharacter()).active2 = (cat[3] != 0);
            GameCharacter.instance.hasExtraCollision = (cat[3] != 0);
            GameCharacter.instance.lastAttack = System.currentTimeMillis();
        }
        return GameCharacter.instance;
    }

    /**
     * Draws one of four sprite frames at the given coordinates, picked by the
     * global tick.
     * 
     * @param g The graphics context used for rendering the sprite.
     * @param x The x-coordinate where the sprite should be drawn.
     * @param y The y-coordinate where the sprite should be drawn.
     */
    private void paintSprite(final GraphicsContext g, final int x, final int y) {
        // The lookup must hold entries at cat[0], cat[3], cat[4] and cat[5]; a null result draws
        // nothing.
        final int[] lookup = this.buildLookup();
        if (isNotNull(lookup)) {
            // Both draw arguments depend only on direction; any direction other than cat[3] or
            // cat[2] takes the second value of each.
            final int nActionId = (this.direction == cat[3]) ? cat[18] : cat[7];
            final int nDepth = (this.direction == cat[2]) ? cat[63] : cat[308];
            // Java's % keeps the dividend's sign, so a negative tick gives a negative frame and
            // falls through to the last branch. Thresholds are tested from cat[21] downward, so
            // the order of the checks matters.
            final int nAnimFrame = GameCanvas.tick % cat[53];
            if (isGreater(nAnimFrame, cat[21])) {
                ImageDrawer.draw(g, lookup[cat[0]], x, y, nActionId, nDepth);
            } else if (isGreater(nAnimFrame, cat[18])) {
                ImageDrawer.draw(g, lookup[cat[3]], x, y, nActionId, nDepth);
            } else if (isGreater(nAnimFrame, cat[5])) {
                ImageDrawer.draw(g, lookup[cat[4]], x, y, nActionId, nDepth);
            } else {
                ImageDrawer.draw(g, lookup[cat[5]], x, y, nActionId, nDepth);
            }
        }
    }

    /**
     * Adds the horizontal step offset to the given value.
     * 
     * @param tile the value to shift.
     * @return the shifted value.
     */
    private int toPixelX(int tile) {
        // pixelOffsetX is a byte, so the step count is limited to -128..127 before scaling by
        // cat[40].
        return tile + pixelOffsetX * cat[40];
    }

    /**
     * Adds the vertical step offset to the given value.
     * 
     * @param tile the value to shift.
     * @return the shifted value.
     */
    private int toPixelY(int tile) {
        // pixelOffsetY is an int, so unlike toPixelX its step count is not limited to a byte; the
        // product can overflow for large values.
        return tile + pixelOffsetY * cat[40];
    }

    /**
     * Returns four sprite ids chosen by the level of the equipped item (or by the
     * mode), with another set while ducking, airborne or climbing.
     * 
     * @return An array of four ids, or {@code null} if none applies.
     */
    public final int[] getPalette() {
        int[] array = null;
        int n = cat[2];
        // With active2 the level comes from boxSlots slot cat[52], so boxSlots must be non-null
        // then; otherwise mode is used directly. An empty slot leaves n at cat[2], which returns
        // null.
        if (isNonZero(this.active2 ? 1 : 0)) {
            if (isNotNull(this.boxSlots[cat[52]])) {
                n = this.boxSlots[cat[52]].info.level;
            }
        } else {
            n = this.mode;
        }
        // Values other than the three listed levels also end with null, since array stays unset.
        if (matchesValue(n, cat[2])) {
            return null;
        }
        if (matchesValue(n, cat[100])) {
            // Ducking, airborne or climbing each switch to the second set. The second and fourth
            // ids are always equal, so a four-step cycle returns through the middle frame.
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[cat[1]];
                array[cat[0]] = cat[101];
                array[cat[3]] = cat[102];
                array[cat[4]] = cat[103];
                array[cat[5]] = cat[102];
            } else {
                array = new int[cat[1]];
                array[cat[0]] = cat[104];
                array[cat[3]] = cat[105];
                array[cat[4]] = cat[106];
                array[cat[5]] = cat[105];
            }
        } else if (matchesValue(n, cat[107])) {
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[cat[1]];
                array[cat[0]] = cat[108];
                array[cat[3]] = cat[109];
                array[cat[4]] = cat[110];
                array[cat[5]] = cat[109];
            } else {
                array = new int[cat[1]];
                array[cat[0]] = cat[111];
                array[cat[3]] = cat[112];
                array[cat[4]] = cat[113];
                array[cat[5]] = cat[112];
            }
        } else if (matchesValue(n, cat[114])) {
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[cat[1]];
                array[cat[0]] = cat[115];
                array[cat[3]] = cat[116];
                array[cat[4]] = cat[117];
                array[cat[5]] = cat[116];
            } else {
                array = new int[cat[1]];
                array[cat[0]] = cat[118];
                array[cat[3]] = cat[119];
                array[cat[4]] = cat[120];
                array[cat[5]] = cat[119];
            }
        }
        return array;
    }

    /**
     * Collects the monsters and characters hit by the current skill into
     * {@link #buffs}, starts the chain effect and, for the active character,
     * sends the targets.
     */
    public final void refreshTargets() {
        // Any exception in the body is printed and swallowed; buffs may already have been replaced
        // by then, so callers see whatever was built.
        try {
            // Only an active2 character picks targets itself; others use tiles and companions set
            // from outside.
            if (isNonZero(this.active2 ? 1 : 0)) {
                if (matchesValue(this.currentMap.template.type, cat[4])) {
                    return;
                }
                // This flag and timestamp are set before the early returns below, so they take
                // effect even when no targets are chosen.
                if (matchesValue(this.currentMap.template.templateId, cat[76])
                        && isZero(this.currentMap.isCharged() ? 1 : 0)) {
                    this.collapsed = (cat[3] != 0);
                    this.lastPing = System.currentTimeMillis();
                }
                // Leaves when there is no bannerBar, or when there is neither an active monster
                // nor a targetable partner. A set activeSkill passes here even with an
                // untargetable partner, and the partner branch below is still preferred.
                if ((isNull(this.activeSkill)
                        && (isNull((Object) this.partner) || isZero(isTargetable(this.partner) ? 1 : 0)))
                        || isNull(this.bannerBar)) {
                    return;
                }
                // While a popup is open, the shortcut is handled instead and buffs stays as it
                // was.
                if (isNotNull(Popup.active)) {
                    ShortcutHandler.handle(this.bannerBar);
                    return;
                }
                this.isStuck();
                // These are half-widths of an inclusive box around the seed: a partner at posX 100
                // with rangeX 40 accepts posX 60 through 140.
                final int rangeX = this.currentMap.rangeX();
                final int rangeY = this.currentMap.rangeY();
                final ObjectList monsterTargets = new ObjectList();
                final ObjectList characterTargets = new ObjectList();
                // A partner takes precedence over activeSkill. It is added first without the range
                // or state checks, so the count starts at one even if maxTargets is lower.
                if (isNotNull((Object) this.partner)) {
                    characterTargets.addElement(this.partner);
                    for (int i = cat[0]; i < GameScreen.characters.size(); ++i) {
                        // The limit is checked per candidate; the loop keeps running but adds
                        // nothing once full. Characters are scanned before monsters, so they fill
                        // the quota first.
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentMap.maxTargets())) {
                            final GameCharacter other = (GameCharacter) GameScreen.characters.elementAt(i);
                            // Facing is judged from this character's posX, not the partner's: with
                            // direction cat[2] a target's posX must not exceed this.posX, with
                            // cat[3] it must be at least this.posX, and any other direction
                            // excludes everyone.
                            if (differs(other.state, cat[47])
                                    && differs(other.state, cat[7])
                                    && differs(other.state, cat[57])
                                    && isZero(other.alive ? 1 : 0)
                                    && isZero(other.equals(this.partner) ? 1 : 0)
                                    && isNonZero(isTargetable(other) ? 1 : 0)
                                    && lessOrEqual(this.partner.posX - rangeX, other.posX)
                                    && lessOrEqual(other.posX, this.partner.posX + rangeX)
                                    && lessOrEqual(this.partner.posY - rangeY, other.posY)
                                    && lessOrEqual(other.posY, this.partner.posY + rangeY)
                                    && ((matchesValue(this.direction, cat[2]) && !isGreater(other.posX, this.posX))
                                            || (matchesValue(this.direction, cat[3])
                                                    && isAtLeast(other.posX, this.posX)))) {
                                characterTargets.addElement(other);
                            }
                        }
                    }
                    for (int j = cat[0]; j < GameScreen.monsters.size(); ++j) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentMap.maxTargets())) {
                            final Monster monster = (Monster) GameScreen.monsters.elementAt(j);
                            if (differs(monster.state, cat[3])
                                    && isNonZero(monster.state)
                                    && lessOrEqual(this.partner.posX - rangeX, monster.posX)
                                    && lessOrEqual(monster.posX, this.partner.posX + rangeX)
                                    && lessOrEqual(this.partner.posY - rangeY, monster.posY)
                                    && lessOrEqual(monster.posY, this.partner.posY + rangeY)
                                    && ((matchesValue(this.direction, cat[2]) && !isGreater(monster.posX, this.posX))
                                            || (matchesValue(this.direction, cat[3])
                                                    && isAtLeast(monster.posX, this.posX)))) {
                                monsterTargets.addElement(monster);
                            }
                        }
                    }
                } else if (isNotNull(this.activeSkill) && differs(this.activeSkill.state, cat[3])
                        && isNonZero(this.activeSkill.state)) {
                    monsterTargets.addElement(this.activeSkill);
                    for (int k = cat[0]; k < GameScreen.monsters.size(); ++k) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentMap.maxTargets())) {
                            final Monster monster2 = (Monster) GameScreen.monsters.elementAt(k);
                            // Monsters near activeSkill use the fixed half-widths cat[32] and
                            // cat[34] instead of the skill's range, and have no facing check.
                            if (differs(monster2.state, cat[3])
                                    && isNonZero(monster2.state)
                                    && isZero(monster2.equals(this.activeSkill) ? 1 : 0)
                                    && lessOrEqual(this.activeSkill.posX - cat[32], monster2.posX)
                                    && lessOrEqual(monster2.posX, this.activeSkill.posX + cat[32])
                                    && lessOrEqual(this.activeSkill.posY - cat[34], monster2.posY)
                                    && lessOrEqual(monster2.posY, this.activeSkill.posY + cat[34])) {
                                monsterTargets.addElement(monster2);
                            }
                        }
                    }
                    for (int l = cat[0]; l < GameScreen.characters.size(); ++l) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentMap.maxTargets())) {
                            final GameCharacter other2 = (GameCharacter) GameScreen.characters.elementAt(l);
                            // A character qualifies when the factions are distinct values both
                            // within cat[1]..cat[18], either faction is cat[5], both are cat[3],
                            // or attackTimer or aiTarget is non-negative and equals its offsetX;
                            // the range box and facing check apply on top.
                            if (differs(other2.state, cat[47])
                                    && differs(other2.state, cat[7])
                                    && differs(other2.state, cat[57])
                                    && isZero(other2.alive ? 1 : 0)
                                    && (((isAtLeast(this.faction, cat[1])
                                            && lessOrEqual(this.faction, cat[18])
                                            && isAtLeast(other2.faction, cat[1])
                                            && lessOrEqual(other2.faction, cat[18])
                                            && !matchesValue(this.faction, other2.faction))
                                            || !differs(other2.faction, cat[5])
                                            || !differs(this.faction, cat[5])
                                            || (matchesValue(other2.faction, cat[3])
                                                    && !differs(this.faction, cat[3]))
                                            || (isNonNegative(this.attackTimer)
                                                    && !differs(this.attackTimer, other2.offsetX))
                                            || (isNonNegative(this.aiTarget)
                                                    && matchesValue(this.aiTarget, other2.offsetX)))
                                            && lessOrEqual(this.activeSkill.posX - rangeX, other2.posX)
                                            && lessOrEqual(other2.posX, this.activeSkill.posX + rangeX)
                                            && lessOrEqual(this.activeSkill.posY - rangeY, other2.posY)
                                            && lessOrEqual(other2.posY, this.activeSkill.posY + rangeY)
                                            && ((matchesValue(this.direction, cat[2])
                                                    && !isGreater(other2.posX, this.posX))
                                                    || (matchesValue(this.direction, cat[3])
                                                            && isAtLeast(other2.posX, this.posX))))) {
                                characterTargets.addElement(other2);
                            }
                        }
                    }
                }
                // Monsters take the low indices and characters follow, so buffs[0] is the seed
                // whenever one was added.
                this.buffs = new Buff[monsterTargets.size() + characterTargets.size()];
                for (int n2 = cat[0]; n2 < monsterTargets.size(); ++n2) {
                    this.buffs[n2] = new Buff();
                    // Every buff shares the sheet at bannerBar.index - cat[3]; an index that lands
                    // outside effectSheets throws and is caught below.
                    this.buffs[n2].sheet = GameScreen.effectSheets[this.bannerBar.index - cat[3]];
                    this.buffs[n2].target = (Monster) monsterTargets.elementAt(n2);
                }
                for (int n3 = cat[0]; n3 < characterTargets.size(); ++n3) {
                    this.buffs[n3 + monsterTargets.size()] = new Buff();
                    this.buffs[n3 + monsterTargets.size()].sheet = GameScreen.effectSheets[this.bannerBar.index - cat[3]];
                    this.buffs[n3 + monsterTargets.size()].owner = (GameCharacter) characterTargets.elementAt(n3);
                }
                // The chain is drawn only with more than cat[3] buffs; buffs[0] is its origin and
                // is not among the points.
                if (isGreater(this.buffs.length, cat[3])) {
                    Position origin;
                    if (isNotNull(this.buffs[cat[0]].target)) {
                        origin = new Position(this.buffs[cat[0]].target.posX,
                                this.buffs[cat[0]].target.posY);
                    } else if (isNotNull((Object) this.buffs[cat[0]].owner)) {
                        origin = new Position(this.buffs[cat[0]].owner.posX,
                                this.buffs[cat[0]].owner.posY);
                    } else {
                        origin = new Position();
                    }
                    final ObjectList chainPoints = new ObjectList();
                    // The point at the first index above cat[7] is still added before the break.
                    for (int i2 = cat[3]; i2 < this.buffs.length; ++i2) {
                        if (isNotNull(this.buffs[i2].target)) {
                            chainPoints.addElement(new Position(this.buffs[i2].target.posX,
                                    this.buffs[i2].target.posY));
                        } else if (isNotNull((Object) this.buffs[i2].owner)) {
                            chainPoints.addElement(new Position(this.buffs[i2].owner.posX,
                                    this.buffs[i2].owner.posY));
                        }
                        if (!lessOrEqual(i2, cat[7])) {
                            break;
                        }
                    }
                    ChainEffect.add(chainPoints, origin, this.getAnimState());
                }
                // This code checks activeSkill first while targeting preferred the partner, so
                // with both set the partner's targets go out with code cat[3].
                int n4 = cat[0];
                if (isNotNull(this.activeSkill)) {
                    n4 = cat[3];
                } else if (isNotNull((Object) this.partner)) {
                    n4 = cat[4];
                }
                if (isNonZero(this.active2 ? 1 : 0)) {
                    Service.getInstance().sendTargets(monsterTargets, characterTargets, n4);
                }
            } else {
                // Same precondition as the active path, without the targetable check on the
                // partner.
                if (isNull(this.bannerBar)
                        || (isNull(this.activeSkill) && isNull((Object) this.partner))) {
                    return;
                }
                // tiles and companions are consumed: each is nulled after use so a later call
                // cannot reuse them. When both are null, buffs keeps its earlier array.
                if (isNotNull(this.tiles) && isNotNull(this.companions)) {
                    this.buffs = new Buff[this.tiles.length + this.companions.length];
                    for (int n5 = cat[0]; n5 < this.tiles.length; ++n5) {
                        this.buffs[n5] = new Buff();
                        this.buffs[n5].sheet = GameScreen.effectSheets[this.bannerBar.index - cat[3]];
                        this.buffs[n5].target = this.tiles[n5];
                    }
                    for (int n6 = cat[0]; n6 < this.companions.length; ++n6) {
                        this.buffs[n6 + this.tiles.length] = new Buff();
                        this.buffs[n6 + this.tiles.length].sheet = GameScreen.effectSheets[this.bannerBar.index
                                - cat[3]];
                        this.buffs[n6 + this.tiles.length].owner = this.companions[n6];
                    }
                    this.tiles = null;
                    this.companions = null;
                } else if (isNotNull(this.tiles)) {
                    this.buffs = new Buff[this.tiles.length];
                    for (int n7 = cat[0]; n7 < this.tiles.length; ++n7) {
                        this.buffs[n7] = new Buff();
                        this.buffs[n7].sheet = GameScreen.effectSheets[this.bannerBar.index - cat[3]];
                        this.buffs[n7].target = this.tiles[n7];
                    }
                    this.tiles = null;
                } else if (isNotNull(this.companions)) {
                    this.buffs = new Buff[this.companions.length];
                    for (int n8 = cat[0]; n8 < this.companions.length; ++n8) {
                        this.buffs[n8] = new Buff();
                        this.buffs[n8].sheet = GameScreen.effectSheets[this.bannerBar.index - cat[3]];
                        this.buffs[n8].owner = this.companions[n8];
                    }
                    this.companions = null;
                }
                // A chain needs more than cat[3] buffs and a non-null first one; nothing is sent
                // to the service on this path.
                if (!isGreater(this.buffs.length, cat[3])
                        || isNull(this.buffs[cat[0]])) {
                    return;
                }
                Position origin2;
                if (isNotNull(this.buffs[cat[0]].target)) {
                    origin2 = new Position(this.buffs[cat[0]].target.posX,
                            this.buffs[cat[0]].target.posY);
                } else if (isNotNull((Object) this.buffs[cat[0]].owner)) {
                    origin2 = new Position(this.buffs[cat[0]].owner.posX,
                            this.buffs[cat[0]].owner.posY);
                } else {
                    origin2 = new Position();
                }
                final ObjectList chainPoints2 = new ObjectList();
                for (int n9 = cat[3]; n9 < this.buffs.length; ++n9) {
                    if (isNotNull(this.buffs[n9].target)) {
                        chainPoints2.addElement(new Position(this.buffs[n9].target.posX,
                                this.buffs[n9].target.posY));
                    } else if (isNotNull((Object) this.buffs[n9].owner)) {
                        chainPoints2.addElement(new Position(this.buffs[n9].owner.posX,
                                this.buffs[n9].owner.posY));
                    }
                    if (!lessOrEqual(n9, cat[7])) {
                        break;
                    }
                }
                ChainEffect.add(chainPoints2, origin2, this.getAnimState());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws the sprite of {@link #effectId} at the character, first with
     * {@code paint} and then with {@code paintOverlay}.
     * 
     * @param g     The graphics context used for rendering.
     * @param x     The x-coordinate to draw at.
     * @param y     The y-coordinate to draw at.
     * @param scale The factor applied to {@link #baseOffset} for the vertical lift.
     */
    private void paintEffect(final GraphicsContext g, final int x, final int y, final int scale) {
        final EffectSprite sprite = getEffectSprite(this.effectId, cat[0] != 0);
        // The lift applies only in states cat[3] or cat[18] while baseOffset is at most cat[3];
        // for example baseOffset -2 with scale 5 adds -10 to y.
        int lift = cat[0];
        if ((!differs(this.state, cat[3]) || matchesValue(this.state, cat[18]))
                && lessOrEqual(this.baseOffset, cat[3])) {
            lift = this.baseOffset * scale;
        }
        if (isNotNull(sprite)) {
            final int firstX = x + this.drawOffsetX();
            final int firstY = y + lift - this.drawOffsetY();
            // Outside those two states the width grows with frameIndex in steps of cat[40]; in
            // them drawWidth() is used.
            final int firstWidth = (differs(this.state, cat[3]) && differs(this.state, cat[18]))
                    ? cat[7] + this.frameIndex * cat[40] : this.drawWidth();
            final int firstMode = matchesValue(this.direction, cat[3]) ? cat[0] : cat[4];
            // Both passes use the same position, width and mode; the overlay is drawn second so it
            // lands on top of the base pass.
            sprite.paint(g, firstX, firstY, firstWidth, firstMode);
            final int secondX = x + this.drawOffsetX();
            final int secondY = y + lift - this.drawOffsetY();
            final int secondWidth = (differs(this.state, cat[3]) && differs(this.state, cat[18]))
                    ? cat[7] + this.frameIndex * cat[40] : this.drawWidth();
            final int secondMode = matchesValue(this.direction, cat[3]) ? cat[0] : cat[4];
            sprite.paintOverlay(g, secondX, secondY, secondWidth, secondMode);
        }
    }
}
