/**
 * Picks one of three character slots. A single shared instance comes from initConstants, and the
 * layout is fixed at construction from the screen size and touch support.
 */
public final class CharacterSelectScreen extends BaseScreen implements ButtonListener {

    public String labels[];
    public int values[];
    public String captions[];
    public int headSpriteIds[];
    public int torsoSpriteIds[];
    public int legSpriteIds[];
    public int footSpriteIds[];
    public byte animFrames[];

    private UiButton backButton;
    public boolean isEmpty;
    private static CharacterSelectScreen instance;
    public int selectedIndex;
    public static String selectedName = "";
    private int originX;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private int cellSpacing;
    private int cooldown;

    public CharacterSelectScreen() {
        isEmpty = true;
        cellWidth = 48;
        cellHeight = 85;
        // Screens narrower than 160 get 32 px cells so the three cells still fit.
        if (MainCanvas.screenWidth < 160) {
            cellWidth = 32;
        }
        cellSpacing = 7;
        // Centres three bare cell widths, then shifts left. For example, width 176 with 48 px
        // cells gives ((176 - 144) >> 1) - 5 = 11.
        originX = ((MainCanvas.screenWidth - 3 * cellWidth) >> 1) - 5;
        originY = MainCanvas.centerY - (cellHeight >> 1) + 10;
        // Touch screens wider than 200 replace the whole key layout with larger cells.
        if (MainCanvas.touchScreen && MainCanvas.screenWidth > 200) {
            cellWidth = 74;
            cellSpacing = 25;
            cellHeight = 110;
            originX = ((MainCanvas.screenWidth - 3 * cellWidth) >> 1) - 20;
            originY = MainCanvas.centerY - (cellHeight >> 1);
            // From 201 to 319 wide, spacing drops to 6. For example, width 240 gives ((240 - 222)
            // >> 1) - 6 = 3.
            if (MainCanvas.screenWidth < 320) {
                cellSpacing = 6;
                originX = ((MainCanvas.screenWidth - 3 * cellWidth) >> 1) - 6;
            }
        }
        sideSprite = null;
        backButton = new UiButton(Texts.selectLabel, this, 1000, null);
        topSprite = new UiButton("", this, 1000, null);
        bottomSprite = new UiButton(Texts.exitLabel, this, 1001, null);
        // Key layouts put the select command on the side. Touch layouts drop the top and side
        // buttons and keep only exit.
        sideSprite = backButton;
        if (MainCanvas.touchScreen) {
            topSprite = null;
            sideSprite = null;
        }
        if (MainCanvas.touchScreen && MainCanvas.screenWidth >= 320) {
            // Width 320 places exit at x = 248, 26 px above the bottom.
            bottomSprite.x = (MainCanvas.screenWidth / 2) + 88;
            bottomSprite.y = (MainCanvas.screenHeight - 26);
        }
    }
    public static CharacterSelectScreen initConstants() {
        if (instance == null) {
            instance = new CharacterSelectScreen();
        }
        return instance;
    }

