/**
 * The command ids of the network messages that the client code does not fix itself, shared by
 * Service (requests), MessageHandler (replies) and the stand-in server.
 */
public final class Cmd {
    // client to server
    public static final byte LOGIN = 1;
    /**
     * Ids repeat between the two directions (1, 2, 3, 12 and 50 both ways), so a value names a
     * command only together with its direction.
     */
    public static final byte CREATE_CHAR = 2;
    /**
     * The fields are bytes, so every id must stay at 127 or below.
     */
    public static final byte SELECT_CHAR = 3;
    public static final byte MOVE = 10;
    public static final byte SELECT_SKILL = 11;
    // byte kind (1 monsters, 2 characters), byte n, n times byte place in GameScreen.monsters,
    // byte m, m times int charId
    public static final byte ATTACK = 12;
    public static final byte USE_SKILL_SELF = 13;
    public static final byte SKILL_CHANGE = 14;
    public static final byte USE_ITEM = 15;
    public static final byte REQUEST_ITEMS = 16;
    public static final byte DIE = 17;
    public static final byte TARGET_CHAR = 18;
    // short id of the INPUT_REQUEST, UTF value typed
    public static final byte INPUT = 19;
    // UTF line
    public static final byte CHAT = 20;
    public static final byte REQUEST_ICON = 21;
    public static final byte NPC_MENU = 22;
    public static final byte SELECT_MENU = 23;
    /**
     * Request 17 is answered by ESCORT.
     */
    public static final byte REQUEST = 24;
    public static final byte REVIVE = 25;
    public static final byte BAG_SORT = 26;
    public static final byte BOX_SORT = 27;
    public static final byte ITEM_BAG_TO_BOX = 28;
    public static final byte ITEM_BOX_TO_BAG = 29;
    public static final byte ITEM_BODY_TO_BAG = 30;
    public static final byte CHANGE_MAP = 31;
    public static final byte CHANGE_ZONE = 32;
    // ubyte level: the animation set of a monster level (answered by MOB_DATA)
    public static final byte REQUEST_MOB_DATA = 33;
    // short ground item id
    public static final byte PICK_ITEM = 50;

    // server to client
    public static final byte SERVER_TEXT = 1;
    // byte n, then n times: UTF name, int level, UTF caption, short head, short torso, short leg,
    // short foot, byte animFrame
    public static final byte CHAR_LIST = 2;
    // int charId, UTF name, byte gender, int level, int hp, int maxHp, byte n, n times short part,
    // byte faction (3 marks a player killer)
    public static final byte ME_INFO = 3;
    // short mapId, byte zoneId, short x, short y, then the layout TileMap.read reads
    public static final byte MAP_INFO = 4;
    // byte index in GameScreen.monsters, int hp
    public static final byte MOB_HP = 12;
    // byte n, then n times the arguments of Mob's constructor in their order: short mobId,
    // boolean activeG, locked, enabledX, flipped, active2, ubyte level, byte barColorType, int hp,
    // byte layer, int maxHp, short x, short y, byte state, byte rank, boolean active,
    // activeBC
    public static final byte MOBS = 17;
    // byte n, then n templates (Npc.templates): byte type, UTF name, short head, short body,
    // short leg; then byte m, m times: byte state, short x, short y, byte template
    public static final byte NPCS = 18;
    // byte n, then n times: the layout of ME_INFO, short x, short y
    public static final byte CHARS = 19;

