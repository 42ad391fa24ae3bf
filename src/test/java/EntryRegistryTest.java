/*
 * Registers ItemEntry templates built by the template helper and looks them up by id and by name
 * with a byte argument. A registered template is found as the same object. An unknown id or name
 * returns null, and so does the right name with byte 1 instead of 0.
 */
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EntryRegistryTest {

    /**
     * Only the id, the name and the third byte vary, and the other fields are fixed.
     */
    private static ItemEntry template(int id, String name, int tier) {
        return new ItemEntry((short) id, (byte) 0, (byte) tier, name, "", (byte) 1, (short) 0, (short) 0, false);
    }

    @Test
    public void registeredTemplateIsFoundByItsId() {
        ItemEntry potion = template(901, "Potion", 0);
        EntryRegistry.register(potion);
        assertSame(potion, EntryRegistry.getEntry((short) 901));
        assertNull(EntryRegistry.getEntry((short) 902));
    }

    @Test
    public void findByNameMatchesTheCategoryOfTheTemplate() {
        ItemEntry sword = template(911, "Sword 911", 0);
        EntryRegistry.register(sword);
        assertSame(sword, EntryRegistry.findEntry("Sword 911", (byte) 0));
        assertNull(EntryRegistry.findEntry("Sword 911", (byte) 1));
        assertNull(EntryRegistry.findEntry("Axe 911", (byte) 0));
    }
}