    /**
     * Releases loaded resources and collects garbage before showing. If every slot is empty, this
     * goes straight to character creation. isEmpty is only ever cleared here and never set back to
     * true.
     */
    public void show() {
        Loader.releaseAll();
        System.gc();
        super.show();
        // labels must be non-null before show is called.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            CreateCharacterScreen.initConstants().show();
        }
    }

    public void hideNotify() {
        // Scrolls the background one step per call. It wraps to 100 once past three screen widths
        // plus 100, which is 628 at width 176.
        if ((World.backgroundOffset += 1) > ((MainCanvas.screenWidth * 3) + 100)) {
            World.backgroundOffset = 100;
        }
        // a tap on a cell starts the selected character after a short delay
        if (cooldown > 0) {
            cooldown -= 1;
            // A release outside the cells sets selectedIndex to -1, so the countdown then starts
            // nothing.
            if (cooldown == 0 && selectedIndex >= 0) {
                startSelected();
            }
        }
    }

    /**
     * keys[6] moves the selection right and keys[4] moves it left, both wrapping within 0..2.
     */
    public void updateSprites() {
        super.updateSprites();
        if (MainCanvas.keys[6]) {
            selectedIndex += 1;
            if (selectedIndex >= 3) {
                selectedIndex = 0;
            }
        }
        if (MainCanvas.keys[4]) {
            selectedIndex -= 1;
            if (selectedIndex < 0) {
                selectedIndex = 2;
            }
        }
        if (MainCanvas.pointerDown) {
            if (MainCanvas.isPointerIn(originX, originY, 3 * (cellWidth + cellSpacing), cellHeight)) {
                // The column comes from the pointer offset divided by one cell plus its gap. For
                // example, originX 11 and a step of 55 with pointerX 70 gives 59 / 55 = 1. A tap
                // in a gap picks the cell to its left. The clamps keep the result within 0..2.
                int tempIndex = (MainCanvas.pointerX - originX) / (cellWidth + cellSpacing);
                if (tempIndex > 2) {
                    tempIndex = 2;
                }
                if (tempIndex < 0) {
                    tempIndex = 0;
                }
                selectedIndex = tempIndex;
            }
        }
        // Releasing inside the row arms a 5-tick delay before starting. Releasing outside it
        // clears the selection.
        if (MainCanvas.pointerReleased) {
            if (MainCanvas.isPointerIn(originX, originY, 3 * (cellWidth + cellSpacing), cellHeight)) {
                cooldown = 5;
            } else {
                selectedIndex = -1;
            }
        }
        // Input is cleared after every update, so each press or tap is handled once.
        MainCanvas.clearKeys();
        MainCanvas.clearPointer();
    }

    /**
     * 1001 stops request processing before quitting. 1000 starts the selected slot.
     */
    public void onCommand(int aSource, Object aParam) {
        switch (aSource) {
            default:
                break;

            case 1001:
                RequestManager.getInstance().stop();
                MainCanvas.midlet.quit();
                break;

            case 1000:
                startSelected();
                break;
        }
    }

    /**
     * Cells are drawn first and characters over them. super.paint runs last so the buttons stay on
     * top.
     */
    public void paint(GraphicsContext aGraphics) {
        MainCanvas.drawBackground(aGraphics);
        for (int i = 0; i < 3; i++) {
            if (selectedIndex == i) {
                UiPainter.fillFrame((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
            } else {
                UiPainter.fillBox((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
            }
            UiPainter.drawBorderedBox((originX + (i * (cellWidth + cellSpacing))), originY, cellWidth, cellHeight, aGraphics);
        }
        for (int i = 0; i < 3; i++) {
            // An empty slot shows only its blank cell.
            if (labels[i] == null) {
                continue;
            }
            // The sprite ids must be valid indexes into World.spriteSets.
            SpriteSet headSprite = World.spriteSets[headSpriteIds[i]];
            SpriteSet torsoSprite = World.spriteSets[torsoSpriteIds[i]];
            SpriteSet legSprite = World.spriteSets[legSpriteIds[i]];
            SpriteSet footSprite = World.spriteSets[footSpriteIds[i]];
            // fall back to the default head frames when the set is incomplete or not loaded
            if (headSprite.frames == null || headSprite.frames.length < 8) {
                CharacterSprites.initConstants();
                headSprite = CharacterSprites.getFrame(animFrames[i]);
            } else {
                // One missing or unloaded frame is enough to switch the head to the default
                // frames.
                for (int count = 0; count < headSprite.frames.length; count++) {
                    if (headSprite.frames[count] == null || !ImageUtil.isLoaded(headSprite.frames[count].image)) {
                        CharacterSprites.initConstants();
                        headSprite = CharacterSprites.getFrame(animFrames[i]);
                        break;
                    }
                }
            }
            int centerX = originX + i * (cellWidth + cellSpacing) + cellWidth / 2;
            // The key layout shows details above the row for the selected slot only. The touch
            // layout labels every cell beneath its figure.
            if (!MainCanvas.touchScreen) {
                int baseY = originY + cellHeight / 2 + 16;
                // Parts draw in the order foot, torso, leg, head, so later parts overlap earlier
                // ones. Each animFrames[0][part] row gives a frame index, an x offset and a y
                // offset, and the y offset is subtracted.
                ImageUtil.drawImage(aGraphics, footSprite.frames[CharacterSprites.animFrames[0][3][0]].image, (centerX + CharacterSprites.animFrames[0][3][1] + footSprite.frames[CharacterSprites.animFrames[0][3][0]].offsetX), (baseY - CharacterSprites.animFrames[0][3][2] + footSprite.frames[CharacterSprites.animFrames[0][3][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].image, (centerX + CharacterSprites.animFrames[0][1][1] + torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].offsetX), (baseY - CharacterSprites.animFrames[0][1][2] + torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, legSprite.frames[CharacterSprites.animFrames[0][2][0]].image, (centerX + CharacterSprites.animFrames[0][2][1] + legSprite.frames[CharacterSprites.animFrames[0][2][0]].offsetX), (baseY - CharacterSprites.animFrames[0][2][2] + legSprite.frames[CharacterSprites.animFrames[0][2][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, headSprite.frames[CharacterSprites.animFrames[0][0][0]].image, (centerX + CharacterSprites.animFrames[0][0][1] + headSprite.frames[CharacterSprites.animFrames[0][0][0]].offsetX), (baseY - CharacterSprites.animFrames[0][0][2] + headSprite.frames[CharacterSprites.animFrames[0][0][0]].offsetY), 0, 0);
                if (selectedIndex == i) {
                    Fonts.titleFont.drawText(aGraphics, (((Texts.statLabels[0] + ": ") + labels[i])), MainCanvas.centerX, (originY - 45), 2);
                    Fonts.textFont.drawTextColored(aGraphics, (((Texts.statLabels[1] + ": ") + values[i])), MainCanvas.centerX, (originY - 28), 2, Fonts.textColor);
                    Fonts.textFont.drawTextColored(aGraphics, captions[i], MainCanvas.centerX, (originY - 16), 2, Fonts.textColor);
                }
            } else {
                int baseY = originY + cellHeight / 2 - 5;
                ImageUtil.drawImage(aGraphics, footSprite.frames[CharacterSprites.animFrames[0][3][0]].image, (centerX + CharacterSprites.animFrames[0][3][1] + footSprite.frames[CharacterSprites.animFrames[0][3][0]].offsetX), (baseY - CharacterSprites.animFrames[0][3][2] + footSprite.frames[CharacterSprites.animFrames[0][3][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].image, (centerX + CharacterSprites.animFrames[0][1][1] + torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].offsetX), (baseY - CharacterSprites.animFrames[0][1][2] + torsoSprite.frames[CharacterSprites.animFrames[0][1][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, legSprite.frames[CharacterSprites.animFrames[0][2][0]].image, (centerX + CharacterSprites.animFrames[0][2][1] + legSprite.frames[CharacterSprites.animFrames[0][2][0]].offsetX), (baseY - CharacterSprites.animFrames[0][2][2] + legSprite.frames[CharacterSprites.animFrames[0][2][0]].offsetY), 0, 0);
                ImageUtil.drawImage(aGraphics, headSprite.frames[CharacterSprites.animFrames[0][0][0]].image, (centerX + CharacterSprites.animFrames[0][0][1] + headSprite.frames[CharacterSprites.animFrames[0][0][0]].offsetX), (baseY - CharacterSprites.animFrames[0][0][2] + headSprite.frames[CharacterSprites.animFrames[0][0][0]].offsetY), 0, 0);
                Fonts.titleFont.drawText(aGraphics, labels[i], centerX, (originY + cellHeight / 2 + 5), 2);
                Fonts.textFont.drawText(aGraphics, (((Texts.statLabels[1] + ": ") + values[i])), centerX, (originY + cellHeight / 2 + 22), 2);
                // Captions are left out at 200 px or narrower.
                if (MainCanvas.screenWidth > 200) {
                    Fonts.textFont.drawText(aGraphics, captions[i], centerX, (originY + cellHeight / 2 + 34), 2);
                }
            }
        }
        super.paint(aGraphics);
    }

    /**
     * selectedIndex must be 0..2. A filled slot sends the selection and marks the canvas busy. An
     * empty slot opens character creation.
     */
    private void startSelected() {
        if (labels[selectedIndex] != null) {
            selectedName = labels[selectedIndex];
            GameClient.getInstance().selectCharacter(labels[selectedIndex]);
            MainCanvas.showMessage(Texts.loadingText);
            MainCanvas.busy = true;
        } else {
            CreateCharacterScreen.initConstants().show();
        }
    }
}
