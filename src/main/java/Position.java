/********************************************************************************
 * This class lets objects have a position and a layer.
 *******************************************************************************/



public final class Position {
	/** x position of the object */
	public int x;
	/** y position of the object */
	public int y;
	
	/**
	 * Runs before any constructor, and every constructor reads constants.
	 */
	static 
	{
	  initConstants();
	}
	
	private static void initConstants()
	{
	  constants = new int[2];

	  constants[0] = ((226 + 66 - 184 + 124 ^ 151 + 126 - 225 + 135) & (0xd4 ^ 0xba ^ (0x37 ^ 0xa) ^ -" ".length()));
	  constants[1] = -" ".length();
	}
	
	public byte layer;
	
	public short speed;
	
	public byte alpha;
	
	/**
	 * Every constructor sets alpha and speed from constants. layer stays 0 unless it is given.
	 */
	public Position() {
	  alpha = ((byte) constants[0]);
	  speed = ((short) constants[1]);
	}
	
	/**
	 * Creates a position with a given layer
	 * @param x x position
	 * @param y y position
	 * @param layer layer position
	 */
	public Position(int x, int y, int layer) {
	  alpha = ((byte) constants[0]);
	  speed = ((short) constants[1]);
	  this.x = (x);
	  this.y = (y);
	  // The cast keeps only the low byte, so a layer of 200 becomes -56.
	  this.layer = ((byte)layer);
	}
	
	
	/**
	 * creates a position in the default layer
	 * @param x x 
	 * @param y y
	 */
	public Position(int x, int y) {
	  alpha = ((byte) constants[0]);
	  speed = ((short) constants[1]);
		this.x = x;
		this.y = y;
	}
	
	 private static int[] constants;
}
