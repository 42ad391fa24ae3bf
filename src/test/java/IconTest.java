/*
 * Clears any record store named "2", enters the world, and uses a skill on self so that icon 2 is
 * sent. The test waits until the icon's cache entry has an image and Storage holds a copy. After
 * the server closes and Loader releases everything, the icon must show as loaded and be drawn
 * again 12 pixels wide from the stored copy.
 */
import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;
import org.junit.Test;

public class IconTest {
    /**
     * Deleting a store that does not exist throws, and the exception is ignored.
     */
    static void forget(String name) {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (Exception e) {
            // not stored
        }
    }

    @Test
    public void anIconTheServerSendsIsDrawnAndDrawnAgainFromTheStoredCopyAfterARestart() throws Exception {
        forget("2");
        GameServer server = InWorld.enter();
        Actor me = Actor.getInstance();
        long end = System.currentTimeMillis() + 5000;
        while (me.currentSkill == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        GameScreen.getInstance().selectSkill((Skill) me.skills.elementAt(1), true, false);
        Service.getInstance().selectSkill(1);
        Service.getInstance().useSkillOnSelf();
        while (Resources.iconCache.get("2") == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        CachedImage icon;
        // The cache entry can exist before its image is set, so the image is polled separately.
        // All three waits share the same five-second deadline.
        while ((icon = (CachedImage) Resources.iconCache.get("2")).image == null && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        assertNotNull(icon.image);
        assertNotNull(Storage.load("2"));

        server.close();
        Loader.releaseAll();
        assertTrue(SmallImage.isLoaded(2));
        Phone.frames(2);
        icon = (CachedImage) Resources.iconCache.get("2");
        assertEquals(12, icon.image.getWidth());
    }
}
