import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.Vector;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NetClientTest {
    GameServer server;
    int port;
    final Vector received = new Vector();
    final Vector events = new Vector();

    @Before
    public void start() throws Exception {
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        NetClient.getInstance().handler = new ConnectListener() {
            public void onMessage(Message msg) {
                received.addElement(msg);
            }

            public void onConnectFailed() {
                events.addElement("failed");
            }

            public void onDisconnected() {
                events.addElement("disconnected");
            }

            public void onTimeout() {
                events.addElement("timeout");
            }
        };
    }

    @After
    public void stop() throws Exception {
        NetClient.getInstance().close();
        if (server != null) {
            server.close();
        }
    }

    void startServer() throws Exception {
        server = new GameServer(port);
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 1, 7);
        new Thread(server).start();
    }

    Message await(int n) throws Exception {
        for (int i = 0; i < 500 && received.size() < n; i++) {
            Thread.sleep(10);
        }
        assertEquals(n, received.size());
        return (Message) received.elementAt(n - 1);
    }

    @Test
    public void loginQueuedRightAfterConnectIsAnsweredWithTheCharacterList() throws Exception {
        startServer();
        NetClient.getInstance().connect("127.0.0.1", port);
        Service.getInstance().login("demo", "secret", "2.1.7");
        Message m = await(1);
        assertEquals(Cmd.CHAR_LIST, m.command);
        assertEquals(1, m.reader().readByte());
        assertEquals("Aron", m.reader().readUTF());
        assertEquals(1, m.reader().readInt());
    }

    @Test
    public void wrongPasswordIsAnsweredWithATextAndTheSessionStaysUsable() throws Exception {
        startServer();
        NetClient.getInstance().connect("127.0.0.1", port);
        Service.getInstance().login("demo", "wrong", "2.1.7");
        assertEquals(Cmd.SERVER_TEXT, await(1).command);
        Service.getInstance().login("demo", "secret", "2.1.7");
        assertEquals(Cmd.CHAR_LIST, await(2).command);
    }

    @Test
    public void connectWithoutServerReportsFailureAndALaterTryWorks() throws Exception {
        NetClient.getInstance().connect("127.0.0.1", port);
        for (int i = 0; i < 300 && events.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("failed", events.elementAt(0));
        assertFalse(NetClient.getInstance().connected);
        startServer();
        NetClient.getInstance().connect("127.0.0.1", port);
        Service.getInstance().login("demo", "secret", "2.1.7");
        assertEquals(Cmd.CHAR_LIST, await(1).command);
    }
}
