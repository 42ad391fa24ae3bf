/*
 * Waits until the first monster's animation set has frames from the server. Over 150 frames it
 * tracks the monster's smallest and largest x and paints it whenever drawable. It expects movement
 * both ways within its range and some drawn pixels.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class MobWalkTest {
    @Test
    public void aMonsterGetsItsAnimationSetFromTheServerThenWalksToAndFroWithinItsRangeAndIsDrawn() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        while ((GameScreen.monsters.size() == 0 || ((Mob) GameScreen.monsters.elementAt(0)).getAnimationData().frames == null)
                && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        AnimationData a = mob.getAnimationData();
        int min = mob.posX;
        int max = mob.posX;
        int drawn = 0;
        for (int i = 0; i < 150; i++) {
            Phone.frames(1);
            min = Math.min(min, mob.posX);
            max = Math.max(max, mob.posX);
            if (mob.isDrawable()) {
                Image screen = Image.createImage(GameCanvas.instance.getWidth(), GameCanvas.instance.getHeight());
                Graphics g = screen.getGraphics();
                // Translating by the camera makes world coordinates land on the image, so the mob
                // is drawn where the screen would show it.
                g.translate(-Camera.x, -Camera.y);
                mob.paintMob(new ScaledGraphics(g));
                // The image starts white, so each pixel that is not white was painted by the mob.
                drawn += Phone.differing(screen, 0xffffff);
            }
        }
        assertTrue(max > min);
        // Range 40 and speed 2 allow x from targetX − 42 to targetX + 42. The speed term allows
        // one step past the range.
        assertTrue(min >= mob.targetX - a.range - a.speed && max <= mob.targetX + a.range + a.speed);
        assertTrue(drawn > 0);
    }
}
