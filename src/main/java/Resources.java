/**
 * Caches: images by id (String key, CachedImage value) and item frame tables by item id.
 */
public final class Resources {
    /**
     * Static, so every screen shares the same caches.
     */
    public static SyncTable iconCache = new SyncTable();
    public static SyncTable frameTables = new SyncTable();
}
