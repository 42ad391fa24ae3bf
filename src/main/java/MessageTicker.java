/**
 * Shows short text messages one at a time in a strip near the bottom of the screen. enqueue and
 * enqueueText first pass the text to tryAppend, which drops repeats or merges the text into the
 * shown or last queued message; anything else is added to a bounded queue. update is called once
 * per tick and steps a state machine over state, scrollX and phaseCounter: slide in, pause, scroll
 * out, pause, then take the next message. draw paints current at scrollX, clipped to the panel.
 * All of this state is static and shared, and draw also moves startX, which update reads as its
 * target.
 */
public final class MessageTicker
{
	/**
	 * Holds TickerMessage entries. The ticker shows current and then takes the queue's first element.
	 */
	private static SyncVector messageQueue;
	/**
	 * This stays set after the message has scrolled out, until the idle state finds the queue
	 * empty.
	 */
	private static TickerMessage current;
	/**
	 * The x position the slide-in eases toward. draw overwrites it in the large layout, and the
	 * enqueue methods reset it on one exact screen width.
	 */
	private static int startX;
	private static int panelHeight;
	/**
	 * This is set to screenWidth whenever a message is taken, so every message enters from the
	 * right edge of the screen.
	 */
	private static int scrollX;
	/**
	 * Counts ticks in either pause and is zeroed at every change of state.
	 */
	private static int phaseCounter;
	private static int textWidth; // in pixels
	/**
	 * Holds one of the state constants that update compares against.
	 */
	private static int state;
	
	// true when nothing is being shown and nothing is queued
	public static boolean isIdle() {
	        return isEqual(state, constants[16]) && 
	        isZero(messageQueue.size());
	}

	/**
	 * Adds the text with its own font and display time unless tryAppend returned true. When the
	 * queue is already over its limit, one entry is removed before the new one is added, so the
	 * queue stays bounded.
	 */
	public static void enqueue(final String text, final int duration, final BitmapFont font) {
	        if (isZero(tryAppend(text) ? 1 : 0)) {
	            if (isEqual(GameCanvas.screenWidth, constants[17])) {
	                MessageTicker.startX = constants[13];
	            }
	            if (isGreater(messageQueue.size(), constants[6])) {
	                messageQueue.removeElementAt(constants[9]);
	            }
	            messageQueue.addElement(new TickerMessage(text, font, duration));
	        }
	}
	
	/**
	 * This follows the same path as enqueue, but the TickerMessage is built from the text alone.
	 */
	public static void enqueueText(final String text) {
	        if (isZero(tryAppend(text) ? 1 : 0)) {
	            if (isEqual(GameCanvas.screenWidth, constants[17])) {
	                MessageTicker.startX = constants[13];
	            }
	            if (isGreater(messageQueue.size(), constants[6])) {
	                messageQueue.removeElementAt(constants[9]);
	            }
	            messageQueue.addElement(new TickerMessage(text));
	        }
	}
	
