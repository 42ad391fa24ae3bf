/*
 * Wraps another InputStream and flips every bit of each byte it reads, while the end-of-stream
 * value passes through unchanged.
 */
import java.io.InputStream;

public final class MaskedInputStream extends InputStream {
    private final InputStream source;
    private static int[] masks;

    public MaskedInputStream(InputStream source) {
        this.source = source;
    }

    public final int read() {
        try {
            int result;
            // A -1 from source means end of stream, so it is returned as it is rather than masked
            // into 255.
            if ((result = source.read()) == masks[0]) {
                return masks[0];
            } else {
                // Bytes are stored bit-inverted
                return (result ^ masks[0]) & masks[1];
            }
        } catch (Exception e) {
            // Any exception while reading from source also yields -1, so callers cannot tell a
            // read error from end of stream.
            return masks[0];
        }
    }

    /**
     * XOR with masks[0] (-1) flips all bits, and masks[1] (255) keeps the low 8. For example, a
     * read of 15 returns 240.
     */
    private static void initMasks() {
        masks = new int[2];
        masks[0] = -1;
        masks[1] = 255;
    }

    static {
        initMasks();
    }

}
