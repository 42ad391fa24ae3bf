/*
 * After entering the world, key -6 opens the bag panel. Its items must be an Hp potion with 5, an
 * Mp potion with 3 and a Shirt, the game screen's potion count must be 5, and painting must not
 * throw. Two presses of -4 then show Sword as the panel's second item.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class BagItemsTest {
    @Test
    public void theBagShowsTheItemsTheStandInSendsWithNamesAndCountsAndTheBodyTheWornSword() throws Exception {
        InWorld.enter();
        Phone.press(-6);
        GamePanel panel = GameScreen.getPanel();
        assertSame(panel, GameCanvas.currentScreen);
        Item[] bag = panel.getItems();
        assertEquals("Hp potion", bag[0].info.name);
        assertEquals(5, bag[0].quantity);
        assertEquals("Mp potion", bag[1].info.name);
        assertEquals(3, bag[1].quantity);
        assertEquals("Shirt", bag[2].info.name);
        assertEquals(5, GameScreen.hpPotions);
        panel.paint(new ScaledGraphics(Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics()));
        Phone.press(-4);
        Phone.press(-4);
        assertEquals("Sword", panel.getItems()[1].info.name);
    }
}
