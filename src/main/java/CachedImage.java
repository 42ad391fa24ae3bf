import javax.microedition.lcdui.Image;

/**
 * Holds an image and its creation time. lastRequestTime stays 0 until something sets it.
 */
public final class CachedImage {
    public Image image = null;
    public long createdTime;
    public long lastRequestTime = 0;

    public CachedImage() {
        createdTime = System.currentTimeMillis();
    }
}
