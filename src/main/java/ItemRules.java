import java.util.Vector;

/**
 * Item pick, delete and throw rules, loaded with the auto settings from "V7ProSetting" and saved
 * with them.
 */
public final class ItemRules {
    public static boolean pickAll;
    public static boolean deleteAll;
    public static boolean throwAll;
    /**
     * The lists start empty rather than null, so loops over them need no null test.
     */
    public static short[] pickList = new short[0];
    public static short[] deleteList = new short[0];
    public static short[] throwList = new short[0];
    public static int limit;
    public static Vector ids = new Vector();
    public static Vector amounts = new Vector();
}
