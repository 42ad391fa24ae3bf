/**
 * Guards a connection attempt: after sleeping, it reads the shared NetClient.session and, only if
 * connecting is still set, closes the socket, sets NetClient.timedOut, writes both session flags
 * from consts and calls the handler's onTimeout.
 */
final class ReconnectTask
        implements Runnable
{
    private static int[] consts;

    static {
        initConstants();
    }

    private static void initConstants() {
        consts = new int[2];
        consts[0] = " ".length();
        consts[1] = (171 + 105 - 145 + 53 ^ 47 + 87 - 33 + 93) & (0xaf ^ 0x81 ^ (0xb0 ^ 0x1b));
    }

    private static boolean isNonZero(int value) { return value != 0; }

    // After 20 seconds, closes the connection if it is still pending and reports the timeout.
    public void run()
    {
        try
        {
            Thread.sleep(20000L);
        }
        catch (InterruptedException ex)
        {
        }
        // An interrupt only ends the sleep early, and the check still runs.
        if (isNonZero(NetClient.session.connecting ? 1 : 0))
        {
            try
            {
                // Close failures are ignored, so the flags and the callback still follow.
                NetClient.session.socket.close();
            }
            catch (Exception ignored) {}
            NetClient.timedOut = consts[0] != 0;
            NetClient.session.connecting = consts[1] != 0;
            NetClient.session.connected = consts[1] != 0;
            NetClient.session.handler.onTimeout();
        }
    }
}
