import javax.microedition.lcdui.Graphics;

/**
 * What GameCanvas hands its loop, drawing, keys and pointer to.
 */
public interface ScreenHandler {
    /**
     * GameCanvas calls this once for each pass of its loop.
     */
    void tick();

    void paint(Graphics g);

    void handleKeyPressed(int keyCode);

    void handleKeyReleased(int keyCode);

    void handlePointerPressed(int x, int y);

    void handlePointerReleased(int x, int y);

    void handlePointerDragged(int x, int y);
}
