/*
 * A link from an unknown sender adds a new chat page that ends with the sender line and the
 * message line. Selecting the last page and stepping forward wraps to index 0, and stepping back
 * wraps to that page again.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class NotebookTest {

    @Test
    public void aLinkFromSomeoneNewOpensTheirPageAndTheTabsWrapAround() throws Exception {
        Phone.start();
        Notebook book = Notebook.getInstance();
        int pages = book.pages.size();
        book.appendLink("Bob", "Bob", "hello there");
        ChatPage page = book.findPage("Bob");
        assertEquals(pages + 1, book.pages.size());
        // The page's last two lines are the "c3@Bob" header and then the text with a "c0" prefix.
        assertEquals("c3@Bob", page.lines.elementAt(page.lines.size() - 2));
        assertEquals("c0hello there", page.lines.elementAt(page.lines.size() - 1));

        book.selectLast();
        assertSame(page, book.getCurrentPage());
        // moveNext from the last page wraps to index 0, and movePrevious from 0 wraps back to the
        // last page.
        book.moveNext();
        assertEquals(0, book.index);
        book.movePrevious();
        assertSame(page, book.getCurrentPage());
    }
}
