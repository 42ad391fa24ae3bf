/*
 * Key -6 must make the bag panel the current screen, and key -7 must return to the game screen.
 */
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BagSoftKeyTest {
    @Test
    public void theLeftSoftKeyOpensTheBagAndItsCloseKeyGoesBackToTheWorld() throws Exception {
        InWorld.enter();
        Phone.press(-6);
        assertSame(GameScreen.getPanel(), GameCanvas.currentScreen);
        Phone.press(-7);
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
    }
}
