/*
 * Empties bag slot 0 and sorts the bag. The mp item moves from slot 1 to 0, the shirt from 2 to 1,
 * and the shirt's slotIndex follows. The box is then filled, its first slot emptied, and the box
 * sorted, so the shirt lands in boxItems[0]. Standard error is captured from the box steps onward
 * and must stay empty.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ItemSortTest {
    @Test
    public void sortingPacksTheBagAndTheBoxAsTheStandInAnswersWithNoError() throws Exception {
        InWorld.enter();
        Actor me = Actor.getInstance();
        Item mp = me.bagSlots[1];
        Item shirt = me.bagSlots[2];
        Phone.press(-6);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.bagSlots, 0, false);
        Phone.press(-6);
        // The second -6 press sorts, and the wait lasts until slot 0 is filled again.
        InWorld.waitUntil(me.bagSlots, 0, true);
        assertSame(mp, me.bagSlots[0]);
        assertSame(shirt, me.bagSlots[1]);
        assertNull(me.bagSlots[2]);
        assertEquals(1, shirt.slotIndex);

        java.io.ByteArrayOutputStream err = new java.io.ByteArrayOutputStream();
        // From here, anything printed to standard error fails the final check.
        System.setErr(new java.io.PrintStream(err, true));
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxItems, 1, true);
        Phone.press(-4);
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        InWorld.waitUntil(me.boxItems, 0, false);
        Phone.press(-6);
        InWorld.waitUntil(me.boxItems, 0, true);
        assertSame(shirt, me.boxItems[0]);
        assertNull(me.boxItems[1]);
        Phone.frames(2);
        assertEquals("", err.toString());
    }
}
