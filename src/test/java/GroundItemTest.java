/*
 * Puts a Sprite on the ground near the player into GameScreen.markers. It paints the screen and
 * checks the colour of the pixel just above the item. Once the item has an owner 40 pixels away,
 * it must leave the markers within twenty frames.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class GroundItemTest {
    @Test
    public void anItemOnTheGroundIsDrawnWhereItLiesThenFliesToWhoPicksItAndGoes() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        // The y coordinate is one tile above the map's bottom edge.
        Sprite item = new Sprite((short) 0, (short) 0, me.posX + 20, TileMap.pixelHeight - TileMap.tileSize);
        GameScreen.markers.addElement(item);
        Phone.frames(5);
        assertTrue(GameScreen.markers.contains(item));
        int s = ScaledGraphics.scale;
        Image screen = Image.createImage(GameCanvas.screenWidth * s, GameCanvas.screenHeight * s);
        GameScreen.instance.paint(new ScaledGraphics(screen.getGraphics()));
        int[] rgb = new int[1];
        // World coordinates become screen pixels by subtracting the camera position and
        // multiplying by the scale. The sample is taken 3 pixels above item.y.
        screen.getRGB(rgb, 0, 1, (item.x - Camera.x) * s, (item.y - 3 - Camera.y) * s, 1, 1);
        assertEquals(0xffd040, rgb[0] & 0xffffff);

        item.owner = new Actor();
        item.owner.posX = item.x + 40;
        item.owner.posY = item.y;
        Phone.frames(20);
        assertFalse(GameScreen.markers.contains(item));
    }
}
