import static org.junit.Assert.*;

import org.junit.Test;

public class MobAttackTest {
    /**
     * This scans Scene.effectLayer for any element of the given class.
     */
    private static boolean holds(Class type) {
        for (int i = 0; i < Scene.effectLayer.size(); i++) {
            if (type.isInstance(Scene.effectLayer.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aMonsterThatSurvivesAnAttackStrikesBackByItsOwnUpdateAndAnOrbThatFliesToThePlayerAndHitsTheHpTheStandInKeeps() throws Exception {
        GameServer server = InWorld.enter();
        Actor me = Actor.getInstance();
        long end = System.currentTimeMillis() + 5000;
        // The test needs both a monster and the player's current skill, and both arrive from the
        // server.
        while ((GameScreen.monsters.size() == 0 || me.currentSkill == null) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        int hp = me.hp;
        me.targetMob = mob;
        // Command 2 uses the current skill on targetMob.
        GameScreen.getInstance().onCommand(2, null);
        while (!holds(HomingOrb.class) && System.currentTimeMillis() < end) {
            Phone.sleep(1);
        }
        assertTrue(holds(HomingOrb.class));
        // the monster plays its attack sequence by its own update (state 3), whose end puts the
        // effect on the player
        assertEquals(3, mob.state);
        // The player's hp must not drop while the orb is still flying.
        assertEquals(hp, me.hp);
        while (holds(HomingOrb.class) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertFalse(holds(HomingOrb.class));
        assertEquals(hp - 5, me.hp);
        assertEquals(hp - 5, server.stockOf(server.find("Aron")).hp);
        // When the attack sequence ends, the monster leaves state 3. It is expected in state 2.
        while (mob.state == 3 && System.currentTimeMillis() < end) {
            Phone.sleep(1);
        }
        assertEquals(2, mob.state);
    }
}
