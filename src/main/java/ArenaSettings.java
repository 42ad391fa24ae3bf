/**
 * The arena of ArenaWinTask: the map and zone of its NPC and the comma-separated names to
 * challenge.
 */
public final class ArenaSettings {
    /**
     * All three stay at their start values until an arena is set.
     */
    public static int mapId = -1;
    public static int zoneId = -1;
    public static String targetNames = "";
}
