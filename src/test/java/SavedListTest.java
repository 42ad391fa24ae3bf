/*
 * Writes a saved list record of one name, as an int count then UTF names. It checks that the list
 * loads it and ignores both a second add of the same name and the removal of an absent one. After
 * the change the record must be rewritten in the same format.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import org.junit.Test;

public class SavedListTest {

    @Test
    public void theListIsLoadedFromAndSavedToItsRecord() throws Exception {
        Phone.start();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(1);
        out.writeUTF("Kira");
        Storage.save("V6PKS", bytes.toByteArray());

        assertTrue(SavedList.containsEntry("Kira"));
        SavedList.addEntry("Zed");
        SavedList.addEntry("Zed");
        SavedList.removeEntry("Nobody");
        // Kira and one Zed: the repeated add changes nothing.
        assertEquals(2, SavedList.getEntries().size());
        assertEquals("1. Zed", SavedList.getEntries().elementAt(1));

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Storage.load("V6PKS")));
        assertEquals(2, in.readInt());
        assertEquals("Kira", in.readUTF());
        assertEquals("Zed", in.readUTF());
    }
}
