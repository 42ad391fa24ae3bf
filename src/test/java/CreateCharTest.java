/*
 * Logs in an account that has no characters and lands on the creation screen. Key -6 goes back to
 * login. A name the server already holds is refused with a message. A new character is then
 * created after its gender and a further row are changed, and the select screen's arrays are
 * checked. Private static fields of CreateCharScr are read by reflection, and ints are read
 * through staticInt. Tapping the empty second cell of the select screen returns to creation, and
 * -6 from there returns to select.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CreateCharTest {
    @Test
    public void createRefusesATakenNameListsTheNewCharacterAndBackGoesWhereItCameFrom() throws Exception {
        GameServer server = Stand.start();
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 0, 3);
        server.addAccount("new", "pass");
        LoginScreen login = Stand.toLogin();
        login.userField.setText("new");
        login.passwordField.setText("pass");
        Phone.press(Phone.FIRE);
        assertEquals(0, Phone.leftBehind(Phone.waitForScreen(CreateCharScr.class)));
        Phone.press(-6);
        Phone.waitForScreen(LoginScreen.class);

        Phone.press(Phone.FIRE);
        Phone.waitForScreen(CreateCharScr.class);
        Phone.press('a');
        Phone.press('r');
        Phone.press('o');
        Phone.press('n');
        Phone.press(Phone.FIRE);
        // Typing aron, a taken name, shows the message and keeps the creation screen current.
        Stand.waitForMessage("The name aron is already taken.");
        assertTrue(GameCanvas.currentScreen instanceof CreateCharScr);

        java.lang.reflect.Field name = CreateCharScr.class.getDeclaredField("nameField");
        name.setAccessible(true);
        ((TextInput) name.get(null)).setText("Bella");
        int gender = staticInt("gender");
        Phone.press(Phone.DOWN);
        Phone.press(-4);
        // Gender is 0 or 1, so one change from gender gives 1 - gender.
        assertEquals(1 - gender, staticInt("gender"));
        Phone.press(Phone.DOWN);
        Phone.press(-4);
        Phone.press(Phone.FIRE);
        CharacterSelectScreen select = (CharacterSelectScreen) Phone.waitForScreen(CharacterSelectScreen.class);
        assertEquals("Bella", select.names[0]);
        assertNull(select.names[1]);
        assertEquals(1 - gender, select.genders[0]);
        java.lang.reflect.Field heads = CreateCharScr.class.getDeclaredField("headIds");
        heads.setAccessible(true);
        // The head shown on the select screen is the headIds entry for the new gender at the
        // current hair value.
        assertEquals(((int[][]) heads.get(null))[1 - gender][staticInt("hair")], select.headSpriteIds[0]);

        // The x coordinate lands 5 pixels into the second cell, past the first cell's width and
        // the spacing, and the y coordinate is 10 below the top of the grid.
        Phone.tap(Stand.field(select, "originX") + Stand.field(select, "cellWidth")
                + Stand.field(select, "cellSpacing") + 5, Stand.field(select, "originY") + 10);
        Phone.frames(6);
        Phone.waitForScreen(CreateCharScr.class);
        Phone.press(-6);
        Phone.waitForScreen(CharacterSelectScreen.class);
    }

    static int staticInt(String name) throws Exception {
        java.lang.reflect.Field f = CreateCharScr.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(null);
    }
}
