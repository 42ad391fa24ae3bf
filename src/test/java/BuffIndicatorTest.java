/*
 * A single update is enough for an indicator with time 0 to be marked expired, while one with 60
 * stays active.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class BuffIndicatorTest {

    @Test
    public void aTimedBuffEndsWhenItsSecondsRunOutAndNotBefore() {
        StatusIndicator lasting = new StatusIndicator((short) 5, (short) 1, 60L, "Haste", (byte) 1);
        StatusIndicator runOut = new StatusIndicator((short) 5, (short) 1, 0L, "Haste", (byte) 1);
        lasting.update();
        runOut.update();
        assertFalse(lasting.expired);
        assertTrue(runOut.expired);
    }
}
