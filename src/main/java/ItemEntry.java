/**
 * Holds one item definition, filled once by the constructor, and classifies its type byte with two
 * range checks. Types 16 to 22, negative types and types above 25 pass neither check, and no type
 * passes both.
 */
public final class ItemEntry {

    public short id;
    public byte type;
    public byte tier;
    public String name;
    public String description;
    public byte level;
    public short cost;
    public short part;
    public boolean stackable;

    /**
     * Copies each argument into the field of the same name without any checks.
     */
    public ItemEntry(short aId, byte aType, byte aTier, String aName, String aDescription, byte aLevel, short aCost, short aPart, boolean aStackable) {
        id = aId;
        type = aType;
        tier = aTier;
        name = aName;
        description = aDescription;
        level = aLevel;
        cost = aCost;
        part = aPart;
        stackable = aStackable;
    }

    /**
     * Valid types are 0 to 15 inclusive and elite types are 23 to 25. type is a byte, so it
     * cannot exceed 127.
     */
    public boolean isValidType() {
        if ((type >= 0) && (type <= 15)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEliteType() {
        if ((type >= 23) && (type <= 25)) {
            return true;
        } else {
            return false;
        }
    }
}
