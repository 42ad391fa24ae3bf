public final class ChatInput implements ButtonListener {

    public TextInput inputField;
    public String caption;
    public UiButton sendButton;
    public UiButton cancelButton;
    MessageListener listener;
    private long lastSendTime;
    public UiButton extraButton;
    public boolean inputEnabled;

    /**
     * Created lazily on first use and shared from then on.
     */
    public static ChatInput getInstance() {
        if (instance == null) {
            instance = new ChatInput();
        }
        return instance;
    }

    private static ChatInput instance;

    /**
     * Both buttons sit one pixel below screenHeight - Screen.softKeyBarHeight, with cancel 53 px from the
     * right edge. The field holds up to 100 characters.
     */
    protected ChatInput() {
        inputEnabled = false;
        lastSendTime = 0;
        sendButton = new UiButton(Texts.sendLabel, this, 8000, null, 1, (GameCanvas.screenHeight - Screen.softKeyBarHeight) + 1);
        cancelButton = new UiButton(Texts.cancelLabel, this, 8001, null, GameCanvas.screenWidth - 53, (GameCanvas.screenHeight - Screen.softKeyBarHeight) + 1);
        extraButton = null;
        inputField = new TextInput();
        inputField.name = "chat";
        inputField.x = 16;
        inputField.width = GameCanvas.instance.getLogicalWidth() - 32;
        inputField.y = Screen.lineHeight + 2;
        inputField.active = true;
        inputField.setLimit(100);
    }

    public void paintScreen(ScaledGraphics aGraphics) {
        if (inputEnabled) {
            inputField.paint(aGraphics);
        }
    }

    public void onCommand(int actionId, Object aParam) {
        switch (actionId) {
            default:
                break;
            case 8000:
                if (listener != null) {
                    // at most one message per second
                    long now = System.currentTimeMillis();
                    // A press within 1000 ms of the last send is dropped. For example, a last send
                    // at 5000 and now at 5800 sends nothing, and lastSendTime is left unchanged.
                    if ((now - lastSendTime < 1000)) {
                        return;
                    }
                    lastSendTime = now;
                    // The second argument is the caption passed in by open or setText.
                    listener.onMessage(inputField.getText(), caption);
                    inputField.setText("");
                    cancelButton.label = Texts.closeLabel;
                }
                break;

            case 8001:
                // Cancel removes one character. Once the field is empty, input closes and the
                // listener, if one is set, is told.
                inputField.deleteChar();
                if (inputField.getText().equals("")) {
                    inputEnabled = false;
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
                break;

        }

    }

    /**
     * Input is enabled and the listener replaced only when no overlay is showing. The caption is
     * set either way.
     */
    public void open(int aLimit, MessageListener aListener, String aText) {
        sendButton.label = Texts.sendLabel;
        cancelButton.label = Texts.closeLabel;
        caption = aText;
        inputField.setLimit(aLimit);
        if (GameCanvas.currentDialog == null) {
            listener = aListener;
            inputEnabled = true;
        }
        inputField.caption = aText;
    }

    /**
     * Like open, this enables input whenever no overlay is showing, but it keeps the current
     * listener. On touch screens it also opens the keyboard.
     */
    public void setText(String aText) {
        cancelButton.label = Texts.closeLabel;
        caption = aText;
        if (GameCanvas.currentDialog == null) {
            inputEnabled = true;
            if (GameCanvas.touchScreen) {
                inputField.showKeyboard();
            }
        }
        inputField.caption = aText;
    }
}
