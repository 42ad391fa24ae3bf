import static org.junit.Assert.*;

import org.junit.Test;

public class DeathTest {
    @Test
    public void aDeadPlayerIsOfferedToReviveAndTheStandInBringsHimBack() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        me.cooldown = 0;
        long end = System.currentTimeMillis() + 5000;
        while ((MessageBox.current == null || MessageBox.current.secondButton == null) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(Texts.reviveLabel, MessageBox.current.secondButton.label);
        InWorld.hold(Phone.FIRE, 3);
        end = System.currentTimeMillis() + 5000;
        while ((me.cooldown <= 0 || GameScreen.paused) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertTrue(me.cooldown > 0);
        assertNull(MessageBox.current);
        assertFalse(Actor.deathNotified);
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
    }
}
