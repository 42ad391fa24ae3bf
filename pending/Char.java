/**
 * A character on the map. It holds appearance part ids, item arrays, focus targets and animation
 * timing, and paints its own overhead labels. Most initial values and ids come from the shared
 * static constants table.
 */
public class Char extends Entity {

    public ObjList effectList;
    private int attackType;
    public int direction;
    public int gender;
    public Npc[] npcs;
    public short basePart;
    private int[][] frameSequences;
    private long lastActionTime;
    public int serverId;
    public static boolean paintNames;
    public static boolean paintShadows;
    public static boolean paintEffects;
    public static boolean paintAuras;
    private static int[] constants;
    public int charId;
    private Animation hitAnimation;
    private byte animSpeed;
    public int hp;
    public boolean visible;
    public static boolean paintPets;
    public Mob mobFocus;
    public long experience;
    public short oldHead;
    public int spriteHeight;
    public int cx;
    public short wingPart;
    private long lastMoveTime;
    public short pantsPart;
    public int cy;
    private int shakeCount;
    public int spriteWidth;
    public int flagState;
    public ObjList partyList;
    public boolean invisible;
    public Item[] boxItems;
    private int[] thresholds;
    private short effectPart;
    public Item[] bagItems;
    public short auraPart;
    private boolean frozen;
    public ObjList skillList;
    private Animation deathAnimation;
    private int auraFrameTick;
    public Item[] fashionItems;
    private int hitCount;
    private short[] frameDelays;
    private int comboCount;
    private short titlePart;
    private int paintOffset;
    public int[] stats;
    public byte pkLevel;
    private int blockCount;
    public short petPart;
    public short legPart;
    private byte state;
    public int speed;
    public short oldBody;
    public byte statusType;
    public int stepSize;
    private boolean showName;
    public GroundItem itemFocus;
    public short bodyPart;
    private static GameFont[] nameFonts;
    public Npc npcFocus;
    public long createdTime;
    private int idleTicks;
    public short head;
    private int walkTicks;
    private int castTicks;
    public String name;
    public int width;
    private int moveStep;
    public Companion companion;
    public int killCount;
    public ObjList buffList;
    public short weaponPart;
    private int auraFrame;
    public byte clanRole;
    public short mountPart;
    public int height;
    public ObjList messageList;
    private ObjList pathList;
    private int pathIndex;
    public Item[] equipItems;
    public short headPart;
    public int rewardCount;
    private boolean moving;
    private byte nameColor;
    public boolean flying;
    public int targetId;
    public String clanName;
    private int stepTicks;
    private short maskPart;
    private int hurtTicks;
    public boolean swimming;
    public boolean riding;
    public Char charFocus;
    public boolean isMe;
    private int lastTargetId;
    private byte scaleLevel;
    private int fadeTicks;
    private Animation castAnimation;
    public boolean coloredName;
    public ObjList dropList;

