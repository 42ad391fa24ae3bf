/**
 * Runs one Loader task by id, then, even if it threw an Exception, collects garbage, resumes the
 * game screen when connected, refreshes and clears GameCanvas.busy.
 */
public final class LoadTask implements Runnable {

    private final int taskId;

    LoadTask(int taskId) {
        this.taskId = taskId;
    }

    public void run() {
        try {
            Loader.runTask(taskId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (NetClient.getInstance().connected) {
            GameScreen.getInstance().resume();
        }
        GameCanvas.refresh();
        GameCanvas.busy = false;
    }
}
