/**
 * Speech bubble over an Actor. An actor holds at most one bubble in owner.bubble, and a bubble
 * removes itself once that field is cleared or points to another bubble. Text with several pages
 * is chained through the static current.
 */
public final class ChatPopup extends Scene implements ButtonListener
{
	private int posX;
	private Actor owner;
	private int lifetime;
	private int posY;
	private int boxWidth = ChatPopup.constants[0];
	public UiButton nextButton;
	private int pageIndex;
	private int scrollOffset;
	private int baseOffset;
	private String[] pages;
	private String[] lines;

	public static ChatPopup current;

	private static int[] constants;

	static {
		initConstants();
	}

	public final void draw(ScaledGraphics graphics)
	{
		int screenX;
		int screenY;
		screenX = posX;
		screenY = posY;

		// Draw background box with scroll offset
		graphics.setColor(constants[9]); // Background color
		// The fill, border, pointer and text all use the same anchor: the owner's position raised
		// by baseOffset, and shifted by scrollOffset, which update() steps down to slide the
		// bubble.
		graphics.fillRoundRect(screenX - boxWidth / constants[10] - constants[2],
							   screenY - this.baseOffset - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5],
							   boxWidth + constants[10],
							   (this.lines.length + constants[2]) * constants[12] + constants[2],
							   constants[12], constants[12]);

		// Draw border
		graphics.setColor(constants[1]);
		graphics.drawRoundRect(screenX - boxWidth / constants[10] - constants[2],
							   screenY - this.baseOffset - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5],
							   boxWidth + constants[2],
							   (this.lines.length + constants[2]) * constants[12],
							   constants[12], constants[12]);

		// Draw the pointer image
		SmallImage.drawImage(graphics, constants[13], screenX - constants[14],
					screenY - this.baseOffset - constants[11] + this.scrollOffset + constants[10],
					constants[1], constants[15]);

		// Draw text lines
		for (int i = constants[1]; ChatPopup.lessThan(i, this.lines.length); i++) {
			Fonts.bubbleFont.drawString(graphics, this.lines[i], screenX,
						  screenY - this.baseOffset - constants[11] + this.scrollOffset + i * constants[12] - this.lines.length * constants[12] - constants[16],
						  constants[10]);
		}
	}

	/**
	 * This acts on the shared sequence in current, not on this instance. Past the last page it
	 * clears the owner's bubble, and the last bubble then removes itself on its next update.
	 */
	public final void onCommand(int actionId, Object data)
	{
		if (equalsInt(actionId, constants[4])) {
			int nextPage = current.pageIndex + constants[2];

			if (atLeast(nextPage, current.pages.length)) {
				// End of text pages, clear bubble
				current.owner.bubble = null;
				current = null;
				return;
			}

			// Create next page
			ChatPopup next = create(current.pages[nextPage], current.lifetime, current.owner);
			// create() leaves the paging fields at their defaults, so they are copied to each new
			// page. The copied nextButton keeps the next-page button across pages.
			next.pageIndex = nextPage;
			next.pages = current.pages;
			next.nextButton = current.nextButton;
			current = next;
		}
	}

	private static boolean equalsInt(int first, int second) {
		return first == second;
	}
	private static boolean atLeast(int first, int second) {
		return first >= second;
	}
	private static boolean greaterThan(int first, int second) {
		return first > second;
	}
	
	public final void update()
	{
		// Follow the owner's position
		if (isNotNull(owner))
		{
			posX = owner.posX;
			posY = owner.posY;
			baseOffset = owner.baseY + constants[5];
		}

		// Duration countdown
		if (isPositive(this.lifetime)) {
			// lifetime is the ticks the bubble has left. A positive value counts down by one per update
			// and the bubble goes at zero. A negative value never counts down, so that bubble
			// stays until the owner shows something else.
			this.lifetime -= constants[2];
		}

		// Animate scroll offset
		if (greaterThan(this.scrollOffset, constants[2])) {
			// Steps down by one per update and stops at 1.
			this.scrollOffset -= constants[2];
		}

		// Remove when the duration expires or the owner no longer shows this popup
		if (isNotNull(owner) && isNotNull(owner.bubble) && !isSame(owner.bubble, this) ||
			isNotNull(owner) && !isNotNull(owner.bubble) ||
			isZero(this.lifetime))
		{
			// The bubble is removed from both layers because either may hold it.
			Scene.overlayLayer.removeElement(this);
			Scene.effectLayer.removeElement(this);
		}
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	public static void showText(String text, Actor owner)
	{
		String[] pages = GameUtil.splitRecursive(text, "\n", constants[1]);

		// A single page leaves current untouched, so no paging or button is set up.
		if (equalsInt(pages.length, constants[2]))
		{
			// Single page - create and display immediately
			create(pages[constants[1]], constants[3], owner);
		}
		else
		{
			// Multiple pages - show first page with a button for the next page
			ChatPopup firstPage = create(pages[constants[1]], constants[3], owner);
			current = firstPage;
			firstPage.pageIndex = constants[1]; // first page index
			firstPage.pages = pages;
			// The button sends constants[4] back to firstPage, which is the only message
			// onCommand acts on.
			firstPage.nextButton = new UiButton(Texts.nextLabel, firstPage, constants[4], null);
		}
	}

	public static ChatPopup create(String text, int lifetime, Actor owner)
	{
		ChatPopup popup = new ChatPopup();
		// owner must not be null, since its position is read here. The screen-width rule is
		// checked second, so it overrides the width for short text.
		if (lessThan(text.length(), constants[5]))
			popup.boxWidth = constants[6];
		if (equalsInt(GameCanvas.screenWidth, constants[7]))
		{
			popup.boxWidth = constants[7];
		}
		popup.lines = Fonts.wrapFont.splitLines(text, popup.boxWidth - constants[5]);
		popup.lifetime = lifetime;
		popup.owner = owner;
		popup.posX = owner.posX;
		popup.posY = owner.posY;
		// Replacing bubble makes any earlier bubble of the same owner remove itself on its next
		// update.
		owner.bubble = popup;
		popup.scrollOffset = constants[8];
		Scene.effectLayer.addElement(popup);
		return popup;
	}

	private static boolean lessThan(int first, int second) {
		return first < second;
	}

	private static void initConstants() {
		constants = new int[17];
		constants[0] = 5 ^ 0x61;
		constants[1] = (17 + 25 - 29 + 121 ^ 167 + 14 - 95 + 83) & (0x63 ^ 7 ^ (0x79 ^ 0x32) ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = -(~0xe & 0x7c1f) & (~2 & 0x7ffa);
		constants[4] = -(~0x1e40 & 0x7ef2) & (~0xc & 0x7ffd);
		constants[5] = 0x37 ^ 0x3d;
		constants[6] = 0x36 ^ 0x76;
		constants[7] = (0x1a ^ 0x7d) + " ".length() - (0x51 ^ 0x57) + (0xd ^ 0x13);
		constants[8] = 0x3f ^ 0x1f ^ (0x4e ^ 0x69);
		constants[9] = ~0 & 0xffffff;
		constants[10] = "  ".length();
		constants[11] = 98 + 151 - 97 + 35 ^ 80 + 111 - 91 + 80;
		constants[12] = 0x53 ^ 0x5f;
		constants[13] = ~0x3c50 & 0x3ffd;
		constants[14] = "   ".length();
		constants[15] = 0xdc ^ 0xc2 ^ (0xa5 ^ 0xaa);
		constants[16] = 0xcb ^ 0xc1 ^ (0x49 ^ 0x47);
	}
}
