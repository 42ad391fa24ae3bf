/**
 * Context object the auto panel creates when the character class loads.
 */
public final class PanelContext {
}
