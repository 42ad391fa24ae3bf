/**
 * One entry of a ticker queue: the text, its font and how many ticks it holds.
 */
public final class TickerMessage {
    public String text;
    public BitmapFont font;
    public int duration;

    public TickerMessage(String text, BitmapFont font, int duration) {
        this.text = text;
        this.font = font;
        this.duration = duration;
    }

    public TickerMessage(String text) {
        // Uses the default font and holds for 50 ticks.
        this(text, Fonts.defaultFont, 50);
    }
}
