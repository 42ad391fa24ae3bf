/*
 * Picks a language by pointer instead of keys. It taps inside the second row of the picker and
 * expects English to be saved as 1 and the login screen to use it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LanguageTapTest {
    @Test
    public void tapOnARowPicksAndSavesThatLanguage() throws Exception {
        Phone.start();
        Phone.forgetLanguage();
        Screen picker = Phone.waitForScreen(LanguageScreen.class);
        // boxY is private to LanguageScreen, so it is read by reflection. The extra 17 in the tap
        // is about half of a 35-pixel row, which puts the tap in the middle of the row rather than
        // on its edge.
        java.lang.reflect.Field boxY = LanguageScreen.class.getDeclaredField("boxY");
        boxY.setAccessible(true);
        // the second row, English: the list starts 45 below the box, one row every 35
        Phone.tap(GameCanvas.centerX, boxY.getInt(picker) + 45 + 35 + 17);
        Screen login = Phone.waitForScreen(LoginScreen.class);
        assertEquals(1, Phone.savedLanguage());
        assertEquals("Login", login.middleButton.label);
    }
}
