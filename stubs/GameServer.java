import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the game server, which is not part of this project. It listens on 127.0.0.1 at the
 * port of the client's server list resource (or the port given as first argument), speaks the
 * client's framing and key exchange (see MessageReader, NetClient) and answers the requests of
 * Service with the command ids of Cmd. Icons it is asked for are PNG images it draws; a monster that
 * survives an attack strikes back. It holds accounts with their characters, their hp and items,
 * and the monsters of each map, in memory: the arguments after the port are "user:password"
 * accounts; with none, "demo:demo" holds one character (of level 2) and "new:new" none. The item,
 * zone and skill types the client's code checks are read from its own table (clientConstant).
 */
public final class GameServer implements Runnable {
    static final class Spawn {
        int level, hp, maxHp, x, y;
    }

    static final class Hero {
        String name;
        int id, gender, head, torso, leg, foot, level = 1, mapId = VILLAGE, zone, x = 100, y = (MAP_SIZE[1] - 1) * 24;
        // faction (PK_FLAG marks a player killer), task id and the step reached, the last chat line
        int faction, task, step;
        String said;
    }

    // the village, where every character starts: the one map AutoRunner steps on, whose id the
    // stand-in takes from that class's own table
    static final int VILLAGE = villageId();
    // every map, the village or any other id asked for, has 64 columns and 23 rows of 24 px
    // tiles, wide and high enough for the PK modes' default spot; the bottom row is ground (tile
    // flags 2)
    static final int[] MAP_SIZE = {64, 23};
    // the faction of a player killer (the one BotController's and the PK modes' attacks seek)
    static final int PK_FLAG = 3;
    // torso and leg part of a new character, by gender
    static final int[] TORSO = {1, 2};
    static final int[] LEG = {3, 4};
    // the NPC templates: type, name; each map has the first one standing two tiles from its left
    static final int[] NPC_TYPES = {1};
    static final String[] NPC_NAMES = {"Elder"};
    // the options of each NPC template's menu
    static final String[][] NPC_MENUS = {{"Talk", "Trade", "Leave", "Challenge", "Donate"}};
    // the arena (ids as ArenaWinTask sends and reads them): a challenge asks for the name of a
    // player on the map and takes both to the hall, where the NPC's menu asks for the stake, which
    // takes both into the arena; a donation asks for a number of coins
    static final int CHALLENGE = 11211, STAKE = 11212, DONATE = 1, HALL = 110, ARENA = 160;
    // the ids of the input that each option asks for (0: none)
    static final int[][] NPC_INPUTS = {{0, 0, 0, CHALLENGE, DONATE}};
    static final String[] HALL_MENU = {"Talk", "Fight", "Leave"};
    static final int[] HALL_INPUTS = {0, STAKE, 0};
    // the NPC of every map stands two tiles from its left
    static final int NPC_X = 48;
    // the levels (mob templates) of the monsters each map holds, 180 px apart from its left
    static final int[] MOB_LEVELS = {1, 1, 2};

    final Map<String, String> passwords = new LinkedHashMap<String, String>();
    final Map<String, List<Hero>> heroes = new LinkedHashMap<String, List<Hero>>();
    final Map<Integer, List<Spawn>> mobs = new HashMap<Integer, List<Spawn>>();
    final List<Session> sessions = new ArrayList<Session>();
    // the parties: each a list of character names
    final List<List<String>> parties = new ArrayList<List<String>>();
    // the children being led: each walks to its map's NPC while its leader stays near
    final List<Hero> children = new ArrayList<Hero>();
    final ServerSocket server;
    int lastId;

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    public final synchronized void addAccount(String user, String password) {
        passwords.put(user, password);
        heroes.put(user, new ArrayList<Hero>());
    }

    public final synchronized void addHero(String user, String name, int gender, int head) {
        Hero h = new Hero();
        h.id = ++lastId;
        h.name = name;
        h.gender = gender;
        h.head = head;
        h.torso = TORSO[gender];
        h.leg = LEG[gender];
        heroes.get(user).add(h);
    }

    /** The named characters form a party. */
    public final synchronized void addParty(String... names) {
        parties.add(java.util.Arrays.asList(names));
    }

