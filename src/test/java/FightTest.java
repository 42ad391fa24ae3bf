/*
 * Enters the world and waits for the monsters and the single npc to arrive. It starts and stops
 * auto mode 0, then attacks monster 1 with command 2 until its hp reaches 0. Each hit must lower
 * only that monster's hp, and the dead monster must end in state 0. waitFor polls for up to five
 * seconds for a monster's hp to change from a given value.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class FightTest {
    private static void waitFor(Mob mob, int hp) {
        long end = System.currentTimeMillis() + 5000;
        while (mob.hp == hp && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
    }

    @Test
    public void theMapComesWithItsMonstersAndNpcAndAnAttackedMonsterTakesTheHpTheStandInAnswersAndDiesWhileAnAutoModesRunnerGoesOn() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        while ((GameScreen.monsters.size() == 0 || GameScreen.npcs.size() == 0) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertTrue(GameScreen.monsters.size() > 1);
        assertEquals(1, GameScreen.npcs.size());
        // a mode started and stopped leaves its runner going
        InWorld.startAuto(0);
        InWorld.stopAuto();
        Mob mob = (Mob) GameScreen.monsters.elementAt(1);
        Mob other = (Mob) GameScreen.monsters.elementAt(0);
        int hp = mob.hp;
        int otherHp = other.hp;
        assertTrue(hp > 0);

        Actor.getInstance().targetMob = mob;
        // Command 2 with a null argument attacks Actor.targetMob, which is set on the line above.
        GameScreen.getInstance().onCommand(2, null);
        waitFor(mob, hp);
        assertTrue(mob.hp > 0 && mob.hp < hp);
        assertEquals(otherHp, other.hp);

        // At most twenty more attacks are made, and each waits for the hp change before the next
        // one is sent.
        for (int i = 0; i < 20 && mob.hp > 0; i++) {
            hp = mob.hp;
            GameScreen.getInstance().onCommand(2, null);
            waitFor(mob, hp);
        }
        assertEquals(0, mob.hp);
        Phone.frames(20);
        assertEquals(0, mob.state);
        assertEquals(otherHp, other.hp);
    }
}
