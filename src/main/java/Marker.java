/**
 * An item lying on the map at a position; the character can focus it.
 */
public final class Marker {
    public int x;
    public int y;

    public Marker(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