    static int villageId() {
        try {
            java.lang.reflect.Field table = AutoRunner.class.getDeclaredField("loopConstants");
            table.setAccessible(true);
            return ((int[]) table.get(null))[0];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String mapName(int mapId) {
        return mapId == VILLAGE ? "Village" : "Map " + mapId;
    }

    public final void close() throws IOException {
        server.close();
    }

    public final void run() {
        try {
            while (true) {
                final Socket s = server.accept();
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            serve(s);
                        } catch (IOException e) {
                            // the client went away
                        }
                        try {
                            s.close();
                        } catch (IOException e) {
                        }
                    }
                }).start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    final void serve(Socket s) throws IOException {
        DataInputStream in = new DataInputStream(s.getInputStream());
        DataOutputStream out = new DataOutputStream(s.getOutputStream());
        if (in.readByte() != -27) {
            return;
        }
        in.readFully(new byte[in.readUnsignedShort()]);
        byte[] key = new byte[8];
        new SecureRandom().nextBytes(key);
        out.writeByte(-27);
        out.writeShort(1 + key.length);
        out.writeByte(key.length);
        out.write(key);
        out.flush();
        for (int j = 0; j < key.length - 1; j++) {
            key[j + 1] ^= key[j];
        }
        Session session = new Session(key, out);
        synchronized (this) {
            sessions.add(session);
        }
        try {
            while (true) {
                byte cmd = session.decrypt(in.readByte());
                int len = (session.decrypt(in.readByte()) & 0xFF) << 8 | session.decrypt(in.readByte()) & 0xFF;
                byte[] data = new byte[len];
                in.readFully(data);
                for (int i = 0; i < len; i++) {
                    data[i] = session.decrypt(data[i]);
                }
                handle(session, cmd, new DataInputStream(new ByteArrayInputStream(data)));
            }
        } finally {
            synchronized (this) {
                sessions.remove(session);
                if (session.hero != null) {
                    sendLeave(session.hero);
                    sendParty(session.hero);
                }
            }
        }
    }

    final synchronized void handle(Session s, byte cmd, DataInputStream r) throws IOException {
        if (cmd == Cmd.LOGIN) {
            String user = r.readUTF();
            String password = r.readUTF();
            if (password.equals(passwords.get(user))) {
                s.user = user;
                sendCharList(s);
            } else {
                s.sendText("Wrong user name or password.");
            }
        } else if (s.user == null) {
            s.sendText("Please log in first.");
        } else if (cmd == Cmd.CREATE_CHAR) {
            String name = r.readUTF().trim();
            int gender = r.readByte();
            int head = r.readShort();
            if (name.length() == 0) {
                s.sendText("Please enter a name.");
            } else if (find(name) != null) {
                s.sendText("The name " + name + " is already taken.");
            } else if (heroes.get(s.user).size() >= 3) {
                s.sendText("All three character slots are used.");
            } else {
                addHero(s.user, name, gender == 0 ? 0 : 1, head);
                sendCharList(s);
            }
        } else if (cmd == Cmd.SELECT_CHAR) {
            Hero h = find(r.readUTF());
            if (h == null || !heroes.get(s.user).contains(h)) {
                s.sendText("No such character.");
                return;
            }
            s.hero = h;
            sendHero(s, h);
            sendItems(s, h);
            sendMap(s, h);
            sendObjects(s, h);
            sendArrival(h);
            sendNews(h, h.name + " has entered the world.");
            sendParty(h);
            sendSkills(s);
            sendTask(s, h);
        } else if (s.hero == null) {
            return;
        } else if (cmd == Cmd.MOVE) {
            s.hero.x = r.readShort();
            s.hero.y = r.readShort();
            sendMove(s.hero);
        } else if (cmd == Cmd.CHANGE_MAP) {
            enter(s, r.readShort(), 0);
        } else if (cmd == Cmd.CHANGE_ZONE) {
            enter(s, s.hero.mapId, r.readByte());
        } else if (cmd == Cmd.REQUEST) {
            if (r.readByte() == ESCORT) {
                escort(s);
            }
        } else if (cmd == Cmd.INPUT) {
            input(s, r.readShort(), r.readUTF());
        } else if (cmd == Cmd.CHAT) {
            s.hero.said = r.readUTF();
            sendChat(s.hero, s.hero.said);
        } else if (cmd == Cmd.NPC_MENU) {
            sendNpcMenu(s, r.readByte());
        } else if (cmd == Cmd.SELECT_MENU) {
            selectMenu(s, r.readByte(), r.readByte());
        } else if (cmd == Cmd.REVIVE) {
            stockOf(s.hero).hp = maxHp(s.hero);
            sendHero(s, s.hero);
            sendMap(s, s.hero);
            sendObjects(s, s.hero);
        } else if (cmd == Cmd.USE_SKILL_SELF && s.skill < BUFFS.length) {
            int[] buff = BUFFS[s.skill];
            DataOutputStream w = s.begin(Cmd.BUFF);
            w.writeShort(s.skill + 1);
            w.writeByte(buff[0]);
            w.writeShort(buff[1]);
            w.writeInt(buff[2]);
            w.writeInt(buff[3]);
            w.writeUTF(BUFF_NAMES[s.skill]);
            s.end();
        } else if (cmd == Cmd.REQUEST_ICON) {
            int id = r.readShort();
            BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(Color.HSBtoRGB(id / 16f, 1, 1)));
            g.fillOval(0, 0, 12, 12);
            g.dispose();
            DataOutputStream w = s.begin(Cmd.ICON);
            w.writeShort(id);
            writePng(w, image);
            s.end();
        } else if (cmd == Cmd.REQUEST_MOB_DATA) {
            sendMobData(s, r.readUnsignedByte());
        } else if (cmd == Cmd.SELECT_SKILL) {
            s.skill = Math.max(0, Math.min(skillsOf(s.hero) - 1, r.readShort()));
        } else if (cmd == Cmd.ATTACK) {
            r.readByte();
            List<Spawn> list = mobsOf(s.hero.mapId);
            for (int n = r.readByte(); n > 0; n--) {
                int i = r.readByte();
                Spawn m = i >= 0 && i < list.size() ? list.get(i) : null;
                if (m != null && m.hp > 0) {
                    m.hp = Math.max(0, m.hp - 10 - 5 * s.hero.level - 10 * s.skill);
                    if (m.hp == 0) {
                        drop(s.hero.mapId, 16, m.x, m.y);
                    }
                    for (Session o : sessions) {
                        if (o.hero != null && o.hero.mapId == s.hero.mapId) {
                            DataOutputStream w = o.begin(Cmd.MOB_HP);
                            w.writeByte(i);
                            w.writeInt(m.hp);
                            o.end();
                        }
                    }
                    if (m.hp > 0) {
                        Stock k = stockOf(s.hero);
                        k.hp = Math.max(0, k.hp - 5 * m.level);
                        DataOutputStream w = s.begin(Cmd.MOB_ATTACK);
                        w.writeByte(i);
                        w.writeByte(0);
                        w.writeShort(40);
                        w.writeInt(5 * m.level);
                        w.writeInt(0);
                        s.end();
                    }
                }
            }
            for (int n = r.readByte(); n > 0; n--) {
                strike(s, r.readInt());
            }
        } else if (cmd == Cmd.PICK_ITEM) {
            pick(s, r.readShort());
        } else if (cmd == Cmd.USE_ITEM || cmd >= Cmd.BAG_SORT && cmd <= Cmd.ITEM_BODY_TO_BAG) {
            handleItem(s, cmd, r);
        }
    }

