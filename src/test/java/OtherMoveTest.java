/*
 * A second client logs in as Kira and appears at x 100, then sends a move to where she stands and
 * one to x 160. Her character must walk there through positions in between, facing direction 1.
 * The player focuses her with key -7. When her socket closes, she disappears and the focus on her
 * is cleared.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class OtherMoveTest {
    @Test
    public void anotherPlayersMoveWalksHisCharacterThereAndHeLeavesWhenHisPlayerGoesAwayAndSoDoesTheFocusOnHim() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        RawClient kira = new RawClient("kira", "pw", "Kira");
        long end = System.currentTimeMillis() + 5000;
        // This waits up to five seconds for Kira to appear in the characters list.
        while (GameScreen.characters.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Actor other = (Actor) GameScreen.characters.elementAt(0);
        assertEquals(100, other.posX);
        // a first move onto the spot where she stands, as her phone sends on entering, then a walk
        kira.move(100, other.posY);
        kira.move(160, other.posY);
        boolean between = false;
        end = System.currentTimeMillis() + 5000;
        while (other.posX != 160 && System.currentTimeMillis() < end) {
            // between records any position strictly between 100 and 160, which shows a walk rather
            // than a jump.
            between |= other.posX > 100 && other.posX < 160;
            Phone.sleep(2);
        }
        assertEquals(160, other.posX);
        assertTrue(between);
        assertEquals(1, other.direction);
        Actor me = Actor.getInstance();
        // Key -7 is pressed up to 10 times until the focus reaches her.
        for (int i = 0; i < 10 && me.targetChar != other; i++) {
            Phone.press(-7);
        }
        assertSame(other, me.targetChar);
        // Closing her socket makes the server report that she left.
        kira.socket.close();
        end = System.currentTimeMillis() + 5000;
        while (GameScreen.characters.size() > 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(0, GameScreen.characters.size());
        assertNull(me.targetChar);
    }
}
