/**
 * Hub of the auto modes. start() makes a task the current mode and starts the runner thread, which
 * steps it until finish() clears it.
 */
public final class AutoConfig {
    public static boolean silent;
    public static boolean active;
    public static int savedMapId = -1;
    public static int savedZoneId;
    public static int savedX = -1;
    public static int savedY = -1;
    public static SyncVector queue = new SyncVector();
    public static PkWatcher pkWatcher = new PkWatcher();
    public static AutoTask current;
    private static AutoConfig instance;
    private static Thread runner;

    public static AutoConfig getInstance() {
        if (instance == null) {
            instance = new AutoConfig();
        }
        return instance;
    }

    /**
     * Called by the runner thread. current is read once, so a finish() from another thread between
     * the test and the call cannot make this call a null task. An exception in a task is printed
     * and does not stop the runner.
     */
    public final void step() {
        AutoTask task = current;
        if (task != null) {
            try {
                task.update();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void start(AutoTask task) {
        // current is set before reset(), so the task is already current while it resets.
        current = task;
        task.reset();
        // A thread is started only if none is alive, so starting another mode swaps the task and
        // keeps the one runner.
        if (runner == null || !runner.isAlive()) {
            runner = new Thread(new AutoRunner(Integer.MAX_VALUE - 1));
            runner.start();
        }
    }

    // The six modes in menu order; each is built when chosen, since some read the map then.
    public static AutoTask newMode(int index) {
        switch (index) {
        case 0:
            return new AutoAttack();
        case 1:
            return new AutoPkTask();
        case 2:
            return new StandWaitPkTask();
        case 3:
            return new ArenaWinTask();
        case 4:
            return new BotController();
        case 5:
            return new HangTask();
        }
        // Indexes outside 0 to 5 give null, and start() must not be given null.
        return null;
    }

    public static void finish() {
        // The runner thread keeps going; step() does nothing until start() sets a new task.
        current = null;
    }

    public static void sendChat(String text) {
        Service.getInstance().chat(text);
    }
}
