/*
 * Enters the world through login and select and checks the map name, the player's name and x
 * position. After twenty frames, the camera rectangle must contain the player and the canvas must
 * no longer be busy.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class EnterWorldTest {
    @Test
    public void selectingACharacterShowsItsMapWithTheCameraOnIt() throws Exception {
        InWorld.enter();
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
        assertFalse(GameScreen.paused);
        assertEquals("Village", TileMap.getMapName(TileMap.mapId));
        Actor me = Actor.getInstance();
        assertEquals("Aron", me.displayName);
        assertEquals(100, me.posX);
        Phone.frames(20);
        assertTrue(Camera.x <= me.posX && me.posX <= Camera.x + Camera.width);
        assertTrue(Camera.y <= me.posY && me.posY <= Camera.y + Camera.height);
        assertFalse(GameCanvas.busy);
    }
}
