/**
 * A plain holder of a kind byte, an int value and a flags byte.
 */
public final class TypedValue {
    public byte kind;
    public int value;
    public byte flags;
}
