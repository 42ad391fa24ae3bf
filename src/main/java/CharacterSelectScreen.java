/**
 * Picks one of three character slots. A single shared instance comes from getInstance, and the
 * layout is fixed at construction from the screen size and touch support.
 */
public final class CharacterSelectScreen extends Screen implements ButtonListener {

    /**
     * Slot data arrays, indexed by cell 0 to 2; paint reads indexes 0 to 2 of each, so each needs
     * at least three entries, and a null name marks an empty slot.
     */
    public String names[];
    public int levels[];
    public String captions[];
    public int headSpriteIds[];
    public int torsoSpriteIds[];
    public int legSpriteIds[];
    public int footSpriteIds[];
    public byte genders[];

    private UiButton selectButton;
    /**
     * Starts true; show clears it once any name is non-null, and nothing in this class sets it
     * back to true.
     */
    public boolean isEmpty;
    private static CharacterSelectScreen instance;
    /**
     * 0 to 2 for a highlighted cell, or -1 after a pointer release outside the cells; as an int
     * field it starts at 0.
     */
    public int selectedIndex;
    public static String selectedName = "";
    private int originX;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private int cellSpacing;
    /**
     * Updates left before a tap-triggered start; 0 means none is pending.
     */
    private int startDelay;

    public CharacterSelectScreen() {
        isEmpty = true;
        cellWidth = 48;
        cellHeight = 85;
        // Narrow screens get 32 px cells; the height stays 85.
        if (GameCanvas.screenWidth < 160) {
            cellWidth = 32;
        }
        cellSpacing = 7;
        // Centres three bare cells, ignoring spacing, then shifts 5 px left; for width 176: (176 -
        // 144) >> 1 = 16, minus 5 gives 11.
        originX = ((GameCanvas.screenWidth - 3 * cellWidth) >> 1) - 5;
        originY = GameCanvas.centerY - (cellHeight >> 1) + 10;
        // Touch screens wider than 200 px use 74 by 110 cells; at width 360, originX = ((360 -
        // 222) >> 1) - 20 = 49.
        if (GameCanvas.touchScreen && GameCanvas.screenWidth > 200) {
            cellWidth = 74;
            cellSpacing = 25;
            cellHeight = 110;
            originX = ((GameCanvas.screenWidth - 3 * cellWidth) >> 1) - 20;
            originY = GameCanvas.centerY - (cellHeight >> 1);
            // Between 201 and 319 px the spacing drops to 6; for width 240, originX = ((240 - 222)
            // >> 1) - 6 = 3.
            if (GameCanvas.screenWidth < 320) {
                cellSpacing = 6;
                originX = ((GameCanvas.screenWidth - 3 * cellWidth) >> 1) - 6;
            }
        }
        leftButton = null;
        selectButton = new UiButton(Texts.selectLabel, this, 1000, null);
        // The middle button shares action 1000 with select, so either one starts the highlighted
        // slot.
        middleButton = new UiButton("", this, 1000, null);
        rightButton = new UiButton(Texts.exitLabel, this, 1001, null);
        leftButton = selectButton;
        // Touch screens drop the left and middle buttons, leaving only exit; selection then
        // happens by tapping cells, through handleInput and update.
        if (GameCanvas.touchScreen) {
            middleButton = null;
            leftButton = null;
        }
        if (GameCanvas.touchScreen && GameCanvas.screenWidth >= 320) {
            // On wide touch screens exit moves 88 px right of centre and 26 px above the bottom.
            rightButton.x = (GameCanvas.screenWidth / 2) + 88;
            rightButton.y = (GameCanvas.screenHeight - 26);
        }
    }
    /**
     * Lazily creates the single instance; its layout is computed then, from the screen size at
     * that moment, and never recomputed.
     */
    public static CharacterSelectScreen getInstance() {
        if (instance == null) {
            instance = new CharacterSelectScreen();
        }
        return instance;
    }

