import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginTest {
    @Test
    public void fieldsTakeKeysAndTapsAndSoftKeyShowsLogin() {
        Phone.start();
        Storage.putInt("indLanguage", 1);
        Storage.save();
        LoginScreen login = (LoginScreen) Phone.waitForScreen(LoginScreen.class);
        assertEquals(Texts.loginLabel, login.topSprite.label);
        Phone.press('2');
        Phone.press('2');
        Phone.press('3');
        Phone.tap(login.passwordField.x + 5, login.passwordField.y + 5);
        Phone.press('4');
        Phone.press('x');
        assertEquals("bd", login.userField.getText());
        assertEquals("gx", login.passwordField.getText());
        Phone.tap(login.userField.x + 5, login.userField.y + 5);
        Phone.press('9');
        assertEquals("bdw", login.userField.getText());
    }
}
