import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SoftKeyTapTest {
    @Test
    public void tapOnTheCentreSoftKeyRunsItsCommand() {
        Phone.start();
        // A saved language skips the picker, so the login screen comes up.
        Storage.putInt("indLanguage", 1);
        Storage.save();
        Phone.waitForScreen(LoginScreen.class);
        // a tap outside the soft-key bar runs nothing
        Phone.tap(GameCanvas.centerX, 10);
        assertNull(MessageBox.current);
        // the centre soft key: login
        Phone.tap(GameCanvas.centerX, GameCanvas.screenHeight - Screen.softKeyBarHeight / 2);
        assertNotNull(MessageBox.current);
    }
}
