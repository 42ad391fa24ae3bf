import javax.microedition.lcdui.Graphics;

/**
 * An effect a skill frame puts on the character itself. Each paint shows the next frame of its
 * animation, facing the way the owner faces; after the last frame it shows nothing.
 */
public final class CharEffect {
    public Actor owner;
    public EntryTable data;
    public int layer;
    public int x;
    public int y;
    public int frame;

    public CharEffect(Actor owner, EntryTable data) {
        this.owner = owner;
        this.data = data;
    }

    public final void paint(ScaledGraphics g) {
        if (data != null && frame < data.entries.length) {
            // frame advances on each paint, not on a timer, so the animation runs at the paint
            // rate.
            TableEntry entry = data.entries[frame++];
            // Direction 1 draws as stored. Any other direction mirrors the image (transform 2) and
            // negates dx.
            if (owner.direction == 1) {
                SmallImage.drawImage(g, entry.imageId, x + entry.dx, y + entry.dy, 0, Graphics.HCENTER | Graphics.VCENTER);
            } else {
                SmallImage.drawImage(g, entry.imageId, x - entry.dx, y + entry.dy, 2, Graphics.HCENTER | Graphics.VCENTER);
            }
        }
    }
}
