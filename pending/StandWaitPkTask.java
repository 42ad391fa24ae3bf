public final class StandWaitPkTask extends AutoTask {

    private long lastCheckTime;

    public final void reset() {
        super.initTask();
        if (AutoConfig.waitMapId == -1 || AutoConfig.waitX == -1 || AutoConfig.waitY == -1) {
            AutoConfig.waitMapId = 70;
            AutoConfig.waitX = 1500;
            AutoConfig.waitY = 528;
        }
        targetMapId = AutoConfig.waitMapId;
        targetZoneId = AutoConfig.waitZoneId;
        targetMapName = TileMap.getMapName(AutoConfig.waitMapId);
    }

    protected final void update() {
        if (AutoTask.isDead()) {
            AutoTask.revive(true);
            AutoTask.delay(1500);
            return;
        }

        if (targetMapId == TileMap.mapId && targetZoneId == TileMap.zoneId) {
            if (GameChar.getInstance().posX == AutoConfig.waitX && GameChar.getInstance().posY == AutoConfig.waitY) {
                AutoConfig.pkWatcher.check();
                if (System.currentTimeMillis() - lastCheckTime >= 30000) {
                    AutoConfig.chat("chao a. e dung day tu chieu");
                    lastCheckTime = System.currentTimeMillis();
                }
                return;
            }
            if (AutoConfig.waitX == -1 || AutoConfig.waitY == -1) {
                AutoConfig.waitX = GameChar.getInstance().posX;
                AutoConfig.waitY = GameChar.getInstance().posY;
            } else {
                GameChar.scrollTo(AutoConfig.waitX, AutoConfig.waitY);
            }
            AutoTask.delay(500);
        } else {
            goToMap(targetMapId, targetZoneId, targetX, targetY);
        }
    }

    public final String toString() {
        return "Auto \u0111\u1ee9ng ch\u1edd pk";
    }
}
