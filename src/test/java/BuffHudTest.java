/*
 * Adds two indicators to the game screen, one with time 60 and one with time 0, and after three
 * frames only the first may remain. It then compares a strip of the painted HUD with and without
 * indicators and expects the two to differ.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class BuffHudTest {
    /**
     * Paints the game screen at scale and reads one font-height row of pixels, starting 2 plus one
     * font height below the top.
     */
    private static int[] hudLine() {
        int s = ScaledGraphics.scale;
        Image screen = Image.createImage(GameCanvas.screenWidth * s, GameCanvas.screenHeight * s);
        GameScreen.instance.paint(new ScaledGraphics(screen.getGraphics()));
        int[] rgb = new int[GameCanvas.screenWidth * s * Fonts.normal.getHeight() * s];
        screen.getRGB(rgb, 0, GameCanvas.screenWidth * s, 0, (2 + Fonts.normal.getHeight()) * s, GameCanvas.screenWidth * s, Fonts.normal.getHeight() * s);
        return rgb;
    }

    @Test
    public void aBuffShowsOnTheHudUntilItsTimeRunsOut() throws Exception {
        InWorld.enter();
        StatusIndicator lasting = new StatusIndicator((short) 5, (short) -1, 60L, "Haste", (byte) 1);
        StatusIndicator over = new StatusIndicator((short) 5, (short) -1, 0L, "Shield", (byte) 1);
        GameScreen.indicators.addElement(over);
        GameScreen.indicators.addElement(lasting);
        Phone.frames(3);
        assertEquals(1, GameScreen.indicators.size());
        assertSame(lasting, GameScreen.indicators.elementAt(0));

        GameScreen.paused = true;
        int[] shown = hudLine();
        GameScreen.indicators.removeAllElements();
        assertFalse(java.util.Arrays.equals(shown, hudLine()));
    }
}
