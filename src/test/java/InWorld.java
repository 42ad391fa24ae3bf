/**
 * Takes the program from the start into the world: the stand-in holds one account with one
 * character, the login screen logs in, a tap on its slot selects the character.
 */
final class InWorld {
    static GameServer enter() throws Exception {
        GameServer server = toSelect();
        select();
        return server;
    }

    /** A tap on the first slot of the select screen selects that character into the world. */
    static void select() throws Exception {
        CharacterSelectScreen select = (CharacterSelectScreen) GameCanvas.currentScreen;
        Phone.tap(Stand.field(select, "originX") + Stand.field(select, "cellWidth") / 2, Stand.field(select, "originY") + 10);
        Phone.waitForScreen(GameScreen.class);
    }

    /**
     * Key 9 opens the auto settings; the down key goes to entry i of AutoPanel, fire (held as a
     * thumb holds it) turns a flag over or asks for a value, which text then types (digits or
     * letters as keys) and fire sets.
     */
    static void setting(int i, String text) {
        Phone.press('9');
        for (int k = 0; k < i; k++) {
            Phone.press(Phone.DOWN);
        }
        hold(Phone.FIRE, 3);
        if (text != null) {
            for (int k = 0; k < text.length(); k++) {
                Phone.press(text.charAt(k));
            }
            hold(Phone.FIRE, 3);
        }
        Phone.press(-7);
    }

    /** Logs the account in; its characters are listed on the select screen. */
    static GameServer toSelect() throws Exception {
        GameServer server = serve();
        logIn(Stand.toLogin());
        return server;
    }

    /** The stand-in, holding one account with one character. */
    static GameServer serve() throws Exception {
        GameServer server = Stand.start();
        server.addAccount("demo", "secret");
        server.addHero("demo", "Aron", 0, 3);
        return server;
    }

    static void logIn(LoginScreen login) {
        login.userField.setText("demo");
        login.passwordField.setText("secret");
        Phone.press(Phone.FIRE);
        Phone.waitForScreen(CharacterSelectScreen.class);
    }

    /** Key 0's menu: starts the auto mode of that place in the list. */
    static void startAuto(int mode) {
        Phone.press('0');
        for (int i = 0; i < mode; i++) {
            Phone.press(Phone.DOWN);
        }
        Phone.press(Phone.FIRE);
    }

    /** Key 0's menu: its last entry stops the running mode. */
    static void stopAuto() {
        Phone.press('0');
        Phone.press(Phone.UP);
        Phone.press(Phone.FIRE);
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits until the condition holds, at most the given seconds; tells whether it held. */
    static boolean until(int seconds, Condition c) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!c.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Phone.sleep(5);
        }
        return true;
    }

    /** Holds a key down for some frames, as a thumb on the phone does. */
    static void hold(int keyCode, int frames) {
        GameCanvas.instance.keyPressed(keyCode);
        Phone.frames(frames);
        GameCanvas.instance.keyReleased(keyCode);
        Phone.frames(2);
    }

    /** Waits until the server's answer has filled or freed a slot, and the screen has shown it. */
    static void waitUntil(Item[] slots, int i, boolean filled) {
        long end = System.currentTimeMillis() + 5000;
        while ((slots[i] != null) != filled && System.currentTimeMillis() < end) {
            Phone.sleep(5);
        }
        Phone.frames(2);
    }
}
