import javax.microedition.lcdui.Image;

/**
 * Named sheet images. There are no art files: each is a blank transparent placeholder at
 * device scale, big enough for every region the painters read from it.
 */
public final class GameImages {
    public static Image softKeyNormal = blank(70, 22);
    public static Image softKeyPressed = blank(70, 22);
    public static Image buttonSheet = blank(29, 162);
    public static Image orbSheet = blank(31, 69);
    public static Image effectSheet = blank(16, 16);

    static Image blank(int width, int height) {
        // Sizes are logical and multiplied by scale: 70 by 22 at scale 2 is 140 by 44 pixels. The
        // new int array is all zero with alpha on, so every pixel is transparent.
        width *= ScaledGraphics.scale;
        height *= ScaledGraphics.scale;
        return Image.createRGBImage(new int[width * height], width, height, true);
    }
}
