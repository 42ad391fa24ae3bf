/**
 * The level the player has reached. save() keeps the level just cleared in the "progress" record,
 * so the next start goes on from the level after it.
 */
public final class Progress {
    /**
     * The start level is one past the saved one. With 4 stored, play starts at 5, and saving then
     * stores 5.
     */
    private static int level = Storage.getInt("progress") + 1;

    public static void save() {
        Storage.putInt("progress", level);
        Storage.save();
    }

    public static void advance() {
        level++;
    }
}
