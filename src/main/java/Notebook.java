/*
 * Keeps the chat notebook as one lazily created shared instance: an ordered list of ChatPage
 * pages, an index naming the current page, and a list of distinct strings in visited. The
 * constructor fills four starting pages. appendLink adds a sender line and wrapped message lines
 * to a page found or created by name, and asks GameScreen to scroll when the reader was at the
 * end. Page navigation wraps at both ends, while setIndex stores its value unchecked.
 */
import java.util.Vector;

public final class Notebook {
    public int index;
    public SyncVector pages;
    /**
     * Distinct strings compared with equals; addUnique, contains and removeEntry each scan it from
     * the start.
     */
    public SyncVector visited;
    public static boolean ignoreInput;
    public static boolean pendingRefresh;
    private static Notebook instance;
    public static boolean suspended;
    public static boolean visible;
    private static int[] constants;
    
    public final boolean contains(final String s) {
        int i = Notebook.constants[1];
        while (lessThan(i, this.visited.size())) {
            if (isNonZero(((String)this.visited.elementAt(i)).equals(s) ? 1 : 0)) {
                return Notebook.constants[0] != 0;
            }
            ++i;
            "".length();
            if (((0xab ^ 0xc4 ^ (0x3a ^ 0x61)) & (0x5c ^ 0x55 ^ (0x17 ^ 0x2a) ^ -" ".length())) >= (2 ^ 0x3d ^ (0x48 ^ 0x73))) {
                return ((0x45 ^ 0x66 ^ (0x52 ^ 0x64)) & (0xe6 ^ 0x92 ^ (0xd7 ^ 0xb6) ^ -" ".length()) & 1) != 0;
            }
        }
        return Notebook.constants[1] != 0;
    }
    
    /**
     * The next getInstance call builds a fresh Notebook with just the four starting pages, so all
     * added pages, lines and visited entries are gone.
     */
    public static void reset() {
        Notebook.instance = null;
    }
    
    public final void selectLast() {
        this.index = this.pages.size() - Notebook.constants[0];
    }
    
