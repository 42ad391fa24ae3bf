/*
 * Opens the client's socket connection and, on success, puts its data streams into the shared
 * client object, starts a reader thread and a request worker thread, and sends an opening message.
 * Control runs once through run(). The server address is read from ServerConfig when the task is
 * built, so a later change to that field doesn't reach a task already made. The task writes
 * straight into fields of the given client and into the static stop flag on NetClient, which other
 * code also sees. On any failure it disconnects the client and reports to the client's handler
 * instead of throwing.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

final class ConnectTask implements Runnable {
    /**
     * The client whose socket, streams, worker thread and state flags this task fills in; it is
     * held by reference, so every change is visible to the caller's client.
     */
    private NetClient client;
    private final String url;
    // Numeric constants used by this class, filled in by initConstants().
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Runs the whole connect sequence on the calling thread. Each step after the socket opens
     * assumes the previous one worked, since any exception jumps straight to the catch block.
     */
    public final void run() {
        NetClient.stopped = constants[1] != 0;
        // A reconnect task is started on its own thread before the connection is tried, so it is
        // running whether this attempt succeeds or fails.
        new Thread(new ReconnectTask()).start();
        client.connecting = constants[3] != 0;
        // The priority change applies to whatever thread is running this task, not to the threads
        // started below.
        Thread.currentThread().setPriority(constants[3]);
        client.active = constants[3] != 0;
        try {
            // Connector.open blocks until the socket is open or throws; any exception from here up
            // to the send lands in the catch block.
            client.socket = (SocketConnection) Connector.open(url);
            // Both streams are stored on the client before the reader and worker threads start, so
            // code running in those threads can reach them through the client.
            NetClient.setOutput(client, client.socket.openDataOutputStream());
            client.dis = client.socket.openDataInputStream();
            new Thread(NetClient.createReader(client)).start();
            client.workerThread = new Thread(new RequestWorker(client));
            client.workerThread.start();
            // The connect time is taken only after both threads are running and just before the
            // opening message goes out.
            client.connectTime = System.currentTimeMillis();
            // The opening message's type code is the last entry of the constant table, narrowed to
            // a byte.
            NetClient.send(client, new Message((byte) constants[46]));
            client.connecting = constants[1] != 0;
            System.out.println("Connect ok");
            return;
        } catch (Exception e) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
                // The wait is only a short pause before reporting the failure.
            }
            // The client is disconnected, whatever was opened before the failure closed, before
            // the listener is told of it. The failure is reported unless the client was stopped
            // meanwhile.
            client.disconnect();
            // Passing the flag as 1 or 0 to isZero is just a test that stopped is false; a client
            // without a handler gets no report at all.
            if (isZero(NetClient.stopped ? 1 : 0) && isNotNull(client.handler)) {
                client.handler.onConnectFailed();
            }
            return;
        }
    }

    /**
     * Reading ServerConfig.url here starts ServerConfig's static setup if the class hasn't been
     * used yet, so the resource is loaded by then.
     */
    ConnectTask(NetClient client) {
        this.client = client;
        url = ServerConfig.url;
    }

    /**
     * Fills the table that run() reads for its flags, the thread priority and the opening message
     * type; the static block runs it before any task can run.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0x51 ^ 0x49 ^ (0x11 ^ 0x17);
        constants[1] = (0x6d ^ 0x48) & ~(0x6f ^ 0x4a);
        constants[2] = 0x2a ^ 0x59;
        constants[3] = " ".length();
        constants[4] = 0x8d ^ 0xb2 ^ (0x6b ^ 0x3b);
        constants[5] = "  ".length();
        constants[6] = 178 + 116 - 219 + 119 ^ 140 + 42 - 95 + 74;
        constants[7] = "   ".length();
        constants[8] = 0xe6 ^ 0x8d;
        constants[9] = 142 + 177 - 280 + 152 ^ 182 + 86 - 231 + 150;
        constants[10] = 0x30 ^ 0x51 ^ (0xa4 ^ 0xa0);
        constants[11] = 0x36 ^ 0x33;
        constants[12] = 6 ^ 0x72;
        constants[13] = 0x95 ^ 0x93;
        constants[14] = 2 ^ 0x1f ^ (0x3a ^ 0x1d);
        constants[15] = 116 + 119 - 72 + 33 ^ 50 + 165 - 178 + 158;
        constants[16] = 0x6b ^ 0x5d ^ (0x33 ^ 0x2a);
        constants[17] = 144 + 137 - 241 + 120 ^ 104 + 82 - 118 + 100;
        constants[18] = 0xaa ^ 0xa3;
        constants[19] = 0x6d ^ 0x67;
        constants[20] = 109 + 66 - 111 + 147 ^ 100 + 26 - 20 + 59;
        constants[21] = 38 + 13 - -84 + 26 ^ 128 + 113 - 140 + 69;
        constants[22] = 58 + 128 - 152 + 100 ^ 9 + 41 - -115 + 18;
        constants[23] = 0x32 ^ 0x3e;
        constants[24] = 0x7e ^ 0xf ^ (0x9f ^ 0xc0);
        constants[25] = 0xce ^ 0xc3;
        constants[26] = (0xd8 ^ 0x88) & ~(0x72 ^ 0x22) ^ (0x1f ^ 0x71);
        constants[27] = 0x15 ^ 0x1b;
        constants[28] = 135 + 96 - 63 + 6 ^ 51 + 130 - 145 + 125;
        constants[29] = 0xa6 ^ 0xb6;
        constants[30] = 0x6f ^ 0x7e;
        constants[31] = 0x25 ^ 0x37;
        constants[32] = 0xd1 ^ 0xb0;
        constants[33] = 0x32 ^ 0x22 ^ "   ".length();
        constants[34] = 211 + 84 - 214 + 157 ^ 97 + 49 - 119 + 104;
        constants[35] = 0xa5 ^ 0xb1;
        constants[36] = 0x8b ^ 0x9e;
        constants[37] = 0x94 ^ 0x82;
        constants[38] = 0x11 ^ 6;
        constants[39] = 0xb ^ 0x24 ^ (0xa6 ^ 0x91);
        constants[40] = 0x3e ^ 0x2c ^ (0x98 ^ 0x93);
        constants[41] = 0x9a ^ 0x80;
        constants[42] = 0xa ^ 0x76 ^ (0xe7 ^ 0xaf);
        constants[43] = 0x9e ^ 0x85;
        constants[44] = 0x33 ^ 0x2f;
        constants[45] = 0x39 ^ 0xe ^ (0x26 ^ 0xc);
        constants[46] = -(0x80 ^ 0x9b);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
