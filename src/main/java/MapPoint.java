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
     * Arguments map as x to xPos, z to zPos and y to yPos. Each is cast to short, so values
     * outside the short range wrap.
     */
    public MapPoint(final int x, final int z, final int y) {
        this.mode = (byte)MapPoint.constants[0];
        this.yPos = (short)y;
        this.xPos = (short)x;
        this.zPos = (short)z;
    }
    
    static {
        initConstants();
    }
}
