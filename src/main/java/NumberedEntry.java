/**
 * Builds display text from a template label by putting number in place of "#". The two-argument
 * constructor takes that template from GameScreen.entryTemplates. When columnIndex is 9, number is
 * read as hundredths, so 300 gives "3", 150 gives "1.5" and 105 gives "1.05". describeRange picks
 * a width from rowIndex and appends "(low-number)", where low is number minus width plus 1. The
 * width is 50 for rows 0, 1 and 21 to 26. It is 10 for rows 6 to 9 and 19, and 5 for rows 2 to 5,
 * 10 to 15, 17, 18 and 20. Row 16 has width 3, so 12 gives "(10-12)". Other rows get the plain
 * text.
 */
public final class NumberedEntry {
    public byte kind;
    public EntryTemplate info;
    private static int[] constants;
    public int number;

    public final String describe() {
        if (intEquals(info.columnIndex, constants[0])) {
            return GameUtil.replace(info.label, "#", formatHundredths(number));
        }
        return GameUtil.replace(info.label, "#", String.valueOf(number));
    }

    public final String describeRange() {
        String s;
        if (isNonZero(info.rowIndex)
                && notEqual(info.rowIndex, constants[3])
                && notEqual(info.rowIndex, constants[4])
                && notEqual(info.rowIndex, constants[5])
                && notEqual(info.rowIndex, constants[6])
                && notEqual(info.rowIndex, constants[7])
                && notEqual(info.rowIndex, constants[8])
                && notEqual(info.rowIndex, constants[9])) {
            if (notEqual(info.rowIndex, constants[10])
                    && notEqual(info.rowIndex, constants[11])
                    && notEqual(info.rowIndex, constants[12])
                    && notEqual(info.rowIndex, constants[0])
                    && notEqual(info.rowIndex, constants[13])) {
                if (notEqual(info.rowIndex, constants[14])
                        && notEqual(info.rowIndex, constants[15])
                        && notEqual(info.rowIndex, constants[16])
                        && notEqual(info.rowIndex, constants[17])
                        && notEqual(info.rowIndex, constants[2])
                        && notEqual(info.rowIndex, constants[18])
                        && notEqual(info.rowIndex, constants[19])
                        && notEqual(info.rowIndex, constants[20])
                        && notEqual(info.rowIndex, constants[21])
                        && notEqual(info.rowIndex, constants[22])
                        && notEqual(info.rowIndex, constants[23])
                        && notEqual(info.rowIndex, constants[24])
                        && notEqual(info.rowIndex, constants[25])) {
                    if (intEquals(info.rowIndex, constants[26])) {
                        int low = number - constants[15] + constants[3];
                        s = (new StringBuffer()
                              .append(GameUtil.replace(info.label, "#", String.valueOf(number)))
                              .append(" (")
                              .append(low)
                              .append("-")
                              .append(number)
                              .append(")")).toString();
                    } else if (intEquals(info.columnIndex, constants[0])) {
                        s = GameUtil.replace(info.label, "#", formatHundredths(number));
                    } else {
                        s = GameUtil.replace(info.label, "#", String.valueOf(number));
                    }
                } else {
                    int low = number - constants[17] + constants[3];
                    s = (new StringBuffer()
                          .append(GameUtil.replace(info.label, "#", String.valueOf(number)))
                          .append(" (")
                          .append(low)
                          .append("-")
                          .append(number)
                          .append(")")).toString();

                }
            } else {
                int low = number - constants[2] + constants[3];
                s = (new StringBuffer()
                      .append(GameUtil.replace(info.label, "#", String.valueOf(number)))
                      .append(" (")
                      .append(low)
                      .append("-")
                      .append(number)
                      .append(")")).toString();

            }
        } else {
            int low = number - constants[27] + constants[3];
            s = (new StringBuffer()
                  .append(GameUtil.replace(info.label, "#", String.valueOf(number)))
                  .append(" (")
                  .append(low)
                  .append("-")
                  .append(number)
                  .append(")")).toString();

        }
        return s;
    }

    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    // Formats a value given in hundredths as a decimal, dropping trailing zeros.
    private static String formatHundredths(int value) {
        if (isZero(value % constants[1])) {
            return String.valueOf(value / constants[1]);
        }
        if (isZero(value % constants[2])) {
            return (new StringBuffer()
                    .append(value / constants[1])
                    .append(".")
                    .append(value % constants[1] / constants[2]))
                   .toString();
        }
        return (new StringBuffer()
                .append(value / constants[1])
                .append(".")
                .append(value % constants[1] / constants[2])
                .append(value % constants[2]))
               .toString();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public NumberedEntry(int index, int number) {
        this.number = number;
        info = GameScreen.entryTemplates[index];
    }

    public NumberedEntry() {
    }

    static {
        initConstants();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static void initConstants() {
        constants = new int[28];
        constants[0] = 9;
        constants[1] = 100;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 21;
        constants[5] = 22;
        constants[6] = 23;
        constants[7] = 24;
        constants[8] = 25;
        constants[9] = 26;
        constants[10] = 6;
        constants[11] = 7;
        constants[12] = 8;
        constants[13] = 19;
        constants[14] = 2;
        constants[15] = 3;
        constants[16] = 4;
        constants[17] = 5;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 17;
        constants[24] = 18;
        constants[25] = 20;
        constants[26] = 16;
        constants[27] = 50;
    }

}
