/*
 * Checks which type values make an Item wearable: 0 and 15 do, 16 and -1 do not. Also checks that
 * withUpgrade returns a muted copy at the new upgrade level.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemTest {

    /**
     * Only the type byte varies, and every other field is fixed.
     */
    private static Item item(int type) {
        Item item = new Item();
        item.info = new ItemEntry((short) 1, (byte) type, (byte) 0, "Shirt", "", (byte) 1, (short) 0, (short) 0, false);
        return item;
    }

    @Test
    public void onlyBodyTypesGoToTheBody() {
        assertTrue(item(0).isWearable());
        assertTrue(item(15).isWearable());
        assertFalse(item(16).isWearable());
        assertFalse(item(-1).isWearable());
    }

    @Test
    public void anUpgradePreviewLeavesTheItemsOptionsAlone() {
        NumberedEntry option = new NumberedEntry();
        option.info = new EntryTemplate();
        option.number = 40;
        Item item = item(0);
        item.entries = new SyncVector();
        item.entries.addElement(option);
        Item preview = item.withUpgrade(item.upgrade + 2);
        ((NumberedEntry) preview.entries.elementAt(0)).number += 5;
        assertEquals(40, option.number);
        assertEquals(item.upgrade + 2, preview.upgrade);
        assertTrue(preview.muted);
    }
}
