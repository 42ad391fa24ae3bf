/*
 * Keeps one chat tab's text as wrapped lines, capped at 50 with the first line kept, and scrolls
 * to the end only when the reader was already there.
 */
import java.util.Vector;

public final class ChatPage {
    public SyncVector lines;
    public int index;
    public long lastUpdated;
    public String name;

    public ChatPage(String name, int index) {
        lines = new SyncVector();
        lastUpdated = 0;
        this.name = name;
        this.index = index;
    }

    public ChatPage() {
        lines = new SyncVector();
        lastUpdated = 0;
    }

    /**
     * Removes from index 1, so element 0 survives; with 53 lines, three removals leave 50.
     */
    public final void dropOldLines() {
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public final void addLines(String str) {
        boolean followEnd = false;
        // Checked before appending: only a visible current page scrolled to its last line follows
        // new text.
        if (GameScreen.chatOpen && Notebook.getInstance().getCurrentPage() == this) {
            if (GameScreen.chatLine == lines.size() - 1) {
                followEnd = true;
            }
        }
        Vector wrapped = Fonts.defaultFont.wrapText(str, 160);
        for (int i = 0; i < wrapped.size(); i++) {
            lines.addElement(wrapped.elementAt(i));
        }
        if (followEnd) {
            GameScreen.getInstance().scrollChatToBottom();
        }
        dropOldLines();
    }
}
