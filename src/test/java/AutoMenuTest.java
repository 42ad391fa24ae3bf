import static org.junit.Assert.*;

import org.junit.Test;

public class AutoMenuTest {
    @Test
    public void keyZeroListsTheSixModesAndStopAndAChoiceStartsOrStopsOne() throws Exception {
        InWorld.enter();
        Phone.press('0');
        assertTrue(GameScreen.menuOpen);
        assertEquals(7, GameScreen.menuItems.length);
        assertEquals(AutoConfig.newMode(2).toString(), GameScreen.menuItems[2]);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertFalse(GameScreen.menuOpen);
        assertTrue(AutoConfig.current instanceof StandWaitPkTask);

        Phone.press('0');
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        assertNull(AutoConfig.current);
    }
}
