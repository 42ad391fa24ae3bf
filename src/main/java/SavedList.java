/*
 * Keeps a list of strings in a static vector and mirrors it to storage under one key. The static
 * block reads a count followed by that many UTF strings. save writes the same layout after every
 * add, remove or clear, so the stored copy follows memory. addEntry skips strings already present,
 * and getEntries hands out a numbered copy rather than the live vector.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class SavedList {

    private static SyncVector entries;
    private static int[] constants;

    // Loads the saved entries from storage
    static {
        initConstants();
        (SavedList.entries = new SyncVector()).removeAllElements();
        try {
            final ByteArrayInputStream in = new ByteArrayInputStream(Storage.load("V6PKS"));
            final DataInputStream inputStream;
            final int count = (inputStream = new DataInputStream(in)).readInt();
            int i = constants[0];
            do {
                if (!isLessThan(i, count)) {
                    inputStream.close();
                    in.close();
                    break;
                }
                // Loaded strings are not checked for duplicates.
                SavedList.entries.addElement(inputStream.readUTF());
                ++i;
                "".length();
            } while ((0x19 ^ 0x33 ^ (0x49 ^ 0x67)) > " ".length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public static void addEntry(String s) {
        // Nothing is written when the string is already present.
        if (isZero(SavedList.entries.contains(s) ? 1 : 0)) {
            SavedList.entries.addElement(s);
            save();
        }
    }

    private static void initConstants() {
        (constants = new int[1])[0] = (25 + 97 - 104 + 144 ^ 41 + 97 - 136 + 145) & (27 + 113 - 43 + 34 ^ 103 + 111 - 165 + 129 ^ -" ".length());
    }

    public static void removeEntry(String s) {
        // A string that is not in the list leaves both memory and storage untouched.
        if (isNonZero(SavedList.entries.contains(s) ? 1 : 0)) {
            SavedList.entries.removeElement(s);
            "".length();
            save();
        }
    }

    public static boolean containsEntry(String s) {
        return SavedList.entries.contains(s);
    }

    // Returns the entries numbered for display
    public static SyncVector getEntries() {
        final SyncVector list = new SyncVector();
        int i = constants[0];
        while (isLessThan(i, SavedList.entries.size())) {
            // Each item reads as its position, a dot and a space, then the text. The result is a
            // fresh vector, so editing it does not change the stored list.
            list.addElement(new StringBuffer().append(i).append(". ").append((String) SavedList.entries.elementAt(i)).toString());
            ++i;
            "".length();
            if ("  ".length() >= "   ".length()) {
                return null;
            }
        }
        return list;
    }

    public static void clearEntries() {
        // Storage ends up holding an empty list.
        SavedList.entries.removeAllElements();
        save();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessThan(int n, int a) {
        return n < a;
    }

    // Writes the entries to storage
    private static void save() {
        // A write failure is only printed, and the change already made in memory is kept.
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final DataOutputStream dataOut = new DataOutputStream(out);
        try {
            dataOut.writeInt(SavedList.entries.size());
            int i = constants[0];
            while (isLessThan(i, SavedList.entries.size())) {
                dataOut.writeUTF((String) SavedList.entries.elementAt(i));
                ++i;
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            }
            dataOut.flush();
            out.flush();
            Storage.save("V6PKS", out.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
