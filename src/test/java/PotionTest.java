import static org.junit.Assert.*;

import org.junit.Test;

public class PotionTest {
    @Test
    public void aPotionUsedFromTheBagOrByThePotionKeyGoesDownByOneAndHpOrMpUpAsTheStandInAnswers() throws Exception {
        GameServer server = InWorld.enter();
        GameServer.Stock stock = server.stockOf(server.find("Aron"));
        stock.hp = 30;
        stock.mp = 10;
        Actor me = Actor.getInstance();
        Item hp = me.bagSlots[0];
        Phone.press(-6);
        Phone.press(Phone.FIRE);
        Phone.press(-6);
        long end = System.currentTimeMillis() + 5000;
        while (hp.rank == 5 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(4, hp.rank);
        assertEquals(4, GameScreen.hpPotions);
        assertEquals(80, me.cooldown);

        Item mp = me.bagSlots[1];
        GameScreen.useMpPotion();
        while (mp.rank == 3 && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertEquals(2, mp.rank);
        assertEquals(2, GameScreen.mpPotions);
        assertEquals(40, me.currentEnergy);
    }
}
