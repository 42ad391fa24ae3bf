public final class HangTask extends AutoTask {
   private int mobLevel;
   private int level;
   private boolean[] levelsCleared;
   private static int[] constants;

   public final void update() {
      if (isNonZero(AutoTask.isDead() ? 1 : 0)) {
         AutoTask.revive(constants[1] != 0);
      } else {
         if (isNotEqual(this.targetMapId, TileMap.mapId)) {
            this.goToMap(this.targetMapId, this.targetZoneId, super.targetX, super.targetY);
            return;
         }

         Actor player = Actor.getInstance();
         body: {
            if (isZero(AutoTask.isBusy() ? 1 : 0)) {
               Mob target;
               if (!isNotNull(target = player.targetMob) || !isNonZero(target.state) || !isNonZero(target.active ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - super.lastActionTime, 5000L))) {
                  SyncVector mobs = GameScreen.monsters;
                  Mob found = null;
                  for (int i = constants[4]; isLess(i, mobs.size()); ++i) {
                     Mob mob;
                     if (isNotNull(mob = (Mob)mobs.elementAt(i)) && isPositive(mob.hp) && isNonZero(mob.state) && isNotEqual(mob.state, constants[1]) && isEqual(mob.level, this.mobLevel) && isEqual(mob.rank, this.level)) {
                        found = mob;
                        break;
                     }
                  }

                  target = found;
                  if (isNull(found) && isPositive(compareLong(System.currentTimeMillis() - super.lastActionTime, 1000L)) && isZero(isHoldingPosition() ? 1 : 0)) {
                     SyncVector allMobs = GameScreen.monsters;
                     int empty = constants[1];
                     for (int i = constants[4]; isLess(i, allMobs.size()); ++i) {
                        Mob mob;
                        if (isNotNull(mob = (Mob)allMobs.elementAt(i)) && isPositive(mob.hp) && isNonZero(mob.state) && isNotEqual(mob.state, constants[1])) {
                           empty = constants[4];
                           break;
                        }
                     }

                     if (isNonZero(empty)) {
                        this.levelsCleared[this.mobLevel - constants[6]] = constants[1] != 0;
                        if (isNonZero(this.levelsCleared[constants[4]] ? 1 : 0) && isNonZero(this.levelsCleared[constants[1]] ? 1 : 0) && isNonZero(this.levelsCleared[constants[7]] ? 1 : 0)) {
                           AutoConfig.finish();
                           break body;
                        }
                     }

                     // move on to the next map of the cycle
                     switch(this.mobLevel) {
                     case 198:
                        this.mobLevel = constants[3];
                        super.targetMapId = constants[0];
                        if (isZero(this.level)) {
                           this.level = constants[8];
                        }
                        break;
                     case 199:
                        this.mobLevel = constants[9];
                        super.targetMapId = constants[10];
                        break;
                     case 200:
                        this.mobLevel = constants[6];
                        super.targetMapId = constants[11];
                     }

                     break body;
                  }
               }

               if (isNonZero(Actor.autoRevive ? 1 : 0) && isPositive(GameScreen.partyMembers.size()) && isEqual(player.frameContext.kind, constants[12]) && isPositive(player.hp)) {
                  for (int i = constants[4]; isLess(i, player.skills.size()); ++i) {
                     Skill skill;
                     if (isNotNull(skill = (Skill)player.skills.elementAt(i)) && isEqual(skill.template.type, constants[8])) {
                        if (isZero(skill.isCoolingDown() ? 1 : 0)) {
                           for (int j = constants[4]; isLess(j, GameScreen.partyMembers.size()); ++j) {
                              PartyMember member;
                              if (isNotEqual((member = (PartyMember)GameScreen.partyMembers.elementAt(j)).charId, player.charId) && isNotNull(member.character) && isNotPositive(member.character.hp)) {
                                 Actor other = member.character;
                                 if (!isAtMost(Math.abs(player.posX - other.posX), constants[13]) || isGreater(Math.abs(player.posY - other.posY), constants[13])) {
                                    Actor.scrollTo(other.posX, other.posY);
                                 }

                                 AutoTask.sleep(500L);
                                 Service.getInstance().targetCharacter(member.charId);
                                 skill.lastTimeUse = System.currentTimeMillis();
                                 skill.used = constants[1] != 0;
                                 player.useSkill(GameScreen.skillPaints[skill.template.id], constants[4]);
                                 AutoTask.sleep(1000L);
                                 break body;
                              }
                           }
                        }

                        break;
                     }
                  }
               }

               if (isNotNull(AutoTask.selectedSkill) && isNotNull(target) && isNonZero(target.active ? 1 : 0) && isEqual(target.level, this.mobLevel) && isEqual(target.rank, this.level)) {
                  Skill skill;
                  // while the selected skill cools down, look for another one that fits
                  if (isNonZero((skill = AutoTask.selectedSkill).isCoolingDown() ? 1 : 0) && isNonZero(Actor.useOtherSkills ? 1 : 0)) {
                     for (int i = constants[4]; isLess(i, player.skills.size()); ++i) {
                        next: {
                           Skill candidate;
                           if (isNotNull(candidate = (Skill)player.skills.elementAt(i)) && isNonNegative(compareLong(System.currentTimeMillis() - candidate.lastTimeUse, candidate.coolDown - 300L))) {
                              usable: {
                                 if (isEqual(candidate.template.type, constants[7])) {
                                    if ((isNull(player.partnerChar) && !isZero(Actor.soloBuff ? 1 : 0) || !isAtLeast(candidate.template.id, constants[14]) || isGreater(candidate.template.id, constants[15]))
                                          && (!isZero(Actor.muted ? 1 : 0) || isNotEqual(candidate.template.id, constants[16]))
                                          && (!isEqual(candidate.template.id, constants[17]) || isLess(player.hp, player.maxHp * Actor.hpBelowPercent / constants[18]))) {
                                       int now = (int)(System.currentTimeMillis() / 1000L);
                                       for (int j = constants[4]; isLess(j, player.effects.size()); ++j) {
                                          Effect effect;
                                          if (isNotNull(effect = (Effect)player.effects.elementAt(j))
                                                && (!isNotEqual(effect.template.id, candidate.template.effectId)
                                                || isEqual(candidate.template.id, constants[19]) && isEqual(effect.template.type, constants[20]))
                                                && !isLess(effect.duration - (now - effect.startTime), constants[7])) {
                                             break next;
                                          }
                                       }

                                       break usable;
                                    }

                                    break next;
                                 }

                                 if (isEqual(candidate.template.type, constants[5]) && isZero(target.rank) && isGreater(target.hp, target.maxHp / constants[7])) {
                                    if (isEqual(candidate.template.id, constants[8])) {
                                       if (!isNonZero(Actor.autoHeal ? 1 : 0) || !isLess(player.hp, player.maxHp * Actor.hpBelowPercent / constants[18])) {
                                          break next;
                                       }
                                    }
                                 } else if (isNotEqual(candidate.template.id, constants[20]) && isNotEqual(candidate.template.id, constants[21])
                                       && isNotEqual(candidate.template.id, constants[22]) && isNotEqual(candidate.template.id, constants[23])
                                       && !isEqual(candidate.template.id, constants[24]) || isZero(target.rank) && !isAtLeast(target.hp, target.maxHp / constants[7])
                                       || (!isNotEqual(candidate.template.id, constants[20]) || isEqual(candidate.template.id, constants[21]))
                                       && !isZero(target.enabledX ? 1 : 0) || (!isNotEqual(candidate.template.id, constants[22])
                                       || isEqual(candidate.template.id, constants[23])) && !isNonZero(target.flipped ? 1 : 0)
                                       || isEqual(candidate.template.id, constants[24]) && isZero(target.active2 ? 1 : 0)) {
                                    break next;
                                 }
                              }

                              skill = candidate;
                              AutoTask.sleep(500L);
                              break;
                           }
                        }
                     }
                  }

                  if ((!isNotEqual(skill.template.type, constants[1]) || isEqual(skill.template.type, constants[5]))
                        && (!isAtMost(GameUtil.abs(player.posX - target.posX), skill.rangeX) || isGreater(GameUtil.abs(player.posY - target.posY), skill.rangeY))) {
                     moveToMob(target);
                  }

                  Service.getInstance().selectSkill(skill.template.id);
                  if (isEqual(skill.template.type, constants[7])) {
                     Service.getInstance().useSkillOnSelf();
                  } else {
                     AutoTask.targetMobs.removeAllElements();
                     AutoTask.targetChars.removeAllElements();
                     if (isNotNull(target)) {
                        AutoTask.targetMobs.addElement(target);
                        for (int i = constants[4]; isLess(i, GameScreen.monsters.size()) && isLess(AutoTask.targetMobs.size() + AutoTask.targetChars.size(), skill.maxTargets); ++i) {
                           Mob mob;
                           if (isNonZero((mob = (Mob)GameScreen.monsters.elementAt(i)).state) && isNotEqual(mob.state, constants[1])
                                 && isZero(mob.equals(target) ? 1 : 0) && isAtMost(target.posX - constants[18], mob.posX)
                                 && isAtMost(mob.posX, target.posX + constants[18]) && isAtMost(target.posY - constants[13], mob.posY)
                                 && isAtMost(mob.posY, target.posY + constants[13])) {
                              AutoTask.targetMobs.addElement(mob);
                           }
                        }
                     }

                     Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, constants[1]);
                  }

                  if (isNonNegative(compareLong(System.currentTimeMillis() - skill.lastTimeUse, skill.coolDown))) {
                     skill.lastTimeUse = System.currentTimeMillis();
                     skill.used = constants[1] != 0;
                     if (isZero(AutoConfig.silent ? 1 : 0)) {
                        player.useSkill(GameScreen.skillPaints[skill.template.id], constants[4]);
                     }
                  }

                  super.lastActionTime = System.currentTimeMillis();
                  if (isEqual(skill.template.id, constants[17])) {
                     AutoTask.sleep(2000L);
                  }
               }
            }
         }

         this.setTarget(constants[25]);
      }
   }

   public final String toString() {
      return "Hang 9x Lvl " + this.level;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   static {
      initConstants();
   }

   public HangTask() {
      super.initTask();
      super.targetMapId = constants[0];
      super.enabled = constants[1] != 0;
      super.targetZoneId = constants[2];
      this.mobLevel = constants[3];
      this.level = constants[4];
      this.levelsCleared = new boolean[constants[5]];
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static void initConstants() {
      constants = new int[26];
      constants[0] = (0x13 ^ 0x1a) + (60 + 112 - 157 + 137) - (0xb8 ^ 0xa2) + (0x91 ^ 0x87);
      constants[1] = " ".length();
      constants[2] = -"  ".length();
      constants[3] = 143 + 15 - 11 + 52;
      constants[4] = (0x8b ^ 0x95) & ~(0x57 ^ 0x49);
      constants[5] = "   ".length();
      constants[6] = 12 + 67 - -56 + 63;
      constants[7] = "  ".length();
      constants[8] = 0xf8 ^ 0xc2 ^ (0xa5 ^ 0x9b);
      constants[9] = 62 + 145 - 62 + 21 + (0x2a ^ 0x68) - (62 + 106 - 120 + 85) + (0x29 ^ 0x4c);
      constants[10] = (0x61 ^ 0x76) + (0x3a ^ 0x25) - (0x62 ^ 0x74) + (0xbb ^ 0xc5);
      constants[11] = (0x78 ^ 0x44) + (0x44 ^ 0x77) - (0x25 ^ 0x2b) + (0xa5 ^ 0x9b);
      constants[12] = 0xf5 ^ 0x83 ^ (0x60 ^ 0x10);
      constants[13] = 0xdd ^ 0xaf ^ (0x72 ^ 0x32);
      constants[14] = 59 + 9 - 17 + 182 ^ 113 + 167 - 199 + 89;
      constants[15] = 0xeb ^ 0xc2 ^ (5 ^ 0x64);
      constants[16] = 0xc ^ 0x13;
      constants[17] = 64 + 30 - -32 + 34 ^ 159 + 7 - 155 + 164;
      constants[18] = 0xf5 ^ 0x91;
      constants[19] = 0x8c ^ 0xb6;
      constants[20] = 0x1a ^ 0x26 ^ (0xf ^ 0x34);
      constants[21] = 0x46 ^ 0x56;
      constants[22] = 0x34 ^ 0x2d;
      constants[23] = 0x4e ^ 0x1f ^ (0x6f ^ 0x1c);
      constants[24] = 43 + 91 - -1 + 15 ^ 45 + 142 - 74 + 76;
      constants[25] = -" ".length();
   }

   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }
}
