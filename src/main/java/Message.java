import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * One network message: a command byte and its payload. A received message is read through the
 * one stream reader() returns; a message to send is written through writer().
 */
public final class Message {
    public byte command;
    private ByteArrayOutputStream out;
    private DataOutputStream dos;
    private DataInputStream dis;

    /**
     * The command is cast to a byte, so only its low 8 bits are kept.
     */
    public Message(int command) {
        this.command = (byte) command;
        out = new ByteArrayOutputStream();
        dos = new DataOutputStream(out);
    }

    /**
     * A received message has no writer, so writer() returns null and getData() gives an empty
     * array.
     */
    public Message(byte command, byte[] data) {
        this.command = command;
        dis = new DataInputStream(new ByteArrayInputStream(data));
    }

    public final DataInputStream reader() {
        return dis;
    }

    public final DataOutputStream writer() {
        return dos;
    }

    public final byte[] getData() {
        return out == null ? new byte[0] : out.toByteArray();
    }
}
