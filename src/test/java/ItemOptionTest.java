/*
 * Builds NumberedEntry options from one EntryTemplate, which is installed as the whole
 * GameScreen.entryTemplates table. Each # in the label becomes the number. With columnIndex 9, the
 * number is read as hundredths. describeRange appends a low-to-high range that depends on
 * rowIndex.
 */
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemOptionTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    /**
     * Replaces the whole table each time, so template 0 is always the template just built.
     */
    private static NumberedEntry option(String label, int columnIndex, int rowIndex, int number) {
        EntryTemplate template = new EntryTemplate();
        template.label = label;
        template.columnIndex = columnIndex;
        template.rowIndex = rowIndex;
        GameScreen.entryTemplates = new EntryTemplate[] {template};
        return new NumberedEntry(0, number);
    }

    @Test
    public void itemDetailsShowEachOptionWithItsValue() {
        Item item = new Item();
        item.entries = new SyncVector();
        item.entries.addElement(option("+# strength", 0, 30, 12));
        assertEquals("+12 strength", ((NumberedEntry) item.entries.elementAt(0)).describe());
    }

    @Test
    public void hundredthsAreShownAsADecimalWithoutTrailingZeros() {
        // 250 hundredths becomes 2.5, 300 becomes 3, and 205 keeps both decimals as 2.05.
        assertEquals("+2.5%", option("+#%", 9, 30, 250).describe());
        assertEquals("+3%", option("+#%", 9, 30, 300).describe());
        assertEquals("+2.05%", option("+#%", 9, 30, 205).describe());
    }

    @Test
    public void rangeTextGivesTheLowEndOfTheOptionsGroup() {
        // For a value of 100, rowIndex 0 gives 51-100, rowIndex 16 gives 98-100, and rowIndex 30
        // gives no range.
        assertEquals("+100 hp (51-100)", option("+# hp", 0, 0, 100).describeRange());
        assertEquals("+100 hp (98-100)", option("+# hp", 0, 16, 100).describeRange());
        assertEquals("+100 hp", option("+# hp", 0, 30, 100).describeRange());
    }
}
