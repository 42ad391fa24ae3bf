import static org.junit.Assert.*;

import org.junit.Test;

public class ReloginTest {
    @Test
    public void aDroppedConnectionLogsInAgainAndReentersTheWorldWhenAutoReconnectIsOn() throws Exception {
        GameServer server = InWorld.enter();
        InWorld.setting(9, null);
        assertTrue(Actor.autoReconnect);
        // a drop in the first half second after connecting counts as a failed connect
        while (System.currentTimeMillis() - NetClient.getInstance().connectTime <= 500) {
            Phone.sleep(10);
        }
        // Taken under the server's lock, which its handlers also hold while they write frames.
        synchronized (server) {
            server.sessions.get(0).out.close();
        }
        long end = System.currentTimeMillis() + 40000;
        while (GameCanvas.currentScreen == GameScreen.instance && System.currentTimeMillis() < end) {
            Phone.sleep(1);
        }
        assertNotSame(GameScreen.instance, GameCanvas.currentScreen);
        while (GameCanvas.currentScreen != GameScreen.instance && System.currentTimeMillis() < end) {
            Phone.sleep(50);
        }
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
        assertEquals("Aron", Actor.getInstance().displayName);
    }
}
