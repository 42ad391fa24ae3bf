/**
 * Runs the character-creation popup, where the player types a name, picks a gender and a hair
 * style, sees a preview figure and sends the choice to the server. The static fields focus, gender
 * and hair are shared state: handleInput changes them from keys and pointer taps, onCommand
 * changes them from touch buttons, and paint reads them each frame. gender picks a row of headIds
 * and the matching entries of bodyIds and legIds, and hair picks a column of headIds, so both must
 * stay inside those tables. The static block must call initNums before anything else, because
 * every table entry, layout offset and key index is read from nums. show() seeds gender and hair
 * from the game tick just before the screen appears, so the constructor's starting values are
 * overwritten.
 */
public final class CreateCharScr extends Screen implements ButtonListener
{
   /**
    * Single shared screen, created lazily on the first getInstance call and reused after that.
    */
   private static CreateCharScr instance;

   // Head part ids, indexed by gender and hair style.
   private static final int[][] headIds;
   // Body part ids, indexed by gender.
   private static final int[] bodyIds;
   // Leg part ids, indexed by gender.
   private static final int[] legIds;
   private UiButton genderCmd;
   private UiButton hairCmd;
   private static TextInput nameField;
   /**
    * Instance initializers run after the static block, so nums is already filled when this reads
    * nums[0].
    */
   private int touchedRow = nums[0];
   // Focused row: 0 = name, 1 = gender, 2 = hair style.
   private static int focus;
   /**
    * Row index for headIds, bodyIds and legIds, and index into Texts.genders, so it must stay
    * below Texts.genders.length and the two table rows.
    */
   private static int gender;
   /**
    * Column index into headIds[gender] and into Texts.hairStyles[gender]; paint fails on any value
    * past the end of the row.
    */
   private static int hair;
   // Constant pool filled by initNums().
   private static int[] nums;

   static
   {
      // Must come first: every array size and element below is read from nums, which is null until
      // this returns.
      initNums();
      // One row per gender; nums[3] is 2.
      int[][] heads = new int[nums[3]][];

      // Fills columns 0 to 3 of the first gender's row (nums[0], nums[7], nums[3], nums[20]).
      // Entries are part-set ids that paint uses to index GameScreen.partSets.
      int[] firstHeads = new int[nums[19]]; firstHeads[nums[0]] = nums[40]; firstHeads[nums[7]] = nums[12]; firstHeads[nums[3]] = nums[41]; firstHeads[nums[20]] = nums[42]; heads[nums[0]] = firstHeads;

      int[] secondHeads = new int[nums[19]]; secondHeads[nums[0]] = nums[3]; secondHeads[nums[7]] = nums[43]; secondHeads[nums[3]] = nums[44]; secondHeads[nums[20]] = nums[45]; heads[nums[7]] = secondHeads;

      headIds = heads;

      // Legs and bodies do not depend on hair, so each has a single id per gender.
      int[] legs = new int[nums[3]]; legs[nums[0]] = nums[46]; legs[nums[7]] = nums[0]; legIds = legs;

      int[] bodies = new int[nums[3]]; bodies[nums[0]] = nums[34]; bodies[nums[7]] = nums[7]; bodyIds = bodies;
   }

