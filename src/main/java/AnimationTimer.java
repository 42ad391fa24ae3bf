/**
 * Timing state for one animation; speed and duration come from the caller, while delay and looping
 * come from the constants the static block fills before any construction.
 */
public final class AnimationTimer {
    public int speed;
    public int duration;
    public int delay;

    public AnimationTimer(int speed, int duration) {
        this.delay = constants[0];

        this.speed = speed;
        this.duration = duration;
        // elapsed starts equal to duration, not at zero.
        this.elapsed = duration;
        this.looping = (constants[1] != 0);

    }

    public int elapsed;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = (0x33 ^ 0x2e ^ (0x7a ^ 0x4f))
                & (0x4e ^ 0x77 ^ (0x3e ^ 0x2f) ^ -" ".length());

    }

    public boolean looping;
    static {
        initConstants();
    }
}
