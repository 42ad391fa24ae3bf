/*
 * Holds process-wide server settings in public static fields, filled once when the class is first
 * used. Class setup builds a number table first, then reads a name, host and port from a text
 * resource on the class path and forms a socket URL from them, and last builds two fixed strings,
 * a caption and a note, from byte arrays through decodeUnicode. When the resource is missing,
 * blank or malformed, the address fields keep their defaults of null and zero, so a reader of url
 * such as ConnectTask gets null. The fields are mutable, so other code can overwrite them after
 * setup.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ServerConfig {
    /**
     * Set only by loadFromFile, from the first part of the resource line.
     */
    public static String serverName;
    /**
     * Stays null unless the resource line parses completely.
     */
    public static String url;
    public static int port;
    public static String host;
    public static String note;
    public static String caption;
    public static int serverId;
    // Numeric constants used by this class, filled in by initConstants().
    private static int[] constants;

    static {
        // The table must exist first, because loadFromFile and decodeUnicode both index into it.
        initConstants();
        loadFromFile();
        // The caption is assembled byte by byte; its length, each position and each value all come
        // from the constant table, and decodeUnicode reads the result in pairs.
        byte[] captionBytes = new byte[ServerConfig.constants[0]];
        captionBytes[ServerConfig.constants[1]] = (byte) ServerConfig.constants[2];
        captionBytes[ServerConfig.constants[3]] = (byte) ServerConfig.constants[4];
        captionBytes[ServerConfig.constants[5]] = (byte) ServerConfig.constants[6];
        captionBytes[ServerConfig.constants[7]] = (byte) ServerConfig.constants[8];
        captionBytes[ServerConfig.constants[9]] = (byte) ServerConfig.constants[10];
        captionBytes[ServerConfig.constants[11]] = (byte) ServerConfig.constants[12];
        captionBytes[ServerConfig.constants[13]] = (byte) ServerConfig.constants[14];
        captionBytes[ServerConfig.constants[15]] = (byte) ServerConfig.constants[16];
        captionBytes[ServerConfig.constants[17]] = (byte) ServerConfig.constants[18];
        captionBytes[ServerConfig.constants[19]] = (byte) ServerConfig.constants[20];
        captionBytes[ServerConfig.constants[21]] = (byte) ServerConfig.constants[22];
        caption = decodeUnicode(captionBytes);
        // The note array is built the same way; its length comes from a table entry that also
        // serves as several of its byte values.
        byte[] noteBytes = new byte[ServerConfig.constants[18]];
        noteBytes[ServerConfig.constants[1]] = (byte) ServerConfig.constants[23];
        noteBytes[ServerConfig.constants[3]] = (byte) ServerConfig.constants[8];
        noteBytes[ServerConfig.constants[5]] = (byte) ServerConfig.constants[24];
        noteBytes[ServerConfig.constants[7]] = (byte) ServerConfig.constants[25];
        noteBytes[ServerConfig.constants[9]] = (byte) ServerConfig.constants[26];
        noteBytes[ServerConfig.constants[11]] = (byte) ServerConfig.constants[27];
        noteBytes[ServerConfig.constants[13]] = (byte) ServerConfig.constants[28];
        noteBytes[ServerConfig.constants[15]] = (byte) ServerConfig.constants[18];
        noteBytes[ServerConfig.constants[17]] = (byte) ServerConfig.constants[29];
        noteBytes[ServerConfig.constants[19]] = (byte) ServerConfig.constants[18];
        noteBytes[ServerConfig.constants[21]] = (byte) ServerConfig.constants[29];
        noteBytes[ServerConfig.constants[30]] = (byte) ServerConfig.constants[18];
        noteBytes[ServerConfig.constants[31]] = (byte) ServerConfig.constants[26];
        noteBytes[ServerConfig.constants[32]] = (byte) ServerConfig.constants[25];
        noteBytes[ServerConfig.constants[33]] = (byte) ServerConfig.constants[26];
        noteBytes[ServerConfig.constants[34]] = (byte) ServerConfig.constants[35];
        noteBytes[ServerConfig.constants[36]] = (byte) ServerConfig.constants[35];
        noteBytes[ServerConfig.constants[37]] = (byte) ServerConfig.constants[35];
        noteBytes[ServerConfig.constants[38]] = (byte) ServerConfig.constants[35];
        noteBytes[ServerConfig.constants[39]] = (byte) ServerConfig.constants[25];
        noteBytes[ServerConfig.constants[40]] = (byte) ServerConfig.constants[29];
        noteBytes[ServerConfig.constants[41]] = (byte) ServerConfig.constants[25];
        noteBytes[ServerConfig.constants[42]] = (byte) ServerConfig.constants[29];
        note = decodeUnicode(noteBytes);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Fills the table read by the static block, decodeUnicode and loadFromFile: positions and byte
     * values for the two strings, the start index, mask and shift for decoding, and the part count
     * and part indices for parsing the resource line.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0x97 ^ 0xa0 ^ (0xa2 ^ 0x83);
        constants[1] = " ".length();
        constants[2] = 0x13 ^ 0x47;
        constants[3] = "   ".length();
        constants[4] = 0x7f ^ 0x10;
        constants[5] = 0x7f ^ 0x15 ^ (0x33 ^ 0x5c);
        constants[6] = 0x3f ^ 0x16 ^ (0x2d ^ 0x6d);
        constants[7] = 0x7f ^ 0x78;
        constants[8] = 0xe7 ^ 0xb4;
        constants[9] = 131 + 27 - 84 + 61 ^ 4 + 64 - 12 + 86;
        constants[10] = 97 + 89 - 162 + 175 ^ 83 + 68 - 20 + 44;
        constants[11] = 127 + 126 - 163 + 65 ^ 121 + 9 - 25 + 39;
        constants[12] = 0x38 ^ 0x59;
        constants[13] = 0x1a ^ 0x63 ^ (0x4d ^ 0x39);
        constants[14] = 0xfa ^ 0x88;
        constants[15] = 32 + 94 - 57 + 72 ^ 126 + 38 - 41 + 7;
        constants[16] = 0x2b ^ 9 ^ (0x46 ^ 1);
        constants[17] = 9 ^ 0x57 ^ (0xe9 ^ 0xa6);
        constants[18] = 109 + 80 - 177 + 127 ^ 34 + 77 - 58 + 112;
        constants[19] = 0x29 ^ 0x3a;
        constants[20] = 0x61 ^ 0x34;
        constants[21] = 0x5b ^ 0x4e;
        constants[22] = 0x5a ^ 0x14 ^ (0x75 ^ 0x48);
        constants[23] = 0x58 ^ 0x16;
        constants[24] = 0x3a ^ 0x75;
        constants[25] = 0xbd ^ 0x87;
        constants[26] = 0x70 ^ 0x41;
        constants[27] = 0xb9 ^ 0x8b;
        constants[28] = 0x27 ^ 0x10;
        constants[29] = 36 + 78 - 72 + 104 ^ 126 + 158 - 177 + 55;
        constants[30] = 0x6d ^ 0x7a;
        constants[31] = 0x2f ^ 0x36;
        constants[32] = 0xc1 ^ 0x83 ^ (0x45 ^ 0x1c);
        constants[33] = 0x68 ^ 0x3d ^ (0xfa ^ 0xb2);
        constants[34] = 156 + 4 - 23 + 86 ^ 18 + 61 - 48 + 161;
        constants[35] = 0xd9 ^ 0xc1 ^ (0x3f ^ 0x13);
        constants[36] = 18 + 38 - -18 + 82 ^ 140 + 103 - 109 + 55;
        constants[37] = 0x46 ^ 0x5e ^ (0x48 ^ 0x73);
        constants[38] = 5 ^ 0x20;
        constants[39] = 0x69 ^ 0x4e;
        constants[40] = 0x95 ^ 0xbc;
        constants[41] = 0x3e ^ 0x15;
        constants[42] = 0x5e ^ 0x57 ^ (0xa3 ^ 0x87);
        constants[43] = (0xa1 ^ 0xa4) & ~(0x2e ^ 0x2b);
        constants[44] = "  ".length();
        constants[45] = 11 + 201 - 128 + 171;
        constants[46] = 0xa1 ^ 0xa9;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    // Every two bytes form one char, high byte first.
    public static String decodeUnicode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // The index starts at a table entry and steps by two, and each pass also reads the byte
        // after i, so an array whose final pair is incomplete makes that read throw
        // ArrayIndexOutOfBoundsException.
        for (int i = constants[43]; !atLeast(i, bytes.length); i += 2) {
            // Both bytes are masked with the same entry before being joined, and the first is
            // shifted left by another entry so it sits above the second; shift binds tighter than
            // the OR, which then merges the two.
            int ch = (bytes[i] & constants[45]) << constants[46]
                    | bytes[i + constants[1]] & constants[45];
            sb.append((char) ch);
        }
        return String.valueOf(sb);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Reads the first line of the bundled resource as name:host:port.
    public static void loadFromFile() {
        InputStream in = null;
        try {
            in = ServerConfig.class
                    .getResourceAsStream("x1/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/e/a.txt");
            // A missing resource ends the load quietly, leaving every address field at its
            // default.
            if (isNull(in)) {
                return;
            }
            // Only the first line is read; any later lines are ignored.
            Scanner scanner = new Scanner(in);
            String line = null;
            if (isNonZero(scanner.hasNextLine() ? 1 : 0)) {
                line = scanner.nextLine();
            }
            // The scanner is closed as soon as the line is taken; the finally block still closes
            // the stream itself.
            scanner.close();
            // A missing or blank first line also ends the load with nothing set.
            if (!isNotNull(line) || isNonZero(line.trim().isEmpty() ? 1 : 0)) {
                return;
            }
            // A line without a colon, or one that splits into a count other than the table entry
            // expects, is skipped with no error. String.split drops trailing empty parts, so a
            // line ending in a colon yields fewer parts and is skipped.
            if (isNonZero(line.contains(":") ? 1 : 0)) {
                String[] parts = line.split(":");
                if (equal(parts.length, constants[3])) {
                    // serverName and host are assigned before the port is parsed, so a non-numeric
                    // port makes parseInt throw into the catch block with those two fields already
                    // set and port and url unchanged.
                    serverName = parts[constants[43]];
                    host = parts[constants[1]];
                    ServerConfig.port = Integer.parseInt(parts[constants[44]]);
                    url = String.valueOf(new StringBuilder("socket://").append(host).append(":")
                            .append(ServerConfig.port));
                }
            }
        } catch (Exception e) {
            // Any failure while reading or parsing is printed and swallowed, so class setup goes
            // on and the caption and note are still built.
            e.printStackTrace();
        } finally {
            // Closing is attempted whether reading succeeded, failed or returned early.
            try {
                if (isNotNull(in)) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
