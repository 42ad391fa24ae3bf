/**
 * Implementers receive titled messages and a separate finish notification.
 */
public interface MessageListener
{
    void onMessage(final String title, final String message);
    
    void onFinished();
}
