/**
 * A container whose contents are held in a public array of BagSlot entries. Nothing in this class
 * fills, sizes or copies that array.
 */
public class BagContainer extends BaseContainer {

	/**
	 * Public and mutable, so every holder of this object shares the same array. It stays null
	 * until something assigns it.
	 */
	public BagSlot[] bagSlots;

	/**
	 * Shared by every instance. It is null until initValues runs, so an index lookup before then
	 * throws NullPointerException instead of reading 0.
	 */
	private static int[] constants;

	// Fills the table of integer constants used by this class.
	private static void initValues() {
		// The table holds exactly 342 slots, indices 0 to 341, and every index is assigned below
		// in ascending order. A new entry needs a larger length here, or the store throws
		// ArrayIndexOutOfBoundsException at run time. Each call builds a fresh array and swaps it
		// in, so a reference to the old array taken earlier keeps the old contents.
		BagContainer.constants = new int[342];
		// Unary minus binds tighter than &, so the negated length is masked by the right-hand
		// group rather than the whole product being negated.
		BagContainer.constants[0] = ((0xD4 ^ 0xC6) ^ (0x43 ^ 0x7B))
				& ((0x30 ^ 0x66) ^ (0x4F ^ 0x33) ^ -" ".length());
		BagContainer.constants[1] = (0x5C ^ 0x58);
		// String.length() is a method call, so this entry is computed when the method runs rather
		// than folded by the compiler. " ".length() is 1, making this entry -1, and the two and
		// three space strings on the following lines give 2 and 3.
		BagContainer.constants[2] = -" ".length();
		BagContainer.constants[3] = " ".length();
		BagContainer.constants[4] = "  ".length();
		BagContainer.constants[5] = "   ".length();
		// Each parenthesised sum is evaluated as int before the XOR. At these magnitudes nothing
		// comes near int overflow, so the order of the additions does not matter.
		BagContainer.constants[6] = (76 + 125 - 53 + 10) ^ (100 + 14 - 0 + 20);
		BagContainer.constants[7] = ((0x9 ^ 0xC));
		BagContainer.constants[8] = (0xC6 ^ 0x91) ^ (0xD0 ^ 0x91);
		BagContainer.constants[9] = ((0x70 ^ 0x50));
		BagContainer.constants[10] = (0xD4 ^ 0xC1) ^ (0x56 ^ 0x48);
		BagContainer.constants[11] = (0 + 123 - 96 + 120) ^ (66 + 25 - 47 + 87);
		// Unlike the masked entries, this one is negated with no mask after it, so it stays
		// negative.
		BagContainer.constants[12] = -((0x67FF & ~0x40F0));
		// In this form the negation is applied first and the result is then ANDed with a positive
		// mask. Because every such mask has the sign bit clear, the stored value is never
		// negative. For example, -1 & 0xFFFFFF keeps only the low 24 bits, giving 16777215.
		BagContainer.constants[13] = -((0x79FF & ~0xB6))
				& ((0x7FFF & ~0x4));
		BagContainer.constants[14] = -((0x2DC7 & ~0xCC2))
				& ((0x67CD & ~0x4000));
		BagContainer.constants[15] = -((0x39FF & ~0x10B6))
				& ((0x6FFF & ~0x4005));
		// x & ~y clears y's bits from x. With a positive x the result is between 0 and x, and is
		// never negative.
		BagContainer.constants[16] = 0x6EFA & ~0x6830;
		// XOR of two operands that both fit in a byte also fits in a byte, so entries built only
		// this way fall in 0 to 255. Entries that negate such a group fall in -255 to 0.
		BagContainer.constants[17] = (0x65 ^ 0x6F);
		BagContainer.constants[18] = (0x6B ^ 0x78) ^ (0x25 ^ 0x30);
		BagContainer.constants[19] = ((0xC5 ^ 0xC2));
		BagContainer.constants[20] = (0x1F ^ 0x54) ^ (0xDB ^ 0x98);
		BagContainer.constants[21] = ((0x9B ^ 0x92));
		BagContainer.constants[22] = -((0x107F & ~0x68))
				& ((0x3FFF & ~0x2400));
		BagContainer.constants[23] = 0x2FFE & ~0x2414;
		BagContainer.constants[24] = -((0x5BDB & ~0x4BCA))
				& ((0x1BFB & ~0x0));
		BagContainer.constants[25] = -((0x363A & ~0x228))
				& ((0x3FFD & ~0x0));
		BagContainer.constants[26] = -((0x5A75 & ~0x1A64))
				& ((0x6BFF & ~0x2002));
		BagContainer.constants[27] = -((0x597E & ~0x196C))
				& ((0x4FFF & ~0x400));
		BagContainer.constants[28] = -((0x7B1F & ~0xB0E))
				& ((0x7FFF & ~0x400));
		BagContainer.constants[29] = 0x7BF5 & ~0x7005;
		BagContainer.constants[30] = ((117 + 101 - 187 + 111)) ^ ((133 + 43 - 113 + 104));
		BagContainer.constants[31] = (0x50 ^ 0x6D) ^ ((0x5C ^ 0x7C));
		BagContainer.constants[32] = ((0xFC ^ 0x98));
		BagContainer.constants[33] = (0x3A ^ 0x17) ^ ((0x50 ^ 0x41));
		BagContainer.constants[34] = (118 + 109 - 104 + 7) ^ (22 + 39 - -20 + 95);
		BagContainer.constants[35] = -((26 + 126 - 51 + 49) ^ (129 + 63 - 105 + 77));
		BagContainer.constants[36] = ((0x4F ^ 0x5B));
		BagContainer.constants[37] = (171 + 6 - 4 + 63);
		BagContainer.constants[38] = (0xD5 ^ 0xA8) ^ ((0x3C ^ 0x3B));
		BagContainer.constants[39] = (73 + 98 - 155 + 207) ^ (119 + 17 - 125 + 142);
		BagContainer.constants[40] = (154 + 112 - 221 + 121) ^ (85 + 155 - 157 + 101);
		BagContainer.constants[41] = ((0x15 ^ 0x58));
		BagContainer.constants[42] = (107 + 68 - 75 + 27) ^ ((0x84 ^ 0xB2));
		BagContainer.constants[43] = (0xCB ^ 0x96) ^ ((0x59 ^ 0x46));
		BagContainer.constants[44] = -((0xDEE & ~0x1E4))
				& ((0x5FFD & ~0x5200));
		BagContainer.constants[45] = -((0x3057 & ~0x12))
				& ((0x71FF & ~0x4000));
		BagContainer.constants[46] = -((0x3FD7 & ~0x2B05))
				& ((0x3EDD & ~0x2800));
		BagContainer.constants[47] = ((0x46 ^ 0x48));
		BagContainer.constants[48] = ((0x1B ^ 0xA));
		BagContainer.constants[49] = (78 + 145 - 162 + 101) ^ (83 + 154 - 157 + 96);
		BagContainer.constants[50] = ((0x87 ^ 0xC4));
		BagContainer.constants[51] = (0xC9 ^ 0x81);
		BagContainer.constants[52] = (0x61 ^ 0x3D) ^ (0x2B ^ 0x7B);
		BagContainer.constants[53] = ((0x2F ^ 0x22));
		BagContainer.constants[54] = -((80 + 6 - 76 + 133) ^ (68 + 113 - 73 + 25));
		BagContainer.constants[55] = -((0x65 ^ 0x6D));
		BagContainer.constants[56] = (0x83 ^ 0x96);
		BagContainer.constants[57] = ((0x72 ^ 0x7D));
		BagContainer.constants[58] = -((0x5A3B & ~0x820))
				& ((0x5BFF & ~0x800));
		BagContainer.constants[59] = (101 + 27 - 88 + 105) ^ (73 + 115 - 98 + 40);
		BagContainer.constants[60] = (0xE9 ^ 0xBA) ^ ((0x13 ^ 0x59));
		BagContainer.constants[61] = ((0xDF ^ 0x9F));
		BagContainer.constants[62] = (148 + 81 - 169 + 90);
		// Nested XOR groups are still limited to byte operands, so the 0 to 255 range holds for
		// this entry too.
		BagContainer.constants[63] = (0xD0 ^ 0xC2) ^ ((0x5D ^ 0x67));
		BagContainer.constants[64] = ((0x33 ^ 0x4B));
		BagContainer.constants[65] = (0x66 ^ 0x5A) ^ ((0xDB ^ 0x93));
		BagContainer.constants[66] = (0x79 ^ 0x6C) ^ ((0xF2 ^ 0x92));
		BagContainer.constants[67] = (147 + 132 - 128 + 56) ^ (141 + 139 - 97 + 2);
		BagContainer.constants[68] = ((0x6 ^ 0x11));
		BagContainer.constants[69] = "   ".length() ^ ((0x32 ^ 0x17));
		BagContainer.constants[70] = -((0x7F7A & ~0x2468))
				& ((0x7B77 & ~0x66));
		BagContainer.constants[71] = -((0x33EF & ~0x10C8))
				& ((0x7F66 & ~0x5440));
		BagContainer.constants[72] = -"   ".length();
		BagContainer.constants[73] = -"  ".length();
		BagContainer.constants[74] = -((0x23 ^ 0x26));
		BagContainer.constants[75] = ((0x11 ^ 0x39) ^ ((0x19 ^ 0x2A)));
		BagContainer.constants[76] = ((0xBA ^ 0x90));
		BagContainer.constants[77] = -((0x6DDD & ~0x60C8))
				& ((0x3F7F & ~0x3060));
		BagContainer.constants[78] = (0xF2 ^ 0x90);
		BagContainer.constants[79] = (128 + 62 - 80 + 57) ^ (98 + 62 - 137 + 173);
		BagContainer.constants[80] = (0xA0 ^ 0x81);
		BagContainer.constants[81] = (0x1 ^ 0x30);
		BagContainer.constants[82] = -((0x72F7 & ~0x3056))
				& ((0x6FF6 & ~0x2800));
		BagContainer.constants[83] = 0x5F7F & ~0x5A28;
		BagContainer.constants[84] = 0x177F & ~0x1227;
		BagContainer.constants[85] = -((0x3DA1 & ~0x3520))
				& ((0x7FFD & ~0x7224));
		BagContainer.constants[86] = -((0x6BE7 & ~0x4162))
				& ((0x6FFF & ~0x4021));
		BagContainer.constants[87] = ((0x3A ^ 0x20));
		// Here the mask is 24 bits wide rather than the 15 or 16 bits used by most neighbouring
		// entries. Code that assumes every table value fits in 16 bits would misread this entry.
		BagContainer.constants[88] = -" ".length()
				& ((0xFFFFFF & ~0x0));
		BagContainer.constants[89] = -((0x7FBA & ~0x4A38))
				& ((0x3DBF & ~0x10));
		BagContainer.constants[90] = -((0x31D7 & ~0x1C6))
				& ((0x3B7F & ~0x340));
		BagContainer.constants[91] = 0x2A39 & ~0x2209;
		BagContainer.constants[92] = -((0x5EF9 & ~0x58B0))
				& ((0x4FFB & ~0x4191));
		BagContainer.constants[93] = 0xA6F & ~0x24C;
		BagContainer.constants[94] = 0x2BA4 & ~0x2380;
		BagContainer.constants[95] = 0x8FD & ~0xD4;
		BagContainer.constants[96] = -((0x57EB & ~0x1568))
				& ((0x5ABF & ~0x1018));
		BagContainer.constants[97] = -((0x7C59 & ~0x2C00))
				& ((0x59FE & ~0x180));
		BagContainer.constants[98] = -((0x72D1 & ~0x7080))
				& ((0xE7F & ~0x408));
		BagContainer.constants[99] = -((0x7DB9 & ~0x2CA8))
				& ((0x5D7D & ~0x445));
		BagContainer.constants[100] = 0x5AF & ~0x40B;
		BagContainer.constants[101] = 0x67FB & ~0x6198;
		BagContainer.constants[102] = 0x666F & ~0x600B;
		BagContainer.constants[103] = -((0x5FF7 & ~0x764))
				& ((0x7FFF & ~0x2108));
		BagContainer.constants[104] = -((0x7D4D & ~0x354C))
				& ((0x4FFF & ~0x12));
		BagContainer.constants[105] = 0x57EE & ~0x5000;
		BagContainer.constants[106] = -((0x2F37 & ~0x736))
				& ((0x3FEF & ~0x1000));
		BagContainer.constants[107] = -((0x7A5F & ~0xA0C))
				& ((0x77FF & ~0x608));
		BagContainer.constants[108] = -((0x366D & ~0x2664))
				& ((0x7FFE & ~0x6982));
		BagContainer.constants[109] = 0x6F7 & ~0x82;
		BagContainer.constants[110] = 0x477F & ~0x4109;
		BagContainer.constants[111] = -((0x749D & ~0x4490))
				& ((0x77FF & ~0x4000));
		BagContainer.constants[112] = -((0x698E & ~0x184))
				& ((0x6FFF & ~0x2));
		BagContainer.constants[113] = 0x27F5 & ~0x2000;
		BagContainer.constants[114] = 0x29E7 & ~0x2841;
		BagContainer.constants[115] = 0x7FFF & ~0x7988;
		BagContainer.constants[116] = 0x1EFD & ~0x1885;
		BagContainer.constants[117] = 0x667D & ~0x6004;
		BagContainer.constants[118] = 0x6FFA & ~0x680A;
		BagContainer.constants[119] = 0x4FF1 & ~0x4800;
		BagContainer.constants[120] = 0xFF3 & ~0x801;
		// The left operand is wider than 16 bits, so clearing one bit still leaves a value above
		// 0xFFFF.
		BagContainer.constants[121] = 0x8BCB8B & ~0x4000;
		BagContainer.constants[122] = 0x71D7E3 & ~0x4280;
		BagContainer.constants[123] = 0x9BFF & ~0x1B00;
		// The right-hand mask here is 24 bits wide, so this entry can exceed the 16-bit range that
		// most masked entries stay within.
		BagContainer.constants[124] = -((0x7FCF & ~0x24CE))
				& ((0xFF7FD0 & ~0x24D0));
		BagContainer.constants[125] = -((0x7E41 & ~0x2400))
				& ((0x5FFF & ~0x100));
		BagContainer.constants[126] = 0x6DF4 & ~0x6934;
		BagContainer.constants[127] = 0x4ED1 & ~0x4A10;
		BagContainer.constants[128] = -((0x6F1F & ~0x241E))
				& ((0x7F5F & ~0x3002));
		BagContainer.constants[129] = 0x646E & ~0x6008;
		BagContainer.constants[130] = ((0x76 ^ 0x46) ^ ((0x5C ^ 0x36)));
		BagContainer.constants[131] = -((0x4EAB & ~0x46AA))
				& ((0x7DDF & ~0x7181));
		BagContainer.constants[132] = -((0x7DB9 & ~0x1428))
				& ((0x6FF3 & ~0x201));
		BagContainer.constants[133] = 0x1CF9 & ~0x1898;
		BagContainer.constants[134] = -((0x7719 & ~0x7400))
				& ((0xFFD & ~0x881));
		BagContainer.constants[135] = -((0x72D7 & ~0x1052))
				& ((0x6EF7 & ~0x810));
		BagContainer.constants[136] = -((0x7B3F & ~0x283A))
				& ((0x7FDF & ~0x2803));
		BagContainer.constants[137] = 0x56DD & ~0x5204;
		BagContainer.constants[138] = -((0x4A77 & ~0x851))
				& ((0x7F77 & ~0x3000));
		BagContainer.constants[139] = -((0x7FF3 & ~0x552))
				& ((0x7FFC & ~0x100));
		BagContainer.constants[140] = -((0x16 ^ 0x2A) ^ ((0xB6 ^ 0x8E)));
		BagContainer.constants[141] = -((36 + 140 - 79 + 49) ^ (28 + 146 - 151 + 126));
		BagContainer.constants[142] = -((0x6BFF & ~0x318))
				& ((0x7FEE & ~0x1000));
		BagContainer.constants[143] = -((0x63FB & ~0xAA))
				& ((0x7FDF & ~0x1480));
		BagContainer.constants[144] = -((0x767E & ~0x3452))
				& ((0x6EBB & ~0x2480));
		BagContainer.constants[145] = 0x7855 & ~0x7041;
		BagContainer.constants[146] = -((0x77FD & ~0x5614))
				& ((0x77FA & ~0x5202));
		BagContainer.constants[147] = ((0x10 ^ 0x20));
		BagContainer.constants[148] = 0x47AB & ~0x4300;
		BagContainer.constants[149] = 0x3DEE & ~0x3942;
		BagContainer.constants[150] = 0x6EF & ~0x40;
		BagContainer.constants[151] = 0x1FFF & ~0x1952;
		BagContainer.constants[152] = -((0x55F7 & ~0x4E5))
				& ((0x5FBF & ~0x800));
		BagContainer.constants[153] = -((0x3E73 & ~0x822))
				& ((0x7FFD & ~0x41A4));
		BagContainer.constants[154] = 0x6B2E & ~0x6326;
		BagContainer.constants[155] = 0x6A7F & ~0x6278;
		BagContainer.constants[156] = -((0x777F & ~0x6412))
				& ((0x1BFE & ~0x80));
		BagContainer.constants[157] = -((0x759D & ~0x2490))
				& ((0x791D & ~0x2000));
		BagContainer.constants[158] = 0x1DBF & ~0x15A9;
		BagContainer.constants[159] = 0x593F & ~0x512A;
		BagContainer.constants[160] = 0xA2A & ~0x228;
		BagContainer.constants[161] = 0x4F25 & ~0x4720;
		BagContainer.constants[162] = 0x7B5D & ~0x735C;
		BagContainer.constants[163] = 0x1A0C & ~0x1208;
		BagContainer.constants[164] = -((0x7EF7 & ~0x3832))
				& ((0x5EDF & ~0x1000));
		BagContainer.constants[165] = -((0x65F7 & ~0x136))
				& ((0x6EDE & ~0x200));
		BagContainer.constants[166] = 0xEBB & ~0x6A1;
		BagContainer.constants[167] = 0x487F & ~0x4060;
		BagContainer.constants[168] = 0x1DD3 & ~0x15D0;
		BagContainer.constants[169] = -((0x1869 & ~0x1068))
				& ((0xFFF & ~0x0));
		BagContainer.constants[170] = 0x18FF & ~0x10E2;
		BagContainer.constants[171] = -((0x5FEB & ~0x80A))
				& ((0x7FFE & ~0x2002));
		BagContainer.constants[172] = 0xD5D & ~0x544;
		BagContainer.constants[173] = 0x59DC & ~0x51C4;
		BagContainer.constants[174] = 0x2FFD & ~0x2949;
		BagContainer.constants[175] = -((0xDDB & ~0x4D8))
				& ((0xFB7 & ~0x0));
		BagContainer.constants[176] = 0x37B3 & ~0x3103;
		BagContainer.constants[177] = 0x3FB3 & ~0x3902;
		BagContainer.constants[178] = -((0x79EF & ~0x2806))
				& ((0x7BFF & ~0x2204));
		BagContainer.constants[179] = -((0x33BD & ~0x2034))
				& ((0x1F9F & ~0x400));
		BagContainer.constants[180] = 0x7B26 & ~0x7A04;
		BagContainer.constants[181] = ((0x32 ^ 8));
		BagContainer.constants[182] = (0xD1 ^ 0x87);
		BagContainer.constants[183] = (0xCE ^ 0xB8) ^ ((5 ^ 1));
		BagContainer.constants[184] = (0xCC ^ 0xA6) ^ ((0x56 ^ 0x47));
		BagContainer.constants[185] = -((0x1EBB & ~0x1230))
				& ((0x4FFB & ~0x4210));
		BagContainer.constants[186] = -((0x5BC7 & ~0x13C2))
				& ((0x7F7F & ~0x3600));
		BagContainer.constants[187] = -((0x786B & ~0x2002))
				& ((0x5DFF & ~0x402));
		BagContainer.constants[188] = -((0x3EEF & ~0x6E3))
				& ((0x39EF & ~0x0));
		BagContainer.constants[189] = -((0x7BFD & ~0x4B2C))
				& ((0x7AFE & ~0x4828));
		BagContainer.constants[190] = -((0x7DCA & ~0x400))
				& ((0x7FED & ~0x404));
		BagContainer.constants[191] = -((0x7FC3 & ~0x602))
				& ((0x7FFF & ~0x404));
		BagContainer.constants[192] = 0x4B3F & ~0x4815;
		BagContainer.constants[193] = -((0x7D8F & ~0x7186))
				& ((0xFDE & ~0x0));
		BagContainer.constants[194] = 0x3595 & ~0x3111;
		BagContainer.constants[195] = 0x3758 & ~0x3208;
		BagContainer.constants[196] = -((0x7A27 & ~0x1025))
				& ((0x6FF7 & ~0x20));
		BagContainer.constants[197] = 0x6FFF & ~0x6A10;
		BagContainer.constants[198] = -((176 + 132 - 287 + 178) ^ (177 + 122 - 136 + 30));
		BagContainer.constants[199] = (0xEF ^ 0x91) ^ ((0x35 ^ 0x66));
		BagContainer.constants[200] = -((0x13 ^ 0x1A));
		BagContainer.constants[201] = (0x45 ^ 0x20);
		// Mixed sums and differences of XOR groups can produce values outside 0 to 255, even
		// though each group on its own is within it.
		BagContainer.constants[202] = ((0xE ^ 0x52) + (0xDC ^ 0xB1) - (0x6E ^ 0x33) + (0x99 ^ 0x84));
		BagContainer.constants[203] = -((0x2B75 & ~0xB64))
				& ((0x317D & ~0x1000));
		BagContainer.constants[204] = 0xBC7 & ~0xA40;
		BagContainer.constants[205] = -((0x7E7B & ~0x4A38))
				& ((0x3FE3 & ~0xA00));
		BagContainer.constants[206] = -((0x7B ^ 0x70));
		BagContainer.constants[207] = -((0x1EEE & ~0x2C6))
				& ((0x7FFF & ~0x6200));
		BagContainer.constants[208] = 0x21FA & ~0x2000;
		BagContainer.constants[209] = -((0x3BD5 & ~0x1210))
				& ((0x3FDF & ~0x1408));
		BagContainer.constants[210] = 0x166F & ~0x1440;
		BagContainer.constants[211] = -((0x74CE & ~0xC))
				& ((0x7FFF & ~0x820));
		BagContainer.constants[212] = 0x53FA & ~0x5030;
		BagContainer.constants[213] = -((0x26 ^ 0x2A));
		BagContainer.constants[214] = 0x6D77 & ~0x6901;
		BagContainer.constants[215] = 0x356D & ~0x3029;
		BagContainer.constants[216] = -((0x36 ^ 0x39));
		BagContainer.constants[217] = 0x5FEF & ~0x5A20;
		BagContainer.constants[218] = -((0x7FE7 & ~0x35E6))
				& ((0x7FEF & ~0x300C));
		BagContainer.constants[219] = -((0x38EF & ~0x206C))
				& ((0x3FB6 & ~0x2020));
		BagContainer.constants[220] = 0x17AF & ~0x1081;
		BagContainer.constants[221] = -((0x31DF & ~0x21DE))
				& ((0x1FAF & ~0x808));
		BagContainer.constants[222] = -((0x7877 & ~0x2062))
				& ((0x5FF7 & ~0x20));
		BagContainer.constants[223] = -((0x62 ^ 0x6C));
		BagContainer.constants[224] = 0x6BCD & ~0x6388;
		BagContainer.constants[225] = 0x3F7A & ~0x371A;
		BagContainer.constants[226] = 0xBFE & ~0x2D8;
		BagContainer.constants[227] = 0x2DDD & ~0x2498;
		BagContainer.constants[228] = 0x6F9B & ~0x6600;
		BagContainer.constants[229] = (0x5E ^ 0x62) ^ ((0xEF ^ 0xB2));
		BagContainer.constants[230] = ((0x2E ^ 0x42)
				+ (0x23 ^ 0x14) - (68 + 52 - 76 + 85) + (0xDD ^ 0xBE));
		BagContainer.constants[231] = -((0x6BAF & ~0x122))
				& ((0x7FFF & ~0x1402));
		BagContainer.constants[232] = -((0x5D95 & ~0x980))
				& ((0x77FF & ~0x2260));
		BagContainer.constants[233] = -((0x7DFF & ~0x61D4))
				& ((0x1DFE & ~0x0));
		BagContainer.constants[234] = -((0x7F8A & ~0x188))
				& ((0x7FF7 & ~0x0));
		BagContainer.constants[235] = -((0x5DFD & ~0x939))
				& ((0x56FF & ~0x20));
		BagContainer.constants[236] = 0x4AAF & ~0x4884;
		BagContainer.constants[237] = 0x67BA & ~0x64A0;
		BagContainer.constants[238] = 0x7EE & ~0x428;
		BagContainer.constants[239] = -((0x3D99 & ~0x1C98))
				& ((0x2577 & ~0x4));
		BagContainer.constants[240] = 0x15FF & ~0x10C0;
		BagContainer.constants[241] = 0x5FD7 & ~0x5A10;
		BagContainer.constants[242] = -((0x4AA1 & ~0x80))
				& ((0x6FFF & ~0x2001));
		BagContainer.constants[243] = -((0x10F3 & ~0x3))
				& ((0x57FF & ~0x4000));
		BagContainer.constants[244] = -((0x3EDF & ~0x659))
				& ((0x7FFF & ~0x4050));
		BagContainer.constants[245] = 0x57AF & ~0x500C;
		BagContainer.constants[246] = -((0x31F7 & ~0x1B6))
				& ((0x7FFF & ~0x4800));
		BagContainer.constants[247] = 0x595F & ~0x5108;
		BagContainer.constants[248] = -((0x529F & ~0x4092))
				& ((0x3B7F & ~0x2052));
		BagContainer.constants[249] = 0x7F3B & ~0x7600;
		BagContainer.constants[250] = 0x6DBE & ~0x6426;
		BagContainer.constants[251] = (0x1B ^ 0x4B) + (0x31 ^ 0x5D) - (47 + 67 - 17 + 42) + (0x32 ^ 0x50);
		BagContainer.constants[252] = 0x65EF & ~0x6444;
		BagContainer.constants[253] = -((0x7AF3 & ~0x12B1))
				& ((0x7BFF & ~0x1210));
		BagContainer.constants[254] = 0x17FB & ~0x164A;
		BagContainer.constants[255] = -((0x7555 & ~0x551))
				& ((0x71BF & ~0x8));
		BagContainer.constants[256] = 0x7BB7 & ~0x7A00;
		BagContainer.constants[257] = 0x2DBE & ~0x2C04;
		BagContainer.constants[258] = (0x74 ^ 0x2F) + (0x73 ^ 0x19) - (0x6A ^ 0x34) + (0x82 ^ 0xAF);
		BagContainer.constants[259] = -((0x5B2B & ~0x222))
				& ((0x7FFF & ~0x2224));
		BagContainer.constants[260] = 0x2EF7 & ~0x2A22;
		BagContainer.constants[261] = -((0x4ABB & ~0x8A2))
				& ((0x46FF & ~0x0));
		BagContainer.constants[262] = -((0x3AFF & ~0x8EE))
				& ((0x3FFD & ~0x904));
		BagContainer.constants[263] = -((0x10BF & ~0x3C))
				& ((0x37DF & ~0x2240));
		BagContainer.constants[264] = 0xD1F & ~0x800;
		BagContainer.constants[265] = -((0x7B6D & ~0x7160))
				& ((0x1FAF & ~0x1080));
		BagContainer.constants[266] = 0x7F3D & ~0x7A1C;
		BagContainer.constants[267] = -((0x7DF7 & ~0x2DC0))
				& ((0x7FBE & ~0x2A00));
		BagContainer.constants[268] = 0x7FA & ~0x270;
		BagContainer.constants[269] = -((0x54D3 & ~0x492))
				& ((0x77EF & ~0x2221));
		BagContainer.constants[270] = 0x559B & ~0x500B;
		BagContainer.constants[271] = -((0x10 ^ 0x4F))
				& ((0x2FFF & ~0x2A00));
		BagContainer.constants[272] = 0x1F9F & ~0x1A00;
		BagContainer.constants[273] = -((0x787D & ~0x4024))
				& ((0x7FFF & ~0x4200));
		BagContainer.constants[274] = 0x17ED & ~0x1248;
		BagContainer.constants[275] = -((0x7FDF & ~0x7798))
				& ((0x2F7F & ~0x2108));
		BagContainer.constants[276] = 0x6F7 & ~0xC2;
		BagContainer.constants[277] = 0xEFF & ~0x8CC;
		BagContainer.constants[278] = -((0x39DF & ~0x5A))
				& ((0x3FBF & ~0x0));
		BagContainer.constants[279] = -((0x699B & ~0x81A))
				& ((0x7FFD & ~0x1840));
		BagContainer.constants[280] = 0x26FC & ~0x20B8;
		BagContainer.constants[281] = 0x77BF & ~0x7005;
		BagContainer.constants[282] = 0x67FF & ~0x6029;
		BagContainer.constants[283] = -((0x7DAF & ~0x80A))
				& ((0x7DF7 & ~0x2));
		BagContainer.constants[284] = -((0x76D5 & ~0x4C4))
				& ((0x7F7E & ~0x502));
		BagContainer.constants[285] = -((0x763F & ~0x5616))
				& ((0x79FB & ~0x5040));
		BagContainer.constants[286] = -((0x1F6F & ~0x1946))
				& ((0x5FFF & ~0x5000));
		BagContainer.constants[287] = 0x4FFD & ~0x4624;
		BagContainer.constants[288] = -((0x65D7 & ~0x45D6))
				& ((0x79DF & ~0x5004));
		BagContainer.constants[289] = 0x7DDD & ~0x7400;
		BagContainer.constants[290] = -((0x662F & ~0x600D))
				& ((0xFFF & ~0x0));
		BagContainer.constants[291] = 0x53FD & ~0x5254;
		BagContainer.constants[292] = -((0x49CD & ~0x84))
				& ((0x4FFF & ~0x20));
		BagContainer.constants[293] = 0x5F98 & ~0x5900;
		BagContainer.constants[294] = -((0x335F & ~0x21E))
				& ((0x37FB & ~0x22));
		BagContainer.constants[295] = -((0x3EC9 & ~0x26C8))
				& ((0x3E9F & ~0x2005));
		BagContainer.constants[296] = -((0x7BFD & ~0x3B8))
				& ((0x7FFF & ~0x120));
		BagContainer.constants[297] = 0x67EA & ~0x6640;
		BagContainer.constants[298] = 0x3FFF & ~0x396D;
		BagContainer.constants[299] = -((0x5A79 & ~0xA10))
				& ((0x5FFF & ~0x904));
		BagContainer.constants[300] = -((0x6D8B & ~0x2C81))
				& ((0x57FF & ~0x1062));
		BagContainer.constants[301] = -((0x36E3 & ~0x6A0))
				& ((0x77DF & ~0x4108));
		BagContainer.constants[302] = -((0x4B ^ 0x41))
				& ((0x579F & ~0x5100));
		BagContainer.constants[303] = 0x67BF & ~0x6132;
		BagContainer.constants[304] = -((0x6F ^ 0x7E))
				& ((0x16BF & ~0x1021));
		BagContainer.constants[305] = -((0x7BFD & ~0x2CC))
				& ((0x7FBF & ~0x0));
		BagContainer.constants[306] = -((0x7F6F & ~0x6F00))
				& ((0x5FFF & ~0x4901));
		BagContainer.constants[307] = 0x3FDB & ~0x394A;
		BagContainer.constants[308] = (0x86 ^ 0xA2);
		BagContainer.constants[309] = (0xE7 ^ 0x8C) ^ ((0xA9 ^ 0xAD));
		BagContainer.constants[310] = (91 + 64 - 32 + 16)
				+ (0x4E ^ 0x42) - (0x47 ^ 0x1C) + (0x22 ^ 0x49);
		BagContainer.constants[311] = ((0xA0 ^ 0xC0));
		BagContainer.constants[312] = (32 + 17 - -99 + 18);
		BagContainer.constants[313] = (38 + 89 - 101 + 145)
				+ (46 + 147 - 16 + 7) - (73 + 67 - 8 + 61) + (0x67 ^ 0x41);
		BagContainer.constants[314] = (0x2F ^ 0x35)
				+ (0x69 ^ 0x74) - (0xA7 ^ 0xB0) + (41 + 76 - -13 + 37);
		BagContainer.constants[315] = (59 + 58 - -74 + 7);
		BagContainer.constants[316] = (86 + 173 - 80 + 23);
		BagContainer.constants[317] = ((0x33 ^ 0x63));
		BagContainer.constants[318] = "  ".length() ^ ((0x1E ^ 0x74));
		BagContainer.constants[319] = -((0x2BF7 & ~0xA87))
				& ((0x65FF & ~0x4090));
		BagContainer.constants[320] = -((0x7DFF & ~0x5004))
				& ((0x6FFF & ~0x4005));
		BagContainer.constants[321] = (19 + 191 - 199 + 234) ^ (142 + 108 - 154 + 96);
		BagContainer.constants[322] = ((0xB4 ^ 0xC7));
		BagContainer.constants[323] = (90 + 99 - 158 + 162) ^ (38 + 19 - 33 + 124);
		BagContainer.constants[324] = (58 + 10 - 35 + 106);
		BagContainer.constants[325] = ((0xE6 ^ 0xBD));
		BagContainer.constants[326] = (59 + 77 - 24 + 32);
		BagContainer.constants[327] = ((0x2D ^ 6));
		BagContainer.constants[328] = 0x4FA1 & ~0x4001;
		BagContainer.constants[329] = 0x17DC & ~0x1200;
		BagContainer.constants[330] = 0xADB & ~0x883;
		BagContainer.constants[331] = 0x2FF8 & ~0x2440;
		BagContainer.constants[332] = (0xB5 ^ 0x9B);
		BagContainer.constants[333] = -((0xB ^ 0x25) ^ ((0x88 ^ 0xAB)));
		BagContainer.constants[334] = (0x77 ^ 0x2B) ^ ((0x35 ^ 0x46));
		BagContainer.constants[335] = (37 + 113 - 133 + 127) ^ (29 + 77 - 13 + 85);
		BagContainer.constants[336] = (121 + 33 - 77 + 58) ^ (75 + 138 - 59 + 10);
		BagContainer.constants[337] = ((0x33 ^ 0x2C));
		BagContainer.constants[338] = ((0x47 ^ 0x5B));
		BagContainer.constants[339] = ((0x67 ^ 0x42));
		BagContainer.constants[340] = ((0x8A ^ 0xBE));
		BagContainer.constants[341] = (58 + 171 - 35 + 29)
				+ (0x71 ^ 4) - (101 + 130 - 151 + 120) + (0x1B ^ 0x75);
	}

}
