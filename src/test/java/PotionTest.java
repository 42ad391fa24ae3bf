import static org.junit.Assert.*;

import org.junit.Test;

public class PotionTest {
    @Test
    public void aPotionUsedFromTheBagByThePotionKeyOrByAutoPotionGoesDownByOneAndHpOrMpUpFromWhatTheStandInKeepsAndAutoItemUseUsesItsItem() throws Exception {
        GameServer server = InWorld.toSelect();
        GameServer.Stock stock = server.stockOf(server.find("Aron"));
        stock.bag[3] = new int[] {18, 2, 0};
        InWorld.select();
        // Each use answer carries the stock's hp and mp: 30 + 50 gives the asserted 80, and 10 +
        // 30 gives 40.
        stock.hp = 30;
        stock.mp = 10;
        Actor me = Actor.getInstance();
        Item hp = me.bagSlots[0];
        Phone.press(-6);
        Phone.press(Phone.FIRE);
        Phone.press(-6);
        long end = System.currentTimeMillis() + 5000;
        while (hp.quantity == 5 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(4, hp.quantity);
        assertEquals(4, GameScreen.hpPotions);
        assertEquals(80, me.hp);

        Item mp = me.bagSlots[1];
        GameScreen.useMpPotion();
        while (mp.quantity == 3 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(2, mp.quantity);
        assertEquals(2, GameScreen.mpPotions);
        assertEquals(40, me.currentEnergy);

        // the right soft key goes back from the item and closes the bag
        while (GameCanvas.currentScreen != GameScreen.instance && System.currentTimeMillis() < end) {
            Phone.press(-7);
        }
        // auto potion on below 60 %: the monster's strikes take hp from 80 under 72, a potion is
        // drunk and hp rises from there
        InWorld.setting(1, "60");
        InWorld.setting(0, null);
        assertTrue(Actor.autoHeal);
        assertEquals(60, Actor.hpBelowPercent);
        Mob mob = (Mob) GameScreen.monsters.elementAt(0);
        end = System.currentTimeMillis() + 10000;
        // Each pass attacks once and waits for hp to change. The level-1 monster at index 0
        // strikes back for 5, so 80 goes to 75 and then 70, which is under 72 (60 % of 120).
        while (me.hp >= 72 && System.currentTimeMillis() < end) {
            // While hp stays at or above the threshold, no potion may be drunk.
            assertEquals(4, hp.quantity);
            int before = me.hp;
            me.targetMob = mob;
            GameScreen.getInstance().onCommand(2, null);
            while (me.hp == before && System.currentTimeMillis() < end) {
                Phone.sleep(5);
            }
        }
        assertEquals(70, me.hp);
        while (hp.quantity == 4 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(3, hp.quantity);
        assertEquals(120, me.hp);
        assertEquals(120, stock.hp);

        // auto item use on, for the elixir's level: the elixirs are used up
        InWorld.setting(5, "1");
        InWorld.setting(4, null);
        // The elixir's use only takes one off its count, so the slot empties after two uses.
        while (me.bagSlots[3] != null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertNull(me.bagSlots[3]);
        assertNull(stock.bag[3]);
    }
}
