/*
 * Decodes each server message on the network reader thread and writes the result into shared
 * state: GameScreen's static lists and tables, the own Actor, CharacterSelectScreen,
 * Mob.animations and the item registry. onMessage switches on the command byte, then reads the
 * payload fields in the exact order the server wrote them, either inline or through the private
 * read helpers. A misordered read shifts every later field. Lookups by index, such as monsters and
 * bag slots, rely on lists filled by earlier messages like MOBS and ITEMS. Connection failure,
 * timeout and disconnect each return the player to the main screen with a text.
 */
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * The session's listener: turns each server message into the client's state. It runs on the
 * reader thread.
 */
public final class MessageHandler implements ConnectListener {
    /**
     * Lazily created singleton; LoginScreen installs it as NetClient's handler before connecting.
     */
    private static MessageHandler instance;

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    /**
     * An IOException from a short payload is caught at the end and printed, so the unread fields
     * of that message are dropped and onMessage returns normally.
     */
    public final void onMessage(Message msg) {
        try {
            DataInputStream r = msg.reader();
            switch (msg.command) {
                case Cmd.SERVER_TEXT:
                    // A server text ends any pending wait, so the busy flag is cleared before the
                    // text is shown.
                    GameCanvas.busy = false;
                    GameCanvas.showMessage(r.readUTF());
                    break;
                case Cmd.CHAR_LIST:
                    readCharList(r);
                    break;
                case Cmd.ME_INFO:
                    // The own character uses the same field layout as other characters, through
                    // readChar.
                    readChar(Actor.getInstance(), r);
                    break;
                case Cmd.MAP_INFO:
                    // The map loader receives the whole message and reads its own payload.
                    GameScreen.getInstance().loadMap(msg);
                    break;
                case Cmd.MOBS:
                    readMobs(r);
                    break;
                case Cmd.NPCS:
                    readNpcs(r);
                    break;
                case Cmd.CHARS:
                    // The count is a signed byte, so a zero or negative count adds no character.
                    for (int n = r.readByte(); n > 0; n--) {
                        Actor a = new Actor();
                        readChar(a, r);
                        // The drawn position and the last server position both start at the sent
                        // spot, so no walk is queued yet.
                        a.posX = a.serverX = r.readShort();
                        a.posY = a.serverY = r.readShort();
                        // it faces right until a step turns it; a step onto its own spot walks with that facing
                        a.direction = 1;
                        // one update stands it at its place; only a standing character walks its queued steps
                        a.update();
                        GameScreen.characters.addElement(a);
                    }
                    break;
                case Cmd.MOB_HP:
                    // The byte is the monster's index in GameScreen.monsters, in the order
                    // readMobs appended them.
                    Mob mob = (Mob) GameScreen.monsters.elementAt(r.readByte());
                    mob.hp = r.readInt();
                    // A positive hp plays the hit reaction; zero or below resets the monster
                    // instead.
                    if (mob.hp > 0) {
                        mob.onHit();
                    } else {
                        mob.reset();
                    }
                    break;
                case Cmd.ITEM_TEMPLATES:
                    // Nine fields are read in constructor argument order, which Java evaluates
                    // left to right; registering them lets later item lists resolve their short
                    // ids through EntryRegistry.getEntry.
                    for (int n = r.readShort(); n > 0; n--) {
                        EntryRegistry.register(new ItemEntry(r.readShort(), r.readByte(), r.readByte(), r.readUTF(), r.readUTF(),
                                r.readByte(), r.readShort(), r.readShort(), r.readBoolean()));
                    }
                    break;
                case Cmd.OPTION_TEMPLATES:
                    // The whole table is replaced; the unsigned count allows 0 to 255 templates.
                    GameScreen.entryTemplates = new EntryTemplate[r.readUnsignedByte()];
                    for (int i = 0; i < GameScreen.entryTemplates.length; i++) {
                        EntryTemplate t = GameScreen.entryTemplates[i] = new EntryTemplate();
                        t.label = r.readUTF();
                        t.rowIndex = r.readByte();
                        t.columnIndex = r.readByte();
                    }
                    break;
                case Cmd.ITEM_DROP:
                    // ITEM_PICKED later finds this marker by its kind field.
                    GameScreen.markers.addElement(new Sprite(r.readShort(), r.readShort(), r.readShort(), r.readShort()));
                    break;
                case Cmd.ITEM_PICKED:
                    readItemPicked(r);
                    break;
                case Cmd.ITEMS:
                    readItems(r);
                    break;
                case Cmd.ITEM_USED:
                    readItemUsed(r);
                    break;
                case Cmd.BAG_TO_BOX:
                    Actor.getInstance().moveBagItemToBox(msg);
                    break;
                case Cmd.BOX_TO_BAG:
                    Actor.getInstance().moveItemToBag(msg);
                    break;
                case Cmd.BODY_TO_BAG:
                    Actor.getInstance().readItemBodyToBag(msg);
                    break;
                case Cmd.BAG_SORTED:
                    Actor.getInstance().sortBag();
                    break;
                case Cmd.BOX_SORTED:
                    Actor.getInstance().boxSort();
                    break;
                case Cmd.NPC_MENU_OPTIONS:
                    readNpcMenu(r);
                    break;
                case Cmd.CHAR_MOVE:
                    readCharMove(r);
                    break;
                case Cmd.CHAR_LEAVE:
                    // The own character drops its target when that target leaves, so it never
                    // keeps aiming at a removed character.
                    Actor gone = GameScreen.findPlayer(r.readInt());
                    GameScreen.characters.removeElement(gone);
                    if (Actor.getInstance().targetChar == gone) {
                        Actor.getInstance().targetChar = null;
                    }
                    break;
                case Cmd.SKILLS:
                    readSkills(r);
                    break;
                case Cmd.BUFF:
                    readBuff(r);
                    break;
                case Cmd.ICON:
                    short icon = r.readShort();
                    // The PNG is length-prefixed with a signed short; readFully either fills the
                    // whole array or throws, so a partial icon is never stored.
                    byte[] png = new byte[r.readShort()];
                    r.readFully(png);
                    SmallImage.storeIcon(icon, png);
                    break;
                case Cmd.MOB_ATTACK:
                    Mob striker = (Mob) GameScreen.monsters.elementAt(r.readByte());
                    // One kind byte sets both the monster's effect and the orb's kind.
                    byte kind = r.readByte();
                    // the monster plays its attack by its own update and shows the effect on the character at its end
                    striker.setEffect(kind, (byte) 0, (byte) 0);
                    striker.bind(Actor.getInstance());
                    // The orb starts at the monster's position and flies to the own character; the
                    // short and two ints after the kind are passed on in wire order.
                    HomingOrb.spawn(striker.posX, striker.posY, false, r.readShort(), kind, r.readInt(), r.readInt(), Actor.getInstance());
                    break;
                case Cmd.MOB_DATA:
                    readMobData(r);
                    break;
                case Cmd.TASK:
                    // Wire order is the task NPC, the current step, the step texts with their
                    // count, and the task id last.
                    GameScreen.taskNpc = r.readByte();
                    Quest task = new Quest();
                    task.step = r.readByte();
                    task.steps = new String[r.readByte()];
                    for (int i = 0; i < task.steps.length; i++) {
                        task.steps[i] = r.readUTF();
                    }
                    Actor.getInstance().quest = task;
                    Actor.getInstance().taskId = r.readByte();
                    break;
                case Cmd.CHAR_HP:
                    int hitId = r.readInt();
                    // The own character is matched by id first; any other id goes through
                    // findPlayer, and if that finds no one the hp value is left unread and nothing
                    // changes.
                    Actor hit = hitId == Actor.getInstance().charId ? Actor.getInstance() : GameScreen.findPlayer(hitId);
                    if (hit != null) {
                        hit.hp = r.readInt();
                    }
                    break;
                case Cmd.PARTY:
                    // The party is rebuilt from scratch each time; a member keeps its charId even
                    // when findPlayer finds no character for it on this map.
                    GameScreen.partyMembers.removeAllElements();
                    for (int n = r.readByte(); n > 0; n--) {
                        PartyMember member = new PartyMember();
                        member.charId = r.readInt();
                        member.character = GameScreen.findPlayer(member.charId);
                        GameScreen.partyMembers.addElement(member);
                    }
                    break;
                case Cmd.ESCORT:
                    Actor.getInstance().escortedChar = GameScreen.findPlayer(r.readInt());
                    break;
                case Cmd.CHAT_LINE:
                    readChatLine(r);
                    break;
                case Cmd.INPUT_REQUEST:
                    GameScreen.getInstance().askInput(r.readShort(), r.readUTF(), r.readByte());
                    break;
                case Cmd.NEWS:
                    NewsTicker.enqueue(r.readUTF(), r.readShort(), Fonts.defaultFont);
                    break;
                case Cmd.ITEM_NOTICE:
                    Actor.loadItemBagToBox(msg, false);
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
        // All eight arrays are reallocated with three entries each, so slots beyond the received
        // count stay null or zero for the select screen.
        s.names = new String[3];
        s.levels = new int[3];
        s.captions = new String[3];
        s.headSpriteIds = new int[3];
        s.torsoSpriteIds = new int[3];
        s.legSpriteIds = new int[3];
        s.footSpriteIds = new int[3];
        s.genders = new byte[3];
        int n = r.readByte();
        for (int i = 0; i < n; i++) {
            s.names[i] = r.readUTF();
            s.levels[i] = r.readInt();
            s.captions[i] = r.readUTF();
            s.headSpriteIds[i] = r.readShort();
            s.torsoSpriteIds[i] = r.readShort();
            s.legSpriteIds[i] = r.readShort();
            s.footSpriteIds[i] = r.readShort();
            s.genders[i] = r.readByte();
        }
        // Busy and the pending message are cleared before the select screen is shown.
        GameCanvas.busy = false;
        GameCanvas.onMessageTimeout();
        s.show();
    }

    /**
     * A level the server names gets an empty animation set, which the first monster of that level
     * asks the server to fill (Mob's constructor, GameScreen.loadFrames).
     */
    private void readMobs(DataInputStream r) throws IOException {
        // The table is created once with 256 entries, one for each unsigned level byte 0 to 255,
        // and is kept across MOBS messages.
        if (Mob.animations == null) {
            Mob.animations = new AnimationData[256];
        }
        for (int n = r.readByte(); n > 0; n--) {
            short mobId = r.readShort();
            boolean activeG = r.readBoolean();
            boolean locked = r.readBoolean();
            boolean enabledX = r.readBoolean();
            boolean flipped = r.readBoolean();
            boolean active2 = r.readBoolean();
            int level = r.readUnsignedByte();
            // Only the first monster of a level creates its AnimationData; later monsters of that
            // level share the same object, which readMobData fills in place.
            if (Mob.animations[level] == null) {
                Mob.animations[level] = new AnimationData();
            }
            // The remaining fields are read inside the argument list in left-to-right order, so
            // the arguments must stay in wire order.
            GameScreen.monsters.addElement(new Mob(mobId, activeG, locked, enabledX, flipped, active2, level, r.readByte(),
                    r.readInt(), r.readByte(), r.readInt(), r.readShort(), r.readShort(), r.readByte(), r.readByte(),
                    r.readBoolean(), r.readBoolean()));
        }
    }

    /**
     * Fills a level's animation set in place, so the monsters already built on it draw and walk
     * from then on.
     */
    private static void readMobData(DataInputStream r) throws IOException {
        // The unsigned level byte selects the set that readMobs created for that level.
        AnimationData a = Mob.animations[r.readUnsignedByte()];
        a.type = r.readByte();
        a.speed = r.readByte();
        a.range = r.readShort();
        // Layers, indices and sequences are replaced as they are read, but frames and images are
        // built locally and assigned only at the end, after their reads succeed.
        a.layers = new FrameLayer[r.readByte()];
        for (int i = 0; i < a.layers.length; i++) {
            FrameLayer l = a.layers[i] = new FrameLayer();
            l.x = r.readShort();
            l.y = r.readShort();
            l.width = r.readShort();
            l.height = r.readShort();
        }
        AnimationFrame[] frames = new AnimationFrame[r.readByte()];
        for (int i = 0; i < frames.length; i++) {
            AnimationFrame f = frames[i] = new AnimationFrame();
            // Each frame holds n parts as five parallel arrays indexed by part number.
            int n = r.readByte();
            f.offsetX = new short[n];
            f.offsetY = new short[n];
            f.regionIndex = new byte[n];
            f.visible = new byte[n];
            f.flip = new byte[n];
            for (int j = 0; j < n; j++) {
                f.offsetX[j] = r.readShort();
                f.offsetY[j] = r.readShort();
                f.regionIndex[j] = r.readByte();
                f.visible[j] = r.readByte();
                f.flip[j] = r.readByte();
            }
        }
        a.indices = new short[r.readByte()];
        for (int i = 0; i < a.indices.length; i++) {
            a.indices[i] = r.readShort();
        }
        a.sequences = new byte[r.readByte()][];
        for (int i = 0; i < a.sequences.length; i++) {
            // The length byte is read while the array is allocated, and readFully then fills
            // exactly that many bytes.
            r.readFully(a.sequences[i] = new byte[r.readByte()]);
        }
        Image[] images = new Image[r.readByte()];
        for (int i = 0; i < images.length; i++) {
            byte[] png = new byte[r.readShort()];
            r.readFully(png);
            // Each image is a length-prefixed PNG decoded through SmallImage.create.
            images[i] = SmallImage.create(png);
        }
        a.images = images;
        a.frames = frames;
        a.moveType = r.readByte();
    }

    /**
     * Builds n tables, each with a count of 1 and a single entry whose imageId is -1, so every
     * index holds an entry before any data fills it.
     */
    private static EntryTable[] blankTable(int n) {
        EntryTable[] t = new EntryTable[n];
        for (int i = 0; i < n; i++) {
            t[i] = new EntryTable();
            t[i].count = 1;
            t[i].entries = new TableEntry[] {new TableEntry()};
            t[i].entries[0].imageId = -1;
        }
        return t;
    }

    private static SkillFrame[] readFrames(DataInputStream r) throws IOException {
        // A byte count, then thirteen shorts per frame: the body frame, three effect id and offset
        // triples, and the character effect triple.
        SkillFrame[] frames = new SkillFrame[r.readByte()];
        for (int i = 0; i < frames.length; i++) {
            SkillFrame f = frames[i] = new SkillFrame();
            f.bodyFrame = r.readShort();
            f.firstEffectId = r.readShort();
            f.firstEffectDx = r.readShort();
            f.firstEffectDy = r.readShort();
            f.secondEffectId = r.readShort();
            f.secondEffectDx = r.readShort();
            f.secondEffectDy = r.readShort();
            f.thirdEffectId = r.readShort();
            f.thirdEffectDx = r.readShort();
            f.thirdEffectDy = r.readShort();
            f.charEffectId = r.readShort();
            f.charEffectDx = r.readShort();
            f.charEffectDy = r.readShort();
        }
        return frames;
    }

    private void readSkills(DataInputStream r) throws IOException {
        // The three tables are replaced with blank ones sized by the server, dropping their
        // previous contents.
        GameScreen.effectAnimations = blankTable(r.readShort());
        GameScreen.markerAnimations = blankTable(r.readShort());
        GameScreen.charEffectData = blankTable(r.readShort());
        SkillPaint[] paints = new SkillPaint[r.readByte()];
        for (int i = 0; i < paints.length; i++) {
            SkillPaint p = paints[i] = new SkillPaint();
            p.index = r.readShort();
            p.groundFrames = readFrames(r);
            p.airFrames = readFrames(r);
        }
        GameScreen.skillPaints = paints;
        Actor me = Actor.getInstance();
        // The skill list is emptied and refilled, so skills from an earlier SKILLS message do not
        // remain.
        me.skills.removeAllElements();
        for (int n = r.readByte(); n > 0; n--) {
            Skill s = new Skill();
            s.template = new SkillTemplate();
            s.template.id = r.readShort();
            s.template.type = r.readByte();
            s.template.effectId = r.readShort();
            s.coolDown = r.readInt();
            s.manaUse = r.readShort();
            s.rangeX = r.readShort();
            s.rangeY = r.readShort();
            s.maxTargets = r.readByte();
            me.skills.addElement(s);
        }
        // The first received skill becomes the selected one.
        GameScreen.getInstance().selectSkill((Skill) me.skills.firstElement(), true, false);
    }

    private void readBuff(DataInputStream r) throws IOException {
        Effect e = new Effect();
        e.template = new EffectTemplate();
        e.template.id = r.readShort();
        e.template.type = r.readByte();
        short icon = r.readShort();
        e.duration = r.readInt();
        e.amount = r.readInt();
        // The start time is the local clock in whole seconds cut to an int, e.g. 12,345,678 ms
        // gives 12,345.
        e.startTime = (int) (System.currentTimeMillis() / 1000L);
        Actor.getInstance().effects.addElement(e);
        // The indicator text is the last field of the payload, so it is read after the duration
        // and amount.
        GameScreen.indicators.addElement(new StatusIndicator(icon, (short) e.template.type, e.duration, r.readUTF(), (byte) 1));
    }

    private void readNpcs(DataInputStream r) throws IOException {
        // The template table is replaced, but NPCs are appended to GameScreen.npcs without
        // clearing it first.
        Npc.templates = new NpcTemplate[r.readByte()];
        for (int i = 0; i < Npc.templates.length; i++) {
            NpcTemplate t = Npc.templates[i] = new NpcTemplate();
            t.type = r.readByte();
            t.name = r.readUTF();
            t.headPart = r.readShort();
            t.bodyPart = r.readShort();
            t.legPart = r.readShort();
        }
        for (int n = r.readByte(); n > 0; n--) {
            GameScreen.npcs.addElement(new Npc(r.readByte(), r.readShort(), r.readShort(), r.readByte()));
        }
    }

    private void readItems(DataInputStream r) throws IOException {
        Actor a = Actor.getInstance();
        // The bag and box arrays are allocated at the sizes the server sends and then filled by
        // slot index.
        a.bagSlots = readItemList(r, new Item[r.readUnsignedByte()]);
        a.boxItems = readItemList(r, new Item[r.readUnsignedByte()]);
        // boxSlots keeps its existing length and is only emptied before refilling, unlike the two
        // arrays above.
        for (int i = 0; i < a.boxSlots.length; i++) {
            a.boxSlots[i] = null;
        }
        readItemList(r, a.boxSlots);
        // The potion totals are recounted from the new bag.
        countPotions(a);
    }

    /**
     * The potion totals count the hp (template 16) and mp (template 17) potions in the bag.
     */
    private void countPotions(Actor a) {
        // Both totals restart at zero and sum quantities over non-empty slots; e.g. hp stacks of 3
        // and 5 give hpPotions 8.
        GameScreen.hpPotions = GameScreen.mpPotions = 0;
        for (int i = 0; i < a.bagSlots.length; i++) {
            Item item = a.bagSlots[i];
            if (item != null && item.info.id == 16) {
                GameScreen.hpPotions += item.quantity;
            } else if (item != null && item.info.id == 17) {
                GameScreen.mpPotions += item.quantity;
            }
        }
    }

    /** The picked item flies to its picker; the own character's bag takes it. */
    private void readItemPicked(DataInputStream r) throws IOException {
        short id = r.readShort();
        int charId = r.readInt();
        Actor me = Actor.getInstance();
        Actor owner = me;
        // If several characters share the id, the last one wins; if none matches, the own
        // character is taken as owner.
        for (int i = 0; i < GameScreen.characters.size(); i++) {
            Actor a = (Actor) GameScreen.characters.elementAt(i);
            if (a.charId == charId) {
                owner = a;
            }
        }
        // Every marker with that kind is reassigned, and the own pick target is cleared when it is
        // one of them, so the character stops heading for it.
        for (int i = 0; i < GameScreen.markers.size(); i++) {
            Sprite item = (Sprite) GameScreen.markers.elementAt(i);
            if (item.kind == id) {
                item.owner = owner;
                if (me.targetItem == item) {
                    me.targetItem = null;
                }
            }
        }
        // Only the own pick carries a bag update, so the item list is read only then; for other
        // pickers the rest of the payload stays unread.
        if (owner == me) {
            readItemList(r, me.bagSlots);
            countPotions(me);
        }
    }

    /**
     * Each item is stored at its own slot index, overwriting that slot, while slots not sent keep
     * their contents; returning the same array lets readItems allocate and fill in one expression.
     */
    private Item[] readItemList(DataInputStream r, Item[] slots) throws IOException {
        for (int n = r.readByte(); n > 0; n--) {
            Item item = new Item();
            item.slotIndex = r.readByte();
            item.info = EntryRegistry.getEntry(r.readShort());
            item.quantity = r.readInt();
            item.upgrade = r.readByte();
            item.entries = new SyncVector();
            // Each option entry is an unsigned byte followed by an int.
            for (int m = r.readByte(); m > 0; m--) {
                item.entries.addElement(new NumberedEntry(r.readUnsignedByte(), r.readInt()));
            }
            slots[item.slotIndex] = item;
        }
        return slots;
    }

    private void readItemUsed(DataInputStream r) throws IOException {
        Actor a = Actor.getInstance();
        int slot = r.readUnsignedByte();
        Item item = a.bagSlots[slot];
        // The server sends the quantity left, so used is the difference; e.g. 5 held and 3 left
        // gives used 2, also taken off the matching potion total.
        int used = item.quantity - r.readInt();
        item.quantity -= used;
        if (item.info.id == 16) {
            GameScreen.hpPotions -= used;
        } else if (item.info.id == 17) {
            GameScreen.mpPotions -= used;
        }
        // An emptied stack frees its bag slot.
        if (item.quantity <= 0) {
            a.bagSlots[slot] = null;
        }
        // The own hp and energy come after the quantity and are applied before the panel
        // refreshes.
        a.hp = r.readInt();
        a.currentEnergy = r.readInt();
        GameScreen.getPanel().refresh();
    }

    private void readNpcMenu(DataInputStream r) throws IOException {
        int npc = r.readByte();
        String[] options = new String[r.readByte()];
        for (int i = 0; i < options.length; i++) {
            options[i] = r.readUTF();
        }
        GameScreen.showNpcMenu(npc, options);
    }

    /**
     * The character walks there in its own update, one queued step at a time.
     */
    private void readCharMove(DataInputStream r) throws IOException {
        // All four fields are read even when the character is unknown, so an unknown id drops the
        // move.
        Actor a = GameScreen.findPlayer(r.readInt());
        int x = r.readShort();
        int y = r.readShort();
        int kind = r.readByte();
        if (a != null) {
            // The step joins the queue while serverX and serverY jump to the target at once; posX
            // and posY catch up as the queue is walked.
            a.moveQueue.addElement(new Position(x, y, kind));
            a.serverX = x;
            a.serverY = y;
        }
    }

    private void readChatLine(DataInputStream r) throws IOException {
        Actor speaker = GameScreen.findPlayer(r.readInt());
        String line = r.readUTF();
        // Lines from characters not found on the map are dropped.
        if (speaker != null) {
            GameScreen.showChat(speaker, line);
        }
    }

    private void readChar(Actor a, DataInputStream r) throws IOException {
        a.charId = r.readInt();
        // Name and displayName both start as the received name.
        a.name = a.displayName = r.readUTF();
        a.gender = r.readByte();
        a.level = r.readInt();
        a.hp = r.readInt();
        a.maxHp = r.readInt();
        // Part ids arrive as a byte count followed by shorts and are applied together through
        // loadParts.
        short[] parts = new short[r.readByte()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = r.readShort();
        }
        a.loadParts(parts);
        a.faction = r.readByte();
    }

    public final void onConnectFailed() {
        // Connect failure and timeout show the same text.
        backToLogin(Texts.connectFailed);
    }

    public final void onTimeout() {
        backToLogin(Texts.connectFailed);
    }

    public final void onDisconnected() {
        backToLogin(Texts.disconnected);
        // After returning to login, and only when autoReconnect is set, a new thread runs
        // StartupTask on the same session.
        if (Actor.autoReconnect) {
            new Thread(new StartupTask(NetClient.getInstance())).start();
        }
    }

    private void backToLogin(String text) {
        // Busy is cleared first, so the main screen is not left waiting behind the message.
        GameCanvas.busy = false;
        GameCanvas.mainScreen.show();
        GameCanvas.showMessage(text);
    }
}