    /**
     * Every value here is read from the static constants table, so that table must be filled
     * before the first Char is built. Otherwise the first access throws a NullPointerException.
     */
    public Char() {
        short[] defaults = new short[constants[1]];
        defaults[constants[0]] = (short) constants[2];
        defaults[constants[3]] = (short) constants[2];
        defaults[constants[4]] = (short) constants[2];
        defaults[constants[5]] = (short) constants[2];
        this.walkTicks = constants[0];
        this.stepTicks = constants[0];
        this.cx = constants[6];
        this.cy = constants[6];
        this.stepSize = constants[7];
        this.speed = constants[3];
        this.stats = new int[constants[1]];
        new ObjList();
        this.clanName = "";
        this.width = constants[8];
        this.height = constants[9];
        this.spriteWidth = constants[10];
        this.spriteHeight = constants[11];
        this.visible = constants[3] != 0;
        this.flying = constants[0] != 0;
        this.riding = constants[0] != 0;
        this.frozen = constants[0] != 0;
        this.swimming = constants[0] != 0;
        this.buffList = new ObjList();
        this.messageList = new ObjList();
        this.dropList = new ObjList();
        this.pathList = new ObjList();
        this.showName = constants[3] != 0;
        this.equipItems = new Item[constants[7]];
        this.fashionItems = new Item[constants[7]];
        this.partyList = new ObjList();
        this.rewardCount = constants[12];
        this.flagState = constants[12];
        this.lastMoveTime = 0L;
        this.effectList = new ObjList();
        this.skillList = new ObjList();
        this.moveStep = constants[0];
        this.createdTime = System.currentTimeMillis();
        this.killCount = constants[0];
        this.lastActionTime = 0L;
        this.moving = constants[0] != 0;
        this.oldHead = (short) constants[2];
        this.oldBody = (short) constants[2];
        this.lastTargetId = constants[2];
        this.targetId = constants[2];
        this.castAnimation = null;
        this.deathAnimation = null;
        this.hitAnimation = null;
        this.companion = null;
        this.paintOffset = constants[0];
        this.hitCount = constants[0];
        this.hurtTicks = constants[0];
        this.blockCount = constants[0];
        this.fadeTicks = constants[0];
        this.castTicks = constants[0];
        this.comboCount = constants[0];
        this.shakeCount = constants[0];
        int[] array = new int[constants[1]];
        array[constants[0]] = constants[13];
        array[constants[3]] = constants[14];
        array[constants[4]] = constants[15];
        array[constants[5]] = constants[16];
        this.thresholds = array;
        this.bodyPart = (short) constants[2];
        this.wingPart = (short) constants[2];
        this.headPart = (short) constants[2];
        this.legPart = (short) constants[2];
        this.auraPart = (short) constants[2];
        this.titlePart = (short) constants[2];
        this.maskPart = (short) constants[2];
        this.petPart = (short) constants[2];
        this.effectPart = (short) constants[2];
        this.weaponPart = (short) constants[2];
        this.mountPart = (short) constants[2];
        this.nameColor = (byte) constants[0];
        // Delays are set in equal pairs, so neighbouring frames share one delay value.
        short[] delays = new short[constants[17]];
        delays[constants[0]] = (short) constants[4];
        delays[constants[3]] = (short) constants[4];
        delays[constants[4]] = (short) constants[5];
        delays[constants[5]] = (short) constants[5];
        delays[constants[1]] = (short) constants[1];
        delays[constants[7]] = (short) constants[1];
        delays[constants[18]] = (short) constants[7];
        delays[constants[19]] = (short) constants[7];
        delays[constants[20]] = (short) constants[18];
        delays[constants[21]] = (short) constants[18];
        this.frameDelays = delays;
        this.pathIndex = constants[0];
        this.idleTicks = constants[0];
        this.animSpeed = (byte) constants[4];
        // one frame sequence per animation
        int[][] sequences = new int[constants[18]][];
        // The sequences have different lengths; the one-entry sequences hold a single frame id.
        // Code that steps through a sequence must wrap at that sequence's own length, not a shared
        // one.
        int[] sequence0 = new int[constants[4]];
        sequence0[constants[0]] = constants[22];
        sequence0[constants[3]] = constants[23];
        sequences[constants[0]] = sequence0;
        int[] sequence1 = new int[constants[18]];
        sequence1[constants[0]] = constants[24];
        sequence1[constants[3]] = constants[24];
        sequence1[constants[4]] = constants[25];
        sequence1[constants[5]] = constants[25];
        sequence1[constants[1]] = constants[26];
        sequence1[constants[7]] = constants[26];
        sequences[constants[3]] = sequence1;
        int[] sequence2 = new int[constants[3]];
        sequence2[constants[0]] = constants[27];
        sequences[constants[4]] = sequence2;
        int[] sequence3 = new int[constants[3]];
        sequence3[constants[0]] = constants[28];
        sequences[constants[5]] = sequence3;
        int[] sequence4 = new int[constants[3]];
        sequence4[constants[0]] = constants[29];
        sequences[constants[1]] = sequence4;
        int[] sequence5 = new int[constants[18]];
        sequence5[constants[0]] = constants[22];
        sequence5[constants[3]] = constants[22];
        sequence5[constants[4]] = constants[22];
        sequence5[constants[5]] = constants[23];
        sequence5[constants[1]] = constants[23];
        sequence5[constants[7]] = constants[23];
        sequences[constants[7]] = sequence5;
        this.frameSequences = sequences;
        // This replaces the stepSize set near the top, so this is the value the object keeps after
        // construction.
        this.stepSize = constants[18];
    }

