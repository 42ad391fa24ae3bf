/**
 * Plain data record with no methods; callers set and read its fields.
 */
public final class StatEffect {
    public byte kind;
    public byte flags;
    public short value;
}
