/**
 * Callback contract for receiving message lines with captions and a finished notice.
 */
public interface MessageListener
{
    void onMessage(final String line, final String caption);
    
    void onFinished();
}
