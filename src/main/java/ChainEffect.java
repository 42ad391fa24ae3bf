/**
 * The hit of a skill that chains from its first target to the next ones: a line in the colour of
 * the caster's class runs from target to target for a few frames.
 */
public final class ChainEffect extends Scene {
    private SyncVector points;
    private Position origin;
    private int color;
    private int age;

    public static void add(SyncVector points, Position origin, int color) {
        ChainEffect chain = new ChainEffect();
        chain.points = points;
        chain.origin = origin;
        chain.color = color;
        // Drawn and updated from Scene.topLayer until update() removes it.
        Scene.topLayer.addElement(chain);
    }

    public final void update() {
        age++;
        // Removed on the sixth update.
        if (age > 5) {
            Scene.topLayer.removeElement(this);
        }
    }

    public final void draw(ScaledGraphics g) {
        g.setColor(color);
        // The first line starts at origin, and each later line starts at the previous point. An
        // empty list draws nothing.
        Position from = origin;
        for (int i = 0; i < points.size(); i++) {
            Position to = (Position) points.elementAt(i);
            g.drawLine(from.x, from.y, to.x, to.y);
            from = to;
        }
    }
}
