import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas that runs the game loop and converts pointer input to logical units.
 */
public final class GameCanvas extends Canvas implements Runnable, ButtonListener {
    public static boolean running;
    public ScreenHandler handler;
    private int scale;
    static
    {

        // constants is declared later without an initializer, so the values set here are kept.
        initConstants();
        scalingDisabled = (GameCanvas.constants[0] != 0);

    }
    private static boolean scalingDisabled;
    public static GameCanvas instance;

    private int logicalWidth;

    private static boolean isEqual(int first, int second) {
        return (first == second);

    }

    /**
     * At scale constants[0] the real width is used. logicalWidth is set only when the constructor
     * picks another scale.
     */
    public final int getLogicalWidth() {
        if (isEqual(scale, constants[0])) {
            return getWidth();
        }
        return this.logicalWidth;

    }

    public final int getLogicalHeight() {
        if (isEqual(scale, constants[0])) {
            return getHeight();
        }
        return this.logicalHeight;

    }

    protected final void keyPressed(int keyCode) {
        this.handler.handleKeyPressed(keyCode);

    }

    protected final void keyReleased(int keyCode) {
        this.handler.handleKeyReleased(keyCode);

    }

    public final void run() {
        try {
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // an interrupted start-up delay is ignored
        }
        // The loop runs until running is set false elsewhere. A failed tick waits one second,
        // prints the error and carries on.
        GameCanvas.running = (constants[0] != 0);
        // each pass runs one tick, then sleeps for the rest of the frame time
        while (isNonZero(GameCanvas.running ? 1 : 0)) {
            try {
                long startTime = System.currentTimeMillis();
                this.handler.tick();
                long elapsed = System.currentTimeMillis() - startTime;
                try {
                    long sleepTime;
                    // With a frameDelay of 50 and a 30 ms tick, it sleeps 20 ms. A tick of 50 ms
                    // or more still sleeps 1 ms.
                    if (isNegative(compareLong(elapsed, GameCanvas.frameDelay))) {
                        sleepTime = GameCanvas.frameDelay - elapsed;
                    } else {
                        sleepTime = 1L;
                    }

                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                    // an interrupted sleep just starts the next frame
                }
            } catch (Exception e) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException sleepError) {
                    sleepError.printStackTrace();
                }
                e.printStackTrace();
            }
        }

    }

    private static boolean isZero(int value) {
        return value == 0;

    }

    public GameCanvas() {
        setFullScreenMode((constants[0] != 0));

        // Both scale copies are set together so drawing and pointer division use the same factor.
        ScaledGraphics.scale = scale = constants[0];
        if (isZero(scalingDisabled ? 1 : 0))
            if (isGreater(getWidth() * getHeight(), constants[1])) {
                ScaledGraphics.scale = scale = constants[2];

                // Logical size adds constants[3] to the truncated quotient. A 240-pixel width at
                // scale 2 gives 120 plus constants[3].
                this.logicalWidth = (getWidth() / scale + constants[3]);

                this.logicalHeight = (getHeight() / scale + constants[3]);

            } else if (isGreater(getWidth() * getHeight(), constants[4])) {
                ScaledGraphics.scale = scale = constants[5];

                this.logicalWidth = (getWidth() / scale + constants[3]);

                this.logicalHeight = (getHeight() / scale + constants[3]);

            } else {
                ScaledGraphics.scale = scale = constants[0];


            }

    }

    protected final void paint(Graphics g) {
        this.handler.paint(g);


    }

    protected final void pointerPressed(int x, int y) {
        // Divided by the drawing scale so handlers get logical coordinates. Remainders are
        // dropped.
        x /= this.scale;
        y /= this.scale;
        this.handler.handlePointerPressed(x, y);


    }

    protected final void pointerReleased(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.handler.handlePointerReleased(x, y);


    }

    protected final void pointerDragged(int x, int y) {
        x /= this.scale;
        y /= this.scale;
        this.handler.handlePointerDragged(x, y);


    }

    private static boolean isNonZero(int value) {
        return value != 0;

    }

    public final void setHandler(ScreenHandler handler) {
        this.handler = handler;


    }

    private static int constants[];

    private static boolean isNull(Object value) {
        return (value == null);

    }

    private static boolean isGreater(int first, int second) {
        return first > second;

    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : first ==
                second ? 0 : 1;
    }

    private static boolean isNegative(int value) {
        return value < 0;

    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();

        constants[1] = -(~0x4040 & 0x4acc) & (~0x4174 & 0x1fefff);
        constants[2] = 0x26 ^ 0x71 ^ (0x3b ^ 0x68);
        constants[3] = "  ".length();
        constants[4] = ~0x262f & 0x27e2f;

        constants[5] = "   ".length();


    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static GameCanvas getInstance() {
        if (isNull(instance)) {
            instance = new GameCanvas();
        }
        return instance;


    }

    private int logicalHeight;

    public static GameMidlet midlet;
    public static long frameDelay = 50L;
    public static int gameTick;
    public static int idleTime;
    public static int screenWidth;
    public static int screenHeight;
    public static int centerX;
    public static int centerY;
    public static boolean touchScreen;
    public static boolean tallSoftKeys;
    public static boolean largeLayout;
    public static int displayMode;
    public static GameSettings settings = new GameSettings();
    public static boolean[] keyPressed = new boolean[16];
    public static boolean[] keyHold = new boolean[16];
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;
    public static boolean pointerDown;
    public static boolean pointerReleased;
    public static boolean isPointerClick;
    public static Screen currentScreen;
    public static BaseDialog currentDialog;
    public static Screen languageScreen;
    public static Screen mainScreen;
    public static ButtonListener commandTarget;
    public static boolean busy;
    public static int backgroundX;
    public static int horizonY;
    public static byte backgroundType;
    public static boolean sceneryEnabled;

    public static void clearKeyPressed() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = false;
        }
    }

    /**
     * Ends the release event; the press (isPointerClick) stays until a key or a command clears it.
     */
    public static void clearPointer() {
        pointerReleased = false;
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
    }

    /**
     * Leaves no screen current, so the next show() does not update the screen being left.
     */
    public static void clearCurrentScreen() {
        currentScreen = null;
    }

    /**
     * The screens take their texts when they are shown, so nothing is rebuilt here.
     */
    public static void onLanguageChanged() {
    }

    /**
     * A text leaves after three seconds (MessageBox.update); the loading text stays until the
     * answer it waits for clears it.
     */
    public static void showMessage(String text) {
        MessageBox box = new MessageBox();
        box.layout(text, null, null, null);
        box.showIcon = true;
        if (text != Texts.loadingText) {
            box.timer = (int) (3000 / frameDelay);
        }
        MessageBox.current = box;
    }

    public static void onMessageTimeout() {
        MessageBox.current = null;
    }

    public static void setBackground(int type) {
        backgroundType = (byte) type;
    }

    public static void setSceneryEnabled(boolean enabled) {
        sceneryEnabled = enabled;
    }

    /**
     * There is no scenery art: the screen is cleared, and the sky above the horizon is a plain
     * colour.
     */
    public static void drawBackground(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        if (sceneryEnabled) {
            g.setColor(0x3060a0);
            g.fillRect(0, 0, screenWidth, horizonY);
        }
    }

    /**
     * The wait icon: a ring centred on x, y.
     */
    public static void drawIcon(int x, int y, ScaledGraphics g) {
        g.setColor(Fonts.textColor);
        g.drawArc(x - 6, y - 6, 12, 12);
    }

    /**
     * 8882 closes the open dialog; 8885 (back on the language screen) returns to the main screen.
     */
    public final void onCommand(int actionId, Object param) {
        switch (actionId) {
            case 8882:
                currentDialog = null;
                break;
            case 8885:
                mainScreen.show();
                break;
            default:
                break;
        }
    }

    public static boolean effectPlaying;

    public static boolean isOnScreen(int x, int y) {
        return x >= Camera.x && x <= Camera.x + Camera.width && y >= Camera.y && y <= Camera.y + Camera.height;
    }

    /**
     * The player's last three places, oldest first; the in-game screen records them each frame.
     */
    public static Position[] pathPoints = new Position[3];

    /**
     * Paints now what waits to be painted. It asks for no paint of its own: the frame loop asks for
     * one a tick, and each paint moves the characters' skill animations on a frame.
     */
    public static void refresh() {
        instance.serviceRepaints();
    }
    /** Buffs and drains change the characters' hp and mp each tick. */
    public static boolean effectsEnabled = true;
    /** Characters regain hp and mp each tick. */
    public static boolean regenEnabled = true;
    /** The key slot held down now, or -1. */
    public static int heldKey = -1;

    /**
     * Shows the loading message and waits until the reply's handler clears busy, at most 20
     * seconds; then the message goes.
     */
    public static void showWait() {
        showMessage(Texts.loadingText);
        busy = true;
        long end = System.currentTimeMillis() + 20000L;
        while (busy && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(frameDelay);
            } catch (InterruptedException e) {
                // the wait goes on until the reply or the end time
            }
        }
        busy = false;
        onMessageTimeout();
    }
}
