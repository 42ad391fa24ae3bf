/**
 * Loading jobs and the release of loaded resources.
 */
public final class Loader {

    public static void releaseAll() {
        Resources.iconCache.clear();
        Resources.frameTables.clear();
        Actor.purgeExpired();
    }

    // A new map loads its own images; those of the last one are let go.
    public static void runTask(int taskId) {
        // Every task releases the same caches first, whatever its taskId.
        releaseAll();
    }
}
