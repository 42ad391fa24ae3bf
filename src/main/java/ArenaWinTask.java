/**
 * Runs a repeated arena loop as a three-stage state machine kept in the static flags hallReached
 * and arenaReached, which update() reads on each call to pick one step. With neither flag set it
 * travels to the configured map and zone, stands on NPC 0 and challenges, through that NPC's menu,
 * each listed name that is present. Reaching map 110 sets the first flag: there it walks to the
 * NPC and picks menu entry 1. Reaching map 160 sets both flags; after 59 seconds it attacks a
 * listed character with the selected skill. Leaving 160, an expired round timer, or 30 seconds off
 * map 110 clears both flags.
 */
public final class ArenaWinTask extends AutoTask {

    // hallReached is set once map 110 is reached, arenaReached once map 160 is reached
    private static boolean hallReached = false;
    private static boolean arenaReached = false;
    /**
     * Time of the last approach call, so that moving toward the foe happens at most once every 1.5
     * seconds.
     */
    private long lastAttackTime;
    /**
     * Set when the NPC is first reached and after each menu request, so requests on map 110 come
     * at least 3 seconds apart.
     */
    private long lastMoveTime = 0;
    /**
     * One timestamp shared by every name, so at most one challenge goes out per 5 seconds in
     * total.
     */
    private long lastChallengeTime;
    /**
     * Start of the map 110 stage; used for the 30 second give-up check.
     */
    private long lastSwitchTime;
    /**
     * Set on entering map 160 and on each reset to the first stage; attacks wait 59 seconds from
     * it.
     */
    private long lastRetryTime;


    public final void reset() {
        super.initTask();
        // The flags are static and so shared by all instances; clearing them restarts the cycle at
        // the first stage.
        hallReached = false;
        arenaReached = false;
    }

