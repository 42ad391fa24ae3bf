/*
 * Stores an 8 by 8 red PNG as an icon and draws it through a status indicator, again after
 * Loader.releaseAll, and by id. Each time it reads single pixels back from a blank canvas sized by
 * ScaledGraphics.scale. An id with no image draws nothing, and bytes that are not an image, or
 * null, give no image.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class SmallImageTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    static byte[] redSquarePng() throws Exception {
        BufferedImage square = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                square.setRGB(x, y, 0xffff0000);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(square, "png", out);
        return out.toByteArray();
    }

    static int pixelAt(Image canvas, int x, int y) {
        int[] rgb = new int[1];
        canvas.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Masks off alpha so results compare as 0xRRGGBB.
        return rgb[0] & 0xffffff;
    }

    static Image blankCanvas() {
        return Image.createImage(64 * ScaledGraphics.scale, 64 * ScaledGraphics.scale);
    }

    @Test
    public void iconFromTheServerIsDrawnAndDrawnAgainFromStorageAfterARestart() throws Exception {
        short iconId = 3101;
        SmallImage.storeIcon(iconId, redSquarePng());
        StatusIndicator buff = new StatusIndicator(iconId, (short) 0, 0L, "Buff", (byte) 0);

        Image screen = blankCanvas();
        buff.draw(new ScaledGraphics(screen.getGraphics()), 60, 10);
        // The indicator is drawn at x 60, and its 16 px icon sits left of the "Buff : " text; 2 px
        // into the icon and 3 px below y 10 lies inside the red square. Logical coordinates are
        // multiplied by scale to reach canvas pixels.
        int iconX = 60 - Fonts.shadowFont.getWidth("Buff : ") - 16 + 2;
        assertEquals(0xff0000, pixelAt(screen, iconX * ScaledGraphics.scale, 13 * ScaledGraphics.scale));

        // With everything loaded released, the same draw must still find the icon that storeIcon
        // kept.
        Loader.releaseAll();
        Image afterRestart = blankCanvas();
        buff.draw(new ScaledGraphics(afterRestart.getGraphics()), 60, 10);
        assertEquals(0xff0000, pixelAt(afterRestart, iconX * ScaledGraphics.scale, 13 * ScaledGraphics.scale));

        Image byId = blankCanvas();
        // Anchor 3 is Graphics.HCENTER | Graphics.VCENTER, so the square's centre falls on 20, 20.
        SmallImage.drawImage(new ScaledGraphics(byId.getGraphics()), iconId, 20, 20, 0, 3);
        assertEquals(0xff0000, pixelAt(byId, 20 * ScaledGraphics.scale, 20 * ScaledGraphics.scale));
    }

    @Test
    public void anIdWithNoImageDrawsNothingAndBadBytesGiveNoImage() {
        assertFalse(SmallImage.isLoaded(3199));
        assertEquals(0, SmallImage.getHeight(3199));
        Image screen = blankCanvas();
        SmallImage.drawImage(new ScaledGraphics(screen.getGraphics()), 3199, 20, 20, 0, 3);
        // A fresh mutable image is white, so white here means nothing was drawn.
        assertEquals(0xffffff, pixelAt(screen, 20 * ScaledGraphics.scale, 20 * ScaledGraphics.scale));
        assertNull(SmallImage.create(new byte[] {1, 2, 3}));
        assertNull(SmallImage.create(null));
    }
}
