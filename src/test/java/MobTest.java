/*
 * Builds a Mob from handmade frame data and drives it with direct update calls, with no server. It
 * checks that the mob paints, walks, finishes an attack, holds still while hurt, keeps the hp it
 * is given, and stays dead after reset. It paints onto a black 100 × 100 image and counts the
 * white pixels of its blank 8 × 8 part. The test also checks the integer distance helpers and that
 * a mob reset in the middle of an attack stays down.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class MobTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    /** Level 1 drawn from frame data: one white 8 x 8 part per frame, an attack row of four frames. */
    private static Mob spawn(int x, int y, int hp) {
        AnimationData data = new AnimationData();
        // A new mutable MIDP image is white, so every pixel the part draws shows as white.
        Image sheet = Image.createImage(8, 8);
        data.images = new Image[] {sheet};
        FrameLayer layer = new FrameLayer();
        layer.width = 8;
        layer.height = 8;
        data.layers = new FrameLayer[] {layer};
        AnimationFrame frame = new AnimationFrame();
        // Offsets -4 and -8 centre the 8-pixel part on x and put it just above y. At (50, 60) it
        // covers x 46 to 53 and y 52 to 59.
        frame.offsetX = new short[] {-4};
        frame.offsetY = new short[] {-8};
        frame.regionIndex = new byte[] {0};
        frame.visible = new byte[] {1};
        frame.flip = new byte[] {0};
        data.frames = new AnimationFrame[] {frame, frame};
        data.indices = new short[] {0, 1};
        // There is one attack row of four frames, and data.speed and range set how far it walks
        // each step and overall.
        data.sequences = new byte[][] {{0, 1, 1, 0}};
        data.speed = 2;
        data.moveType = 1;
        data.range = 40;
        // Index 0 is left null. The level-1 mob built below uses the entry at index 1.
        Mob.animations = new AnimationData[] {null, data};
        // As the server sends it: level 1, hp and max hp, at (x, y), walking (state 5), drawn from frame data.
        return new Mob((short) 0, false, false, false, false, false, 1, 1, hp, 0, hp, (short) x, (short) y, (byte) 5, (byte) 0, true, false);
    }

    /**
     * The white-pixel count is the total pixel count minus the pixels that differ from white.
     */
    private static int whitePixels(Image screen) {
        return screen.getWidth() * screen.getHeight() - Phone.differing(screen, 0xffffff);
    }

    /**
     * The image is cleared to black and the camera covers it exactly from (0, 0), so only the mob
     * can add white pixels.
     */
    private static int paint(Mob mob) {
        Image screen = Image.createImage(100, 100);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 100, 100);
        Camera.x = 0;
        Camera.y = 0;
        Camera.width = 100;
        Camera.height = 100;
        mob.paintMob(new ScaledGraphics(g));
        return whitePixels(screen);
    }

    @Test
    public void aMobShowsWalksAttacksTakesTheHpTheServerReportsAndDiesAtZero() {
        Mob mob = spawn(50, 60, 100);
        GameScreen.monsters.addElement(mob);
        assertTrue(paint(mob) > 0);

        // Six updates while walking must move it off x = 50.
        for (int i = 0; i < 6; i++) {
            mob.update();
        }
        assertTrue(mob.posX != 50);

        // setEffect and bind start an attack on the player. Its state is recorded, and within 10
        // updates it must change.
        mob.setEffect((short) -1, (byte) 0, (byte) 1);
        mob.bind(Actor.getInstance());
        int attacking = mob.state;
        for (int i = 0; i < 10 && mob.state == attacking; i++) {
            mob.update();
        }
        assertTrue(mob.state != attacking);

        // onHit with hp set to 40 puts the mob in a hurt state. The first update neither ends that
        // state nor moves it, and the hp stays 40 afterwards.
        mob.hp = 40;
        mob.onHit();
        int hurt = mob.state;
        int x = mob.posX;
        mob.update();
        assertEquals(hurt, mob.state);
        assertEquals(x, mob.posX);
        for (int i = 0; i < 10 && mob.state == hurt; i++) {
            mob.update();
        }
        assertTrue(mob.state != hurt);
        assertEquals(40, mob.hp);

        // reset sets hp to 0. Within 20 updates the mob reaches state 0, is no longer drawable and
        // paints no white pixels.
        mob.reset();
        assertEquals(0, mob.hp);
        for (int i = 0; i < 20 && mob.state != 0; i++) {
            mob.update();
        }
        assertEquals(0, mob.state);
        assertFalse(mob.isDrawable());
        assertEquals(0, paint(mob));
    }

    @Test
    public void pointsOneApartAreOneApart() {
        // Points one apart must give 1, not 0. The 3-4-5 triangle must give 5 from both helpers.
        assertEquals(1, Mob.integerDistance(50, 60, 51, 60));
        assertEquals(1, GameUtil.distance(50, 60, 50, 59));
        assertEquals(1, GameUtil.sqrt(1));
        assertEquals(5, Mob.integerDistance(0, 0, 3, 4));
        assertEquals(5, GameUtil.distance(0, 0, 3, 4));
        assertEquals(5, GameUtil.sqrt(25));
    }

    @Test
    public void aMobThatDiesInTheMiddleOfAnAttackStaysDown() {
        // The mob starts an attack aimed at a second mob and is reset after one update. 30 more
        // updates must leave it in state 0.
        Mob mob = spawn(50, 60, 100);
        mob.setEffect((short) -1, (byte) 0, (byte) 1);
        mob.setFollowUnit(spawn(80, 60, 100));
        mob.update();
        mob.reset();
        for (int i = 0; i < 30; i++) {
            mob.update();
        }
        assertEquals(0, mob.state);
    }
}
