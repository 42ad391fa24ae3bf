// On-screen direction pad and notice text
public final class VirtualPad
{

// knob x position
    private int knobX;

// pointer press x
    private int pressX;

// squared distance from the pad centre
    private int distanceSquared;

// vertical offset from the pad centre
    private int deltaY;

// last knob x inside the pad
    private int lastKnobX;

// drag angle
    private int angle;

// pad centre y
    private int padCenterY;

// whether the pad centre is fixed
    private boolean started;

// second notice line
    private static String secondLine;

// whether a notice is shown
    static boolean active;

// knob y position
    private int knobY;

// pad centre x
    private int padCenterX;

// notice text
    private static String currentText;

// horizontal offset from the pad centre
    private int deltaX;

// pointer press y
    private int pressY;

// last knob y inside the pad
    private int lastKnobY;

// configuration constants
    private static int[] flagConstants;

// whether the notice uses the icon layout
    public static boolean showIcon;

// distance from the pad centre
    private int distance;

// notice counter
    public static int mode;

// pad radius
    private int radius;

    static
    {
        // The table is filled once when the class is initialised, before any constructor or static
        // method here can read it; every other method indexes into it.
        VirtualPad.initConstants();
    }

    public VirtualPad()
    {
        // The radius sizes both the square used to test the pointer and the circle the knob is
        // clamped to; started begins false so the first press in the pad area fixes the centre.
        this.radius = VirtualPad.flagConstants[0];
        this.started = (VirtualPad.flagConstants[1] != 0);
    }

    // returns false when the last path points moved more than two in both axes
    private static boolean hasObstacle()
    {
        // When the actor's state equals entry 2, the scan is skipped and the method reports true,
        // which lets update go on to press a key.
        if (VirtualPad.isDifferent(Actor.getInstance().state, VirtualPad.flagConstants[2]))
        {
// scan the last path points backwards
            int index = VirtualPad.flagConstants[3];
            while (VirtualPad.isPositive(index))
            {
                try
                {
                    // Index counts down from entry 3 to 1, so the lowest point read is index 0.
                    // For points (0,0) then (5,1), only the x gap is large, so the pair passes and
                    // the scan continues.
                    if (VirtualPad.isAtMost(GameUtil.abs(GameCanvas.pathPoints[index].x - GameCanvas.pathPoints[index - 1].x), VirtualPad.flagConstants[3]) == false)
                    {
                        if (VirtualPad.isGreater(GameUtil.abs(GameCanvas.pathPoints[index].y - GameCanvas.pathPoints[index - 1].y), VirtualPad.flagConstants[3]))
                        {
                            return (VirtualPad.flagConstants[1] != 0);
                        }
                    }
                }
                catch (Exception ex)
                {
                    // Any exception here, such as a null point or an array shorter than the scan
                    // start, is printed and gives the same result as a finished scan.
                    ex.printStackTrace();
                    return (VirtualPad.flagConstants[4] != 0);
                }

                index--;
            }
        }

        return (VirtualPad.flagConstants[4] != 0);
    }

// release all direction keys
    private static void resetDirectionKeys()
    {
        // Only keyPressed is cleared for the five direction slots; keyHold values set by an
        // earlier press are left as they are.
        GameCanvas.keyPressed[VirtualPad.flagConstants[4]] = (VirtualPad.flagConstants[1] != 0);
        GameCanvas.keyPressed[VirtualPad.flagConstants[3]] = (VirtualPad.flagConstants[1] != 0);
        GameCanvas.keyPressed[VirtualPad.flagConstants[2]] = (VirtualPad.flagConstants[1] != 0);
        GameCanvas.keyPressed[VirtualPad.flagConstants[5]] = (VirtualPad.flagConstants[1] != 0);
        GameCanvas.keyPressed[VirtualPad.flagConstants[6]] = (VirtualPad.flagConstants[1] != 0);
    }

    public static void showDefaultNotice()
    {
        // Entry 15 becomes the notice counter, and the icon layout is switched on whether or not
        // setNotice accepted the text; paintNotice then shows it only while mode stays at or below
        // entry 16.
        VirtualPad.setNotice(Texts.defaultNotice, null, VirtualPad.flagConstants[15]);
        VirtualPad.showIcon = (VirtualPad.flagConstants[4] != 0);
    }

