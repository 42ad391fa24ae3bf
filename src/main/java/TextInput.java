/*
 * Edits its text only while active. A digit key either appends the first character of that key's
 * group or, if the same digit is pressed again before tapTimer runs out, replaces the last
 * character with the group's next one. update() counts tapTimer down once per tick. showKeyboard
 * hands the screen to the phone's TextBox, and commandAction copies that text back and returns to
 * GameCanvas.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * One-line text field. The number keys type letters by repeated presses (as on a phone keypad);
 * other printable key codes are typed as they are. Input type 1 takes digits only, 2 shows the
 * text as stars. The caption shows in the empty field.
 */
public final class TextInput implements ButtonListener, CommandListener {
    /**
     * Indexed by digit: key '2' maps to "abc2", so the digit itself is the last choice in each
     * group.
     */
    private static final String[] KEY_CHARS = {" 0", ".,@?!-_1", "abc2", "def3", "ghi4", "jkl5", "mno6", "pqrs7", "tuv8", "wxyz9"};

    public int x;
    public int y;
    public int width;
    /**
     * One line of the normal font plus 2 pixels above and below, matching text drawn at y + 2.
     */
    public int height = Fonts.normal.getHeight() + 4;
    public boolean active;
    public String name;
    public String caption;
    public int maxLength;
    public UiButton clearCmd;
    private String text = "";
    private int inputType;
    /**
     * -1 means no multi-tap in progress, so the next digit appends instead of replacing the last
     * character.
     */
    private int lastKey = -1;
    private int keyTaps;
    /**
     * Ticks left to press the same digit again; each digit press sets it to 15.
     */
    private int tapTimer;
    private TextBox textBox;

    public TextInput() {
        clearCmd = new UiButton(Texts.clearLabel, this, 1, null);
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
        // Resets multi-tap so that the next digit appends to the new text instead of overwriting
        // its last character.
        lastKey = -1;
    }

    public final void setLimit(int maxLength) {
        this.maxLength = maxLength;
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public final void deleteChar() {
        if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
        }
        lastKey = -1;
    }

    public final void onCommand(int actionId, Object param) {
        deleteChar();
    }

    public final void keyPressed(int keyCode) {
        if (!active) {
            return;
        }
        if (keyCode >= '0' && keyCode <= '9' && inputType != 1) {
            String chars = KEY_CHARS[keyCode - '0'];
            // For example, '2' pressed twice within 15 ticks gives 'a' and then 'b'; a fourth
            // press gives '2' and a fifth wraps back to 'a'.
            if (keyCode == lastKey && tapTimer > 0) {
                keyTaps = (keyTaps + 1) % chars.length();
                // This only works if the last character came from this key. When append refuses a
                // character at maxLength, it resets lastKey, so a repeat press never overwrites an
                // older character.
                text = text.substring(0, text.length() - 1) + chars.charAt(keyTaps);
                tapTimer = 15;
                return;
            }
            lastKey = keyCode;
            keyTaps = 0;
            tapTimer = 15;
            append(chars.charAt(0));
            return;
        }
        lastKey = -1;
        // 8 and -8 are both treated as backspace.
        if (keyCode == 8 || keyCode == -8) {
            deleteChar();
        } else if (keyCode >= ' ' && (inputType != 1 || (keyCode >= '0' && keyCode <= '9'))) {
            append((char) keyCode);
        }
    }

    private void append(char c) {
        // A maxLength of 0 or less means no limit.
        if (maxLength > 0 && text.length() >= maxLength) {
            lastKey = -1;
            return;
        }
        text = text + c;
    }

    public final void update() {
        if (tapTimer > 0) {
            tapTimer--;
        }
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(active ? FramePainter.highlightColor : FramePainter.fieldColor);
        g.fillRect(x, y, width, height);
        FramePainter.drawBorder(x, y, width, height, g);
        String shown = text;
        if (inputType == 2) {
            shown = "";
            for (int i = 0; i < text.length(); i++) {
                shown += "*";
            }
        }
        if (shown.length() == 0 && caption != null) {
            Fonts.labelFont.drawString(g, caption, x + 3, y + 2, 0);
        } else {
            Fonts.normal.drawString(g, shown, x + 3, y + 2, 0);
        }
        // The cursor blinks, shown for 5 ticks and hidden for 5, just after the width of the shown
        // text, so it also follows the stars.
        if (active && GameCanvas.gameTick / 5 % 2 == 0) {
            g.setColor(Fonts.textColor);
            g.fillRect(x + 3 + Fonts.normal.getWidth(shown), y + 2, 1, Fonts.normal.getHeight());
        }
    }

    /**
     * Opens the phone's own text entry; OK puts its text into the field.
     */
    public final void showKeyboard() {
        // The TextBox needs a size limit, so an unset maxLength becomes 100.
        textBox = new TextBox(caption == null ? "" : caption, text, maxLength > 0 ? maxLength : 100, inputType == 1 ? TextField.NUMERIC : inputType == 2 ? TextField.PASSWORD : TextField.ANY);
        textBox.addCommand(new Command("OK", Command.OK, 1));
        textBox.setCommandListener(this);
        Display.getDisplay(GameCanvas.midlet).setCurrent(textBox);
    }

    public final void commandAction(Command command, Displayable displayable) {
        // Any command, and OK is the only one added, copies the text and resets multi-tap through
        // setText.
        setText(textBox.getString());
        Display.getDisplay(GameCanvas.midlet).setCurrent(GameCanvas.instance);
    }
}
