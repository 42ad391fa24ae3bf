/**
 * AutoConfig.pkWatcher, the PK modes' watch at their spot: each step there, once the selected skill
 * has cooled down, it strikes the first living player killer (faction 3) within its reach.
 */
public final class PkWatcher {

    /**
     * Nothing happens without a skill or while it cools down. Only the first matching player is
     * struck in each step.
     */
    public final void update() {
        Skill skill = AutoTask.selectedSkill;
        Actor me = Actor.getInstance();
        if (skill == null || skill.isCoolingDown()) {
            return;
        }
        for (int i = 0; i < GameScreen.characters.size(); i++) {
            Actor other = (Actor) GameScreen.characters.elementAt(i);
            // Reach is a box, each axis checked on its own and inclusive of the skill's range.
            if (other.hp > 0 && other.faction == 3
                    && GameUtil.abs(me.posX - other.posX) <= skill.rangeX
                    && GameUtil.abs(me.posY - other.posY) <= skill.rangeY) {
                // The monster list is emptied so the attack names only this character; kind 2
                // marks a character attack.
                AutoTask.targetMobs.removeAllElements();
                AutoTask.targetChars.removeAllElements();
                AutoTask.targetChars.addElement(other);
                Service.getInstance().selectSkill(skill.template.id);
                Service.getInstance().sendAttack(AutoTask.targetMobs, AutoTask.targetChars, 2);
                // The cooldown is marked locally right after queuing. Silent mode skips only the
                // animation, not the attack.
                skill.lastTimeUse = System.currentTimeMillis();
                skill.used = true;
                if (!AutoConfig.silent) {
                    me.useSkill(GameScreen.skillPaints[skill.template.id], 0);
                }
                return;
            }
        }
    }
}
