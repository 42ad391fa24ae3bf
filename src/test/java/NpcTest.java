/*
 * Builds two NPCs from handmade templates, a part set and marker tables, with no server, then sets
 * a quest and taskNpc to type 1. Only the elder gets a marker animation, the smith still paints,
 * the elder's marker frame counter moves as gameTick advances during painting, and clearMarkers
 * removes the marker.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class NpcTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    private static NpcTemplate template(int type, String name) {
        NpcTemplate t = new NpcTemplate();
        t.type = type;
        t.name = name;
        return t;
    }

    /**
     * This returns n new, empty TableEntry objects, so every frame index up to n − 1 exists.
     */
    private static TableEntry[] frames(int n) {
        TableEntry[] frames = new TableEntry[n];
        for (int i = 0; i < n; i++) {
            frames[i] = new TableEntry();
        }
        return frames;
    }

    /**
     * The image is cleared to black, so any pixel that is not black was drawn by the NPC.
     */
    private static int litPixels(Npc npc) {
        Image screen = Image.createImage(120, 120);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 120, 120);
        npc.paint(new ScaledGraphics(g));
        return Phone.differing(screen, 0);
    }

    @Test
    public void npcsShowTheirNamesAndPartsAndTheTaskNpcShowsItsMarker() {
        Npc.templates = new NpcTemplate[] {template(1, "Elder"), template(2, "Smith")};
        PartSet parts = new PartSet();
        parts.frames = frames(64);
        GameScreen.partSets = new PartSet[] {parts};
        // There are 100 marker tables with 3 entries each, so any marker index the NPC picks
        // points to a table that exists.
        GameScreen.markerAnimations = new EntryTable[100];
        for (int i = 0; i < GameScreen.markerAnimations.length; i++) {
            GameScreen.markerAnimations[i] = new EntryTable();
            GameScreen.markerAnimations[i].entries = frames(3);
        }
        // The elder is expected to match taskNpc 1, the Elder template's type, and the smith, type
        // 2, is not.
        Npc elder = new Npc(0, 60, 90, 0);
        Npc smith = new Npc(0, 60, 90, 1);
        GameScreen.npcs.addElement(elder);
        GameScreen.npcs.addElement(smith);
        Camera.x = 0;
        Camera.y = 0;
        Camera.width = 120;
        Camera.height = 120;

        Quest task = new Quest();
        // A quest with three steps is set on the player.
        task.steps = new String[3];
        Actor.getInstance().quest = task;
        GameScreen.taskNpc = 1;
        elder.update();
        smith.update();
        assertNotNull(elder.animation);
        assertNull(smith.animation);
        // Without a marker, the smith must still draw its name and parts.
        assertTrue(litPixels(smith) > 0);

        int frame = elder.auxTimer;
        // gameTick advances on each pass and the elder is painted, for up to 10 passes until
        // auxTimer changes.
        for (int i = 0; i < 10 && elder.auxTimer == frame; i++) {
            GameCanvas.gameTick++;
            litPixels(elder);
        }
        assertTrue(elder.auxTimer != frame);

        // clearMarkers removes the marker animation from the elder.
        Npc.clearMarkers();
        assertNull(elder.animation);
    }
}
