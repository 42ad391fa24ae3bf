/**
 * Holds one record's data in public fields filled by a single constructor. Defaults for name,
 * label, items, sortKey, count and rank are set first, then each is overwritten by its argument,
 * so a null argument leaves null. createdAt takes System.currentTimeMillis at construction.
 */
public final class RecordEntry {
    public int rank;
    public byte kind;
    public String name;
    public short width;
    public short height;
    public int sortKey;
    public String label;
    public SyncVector items;
    public int count;
    public long createdAt;
    private static int[] constants;
    
    private static void initConstants() {
        (RecordEntry.constants = new int[1])[0] = -" ".length();
    }
    
    public RecordEntry(final String name, final byte kind, final short width, final short height, final int sortKey, final String label, final SyncVector items, final int count, final int rank) {
        this.name = "";
        this.sortKey = RecordEntry.constants[0];
        this.label = "";
        this.items = new SyncVector();
        this.count = RecordEntry.constants[0];
        this.rank = RecordEntry.constants[0];
        this.name = name;
        this.width = width;
        this.height = height;
        this.sortKey = sortKey;
        this.label = label;
        this.items = items;
        this.count = count;
        this.rank = rank;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }
    
    static {
        initConstants();
    }
}
