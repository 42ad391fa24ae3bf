import static org.junit.Assert.*;

import org.junit.Test;

public class AutoPanelTest {
    @Test
    public void aShareOutOfRangeIsKeptAndActedOnNoNumberLeavesItAndTheNextStartShowsWhatWasSet() throws Exception {
        GameServer server = InWorld.enter();
        Actor me = Actor.getInstance();
        Item potion = me.bagSlots[0];
        // a tap in the world is not taken by the list that key 9 opens after it
        Object[] before = new Object[10];
        // Values before the tap, to show neither the tap nor key 9 changes any of them.
        for (int i = 0; i < 10; i++) {
            before[i] = AutoPanel.value(i);
        }
        Phone.tap(GameCanvas.screenWidth / 2, GameCanvas.centerY);
        Phone.press('9');
        assertTrue(GameScreen.menuOpen);
        assertNull(GameCanvas.currentDialog);
        for (int i = 0; i < 10; i++) {
            assertEquals(before[i], AutoPanel.value(i));
        }
        // Key -7 closes the list before settings are set.
        Phone.press(-7);
        // 150 is kept even though it is over 100.
        InWorld.setting(1, "150");
        assertEquals(150, Actor.hpBelowPercent);
        // letters do not go into a number, and no number leaves the share as it was
        InWorld.setting(1, "ab");
        assertEquals(150, Actor.hpBelowPercent);
        // auto potion on: at full hp, under 150 % of it, a potion is drunk and hp stays full
        InWorld.setting(0, null);
        // Polls up to 5 s for one potion of the 5 to be drunk.
        long end = System.currentTimeMillis() + 5000;
        while (potion.quantity == 5 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(4, potion.quantity);
        // Hp stays at its full 120 on both the client and the server.
        assertEquals(120, me.hp);
        assertEquals(120, server.stockOf(server.find("Aron")).hp);
        // With no value, setting 9 switches auto re-login on.
        InWorld.setting(9, null);
        InWorld.setting(19, "kira");
        assertEquals("kira", ArenaSettings.targetNames);
        // A menu entry reads its label, ": ", then its value.
        assertEquals(Texts.autoSettings[19] + ": kira", GameScreen.menuItems[19]);

        // AutoPanel from the fresh loader shows what the next start reads from storage.
        Class next = Stand.nextStart().loadClass("AutoPanel");
        assertTrue(next != AutoPanel.class);
        java.lang.reflect.Method value = next.getMethod("value", new Class[] {int.class});
        for (int i = 0; i < 10; i++) {
            if (i != 8) {
                assertEquals(AutoPanel.value(i), value.invoke(null, new Object[] {new Integer(i)}));
            }
        }
        // the next start shows the language saved at the first
        java.lang.reflect.Method label = next.getMethod("label", new Class[] {int.class});
        assertEquals("Hp below (%): 150", label.invoke(null, new Object[] {new Integer(1)}));
        assertEquals("Auto re-login: On", label.invoke(null, new Object[] {new Integer(9)}));
    }
}
