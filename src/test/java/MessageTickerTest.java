import static org.junit.Assert.*;

import org.junit.Test;

public class MessageTickerTest {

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
        Phone.start();
        int one = ticksUntilIdle(new String[] {"Level up"});
        assertTrue(one > 0 && one < 100000);
        assertTrue(MessageTicker.isIdle());
        assertEquals(one, ticksUntilIdle(new String[] {"Level up", "Level up"}));
        assertTrue(ticksUntilIdle(new String[] {"Level up", "Gold 5"}) > one);
    }
}
