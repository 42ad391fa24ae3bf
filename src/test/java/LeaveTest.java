import static org.junit.Assert.*;

import org.junit.Test;

public class LeaveTest {
    @Test
    public void aPlayerWhoGoesAwayLeavesTheOthersScreens() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        RawClient kira = new RawClient("kira", "pw", "Kira");
        long end = System.currentTimeMillis() + 5000;
        while (GameScreen.characters.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(1, GameScreen.characters.size());
        kira.socket.close();
        end = System.currentTimeMillis() + 5000;
        while (GameScreen.characters.size() > 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(0, GameScreen.characters.size());
    }
}
