/**
 * The in-game screen.
 */
public class GameScreen extends Screen {
    public static Object selectedTarget;
    public static EntryTemplate[] entryTemplates;
    public static int[] retryImageIds, retryFrames, receivedImageIds, receivedFrames, unreadImageIds, unreadFrames, variants;
}