    // helper method for null checks
    private static boolean isNotNull(final Object value)
    {
        return (value != null);
    }

    private static boolean isDifferent(final int x, final int y)
    {
        return (x != y);
    }

    private static boolean isPositive(final int value)
    {
        return (value > 0);
    }

    private static boolean isAtLeast(final int value, final int limit)
    {
        return (value >= limit);
    }

    private static boolean isAtMost(final int value, final int limit)
    {
        return (value <= limit);
    }

    public static void clearNotice()
    {
        // The text becomes an empty string rather than null, and in this class only setNotice sets
        // active true again, so nothing is painted until a non-null notice arrives.
        VirtualPad.currentText = "";
        VirtualPad.secondLine = null;
        VirtualPad.showIcon = (VirtualPad.flagConstants[1] != 0);
        VirtualPad.mode = VirtualPad.flagConstants[1];
        VirtualPad.active = (VirtualPad.flagConstants[1] != 0);
    }

    /**
     * showIcon is set even when text is null and setNotice ignored it.
     */
    public static void showNotice(final String text)
    {
        VirtualPad.setNotice(text, null, VirtualPad.flagConstants[15]);
        VirtualPad.showIcon = (VirtualPad.flagConstants[4] != 0);
    }

    private static boolean isNonZero(final int value)
    {
        return (value != 0);
    }

