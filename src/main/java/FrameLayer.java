/**
 * A rectangle of the animation sheet that frames draw as one part.
 */
public final class FrameLayer {
    /**
     * Read from MOB_DATA's layers as four shorts: x, y, width and height.
     */
    public int x;
    public int y;
    public int width;
    public int height;
}