	// states: slide in, pause, scroll out, pause, take the next message
	public static void update() {
	        if (isZero(state)) {
	            // Moves a fixed fraction of the remaining gap on each tick, so the text slows down
	            // as it nears startX.
	            scrollX += (startX - scrollX) / constants[12];
	            // Integer division leaves a step of zero once the gap is smaller than the divisor.
	            // Testing against the same constant therefore ends the phase with a snap, instead
	            // of waiting for scrollX to reach startX exactly.
	            if (isLess(scrollX - startX, constants[12])) {
	                scrollX = startX + constants[8];
	                state = constants[8];
	                phaseCounter = constants[9];
	            }
	        }
	        else if (isEqual(state, constants[8])) {
	            phaseCounter += constants[13];
	            // The first pause lasts until the counter passes the current message's own
	            // duration.
	            if (isGreater(phaseCounter, current.duration)) {
	                state = constants[12];
	                phaseCounter = constants[9];
	            }
	        }
	        else if (isEqual(state, constants[12])) {
	            // Two step sizes are used: one while the text's right end is still inside the
	            // panel's right edge less a margin, and another once it reaches past that point.
	            if (isLess(scrollX + textWidth, startX + GameCanvas.screenWidth - constants[14])) {
	                scrollX -= constants[15];
	                "".length();
	                if (-" ".length() >= "  ".length()) {
	                    return;
	                }
	            }
	            else {
	                scrollX -= constants[8];
	            }
	            // The phase ends when the text's right end is left of startX, which means the
	            // whole text has left the panel.
	            if (isLess(scrollX + textWidth, startX)) {
	                state = constants[10];
	                phaseCounter = constants[9];
	            }
	        }
	        else if (isEqual(state, constants[10])) {
	            phaseCounter += constants[13];
	            // The second pause has a fixed length and uses the same constant as the queue
	            // limit.
	            if (isGreater(phaseCounter, constants[6])) {
	                state = constants[16];
	                phaseCounter = constants[9];
	            }
	        }
	        else if (isEqual(state, constants[16])) {
	            if (isPositive(messageQueue.size())) {
	                final TickerMessage next = (TickerMessage)messageQueue.firstElement();
	                messageQueue.removeElementAt(constants[9]);
	                // A queued message whose text matches the one just shown is dropped. It has
	                // already been removed, current stays, and state stays idle, so the next tick
	                // looks at the next entry.
	                if (isNotNull(MessageTicker.current) && isNonZero(next.text.equals(MessageTicker.current.text) ? 1 : 0)) {
	                    return;
	                }
	                MessageTicker.current = next;
	                // The width is measured here and again whenever tryAppend extends the text;
	                // the scroll-out tests depend on it.
	                MessageTicker.textWidth = MessageTicker.current.font.getWidth(MessageTicker.current.text);
	                phaseCounter = constants[9];
	                state = constants[9];
	                scrollX = GameCanvas.screenWidth;
	            }
	            else {
	                // Clearing current is what hides the panel, because draw paints nothing while
	                // current is null.
	                MessageTicker.current = null;
	            }
	        }
	}
	