    private static boolean isZero(final int value)
    {
        return (value == 0);
    }

// turn pointer drags into direction key presses
    public final void update()
    {
        // The pad is driven only while the pointer is down and not yet released; any other frame,
        // including the release frame, takes the else branch that recentres the pad and releases
        // the keys.
        if (VirtualPad.isNonZero(GameCanvas.pointerDown ? 1 : 0) && VirtualPad.isZero(GameCanvas.pointerReleased ? 1 : 0))
        {
            // The press position, not the current pointer, decides whether the pad applies, so a
            // drag that began in the pad area keeps steering after the pointer leaves it. A press
            // outside that area changes nothing.
            this.pressX = GameCanvas.pressX;
            this.pressY = GameCanvas.pressY;
// only presses in the lower left part of the screen drive the pad
            if (VirtualPad.isAtMost(this.pressX, (GameCanvas.screenWidth >> VirtualPad.flagConstants[4]) - VirtualPad.flagConstants[7])
                && VirtualPad.isAtLeast(this.pressY, GameCanvas.screenHeight >> VirtualPad.flagConstants[4]))
            {
                // On the first frame of a press, the centre and the knob are placed at the press
                // point; later frames of the same press keep that centre because started is set
                // true just after.
                if (VirtualPad.isZero(this.started ? 1 : 0))
                {
                    this.padCenterX = this.knobX = this.pressX;
                    this.padCenterY = this.knobY = this.pressY;
                }
                this.started = (VirtualPad.flagConstants[4] != 0);
                // Offsets run from the fixed centre to the current pointer; for an offset of (30,
                // 40), distanceSquared is 2500 and distance is 50.
                this.deltaX = GameCanvas.pointerX - this.padCenterX;
                this.deltaY = GameCanvas.pointerY - this.padCenterY;
                this.distanceSquared = this.deltaX * this.deltaX + this.deltaY * this.deltaY;
                this.distance = GameUtil.sqrt(this.distanceSquared);
                // Movement no larger than entry 5 on both axes is a dead zone: nothing below runs,
                // so the knob, the stored angle and the pressed keys all stay as they were.
                if (!VirtualPad.isAtMost(Math.abs(this.deltaX), VirtualPad.flagConstants[5]) || VirtualPad.isGreater(Math.abs(this.deltaY), VirtualPad.flagConstants[5]))
                {
                    this.angle = GameUtil.atan2(this.deltaX, this.deltaY);
                    // If the pointer is outside the square of side twice the radius around the
                    // centre, the knob is pulled back onto the radius along the drag line; inside
                    // the square it simply follows the pointer.
                    if (VirtualPad.isZero(GameCanvas.isPointerIn(this.padCenterX - this.radius, this.padCenterY - this.radius,
                                                                     this.radius << VirtualPad.flagConstants[4], this.radius << VirtualPad.flagConstants[4]) ? 1 : 0))
                    {
                        // A zero distance would divide by zero, so the knob falls back to its last
                        // accepted position.
                        if (VirtualPad.isNonZero(this.distance))
                        {
// clamp the knob to the pad radius
                            this.knobY = this.deltaY * this.radius / this.distance;
                            // Integer division truncates toward zero: with offset (30, 40),
                            // distance 50 and radius r, the knob sits 30r/50 and 40r/50 from the
                            // centre, each rounded toward zero.
                            this.knobX = this.deltaX * this.radius / this.distance;
                            this.knobX += this.padCenterX;
                            this.knobY += this.padCenterY;
                            // A clamped point that isInRect rejects is replaced by the last
                            // accepted position, which is (0, 0) until a first clamp is accepted;
                            // an accepted point is stored for later fallbacks.
                            if (VirtualPad.isZero(GameUtil.isInRect(this.knobX, this.knobY,
                                                                   this.padCenterX - this.radius, this.padCenterY - this.radius,
                                                                   this.radius << VirtualPad.flagConstants[4], this.radius << VirtualPad.flagConstants[4]) ? 1 : 0))
                            {
                                this.knobX = this.lastKnobX;
                                this.knobY = this.lastKnobY;
                            }
                            else
                            {
                                this.lastKnobX = this.knobX;
                                this.lastKnobY = this.knobY;
                            }
                        }
                        else
                        {
                            this.knobX = this.lastKnobX;
                            this.knobY = this.lastKnobY;
                        }
                    }
                    else
                    {
                        this.knobX = GameCanvas.pointerX;
                        this.knobY = GameCanvas.pointerY;
                    }
                    // All direction keys are released before one is chosen, so a drag that crosses
                    // into another range switches keys instead of adding one.
                    VirtualPad.resetDirectionKeys();
                    // When hasObstacle reports false, the frame ends with every direction key
                    // released and none pressed.
                    if (VirtualPad.isZero(VirtualPad.hasObstacle() ? 1 : 0))
                    {
                        VirtualPad.resetDirectionKeys();
                        return;
                    }
// press the key that matches the drag angle
                    if (VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[8]) && !VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[9])
                        || VirtualPad.isPositive(this.angle) && VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[10]))
                    {
                        // The first test joins two ranges with OR: above entry 9 up to entry 8, or
                        // above zero up to entry 10. Each match presses one key in both keyPressed
                        // and keyHold, resets idleTime to entry 1 and returns, so at most one
                        // direction key is pressed per frame.
                        GameCanvas.idleTime = VirtualPad.flagConstants[1];
                        GameCanvas.keyPressed[VirtualPad.flagConstants[6]] = (VirtualPad.flagConstants[4] != 0);
                        GameCanvas.keyHold[VirtualPad.flagConstants[6]] = (VirtualPad.flagConstants[4] != 0);
                        return;
                    }
                    // Each remaining test accepts angles above its lower bound and up to its upper
                    // one, and each lower bound is the upper bound of the next test, so
                    // neighbouring ranges share no angle.
                    if (VirtualPad.isGreater(this.angle, VirtualPad.flagConstants[11]) && VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[9]))
                    {
                        GameCanvas.idleTime = VirtualPad.flagConstants[1];
                        GameCanvas.keyPressed[VirtualPad.flagConstants[2]] = (VirtualPad.flagConstants[4] != 0);
                        GameCanvas.keyHold[VirtualPad.flagConstants[2]] = (VirtualPad.flagConstants[4] != 0);
                        return;
                    }
                    if (VirtualPad.isGreater(this.angle, VirtualPad.flagConstants[12]) && VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[11]))
                    {
                        GameCanvas.idleTime = VirtualPad.flagConstants[1];
                        GameCanvas.keyPressed[VirtualPad.flagConstants[3]] = (VirtualPad.flagConstants[4] != 0);
                        GameCanvas.keyHold[VirtualPad.flagConstants[3]] = (VirtualPad.flagConstants[4] != 0);
                        return;
                    }
                    if (VirtualPad.isGreater(this.angle, VirtualPad.flagConstants[13]) && VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[12]))
                    {
                        GameCanvas.idleTime = VirtualPad.flagConstants[1];
                        GameCanvas.keyPressed[VirtualPad.flagConstants[4]] = (VirtualPad.flagConstants[4] != 0);
                        GameCanvas.keyHold[VirtualPad.flagConstants[4]] = (VirtualPad.flagConstants[4] != 0);
                        return;
                    }
                    // This range starts above entry 10, the bound that ends the second half of the
                    // first test; an angle in no range leaves every direction key released.
                    if (VirtualPad.isGreater(this.angle, VirtualPad.flagConstants[10]) && VirtualPad.isAtMost(this.angle, VirtualPad.flagConstants[13]))
                    {
                        GameCanvas.idleTime = VirtualPad.flagConstants[1];
                        GameCanvas.keyPressed[VirtualPad.flagConstants[5]] = (VirtualPad.flagConstants[4] != 0);
                        GameCanvas.keyHold[VirtualPad.flagConstants[5]] = (VirtualPad.flagConstants[4] != 0);
                        return;
                    }
                }
            }
        }
        else
        {
// move the pad back to its resting place
            this.padCenterX = this.knobX = VirtualPad.flagConstants[14];
            // The pad rests entry 14 in from the left and bottom edges; clearing started lets the
            // next press choose a fresh centre.
            this.padCenterY = this.knobY = GameCanvas.screenHeight - VirtualPad.flagConstants[14];
            this.started = (VirtualPad.flagConstants[1] != 0);
            VirtualPad.resetDirectionKeys();
        }
    }

