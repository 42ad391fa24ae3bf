import javax.microedition.rms.RecordStore;

/**
 * Starts GameMidlet in MicroEmulator with no display and works its keys and pointer the way the
 * device does. Each test class runs in its own JVM (see pom.xml), so each starts the program once.
 */
final class Phone {
    static final int UP = -1;
    static final int DOWN = -2;
    static final int FIRE = -5;
    /** MicroEmulator's arguments; a test may pick another device before start(). */
    static String[] args = {"--usesystemclassloader", "GameMidlet"};

    /**
     * The emulator runs on a daemon thread so the JVM can exit when the tests end. Start waits up
     * to 20 s for the first screen.
     */
    static void start() {
        Thread emulator = new Thread() {
            public void run() {
                org.microemu.app.Headless.main(args);
            }
        };
        emulator.setDaemon(true);
        emulator.start();
        long end = System.currentTimeMillis() + 20000;
        while (GameCanvas.currentScreen == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the program did not start");
            }
            sleep(1);
        }
    }

    /** Removes the saved language, as on a first run; the splash reads it only after a few frames. */
    static void forgetLanguage() {
        // Any failure, including a missing store, leaves nothing saved.
        try {
            RecordStore.deleteRecordStore("indLanguage");
        } catch (Exception e) {
            // no saved language
        }
    }

    /**
     * Throws if no language was saved, since the store is not created. Record 1 holds a big-endian
     * int.
     */
    static int savedLanguage() throws Exception {
        RecordStore store = RecordStore.openRecordStore("indLanguage", false);
        byte[] data = store.getRecord(1);
        store.closeRecordStore();
        return new java.io.DataInputStream(new java.io.ByteArrayInputStream(data)).readInt();
    }

    static Screen waitForScreen(Class type) {
        long end = System.currentTimeMillis() + 10000;
        while (!type.isInstance(GameCanvas.currentScreen)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + type.getName() + " but " + GameCanvas.currentScreen);
            }
            sleep(5);
        }
        return GameCanvas.currentScreen;
    }

    /**
     * Press and release come before any frame; the two frames let the game loop handle the key
     * before the next call.
     */
    static void press(int keyCode) {
        GameCanvas.instance.keyPressed(keyCode);
        GameCanvas.instance.keyReleased(keyCode);
        frames(2);
    }

    /**
     * The pointer stays down across two frames, so a frame sees it pressed, unlike a quick tap.
     */
    static void tap(int x, int y) {
        GameCanvas.instance.pointerPressed(x, y);
        frames(2);
        GameCanvas.instance.pointerReleased(x, y);
        frames(2);
    }

    /**
     * There is no time limit, so this hangs if gameTick stops rising.
     */
    static void frames(int count) {
        int until = GameCanvas.gameTick + count;
        while (GameCanvas.gameTick < until) {
            sleep(5);
        }
    }

    /**
     * An interrupt becomes an AssertionError, so callers need not declare it.
     */
    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** How many pixels that the screen leaves as they were when it paints over a red image. */
    static int leftBehind(Screen screen) {
        // Pixels still red after painting are the ones the screen did not paint. A screen that
        // covers itself fully gives 0.
        javax.microedition.lcdui.Image shot = javax.microedition.lcdui.Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        javax.microedition.lcdui.Graphics g = shot.getGraphics();
        g.setColor(0xff0000);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        screen.paint(new ScaledGraphics(g));
        return GameCanvas.screenWidth * GameCanvas.screenHeight - differing(shot, 0xff0000);
    }

    /** How many pixels of the image differ from the colour rgb. */
    static int differing(javax.microedition.lcdui.Image screen, int rgb) {
        int[] pixels = new int[screen.getWidth() * screen.getHeight()];
        screen.getRGB(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
        int n = 0;
        for (int i = 0; i < pixels.length; i++) {
            // getRGB returns ARGB, so the alpha byte is masked off before comparing.
            n += (pixels[i] & 0xffffff) != rgb ? 1 : 0;
        }
        return n;
    }
}