    /**
     * The items of a character: bag, box and body slots, each null or {template id, count, upgrade}
     * followed by its options as pairs {option template, value}.
     */
    static final class Stock {
        int[][] bag = new int[20][], box = new int[20][], body = new int[BODY_SLOTS][];
        int hp, mp;
    }

    // the item templates: id, type (on the body: the slot; the potions' see typeOf), level,
    // stackable; names and costs
    static final int[][] ITEMS = {{1, 1, 1, 0}, {2, 2, 1, 0}, {16, 0, 1, 1}, {17, 0, 1, 1}, {18, 0, 1, 1}};
    static final String[] ITEM_NAMES = {"Sword", "Shirt", "Hp potion", "Mp potion", "Elixir"};
    static final int[] ITEM_COSTS = {100, 50, 10, 10, 20};
    static final int BODY_SLOTS = 3;
    // the option templates: label, row and column
    static final String[] OPTION_LABELS = {"+# damage", "+# hp"};
    static final int[][] OPTIONS = {{0, 0}, {1, 0}};
    final Map<Hero, Stock> stocks = new HashMap<Hero, Stock>();

    /**
     * A number of the client's own table (Actor.constants), read from the class at run time: the
     * types its code takes potions, zones and skills by.
     */
    static int clientConstant(int index) {
        try {
            java.lang.reflect.Field f = Class.forName("Actor").getDeclaredField("constants");
            f.setAccessible(true);
            return ((int[]) f.get(null))[index];
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A template's type; the potions' are the hp and mp potion types of the client's bag code
     * (Actor.moveBagItemToBox), the elixir's the type of the item Actor's auto item use takes.
     */
    static int typeOf(int[] t) {
        return t[0] == 16 ? clientConstant(11) : t[0] == 17 ? clientConstant(48) : t[0] == 18 ? clientConstant(49) : t[1];
    }

    static int maxHp(Hero h) {
        return 100 + 20 * h.level;
    }

    static int maxMp(Hero h) {
        return 50 + 10 * h.level;
    }

    static int[] template(int id) {
        for (int[] t : ITEMS) {
            if (t[0] == id) {
                return t;
            }
        }
        return null;
    }

    /** A new character starts with a sword worn and some potions and a shirt in the bag. */
    final Stock stockOf(Hero h) {
        Stock k = stocks.get(h);
        if (k == null) {
            k = new Stock();
            k.hp = maxHp(h);
            k.mp = maxMp(h);
            k.body[1] = new int[] {1, 1, 0, 0, 5};
            k.bag[0] = new int[] {16, 5, 0};
            k.bag[1] = new int[] {17, 3, 0};
            k.bag[2] = new int[] {2, 1, 0};
            stocks.put(h, k);
        }
        return k;
    }

    final void sendItems(Session s, Hero h) throws IOException {
        DataOutputStream w = s.begin(Cmd.ITEM_TEMPLATES);
        w.writeShort(ITEMS.length);
        for (int i = 0; i < ITEMS.length; i++) {
            w.writeShort(ITEMS[i][0]);
            w.writeByte(typeOf(ITEMS[i]));
            w.writeByte(0);
            w.writeUTF(ITEM_NAMES[i]);
            w.writeUTF("");
            w.writeByte(ITEMS[i][2]);
            w.writeShort(ITEM_COSTS[i]);
            w.writeShort(0);
            w.writeBoolean(ITEMS[i][3] == 1);
        }
        s.end();
        w = s.begin(Cmd.OPTION_TEMPLATES);
        w.writeByte(OPTIONS.length);
        for (int i = 0; i < OPTIONS.length; i++) {
            w.writeUTF(OPTION_LABELS[i]);
            w.writeByte(OPTIONS[i][0]);
            w.writeByte(OPTIONS[i][1]);
        }
        s.end();
        Stock k = stockOf(h);
        w = s.begin(Cmd.ITEMS);
        w.writeByte(k.bag.length);
        writeItems(w, k.bag);
        w.writeByte(k.box.length);
        writeItems(w, k.box);
        writeItems(w, k.body);
        s.end();
    }

    static void writeItems(DataOutputStream w, int[][] slots) throws IOException {
        int n = 0;
        for (int[] it : slots) {
            n += it != null ? 1 : 0;
        }
        w.writeByte(n);
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                w.writeByte(i);
                w.writeShort(slots[i][0]);
                w.writeInt(slots[i][1]);
                w.writeByte(slots[i][2]);
                w.writeByte((slots[i].length - 3) / 2);
                for (int j = 3; j < slots[i].length; j++) {
                    w.writeByte(slots[i][j++]);
                    w.writeInt(slots[i][j]);
                }
            }
        }
    }

