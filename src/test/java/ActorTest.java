/*
 * Drives Actor through three paths: a ME_INFO payload fed to the message handler, then an
 * ITEM_BODY_TO_BAG payload read by the player actor; another character walked through queued
 * positions and painted at two camera positions; and automatic settings saved and read back
 * through a new class loader. The tests share static state such as TileMap, Camera and the Actor
 * singleton, so each one sets the fields it relies on.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class ActorTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    @Test
    public void thePlayerKeepsHpLevelPartsAndItemsAsTheServerSendsThem() throws Exception {
        // Fields are written in the order the handler is expected to read them: an int, the name,
        // a byte, level 12, hp 80, max hp 150, a count of 22 shorts running from 100 to 121, and a
        // final zero byte.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(42);
        out.writeUTF("Aron");
        out.writeByte(0);
        out.writeInt(12);
        out.writeInt(80);
        out.writeInt(150);
        out.writeByte(22);
        for (int i = 0; i < 22; i++) {
            out.writeShort(100 + i);
        }
        out.writeByte(0);
        MessageHandler.getInstance().onMessage(new Message(Cmd.ME_INFO, bytes.toByteArray()));
        Actor me = Actor.getInstance();
        assertEquals(12, me.level);
        assertEquals(80, me.hp);
        assertEquals(150, me.maxHp);
        int[] parts = {me.headPart, me.bodyPart, me.legPart, me.weaponPart};
        for (int i = 0; i < parts.length; i++) {
            // Each worn part must lie in 100 to 121 and differ from every earlier one; which of
            // the 22 ids it took is not checked.
            assertTrue(parts[i] >= 100 && parts[i] < 122);
            for (int j = 0; j < i; j++) {
                assertTrue(parts[i] != parts[j]);
            }
        }

        Item worn = new Item();
        worn.slotIndex = 1;
        me.boxSlots = new Item[16];
        me.bagSlots = new Item[16];
        me.boxSlots[1] = worn;
        // The reset stream carries the second payload; by the assertions below, from-slot 1 and
        // to-slot 3 move the item, and the final short 5 lands in flags.
        bytes.reset();
        out.writeByte(0);
        out.writeInt(7);
        out.writeInt(9);
        out.writeShort(11);
        out.writeShort(12);
        out.writeByte(1);
        out.writeByte(3);
        out.writeShort(5);
        me.readItemBodyToBag(new Message(Cmd.ITEM_BODY_TO_BAG, bytes.toByteArray()));
        assertEquals(7, me.paramValue);
        assertEquals(9, me.paramMax);
        assertEquals(11, me.bonusScore);
        assertEquals(12, me.delValues);
        assertEquals(5, me.flags);
        // The same Item instance moves from box slot 1 to bag slot 3, and its slotIndex changes
        // from 1 to 3.
        assertNull(me.boxSlots[1]);
        assertSame(worn, me.bagSlots[3]);
        assertEquals(3, worn.slotIndex);
    }

    /** A flat map 240 x 120 whose bottom row is ground, as the stand-in server sends it. */
    private static void groundMap() {
        // 240 pixels over 10 columns and 120 over 5 rows give 24-pixel tiles; flags 40 to 49 are
        // row 4, the last row, and are set to 2.
        TileMap.cols = 10;
        TileMap.rows = 5;
        TileMap.pixelWidth = 240;
        TileMap.pixelHeight = 120;
        TileMap.flags = new int[50];
        for (int i = 40; i < 50; i++) {
            TileMap.flags[i] = 2;
        }
    }

    /**
     * Paints the actor on a black 120 by 120 image translated by minus the camera position, so
     * only what falls in the camera's view lands on it, and returns what Phone.differing reports
     * against black; the callers need only zero versus nonzero.
     */
    private static int litPixels(Actor a) {
        Image screen = Image.createImage(120, 120);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 120, 120);
        ScaledGraphics sg = new ScaledGraphics(g);
        sg.translate(-Camera.x, -Camera.y);
        a.paint(sg);
        return Phone.differing(screen, 0);
    }

    @Test
    public void anotherCharacterWalksToEachStepItIsSentAndIsDrawnWhereTheCameraLooks() {
        groundMap();
        GameScreen.effectAnimations = new EntryTable[400];
        Actor other = new Actor();
        other.displayName = "Kira";
        other.maxHp = 100;
        other.hp = 100;
        other.serverX = 100;
        other.serverY = 100;
        other.update();
        assertEquals(100, other.posX);

        // The queued steps go right to 160, then back to 130; over 40 updates the actor must pass
        // 155, stop at exactly 130 and change frame more than three times.
        other.moveQueue.addElement(new Position(160, 100, 2));
        other.moveQueue.addElement(new Position(130, 100, 2));
        other.serverX = 130;
        int frames = 0;
        int frame = other.frame;
        int farthest = 0;
        for (int i = 0; i < 40; i++) {
            other.update();
            farthest = Math.max(farthest, other.posX);
            if (other.frame != frame) {
                frames++;
                frame = other.frame;
            }
        }
        assertTrue(farthest >= 155);
        assertEquals(130, other.posX);
        assertTrue(frames > 3);

        // A camera at x 40 with width 120 spans 40 to 160 and contains the actor at x 130, so
        // pixels are lit; at x 200 the actor lies outside the view and nothing is drawn.
        Camera.x = 40;
        Camera.y = 20;
        Camera.width = 120;
        Camera.height = 120;
        assertTrue(litPixels(other) > 0);
        Camera.x = 200;
        assertEquals(0, litPixels(other));
    }

    @Test
    public void theAutoSettingsSavedAreTheOnesTheNextStartLoads() throws Exception {
        Actor.autoHeal = true;
        Actor.hpBelowPercent = 35;
        Actor.autoMpPotion = true;
        Actor.mpBelowPercent = 45;
        Actor.autoItemLevel = 9;
        Actor.autoReconnect = true;
        Actor.autoExit = true;
        Actor.reviveLimit = 3;
        Actor.moveTargetId = 77;
        // The -1 between 5 and 8 is expected not to survive the round trip: the reloaded pick list
        // reads 5, 8.
        ItemRules.pickList = new short[] {5, -1, 8};
        ItemRules.limit = 30;
        ItemRules.deleteList = new short[] {-1};
        ItemRules.throwList = new short[] {4};
        ItemRules.ids.removeAllElements();
        ItemRules.amounts.removeAllElements();
        ItemRules.ids.addElement(new Integer(301));
        ItemRules.amounts.addElement(new Integer(20));
        Actor.autoSkillEnabled = true;
        Actor.autoCombo = true;
        ItemRules.throwAll = true;
        Actor.saveSettings();

        // Actor is loaded and initialised through the next-start loader, giving a distinct class
        // whose static fields must match the saved values.
        Class loaded = Class.forName("Actor", true, Stand.nextStart());
        assertTrue(loaded != Actor.class);
        assertEquals(Boolean.TRUE, loaded.getField("autoHeal").get(null));
        assertEquals(new Integer(35), loaded.getField("hpBelowPercent").get(null));
        assertEquals(Boolean.TRUE, loaded.getField("autoMpPotion").get(null));
        assertEquals(new Integer(45), loaded.getField("mpBelowPercent").get(null));
        assertEquals(new Integer(9), loaded.getField("autoItemLevel").get(null));
        assertEquals(new Integer(3), loaded.getField("reviveLimit").get(null));
        assertEquals(new Integer(77), loaded.getField("moveTargetId").get(null));
        assertEquals(Boolean.TRUE, loaded.getField("autoReconnect").get(null));
        assertEquals(Boolean.TRUE, loaded.getField("autoExit").get(null));
        assertEquals(Boolean.TRUE, loaded.getField("autoSkillEnabled").get(null));
        assertEquals(Boolean.TRUE, loaded.getField("autoCombo").get(null));
        Class rules = loaded.getClassLoader().loadClass("ItemRules");
        assertTrue(rules != ItemRules.class);
        short[] pick = (short[]) rules.getField("pickList").get(null);
        assertEquals(5, pick[0]);
        assertEquals(8, pick[1]);
        assertEquals(new Integer(30), rules.getField("limit").get(null));
        assertEquals(4, ((short[]) rules.getField("throwList").get(null))[0]);
        assertEquals(new Integer(301), ((java.util.Vector) rules.getField("ids").get(null)).elementAt(0));
        assertEquals(new Integer(20), ((java.util.Vector) rules.getField("amounts").get(null)).elementAt(0));
        assertEquals(Boolean.TRUE, rules.getField("throwAll").get(null));
    }
}
