/**
 * Runs a one-line scrolling news band. enqueue collects messages into a capped queue and drops or
 * merges repeats, update is called once per tick to move the shown message through slide-in, hold,
 * scroll-out and pause, and draw paints the band and the text. All state is static and shared by
 * these methods; draw only reads current, position and textWidth, which enqueue and update write.
 * Messages leave the queue only in update, so without regular update calls nothing is ever shown.
 */
public final class NewsTicker {
    private static TickerMessage current;
    /**
     * Waiting messages, oldest first; update takes from the front, and enqueue adds at the back or
     * grows the last element.
     */
    private static SyncVector queue;
    private static int phase;
    /**
     * Left edge where the slide-in ends and the scroll-out is measured from; the held text sits 2
     * to its right.
     */
    private static int targetPosition;
    public static int bandHeight;
    /**
     * Counts update calls within the hold and pause phases; every phase change and every merge
     * into the shown message reset it.
     */
    private static int phaseTicks;
    private static int[] constants;
    /**
     * Width of current.text in its font, used to tell when the text's right end has passed a limit
     * while scrolling out.
     */
    private static int textWidth;
    private static int position;
    static {
        initConstants();
        NewsTicker.queue = new SyncVector();
        // Starting in the take-next phase lets the first update pull a queued message at once.
        NewsTicker.phase = NewsTicker.constants[6];
        NewsTicker.targetPosition = NewsTicker.constants[9];
        NewsTicker.bandHeight = NewsTicker.constants[15];
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Draws nothing while no message is current. Otherwise it paints a band of height bandHeight and
     * the text at position.
     */
    public static void draw(final ScaledGraphics graphics) {
        int bandY;
        // One of two fixed y values, depending on whether the top bar is shown.
        if (isNonZero(Screen.topBarShown ? 1 : 0)) {
            bandY = NewsTicker.constants[0];
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            bandY = NewsTicker.constants[1];
        }
        final int bandWidth = GameCanvas.screenWidth;
        if (isNotNull(NewsTicker.current)) {
            // The clip is opened to the whole screen first, since the framed box is placed by
            // offsets from the band and may reach beyond it.
            graphics.setClip(NewsTicker.constants[1], NewsTicker.constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(Screen.simpleMode ? 1 : 0)) {
                FramePainter.drawFramedBox(NewsTicker.constants[2], bandY - NewsTicker.constants[3], bandWidth + NewsTicker.constants[4], NewsTicker.bandHeight + NewsTicker.constants[5], graphics);
                "".length();
                if ((125 + 118 - 202 + 102 ^ 90 + 71 - 28 + 6) < " ".length()) {
                    return;
                }
            }
            else {
                graphics.setColor(NewsTicker.constants[1]);
                graphics.fillRect(NewsTicker.constants[1], bandY, bandWidth, NewsTicker.bandHeight);
            }
            // Narrowing the clip to the band cuts off text whose position lies partly past the
            // screen edges, as it does while sliding in and scrolling out.
            graphics.setClip(NewsTicker.constants[1], bandY, bandWidth, NewsTicker.bandHeight + NewsTicker.constants[6]);
            NewsTicker.current.font.drawString(graphics, NewsTicker.current.text, NewsTicker.position, bandY + NewsTicker.constants[6], NewsTicker.constants[1]);
        }
    }
    
    // Duplicates are dropped; a message sharing its first eight characters with the
    // shown or last queued one is appended to that message instead of being queued.
    public static void enqueue(final String text, final int duration, final BitmapFont font) {
        int handled;
        // An exact repeat of the shown message is dropped in any phase, as long as current is set.
        if (isNotNull(NewsTicker.current) && isNotNull(NewsTicker.current.text) && isNonZero(text.equals(NewsTicker.current.text) ? 1 : 0)) {
            handled = NewsTicker.constants[10];
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
        }
        else if (isPositive(NewsTicker.queue.size()) && isNonZero(text.equals(((TickerMessage)NewsTicker.queue.lastElement()).text) ? 1 : 0)) {
            handled = NewsTicker.constants[10];
            "".length();
            if (-(0x92 ^ 0x97) >= 0) {
                return;
            }
        }
        else if (atLeast(text.length(), NewsTicker.constants[5])) {
            // The shown message is grown only while phase is below 3, that is during slide-in or
            // hold, so text already scrolling out is left as it is.
            if (isNotNull(NewsTicker.current) && isNotNull(NewsTicker.current.text) && lessThan(NewsTicker.phase, NewsTicker.constants[8]) && atLeast(NewsTicker.current.text.length(), NewsTicker.constants[5]) && isNonZero(text.substring(NewsTicker.constants[1], NewsTicker.constants[5]).equals(NewsTicker.current.text.substring(NewsTicker.constants[1], NewsTicker.constants[5])) ? 1 : 0)) {
                // The scan starts at a fixed index, not at 0, and runs while both strings match;
                // if they agree up to index k and differ there, the shown text gets ", " plus
                // text.substring(k).
                int i = NewsTicker.constants[13];
                while (lessThan(i, text.length()) && lessThan(i, NewsTicker.current.text.length()) && equalTo(text.charAt(i), NewsTicker.current.text.charAt(i))) {
                    i++;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                final String tail = text.substring(i, text.length());
                NewsTicker.current.text = new StringBuffer().append(NewsTicker.current.text).append(", ").append(tail).toString();
                // Remeasured because the scroll-out limits depend on textWidth.
                NewsTicker.textWidth = NewsTicker.current.font.getWidth(NewsTicker.current.text);
                // Going back to the hold phase with a cleared counter makes the grown message stay
                // for its full duration again, at the place where the slide-in ends.
                NewsTicker.position = NewsTicker.targetPosition + NewsTicker.constants[9];
                NewsTicker.phase = NewsTicker.constants[9];
                NewsTicker.phaseTicks = NewsTicker.constants[1];
                handled = NewsTicker.constants[10];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            else {
                String lastText;
                // The same merge against the last queued message, with no phase test; its width is
                // measured later, when update makes it current.
                if (isPositive(NewsTicker.queue.size()) && atLeast((lastText = ((TickerMessage)NewsTicker.queue.lastElement()).text).length(), NewsTicker.constants[5]) && isNonZero(text.substring(NewsTicker.constants[1], NewsTicker.constants[5]).equals(lastText.substring(NewsTicker.constants[1], NewsTicker.constants[5])) ? 1 : 0)) {
                    int i = NewsTicker.constants[13];
                    while (lessThan(i, text.length()) && lessThan(i, lastText.length()) && equalTo(text.charAt(i), lastText.charAt(i))) {
                        i++;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    }
                    final String tail = text.substring(i, text.length());
                    ((TickerMessage)NewsTicker.queue.lastElement()).text = new StringBuffer(lastText).append(", ").append(tail).toString();
                    "".length();
                    handled = NewsTicker.constants[10];
                    "".length();
                    if (((0xb8 ^ 0x97) & ~(0x7b ^ 0x54)) != 0) {
                        return;
                    }
                }
                else {
                    handled = NewsTicker.constants[1];
                }
            }
        }
        else {
            handled = NewsTicker.constants[1];
        }
        // Only input that was neither dropped nor merged becomes a new queue entry.
        if (isZero(handled)) {
            // On one particular screen width targetPosition becomes 1, and it stays so for all
            // later messages.
            if (equalTo(GameCanvas.screenWidth, NewsTicker.constants[14])) {
                NewsTicker.targetPosition = NewsTicker.constants[10];
            }
            // When the queue is over its cap, the oldest entry is discarded before the new one is
            // added, so its size stays bounded.
            if (greaterThan(NewsTicker.queue.size(), NewsTicker.constants[4])) {
                NewsTicker.queue.removeElementAt(NewsTicker.constants[1]);
            }
            NewsTicker.queue.addElement(new TickerMessage(text, font, duration));
        }
    }
    
    private static void initConstants() {
        (NewsTicker.constants = new int[16])[0] = (0x20 ^ 0x30);
        NewsTicker.constants[1] = ((0x7e ^ 0x24 ^ (0xaf ^ 0xa8)) & (0x58 ^ 0x36 ^ (0xa7 ^ 0x94) ^ -" ".length()));
        NewsTicker.constants[2] = -(0x1b ^ 3 ^ (0x9d ^ 0x83));
        NewsTicker.constants[3] = (0x59 ^ 0x5d);
        NewsTicker.constants[4] = (0x87 ^ 0x8d);
        NewsTicker.constants[5] = (0x10 ^ 0x18);
        NewsTicker.constants[6] = (0xbe ^ 0x8a ^ (0x9e ^ 0xaf));
        NewsTicker.constants[7] = (133 + 50 - 62 + 24 ^ 122 + 96 - 147 + 62);
        NewsTicker.constants[8] = "   ".length();
        NewsTicker.constants[9] = "  ".length();
        NewsTicker.constants[10] = " ".length();
        NewsTicker.constants[11] = (0x3c ^ 0x61) + (0x35 ^ 0x6e) - (0xd8 ^ 0xa4) + (0x73 ^ 0x17);
        NewsTicker.constants[12] = (0xd3 ^ 0xc3 ^ (0x7d ^ 0x6b));
        NewsTicker.constants[13] = (0x12 ^ 0x4f ^ (0x64 ^ 0x3e));
        NewsTicker.constants[14] = 42 + 118 - 78 + 46;
        NewsTicker.constants[15] = (0x29 ^ 0x4c ^ (0xfd ^ 0x97));
    }
    
    // Phases: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update() {
        // In simple mode each tick restores this height, undoing the collapse done below when the
        // queue was found empty.
        if (isNonZero(Screen.simpleMode ? 1 : 0)) {
            NewsTicker.bandHeight = NewsTicker.constants[7];
        }
        if (isZero(NewsTicker.phase)) {
            // Each tick moves a third of the remaining gap, rounded toward zero. With position 240
            // and target 2 the gap goes 238, 159, 106, 71 and so on down to 2, which is below 3
            // and ends the slide-in; any gap of 3 or more moves at least 1, so it finishes.
            NewsTicker.position += (NewsTicker.targetPosition - NewsTicker.position) / NewsTicker.constants[8];
            if (!lessThan(NewsTicker.position - NewsTicker.targetPosition, NewsTicker.constants[8])) {
                return;
            }
            // Snapping to target plus 2 makes the hold start from the same spot however the easing
            // landed.
            NewsTicker.position = NewsTicker.targetPosition + NewsTicker.constants[9];
            NewsTicker.phase = NewsTicker.constants[9];
            NewsTicker.phaseTicks = NewsTicker.constants[1];
        }
        else if (equalTo(NewsTicker.phase, NewsTicker.constants[9])) {
            NewsTicker.phaseTicks += NewsTicker.constants[10];
            // Hold ends on the update that takes phaseTicks past duration: with duration 50, that
            // is the 51st update in this phase.
            if (!greaterThan(NewsTicker.phaseTicks, NewsTicker.current.duration)) {
                return;
            }
            NewsTicker.phase = NewsTicker.constants[8];
            NewsTicker.phaseTicks = NewsTicker.constants[1];
        }
        else if (equalTo(NewsTicker.phase, NewsTicker.constants[8])) {
            // While the text's right end lies left of a margin inside targetPosition plus the
            // screen width, it moves constants[12] per tick; while it still reaches past that
            // margin, it moves only 2.
            if (lessThan(NewsTicker.position + NewsTicker.textWidth, NewsTicker.targetPosition + GameCanvas.screenWidth - NewsTicker.constants[11])) {
                NewsTicker.position -= NewsTicker.constants[12];
                "".length();
                if (-" ".length() >= ((69 + 27 - 6 + 79 ^ 58 + 1 - 9 + 86) & (129 + 128 - 107 + 7 ^ 96 + 49 - 52 + 95 ^ -" ".length()))) {
                    return;
                }
            }
            else {
                NewsTicker.position -= NewsTicker.constants[9];
            }
            if (!lessThan(NewsTicker.position + NewsTicker.textWidth, NewsTicker.targetPosition)) {
                return;
            }
            NewsTicker.phase = NewsTicker.constants[3];
            NewsTicker.phaseTicks = NewsTicker.constants[1];
        }
        else if (equalTo(NewsTicker.phase, NewsTicker.constants[3])) {
            NewsTicker.phaseTicks += NewsTicker.constants[10];
            // The pause has a fixed length that does not depend on the message's duration.
            if (!greaterThan(NewsTicker.phaseTicks, NewsTicker.constants[4])) {
                return;
            }
            NewsTicker.phase = NewsTicker.constants[6];
            NewsTicker.phaseTicks = NewsTicker.constants[1];
        }
        else if (equalTo(NewsTicker.phase, NewsTicker.constants[6])) {
            if (isPositive(NewsTicker.queue.size())) {
                final TickerMessage next = (TickerMessage)NewsTicker.queue.firstElement();
                NewsTicker.queue.removeElementAt(NewsTicker.constants[1]);
                // A head equal to the shown text is discarded and the phase is left as it is, so
                // the next update tries the following entry.
                if (isNotNull(NewsTicker.current) && isNonZero(next.text.equals(NewsTicker.current.text) ? 1 : 0)) {
                    return;
                }
                NewsTicker.current = next;
                // textWidth is measured here, from the text as taken, and again when a merge grows it.
                NewsTicker.textWidth = next.font.getWidth(NewsTicker.current.text);
                NewsTicker.phaseTicks = NewsTicker.constants[1];
                NewsTicker.phase = NewsTicker.constants[1];
                NewsTicker.position = GameCanvas.screenWidth;
            }
            else {
                // With the queue empty, current becomes null and draw stops painting; the phase
                // stays here, so each later update polls the queue again.
                NewsTicker.current = null;
                if (isNonZero(Screen.simpleMode ? 1 : 0)) {
                    NewsTicker.bandHeight = NewsTicker.constants[1];
                }
            }
        }
    }
}
