/**
 * One frame of an effect animation, a hit sheet or a body-part set: an image id drawn at an
 * offset.
 */
public final class TableEntry {
    public int imageId;
    /**
     * All three fields start at 0 until they are set.
     */
    public int dx;
    public int dy;
}