    public final ChatPage addPage(final String name) {
        // New pages get 2 as the second ChatPage argument; outside simple mode a first line made
        // of "c2" and Texts.newPageLine is added.
        final ChatPage page = new ChatPage(name, Notebook.constants[4]);
        if (isZero(Screen.simpleMode ? 1 : 0)) {
            page.addLines(new StringBuffer("c2").append(Texts.newPageLine).toString());
        }
        this.pages.addElement(page);
        return page;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Removes only the first match; entries added through addUnique are present at most once.
     */
    public final void removeEntry(final String s) {
        int i = Notebook.constants[1];
        while (lessThan(i, this.visited.size())) {
            if (isNonZero(((String)this.visited.elementAt(i)).equals(s) ? 1 : 0)) {
                this.visited.removeElementAt(i);
                return;
            }
            ++i;
            "".length();
            if (((0x1e ^ 0x56) & ~(0x15 ^ 0x5d)) >= "  ".length()) {
                return;
            }
        }
    }
    
    /**
     * Returns the first page whose name equals the argument, or null when none does; each page
     * scanned needs a non-null name, or the scan throws.
     */
    public final ChatPage findPage(final String name) {
        int i = Notebook.constants[1];
        while (lessThan(i, this.pages.size())) {
            final ChatPage page;
            if (isNonZero((page = (ChatPage)this.pages.elementAt(i)).name.equals(name) ? 1 : 0)) {
                return page;
            }
            ++i;
            "".length();
            if (-" ".length() >= ((0x19 ^ 0xf) & ~(0x80 ^ 0x96))) {
                return null;
            }
        }
        return null;
    }
    
    public final void selectPage(final ChatPage page) {
        this.index = this.pages.indexOf(page);
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * From the first page this wraps to the last: with four pages, index 0 becomes -1 and then 3.
     */
    public final void movePrevious() {
        this.index -= Notebook.constants[0];
        if (isNegative(this.index)) {
            this.index = this.pages.size() - Notebook.constants[0];
        }
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public final void appendLink(final String pageName, final String sender, final String message) {
        ChatPage page;
        // A page named pageName is created on demand, so a link to an unknown page is not lost.
        if (isNull(page = this.findPage(pageName))) {
            page = this.addPage(pageName);
        }
        // Keep following the page when it is open with the last line selected.
        int followEnd = Notebook.constants[1];
        // The test runs before any line is added: the view follows only when the open chat shows
        // this page with chatLine on what is still its last line.
        if (isNonZero(GameScreen.chatOpen ? 1 : 0) && isSame(getInstance().getCurrentPage(), page) && equalTo(GameScreen.chatLine, page.lines.size() - Notebook.constants[0])) {
            followEnd = Notebook.constants[0];
        }
        page.lines.addElement(new StringBuffer("c3@").append(sender).toString());
        // The message is wrapped to a fixed width in the default font, and each piece becomes its
        // own "c0" line after the "c3@" sender line.
        final Vector wrapped = Fonts.defaultFont.wrapText(message, Notebook.constants[5]);
        int i = Notebook.constants[1];
        while (lessThan(i, wrapped.size())) {
            page.lines.addElement(new StringBuffer("c0").append(wrapped.elementAt(i)).toString());
            ++i;
            "".length();
            if ((0x66 ^ 0x62) == 0) {
                return;
            }
        }
        // Scrolling is requested after all new lines are in, so the bottom it reaches includes
        // them.
        if (isNonZero(followEnd)) {
            GameScreen.getInstance().scrollChatToBottom();
        }
        page.dropOldLines();
    }
    
    public Notebook() {
        this.pages = new SyncVector();
        this.index = Notebook.constants[1];
        this.visited = new SyncVector();
        // Each Texts array holds a page name at element 0 and its opening lines after it; pages go
        // in as first, second, third, fourth, so index 0 starts on the first.
        this.pages.addElement(new ChatPage(Texts.firstPageText[Notebook.constants[1]], Notebook.constants[1]));
        this.pages.addElement(new ChatPage(Texts.secondPageText[Notebook.constants[1]], Notebook.constants[0]));
        this.pages.addElement(new ChatPage(Texts.thirdPageText[Notebook.constants[1]], Notebook.constants[2]));
        this.pages.addElement(new ChatPage(Texts.fourthPageText[Notebook.constants[1]], Notebook.constants[3]));
        final ChatPage thirdPage = this.findPage(Texts.thirdPageText[Notebook.constants[1]]);
        // The third page receives elements 1, 2 and 3 in that order, each with the "c8" prefix;
        // the other pages get only element 1.
        thirdPage.addLines(new StringBuffer("c8").append(Texts.thirdPageText[Notebook.constants[0]]).toString());
        thirdPage.addLines(new StringBuffer("c8").append(Texts.thirdPageText[Notebook.constants[4]]).toString());
        thirdPage.addLines(new StringBuffer("c8").append(Texts.thirdPageText[Notebook.constants[2]]).toString());
        final ChatPage secondPage = this.findPage(Texts.secondPageText[Notebook.constants[1]]);
        secondPage.addLines(new StringBuffer("c8").append(Texts.secondPageText[Notebook.constants[0]]).toString());
        final ChatPage fourthPage = this.findPage(Texts.fourthPageText[Notebook.constants[1]]);
        fourthPage.addLines(new StringBuffer("c8").append(Texts.fourthPageText[Notebook.constants[0]]).toString());
        final ChatPage firstPage = this.findPage(Texts.firstPageText[Notebook.constants[1]]);
        firstPage.addLines(new StringBuffer("c8").append(Texts.firstPageText[Notebook.constants[0]]).toString());
    }
    
    /**
     * Past the last page the index wraps to 0: with four pages, 3 becomes 4, which exceeds 3, so
     * it turns to 0.
     */
    public final void moveNext() {
        this.index += Notebook.constants[0];
        if (greaterThan(this.index, this.pages.size() - Notebook.constants[0])) {
            this.index = Notebook.constants[1];
        }
    }
    
    private static void initConstants() {
        (Notebook.constants = new int[6])[0] = " ".length();
        Notebook.constants[1] = ((0x54 ^ 0x7) & ~(0x12 ^ 0x45));
        Notebook.constants[2] = "   ".length();
        Notebook.constants[3] = (0x8d ^ 0x89);
        Notebook.constants[4] = "  ".length();
        Notebook.constants[5] = (0x21 ^ 0x53) + (0x4c ^ 0x23) - (0xe9 ^ 0x88) + (0xaf ^ 0x8f);
    }
    
    /**
     * Appends s only when no equal string is present, so visited keeps one copy of each.
     */
    public final void addUnique(final String s) {
        int i = Notebook.constants[1];
        while (lessThan(i, this.visited.size())) {
            if (isNonZero(((String)this.visited.elementAt(i)).equals(s) ? 1 : 0)) {
                return;
            }
            ++i;
            "".length();
            if (-" ".length() == "  ".length()) {
                return;
            }
        }
        this.visited.addElement(s);
    }
    
    /**
     * Creates the Notebook on first use and hands out that same one until reset clears it.
     */
    public static Notebook getInstance() {
        if (isNull(Notebook.instance)) {
            return Notebook.instance = new Notebook();
        }
        return Notebook.instance;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public final void setIndex(final int index) {
        this.index = index;
    }
    
    public final ChatPage getCurrentPage() {
        // Needs index inside the page list; moveNext and movePrevious keep it there, but setIndex
        // and selectPage store whatever they get.
        return (ChatPage)this.pages.elementAt(this.index);
    }
    
    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        initConstants();
    }
}
