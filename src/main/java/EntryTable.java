/**
 * Holds an entries array and a separate count field, with no behaviour.
 */
public final class EntryTable {
    public int count;
    public TableEntry[] entries;
}
