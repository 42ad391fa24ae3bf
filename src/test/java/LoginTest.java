/*
 * Types into both login fields with phone-style multi-tap keys and a quick tap that moves the
 * focus. It also checks the middle soft key once the language is preset.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest {
    @Test
    public void fieldsTakeKeysAndQuickTapsAndSoftKeyShowsLogin() {
        Phone.start();
        // Saving language 1 before the splash reads it makes the program skip the picker and open
        // login directly.
        Storage.putInt("indLanguage", 1);
        Storage.save();
        LoginScreen login = (LoginScreen) Phone.waitForScreen(LoginScreen.class);
        assertEquals(Texts.loginLabel, login.middleButton.label);
        // Multi-tap: '2' twice gives "b" and '3' gives "d", so the user field becomes "bd". Later,
        // '4' then 'x' in the password field gives "gx".
        Phone.press('2');
        Phone.press('2');
        Phone.press('3');
        // a quick tap: the finger is up again before the next frame
        GameCanvas.instance.pointerPressed(login.passwordField.x + 5, login.passwordField.y + 5);
        GameCanvas.instance.pointerReleased(login.passwordField.x + 5, login.passwordField.y + 5);
        Phone.frames(2);
        Phone.press('4');
        Phone.press('x');
        assertEquals("bd", login.userField.getText());
        assertEquals("gx", login.passwordField.getText());
        Phone.tap(login.userField.x + 5, login.userField.y + 5);
        // After tapping back to the user field, '9' appends "w", making "bdw".
        Phone.press('9');
        assertEquals("bdw", login.userField.getText());
    }
}
