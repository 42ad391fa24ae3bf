/**
 * Display settings read by the screens.
 */
public final class GameSettings {
    public boolean hideSoftKeys;
}
