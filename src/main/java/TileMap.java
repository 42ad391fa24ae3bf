import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The current map: its id and zone, its name, and the flags of each tile as the server sends
 * them. A place outside the map has no flags.
 */
public final class TileMap {
    public static int mapId;
    public static int zoneId;
    public static String mapName;
    public static SyncVector zones = new SyncVector();
    public static int tileSize = 24;
    public static int cols;
    public static int rows;
    public static int pixelWidth;
    public static int pixelHeight;
    public static int[] flags = new int[0];
    private static int[] hidden = new int[0];
    private static Hashtable names = new Hashtable();

    /**
     * The map's layout: UTF name, unsigned byte columns, unsigned byte rows, an int of flags per
     * tile row by row, a byte count of zones and four shorts each (minX, minY, maxX, maxY) and a byte type.
     */
    public static void read(DataInputStream in) throws IOException {
        mapName = in.readUTF();
        // Stored under the current mapId, so mapId must be set before read. getMapName gives null
        // for a map never read.
        names.put(new Integer(mapId), mapName);
        // Unsigned bytes cap a map at 255 by 255 tiles.
        cols = in.readUnsignedByte();
        rows = in.readUnsignedByte();
        flags = new int[cols * rows];
        // Hidden flags start at zero, so the first toggle of a tile empties it and keeps its old
        // flags.
        hidden = new int[cols * rows];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = in.readInt();
        }
        pixelWidth = cols * tileSize;
        pixelHeight = rows * tileSize;
        zones.removeAllElements();
        // The count is a signed byte, so a value of 128 or more reads as negative and no zones are
        // added.
        for (int n = in.readByte(); n > 0; n--) {
            Zone zone = new Zone();
            zone.minX = in.readShort();
            zone.minY = in.readShort();
            zone.maxX = in.readShort();
            zone.maxY = in.readShort();
            zone.type = in.readByte();
            zones.addElement(zone);
        }
    }

    /**
     * One shared instance of type 0 for every point that lies in no zone.
     */
    private static final Zone NO_ZONE = new Zone();

    /**
     * The first zone that holds the point; a point in no zone is in a zone of type 0.
     */
    public static Zone zoneAt(int x, int y) {
        for (int i = 0; i < zones.size(); i++) {
            Zone zone = (Zone) zones.elementAt(i);
            // Both bounds are inclusive.
            if (x >= zone.minX && x <= zone.maxX && y >= zone.minY && y <= zone.maxY) {
                return zone;
            }
        }
        return NO_ZONE;
    }

    public static String getMapName(int id) {
        return (String) names.get(new Integer(id));
    }

    private static int index(int x, int y) {
        // -1 makes tileAt give 0 and makes activate and toggle do nothing.
        if (x < 0 || y < 0 || x >= pixelWidth || y >= pixelHeight) {
            return -1;
        }
        // Row by row. For example, with tileSize 24 and 10 columns, (50, 30) is row 1, column 2,
        // so index 12.
        return y / tileSize * cols + x / tileSize;
    }

    public static int tileAt(int x, int y) {
        int i = index(x, y);
        return i < 0 ? 0 : flags[i];
    }

    public static boolean hasTile(int x, int y, int flag) {
        return (tileAt(x, y) & flag) == flag;
    }

    public static int snap(int v) {
        // Rounds toward zero. snap(50) is 48, and snap(-10) is 0, not -24.
        return v / tileSize * tileSize;
    }

    /**
     * The first tile at or below (x, y) that has flags: out[0] is x and out[1] the top of that tile.
     */
    public static boolean locate(int x, int y, int[] out) {
        // x stays fixed and each step moves one tile down. Gives false when nothing lies below
        // inside the map.
        for (int ty = y; ty < pixelHeight; ty += tileSize) {
            if (tileAt(x, ty) != 0) {
                out[0] = x;
                out[1] = snap(ty);
                return true;
            }
        }
        return false;
    }

    public static int surfaceY(int x, int y) {
        int[] out = new int[2];
        // Falls back to y when no tile is found below.
        return locate(x, y, out) ? out[1] : y;
    }

    /**
     * A switch tile that is stepped on is cleared.
     */
    public static void activate(int x, int y) {
        int i = index(x, y);
        if (i >= 0) {
            flags[i] = 0;
        }
    }

    /**
     * A tile that toggles swaps its flags with the ones it hides.
     */
    public static void toggle(int x, int y) {
        int i = index(x, y);
        if (i >= 0) {
            int f = flags[i];
            flags[i] = hidden[i];
            hidden[i] = f;
        }
    }

    /**
     * There is no tile art: each tile that has flags in the camera's view is filled.
     */
    public static void paint(ScaledGraphics g) {
        g.setColor(0x806040);
        // Clamped so that a camera partly left of or above the map starts at tile 0.
        int firstCol = Math.max(0, Camera.x / tileSize);
        int firstRow = Math.max(0, Camera.y / tileSize);
        // Inclusive, so the partly visible column or row at the far edge is drawn as well.
        int lastCol = Math.min(cols - 1, (Camera.x + Camera.width) / tileSize);
        int lastRow = Math.min(rows - 1, (Camera.y + Camera.height) / tileSize);
        for (int r = firstRow; r <= lastRow; r++) {
            for (int c = firstCol; c <= lastCol; c++) {
                if (flags[r * cols + c] != 0) {
                    g.fillRect(c * tileSize, r * tileSize, tileSize, tileSize);
                }
            }
        }
    }
}
