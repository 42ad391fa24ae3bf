/**
 * The hit of a skill that chains from its first target to the next ones: the effect plays on each.
 */
public final class ChainEffect {

    public static void add(SyncVector points, Position origin, int effectId) {
        EffectAnimation.spawnAtPosition(effectId, origin.x, origin.y, 1);
        for (int i = 0; i < points.size(); i++) {
            Position point = (Position) points.elementAt(i);
            EffectAnimation.spawnAtPosition(effectId, point.x, point.y, 1);
        }
    }
}
