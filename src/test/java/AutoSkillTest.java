import static org.junit.Assert.*;

import org.junit.Test;

public class AutoSkillTest {
    /**
     * True if any effect on the actor comes from this template id.
     */
    private static boolean buffed(Actor me, int effectId) {
        for (int i = 0; i < me.effects.size(); i++) {
            if (((Effect) me.effects.elementAt(i)).template.id == effectId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls up to 5 s every 5 ms, then asserts the final state.
     */
    private static void waitFor(Actor me, int effectId, boolean on) {
        long end = System.currentTimeMillis() + 5000;
        while (buffed(me, effectId) != on && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(on, buffed(me, effectId));
    }

    @Test
    public void autoSkillKeepsItsSelfSkillOnAndTheAttackOnAChosenPlayerPlaysItsSkillOnHimOnlyWhileTurnedOn() throws Exception {
        GameServer server = InWorld.toSelect();
        // from level 2 a character also knows a skill used on oneself and one that reaches a player
        server.find("Aron").level = 2;
        InWorld.select();
        Actor me = Actor.getInstance();
        long end = System.currentTimeMillis() + 5000;
        // Skills 2 and 3 exist only once four are known.
        while (me.skills.size() < 4 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Skill self = (Skill) me.skills.elementAt(2);
        Skill reach = (Skill) me.skills.elementAt(3);

        // auto skill is on at a first start: it casts the self skill, whose buff ends after 2 s;
        // turned off it is not cast again, turned on it is
        waitFor(me, self.template.effectId, true);
        // with the buff on, the skill chosen before is back: a hand attack strikes the monster
        Mob mob = (Mob) GameScreen.monsters.elementAt(1);
        me.targetMob = mob;
        int hp = mob.hp;
        // Up to 10 presses, each waiting up to 1 s for the monster's hp to move.
        for (int i = 0; i < 10 && mob.hp == hp; i++) {
            Phone.press(Phone.FIRE);
            InWorld.until(1, () -> mob.hp != hp);
        }
        assertTrue(mob.hp < hp);
        waitFor(me, self.template.effectId, true);
        // Setting 6 switches auto skill; turned off, the buff must lapse and stay off past another
        // 1.5 s.
        InWorld.setting(6, null);
        assertFalse(Actor.autoSkill);
        waitFor(me, self.template.effectId, false);
        Phone.sleep(1500);
        assertFalse(buffed(me, self.template.effectId));
        InWorld.setting(6, null);
        waitFor(me, self.template.effectId, true);
        // Off again before the attack on a player is checked.
        InWorld.setting(6, null);

        // a player the stand-in keeps at 0 hp stands next to him
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        // The server keeps Kira at 0 hp.
        server.stockOf(server.find("Kira")).hp = 0;
        new RawClient("kira", "pw", "Kira");
        // Reuses the first deadline plus 5 s.
        while (GameScreen.characters.size() == 0 && System.currentTimeMillis() < end + 5000) {
            Phone.sleep(5);
        }
        Actor kira = (Actor) GameScreen.characters.elementAt(0);
        assertEquals(0, kira.hp);
        // Setting 7 switches auto attack; off, the reaching skill is not picked within 10 frames,
        // even with the target set.
        InWorld.setting(7, null);
        assertFalse(Actor.autoAttack);
        // Setting 8 takes the target's char id.
        InWorld.setting(8, String.valueOf(kira.charId));
        assertEquals(kira.charId, Actor.targetPlayerId);
        Phone.frames(10);
        assertNotSame(reach, me.selectedSkill);
        // On again, the reaching skill is selected and its paint is used.
        InWorld.setting(7, null);
        end = System.currentTimeMillis() + 5000;
        while (me.skillPaint != GameScreen.skillPaints[reach.template.id] && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertSame(reach, me.selectedSkill);
        assertSame(GameScreen.skillPaints[reach.template.id], me.skillPaint);
    }
}
