/**
 * Auto behaviour anchored to the map, zone and position recorded by reset.
 */
public final class AutoAttack extends AutoTask
{
	/**
	 * constants[0] evaluates to 1 and constants[1] to -1, both built from the length of a
	 * one-space string.
	 */
	private static int[] constants;

	static {
		initConstants();
	}

	protected final MapPoint choosePosition(Actor character, int range, int actionId, Actor enemy, boolean immediate)
	{
		// Queue work runs only when AutoConfig.active is set and the queue holds at least one
		// entry. Either way the result is the character's own current position, so choosePosition
		// never picks a new spot.
		if (isNonZero(AutoConfig.active ? 1 : 0) && isPositive(AutoConfig.queue.size())) {
			processQueue(actionId, immediate);
		}

		return AutoTask.createPoint(character.posX, character.posY);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	public final void update()
	{
		beginUpdate();
		// While dead nothing else runs in this update; revive is called with true only when
		// Actor.reviveAndReturn is set.
		if (isNonZero(AutoTask.isDead() ? 1 : 0))
		{
			if (isNonZero(Actor.reviveAndReturn ? 1 : 0)) {
				AutoTask.revive(constants[0] != 0);
			}
			return;
		}

		refreshState();
		if (isZero(AutoTask.secondaryDisabled ? 1 : 0) && isNonZero(Actor.getInstance().secondaryAction ? 1 : 0))
		{
			runSecondaryAction();
			return;
		}

		// Back at the saved place: clear target and destination
		if (isEqual(targetMapId, TileMap.mapId) && (isNonZero(anyZone ? 1 : 0) || isEqual(targetZoneId, TileMap.zoneId)))
		{
			// The map must match, and either anyZone is set or the zone matches too; then target
			// and destination are set to -1.
			setTarget(constants[1]);
			setDestination(constants[1], constants[1]);

			return;
		}

		// Away from the saved place, the trip back is started only when reviveAndReturn is set;
		// otherwise update ends here.
		if (isNonZero(Actor.reviveAndReturn ? 1 : 0)) {
			goToMap(targetMapId, targetZoneId, targetX, targetY);
		}
	}

	public final String toString() {
		return "T\u1ef1 \u0111\u00e1nh";
	}

	public final void reset() {
		super.reset();
		// These four values are what update later compares against TileMap.mapId and
		// TileMap.zoneId and travels back to.
		targetMapId = TileMap.mapId;
		targetZoneId = TileMap.zoneId;
		targetX = Actor.getInstance().posX;
		targetY = Actor.getInstance().posY;

	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = -" ".length();
	}
}
