public class Player extends GameEntity {
    public static boolean debugDraw;
    public int posX;
    public int width;
    public int cursor;
    public int anchorY;
    public int baseOffset;
    public int direction;
    public int height;
    public int state;
    public boolean active;
    public boolean airborne2;
    public boolean climbing;
    public boolean duck;
    private int baseline;
    public boolean enabled;
    public int offsetY;
    private int[][] frameTable;
    public Tile[] tiles;
    private static int[] constants;
    public static boolean animating;
    public long startTime;
    public static boolean dirty;
    public static boolean autoLoad;
    public Item[] crates;
    public Item[] bagSlots;
    public short mode;
    public short armorClass;
    public short actionId;
    public FrameContext frameContext;
    public short animFrame;
    private int frameIndex;
    private int attackOffsetX;
    private int beatIndex;

    /**
     * Checks itemCount against pairs of constants in order. The first pair it matches decides the
     * result, and no match gives constants[0].
     */
    public final int resolveMode() {
        if (differs(this.frameContext.itemCount, Player.constants[3]) && differs(this.frameContext.itemCount, Player.constants[4])) {
            if (differs(this.frameContext.itemCount, Player.constants[5]) && differs(this.frameContext.itemCount, Player.constants[1])) {
                if (differs(this.frameContext.itemCount, Player.constants[7]) && differs(this.frameContext.itemCount, Player.constants[18])) {
                    return Player.constants[0];
                }
                return Player.constants[5];
            }
            return Player.constants[4];
        }
        return Player.constants[3];
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Reads the base state, then two shorts, a crate slot byte and a bag phase byte, and moves
     * that crate's item into the bag. Any failure is printed, not rethrown.
     */
    public final void readState2(final DataReader reader) {
        try {
            this.readState(reader);
            getInstance().bonusScore = reader.stream().readShort();
            getInstance().delValues = reader.stream().readShort();
            final int slot = reader.stream().readUnsignedByte();
            final int phase = reader.stream().readUnsignedByte();
            // Both bytes are unsigned, so only the upper bounds need checking, and an empty crate
            // slot is rejected too. The throw lands in the catch below, so readState and the two
            // shorts stay applied while the item move and resume are skipped.
            if (slot >= this.crates.length || phase >= this.bagSlots.length || this.crates[slot] == null) {
                throw new IllegalStateException("invalid item slot " + slot + " or phase " + phase);
            }
            final Item item = this.crates[slot];
            item.flags = Player.constants[5];
            // The item leaves its crate slot so it is held in only one array; whatever bagSlots
            // already held at that phase is replaced.
            this.crates[slot] = null;
            // phase is stored on the item first so bagSlots is indexed by the item's own phase and
            // the two always agree.
            item.phase = phase;
            this.bagSlots[item.phase] = item;
            // Taking from crate constants[1] sets all four pose flags to the same value.
            if (compareValue(slot, Player.constants[1])) {
                final int cleared = Player.constants[0];
                this.active = (cleared != 0);
                this.airborne2 = (cleared != 0);
                this.climbing = (cleared != 0);
                this.duck = (cleared != 0);
            }
            // Reached only when the whole read succeeded.
            GameManager.suspended = (Player.constants[0] != 0);
            GameManager.getInstance().resume();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean compareValue(final int n, final int n2) {
        return n == n2;
    }

    // Draws the given frame at the player's position, shifted for the current pose.
    private void drawPart(final Renderer renderer, final int n, final int n2, final Drawable drawable) {
        int n3 = Player.constants[0];
        // Only in the two states matched here, with baseOffset at most constants[3], is the
        // drawing shifted: baseOffset is shifted left by constants[3] here, while the duck pose
        // below uses it unshifted.
        if ((!differs(this.state, Player.constants[3]) || compareValue(this.state, Player.constants[18])) && lessOrEqual(this.baseOffset, Player.constants[3])) {
            n3 = this.baseOffset << Player.constants[3];
        }
        // Poses are tried in a fixed priority: duck, climbing, airborne2, a non-negative actionId,
        // then the default stance. Only the first match draws, and it draws once.
        if (this.isDrawable(drawable)) {
            if (isNonZero(this.duck ? 1 : 0)) {
                // The duck pose nudges x by an amount that depends on direction and adds baseline
                // to y.
                int n4 = Player.constants[73];
                if (compareValue(this.direction, Player.constants[3])) {
                    n4 = Player.constants[4];
                }
                if ((!differs(this.state, Player.constants[3]) || compareValue(this.state, Player.constants[18])) && lessOrEqual(this.baseOffset, Player.constants[3])) {
                    n3 = this.baseOffset;
                }
                final int drawX = n + this.chooseIndex() + n4;
                final int drawY = n2 + n3 - this.getAnimation() + this.baseline - this.computeOffset();
                int frame;
                // Outside the two matched states the frame steps by constants[40] per beatIndex,
                // starting from constants[7]; inside them offsetForA picks it.
                if (differs(this.state, Player.constants[3]) && differs(this.state, Player.constants[18])) {
                    frame = Player.constants[7] + this.beatIndex * Player.constants[40];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else {
                    frame = this.offsetForA();
                }
                int flip;
                // Facing direction constants[3] passes flip constants[0]; any other direction
                // passes constants[4].
                if (compareValue(this.direction, Player.constants[3])) {
                    flip = Player.constants[0];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                else {
                    flip = Player.constants[4];
                }
                drawable.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
            if (isNonZero(this.climbing ? 1 : 0)) {
                final int drawX = n + this.chooseIndex();
                final int drawY = n2 + n3 - this.getAnimation() - this.computeOffset();
                int frame;
                if (differs(this.state, Player.constants[3]) && differs(this.state, Player.constants[18])) {
                    frame = Player.constants[7] + this.beatIndex * Player.constants[40];
                    "".length();
                    if (((0xd ^ 0x30) & ~(0xa7 ^ 0x9a)) != 0) {
                        return;
                    }
                }
                else {
                    frame = this.offsetForA();
                }
                int flip;
                if (compareValue(this.direction, Player.constants[3])) {
                    flip = Player.constants[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    flip = Player.constants[4];
                }
                drawable.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
            if (isNonZero(this.airborne2 ? 1 : 0)) {
                final int drawX = n + this.chooseIndex();
                final int drawY = n2 + n3 - this.getAnimation() - this.computeOffset();
                int frame;
                if (differs(this.state, Player.constants[3]) && differs(this.state, Player.constants[18])) {
                    frame = Player.constants[7] + this.beatIndex * Player.constants[40];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                else {
                    frame = this.offsetForA();
                }
                int flip;
                if (compareValue(this.direction, Player.constants[3])) {
                    flip = Player.constants[0];
                    "".length();
                    if ((25 + 147 - 149 + 172 ^ 128 + 1 - 62 + 132) == -" ".length()) {
                        return;
                    }
                }
                else {
                    flip = Player.constants[4];
                }
                drawable.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
            // The action pose adds attackOffsetX and ignores the state-based shift n3.
            if (isNonNegative(this.actionId)) {
                final int drawX = n + this.chooseIndex() + this.attackOffsetX;
                final int drawY = n2 - this.computeOffset() - this.getAnimation();
                final int frame = this.offsetForA();
                int flip;
                if (compareValue(this.direction, Player.constants[3])) {
                    flip = Player.constants[0];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                else {
                    flip = Player.constants[4];
                }
                drawable.draw(renderer, drawX, drawY, frame, flip);
                return;
            }
            // The default stance applies neither n3 nor getAnimation to y.
            final int drawX = n + this.chooseIndex();
            final int drawY = n2 - this.computeOffset();
            final int frame = this.offsetForA();
            int flip;
            if (compareValue(this.direction, Player.constants[3])) {
                flip = Player.constants[0];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                flip = Player.constants[4];
            }
            drawable.draw(renderer, drawX, drawY, frame, flip);
        }
    }
}
