/*
 * Starts mode 1 and places two players flagged PK_FLAG at the mode's saved spot, each logged in
 * through its own RawClient, which is closed at the end. Once both are visible, only the first may
 * be struck, because the selected skill reaches a single target, and the chat line must be sent.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class AutoPkTest {
    @Test
    public void autoPkGoesToItsSpotAndStrikesAsManyPlayerKillersThereAsItsSkillReachesAndSaysItsLine() throws Exception {
        GameServer server = InWorld.enter();
        InWorld.startAuto(1);
        assertTrue(AutoConfig.current instanceof AutoPkTask);
        Vector players = new Vector();
        String[] names = {"Bad", "Worse"};
        for (int i = 0; i < names.length; i++) {
            server.addAccount(names[i], "pw");
            server.addHero(names[i], names[i], 1, 0);
            GameServer.Hero pk = server.find(names[i]);
            pk.mapId = AutoConfig.savedMapId;
            pk.x = AutoConfig.savedX;
            pk.y = AutoConfig.savedY;
            pk.faction = GameServer.PK_FLAG;
            players.addElement(new RawClient(names[i], "pw", names[i]));
        }
        assertTrue(InWorld.until(20, () -> GameScreen.characters.size() == 2));
        Actor first = (Actor) GameScreen.characters.elementAt(0);
        Actor second = (Actor) GameScreen.characters.elementAt(1);
        int full = second.maxHp;
        // the selected skill reaches one target: the first is struck again and again, the second never
        assertEquals(1, Actor.getInstance().currentSkill.maxTargets);
        // seen holds the lowest hp recorded so far for the first player and how many times it has
        // dropped; three separate drops within 10 s show repeated strikes, and afterwards the
        // second player's hp must still equal its maximum.
        int[] seen = {full, 0};
        assertTrue(InWorld.until(10, () -> {
            if (first.hp < seen[0]) {
                seen[0] = first.hp;
                seen[1]++;
            }
            return seen[1] >= 3;
        }));
        assertEquals(full, second.hp);
        assertTrue(InWorld.until(5, () -> "chao e. a dung day tu chieu".equals(server.find("Aron").said)));
        InWorld.stopAuto();
        assertNull(AutoConfig.current);
        for (int i = 0; i < players.size(); i++) {
            ((RawClient) players.elementAt(i)).socket.close();
        }
    }
}