// initialize configuration constants
    private static void initConstants()
    {
        // Entries 2 to 6 serve as the direction key slots, some also as counts or limits; 8 to 13
        // bound the angle ranges, 14 is the resting inset, 15 and 16 are notice counters, and 17
        // to 25 place the notice box and text.
        VirtualPad.flagConstants = new int[26];
        VirtualPad.flagConstants[0] = 1 ^ 0x1d;
        VirtualPad.flagConstants[1] = (0x34 ^ 0x38 ^ (1 ^ 0x3e)) & (0x38 ^ 0x40 ^ (0x21 ^ 0x6a) ^ -" ".length());
        VirtualPad.flagConstants[2] = "   ".length();
        VirtualPad.flagConstants[3] = "  ".length();
        VirtualPad.flagConstants[4] = " ".length();
        VirtualPad.flagConstants[5] = 71 + 8 - 18 + 116 ^ 142 + 25 - 124 + 138;
        VirtualPad.flagConstants[6] = 0x6f ^ 0x79 ^ (0x89 ^ 0x99);
        VirtualPad.flagConstants[7] = 0xc4 ^ 0xa0;
        VirtualPad.flagConstants[8] = -(~0x1000 & 0x5c87) & (~0 & 0x4dee);
        VirtualPad.flagConstants[9] = ~0x883 & 0x9d7;
        VirtualPad.flagConstants[10] = 0xc2 ^ 0x8e ^ (0x25 ^ 0x33);
        VirtualPad.flagConstants[11] = ~0x7e50 & 0x7f72;
        VirtualPad.flagConstants[12] = 114 + 41 - -59 + 12 + (140 + 23 - 63 + 42) - (~0x4600 & 0x475f) + (76 + 95 - 80 + 142);
        VirtualPad.flagConstants[13] = 59 + 111 - 68 + 61 + (53 + 106 - 59 + 30) - (136 + 89 - 184 + 104) + (0x54 ^ 0x60);
        VirtualPad.flagConstants[14] = 0x61 ^ 0x18 ^ (0x44 ^ 0xf);
        VirtualPad.flagConstants[15] = ~0x6865 & 0x7bed;
        VirtualPad.flagConstants[16] = ~0x6c80 & 0x7ffe;
        VirtualPad.flagConstants[17] = 0xd4 ^ 0x94;
        VirtualPad.flagConstants[18] = 165 + 143 - 239 + 118 ^ 23 + 39 - 51 + 166;
        VirtualPad.flagConstants[19] = 17 + 44 - -28 + 39;
        VirtualPad.flagConstants[20] = 0x52 ^ 0x7a;
        VirtualPad.flagConstants[21] = 0x84 ^ 0xb5 ^ (0x2d ^ 2);
        VirtualPad.flagConstants[22] = 0x88 ^ 0x8d;
        VirtualPad.flagConstants[23] = 0x13 ^ 4;
        VirtualPad.flagConstants[24] = 0x43 ^ 0x51 ^ (0x11 ^ 8) & ~(0x4e ^ 0x57);
        VirtualPad.flagConstants[25] = 83 + 155 - 129 + 47 ^ 140 + 137 - 210 + 121;
    }

    /**
     * Null text is ignored entirely, leaving the previous notice, second line and counter in
     * place; any other text, even an empty one, activates the notice.
     */
    public static void setNotice(final String text, final String line, final int counter)
    {
        if (VirtualPad.isNotNull(text))
        {
            VirtualPad.active = (VirtualPad.flagConstants[4] != 0);
            VirtualPad.currentText = text;
            VirtualPad.secondLine = line;
            VirtualPad.mode = counter;
        }
    }

