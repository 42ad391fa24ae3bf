import static org.junit.Assert.*;

import org.junit.Test;

public class LoginSelectTest {
    @Test
    public void wrongPasswordIsToldAndLeavesThenLoginListsTheCharactersAndATapSelects() throws Exception {
        GameServer server = Stand.start();
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 0, 3);
        server.addHero("demo", "Bella", 1, 5);
        LoginScreen login = Stand.toLogin();
        login.userField.setText("demo");
        login.passwordField.setText("wrong");
        Phone.press(Phone.FIRE);
        Stand.waitForMessage("Wrong user name or password.");
        // A failed login must not leave the login screen.
        assertSame(login, GameCanvas.currentScreen);
        // The message must be gone before the second attempt is made.
        Stand.waitForNoMessage();

        login.passwordField.setText("secret");
        Phone.press(Phone.FIRE);
        CharacterSelectScreen select = (CharacterSelectScreen) Phone.waitForScreen(CharacterSelectScreen.class);
        assertEquals("Aron", select.names[0]);
        assertEquals("Bella", select.names[1]);
        // Only two heroes exist, so the third slot stays empty.
        assertNull(select.names[2]);
        // Zero means the select screen paints over every pixel of the red test image.
        assertEquals(0, Phone.leftBehind(select));
        assertEquals(5, select.headSpriteIds[1]);
        assertEquals("demo", Account.username);

        // Key -4 moves the selection from the first hero to the second.
        Phone.press(-4);
        assertEquals(1, select.selectedIndex);
        // The tap is at the horizontal centre of the first cell, 10 pixels below the grid's
        // origin, so it must select index 0 again.
        Phone.tap(Stand.field(select, "originX") + Stand.field(select, "cellWidth") / 2, Stand.field(select, "originY") + 10);
        assertEquals(0, select.selectedIndex);
        Phone.frames(6);
        assertEquals("Aron", CharacterSelectScreen.selectedName);
        // This polls for at most 500 × 10 ms, about five seconds, until the world actor carries
        // the selected name.
        for (int i = 0; i < 500 && !"Aron".equals(Actor.getInstance().displayName); i++) {
            Phone.sleep(10);
        }
        assertEquals("Aron", Actor.getInstance().displayName);
    }
}
