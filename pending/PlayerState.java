public class PlayerState extends GameObject {

    private static int[] constants;

    public boolean climbing;
    public boolean airborne2;
    public boolean duck;
    public int state;
    public int cursor;
    public long startTime;
    private short[] offsets;
    public int baseOffset;
    public short armorType;
    public short variant;
    private int frameIndex;
    private int[][] frameTable;
    private int crouchPhase;
    private int cooldown2;
    private int beatIndex;
    private int hurtTimer;
    public static boolean debugDraw;
    public static boolean enabled3;
    public static boolean autoLoad;
    public short flags;
    public int mode;
    public Tile[] tiles;
    public Item[] boxSlots;
    public Item[] bagItems;

    // Slots are grouped in threes; each group gets one level, lowered once per empty slot.
    public final void adjustLevels() {
        // All three group counters start from the same value, constants[4], before empty slots are
        // subtracted.
        int n16 = constants[4];
        int n15 = constants[4];
        int n13 = constants[4];
        if (isNull(boxSlots[constants[0]])) { --n16; }
        if (isNull(boxSlots[constants[18]])) { --n16; }
        if (isNull(boxSlots[constants[7]])) { --n16; }
        applyLevel(boxSlots[constants[0]], n16);
        applyLevel(boxSlots[constants[18]], n16);
        applyLevel(boxSlots[constants[7]], n16);
        if (isNull(boxSlots[constants[4]])) { --n15; }
        if (isNull(boxSlots[constants[20]])) { --n15; }
        if (isNull(boxSlots[constants[19]])) { --n15; }
        applyLevel(boxSlots[constants[4]], n15);
        applyLevel(boxSlots[constants[20]], n15);
        applyLevel(boxSlots[constants[19]], n15);
        if (isNull(boxSlots[constants[1]])) { --n13; }
        if (isNull(boxSlots[constants[5]])) { --n13; }
        if (isNull(boxSlots[constants[21]])) { --n13; }
        // Bonuses on slot constants[3] are set after n13 is counted but before the third group
        // gets its level.
        if (isNotNull(boxSlots[constants[3]])) {
            // Bonuses of type constants[4] get level constants[3] only when the slot's owner
            // matches currentId(); otherwise they drop to constants[0]. Other bonus types are left
            // unchanged.
            if (isEqual(boxSlots[constants[3]].ownerId, currentId())) {
                if (isNotNull(boxSlots[constants[3]].entries)) {
                    int n18;
                    for (n18 = constants[0]; isLess(n18, boxSlots[constants[3]].entries.size()); ++n18) {
                        final ItemBonus bonus;
                        if (isEqual((bonus = (ItemBonus) boxSlots[constants[3]].entries.elementAt(n18)).effect.type, constants[4])) {
                            bonus.level = (byte) constants[3];
                        }
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                }
            }
            else if (isNotNull(boxSlots[constants[3]].entries)) {
                int n19;
                for (n19 = constants[0]; isLess(n19, boxSlots[constants[3]].entries.size()); ++n19) {
                    final ItemBonus bonus;
                    if (isEqual((bonus = (ItemBonus) boxSlots[constants[3]].entries.elementAt(n19)).effect.type, constants[4])) {
                        bonus.level = (byte) constants[0];
                    }
                    "".length();
                    if (-(0x73 ^ 0x77) > 0) {
                        return;
                    }
                }
            }
        }
        // Empty slots are passed to applyLevel as well as filled ones.
        applyLevel(boxSlots[constants[1]], n13);
        applyLevel(boxSlots[constants[5]], n13);
        applyLevel(boxSlots[constants[21]], n13);
    }

    /**
     * Counts the null slots in the shared instance's bag. With no bag, the result stays at
     * constants[0].
     */
    public static int countSkipped() {
        final Item[] items = getInstance().bagItems;
        int n = constants[0];
        if (isNotNull(items)) {
            int n2 = constants[0];
            while (isLess(n2, items.length)) {
                if (isNull(items[n2])) { ++n; }
                ++n2;
                "".length();
                if (null != null) {
                    return (0xb ^ 0x39 ^ (0xe ^ 0x3a)) & (11 + 6 - 11 + 123 ^ 64 + 98 - 57 + 30 ^ -" ".length());
                }
            }
        }
        return n;
    }

    /**
     * Uses baseOffset when not airborne, climbing or ducking, or when state is constants[3] or
     * constants[18]. Otherwise it uses offsets[hurtTimer], so hurtTimer must then index offsets.
     * Each beatIndex step adds constants[40]; for example, a stride of 4 at beatIndex 3 adds 12.
     */
    private int offsetForA() {
        if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
            return this.baseOffset + this.beatIndex * constants[40];
        }
        return (isNotEqual(this.state, constants[3]) && isNotEqual(this.state, constants[18])) ? (this.offsets[this.hurtTimer] + this.beatIndex * constants[40]) : (this.baseOffset + this.beatIndex * constants[40]);
    }

    /**
     * Same rule as offsetForA, indexed by cooldown2 and stepped by crouchPhase.
     */
    private int offsetForB() {
        if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
            return this.baseOffset + this.crouchPhase * constants[40];
        }
        return (isNotEqual(this.state, constants[3]) && isNotEqual(this.state, constants[18])) ? (this.offsets[this.cooldown2] + this.crouchPhase * constants[40]) : (this.baseOffset + this.crouchPhase * constants[40]);
    }
}
