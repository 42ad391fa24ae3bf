/*
 * With the saved language forgotten, start shows the splash scene first and then the language
 * picker.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
    @Test
    public void firstRunShowsSplashThenLanguagePicker() {
        Phone.start();
        Phone.forgetLanguage();
        assertTrue(GameCanvas.currentScreen instanceof SplashScene);
        Phone.waitForScreen(LanguageScreen.class);
    }
}
