import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A device font in one colour. Positions, widths and heights are in logical units; align 0 is
 * left, 1 right and 2 centred, all from the top. A text that starts with a colour tag, "c" and a
 * digit, is drawn in that colour of TAG_COLORS, without the tag.
 */
public final class BitmapFont {
    /**
     * Indexed by the tag digit, so it must keep ten entries, 0 to 9.
     */
    private static final int[] TAG_COLORS = {0xffffff, 0x80ff80, 0xffff00, 0x80ffff, 0xff6060, 0xffa040, 0x8080ff, 0xff80ff, 0xc0c0c0, 0x000000};
    public Font font;
    public int color;

    public BitmapFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public final void drawString(ScaledGraphics g, String s, int x, int y, int align) {
        // Coordinates are scaled once here; draw() takes device pixels.
        draw(g, s, x * ScaledGraphics.scale, y * ScaledGraphics.scale, align, color);
    }

    /**
     * Draws the text over a one-pixel outline in the colour given by style.
     */
    public final void drawString(ScaledGraphics g, String s, int x, int y, int align, int style) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        // The four outline copies are drawn without the tag, so they keep the style colour. The
        // text itself goes last, on top, in its font or tag colour.
        draw(g, untagged(s), x - 1, y, align, style);
        draw(g, untagged(s), x + 1, y, align, style);
        draw(g, untagged(s), x, y - 1, align, style);
        draw(g, untagged(s), x, y + 1, align, style);
        draw(g, s, x, y, align, color);
    }

    private static boolean isTagged(String s) {
        return s.length() >= 2 && s.charAt(0) == 'c' && s.charAt(1) >= '0' && s.charAt(1) <= '9';
    }

    private static String untagged(String s) {
        // Null passes through unchanged, and draw() then skips it.
        return s != null && isTagged(s) ? s.substring(2) : s;
    }

    private void draw(ScaledGraphics g, String s, int x, int y, int align, int rgb) {
        if (s == null) {
            return;
        }
        if (isTagged(s)) {
            // A tag colour replaces the rgb passed in, and so also the font colour.
            rgb = TAG_COLORS[s.charAt(1) - '0'];
            s = s.substring(2);
        }
        Graphics graphics = g.graphics;
        graphics.setFont(font);
        graphics.setColor(rgb);
        int anchor = align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT;
        graphics.drawString(s, x, y, anchor | Graphics.TOP);
    }

    public final int getHeight() {
        // Rounds up to logical units: at scale 2 a 13-pixel font is 7 units high.
        return (font.getHeight() + ScaledGraphics.scale - 1) / ScaledGraphics.scale;
    }

    public final int getWidth(String s) {
        // Measured without the tag, because the tag is not drawn.
        return s == null ? 0 : (font.stringWidth(untagged(s)) + ScaledGraphics.scale - 1) / ScaledGraphics.scale;
    }

    /**
     * Breaks the text into lines no wider than maxWidth, at spaces where it can and at "\n"
     * always.
     */
    public final Vector wrapText(String s, int maxWidth) {
        Vector lines = new Vector();
        if (s == null) {
            return lines;
        }
        int start = 0;
        // The test is <=, so text ending in "\n" gives a last empty line, and empty text gives one
        // empty line.
        while (start <= s.length()) {
            int newline = s.indexOf('\n', start);
            int end = newline < 0 ? s.length() : newline;
            String rest = s.substring(start, end);
            while (getWidth(rest) > maxWidth) {
                int cut = rest.length() - 1;
                // cut stops at 1, so a piece keeps at least one character when the rest has two or
                // more.
                while (cut > 1 && getWidth(rest.substring(0, cut)) > maxWidth) {
                    cut--;
                }
                // A space after index 0 and at or before the cut moves the break to it, and the
                // space is dropped. Without one, the word is split at the cut.
                int space = rest.lastIndexOf(' ', cut);
                if (space > 0) {
                    cut = space;
                }
                lines.addElement(rest.substring(0, cut));
                rest = rest.substring(space > 0 ? cut + 1 : cut);
            }
            lines.addElement(rest);
            // Skips past the "\n" itself.
            start = end + 1;
        }
        return lines;
    }

    public final String[] splitLines(String s, int maxWidth) {
        Vector lines = wrapText(s, maxWidth);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
