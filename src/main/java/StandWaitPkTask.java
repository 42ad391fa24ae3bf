/**
 * Keeps the character parked on a saved map, zone and position, reviving on death and travelling
 * or walking back whenever it drifts away. Once in place it runs the PK watcher each tick and
 * sends a fixed chat line at most every 30 seconds.
 */
public final class StandWaitPkTask extends AutoTask {

    private long lastNoticeTime;

    public final void reset() {
        super.initTask();
        // If any of map, x or y is unset, all three fall back to map 70 at (1500, 528); the zone
        // is taken as stored.
        if (AutoConfig.savedMapId == -1 || AutoConfig.savedX == -1 || AutoConfig.savedY == -1) {
            AutoConfig.savedMapId = 70;
            AutoConfig.savedX = 1500;
            AutoConfig.savedY = 528;
        }
        targetMapId = AutoConfig.savedMapId;
        targetZoneId = AutoConfig.savedZoneId;
        targetMapName = TileMap.getMapName(AutoConfig.savedMapId);
    }

    public final void update() {
        if (AutoTask.isDead()) {
            AutoTask.revive(true);
            AutoTask.sleep(1500);
            return;
        }

        if (targetMapId == TileMap.mapId && targetZoneId == TileMap.zoneId) {
            if (Actor.getInstance().posX == AutoConfig.savedX && Actor.getInstance().posY == AutoConfig.savedY) {
                AutoConfig.pkWatcher.update();
                if (System.currentTimeMillis() - lastNoticeTime >= 30000) {
                    AutoConfig.sendChat("chao a. e dung day tu chieu");
                    lastNoticeTime = System.currentTimeMillis();
                }
                return;
            }
            // A coordinate still at -1 here takes the current position, so the next tick counts as
            // standing in place.
            if (AutoConfig.savedX == -1 || AutoConfig.savedY == -1) {
                AutoConfig.savedX = Actor.getInstance().posX;
                AutoConfig.savedY = Actor.getInstance().posY;
            } else {
                Actor.scrollTo(AutoConfig.savedX, AutoConfig.savedY);
            }
            AutoTask.sleep(500);
        } else {
            // targetX and targetY are not set in this class and are passed through as they are.
            goToMap(targetMapId, targetZoneId, targetX, targetY);
        }
    }

    public final String toString() {
        return "Auto \u0111\u1ee9ng ch\u1edd pk";
    }
}
