/**
 * Shows a framed, word-wrapped message near the bottom of the screen with up to three buttons and
 * an optional timed close. layout wraps the text, places the buttons and sizes the box. draw
 * paints the frame, an optional icon and centred lines, then the base dialog. update runs the
 * countdown. layout must run before draw, because draw reads the wrapped lines.
 */
public final class MessageBox extends BaseDialog {

    /**
     * Only showDefault assigns this in the code here, and it sets it to the box it was called on.
     */
    public static MessageBox current;
    private String[] lines;
    private static int[] constants;
    /**
     * Reads the static table, which the static block fills while the class loads and so before any
     * instance field initializer runs.
     */
    private int margin = constants[0];
    public int timer;
    public boolean showIcon;
    private int textHeight;

    private static boolean isAtLeast(int n, int a) {
        return n >= a;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        initConstants2();
    }

    /**
     * Fills every layout and timing value that the instance code reads, and nothing else writes to
     * this table.
     */
    private static void initConstants2() {
        constants = new int[16];
        constants[0] = 0x38 ^ 0x4c ^ (0x40 ^ 0x2a);
        constants[1] = (0x85 ^ 0xc6) + (0xe ^ 0x47) - (0xc4 ^ 0xb1) + (71 + 104 - 60 + 38);
        constants[2] = 0x99 ^ 0xa6 ^ (0x7f ^ 0x4a);
        constants[3] = " ".length();
        constants[4] = 0x18 ^ 0x30;
        constants[5] = "  ".length();
        constants[6] = 0 ^ 0x23;
        constants[7] = 0x77 ^ 0x6d;
        constants[8] = 0x5d ^ 0x6c ^ (0xf5 ^ 0xb7);
        constants[9] = 0x42 ^ 0x6f;
        constants[10] = 0x4a ^ 0 ^ (3 ^ 0x19);
        constants[11] = (0xad ^ 0x9e ^ (0xc ^ 0x12)) & (0xb4 ^ 0xb1 ^ (0x33 ^ 0x1b) ^ -" ".length());
        constants[12] = 0xaf ^ 0xaa;
        constants[13] = 0x1c ^ 0x60 ^ (0xf0 ^ 0x98);
        constants[14] = 152 + 82 - 218 + 174 ^ 69 + 89 - 94 + 88;
        constants[15] = 0x40 ^ 0x5c ^ (0x2b ^ 0x3b);
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isEqual(int n, int a) {
        return n == a;
    }

    // Counts the timer down and fires the timeout callback when it reaches one
    public final void update() {
        // The timer is decremented before the comparison, so the callback fires on the same call
        // that lands it on the target value. The timer is then overwritten from the table.
        if (isPositive(this.timer)) {
            this.timer -= constants[3];
            if (isEqual(this.timer, constants[3])) {
                GameCanvas.onMessageTimeout();
                this.timer = constants[11];
            }
        }
        super.update();
    }

    public final void layout(String message, UiButton leftButton, UiButton middleButton, UiButton rightButton) {
        // The wrap width is the box width used in draw minus a further padding value. The new
        // lines replace any from an earlier layout.
        this.lines = Fonts.normal.splitLines(message, GameCanvas.screenWidth - ((this.margin << constants[3]) + constants[4]));
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        // A middle button takes the centre and the others flank it. Without one, left and right
        // use other offsets. Null buttons are stored but never placed.
        if (isNotNull(middleButton)) {
            this.middleButton.x = GameCanvas.screenWidth / constants[5] - constants[6];
            this.middleButton.y = GameCanvas.screenHeight - constants[7];
            if (isNotNull(leftButton)) {
                this.leftButton.x = (GameCanvas.screenWidth / constants[5] - constants[8]);
                this.leftButton.y = (GameCanvas.screenHeight - constants[7]);
            }
            if (isNotNull(rightButton)) {
                this.rightButton.x = GameCanvas.screenWidth / constants[5] + constants[9];
                this.rightButton.y = GameCanvas.screenHeight - constants[7];
                "".length();
                if ((0xc1 ^ 0xc5) != (0x7f ^ 0x7b)) {
                    return;
                }
            }
        } else {
            if (isNotNull(leftButton)) {
                this.leftButton.x = (GameCanvas.screenWidth / constants[5] - constants[10]);
                this.leftButton.y = (GameCanvas.screenHeight - constants[7]);
            }
            if (isNotNull(rightButton)) {
                this.rightButton.x = GameCanvas.screenWidth / constants[5] + constants[2];
                this.rightButton.y = GameCanvas.screenHeight - constants[7];
            }
        }
        // Each layout resets the icon flag, so a caller that wants the icon must set showIcon
        // after calling layout.
        this.showIcon = constants[11] != 0;
        this.textHeight = constants[10];
        // Messages below the threshold line count keep a fixed height. From the threshold on, the
        // height is the line count times the font height plus padding, so the box grows with its
        // text.
        if (isAtLeast(this.lines.length, constants[12])) {
            this.textHeight = this.lines.length * Fonts.normal.getHeight() + constants[13];
        }
    }

    public final void draw(ScaledGraphics g) {
        int frameY = GameCanvas.screenHeight - this.textHeight - constants[14];
        FramePainter.drawFramedBox(this.margin, frameY, GameCanvas.screenWidth - (this.margin << constants[3]), this.textHeight, g);
        // Places the first line so the text block sits centred in the box, nudged up slightly.
        // With the icon, the text moves down eight units and the icon is drawn above it.
        int textY = frameY + ((this.textHeight - this.lines.length * Fonts.normal.getHeight()) / constants[5] - constants[5]);
        if (isNonZero(this.showIcon ? 1 : 0)) {
            textY += 8;
            GameCanvas.drawIcon(GameCanvas.centerX, textY - constants[15], g);
        }
        int index = constants[11];
        while (isLessThan(index, this.lines.length)) {
            Fonts.normal.drawString(g, this.lines[index], GameCanvas.centerX, textY, constants[5]);
            ++index;
            textY += Fonts.normal.getHeight();
            "".length();
            if (-"   ".length() >= 0) {
                return;
            }
        }
        // The base dialog draws after the text, so anything it paints lands on top of the box.
        super.draw(g);
    }

    private static boolean isLessThan(int n, int a) {
        return n < a;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Uses the default text with no buttons and makes this box the shared current one.
     */
    public final void showDefault() {
        this.layout(Texts.defaultMessage, null, null, null);
        current = this;
    }

    public MessageBox() {
        // Narrow screens get a different margin, which replaces the value the field initializer
        // set just before.
        if (isAtMost(GameCanvas.screenWidth, constants[1])) {
            this.margin = constants[2];
        }
    }

    private static boolean isAtMost(int n, int a) {
        return n <= a;
    }
}
