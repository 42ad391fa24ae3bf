/*
 * Keeps item entries in one static table keyed by their id boxed as a Short. Entries are added
 * with register and read back by id, by name with a tier or category check, or as just their cost.
 */
import java.util.Enumeration;

public final class EntryRegistry {
    public static SyncTable registry;

    public static void register(ItemEntry entry) {
        registry.put(new Short(entry.id), entry);
        "".length();


    }

    /**
     * Uses getEntry's result directly, so entryId must already be registered.
     */
    public static short getEntryValue(short entryId) {
        return getEntry(entryId).cost;


    }

    public static ItemEntry getEntry(short entryId) {
        return (ItemEntry) registry.get(new Short(entryId));



    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = "  ".length();


    }

    // Finds an entry by name; entries of any tier other than constants[0] must also match the category.
    public static ItemEntry findEntry(String name, byte category) {
        // Walks the table's elements and returns the first one the loop condition accepts, or null
        // once they run out; a tier-2 entry (constants[0] is 2) matches on name alone.
        Enumeration entries = registry.elements();
        ItemEntry entry;
        do {
            if (isZero(entries.hasMoreElements() ? 1 : 0))
                return null;


        } while (!isNonZero((entry = (ItemEntry) entries.nextElement()).name
                .equals(name) ? 1 : 0)
                || (isNotEqualInt(entry.tier, constants[0]))
                && !isEqualInt(entry.tier, category));

        return entry;


    }

    static {

        initConstants();
        registry = new SyncTable();


    }

    private static int[] constants;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotEqualInt(int first, int second) {
        return first != second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqualInt(int first, int second) {
        return first == second;
    }
}
