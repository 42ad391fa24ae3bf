/*
 * Draws the game's shared interface pieces through ScaledGraphics: framed boxes with three nested
 * outlines and optional corner art, buttons tiled from one sprite sheet, soft-key labels with
 * their backgrounds, and the bar along the bottom of the screen. Most routines read the private
 * constants table for offsets, sprite source rows and colours. The static initialiser must
 * therefore fill that table before any method runs, and it also copies several colours and sizes
 * into the public fields. Screen.decorated picks one of two looks: plain text and a drawn bar when
 * false, or images, the title font and corner art when true. drawTextPanel is built on
 * drawFramedBox.
 */
import javax.microedition.lcdui.Image;

public final class FramePainter {
    /**
     * Set from constants[34] during class initialisation, like the other public ints below.
     */
    public static int drawTextList;

    /**
     * Draws the framed box first, then one string per font line, starting at texts[0] and running
     * to the end of the array. An empty array draws only the box, and the background image
     * parameter is not used here.
     */
    public static void drawTextPanel(ScaledGraphics g, int x, int y, int width, int height, String[] texts, Image background) {
        drawFramedBox(x, y, width, height, g);
        // The first line sits 20 (constants[27]) minus one font height below y. With a 12-pixel
        // font that is y + 8, and each later line moves down by the same 12.
        int lineY = y + constants[27] - Fonts.normal.getHeight();
        int line = constants[1];
        // Lines are neither wrapped nor limited to height, so extra entries keep stepping down
        // past the frame's bottom edge.
        while (isLessThan(line, texts.length)) {
            // Each string is drawn at the box's horizontal middle, x + width / 2, using anchor
            // value 2 (constants[5]).
            Fonts.normal.drawString(g, texts[line], x + width / constants[5], lineY, constants[5]);
            line++;
            lineY += Fonts.normal.getHeight();
            "".length();
            if (-" ".length() >= 0) {
                return;
            }
        }
    }

