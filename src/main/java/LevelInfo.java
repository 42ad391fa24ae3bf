/**
 * An override of the level the character reports while active is set.
 */
public final class LevelInfo {
    public static boolean active;
    /**
     * Both fields are static, so one override applies to the whole program.
     */
    public static int level;
}
