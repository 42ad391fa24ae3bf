/**
 * Holds one shared set of base character stats, built in the static initializer and returned by
 * getInstance. Every field starts from the constants table, so initConstants must run before any
 * instance is made.
 */
public final class BaseStats
{
	// singleton
	private static BaseStats instance;
	public int maxHealth;
	public int attackPower;
	/**
	 * Field initializers like this one run before the constructor body, so they also read
	 * constants when the object is built.
	 */
	public int maxMana = constants[0];
	public int experience;
	public int level;
	public int luck = constants[1];
	public int gold = constants[2];
	public int speed;
	public int defense;

	public BaseStats() {
	        this.attackPower = constants[3];
	        this.maxHealth = constants[4];
	        this.experience = constants[5];
	        this.speed = constants[6];
	        this.level = constants[7];
	        this.defense = constants[8];
	}
	
	// getter
	public static BaseStats getInstance() {
	        return instance;
	 }
	
	// constants
	private static int[] constants;
	private static void initConstants(){
	    constants = new int[9];
	    constants[0] = (0xD4 ^ 0x98 ^ "  ".length()) & (173 + 180 - 120 + 19 ^ 119 + 176 - 174 + 57 ^ -" ".length());
	    constants[1] = 0x7E ^ 0x73;
	    constants[2] = 0x54 ^ 0x44 ^ (0x39 ^ 0x2F);
	    constants[3] = 0x2C ^ 0x7B ^ (0x15 ^ 0x46);
	    constants[4] = 0x4E ^ 0x7D ^ (0xB0 ^ 0x88);
	    constants[5] = "  ".length();
	    constants[6] = 128 + 161 - 194 + 90 ^ 169 + 172 - 211 + 60;
	    constants[7] = 0x63 ^ 0x7C ^ (0x74 ^ 0x63);
	    constants[8] = 0x58 ^ 0x74 ^ (0x1D ^ 0x3E);
	}
	static {
	    // This must come before the instance is built: while constants is still null, the field
	    // initializers and the constructor would throw NullPointerException.
	    BaseStats.initConstants();
	    BaseStats.instance = new BaseStats();
	}
}
