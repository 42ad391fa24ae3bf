/*
 * Shows one of three item arrays on the player's Actor, picked by tab, as a scrolling list with
 * one highlighted row, and turns soft-key commands into Service requests. refresh() puts the
 * list-mode buttons back and drops chosen; command 1 on a non-empty slot stores it in chosen and
 * swaps in item-mode buttons. handleInput moves the selection by keys or taps and cycles tabs only
 * while nothing is chosen. paint draws either the chosen item's entries or the window of rows
 * starting at firstRow().
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The bag panel: the player's bag, box or body slots (left and right switch), each item with its
 * name and count. Fire chooses the selected item, which shows its options and gives its commands.
 * After the server moves an item, the character clears middleButton and leftButton and calls refresh().
 */
public final class GamePanel extends Screen implements ButtonListener {
    /**
     * Created on first getInstance() call; later calls return the same panel.
     */
    private static GamePanel instance;
    /**
     * Tab 1 reads boxItems, tab 2 reads boxSlots, and any other value reads bagSlots.
     */
    public int tab;
    public int selectedIndex;
    public Item chosen;

    public static GamePanel getInstance() {
        if (instance == null) {
            instance = new GamePanel();
        }
        return instance;
    }

    public final Item[] getItems() {
        if (tab == 1) {
            return Actor.getInstance().boxItems;
        }
        if (tab == 2) {
            return Actor.getInstance().boxSlots;
        }
        return Actor.getInstance().bagSlots;
    }

    public final void refresh() {
        Item[] items = getItems();
        // A null array or an index past the end, such as after switching to a shorter array, sends
        // the selection back to the first row.
        if (items == null || selectedIndex >= items.length) {
            selectedIndex = 0;
        }
        chosen = null;
        middleButton = new UiButton(Texts.selectLabel, this, 1, null);
        // Tab 2 gets no sort key, so command 2 only ever runs for tabs 0 and 1.
        leftButton = tab == 2 ? null : new UiButton(Texts.sortLabel, this, 2, null);
        rightButton = new UiButton(Texts.closeLabel, this, 3, null);
    }

    public final void show() {
        super.show();
        refresh();
    }

    public final void onCommand(int id, Object param) {
        switch (id) {
            case 1:
                Item[] items = getItems();
                // An empty slot leaves the list-mode buttons in place, so nothing changes.
                if (items != null && items[selectedIndex] != null) {
                    chosen = items[selectedIndex];
                    middleButton = new UiButton(Texts.moveLabel, this, 4, null);
                    // Use is offered on tab 0 only, so command 5 sends a bag index.
                    leftButton = tab == 0 ? new UiButton(Texts.useLabel, this, 5, null) : null;
                    rightButton = new UiButton(Texts.backLabel, this, 6, null);
                }
                break;
            case 2:
                if (tab == 0) {
                    Service.getInstance().bagSort();
                } else {
                    Service.getInstance().boxSort();
                }
                break;
            case 3:
                GameScreen.getInstance().show();
                break;
            case 4:
                // The move goes by tab: bag to box on tab 0, box to bag on tab 1, otherwise to the
                // bag; the index sent is the selected row.
                if (tab == 0) {
                    Service.getInstance().itemBagToBox(selectedIndex);
                } else if (tab == 1) {
                    Service.getInstance().itemBoxToBag(selectedIndex);
                } else {
                    Service.getInstance().itemBodyToBag(selectedIndex);
                }
                break;
            case 5:
                Service.getInstance().sendUseItem(selectedIndex);
                break;
            case 6:
                refresh();
                break;
        }
    }

    private static int rowHeight() {
        // Height in logical units: a 16-pixel font at scale 2 gives 16 / 2 + 2 = 10.
        return Font.getDefaultFont().getHeight() / ScaledGraphics.scale + 2;
    }

    public final void handleInput() {
        Item[] items = getItems();
        if (chosen == null && items != null) {
            if (GameCanvas.keyPressed[2] && selectedIndex > 0) {
                selectedIndex--;
            }
            if (GameCanvas.keyPressed[8] && selectedIndex < items.length - 1) {
                selectedIndex++;
            }
            // A tap on a row selects it.
            if (GameCanvas.pointerReleased && GameCanvas.pointerY > rowHeight()) {
                // The first row is the title, hence the minus one; with row height 10, pointerY 35
                // and firstRow 3, row is 3 - 1 + 3 = 5.
                int row = GameCanvas.pointerY / rowHeight() - 1 + firstRow();
                if (row < items.length) {
                    selectedIndex = row;
                }
            }
        }
        if (chosen == null && (GameCanvas.keyPressed[4] || GameCanvas.keyPressed[6])) {
            // Adding 2 modulo 3 steps back one tab, so left from tab 0 goes to tab 2.
            tab = (tab + (GameCanvas.keyPressed[6] ? 1 : 2)) % 3;
            refresh();
        }
        super.handleInput();
        GameCanvas.clearKeyPressed();
    }

    private int visibleRows() {
        // Two rows are held back, one of them for the title.
        return (GameCanvas.screenHeight - softKeyBarHeight) / rowHeight() - 2;
    }

    private int firstRow() {
        // Once the selection passes the first window it stays on the last visible row: with 5
        // visible rows and selectedIndex 7, rows 3 to 7 show.
        return selectedIndex < visibleRows() ? 0 : selectedIndex - visibleRows() + 1;
    }

    private static void drawText(ScaledGraphics g, String text, int x, int y, int anchor) {
        // Coordinates are logical and are scaled to device pixels here; TOP is always added to the
        // caller's horizontal anchor.
        g.graphics.drawString(text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor | Graphics.TOP);
    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        g.setColor(0xffffff);
        drawText(g, Texts.bagTabs[tab], GameCanvas.screenWidth / 2, 1, Graphics.HCENTER);
        int y = 1 + rowHeight();
        // the reader thread's refresh() may clear chosen while this paints
        Item chosen = this.chosen;
        if (chosen != null) {
            drawText(g, chosen.info.name + " x" + chosen.quantity, 2, y, Graphics.LEFT);
            for (int i = 0; chosen.entries != null && i < chosen.entries.size(); i++) {
                y += rowHeight();
                drawText(g, ((NumberedEntry) chosen.entries.elementAt(i)).describe(), 2, y, Graphics.LEFT);
            }
        } else {
            Item[] items = getItems();
            for (int i = firstRow(); items != null && i < items.length && i < firstRow() + visibleRows(); i++) {
                if (i == selectedIndex) {
                    g.setColor(0x305080);
                    g.fillRect(0, y, GameCanvas.screenWidth, rowHeight());
                    g.setColor(0xffffff);
                }
                // An empty slot still takes a row and can be highlighted, but draws no text.
                if (items[i] != null) {
                    drawText(g, items[i].info.name, 2, y, Graphics.LEFT);
                    drawText(g, String.valueOf(items[i].quantity), GameCanvas.screenWidth - 2, y, Graphics.RIGHT);
                }
                y += rowHeight();
            }
        }
        super.paint(g);
    }
}
