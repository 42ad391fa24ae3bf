/**
 * Starts the program once per test run in MicroEmulator with no display, so that fonts, images and
 * record stores work.
 */
public final class TestPhone {
    public static void start() throws InterruptedException {
        if (GameCanvas.instance == null) {
            new Thread(new Runnable() {
                public void run() {
                    org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "GameMidlet"});
                }
            }).start();
            for (int i = 0; i < 100 && GameCanvas.instance == null; i++) {
                Thread.sleep(100);
            }
        }
    }
}
