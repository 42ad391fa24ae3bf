/**
 * A glyph override keyed by icon id, with per-owner entries (keyed by the owner's id) that carry
 * the body id and face timer.
 */
public final class SkinEntry {
    public static SyncTable primaryTable = new SyncTable();
    public static SyncTable secondaryTable = new SyncTable();
    public static SyncTable fallbackTable = new SyncTable();
    public SyncTable byOwner = new SyncTable();
    public int glyph;
    public int bodyId;
    public int faceTimer;
}
