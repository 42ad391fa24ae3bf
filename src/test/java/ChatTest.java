/*
 * Checks chat lines in both directions through the game server. A line sent from the chat bar ends
 * the world page of the Notebook and shows as a bubble over the player. Another client's message
 * with a newline shows as one log line per part and as paged bubbles over that character. fromEnd
 * reads the world page counting back from its last line, where 0 is the newest.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ChatTest {
    private static Object fromEnd(int back) {
        ChatPage world = Notebook.getInstance().findPage(Texts.firstPageText[0]);
        return world.lines.elementAt(world.lines.size() - 1 - back);
    }

    @Test
    public void aLineSentShowsOverThePlayerAndInTheLogAndSoDoesAnotherPlayersLine() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        RawClient kira = new RawClient("kira", "pw", "Kira");
        Actor me = Actor.getInstance();
        ChatInput bar = ChatInput.getInstance();
        Phone.press('1');
        assertTrue(bar.inputEnabled);
        Phone.press(-6);
        // Sending from an empty bar still logs a sender line followed by an empty message line,
        // and it opens a bubble.
        assertEquals("c3@Aron", fromEnd(1));
        assertEquals("c0", fromEnd(0));
        ChatPopup empty = me.bubble;
        assertNotNull(empty);

        Phone.press('h');
        Phone.press('i');
        long end = System.currentTimeMillis() + 5000;
        // Keeps pressing -6 until "c0hi" is the newest line or five seconds pass.
        while (!"c0hi".equals(fromEnd(0)) && System.currentTimeMillis() < end) {
            Phone.press(-6);
        }
        assertEquals("c3@Aron", fromEnd(1));
        assertNotSame(empty, me.bubble);
        assertNotNull(me.bubble);
        assertEquals("", bar.inputField.getText());
        Phone.press(-7);
        assertFalse(bar.inputEnabled);

        kira.chat("Hello\nthere");
        end = System.currentTimeMillis() + 5000;
        while (!"c0there".equals(fromEnd(0)) && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        // The sender line comes first, then one line for each part, with the newest last.
        assertEquals("c3@Kira", fromEnd(2));
        assertEquals("c0Hello", fromEnd(1));
        Actor other = (Actor) GameScreen.characters.elementAt(0);
        ChatPopup first = other.bubble;
        assertNotNull(first);
        // Each -7 press moves the other character's bubble to its next part, and after the second
        // part no bubble is left.
        Phone.press(-7);
        assertNotSame(first, other.bubble);
        assertNotNull(other.bubble);
        Phone.press(-7);
        assertNull(other.bubble);
    }
}
