/*
 * Puts a second account in a party with the player. That client clears three mobs on each of three
 * maps read from HangTask's private constants table. The test then starts auto mode 5, which must
 * set a HangTask, and checks that the task visits exactly those three maps before
 * AutoConfig.current becomes null. Every wait goes through InWorld.until.
 */
import static org.junit.Assert.*;

import java.util.Vector;
import org.junit.Test;

public class HangTest {
    @Test
    public void hangGoesRoundItsThreeMapsWithThePartyTheStandInGivesAndStopsOnceAllAreCleared() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("pal", "pw");
        server.addHero("pal", "Pal", 1, 0);
        server.addParty("Aron", "Pal");
        RawClient pal = new RawClient("pal", "pw", "Pal");
        // Waits until the party lists both members and the second member's character is set.
        assertTrue(InWorld.until(5, () -> GameScreen.partyMembers.size() == 2
                && ((PartyMember) GameScreen.partyMembers.elementAt(1)).character != null));
        java.lang.reflect.Field table = HangTask.class.getDeclaredField("constants");
        table.setAccessible(true);
        int[] c = (int[]) table.get(null);
        // The round's maps are entries 0, 10 and 11 of the table.
        int[] cave = {c[0], c[10], c[11]};
        // the party member clears the three maps of the round
        for (int i = 0; i < cave.length; i++) {
            pal.changeMap(cave[i]);
            for (int mob = 0; mob < 3; mob++) {
                // Six attacks go to each of three mobs on each of three maps. The check below then
                // requires all nine server-side hp values to be 0.
                for (int hit = 0; hit < 6; hit++) {
                    pal.attack(mob);
                }
            }
        }
        assertTrue(InWorld.until(5, () -> {
            for (int i = 0; i < cave.length; i++) {
                for (int mob = 0; mob < 3; mob++) {
                    if (server.mobsOf(cave[i]).get(mob).hp > 0) {
                        return false;
                    }
                }
            }
            return true;
        }));
        int village = TileMap.mapId;
        InWorld.startAuto(5);
        assertTrue(AutoConfig.current instanceof HangTask);
        Vector visited = new Vector();
        // Records each map other than the starting one the first time it becomes current, until
        // the task ends.
        assertTrue(InWorld.until(15, () -> {
            Integer map = new Integer(TileMap.mapId);
            if (map.intValue() != village && !visited.contains(map)) {
                visited.addElement(map);
            }
            return AutoConfig.current == null;
        }));
        assertEquals(3, visited.size());
        for (int i = 0; i < cave.length; i++) {
            assertTrue(visited.contains(new Integer(cave[i])));
        }
        pal.socket.close();
    }
}
