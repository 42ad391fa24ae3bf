/*
 * Holds one animation's frames, layers, images, sequences and playback settings as public fields,
 * recording its creation time and zero elapsed time when constructed.
 */
import javax.microedition.lcdui.Image;

public final class AnimationData {

    public AnimationFrame[] frames;
    public short[] indices;
    public FrameLayer[] layers;
    public Image[] images;
    public int type;
    public int speed;
    public byte[][] sequences;
    public int moveType;
    public int range;
    public long elapsed;
    public long createdAt;

    public AnimationData() {
        this.elapsed = 0L;
        this.createdAt = System.currentTimeMillis();
    }
}
