/**
 * A text that rises from a place on the map for a moment: the damage a character takes.
 */
public final class FloatingText extends Scene {
    public String text;
    public int x;
    public int y;
    public int kind;
    /**
     * The text rises one unit per update and is removed after 20 updates, 20 units above where it
     * started.
     */
    private int life = 20;

    public FloatingText(String text, int x, int y, int kind) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    public final void update() {
        y--;
        if (--life <= 0) {
            Scene.topLayer.removeElement(this);
        }
    }

    public final void draw(ScaledGraphics g) {
        (kind == 0 ? Fonts.warning : Fonts.normal).drawString(g, text, x, y, 2, Fonts.styleOutline);
    }
}
