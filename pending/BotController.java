/**
 * Runs in map 33 only: stays within 200 units of parentScene, attacks the first valid character or
 * mob near it, and uses matches 17 and 16 when energy or cooldown runs low.
 */
public final class BotController extends AutoTask {

    @Override
    public final String toString() {
        return "Dẫn trẻ";
    }

    public BotController() {
        super.init();
        // The zone is taken when the task is built, so travelTo always goes back to the zone the
        // task started in.
        zoneId = TileMap.zoneId;
    }

    // Moves next to the given character and keeps it as the focus target.
    private static void approach(Character target) {
        // A null target does nothing. After a move there is a 100 ms pause.
        if (target != null) {
            Character player = Character.getInstance();
            Character.moveTo(target.posX, target.posY);
            player.focusTarget = target;
            TimeUtil.sleep(100L);
        }
    }

    @Override
    protected final void updateBot() {
        // A cooldown of zero or less is treated as death, and nothing else runs this tick.
        if (Character.getInstance().cooldown <= 0) {
            AutoTask.onDeath(true);
            return;
        }
        // Everything below needs map 33, so any other map only starts the trip there.
        if (TileMap.mapId != 33) {
            travelTo(33, zoneId, -1, -1);
            return;
        }
        Character self = Character.getInstance();
        // Stops once stockCount is not 17 or the task has reached its last step.
        if (self.stockCount != 17 || self.task.index >= self.task.steps.length - 1) {
            AutoPlay.finish();
            return;
        }
        // With no parentScene there is nothing to follow. Send request 17, wait 2 s, and try again
        // next tick.
        if (self.parentScene == null) {
            GameScreen.request(17, 0, 0);
            TimeUtil.sleep(2000L);
            return;
        }
        if (MathUtil.distance(self.posX, self.posY, self.parentScene.posX, self.parentScene.posY) > 200) {
            approach(self.parentScene);
        }

        Character player = Character.getInstance();
        Skill skill = AutoTask.defaultSkill;
        if (Character.alive2) {
            // Prefer a ready type-2 skill whose effect is not active yet
            for (int i = 0; i < player.destPos.size(); i++) {
                Skill candidate = (Skill) player.destPos.elementAt(i);
                // Skill 47 qualifies only while cooldown is below count percent of maxSpeed. For
                // example, maxSpeed 1000 and count 30 give a limit of 300.
                if (candidate != null && !candidate.isCoolingDown()
                        && candidate.template.type == 2
                        && (candidate.template.id != 47
                            || player.cooldown < player.maxSpeed * Character.count / 100)) {
                    boolean active = false;
                    // A skill whose effect is already in altPath is skipped, so an active effect
                    // is never recast.
                    for (int j = 0; j < player.altPath.size(); j++) {
                        Effect effect = (Effect) player.altPath.elementAt(j);
                        if (effect != null && effect.template.id == candidate.template.effectId) {
                            active = true;
                            break;
                        }
                    }
                    if (!active) {
                        skill = candidate;
                        TimeUtil.sleep(500L);
                        break;
                    }
                }
            }
        }

        boolean attacked = true;
        // Type-2 skills are cast on self without a target, so attacked stays true.
        if (skill.template.type == 2) {
            Service.getInstance().useSelfSkill();
        } else {
            Character targetCharacter = null;
            Character current = Character.getInstance();
            if (current.parentScene != null) {
                EntityList characters = GameScreen.characters;
                for (int i = 0; i < characters.size(); i++) {
                    Character other = (Character) characters.elementAt(i);
                    // States 14, 5 and 15 are excluded. A value of -1 in aiTarget or attackTimer
                    // disables that match because of the >= 0 check.
                    if (other != null
                            && other.state != 14 && other.state != 5 && other.state != 15
                            && (other.pkType == 3
                                || current.pkType == 3
                                || other.pkType == 1 && current.pkType == 1
                                || current.aiTarget >= 0 && current.aiTarget == other.offsetX
                                || current.attackTimer >= 0 && current.attackTimer == other.offsetX)
                            && MathUtil.distance(other.posX, other.posY,
                                current.parentScene.posX, current.parentScene.posY) < 200) {
                        targetCharacter = other;
                        break;
                    }
                }
            }

            if (targetCharacter != null) {
                // Moves only when the target is outside the skill range on either axis.
                if (MathUtil.distance(targetCharacter.posX, targetCharacter.posY,
                        player.parentScene.posX, player.parentScene.posY) < 200
                        && (MathUtil.abs(player.posX - targetCharacter.posX) > skill.rangeX
                            || MathUtil.abs(player.posY - targetCharacter.posY) > skill.rangeY)) {
                    approach(targetCharacter);
                }
                Service.getInstance().selectSkill(skill.template.id);
                // Both lists are cleared first so the attack carries exactly one target. The last
                // argument is 2 for characters and 1 for mobs.
                AutoTask.targetMobs.removeAllElements();
                AutoTask.targetCharacters.removeAllElements();
                AutoTask.targetCharacters.addElement(targetCharacter);
                Service.getInstance().attack(AutoTask.targetMobs, AutoTask.targetCharacters, 2);
            } else {
                Mob targetMob = null;
                Character seeker = Character.getInstance();
                if (seeker.parentScene != null) {
                    EntityList mobs = GameScreen.mobs;
                    for (int i = 0; i < mobs.size(); i++) {
                        Mob mob = (Mob) mobs.elementAt(i);
                        // Only mobs with count above 0 and state other than 0 or 1 can be targets.
                        if (mob != null && mob.count > 0
                                && mob.state != 0 && mob.state != 1
                                && MathUtil.distance(mob.posX, mob.posY,
                                    seeker.parentScene.posX, seeker.parentScene.posY) < 200) {
                            targetMob = mob;
                            break;
                        }
                    }
                }

                if (targetMob == null) {
                    // With no target, lastUseTime is left alone.
                    attacked = false;
                } else {
                    if (MathUtil.distance(targetMob.posX, targetMob.posY,
                            player.parentScene.posX, player.parentScene.posY) < 200
                            && (MathUtil.abs(player.posX - targetMob.posX) > skill.rangeX
                                || MathUtil.abs(player.posY - targetMob.posY) > skill.rangeY)) {
                        moveToMob(targetMob);
                    }
                    Service.getInstance().selectSkill(skill.template.id);
                    AutoTask.targetMobs.removeAllElements();
                    AutoTask.targetCharacters.removeAllElements();
                    AutoTask.targetMobs.addElement(targetMob);
                    Service.getInstance().attack(AutoTask.targetMobs, AutoTask.targetCharacters, 1);
                }
            }
        }

        // Use is recorded only once delay ms have passed since the last recorded use.
        if (attacked && System.currentTimeMillis() - skill.lastUseTime >= skill.delay) {
            skill.lastUseTime = System.currentTimeMillis();
            skill.used = true;
            if (!AutoPlay.silent) {
                player.chat(GameScreen.skillNames[skill.template.id], 0);
            }
        }

        // If energy is 2000 and frameLimit is 20, match 17 fires below 400.
        if (Character.getInstance().currentEnergy
                < Character.getInstance().energy * Character.frameLimit / 100) {
            Character.getInstance().activateMatch(17);
        }

        if (Character.getInstance().cooldown
                < Character.getInstance().maxSpeed * Character.count / 100) {
            int now = (int) (System.currentTimeMillis() / 1000L);
            // Skip while an effect of kind 21 still has at least 2 seconds left
            for (int i = 0; i < Character.getInstance().altPath.size(); i++) {
                Effect effect = (Effect) Character.getInstance().altPath.elementAt(i);
                // Times are in seconds. For example, duration 10 and a start 9 s ago leave 1 s, so
                // match 16 still fires.
                if (effect.template.kind == 21
                        && effect.duration - (now - effect.startTime) >= 2) {
                    return;
                }
            }
            Character.getInstance().activateMatch(16);
        }
    }
}
