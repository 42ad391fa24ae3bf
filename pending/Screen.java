import javax.microedition.lcdui.Canvas;

public class Screen {
   public static int moveDirection;
   private static int[] constants;
   public static int tileSize;
   public static final int cellOffset;
   public SoftButton bottomSprite;
   public SoftButton sideSprite;
   public static int mode;
   public SoftButton topSprite;

   public static boolean canStep(SoftButton button) {
      if (isNull(button)) {
         return constants[4] != 0;
      } else if (isNonZero(button.width) && isNonZero(button.height)) {
         return button.isTouched();
      } else {
         // pointer hit tests for the centre, left and right soft key areas
         if (isNotNull(Game.popup)) {
            if (isNotNull(Game.popup.centerButton) && isNonZero(Game.isPointerIn(Game.screenWidth - tileSize >> constants[0], Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[0];
               if (isSame(button, Game.popup.centerButton) && isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isNotNull(Game.popup.leftButton) && isNonZero(Game.isPointerIn(constants[4], Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[4];
               if (isSame(button, Game.popup.leftButton) && isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isNotNull(Game.popup.rightButton) && isNonZero(Game.isPointerIn(Game.screenWidth - tileSize, Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[9];
               if (!isNotSame(button, Game.popup.rightButton) || isSame(button, Overlay.getInstance().rightButton)) {
                  if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                     return constants[0] != 0;
                  }
               }
            }
         } else {
            if (isSame(button, Game.currentScreen.sideSprite) && isNonZero(Game.isPointerIn(constants[4], Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[4];
               if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if (isSame(button, Game.currentScreen.bottomSprite) && isNonZero(Game.isPointerIn(Game.screenWidth - tileSize, Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[9];
               if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }

            if ((!isNotSame(button, Game.currentScreen.topSprite) || isNotNull(MessageBox.current)) && isNonZero(Game.isPointerIn(Game.screenWidth - tileSize >> constants[0], Game.screenHeight - mode - constants[3], tileSize, mode + constants[8]) ? 1 : 0)) {
               moveDirection = constants[0];
               if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.touchActive ? 1 : 0)) {
                  return constants[0] != 0;
               }
            }
         }

         return constants[4] != 0;
      }
   }

   public void show() {
      Game.resetPointer();
      Game.resetKeys();
      if (isNotNull(Game.currentScreen)) {
         Game.currentScreen.hideNotify();
      }

      Game.currentScreen = this;
      ((Canvas)App.instance).setFullScreenMode(constants[0] != 0);
   }

   public void paint(Painter painter) {
      painter.translate(-painter.getTranslateX(), -painter.getTranslateY());
      painter.setClip(constants[4], constants[4], Game.screenWidth, Game.screenHeight + constants[0]);
      SoftKeyPainter.drawDivider(painter);
      if (isNotNull(MessageBox.current)) {
         SoftKeyPainter.drawItemSlots(painter, (SoftButton)null, MessageBox.current.centerButton, (SoftButton)null);
      } else if (isNonZero(Overlay.getInstance().visible ? 1 : 0)) {
         SoftKeyPainter.drawItemSlots(painter, Overlay.getInstance().leftButton, Overlay.getInstance().centerButton, Overlay.getInstance().rightButton);
      } else if (isNull(Game.popup) && isZero(Game.settings.hideSoftKeys ? 1 : 0)) {
         SoftKeyPainter.drawItemSlots(painter, this.sideSprite, this.topSprite, this.bottomSprite);
      }

   }

   public void handleKey(int key) {
   }

   public static void updateMode() {
      if (isNonZero(Game.tallSoftKeys ? 1 : 0)) {
         mode = constants[1];
      } else {
         mode = constants[2];
      }

   }

   public void updateSprites() {
      if (!isZero(Game.keyStates[constants[3]] ? 1 : 0) || isNonZero(isNull(Game.currentScreen.topSprite) ? 1 : 0)) {
         Game.keyStates[constants[3]] = constants[4] != 0;
         moveDirection = constants[5];
         Game.touchActive = constants[4] != 0;
         if (isNotNull(this.topSprite)) {
            this.topSprite.activate();
         }
      }

      if (!isZero(Game.keyStates[constants[6]] ? 1 : 0) || isNonZero(isNull(Game.currentScreen.sideSprite) ? 1 : 0)) {
         Game.keyStates[constants[6]] = constants[4] != 0;
         moveDirection = constants[5];
         Game.touchActive = constants[4] != 0;
         if (isNonZero(Overlay.getInstance().visible ? 1 : 0)) {
            if (isNotNull(Overlay.getInstance().leftButton)) {
               Overlay.getInstance().leftButton.activate();
            }
         } else if (isNotNull(this.sideSprite)) {
            this.sideSprite.activate();
         }
      }

      if (!isZero(Game.keyStates[constants[7]] ? 1 : 0) || isNonZero(isNull(Game.currentScreen.bottomSprite) ? 1 : 0)) {
         Game.keyStates[constants[7]] = constants[4] != 0;
         moveDirection = constants[5];
         Game.touchActive = constants[4] != 0;
         if (isNonZero(Overlay.getInstance().visible ? 1 : 0)) {
            if (isNotNull(Overlay.getInstance().rightButton)) {
               Overlay.getInstance().rightButton.activate();
            }
         } else if (isNotNull(this.bottomSprite)) {
            this.bottomSprite.activate();
         }
      }

   }

   public void hideNotify() {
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
      cellOffset = Fonts.regular.getHeight() + constants[10];
      tileSize = constants[11] * Painter.scale;
      mode = constants[12];
      moveDirection = constants[5];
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
