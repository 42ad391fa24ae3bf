import javax.microedition.lcdui.Image;

public class Screen {
   public static int pressedSoftKey;
   private static int[] constants;
   public static int buttonWidth;
   public static final int lineHeight;
   public UiButton rightButton;
   public UiButton leftButton;
   public static int softKeyBarHeight;
   public UiButton middleButton;
   public static boolean decorated;
   public static boolean simpleMode;
   public static boolean topBarShown;
   public static Image[] frameImages;
   public static int cornerWidth;
   public static int cornerHeight;

   public static boolean isTapped(UiButton button) {
      if (isNull(button)) {
         return constants[4] != 0;
      } else if (isNonZero(button.width) && isNonZero(button.height)) {
         return button.isTouched();
      } else {
         // pointer hit tests for the centre, left and right soft key areas
         if (isNotNull(GameCanvas.currentDialog)) {
            if (isNotNull(GameCanvas.currentDialog.middleButton) && isNonZero(GameCanvas.isPointerIn(GameCanvas.screenWidth - buttonWidth >> constants[0], GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[0];
               if (isSame(button, GameCanvas.currentDialog.middleButton) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isNotNull(GameCanvas.currentDialog.leftButton) && isNonZero(GameCanvas.isPointerIn(constants[4], GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[4];
               if (isSame(button, GameCanvas.currentDialog.leftButton) && isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isNotNull(GameCanvas.currentDialog.rightButton) && isNonZero(GameCanvas.isPointerIn(GameCanvas.screenWidth - buttonWidth, GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[9];
               if (!isNotSame(button, GameCanvas.currentDialog.rightButton) || isSame(button, ChatInput.getInstance().cancelButton)) {
                  if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                     return constants[0] != 0;
                  }
               }
            }
         } else {
            if (isSame(button, GameCanvas.currentScreen.leftButton) && isNonZero(GameCanvas.isPointerIn(constants[4], GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[4];
               if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isSame(button, GameCanvas.currentScreen.rightButton) && isNonZero(GameCanvas.isPointerIn(GameCanvas.screenWidth - buttonWidth, GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[9];
               if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if ((!isNotSame(button, GameCanvas.currentScreen.middleButton) || isNotNull(MessageBox.current)) && isNonZero(GameCanvas.isPointerIn(GameCanvas.screenWidth - buttonWidth >> constants[0], GameCanvas.screenHeight - softKeyBarHeight - constants[3], buttonWidth, softKeyBarHeight + constants[8]) ? 1 : 0)) {
               pressedSoftKey = constants[0];
               if (isNonZero(GameCanvas.pointerReleased ? 1 : 0) && isNonZero(GameCanvas.isPointerClick ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }
         }

         return constants[4] != 0;
      }
   }

   public void show() {
      GameCanvas.clearPointer();
      GameCanvas.clearKeyPressed();
      if (isNotNull(GameCanvas.currentScreen)) {
         GameCanvas.currentScreen.update();
      }

      GameCanvas.currentScreen = this;
      GameCanvas.instance.setFullScreenMode(constants[0] != 0);
   }

   public void paint(ScaledGraphics painter) {
      painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
      painter.setClip(constants[4], constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight + constants[0]);
      FramePainter.drawSoftKeyBar(painter);
      if (isNotNull(MessageBox.current)) {
         FramePainter.drawSoftKeys(painter, null, MessageBox.current.middleButton, null);
      } else if (isNonZero(ChatInput.getInstance().inputEnabled ? 1 : 0)) {
         FramePainter.drawSoftKeys(painter, ChatInput.getInstance().sendButton, ChatInput.getInstance().extraButton, ChatInput.getInstance().cancelButton);
      } else if (isNull(GameCanvas.currentDialog) && isZero(GameCanvas.settings.hideSoftKeys ? 1 : 0)) {
         FramePainter.drawSoftKeys(painter, this.leftButton, this.middleButton, this.rightButton);
      }

   }

   public void handleKey(int key) {
   }

   public static void updateSoftKeyBarHeight() {
      if (isNonZero(GameCanvas.tallSoftKeys ? 1 : 0)) {
         softKeyBarHeight = constants[1];
      } else {
         softKeyBarHeight = constants[2];
      }

   }

   public void handleInput() {
      if (!isZero(GameCanvas.keyPressed[constants[3]] ? 1 : 0) || isTapped(this.middleButton)) {
         GameCanvas.keyPressed[constants[3]] = constants[4] != 0;
         pressedSoftKey = constants[5];
         GameCanvas.isPointerClick = constants[4] != 0;
         if (isNotNull(this.middleButton)) {
            this.middleButton.activate();
         }
      }

      if (!isZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0) || isTapped(this.leftButton)) {
         GameCanvas.keyPressed[constants[6]] = constants[4] != 0;
         pressedSoftKey = constants[5];
         GameCanvas.isPointerClick = constants[4] != 0;
         if (isNonZero(ChatInput.getInstance().inputEnabled ? 1 : 0)) {
            if (isNotNull(ChatInput.getInstance().sendButton)) {
               ChatInput.getInstance().sendButton.activate();
            }
         } else if (isNotNull(this.leftButton)) {
            this.leftButton.activate();
         }
      }

      if (!isZero(GameCanvas.keyPressed[constants[7]] ? 1 : 0) || isTapped(this.rightButton)) {
         GameCanvas.keyPressed[constants[7]] = constants[4] != 0;
         pressedSoftKey = constants[5];
         GameCanvas.isPointerClick = constants[4] != 0;
         if (isNonZero(ChatInput.getInstance().inputEnabled ? 1 : 0)) {
            if (isNotNull(ChatInput.getInstance().cancelButton)) {
               ChatInput.getInstance().cancelButton.activate();
            }
         } else if (isNotNull(this.rightButton)) {
            this.rightButton.activate();
         }
      }

   }

   public void update() {
   }

   public void showNotify() {
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   static {
      initConstants();
      lineHeight = Fonts.regular.getHeight() + constants[10];
      buttonWidth = constants[11] * ScaledGraphics.scale;
      softKeyBarHeight = constants[12];
      pressedSoftKey = constants[5];
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = " ".length();
      constants[1] = 0xa6 ^ 0xbc;
      constants[2] = 0x9d ^ 0x85;
      constants[3] = 0x41 ^ 0x44;
      constants[4] = (0x48 ^ 0x57) & ~(0x1a ^ 5);
      constants[5] = -" ".length();
      constants[6] = 0x35 ^ 0x39;
      constants[7] = 0x3f ^ 0x20 ^ (0x7b ^ 0x69);
      constants[8] = 0x92 ^ 0x98;
      constants[9] = "  ".length();
      constants[10] = 0x7f ^ 0x77;
      constants[11] = 191 + 119 - 284 + 192 ^ 70 + 76 - 65 + 75;
      constants[12] = 0xb0 ^ 0xa1 ^ (0x66 ^ 0x61);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
