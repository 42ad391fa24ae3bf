/**
 * Receives the command of a UiButton: its action id and the parameter it was made with.
 */
public interface ButtonListener {
    /**
     * param comes back as the button was made with it.
     */
    void onCommand(int actionId, Object param);
}
