import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas that runs the game loop and converts pointer input to logical units.
 */
public final class GameCanvas extends Canvas implements Runnable {
    public static boolean running;
    public ScreenHandler handler;
    private int scale;
    static
    {

        // constants is declared later without an initializer, so the values set here are kept.
        initConstants();
        scalingEnabled = (GameCanvas.constants[0] != 0);

    }
    private static boolean scalingEnabled;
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
                    if (isNegative(compareLong(elapsed, Config.frameDelay))) {
                        sleepTime = Config.frameDelay - elapsed;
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
        if (isZero(scalingEnabled ? 1 : 0))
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
}