    public void show() {
        // Frees everything Loader holds and requests garbage collection before showing.
        Loader.releaseAll();
        System.gc();
        super.show();
        // names must be non-null before show is called.
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                isEmpty = false;
                break;
            }
        }
        // With all three names null, control passes straight to character creation.
        if (isEmpty) {
            CreateCharScr.getInstance().show();
        }
    }

    public void update() {
        // Scrolls the shared background 1 px per update, wrapping back to 100 once it passes three
        // screen widths plus 100.
        if ((GameCanvas.backgroundX += 1) > ((GameCanvas.screenWidth * 3) + 100)) {
            GameCanvas.backgroundX = 100;
        }
        // a tap on a cell starts the selected character after a short delay
        if (startDelay > 0) {
            startDelay -= 1;
            // The index is checked again at zero because a later release outside the cells sets it
            // to -1, which cancels the pending start.
            if (startDelay == 0 && selectedIndex >= 0) {
                startSelected();
            }
        }
    }

    public void handleInput() {
        super.handleInput();
        // Key slot 6 steps to the next cell and slot 4 to the previous, wrapping 2 to 0 and 0 to
        // 2.
        if (GameCanvas.keyPressed[6]) {
            selectedIndex += 1;
            if (selectedIndex >= 3) {
                selectedIndex = 0;
            }
        }
        if (GameCanvas.keyPressed[4]) {
            selectedIndex -= 1;
            if (selectedIndex < 0) {
                selectedIndex = 2;
            }
        }
        if (GameCanvas.pointerDown) {
            // The hit box spans three cell-plus-spacing steps, trailing gap included; with originX
            // 11 and step 55, pointerX 70 gives column 59 / 55 = 1, and the clamps keep it in 0 to
            // 2.
            if (GameCanvas.isPointerIn(originX, originY, 3 * (cellWidth + cellSpacing), cellHeight)) {
                int column = (GameCanvas.pointerX - originX) / (cellWidth + cellSpacing);
                if (column > 2) {
                    column = 2;
                }
                if (column < 0) {
                    column = 0;
                }
                selectedIndex = column;
            }
        }
        // A release inside the row arms a 5-update delay before starting; one outside deselects.
        if (GameCanvas.pointerReleased) {
            if (GameCanvas.isPointerIn(originX, originY, 3 * (cellWidth + cellSpacing), cellHeight)) {
                startDelay = 5;
            } else {
                selectedIndex = -1;
            }
        }
        // Clearing input on each call means a press or tap is acted on once.
        GameCanvas.clearKeyPressed();
        GameCanvas.clearPointer();
    }

    public void onCommand(int actionId, Object aParam) {
        // Action 1001 closes the network client and quits; 1000 starts the highlighted slot; other
        // ids do nothing.
        switch (actionId) {
            default:
                break;

            case 1001:
                NetClient.getInstance().close();
                GameCanvas.midlet.quit();
                break;

            case 1000:
                startSelected();
                break;
        }
    }

    public void paint(ScaledGraphics aGraphics) {
        GameCanvas.drawBackground(aGraphics);
        // Each cell gets a fill, the highlighted one a panel, then a border, whether or not its
        // slot holds a character.
        for (int i = 0; i < 3; i++) {
            if (selectedIndex == i) {
                FramePainter.fillPanel((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
            } else {
                FramePainter.fillBackground((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
            }
            FramePainter.drawBorder((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
        }
        for (int i = 0; i < 3; i++) {
            if (names[i] == null) {
                continue;
            }
            // The sprite ids must be valid indexes into GameScreen.partSets.
            PartSet headSprite = GameScreen.partSets[headSpriteIds[i]];
            PartSet torsoSprite = GameScreen.partSets[torsoSpriteIds[i]];
            PartSet legSprite = GameScreen.partSets[legSpriteIds[i]];
            PartSet footSprite = GameScreen.partSets[footSpriteIds[i]];
            // fall back to the default head frames when the set is incomplete or not loaded
            if (headSprite.frames == null || headSprite.frames.length < 8) {
                Actor.getInstance();
                headSprite = Actor.getFrame(genders[i]);
            } else {
                // Any null frame, or frame whose image is not loaded, also swaps in the gender
                // default for the whole head.
                for (int count = 0; count < headSprite.frames.length; count++) {
                    if (headSprite.frames[count] == null || !SmallImage.isLoaded(headSprite.frames[count].imageId)) {
                        Actor.getInstance();
                        headSprite = Actor.getFrame(genders[i]);
                        break;
                    }
                }
            }
            int centerX = originX + i * (cellWidth + cellSpacing) + cellWidth / 2;
            if (!GameCanvas.touchScreen) {
                // Key layout: the figure base is 16 px below the cell middle, and details of the
                // highlighted slot appear above the row, centred on the screen.
                int baseY = originY + cellHeight / 2 + 16;
                // Parts draw in the order foot, torso, leg, head, so later parts overlap earlier
                // ones. Each Actor.partOffsets[0][part] row gives a frame index, an x offset and a y
                // offset, and the y offset is subtracted.
                SmallImage.drawImage(aGraphics, footSprite.frames[Actor.partOffsets[0][3][0]].imageId, (centerX + Actor.partOffsets[0][3][1] + footSprite.frames[Actor.partOffsets[0][3][0]].dx), (baseY - Actor.partOffsets[0][3][2] + footSprite.frames[Actor.partOffsets[0][3][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, torsoSprite.frames[Actor.partOffsets[0][1][0]].imageId, (centerX + Actor.partOffsets[0][1][1] + torsoSprite.frames[Actor.partOffsets[0][1][0]].dx), (baseY - Actor.partOffsets[0][1][2] + torsoSprite.frames[Actor.partOffsets[0][1][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, legSprite.frames[Actor.partOffsets[0][2][0]].imageId, (centerX + Actor.partOffsets[0][2][1] + legSprite.frames[Actor.partOffsets[0][2][0]].dx), (baseY - Actor.partOffsets[0][2][2] + legSprite.frames[Actor.partOffsets[0][2][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, headSprite.frames[Actor.partOffsets[0][0][0]].imageId, (centerX + Actor.partOffsets[0][0][1] + headSprite.frames[Actor.partOffsets[0][0][0]].dx), (baseY - Actor.partOffsets[0][0][2] + headSprite.frames[Actor.partOffsets[0][0][0]].dy), 0, 0);
                if (selectedIndex == i) {
                    Fonts.titleFont.drawString(aGraphics, (((Texts.statLabels[0] + ": ") + names[i])), GameCanvas.centerX, (originY - 45), 2);
                    Fonts.textFont.drawString(aGraphics, (((Texts.statLabels[1] + ": ") + levels[i])), GameCanvas.centerX, (originY - 28), 2, Fonts.textColor);
                    Fonts.textFont.drawString(aGraphics, captions[i], GameCanvas.centerX, (originY - 16), 2, Fonts.textColor);
                }
            } else {
                // Touch layout: the figure base is 5 px above the cell middle, with name and level
                // printed under it in each filled cell, and the caption too when the screen is
                // wider than 200 px.
                int baseY = originY + cellHeight / 2 - 5;
                SmallImage.drawImage(aGraphics, footSprite.frames[Actor.partOffsets[0][3][0]].imageId, (centerX + Actor.partOffsets[0][3][1] + footSprite.frames[Actor.partOffsets[0][3][0]].dx), (baseY - Actor.partOffsets[0][3][2] + footSprite.frames[Actor.partOffsets[0][3][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, torsoSprite.frames[Actor.partOffsets[0][1][0]].imageId, (centerX + Actor.partOffsets[0][1][1] + torsoSprite.frames[Actor.partOffsets[0][1][0]].dx), (baseY - Actor.partOffsets[0][1][2] + torsoSprite.frames[Actor.partOffsets[0][1][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, legSprite.frames[Actor.partOffsets[0][2][0]].imageId, (centerX + Actor.partOffsets[0][2][1] + legSprite.frames[Actor.partOffsets[0][2][0]].dx), (baseY - Actor.partOffsets[0][2][2] + legSprite.frames[Actor.partOffsets[0][2][0]].dy), 0, 0);
                SmallImage.drawImage(aGraphics, headSprite.frames[Actor.partOffsets[0][0][0]].imageId, (centerX + Actor.partOffsets[0][0][1] + headSprite.frames[Actor.partOffsets[0][0][0]].dx), (baseY - Actor.partOffsets[0][0][2] + headSprite.frames[Actor.partOffsets[0][0][0]].dy), 0, 0);
                Fonts.titleFont.drawString(aGraphics, names[i], centerX, (originY + cellHeight / 2 + 5), 2);
                Fonts.textFont.drawString(aGraphics, (((Texts.statLabels[1] + ": ") + levels[i])), centerX, (originY + cellHeight / 2 + 22), 2);
                if (GameCanvas.screenWidth > 200) {
                    Fonts.textFont.drawString(aGraphics, captions[i], centerX, (originY + cellHeight / 2 + 34), 2);
                }
            }
        }
        // Called last so the buttons paint over the cells.
        super.paint(aGraphics);
    }

    private void startSelected() {
        // selectedIndex must be 0 to 2 here. A filled slot records its name, sends it through
        // Service, shows the loading text and sets GameCanvas.busy; an empty slot opens character
        // creation instead.
        if (names[selectedIndex] != null) {
            selectedName = names[selectedIndex];
            Service.getInstance().selectCharacter(names[selectedIndex]);
            GameCanvas.showMessage(Texts.loadingText);
            GameCanvas.busy = true;
        } else {
            CreateCharScr.getInstance().show();
        }
    }
}
