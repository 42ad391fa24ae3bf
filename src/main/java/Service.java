/*
 * Builds one Message per request, tagged with a Cmd code, writes its arguments into the message's
 * DataOutputStream in a fixed order and width, and hands it to NetClient's single instance. The
 * order and sizes of the fields (byte, short, int, UTF) are the layout the server reads, so
 * changing any of them changes the protocol. An IOException while writing is only printed, and the
 * message is still passed on with whatever had been written before the failure. Callers reach
 * every request through the instance returned by getInstance.
 */
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The requests the client sends to the game server. Each one is only queued on the session;
 * RequestWorker writes it once the connection has its key.
 */
public final class Service {
    /**
     * Created on the first getInstance call; Service has no per-instance fields, so every request
     * behaves the same whichever instance sends it.
     */
    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    /**
     * Three UTF strings in this order: user, then password, then version.
     */
    public final void login(String user, String password, String version) {
        Message m = new Message(Cmd.LOGIN);
        try {
            DataOutputStream w = m.writer();
            w.writeUTF(user);
            w.writeUTF(password);
            w.writeUTF(version);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void createChar(String name, int gender, int headId) {
        Message m = new Message(Cmd.CREATE_CHAR);
        try {
            DataOutputStream w = m.writer();
            w.writeUTF(name);
            // writeByte keeps only the low 8 bits of gender, and writeShort keeps only the low 16
            // bits of headId.
            w.writeByte(gender);
            w.writeShort(headId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void selectCharacter(String name) {
        Message m = new Message(Cmd.SELECT_CHAR);
        try {
            m.writer().writeUTF(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void sendMove(int x, int y) {
        Message m = new Message(Cmd.MOVE);
        try {
            // x then y, each as a 16-bit short, so a coordinate outside -32768..32767 wraps on the
            // wire.
            m.writer().writeShort(x);
            m.writer().writeShort(y);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void selectSkill(int templateId) {
        Message m = new Message(Cmd.SELECT_SKILL);
        try {
            m.writer().writeShort(templateId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    /**
     * kind is 1 for an attack on monsters and 2 for one on characters; a monster is sent as its
     * place in the world's list, a character as its id.
     */
    public final void sendAttack(Vector mobs, Vector chars, int kind) {
        // Layout: kind byte, mob count byte, one byte per mob, character count byte, then one int
        // id per character. For example, kind 2 with no mobs and one character of id 1234 sends 2,
        // 0, 1, then the int 1234. A count above 255 is cut to its low byte.
        Message m = new Message(Cmd.ATTACK);
        try {
            DataOutputStream w = m.writer();
            w.writeByte(kind);
            w.writeByte(mobs.size());
            for (int i = 0; i < mobs.size(); i++) {
                // A mob that is not in GameScreen.monsters gives indexOf -1, which goes out as the
                // byte 0xFF.
                w.writeByte(GameScreen.monsters.indexOf(mobs.elementAt(i)));
            }
            w.writeByte(chars.size());
            for (int i = 0; i < chars.size(); i++) {
                w.writeInt(((Actor) chars.elementAt(i)).charId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void useSkillOnSelf() {
        // A command with no payload; the server acts on the code alone.
        NetClient.getInstance().sendMessage(new Message(Cmd.USE_SKILL_SELF));
    }

    public final void sendUseItem(int slot) {
        // Only the low 8 bits of slot are sent; see sendByte.
        sendByte(Cmd.USE_ITEM, slot);
    }

    public final void requestMobData(int level) {
        sendByte(Cmd.REQUEST_MOB_DATA, level);
    }

    public final void requestItems(int type) {
        sendByte(Cmd.REQUEST_ITEMS, type);
    }

    public final void sendDie() {
        NetClient.getInstance().sendMessage(new Message(Cmd.DIE));
    }

    public final void targetCharacter(int charId) {
        Message m = new Message(Cmd.TARGET_CHAR);
        try {
            m.writer().writeInt(charId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    /**
     * A short id, then the UTF text.
     */
    public final void sendInput(short id, String text) {
        Message m = new Message(Cmd.INPUT);
        try {
            m.writer().writeShort(id);
            m.writer().writeUTF(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void openNpcMenu(int templateIndex) {
        sendByte(Cmd.NPC_MENU, templateIndex);
    }

    /**
     * Three single bytes, in the order template, menu, option.
     */
    public final void selectMenu(int templateIndex, int menuId, int optionId) {
        Message m = new Message(Cmd.SELECT_MENU);
        try {
            m.writer().writeByte(templateIndex);
            m.writer().writeByte(menuId);
            m.writer().writeByte(optionId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    /**
     * A general request: a command byte followed by two ints, whatever their meaning for that
     * command.
     */
    public final void request(int command, int arg1, int arg2) {
        Message m = new Message(Cmd.REQUEST);
        try {
            m.writer().writeByte(command);
            m.writer().writeInt(arg1);
            m.writer().writeInt(arg2);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void revive() {
        NetClient.getInstance().sendMessage(new Message(Cmd.REVIVE));
    }

    public final void bagSort() {
        NetClient.getInstance().sendMessage(new Message(Cmd.BAG_SORT));
    }

    public final void boxSort() {
        NetClient.getInstance().sendMessage(new Message(Cmd.BOX_SORT));
    }

    public final void itemBagToBox(int index) {
        sendByte(Cmd.ITEM_BAG_TO_BOX, index);
    }

    public final void itemBoxToBag(int index) {
        sendByte(Cmd.ITEM_BOX_TO_BAG, index);
    }

    public final void itemBodyToBag(int index) {
        sendByte(Cmd.ITEM_BODY_TO_BAG, index);
    }

    /**
     * The map id goes out as a short, while changeZone sends its zone as a single byte through
     * sendByte.
     */
    public final void changeMap(int mapId) {
        Message m = new Message(Cmd.CHANGE_MAP);
        try {
            m.writer().writeShort(mapId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void changeZone(int zoneId) {
        sendByte(Cmd.CHANGE_ZONE, zoneId);
    }

    public final void chat(String text) {
        Message m = new Message(Cmd.CHAT);
        try {
            m.writer().writeUTF(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    public final void pickItem(int id) {
        Message m = new Message(Cmd.PICK_ITEM);
        try {
            m.writer().writeShort(id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }

    /**
     * Shared by every one-byte request: writeByte keeps only the low 8 bits of value, so 300 goes
     * out as 44.
     */
    private static void sendByte(int command, int value) {
        Message m = new Message(command);
        try {
            m.writer().writeByte(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetClient.getInstance().sendMessage(m);
    }
}
