public final class MapPoint {
    public byte type;
    public byte mode;
    public short xPos;
    public short yPos;
    public short zPos;
    private static int[] constants;
    
    private static void initConstants() {
        (MapPoint.constants = new int[1])[0] = ((0x7D ^ 0x5D) & ~(0x11 ^ 0x31));
    }
    
    /**
     * Arguments map as n to xPos, n2 to zPos and n3 to yPos. Each is cast to short, so values
     * outside the short range wrap.
     */
    public MapPoint(final int n, final int n2, final int n3) {
        this.mode = (byte)MapPoint.constants[0];
        this.yPos = (short)n3;
        this.xPos = (short)n;
        this.zPos = (short)n2;
    }
    
    static {
        initConstants();
    }
}
