import java.util.Vector;

/**
 * The in-game screen and the hub of the world: the objects on the map, the tables they draw from
 * and the player's state. The server's messages fill it through the dispatcher; each frame it
 * updates and draws what is in the camera's view.
 */
public final class GameScreen extends Screen implements ButtonListener, MessageListener {
    public static GameScreen instance;

    /** The other characters on the map; the player is Actor.getInstance(). */
    public static SyncVector characters = new SyncVector();
    public static SyncVector monsters = new SyncVector();
    public static SyncVector npcs = new SyncVector();
    public static SyncVector markers = new SyncVector();
    public static SyncVector partyMembers = new SyncVector();
    /** The timed status and buff lines on the HUD; one leaves once it has expired. */
    public static SyncVector indicators = new SyncVector();

    /**
     * All 256 entries are one and the same blank PartSet object.
     */
    public static PartSet[] partSets = blankParts();
    public static EntryTable[] effectAnimations;
    public static EntryTable[] markerAnimations;
    public static EntryTable[] charEffectData;
    public static SkillPaint[] skillPaints;
    public static EntryTemplate[] entryTemplates;
    public static int[] itemPrices;
    public static Item[] resultItems = new Item[1];
    public static int[] retryImageIds;
    public static int[] retryFrames;
    public static int[] receivedImageIds;
    public static int[] receivedFrames;
    public static int[] unreadImageIds;
    public static int[] unreadFrames;
    public static int[] variants;
    public static PartSet[] overrides;

    public static EntryTable currentAnimation;
    public static int animationFrame;
    public static int hpPotions;
    public static int mpPotions;
    public static boolean chatOpen;
    public static int chatLine;
    public static int effectState;
    public static int effectTimer;
    public static boolean paused;
    public static int wallMode;
    public static int skillMode;
    public static Object selectedTarget;
    public static int mode;
    public static int screen;
    public static boolean editMode;
    public static String noticeText;
    /**
     * -1 means no task NPC; refreshTask() puts it back when the player has no quest.
     */
    public static byte taskNpc = -1;
    public static short inputId;

    public static int popupX;
    public static int popupY;
    public static int popupW;
    public static int popupH;

    public static boolean menuOpen;
    public static String[] menuItems;
    public static int menuNpc;
    public static int menuIndex;

    public Object focus;
    public int timeLeft;
    public int timeStart;
    public VirtualPad pad;

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Only the size is set; popupX and popupY keep their values.
     */
    public static void setPopupSize(int w, int h) {
        popupW = w;
        popupH = h;
    }

    /**
     * The server's answer to a selection, a revival or a map change: short map id, byte zone,
     * the player's short x and y, then the map's layout (TileMap.read). The lists of the map before
     * are emptied and its NPC's menu closes, and the dispatcher adds what the server sends of the
     * map's objects. LoadTask then shows this screen.
     */
    public final void loadMap(Message msg) throws java.io.IOException {
        // The fields are read in the message's order, with the map layout last.
        Actor me = Actor.getInstance();
        TileMap.mapId = msg.reader().readShort();
        TileMap.zoneId = msg.reader().readByte();
        me.posX = msg.reader().readShort();
        me.posY = msg.reader().readShort();
        TileMap.read(msg.reader());
        // The old map's lists are emptied, and the targets and focus are dropped with them, so
        // nothing points at objects of the map left behind.
        characters.removeAllElements();
        monsters.removeAllElements();
        npcs.removeAllElements();
        markers.removeAllElements();
        me.targetChar = null;
        me.targetMob = null;
        me.targetNpc = null;
        focus = null;
        // Only an NPC's menu (menuNpc 0 or more) closes. The auto-mode lists, -1 and -2, stay open
        // across the change.
        if (menuNpc >= 0) {
            menuOpen = false;
        }
        // A new map ends a death, so both flags start over.
        Actor.deathNotified = false;
        Actor.deathHandled = false;
        // update() does nothing while paused, so the world stands still until resume() clears the
        // flag.
        paused = true;
        new Thread(new LoadTask(TileMap.mapId)).start();
    }

    public final void resume() {
        paused = false;
        GameCanvas.onMessageTimeout();
        // The screen is shown only if it is not already current. The camera then jumps to the
        // player.
        if (GameCanvas.currentScreen != this) {
            show();
        }
        Camera.moveTo(Actor.getInstance().posX, Actor.getInstance().posY);
    }

