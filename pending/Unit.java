// The static frame tables are built from the constant pool that initConstants() fills.
public final class Unit extends GameObject {
    public int posX;
    /**
     * Same length, constants[174], and the same index list as loopTables.
     */
    private static byte[][] stepTables;
    private byte effectType;
    public int posY;
    private int animIndex;
    public boolean flipped;
    public int state;
    /**
     * Indexed by the same slot constants as frameTables, up to constants[173]. A slot added to one
     * of the three tables gets no counterpart in the others unless it is written there too;
     * reading it there gives null, or throws past the end.
     */
    private static byte[][] loopTables;
    public int targetX;
    public int targetY;
    public boolean active;
    public int level;
    public boolean finished;
    public boolean visible;
    private int animTimer;
    private byte animStep;
    private Bounds bounds;
    private int animRow;
    public boolean enabled;
    private Unit followTarget;
    public int energy;
    private short flags;
    private int cursor;
    public static SpriteImage defaultImage;
    private static Controller controller;
    public SpriteImage image;
    public short layer;
    public short collisionMask;
    public int direction;
    public boolean hidden;
    private int animFrame;
    public SpriteImage overlayImage;
    private int effectCode;
    public int count;
    private boolean hitLeft;
    private ObjectList itemList;
    private SpriteImage background;
    public int column;
    public int row;
    private int animCounter;
    private long lastTickMillis;
    /**
     * Runs once per construction, after class initialization has finished, so constants is already
     * filled. Each unit takes its own int copy, so a later change to constants[0] does not affect
     * units that already exist.
     */
    public int stepSize = Unit.constants[0];
    public boolean selected;
    private int actionTimer;
    private boolean blocked;
    public boolean moving;
    public int delay;
    public short cycle;
    /**
     * One list shared by every Unit. It is created in the static block after initConstants(), so
     * code that runs during class initialization before that line sees null here.
     */
    public static ObjectList registry;
    private long lastActionTime;
    private static long seed;
    private byte moveType;
    private boolean paused;
    /**
     * Holds the default null until initConstants() assigns it. The static block and the stepSize
     * initializer both index into it, so they depend on it being set first.
     */
    private static int[] constants;
    private SpriteImage fallbackImage;
    public static Animation[] animations;
    /**
     * Jagged table: each slot holds its own row, and row lengths differ from slot to slot. A
     * reader must check the row length before indexing, and must allow for null in slots this
     * class does not assign.
     */
    private static byte[][] frameTables;
    private int targetIndex;
    public int score;

