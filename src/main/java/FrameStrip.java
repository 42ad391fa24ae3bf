/*
 * Cuts one image into equal-height frames stacked top to bottom and draws a chosen frame through
 * ScaledGraphics. The constructor works out how many whole frames fit and the top row of each, and
 * drawFrame copies that frameWidth by frameHeight region. The static block fills constants before
 * any constructor or draw can run.
 */
import javax.microedition.lcdui.Image;

public final class FrameStrip {
    private int frameOffsets[];
    private int frameWidth;
    private int frameHeight;
    private int frameCount;
    private Image image;
    private int imageHeight;
    private static int[] constants;
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public FrameStrip(final Image image, final int frameWidth, final int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops leftover rows: an image 100 high with frameHeight 32 gives 3
        // frames at rows 0, 32 and 64, and its last 4 rows are never drawn. A frameHeight of 0
        // throws ArithmeticException.
        this.frameCount = this.imageHeight / frameHeight;
        this.frameOffsets = new int[this.frameCount];
        int i = FrameStrip.constants[0];
        while (lessThan(i, this.frameCount)) {
            this.frameOffsets[i] = i * frameHeight;
            ++i;
            "".length();
            if ("  ".length() < 0) {
                throw null;
            }
        }
    }
    
    private static void initConstants() {
        (FrameStrip.constants = new int[1])[0] = ((0xf5 ^ 0xc3 ^ (0x40 ^ 0x23)) & (215 + 82 - 286 + 238 ^ 24 + 99 - 16 + 65 ^ -" ".length()));
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public final void drawFrame(final int frame, final int x, final int y, final int transform, final int anchor, final ScaledGraphics graphics) {
        // A frame index out of range draws nothing instead of throwing.
        if (isNonNegative(frame) && lessThan(frame, this.frameCount)) {
            graphics.drawRegion(this.image, FrameStrip.constants[0], this.frameOffsets[frame], this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }
    
    static {
        initConstants();
    }
}