    public final void show() {
        // The virtual pad is made once, and only on a touch screen.
        if (pad == null && GameCanvas.touchScreen) {
            pad = new VirtualPad();
        }
        Camera.width = GameCanvas.screenWidth;
        Camera.height = GameCanvas.screenHeight;
        // These ids match onCommand: 4 opens the bag, 2 acts on the target, and 3 turns a bubble's
        // page or moves the focus.
        leftButton = new UiButton(Texts.bagTabs[0], this, 4, null);
        middleButton = new UiButton(Texts.selectLabel, this, 2, null);
        rightButton = new UiButton(Texts.nextLabel, this, 3, null);
        super.show();
    }

    public final void finishLevel() {
        paused = true;
    }

    /**
     * There is no art: the empty frame set that the caller leaves for the level stays.
     */
    public final void loadFrames(int level) {
        Service.getInstance().requestMobData(level);
    }

    public final void onMyCharArrived() {
        Actor.teleporting = false;
        Camera.moveTo(Actor.getInstance().posX, Actor.getInstance().posY);
    }

    public final void scrollChatToBottom() {
        // An empty page gives -1, which matches no line.
        chatLine = Notebook.getInstance().getCurrentPage().lines.size() - 1;
    }

    /**
     * No body-part art or part data ships with the program: every part set is one blank set whose
     * frames draw nothing.
     */
    private static PartSet[] blankParts() {
        // One frame with image id -1 fills all 64 slots of one set, and that one set fills all 256
        // entries. A change to any of them shows in all.
        TableEntry frame = new TableEntry();
        frame.imageId = -1;
        PartSet set = new PartSet();
        set.frames = new TableEntry[64];
        for (int i = 0; i < set.frames.length; i++) {
            set.frames[i] = frame;
        }
        PartSet[] sets = new PartSet[256];
        for (int i = 0; i < sets.length; i++) {
            sets[i] = set;
        }
        return sets;
    }

    /**
     * An effect plays only when the server has sent its animation; there is no art of its own.
     */
    private static boolean hasEffect(int id) {
        // The id is checked against the array's bounds before it is read. A missing table or entry
        // means no effect.
        return effectAnimations != null && id >= 0 && id < effectAnimations.length && effectAnimations[id] != null;
    }

    public final void addEffect(int kind, int x, int y) {
        if (hasEffect(kind)) {
            EffectAnimation.spawnAtPosition(kind, x, y, 1);
        }
    }

    public static void spawnHitEffect(int x, int y, int dir) {
        if (hasEffect(0)) {
            EffectAnimation.spawnWithDirection(0, x, y, 1, (byte) dir);
        }
    }

    /**
     * A chat line shows over its speaker and goes on the chat log's first page.
     */
    public static void showChat(Actor speaker, String line) {
        ChatPopup.showText(line, speaker);
        Notebook.getInstance().appendLink(Texts.firstPageText[0], speaker.name, line);
    }

    /**
     * The chat bar's send: the line goes to the server, which passes it on to the others on the
     * map, and the player sees it as they do.
     */
    public final void onMessage(String line, String caption) {
        Service.getInstance().chat(line);
        showChat(Actor.getInstance(), line);
    }

    /**
     * The bar has closed itself; the screen keeps nothing of it.
     */
    public final void onFinished() {
    }

    /**
     * The server asks for a value: its text in the input dialog, whose OK sends the typed value
     * back with the server's id.
     */
    public final void askInput(short id, String text, int type) {
        // One id is kept, and a later request replaces it. The dialog goes as the button's param
        // so that command 5 can read its field.
        inputId = id;
        MessageDialog dialog = new MessageDialog();
        dialog.showDialog(text, new UiButton(Texts.okLabel, this, 5, dialog), type);
    }

    public static void showFloatingText(String text, int x, int y, int kind) {
        Scene.topLayer.addElement(new FloatingText(text, x, y, kind));
    }

    public final void selectSkill(Skill skill, boolean select, boolean keep) {
        // Both the selected and the current skill become the given one.
        Actor.getInstance().selectedSkill = Actor.getInstance().currentSkill = skill;
    }

