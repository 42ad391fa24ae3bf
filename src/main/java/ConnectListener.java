/**
 * Receives what happens to the network session: each message from the server, and the ends of
 * the session.
 */
public interface ConnectListener {
    void onMessage(Message msg);

    /**
     * The three calls from here on each report a different end of the session.
     */
    void onConnectFailed();

    void onDisconnected();

    void onTimeout();
}
