import static org.junit.Assert.*;

import org.junit.Test;

public class MobAttackTest {
    private static boolean holds(Class type) {
        for (int i = 0; i < Scene.emptyLayer.size(); i++) {
            if (type.isInstance(Scene.emptyLayer.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aMonsterThatSurvivesAnAttackStrikesBackWithAnEffectAndAnOrbThatFliesToThePlayerAndHits() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        long end = System.currentTimeMillis() + 5000;
        while ((GameScreen.monsters.size() == 0 || me.currentSkill == null) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        int hp = me.cooldown;
        me.activeSkill = mob;
        GameScreen.getInstance().onCommand(2, null);
        while (!holds(HomingOrb.class) && System.currentTimeMillis() < end) {
            Phone.sleep(1);
        }
        assertTrue(holds(HomingOrb.class));
        assertTrue(holds(EffectAnimation.class));
        assertEquals(hp, me.cooldown);
        while (holds(HomingOrb.class) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertFalse(holds(HomingOrb.class));
        assertEquals(hp - 5, me.cooldown);
    }
}
