/*
 * Tries a login with no server listening on the chosen port. It checks that the failure message is
 * shown, the login screen stays current and the client is not connected. A server is then started
 * on that same port, and a second fire press reaches character select.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ConnectFailTest {
    @Test
    public void loginWithoutServerIsReportedAndALaterTryWorks() throws Exception {
        int port = Stand.freePort();
        ServerConfig.port = port;
        LoginScreen login = Stand.toLogin();
        login.userField.setText("demo");
        login.passwordField.setText("secret");
        Phone.press(Phone.FIRE);
        Stand.waitForMessage(Texts.connectFailed);
        assertSame(login, GameCanvas.currentScreen);
        assertFalse(NetClient.getInstance().connected);

        GameServer server = new GameServer(port);
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 0, 3);
        new Thread(server).start();
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(CharacterSelectScreen.class);
    }
}
