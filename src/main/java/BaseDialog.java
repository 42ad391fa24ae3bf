// Base for dialogs with up to three commands driven by keys or the pointer
public abstract class BaseDialog
{
// constant table
    private static int[] menuConstants;

// command bound to the left soft key
    UiButton leftButton;

// command bound to the fire key
    UiButton middleButton;

// command bound to the right soft key
    UiButton rightButton;

    /**
     * The constant table is filled once, when the class loads, so it is ready before any dialog
     * method reads it.
     */
    static
    {
        BaseDialog.initConstants();
    }

    // helper method for conditional checks
    private static boolean isNonZero(final int value)
    {
        return (value != 0);
    }

    // helper method for negative conditions
    private static boolean isZero(final int value)
    {
        return (value == 0);
    }

    // helper method for null checks
    private static boolean isNotNull(final Object value)
    {
        return (value != null);
    }

// render the commands
    public void draw(final ScaledGraphics g)
    {
// reset graphics context
        g.translate(-(g.getTranslateX()), -(g.getTranslateY()));
// clip to the whole screen
        g.setClip(BaseDialog.menuConstants[0], BaseDialog.menuConstants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
        // The background is painted first so the commands are drawn on top of it.
        FramePainter.drawSoftKeyBar(g);
        FramePainter.drawSoftKeys(g, this.leftButton, this.middleButton, this.rightButton);
    }

// map device key codes to key slots
    public void handleKey(final int key)
    {
        // Each pair of device codes maps to one slot, for example -6 and -21 both to slot 12. Both
        // the press and the hold flag are set, so update() sees the key on the next frame.
        // Unlisted codes are ignored.
        switch (key)
        {
// left soft key
            case -21:
            case -6:
                GameCanvas.keyPressed[BaseDialog.menuConstants[5]] = (BaseDialog.menuConstants[2] != 0);
                GameCanvas.keyHold[BaseDialog.menuConstants[5]] = (BaseDialog.menuConstants[2] != 0);
                break;

// fire key
            case -5:
            case 10:
                GameCanvas.keyPressed[BaseDialog.menuConstants[6]] = (BaseDialog.menuConstants[2] != 0);
                GameCanvas.keyHold[BaseDialog.menuConstants[6]] = (BaseDialog.menuConstants[2] != 0);
                break;

// right soft key
            case -7:
            case -22:
                GameCanvas.keyPressed[BaseDialog.menuConstants[4]] = (BaseDialog.menuConstants[2] != 0);
                GameCanvas.keyHold[BaseDialog.menuConstants[4]] = (BaseDialog.menuConstants[2] != 0);
                break;

// up key
            case -38:
            case -1:
                GameCanvas.keyPressed[BaseDialog.menuConstants[3]] = (BaseDialog.menuConstants[2] != 0);
                GameCanvas.keyHold[BaseDialog.menuConstants[3]] = (BaseDialog.menuConstants[2] != 0);
                break;

// down key
            case -39:
            case -2:
                GameCanvas.keyPressed[BaseDialog.menuConstants[1]] = (BaseDialog.menuConstants[2] != 0);
                GameCanvas.keyHold[BaseDialog.menuConstants[1]] = (BaseDialog.menuConstants[2] != 0);
                break;

            default:
        }
    }

// initialize constant table
    private static void initConstants()
    {
        // The table has eight entries for indices 0 to 7, so any new constant also needs a larger
        // array.
        BaseDialog.menuConstants = new int[0x08];

// zero / false value: 0
        BaseDialog.menuConstants[0] = ((6 ^ 0x28) & ~(0x94 ^ 0xba));

// down key slot: 8
        BaseDialog.menuConstants[1] = (0x46 ^ 0x4e);

// true value: 1
        BaseDialog.menuConstants[2] = " ".length();

// up key slot: 2
        BaseDialog.menuConstants[3] = "  ".length();

// right soft key slot: 13
        BaseDialog.menuConstants[4] = (0xc9 ^ 0xc4);

// left soft key slot: 12
        BaseDialog.menuConstants[5] = (0x47 ^ 0x4b);

// fire key slot: 5
        BaseDialog.menuConstants[6] = (0x7f ^ 0x7a);

// no selection: -1
        BaseDialog.menuConstants[7] = -" ".length();
    }

// run the command whose key is held or which was tapped
    public void update()
    {
// fire key or tap on the middle command
        if (this.isNotNull(this.middleButton))
            if ((!this.isZero(GameCanvas.keyHold[BaseDialog.menuConstants[6]] ? 1 : 0))
                || (this.isNonZero(Screen.isTapped(this.middleButton) ? 1 : 0)))
            {
                // The hold and pointer flags are cleared before the command runs, so one press
                // runs it once rather than every frame while the key stays held.
                GameCanvas.keyHold[BaseDialog.menuConstants[6]] = (BaseDialog.menuConstants[0] != 0);
                GameCanvas.isPointerClick = (BaseDialog.menuConstants[0] != 0);
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];
                GameCanvas.pointerReleased = (BaseDialog.menuConstants[0] != 0);

                if (this.isNotNull(this.middleButton))
                {
                    this.middleButton.activate();
                }
                // This is set again after execute so whatever the command left in pressedSoftKey is
                // dropped.
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];
            }

// left soft key or tap on the left command
        if (this.isNotNull(this.leftButton))
            if ((!this.isZero(GameCanvas.keyHold[BaseDialog.menuConstants[5]] ? 1 : 0))
                || (this.isNonZero(Screen.isTapped(this.leftButton) ? 1 : 0)))
            {
                GameCanvas.keyHold[BaseDialog.menuConstants[5]] = (BaseDialog.menuConstants[0] != 0);
                GameCanvas.isPointerClick = (BaseDialog.menuConstants[0] != 0);
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];
                GameCanvas.pointerReleased = (BaseDialog.menuConstants[0] != 0);

                if (this.isNotNull(this.leftButton))
                {
                    this.leftButton.activate();
                }
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];
            }

// right soft key or tap on the right command
        if (this.isNotNull(this.rightButton))
            if ((!this.isZero(GameCanvas.keyHold[BaseDialog.menuConstants[4]] ? 1 : 0))
                || (this.isNonZero(Screen.isTapped(this.rightButton) ? 1 : 0)))
            {
                GameCanvas.keyHold[BaseDialog.menuConstants[4]] = (BaseDialog.menuConstants[0] != 0);
                GameCanvas.isPointerClick = (BaseDialog.menuConstants[0] != 0);
                GameCanvas.pointerReleased = (BaseDialog.menuConstants[0] != 0);
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];

                if (this.isNotNull(this.rightButton))
                {
                    this.rightButton.activate();
                }
                Screen.pressedSoftKey = BaseDialog.menuConstants[7];
            }

// clear input state for the next frame
        GameCanvas.clearKeyPressed();
        // This runs on every update, so a press recorded by handleKey lasts a single frame. The
        // checks above run middle, left, then right, and more than one command can run in the
        // same frame.
        GameCanvas.clearPointer();
    }

}
