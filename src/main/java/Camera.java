/**
 * The view rectangle on the map. It follows the player, looking ahead in the direction he faces,
 * and stays inside the map.
 */
public final class Camera {
    public static int x;
    public static int y;
    public static int width;
    public static int height;
    public static int lookAhead = 24;
    private static int targetX;
    private static int targetY;
    private static Camera instance;

    public static Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    /**
     * Centres the view on a point at once.
     */
    public static void moveTo(int px, int py) {
        // The target is set too, so a later update() stays here and does not glide away.
        targetX = px;
        targetY = py;
        x = clampX(px - width / 2);
        y = clampY(py - height / 2);
    }

    /**
     * Sets the point the view glides to: ahead of (px, py) in direction dir.
     */
    public final void follow(int dir, int px, int py) {
        targetX = px + lookAhead * dir;
        targetY = py;
    }

    public static void update() {
        // Moves a quarter of the remaining distance per call: 40 px away gives steps of 10, then
        // 7. Integer division stops it within 3 px of the target.
        x = clampX(x + (targetX - width / 2 - x) / 4);
        y = clampY(y + (targetY - height / 2 - y) / 4);
    }

    private static int clampX(int v) {
        // max is applied after min, so a map narrower than the view pins x to 0.
        return Math.max(0, Math.min(v, TileMap.pixelWidth - width));
    }

    private static int clampY(int v) {
        return Math.max(0, Math.min(v, TileMap.pixelHeight - height));
    }
}
