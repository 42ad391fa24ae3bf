/*
 * Measures MessageTicker and NewsTicker by calling their update steps directly and reading their
 * private static fields through reflection. The first test counts updates until idle to show that
 * a notice runs once, that an identical repeat adds no time, and that a different text adds time.
 * The second checks that a longer text merged into the one being shown scrolls fully past the
 * start position on both tickers.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessageTickerTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    /**
     * This enqueues all the texts, then counts updates until isIdle, capped at 100000 so a ticker
     * that never idles cannot hang the test. One further uncounted update follows.
     */
    private static int ticksUntilIdle(String[] texts) {
        for (int i = 0; i < texts.length; i++) {
            MessageTicker.enqueueText(texts[i]);
        }
        int ticks = 0;
        while (!MessageTicker.isIdle() && ticks < 100000) {
            MessageTicker.update();
            ticks++;
        }
        MessageTicker.update();
        return ticks;
    }

    @Test
    public void aNoticeRunsThroughOnceAndARepeatIsDropped() throws Exception {
        int one = ticksUntilIdle(new String[] {"Level up"});
        assertTrue(one > 0 && one < 100000);
        assertTrue(MessageTicker.isIdle());
        // Two copies of "Level up" take exactly as many ticks as one, so the repeat was dropped.
        assertEquals(one, ticksUntilIdle(new String[] {"Level up", "Level up"}));
        assertTrue(ticksUntilIdle(new String[] {"Level up", "Gold 5"}) > one);
    }

    /**
     * This opens a private field so the test can read the tickers' static state.
     */
    private static Field field(Class type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The text that a merge makes of the shown one scrolls out whole, on both tickers. */
    @Test
    public void aTextMergedIntoTheShownOneScrollsOutWhole() throws Exception {
        Field scrollX = field(MessageTicker.class, "scrollX");
        MessageTicker.enqueueText("You picked up a potion");
        MessageTicker.update();
        MessageTicker.enqueueText("You picked up a sword of the northern lights");
        // current is read after the second enqueue, so it holds the merged text.
        TickerMessage shown = (TickerMessage) field(MessageTicker.class, "current").get(null);
        // least follows the smallest scroll position reached before the ticker goes idle.
        int least = scrollX.getInt(null);
        for (int i = 0; i < 100000 && !MessageTicker.isIdle(); i++) {
            MessageTicker.update();
            least = Math.min(least, scrollX.getInt(null));
        }
        assertTrue(shown.text.endsWith("northern lights"));
        // If least plus the text width is below startX, the right end of the merged text moved
        // past startX, so the whole text was scrolled through.
        assertTrue(least + shown.font.getWidth(shown.text) < field(MessageTicker.class, "startX").getInt(null));

        Field position = field(NewsTicker.class, "position");
        Field current = field(NewsTicker.class, "current");
        NewsTicker.enqueue("Kira has entered the world.", 10, Fonts.defaultFont);
        NewsTicker.update();
        NewsTicker.enqueue("Kira has entered the arena of the northern lights.", 10, Fonts.defaultFont);
        shown = (TickerMessage) current.get(null);
        least = position.getInt(null);
        // NewsTicker counts as finished when current becomes null, and position plays the role of
        // scrollX.
        for (int i = 0; i < 100000 && current.get(null) != null; i++) {
            NewsTicker.update();
            least = Math.min(least, position.getInt(null));
        }
        assertTrue(shown.text.endsWith("northern lights."));
        assertTrue(least + shown.font.getWidth(shown.text) < field(NewsTicker.class, "targetPosition").getInt(null));
    }
}
