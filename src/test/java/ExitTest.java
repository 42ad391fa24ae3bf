import static org.junit.Assert.*;

import org.junit.Test;

public class ExitTest {
    @Test
    public void exitOnTheSelectScreenEndsTheSessionAndTheProgram() throws Exception {
        GameServer server = Stand.start();
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 0, 3);
        LoginScreen login = Stand.toLogin();
        login.userField.setText("demo");
        login.passwordField.setText("secret");
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(CharacterSelectScreen.class);
        GameCanvas.instance.keyPressed(-7);
        for (int i = 0; i < 200 && GameCanvas.running; i++) {
            Phone.sleep(10);
        }
        assertFalse(GameCanvas.running);
        assertFalse(NetClient.getInstance().connected);
    }
}
