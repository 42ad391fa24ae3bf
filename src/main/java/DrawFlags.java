import javax.microedition.lcdui.Graphics;

/**
 * Graphics anchors for the frame corners, centred images and monsters (drawn standing on their
 * position).
 */
public final class DrawFlags {
    public static final int topRightCorner = Graphics.TOP | Graphics.RIGHT;
    public static final int bottomLeftCorner = Graphics.BOTTOM | Graphics.LEFT;
    public static final int bottomRightCorner = Graphics.BOTTOM | Graphics.RIGHT;
    public static final int centerAnchor = Graphics.HCENTER | Graphics.VCENTER;
    /**
     * With BOTTOM, the y given is the monster's lowest pixel, so it stands on its position.
     */
    public static final int mobAnchor = Graphics.BOTTOM | Graphics.HCENTER;
}