	public static void draw(final ScaledGraphics graphics) {
	        int panelX = MessageTicker.startX;
	        // These are the defaults for the small layout: the full screen width, starting at
	        // startX.
	        int panelY = GameCanvas.screenHeight - constants[0];
	        int panelWidth = GameCanvas.screenWidth;
	        // In the large layout the panel's position and width depend on whether the screen is
	        // at least a threshold width.
	        if (isNonZero(GameCanvas.largeLayout ? 1 : 0)) {
	            if (isAtLeast(GameCanvas.screenWidth, constants[1])) {
	                panelX = constants[2];
	                panelWidth = GameCanvas.screenWidth - constants[3];
	                "".length();
	                if (((0xF5 ^ 0x94) & ~(0x4A ^ 0x2B)) < 0) {
	                    return;
	                }
	            }
	            else {
	                panelX = constants[4];
	                panelWidth = GameCanvas.screenWidth - constants[5] - constants[6];
	            }
	            panelY = GameCanvas.screenHeight - constants[7];
	            // This keeps the slide-in target inside the panel chosen for the large layout.
	            MessageTicker.startX = panelX + constants[8];
	        }
	        // The ticker is hidden while a message box is shown.
	        if (isNotNull(MessageTicker.current) && !isNotNull(MessageBox.current)) {
	            // The clip is reset to the full screen first, so that a clip left over from
	            // earlier drawing does not cut off the frame or background.
	            graphics.setClip(constants[9], constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
	            if (isNonZero(GameCanvas.largeLayout ? 1 : 0)) {
	                FramePainter.drawFramedBox(panelX, panelY - constants[10], panelWidth + constants[6], MessageTicker.panelHeight + constants[11], graphics);
	                "".length();
	                if ("  ".length() <= 0) {
	                    return;
	                }
	            }
	            else {
	                graphics.setColor(constants[9]);
	                graphics.fillRect(panelX - constants[8], panelY, panelWidth + constants[8], MessageTicker.panelHeight);
	            }
	            // Clipping to the panel hides the parts of the text that are still sliding in or
	            // have already scrolled past the panel's edges.
	            graphics.setClip(panelX, panelY, panelWidth, MessageTicker.panelHeight);
	            MessageTicker.current.font.drawString(graphics, MessageTicker.current.text, MessageTicker.scrollX, panelY + constants[12], constants[9]);
	        }
	}
	
	private static boolean isPositive(final int n) {
	        return n > 0;
	}
	
	private static boolean isZero(final int n) {
	        return n == 0;
	}
	
	// true when the text repeats a shown or queued message, or was merged into one
	// that shares its first characters
	private static boolean tryAppend(final String text) {
	        // A return of true tells the caller not to queue the text. An exact repeat of the
	        // shown text is checked first.
	        if (isNotNull(MessageTicker.current) && isNotNull(MessageTicker.current.text) && isNonZero(text.equals(MessageTicker.current.text) ? 1 : 0)) {
	            return MessageTicker.constants[13] !=0;
	        }
	        // Only the last queued entry is compared, so a repeat of an older queued entry is
	        // still added.
	        if (isPositive(messageQueue.size()) && isNonZero(text.equals(((TickerMessage)messageQueue.lastElement()).text) ? 1 : 0)) {
	            return MessageTicker.constants[13] !=0;
	        }
	        // Text shorter than the prefix length is never merged. This test also guards the
	        // substring calls below, which would throw on shorter text.
	        if (isLess(text.length(), MessageTicker.constants[11])) {
	            return MessageTicker.constants[9] !=0;
	        }
	        // Merging into the shown message happens only while state is below the scroll-out
	        // value and the first constants[11] characters of both texts are equal.
	        if (isNotNull(MessageTicker.current) && isNotNull(MessageTicker.current.text) && isLess(MessageTicker.state, MessageTicker.constants[12]) && isAtLeast(MessageTicker.current.text.length(), MessageTicker.constants[11]) && isNonZero(text.substring(MessageTicker.constants[9], MessageTicker.constants[11]).equals(MessageTicker.current.text.substring(MessageTicker.constants[9], MessageTicker.constants[11])) ? 1 : 0)) {
	            int i = MessageTicker.constants[18];
	            // Scans forward from index constants[18] while both texts match and the character
	            // lies outside the range from constants[19] to constants[20]. It stops at the
	            // first mismatch, at the first character inside that range, or at the end of
	            // either text.
	            while (isLess(i, text.length()) && isLess(i, MessageTicker.current.text.length()) && (!isAtLeast(text.charAt(i), MessageTicker.constants[19]) || isGreater(text.charAt(i), MessageTicker.constants[20])) && isEqual(text.charAt(i), MessageTicker.current.text.charAt(i))) {
	                ++i;
	                "".length();
	                if ((0xF ^ 0x27 ^ (0x99 ^ 0xB5)) < " ".length()) {
	                    return ((0x88 ^ 0x9E ^ (0x38 ^ 0x71)) & (212 + 154 - 147 + 2 ^ 10 + 73 - 58 + 105 ^ -" ".length()) & " ".length()) !=0;
	                }
	            }
	            final String substring = text.substring(i, text.length());
	            final TickerMessage message = MessageTicker.current;
	            // The shown text becomes the old text, a comma and space, then the new tail from
	            // the stop index, so repeated merges chain into one line.
	            message.text = new StringBuffer().append(message.text).append(", ").append(substring).toString();
	            MessageTicker.textWidth = message.font.getWidth(message.text);
	            // Going back to the pause with a zeroed counter restarts the display time for the
	            // merged text, at the place where the slide-in ends.
	            MessageTicker.scrollX = MessageTicker.startX + MessageTicker.constants[8];
	            MessageTicker.state = MessageTicker.constants[8];
	            MessageTicker.phaseCounter = MessageTicker.constants[9];
	            return MessageTicker.constants[13] !=0;
	        }
	        else {
	            // This path runs when there is no mergeable shown message; it tries the same merge
	            // on the newest queued entry instead.
	            if (isPositive(messageQueue.size())) {
	                final String lastText = ((TickerMessage)messageQueue.lastElement()).text;
	                if (isAtLeast(lastText.length(), MessageTicker.constants[11]) && isNonZero(text.substring(MessageTicker.constants[9], MessageTicker.constants[11]).equals(lastText.substring(MessageTicker.constants[9], MessageTicker.constants[11])) ? 1 : 0)) {
	                    // This is the same scan as above, but against the queued text. That
	                    // entry's text is replaced in place without touching any display state.
	                    int j = MessageTicker.constants[18];
	                    while (isLess(j, text.length()) && isLess(j, lastText.length()) && (!isAtLeast(text.charAt(j), MessageTicker.constants[19]) || isGreater(text.charAt(j), MessageTicker.constants[20])) && isEqual(text.charAt(j), lastText.charAt(j))) {
	                        ++j;
	                        "".length();
	                        if (-"   ".length() >= 0) {
	                            return ((0x42 ^ 0x12 ^ "  ".length()) & (0xF ^ 0x3D ^ (0xC6 ^ 0xA6) ^ -" ".length()) & " ".length()) !=0;
	                        }
	                    }
	                    ((TickerMessage)messageQueue.lastElement()).text = new StringBuffer(lastText).append(", ").append(text.substring(j, text.length())).toString();
	                    "".length();
	                    return MessageTicker.constants[13] !=0;
	                }
	            }
	            // A return of false makes the caller queue the text as a new entry.
	            return MessageTicker.constants[9] !=0;
	        }
	}
	
	private static boolean isAtLeast(final int n, final int n2) {
	        return n >= n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
	        return n > n2;
	}
	private static boolean isLess(final int n, final int n2) {
	        return n < n2;
	}
	private static boolean isEqual(final int n, final int n2) {
	        return n == n2;
	}
	private static boolean isNotNull(final Object o) {
	        return o != null;
	}
	
	private static boolean isNonZero(final int n) {
	        return n != 0;
	}
		
	// constants
	private static int[] constants;
	private static void initConstants() {
	        constants = new int[21];
	        constants[0] = 0xBA ^ 0x8F ^ (0x3 ^ 0x21);
	        constants[1] = -(~0x3510 & 0x3F3E) & (~0x5000 & 0x5BEF);
	        constants[2] = (0x92 ^ 0xA1) + (0x5C ^ 0x71) - (0xC2 ^ 0xC5) + (0x18 ^ 0x31);
	        constants[3] = -(~0x24 & 0x58AF) & (~0x2461 & 0x7DEF);
	        constants[4] = 0x7F ^ 0x2F;
	        constants[5] = 104 + 128 - 90 + 18;
	        constants[6] = 44 + 80 - 93 + 160 ^ 173 + 125 - 151 + 34;
	        constants[7] = 0xD ^ 0x31;
	        constants[8] = "  ".length();
	        constants[9] = (86 + 177 - 81 + 19 ^ 52 + 134 - 106 + 116) & (0x5B ^ 0x29 ^ 125 + 4 - 37 + 35 ^ -" ".length());
	        constants[10] = 0x50 ^ 0x54;
	        constants[11] = 9 + 138 - 29 + 24 ^ 115 + 10 - 17 + 26;
	        constants[12] = "   ".length();
	        constants[13] = " ".length();
	        constants[14] = 0xC7 ^ 0xAD ^ (0xE2 ^ 0x9C);
	        constants[15] = 0x70 ^ 0x15 ^ (0x1C ^ 0x7F);
	        constants[16] = 0x3C ^ 0x39;
	        constants[17] = 70 + 19 - -31 + 8;
	        constants[18] = 0x9D ^ 0x9A;
	        constants[19] = 0x5F ^ 0x6F;
	        constants[20] = 68 + 67 - 118 + 110 ^ (0xC6 ^ 0x80);
	}
	static {
	        // The constants are filled first, because the starting state, startX and panelHeight are
	        // read from them. The ticker starts idle.
	        initConstants();
	        MessageTicker.messageQueue = new SyncVector();
	        MessageTicker.state = MessageTicker.constants[16];
	        MessageTicker.startX = MessageTicker.constants[8];
	        MessageTicker.panelHeight = MessageTicker.constants[14];
	}
}
