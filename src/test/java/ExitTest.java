/*
 * Presses -7 on the select screen and polls for the canvas to stop running, up to 200 times at 10
 * ms each. It then checks that the network client is disconnected.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ExitTest {
    @Test
    public void exitOnTheSelectScreenEndsTheSessionAndTheProgram() throws Exception {
        InWorld.toSelect();
        GameCanvas.instance.keyPressed(-7);
        for (int i = 0; i < 200 && GameCanvas.running; i++) {
            Phone.sleep(10);
        }
        assertFalse(GameCanvas.running);
        assertFalse(NetClient.getInstance().connected);
    }
}
