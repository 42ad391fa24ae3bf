/*
 * A second account logs in through RawClient while the player is in the world. Its entry must show
 * on NewsTicker as "Kira has entered the world.", scroll off the left edge and leave the ticker
 * empty.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class NewsTest {
    @Test
    public void anotherPlayerEnteringTheWorldIsNewsThatRunsAcrossTheTickerAndLeaves() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        // The extra client logs in separately, so the server sees another player enter.
        new RawClient("kira", "pw", "Kira");
        Field current = NewsTicker.class.getDeclaredField("current");
        Field position = NewsTicker.class.getDeclaredField("position");
        current.setAccessible(true);
        position.setAccessible(true);
        long end = System.currentTimeMillis() + 5000;
        while (current.get(null) == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals("Kira has entered the world.", ((TickerMessage) current.get(null)).text);
        // least starts at the screen width and follows the smallest position while the news is
        // shown, waiting up to 20 seconds.
        int least = GameCanvas.screenWidth;
        end = System.currentTimeMillis() + 20000;
        while (current.get(null) != null && System.currentTimeMillis() < end) {
            least = Math.min(least, position.getInt(null));
            Phone.sleep(5);
        }
        assertNull(current.get(null));
        // A negative position shows the text moved past the left edge before it was removed.
        assertTrue(least < 0);
    }
}
