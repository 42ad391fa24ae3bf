/**
 * A rectangle of the map, bounds included.
 */
public final class Zone {
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
}
