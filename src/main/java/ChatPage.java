import java.util.Vector;

public final class ChatPage {
    public SyncVector lines;
    public int index;
    public long lastUpdated;
    public String name;

    public ChatPage(String name, int n) {
        lines = new SyncVector();
        lastUpdated = 0;
        this.name = name;
        index = n;
    }

    public ChatPage() {
        lines = new SyncVector();
        lastUpdated = 0;
    }

    public final void clear() {
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public final void addLines(String str) {
        boolean v = false;
        if (GameScreen.chatOpen && Notebook.getInstance().getCurrentPage() == this) {
            if (GameScreen.chatLine == lines.size() - 1) {
                v = true;
            }
        }
        Vector tmp = Fonts.defaultFont.wrapText(str, 160);
        for (int i = 0; i < tmp.size(); i++) {
            lines.addElement(tmp.elementAt(i));
        }
        if (v) {
            GameScreen.getInstance().scrollChatToBottom();
        }
        clear();
    }
}
