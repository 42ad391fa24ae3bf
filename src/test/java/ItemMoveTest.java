import static org.junit.Assert.*;

import org.junit.Test;

public class ItemMoveTest {
    private static void waitUntilFree(Item[] slots, int i) {
        long end = System.currentTimeMillis() + 5000;
        while (slots[i] != null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Phone.frames(2);
    }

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
        waitUntilFree(me.bagSlots, 2);
        assertNull(me.bagSlots[2]);
        assertSame(shirt, me.boxItems[0]);

        Phone.press(-4);
        Phone.press(Phone.UP);
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        waitUntilFree(me.boxItems, 0);
        assertSame(shirt, me.bagSlots[2]);

        Item sword = me.boxSlots[1];
        Phone.press(-4);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        waitUntilFree(me.boxSlots, 1);
        assertNull(me.boxSlots[1]);
        assertSame(sword, me.bagSlots[3]);
    }
}
