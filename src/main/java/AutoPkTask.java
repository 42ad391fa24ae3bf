public final class AutoPkTask extends AutoTask
{
	private static int[] constants;
	private long lastNoticeTime;
	private static long lastAutoAttackTime;
	
	private static int compareLong(final long lhs, final long rhs)
    {
        return (lhs < rhs) ? -1 : ((lhs == rhs) ? 0 : 1);
    }
	
	private static boolean isEqual(final int lhs, final int rhs)
    {
        return lhs == rhs;
    }
    
	private static boolean isNotEqual(final int lhs, final int rhs)
    {
        return lhs != rhs;
    }
	
	public final void update() {
        if (isNonZero(AutoTask.isDead() ? 1 : 0)) {
            AutoTask.revive(AutoPkTask.constants[ 4] != 0);
            AutoTask.sleep(1500L);
            return;
        }
        // Once in the target map and zone, hold the saved spot and attack nearby players
        if (isEqual(targetMapId, TileMap.mapId) && isEqual(targetZoneId, TileMap.zoneId)) {
            if (!isEqual(Actor.getInstance().posX, AutoConfig.savedX) || isNotEqual(Actor.getInstance().posY, AutoConfig.savedY)) {
                if (isNotEqual(AutoConfig.savedX, AutoPkTask.constants[ 0]) && isNotEqual(AutoConfig.savedY, AutoPkTask.constants[ 0])) {
                    Actor.scrollTo(AutoConfig.savedX, AutoConfig.savedY);
                    "".length();
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else {
                    AutoConfig.savedX = Actor.getInstance().posX;
                    AutoConfig.savedY = Actor.getInstance().posY;
                }
                AutoTask.sleep(500L);
                return;
            }
            if (isNonNegative(compareLong(System.currentTimeMillis() - AutoPkTask.lastAutoAttackTime, 300L))) {
                final SyncVector targets = new SyncVector();
                for (int i = AutoPkTask.constants[ 5]; isLess(i, GameScreen.characters.size()); ++i) {
                    final Actor actor;
                    if (isPositive((actor = (Actor) GameScreen.characters.elementAt(i)).hp) && isEqual(actor.faction, AutoPkTask.constants[ 6]) && isAtMost(Math.abs(Actor.getInstance().posX - actor.posX), AutoPkTask.constants[7]) && isAtMost(Math.abs(Actor.getInstance().posY - actor.posY), AutoPkTask.constants[7]) && isLess(targets.size(), AutoTask.selectedSkill.maxTargets)) {
                        targets.addElement(actor);
                    }
                }
                if (isPositive(targets.size())) {
                    Service.getInstance().sendAttack(new SyncVector(), targets, AutoPkTask.constants[ 8]);
                    AutoPkTask.lastAutoAttackTime = System.currentTimeMillis();
                }
            }
            AutoConfig.pkWatcher.update();
            // Chat message at most every 30 seconds
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastNoticeTime, 30000L))) {
                AutoConfig.sendChat("chao e. a dung day tu chieu");
                this.lastNoticeTime = System.currentTimeMillis();
            }
            return;
        }
        goToMap(targetMapId, targetZoneId, targetX, targetY);
    }
	
	private static boolean isNonZero(final int lhs)
    {
        return lhs != 0;
    }
	
	private static boolean isLess(final int lhs, final int rhs)
    {
        return lhs < rhs;
    }
	
	public final String toString() {
        return "Auto \u0111\u00e1nh pk";
    }
	
	private static boolean isNonNegative(final int lhs)
    {
        return lhs >= 0;
    }
	
	private static boolean isPositive(final int lhs)
    {
        return lhs > 0;
    }
	
	private static void initConstants() {
        (AutoPkTask.constants = new int[9])[ 0] = -" ".length();
        AutoPkTask.constants[ 1] = 0xee ^ 0xa8;
        AutoPkTask.constants[ 2] = ~0x4a03 & 0x4fdf;
        AutoPkTask.constants[ 3] = ~0x6cc8 & 0x6ed8;
        AutoPkTask.constants[ 4] = " ".length();
        AutoPkTask.constants[ 5] = " ".length() & ~" ".length();
        AutoPkTask.constants[ 6] = "   ".length();
        AutoPkTask.constants[ 7] = 0x80 ^ 0xc1 ^ (0xb7 ^ 0xc4);
        AutoPkTask.constants[ 8] = "  ".length();
    }
    
	private static boolean isAtMost(final int lhs, final int rhs)
    {
        return lhs <= rhs;
    }
	
	public final void reset() {
        super.reset();
        if (!isNotEqual(AutoConfig.savedMapId, (AutoPkTask.constants[ 0])) || !isNotEqual(AutoConfig.savedX, (AutoPkTask.constants[ 0])) || isEqual(AutoConfig.savedY, (AutoPkTask.constants[ 0]))) {
            AutoConfig.savedMapId = (short)AutoPkTask.constants[ 1];
            AutoConfig.savedX = AutoPkTask.constants[ 2];
            AutoConfig.savedY = AutoPkTask.constants[ 3];
        }
        this.targetMapId = AutoConfig.savedMapId;
        this.targetZoneId = AutoConfig.savedZoneId;
        this.targetMapName = TileMap.getMapName(AutoConfig.savedMapId);
    }
	
	static {
        initConstants();
    }
}
