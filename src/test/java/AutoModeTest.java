/*
 * Starts mode 2, then logs in a second player flagged PK_FLAG at the saved map and coordinates the
 * mode heads for. Within 15 s the character must reach that exact spot. It must then lower the
 * other player's hp below its maximum, and the server must record the chat line given in the
 * assertion.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class AutoModeTest {
    @Test
    public void standWaitPkGoesToItsSpotStrikesThePlayerKillerThereAndSaysItsLine() throws Exception {
        GameServer server = InWorld.enter();
        InWorld.startAuto(2);
        assertTrue(AutoConfig.current instanceof StandWaitPkTask);
        server.addAccount("bad", "pw");
        server.addHero("bad", "Bad", 1, 0);
        GameServer.Hero bad = server.find("Bad");
        bad.mapId = AutoConfig.savedMapId;
        bad.x = AutoConfig.savedX;
        bad.y = AutoConfig.savedY;
        bad.faction = GameServer.PK_FLAG;
        RawClient badPlayer = new RawClient("bad", "pw", "Bad");
        Actor me = Actor.getInstance();
        assertTrue(InWorld.until(15, () -> TileMap.mapId == AutoConfig.savedMapId && me.posX == AutoConfig.savedX && me.posY == AutoConfig.savedY));
        assertTrue(InWorld.until(5, () -> GameScreen.findPlayer(bad.id) != null
                && GameScreen.findPlayer(bad.id).hp < GameScreen.findPlayer(bad.id).maxHp));
        assertTrue(InWorld.until(5, () -> "chao a. e dung day tu chieu".equals(server.find("Aron").said)));
        InWorld.stopAuto();
        assertNull(AutoConfig.current);
        badPlayer.socket.close();
    }
}
