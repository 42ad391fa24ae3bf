/**
 * Holds one item's display fields and builds output, a multi-line text, from comma-separated
 * records. parse splits the input into lines, then each non-blank line into fields. It picks a
 * prefix and a label from Texts.detailLabels by the record's type, formats the value with
 * GameUtil.formatValue and appends the finished line with a newline. Each record has its own try,
 * so a bad record is dropped while the others still go into output. The constructor starts the
 * string fields empty so they read as empty rather than null.
 */
public final class ItemDetails {
    public int kind;
    public int level;
    public int count;
    public String description;
    public String source;
    public String output;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int mode;
    public int x;
    public int y;
    public String label;
    public String text = "";

    public Message[] items;

    // Builds one text line per "name,type,value,amount" record; bad records are skipped.
    public final void parse(String data) {
        // Splitting happens before the try, so an exception from it leaves the method and output
        // keeps its earlier value.
        String[] lines = GameUtil.splitRecursive(data, "\n", 0);
        // Reset here, so each call replaces the previous result instead of adding to it.
        this.output = "";
        try {
            for (int i = constants[0]; isLess(i, lines.length); i++) {
                String[] tokens;
                // trim() sits outside the per-record try, so an exception there reaches the outer
                // catch.
                String line = lines[i].trim();
                try {
                    // Lines that are empty after trimming add nothing to output.
                    if (isZero(line.equals("") ? 1 : 0)) {
                        tokens = GameUtil.splitRecursive(line, ",", 0);
                        String result = tokens[constants[0]];
                        // The second field (constants[1] is 1) chooses the format; a type outside
                        // 0 to 5 matches no case, so the bare name becomes the line.
                        switch (Integer.parseInt(tokens[constants[1]])) {
                            case 0:
                                // Each case first prefixes the name with a two-character code, c0,
                                // c1 or c2. It then appends the type's label, the formatted value,
                                // the label at detailLabels[constants[0]] and the amount.
                                result = new StringBuffer("c0").append(result)
                                        .toString();
                                // Types 0 and 4 append their label straight after the name; the
                                // other types put a space between.
                                result = new StringBuffer()
                                        .append(result)
                                        .append(Texts.detailLabels[constants[1]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();

                                break;
                            case 1:
                                result = new StringBuffer("c1").append(result)
                                        .toString();
                                // Example: the record Sword,1,500,2 gives c1Sword, then
                                // detailLabels[2], the formatted 500, detailLabels[constants[0]]
                                // and 2, each separated by one space.
                                result = new StringBuffer()
                                        .append(result)
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[2]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();

                                break;
                            case 2:
                                result = new StringBuffer("c2").append(result)
                                        .toString();
                                result = new StringBuffer()
                                        .append(result)
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[3]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();

                                break;
                            case 3:
                                // Type 3 shares the c1 code with types 1 and 4 but reads its own
                                // label, detailLabels[constants[4]].
                                result = new StringBuffer("c1").append(result)
                                        .toString();
                                result = new StringBuffer()
                                        .append(result)
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[4]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();

                                break;
                            case 4:
                                result = new StringBuffer("c1").append(result)
                                        .toString();
                                result = new StringBuffer()
                                        .append(result)
                                        .append(Texts.detailLabels[constants[5]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();

                                break;
                            case 5:
                                // Type 5 shares the c2 code with type 2; being the last case, it
                                // needs no break.
                                result = new StringBuffer("c2").append(result)
                                        .toString();
                                result = new StringBuffer()
                                        .append(result)
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[6]])
                                        .append(" ")
                                        .append(GameUtil.formatValue(tokens[constants[2]]))
                                        .append(" ")
                                        .append(Texts.detailLabels[constants[0]])
                                        .append(" ").append(tokens[constants[3]])
                                        .toString();
                        }

                        // Only a record that gets through the switch reaches this append, so an
                        // exception part way through a record leaves no partial text.
                        this.output = new StringBuffer().append(this.output)
                                .append(result).append("\n").toString();

                    }
                } catch (Exception e) {
                    // a malformed record is skipped
                }
            }
        } catch (Exception e) {
            // The outer catch ends parsing quietly; output keeps the lines appended before the
            // failure.
            return;
        }
    }

    static {
        initConstants();
    }
    private static int[] constants;
    private static boolean isZero(int value) {
      return value == 0;
    }

    private static void initConstants()
    {
      // constants[1] to constants[3] are 1, 2 and 3, the indexes of the type, value and amount
      // fields.
      constants = new int[7];
      constants[0] = (0x99 ^ 0xa2) & ~(0x9d ^ 0xa6);
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = (0x75 ^ 0x71);
      constants[5] = (0xd ^ 8);
      constants[6] = (0x10 ^ 0x27 ^ (0x6f ^ 0x5e));
    }
    private static boolean isEqual(int first, int second) {
        return first == second;
      }
      /**
       * text already starts as "" at its declaration; items and the numeric fields keep their
       * defaults, null and 0.
       */
      public ItemDetails() {
          this.source = "";
          this.description = "";
          this.output = "";
          this.label = "";
        new SyncVector();
      }

    private static boolean isLess(int first, int second) {
        return first < second;

    }

}
