/*
 * Supplies shared helpers for a game: whole-degree trigonometry from lookup tables, integer square
 * roots and distances, rectangle hit tests, random numbers, and text helpers for splitting,
 * replacing, grouping digits and showing a countdown. A static initializer fills a table of
 * integer constants that many methods read in place of literals, then builds the sine table from
 * it. cos, cosScaled and atan2 also need the cosine and tangent tables, which exist only after
 * initTables has been called. sin and cos fold any angle from 0 to 359 into the first quadrant of
 * the tables, while atan2 searches the tangent table instead. All state is static and shared by
 * every caller.
 */
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class GameUtil {
	/**
	 * Cosine of 0..90 degrees on the sine table's scale. It stays null until initTables copies
	 * sinTable into it in reverse, so cos and cosScaled throw a NullPointerException if called
	 * first.
	 */
	private static short[] cosTable = null;
	/**
	 * Tangent of each whole degree 0..90 times 1024, built by initTables and searched in order by
	 * atan2. The 90 slot holds Integer.MAX_VALUE because its cosine is zero.
	 */
	private static int[] tanTable = null;
	// sine of 0..90 degrees, scaled by 1024
	private static short[] sinTable;
	/**
	 * One generator shared by randomInRange and randomBelow, seeded once when the class loads.
	 */
	private static Random random = new Random();
	/**
	 * This null initializer runs before the static block at the end of the class, and the array
	 * that initConstants builds survives only because of that order; a static block placed above
	 * this line would have its table overwritten with null.
	 */
	private static int[] constants = null;

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Cosine times 1024 of a whole-degree angle, valid for angles from -360 to 719 and only after
	 * initTables.
	 */
	public static final int cos(int angle) {
		int normalized = normalizeAngle(angle);
		// Folds the angle by quadrant, with constants[2], [5], [6] and [7] holding 90, 180, 270
		// and 360: cos(100) returns -cosTable[80], cos(200) returns -cosTable[20] and cos(300)
		// returns cosTable[60].
		if (isNonNegative(normalized) && (isLessThan(normalized, constants[2])))
			return cosTable[normalized];
		if ((isAtLeast(normalized, constants[2]))
				&& (isLessThan(normalized, constants[5])))
			return -cosTable[constants[5] - normalized];
		if ((isAtLeast(normalized, constants[5]))
				&& (isLessThan(normalized, constants[6])))
			return -cosTable[normalized - constants[5]];
		// The last quadrant mirrors the first, so at 270 this reads cosTable[90], which is zero.
		return cosTable[constants[7] - normalized];
	}

	/**
	 * Each entry is a fixed integer expression, so the array holds the same values on every run.
	 * Indexes 0, 1, 8 and 9 give the table size 91 and the numbers zero, one and two; 2, 5, 6 and
	 * 7 give the quarter, half, three-quarter and full turn; 4 gives the shift 10; 3 gives
	 * Integer.MAX_VALUE. The remaining entries feed the index and value pairs of sinTable.
	 */
	private static void initConstants() {
		constants = new int[179];
		constants[0] = 139 + 0 - 14 + 102 ^ 151 + 124 - 132 + 41;
		constants[1] = (0x17 ^ 0x4b) & ~(0x78 ^ 0x24);
		constants[2] = 149 + 77 - 192 + 188 ^ 22 + 46 - -23 + 41;
		constants[3] = -" ".length() & (~0 & 0x7fffffff);
		constants[4] = 9 ^ 3;
		constants[5] = 148 + 16 - 103 + 119;
		constants[6] = ~0x60b1 & 0x61bf;
		constants[7] = -(~0x251 & 0x7a57) & (~0x682 & 0x7fef);
		constants[8] = " ".length();
		constants[9] = "  ".length();
		constants[10] = 0xc1 ^ 0xb6 ^ (5 ^ 0x60);
		constants[11] = 0x2c ^ 0x70 ^ (0xf ^ 0x77);
		constants[12] = "   ".length();
		constants[13] = 8 ^ 0x3e;
		constants[14] = 0x65 ^ 0x61;
		constants[15] = 0xfd ^ 0xba;
		constants[16] = "   ".length() ^ (0x42 ^ 0x44);
		constants[17] = 0xdd ^ 0xba ^ (0x24 ^ 0x1a);
		constants[18] = 0xaa ^ 0xac;
		constants[19] = 157 + 174 - 245 + 131 ^ 163 + 129 - 207 + 93;
		constants[20] = 106 + 108 - 60 + 32 ^ 141 + 166 - 170 + 52;
		constants[21] = 16 + 61 - 43 + 199 ^ 128 + 128 - 175 + 67;
		constants[22] = 0xa8 ^ 0xa0;
		constants[23] = (0x5f ^ 0x59) + (19 + 67 - -36 + 16)
				- (0x39 ^ 0x7f) + (0xd3 ^ 0x96);
		constants[24] = 0x3f ^ 0x4a ^ (0xea ^ 0x96);
		constants[25] = 4 + 39 - -14 + 103;
		constants[26] = 83 + 20 - 71 + 146;
		constants[27] = 111 + 48 - 77 + 62 ^ 13 + 53 - -49 + 40;
		constants[28] = 76 + 12 - -28 + 26 + (0x82 ^ 0x92) - -(0xaf ^ 0x8c)
				+ "  ".length();
		constants[29] = 0x69 ^ 0x3f ^ (0xec ^ 0xb6);
		constants[30] = 71 + 41 - -71 + 30;
		constants[31] = 0x6e ^ 0x63;
		constants[32] = 69 + 169 - 66 + 58;
		constants[33] = 47 + 147 - 129 + 101 ^ 147 + 119 - 117 + 19;
		constants[34] = 205 + 179 - 191 + 55;
		constants[35] = 166 + 69 - 161 + 126 ^ 177 + 62 - 137 + 97;
		constants[36] = ~0xe26 & 0xf2f;
		constants[37] = 0xd4 ^ 0xc4;
		constants[38] = ~0x1420 & 0x153a;
		constants[39] = 0x42 ^ 0x1b ^ (0x41 ^ 9);
		constants[40] = ~0x3e54 & 0x3f7f;
		constants[41] = ~0x6882 & 0x69be;
		constants[42] = 0x48 ^ 0x5b;
		constants[43] = ~0x7e92 & 0x7fdf;
		constants[44] = 0x53 ^ 0x2e ^ (0xfd ^ 0x94);
		constants[45] = -(~0x441d & 0x74bf) & (~0x4000 & 0x71ff);
		constants[46] = 0xbb ^ 0xae;
		constants[47] = -(~0x276 & 0x2e77) & (~0x1080 & 0x3def);
		constants[48] = 0x48 ^ 0x7f ^ (0x6a ^ 0x4b);
		constants[49] = -(~0x182 & 0x77bb) & (~0x42 & 0x77fa);
		constants[50] = 128 + 58 - 180 + 124 ^ 140 + 40 - 134 + 103;
		constants[51] = ~0x302b & 0x31bb;
		constants[52] = 4 + 72 - -1 + 111 ^ 27 + 3 - -75 + 59;
		constants[53] = -(~0x1280 & 0x3e92) & (~0x1204 & 0x3fb5);
		constants[54] = 0x1f ^ 0x5b ^ (0x7f ^ 0x22);
		constants[55] = -(~0x20c0 & 0x72c7) & (~0x2048 & 0x73ff);
		constants[56] = 0x3f ^ 0x25;
		constants[57] = ~0x700a & 0x71cb;
		constants[58] = 0x7a ^ 0x61;
		constants[59] = ~0x80c & 0x9dd;
		constants[60] = 0xcc ^ 0x8f ^ (0x55 ^ 0xa);
		constants[61] = ~0x761a & 0x77fb;
		constants[62] = 0xff ^ 0xb5 ^ (0x4f ^ 0x18);
		constants[63] = ~0x5c02 & 0x5df2;
		constants[64] = 0x56 ^ 0x48;
		constants[65] = ~0x6510 & 0x6710;
		constants[66] = 0x7d ^ 0x1c ^ (0x1e ^ 0x60);
		constants[67] = ~0x1c80 & 0x1e8f;
		constants[68] = 0x93 ^ 0xb3;
		constants[69] = ~0x7580 & 0x779f;
		constants[70] = 0xae ^ 0x8f;
		constants[71] = -(~0x86 & 0x4c7) & (~0x2110 & 0x277e);
		constants[72] = 0x13 ^ 0x1f ^ (9 ^ 0x27);
		constants[73] = -(~0x28d0 & 0x79d3) & (~0xc80 & 0x5fbf);
		constants[74] = 0x7d ^ 0x5e;
		constants[75] = -(~0x222 & 0x7f33) & (~0x80 & 0x7fdb);
		constants[76] = ~0x24a1 & 0x26fb;
		constants[77] = 0xc3 ^ 0x9a ^ (0x2a ^ 0x56);
		constants[78] = ~0x7d07 & 0x7f6f;
		constants[79] = 0xbe ^ 0x98;
		constants[80] = ~0x2809 & 0x2a7f;
		constants[81] = 20 + 157 - 56 + 39 ^ 99 + 124 - 114 + 26;
		constants[82] = -(~0x89b & 0x69ff) & (~0x1410 & 0x77f7);
		constants[83] = 0xa ^ 0x41 ^ (8 ^ 0x6b);
		constants[84] = ~0x514d & 0x53df;
		constants[85] = 18 + 58 - -2 + 79 ^ 27 + 31 - -90 + 32;
		constants[86] = -(~0x528 & 0x1d3e) & (~0x2440 & 0x3ef5);
		constants[87] = 1 ^ 0x2b;
		constants[88] = -(~0x120 & 0x4d33) & (~0x3040 & 0x7eff);
		constants[89] = 12 + 141 - 138 + 163 ^ 104 + 152 - 216 + 113;
		constants[90] = ~0x4444 & 0x46fe;
		constants[91] = 0x70 ^ 0x5c;
		constants[92] = ~0x2c18 & 0x2edf;
		constants[93] = 0x6a ^ 0x47;
		constants[94] = ~0x180b & 0x1adf;
		constants[95] = 0x11 ^ 0x3f;
		constants[96] = -(~0x2aa & 0x77af) & (~0x81a & 0x7fff);
		constants[97] = 0xae ^ 0x81;
		constants[98] = ~0x1002 & 0x12ef;
		constants[99] = 0x45 ^ 0x75;
		constants[100] = -(~0x6298 & 0x739b) & (~0x4000 & 0x53fb);
		constants[101] = 0x54 ^ 0x65;
		constants[102] = ~0x48f0 & 0x4bf5;
		constants[103] = 0x1c ^ 0x2e;
		constants[104] = -(~0x2b3c & 0x7bff) & (~0x2805 & 0x7bd7);
		constants[105] = 0xb7 ^ 0x85 ^ " ".length();
		constants[106] = ~0x34e1 & 0x37fd;
		constants[107] = 0x27 ^ 0x13;
		constants[108] = ~0x2cd8 & 0x2fff;
		constants[109] = 0x2a ^ 0x4f ^ (0xf2 ^ 0xa2);
		constants[110] = -(~0x4f10 & 0x7fd1) & (~0x401 & 0x37f3);
		constants[111] = ~0x1c00 & 0x1f3c;
		constants[112] = 0x3f ^ 8;
		constants[113] = -(~0x418e & 0x799f) & (~0x480 & 0x3fd7);
		constants[114] = 143 + 95 - 157 + 107 ^ 115 + 79 - 170 + 108;
		constants[115] = ~0x5000 & 0x5351;
		constants[116] = 0xfc ^ 0xc5;
		constants[117] = -(~0x647a & 0x747f) & (~0 & 0x135f);
		constants[118] = 0x1d ^ 0x27;
		constants[119] = ~0x4c9b & 0x4fff;
		constants[120] = 0x83 ^ 0xb8;
		constants[121] = ~0x880 & 0xbee;
		constants[122] = 0xa5 ^ 0x99;
		constants[123] = ~0x1400 & 0x1777;
		constants[124] = 0x3f ^ 0x3a ^ (2 ^ 0x3a);
		constants[125] = ~0x7406 & 0x7786;
		constants[126] = 0x85 ^ 0xbb;
		constants[127] = ~0x4845 & 0x4bcd;
		constants[128] = 27 + 8 - -5 + 94 ^ 182 + 4 - 62 + 61;
		constants[129] = -(~0x5248 & 0x726f) & (~0x5c48 & 0x7ffe);
		constants[130] = 0x50 ^ 0xe ^ (0x74 ^ 0x6a);
		constants[131] = -(~0x2ac8 & 0x7eef) & (~0x2040 & 0x77fe);
		constants[132] = 86 + 182 - 115 + 55 ^ 40 + 84 - 73 + 94;
		constants[133] = -(~0x2c08 & 0x7c4f) & (~1 & 0x53e7);
		constants[134] = 9 + 47 - -161 + 35 ^ 127 + 69 - 9 + 3;
		constants[135] = -(~0x60a0 & 0x6cf1) & (~0x2008 & 0x2fff);
		constants[136] = 0xec ^ 0xaf;
		constants[137] = ~0x2c00 & 0x2faf;
		constants[138] = 0x77 ^ 0xe ^ (0x40 ^ 0x7d);
		constants[139] = -(~0x250c & 0x7d4f) & (~0x2000 & 0x7bf7);
		constants[140] = 0x57 ^ 0x74 ^ (0xed ^ 0x8b);
		constants[141] = ~0x803 & 0xbbf;
		constants[142] = 0xcf ^ 0x89;
		constants[143] = ~0x4c2c & 0x4fee;
		constants[144] = -(~0x1862 & 0x5c7a) & (~0x800 & 0x4fdf);
		constants[145] = 0x78 ^ 0x30;
		constants[146] = -(~0x4188 & 0x6dba) & (~0x4000 & 0x6fff);
		constants[147] = 0xf ^ 0x46;
		constants[148] = -(~0x4300 & 0x6f29) & (~0 & 0x2ffb);
		constants[149] = 0xf6 ^ 0xbc;
		constants[150] = ~0x5404 & 0x57dc;
		constants[151] = 0x31 ^ 0x7a;
		constants[152] = ~0x4c22 & 0x4fff;
		constants[153] = 0x2b ^ 0x67;
		constants[154] = -(~0x3082 & 0x7c9f) & (~0x3000 & 0x7ffe);
		constants[155] = 0x78 ^ 0x35;
		constants[156] = ~0x3808 & 0x3bee;
		constants[157] = 0xd7 ^ 0x99;
		constants[158] = ~0x1014 & 0x13fe;
		constants[159] = 0x45 ^ 0xa;
		constants[160] = -(~0x980 & 0x6d81) & (~0x1810 & 0x7ffd);
		constants[161] = 3 + 127 - -8 + 11 ^ 162 + 41 - 42 + 36;
		constants[162] = ~0x680e & 0x6bfe;
		constants[163] = 0xcd ^ 0x9c;
		constants[164] = -(~0x878 & 0x3c79) & (~0x80c & 0x3fff);
		constants[165] = "  ".length() ^ (0x56 ^ 6);
		constants[166] = ~0x7c00 & 0x7ff6;
		constants[167] = 0xe ^ 0x1f ^ (0xd3 ^ 0x91);
		constants[168] = -(~0x52ec & 0x7eef) & (~0x1000 & 0x3ffa);
		constants[169] = 0x1c ^ 0x6a ^ (0x79 ^ 0x5b);
		constants[170] = -(~0x4928 & 0x4d2d) & (~0x4800 & 0x4ffe);
		constants[171] = 19 + 108 - 2 + 79 ^ 105 + 32 - 57 + 73;
		constants[172] = ~0x1c02 & 0x1ffe;
		constants[173] = 0x3d ^ 4 ^ (0xcf ^ 0xa0);
		constants[174] = -(~0xd5 & 0x2cd7) & (~0 & 0x2fff);
		constants[175] = 148 + 145 - 268 + 225 ^ 56 + 74 - 84 + 127;
		constants[176] = ~0x7800 & 0x7bff;
		constants[177] = 23 + 150 - 39 + 21 ^ 109 + 77 - 185 + 194;
		constants[178] = -(~0x5a0d & 0x5bff) & (~0x2008 & 0x25f9);
	}

	/**
	 * Multiplies before shifting right by ten, so the result is scale times the sine with no
	 * fraction: a sine of about 512 at 30 degrees with scale 200 gives about 100. The arithmetic
	 * shift rounds negatives down, so -1536 >> 10 is -2, not -1.
	 */
	public static int sinScaled(int angle, int scale) {
		int normalized = normalizeAngle(angle);
		return sin(normalized) * scale >> constants[4];
	}

	/**
	 * min is inclusive and max is exclusive. max must exceed min, or Random.nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/**
	 * Shows the time left until startMillis plus durationMillis as the largest nonzero unit and
	 * the one below it, and returns an empty string once nothing is left.
	 */
	public static String formatTimeLeft(long startMillis, int durationMillis) {
		String text = "";
		long secondsLeft = startMillis + durationMillis - System.currentTimeMillis();
		// Truncating to whole seconds means that less than one second left counts as zero and
		// yields the empty string.
		secondsLeft /= 1000L;
		if (isNotPositive(compareLong(secondsLeft, 0L)))
			return "";
		long days = 0L;
		long hours = 0L;
		// minutes starts as the total count of minutes. Only the hour branch replaces it with a
		// remainder, and the minute branch relies on the total.
		long minutes = secondsLeft / 60L;
		long seconds = secondsLeft;
		// For example, 90061 seconds gives days 1 and hours 1 (3661 / 3600), shown as 1d01h. 3725
		// seconds gives hours 1 and minutes 2, shown as 1h02m.
		if (isNonNegative(compareLong(secondsLeft, 86400L))) {
			days = secondsLeft / 86400L;
			hours = secondsLeft % 86400L / 3600L;
		} else if (isNonNegative(compareLong(secondsLeft, 3600L))) {
			hours = secondsLeft / 3600L;
			minutes = secondsLeft % 3600L / 60L;
		} else if (isNonNegative(compareLong(secondsLeft, 60L)))
			seconds = secondsLeft % 60L;
		else
			seconds = secondsLeft;
		String formatted;
		// Days and hours drop the unit below them when it is zero (2d, 5h) and pad it to two
		// digits otherwise. Minutes always show seconds, so 120 seconds gives 2m00s.
		if (isPositive(compareLong(days, 0L))) {
			// Both sides of this test build the same text, so ten or more days print the same way
			// as fewer, for example 12d03h.
			if (isNonNegative(compareLong(days, 10L))) {
				if (isNegative(compareLong(hours, 1L)))
					formatted = (new StringBuffer()).append(days).append("d")
							.toString();
				else if (isNegative(compareLong(hours, 10L))) {
					formatted = (new StringBuffer()).append(days)
							.append("d0").append(hours).append("h").toString();
				} else {
					formatted = (new StringBuffer()).append(days)
							.append("d").append(hours).append("h").toString();
				}
			} else {
				if (isNonNegative(compareLong(days, 10L)))
					return text;
				if (isNegative(compareLong(hours, 1L)))
					formatted = (new StringBuffer()).append(days).append("d")
							.toString();
				else if (isNegative(compareLong(hours, 10L))) {
					formatted = (new StringBuffer()).append(days)
							.append("d0").append(hours).append("h").toString();
				} else {
					formatted = (new StringBuffer()).append(days)
							.append("d").append(hours).append("h").toString();
				}
			}
		} else if (isPositive(compareLong(hours, 0L))) {
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L)))
					formatted = (new StringBuffer()).append(hours).append("h")
							.toString();
				else if (isNegative(compareLong(minutes, 10L))) {
					formatted = (new StringBuffer()).append(hours)
							.append("h0").append(minutes).append("m").toString();
				} else {
					formatted = (new StringBuffer()).append(hours)
							.append("h").append(minutes).append("m").toString();
				}
			} else {
				if (isNonNegative(compareLong(hours, 10L)))
					return text;
				if (isNegative(compareLong(minutes, 1L)))
					formatted = (new StringBuffer()).append(hours).append("h")
							.toString();
				else if (isNegative(compareLong(minutes, 10L))) {
					formatted = (new StringBuffer()).append(hours)
							.append("h0").append(minutes).append("m").toString();
				} else {
					formatted = (new StringBuffer()).append(hours)
							.append("h").append(minutes).append("m").toString();
				}
			}
		} else if (isPositive(compareLong(minutes, 0L))) {
			// Ten or more minutes take this side. 125 seconds reaches the other side and prints
			// 2m05s.
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L)))
					formatted = (new StringBuffer()).append(minutes).append("m")
							.append(seconds).append("s").toString();
				else if (isNonNegative(compareLong(seconds, 10L)))
					return text;
				else {
					formatted = (new StringBuffer()).append(minutes)
							.append("m0").append(seconds).append("s").toString();
				}
			} else if (isNonNegative(compareLong(minutes, 10L)))
				return text;
			else if (isNonNegative(compareLong(seconds, 10L)))
				formatted = (new StringBuffer()).append(minutes).append("m")
						.append(seconds).append("s").toString();
			else if (isNonNegative(compareLong(seconds, 10L)))
				return text;
			else {
				formatted = (new StringBuffer()).append(minutes).append("m0")
						.append(seconds).append("s").toString();
			}
		} else if (isNegative(compareLong(seconds, 10L)))
			formatted = (new StringBuffer()).append("0").append(seconds)
					.append("s").toString();
		else
			formatted = (new StringBuffer()).append(seconds).append("s")
					.toString();
		text = formatted;
		return text;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLessThan(int value, int bound) {
		return value < bound;
	}

	/**
	 * Reduces a long comparison to -1, 0 or 1, so the int-based helpers can test it without
	 * narrowing a long that might not fit in an int.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	public final static int sin(int angle) {
		int normalized = normalizeAngle(angle);
		// Uses the same quadrant folding as cos, with sine symmetry: sin(120) reads sinTable[60],
		// sin(200) returns -sinTable[20] and sin(300) returns -sinTable[60]. It needs only the
		// sine table, which exists from class load.
		if (isNonNegative(normalized) && (isLessThan(normalized, constants[2])))
			return sinTable[normalized];
		if ((isAtLeast(normalized, constants[2]))
				&& (isLessThan(normalized, constants[5])))
			return sinTable[constants[5] - normalized];
		if ((isAtLeast(normalized, constants[5]))
				&& (isLessThan(normalized, constants[6])))
			return -sinTable[normalized - constants[5]];
		return -sinTable[constants[7] - normalized];
	}

	public static void resetPosition(ScaledGraphics graphics) {
		// Translates by the negation of the offsets the graphics object reports, then clips to the
		// full GameCanvas screen from the point (0, 0), since constants[1] is zero.
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
	}

	public static int randomBelow(int bound) {
		// bound must be positive, and the result lies in 0..bound-1.
		return random.nextInt(bound);
	}

	public static boolean isInRect(int x, int y, int rectX, int rectY,
			int width, int height) {
		// Uses a half-open test in which the left and top edges are inside and the right and
		// bottom edges are not: with rectX 10 and width 5, only x from 10 to 14 match.
		// constants[8] is one, so a match yields true.
		if ((isAtLeast(x, rectX)) && (isLessThan(x, rectX + width))
				&& (isAtLeast(y, rectY)) && (isLessThan(y, rectY + height)))
			return constants[8] != 0;
		return false;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	/**
	 * Each call cuts off the first piece and recurses on the rest with index plus one. The last
	 * call finds no separator, allocates an array sized for every piece, and each level stores its
	 * own piece on the way back. Starting at index 0, "a,b,,c" split on "," gives a, b, an empty
	 * string and c, and a trailing separator adds a final empty piece. The separator must not be
	 * empty, because an empty one is found at position 0 on every call. Recursion depth grows with
	 * the number of separators.
	 */
	public static String[] splitRecursive(String text, String separator, int index) {
		int position = text.indexOf(separator);
		String[] parts;
		if (isNonNegative(position)) {
			parts = splitRecursive(
					text.substring(position + separator.length()), separator, index
							+ constants[8]);
		} else {
			parts = new String[index + constants[8]];
			// Setting position to the text length makes the shared substring below take the whole
			// remaining text as the last piece.
			position = text.length();
		}
		parts[index] = text.substring(constants[1], position);
		return parts;
	}

	public static int abs(int value) {
		// Zero and negatives return -value. Integer.MIN_VALUE stays negative, because its negation
		// overflows.
		if (isPositive(value))
			return value;
		return -value;
	}

	/**
	 * Returns the angle in whole degrees, 0..359, of the vector (dx, dy), with dy on the sine
	 * axis. The ratio |dy| * 1024 / |dx| is matched against the tangent table, so initTables must
	 * have run.
	 */
	public static final int atan2(int dx, int dy) {
		if (isNonZero(dx)) {
			int ratio = Math.abs((dy << constants[4]) / dx);
			int angle;
			// Searches in order for the smallest angle in 0..90 whose tangent reaches the ratio,
			// which rounds up: a ratio above tan(30) and at most tan(31) gives 31. The 90 slot
			// holds Integer.MAX_VALUE, so the search stops there at the latest.
			for (angle = constants[1]; isAtMost(angle, constants[2]); angle++) {
				if (isAtLeast(tanTable[angle], ratio))
					break;
			}
			// no table entry reached the ratio
			if (!isAtMost(angle, constants[2]))
				angle = constants[1];
			// Applies the quadrant fixes. dx -3 with dy 4 gives 180 minus the table angle, both
			// negative adds 180, and dy negative with dx positive gives 360 minus it. dy 0 with dx
			// negative maps to 180.
			if ((isNonNegative(dy)) && (isNegative(dx)))
				angle = constants[5] - angle;
			if ((isNegative(dy)) && (isNegative(dx)))
				angle += 180;
			if ((isNegative(dy)) && (!isNegative(dx)))
				angle = constants[7] - angle;
			return angle;
		}
		// Vertical vectors skip the division. dy above zero gives 90, and dy of zero or below
		// gives 270, so atan2(0, 0) is 270.
		int result;
		if (isPositive(dy))
			result = constants[2];
		else
			result = constants[6];
		return result;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Must be called before cos, cosScaled or atan2. It reads sinTable, which the static block
	 * fills at class load, and a second call rebuilds equal tables.
	 */
	public static void initTables() {
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		for (int i = constants[1]; isAtMost(i, constants[2]); i++) {
			// cos(i) equals sin(90 - i), so the cosine table is the sine table reversed.
			cosTable[i] = sinTable[constants[2] - i];
			// Where the cosine is zero, as at 90, Integer.MAX_VALUE is stored instead. This avoids
			// a division by zero and gives the atan2 search its end marker.
			if (isZero(cosTable[i]))
				tanTable[i] = constants[3];
			else
				tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Returns the rounded Euclidean distance by running the integer Newton iteration of sqrt on
	 * the squared distance. From (0, 0) to (3, 4) the square is 25, the estimates run 13, 6, 5,
	 * and the loop stops at 5 because the last two differ by one.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		int squared;
		// Identical points return zero here, which also keeps the loop from dividing by zero.
		if (isNotPositive(squared = ((x1 - x2) * (x1 - x2) + (y1 - y2)
				* (y1 - y2))))
			return constants[1];
		// Points one apart: the refinement would take the estimate 1 to 0.
		if (squared == 1)
			return 1;
		int estimate = (squared + constants[8]) / constants[9];
		int previous;
		do {
			previous = estimate;
			// estimate / 2 + squared / (2 * estimate) is the Newton step for a square root, split
			// into two integer divisions.
			estimate = estimate / constants[9] + squared / (estimate << constants[8]);
		} while (!isAtMost(Math.abs(previous - estimate), constants[8]));
		return estimate;
	}

	/**
	 * Computes an integer square root by the same Newton step: 100 runs 50, 26, 14, 10, 10 and
	 * returns 10.
	 */
	public static int sqrt(int value) {
		if (isNotPositive(value))
			return constants[1];
		// This case is needed because from estimate 1 the step gives 0 + 1 / 2 = 0, which differs
		// by one and would be returned.
		if (value == 1)
			return 1;
		int estimate = (value + constants[8]) / constants[9];
		do {
			int next = estimate / constants[9] + value / (estimate << constants[8]);
			// Returns the newer estimate once the change is at most one, so 24 goes 12, 7, 4, 5
			// and yields 5.
			if (isAtMost(Math.abs(estimate - next), constants[8]))
				return next;
			estimate = next;
		} while (true);
	}

	/**
	 * Scales like sinScaled, including rounding negatives down. It needs initTables, because cos
	 * reads cosTable.
	 */
	public static int cosScaled(int angle, int scale) {
		int normalized = normalizeAngle(angle);
		return cos(normalized) * scale >> constants[4];
	}

	/**
	 * Wraps by at most one turn: -90 becomes 270 and 450 becomes 90. Only inputs from -360 to 719
	 * land in 0..359.
	 */
	public final static int normalizeAngle(int angle) {
		if (isAtLeast(angle, constants[7]))
			angle -= 360;
		if (isNegative(angle))
			angle += 360;
		return angle;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Each call returns a new Calendar set to the current time, in a fixed zone seven hours ahead
	 * of GMT with no daylight-saving changes.
	 */
	public static Calendar getCalendarGmt7() {
		return Calendar
				.getInstance(TimeZone.getTimeZone("GMT+7"));
	}

	private static boolean isAtMost(int value, int bound) {
		return value <= bound;
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	static {
		// initConstants must run first, because every index and value below comes from the
		// constant table. The pairs then fill sinTable, whose size is constants[0], that is 91
		// slots for 0 to 90 degrees.
		initConstants();
		sinTable = new short[constants[0]];
		sinTable[constants[1]] = (short) constants[1];
		sinTable[constants[8]] = (short) constants[10];
		sinTable[constants[9]] = (short) constants[11];
		sinTable[constants[12]] = (short) constants[13];
		sinTable[constants[14]] = (short) constants[15];
		sinTable[constants[16]] = (short) constants[17];
		sinTable[constants[18]] = (short) constants[19];
		sinTable[constants[20]] = (short) constants[21];
		sinTable[constants[22]] = (short) constants[23];
		sinTable[constants[24]] = (short) constants[25];
		sinTable[constants[4]] = (short) constants[26];
		sinTable[constants[27]] = (short) constants[28];
		sinTable[constants[29]] = (short) constants[30];
		sinTable[constants[31]] = (short) constants[32];
		sinTable[constants[33]] = (short) constants[34];
		sinTable[constants[35]] = (short) constants[36];
		sinTable[constants[37]] = (short) constants[38];
		sinTable[constants[39]] = (short) constants[40];
		sinTable[constants[10]] = (short) constants[41];
		sinTable[constants[42]] = (short) constants[43];
		sinTable[constants[44]] = (short) constants[45];
		sinTable[constants[46]] = (short) constants[47];
		sinTable[constants[48]] = (short) constants[49];
		sinTable[constants[50]] = (short) constants[51];
		sinTable[constants[52]] = (short) constants[53];
		sinTable[constants[54]] = (short) constants[55];
		sinTable[constants[56]] = (short) constants[57];
		sinTable[constants[58]] = (short) constants[59];
		sinTable[constants[60]] = (short) constants[61];
		sinTable[constants[62]] = (short) constants[63];
		sinTable[constants[64]] = (short) constants[65];
		sinTable[constants[66]] = (short) constants[67];
		sinTable[constants[68]] = (short) constants[69];
		sinTable[constants[70]] = (short) constants[71];
		sinTable[constants[72]] = (short) constants[73];
		sinTable[constants[74]] = (short) constants[75];
		sinTable[constants[11]] = (short) constants[76];
		sinTable[constants[77]] = (short) constants[78];
		sinTable[constants[79]] = (short) constants[80];
		sinTable[constants[81]] = (short) constants[82];
		sinTable[constants[83]] = (short) constants[84];
		sinTable[constants[85]] = (short) constants[86];
		sinTable[constants[87]] = (short) constants[88];
		sinTable[constants[89]] = (short) constants[90];
		sinTable[constants[91]] = (short) constants[92];
		sinTable[constants[93]] = (short) constants[94];
		sinTable[constants[95]] = (short) constants[96];
		sinTable[constants[97]] = (short) constants[98];
		sinTable[constants[99]] = (short) constants[100];
		sinTable[constants[101]] = (short) constants[102];
		sinTable[constants[103]] = (short) constants[104];
		sinTable[constants[105]] = (short) constants[106];
		sinTable[constants[107]] = (short) constants[108];
		sinTable[constants[109]] = (short) constants[110];
		sinTable[constants[13]] = (short) constants[111];
		sinTable[constants[112]] = (short) constants[113];
		sinTable[constants[114]] = (short) constants[115];
		sinTable[constants[116]] = (short) constants[117];
		sinTable[constants[118]] = (short) constants[119];
		sinTable[constants[120]] = (short) constants[121];
		sinTable[constants[122]] = (short) constants[123];
		sinTable[constants[124]] = (short) constants[125];
		sinTable[constants[126]] = (short) constants[127];
		sinTable[constants[128]] = (short) constants[129];
		sinTable[constants[130]] = (short) constants[131];
		sinTable[constants[132]] = (short) constants[133];
		sinTable[constants[134]] = (short) constants[135];
		sinTable[constants[136]] = (short) constants[137];
		sinTable[constants[138]] = (short) constants[139];
		sinTable[constants[140]] = (short) constants[141];
		sinTable[constants[142]] = (short) constants[143];
		sinTable[constants[15]] = (short) constants[144];
		sinTable[constants[145]] = (short) constants[146];
		sinTable[constants[147]] = (short) constants[148];
		sinTable[constants[149]] = (short) constants[150];
		sinTable[constants[151]] = (short) constants[152];
		sinTable[constants[153]] = (short) constants[154];
		sinTable[constants[155]] = (short) constants[156];
		sinTable[constants[157]] = (short) constants[158];
		sinTable[constants[159]] = (short) constants[160];
		sinTable[constants[161]] = (short) constants[162];
		sinTable[constants[163]] = (short) constants[164];
		sinTable[constants[165]] = (short) constants[166];
		sinTable[constants[167]] = (short) constants[168];
		sinTable[constants[169]] = (short) constants[170];
		sinTable[constants[171]] = (short) constants[172];
		sinTable[constants[173]] = (short) constants[174];
		sinTable[constants[175]] = (short) constants[176];
		// This entry reuses the value of the one above it, and the last two lines likewise share
		// one value.
		sinTable[constants[177]] = (short) constants[176];
		sinTable[constants[17]] = (short) constants[178];
		sinTable[constants[2]] = (short) constants[178];
	}

	/**
	 * Every occurrence of target in text is replaced by with.
	 */
	public static String replace(String text, String target, String with) {
		StringBuffer result = new StringBuffer();
		int start = 0;
		int position;
		// Scans left to right and resumes after each match, so matches never overlap: replacing
		// "aa" in "aaa" makes one replacement followed by the last a. target must be non-empty,
		// because an empty one is found at start every time and the loop never advances.
		while ((position = text.indexOf(target, start)) >= 0) {
			result.append(text.substring(start, position)).append(with);
			start = position + target.length();
		}
		// Appends the text after the last match, or the whole text when nothing matched.
		return result.append(text.substring(start)).toString();
	}

	/**
	 * A number in groups of three digits: "1500000" gives "1.500.000".
	 */
	public static String formatValue(String value) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			// Puts a dot before each position whose count of remaining characters is a multiple of
			// three. Every character counts, so a sign or decimal point is grouped like a digit:
			// "-123" becomes "-.123".
			if (i > 0 && (value.length() - i) % 3 == 0) {
				result.append('.');
			}
			result.append(value.charAt(i));
		}
		return result.toString();
	}
}
