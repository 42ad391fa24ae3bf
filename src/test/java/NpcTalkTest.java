/*
 * Focuses the elder, opens its menu from the server and picks "Trade", then waits for the reply
 * and for it to clear. It reopens the menu, chooses the entry that asks for an amount, types 50
 * and sends it, then waits for the thank-you reply.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NpcTalkTest {
    @Test
    public void fireOnTheFocusedNpcOpensTheMenuTheStandInSendsAndTheChoiceGoesBackAndItsAnswerLeaves() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        while (GameScreen.npcs.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        // Key -7 sets the focus, and targetNpc must then be set.
        Phone.press(-7);
        assertNotNull(Actor.getInstance().targetNpc);
        Phone.press(Phone.FIRE);
        end = System.currentTimeMillis() + 5000;
        while (!GameScreen.menuOpen && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertArrayEquals(new String[] {"Talk", "Trade", "Leave", "Challenge", "Donate"}, GameScreen.menuItems);
        // DOWN then FIRE picks the second item, "Trade". The menu closes, and the server answers
        // with the chosen item.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertFalse(GameScreen.menuOpen);
        Stand.waitForMessage("Elder: Trade");
        Stand.waitForNoMessage();

        Phone.press(Phone.FIRE);
        // FIRE reopens the menu, and UP moves to the entry that asks the player for an amount.
        Phone.press(Phone.UP);
        // held past the stand-in's input request: its dialog stays open for the amount
        InWorld.hold(Phone.FIRE, 5);
        assertTrue(GameCanvas.currentDialog instanceof MessageDialog);
        // '5' then '0' enter 50. Holding FIRE for two frames closes the dialog and sends the
        // amount.
        Phone.press('5');
        Phone.press('0');
        InWorld.hold(Phone.FIRE, 2);
        assertNull(GameCanvas.currentDialog);
        Stand.waitForMessage("Elder: Thank you for your 50 coins.");
    }
}
