import static org.junit.Assert.*;

import org.junit.Test;

public class ArenaTest {
    @Test
    public void arenaWalksToTheNpcChallengesTheNamedPlayerFollowsTheStandInIntoTheArenaAndStrikesHim() throws Exception {
        GameServer server = InWorld.toSelect();
        // from level 2 auto skill, on at a first start, casts the buff used on oneself
        server.find("Aron").level = 2;
        InWorld.select();
        server.addAccount("foe", "pw");
        server.addHero("foe", "Foe", 1, 0);
        RawClient foe = new RawClient("foe", "pw", "Foe");
        // Waits for the one other player and the one NPC to be seen.
        assertTrue(InWorld.until(5, () -> GameScreen.characters.size() == 1 && GameScreen.npcs.size() == 1));
        // Settings 17 and 18 take the current map and zone; 19 takes names separated by commas,
        // where only Foe is online.
        InWorld.setting(17, String.valueOf(TileMap.mapId));
        InWorld.setting(18, String.valueOf(TileMap.zoneId));
        InWorld.setting(19, "Someone,Foe");
        assertEquals("Someone,Foe", ArenaSettings.targetNames);
        Npc npc = GameScreen.getNpc(0);
        Actor me = Actor.getInstance();
        InWorld.startAuto(3);
        assertTrue(AutoConfig.current instanceof ArenaWinTask);
        // The mode walks onto the NPC, goes to the hall, then into the arena once it is unpaused.
        assertTrue(InWorld.until(5, () -> me.posX == npc.posX));
        assertTrue(InWorld.until(5, () -> TileMap.mapId == GameServer.HALL));
        assertTrue(InWorld.until(10, () -> TileMap.mapId == GameServer.ARENA && !GameScreen.paused));
        // In the arena the only other character shown is Foe.
        assertTrue(InWorld.until(5, () -> GameScreen.characters.size() == 1
                && "Foe".equals(((Actor) GameScreen.characters.elementAt(0)).displayName)));
        // the menus asked of the village's and the hall's NPC closed with their maps
        assertFalse(GameScreen.menuOpen);
        Actor opponent = (Actor) GameScreen.characters.elementAt(0);
        // the mode strikes once it has waited its minute in the arena
        assertTrue(InWorld.until(75, () -> opponent.hp < opponent.maxHp));
        InWorld.stopAuto();
        assertNull(AutoConfig.current);
        foe.socket.close();
    }
}
