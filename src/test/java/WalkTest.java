import static org.junit.Assert.*;

import org.junit.Test;

public class WalkTest {
    @Test
    public void theKeysWalkThePlayerTheMapEdgeStopsHimAndTheStandInKeepsHisPlace() throws Exception {
        GameServer server = InWorld.enter();
        Actor me = Actor.getInstance();
        int x = me.posX;
        // Key -4 walks right and faces direction 1.
        InWorld.hold(-4, 10);
        assertTrue(me.posX > x);
        assertEquals(1, me.direction);
        // A long hold left runs into the map edge, which stops him above x 0.
        InWorld.hold(-3, 200);
        assertTrue(me.posX > 0);
        int stopped = me.posX;
        InWorld.hold(-3, 10);
        assertEquals(stopped, me.posX);
        Phone.frames(20);
        assertEquals(me.posX, server.find("Aron").x);
    }
}
