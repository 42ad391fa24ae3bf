// Message dialog with a scrollable text box and command buttons
public final class MessageDialog extends BaseDialog
{
// layout constants
    private static int[] layoutConstants;

// message split into lines
    private String[] wrappedText;

// scroll textbox
    public TextInput inputField;

// left text margin
    private int offsetX;

    /**
     * The layout constants are filled when the class loads, before the constructor reads them.
     */
    static
    {
        MessageDialog.initConstants();
    }

    // helper method for range checks
    private static boolean isAtMost(final int value, final int limit)
    {
        return (value <= limit);
    }

// initialize text box and close command
    public MessageDialog()
    {
        // The margin is 40, or 10 when the screen is at most 176 wide. On a 240 wide screen the
        // field x is 50 and its width is 240 - 50 * 2 = 140.
        this.offsetX = MessageDialog.layoutConstants[0];

// smaller margin on narrow screens
        if (this.isAtMost(GameCanvas.screenWidth, MessageDialog.layoutConstants[1]))
        {
            this.offsetX = MessageDialog.layoutConstants[2];
        }

        this.inputField = new TextInput();
        this.inputField.x = (this.offsetX + MessageDialog.layoutConstants[2]);
        // The height leaves the command bar offset plus 43 below; y starts 2 below that offset.
        this.inputField.height = (GameCanvas.screenHeight - Screen.lineHeight) - MessageDialog.layoutConstants[3];
        this.inputField.width = GameCanvas.screenWidth - (this.offsetX + MessageDialog.layoutConstants[2]) * MessageDialog.layoutConstants[4];
        this.inputField.y = Screen.lineHeight + MessageDialog.layoutConstants[4];
        this.inputField.active = (MessageDialog.layoutConstants[5] != 0);

// right command is the text box's own command
        this.rightButton = this.inputField.clearCmd;
    }

// show dialog with message
    public final void showDialog(final String message, final UiButton button, final int inputType)
    {
        // Any exception is printed and swallowed. If it happens before the last step,
        // currentDialog is not set and the dialog is not shown.
        try
        {
// clear the field text
            this.inputField.setText("");
            this.inputField.setInputType(inputType);

// split the message into lines
            this.wrappedText = Fonts.normal.splitLines(message, GameCanvas.screenWidth - (this.offsetX << MessageDialog.layoutConstants[5]));

// initialize button references
            this.leftButton = new UiButton(Texts.dialogCommand, GameCanvas.getInstance(), MessageDialog.layoutConstants[6], null);
            // The button may be null. Then positioning skips it and update() never runs a middle
            // command.
            this.middleButton = button;

// position buttons
            if (this.isNotNull(this.leftButton))
            {
                // All three commands sit 26 above the bottom. On a 320 wide screen the x values
                // are 0, 125 and 248.
                this.leftButton.x = (GameCanvas.screenWidth / MessageDialog.layoutConstants[4]) - MessageDialog.layoutConstants[7];
                this.leftButton.y = GameCanvas.screenHeight - MessageDialog.layoutConstants[8];
            }

            if (this.isNotNull(this.middleButton))
            {
                this.middleButton.x = (GameCanvas.screenWidth / MessageDialog.layoutConstants[4]) - MessageDialog.layoutConstants[9];
                this.middleButton.y = GameCanvas.screenHeight - MessageDialog.layoutConstants[8];
            }

            if (this.isNotNull(this.rightButton))
            {
                this.rightButton.x = (GameCanvas.screenWidth / MessageDialog.layoutConstants[4]) + MessageDialog.layoutConstants[10];
                this.rightButton.y = GameCanvas.screenHeight - MessageDialog.layoutConstants[8];
            }

            // This is assigned last, so the dialog becomes current only after text and commands
            // are set up.
            GameCanvas.currentDialog = this;

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // helper method for null checks
    private static boolean isNotNull(final Object value)
    {
        return (value != null);
    }

// render dialog
    public final void draw(final ScaledGraphics g)
    {
// render textbox; the message is drawn over its lower part, which it reaches
        this.inputField.paint(g);

// draw dialog message
        FramePainter.drawTextPanel(g, this.offsetX, GameCanvas.screenHeight - MessageDialog.layoutConstants[11] - Screen.softKeyBarHeight,
                   GameCanvas.screenWidth - (this.offsetX << MessageDialog.layoutConstants[5]), MessageDialog.layoutConstants[12],
                   this.wrappedText, null);

// draw dialog buttons
        super.draw(g);
    }

// handle key input
    public final void handleKey(final int key)
    {
// scroll textbox
        this.inputField.keyPressed(key);

// handle buttons
        super.handleKey(key);
    }

// update dialog state
    public final void update()
    {
// update textbox
        this.inputField.update();

// update buttons
        super.update();
    }

// initialize layout constants
    private static void initConstants()
    {
        // There are thirteen entries, indices 0 to 12, all read by the constructor, showDialog and
        // draw.
        MessageDialog.layoutConstants = new int[0x0D];

// left margin: 40
        MessageDialog.layoutConstants[0] = 48 + 15 - -38 + 69 ^ 78 + 116 - 113 + 49;

// narrow screen width: 176
        MessageDialog.layoutConstants[1] = 136 + 144 - 164 + 60;

// padding: 10
        MessageDialog.layoutConstants[2] = 0x39 ^ 0x48 ^ (0xcf ^ 0xb4);

// bottom margin: 43
        MessageDialog.layoutConstants[3] = 0x60 ^ 0x37 ^ (9 ^ 0x75);

// divisor: 2
        MessageDialog.layoutConstants[4] = "  ".length();

// one / true value: 1
        MessageDialog.layoutConstants[5] = " ".length();

// command id: 8882
        MessageDialog.layoutConstants[6] = ~0xd & 0x22bf;

// first button offset: 160
        MessageDialog.layoutConstants[7] = 107 + 114 - 154 + 93;

// button distance from bottom: 26
        MessageDialog.layoutConstants[8] = "   ".length() ^ (0x53 ^ 0x4a);

// second button offset: 35
        MessageDialog.layoutConstants[9] = 0xae ^ 0x86 ^ (0xb8 ^ 0xb3);

// third button offset: 88
        MessageDialog.layoutConstants[10] = 0xd3 ^ 0x8b;

// text distance from bottom: 77
        MessageDialog.layoutConstants[11] = 0x1c ^ 0x18 ^ (0x30 ^ 0x79);

// text area height: 69
        MessageDialog.layoutConstants[12] = 0xd3 ^ 0x96;
    }

}
