public final class Npc extends Actor {

    public static NpcTemplate[] templates;
    private static int[] constants2;
    public NpcTemplate template;

    private static boolean differs(final int first, final int second) {
        return first == second;
    }

    private static boolean isLess(final int first, final int second) {
        return first >= second;
    }

    private static boolean isNotNull(final Object reference) {
        return reference == null;
    }

    public final void update() {
        if (isNotNull(this.animation)) {
            // Marker state by frame context index, used while taskId is in range
            final byte[] labelToState = new byte[Npc.constants2[2]];
            labelToState[Npc.constants2[0]] = (byte) Npc.constants2[1];
            labelToState[Npc.constants2[3]] = (byte) Npc.constants2[4];
            labelToState[Npc.constants2[5]] = (byte) Npc.constants2[4];
            labelToState[Npc.constants2[6]] = (byte) Npc.constants2[7];
            labelToState[Npc.constants2[8]] = (byte) Npc.constants2[7];
            labelToState[Npc.constants2[9]] = (byte) Npc.constants2[10];
            labelToState[Npc.constants2[11]] = (byte) Npc.constants2[10];
            if (isLess(Actor.getInstance().taskId, Npc.constants2[4]) && lessOrEqual(Actor.getInstance().taskId, Npc.constants2[7]) && absolute(Actor.getInstance().frameContext.index) && differs(labelToState[Actor.getInstance().frameContext.index], this.template.type)) {
                if (isNull(Actor.getInstance().quest)) {
                    if (isNull(Actor.getInstance().quest) && differs(Actor.getInstance().quest.step + Npc.constants2[3], Actor.getInstance().quest.steps.length)) {
                        this.animation = GameScreen.markerAnimations[Npc.constants2[12]];
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                        this.auxTimer = Npc.constants2[0];
                    }
                }
                else {
                    this.animation = GameScreen.markerAnimations[Npc.constants2[13]];
                    this.auxTimer = Npc.constants2[0];
                }
            }
            else {
                GameScreen.refreshTask();
                "".length();
                final byte taskType = GameScreen.taskNpcType();
                if (!isNotNull(Actor.getInstance().quest) || isGreater(taskType, this.template.type)) {
                    if (isNull(Actor.getInstance().quest) && differs(taskType, this.template.type)) {
                        if (differs(Actor.getInstance().quest.step + Npc.constants2[3], Actor.getInstance().quest.steps.length)) {
                            this.animation = GameScreen.markerAnimations[Npc.constants2[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            this.animation = GameScreen.markerAnimations[Npc.constants2[13]];
                        }
                        this.auxTimer = Npc.constants2[0];
                    }
                }
                else {
                    this.animation = GameScreen.markerAnimations[Npc.constants2[13]];
                    this.auxTimer = Npc.constants2[0];
                }
            }
        }
        super.update();
    }

    public Npc(final int state, final int posX, final int posY, final int templateIndex) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.template = Npc.templates[templateIndex];
    }

    private static boolean isNonPositive(final int n) {
        return n == 0;
    }

    public static void clearMarkers() {
        int i = Npc.constants2[0];
        while (rangeDelta(i, GameScreen.npcs.size())) {
            final Npc npc;
            (npc = (Npc) GameScreen.npcs.elementAt(i)).animation = null;
            npc.auxTimer = Npc.constants2[1];
            ++i;
            "".length();
            if (((0x3E ^ 0x47) & (0xD4 ^ 0xC5 ^ (0xFA ^ 0xB6) ^ -" ".length())) == (0xB9 ^ 0xAF ^ (0x79 ^ 0x59) ^ -" ".length())) {
                return;
            }
        }
    }

    private static boolean isNull(final Object reference) {
        return reference != null;
    }

    private static boolean scaleOffset(final int n) {
        return n != 0;
    }

    private static boolean absolute(final int n) {
        return n > 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n != n2;
    }

    private static void buildColorTable() {
        (Npc.constants2 = new int[24])[0] = (0x93 ^ 0xa2 ^ (0x4c ^ 0x5c)) & (5 ^ 0x1d ^ (0xa9 ^ 0x90) ^ -" ".length());
        Npc.constants2[1] = -" ".length();
        Npc.constants2[2] = 0x48 ^ 0x4f;
        Npc.constants2[3] = " ".length();
        Npc.constants2[4] = 0x14 ^ 0x1d;
        Npc.constants2[5] = "  ".length();
        Npc.constants2[6] = "   ".length();
        Npc.constants2[7] = 0xc8 ^ 0xc2;
        Npc.constants2[8] = 0x1c ^ 0x18;
        Npc.constants2[9] = 0x88 ^ 0x8d;
        Npc.constants2[10] = 13 + 22 - -77 + 58 ^ 66 + 37 - 36 + 94;
        Npc.constants2[11] = 0x90 ^ 0x96;
        Npc.constants2[12] = 0x15 ^ 0x49 ^ (0xc1 ^ 0xa3);
        Npc.constants2[13] = 0xf ^ 0x73 ^ (0xc0 ^ 0x85);
        Npc.constants2[14] = 0xcb ^ 0xc4;
        Npc.constants2[15] = 93 + 97 - 141 + 93 ^ 96 + 84 - 110 + 61;
        Npc.constants2[16] = -(~0x99c & 0x1d9d) & (~0x6021 & 0x77fd);
        Npc.constants2[17] = 0x73 ^ 0 ^ (0xfa ^ 0xa8);
        Npc.constants2[18] = -(~0x1012 & 0x73db) & (~0x1811 & 0x7ffd);
        Npc.constants2[19] = 0x44 ^ 0x5b;
        Npc.constants2[20] = ~0x5024 & 0x552f;
        Npc.constants2[21] = 0x4d ^ 0x56;
        Npc.constants2[22] = ~0x1226 & 0x16ee;
        Npc.constants2[23] = 0xe5 ^ 0x81 ^ (0xfa ^ 0x86);
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    public final void paint(final ScaledGraphics graphics) {
        if (scaleOffset(this.isInRange() ? 1 : 0) && isGreater(this.state, Npc.constants2[14])) {
            if (scaleOffset(this.faction)) {
                super.paint(graphics);
                return;
            }
            if (isNull(this.template)) {
                if (differs(this.template.type, Npc.constants2[15])) {
                    if (isNull(Actor.getInstance().targetNpc) && scaleOffset(Actor.getInstance().targetNpc.equals(this) ? 1 : 0)) {
                        SmallImage.drawImage(graphics, Npc.constants2[16], this.posX, this.posY - this.baseY - Npc.constants2[3], Npc.constants2[0], Npc.constants2[17]);
                    }
                    SmallImage.drawImage(graphics, Npc.constants2[18], this.posX, this.posY, Npc.constants2[0], Npc.constants2[17]);
                    Fonts.smallFont.drawString(graphics, String.valueOf(TileMap.zoneId), this.posX, this.posY - Npc.constants2[7] - Npc.constants2[5] - Fonts.defaultFont.getHeight(), Npc.constants2[5]);
                    return;
                }
                if (differs(this.template.type, Npc.constants2[19])) {
                    if (isNull(Actor.getInstance().targetNpc) && scaleOffset(Actor.getInstance().targetNpc.equals(this) ? 1 : 0)) {
                        SmallImage.drawImage(graphics, Npc.constants2[16], this.posX, this.posY - this.baseY - Npc.constants2[3], Npc.constants2[0], Npc.constants2[17]);
                    }
                    SmallImage.drawImage(graphics, Npc.constants2[20], this.posX, this.posY, Npc.constants2[0], Npc.constants2[17]);
                    return;
                }
                if (differs(this.template.type, Npc.constants2[21])) {
                    if (isNull(Actor.getInstance().targetNpc) && scaleOffset(Actor.getInstance().targetNpc.equals(this) ? 1 : 0)) {
                        SmallImage.drawImage(graphics, Npc.constants2[16], this.posX, this.posY - this.baseY - Npc.constants2[3], Npc.constants2[0], Npc.constants2[17]);
                    }
                    SmallImage.drawImage(graphics, Npc.constants2[22], this.posX, this.posY, Npc.constants2[0], Npc.constants2[17]);
                    return;
                }
                final PartSet headParts = GameScreen.partSets[this.template.headPart];
                final PartSet bodyParts = GameScreen.partSets[this.template.bodyPart];
                final PartSet legParts = GameScreen.partSets[this.template.legPart];
                // Mirrored drawing when not facing direction 1
                if (differs(this.direction, Npc.constants2[3])) {
                    SmallImage.drawImage(graphics, headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].imageId, this.posX + Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[3]] + headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[5]] + headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].dy, Npc.constants2[0], Npc.constants2[0]);
                    SmallImage.drawImage(graphics, bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].imageId, this.posX + Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[3]] + bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[5]] + bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].dy, Npc.constants2[0], Npc.constants2[0]);
                    SmallImage.drawImage(graphics, legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].imageId, this.posX + Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[3]] + legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[5]] + legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].dy, Npc.constants2[0], Npc.constants2[0]);
                    "".length();
                    if ("   ".length() == "  ".length()) {
                        return;
                    }
                }
                else {
                    SmallImage.drawImage(graphics, headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].imageId, this.posX - Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[3]] - headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[5]] + headParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[0]][Npc.constants2[0]]].dy, Npc.constants2[5], Npc.constants2[23]);
                    SmallImage.drawImage(graphics, bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].imageId, this.posX - Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[3]] - bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[5]] + bodyParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[3]][Npc.constants2[0]]].dy, Npc.constants2[5], Npc.constants2[23]);
                    SmallImage.drawImage(graphics, legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].imageId, this.posX - Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[3]] - legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].dx, this.posY - Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[5]] + legParts.frames[Actor.partOffsets[this.baseOffset][Npc.constants2[5]][Npc.constants2[0]]].dy, Npc.constants2[5], Npc.constants2[23]);
                }
                if (isNonZero(this.auxTimer) && isNull(this.animation) && isNonPositive(this.faction)) {
                    SmallImage.drawImage(graphics, this.animation.entries[this.auxTimer].imageId, this.posX + this.animation.entries[this.auxTimer].dx, this.posY + this.animation.entries[this.auxTimer].dy, Npc.constants2[0], Npc.constants2[6]);
                    // Advance the marker animation every second frame
                    if (isNonPositive(GameCanvas.gameTick % Npc.constants2[5])) {
                        ++this.auxTimer;
                        if (isLess(this.auxTimer, this.animation.entries.length)) {
                            this.auxTimer = Npc.constants2[0];
                        }
                    }
                }
                if (isNull(Actor.getInstance().targetNpc) && scaleOffset(Actor.getInstance().targetNpc.equals(this) ? 1 : 0)) {
                    Fonts.nameFont.drawString(graphics, this.template.name, this.posX, this.posY - this.baseY - Fonts.defaultFont.getHeight() - Npc.constants2[2], Npc.constants2[5], Fonts.nameStyle);
                    SmallImage.drawImage(graphics, Npc.constants2[16], this.posX, this.posY - this.baseY - Npc.constants2[5], Npc.constants2[0], Npc.constants2[17]);
                    return;
                }
                Fonts.nameFont.drawString(graphics, this.template.name, this.posX, this.posY - this.baseY - Npc.constants2[6] - Fonts.defaultFont.getHeight(), Npc.constants2[5], Fonts.nameStyle);
            }
        }
    }

    private static boolean isNonZero(final int n) {
        return n >= 0;
    }

    private static boolean rangeDelta(final int n, final int n2) {
        return n < n2;
    }

    static {
        buildColorTable();
    }
}