    /**
     * Attacks the current target, the focused monster or else the focused character: the selected
     * skill plays and its chain frame sends the attack (Actor.refreshTargets); with no skill the
     * attack is sent at once.
     */
    public final void attackTarget() {
        Actor me = Actor.getInstance();
        Vector mobs = new Vector();
        Vector chars = new Vector();
        // A skill plays only when skill paints are loaded and a monster or character is targeted;
        // its paint is found by the skill template's id. Without a skill, a monster goes before a
        // character, sent as kind 1 or 2.
        if (me.currentSkill != null && skillPaints != null && (me.targetMob != null || me.targetChar != null)) {
            me.useSkill(skillPaints[me.currentSkill.template.id], 0);
        } else if (me.targetMob != null) {
            mobs.addElement(me.targetMob);
            Service.getInstance().sendAttack(mobs, chars, 1);
        } else if (me.targetChar != null) {
            chars.addElement(me.targetChar);
            Service.getInstance().sendAttack(mobs, chars, 2);
        }
    }

    public final void attackPlayer(int charId) {
        Actor target = findPlayer(charId);
        // An id not among the characters on the map sends nothing.
        if (target != null) {
            Vector chars = new Vector();
            chars.addElement(target);
            Service.getInstance().sendAttack(new Vector(), chars, 2);
        }
    }

    public static Actor findPlayer(int charId) {
        // The player is not in characters, so the player's own id finds nothing.
        for (int i = 0; i < characters.size(); i++) {
            Actor a = (Actor) characters.elementAt(i);
            if (a.charId == charId) {
                return a;
            }
        }
        return null;
    }

