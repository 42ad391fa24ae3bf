/*
 * Opens the item panel by key presses and moves to the worn sword's details. It checks the sword's
 * name and the text of its first option as sent by the server.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ItemDetailsTest {
    @Test
    public void theWornSwordsDetailsShowItsOptionWithTheValueTheStandInSends() throws Exception {
        InWorld.enter();
        Phone.press(-6);
        Phone.press(-4);
        Phone.press(-4);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        GamePanel panel = GameScreen.getPanel();
        assertEquals("Sword", panel.chosen.info.name);
        assertEquals("+5 damage", ((NumberedEntry) panel.chosen.entries.elementAt(0)).describe());
    }
}
