/*
 * Shows a two-part text for an Actor. Each press of the next button replaces ChatPopup.current and
 * the speaker's bubble. A replaced or finished popup leaves Scene.effectLayer on its next update,
 * and after the last part the bubble is null.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ChatPopupTest {

    @Test
    public void aTwoPageBubblePagesWithItsButtonAndGoesWhenRead() throws Exception {
        Phone.start();
        Actor speaker = new Actor();
        // The newline splits the text into the two parts.
        ChatPopup.showText("Welcome\nGood luck", speaker);
        ChatPopup first = ChatPopup.current;
        assertSame(first, speaker.bubble);
        assertTrue(Scene.effectLayer.contains(first));

        first.nextButton.activate();
        ChatPopup second = ChatPopup.current;
        assertNotSame(first, second);
        assertSame(second, speaker.bubble);
        first.update();
        assertFalse(Scene.effectLayer.contains(first));

        second.nextButton.activate();
        assertNull(speaker.bubble);
        second.update();
        assertFalse(Scene.effectLayer.contains(second));
    }
}
