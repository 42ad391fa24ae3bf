import java.io.DataInputStream;
import java.io.IOException;

/**
 * The session's listener: turns each server message into the client's state. It runs on the
 * reader thread.
 */
public final class MessageHandler implements ConnectListener {
    private static MessageHandler instance;

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    public final void onMessage(Message msg) {
        try {
            DataInputStream r = msg.reader();
            switch (msg.command) {
                case Cmd.SERVER_TEXT:
                    GameCanvas.busy = false;
                    GameCanvas.showMessage(r.readUTF());
                    break;
                case Cmd.CHAR_LIST:
                    readCharList(r);
                    break;
                case Cmd.ME_INFO:
                    readMe(r);
                    break;
                case Cmd.MAP_INFO:
                    GameScreen.getInstance().loadMap(msg);
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void readCharList(DataInputStream r) throws IOException {
        CharacterSelectScreen s = CharacterSelectScreen.getInstance();
        s.labels = new String[3];
        s.values = new int[3];
        s.captions = new String[3];
        s.headSpriteIds = new int[3];
        s.torsoSpriteIds = new int[3];
        s.legSpriteIds = new int[3];
        s.footSpriteIds = new int[3];
        s.animFrames = new byte[3];
        int n = r.readByte();
        for (int i = 0; i < n; i++) {
            s.labels[i] = r.readUTF();
            s.values[i] = r.readInt();
            s.captions[i] = r.readUTF();
            s.headSpriteIds[i] = r.readShort();
            s.torsoSpriteIds[i] = r.readShort();
            s.legSpriteIds[i] = r.readShort();
            s.footSpriteIds[i] = r.readShort();
            s.animFrames[i] = r.readByte();
        }
        GameCanvas.busy = false;
        GameCanvas.onMessageTimeout();
        s.show();
    }

    private void readMe(DataInputStream r) throws IOException {
        Actor me = Actor.getInstance();
        me.charId = r.readInt();
        me.name = me.displayName = r.readUTF();
        me.gender = r.readByte();
        me.level = r.readInt();
        me.cooldown = r.readInt();
        me.maxSpeed = r.readInt();
        short[] parts = new short[r.readByte()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = r.readShort();
        }
        me.loadStats(parts);
    }

    public final void onConnectFailed() {
        backToLogin(Texts.connectFailed);
    }

    public final void onTimeout() {
        backToLogin(Texts.connectFailed);
    }

    public final void onDisconnected() {
        backToLogin(Texts.disconnected);
        if (Actor.autoReconnect) {
            new Thread(new StartupTask(NetClient.getInstance())).start();
        }
    }

    private void backToLogin(String text) {
        GameCanvas.busy = false;
        GameCanvas.mainScreen.show();
        GameCanvas.showMessage(text);
    }
}
