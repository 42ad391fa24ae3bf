/*
 * Reads and writes one byte array per named RecordStore, always in record 1. Ints given to putInt
 * stay in the pending table, and getInt returns a pending value before looking at the record
 * store, so a value reads back as set even before save(). save() writes each pending int as four
 * big-endian bytes under its name and then empties the table.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.rms.RecordStore;

/**
 * Saved data: each name is a RecordStore whose first record holds the bytes. putInt keeps an int
 * setting until save() writes the settings out.
 */
public final class Storage {
    private static Hashtable pending = new Hashtable();

    /**
     * Opened with create set to false, so a store that does not exist throws, and that failure,
     * like any other, returns null.
     */
    public static byte[] load(String name) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            try {
                return store.getRecord(1);
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static void save(String name, byte[] data) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, true);
            try {
                // A newly created store is empty and gets addRecord, which makes record 1; a store
                // that already has records has record 1 overwritten.
                if (store.getNumRecords() > 0) {
                    store.setRecord(1, data, 0, data.length);
                } else {
                    store.addRecord(data, 0, data.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With nothing pending and nothing stored, load returns null, the stream constructor throws,
     * and the result is -1. Progress builds on this: -1 + 1 starts at level 0.
     */
    public static int getInt(String name) {
        Integer value = (Integer) pending.get(name);
        if (value != null) {
            return value.intValue();
        }
        byte[] data = load(name);
        try {
            return new DataInputStream(new ByteArrayInputStream(data)).readInt();
        } catch (Exception e) {
            return -1;
        }
    }

    public static void putInt(String name, int value) {
        pending.put(name, new Integer(value));
    }

    public static void save() {
        Enumeration names = pending.keys();
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                new DataOutputStream(bytes).writeInt(((Integer) pending.get(name)).intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            save(name, bytes.toByteArray());
        }
        // Cleared only after the loop, so each pending name is written once per call.
        pending.clear();
    }
}
