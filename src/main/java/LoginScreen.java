/**
 * The main screen after the language: a user name and a password field and the login command.
 * Up and down (or a tap) pick the field the keys type into.
 */
public final class LoginScreen extends Screen implements ButtonListener {
    public TextInput userField;
    public TextInput passwordField;
    /**
     * The field that receives typed keys and updates; it starts as userField and is never null, so
     * focus() can clear its active flag directly.
     */
    private TextInput focused;
    /**
     * The framed box around both fields, computed in show() from the current screen size; layout()
     * and paint() use it, so show() must run before painting.
     */
    private int boxX;
    private int boxY;
    private int boxWidth;
    private int boxHeight;

    public LoginScreen() {
        userField = new TextInput();
        passwordField = new TextInput();
        passwordField.setInputType(2);
        // Both fields accept at most 20 characters.
        userField.maxLength = passwordField.maxLength = 20;
        // Set before the first show(), so that focus(focused) there always has a current field to
        // deactivate.
        focused = userField;
    }

    public final void show() {
        // The box is 20 pixels narrower than the screen but at most 160; e.g. a 128-wide screen
        // gives 108 and a 240-wide one gives 160.
        boxWidth = Math.min(GameCanvas.screenWidth - 20, 160);
        boxHeight = 3 * Screen.lineHeight;
        boxX = GameCanvas.centerX - boxWidth / 2;
        // The box is centred in the height above the soft-key bar; e.g. height 320, bar 20 and box
        // 48 give boxY 126.
        boxY = (GameCanvas.screenHeight - Screen.softKeyBarHeight - boxHeight) / 2;
        // The fields sit half a line and one and a half lines into the three-line box, leaving
        // half a line of margin above and below.
        layout(userField, Texts.userLabel, boxY + Screen.lineHeight / 2);
        layout(passwordField, Texts.passwordLabel, boxY + 3 * Screen.lineHeight / 2);
        // The middle soft button is rebuilt on each show() and calls onCommand with action 1000.
        middleButton = new UiButton(Texts.loginLabel, this, 1000, null);
        // Reapplying the remembered field restores its active flag and points the right soft key
        // at that field's clear command.
        focus(focused);
        super.show();
    }

    /**
     * Places a field with 8 pixels of padding on each side of the box and relabels its caption and
     * clear command from Texts on every show().
     */
    private void layout(TextInput field, String caption, int y) {
        field.caption = caption;
        field.clearCmd.label = Texts.clearLabel;
        field.x = boxX + 8;
        field.y = y;
        field.width = boxWidth - 16;
    }

    /**
     * The old field is deactivated before switching, so only one field is active, and the right
     * soft key then clears the new field.
     */
    private void focus(TextInput field) {
        focused.active = false;
        focused = field;
        field.active = true;
        rightButton = field.clearCmd;
    }

    public final void update() {
        focused.update();
    }

    public final void handleInput() {
        if (GameCanvas.keyPressed[2] || GameCanvas.keyPressed[8]) {
            // With only two fields, either key simply toggles between them.
            focus(focused == userField ? passwordField : userField);
        }
        if (GameCanvas.isPointerClick) {
            // A tap inside a field focuses it; taps elsewhere leave the focus unchanged.
            if (GameCanvas.isPointerIn(userField.x, userField.y, userField.width, userField.height)) {
                focus(userField);
            } else if (GameCanvas.isPointerIn(passwordField.x, passwordField.y, passwordField.width, passwordField.height)) {
                focus(passwordField);
            }
        }
        super.handleInput();
        // The base class handles the soft keys before keys and pointer are cleared, so each press
        // or tap is acted on only once.
        GameCanvas.clearKeyPressed();
        GameCanvas.clearPointer();
    }

    public final void handleKey(int keyCode) {
        focused.keyPressed(keyCode);
    }

    public final void paint(ScaledGraphics g) {
        // The screen is cleared to black, then the background, the box and the fields are drawn,
        // with the soft keys from super.paint last on top.
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackground(g);
        FramePainter.drawFramedBox(boxX, boxY, boxWidth, boxHeight, g);
        userField.paint(g);
        passwordField.paint(g);
        super.paint(g);
    }

    /**
     * 1000: login with the typed name and password.
     */
    public final void onCommand(int actionId, Object param) {
        if (actionId == 1000) {
            Account.username = userField.getText();
            Account.password = passwordField.getText();
            NetClient client = NetClient.getInstance();
            client.handler = MessageHandler.getInstance();
            // connect() sets connected at once, so a repeated login while the socket is still
            // opening reuses that session and starts no second connect thread.
            if (!client.connected) {
                client.connect(ServerConfig.host, ServerConfig.port);
            }
            // The login message is only queued; NetClient keeps messages queued before its writer
            // starts, so sending right after connect does not lose it.
            Service.getInstance().login(Account.username, Account.password, "2.1.7");
            GameCanvas.showMessage(Texts.loadingText);
        }
    }
}
