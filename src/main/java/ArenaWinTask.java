public final class ArenaWinTask extends AutoTask {

    // flagA is set once map 110 is reached, flagB once map 160 is reached
    private static boolean flagA = false;
    private static boolean flagB = false;
    private long lastAttackTime;
    private long lastMoveTime = 0;
    private long lastSkillTime;
    private long lastSwitchTime;
    private long lastRetryTime;


    public final void reset() {
        super.initTask();
        flagA = false;
        flagB = false;
    }

    public final void update() {
        if (AutoTask.isDead()) {
            if (TileMap.mapId != 160) {
                AutoTask.revive(true);
                return;
            }
        } else if (!flagA && !flagB) {
            if (TileMap.mapId == 110) {
                flagA = true;
                flagB = false;
                lastSwitchTime = System.currentTimeMillis();
                return;
            }
            if (TileMap.mapId == ArenaSettings.mapId && TileMap.zoneId == ArenaSettings.zoneId) {
                Actor npc = GameScreen.getNpc(0);
                if (Actor.getInstance().posX == npc.posX && Actor.getInstance().posY == npc.posY) {
                    for (int k = 0; k < GameScreen.characters.size(); ++k) {
                        String[] st = GameUtil.splitRecursive(ArenaSettings.targetNames, ",", 0);
                        int i = 0;
                        while (i < st.length) {
                            Actor ch = (Actor) GameScreen.characters.elementAt(k);
                            if (st[i].equals(ch.displayName) && System.currentTimeMillis() - lastSkillTime >= 5000) {
                                GameScreen.openNpcMenu(0);
                                GameScreen.selectMenu(0, 3, 0);
                                Service.getInstance().sendInput((short) 11211, st[i]);
                                GameCanvas.currentDialog = null;
                                lastSkillTime = System.currentTimeMillis();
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
        } else if (flagA && !flagB) {
            if (TileMap.mapId == 160) {
                flagA = true;
                flagB = true;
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
            if (System.currentTimeMillis() - lastSwitchTime > 30000) {
                flagA = false;
                flagB = false;
            }
        } else if (flagA && flagB) {
            if (TileMap.mapId != 160) {
                flagA = false;
                flagB = false;
                lastRetryTime = System.currentTimeMillis();
                AutoTask.sleep(2000);
                return;
            }
            if (System.currentTimeMillis() - lastRetryTime >= 59000) {
                Actor mobTarget = null;
                inner:
                for (int k = 0; k < GameScreen.characters.size(); ++k) {
                    String[] st = GameUtil.splitRecursive(ArenaSettings.targetNames, ",", 0);
                    int i = 0;
                    while (i < st.length) {
                        Actor ch;
                        if (!(ch = (Actor) GameScreen.characters.elementAt(k)).displayName.equals(st[i])) {
                            ++i;
                            continue;
                        }
                        mobTarget = ch;
                        continue inner;
                    }
                }
                if (mobTarget == null) {
                    int time_now = (int) ((System.currentTimeMillis()) / 1000L);
                    if (GameScreen.getInstance().timeLeft - (time_now - GameScreen.getInstance().timeStart) <= 0) {
                        flagA = false;
                        flagB = false;
                        lastRetryTime = System.currentTimeMillis();
                        AutoTask.sleep(2000);
                    }
                    return;
                }
                if (AutoTask.selectedSkill != null && mobTarget.hp > 0) {

                    Skill pt = AutoTask.selectedSkill;
                    Actor l = Actor.getInstance();
                    if (pt.template.type == 2) {
                        Service.getInstance().selectSkill(pt.template.id);
                        Service.getInstance().useSkillOnSelf();
                    } else {
                        if ((pt.template.type == 1 || pt.template.type == 3) && (GameUtil.abs(l.posX - mobTarget.posX) > pt.rangeX + 30 || GameUtil.abs(l.posY - mobTarget.posY) > pt.rangeY + 30)) {
                            if (System.currentTimeMillis() - lastAttackTime > 1500) {
                                AutoTask.approach(mobTarget);
                                lastAttackTime = System.currentTimeMillis();
                            }
                        }
                        AutoTask.targetMobs.removeAllElements();
                        AutoTask.targetChars.removeAllElements();
                        AutoTask.targetChars.addElement(mobTarget);
                        Service.getInstance().selectSkill(pt.template.id);
                        Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, 2);
                    }
                    if (System.currentTimeMillis() - pt.lastTimeUse >= pt.coolDown + 50) {
                        pt.lastTimeUse = System.currentTimeMillis();
                        pt.used = true;
                        if (!AutoConfig.silent) {
                            l.useSkill(GameScreen.skillPaints[pt.template.id], 0);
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
