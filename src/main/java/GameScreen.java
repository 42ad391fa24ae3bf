/**
 * The in-game screen.
 */
public class GameScreen extends Screen {
    public static Object selectedTarget;
}
