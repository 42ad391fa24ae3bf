/*
 * Adds a second player through RawClient and waits until a monster, the NPC and that character are
 * all listed. Presses of the right soft key focus the Elder first, then Kira, whose target line
 * shows hp and maximum (100 + 20 for a level-1 character). Walking right brings into view the
 * first monster, 180 px from the map's left.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class TargetTest {
    @Test
    public void theRightSoftKeyFocusesTheObjectsInViewInTurnAndTheTargetLineShowsNameAndHp() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        new RawClient("kira", "pw", "Kira");
        long end = System.currentTimeMillis() + 5000;
        while ((GameScreen.monsters.size() == 0 || GameScreen.npcs.size() == 0 || GameScreen.characters.size() == 0)
                && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Actor me = Actor.getInstance();
        // Nothing is focused before the first press.
        assertNull(GameScreen.targetText());
        Phone.press(-7);
        assertSame(GameScreen.npcs.elementAt(0), me.targetNpc);
        assertEquals("Elder", GameScreen.targetText());
        Phone.press(-7);
        assertEquals("Kira 120/120", GameScreen.targetText());

        // the nearest monster comes into view
        InWorld.hold(-4, 10);
        for (int i = 0; i < 3 && me.targetMob == null; i++) {
            Phone.press(-7);
        }
        Mob nearest = (Mob) GameScreen.monsters.elementAt(0);
        assertSame(nearest, me.targetMob);
        // A monster's target line is its hp alone.
        assertEquals(String.valueOf(nearest.hp), GameScreen.targetText());
    }
}
