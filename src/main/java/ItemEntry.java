public final class ItemEntry {

    public short id;
    public byte level;
    public byte tier;
    public String name;
    public String description;
    public byte kind;
    public short cost;
    public short power;
    public boolean unlocked;

    public ItemEntry(short aId, byte aLevel, byte aTier, String aName, String aDescription, byte aType, short aCost, short aIncrease, boolean aUnlocked) {
        id = aId;
        level = aLevel;
        tier = aTier;
        name = aName;
        description = aDescription;
        kind = aType;
        cost = aCost;
        power = aIncrease;
        unlocked = aUnlocked;
    }

    /**
     * Valid levels are 0 to 15 inclusive and elite levels are 23 to 25. level is a byte, so it
     * cannot exceed 127.
     */
    public boolean isValidLevel() {
        if ((level >= 0) && (level <= 15)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEliteLevel() {
        if ((level >= 23) && (level <= 25)) {
            return true;
        } else {
            return false;
        }
    }
}
