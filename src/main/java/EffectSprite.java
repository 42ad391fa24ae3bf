import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A two-layer sprite (weapon, aura, mount, effect) looked up by id and cached. frames holds
 * parts.length entries per frame; parts[p] is 0 for a part drawn behind the body and 1 for one
 * drawn in front. Until its data is loaded a sprite has no frames, is not animated and draws
 * nothing.
 */
public final class EffectSprite {
    public int id;
    public long lastUsed;
    public boolean animated;
    public SyncVector frames = new SyncVector();
    public int[] parts = new int[0];
    public int[] sequence;
    public Image[] images = new Image[0];
    public int offsetX;
    public int offsetY;
    public int[] frameOffsetsX = new int[0];
    public int[] frameOffsetsY = new int[0];
    public int[] frameParts = new int[0];
    public int baseFrame;
    public int[] frameOffsets = new int[0];
    public int offsetStep;
    public byte[] standOffsets = new byte[0];
    public byte[] attackOffsets = new byte[0];
    public byte[] moveOffsets = new byte[0];
    public byte[] jumpOffsets = new byte[0];

    /**
     * flag is not kept. A new sprite starts with no frames until its data is filled in.
     */
    public EffectSprite(int id, boolean flag) {
        this.id = id;
    }

    public final void drawBack(ScaledGraphics g, int x, int y, int frame, int transform) {
        drawParts(g, x, y, frame, transform, 0);
    }

    public final void drawFront(ScaledGraphics g, int x, int y, int frame, int transform) {
        drawParts(g, x, y, frame, transform, 1);
    }

    private void drawParts(ScaledGraphics g, int x, int y, int frame, int transform, int layer) {
        // The parts of frame f start at f * parts.length; with 3 parts, frame 2 is entries 6 to 8.
        int first = frame * parts.length;
        // Stops at the end of frames, so a short or empty list draws only what it holds.
        for (int p = 0; p < parts.length && first + p < frames.size(); p++) {
            if (parts[p] == layer) {
                TableEntry part = (TableEntry) frames.elementAt(first + p);
                // Transform 0 draws as stored. Any other transform negates dx, so the part lands
                // on the other side of x.
                int dx = transform == 0 ? part.dx : -part.dx;
                SmallImage.drawImage(g, part.imageId, x + dx, y + part.dy, transform, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
    }
}
