/**
 * A point an orb flies to; reached is set when it gets there.
 */
public final class Goal {
    public int x;
    public int y;
    public boolean reached;
}
