import static org.junit.Assert.*;

import org.junit.Test;

public class LeadTest {
    @Test
    public void leadGoesToItsMapCastsItsBuffFightsNearTheChildItLeadsAndStopsWhenTheChildIsHome() throws Exception {
        GameServer server = InWorld.toSelect();
        server.find("Aron").task = GameServer.ESCORT;
        // from level 2 a character also knows the skill used on oneself, the buff the lead casts
        server.find("Aron").level = 2;
        InWorld.select();
        int village = TileMap.mapId;
        Actor me = Actor.getInstance();
        // the lead's own skills on; auto skill, on at a first start, casts the same buff
        InWorld.setting(13, null);
        assertTrue(Actor.useOtherSkills);
        assertTrue(Actor.autoSkill);
        java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(err, true));
        InWorld.startAuto(4);
        assertTrue(AutoConfig.current instanceof BotController);
        assertTrue(InWorld.until(10, () -> me.escortedChar != null));
        assertTrue(TileMap.mapId != village);
        Skill buff = (Skill) me.skills.elementAt(2);
        assertEquals(2, buff.template.type);
        assertTrue(InWorld.until(5, () -> {
            for (int i = 0; i < me.effects.size(); i++) {
                if (((Effect) me.effects.elementAt(i)).template.id == buff.template.effectId) {
                    return true;
                }
            }
            return false;
        }));
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        assertTrue(InWorld.until(10, () -> mob.hp == 0));
        assertTrue(InWorld.until(10, () -> AutoConfig.current == null));
        assertEquals(me.quest.steps.length - 1, me.quest.step);
        // the monsters' attacks are drawn from their own animation sets
        assertFalse(err.toString(), err.toString().contains("Exception"));
    }
}
