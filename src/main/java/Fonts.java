/*
 * Creates every screen font once, at class load, from the device's system face in small size, with
 * a role colour for each. Most roles are aliases of the single normal instance, so a change to its
 * public color shows in all of them. The int fields act both as source colours and as the outline
 * styles that drawString takes.
 */
import javax.microedition.lcdui.Font;

/**
 * The fonts the screens draw with: device fonts in the colours of their roles. The int fields
 * are the outline colours passed as the style of the six-argument drawString.
 */
public final class Fonts {
    /**
     * These colour fields must stay above the fonts, because static initializers run in textual
     * order and a font built earlier would read 0; labelFont copies labelColor at load, so later
     * changes to labelColor do not reach it.
     */
    public static int textColor = 0xffffff;
    public static int labelColor = 0xffff80;
    public static int nameStyle = 0x000000;
    public static int styleOutline = 0x000000;
    public static int styleShadow = 0x303030;
    public static int tagStyle = 0x400000;

    public static BitmapFont normal = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, textColor);
    public static BitmapFont regular = normal;
    public static BitmapFont defaultFont = normal;
    public static BitmapFont textFont = normal;
    public static BitmapFont menuFont = normal;
    public static BitmapFont wrapFont = normal;
    /**
     * Black text, used for bubbles and for shadows.
     */
    public static BitmapFont bubbleFont = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x000000);
    public static BitmapFont small = normal;
    public static BitmapFont smallFont = normal;
    public static BitmapFont tinyFont = normal;
    public static BitmapFont titleFont = font(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xffff00);
    public static BitmapFont mainFont = normal;
    public static BitmapFont shadowFont = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x000000);
    public static BitmapFont labelFont = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, labelColor);
    public static BitmapFont nameFont = labelFont;
    public static BitmapFont infoFont = normal;
    public static BitmapFont clanFont = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0x80ff80);
    public static BitmapFont tagFont = font(Font.STYLE_PLAIN, Font.SIZE_SMALL, 0xff8080);
    public static BitmapFont bossTagFont = font(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xff4040);
    public static BitmapFont defaultStyle = normal;
    public static BitmapFont warning = font(Font.STYLE_BOLD, Font.SIZE_SMALL, 0xff4040);

    private static BitmapFont font(int style, int size, int color) {
        // Font.getFont returns a device font; the colour lives only in the BitmapFont wrapper.
        return new BitmapFont(Font.getFont(Font.FACE_SYSTEM, style, size), color);
    }
}