    static {
        // Must stay the first statement. Every table size, slot index and stored value below is
        // read from constants, so nothing here can run before initConstants() fills that array.
        // Any bad index or length throws during class initialization. The JVM reports that as
        // ExceptionInInitializerError, and after that any use of Unit fails with
        // NoClassDefFoundError, not just the line at fault.
        initConstants();
        // Allocated after initConstants() and before any table is built. Nothing in this block
        // reads it, so moving it later changes nothing here, but it must not move ahead of
        // initConstants() if it ever comes to depend on constants.
        registry = new ObjectList();
        // Scratch reference only. It always gets a freshly allocated array before its slots are
        // written. So two table slots never share one row, even when their contents match, and
        // changing one row's bytes at runtime leaves every other row as it was.
        byte[] row;

        // Every index stored into frameTables must be below constants[147]. That includes
        // constants[174], which is written last here but is also the full length of loopTables and
        // stepTables. So constants[147] has to be greater than constants[174]. Any slot below
        // constants[147] that this block does not name stays null.
        frameTables = new byte[constants[147]][];
        // A row's length has to exceed every slot index written into it, or the store throws. Here
        // slots constants[1], [0], [2] and [13] are written, so constants[45] must be greater than
        // each of them. The same rule holds for every row below.
        row = new byte[constants[45]];
        // A byte cast keeps only the low 8 bits, so a stored constant keeps its value only if it
        // lies in -128..127. For example, 200 would be stored as -56. Rows use constants as values
        // as well as indices, so that range applies to every value written.
        row[constants[1]] = (byte) constants[13];
        // Call the writing order used throughout L = constants[1], [0], [2], [13], [45], [18],
        // [44], [46], [9], [17]. In this row, slot L[i] holds L[i+3]: slot L[0] gets L[3], and
        // slot L[3] gets L[6].
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        frameTables[constants[1]] = row;
        // Allocated but never written, so every byte is zero. This still differs from a null slot:
        // a lookup gets an array of length constants[0], not null.
        frameTables[constants[0]] = new byte[constants[0]];
        // Two values spread over blocks of four slots. Slots L[0]..L[3] hold constants[2], and
        // slots L[4]..L[7] hold constants[13]. The row length constants[9] must exceed all eight
        // slot indices.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[2];
        row[constants[0]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[13];
        row[constants[18]] = (byte) constants[13];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[2]] = row;
        // Identity layout: slot constants[1] holds constants[1], and slot constants[0] holds
        // constants[0]. Many later rows use this layout, some over two slots and some over three,
        // four or five.
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[13]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[45]] = row;
        // Same shifted layout as the row above, cut to three slots: slot L[i] holds L[i+3] for i =
        // 0..2.
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[18]] = row;
        frameTables[constants[44]] = new byte[constants[0]];
        // Paired layout: slots L[2j] and L[2j+1] both hold L[j+3]. So slots L[4] and L[5]
        // (constants[45] and [18]) both hold constants[18].
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        frameTables[constants[46]] = row;
        frameTables[constants[9]] = new byte[constants[0]];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[17]] = row;
        // Five-slot identity: each slot L[0]..L[4] holds its own index constant.
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        row[constants[45]] = (byte) constants[45];
        frameTables[constants[43]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[139]] = row;
        // Shift of four instead of three: slot L[i] holds L[i+4] for i = 0..2.
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[45];
        row[constants[0]] = (byte) constants[18];
        row[constants[2]] = (byte) constants[44];
        frameTables[constants[54]] = row;
        frameTables[constants[111]] = new byte[constants[0]];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[140]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[53]] = row;
        // Same content as the row at constants[46] above, but a separate array, so the two can
        // diverge if either is changed at runtime.
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        frameTables[constants[49]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[148]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[149]] = row;
        // Shift of five: slot L[i] holds L[i+5] for i = 0..3. So slot L[3] (constants[13]) holds
        // L[8] (constants[9]).
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[44];
        row[constants[2]] = (byte) constants[46];
        row[constants[13]] = (byte) constants[9];
        frameTables[constants[150]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[52]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[151]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[128]] = row;
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        frameTables[constants[152]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[47]] = row;
        // Four-slot identity: slot L[i] holds L[i] for i = 0..3. The length constants[45] must
        // exceed constants[13].
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        frameTables[constants[153]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[125]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[154]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[127]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[155]] = row;
        // These four slots and the two further down each get their own zero-filled row of length
        // constants[0], not null.
        frameTables[constants[98]] = new byte[constants[0]];
        frameTables[constants[156]] = new byte[constants[0]];
        frameTables[constants[157]] = new byte[constants[0]];
        frameTables[constants[124]] = new byte[constants[0]];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[158]] = row;
        frameTables[constants[159]] = new byte[constants[0]];
        frameTables[constants[160]] = new byte[constants[0]];
        // Doubled layout: slots L[2j] and L[2j+1] both hold L[j]. For example, slots L[4] and L[5]
        // (constants[45] and [18]) both hold L[2] (constants[2]). Rows below extend the same rule
        // to eight or ten slots.
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        frameTables[constants[161]] = row;
        // Ten-slot version of the doubled layout, so the row length constants[43] must exceed
        // constants[17], which is L[9].
        row = new byte[constants[43]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        row[constants[9]] = (byte) constants[45];
        row[constants[17]] = (byte) constants[45];
        frameTables[constants[162]] = row;
        // Eight-slot doubled layout. It is repeated as a separate array for each of the following
        // slots up to constants[172], and again throughout loopTables and stepTables.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[163]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[63]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[172]] = row;
        // The last two frameTables slots, constants[173] and constants[174], get two-slot identity
        // rows. Slot constants[174] exists only in this table, because loopTables and stepTables
        // are exactly constants[174] long.
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[173]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[174]] = row;

        // Same length as stepTables, and shorter than frameTables by at least one slot. An index
        // that works for frameTables (constants[174]) throws ArrayIndexOutOfBoundsException here.
        // Every index written below must be below constants[174].
        loopTables = new byte[constants[174]][];
        // Every loopTables row up to constants[172] uses the eight-slot doubled layout: slots
        // L[2j] and L[2j+1] hold L[j]. Each slot gets its own array, so editing the shared pattern
        // means changing every copy.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[1]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[0]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[2]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[13]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[45]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[18]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[44]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[46]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[9]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[17]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[43]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[139]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[54]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[111]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[140]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[53]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[49]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[148]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[149]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[150]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[52]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[151]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[128]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[152]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[47]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[153]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[125]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[154]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[127]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[155]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[98]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[156]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[157]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[124]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[158]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[159]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[160]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[161]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[162]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[163]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[63]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[172]] = row;
        // The last slot breaks the pattern: a zero-filled row of length constants[0], as
        // frameTables uses for several of its slots.
        loopTables[constants[173]] = new byte[constants[0]];

        // Built after loopTables, but it reads only constants, so the three tables could be built
        // in any order. Only initConstants() has to come first.
        stepTables = new byte[constants[174]][];
        // Reversed layout over the first five slots of L: slot L[i] holds L[5-i]. So slot L[0]
        // (constants[1]) holds L[5] (constants[18]), and slot L[4] (constants[45]) holds L[1]
        // (constants[0]). The row length constants[18] must exceed every written index, the
        // largest of which is constants[45].
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[1]] = row;
        // Rows of length constants[1]. Index constants[1] is always out of range for them, so
        // reading the slot that the rows above write first throws here. A reader must check the
        // row length.
        stepTables[constants[0]] = new byte[constants[1]];
        stepTables[constants[2]] = new byte[constants[1]];
        stepTables[constants[13]] = new byte[constants[1]];
        stepTables[constants[45]] = new byte[constants[1]];
        stepTables[constants[18]] = new byte[constants[1]];
        stepTables[constants[44]] = new byte[constants[1]];
        // Same reversed layout as stepTables[constants[1]], given again to slots constants[46],
        // [9], [17] and [139], each as its own array.
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[46]] = row;
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[9]] = row;
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[17]] = row;
        // From here on, most stepTables slots get a bare row of length constants[1] instead of the
        // reversed layout.
        stepTables[constants[43]] = new byte[constants[1]];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[139]] = row;
        stepTables[constants[54]] = new byte[constants[1]];
        stepTables[constants[111]] = new byte[constants[1]];
        stepTables[constants[140]] = new byte[constants[1]];
        stepTables[constants[53]] = new byte[constants[1]];
        stepTables[constants[49]] = new byte[constants[1]];
        stepTables[constants[148]] = new byte[constants[1]];
        stepTables[constants[149]] = new byte[constants[1]];
        stepTables[constants[150]] = new byte[constants[1]];
        stepTables[constants[52]] = new byte[constants[1]];
        stepTables[constants[151]] = new byte[constants[1]];
        stepTables[constants[128]] = new byte[constants[1]];
        stepTables[constants[152]] = new byte[constants[1]];
        stepTables[constants[47]] = new byte[constants[1]];
        stepTables[constants[153]] = new byte[constants[1]];
        stepTables[constants[125]] = new byte[constants[1]];
        stepTables[constants[154]] = new byte[constants[1]];
        stepTables[constants[127]] = new byte[constants[1]];
        stepTables[constants[155]] = new byte[constants[1]];
        stepTables[constants[98]] = new byte[constants[1]];
        stepTables[constants[156]] = new byte[constants[1]];
        stepTables[constants[157]] = new byte[constants[1]];
        stepTables[constants[124]] = new byte[constants[1]];
        stepTables[constants[158]] = new byte[constants[1]];
        stepTables[constants[159]] = new byte[constants[1]];
        stepTables[constants[160]] = new byte[constants[1]];
        stepTables[constants[161]] = new byte[constants[1]];
        stepTables[constants[162]] = new byte[constants[1]];
        stepTables[constants[163]] = new byte[constants[1]];
        stepTables[constants[63]] = new byte[constants[1]];
        // From constants[164] through constants[172], stepTables switches to the same eight-slot
        // doubled layout used in loopTables. These slots therefore carry equal but separate data
        // in all three tables.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[172]] = row;
        // As in loopTables, the final slot constants[173] gets a zero-filled row of length
        // constants[0]. Together with the stores above, this fills every index that loopTables
        // fills, so the two tables line up slot for slot.
        stepTables[constants[173]] = new byte[constants[0]];
    }
}
