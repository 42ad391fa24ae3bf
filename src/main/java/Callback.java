/**
 * Code run when a background job ends, as SmsSender's success and failure actions.
 */
public interface Callback {
    /**
     * Takes and returns nothing, so any state lives in the implementer.
     */
    void invoke();
}
