/*
 * Adds a red chain from (10,10) through (40,10) to (40,30) and draws the top layer onto a new
 * mutable image, which starts white. The midpoints of the two segments, (25,10) and (40,20), must
 * be red, while (25,20), off both segments, stays white. After five updates the effect remains;
 * the sixth update removes it.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class ChainEffectTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    static Position at(int x, int y) {
        Position p = new Position();
        p.x = x;
        p.y = y;
        return p;
    }

    /**
     * Reads the pixel at a logical coordinate by multiplying it by ScaledGraphics.scale, and masks
     * off the alpha byte.
     */
    static int pixelAt(Image canvas, int x, int y) {
        int[] rgb = new int[1];
        canvas.getRGB(rgb, 0, 1, x * ScaledGraphics.scale, y * ScaledGraphics.scale, 1, 1);
        return rgb[0] & 0xffffff;
    }

    @Test
    public void aChainRunsFromTargetToTargetInItsColourForAFewFramesThenGoes() {
        SyncVector next = new SyncVector();
        next.addElement(at(40, 10));
        next.addElement(at(40, 30));
        ChainEffect.add(next, at(10, 10), 0xff0000);
        assertEquals(1, Scene.topLayer.size());

        Image screen = Image.createImage(64 * ScaledGraphics.scale, 64 * ScaledGraphics.scale);
        Scene.drawLayer(Scene.topLayer, new ScaledGraphics(screen.getGraphics()));
        assertEquals(0xff0000, pixelAt(screen, 25, 10));
        assertEquals(0xff0000, pixelAt(screen, 40, 20));
        assertEquals(0xffffff, pixelAt(screen, 25, 20));

        for (int frame = 0; frame < 5; frame++) {
            Scene.updateLayer(Scene.topLayer);
        }
        assertEquals(1, Scene.topLayer.size());
        Scene.updateLayer(Scene.topLayer);
        assertEquals(0, Scene.topLayer.size());
    }
}
