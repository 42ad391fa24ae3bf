/*
 * Builds a map record by hand and reads it through TileMap, then checks sizes, name, zone lookup,
 * per-pixel tile flags, snapping and the camera's clamping to the map. The record is a UTF name,
 * column and row bytes, one int of flags per tile row by row, then a zone count and each zone's
 * min and max x and y with its type.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import org.junit.Test;

public class TileMapTest {

    /** A 4 x 3 map: ground (flags 2) on the bottom row, a wall (flags 6) at column 3 of row 1; one zone of type 3. */
    private static void readMap() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("Field");
        out.writeByte(4);
        out.writeByte(3);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Row 2 is all 2, row 1 column 3 is 6, and the rest are 0.
                out.writeInt(r == 2 ? 2 : r == 1 && c == 3 ? 6 : 0);
            }
        }
        out.writeByte(1);
        out.writeShort(0);
        out.writeShort(0);
        // Zone bounds are inclusive: 47, 71 lies inside the zone and 48, 0 outside, which gives
        // type 0.
        out.writeShort(47);
        out.writeShort(71);
        out.writeByte(3);
        TileMap.mapId = 7;
        TileMap.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    public void theLayoutGivesEachPixelItsTileFlags() throws IOException {
        readMap();
        int t = TileMap.tileSize;
        assertEquals(4 * t, TileMap.pixelWidth);
        assertEquals(3 * t, TileMap.pixelHeight);
        assertEquals("Field", TileMap.getMapName(7));
        assertEquals(71, ((Zone) TileMap.zones.elementAt(0)).maxY);
        assertEquals(3, TileMap.zoneAt(47, 71).type);
        assertEquals(0, TileMap.zoneAt(48, 0).type);
        // x 3t - 1 is still column 2 and y 2t - 1 is row 1, so 0; one pixel right is column 3, the
        // wall.
        assertEquals(0, TileMap.tileAt(3 * t - 1, 2 * t - 1));
        assertEquals(6, TileMap.tileAt(3 * t, 2 * t - 1));
        // Flags 6 include bit 4; the ground's 2 does not.
        assertTrue(TileMap.hasTile(3 * t, t, 4));
        assertFalse(TileMap.hasTile(0, 2 * t, 4));
        // Pixels outside the map give 0.
        assertEquals(0, TileMap.tileAt(-1, 2 * t));
        assertEquals(0, TileMap.tileAt(0, 3 * t));
        // snap floors to the tile's start: 3t - 1 maps to 2t.
        assertEquals(2 * t, TileMap.snap(2 * t + t - 1));
        assertEquals(2 * t, TileMap.surfaceY(t, 5));
    }

    @Test
    public void theCameraFollowsThePlayerInsideTheMap() throws IOException {
        readMap();
        Camera.width = 40;
        Camera.height = 200;
        // x is clamped so the 40 px view ends at the map's right edge.
        Camera.moveTo(TileMap.pixelWidth - 1, 10);
        assertEquals(TileMap.pixelWidth - 40, Camera.x);
        assertEquals(0, Camera.y);
        Camera.getInstance().follow(-1, 20, 10);
        for (int i = 0; i < 50; i++) {
            Camera.update();
        }
        // After follow, the updates settle x at the left bound 0.
        assertEquals(0, Camera.x);
    }
}
