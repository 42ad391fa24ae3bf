import static org.junit.Assert.*;

import org.junit.Test;

public class ReloginTest {
    @Test
    public void aDroppedConnectionLogsInAgainAndReentersTheWorldWhenAutoReconnectIsOn() throws Exception {
        GameServer server = InWorld.enter();
        Actor.autoReconnect = true;
        synchronized (server) {
            server.sessions.get(0).out.close();
        }
        Phone.waitForScreen(LoginScreen.class);
        assertNotSame(GameScreen.instance, GameCanvas.currentScreen);
        long end = System.currentTimeMillis() + 40000;
        while (GameCanvas.currentScreen != GameScreen.instance && System.currentTimeMillis() < end) {
            Phone.sleep(50);
        }
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
        assertEquals("Aron", Actor.getInstance().displayName);
    }
}
