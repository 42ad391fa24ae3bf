import static org.junit.Assert.*;

import org.junit.Test;

public class NpcTalkTest {
    @Test
    public void fireOnTheFocusedNpcOpensTheMenuTheStandInSendsAndTheChoiceGoesBack() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        while (GameScreen.npcs.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Phone.press(-7);
        assertNotNull(Actor.getInstance().animator);
        Phone.press(Phone.FIRE);
        end = System.currentTimeMillis() + 5000;
        while (!GameScreen.menuOpen && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertArrayEquals(new String[] {"Talk", "Trade", "Leave", "Challenge"}, GameScreen.menuItems);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertFalse(GameScreen.menuOpen);
        Stand.waitForMessage("Elder: Trade");
    }
}