    // short n, then n times the arguments of ItemEntry's constructor in their order: short id,
    // byte type, byte tier, UTF name, UTF description, byte level, short cost, short part,
    // boolean stackable
    public static final byte ITEM_TEMPLATES = 50;
    // the bag, then the box: ubyte size and a list; then the body: a list. A list is byte n, then
    // n times: byte slot, short template id, int count, byte upgrade, byte m, m times the options:
    // ubyte index in GameScreen.entryTemplates, int value
    public static final byte ITEMS = 51;
    // ubyte bag slot, int count left, int hp, int mp
    public static final byte ITEM_USED = 52;
    // ubyte bag slot, ubyte box slot
    public static final byte BAG_TO_BOX = 53;
    // ubyte box slot, ubyte bag slot
    public static final byte BOX_TO_BAG = 54;
    // byte, int, int, short, short, ubyte body slot, ubyte bag slot, short (Actor.readItemBodyToBag)
    public static final byte BODY_TO_BAG = 55;
    /**
     * 56 and 57 are server ids; they sit after BODY_TO_BAG, 55.
     */
    public static final byte BAG_SORTED = 56;
    public static final byte BOX_SORTED = 57;
    // ubyte n, then n option templates (GameScreen.entryTemplates): UTF label, byte rowIndex,
    // byte columnIndex
    public static final byte OPTION_TEMPLATES = 58;
    // short ground item id, short template id, short x, short y
    public static final byte ITEM_DROP = 59;
    // short ground item id, int id of the character who picks it, then a list as in ITEMS: the
    // picker's bag slot that takes it
    public static final byte ITEM_PICKED = 60;
    // the answer to NPC_MENU: byte NPC template index, byte n, n times UTF option
    public static final byte NPC_MENU_OPTIONS = 40;
    // another character's move: int charId, short x, short y, byte kind of step (Position.layer
    // in Actor.moveQueue; 2 walks)
    public static final byte CHAR_MOVE = 41;
    // int charId: that character's player went away, it leaves the map
    public static final byte CHAR_LEAVE = 42;

    // skills, effects, buffs, icons and monster attacks (server to client)
    // short a, b, c: sizes of the effect, marker and char effect tables (blank entries); byte n
    // paints: short index, then twice (ground, air) byte m, m frames of 13 shorts in SkillFrame's
    // field order; byte k skills: short template id, byte type, short effectId, int coolDown,
    // short manaUse, short rangeX, short rangeY, byte maxTargets (the first is selected)
    public static final byte SKILLS = 70;
    // short effect template id, byte type, short icon, int seconds, int amount, UTF name: a buff
    // on the own character
    public static final byte BUFF = 71;
    // short icon id, short n, n bytes of PNG
    public static final byte ICON = 72;
    // byte index in GameScreen.monsters, byte effect kind, short orb size, int damage, int drain:
    // the monster strikes the own character
    public static final byte MOB_ATTACK = 73;
    // ubyte level, byte type, byte speed, short range; byte n layers: short x, y, width, height;
    // byte n frames: byte m parts, m times short offsetX, short offsetY, byte layer, byte visible,
    // byte flip; byte n indices: short; byte n sequences: byte m, m bytes; byte n images: short m,
    // m bytes of PNG; byte moveType
    public static final byte MOB_DATA = 74;
    // the own character's task: byte type of the NPC it is pending at, byte step, byte n, n times
    // UTF step, byte task id (Actor.taskId)
    public static final byte TASK = 75;

    // chat, input requests and news (server to client)
    // int charId, UTF line: another character's chat line, passed to the others on its map
    public static final byte CHAT_LINE = 80;
    // short id, UTF text, byte input type (TextInput: 1 digits only, 2 hidden): the server asks
    // for a value, which INPUT sends back with the id
    public static final byte INPUT_REQUEST = 81;
    // UTF text, short ticks it holds: a news line for the ticker
    public static final byte NEWS = 82;
    // byte check (the stand-in: whether the item took an empty box slot), byte box slot, short
    // template id, boolean muted, boolean done, int (Actor.loadItemBagToBox): an item that went
    // from the bag into the box, with its notice
    public static final byte ITEM_NOTICE = 83;

    // the auto modes' world (server to client)
    // int charId, int hp: a character (or the own one) hit in an attack
    public static final byte CHAR_HP = 100;
    // byte n, n times int charId: the members of the own character's party (GameScreen.partyMembers)
    public static final byte PARTY = 101;
    // int charId: the character on the map that the own one leads (Actor.escortedChar), the answer
    // to REQUEST 17
    public static final byte ESCORT = 102;
}
