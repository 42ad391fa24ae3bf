/*
 * Runs an automatic play loop meant for its own thread. run() first checks that the current map id
 * matches a stored id; if not, it shows two messages and stops. Otherwise it sends one GameScreen
 * request, then repeatedly steps the shared AutoConfig instance, refreshes the canvas and sleeps
 * delayMs milliseconds until the counter reaches maxIterations.
 */
import java.util.Random;

// Runs the automatic play loop a given number of times
public final class AutoRunner implements Runnable
{
    private static int[] loopConstants;

    static
    {
        AutoRunner.initConstants();
        AutoRunner.delayMs = 10L;
        new Random();
    }

    AutoRunner(final int maxIterations)
    {
        this.maxIterations = maxIterations;
    }

    private static boolean isDifferent(final int x, final int y)
    {
        return (x != y);
    }

    private static boolean isGreater(final int x, final int y)
    {
        return (x > y);
    }

    @Override
    public final void run()
    {
        if (this.isDifferent(TileMap.mapId, AutoRunner.loopConstants[0]))
        {
            GameCanvas.showMessage("Đứng ở Okaza để auto");

            GameCanvas.showMessage("0");
            return;
        }

        // The do-while tests only after a step, so even when maxIterations is not above the
        // starting count, one step still runs.
        int iterations = AutoRunner.loopConstants[1];
        GameScreen.request(AutoRunner.loopConstants[2], AutoRunner.loopConstants[1], AutoRunner.loopConstants[1]);

        do
        {
            iterations++;

            AutoConfig.getInstance().step();

            GameCanvas.refresh();

            try
            {
// Pause between iterations
                Thread.sleep(AutoRunner.delayMs);
            }
            catch (InterruptedException ex)
            {
                // An interrupt is only printed, so the loop goes on to its next test.
                ex.printStackTrace();
            }

        }
        while (this.isGreater(this.maxIterations, iterations));
    }

    private static void initConstants()
    {
        AutoRunner.loopConstants = new int[0x03];
        AutoRunner.loopConstants[0] = 95 + 45 - -21 + 44 ^ 37 + 51 - -14 + 31;
        AutoRunner.loopConstants[1] = (0xb0 ^ 0xab) & ~(0x5d ^ 0x46);
        AutoRunner.loopConstants[2] = 104 + 39 - 116 + 103 ^ 23 + 60 - -73 + 0;
    }

    public static long delayMs;

    public static int activeCount;

    private int maxIterations;

}
