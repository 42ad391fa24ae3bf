import static org.junit.Assert.*;

import org.junit.Test;

public class PickItemTest {
    @Test
    public void aKilledMonsterDropsAPotionWhichFliesToThePickerAndLandsInTheBag() throws Exception {
        InWorld.enter();
        long end = System.currentTimeMillis() + 5000;
        while (GameScreen.monsters.size() == 0 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Actor me = Actor.getInstance();
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        for (int i = 0; i < 20 && GameScreen.markers.size() == 0; i++) {
            me.targetMob = mob;
            GameScreen.getInstance().onCommand(2, null);
            Phone.frames(5);
        }
        assertEquals(1, GameScreen.markers.size());
        Sprite item = (Sprite) GameScreen.markers.elementAt(0);
        assertEquals("Hp potion", item.target.name);

        InWorld.hold(-4, 10);
        for (int i = 0; i < 5 && me.targetItem != item; i++) {
            Phone.press(-7);
        }
        assertSame(item, me.targetItem);
        GameScreen.getInstance().onCommand(2, null);
        // the dispatcher hands the item over first, then reads the bag slot that takes it
        while ((item.owner == null || GameScreen.hpPotions != 6) && System.currentTimeMillis() < end + 5000) {
            Phone.sleep(5);
        }
        assertSame(me, item.owner);
        assertEquals(6, me.bagSlots[0].quantity);
        assertEquals(6, GameScreen.hpPotions);
        // The marker is checked only after these frames, since its flight to the picker takes
        // some.
        Phone.frames(30);
        assertFalse(GameScreen.markers.contains(item));
    }
}
