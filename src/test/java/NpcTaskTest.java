/*
 * Once the server sends the task, the first NPC's type must equal taskNpc, the quest must have two
 * steps, and the NPC's animation must be one of GameScreen.markerAnimations.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NpcTaskTest {
    @Test
    public void theNpcWhoseTaskIsPendingShowsAMarkerOnceTheServerSendsTheTask() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        // This waits both for the NPC and for its animation to be set.
        while ((GameScreen.npcs.size() == 0 || ((Npc) GameScreen.npcs.elementAt(0)).animation == null)
                && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Npc elder = (Npc) GameScreen.npcs.elementAt(0);
        assertEquals(elder.template.type, GameScreen.taskNpc);
        assertEquals(2, Actor.getInstance().quest.steps.length);
        int marker = -1;
        // The index of the table that is the same object as the elder's animation is kept. The
        // last match wins, and it stays -1 if none matches.
        for (int i = 0; i < GameScreen.markerAnimations.length; i++) {
            marker = GameScreen.markerAnimations[i] == elder.animation ? i : marker;
        }
        assertTrue(marker >= 0);
    }
}