    /** Where an item goes in a list: onto a stack of its template, else the first free slot; -1 when full. */
    static int placeFor(int[][] slots, int[] item) {
        if (template(item[0])[3] == 1) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] != null && slots[i][0] == item[0]) {
                    return i;
                }
            }
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                return i;
            }
        }
        return -1;
    }

    /** Puts the item at slot to, stacking it onto an item already there. */
    static void put(int[][] slots, int to, int[] item) {
        if (slots[to] == null) {
            slots[to] = item;
        } else {
            slots[to][1] += item[1];
        }
    }

    /** Merges the stacks of one template and packs the items toward the first slot, as the client does. */
    static void sort(int[][] slots) {
        for (int i = 0; i < slots.length; i++) {
            for (int j = i + 1; slots[i] != null && template(slots[i][0])[3] == 1 && j < slots.length; j++) {
                if (slots[j] != null && slots[j][0] == slots[i][0]) {
                    slots[i][1] += slots[j][1];
                    slots[j] = null;
                }
            }
        }
        int to = 0;
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null) {
                int[] it = slots[i];
                slots[i] = null;
                slots[to++] = it;
            }
        }
    }

    // the items lying on each map: {id, template id, count, x, y}
    final Map<Integer, List<int[]>> ground = new HashMap<Integer, List<int[]>>();
    int lastDropId;

    /** A killed monster leaves one item of a template on the ground, for everyone on its map to see. */
    final void drop(int mapId, int templateId, int x, int y) throws IOException {
        int[] item = {++lastDropId, templateId, 1, x, y};
        if (!ground.containsKey(mapId)) {
            ground.put(mapId, new ArrayList<int[]>());
        }
        ground.get(mapId).add(item);
        for (Session o : sessions) {
            if (o.hero != null && o.hero.mapId == mapId) {
                DataOutputStream w = o.begin(Cmd.ITEM_DROP);
                w.writeShort(item[0]);
                w.writeShort(item[1]);
                w.writeShort(x);
                w.writeShort(y);
                o.end();
            }
        }
    }

    /** The item goes into the picker's bag; everyone on the map sees who took it. */
    final void pick(Session s, int id) throws IOException {
        List<int[]> list = ground.get(s.hero.mapId);
        for (int i = 0; list != null && i < list.size(); i++) {
            int[] item = list.get(i);
            if (item[0] != id) {
                continue;
            }
            Stock k = stockOf(s.hero);
            int[] stack = {item[1], item[2], 0};
            int to = placeFor(k.bag, stack);
            if (to < 0) {
                s.sendText("The bag is full.");
                return;
            }
            list.remove(i);
            put(k.bag, to, stack);
            for (Session o : sessions) {
                if (o.hero != null && o.hero.mapId == s.hero.mapId) {
                    DataOutputStream w = o.begin(Cmd.ITEM_PICKED);
                    w.writeShort(id);
                    w.writeInt(s.hero.id);
                    int[][] slot = new int[to + 1][];
                    slot[to] = k.bag[to];
                    writeItems(w, slot);
                    o.end();
                }
            }
            return;
        }
    }

    /** The item requests of Service: moves between bag, box and body, the sorts and the use of a potion or an elixir (which is only used up). */
    final void handleItem(Session s, byte cmd, DataInputStream r) throws IOException {
        Stock k = stockOf(s.hero);
        if (cmd == Cmd.BAG_SORT || cmd == Cmd.BOX_SORT) {
            sort(cmd == Cmd.BAG_SORT ? k.bag : k.box);
            s.begin(cmd == Cmd.BAG_SORT ? Cmd.BAG_SORTED : Cmd.BOX_SORTED);
            s.end();
            return;
        }
        int from = r.readUnsignedByte();
        int[][] source = cmd == Cmd.ITEM_BOX_TO_BAG ? k.box : cmd == Cmd.ITEM_BODY_TO_BAG ? k.body : k.bag;
        int[] item = from < source.length ? source[from] : null;
        if (item == null) {
            s.sendText("There is no item there.");
        } else if (cmd == Cmd.USE_ITEM) {
            if (item[0] == 16) {
                k.hp = Math.min(maxHp(s.hero), k.hp + 50);
            } else if (item[0] == 17) {
                k.mp = Math.min(maxMp(s.hero), k.mp + 30);
            } else if (item[0] != 18) {
                s.sendText("This item cannot be used.");
                return;
            }
            if (--item[1] == 0) {
                k.bag[from] = null;
            }
            DataOutputStream w = s.begin(Cmd.ITEM_USED);
            w.writeByte(from);
            w.writeInt(item[1]);
            w.writeInt(k.hp);
            w.writeInt(k.mp);
            s.end();
        } else {
            int[][] target = cmd == Cmd.ITEM_BAG_TO_BOX ? k.box : k.bag;
            int to = placeFor(target, item);
            if (to < 0) {
                s.sendText(target == k.bag ? "The bag is full." : "The box is full.");
                return;
            }
            boolean fresh = target[to] == null;
            source[from] = null;
            put(target, to, item);
            DataOutputStream w = s.begin(cmd == Cmd.ITEM_BAG_TO_BOX ? Cmd.BAG_TO_BOX : cmd == Cmd.ITEM_BOX_TO_BAG ? Cmd.BOX_TO_BAG : Cmd.BODY_TO_BAG);
            if (cmd == Cmd.ITEM_BODY_TO_BAG) {
                // the stats this stand-in does not keep are 0
                w.writeByte(0);
                w.writeInt(0);
                w.writeInt(0);
                w.writeShort(0);
                w.writeShort(0);
            }
            w.writeByte(from);
            w.writeByte(to);
            if (cmd == Cmd.ITEM_BODY_TO_BAG) {
                w.writeShort(0);
            }
            s.end();
            if (cmd == Cmd.ITEM_BAG_TO_BOX) {
                // its notice: the check tells whether the item took an empty box slot; the stats
                // this stand-in does not keep are 0
                w = s.begin(Cmd.ITEM_NOTICE);
                w.writeBoolean(fresh);
                w.writeByte(to);
                w.writeShort(item[0]);
                w.writeBoolean(false);
                w.writeBoolean(false);
                w.writeInt(0);
                s.end();
            }
        }
    }

    /** A character entering its map, told to the others there. */
    final void sendArrival(Hero h) throws IOException {
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h && o.hero.mapId == h.mapId) {
                DataOutputStream w = o.begin(Cmd.CHARS);
                w.writeByte(1);
                writeHero(w, h);
                w.writeShort(h.x);
                w.writeShort(h.y);
                o.end();
            }
        }
    }

    /** A move of h, told to the other characters on its map as a walking step. */
    final void sendMove(Hero h) throws IOException {
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h && o.hero.mapId == h.mapId) {
                DataOutputStream w = o.begin(Cmd.CHAR_MOVE);
                w.writeInt(h.id);
                w.writeShort(h.x);
                w.writeShort(h.y);
                w.writeByte(2);
                o.end();
            }
        }
    }

    /** A character that leaves its map (its player went away, or it went elsewhere), told to the others there. */
    final void sendLeave(Hero h) throws IOException {
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h && o.hero.mapId == h.mapId) {
                o.begin(Cmd.CHAR_LEAVE).writeInt(h.id);
                o.end();
            }
        }
    }

    /** The options of the NPC template's menu; the session remembers which menu it opened. */
    final void sendNpcMenu(Session s, int npc) throws IOException {
        if (npc < 0 || npc >= NPC_MENUS.length) {
            return;
        }
        s.menuNpc = npc;
        String[] menu = s.hero.mapId == HALL ? HALL_MENU : NPC_MENUS[npc];
        DataOutputStream w = s.begin(Cmd.NPC_MENU_OPTIONS);
        w.writeByte(npc);
        w.writeByte(menu.length);
        for (String option : menu) {
            w.writeUTF(option);
        }
        s.end();
    }

    /**
     * A choice in the menu last opened: an option that takes an input waits for it, any other the
     * NPC names. The donation asks for its input (Cmd.INPUT_REQUEST); the arena's challenge and stake
     * take the input that the client sends with the choice (ArenaWinTask sends it at once and closes
     * the dialog itself, so a request would come after it and stay open).
     */
    final void selectMenu(Session s, int npc, int choice) throws IOException {
        String[] menu = s.hero.mapId == HALL ? HALL_MENU : NPC_MENUS[npc];
        int[] inputs = s.hero.mapId == HALL ? HALL_INPUTS : NPC_INPUTS[npc];
        if (npc == s.menuNpc && choice >= 0 && choice < menu.length) {
            s.menuNpc = -1;
            s.input = inputs[choice];
            if (s.input == 0) {
                s.sendText(NPC_NAMES[npc] + ": " + menu[choice]);
            } else if (s.input == DONATE) {
                DataOutputStream w = s.begin(Cmd.INPUT_REQUEST);
                w.writeShort(s.input);
                w.writeUTF(NPC_NAMES[npc] + ": How many coins do you give?");
                w.writeByte(1);
                s.end();
            }
        }
    }

    /** A chat line, passed on to the other characters on the speaker's map. */
    final void sendChat(Hero h, String line) throws IOException {
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h && o.hero.mapId == h.mapId) {
                DataOutputStream w = o.begin(Cmd.CHAT_LINE);
                w.writeInt(h.id);
                w.writeUTF(line);
                o.end();
            }
        }
    }

    /** News of what happened to h, for everyone else in the world; it holds 50 ticks. */
    final void sendNews(Hero h, String text) throws IOException {
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h) {
                DataOutputStream w = o.begin(Cmd.NEWS);
                w.writeUTF(text);
                w.writeShort(50);
                o.end();
            }
        }
    }

    /**
     * The input an NPC option asked for: the NPC thanks for the coins given, counted from the value;
     * a challenge takes the named player on the map and the challenger to the arena hall; there the
     * stake takes both into the arena.
     */
    final void input(Session s, int id, String text) throws IOException {
        if (id == 0 || id != s.input) {
            return;
        }
        s.input = 0;
        if (id == DONATE) {
            int coins;
            try {
                coins = Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                coins = 0;
            }
            s.sendText(NPC_NAMES[0] + ": " + (coins > 0 ? "Thank you for your " + coins + " coins." : "Nothing at all?"));
        } else if (id == CHALLENGE) {
            Session foe = null;
            for (Session o : sessions) {
                if (o != s && o.hero != null && o.hero.mapId == s.hero.mapId && o.hero.name.equalsIgnoreCase(text)) {
                    foe = o;
                }
            }
            if (foe == null) {
                s.sendText("No one named " + text + " is here.");
                return;
            }
            s.foe = foe;
            foe.foe = s;
            enter(s, HALL, 0);
            enter(foe, HALL, 0);
        } else if (!text.matches("[1-9][0-9]*")) {
            s.sendText("The stake is a number.");
        } else {
            enter(s, ARENA, 0);
            if (s.foe != null && sessions.contains(s.foe) && s.foe.hero.mapId == HALL) {
                enter(s.foe, ARENA, 0);
            }
        }
    }

    /** The character goes to a map or zone and gets it as on entering the world. */
    final void enter(Session s, int mapId, int zone) throws IOException {
        Hero h = s.hero;
        sendLeave(h);
        h.mapId = mapId;
        h.zone = zone;
        h.x = 100;
        h.y = (MAP_SIZE[1] - 1) * 24;
        sendMap(s, h);
        sendObjects(s, h);
        sendArrival(h);
        sendParty(h);
    }

    /** A character hit in an attack loses hp; everyone on its map sees it. */
    final void strike(Session s, int charId) throws IOException {
        for (Session o : sessions) {
            Hero h = o.hero;
            Stock k = h != null && h.id == charId && h.mapId == s.hero.mapId ? stockOf(h) : null;
            if (k != null && k.hp > 0) {
                k.hp = Math.max(0, k.hp - 10 - 5 * s.hero.level - 10 * s.skill);
                for (Session p : sessions) {
                    if (p.hero != null && p.hero.mapId == h.mapId) {
                        DataOutputStream w = p.begin(Cmd.CHAR_HP);
                        w.writeInt(h.id);
                        w.writeInt(k.hp);
                        p.end();
                    }
                }
            }
        }
    }

    /** The members of h's party, told to each of them who is online, whenever h comes or goes. */
    final void sendParty(Hero h) throws IOException {
        for (List<String> party : parties) {
            if (!party.contains(h.name)) {
                continue;
            }
            for (Session o : sessions) {
                if (o.hero != null && party.contains(o.hero.name)) {
                    DataOutputStream w = o.begin(Cmd.PARTY);
                    w.writeByte(party.size());
                    for (String name : party) {
                        w.writeInt(find(name).id);
                    }
                    o.end();
                }
            }
        }
    }

    /** The character's task: the type of the NPC it is pending at, its step, its steps, its id. */
    final void sendTask(Session s, Hero h) throws IOException {
        String[] steps = h.task == ESCORT ? ESCORT_STEPS : TASK_STEPS;
        DataOutputStream w = s.begin(Cmd.TASK);
        w.writeByte(NPC_TYPES[0]);
        w.writeByte(h.step);
        w.writeByte(steps.length);
        for (String step : steps) {
            w.writeUTF(step);
        }
        w.writeByte(h.task);
        s.end();
    }

    /**
     * A character on the escort task asks for the child to lead (request ESCORT): the child comes
     * 240 px to its right and walks toward the map's NPC, 48 px each quarter second while its
     * leader stays within 200 px; there the task goes to its last step and the child leaves.
     */
    final void escort(final Session s) throws IOException {
        if (s.hero.task != ESCORT || s.hero.step >= ESCORT_STEPS.length - 1) {
            return;
        }
        final Hero child = new Hero();
        child.id = ++lastId;
        child.name = "Child";
        child.mapId = s.hero.mapId;
        child.x = s.hero.x + 240;
        child.y = (MAP_SIZE[1] - 1) * 24;
        children.add(child);
        sendArrival(child);
        s.begin(Cmd.ESCORT).writeInt(child.id);
        s.end();
        new Thread(new Runnable() {
            public void run() {
                try {
                    while (lead(s, child)) {
                        Thread.sleep(250);
                    }
                } catch (Exception e) {
                    // the leader went away
                }
            }
        }).start();
    }

    /** One step of a led child; false once it is home or its leader has gone. */
    final synchronized boolean lead(Session s, Hero child) throws IOException {
        Hero h = s.hero;
        if (!sessions.contains(s) || h.mapId != child.mapId) {
            children.remove(child);
            sendLeave(child);
            return false;
        }
        if (Math.hypot(h.x - child.x, h.y - child.y) <= 200) {
            child.x = Math.max(NPC_X, child.x - 48);
            sendMove(child);
        }
        if (child.x > NPC_X) {
            return true;
        }
        h.step = ESCORT_STEPS.length - 1;
        sendTask(s, h);
        children.remove(child);
        sendLeave(child);
        return false;
    }

    /** The monsters of a map, placed on its ground when it is first entered. */
    final List<Spawn> mobsOf(int mapId) {
        List<Spawn> list = mobs.get(mapId);
        if (list == null) {
            list = new ArrayList<Spawn>();
            for (int i = 0; i < MOB_LEVELS.length; i++) {
                Spawn m = new Spawn();
                m.level = MOB_LEVELS[i];
                m.hp = m.maxHp = 40 + 20 * m.level;
                m.x = 180 * (i + 1);
                m.y = (MAP_SIZE[1] - 1) * 24;
                list.add(m);
            }
            mobs.put(mapId, list);
        }
        return list;
    }

    // the task every character starts with, pending at the first NPC template (id 0)
    static final String[] TASK_STEPS = {"Talk to the Elder", "Clear the village"};
    // the escort task (BotController's), whose child the character asks for with request ESCORT
    static final int ESCORT = 17;
    static final String[] ESCORT_STEPS = {"Lead the child to the Elder", "The child is home"};

    /**
     * A monster level's animation set: a sheet of two 20 px parts (an oval of the level's colour,
     * then a flatter one) that the frames and every sequence alternate; it walks (move type 1) within
     * 48 px.
     */
    final void sendMobData(Session s, int level) throws IOException {
        BufferedImage sheet = new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = sheet.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB(level / 8f, 1, 0.8f)));
        g.fillOval(0, 0, 20, 20);
        g.fillOval(20, 4, 20, 16);
        g.dispose();
        DataOutputStream w = s.begin(Cmd.MOB_DATA);
        w.writeByte(level);
        w.writeByte(0);
        w.writeByte(1 + level % 2);
        w.writeShort(48);
        w.writeByte(2);
        for (int i = 0; i < 2; i++) {
            w.writeShort(20 * i);
            w.writeShort(0);
            w.writeShort(20);
            w.writeShort(20);
        }
        // the client's own code picks the frames of some states (an attack's among them) by number:
        // the two ovals take turns over a table that holds them all
        w.writeByte(64);
        for (int i = 0; i < 64; i++) {
            w.writeByte(1);
            w.writeShort(-10);
            w.writeShort(-20);
            w.writeByte(i % 2);
            w.writeByte(1);
            w.writeByte(0);
        }
        byte[] alternate = {0, 1, 0, 1};
        w.writeByte(alternate.length);
        for (byte f : alternate) {
            w.writeShort(f);
        }
        w.writeByte(3);
        for (int i = 0; i < 3; i++) {
            w.writeByte(alternate.length);
            w.write(alternate);
        }
        w.writeByte(1);
        writePng(w, sheet);
        w.writeByte(1);
        s.end();
    }

    /** An image as short n, then n bytes of PNG. */
    static void writePng(DataOutputStream w, BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        w.writeShort(png.size());
        png.writeTo(w);
    }

    /** What the entered map holds: its monsters, its NPC and the other characters on it. */
    final void sendObjects(Session s, Hero h) throws IOException {
        List<Spawn> list = mobsOf(h.mapId);
        DataOutputStream w = s.begin(Cmd.MOBS);
        w.writeByte(list.size());
        for (int i = 0; i < list.size(); i++) {
            Spawn m = list.get(i);
            w.writeShort(i);
            for (int j = 0; j < 5; j++) {
                w.writeBoolean(false);
            }
            w.writeByte(m.level);
            w.writeByte(1);
            w.writeInt(m.hp);
            w.writeByte(0);
            w.writeInt(m.maxHp);
            w.writeShort(m.x);
            w.writeShort(m.y);
            w.writeByte(m.hp > 0 ? 5 : 0);
            w.writeByte(0);
            w.writeBoolean(true);
            w.writeBoolean(false);
        }
        s.end();
        w = s.begin(Cmd.NPCS);
        w.writeByte(NPC_TYPES.length);
        for (int i = 0; i < NPC_TYPES.length; i++) {
            w.writeByte(NPC_TYPES[i]);
            w.writeUTF(NPC_NAMES[i]);
            w.writeShort(0);
            w.writeShort(0);
            w.writeShort(0);
        }
        w.writeByte(1);
        w.writeByte(0);
        w.writeShort(NPC_X);
        w.writeShort((MAP_SIZE[1] - 1) * 24);
        w.writeByte(0);
        s.end();
        List<Hero> others = new ArrayList<Hero>();
        for (Session o : sessions) {
            if (o.hero != null && o.hero != h && o.hero.mapId == h.mapId) {
                others.add(o.hero);
            }
        }
        for (Hero child : children) {
            if (child.mapId == h.mapId) {
                others.add(child);
            }
        }
        w = s.begin(Cmd.CHARS);
        w.writeByte(others.size());
        for (Hero o : others) {
            writeHero(w, o);
            w.writeShort(o.x);
            w.writeShort(o.y);
        }
        s.end();
    }

    // the skills: type, cooldown ms, mana, reach x and y, targets; each is played in 6 frames, its
    // first showing effect 1. Every character knows the first two; from level 2 also a skill used
    // on oneself (type 2) and one that reaches a chosen player (of the type Actor's attack helper
    // takes: -1 stands for it)
    // the size of each effect table (no effect art ships: the entries are blank)
    static final int EFFECTS = 256;
    static final int[][] SKILLS = {{0, 500, 5, 60, 40, 1}, {0, 1500, 20, 100, 60, 3}, {2, 1000, 5, 0, 0, 1}, {-1, 500, 5, 100, 60, 1}};

    // the buff a skill used on oneself puts on (its effect template id is the skill's id + 1):
    // type, icon, seconds, amount; and its name
    static final int[][] BUFFS = {{0, 1, 2, 0}, {0, 2, 30, 0}, {0, 3, 2, 0}};
    static final String[] BUFF_NAMES = {"Guard", "Haste", "Swift"};

    static int skillsOf(Hero h) {
        return h.level >= 2 ? SKILLS.length : 2;
    }

    /** The skill list with the paints that play them, and the (blank) effect tables they name. */
    final void sendSkills(Session s) throws IOException {
        int n = skillsOf(s.hero);
        DataOutputStream w = s.begin(Cmd.SKILLS);
        for (int i = 0; i < 3; i++) {
            w.writeShort(EFFECTS);
        }
        w.writeByte(n);
        for (int i = 0; i < n; i++) {
            w.writeShort(1);
            for (int air = 0; air < 2; air++) {
                w.writeByte(6);
                for (int f = 0; f < 6; f++) {
                    for (int j = 0; j < 13; j++) {
                        w.writeShort(f == 0 && j == 1 ? 1 : 0);
                    }
                }
            }
        }
        w.writeByte(n);
        for (int i = 0; i < n; i++) {
            int[] skill = SKILLS[i];
            w.writeShort(i);
            w.writeByte(skill[0] < 0 ? clientConstant(1) : skill[0]);
            w.writeShort(i + 1);
            w.writeInt(skill[1]);
            w.writeShort(skill[2]);
            w.writeShort(skill[3]);
            w.writeShort(skill[4]);
            w.writeByte(skill[5]);
        }
        s.end();
    }

    final void sendHero(Session s, Hero h) throws IOException {
        writeHero(s.begin(Cmd.ME_INFO), h);
        s.end();
    }

    final void writeHero(DataOutputStream w, Hero h) throws IOException {
        w.writeInt(h.id);
        w.writeUTF(h.name);
        w.writeByte(h.gender);
        w.writeInt(h.level);
        w.writeInt(stockOf(h).hp);
        w.writeInt(maxHp(h));
        short[] parts = {(short) h.head, (short) h.torso, (short) h.leg, (short) h.foot, 0, 0, 0, 0, 0, 0};
        w.writeByte(parts.length);
        for (int i = 0; i < parts.length; i++) {
            w.writeShort(parts[i]);
        }
        w.writeByte(h.faction);
    }

    final void sendMap(Session s, Hero h) throws IOException {
        DataOutputStream w = s.begin(Cmd.MAP_INFO);
        w.writeShort(h.mapId);
        w.writeByte(h.zone);
        w.writeShort(h.x);
        w.writeShort(h.y);
        w.writeUTF(mapName(h.mapId));
        int cols = MAP_SIZE[0];
        int rows = MAP_SIZE[1];
        w.writeByte(cols);
        w.writeByte(rows);
        for (int i = 0; i < cols * rows; i++) {
            w.writeInt(i >= cols * (rows - 1) ? 2 : 0);
        }
        w.writeByte(1);
        w.writeShort(0);
        w.writeShort(0);
        w.writeShort(cols * 24 - 1);
        w.writeShort(rows * 24 - 1);
        // the village is a zone where a chosen player may be attacked (Actor's attack helper)
        w.writeByte(clientConstant(18));
        s.end();
    }

    final Hero find(String name) {
        for (List<Hero> list : heroes.values()) {
            for (Hero h : list) {
                if (h.name.equalsIgnoreCase(name)) {
                    return h;
                }
            }
        }
        return null;
    }

    final void sendCharList(Session s) throws IOException {
        List<Hero> list = heroes.get(s.user);
        DataOutputStream w = s.begin(Cmd.CHAR_LIST);
        w.writeByte(list.size());
        for (Hero h : list) {
            w.writeUTF(h.name);
            w.writeInt(h.level);
            w.writeUTF(mapName(h.mapId));
            w.writeShort(h.head);
            w.writeShort(h.torso);
            w.writeShort(h.leg);
            w.writeShort(h.foot);
            w.writeByte(h.gender);
        }
        s.end();
    }

    static final class Session {
        final byte[] key;
        final DataOutputStream out;
        int readPos, writePos;
        String user;
        Hero hero;
        int menuNpc = -1;
        // the id of the input an NPC option asked for (0: none), and the player challenged
        int input;
        Session foe;
        int skill;
        byte cmd;
        ByteArrayOutputStream buf;

        Session(byte[] key, DataOutputStream out) {
            this.key = key;
            this.out = out;
        }

        byte decrypt(byte b) {
            b ^= key[readPos++];
            readPos %= key.length;
            return b;
        }

        DataOutputStream begin(byte command) {
            cmd = command;
            buf = new ByteArrayOutputStream();
            return new DataOutputStream(buf);
        }

        void end() throws IOException {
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

        void sendText(String text) throws IOException {
            begin(Cmd.SERVER_TEXT).writeUTF(text);
            end();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : ServerConfig.port;
        GameServer gameServer = new GameServer(port);
        if (args.length > 1) {
            for (int i = 1; i < args.length; i++) {
                String[] account = args[i].split(":", 2);
                gameServer.addAccount(account[0], account[1]);
            }
        } else {
            gameServer.addAccount("demo", "demo");
            gameServer.addHero("demo", "Aron", 0, 0);
            gameServer.find("Aron").level = 2;
            gameServer.addAccount("new", "new");
        }
        System.out.println("Game server stand-in on 127.0.0.1:" + port);
        gameServer.run();
    }
}
