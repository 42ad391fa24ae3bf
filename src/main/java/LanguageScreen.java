/**
 * Two-entry language picker. highlightedRow is the highlighted row, and -1 means no row.
 */
public final class LanguageScreen extends Screen implements ButtonListener
{
	/**
	 * Touch screens keep -1 after show, so no row is highlighted until a press.
	 */
	private int highlightedRow = -1;
	private int boxX;
	private int boxY;
	private int boxWidth;
	private int boxHeight;

	private static int[] constants;

	static {
		initConstants();
	}

	public final void handleInput()
	{
		// Any of these keys toggles between the two entries
		if (!isZero(GameCanvas.keyPressed[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0) || !isZero(GameCanvas.keyPressed[constants[4]] ? 1 : 0) || isNonZero(GameCanvas.keyPressed[constants[31]] ? 1 : 0))
		{
			// constants[6] is 1 and constants[2] is 0, so 0 becomes 1, while 1 or -1 becomes 0.
			this.highlightedRow = isZero(this.highlightedRow) ? constants[6] : constants[2];
		}
		// The hit area starts constants[15] (10) right of boxX and constants[33] (45) below boxY.
		// It is constants[34] (70) tall, which is two rows of constants[19] (35).
		if (isNonZero(GameCanvas.isPointerClick ? 1 : 0) && isNonZero(GameCanvas.isPointerIn(this.boxX + constants[15], this.boxY + constants[33], this.boxWidth - constants[15], constants[34]) ? 1 : 0))
		{
			if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
				// The row is the press height divided by the row pitch: a press 40 below the
				// area's top gives 40 / 35 = row 1.
				this.highlightedRow = (GameCanvas.pointerY - (this.boxY + constants[33])) / constants[19];
			}
			// With no press recorded, the current highlightedRow is applied. In onCommand, any
			// value other than 0, including -1, selects the second language. This call only has an
			// effect if constants[16] matches the case handled there.
			onCommand(constants[16], null);
		}
		super.handleInput();
		// Clearing after super.handleInput makes each key press act only once.
		GameCanvas.clearKeyPressed();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}

	
	public final void paint(ScaledGraphics graphics)
	{
		graphics.setColor(constants[2]);
		graphics.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.drawBackground(graphics);
		FramePainter.drawFramedBox(this.boxX, this.boxY, this.boxWidth, this.boxHeight, graphics);
		graphics.setColor(FramePainter.fieldColor);
		// The title backdrop is sized from the title's width in titleFont, and the outline below
		// reuses the same rectangle.
		graphics.fillRoundRect(GameCanvas.centerX - Fonts.titleFont.getWidth(Texts.languageTitle) / constants[1] - constants[22], this.boxY + constants[23], Fonts.titleFont.getWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		graphics.setColor(FramePainter.highlightColor);
		graphics.drawRoundRect(GameCanvas.centerX - Fonts.titleFont.getWidth(Texts.languageTitle) / constants[1] - constants[22], this.boxY + constants[23], Fonts.titleFont.getWidth(Texts.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		Fonts.titleFont.drawString(graphics, Texts.languageTitle, GameCanvas.centerX, this.boxY + constants[22], constants[1]);
		String[] languages = Texts.languageNames;
		// Rows start constants[26] (50) below boxY and are 35 apart, each constants[28] (28) tall.
		int listY = this.boxY + constants[26];
		for (int index = constants[2]; lessThan(index, languages.length); index++)
		{
			graphics.setColor(FramePainter.fieldColor);
			graphics.fillRect(this.boxX + constants[15], listY + index * constants[19], this.boxWidth - constants[27], constants[28]);
			graphics.setColor(constants[29]);
			graphics.drawRect(this.boxX + constants[15], listY + index * constants[19], this.boxWidth - constants[27], constants[28]);
			// The highlighted row is filled again over its normal fill and outlined in
			// constants[30] instead of constants[29].
			if (equalsInt(index, this.highlightedRow))
			{
				graphics.setColor(FramePainter.highlightColor);
				graphics.fillRect(this.boxX + constants[15], listY + index * constants[19], this.boxWidth - constants[27], constants[28]);
				graphics.setColor(constants[30]);
				graphics.drawRect(this.boxX + constants[15], listY + index * constants[19], this.boxWidth - constants[27], constants[28]);
			}
			Fonts.menuFont.drawString(graphics, languages[index], this.boxX + this.boxWidth / constants[1], listY + index * constants[19] + constants[31], constants[1]);
		}
		super.paint(graphics);
		FramePainter.drawSoftKeys(graphics, leftButton, middleButton, rightButton);
	}

	private static boolean lessThan(int first, int second) {
		return first < second;
	}
	private static boolean equalsInt(int first, int second) {
		return first == second;
	}

	public final void update()
	{
		// The background scrolls by 1 per update. Past screenWidth * 3 + 100 it restarts at 100,
		// so a 240-wide screen wraps after 820.
		GameCanvas.backgroundX += constants[6];
		if (greaterThan(GameCanvas.backgroundX, GameCanvas.screenWidth * constants[32] + constants[7])) {
			GameCanvas.backgroundX = constants[7];
		}

		super.update();
	}

	private static boolean greaterThan(int first, int second) {
		return first > second;
	}

	public final void show()
	{
		GameCanvas.horizonY = GameCanvas.screenHeight;
		if (equalsInt(GameCanvas.displayMode, constants[1])) {
			GameCanvas.setBackground(constants[2]);
		} else {
			GameCanvas.setBackground(GameCanvas.backgroundType);
		}

		super.show();
		if (isNotNull(GameScreen.selectedTarget)) {
			GameScreen.selectedTarget = null;
		}

		// currentTimeMillis % 9 gives 0 to 8, and a result of 5 or 6 is replaced with 4.
		// setBackground above was called before this new value was chosen.
		if (!notEqual(GameCanvas.backgroundType = (byte)(int)(System.currentTimeMillis() % 9L), constants[3]) || equalsInt(GameCanvas.backgroundType, constants[4])) {
			GameCanvas.backgroundType = (byte)constants[5];
		}

		GameCanvas.setSceneryEnabled(constants[6] != 0);
		GameCanvas.backgroundX = constants[7];

		// The default box is 170 by 175. A screen exactly 128 wide, or one at most 208 tall, gets
		// 126 by 160.
		this.boxWidth = constants[8];
		this.boxHeight = constants[9];
		if (!notEqual(GameCanvas.screenWidth, constants[10]) || atMost(GameCanvas.screenHeight, constants[11]))
		{
			this.boxWidth = constants[12];
			this.boxHeight = constants[13];
		}
		// The box is centred by halving both sizes. On 240 by 320 the 170 by 175 box lands at 35,
		// 73, since 175 / 2 rounds down to 87.
		this.boxX = (GameCanvas.screenWidth / constants[1] - this.boxWidth / constants[1]);
		this.boxY = (GameCanvas.screenHeight / constants[1] - this.boxHeight / constants[1]);
		// Screens at most 250 tall lift the box a further 10.
		if (atMost(GameCanvas.screenHeight, constants[14])) {
			this.boxY -= constants[15];
		}

		// constants[16] evaluates to 1000, the case onCommand handles, so both this button and a
		// click in the list apply the language. On touch screens its label is empty.
		middleButton = new UiButton(isNonZero(GameCanvas.touchScreen ? 1 : 0) ? "" : Texts.selectLabel, this, constants[16], null);
		rightButton = new UiButton(Texts.backLabel, GameCanvas.commandTarget, constants[17], null);
		// Touch screens start with no row highlighted; key-driven screens start on the first row.
		this.highlightedRow = constants[0];
		if (isZero(GameCanvas.touchScreen ? 1 : 0)) {
			this.highlightedRow = constants[2];
		}

		// Only touch screens at least 320 wide get this layout: the buttons sit 35 left and 88
		// right of centre, 26 above the bottom edge.
		if (isNonZero(GameCanvas.touchScreen ? 1 : 0) && atLeast(GameCanvas.screenWidth, constants[18]))
		{
			middleButton.x = (GameCanvas.screenWidth / constants[1] - constants[19]);
			rightButton.x = (GameCanvas.screenWidth / constants[1] + constants[20]);
			middleButton.y = (rightButton.y = GameCanvas.screenHeight - constants[21]);
		}
	}

	private static boolean atLeast(int first, int second) {
		return first >= second;
	}
	private static boolean notEqual(int first, int second) {
		return first != second;
	}
	private static boolean atMost(int first, int second) {
		return first <= second;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	public final void onCommand(int actionId, Object data)
	{
		switch (actionId)
		{
		case 1000:
			GameCanvas.currentDialog = null;
			// Apply the selected language: the first entry gives 0, anything else 1
			Texts.languageIndex = isZero(this.highlightedRow) ? constants[2] : constants[6];
			// The index is written under "indLanguage" and saved to Storage before the main screen
			// is shown.
			Storage.putInt("indLanguage", Texts.languageIndex);
			Texts.reload();
			Storage.save();
			GameCanvas.onLanguageChanged();
			GameCanvas.mainScreen.show();
			break;
		}
	}

	private static void initConstants() {
		constants = new int[35];
		constants[0] = -" ".length();
		constants[1] = "  ".length();
		constants[2] = (0x8d ^ 0x82 ^ (0x9a ^ 0x87)) & (0x61 ^ 0x43 ^ (0xb3 ^ 0x83) ^ -" ".length());
		constants[3] = 37 + 97 - 129 + 156 ^ 75 + 39 - -49 + 1;
		constants[4] = 0x60 ^ 0x66;
		constants[5] = 0xc4 ^ 0xc0;
		constants[6] = " ".length();
		constants[7] = 0xc9 ^ 0x98 ^ (0x5f ^ 0x6a);
		constants[8] = 139 + 169 - 206 + 68;
		constants[9] = 168 + 45 - 61 + 23;
		constants[10] = 41 + 82 - 30 + 35;
		constants[11] = 157 + 97 - 196 + 150;
		constants[12] = 0x4d ^ 0x61 ^ (0x50 ^ 2);
		constants[13] = 31 + 45 - -20 + 64;
		constants[14] = 139 + 181 - 229 + 159;
		constants[15] = 0xa6 ^ 0xac;
		constants[16] = ~0x1003 & 0x13eb;
		constants[17] = -(~0x5174 & 0x5d7f) & (~0x1140 & 0x3fff);
		constants[18] = -(~0x4061 & 0x50ff) & (~0x602 & 0x17df);
		constants[19] = 0xe0 ^ 0xc3;
		constants[20] = 0x43 ^ 5 ^ (0x4f ^ 0x51);
		constants[21] = 0x18 ^ 2;
		constants[22] = 0x5f ^ 0xb ^ (0x51 ^ 9);
		constants[23] = 0x6e ^ 0x3f ^ (0x45 ^ 0x13);
		constants[24] = 0x12 ^ 4;
		constants[25] = 0xad ^ 0xb5;
		constants[26] = 0x9b ^ 0xa9;
		constants[27] = 0x9f ^ 0x8b;
		constants[28] = 0x7f ^ 0x63;
		constants[29] = ~0x30a6 & 0x5779ef;
		constants[30] = ~0x1256 & 0xa8bafe;
		constants[31] = 0xa6 ^ 0xae;
		constants[32] = "   ".length();
		constants[33] = 107 + 139 - 176 + 75 ^ 135 + 51 - 167 + 169;
		constants[34] = 0x7a ^ 0x3c;
	}
}
