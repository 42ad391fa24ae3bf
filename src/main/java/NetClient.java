/*
 * Holds the one connection state shared by the UI thread and the connect, reader and writer
 * threads. connect resets the key and both stream positions before starting ConnectTask, and
 * sendMessage only queues. send frames a message as a command byte, a two-byte length and the
 * payload, and XORs the whole frame once hasKey is set. Incoming bytes go through decrypt with
 * their own position, so each direction cycles through the key on its own. cleanup clears the
 * flags, key, positions and queue, and closes the streams and socket.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.io.SocketConnection;

/**
 * The one network session with the game server. ConnectTask opens it, MessageReader reads it and
 * RequestWorker writes the queued messages once the server's key has arrived. Every byte after the
 * key exchange is XOR-ed with the key, with separate read and write positions.
 */
public final class NetClient {
    public static NetClient session;
    /**
     * close() sets this to mark a deliberate shutdown.
     */
    public static boolean stopped;
    public static boolean timedOut;

    /**
     * Set by connect() before the socket opens and cleared in cleanup.
     */
    public boolean connected;
    public boolean connecting;
    public boolean active;
    public boolean hasKey;
    public SocketConnection socket;
    public DataInputStream dis;
    public DataOutputStream dos;
    public Thread workerThread;
    public long connectTime;
    public ConnectListener handler;
    public byte[] key;
    public int recvBytes;
    public int sentBytes;
    public String trafficText;
    /**
     * readPos and writePos index the key byte for the next decoded or encoded byte; both wrap
     * modulo the key length and reset to 0 on connect and cleanup.
     */
    private int readPos;
    private int writePos;
    private SyncVector queue = new SyncVector();

    public static NetClient getInstance() {
        if (session == null) {
            session = new NetClient();
        }
        return session;
    }

    public final void connect(String host, int port) {
        ServerConfig.url = "socket://" + host + ":" + port;
        // Set before the thread starts, so a caller checking connected sees the session as in use
        // at once.
        connected = true;
        hasKey = false;
        key = null;
        readPos = 0;
        writePos = 0;
        new Thread(new ConnectTask(this)).start();
    }

    public final void close() {
        // Unlike disconnect, close also marks the client stopped and inactive before tearing down.
        stopped = true;
        active = false;
        cleanup(this);
    }

    public final void disconnect() {
        cleanup(this);
    }

    public final void sendMessage(Message m) {
        queue.addElement(m);
    }

    public final void requestIcon(short iconId) {
        Message m = new Message(Cmd.REQUEST_ICON);
        try {
            m.writer().writeShort(iconId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        sendMessage(m);
    }

    public final boolean isConnected() {
        return connected;
    }

    public static void setOutput(NetClient c, DataOutputStream dos) {
        c.dos = dos;
    }

    public static Runnable createReader(NetClient c) {
        return new MessageReader(c);
    }

    public static void send(NetClient c, Message m) throws IOException {
        // Locking on the client keeps concurrent frames and writePos updates from interleaving.
        synchronized (c) {
            byte[] data = m.getData();
            byte[] frame = new byte[data.length + 3];
            frame[0] = m.command;
            // The length goes high byte first; e.g. a 300-byte payload gives the length bytes 1
            // and 44.
            frame[1] = (byte) (data.length >> 8);
            frame[2] = (byte) data.length;
            System.arraycopy(data, 0, frame, 3, data.length);
            if (c.hasKey) {
                // The header is encoded too; e.g. with a 4-byte key and writePos 3, the first byte
                // uses key[3] and the next key[0].
                for (int i = 0; i < frame.length; i++) {
                    frame[i] ^= c.key[c.writePos++];
                    c.writePos %= c.key.length;
                }
            }
            c.dos.write(frame);
            c.dos.flush();
            c.sentBytes += frame.length;
        }
    }

    public static Vector getQueue(NetClient c) {
        return c.queue;
    }

    // Messages queued before the worker starts (a login right after connect) stay queued.
    public static void setQueue(NetClient c, SyncVector q) {
        // Messages already queued are copied into q in their order before q becomes the queue, so
        // they are still sent.
        synchronized (c.queue) {
            for (int i = 0; i < c.queue.size(); i++) {
                q.addElement(c.queue.elementAt(i));
            }
            c.queue = q;
        }
    }

    public static byte decrypt(NetClient c, byte b) {
        // Each incoming byte takes the next key byte in read order; e.g. readPos 2 with a 3-byte
        // key uses key[2], then wraps to 0.
        b ^= c.key[c.readPos++];
        c.readPos %= c.key.length;
        return b;
    }

    public static void cleanup(NetClient c) {
        c.connected = false;
        c.connecting = false;
        c.hasKey = false;
        c.key = null;
        c.readPos = 0;
        c.writePos = 0;
        // Pending outgoing messages are discarded, and the cleared key means the next connect
        // starts a fresh key exchange.
        c.queue.removeAllElements();
        try {
            if (c.dos != null) {
                c.dos.close();
            }
            if (c.dis != null) {
                c.dis.close();
            }
            if (c.socket != null) {
                c.socket.close();
            }
        } catch (IOException e) {
        }
        c.dos = null;
        c.dis = null;
        c.socket = null;
    }
}
