/**
 * Runs in map 33 only: stays within 200 units of escortedChar, attacks the first valid character or
 * mob near it, and uses items 17 and 16 (the mp and hp potions) when energy or hp runs low.
 */
public final class BotController extends AutoTask {

    @Override
    public final String toString() {
        return "Dẫn trẻ";
    }

    public BotController() {
        super.initTask();
        // The zone is taken when the task is built, so goToMap always goes back to the zone the
        // task started in.
        targetZoneId = TileMap.zoneId;
    }

    @Override
    public final void update() {
        // An hp of zero or less is treated as death, and nothing else runs this tick.
        if (Actor.getInstance().hp <= 0) {
            AutoTask.revive(true);
            return;
        }
        // Everything below needs map 33, so any other map only starts the trip there.
        if (TileMap.mapId != 33) {
            goToMap(33, targetZoneId, -1, -1);
            return;
        }
        Actor self = Actor.getInstance();
        // Stops once taskId is not 17 or the quest has reached its last step.
        if (self.taskId != 17 || self.quest.step >= self.quest.steps.length - 1) {
            AutoConfig.finish();
            return;
        }
        // With no escortedChar there is nothing to follow. Send request 17, wait 2 s, and try again
        // next tick.
        if (self.escortedChar == null) {
            GameScreen.request(17, 0, 0);
            AutoTask.sleep(2000L);
            return;
        }
        if (GameUtil.distance(self.posX, self.posY, self.escortedChar.posX, self.escortedChar.posY) > 200) {
            approach(self.escortedChar);
        }

        Actor player = Actor.getInstance();
        Skill skill = AutoTask.selectedSkill;
        if (Actor.useOtherSkills) {
            // Prefer a ready type-2 skill whose effect is not active yet
            for (int i = 0; i < player.skills.size(); i++) {
                Skill candidate = (Skill) player.skills.elementAt(i);
                // Skill 47 qualifies only while hp is below hpBelowPercent percent of maxHp. For
                // example, maxHp 1000 and hpBelowPercent 30 give a limit of 300.
                if (candidate != null && !candidate.isCoolingDown()
                        && candidate.template.type == 2
                        && (candidate.template.id != 47
                            || player.hp < player.maxHp * Actor.hpBelowPercent / 100)) {
                    boolean active = false;
                    // A skill whose effect is already in effects is skipped, so an active effect
                    // is never recast.
                    for (int j = 0; j < player.effects.size(); j++) {
                        Effect effect = (Effect) player.effects.elementAt(j);
                        if (effect != null && effect.template.id == candidate.template.effectId) {
                            active = true;
                            break;
                        }
                    }
                    if (!active) {
                        skill = candidate;
                        AutoTask.sleep(500L);
                        break;
                    }
                }
            }
        }

        boolean attacked = true;
        // Type-2 skills are cast on self without a target, so attacked stays true.
        if (skill.template.type == 2) {
            Service.getInstance().selectSkill(skill.template.id);
            Service.getInstance().useSkillOnSelf();
        } else {
            Actor targetCharacter = null;
            Actor current = Actor.getInstance();
            if (current.escortedChar != null) {
                SyncVector characters = GameScreen.characters;
                for (int i = 0; i < characters.size(); i++) {
                    Actor other = (Actor) characters.elementAt(i);
                    // States 14, 5 and 15 are excluded. A value of -1 in aiTarget or attackableCharId
                    // disables that match because of the >= 0 check.
                    if (other != null
                            && other.state != 14 && other.state != 5 && other.state != 15
                            && (other.faction == 3
                                || current.faction == 3
                                || other.faction == 1 && current.faction == 1
                                || current.aiTarget >= 0 && current.aiTarget == other.charId
                                || current.attackableCharId >= 0 && current.attackableCharId == other.charId)
                            && GameUtil.distance(other.posX, other.posY,
                                current.escortedChar.posX, current.escortedChar.posY) < 200) {
                        targetCharacter = other;
                        break;
                    }
                }
            }

            if (targetCharacter != null) {
                // Moves only when the target is outside the skill range on either axis.
                if (GameUtil.distance(targetCharacter.posX, targetCharacter.posY,
                        player.escortedChar.posX, player.escortedChar.posY) < 200
                        && (GameUtil.abs(player.posX - targetCharacter.posX) > skill.rangeX
                            || GameUtil.abs(player.posY - targetCharacter.posY) > skill.rangeY)) {
                    approach(targetCharacter);
                }
                Service.getInstance().selectSkill(skill.template.id);
                // Both lists are cleared first so the attack carries exactly one target. The last
                // argument is 2 for characters and 1 for mobs.
                AutoTask.targetMobs.removeAllElements();
                AutoTask.targetChars.removeAllElements();
                AutoTask.targetChars.addElement(targetCharacter);
                Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, 2);
            } else {
                Mob targetMob = null;
                Actor seeker = Actor.getInstance();
                if (seeker.escortedChar != null) {
                    SyncVector mobs = GameScreen.monsters;
                    for (int i = 0; i < mobs.size(); i++) {
                        Mob mob = (Mob) mobs.elementAt(i);
                        // Only mobs with hp above 0 and state other than 0 or 1 can be targets.
                        if (mob != null && mob.hp > 0
                                && mob.state != 0 && mob.state != 1
                                && GameUtil.distance(mob.posX, mob.posY,
                                    seeker.escortedChar.posX, seeker.escortedChar.posY) < 200) {
                            targetMob = mob;
                            break;
                        }
                    }
                }

                if (targetMob == null) {
                    // With no target, lastTimeUse is left alone.
                    attacked = false;
                } else {
                    if (GameUtil.distance(targetMob.posX, targetMob.posY,
                            player.escortedChar.posX, player.escortedChar.posY) < 200
                            && (GameUtil.abs(player.posX - targetMob.posX) > skill.rangeX
                                || GameUtil.abs(player.posY - targetMob.posY) > skill.rangeY)) {
                        moveToMob(targetMob);
                    }
                    Service.getInstance().selectSkill(skill.template.id);
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetChars.removeAllElements();
                    AutoTask.targetMobs.addElement(targetMob);
                    Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, 1);
                }
            }
        }

        // Use is recorded only once coolDown ms have passed since the last recorded use.
        if (attacked && System.currentTimeMillis() - skill.lastTimeUse >= skill.coolDown) {
            skill.lastTimeUse = System.currentTimeMillis();
            skill.used = true;
            if (!AutoConfig.silent) {
                player.useSkill(GameScreen.skillPaints[skill.template.id], 0);
            }
        }

        // If energy is 2000 and mpBelowPercent is 20, item 17 is used below 400.
        if (Actor.getInstance().currentEnergy
                < Actor.getInstance().energy * Actor.mpBelowPercent / 100) {
            Actor.getInstance().useItemById(17);
        }

        if (Actor.getInstance().hp
                < Actor.getInstance().maxHp * Actor.hpBelowPercent / 100) {
            int now = (int) (System.currentTimeMillis() / 1000L);
            // Skip while an effect of kind 21 still has at least 2 seconds left
            for (int i = 0; i < Actor.getInstance().effects.size(); i++) {
                Effect effect = (Effect) Actor.getInstance().effects.elementAt(i);
                // Times are in seconds. For example, duration 10 and a start 9 s ago leave 1 s, so
                // item 16 is still used.
                if (effect.template.type == 21
                        && effect.duration - (now - effect.startTime) >= 2) {
                    return;
                }
            }
            Actor.getInstance().useItemById(16);
        }
    }
}