    /**
     * Fill colour for drawFramedBox and fillBackground, copied from constants[30].
     */
    public static int boxColor;
    /**
     * Fill colour used only by fillPanel, copied from constants[31].
     */
    public static int highlightColor;
    public static int fieldColor;
    public static int drawBorderedBox;
    /**
     * Height of the bottom strip drawn by drawSoftKeyBar, 24 once the class is initialised.
     */
    public static int dividerHeight;
    /**
     * Filled with 36 entries by initConstants. Entries 1, 3, 5 and 7 hold 0, 1, 2 and 3 and serve
     * as small offsets, array indices, anchors and transform codes throughout the class.
     */
    private static int[] constants;
    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    /**
     * Fills the rectangle in highlightColor with no outline; the colour stays set on the graphics
     * afterwards.
     */
    public static void fillPanel(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(FramePainter.highlightColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws up to three soft keys along the bottom edge. Any key may be null and is then skipped.
     */
    public static void drawSoftKeys(final ScaledGraphics graphics, final UiButton left, final UiButton middle, final UiButton right) {
        // Decorated screens use the title font and move labels down by 3 (constants[7]). Plain
        // screens use the normal font and move them down by 1 (constants[3]).
        final BitmapFont font = isNonZero(Screen.decorated ? 1 : 0) ? Fonts.titleFont : Fonts.normal;
        final int offset = isNonZero(Screen.decorated ? 1 : 0) ? FramePainter.constants[7] : FramePainter.constants[3];
        // Plain screens get text only: the left label at x 5 (constants[11]), the middle one at
        // the screen centre and the right one at screenWidth - 5, all on one baseline. The method
        // then returns, so the decorated path below never runs for them.
        if (isZero(Screen.decorated ? 1 : 0)) {
            if (isNotNull(left)) {
                font.drawString(graphics, left.label, FramePainter.constants[11], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[1]);
            }
            if (isNotNull(middle)) {
                font.drawString(graphics, middle.label, GameCanvas.centerX, GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[5]);
            }
            if (isNotNull(right)) {
                // A right key that has an icon shows the icon in place of its label. The icon is
                // placed by fixed offsets from the bottom-right corner, not on the label baseline.
                if (isNotNull(right.icon)) {
                    graphics.drawImage(right.icon, GameCanvas.screenWidth - FramePainter.constants[11], GameCanvas.screenHeight - FramePainter.constants[15], FramePainter.constants[16]);
                }
                else {
                    font.drawString(graphics, right.label, GameCanvas.screenWidth - FramePainter.constants[11], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[3]);
                }
            }
            return;
        }
        // A key whose label renders zero pixels wide is skipped entirely, so an empty label also
        // draws no background image.
        if (isNotNull(left) && isPositive(font.getWidth(left.label))) {
            // A key with its own positive width and height paints itself. Otherwise the shared
            // pressed or normal image is drawn at a fixed spot and the label is placed over it.
            if (isPositive(left.width) && isPositive(left.height)) {
                left.paint(graphics);
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
            else {
                // pressedSoftKey 0 marks the left key as pressed; the values 1 and 2 do the same
                // for the middle and right keys below.
                if (isZero(Screen.pressedSoftKey)) {
                    graphics.drawImage(GameImages.softKeyPressed, FramePainter.constants[3], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(GameImages.softKeyNormal, FramePainter.constants[3], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                }
                // The left image starts at x 1 and its label at x 35 (constants[17]).
                font.drawString(graphics, left.label, FramePainter.constants[17], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[5]);
            }
        }
        if (isNotNull(middle) && isPositive(font.getWidth(middle.label))) {
            if (isPositive(middle.width) && isPositive(middle.height)) {
                middle.paint(graphics);
                "".length();
                if (-" ".length() >= (0x83 ^ 0x87)) {
                    return;
                }
            }
            else {
                // The middle image starts 35 left of centre and its label is drawn at the centre,
                // the same 35-pixel spacing used for the left key.
                if (isEqual(Screen.pressedSoftKey, FramePainter.constants[3])) {
                    graphics.drawImage(GameImages.softKeyPressed, GameCanvas.centerX - FramePainter.constants[17], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(GameImages.softKeyNormal, GameCanvas.centerX - FramePainter.constants[17], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                }
                font.drawString(graphics, middle.label, GameCanvas.centerX, GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[5]);
            }
        }
        if (isNotNull(right) && isPositive(font.getWidth(right.label))) {
            if (isPositive(right.width) && isPositive(right.height)) {
                right.paint(graphics);
            }
            else {
                // The right image starts 71 (constants[18]) in from the right edge, while its
                // label goes 35 in from that edge. The label therefore sits 36 past the image's x
                // instead of 35.
                if (isEqual(Screen.pressedSoftKey, FramePainter.constants[5])) {
                    graphics.drawImage(GameImages.softKeyPressed, GameCanvas.screenWidth - FramePainter.constants[18], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(GameImages.softKeyNormal, GameCanvas.screenWidth - FramePainter.constants[18], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[3], FramePainter.constants[1]);
                }
                font.drawString(graphics, right.label, GameCanvas.screenWidth - FramePainter.constants[17], GameCanvas.screenHeight - Screen.softKeyBarHeight + FramePainter.constants[9] + offset, FramePainter.constants[5]);
            }
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int n, final int limit) {
        return n < limit;
    }

    /**
     * Draws the bar only on plain screens; decorated screens draw nothing here.
     */
    public static void drawSoftKeyBar(final ScaledGraphics graphics) {
        if (isZero(Screen.decorated ? 1 : 0)) {
            graphics.setColor(FramePainter.constants[1]);
            // With dividerHeight 24 on a 320-pixel screen, this fills y 296 to 320 in colour 0.
            // The fill's height is one row more than dividerHeight.
            graphics.fillRect(FramePainter.constants[1], GameCanvas.screenHeight - FramePainter.dividerHeight, GameCanvas.screenWidth, FramePainter.dividerHeight + FramePainter.constants[3]);
            graphics.setColor(FramePainter.constants[19]);
            // A 1-pixel line in constants[19] one row below the fill's top, at y 297 in the same
            // example.
            graphics.fillRect(FramePainter.constants[1], GameCanvas.screenHeight - (FramePainter.dividerHeight - FramePainter.constants[3]), GameCanvas.screenWidth, FramePainter.constants[3]);
        }
    }

    /**
     * Draws the same tiled button as drawButton, but clips to the button's interior before drawing
     * the text, so text that runs past the edges is cut off. The clip is still set when the method
     * returns, which also limits whatever the caller draws next.
     */
    public static void drawClippedButton(final ScaledGraphics graphics, final boolean selected, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        graphics.setColor(FramePainter.constants[1]);
        // Left cap, right cap and repeated middle tiles taken from the button sprite sheet
        if (isNonZero(selected ? 1 : 0)) {
            // Selected pieces come from sheet rows 81 (left cap), 135 (right cap) and 108 (middle
            // tile). Each piece is 29 wide and 27 tall and is taken from sheet x 0.
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[20], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x, y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[23], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[21], y, FramePainter.constants[1]);
            // This extra middle tile sits against the right cap and covers whatever the whole
            // tiles below leave open. For width 150, (150 - 58) / 29 = 3 tiles at x+29, x+58 and
            // x+87 reach x+116. This tile then spans x+92 to x+121, and the cap spans x+121 to
            // x+150.
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[24], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[25], y, FramePainter.constants[1]);
            int i = FramePainter.constants[1];
            // Integer division rounds toward zero, so any width under 87 gives zero tiles. For a
            // width under 58 the extra tile also lands left of x: width 40 puts it at x - 18.
            while (isLessThan(i, (width - FramePainter.constants[25]) / FramePainter.constants[21])) {
                graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[24], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + FramePainter.constants[21] + i * FramePainter.constants[21], y, FramePainter.constants[1]);
                ++i;
                "".length();
                if (-(0x75 ^ 0x52 ^ (0xB0 ^ 0x92)) >= 0) {
                    return;
                }
            }
        }
        else {
            // Unselected pieces use rows 0 (left cap), 54 (right cap) and 27 (middle tile), laid
            // out exactly as in the selected branch.
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[1], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x, y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[26], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[21], y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[22], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[25], y, FramePainter.constants[1]);
            for (int j = FramePainter.constants[1]; isLessThan(j, (width - FramePainter.constants[25]) / FramePainter.constants[21]); ++j) {
                graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[22], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + FramePainter.constants[21] + j * FramePainter.constants[21], y, FramePainter.constants[1]);
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
        }
        // The clip starts 3 in from the left edge and 1 down from the top, and its width and
        // height are each reduced by constants[9].
        graphics.setClip(x + FramePainter.constants[7], y + FramePainter.constants[3], width - FramePainter.constants[9], height - FramePainter.constants[9]);
        Fonts.normal.drawString(graphics, text, textX, textY, FramePainter.constants[1]);
    }

    /**
     * Fills the box with boxColor, then draws three nested 1-pixel outlines. drawRect covers width
     * + 1 pixels, so colour 0 rings x-2 to x+width+1, constants[28] rings x-1 to x+width, and
     * constants[29] traces the fill's own edge from x to x+width-1.
     */
    public static void drawFramedBox(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(FramePainter.boxColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(FramePainter.constants[1]);
        graphics.drawRect(x - FramePainter.constants[5], y - FramePainter.constants[5], width + FramePainter.constants[7], height + FramePainter.constants[7]);
        graphics.setColor(FramePainter.constants[28]);
        graphics.drawRect(x - FramePainter.constants[3], y - FramePainter.constants[3], width + FramePainter.constants[3], height + FramePainter.constants[3]);
        graphics.setColor(FramePainter.constants[29]);
        graphics.drawRect(x, y, width - FramePainter.constants[3], height - FramePainter.constants[3]);
        // Decorated screens add corner art. frameImages[0] goes at the top-left as is, and the
        // same region is reused with transform codes 2, 1 and 3 for the top-right, bottom-left and
        // bottom-right corners. frameImages[1] is then centred over the top edge at x + width / 2.
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[FramePainter.constants[1]], x - FramePainter.constants[9], y - FramePainter.constants[7], FramePainter.constants[27]);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[5], x + width + FramePainter.constants[9], y - FramePainter.constants[7], DrawFlags.topRightCorner);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[3], x - FramePainter.constants[9], y + height + FramePainter.constants[7], DrawFlags.bottomLeftCorner);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[7], x + width + FramePainter.constants[9], y + height + FramePainter.constants[7], DrawFlags.bottomRightCorner);
            graphics.drawImage(Screen.frameImages[FramePainter.constants[3]], x + width / FramePainter.constants[5], y - FramePainter.constants[9], DrawFlags.centerAnchor);
        }
    }

    /**
     * Fills the rectangle in boxColor only, the same fill drawFramedBox uses but with no outlines
     * or corners.
     */
    public static void fillBackground(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(FramePainter.boxColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Draws the button as a left cap, a run of 29-pixel middle tiles, one filler tile and a right
     * cap, all 27 tall from y. The text follows at (textX, textY) with no clipping, so text wider
     * than the button runs past its edges. The tiling matches drawClippedButton.
     */
    public static void drawButton(final ScaledGraphics graphics, final boolean selected, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        graphics.setColor(FramePainter.constants[1]);
        if (isNonZero(selected ? 1 : 0)) {
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[20], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x, y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[23], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[21], y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[24], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[25], y, FramePainter.constants[1]);
            int i = FramePainter.constants[1];
            while (isLessThan(i, (width - FramePainter.constants[25]) / FramePainter.constants[21])) {
                graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[24], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + FramePainter.constants[21] + i * FramePainter.constants[21], y, FramePainter.constants[1]);
                ++i;
                "".length();
                if (-(0x6E ^ 0x5F ^ (0xDB ^ 0x86)) >= 0) {
                    return;
                }
            }
        }
        else {
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[1], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x, y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[26], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[21], y, FramePainter.constants[1]);
            graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[22], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + width - FramePainter.constants[25], y, FramePainter.constants[1]);
            for (int j = FramePainter.constants[1]; isLessThan(j, (width - FramePainter.constants[25]) / FramePainter.constants[21]); ++j) {
                graphics.drawRegion(GameImages.buttonSheet, FramePainter.constants[1], FramePainter.constants[22], FramePainter.constants[21], FramePainter.constants[22], FramePainter.constants[1], x + FramePainter.constants[21] + j * FramePainter.constants[21], y, FramePainter.constants[1]);
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // Colour 0 was set at the start, before the sprite regions were drawn.
        Fonts.normal.drawString(graphics, text, textX, textY, FramePainter.constants[1]);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isEqual(final int n, final int other) {
        return n == other;
    }

    /**
     * Draws the same outlines and decorated corners as drawFramedBox without the boxColor fill.
     * The offsets are duplicated, so changing one routine means changing the other to keep the
     * frames matching.
     */
    public static void drawBorder(final int x, final int y, final int width, final int height, final ScaledGraphics graphics) {
        graphics.setColor(FramePainter.constants[1]);
        graphics.drawRect(x - FramePainter.constants[5], y - FramePainter.constants[5], width + FramePainter.constants[7], height + FramePainter.constants[7]);
        graphics.setColor(FramePainter.constants[28]);
        graphics.drawRect(x - FramePainter.constants[3], y - FramePainter.constants[3], width + FramePainter.constants[3], height + FramePainter.constants[3]);
        graphics.setColor(FramePainter.constants[29]);
        graphics.drawRect(x, y, width - FramePainter.constants[3], height - FramePainter.constants[3]);
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[FramePainter.constants[1]], x - FramePainter.constants[9], y - FramePainter.constants[7], FramePainter.constants[27]);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[5], x + width + FramePainter.constants[9], y - FramePainter.constants[7], DrawFlags.topRightCorner);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[3], x - FramePainter.constants[9], y + height + FramePainter.constants[7], DrawFlags.bottomLeftCorner);
            graphics.drawRegion(Screen.frameImages[FramePainter.constants[1]], FramePainter.constants[1], FramePainter.constants[1], Screen.cornerWidth, Screen.cornerHeight, FramePainter.constants[7], x + width + FramePainter.constants[9], y + height + FramePainter.constants[7], DrawFlags.bottomRightCorner);
            graphics.drawImage(Screen.frameImages[FramePainter.constants[3]], x + width / FramePainter.constants[5], y - FramePainter.constants[9], DrawFlags.centerAnchor);
        }
    }

    public FramePainter() {
        super();
        final int[] table = new int[FramePainter.constants[0]];
        table[FramePainter.constants[1]] = FramePainter.constants[2];
        table[FramePainter.constants[3]] = FramePainter.constants[4];
        table[FramePainter.constants[5]] = FramePainter.constants[6];
        table[FramePainter.constants[7]] = FramePainter.constants[8];
        table[FramePainter.constants[9]] = FramePainter.constants[10];
        table[FramePainter.constants[11]] = FramePainter.constants[12];
        table[FramePainter.constants[13]] = FramePainter.constants[14];
    }
    // Table of offsets, sprite coordinates and colours used by the drawing routines
    private static void initConstants() {
        (FramePainter.constants = new int[36])[0] = (0x29 ^ 0x2E);
        // Entries 1, 3, 5 and 7 are 0 to 3. The larger entries hold colours and sprite-sheet
        // coordinates read by the drawing routines.
        FramePainter.constants[1] = 0;
        FramePainter.constants[2] = -(~0x2A24 & 0x6BBF) & (~0xE01 & 0xF3FFFB);
        FramePainter.constants[3] = " ".length();
        FramePainter.constants[4] = -(-(~0x1218 & 0x379B) & (~0x250 & 0x32503FF7));
        FramePainter.constants[5] = "  ".length();
        FramePainter.constants[6] = -(~0x1BC2 & 0x3BFB) & (~0x80 & 0x2275FC);
        FramePainter.constants[7] = "   ".length();
        FramePainter.constants[8] = -(~0x1824 & 0x386D) & (~0x24 & 0xF9FBEF);
        FramePainter.constants[9] = (0x40 ^ 0x44);
        FramePainter.constants[10] = -(~0x4322 & 0x4BB3) & (~0 & 0xF2BFFD);
        FramePainter.constants[11] = 5;
        FramePainter.constants[12] = ~0x2FCA & 0xC57FFF;
        FramePainter.constants[13] = (0x19 ^ 0x79 ^ (0x61 ^ 0x7));
        FramePainter.constants[14] = ~0x724 & 0x2F777E;
        FramePainter.constants[15] = (0x7A ^ 0x71);
        FramePainter.constants[16] = (0x83 ^ 0x89);
        FramePainter.constants[17] = 35;
        FramePainter.constants[18] = 71;
        FramePainter.constants[19] = ~0x2136 & 0x88A9BE;
        FramePainter.constants[20] = 81;
        FramePainter.constants[21] = 29;
        FramePainter.constants[22] = 27;
        FramePainter.constants[23] = 135;
        FramePainter.constants[24] = 108;
        FramePainter.constants[25] = 58;
        FramePainter.constants[26] = 54;
        FramePainter.constants[27] = 20;
        FramePainter.constants[28] = -(~0x44B2 & 0x4DBB) & (~0x223 & 0xD4DFFF);
        FramePainter.constants[29] = ~0x2210 & 0x576B59;
        FramePainter.constants[30] = -(~0x76FC & 0x7FFF) & (~0x14ED & 0x643FEF);
        FramePainter.constants[31] = ~0x4411 & 0x927611;
        FramePainter.constants[32] = -(~0x440 & 0x2EE2) & (~0x110 & 0x3C3FB1);
        FramePainter.constants[33] = -(~0x418 & 0x143D) & (~0x2099 & 0xE87FBD);
        FramePainter.constants[34] = -" ".length() & (~0 & 0xFFFFFF);
        FramePainter.constants[35] = 24;
    }
    
    static {
        // Must run first, because each public field below is copied out of the table it builds.
        initConstants();
        FramePainter.boxColor = FramePainter.constants[30];
        FramePainter.highlightColor = FramePainter.constants[31];
        FramePainter.fieldColor = FramePainter.constants[32];
        FramePainter.drawBorderedBox = FramePainter.constants[33];
        FramePainter.drawTextList = FramePainter.constants[34];
        // dividerHeight becomes 24, the strip drawSoftKeyBar fills at the bottom of the screen.
        FramePainter.dividerHeight = FramePainter.constants[35];
    }
}
