/*
 * Drives the language picker with keys only. Two DOWN presses and FIRE must store language 1.
 * After that, the login soft key reads "Login" and, once in the world, the chat input's send
 * button reads "Send".
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageKeysTest {
    @Test
    public void keysPickSaveAndSwitchLanguageThenLoginAndLaterTheChatBarShowIt() throws Exception {
        InWorld.serve();
        Phone.start();
        // The record store is deleted so that the splash finds no saved language and opens the
        // picker instead of going straight to login.
        Phone.forgetLanguage();
        Phone.waitForScreen(LanguageScreen.class);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Screen login = Phone.waitForScreen(LoginScreen.class);
        // savedLanguage reads the first int of record 1 in the "indLanguage" store, so this checks
        // what was written to storage, not just what is on screen.
        assertEquals(1, Phone.savedLanguage());
        assertEquals("Login", login.middleButton.label);
        InWorld.logIn((LoginScreen) login);
        InWorld.select();
        // Only in the world, after selecting a character, does the '1' key bring up the chat input
        // whose button label is checked.
        Phone.press('1');
        assertEquals("Send", ChatInput.getInstance().sendButton.label);
    }
}
