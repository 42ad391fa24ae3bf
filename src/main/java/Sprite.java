public final class Sprite {
    public int x;
    public int y;
    public int startX;
    public int startY;
    public int offsetX;
    public int offsetY;
    public int kind;
    public ItemEntry target;
    public Actor owner;
    public byte code;
    public boolean visible = consts[0] != 0;
    public long timestamp = 0L;
    private static int[] consts;


    static {
        initConstants();
    }
    private static void initConstants() {
        consts = new int[4];
        consts[0] = (131 + 89 - 60 + 43 ^ 79 + 18 - -15 + 4 ^ 136 + 68 - 178 + 92) & (109 + 63 - 138 + 141 ^ 40 + 21 - -18 + 23 ^ -" ".length());
        consts[1] = "  ".length();
        consts[2] = 96 + 40 - 42 + 112 ^ 51 + 16 - -34 + 102;
        consts[3] = " ".length();
    }

    public void moveTo(int x, int y) {
        this.x = x;
        this.y = y;

        // Offsets are the distance from the start point, shifted right. The shift is arithmetic,
        // so negative distances round down: with a shift of 2, -5 gives -2, not -1.
        int dx = this.x - this.startX;
        int dy = this.y - this.startY;
        this.offsetX = dx >> consts[1];
        this.offsetY = dy >> consts[1];

        this.code = (byte) consts[1];
    }

    public Sprite(short kind, short entryId, int x, int y) {
        this.kind = kind;
        this.target = EntryRegistry.getEntry(entryId);
        this.x = x;
        this.startX = x;
        this.y = y;
        this.startY = y;

        this.code = (byte) consts[3];
    }

    /**
     * Starts at the target (toX, toY). Only the horizontal travel toX - fromX gives an offset; the
     * vertical offset is the fixed consts[2].
     */
    public Sprite(short kind, short entryId, int fromX, int fromY, int toX, int toY) {
        this.kind = kind;
        this.target = EntryRegistry.getEntry(entryId);
        this.startX = toX;
        this.startY = fromY;
        this.x = toX;
        this.y = toY;

        int dx = toX - fromX;
        this.offsetX = dx >> consts[1];
        this.offsetY = consts[2];
    }

    /**
     * Once a character picks the item up (owner set), it flies a third of the way to the owner
     * each frame. Gives true once it has arrived, when the game screen drops it from its markers.
     */
    public final boolean update() {
        if (owner == null) {
            return false;
        }
        moveTo(this.x + (owner.posX - this.x) / 3, this.y + (owner.posY - this.y) / 3);
        return Math.abs(owner.posX - this.x) < 3 && Math.abs(owner.posY - this.y) < 3;
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0xffd040);
        g.fillRect(this.x - 3, this.y - 6, 6, 6);
    }
}
