/*
 * Starts the program once, by filling the shared GameCanvas fields, creating the first screens and
 * starting the canvas thread. Each tick updates the current screen, then either the dialog or the
 * screen's input, then the message box and chat field, all under this object's lock, and then
 * repaints. Key and pointer events take the same lock, so they never interleave with an update.
 * Painting layers the screen, chat, message box and dialog in that order.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The program's MIDlet: sets up the canvas hub, shows the splash and runs each frame, drawing
 * and input for the current screen and dialog.
 */
public final class GameMidlet extends MIDlet implements ScreenHandler {
    private boolean started;

    protected void startApp() {
        // startApp can run again after a pause, and this flag keeps the setup from repeating.
        if (started) {
            return;
        }
        started = true;
        GameCanvas canvas = GameCanvas.getInstance();
        GameCanvas.midlet = this;
        GameCanvas.commandTarget = canvas;
        // The logical size is read only once; a screen 240 units wide gives centerX 120.
        GameCanvas.screenWidth = canvas.getLogicalWidth();
        GameCanvas.screenHeight = canvas.getLogicalHeight();
        GameCanvas.centerX = GameCanvas.screenWidth / 2;
        GameCanvas.centerY = GameCanvas.screenHeight / 2;
        GameCanvas.touchScreen = canvas.hasPointerEvents();
        GameUtil.initTables();
        Screen.updateSoftKeyBarHeight();
        // The handler is set before the canvas thread starts, so the first tick already reaches
        // this object.
        canvas.setHandler(this);
        GameCanvas.languageScreen = new LanguageScreen();
        GameCanvas.mainScreen = new LoginScreen();
        new SplashScene().show();
        Display.getDisplay(this).setCurrent(canvas);
        new Thread(canvas).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        // Clearing this flag is what stops the canvas loop.
        GameCanvas.running = false;
    }

    public final void quit() {
        destroyApp(true);
        notifyDestroyed();
    }

    public final void tick() {
        synchronized (this) {
            GameCanvas.gameTick++;
            if (GameCanvas.currentScreen != null) {
                GameCanvas.currentScreen.update();
            }
            // While a dialog is open, the screen still updates but gets no handleInput.
            if (GameCanvas.currentDialog != null) {
                GameCanvas.currentDialog.update();
            } else if (GameCanvas.currentScreen != null) {
                GameCanvas.currentScreen.handleInput();
            }
            if (MessageBox.current != null) {
                MessageBox.current.update();
            }
            if (ChatInput.getInstance().inputEnabled) {
                ChatInput.getInstance().inputField.update();
            }
        }
        // The repaint happens outside the lock, and serviceRepaints waits until paint has run.
        GameCanvas.instance.repaint();
        GameCanvas.instance.serviceRepaints();
    }

    /**
     * Between clearCurrentScreen() and the next show() (a reconnect, for one) no screen is current.
     */
    public final void paint(Graphics g) {
        ScaledGraphics graphics = new ScaledGraphics(g);
        // With no screen set, nothing at all is drawn, including any dialog or message box.
        if (GameCanvas.currentScreen == null) {
            return;
        }
        GameCanvas.currentScreen.paint(graphics);
        ChatInput.getInstance().paintScreen(graphics);
        if (MessageBox.current != null) {
            MessageBox.current.draw(graphics);
        }
        if (GameCanvas.currentDialog != null) {
            GameCanvas.currentDialog.draw(graphics);
        }
    }

    /**
     * The key slots: 12 left soft key, 13 right soft key, 5 fire, 2 up, 8 down, 4 left, 6 right.
     */
    private static int keySlot(int keyCode) {
        // Each slot has two codes because devices differ; for example, -6 or -21 gives slot 12,
        // and any other code gives -1.
        switch (keyCode) {
            case -6:
            case -21:
                return 12;
            case -7:
            case -22:
                return 13;
            case -5:
            case 10:
                return 5;
            case -1:
            case -38:
                return 2;
            case -2:
            case -39:
                return 8;
            case -3:
                return 4;
            case -4:
                return 6;
            default:
                return -1;
        }
    }

    public final synchronized void handleKeyPressed(int keyCode) {
        int slot = keySlot(keyCode);
        // heldKey is set even for an unmapped key, which becomes -1, but the raw code is still
        // passed on below.
        GameCanvas.heldKey = slot;
        if (slot >= 0) {
            GameCanvas.keyPressed[slot] = true;
            GameCanvas.keyHold[slot] = true;
        }
        GameCanvas.isPointerClick = false;
        // Key presses are routed in priority order: the dialog first, then the chat field, then
        // the screen.
        if (GameCanvas.currentDialog != null) {
            GameCanvas.currentDialog.handleKey(keyCode);
        } else if (ChatInput.getInstance().inputEnabled) {
            ChatInput.getInstance().inputField.keyPressed(keyCode);
        } else if (GameCanvas.currentScreen != null) {
            GameCanvas.currentScreen.handleKey(keyCode);
        }
    }

    public final synchronized void handleKeyReleased(int keyCode) {
        int slot = keySlot(keyCode);
        // Releasing any key clears heldKey, even when another key is still down.
        GameCanvas.heldKey = -1;
        if (slot >= 0) {
            GameCanvas.keyHold[slot] = false;
        }
    }

    public final synchronized void handlePointerPressed(int x, int y) {
        // The press point is stored twice, so pressX and pressY keep the start while dragging
        // moves pointerX and pointerY.
        GameCanvas.pointerX = GameCanvas.pressX = x;
        GameCanvas.pointerY = GameCanvas.pressY = y;
        GameCanvas.pointerDown = true;
        GameCanvas.isPointerClick = true;
        GameCanvas.pointerReleased = false;
    }

    public final synchronized void handlePointerReleased(int x, int y) {
        GameCanvas.pointerX = x;
        GameCanvas.pointerY = y;
        GameCanvas.pointerDown = false;
        GameCanvas.pointerReleased = true;
        // a lifted finger lets go of the keys the touch pad held (VirtualPad leaves keyHold set)
        for (int i = 0; i < GameCanvas.keyHold.length; i++) {
            GameCanvas.keyHold[i] = false;
        }
    }

    public final synchronized void handlePointerDragged(int x, int y) {
        GameCanvas.pointerX = x;
        GameCanvas.pointerY = y;
    }
}
