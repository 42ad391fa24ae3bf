public final class Unit extends Entity
{
  private static int[] constants;
  private static byte[][] byteTables;
  private int actionTimer;
  public int barWidth;
  private int animFrame;
  private int animCounter;
  public int direction;
  private int animTimer;
  /**
   * Instance initialisers read the static constants table, so it must be filled before the first
   * Unit is created, or construction throws a NullPointerException.
   */
  public int direction2 = constants[0];
  public int posX;
  public int posY;
  public int targetX;
  public int targetY;
  public int state;
  public int level;
  public boolean active;
  public boolean activeG;
  public static SkillType[] animations;
  public int currentFrameK;
  private int animRow;
  private byte animIndex;
  private int cursor;
  public boolean flipped;
  public boolean active2;
  public boolean locked;
  public boolean finished;
  public int count;
  public int energy;
  public Fighter attacker;
  private Unit followUnit;
  private Fighter background;
  private byte effectType;
  private short effectCode;
  public short layer;
  private int animFrame2;

  /**
   * Steps this unit toward its follow target and then its background target, firing the stored
   * effect once on arrival.
   */
  private void moveToTarget()
  {
    if (isNotNull(followUnit)) {
      if (isNonZero(active ? 1 : 0)) {
        state = constants[13];
      } else {
        int i = followUnit.posX - this.posX;
        int j = followUnit.posY - this.posY;
        // Integer division moves a fixed fraction of the remaining gap each call, so the unit
        // slows as it closes in. With a divisor of 4, a gap of 100 gives a step of 25, and a gap
        // of 3 gives 0, so arrival needs the closeness test below.
        this.posX += i / constants[45];
        this.posY += j / constants[45];
        direction2 = (isAtLeast(this.posX, followUnit.posX) ? constants[1] : constants[0]);
        if (!isNotEqual(followUnit.state, constants[0]) || !isNonZero(followUnit.state) || ((isLess(MathUtil.abs(i), constants[52])) && (isLess(MathUtil.abs(j), constants[52]))))
        {
          if (isZero(effectType)) {
            Effects.spawnAtPosition(sameValue(effectCode, constants[3]) ? constants[144] : effectCode, followUnit.posX, followUnit.posY, isZero(direction2) ? constants[3] : constants[0]);
          } else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) {
            Projectiles.spawn(effectCode, followUnit.posX, followUnit.posY, (byte)constants[0], (short)constants[3], isZero(direction2) ? constants[3] : constants[0]);
          }
          // The target is cleared once the effect has spawned, so the effect fires a single time.
          followUnit = null;
        }
      }
    }

    // This runs after the follow block, so when both targets are set, the background target has
    // the final say over direction2.
    if (isNotNull(background))
    {
      if (isNonZero(active ? 1 : 0)) {
        state = constants[13];
      } else {
        int j = background.posX - this.posX;
        int k = background.posY - this.posY;
        this.posX += j / constants[45];
        this.posY += k / constants[45];
        direction2 = (isAtLeast(this.posX, background.posX) ? constants[1] : constants[0]);
        if (!isNotEqual(background.state, constants[18]) || !isNotEqual(background.state, constants[140]) || ((isLess(MathUtil.abs(j), constants[52])) && (isLess(MathUtil.abs(k), constants[52])))) {
          if (isZero(effectType)) {

            Effects.spawnAtPosition(sameValue(effectCode, constants[3]) ? constants[144] : effectCode, background.posX, background.posY, isZero(direction2) ? constants[3] : constants[0]);
          } else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) {
            Projectiles.spawn(effectCode, background.posX, background.posY, (byte)constants[0], (short)constants[3], isZero(direction2) ? constants[3] : constants[0]);
          }

          background = null;
        }
      }
    }
  }

  private void updateAnimation()
  {
     int goalX;
     int goalY;
     if (isZero(cursor))	//walk towards the current target and play the action animation
     {
       // With no target, the goal stays at constants[1] on both axes.
       goalX = constants[1];
       goalY = constants[1];
       if (isNotNull(followUnit))
       {
         goalX = followUnit.posX;
         goalY = followUnit.posY;
       }
       // The background target overrides the follow target as the goal.
       if (isNotNull(background))
       {
         goalX = background.posX;
         goalY = background.posY;
       }
       animRow = animIndex;
       direction2 = (isAtLeast(posX, goalX) ? constants[1] : constants[0]);
       if (isNonZero(active ? 1 : 0))
       {
         animFrame += constants[0];
      
         // The frame counter is wrapped before it is used as an index below, so
         // frames[animIndex][animFrame] stays in range. Moving this check after the lookup would
         // read past the row.
         if (isAtLeast(animFrame, animations[level].frames[animRow].length))
         {
           animFrame = constants[1];
           state = constants[2];
           followUnit = null;
           background = null;
           cursor = constants[1];
           animCounter = constants[1];
         }
         //the effect is released shortly before the animation ends
         if (sameValue(animFrame, animations[level].frames[animRow].length - constants[2]))
       {
         if (isZero(effectType)){
        	 int name = sameValue(effectCode, constants[3]) ? constants[144] : effectCode;
        	 Effects.spawnWithDirection(name, goalX, goalY, constants[0], (byte)(isZero(direction2) ? constants[3] : constants[0]));
         }
         else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) 
        	 Projectiles.spawn(effectCode, goalX, goalY, (byte)constants[0], (short)constants[3], (isZero(direction2) ? constants[3] : constants[0]));
       }
         animFrame2 = animations[level].frames[animIndex][animFrame];
       }
       if (( isNonZero(animations[level].canMove)) && (isZero(locked ? 1 : 0)) && (isNonZero(flipped ? 1 : 0)) && (isNonZero(active2 ? 1 : 0)))
       {
         posX += (goalX - posX) / constants[13];
       }
      
      
       // Drifting outside range on either side of targetX switches to return mode.
       if (isGreater(posX, targetX + animations[level].range)) {
         cursor = constants[0];
       }
      
       if (isLess(posX, targetX - animations[level].range)) {
         cursor = constants[0];
       }
     } else if (sameValue(cursor, constants[0]))	//return to the home position (targetX, targetY)
     {
       if ((isNonZero(animations[level].canMove)) && (isZero(locked ? 1 : 0)) && (isZero(flipped ? 1 : 0)) && (isZero(active2 ? 1 : 0)))
       {
         posX += (targetX - posX) / constants[45];
         posY += (targetY - posY) / constants[45];
       }
       // Arrival counts only when the unit is close on both axes, and the unit then goes back to
       // the walk-and-act cursor.
       if ((isLess(MathUtil.abs(targetX - posX), constants[18])) && (isLess(MathUtil.abs(targetY - posY), constants[18])))
       {
         state = constants[2];
         animFrame = (animCounter = cursor = constants[1]);
       }
     }
  }

  private static boolean isNull(Object o)
  {
    return o == null;
  }

  private static boolean isGreater(int i, int j)
  {
    return i > j;
  }

  /**
   * Scans from the newest entry down and returns the last inactive unit on the given layer. Null
   * entries are skipped, and it returns null when nothing matches.
   */
  public static Unit findIdle(int layer)
  {
    int index = GameWorld.units.size() - constants[0];
    while (isNonNegative(index))
    {
      Unit unit;
      if ((isNotNull(unit = (Unit)GameWorld.units.elementAt(index))) && (sameValue(unit.layer, layer)) && (isZero(unit.active ? 1 : 0))) {
        return unit;
      }
      index--;
    }
    return null;
  }

  private static boolean isAtMost(int i, int j)
  {
    return i <= j;
  }

  private void updateBehavior()
  {
    // While paused, timers and state are left untouched.
    if (isZero(GameState.paused ? 1 : 0)) {
      animFrame2 = (isNonZero(active ? 1 : 0) ? sameValue(getSkillType().type, constants[92]) ? constants[17] : sameValue(getSkillType().type, constants[89]) ? constants[17] : sameValue(getSkillType().type, constants[71]) ? constants[45] : sameValue(getSkillType().type, constants[79]) ? constants[54] : constants[43] : constants[2]);

      // The later checks can overwrite the value picked above, so the more specific skill types
      // win.
      if ((isNotEqual(getSkillType().type, constants[19])) && (isNotEqual(getSkillType().type, constants[20])))
      {
        if (sameValue(getSkillType().type, constants[75]))
          animFrame2 = constants[111];
        else if ((isNotEqual(getSkillType().type, constants[107])) && (isNotEqual(getSkillType().type, constants[33])) && (isNotEqual(getSkillType().type, constants[108])) && (isNotEqual(getSkillType().type, constants[109])) && (isNotEqual(getSkillType().type, constants[110])))
        {
          if ((isNotEqual(getSkillType().type, constants[4])) && (isNotEqual(getSkillType().type, constants[21])) && (isNotEqual(getSkillType().type, constants[7])) && (isNotEqual(getSkillType().type, constants[5])) && (isNotEqual(getSkillType().type, constants[22])))
          {
            if ((isNotEqual(getSkillType().type, constants[31])) && (isNotEqual(getSkillType().type, constants[32])))
            {
              if ((isNotEqual(getSkillType().type, constants[25])) && (isNotEqual(getSkillType().type, constants[24])) && (isNotEqual(getSkillType().type, constants[27])) && (isNotEqual(getSkillType().type, constants[8])))
              {
                if (sameValue(getSkillType().type, constants[42])) {
                  animFrame2 = constants[43];
                } else if (sameValue(getSkillType().type, constants[26])) {
                  animFrame2 = constants[18];
                } else if (sameValue(getSkillType().type, constants[6]))
                  animFrame2 = constants[9];
              }
              else
                animFrame2 = constants[45];
            }
            else {
              animFrame2 = constants[44]; } } else { animFrame2 = constants[46]; }
        }
        else {
          animFrame2 = constants[13];
        }
      }
      else {
        animFrame2 = constants[13];
      }
      // The reaction below runs once each time the timer runs out.
      actionTimer -= constants[0];
      if (isPositive(actionTimer)) {
        if ((isNonZero(animations[level].canMove)) && (isGreater(posX, targetX - animations[level].range)));
      }
      else {
        if ((isNotNull(attacker)) && !isZero(finished ? 1 : 0) || !isNonZero(count))
        {
          state = constants[0];
          animCounter = attacker.direction << constants[13];
          cursor = constants[112];
          animTimer = constants[1];
        }
        else {
          state = constants[18];
          if (isNotNull(attacker))
          {
            direction2 = (-attacker.direction);
            // When the attacker is horizontally close, the state becomes constants[2] instead of
            // constants[18].
            if (isLess(MathUtil.abs(posX - attacker.posX), constants[47])) {
              state = constants[2];
            }
          }
          // The chained assignment resets all four counters to the same value.
          animCounter = (animTimer = (cursor = (actionTimer = constants[1])));
        }


        // The attacker is dropped so the same hit is not handled twice.
        attacker = null;
      }
    }
  }
}
