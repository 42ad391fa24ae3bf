/**
 * Base of the auto modes. AutoConfig.start makes a task the current mode and calls reset(); the
 * runner thread then calls update() once per step.
 */
public abstract class AutoTask {
    /**
     * Static, so every task shares it; initTask and refreshState both copy the actor's current
     * skill into it.
     */
    public static Skill selectedSkill;
    /**
     * These lists are shared by all tasks and are emptied by beginUpdate at the start of a step.
     */
    public static SyncVector targetMobs = new SyncVector();
    public static SyncVector targetChars = new SyncVector();
    public static boolean secondaryDisabled;

    public int targetMapId = -1;
    public int targetZoneId = -1;
    public int targetX = -1;
    public int targetY = -1;
    public String targetMapName;
    public long lastActionTime;
    public boolean enabled;
    public boolean anyZone;

    public abstract void update();

    public void reset() {
        // Subclasses that override reset must still reach initTask, or the previous run's
        // destination and timer survive a restart.
        initTask();
    }

    protected final void initTask() {
        lastActionTime = 0;
        targetX = -1;
        targetY = -1;
        selectedSkill = Actor.getInstance().currentSkill;
    }

    public static boolean isDead() {
        // Any hp of zero or below counts as dead, so a negative hp also qualifies.
        return Actor.getInstance().hp <= 0;
    }

    public static void revive(boolean inPlace) {
        // inPlace is not read; every call makes the same revive request.
        GameScreen.getInstance().revive();
    }

    public static void sleep(long ms) {
        try {
            // This blocks the caller, which is normally the runner thread; an interrupt only
            // prints its trace and ends the wait early.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void idle() {
        Actor.getInstance().targetChar = null;
    }

    public static boolean isBusy() {
        return GameScreen.paused;
    }

    // A zone below 0 means any zone, and x -1 means no point to walk to.
    protected final void goToMap(int mapId, int zoneId, int x, int y) {
        // Only one step is taken per call, with map first, then zone, then walking, so the caller
        // repeats it each update; for example, on map 5 zone 2, goToMap(5, -1, 100, 40) skips the
        // zone check and scrolls to (100, 40).
        if (TileMap.mapId != mapId) {
            Service.getInstance().changeMap(mapId);
            // The runner waits 2000 ms after sending the request before it can step again.
            sleep(2000L);
        } else if (zoneId >= 0 && TileMap.zoneId != zoneId) {
            Service.getInstance().changeZone(zoneId);
            sleep(2000L);
        } else if (x != -1) {
            Actor.scrollTo(x, y);
        }
    }

    public static void approach(Actor target) {
        if (target != null) {
            Actor.scrollTo(target.posX, target.posY);
            Actor.getInstance().targetChar = target;
            sleep(100L);
        }
    }

    protected final void moveToMob(Mob mob) {
        Actor.scrollTo(mob.posX, mob.posY);
        Actor.getInstance().targetMob = mob;
        sleep(100L);
    }

    protected boolean isHoldingPosition() {
        return false;
    }

    public static MapPoint createPoint(int x, int y) {
        // The y value goes in as the third constructor argument, with 0 in the middle.
        return new MapPoint(x, 0, y);
    }

    protected final void processQueue(int actionId, boolean immediate) {
        // Both arguments are ignored; the call only empties the shared AutoConfig queue.
        AutoConfig.queue.removeAllElements();
    }

    protected final void beginUpdate() {
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
    }

    protected final void refreshState() {
        selectedSkill = Actor.getInstance().currentSkill;
    }

    protected void runSecondaryAction() {
    }

    protected final void setTarget(int charId) {
        Actor.getInstance().aiTarget = charId;
    }

    protected final void setDestination(int x, int y) {
        // These are only stored; goToMap takes its point from its own arguments instead.
        targetX = x;
        targetY = y;
    }
}
