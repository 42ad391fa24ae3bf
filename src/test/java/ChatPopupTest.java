import static org.junit.Assert.*;

import org.junit.Test;

public class ChatPopupTest {

    @Test
    public void aTwoPageBubblePagesWithItsButtonAndGoesWhenRead() throws Exception {
        Phone.start();
        Actor speaker = new Actor();
        ChatPopup.showText("Welcome\nGood luck", speaker);
        ChatPopup first = ChatPopup.current;
        assertSame(first, speaker.bubble);
        assertTrue(Scene.emptyLayer.contains(first));

        first.label.activate();
        ChatPopup second = ChatPopup.current;
        assertNotSame(first, second);
        assertSame(second, speaker.bubble);
        first.update();
        assertFalse(Scene.emptyLayer.contains(first));

        second.label.activate();
        assertNull(speaker.bubble);
        second.update();
        assertFalse(Scene.emptyLayer.contains(second));
    }
}
