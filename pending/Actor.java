public class Actor extends GameObject {
   public boolean alive;
   public int posX;
   public int hitTimer;
   public static boolean paused;
   private int frameIndex;
   public Creature animator;
   public static boolean cheatInvuln;
   public Actor partner;
   public int speed;
   public Gadget backdrop;
   public short mode;
   public int direction;
   public Banner bannerBar;
   private int cycleIndex;
   public static boolean paused2;
   private static int[] constants;
   public long timestamp;
   public static boolean debugDraw;
   public FrameContext frameContext;
   private int baseline;
   public static int count;
   private byte animIndex;
   private static Actor instance;
   public static boolean boardLocked;
   public static boolean animating;
   public int baseOffset;
   public int baseY;
   public short dirY;
   public String displayName;
   public Emitter emitter;
   public int halfWidth;
   public boolean visible;
   public int cooldown;
   private int[][] frameTable;
   public static int cameraOffset;
   public int state;
   public byte faction;
   public int width;
   public boolean duck;
   public int offsetY;
   public boolean climbing;
   private int attackOffsetX;
   public short dir;
   public int posY;
   public static boolean dirty;
   public Gadget[] tiles;
   public ObjectList altPath;
   public boolean enabled;
   public int offsetX;
   public ObjectList pathList;
   public Crate[] crates;
   public Gadget activeSkill;
   private int attackOffsetY;
   public Marker closestMarker;
   public boolean airborne2;
   public ObjectList attackBox;
   public short ammo;
   public short variant;
   public Crate[] extraCrates;

   /**
    * Draws displayName above the actor when isInRange() holds. The gap above the head is
    * constants[17] when this actor is the current actor's partner and constants[7] otherwise. The
    * two ifs are complementary, so exactly one of them draws. The height subtracted is
    * smallFont's, although labelFont draws the text.
    */
   public final void drawLabel(DrawContext canvas) {
      if (isNonZero(isInRange() ? 1 : 0)) {
         if (!isNotNull((Object) current().partner) || isZero(current().partner.equals(this) ? 1 : 0)) {
            Fonts.labelFont.drawString(canvas, displayName, posX, posY - baseY - Fonts.smallFont.getHeight() - constants[7], constants[4], Fonts.labelColor);
            return;
         }

         if (isNotNull((Object) current().partner) && isNonZero(current().partner.equals(this) ? 1 : 0)) {
            Fonts.labelFont.drawString(canvas, displayName, posX, posY - baseY - Fonts.smallFont.getHeight() - constants[17], constants[4], Fonts.labelColor);
         }
      }
   }

   /**
    * Returns the first Slot in the current actor's pathList whose kind matches, or null when none
    * matches or the list is empty. Null entries are skipped. An entry that is not a Slot fails the
    * cast with ClassCastException.
    */
   public static Slot findSlot(int kind) {
      int i = constants[0];
      while (isLess(i, current().pathList.size())) {
         Slot result;
         if (isNotNull(result = (Slot)current().pathList.elementAt(i)) && matchesValue(result.kind, kind)) {
            return result;
         }

         i++;
         "".length();
         if ("   ".length() <= "  ".length()) {
            return null;
         }
      }

      return null;
   }

   private int adjustForScroll(int xoff) {
      // Adds one step of constants[40] per cycleIndex. For example, cycleIndex 3 adds three such
      // steps to xoff.
      return xoff + cycleIndex * constants[40];
   }

   // Draws the sprite of the current pose, offset by the pose and facing direction.
   private void drawSelection(DrawContext canvas) {
      // The sheet can be null. Each branch then draws nothing rather than failing.
      SpriteSheet frames = lookupSprite(dirY, constants[0] != 0);
      int yoff = constants[0];
      // Poses are tested in order: airborne, then climbing, then duck, then the default attack
      // offsets. In the airborne case the first type block does not return, so the second type
      // test still runs after it.
      if (isNonZero(airborne2 ? 1 : 0)) {
         // crates[constants[1]] must be non-null here and in the climbing branch. A crate type
         // that matches none of the tested types draws nothing.
         if (matchesValue(crates[constants[1]].info.type, constants[58])) {
            // The lift from baseOffset applies only in state constants[3] or constants[18], and
            // only while baseOffset is at most constants[3]. Otherwise yoff keeps its initial
            // value.
            if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            if (isNotNull(frames)) {
               int x = posX + chooseIndex();
               int y = posY - constants[21] + yoff - computeOffset();
               int index = getPixelY();
               int script;
               // Facing decides the last drawRegion argument: constants[0] when direction equals
               // constants[3], constants[4] otherwise. Every branch uses the same rule.
               if (matchesValue(direction, constants[3])) {
                  script = constants[0];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  script = constants[4];
               }

               frames.drawRegion(canvas, x, y, index, script);
            }
         }

         if (matchesValue(crates[constants[1]].info.type, constants[46])) {
            int xoff = constants[4];
            if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            // Facing the constants[3] way swaps the horizontal offset from constants[4] to
            // constants[73].
            if (matchesValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(frames)) {
               int x = posX + xoff + chooseIndex();
               int y = posY - constants[52] + yoff - computeOffset();
               int index = getPixelY();
               int script;
               if (matchesValue(direction, constants[3])) {
                  script = constants[0];
                  "".length();
                  if ("  ".length() <= 0) {
                     return;
                  }
               } else {
                  script = constants[4];
               }

               frames.drawRegion(canvas, x, y, index, script);
               return;
            }
         }
      } else if (isNonZero(climbing ? 1 : 0)) {
         if (matchesValue(crates[constants[1]].info.type, constants[77])) {
            int xoff = constants[4];
            if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            if (matchesValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(frames)) {
               int x = posX + xoff + chooseIndex();
               int y = posY - constants[57] + yoff - computeOffset();
               int index = getPixelY();
               int script;
               if (matchesValue(direction, constants[3])) {
                  script = constants[0];
                  "".length();
                  if ((43 + 81 - 48 + 105 ^ 70 + 156 - 155 + 106) > (95 + 28 - 65 + 127 ^ 70 + 138 - 39 + 20)) {
                     return;
                  }
               } else {
                  script = constants[4];
               }

               frames.drawRegion(canvas, x, y, index, script);
               return;
            }
         } else if (matchesValue(crates[constants[1]].info.type, constants[45])) {
            if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            int xoff = constants[4];
            if (matchesValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(frames)) {
               int x = posX + xoff + chooseIndex();
               int y = posY - constants[57] + yoff - computeOffset();
               int index = getPixelY();
               int script;
               if (matchesValue(direction, constants[3])) {
                  script = constants[0];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  script = constants[4];
               }

               frames.drawRegion(canvas, x, y, index, script);
               return;
            }
         }
      } else if (isNonZero(duck ? 1 : 0)) {
         // Ducking uses its own x offsets: constants[140], or constants[1] when facing the
         // constants[3] way. It adds baseline and applies baseOffset without the shift used by the
         // other poses.
         int xoff = constants[140];
         if ((!differs(state, constants[3]) || matchesValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
            yoff = baseOffset;
         }

         if (matchesValue(direction, constants[3])) {
            xoff = constants[1];
         }

         if (isNotNull(frames)) {
            int x = posX + xoff + chooseIndex();
            int y = posY - constants[49] + baseline + yoff - computeOffset();
            int index = getPixelY();
            int script;
            if (matchesValue(direction, constants[3])) {
               script = constants[0];
               "".length();
               if (" ".length() <= ((0x92 ^ 0xb3) & ~(0x31 ^ 0x10))) {
                  return;
               }
            } else {
               script = constants[4];
            }

            frames.drawRegion(canvas, x, y, index, script);
            return;
         }
      } else if (isNotNull(frames)) {
         // With no special pose, the sprite is placed by attackOffsetX and attackOffsetY.
         int x = posX + attackOffsetX + chooseIndex();
         int y = posY - attackOffsetY - computeOffset();
         int index = getPixelY();
         int script;
         if (matchesValue(direction, constants[3])) {
            script = constants[0];
            "".length();
            if (" ".length() < 0) {
               return;
            }
         } else {
            script = constants[4];
         }

         frames.drawRegion(canvas, x, y, index, script);
      }
   }

   /**
    * Draws a frame of the sheet found for ammo at the given position. animIndex advances once
    * every constants[18] values of Screen.ticks.
    */
   public final void drawAnimated(DrawContext canvas, int index, int y, int tick) {
      SpriteSheet frames;
      int m;
      if (isNotNull(frames = lookupSprite(ammo, constants[0] != 0))) {
         if (isZero(Screen.ticks % constants[18])) {
            // m is the cell count divided by constants[40] using integer division. A sheet with
            // too few cells gives 0, which is replaced by constants[3], so the modulo below never
            // divides by zero.
            if (isZero(m = frames.cells.size() / constants[40])) {
               m = constants[3];
            }

            // animIndex stays within 0..m-1 only while m fits a byte. The cast wraps values above
            // 127 to negatives.
            animIndex = (byte)((animIndex + constants[3]) % m);
         }

         frames.drawFrame(canvas, index, y, toPixelY(tick), constants[0]);
      }
   }

   // Collects the selectable objects inside the view and moves the selection to the one after the current target.
   public final void refreshSelection() {
      // A partner that has become enabled is dropped before the scan. The actor loops below only
      // list actors with enabled false, so it could not be found again anyway.
      if (isNotNull((Object) partner) && isNonZero(partner.enabled ? 1 : 0)) {
         partner = null;
      }

      // Nothing is collected while the current actor has a bannerBar or an emitter. All previous
      // targets then stay as they are.
      if (isNull(current().bannerBar) && isNull(current().emitter)) {
         attackBox.removeAllElements();
         int stateIndex = constants[0];
         // The view rectangle is inset by constants[17] on the left, right and top, but not at the
         // bottom. Width comes from Screen.width and height from World.viewHeight.
         int left = World.viewX + constants[17];
         int right = World.viewX + Screen.width - constants[17];
         int top = World.viewY + constants[17];
         int bottom = World.viewY + World.viewHeight;
         // In this case candidates are gathered as markers, gadgets, creatures, then actors. That
         // order is the order in which repeated calls cycle the selection.
         if (differs(GameState.screen, constants[5]) && differs(GameState.mode, constants[309])) {
            int ix = constants[0];
            while (isLess(ix, World.markers.size())) {
               Marker marker = (Marker)World.markers.elementAt(ix);
               if (lessOrEqual(left, marker.x) && lessOrEqual(marker.x, right) && lessOrEqual(top, marker.y) && lessOrEqual(marker.y, bottom)) {
                  attackBox.addElement(marker);
                  if (isNotNull(closestMarker) && isNonZero(marker.equals(closestMarker) ? 1 : 0)) {
                     // size() is read right after adding the current target, so stateIndex points
                     // at the candidate just after it. That next candidate becomes the new
                     // selection.
                     stateIndex = attackBox.size();
                  }
               }

               ix++;
               "".length();
               if (null != null) {
                  return;
               }
            }

            int iy = constants[0];
            while (isLess(iy, World.gadgets.size())) {
               Gadget gadget = (Gadget)World.gadgets.elementAt(iy);
               // Gadgets of the listed levels are hidden from specific factions of the current
               // actor. Level constants[316] gadgets in state constants[20] count only if
               // shouldRemove() holds. Gadgets in state 0 or constants[3] are never listed.
               if ((!matchesValue(gadget.level, constants[229]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[311]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[78]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[310]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[79]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[312]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[313]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[314]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[315]) || differs(current().faction, constants[18]))
                  && (
                     !matchesValue(gadget.level, constants[316])
                        || !matchesValue(gadget.state, constants[20])
                        || isNonZero(gadget.shouldRemove() ? 1 : 0)
                  )
                  && differs(gadget.state, constants[3])
                  && isNonZero(gadget.state)
                  && lessOrEqual(left, gadget.posX)
                  && lessOrEqual(gadget.posX, right)
                  && lessOrEqual(top, gadget.posY)
                  && lessOrEqual(gadget.posY, bottom)) {
                  attackBox.addElement(gadget);
                  if (isNotNull(activeSkill) && isNonZero(gadget.equals(activeSkill) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               iy++;
               "".length();
               if ((0x1f ^ 0x1b) < 0) {
                  return;
               }
            }

            int j = constants[0];
            while (isLess(j, World.creatures.size())) {
               Creature owl = (Creature)World.creatures.elementAt(j);
               if (differs(owl.state, constants[57])
                  && lessOrEqual(left, owl.posX)
                  && lessOrEqual(owl.posX, right)
                  && lessOrEqual(top, owl.posY)
                  && lessOrEqual(owl.posY, bottom)) {
                  attackBox.addElement(owl);
                  if (isNotNull((Object) animator) && isNonZero(owl.equals(animator) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               j++;
               "".length();
               if ((119 + 68 - 155 + 105 ^ 38 + 130 - 40 + 12) <= 0) {
                  return;
               }
            }

            int i = constants[0];
            while (isLess(i, World.actors.size())) {
               Actor other = (Actor)World.actors.elementAt(i);
               // Only actors that are neither enabled nor alive, and not in state constants[57],
               // qualify.
               if (isZero(other.enabled ? 1 : 0)
                  && differs(other.state, constants[57])
                  && isZero(other.alive ? 1 : 0)
                  && lessOrEqual(left, other.posX)
                  && lessOrEqual(other.posX, right)
                  && lessOrEqual(top, other.posY)
                  && lessOrEqual(other.posY, bottom)) {
                  attackBox.addElement(other);
                  if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               i++;
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }
            }

            // An empty list clears every target reference and resets boardLocked.
            if (!isPositive(attackBox.size())) {
               activeSkill = null;
               releaseTarget();
               partner = null;
               closestMarker = null;
               boardLocked = constants[0] != 0;
            } else {
               // The index wraps to constants[0] when the current target was last in the list. If
               // the target was not found at all, stateIndex already holds constants[0].
               if (isAtLeast(stateIndex, attackBox.size())) {
                  stateIndex = constants[0];
               }

               // Each branch nulls activeSkill, partner and closestMarker except the one it sets,
               // so only one of them is held at a time. animator is only ever assigned here, never
               // nulled.
               if (isNonZero(attackBox.elementAt(stateIndex) instanceof Gadget ? 1 : 0)) {
                  activeSkill = (Gadget)attackBox.elementAt(stateIndex);
                  releaseTarget();
                  partner = null;
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Creature ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  animator = (Creature)attackBox.elementAt(stateIndex);
                  partner = null;
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Actor ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  partner = (Actor)attackBox.elementAt(stateIndex);
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Marker ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  partner = null;
                  closestMarker = (Marker)attackBox.elementAt(stateIndex);
                  boardLocked = constants[3] != 0;
               }
            }
         } else {
            // In modes constants[78] and constants[318], actors are filtered only by state and
            // view. In every other mode the faction rules below apply. In this outer branch actors
            // come first in the cycle, before markers, gadgets and creatures.
            if (differs(GameState.mode, constants[78]) && differs(GameState.mode, constants[318])) {
               int i = constants[0];
               while (isLess(i, World.actors.size())) {
                  Actor other = (Actor)World.actors.elementAt(i);
                  if (isZero(other.enabled ? 1 : 0)
                     && differs(other.state, constants[57])
                     && isZero(other.alive ? 1 : 0)
                     && lessOrEqual(left, other.posX)
                     && lessOrEqual(other.posX, right)
                     && lessOrEqual(top, other.posY)
                     && lessOrEqual(other.posY, bottom)) {
                     // Outside mode constants[309], an actor is listed only if its faction differs
                     // from the current actor's and it is not in state constants[47] or
                     // constants[7].
                     if (differs(GameState.mode, constants[309])) {
                        if (differs(other.faction, current().faction) && differs(other.state, constants[47]) && differs(other.state, constants[7])) {
                           attackBox.addElement(other);
                           if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                              stateIndex = attackBox.size();
                              "".length();
                              if (((0x4e ^ 0x45) & ~(0x97 ^ 0x9c)) > "   ".length()) {
                                 return;
                              }
                           }
                        }
                     } else if (isZero(instance.faction)) {
                        attackBox.addElement(other);
                        if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                           stateIndex = attackBox.size();
                           "".length();
                           if (-" ".length() != -" ".length()) {
                              return;
                           }
                        }
                     } else if (matchesValue(instance.frameContext.itemCount, constants[18])) {
                        if (matchesValue(instance.faction, other.faction)) {
                           if (!differs(other.state, constants[47]) || matchesValue(other.state, constants[7])) {
                              attackBox.addElement(other);
                              if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                                 stateIndex = attackBox.size();
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }
                           }
                        } else if ((!matchesValue(instance.faction, constants[1]) || !differs(other.faction, constants[7]) || !differs(other.faction, constants[18])
                              || matchesValue(other.faction, constants[19]))
                           && (!matchesValue(instance.faction, constants[7]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[18]) || matchesValue(other.faction, constants[19]))
                           && (!matchesValue(instance.faction, constants[18]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[7]) || matchesValue(other.faction, constants[19]))
                           && (!matchesValue(instance.faction, constants[19]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[7]) || matchesValue(other.faction, constants[18]))
                           && differs(other.state, constants[47])
                           && differs(other.state, constants[7])) {
                           // Reached when the four-faction rule passes. If instance has faction
                           // constants[1], [7], [18] or [19], it admits only actors of the other
                           // three of these factions; any other instance faction admits all.
                           // Actors in state constants[47] or constants[7] are excluded.
                           attackBox.addElement(other);
                           if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                              stateIndex = attackBox.size();
                              "".length();
                              if ("  ".length() >= (0x35 ^ 0x31)) {
                                 return;
                              }
                           }
                        }
                     } else if ((!matchesValue(instance.faction, constants[1]) || !differs(other.faction, constants[7]) || !differs(other.faction, constants[18])
                           || matchesValue(other.faction, constants[19]))
                        && (!matchesValue(instance.faction, constants[7]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[18]) || matchesValue(other.faction, constants[19]))
                        && (!matchesValue(instance.faction, constants[18]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[7]) || matchesValue(other.faction, constants[19]))
                        && (!matchesValue(instance.faction, constants[19]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[7]) || matchesValue(other.faction, constants[18]))
                        && differs(other.state, constants[47])
                        && differs(other.state, constants[7])) {
                        // The same four-faction rule applies here when itemCount does not equal
                        // constants[18]. In that case same-faction actors get no special
                        // treatment.
                        attackBox.addElement(other);
                        if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                           stateIndex = attackBox.size();
                        }
                     }
                  }

                  i++;
                  "".length();
                  if (((0xdd ^ 0x84) & ~(0x65 ^ 0x3c)) == "  ".length()) {
                     return;
                  }
               }
            } else {
               int i = constants[0];
               while (isLess(i, World.actors.size())) {
                  Actor other = (Actor)World.actors.elementAt(i);
                  if (isZero(other.enabled ? 1 : 0)
                     && differs(other.state, constants[57])
                     && isZero(other.alive ? 1 : 0)
                     && lessOrEqual(left, other.posX)
                     && lessOrEqual(other.posX, right)
                     && lessOrEqual(top, other.posY)
                     && lessOrEqual(other.posY, bottom)) {
                     attackBox.addElement(other);
                     if (isNotNull((Object) partner) && isNonZero(other.equals(partner) ? 1 : 0)) {
                        stateIndex = attackBox.size();
                     }
                  }

                  i++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            // Markers, gadgets and creatures are filtered exactly as in the first branch. Only
            // their position in the cycle changes.
            int ix = constants[0];
            while (isLess(ix, World.markers.size())) {
               Marker marker = (Marker)World.markers.elementAt(ix);
               if (lessOrEqual(left, marker.x) && lessOrEqual(marker.x, right) && lessOrEqual(top, marker.y) && lessOrEqual(marker.y, bottom)) {
                  attackBox.addElement(marker);
                  if (isNotNull(closestMarker) && isNonZero(marker.equals(closestMarker) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               ix++;
               "".length();
               if (((0x4b ^ 0x5d) & ~(0x25 ^ 0x33)) > 0) {
                  return;
               }
            }

            int iy = constants[0];
            while (isLess(iy, World.gadgets.size())) {
               Gadget gadget = (Gadget)World.gadgets.elementAt(iy);
               if ((!matchesValue(gadget.level, constants[229]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[78]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[310]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[311]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[79]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[312]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[313]) || differs(current().faction, constants[1]))
                  && (!matchesValue(gadget.level, constants[314]) || differs(current().faction, constants[7]))
                  && (!matchesValue(gadget.level, constants[315]) || differs(current().faction, constants[18]))
                  && (
                     !matchesValue(gadget.level, constants[316])
                        || !matchesValue(gadget.state, constants[20])
                        || isNonZero(gadget.shouldRemove() ? 1 : 0)
                  )
                  && differs(gadget.state, constants[3])
                  && isNonZero(gadget.state)
                  && lessOrEqual(left, gadget.posX)
                  && lessOrEqual(gadget.posX, right)
                  && lessOrEqual(top, gadget.posY)
                  && lessOrEqual(gadget.posY, bottom)) {
                  attackBox.addElement(gadget);
                  if (isNotNull(activeSkill) && isNonZero(gadget.equals(activeSkill) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               iy++;
               "".length();
               if (-" ".length() > -" ".length()) {
                  return;
               }
            }

            int j = constants[0];
            while (isLess(j, World.creatures.size())) {
               Creature owl = (Creature)World.creatures.elementAt(j);
               if (differs(owl.state, constants[57])
                  && lessOrEqual(left, owl.posX)
                  && lessOrEqual(owl.posX, right)
                  && lessOrEqual(top, owl.posY)
                  && lessOrEqual(owl.posY, bottom)) {
                  attackBox.addElement(owl);
                  if (isNotNull((Object) animator) && isNonZero(owl.equals(animator) ? 1 : 0)) {
                     stateIndex = attackBox.size();
                  }
               }

               j++;
               "".length();
               if ((0x24 ^ 0x20) < 0) {
                  return;
               }
            }

            // Mirrors the empty case above: every target reference is cleared.
            if (isNonPositive(attackBox.size())) {
               activeSkill = null;
               releaseTarget();
               partner = null;
               closestMarker = null;
               boardLocked = constants[0] != 0;
            } else {
               if (isAtLeast(stateIndex, attackBox.size())) {
                  stateIndex = constants[0];
               }

               // The instanceof tests run in a different order than in the first branch. Each
               // chain sets the same single target for a given candidate.
               if (isNonZero(attackBox.elementAt(stateIndex) instanceof Actor ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  partner = (Actor)attackBox.elementAt(stateIndex);
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Creature ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  animator = (Creature)attackBox.elementAt(stateIndex);
                  partner = null;
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Gadget ? 1 : 0)) {
                  activeSkill = (Gadget)attackBox.elementAt(stateIndex);
                  releaseTarget();
                  partner = null;
                  closestMarker = null;
                  boardLocked = constants[3] != 0;
               } else if (isNonZero(attackBox.elementAt(stateIndex) instanceof Marker ? 1 : 0)) {
                  activeSkill = null;
                  releaseTarget();
                  partner = null;
                  closestMarker = (Marker)attackBox.elementAt(stateIndex);
                  boardLocked = constants[3] != 0;
               }
            }
         }
      }
   }
}
