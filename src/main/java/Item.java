/*
 * Models one item: its own counters and a flags code, a shared ItemEntry in info, and an optional
 * entries list of NumberedEntry stat lines, each with its own info and number. The boolean tests
 * compare flags or info.type with values from the static consts table, which the static block
 * fills during class initialization, before any instance exists. The entry queries scan entries in
 * list order and match info.rowIndex or info.columnIndex. copy duplicates the list so that
 * withUpgrade can rescale numbers on the copy alone. getTimeAgo and getDateString format
 * timestamp, and clearTimestamp may reset it.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Item {
    public int index;
    public int upgrade;
    public int status;
    public int slotIndex;
    public int quantity;
    public int priority;
    public int kind;
    public int type;
    private int extra;
    public SyncVector entries;
    public long timestamp;
    public boolean muted;
    public int score;
    public int ownerId;
    public boolean used;
    public int flags;
    public Image image;
    private int mark;
    public int size;
    public boolean selected;
    public int tier;
    public boolean locked;
    public ItemEntry info;
    public int count;
    public long lastSeen;
    /**
     * This initializer can read consts because Java finishes the class's static block before any
     * constructor runs.
     */
    public boolean hidden = consts[0] != 0;
    public boolean done;
    private static int[] consts;
    public long updatedAt = 0L;
    public long sentAt = 0L;
    /**
     * The result is consts[1] != 0, which is true because consts[1] is a one-character length,
     * when isDraft holds or when any of isMuted, isLocked, isPinned or isHidden holds. The
     * consts[0] result comes only when all five fail.
     */
    public boolean isDone()
    {
        if (isNonZero(isDraft() ? 1 : 0)) {
            return consts[1] != 0;
        }
        if ((isZero(isMuted() ? 1 : 0)) && (isZero(isLocked() ? 1 : 0)) && (isZero(isPinned() ? 1 : 0)) && (!isNonZero(isHidden() ? 1 : 0))) {
            return consts[0] != 0;
        }
        return consts[1] != 0;
    }

    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static int compareLongs(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; }
    /**
     * Returns the number of the first non-null entry whose rowIndex equals consts[39]. A null list
     * or no match gives consts[40], which is minus one, so a caller can tell "absent" from a
     * stored zero only if real numbers are never negative.
     */
    public int findValue()
    {
        if (isNotNull(this.entries)) {
            int i = consts[0];
            for (; isLessThan(i, this.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) this.entries.elementAt(i);
                if ((isNotNull(entry)) && (isEqual(entry.info.rowIndex, consts[39]))) {
                    return entry.number;
                }
            }
        }
        return consts[40];
    }

    private static boolean isNotNull(Object o) { return o != null; }

    static {
        initConstants();
    }

    public boolean hasAttachment()
    {
        // Every element must be non-null here, because entry is dereferenced without a test.
        if (isNotNull(this.entries)) {
            int i = consts[0];
            for (; isLessThan(i, this.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) this.entries.elementAt(i);
                // The row code is the fixed consts[38] rather than a parameter, and the loop stops
                // at the first hit.
                if (isEqual(entry.info.rowIndex, consts[38])) {
                    return consts[1] != 0;
                }
            }
        }
        return consts[0] != 0;
    }

    /**
     * flags holds a single code, not a bit set. isHidden, isPinned, isMuted and isLocked are each
     * an exact equality against one constant, so a code combining bits matches none of them.
     */
    public boolean isHidden() {
        if (isEqual(this.flags, consts[28]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    public boolean isDraft()
    {
        // Gives the consts[1] result when flags equals any of the eighteen constants named in the
        // two chains, the first chain decides early, and the consts[0] result only when flags
        // differs from all of them. consts[28] is in the list, so every item that isHidden accepts
        // also counts here.
        if ((notEqual(this.flags, consts[15])) && (notEqual(this.flags, consts[16])) && (notEqual(this.flags, consts[17])) && (notEqual(this.flags, consts[18])) && (notEqual(this.flags, consts[19])) && (notEqual(this.flags, consts[20])) && (notEqual(this.flags, consts[21])) && (notEqual(this.flags, consts[32])) && (notEqual(this.flags, consts[33])) && (notEqual(this.flags, consts[26]))) {
            return ((notEqual(this.flags, consts[22])) && (notEqual(this.flags, consts[13])) && (notEqual(this.flags, consts[14])) && (notEqual(this.flags, consts[6])) && (notEqual(this.flags, consts[29])) && (notEqual(this.flags, consts[2])) && (notEqual(this.flags, consts[4])) && (!isEqual(this.flags, consts[28])) ? consts[0] :
                    consts[1]) != 0;
        }
        return consts[1] != 0;
    }

    public boolean isRetry() {
        // Reads info.type, not flags, so info must be set first. The consts[1] result comes when
        // the type is zero or equals consts[29], consts[30], consts[2] or consts[4].
        return isNonZero(this.info.type) && notEqual(this.info.type, consts[29]) && notEqual(this.info.type, consts[30]) && notEqual(this.info.type, consts[2]) && !isEqual(this.info.type, consts[4]) ? consts[0] != 0 : 
            consts[1] != 0;
    }

    private static boolean notEqual(int a, int b) { return a != b; }

    public Item copy() {
        // info is shared by reference, while the list and each NumberedEntry are new. That lets
        // withUpgrade change numbers without touching this item, though entry.info stays shared.
        // Fields not assigned below, such as type, image, ownerId, tier, count, lastSeen,
        // updatedAt and sentAt, keep the constructor's values. A null element in entries would
        // fail here when its info is read.
        Item result = new Item();
        result.info = this.info;
        if (isNotNull(this.entries)) {
            result.entries = new SyncVector();
            int i = consts[0];
            for (; isLessThan(i, this.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) this.entries.elementAt(i);
                NumberedEntry out = new NumberedEntry();
                out.info = entry.info;
                out.number = entry.number;
                result.entries.addElement(out);
            }
        }
        result.status = this.status;
        result.mark = this.mark;
        result.slotIndex = this.slotIndex;
        result.quantity = this.quantity;
        result.timestamp = this.timestamp;
        result.muted = this.muted;
        result.index = this.index;
        result.upgrade = this.upgrade;
        result.priority = this.priority;
        result.score = this.score;
        result.kind = this.kind;
        result.extra = this.extra;
        result.size = this.size;
        result.flags = this.flags;
        result.done = this.done;
        return result;
    }

    /**
     * Counts by info.columnIndex, while hasType and findValue match on info.rowIndex. A missing list or
     * no match returns the starting count consts[0].
     */
    public int countByType(int theType) {
        int matches = consts[0];
        if (isNotNull(this.entries)) {
            int i = consts[0];
            for (; isLessThan(i, this.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) this.entries.elementAt(i);
                if ((isNotNull(entry)) && (isEqual(entry.info.columnIndex, theType))) {
                    matches++;
                }
            }
        }
        return matches;
    }

    public boolean isPinned() {
        if (isEqual(this.flags, consts[34]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    private static boolean isNonZero(int value) { return value != 0; }

    public boolean isReceived() {
        // The consts[1] result comes when info.type equals consts[23], consts[25], consts[3] or
        // consts[5]. info must be non-null.
        return (notEqual(this.info.type, consts[23])) && (notEqual(this.info.type, consts[25])) && (notEqual(this.info.type, consts[3])) && (!isEqual(this.info.type, consts[5])) ? consts[0] != 0 : consts[1] != 0;
    }

    public boolean isMuted() {
        if (isEqual(this.flags, consts[11]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    public String getTimeAgo() {
        // timestamp is read here as an elapsed span in milliseconds, and the largest unit it
        // reaches wins, with integer division. Example: 90,000,000 ms is 90,000 s, below 604,800
        // but at least 86,400, so the result is "1 " plus daysUnit. A zero or negative value gives
        // Texts.notSet, and a span under 60 seconds gives an empty string.
        if (isNotPositive(compareLongs(this.timestamp, 0L))) {
            return Texts.notSet;
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 2592000L))) {
            return (this.timestamp / 1000L / 2592000L) + " " + Texts.monthsUnit;
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 604800L))) {
            return (this.timestamp / 1000L / 604800L) + " " + Texts.weeksUnit;
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 86400L))) {
            return (this.timestamp / 1000L / 86400L) + " " + Texts.daysUnit;
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 3600L))) {
            return (this.timestamp / 1000L / 3600L) + " " + Texts.hoursUnit;
        }
        if (isNonNegative(compareLongs(this.timestamp / 1000L, 60L))) {
            return (this.timestamp / 1000L / 60L) + " " + Texts.minutesUnit;
        }
        return "";
    }

    private static boolean isLessThan(int a, int b) { return a < b; }

    public String getDateString() {
        // timestamp is read here as epoch milliseconds and shown in the fixed GMT+7 zone, whatever
        // the device zone is. Calendar fields are picked by the constant indices, and consts[1] is
        // added to the second field read. Numbers are not zero-padded, so minute 5 prints as 5.
        if (isNotPositive(compareLongs(this.timestamp, 0L))) {
            return Texts.notSet;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(this.timestamp));
        int hour = calendar.get(consts[8]);
        int minute = calendar.get(consts[9]);

        int day = calendar.get(consts[25]);
        int month = calendar.get(consts[29]) + consts[1];
        int year = calendar.get(consts[1]);
        return day + "/" + month + "/" + year + " " + hour + "h" + minute + "'";
    }

    private static boolean isNotPositive(int a) { return a <= 0; }

    private static boolean isNonNegative(int a) { return a >= 0; }

    /**
     * True only for info.type from 0 through consts[12], both ends included, so negative types
     * are excluded.
     */
    public boolean isWearable()
    {
        return (isNonNegative(this.info.type)) && (isAtMost(this.info.type, consts[12])) ? consts[1] != 0 : consts[0] != 0;
    }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isPositive(int a) { return a > 0; }

    /**
     * Compares the status bucket of info.level with upgrade, so a new upgrade from withUpgrade can
     * change the answer.
     */
    public boolean isFlagged() {
        return isEqual(getStatus(), this.upgrade) ? consts[1] != 0 : consts[0] != 0;
    }

    public boolean isFirstLevel() {
        if (isEqual(this.info.type, consts[1]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    public boolean isBlocked() {
        if (isEqual(this.info.type, consts[28]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    public boolean hasType(int theType)
    {
        if (isNotNull(this.entries)) {
            int i = consts[0];
            for (; isLessThan(i, this.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) this.entries.elementAt(i);
                if ((isNotNull(entry)) && (isEqual(entry.info.rowIndex, theType))) {
                    return consts[1] != 0;
                }
            }
        }
        return consts[0] != 0;
    }

    /**
     * info and entries stay null, so every method that reads info.type or info.level needs info
     * assigned before it is called.
     */
    public Item() {
        this.selected = (consts[0] != 0);
        this.locked = (consts[0] != 0);
        this.type = consts[0];
        this.lastSeen = 0L;
    }

    // Returns a muted copy with the new upgrade; entry numbers grow by the upgrade change times a per-cost factor.
    public Item withUpgrade(int newUpgrade) {
        Item result = copy();
        // The copy is muted even when the upgrade is unchanged and the copy is returned early.
        result.muted = (consts[1] != 0);
        // delta may be negative, so downgrading shrinks numbers. Going from upgrade 3 to 1 gives
        // delta -2.
        int delta = newUpgrade - result.upgrade;
        if (isZero(delta)) {
            return result;
        }
        result.upgrade = newUpgrade;
        if (isNotNull(result.entries)) {
            int i = consts[0];
            for (; isLessThan(i, result.entries.size()); i++) {
                NumberedEntry entry = (NumberedEntry) result.entries.elementAt(i);
                // Each entry's rowIndex picks one factor by group: consts[2] or consts[3] use
                // consts[12]; consts[4] to consts[6] use consts[7]; consts[7] to consts[15] use
                // consts[25]; consts[16] to consts[21] use consts[24]; consts[22] alone uses
                // consts[23]. Other rows keep their number. Example: with delta 2 and rowIndex
                // consts[22], the number grows by 2 * consts[23], and consts[23] is a
                // three-character length, so it grows by 6.
                if ((notEqual(entry.info.rowIndex, consts[2])) && (notEqual(entry.info.rowIndex, consts[3]))) {
                    if ((notEqual(entry.info.rowIndex, consts[4])) && (notEqual(entry.info.rowIndex, consts[5])) && (notEqual(entry.info.rowIndex, consts[6]))) {
                        if ((notEqual(entry.info.rowIndex, consts[7])) && (notEqual(entry.info.rowIndex, consts[8])) && (notEqual(entry.info.rowIndex, consts[9])) && (notEqual(entry.info.rowIndex, consts[10])) && (notEqual(entry.info.rowIndex, consts[11])) && (notEqual(entry.info.rowIndex, consts[12])) && (notEqual(entry.info.rowIndex, consts[13])) && (notEqual(entry.info.rowIndex, consts[14])) && (notEqual(entry.info.rowIndex, consts[15]))) {
                            if ((notEqual(entry.info.rowIndex, consts[16])) && (notEqual(entry.info.rowIndex, consts[17])) && (notEqual(entry.info.rowIndex, consts[18])) && (notEqual(entry.info.rowIndex, consts[19])) && (notEqual(entry.info.rowIndex, consts[20])) && (notEqual(entry.info.rowIndex, consts[21]))) {
                                if (isEqual(entry.info.rowIndex, consts[22])) {
                                    entry.number += delta * consts[23];
                                }
                            } else
                            {
                                entry.number += delta * consts[24];
                            }
                        } else
                        {
                            entry.number += delta * consts[25];
                        }
                    } else
                    {
                        entry.number += delta * consts[7];
                    }
                } else
                {
                    entry.number += delta * consts[12];
                }
            }
        }
        return result;
    }

    /**
     * Buckets info.level by half-open ranges: (0, consts[15]), [consts[15], consts[35]),
     * [consts[35], consts[36]) and [consts[36], consts[37]). The checks run in order, so the first
     * matching range wins. Zero, negative or larger levels fall through to consts[22].
     */
    public int getStatus()
    {
        if ((isPositive(this.info.level)) && (isLessThan(this.info.level, consts[15]))) {
            return consts[30];
        }
        if ((isAtLeast(this.info.level, consts[15])) && (isLessThan(this.info.level, consts[35]))) {
            return consts[4];
        }
        if ((isAtLeast(this.info.level, consts[35])) && (isLessThan(this.info.level, consts[36]))) {
            return consts[9];
        }
        if ((isAtLeast(this.info.level, consts[36])) && (isLessThan(this.info.level, consts[37]))) {
            return consts[11];
        }
        return consts[22];
    }

    public boolean isFailed() {
        // The consts[1] result comes when flags equals consts[25], consts[23], consts[30] or
        // consts[31].
        return (notEqual(this.flags, consts[25])) && (notEqual(this.flags, consts[23])) && (notEqual(this.flags, consts[30])) && (!isEqual(this.flags, consts[31])) ? consts[0] != 0 : consts[1] != 0;
    }

    public boolean isLocked() {
        if (isEqual(this.flags, consts[12]))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    public boolean isSelf() {
        // The consts[1] result comes only when flags equals consts[3] or consts[5].
        return (notEqual(this.flags, consts[3])) && (!isEqual(this.flags, consts[5])) ? consts[0] != 0 : consts[1] != 0;
    }

    public void clearTimestamp() {
        // Items that pass isActive keep their timestamp. For all others, the zero makes getTimeAgo
        // and getDateString return Texts.notSet.
        if (isZero(isActive() ? 1 : 0)) {
            this.timestamp = 0L;
        }
    }

    /**
     * Active means info.type lies from consts[26] through consts[27], both ends included.
     */
    public boolean isActive() {
        if ((isAtMost(consts[26], this.info.type)) && (isAtMost(this.info.type, consts[27])))
            return consts[1] != 0;
        return consts[0] != 0;
    }

    private static boolean isZero(int value) { return value == 0; }

    private static void initConstants() {
        // Indices are reused for unrelated roles. consts[25], for example, is a type code in
        // isReceived, a flags code in isFailed, an upgrade factor and a Calendar field index, so
        // changing one value changes all of those.
        consts = new int[41];
        consts[0] = (182 + 46 - 169 + 136 ^ 103 + 47 - -9 + 25 ^ 41 + 101 - -29 + 109) & (93 + 40 - 65 + 110 ^ 107 + 24 - -29 + 305 ^ -" ".length());
        consts[1] = " ".length();
        consts[2] = 7 + 50 - 29 + 202 ^ 64 + 38 - -45 + 77;
        consts[3] = 50 + 81 - 4 + 44 ^ 114 + 19 - 128 + 167;
        consts[4] = 107 + 54 - 148 + 136 ^ 91 + 75 - 67 + 58;
        consts[5] = 119 + 10 - -13 + 28 ^ 85 + 215 - 226 + 89;
        consts[6] = 46 + 153 - 123 + 135 ^ 121 + 29 - -11 + 31;
        consts[7] = 36 + 24 - -16 + 119 ^ 139 + 153 - 274 + 183;
        consts[8] = 136 + 65 - 106 + 60 ^ 13 + 13 - -9 + 109;
        consts[9] = 113 + 23 - -27 + 70 ^ 120 + 49 - -31 + 29;
        consts[10] = 6 + 5 - -75 + 131 ^ 88 + 182 - 141 + 83;
        consts[11] = 53 + 103 - -61 + 32 ^ 39 + 183 - 141 + 166;
        consts[12] = 55 + 2 - 22 + 146 ^ 72 + 31 - 58 + 141;
        consts[13] = 108 + 62 - 100 + 86 ^ 17 + 104 - 114 + 134;
        consts[14] = 135 + 17 - -37 + 6 ^ 65 + 73 - -63 + 8;
        consts[15] = 33 + 99 - 76 + 165 ^ 112 + 40 - 54 + 103;
        consts[16] = 45 + 29 - -5 + 110 ^ 25 + 79 - -35 + 29;
        consts[17] = 99 + 46 - -60 + 7 ^ 62 + 77 - 102 + 157;
        consts[18] = 53 + 20 - -47 + 94 ^ 16 + 90 - 61 + 148;
        consts[19] = 4 + 121 - -11 + 47 ^ 139 + 16 - 75 + 95;
        consts[20] = 57 + 46 - 69 + 108 ^ 78 + 45 - 51 + 79;
        consts[21] = 74 + 108 - -25 + 37 ^ 99 + 111 - 150 + 178;
        consts[22] = 89 + 141 - 63 + 50 ^ 87 + 142 - 55 + 27;
        consts[23] = "   ".length();
        consts[24] = 10 + 44 - -18 + 22 ^ 21 + 86 - 22 + 115;
        consts[25] = 32 + 95 - 125 + 207 ^ 84 + 56 - -35 + 37;
        consts[26] = 10 + 103 - -43 + 38 ^ 93 + 155 - 158 + 133;
        consts[27] = 126 + 80 - -5 + 35 ^ 13 + 36 - -16 + 150;
        consts[28] = 148 + 7 - -56 + 51 ^ 4 + 123 - 85 + 250;
        consts[29] = "  ".length();
        consts[30] = 81 + 64 - -7 + 86 ^ 90 + 85 - -18 + 41;
        consts[31] = 0 + 70 - -70 + 96 ^ 51 + 70 - -18 + 64;
        consts[32] = 54 + 13 - -60 + 83 ^ 6 + 102 - -4 + 89;
        consts[33] = 2 + 19 - -16 + 118 ^ 50 + 3 - -68 + 14;
        consts[34] = 20 + 1 - -37 + 118 ^ 113 + 47 - 48 + 32;
        consts[35] = 59 + 21 - -17 + 64 ^ 24 + 99 - 18 + 32;
        consts[36] = 121 + 59 - 21 + 26 ^ 47 + 109 - 45 + 28;
        consts[37] = 12 + 41 - 9 + 87 ^ 129 + 66 - 74 + 70;
        consts[38] = 141 + 112 - 123 + 63 ^ 10 + 1 - -29 + 50;
        consts[39] = 125 + 11 - -39 + 23 ^ 75 + 56 - 118 + 134;
        consts[40] = -" ".length();
    }
}