    /**
     * Adds one fixed step per scale level. With scaleLevel 0 the value comes back unchanged; with
     * scaleLevel 2 it grows by twice the step.
     */
    private int scaleOffset(final int value) {
        return value + this.scaleLevel * constants[40];
    }

    /**
     * Only the player's own character drops its mob focus. The mob's back-link is cleared first so
     * the mob stops pointing at this character.
     */
    public final void releaseTarget() {
        if (this.isMe && this.mobFocus != null) {
            this.mobFocus.focusedBy = null;
            this.mobFocus = null;
        }
    }

    /**
     * The array must reach at least the highest index read here, or this throws before nameColor
     * is reset. nameColor is cleared on every load so a colour from an earlier load does not carry
     * over.
     */
    public final void loadStats(final short[] array) {
        this.headPart = array[constants[0]];
        this.bodyPart = array[constants[3]];
        this.legPart = array[constants[4]];
        this.weaponPart = array[constants[5]];
        this.wingPart = array[constants[1]];
        this.titlePart = array[constants[7]];
        this.auraPart = array[constants[18]];
        this.maskPart = array[constants[19]];
        this.petPart = array[constants[20]];
        this.effectPart = array[constants[21]];
        this.nameColor = (byte) constants[0];
        // values above the limit carry the name colour instead of a title
        if (this.titlePart > constants[331]) {
            // For example, a title value three above the limit gives nameColor 3 and no title. The
            // result indexes nameFonts when painting, so it must stay inside that array.
            this.nameColor = (byte) (this.titlePart - constants[331]);
            this.titlePart = (short) constants[2];
        }
    }

    public final void updateSpriteId() {
        // Gender 0 takes one head id; every other gender value takes the other.
        if (this.gender == 0) {
            this.head = (short) constants[17];
        }
        else {
            this.head = (short) constants[3];
        }
    }

    /**
     * Bounds are inclusive on all four sides, and the first matching zone ends the search. With no
     * zones the result is false.
     */
    private boolean isInRegion() {
        for (int n = TileMap.zones.size(), i = constants[0]; i < n; i = (byte) (i + constants[3])) {
            final Zone zone = (Zone) TileMap.zones.elementAt(i);
            if (this.cx >= zone.minX && this.cx <= zone.maxX && this.cy >= zone.minY && this.cy <= zone.maxY) {
                return constants[3] != 0;
            }
        }
        return constants[0] != 0;
    }

    private int[] buildColorTable() {
        int[] array = null;
        // When flying, the equip slot checked here must hold an item, or reading its info throws.
        // Callers get null unless all three conditions hold.
        if (this.flying && this.equipItems[constants[1]].info.kind == constants[58] && this.equipItems[constants[1]].index >= constants[5]) {
            array = new int[constants[5]];
            array[constants[0]] = constants[89];
            array[constants[3]] = constants[90];
            array[constants[4]] = constants[91];
        }
        return array;
    }

    public final void drawLayers(final GraphicsContext g, final int x, final int y) {
        final EffectSprite sprite;
        if ((sprite = this.lookupSprite(this.auraPart, constants[3] != 0)) != null && sprite.loaded) {
            // The aura frame advances only on every Nth game tick, which slows the aura animation
            // relative to the frame rate.
            if (GameCanvas.tick % constants[17] == 0) {
                // This is the number of frames per part. A zero count is raised to one so the
                // modulo below never divides by zero.
                int length = sprite.frames.size() / sprite.parts.length;
                if (length == 0) {
                    length = constants[3];
                }
                this.auraFrameTick = (byte) ((this.auraFrameTick + constants[3]) % length);
            }
            sprite.paintBack(g, x, y, this.withOffsetX(sprite.sequence[this.auraFrame]), constants[4]);
            sprite.paintFront(g, x, y, this.withOffsetX(sprite.sequence[this.auraFrame]), constants[4]);
        }
    }

