/*
 * Moves the shirt from bagSlots[2] to boxItems[0] and back, then the sword from boxSlots[1] to
 * bagSlots[3]. Each move is made by key presses and waits until the server's answer changes the
 * slot. It then checks the move's notice in MessageTicker. changedByTicker counts the pixels the
 * ticker changes when drawn over an image. The notice changes a plain red image. Within two
 * seconds, drawing it over the painted screen must change no pixel, because that screen already
 * shows the notice.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class ItemMoveTest {
    /** How many pixels of the image change when the ticker is drawn over it. */
    private static int changedByTicker(Image base) {
        // Draws onto a copy so that base keeps its original pixels for the comparison.
        Image again = Image.createImage(base.getWidth(), base.getHeight());
        again.getGraphics().drawImage(base, 0, 0, Graphics.TOP | Graphics.LEFT);
        MessageTicker.draw(new ScaledGraphics(again.getGraphics()));
        int[] before = new int[base.getWidth() * base.getHeight()];
        int[] after = new int[before.length];
        base.getRGB(before, 0, base.getWidth(), 0, 0, base.getWidth(), base.getHeight());
        again.getRGB(after, 0, base.getWidth(), 0, 0, base.getWidth(), base.getHeight());
        int n = 0;
        for (int i = 0; i < before.length; i++) {
            n += before[i] != after[i] ? 1 : 0;
        }
        return n;
    }

    /** The screen as it paints now. */
    private static Image shot() {
        Image shot = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.currentScreen.paint(new ScaledGraphics(shot.getGraphics()));
        return shot;
    }

    @Test
    public void anItemMovesFromBagToBoxAndBackAndTheSwordFromBodyToBagAsTheStandInAnswers() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        Item shirt = me.bagSlots[2];
        Phone.press(-6);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.bagSlots, 2, false);
        assertNull(me.bagSlots[2]);
        assertSame(shirt, me.boxItems[0]);
        long end = System.currentTimeMillis() + 5000;
        // The result item is polled on its own five-second deadline and must share the shirt's
        // ItemEntry.
        while (GameScreen.resultItems[0] == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertSame(shirt.info, GameScreen.resultItems[0].info);
        // The ticker is busy after the move, and the end of the test relies on that notice.
        assertFalse(MessageTicker.isIdle());

        Phone.press(-4);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxItems, 0, false);
        assertSame(shirt, me.bagSlots[2]);

        Item sword = me.boxSlots[1];
        Phone.press(-4);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxSlots, 1, false);
        assertNull(me.boxSlots[1]);
        assertSame(sword, me.bagSlots[3]);

        // the bag closed, the box move's notice is seen: the screen draws it over its soft-key bar
        Phone.press(-7);
        Phone.waitForScreen(GameScreen.class);
        Phone.frames(2);
        Image red = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        Graphics g = red.getGraphics();
        g.setColor(0xff0000);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        // A solid red background ensures the ticker has something visible to change.
        assertTrue(changedByTicker(red) > 0);
        assertTrue(InWorld.until(2, () -> changedByTicker(shot()) == 0));
    }
}
