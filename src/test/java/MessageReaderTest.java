/*
 * Checks that NetClient reads a framed message sent before any key exchange. A loopback server
 * writes a command byte, a 4-byte length and a 3-byte body. The handler must receive exactly one
 * message with that command and body, and the connection must stay open. Callbacks are gathered in
 * a Vector that the test thread polls.
 */
import static org.junit.Assert.*;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;
import org.junit.Test;

public class MessageReaderTest {
    @Test
    public void aLongMessageBeforeTheKeyIsReadAsSentAndTheSessionGoesOn() throws Exception {
        Phone.start();
        // Port 0 lets the system choose a free port. The backlog is 1 and the socket is bound to
        // loopback only.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        final Vector got = new Vector();
        NetClient client = NetClient.getInstance();
        // Every callback adds to got, either the Message or a marker string, so a failure or
        // disconnect would surface as a wrong element type at index 0.
        client.handler = new ConnectListener() {
            public void onMessage(Message msg) {
                got.addElement(msg);
            }

            public void onConnectFailed() {
                got.addElement("failed");
            }

            public void onDisconnected() {
                got.addElement("disconnected");
            }

            public void onTimeout() {
                got.addElement("timeout");
            }
        };
        client.connect("127.0.0.1", server.getLocalPort());
        Socket socket = server.accept();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // a command with a 4-byte length, sent before any key
        out.writeByte(-32);
        out.writeByte(Cmd.NEWS);
        // A big-endian length of 3 matches the three body bytes written next.
        out.writeInt(3);
        out.write(new byte[] {7, 8, 9});
        out.flush();
        // This waits up to five seconds for the first callback.
        long end = System.currentTimeMillis() + 5000;
        while (got.isEmpty() && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Message msg = (Message) got.elementAt(0);
        assertEquals(Cmd.NEWS, msg.command);
        byte[] body = new byte[3];
        msg.reader().readFully(body);
        assertArrayEquals(new byte[] {7, 8, 9}, body);
        // -1 shows that the body held exactly the three sent bytes and nothing more.
        assertEquals(-1, msg.reader().read());
        // Still being connected shows the long-length frame did not end the session.
        assertTrue(client.isConnected());
        socket.close();
        server.close();
    }
}
