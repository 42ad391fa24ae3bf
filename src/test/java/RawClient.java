import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A second player on the stand-in: a bare socket that speaks the client's key exchange, logs in
 * and selects a character; its frames are written as the stand-in's own (GameServer.Session).
 */
final class RawClient {
    final Socket socket;
    final GameServer.Session session;

    RawClient(String user, String password, String hero) throws Exception {
        socket = new Socket("127.0.0.1", ServerConfig.port);
        OutputStream out = socket.getOutputStream();
        // The same opening bytes the client sends to ask for a key.
        out.write(new byte[] {-27, 0, 0});
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // A byte and a short are read and skipped; then comes a key prefixed with its length.
        in.readByte();
        in.readShort();
        byte[] key = new byte[in.readByte()];
        in.readFully(key);
        // Each byte is XORed with the already changed byte before it: {1, 2, 4} becomes {1, 3, 7}.
        for (int j = 0; j < key.length - 1; j++) {
            key[j + 1] ^= key[j];
        }
        session = new GameServer.Session(key, new DataOutputStream(out));
        DataOutputStream w = session.begin(Cmd.LOGIN);
        w.writeUTF(user);
        w.writeUTF(password);
        w.writeUTF("1");
        session.end();
        // Sent right after login, without waiting for a reply.
        session.begin(Cmd.SELECT_CHAR).writeUTF(hero);
        session.end();
    }

    void changeMap(int mapId) throws Exception {
        session.begin(Cmd.CHANGE_MAP).writeShort(mapId);
        session.end();
    }

    /** An attack on the monster at that place of the map's list. */
    void attack(int mob) throws Exception {
        DataOutputStream w = session.begin(Cmd.ATTACK);
        // Only the third byte is the monster's place in the map's list; the other bytes are as the
        // client sends them.
        w.writeByte(1);
        w.writeByte(1);
        w.writeByte(mob);
        w.writeByte(0);
        session.end();
    }

    void move(int x, int y) throws Exception {
        DataOutputStream w = session.begin(Cmd.MOVE);
        w.writeShort(x);
        w.writeShort(y);
        session.end();
    }

    void chat(String line) throws Exception {
        session.begin(Cmd.CHAT).writeUTF(line);
        session.end();
    }
}
