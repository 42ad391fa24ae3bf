/*
 * Runs automatic attack mode 0 with setting 10 switched on and checks three things: the character
 * stays on its starting map and position, it returns to that map after a forced map change, and it
 * comes back to life after hp is set to 0.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class AutoAttackTest {
    @Test
    public void autoAttackHoldsItsPlaceGoesBackToItsMapAfterLeavingItAndRevives() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        InWorld.setting(10, null);
        assertTrue(Actor.reviveAndReturn);
        int village = TileMap.mapId;
        int x = me.posX;
        InWorld.startAuto(0);
        assertTrue(AutoConfig.current instanceof AutoAttack);
        assertTrue(InWorld.until(5, () -> me.aiTarget == -1));
        assertEquals(village, TileMap.mapId);
        assertEquals(x, me.posX);

        Service.getInstance().changeMap(village + 1);
        assertTrue(InWorld.until(5, () -> TileMap.mapId == village + 1));
        assertTrue(InWorld.until(10, () -> TileMap.mapId == village && !GameScreen.paused));

        me.hp = 0;
        assertTrue(InWorld.until(5, () -> me.hp > 0 && !GameScreen.paused));
        InWorld.stopAuto();
        assertNull(AutoConfig.current);
    }
}
