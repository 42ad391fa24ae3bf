/**
 * The projectile form of a mob's attack effect: it plays life times at (x, y), facing dir.
 */
public final class ProjectileManager {

    public static void spawn(int effectId, int x, int y, byte life, short target, int dir) {
        // The target is not passed on, and dir is cut to a byte.
        EffectAnimation.spawnWithDirection(effectId, x, y, life, (byte) dir);
    }
}
