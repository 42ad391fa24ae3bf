/*
 * Drives the chat log by key presses, with the game server and a second RawClient logged in. Key 3
 * opens the log on its world page, and a chat from the other client moves the selected line to the
 * newest. Up and down keys scroll the log, and other key codes turn pages and close it. shot
 * paints the game screen into an image sized by ScaledGraphics.scale and returns its pixels, so
 * two shots can be compared to show that scrolling changed the drawing.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import org.junit.Test;

public class ChatLogTest {
    private static int[] shot() {
        Image screen = Image.createImage(GameCanvas.screenWidth * ScaledGraphics.scale, GameCanvas.screenHeight * ScaledGraphics.scale);
        GameScreen.instance.paint(new ScaledGraphics(screen.getGraphics()));
        int[] rgb = new int[screen.getWidth() * screen.getHeight()];
        screen.getRGB(rgb, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
        return rgb;
    }

    @Test
    public void keyThreeOpensTheLogWhichScrollsTurnsPagesFollowsNewLinesAndCloses() throws Exception {
        GameServer server = InWorld.enter();
        server.addAccount("kira", "pw");
        server.addHero("kira", "Kira", 1, 0);
        RawClient kira = new RawClient("kira", "pw", "Kira");
        // the first press makes the log's book
        Phone.press('3');
        assertTrue(GameScreen.chatOpen);
        Notebook book = Notebook.getInstance();
        ChatPage world = book.getCurrentPage();
        // The log opens on its last line, so chatLine starts at size minus one.
        int end = world.lines.size() - 1;
        assertEquals(end, GameScreen.chatLine);

        kira.chat("Hello");
        long until = System.currentTimeMillis() + 5000;
        // One chat adds a sender line and a message line, so the wait is for two new lines, for at
        // most five seconds.
        while (world.lines.size() < end + 3 && System.currentTimeMillis() < until) {
            Phone.sleep(5);
        }
        assertEquals(end + 2, GameScreen.chatLine);
        Phone.press(Phone.UP);
        assertEquals(end + 1, GameScreen.chatLine);
        GameScreen.paused = true;
        int[] shown = shot();
        // From end + 1, two presses stop at end + 2, so the second press cannot go past the newest
        // line.
        Phone.press(Phone.DOWN);
        Phone.press(Phone.DOWN);
        assertEquals(end + 2, GameScreen.chatLine);
        assertFalse(java.util.Arrays.equals(shown, shot()));
        GameScreen.paused = false;

        // Key code -4 turns to page index 1 and puts chatLine on that page's last line. From
        // there, two presses of -3 end on the last page, and -7 closes the log.
        Phone.press(-4);
        assertEquals(1, book.index);
        assertEquals(book.getCurrentPage().lines.size() - 1, GameScreen.chatLine);
        Phone.press(-3);
        Phone.press(-3);
        assertEquals(book.pages.size() - 1, book.index);
        Phone.press(-7);
        assertFalse(GameScreen.chatOpen);
    }
}
