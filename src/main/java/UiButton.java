import javax.microedition.lcdui.Image;

/**
 * A command with a label. With no size it sits in a soft-key slot of a screen or dialog; with a
 * size it is an on-screen button that paints itself and fires when tapped.
 */
public final class UiButton {
    public String label;
    public int x;
    public int y;
    public int width;
    public int height;
    public Image icon;
    private ButtonListener listener;
    private int actionId;
    private Object param;

    public UiButton(String label, ButtonListener listener, int actionId, Object param) {
        this.label = label;
        this.listener = listener;
        this.actionId = actionId;
        this.param = param;
    }

    public UiButton(String label, ButtonListener listener, int actionId, Object param, int x, int y) {
        this(label, listener, actionId, param);
        this.x = x;
        this.y = y;
        this.width = Screen.buttonWidth;
        // Only this constructor gives a size: the width comes from Screen.buttonWidth and the
        // height is always 27.
        this.height = 27;
    }

    public final void activate() {
        // With no listener, activating the button does nothing.
        if (listener != null) {
            listener.onCommand(actionId, param);
        }
    }

    public final boolean isTouched() {
        return GameCanvas.pointerReleased && GameCanvas.isPointerClick && GameCanvas.isPointerIn(x, y, width, height);
    }

    public final void update() {
        if (isTouched()) {
            // The click flags are cleared before firing, so no other button can take the same tap.
            GameCanvas.isPointerClick = false;
            GameCanvas.pointerReleased = false;
            activate();
        }
    }

    public final void paint(ScaledGraphics g) {
        boolean pressed = GameCanvas.pointerDown && GameCanvas.isPointerIn(x, y, width, height);
        // The label is centred, e.g. a width of 80 with text 40 wide starts the text at x + 20.
        FramePainter.drawButton(g, pressed, x, y, width, x + (width - Fonts.normal.getWidth(label)) / 2, y + (height - Fonts.normal.getHeight()) / 2, label);
    }
}
