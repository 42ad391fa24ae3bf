public final class LevelEntity extends BaseEntity {
   public int state;
   public boolean active;
   public int barWidth;
   public int frameCount;
   private int animFrame;
   public boolean finished;
   public int jumpHeight;
   private int animCounter;
   public boolean hasFlagR;
   private int cursor;
   private Sprite fallbackImage;
   public int level;
   private static int[] constants;
   private static byte[][] byteTablesC;
   private int animRow;

   // Reads a byte from the current level's table, wrapping the index; some levels have no table.
   private int readTableByte(int index) {
      // The row lookup and modulo run before the level check on the next line, so every level
      // reaching this method needs a non-empty row, even levels that get the fixed result.
      int column = index % byteTablesC[this.level - constants[4]].length;
      return isNotEqual(this.level, constants[84]) && isNotEqual(this.level, constants[86]) && isNotEqual(this.level, constants[87]) && isNotEqual(this.level, constants[88]) && isNotEqual(this.level, constants[89]) && isNotEqual(this.level, constants[92]) ? byteTablesC[this.level - constants[4]][column] : constants[1];
   }

   // Picks a per-level value from a short cycle driven by the given tick.
   private int selectConstant(int tick) {
      // The cycle length is constants[18], and the cases below cover phases 0 to 4 at most. A
      // phase with no listed case falls through to the default at the end.
      int phase = tick % constants[18];
      // This level lists no case for phase 4, so that phase returns the default.
      if (sameValue(this.level, constants[24])) {
         switch(phase) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         }
      } else if (sameValue(this.level, constants[4])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[5])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[6])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[21])) {
         switch(phase) {
         case 0:
            return constants[2];
         case 1:
            return constants[13];
         case 2:
            return constants[45];
         case 3:
            return constants[18];
         case 4:
            return constants[44];
         }
      } else if (sameValue(this.level, constants[7])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[42])) {
         switch(phase) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         case 4:
            return constants[17];
         }
      }

      // Unmatched levels and unlisted phases both end here.
      return constants[1];
   }

   /**
    * Resets cursor, counters, state and row on every call, so rebinding restarts the animation
    * from its first row.
    */
   public final void bind(Sprite image) {
      this.hasFlagR = constants[0] != 0;
      this.fallbackImage = image;
      this.cursor = constants[1];
      this.animCounter = constants[1];
      this.state = constants[13];
      // These two levels always start at frame constants[1], whatever the other groups below say.
      if (isNotEqual(this.level, constants[19]) && isNotEqual(this.level, constants[20])) {
         // Branches are tested in order, and the first match sets the frame. A level listed in
         // several groups takes its value from the earliest one.
         if (!isNotEqual(this.level, constants[4]) || !isNotEqual(this.level, constants[21]) || !isNotEqual(this.level, constants[7]) || !isNotEqual(this.level, constants[5])) {
            this.animFrame = constants[44];
         } else if (!isNotEqual(this.level, constants[107]) || !isNotEqual(this.level, constants[108]) || !isNotEqual(this.level, constants[109]) || !isNotEqual(this.level, constants[110])) {
            this.animFrame = constants[2];
         } else if (sameValue(this.level, constants[6])) {
            this.animFrame = constants[46];
         } else if (!isNotEqual(this.level, constants[25]) || !isNotEqual(this.level, constants[27]) || !isNotEqual(this.level, constants[28]) || !isNotEqual(this.level, constants[30]) || !isNotEqual(this.level, constants[29])) {
            this.animFrame = constants[13];
         } else if (!isNotEqual(this.level, constants[26]) || !isNotEqual(this.level, constants[33]) || !isNotEqual(this.level, constants[41])) {
            this.animFrame = constants[45];
         } else if (!isNotEqual(this.level, constants[40]) || !isNotEqual(this.level, constants[4]) || !isNotEqual(this.level, constants[6]) || !isNotEqual(this.level, constants[21]) || !isNotEqual(this.level, constants[5]) || sameValue(this.level, constants[42])) {
            // The start frame depends on GameClock.tick at the moment of binding, so two binds at
            // different ticks can start on different frames.
            this.animFrame = this.selectConstant(GameClock.tick);
         } else {
            this.animFrame = constants[1];
         }
      } else {
         this.animFrame = constants[1];
      }

      this.animRow = constants[1];
   }

   private static boolean isAtLeast(int value, int threshold) {
      return value >= threshold;
   }
}
