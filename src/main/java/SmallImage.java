import javax.microedition.lcdui.Image;

/**
 * Draws images by id. An image is kept in the record store under its id and cached in
 * Resources.iconCache once read; an id with no stored image draws nothing.
 */
public final class SmallImage {
    // per id: the metrics the character code reads; [id][4] is the height, set when the image is read
    public static int[][] imageInfo = new int[2048][5];

    /**
     * Gives null both for null data and for bytes the platform cannot decode, so a bad record
     * draws nothing instead of throwing.
     */
    public static Image create(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Image get(int id) {
        String key = String.valueOf(id);
        CachedImage entry = (CachedImage) Resources.iconCache.get(key);
        // A failed load is cached too, with a null image, so a missing id is not read from the
        // store again on every draw. Only storeIcon replaces that entry.
        if (entry == null) {
            entry = new CachedImage();
            entry.image = create(Storage.load(key));
            keep(id, entry);
        }
        return entry.image;
    }

    private static void keep(int id, CachedImage entry) {
        Resources.iconCache.put(String.valueOf(id), entry);
        // Ids outside 0..2047 are still cached but have no metrics row. A null image leaves the
        // old height in place.
        if (entry.image != null && id >= 0 && id < imageInfo.length) {
            imageInfo[id][4] = ScaledGraphics.getImageHeight(entry.image);
        }
    }

    // An image the server sends: stored for later runs and shown from now on.
    public static void storeIcon(int id, byte[] data) {
        // The bytes are saved before they are decoded, so they are kept even if they cannot be
        // shown now.
        Storage.save(String.valueOf(id), data);
        CachedImage entry = new CachedImage();
        entry.image = create(data);
        keep(id, entry);
    }

    public static void drawImage(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        Image image = get(id);
        if (image != null) {
            g.drawRegion(image, 0, 0, ScaledGraphics.getImageWidth(image), ScaledGraphics.getImageHeight(image), transform, x, y, anchor);
        }
    }

    public static boolean isLoaded(int id) {
        return get(id) != null;
    }

    public static int getHeight(int id) {
        Image image = get(id);
        return image == null ? 0 : ScaledGraphics.getImageHeight(image);
    }
}
