/**
 * Plain data for one entry, with no methods; callers set each field.
 */
public final class EntryData {

    public String name;
    public String[] options;
    public SubEntry[] subEntries;
    public int count;
    public int level;
    public int tier;
    public byte flags;
}
