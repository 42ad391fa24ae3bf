/**
 * Holds the id and type of a buff kind, as referenced by Effect.
 */
public final class EffectTemplate {
    public int id;
    public int type;
}