    public static Npc getNpc(int templateIndex) {
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            // NPCs are matched by their template object. templateIndex must lie within
            // Npc.templates.
            if (npc.template == Npc.templates[templateIndex]) {
                return npc;
            }
        }
        return null;
    }

    public static void openNpcMenu(int templateIndex) {
        Service.getInstance().openNpcMenu(templateIndex);
    }

    /**
     * The server's answer to openNpcMenu: the options of the NPC's menu.
     */
    public static void showNpcMenu(int templateIndex, String[] options) {
        // menuNpc also says what kind of list this is: -1 is the auto modes, -2 is AutoPanel's
        // list, and 0 or more is an NPC template's index. The choice starts again at the first
        // entry.
        menuNpc = templateIndex;
        menuItems = options;
        menuIndex = 0;
        menuOpen = true;
    }

    public static void selectMenu(int templateIndex, int menuId, int optionId) {
        menuOpen = false;
        Service.getInstance().selectMenu(templateIndex, menuId, optionId);
    }

    public static void request(int command, int arg1, int arg2) {
        Service.getInstance().request(command, arg1, arg2);
    }

    /**
     * The potions are the item templates 16 (hp) and 17 (mp), as the bot code uses them.
     */
    public static void useHpPotion() {
        Actor.getInstance().useItemById(16);
    }

    public static void useMpPotion() {
        Actor.getInstance().useItemById(17);
    }

    public static GamePanel getPanel() {
        return GamePanel.getInstance();
    }

    public static void refreshTask() {
        // This only clears the task NPC; it never sets one.
        if (Actor.getInstance().quest == null) {
            taskNpc = -1;
        }
    }

    public static byte taskNpcType() {
        return taskNpc;
    }

    /**
     * Offers to bring the dead player back.
     */
    public static void showDeathMenu() {
        MessageBox box = new MessageBox();
        // The revive button is command 1 of this screen, which onCommand handles even while dead.
        box.layout(Texts.deadText, null, new UiButton(Texts.reviveLabel, getInstance(), 1, null), null);
        MessageBox.current = box;
    }

    /**
     * The death menu's choice: ask the server to bring the player back. Its answer is a map
     * (loadMap), which clears the death flags.
     */
    public final void revive() {
        MessageBox.current = null;
        Service.getInstance().revive();
    }

    /**
     * 1 revives (the death menu); 2, the centre soft key, talks to the NPC in focus or attacks the
     * target; 3, the right soft key, turns the page of a speech bubble that has more, else moves
     * the focus to the next object in view; 4, the left soft key, opens the bag; 5, the input
     * dialog's OK, sends the typed value and closes the dialog.
     */
    public final void onCommand(int actionId, Object param) {
        Actor me = Actor.getInstance();
        // Commands 1 and 5 come before the check below, so reviving works while dead and the input
        // dialog answers while paused. The rest are ignored while paused or at 0 hp or less.
        if (actionId == 1) {
            revive();
        } else if (actionId == 5) {
            Service.getInstance().sendInput(inputId, ((MessageDialog) param).inputField.getText());
            GameCanvas.currentDialog = null;
        } else if (paused || me.hp <= 0) {
            return;
        } else if (actionId == 2 && me.targetNpc != null) {
            // The NPC is named by its template's index in Npc.templates; indexOf gives -1 if it is
            // not there.
            openNpcMenu(indexOf(me.targetNpc));
        } else if (actionId == 2 && me.targetItem != null) {
            Service.getInstance().pickItem(me.targetItem.kind);
        } else if (actionId == 2) {
            attackTarget();
        } else if (actionId == 3 && ChatPopup.current != null) {
            ChatPopup.current.nextButton.activate();
        } else if (actionId == 3) {
            me.refreshSelection();
        } else if (actionId == 4) {
            getPanel().show();
        }
    }

    /**
     * Key 0 lists the auto modes in AutoConfig's order, and last the entry that stops the current
     * one. The list is the NPC menu's, with no NPC (-1). Key 1 opens the chat bar, whose lines go
     * to this screen; key 3 opens the chat log at the end of its page. Key 9 opens the auto
     * settings (AutoPanel).
     */
    public final void handleKey(int keyCode) {
        // Key codes are compared with the digit characters.
        if (keyCode == '9') {
            AutoPanel.open();
        } else if (keyCode == '0') {
            // Six modes and the stop entry make seven. handleInput starts a mode for indices below
            // 6 and stops the current one at 6.
            String[] modes = new String[7];
            for (int i = 0; i < 6; i++) {
                modes[i] = AutoConfig.newMode(i).toString();
            }
            modes[6] = Texts.statusIdle;
            showNpcMenu(-1, modes);
        }
        if (keyCode == '1') {
            ChatInput.getInstance().open(100, this, Texts.firstPageText[0]);
        }
        if (keyCode == '3') {
            // the book is made before the log is open: its pages, filled as it is made, look at
            // the open log's page through the book
            scrollChatToBottom();
            chatOpen = true;
        }
    }

    public final void update() {
        // Nothing moves, animates or expires while paused.
        if (paused) {
            return;
        }
        Actor me = Actor.getInstance();
        // The zone is found before the player's update, so that update sees the zone of the
        // current place.
        me.zone = TileMap.zoneAt(me.posX, me.posY);
        me.update();
        // Counting down keeps the loop valid if an element at or after i is removed during the
        // pass.
        for (int i = characters.size() - 1; i >= 0; i--) {
            ((Actor) characters.elementAt(i)).update();
        }
        for (int i = monsters.size() - 1; i >= 0; i--) {
            ((Mob) monsters.elementAt(i)).update();
        }
        for (int i = npcs.size() - 1; i >= 0; i--) {
            ((Npc) npcs.elementAt(i)).update();
        }
        Scene.updateLayer(Scene.bottomLayer);
        Scene.updateLayer(Scene.effectLayer);
        Scene.updateLayer(Scene.topLayer);
        Scene.updateLayer(Scene.overlayLayer);
        Camera.getInstance().follow(me.direction, me.posX, me.posY);
        Camera.update();
        // The player's last three positions are kept, oldest first. Each frame shifts them and
        // adds a new one.
        GameCanvas.pathPoints[0] = GameCanvas.pathPoints[1];
        GameCanvas.pathPoints[1] = GameCanvas.pathPoints[2];
        GameCanvas.pathPoints[2] = new Position(me.posX, me.posY);
        for (int i = markers.size() - 1; i >= 0; i--) {
            // A marker whose update returns true is removed.
            if (((Sprite) markers.elementAt(i)).update()) {
                markers.removeElementAt(i);
            }
        }
        for (int i = indicators.size() - 1; i >= 0; i--) {
            StatusIndicator s = (StatusIndicator) indicators.elementAt(i);
            s.update();
            if (s.expired) {
                indicators.removeElementAt(i);
            }
        }
        MessageTicker.update();
        NewsTicker.update();
    }

    public final void handleInput() {
        boolean[] keys = GameCanvas.keyPressed;
        if (menuOpen) {
            if (keys[2]) {
                // Up and down wrap: with 7 entries, up from 0 gives 6.
                menuIndex = (menuIndex + menuItems.length - 1) % menuItems.length;
            }
            if (keys[8]) {
                menuIndex = (menuIndex + 1) % menuItems.length;
            }
            int h = Fonts.normal.getHeight() + 4;
            int rows = menuRows();
            int y = GameCanvas.centerY - rows * h / 2;
            // A tap inside the list picks the row under it, counted from the scrolled top, and
            // acts as fire in the same frame.
            if (GameCanvas.pointerReleased && GameCanvas.isPointerIn(10, y, GameCanvas.screenWidth - 20, rows * h)) {
                menuIndex = menuTop() + (GameCanvas.pointerY - y) / h;
                keys[5] = true;
            }
            if (keys[5]) {
                // the entry takes the press: a dialog it opens does not take the same press still held
                GameCanvas.keyHold[5] = false;
                // -2 leaves the menu open for AutoPanel. The other kinds close it.
                if (menuNpc == -2) {
                    AutoPanel.select(menuIndex);
                } else if (menuNpc < 0) {
                    menuOpen = false;
                    if (menuIndex < 6) {
                        AutoConfig.start(AutoConfig.newMode(menuIndex));
                    } else {
                        AutoConfig.finish();
                    }
                } else {
                    selectMenu(menuNpc, menuIndex, 0);
                }
            }
            if (keys[13]) {
                menuOpen = false;
            }
            // Keys and pointer are used up here, so the world gets no input while a menu or the
            // chat log is open.
            GameCanvas.clearKeyPressed();
            GameCanvas.clearPointer();
            return;
        }
        if (chatOpen) {
            updateChat(keys);
            GameCanvas.clearKeyPressed();
            GameCanvas.clearPointer();
            return;
        }
        if (pad != null) {
            pad.update();
        }
        Actor me = Actor.getInstance();
        if (!paused && me.hp > 0) {
            // Held keys walk, with left before right, and only while the player is alive and the
            // game is not paused.
            if (GameCanvas.keyHold[4]) {
                walk(me, -1);
            } else if (GameCanvas.keyHold[6]) {
                walk(me, 1);
            }
        }
        super.handleInput();
        GameCanvas.clearKeyPressed();
        GameCanvas.clearPointer();
    }

    /**
     * The chat log: up/down move the selected line, left/right turn to the previous or next page
     * (at its end), the right soft key closes it.
     */
    private void updateChat(boolean[] keys) {
        Notebook book = Notebook.getInstance();
        if (keys[2] && chatLine > 0) {
            chatLine--;
        }
        if (keys[8] && chatLine < book.getCurrentPage().lines.size() - 1) {
            chatLine++;
        }
        if (keys[4]) {
            book.movePrevious();
            scrollChatToBottom();
        }
        if (keys[6]) {
            book.moveNext();
            scrollChatToBottom();
        }
        if (keys[13]) {
            chatOpen = false;
        }
    }

    /**
     * One step of the player along the ground; a tile with any flag at body height stops it. The
     * character's own update sends the new place to the server.
     */
    private static void walk(Actor me, int dir) {
        me.direction = dir;
        // A step is a quarter tile, and the probe is half a tile further, one pixel above the
        // feet. With tiles of 24, moving right from x 100 gives x 106 and checks x 118. The new x
        // must also lie strictly inside the map's width.
        int x = me.posX + dir * TileMap.tileSize / 4;
        if (TileMap.tileAt(x + dir * TileMap.tileSize / 2, me.posY - 1) == 0
                && x > 0 && x < TileMap.pixelWidth) {
            me.posX = x;
        }
    }

    private static int indexOf(Npc npc) {
        for (int i = 0; i < Npc.templates.length; i++) {
            if (Npc.templates[i] == npc.template) {
                return i;
            }
        }
        return -1;
    }

    public final void paint(ScaledGraphics g) {
        // The translation is reset to the screen's origin first. It is then shifted by the camera
        // for the world, and shifted back before the overlay and HUD, which use screen
        // coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        g.setColor(0x6080c0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        g.translate(-Camera.x, -Camera.y);
        // Drawing goes back to front: tiles, bottom layer, markers, NPCs, monsters, other
        // characters with labels, the player, then the effect and top layers.
        TileMap.paint(g);
        Scene.drawLayer(Scene.bottomLayer, g);
        for (int i = 0; i < markers.size(); i++) {
            ((Sprite) markers.elementAt(i)).paint(g);
        }
        for (int i = 0; i < npcs.size(); i++) {
            ((Npc) npcs.elementAt(i)).paint(g);
        }
        for (int i = 0; i < monsters.size(); i++) {
            ((Mob) monsters.elementAt(i)).paintMob(g);
        }
        for (int i = 0; i < characters.size(); i++) {
            Actor a = (Actor) characters.elementAt(i);
            a.paint(g);
            a.drawLabel(g);
        }
        Actor.getInstance().paint(g);
        Scene.drawLayer(Scene.effectLayer, g);
        Scene.drawLayer(Scene.topLayer, g);
        g.translate(Camera.x, Camera.y);
        Scene.drawLayer(Scene.overlayLayer, g);
        drawTarget(g);
        for (int i = 0; i < indicators.size(); i++) {
            ((StatusIndicator) indicators.elementAt(i)).draw(g, GameCanvas.screenWidth - 2, 2 + (i + 1) * Fonts.normal.getHeight());
        }
        if (menuOpen) {
            drawMenu(g);
        }
        if (chatOpen) {
            drawChat(g);
        }
        super.paint(g);
        VirtualPad.paintNotice(g);
        MessageTicker.draw(g);
        NewsTicker.draw(g);
    }

    /**
     * The name and hp of the player's target, drawn at the top of the screen; null with none.
     */
    public static String targetText() {
        Actor me = Actor.getInstance();
        String text = null;
        // A monster shows only its hp. The order is monster, then NPC, then character.
        if (me.targetMob != null) {
            text = String.valueOf(me.targetMob.hp);
        } else if (me.targetNpc != null) {
            text = me.targetNpc.template.name;
        } else if (me.targetChar != null) {
            text = me.targetChar.displayName + " " + me.targetChar.hp + "/" + me.targetChar.maxHp;
        }
        return text;
    }

    private static void drawTarget(ScaledGraphics g) {
        String text = targetText();
        if (text != null) {
            Fonts.normal.drawString(g, text, GameCanvas.centerX, 2, 2, Fonts.styleOutline);
        }
    }

    /**
     * The page's name, then as many of its lines as fit, the last one drawn being the selected
     * line or the page's end.
     */
    private static void drawChat(ScaledGraphics g) {
        ChatPage page = Notebook.getInstance().getCurrentPage();
        int h = Fonts.normal.getHeight();
        int boxH = GameCanvas.screenHeight - Screen.softKeyBarHeight - 8;
        // One text row goes to the page's name. With a 320-pixel screen, a 24-pixel soft-key bar
        // and a 16-pixel font, boxH is 288 and 16 lines fit.
        int rows = (boxH - 2) / h - 1;
        // The first line drawn keeps the selected line last; near the top of the page it starts at
        // 0.
        int first = chatLine - rows + 1 > 0 ? chatLine - rows + 1 : 0;
        FramePainter.drawFramedBox(4, 4, GameCanvas.screenWidth - 8, boxH, g);
        Fonts.normal.drawString(g, "< " + page.name + " >", GameCanvas.centerX, 6, 2);
        for (int i = first; i < page.lines.size() && i < first + rows; i++) {
            int y = 6 + (i - first + 1) * h;
            if (i == chatLine) {
                g.setColor(0x804000);
                g.fillRect(6, y, GameCanvas.screenWidth - 12, h);
            }
            Fonts.normal.drawString(g, (String) page.lines.elementAt(i), 8, y, 0);
        }
    }

    /**
     * The rows of the menu that fit on the screen; a longer list scrolls with the chosen entry.
     */
    private static int menuRows() {
        // 40 pixels are kept out of the height, and each row is the font height plus 4. A
        // 240-pixel screen with a 14-pixel font fits 11 rows.
        return Math.min(menuItems.length, (GameCanvas.screenHeight - 40) / (Fonts.normal.getHeight() + 4));
    }

    private static int menuTop() {
        // The chosen entry is kept near the middle, clamped to the list's ends. With 20 entries,
        // 11 rows and index 15, the top is 9.
        return Math.max(0, Math.min(menuIndex - menuRows() / 2, menuItems.length - menuRows()));
    }

    private static void drawMenu(ScaledGraphics g) {
        int h = Fonts.normal.getHeight() + 4;
        int w = GameCanvas.screenWidth - 20;
        int rows = menuRows();
        int top = menuTop();
        // The list is centred on the screen, and handleInput uses the same y for taps.
        int y = GameCanvas.centerY - rows * h / 2;
        FramePainter.drawFramedBox(10, y - 4, w, rows * h + 8, g);
        for (int i = 0; i < rows; i++) {
            if (top + i == menuIndex) {
                g.setColor(0x804000);
                g.fillRect(12, y + i * h, w - 4, h);
            }
            Fonts.normal.drawString(g, menuItems[top + i], GameCanvas.centerX, y + i * h + 2, 2);
        }
    }
}
