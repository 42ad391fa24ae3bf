import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A second player on the stand-in: a bare socket that speaks the client's framing and key
 * exchange, logs in and selects a character.
 */
final class RawClient {
    final Socket socket;
    final OutputStream out;
    final byte[] key;
    int writePos;
    ByteArrayOutputStream buf;

    RawClient(String user, String password, String hero) throws Exception {
        socket = new Socket("127.0.0.1", ServerConfig.port);
        out = socket.getOutputStream();
        out.write(new byte[] {-27, 0, 0});
        DataInputStream in = new DataInputStream(socket.getInputStream());
        in.readByte();
        in.readShort();
        key = new byte[in.readByte()];
        in.readFully(key);
        for (int j = 0; j < key.length - 1; j++) {
            key[j + 1] ^= key[j];
        }
        DataOutputStream w = begin();
        w.writeUTF(user);
        w.writeUTF(password);
        w.writeUTF("1");
        send(Cmd.LOGIN);
        w = begin();
        w.writeUTF(hero);
        send(Cmd.SELECT_CHAR);
    }

    DataOutputStream begin() {
        buf = new ByteArrayOutputStream();
        return new DataOutputStream(buf);
    }

    void send(byte cmd) throws Exception {
        byte[] data = buf.toByteArray();
        byte[] frame = new byte[data.length + 3];
        frame[0] = cmd;
        frame[1] = (byte) (data.length >> 8);
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3, data.length);
        for (int i = 0; i < frame.length; i++) {
            frame[i] ^= key[writePos++];
            writePos %= key.length;
        }
        out.write(frame);
        out.flush();
    }

    void move(int x, int y) throws Exception {
        DataOutputStream w = begin();
        w.writeShort(x);
        w.writeShort(y);
        send(Cmd.MOVE);
    }
}
