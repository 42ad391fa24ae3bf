/**
 * The character's class: kind groups the classes in pairs, index selects the per-class entries.
 */
public final class FrameContext {
    public int kind;
    public int index;
}
