import static org.junit.Assert.*;

import org.junit.Test;

public class SkillTest {
    @Test
    public void aSelectedSkillPlaysItsFramesAndEffectAndItsAttackTakesTheHpTheStandInAnswersUntilTheMonsterDies() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        Actor me = Actor.getInstance();
        while ((GameScreen.monsters.size() == 0 || me.currentSkill == null) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(2, me.skills.size());
        Skill skill = (Skill) me.skills.elementAt(1);
        GameScreen.getInstance().selectSkill(skill, true, false);
        Service.getInstance().selectSkill(skill.template.id);
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        me.targetMob = mob;
        int hp = mob.hp;
        GameScreen.getInstance().onCommand(2, null);
        assertSame(GameScreen.skillPaints[1], me.skillPaint);
        Phone.frames(2);
        assertTrue(Stand.field(me, "skillFrame") > 0);
        end = System.currentTimeMillis() + 5000;
        while (mob.hp == hp && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        // 25 matches a level-1 hero with skill index 1: 10 + 5 + 10.
        assertEquals(hp - 25, mob.hp);
        for (int i = 0; i < 20 && mob.hp > 0; i++) {
            hp = mob.hp;
            GameScreen.getInstance().onCommand(2, null);
            end = System.currentTimeMillis() + 5000;
            while (mob.hp == hp && System.currentTimeMillis() < end) {
                Phone.sleep(5);
            }
        }
        assertEquals(0, mob.hp);
        Phone.frames(20);
        assertEquals(0, mob.state);
    }
}
