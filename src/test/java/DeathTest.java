/*
 * Sets the player's hp to 0 both in the server's record and on the client, then waits for the
 * revive message box. Fire is held to choose revive. The test then checks that both sides are back
 * at maxHp, the box is gone, deathNotified is reset and the game screen is current.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DeathTest {
    @Test
    public void aDeadPlayerIsOfferedToReviveAndTheStandInBringsHimBackWithFullHp() throws Exception {
        GameServer server = InWorld.enter();
        Actor me = Actor.getInstance();
        // the strikes that took the last hp, on both sides
        server.stockOf(server.find("Aron")).hp = 0;
        me.hp = 0;
        long end = System.currentTimeMillis() + 5000;
        while ((MessageBox.current == null || MessageBox.current.middleButton == null) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(Texts.reviveLabel, MessageBox.current.middleButton.label);
        // Fire is held for three frames rather than pressed once.
        InWorld.hold(Phone.FIRE, 3);
        end = System.currentTimeMillis() + 5000;
        // Waits until hp is above zero and the screen is unpaused again.
        while ((me.hp <= 0 || GameScreen.paused) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(me.maxHp, me.hp);
        assertEquals(me.maxHp, server.stockOf(server.find("Aron")).hp);
        assertNull(MessageBox.current);
        assertFalse(Actor.deathNotified);
        assertSame(GameScreen.instance, GameCanvas.currentScreen);
    }
}
