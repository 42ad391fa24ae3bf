/**
 * A rectangle of the current map with a zone type; TileMap.zones holds the zones of the map.
 */
public final class Zone {
    /**
     * Plain public bounds and type; nothing here keeps minX <= maxX or minY <= maxY.
     */
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int type;
}
