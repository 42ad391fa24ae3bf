/**
 * One frame of a mob or mob-attack animation: per part, the layer it draws, its offset, whether it
 * is shown and its flip.
 */
public final class AnimationFrame {
    /**
     * The arrays are parallel: index i of each one describes the same part.
     */
    public short[] offsetX;
    public short[] offsetY;
    public byte[] regionIndex;
    public byte[] visible;
    public byte[] flip;
    public int mode;
}