// draw the notice box
    public static void paintNotice(final ScaledGraphics g)
    {
        String text = VirtualPad.currentText;
        // A non-null GameScreen.noticeText overrides the stored notice text.
        if (VirtualPad.isNotNull(GameScreen.noticeText))
        {
            text = GameScreen.noticeText;
        }
        // All three must hold: the notice is active, the icon layout is off or mode is at most
        // entry 16, and the menu is closed. Only setNotice and clearNotice assign mode in this
        // class.
        if (VirtualPad.isNonZero(VirtualPad.active ? 1 : 0)
            && (!VirtualPad.isNonZero(VirtualPad.showIcon ? 1 : 0) || VirtualPad.isAtMost(VirtualPad.mode, VirtualPad.flagConstants[16]))
            && VirtualPad.isZero(GameScreen.menuOpen ? 1 : 0))
        {
            // The framed box is drawn at the same place for all three layouts that follow; only
            // its left edge moves, with centerX.
            FramePainter.drawFramedBox(GameCanvas.centerX - VirtualPad.flagConstants[17], VirtualPad.flagConstants[18], VirtualPad.flagConstants[19], VirtualPad.flagConstants[20], g);
            if (VirtualPad.isNonZero(VirtualPad.showIcon ? 1 : 0))
            {
                // The icon sits left of centre by half the text width plus entry 18, while the
                // text starts at centerX plus entry 22; the second line is not drawn in this
                // layout.
                GameCanvas.drawIcon(GameCanvas.centerX - Fonts.normal.getWidth(text) / VirtualPad.flagConstants[3] - VirtualPad.flagConstants[18], VirtualPad.flagConstants[21], g);
                Fonts.normal.drawString(g, text, GameCanvas.centerX + VirtualPad.flagConstants[22], VirtualPad.flagConstants[23], VirtualPad.flagConstants[3]);
                return;
            }
            if (VirtualPad.isNotNull(VirtualPad.secondLine))
            {
                // With a second line, the main text uses the normal font at entry 24 and the
                // second line the small font at entry 25, both passing entry 3 as the last
                // argument like the other layouts.
                Fonts.normal.drawString(g, text, GameCanvas.centerX, VirtualPad.flagConstants[24], VirtualPad.flagConstants[3]);
                Fonts.small.drawString(g, VirtualPad.secondLine, GameCanvas.centerX, VirtualPad.flagConstants[25], VirtualPad.flagConstants[3]);
                return;
            }
            Fonts.normal.drawString(g, text, GameCanvas.centerX, VirtualPad.flagConstants[23], VirtualPad.flagConstants[3]);
        }
    }

    private static boolean isGreater(final int value, final int limit)
    {
        return (value > limit);
    }

}
