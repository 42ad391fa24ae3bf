/*
 * Casts the self skill once a current skill is known, then waits for one indicator labelled Guard
 * whose icon loads. The indicator must still be present after 1 s, and must be gone, together with
 * the actor's effect, after a further 1.2 s and two frames.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class BuffTest {
    @Test
    public void aBuffTheServerPutsOnShowsItsIconAndEndsWhenItsTimeRunsOut() throws Exception {
        IconTest.forget("1");
        InWorld.enter();
        Actor me = Actor.getInstance();
        // One five-second deadline is shared by all three waits, so together they must finish
        // within it.
        long end = System.currentTimeMillis() + 5000;
        while (me.currentSkill == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Service.getInstance().useSkillOnSelf();
        while (GameScreen.indicators.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(1, me.effects.size());
        StatusIndicator buff = (StatusIndicator) GameScreen.indicators.elementAt(0);
        assertEquals("Guard", buff.label);
        while (!SmallImage.isLoaded(buff.iconId) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertTrue(SmallImage.isLoaded(buff.iconId));
        Phone.sleep(1000);
        assertEquals(1, GameScreen.indicators.size());
        Phone.sleep(1200);
        Phone.frames(2);
        assertEquals(0, GameScreen.indicators.size());
        assertEquals(0, me.effects.size());
    }
}
