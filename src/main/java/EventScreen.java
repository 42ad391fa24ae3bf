/**
 * The dialog of a map event. While one is open the player's automatic item use takes its level
 * from the player.
 */
public class EventScreen extends BaseDialog {
}
