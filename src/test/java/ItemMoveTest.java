import static org.junit.Assert.*;

import org.junit.Test;

public class ItemMoveTest {
    @Test
    public void anItemMovesFromBagToBoxAndBackAndTheSwordFromBodyToBagAsTheStandInAnswers() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        Item shirt = me.bagSlots[2];
        Phone.press(-6);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.bagSlots, 2, false);
        assertNull(me.bagSlots[2]);
        assertSame(shirt, me.boxItems[0]);
        long end = System.currentTimeMillis() + 5000;
        while (GameScreen.resultItems[0] == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertSame(shirt.info, GameScreen.resultItems[0].info);
        assertFalse(MessageTicker.isIdle());

        Phone.press(-4);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxItems, 0, false);
        assertSame(shirt, me.bagSlots[2]);

        Item sword = me.boxSlots[1];
        Phone.press(-4);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxSlots, 1, false);
        assertNull(me.boxSlots[1]);
        assertSame(sword, me.bagSlots[3]);
    }
}
