/*
 * Moves the character off the village map, opens the automatic-mode menu with key 0 and picks the
 * third entry. The menu must list seven items, the third matching mode 2's name, and choosing it
 * must start StandWaitPkTask.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class AutoMenuTest {
    @Test
    public void keyZeroListsTheSixModesAndStopAndAModeChosenOffTheRunnersMapShowsTheMessageAndDoesNothing() throws Exception {
        InWorld.enter();
        int elsewhere = GameServer.VILLAGE + 1;
        Service.getInstance().changeMap(elsewhere);
        assertTrue(InWorld.until(5, () -> TileMap.mapId == elsewhere && !GameScreen.paused));
        Phone.press('0');
        assertTrue(GameScreen.menuOpen);
        assertEquals(7, GameScreen.menuItems.length);
        assertEquals(AutoConfig.newMode(2).toString(), GameScreen.menuItems[2]);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertFalse(GameScreen.menuOpen);
        assertTrue(AutoConfig.current instanceof StandWaitPkTask);
        // The private runner thread is read by reflection and joined for up to five seconds; once
        // it ends, a message box must be showing and the map must be unchanged.
        java.lang.reflect.Field runner = AutoConfig.class.getDeclaredField("runner");
        runner.setAccessible(true);
        Thread steps = (Thread) runner.get(null);
        steps.join(5000);
        assertFalse(steps.isAlive());
        assertNotNull(MessageBox.current);
        assertEquals(elsewhere, TileMap.mapId);

        Phone.press('0');
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        assertNull(AutoConfig.current);
    }
}
