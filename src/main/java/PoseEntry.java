/**
 * A frame override keyed by the character's flags, with per-owner entries (keyed by the owner's
 * id) that carry the hand offsets (x and y).
 */
public final class PoseEntry {
    /**
     * These tables are shared by all poses; byOwner belongs to each pose.
     */
    public static SyncTable primaryTable = new SyncTable();
    public static SyncTable secondaryTable = new SyncTable();
    public static SyncTable defaultTable = new SyncTable();
    public SyncTable byOwner = new SyncTable();
    public int frame;
    public int handOffsetX;
    public int handOffsetY;
}
