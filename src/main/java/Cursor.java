public final class Cursor {
    public int x;
    public int y;
    public int delay = consts[0];
    public byte state;
    public static Mob markedMob;
    public int timer;
    private static int[] consts;

    private static boolean isLessThan(int a, int b) { return a < b; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean notEqual(int a, int b) { return a != b; }
    static {
        initConstants();
    }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static void initConstants() {
        consts = new int[5];
        consts[0] = (0x4e ^ 110 ^ (0x70 ^ 120)) & (149 + 97 - 42 + 46 ^ 14 + 166 - 113 + 143 ^ -" ".length());
        consts[1] = 53 + 50 - 37 + 145 ^ 5 + 98 - -34 + 68;
        consts[2] = 2 + 46 - 11 + 116 ^ 43 + 133 - 80 + 49;
        consts[3] = " ".length();
        consts[4] = 8 + 66 - -32 + 0 ^ 93 + 133 - 149 + 83;
    }
    private static boolean isGreater(int a, int b) { return a > b; }

    /**
     * Visible only inside the view, edges included: x is checked against the horizontal bounds
     * and y against the vertical ones, with consts[1] of extra room below. A shared markedMob
     * whose state equals consts[2] hides every cursor.
     */
    public boolean isActive() {
        if (isLessThan(this.x, Camera.x)) {
            return consts[0] != 0;
        }
        if (isGreater(this.x, Camera.x + Camera.width)) {
            return consts[0] != 0;
        }
        if (isLessThan(this.y, Camera.y)) {
            return consts[0] != 0;
        }
        if (isGreater(this.y, Camera.y + Camera.height + consts[1])) {
            return consts[0] != 0;
        }
        if ((isNotNull(markedMob)) && (!notEqual(markedMob.state, consts[2]))) {
            return consts[0] != 0;
        }
        return consts[3] != 0;
    }

    public Cursor(int x, int y) {
        this.state = (byte) consts[0];
        this.x = x;
        this.y = y;
        // markedMob is static and shared by all cursors. The last matching entity in GameScreen.monsters
        // wins, and if none matches, the previous value stays.
        int i = consts[0];
        for (; isLessThan(i, GameScreen.monsters.size()); i++) {
            Mob e = (Mob) GameScreen.monsters.elementAt(i);
            if (isEqual(e.level, consts[4])) {
                markedMob = e;
            }
        }
    }
}