    public final void update() {
        // When dead on map 160 this branch is still taken but does nothing, so the tick passes
        // with no revive and no other stage.
        if (AutoTask.isDead()) {
            if (TileMap.mapId != 160) {
                AutoTask.revive(true);
                return;
            }
        } else if (!hallReached && !arenaReached) {
            if (TileMap.mapId == 110) {
                hallReached = true;
                arenaReached = false;
                lastSwitchTime = System.currentTimeMillis();
                return;
            }
            if (TileMap.mapId == ArenaSettings.mapId && TileMap.zoneId == ArenaSettings.zoneId) {
                Actor npc = GameScreen.getNpc(0);
                // Challenges go out only while standing exactly on the NPC's coordinates;
                // otherwise the else branch walks there first.
                if (Actor.getInstance().posX == npc.posX && Actor.getInstance().posY == npc.posY) {
                    for (int k = 0; k < GameScreen.characters.size(); ++k) {
                        String[] names = GameUtil.splitRecursive(ArenaSettings.targetNames, ",", 0);
                        int i = 0;
                        while (i < names.length) {
                            Actor other = (Actor) GameScreen.characters.elementAt(k);
                            // Because the 5 second gate is shared, a tick with two listed names
                            // present challenges only the first one found.
                            if (names[i].equals(other.displayName) && System.currentTimeMillis() - lastChallengeTime >= 5000) {
                                GameScreen.openNpcMenu(0);
                                GameScreen.selectMenu(0, 3, 0);
                                Service.getInstance().sendInput((short) 11211, names[i]);
                                GameCanvas.currentDialog = null;
                                lastChallengeTime = System.currentTimeMillis();
                            }
                            ++i;
                        }
                    }
                } else {
                    Actor.scrollTo(npc.posX, npc.posY);
                    AutoTask.sleep(1000);
                }
            } else if (TileMap.mapId != 160 && TileMap.mapId != 129 && TileMap.mapId != 149) {
                goToMap(ArenaSettings.mapId, ArenaSettings.zoneId, -1, -1);
            } else {
                AutoTask.sleep(1000);
                AutoTask.idle();
            }
        } else if (hallReached && !arenaReached) {
            if (TileMap.mapId == 160) {
                hallReached = true;
                arenaReached = true;
                lastRetryTime = System.currentTimeMillis();
                return;
            }
            if (TileMap.mapId == 110) {
                Actor npc = GameScreen.getNpc(0);
                if (Actor.getInstance().posX != npc.posX || Actor.getInstance().posY != npc.posY) {
                    Actor.scrollTo(npc.posX, npc.posY);
                    AutoTask.sleep(1000);
                    lastMoveTime = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - lastMoveTime >= 3000) {
                    GameScreen.openNpcMenu(0);
                    GameScreen.selectMenu(0, 1, 0);
                    Service.getInstance().sendInput((short) 11212, "1000");
                    GameCanvas.currentDialog = null;
                    AutoTask.sleep(3000);
                    lastMoveTime = System.currentTimeMillis();
                }
                return;
            }
            // Only reached when neither on 160 nor on 110; after 30 seconds in this stage both
            // flags clear and the cycle starts over.
            if (System.currentTimeMillis() - lastSwitchTime > 30000) {
                hallReached = false;
                arenaReached = false;
            }
        } else if (hallReached && arenaReached) {
            if (TileMap.mapId != 160) {
                hallReached = false;
                arenaReached = false;
                lastRetryTime = System.currentTimeMillis();
                AutoTask.sleep(2000);
                return;
            }
            // Before 59 seconds have passed in the arena, each tick does nothing.
            if (System.currentTimeMillis() - lastRetryTime >= 59000) {
                Actor foe = null;
                // Each character is checked against every name, and a match jumps to the next
                // character, so the last matching character wins: with names "A,B" and characters
                // A, X, B in that order, foe ends as B.
                nextCharacter:
                for (int k = 0; k < GameScreen.characters.size(); ++k) {
                    String[] names = GameUtil.splitRecursive(ArenaSettings.targetNames, ",", 0);
                    int i = 0;
                    while (i < names.length) {
                        Actor other;
                        if (!(other = (Actor) GameScreen.characters.elementAt(k)).displayName.equals(names[i])) {
                            ++i;
                            continue;
                        }
                        foe = other;
                        continue nextCharacter;
                    }
                }
                if (foe == null) {
                    // Seconds, the unit used with timeStart and timeLeft: with timeLeft 180,
                    // timeStart 1000 and now 1180, the difference is 0, so the round counts as
                    // over and both flags clear.
                    int now = (int) ((System.currentTimeMillis()) / 1000L);
                    if (GameScreen.getInstance().timeLeft - (now - GameScreen.getInstance().timeStart) <= 0) {
                        hallReached = false;
                        arenaReached = false;
                        lastRetryTime = System.currentTimeMillis();
                        AutoTask.sleep(2000);
                    }
                    return;
                }
                if (AutoTask.selectedSkill != null && foe.hp > 0) {

                    Skill skill = AutoTask.selectedSkill;
                    Actor me = Actor.getInstance();
                    // Type 2 skills are cast on self and need no target or range check.
                    if (skill.template.type == 2) {
                        Service.getInstance().selectSkill(skill.template.id);
                        Service.getInstance().useSkillOnSelf();
                    } else {
                        // For types 1 and 3 a foe more than range plus 30 away on either axis
                        // triggers an approach, but the attack below is still sent on this tick.
                        if ((skill.template.type == 1 || skill.template.type == 3) && (GameUtil.abs(me.posX - foe.posX) > skill.rangeX + 30 || GameUtil.abs(me.posY - foe.posY) > skill.rangeY + 30)) {
                            if (System.currentTimeMillis() - lastAttackTime > 1500) {
                                AutoTask.approach(foe);
                                lastAttackTime = System.currentTimeMillis();
                            }
                        }
                        // Both target lists are cleared first so that the attack request names
                        // only the foe.
                        AutoTask.targetMobs.removeAllElements();
                        AutoTask.targetChars.removeAllElements();
                        AutoTask.targetChars.addElement(foe);
                        Service.getInstance().selectSkill(skill.template.id);
                        Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, 2);
                    }
                    // Only the cooldown bookkeeping waits for coolDown plus 50 ms; the attack
                    // request above goes out on every tick regardless.
                    if (System.currentTimeMillis() - skill.lastTimeUse >= skill.coolDown + 50) {
                        skill.lastTimeUse = System.currentTimeMillis();
                        skill.used = true;
                        if (!AutoConfig.silent) {
                            me.useSkill(GameScreen.skillPaints[skill.template.id], 0);
                        }
                    }
                    lastActionTime = System.currentTimeMillis();
                }
            }
        }
    }

    public final String toString() {
        return "L\u00f4i win";
    }
}
