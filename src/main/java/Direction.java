/**
 * The four key directions, in the order the auto panel indexes them.
 */
public final class Direction {
    /**
     * Each constant is a distinct instance that holds no value, so compare them by reference.
     */
    public static final Direction UP = new Direction();
    public static final Direction DOWN = new Direction();
    public static final Direction LEFT = new Direction();
    public static final Direction RIGHT = new Direction();
}
