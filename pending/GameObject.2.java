import javax.microedition.lcdui.Image;

/**
 * Placed object with a position, a movement target, per-level animation and lookup tables.
 */
public final class GameObject extends BaseEntity {

	public static int integerDistance(int x1, int y1, int x2, int y2)
	{	
		// Use only integers to calculate distance (integer square root by Newton's method)
		int dif = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

		// Identical points give 0 here. Returning early keeps dif positive for the division in the
		// loop.
		if(dif <= 0)
			return 0;

		// The first estimate is about half of dif. For dif = 25 it is 13. For dif = 1 or 2 it is
		// 1, so res is never zero and res << 1 never divides by zero.
		int res = (dif + 1)/2;
		int last;
		do
		{
			last = res;
			// Newton step for the square root of dif, written as res/2 + dif/(2*res). For dif = 25
			// the estimates go 13, 6, 5. The loop stops once two estimates differ by at most 1, so
			// the result can be one off from the exact root.
			res = res/2 + dif/(res << 1);
		}
		while (Math.abs(last - res) > 1);


		return res;
	}
	private int counter = 1;
	private ObjectList itemList = new ObjectList();
	private Owner hitbox;
	private int animTimer, animCounter, animFrame = 0, animRow;
	public int state;
	private static byte[][] animTable;
	private Background background;
	private long lastTickMillis = 0;
	public int energy, barWidth;
	public Background outputBuffer;
	public static Animation[] animations; // Animations shared by all objects, indexed by level
	public int level, posX, posY, frameCount, targetX, targetY, direction;
	public int count;
	public boolean active, activeG, waiting = false, locked, hasFlagR = true, flipped, active2, enabledX;
	private boolean activeBC;
	public short cycle, layer, collisionMask;
	public static ObjectList registry;
	private static Marker handler;
	private byte currentFrame = -1;
	private int seq;
	private int delay = 0;

	public GameObject(short cycle, boolean activeG, boolean locked, boolean enabledX, boolean flipped, boolean active2, int level, int frameCount,
			int count, int layer, int direction, short posX, short posY, byte state, byte collisionMask,
			boolean active, boolean activeBC)
	{
		byte[] lineSegs = new byte[2];
		lineSegs[0] = -1;
		lineSegs[1] = 1;
		this.activeG = activeG;
		this.locked = locked;
		this.enabledX = enabledX;
		this.flipped = flipped;
		this.active2 = active2;
		this.frameCount = frameCount;
		this.cycle = cycle;
		this.level = level;
		this.count = count;
		this.layer = (short) layer;
		this.posX = posX;
		// The target starts at the spawn position, so a new object has nowhere to move yet.
		targetX = posX;
		this.posY = posY;
		targetY = posY;

		// These levels always start in state 8
		if(level == 168 || level == 179 || level == 175 || level == 177 || level == 202)
		{
			this.state = 8;
		}
		else
		{
			this.state = state;
		}

		this.direction = direction;
		this.collisionMask = collisionMask;
		this.active = active;


		// Level 202 needs registry to be set before construction. Its Marker sits 100 above the
		// spawn point. Handler and Marker.nearest are static, so the most recently built level-202
		// object replaces any earlier one.
		if (level == 202)
		{
			handler = new Marker(targetX, targetY - 100);
			registry.addElement(handler);
			Marker.nearest = this;			
		}

		// Frames are not loaded yet for this level
		if(animations[level].frames == null)
		{
			// An empty array marks this level's frames as requested before loading starts. Later
			// objects of the same level then skip the reload. Requires animations[level] to exist.
			animations[level].frames = new Image[0];
			Game.getInstance().loadFrames(level);
		}

		// Seed is static, so every new object reseeds the shared value to something between 2000
		// and 3500.
		seed = Utils.randomRange(2000, 3500);
		this.activeBC = activeBC;
	}

	private static boolean equal(int a, int b)
	{
		return a == b;
	}

