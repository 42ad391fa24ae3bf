/*
 * With a language index already saved, start goes to the login screen without ever showing the
 * language picker, which each polled frame checks.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SecondStartTest {
    @Test
    public void savedFirstLanguageGoesStraightToLogin() {
        Phone.start();
        Storage.putInt("indLanguage", 0);
        Storage.save();
        while (!(GameCanvas.currentScreen instanceof LoginScreen)) {
            assertFalse(GameCanvas.currentScreen instanceof LanguageScreen);
            Phone.sleep(1);
        }
    }
}
