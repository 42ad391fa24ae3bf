/*
 * Fills the player's bag with a potion, an empty slot and a shirt, then moves the cursor down
 * twice and presses fire to choose the shirt. A second fire must queue a message with command
 * ITEM_BAG_TO_BOX at the queue index recorded before that press.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

public class BagPanelTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    /**
     * Builds an item with only a name and a count; the other ItemEntry arguments are fixed.
     */
    private static Item item(String name, int count) {
        Item item = new Item();
        item.info = new ItemEntry((short) 1, (byte) 0, (byte) 0, name, "", (byte) 1, (short) 0, (short) 0, false);
        item.quantity = count;
        return item;
    }

    @Test
    public void pickingABagItemAndMovingItAsksTheServer() {
        Item shirt = item("Shirt", 1);
        Actor.getInstance().bagSlots = new Item[] {item("Potion", 5), null, shirt};
        GamePanel panel = GameScreen.getPanel();
        panel.show();
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
        assertSame(shirt, panel.chosen);
        int queued = NetClient.getQueue(NetClient.getInstance()).size();
        Phone.press(Phone.FIRE);
        Message move = (Message) NetClient.getQueue(NetClient.getInstance()).elementAt(queued);
        assertEquals(Cmd.ITEM_BAG_TO_BOX, move.command);
    }
}
