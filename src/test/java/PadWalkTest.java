/*
 * On a 360 × 640 touch device, a drag to the right on the touch pad walks the player right. After
 * the finger lifts and two frames pass, ten more frames must not move the player.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class PadWalkTest {
    @Test
    public void aDragOnTheTouchPadOfAWideTouchPhoneWalksThePlayerUntilTheFingerLifts() throws Exception {
        // The device arguments are set before InWorld.enter starts the program.
        Phone.args = new String[] {"--usesystemclassloader", "--resizableDevice", "360", "640", "GameMidlet"};
        InWorld.enter();
        Actor me = Actor.getInstance();
        int x = me.posX;
        // The press at (40, 500) and the drag to (90, 510) move 50 to the right.
        GameCanvas.instance.pointerPressed(40, 500);
        GameCanvas.instance.pointerDragged(90, 510);
        Phone.frames(10);
        GameCanvas.instance.pointerReleased(90, 510);
        Phone.frames(2);
        // The position is taken two frames after release and must stay the same for ten more
        // frames.
        int stopped = me.posX;
        assertTrue(stopped > x);
        Phone.frames(10);
        assertEquals(stopped, me.posX);
    }
}
