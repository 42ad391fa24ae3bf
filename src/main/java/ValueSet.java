public final class ValueSet {
    private static int[] constants;
    public int[] values;
    
	private static void initConstants() {
        (ValueSet.constants = new int[42])[ 0] = "   ".length();
        ValueSet.constants[ 1] = 0xc2 ^ 0xba ^ (0x69 ^ 8);
        ValueSet.constants[ 2] = (0x85 ^ 0xae) & ~(0xbe ^ 0x95);
        ValueSet.constants[ 3] = " ".length();
        ValueSet.constants[ 4] = "  ".length();
        ValueSet.constants[ 5] = 0x7b ^ 0x7f;
        ValueSet.constants[ 6] = 67 + 9 - -45 + 43 ^ 142 + 77 - 158 + 100;
        ValueSet.constants[ 7] = 0xfb ^ 0xc7 ^ (0xb7 ^ 0x8d);
        ValueSet.constants[ 8] = 0xa9 ^ 0xae;
        ValueSet.constants[ 9] = 0x44 ^ 0x55 ^ (0x27 ^ 0x3e);
        ValueSet.constants[10] = 142 + 154 - 256 + 120 ^ 119 + 45 - 68 + 73;
        ValueSet.constants[11] = 0x5c ^ 0x56;
        ValueSet.constants[12] = 0x4c ^ 0x47;
        ValueSet.constants[13] = 0x49 ^ 0x45;
        ValueSet.constants[14] = 0x22 ^ 0x49 ^ (0x2d ^ 0x4b);
        ValueSet.constants[15] = 108 + 61 - 57 + 46 ^ 23 + 76 - -27 + 18;
        ValueSet.constants[16] = 0xbe ^ 0xb1 ^ (0x3c ^ 0xe) & ~(0x8e ^ 0xbc);
        ValueSet.constants[17] = 0x66 ^ 0x76;
        ValueSet.constants[18] = 157 + 8 - 157 + 174 ^ 163 + 160 - 160 + 4;
        ValueSet.constants[19] = 0xa2 ^ 0xb0;
        ValueSet.constants[20] = 88 + 162 - 206 + 121 ^ 59 + 52 - -20 + 51;
        ValueSet.constants[21] = 0x24 ^ 0x44 ^ (0x7b ^ 0xf);
        ValueSet.constants[22] = 0x1d ^ 8;
        ValueSet.constants[23] = 0x89 ^ 0x9f;
        ValueSet.constants[24] = 0x53 ^ 8 ^ (0x16 ^ 0x5a);
        ValueSet.constants[25] = 0x24 ^ 0x62 ^ (0x65 ^ 0x3b);
        ValueSet.constants[26] = 66 + 118 - 72 + 52 ^ 60 + 62 - 0 + 7;
        ValueSet.constants[27] = 0x17 ^ 0x4d ^ (0x61 ^ 0xf);
        ValueSet.constants[28] = 0xd0 ^ 0x9b;
        ValueSet.constants[29] = 0x28 ^ 0x41;
        ValueSet.constants[30] = (0xb7 ^ 0x8e) + (0x2c ^ 0x1e) - (0x3c ^ 0x5a) + (0xc5 ^ 0xbf);
        ValueSet.constants[31] = 52 + 94 - 18 + 14;
        ValueSet.constants[32] = 128 + 118 - 169 + 88;
        ValueSet.constants[33] = 144 + 89 - 213 + 175;
        ValueSet.constants[34] = (0x52 ^ 0x1c) + (149 + 123 - 257 + 178) - (26 + 74 - -129 + 7) + (97 + 89 - 73 + 69);
        ValueSet.constants[35] = (0x1a ^ 0x43) + (0x76 ^ 0x36) - (0x55 ^ 0x21) + (110 + 155 - 255 + 185);
        ValueSet.constants[36] = 55 + 17 - -28 + 34 + (19 + 97 - 92 + 109) - (177 + 179 - 237 + 103) + (37 + 49 - 39 + 163);
        ValueSet.constants[37] = ~0x5e62 & 0x5f7f;
        ValueSet.constants[38] = ~0x2048 & 0x217b;
        ValueSet.constants[39] = -(~0x5101 & 0x7f33) & (~0x4080 & 0x6ff3);
        ValueSet.constants[40] = -(~0x350 & 0x1ff5) & (~0x4000 & 0x5dfd);
        ValueSet.constants[41] = ~0x2881 & 0x29f3;
    }
    
	static {
        initConstants();
        // Tables built at load time and not kept
        final byte[] pattern;
        (pattern = new byte[ValueSet.constants[1]])[ValueSet.constants[ 2]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[ 3]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[ 4]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[ 0]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[ 5]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[ 6]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[ 7]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[ 8]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[ 9]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[10]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[11]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[12]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[13]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[14]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[15]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[16]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[17]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[18]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[19]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[20]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[21]] = (byte)ValueSet.constants[ 2];
        pattern[ValueSet.constants[22]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[23]] = (byte)ValueSet.constants[ 4];
        pattern[ValueSet.constants[24]] = (byte)ValueSet.constants[ 3];
        pattern[ValueSet.constants[25]] = (byte)ValueSet.constants[ 2];
        final int[] thresholds;
        (thresholds = new int[ValueSet.constants[19]])[ValueSet.constants[ 2]] = ValueSet.constants[ 2];
        thresholds[ValueSet.constants[ 3]] = ValueSet.constants[16];
        thresholds[ValueSet.constants[ 4]] = ValueSet.constants[26];
        thresholds[ValueSet.constants[ 0]] = ValueSet.constants[27];
        thresholds[ValueSet.constants[ 5]] = ValueSet.constants[28];
        thresholds[ValueSet.constants[ 6]] = ValueSet.constants[29];
        thresholds[ValueSet.constants[ 7]] = ValueSet.constants[30];
        thresholds[ValueSet.constants[ 8]] = ValueSet.constants[31];
        thresholds[ValueSet.constants[ 9]] = ValueSet.constants[32];
        thresholds[ValueSet.constants[10]] = ValueSet.constants[33];
        thresholds[ValueSet.constants[11]] = ValueSet.constants[34];
        thresholds[ValueSet.constants[12]] = ValueSet.constants[35];
        thresholds[ValueSet.constants[13]] = ValueSet.constants[36];
        thresholds[ValueSet.constants[14]] = ValueSet.constants[37];
        thresholds[ValueSet.constants[15]] = ValueSet.constants[38];
        thresholds[ValueSet.constants[16]] = ValueSet.constants[39];
        thresholds[ValueSet.constants[17]] = ValueSet.constants[40];
        thresholds[ValueSet.constants[18]] = ValueSet.constants[41];
        final int[] groups;
        (groups = new int[ValueSet.constants[17]])[ValueSet.constants[ 2]] = ValueSet.constants[ 2];
        groups[ValueSet.constants[ 3]] = ValueSet.constants[ 2];
        groups[ValueSet.constants[ 4]] = ValueSet.constants[ 2];
        groups[ValueSet.constants[ 0]] = ValueSet.constants[ 8];
        groups[ValueSet.constants[ 5]] = ValueSet.constants[ 7];
        groups[ValueSet.constants[ 6]] = ValueSet.constants[ 7];
        groups[ValueSet.constants[ 7]] = ValueSet.constants[ 7];
        groups[ValueSet.constants[ 8]] = ValueSet.constants[ 4];
        groups[ValueSet.constants[ 9]] = ValueSet.constants[ 4];
        groups[ValueSet.constants[10]] = ValueSet.constants[ 0];
        groups[ValueSet.constants[11]] = ValueSet.constants[ 0];
        groups[ValueSet.constants[12]] = ValueSet.constants[ 5];
        groups[ValueSet.constants[13]] = ValueSet.constants[ 6];
        groups[ValueSet.constants[14]] = ValueSet.constants[ 6];
        groups[ValueSet.constants[15]] = ValueSet.constants[ 6];
        groups[ValueSet.constants[16]] = ValueSet.constants[ 3];
    }
    
	public ValueSet() {
        super();
        this.values = new int[ValueSet.constants[ 0]];
    }
}
