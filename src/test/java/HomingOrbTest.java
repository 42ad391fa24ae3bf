/*
 * Spawns a HomingOrb aimed at the player. The effect layer is updated until it empties, at most
 * 100 times, and the player must have lost hp once.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class HomingOrbTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    @Test
    public void anOrbFromAMonsterFliesToThePlayerHitsOnceAndIsGone() {
        GameUtil.initTables();
        Actor player = Actor.getInstance();
        player.posX = 100;
        player.posY = 100;
        player.hp = 100;
        GameScreen.effectAnimations = new EntryTable[64];
        Scene.effectLayer.removeAllElements();
        HomingOrb.spawn(20, 40, false, (short) 40, 0, 30, 0, player);
        for (int frame = 0; frame < 100 && Scene.effectLayer.size() > 0; frame++) {
            Scene.updateLayer(Scene.effectLayer);
        }
        assertEquals(0, Scene.effectLayer.size());
        // One hit of 30 takes the player from 100 hp to 70.
        assertEquals(70, player.hp);
    }
}