   public static CreateCharScr getInstance()
   {
      // Lazy creation builds the popup layout from the screen size at the first call, and later
      // calls reuse that layout.
      if (isNull(instance))
         instance = new CreateCharScr();

      return instance;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notNull(Object o) {
      return null != o;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean greaterOrEqual(int a, int b) {
      return a >= b;
   }

   public CreateCharScr()
   {
      // A screen exactly nums[1] wide gets a popup of that width pinned to the top. popupX then
      // works out to (w - w) / 2 = 0.
      if (isEqual(GameCanvas.screenWidth, nums[1]))
      {
         GameScreen.setPopupSize(nums[1], nums[2]);
         GameScreen.popupX = (GameCanvas.screenWidth - 
            nums[1]) / nums[3];
         GameScreen.popupY = nums[0];
      }
      else
      {
         // Any other width gets a popup centered on both axes. The vertical centering subtracts
         // nums[6], not the height nums[5] passed to setPopupSize.
         GameScreen.setPopupSize(nums[4], nums[5]);
         GameScreen.popupX = (GameCanvas.screenWidth - 
            nums[4]) / nums[3];
         GameScreen.popupY = (GameCanvas.screenHeight - 
            nums[6]) / nums[3];
      }

      gender = nums[7];
      nameField = new TextInput();

      nameField.caption = Texts.charName;
      nameField.width = nums[8];
      nameField.x = GameScreen.popupX + nums[9];
      // Overwrites the x from the line above and centers the field in the popup. For example,
      // popupX 10, popupW 200 and width 100 give 10 + 100 - 50 = 60.
      nameField.x = GameScreen.popupX + GameScreen.popupW / nums[3] - nameField.width / nums[3];
      nameField.y = GameScreen.popupY + nums[10];

      // This width change comes after x was centered with the old width, but paint recenters the
      // field each frame with the current width.
      if (isEqual(GameCanvas.screenWidth, nums[1])) {
         nameField.width = nums[11];
      }

      nameField.maxLength = nums[12];

      // nums[7] is 1, so the field starts active.
      nameField.active = nums[7] != 0;
      nameField.setInputType(nums[0]);

      gender = nums[7];
      hair = nums[0];

      this.middleButton = new UiButton(Texts.newChar, this, nums[13], null);
      this.leftButton = new UiButton(Texts.back, this, nums[14], null);
      // Both selector buttons are centered horizontally with the same formula as the name field.
      // The gender button sits at nums[16] + nums[17] below popupY, and the hair button at 2 *
      // nums[16].
      this.genderCmd = new UiButton("", this, nums[15], null, GameScreen.popupX + GameScreen.popupW / nums[3] - Screen.buttonWidth / nums[3], GameScreen.popupY + nums[16] + nums[17]);

      this.hairCmd = new UiButton("", this, nums[18], null, GameScreen.popupX + GameScreen.popupW / nums[3] - Screen.buttonWidth / nums[3], GameScreen.popupY + nums[16] + nums[16]);

      // The clear command sits in the right slot only while the name row is focused. handleInput
      // swaps it in and out.
      this.rightButton = nameField.clearCmd;
   }

   public final void update()
   {
      // backgroundX counts up and restarts at nums[8] once it passes width * nums[20] + nums[8].
      if (greater(GameCanvas.backgroundX += nums[7], GameCanvas.screenWidth * nums[20] + nums[8]))
        GameCanvas.backgroundX = nums[8];

      // On wide touch screens the commands are laid out along the bottom edge.
      if (isNonZero(GameCanvas.touchScreen ? 1 : 0) && greaterOrEqual(GameCanvas.screenWidth, nums[21]))
      {
         // All three soft buttons share the row nums[12] above the bottom edge and are placed
         // relative to the screen center. The right one is null while gender or hair has focus,
         // hence the null checks.
         if (notNull(this.leftButton)) {
            this.leftButton.x = GameCanvas.screenWidth / nums[3] - nums[22];
            this.leftButton.y = GameCanvas.screenHeight - nums[12];
         }

         if (notNull(this.middleButton)) {
            this.middleButton.x = GameCanvas.screenWidth / nums[3] - nums[23];
            this.middleButton.y = GameCanvas.screenHeight - nums[12];
         }

         if (notNull(this.rightButton)) {
            this.rightButton.x = GameCanvas.screenWidth / nums[3] + nums[24];
            this.rightButton.y = GameCanvas.screenHeight - nums[12];
         }
      }

      if (notNull(this.hairCmd)) {
         this.hairCmd.update();
      }

      if (notNull(this.genderCmd)) {
         this.genderCmd.update();
      }
   }

   public final void onCommand(int actionId, Object data)
   {
      switch (actionId)
      {
      case 8000:
         // Only the name, the gender and the head id are sent. The head id comes from the same
         // headIds[gender][hair] lookup that paint uses for the preview, while body and legs
         // follow from gender alone.
         Service.getInstance().createChar(nameField.getText(), gender, headIds[gender][hair]);
         return;
      case 8001:
         // Back leads to the main screen when the character list is empty, and otherwise to the
         // character selection screen.
         if (isNonZero(CharacterSelectScreen.getInstance().isEmpty ? 1 : 0)) {
          GameCanvas.mainScreen.show();
          return;
         }
         CharacterSelectScreen.getInstance().show();
         return;
      case 8002:
         // A tap on the gender button moves focus to row 1 and steps gender back by one. Below
         // zero it wraps to the last entry of Texts.genders.
         touchedRow = nums[7];

         focus = nums[7];

         if (isEqual(touchedRow, focus)) {
            if (isNegative(gender -= nums[7])) {
               gender = Texts.genders.length - nums[7];
               return;
            }
         }
         break;
      case 8003:
         // A tap on the hair button moves focus to row 2 and steps hair forward. Past the last
         // index of Texts.hairStyles[nums[0]] it wraps to 0, so hair lengths are taken from the
         // first gender's list.
         touchedRow = nums[3];

         focus = nums[3];

         if ((isEqual(touchedRow, focus)) && (greater(hair += nums[7], Texts.hairStyles[nums[0]].length - nums[7])))
            hair = nums[0];
         break;
      default:
         break;
      }
   }

   public final void handleKey(int keyCode)
   {
      // All key codes go to the name field regardless of focus. Row navigation and value cycling
      // read GameCanvas.keyPressed in handleInput instead.
      nameField.keyPressed(keyCode);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) { return value != 0; }

   public final void show()
   {
      // Picks a starting gender from the tick modulo 2 and a hair style modulo nums[19], so each
      // opening of the screen may show a different preset.
      gender = GameCanvas.gameTick % nums[3];
      hair = GameCanvas.gameTick % nums[19];

      super.show();
   }

   public final void paint(ScaledGraphics g) {
      try {
         GameCanvas.drawBackground(g);
         FramePainter.drawFramedBox(GameScreen.popupX, GameScreen.popupY, GameScreen.popupW, GameScreen.popupH, g);

         // Vertical spacing between the selector rows, and narrower on screens exactly nums[1]
         // wide.
         int rowH = nums[29];

         if (isEqual(GameCanvas.screenWidth, nums[1])) {
            rowH = nums[30];
         }

         // Throws if hair is not below the length of headIds[gender]. The catch below then skips
         // the rest of the frame.
         int headId = headIds[gender][hair];
         int legId = legIds[gender];
         int bodyId = bodyIds[gender];

         PartSet head = GameScreen.partSets[headId];
         PartSet leg = GameScreen.partSets[legId];
         PartSet body = GameScreen.partSets[bodyId];

         // The figure is centered on the screen, not on the popup, which matters when the popup is
         // not horizontally centered.
         int centerX = GameCanvas.screenWidth / nums[3];
         int baseY = GameScreen.popupY + nums[31];

         // Parts are drawn leg, body, head, so each later part covers the earlier ones. Every
         // Actor.partOffsets entry supplies, at nums[0], nums[7] and nums[3], an image index, an x
         // offset and a y offset subtracted from baseY.
         SmallImage.drawImage(g, 
            leg.frames[Actor.partOffsets[nums[0]][nums[7]][nums[0]]].imageId, 
            centerX + Actor.partOffsets[nums[0]][nums[7]][nums[7]] + leg.frames[Actor.partOffsets[nums[0]][nums[7]][nums[0]]].dx, 
            baseY - Actor.partOffsets[nums[0]][nums[7]][nums[3]] + leg.frames[Actor.partOffsets[nums[0]][nums[7]][nums[0]]].dy, 
            nums[0], 
            nums[0]);

         SmallImage.drawImage(g, 
            body.frames[Actor.partOffsets[nums[0]][nums[3]][nums[0]]].imageId, 
            centerX + Actor.partOffsets[nums[0]][nums[3]][nums[7]] + body.frames[Actor.partOffsets[nums[0]][nums[3]][nums[0]]].dx, 
            baseY - Actor.partOffsets[nums[0]][nums[3]][nums[3]] + body.frames[Actor.partOffsets[nums[0]][nums[3]][nums[0]]].dy, 
            nums[0], 
            nums[0]);

         SmallImage.drawImage(g, 
            head.frames[Actor.partOffsets[nums[0]][nums[0]][nums[0]]].imageId, 
            centerX + Actor.partOffsets[nums[0]][nums[0]][nums[7]] + head.frames[Actor.partOffsets[nums[0]][nums[0]][nums[0]]].dx, 
            baseY - Actor.partOffsets[nums[0]][nums[0]][nums[3]] + head.frames[Actor.partOffsets[nums[0]][nums[0]][nums[0]]].dy, 
            nums[0], 
            nums[0]);

         if (isZero(GameCanvas.touchScreen ? 1 : 0))
         {
            // Blinking arrows on both sides of the focused row.
            for (int row = nums[0]; lessThan(row, Texts.createCharRows.length); row++)
            {
               if (isEqual(focus, row)) {
                  int offsetY;

                  // Rows after the first move their arrows by nums[32] so that they line up with
                  // the selector text.
                  if (isPositive(row)) {
                     offsetY = nums[32];
                  } else {
                     offsetY = nums[0];
                  }

                  // The left arrow moves one pixel right while gameTick % nums[35] exceeds 3, and
                  // the right arrow below moves one pixel left, so both pulse toward the row.
                  SmallImage.drawImage(g, 
                     nums[33], 
                     GameScreen.popupX + nums[34] + (greater(GameCanvas.gameTick % nums[35], nums[20]) ? 
                     nums[7] : 
                     nums[0]), 
                     GameScreen.popupY + nums[36] + row * rowH + offsetY, 
                     nums[3], 
                     DrawFlags.centerAnchor);

                  SmallImage.drawImage(g, 
                     nums[33], 
                     GameScreen.popupX + GameScreen.popupW - nums[37] - (greater(GameCanvas.gameTick % nums[35], nums[20]) ? 
                     nums[7] : 
                     nums[0]), 
                     GameScreen.popupY + nums[36] + row * rowH + offsetY, 
                     nums[0], 
                     DrawFlags.centerAnchor);
               }
            }
         }

         if (isNonZero(GameCanvas.touchScreen ? 1 : 0))
         {
            // Labels are filled in each frame from the current indexes, because the buttons were
            // built with empty labels.
            this.genderCmd.label = Texts.genders[gender];
            this.genderCmd.paint(g);

            this.hairCmd.label = Texts.hairStyles[gender][hair];
            this.hairCmd.paint(g); } else {
            // Each row draws its border, then on focus fills it with the highlight color and draws
            // the border again so the outline stays on top of the fill.
            FramePainter.drawBorder(this.genderCmd.x, this.genderCmd.y, this.genderCmd.width, this.genderCmd.height, g);

            if (isEqual(focus, nums[7])) {
               g.setColor(FramePainter.highlightColor);
               g.fillRect(this.genderCmd.x, this.genderCmd.y, this.genderCmd.width, this.genderCmd.height);

               FramePainter.drawBorder(this.genderCmd.x, this.genderCmd.y, this.genderCmd.width, this.genderCmd.height, g);
            }

            FramePainter.drawBorder(this.hairCmd.x, this.hairCmd.y, this.hairCmd.width, this.hairCmd.height, g);

            if (isEqual(focus, nums[3])) {
               g.setColor(FramePainter.highlightColor);
               g.fillRect(this.hairCmd.x, this.hairCmd.y, this.hairCmd.width, this.hairCmd.height);

               FramePainter.drawBorder(this.hairCmd.x, this.hairCmd.y, this.hairCmd.width, this.hairCmd.height, g);
            }

            Fonts.normal.drawString(g, 
               Texts.genders[gender], 
               GameScreen.popupX + nums[38], 
               GameScreen.popupY + nums[39] + rowH, 
               nums[3]);

            // rowH << 1 is 2 * rowH, which puts the hair text one row below the gender text. With
            // rowH 20, the two texts sit 20 and 40 below popupY + nums[39].
            Fonts.normal.drawString(g, 
               Texts.hairStyles[gender][hair], 
               GameScreen.popupX + nums[38], 
               GameScreen.popupY + nums[39] + (rowH << nums[7]), 
               nums[3]);
         }

         // Position and caption are set again every frame, so layout changes such as the width
         // override in the constructor take effect here.
         nameField.x = GameScreen.popupX + GameScreen.popupW / nums[3] - nameField.width / nums[3];
         nameField.y = GameScreen.popupY + nums[10];

         nameField.caption = Texts.charName;

         nameField.paint(g);

         super.paint(g);

         g.setColor(nums[0]);
      } catch (Exception e) {
         System.out.println("CreateCharScr.paint(): " + nums[0]);

         e.printStackTrace();
      }
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean greater(int a, int b) {
      return a > b;
   }

   public final void handleInput()
   {
      // Up key, index nums[3], moves focus up. It wraps from the name row to the last row. With
      // three rows, focus 0 becomes -1 and then 2.
      if (isNonZero(GameCanvas.keyPressed[nums[3]] ? 1 : 0)) {
         focus -= nums[7];

         if (isNegative(focus)) {
            focus = Texts.createCharRows.length - nums[7];
         }

      }

      // Down key, index nums[25], moves focus down and wraps from the last row back to 0.
      if (isNonZero(GameCanvas.keyPressed[nums[25]] ? 1 : 0))
      {
         focus += nums[7];

         if (greaterOrEqual(focus, Texts.createCharRows.length)) {
            focus = nums[0];
         }

      }

      // The clear command is put back only while the name row has focus, and only then does the
      // text field get its update.
      if (isZero(focus))
      {
         this.rightButton = nameField.clearCmd;
         nameField.update();
      }

      if (isEqual(focus, nums[7])) {
         // Keys nums[19] and nums[26] step gender down and up with wrapping at both ends. Because
         // the checks run one after the other, pressing both in one frame cancels out.
         if (isNonZero(GameCanvas.keyPressed[nums[19]] ? 1 : 0)) {
            gender -= nums[7];

            if (isNegative(gender)) {
               gender = Texts.genders.length - nums[7];
            }
         }

         if (isNonZero(GameCanvas.keyPressed[nums[26]] ? 1 : 0)) {
            gender += nums[7];

            if (greater(gender, Texts.genders.length - nums[7])) {
               gender = nums[0];
            }
         }

         // The gender and hair rows have no clear command.
         this.rightButton = null;
      }

      if (isEqual(focus, nums[3])) {
         this.rightButton = null;
         // Hair wraps by the length of Texts.hairStyles[nums[0]] for either gender, so both
         // genders need lists at least that long.
         if (isNonZero(GameCanvas.keyPressed[nums[19]] ? 1 : 0)) {
            hair -= nums[7];

            if (isNegative(hair)) {
               hair = Texts.hairStyles[nums[0]].length - nums[7];
            }
         }

         if (isNonZero(GameCanvas.keyPressed[nums[26]] ? 1 : 0)) {
            hair += nums[7];

            if (greater(hair, Texts.hairStyles[nums[0]].length - nums[7])) {
               hair = nums[0];
            }
         }

      }

      // A click anywhere in the name row band, inset by nums[27] from the left, gives that row
      // focus.
      if ((isNonZero(GameCanvas.isPointerClick ? 1 : 0)) && (isNonZero(GameCanvas.isPointerIn(GameScreen.popupX + nums[27], GameScreen.popupY + nums[28], GameScreen.popupW - nums[27], Screen.lineHeight) ? 1 : 0))) {
         focus = nums[0];
      }

      // The base class has to see this frame's input before it is cleared. Clearing afterwards
      // means each press or click is handled once.
      super.handleInput();

      GameCanvas.clearKeyPressed();
      GameCanvas.clearPointer();
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static void initNums() {
      // Sized for indexes 0 to 46, the highest index read anywhere in the class.
      nums = new int[47];

      nums[0] = (0xa7 ^ 0x9e) & ~(0x4c ^ 0x75);
      nums[1] = (0x3f ^ 0x19) + (2 ^ 0x25) - (0x5f ^ 0x74) + (0x1b ^ 0x45);
      nums[2] = 0x2b ^ 0x53;
      nums[3] = "  ".length();
      nums[4] = (0x97 ^ 0x86) + (0x2b ^ 0x43) - (0x63 ^ 0x3f) + (64 + 1 - 30 + 106);
      nums[5] = 51 + 123 - 43 + 59;
      nums[6] = 101 + 191 - 82 + 10;
      // nums[7] is 1 and is used as the step for every focus, gender and hair change. nums[3] is
      // 2, the divisor in every centering formula.
      nums[7] = " ".length();
      nums[8] = 0xf0 ^ 0x94;
      nums[9] = 31 + 154 - 80 + 53 ^ 125 + 44 - 33 + 43;
      nums[10] = 6 ^ 0x38;
      nums[11] = 100 + 38 - 36 + 38 ^ 4 + 39 - -24 + 109;
      nums[12] = 0x50 ^ 0x4a;
      nums[13] = ~0x4020 & 0x5f60;
      nums[14] = -(92 + 133 - 89 + 3) & (~0x4000 & 0x5fcb);
      nums[15] = -(~0x3650 & 0x767e) & (~0x2000 & 0x7f6f);

      nums[16] = 0x34 ^ 0x51 ^ (0x8f ^ 0xac);

      nums[17] = 0x26 ^ 0x54 ^ (9 ^ 0x65);
      nums[18] = ~0x6094 & 0x7fd7;
      nums[19] = 53 + 123 - 131 + 112 ^ 92 + 2 - -16 + 43;

      // nums[20] is 3, which is both the last column of each headIds row and the blink threshold
      // in paint.
      nums[20] = "   ".length();
      nums[21] = ~0x629c & 0x63dc;
      nums[22] = (0xed ^ 0xc4) + (0xf1 ^ 0xae) - -(8 ^ 0x1e) + "  ".length();

      nums[23] = 0xb0 ^ 0x93;

      nums[24] = 0 ^ 0x41 ^ (0x2c ^ 0x35);
      nums[25] = 0x66 ^ 0x49 ^ (0x7c ^ 0x5b);
      nums[26] = 34 + 13 - -43 + 42 ^ 3 + 27 - -10 + 90;

      nums[27] = 0xbd ^ 0xac ^ (0xb2 ^ 0xa6);
      nums[28] = 0x54 ^ 0x15;
      nums[29] = 0x6a ^ 0x42;
      nums[30] = 0x5e ^ 0x4a;
      nums[31] = 48 + 134 - 34 + 15 ^ 51 + 53 - 72 + 113;

      nums[32] = -(0x49 ^ 0x4c);
      nums[33] = ~0x802 & 0xbdf;

      nums[34] = 0x39 ^ 0x70 ^ (0x34 ^ 0x77);
      nums[35] = 120 + 7 - 1 + 67 ^ 188 + 92 - 279 + 197;

      nums[36] = "   ".length() ^ (0x24 ^ 0x6b);
      nums[37] = 5 ^ 0xa;
      nums[38] = 0x42 ^ 0x17;

      nums[39] = 0x5a ^ 0x18;

      nums[40] = 127 + 185 - 145 + 20 ^ 29 + 58 - 57 + 146;
      nums[41] = 7 ^ 0x1c;

      nums[42] = 0x7a ^ 0x66;
      nums[43] = 0x37 ^ 0x20;
      nums[44] = 0x4a ^ 0x16 ^ (0x7a ^ 0x3e);

      nums[45] = 0x91 ^ 0x88;
      nums[46] = 58 + 81 - 63 + 61 ^ 78 + 89 - 129 + 90;
   }

   private static boolean isNull(Object o)
   {
      return o == null;
   }
}