    /**
     * The message carries two unsigned bytes in a fixed order: the source bag slot, then the
     * target box slot. Each can be 0 to 255, and an index past either array is caught and logged
     * below.
     */
    public final void moveBagItemToBox(final Message message) {
        try {
            final int readUnsignedByte = message.reader().readUnsignedByte();
            final int readUnsignedByte2 = message.reader().readUnsignedByte();
            final Item item = this.bagItems[readUnsignedByte];
            if (item != null) {
                // Moving a potion stack out of the bag lowers the matching potion total by the
                // whole stack size.
                if (item.info.width == constants[11]) {
                    Screens.hpPotions -= item.rank;
                }
                if (item.info.width == constants[48]) {
                    Screens.mpPotions -= item.rank;
                }
                this.bagItems[readUnsignedByte] = null;
                // An empty box slot takes the item itself. An occupied slot only gains the stack
                // size, and the moved item object is dropped.
                if (this.boxItems[readUnsignedByte2] == null) {
                    item.phase = readUnsignedByte2;
                    item.flags = constants[1];
                    this.boxItems[readUnsignedByte2] = item;
                }
                else {
                    this.boxItems[readUnsignedByte2].rank += item.rank;
                }
            }
            // The selection is cleared and the inventory refreshed even when the bag slot was
            // empty.
            final GameView view = Screens.game();
            Screens.game().selectedItem = null;
            view.selectedPopup = null;
            Screens.game().refreshInventory();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    /**
     * paintOffset grows upward from the body height. Each row adds its own height before drawing
     * and a fixed gap after, so rows never overlap. The order of rows below is their stacking
     * order from bottom to top.
     */
    public final void paintOverhead(final GraphicsContext g) {
        this.paintOffset = this.height + constants[7];
        final int base = this.paintOffset;
        int mountLift;
        if (!this.riding && !this.flying && !this.swimming) {
            mountLift = constants[0];
        }
        else {
            // Riding, flying or swimming lifts the whole overhead stack by a fixed amount.
            mountLift = constants[57];
        }
        this.paintOffset = base + mountLift;
        EffectSprite sprite;
        if (this.auraPart >= 0 && (sprite = this.lookupSprite(this.auraPart, constants[3] != 0)) != null && sprite.loaded) {
            this.paintOffset += sprite.offsetY;
        }
        // Invisible characters still get labels on the player's own screen, but not on anyone
        // else's.
        if (!this.invisible || this.isMe) {
            int nameShown = constants[0];
            if (this.isMe) {
                Screens.game();
                // In this display mode the own name appears only with a name colour or when
                // nothing is focused. In the other mode a status line (idle or auto-fight)
                // replaces the name.
                if (differs(Screens.displayMode, constants[3])) {
                    if (this.nameColor > 0) {
                        nameShown = constants[3];
                        this.paintOffset += GameFont.tinyFont.getHeight();
                        if (!this.coloredName) {
                            GameFont.nameFont.drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                        }
                        else {
                            nameFonts[this.nameColor].drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                        }
                        this.paintOffset += constants[3];
                    }
                    else if (this.mobFocus == null && this.charFocus == null && this.npcFocus == null && this.itemFocus == null) {
                        nameShown = constants[3];
                        this.paintOffset += GameFont.tinyFont.getHeight();
                        if (!this.coloredName) {
                            GameFont.nameFont.drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                        }
                        else {
                            nameFonts[this.nameColor].drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                        }
                        this.paintOffset += constants[3];
                    }
                }
                else {
                    if (!Screens.game().autoFight) {
                        this.paintOffset += GameFont.tinyFont.getHeight();
                        GameFont.infoFont.drawString(g, Texts.statusIdle, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                    }
                    else {
                        this.paintOffset += GameFont.tinyFont.getHeight();
                        GameFont.infoFont.drawString(g, Texts.statusAuto, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                    }
                    this.paintOffset += constants[3];
                }
            }
            else if (myChar().charFocus != null && myChar().charFocus.equals(this)) {
                nameShown = constants[3];
                this.paintOffset += constants[7];
                this.paintTargetMarker(g, this.cx - constants[53], this.cy - this.paintOffset);
                this.paintOffset += GameFont.tinyFont.getHeight();
                if (!this.coloredName) {
                    GameFont.nameFont.drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                }
                else {
                    nameFonts[this.nameColor].drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                }
                this.paintOffset += constants[3];
            }
            else if (this.showName) {
                nameShown = constants[3];
                this.paintOffset += GameFont.tinyFont.getHeight();
                if (!this.coloredName) {
                    GameFont.nameFont.drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                }
                else {
                    nameFonts[this.nameColor].drawString(g, this.name, this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                }
                this.paintOffset += constants[3];
            }
            // A character whose id is the negative of the player's id gets an owner line naming
            // the player.
            if (this.charId == -myChar().charId) {
                this.paintOffset += nameFonts[this.nameColor].getHeight();
                nameFonts[this.nameColor].drawString(g,
                        new StringBuffer().append(Texts.ownerPrefix).append(" ").append(myChar().name).append(" ")
                        .append(Texts.ownerSuffix).toString(), this.cx, this.cy - this.paintOffset, constants[4], GameFont.styleOutline);
                this.paintOffset += constants[3];
            }
            // nameShown gates the clan line, so a clan name is drawn only under a name that was
            // actually drawn.
            if (!this.clanName.equals("") && nameShown != 0) {
                this.paintOffset += GameFont.tinyFont.getHeight() - constants[3];
                int shift = constants[0];
                // A positive clan role shifts the clan text right to leave room for the role icon.
                if (this.clanRole > 0) {
                    shift = constants[7];
                }
                GameFont.clanFont.drawString(g, this.clanName, this.cx + shift, this.cy - this.paintOffset, constants[4], GameFont.styleShadow);
                if (this.clanRole == constants[5]) {
                    // The role icon sits left of the centred clan text, half the text width from
                    // the centre plus a fixed margin less the shift.
                    SmallImage.drawImage(g, constants[125], this.cx - (GameFont.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.cy - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                else if (this.clanRole == constants[1]) {
                    SmallImage.drawImage(g, constants[126], this.cx - (GameFont.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.cy - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                else if (this.clanRole == constants[4]) {
                    SmallImage.drawImage(g, constants[127], this.cx - (GameFont.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.cy - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                this.paintOffset += constants[3];
            }
            // From here at most one icon is drawn, because each branch returns. The pk ranges take
            // priority, then the flag, then status types, then rewards. Range bounds are exclusive
            // on both sides, so a level equal to a bound matches none of the three pk ranges and
            // falls through.
            if (this.pkLevel > 0 && this.pkLevel < constants[40]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[128], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            if (this.pkLevel > constants[40] && this.pkLevel < constants[33]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[129], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            if (this.pkLevel > constants[33] && this.pkLevel < constants[130]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[131], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            // Flag, status and reward icons appear only for non-negative ids, so owned entities
            // with negated ids never show them.
            if (this.charId >= 0) {
                // A flagState of zero or more wins over every statusType icon.
                if (this.flagState >= 0) {
                    this.paintOffset += SmallImage.imageInfo[constants[132]][constants[1]];
                    SmallImage.drawImage(g, constants[132], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[5]) {
                    this.paintOffset += SmallImage.imageInfo[constants[133]][constants[1]];
                    SmallImage.drawImage(g, constants[133], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[4]) {
                    this.paintOffset += SmallImage.imageInfo[constants[134]][constants[1]];
                    SmallImage.drawImage(g, constants[134], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[3]) {
                    this.paintOffset += SmallImage.imageInfo[constants[135]][constants[1]];
                    SmallImage.drawImage(g, constants[135], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[1]) {
                    this.paintOffset += SmallImage.imageInfo[constants[136]][constants[1]];
                    SmallImage.drawImage(g, constants[136], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[7]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[137], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[18]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[135], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[19]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[138], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                // The reward icon is the lowest priority and shows only when no flag or status
                // icon matched.
                if (this.rewardCount > 0) {
                    this.paintOffset += SmallImage.imageInfo[constants[139]][constants[1]];
                    SmallImage.drawImage(g, constants[139], this.cx, this.cy - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                }
            }
        }
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
}
