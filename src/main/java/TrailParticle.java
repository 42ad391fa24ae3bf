/**
 * A spark left behind a moving orb or weapon. It rises and shrinks as it ages; its kind sets its
 * starting size.
 */
public final class TrailParticle {
    public int x;
    public int y;
    public int kind;
    public int age;

    public TrailParticle(int x, int y, int kind) {
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public final void update() {
        age++;
        // Rises one pixel per update.
        y--;
    }

    public final void draw(ScaledGraphics g) {
        // The size falls by 1 each update, centred on the particle; kind 6 draws sizes 6 down to
        // 1, then nothing.
        int size = kind - age;
        if (size > 0) {
            g.setColor(0xffffff);
            g.fillRect(x - size / 2, y - size / 2, size, size);
        }
    }
}