	private static boolean notNull(Object o)
	{
		return o != null;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	public final void setOwner(Owner owner)
	{
		this.hitbox = owner;
		animTimer = 0;
		animCounter = 0;
		// Taking an owner restarts the animation from row 1 in state 3.
		state = 3;
		animRow = 1;

	}

	// Colour (0xRRGGBB) chosen by frame count
	public final int getFlagCode()
	{
		// Zero and negative frame counts give the same red as counts of 4 or more.
		if(frameCount <= 1) return 0xFF0000;
		else if(frameCount == 2) return 0x0080FF;
		else if(frameCount == 3) return 0x719563;
		else return 0xFF0000;
	}	

	public static GameObject findByType(int type)
	{
		// Scans from the end, so the most recently added match wins. Matches on cycle, not level;
		// null entries are skipped.
		int i = World.objects.size() - 1;

		while (i >= 0)
		{
			GameObject m = (GameObject)World.objects.elementAt(i);
			if ((m != null) && (m.cycle == type)) return m;
			i --;
		}
                return null;
	}

	// Cyclic lookup in the table of this object's level; 0 when there is none
	private int readTableA(int index)
	{
            // Tables start at level 168. A negative index, a level with no table, or an empty row
            // all raise an exception and yield 0.
            try { return byteTablesA[level - 168][index % byteTablesA[level - 168].length]; }
            catch(Exception e) { return 0; }
	}
	
	private int readTableB(int index)
	{
            // Same lookup as readTableA, but over animTable.
            try { return animTable[level - 168][index % animTable[level - 168].length]; }
            catch(Exception e) { return 0; }
	}

	public final void setBackground(Background background)
	{
		this.background = background;
	}

	private static byte[][] byteTablesA;

	private static int[] constants;
	private static long seed;

	// Numeric constants used throughout the class
	private static void initConstants() {
constants = new int[175];
constants[0] = 1;
constants[1] = 0;
constants[2] = 2;
constants[3] = -1;
constants[4] = 168;
constants[5] = 179;
constants[6] = 175;
constants[7] = 177;
constants[8] = 202;
constants[9] = 8;
constants[10] = 100;
constants[11] = 2000;
constants[12] = 3500;
constants[13] = 3;
constants[14] = 98;
constants[15] = 99;
constants[16] = 72;
constants[17] = 9;
constants[18] = 5;
constants[19] = 209;
constants[20] = 210;
constants[21] = 176;
constants[22] = 180;
constants[23] = 191;
constants[24] = 178;
constants[25] = 181;
constants[26] = 183;
constants[27] = 185;
constants[28] = 188;
constants[29] = 192;
constants[30] = 194;
constants[31] = 173;
constants[32] = 184;
constants[33] = 170;
constants[34] = 195;
constants[35] = 196;
constants[36] = 197;
constants[37] = 186;
constants[38] = 189;
constants[39] = 190;
constants[40] = 187;
constants[41] = 193;
constants[42] = 174;
constants[43] = 10;
constants[44] = 6;
constants[45] = 4;
constants[46] = 7;
constants[47] = 24;
constants[48] = -4;
constants[49] = 16;
constants[50] = 101;
constants[51] = 48;
constants[52] = 20;
constants[53] = 15;
constants[54] = 12;
constants[55] = 166;
constants[56] = 167;
constants[57] = 142;
constants[58] = 108;
constants[59] = 114;
constants[60] = 79;
constants[61] = 115;
constants[62] = 81;
constants[63] = 40;
constants[64] = 116;
constants[65] = 86;
constants[66] = 88;
constants[67] = 87;
constants[68] = 138;
constants[69] = 89;
constants[70] = 90;
constants[71] = 139;
constants[72] = 91;
constants[73] = 140;
constants[74] = 161;
constants[75] = 141;
constants[76] = 162;
constants[77] = 144;
constants[78] = 163;
constants[79] = 160;
constants[80] = 123;
constants[81] = 164;
constants[82] = 165;
constants[83] = 125;
constants[84] = 198;
constants[85] = 143;
constants[86] = 199;
constants[87] = 200;
constants[88] = 201;
constants[89] = 203;
constants[90] = 159;
constants[91] = 156;
constants[92] = 204;
constants[93] = 112;
constants[94] = 109;
constants[95] = 122;
constants[96] = 84;
constants[97] = 83;
constants[98] = 30;
constants[99] = 124;
constants[100] = 92;
constants[101] = 149;
constants[102] = 153;
constants[103] = 126;
constants[104] = 121;
constants[105] = 110;
constants[106] = 104;
constants[107] = 169;
constants[108] = 171;
constants[109] = 172;
constants[110] = 182;
constants[111] = 13;
constants[112] = -5;
constants[113] = 236;
constants[114] = 205;
constants[115] = 206;
constants[116] = 207;
constants[117] = 208;
constants[118] = 219;
constants[119] = 457;
constants[120] = 458;
constants[121] = 459;
constants[122] = 0xFFFFFF;
constants[123] = 988;
constants[124] = 33;
constants[125] = 26;
constants[126] = 494;
constants[127] = 28;
constants[128] = 22;
constants[129] = 1082;
constants[130] = 1084;
constants[131] = 290;
constants[132] = 1000;
constants[133] = 999;
constants[134] = 998;
constants[135] = 1013;
constants[136] = 1014;
constants[137] = 1015;
constants[138] = 1016;
constants[139] = 11;
constants[140] = 14;
constants[141] = 0xFF0000;
constants[142] = 0x0080FF;
constants[143] = 0x719563;
constants[144] = 59;
constants[145] = 103;
constants[146] = 105;
constants[147] = 53;
constants[148] = 17;
constants[149] = 18;
constants[150] = 19;
constants[151] = 21;
constants[152] = 23;
constants[153] = 25;
constants[154] = 27;
constants[155] = 29;
constants[156] = 31;
constants[157] = 32;
constants[158] = 34;
constants[159] = 35;
constants[160] = 36;
constants[161] = 37;
constants[162] = 38;
constants[163] = 39;
constants[164] = 41;
constants[165] = 42;
constants[166] = 43;
constants[167] = 44;
constants[168] = 45;
constants[169] = 46;
constants[170] = 47;
constants[171] = 49;
constants[172] = 50;
constants[173] = 51;
constants[174] = 52;
	}
}
