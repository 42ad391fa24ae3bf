/**
 * Holds one reward's data; the constructor turns a kind index from 0 to 6 into the matching code
 * from kindCodes and stores the other arguments unchanged.
 */
public final class Reward {
    
    
    private static int[] kindCodes;
    
    static 
    {
        initKindCodes();
    
    
    }
    
    private static void initKindCodes() {
        // One code per kind index, filled by the static block before any constructor can read
        // them.
        kindCodes = new int[7]; 
        kindCodes[0] = -(~0xeb6 & 0x1ef7) & (~0x438 & 0x16ff);
        kindCodes[1] = -(~0x4c39 & 0x7d7b) & (~0 & 0x35df);
        kindCodes[2] = -(~0x492 & 0x5ff3) & (~2 & 0x5fff);
        kindCodes[3] = ~0x94c & 0xbcf;
        kindCodes[4] = -(~0x31b4 & 0x79ff) & (~0x1000 & 0x5acf);
        kindCodes[5] = ~0x2d18 & 0x2fbc;
        kindCodes[6] = -(~0x5446 & 0x7747) & (~0x1880 & 0x3fdf);
        
    }
    
    /**
     * A kind outside 0 to 6 matches no case, so this.kind stays 0 while the other fields are still
     * set.
     */
    public Reward(int kind, int cost, int slot, String label, int level, boolean enabled) {
        // the kind index selects its stored code
        switch(kind) {
            case 0: {
                this.kind = kindCodes[0];
            }
            break;
            
            case 1: {
                this.kind = kindCodes[1];
            }
            break;
            
            case 2: {
                this.kind = kindCodes[2];
            }
            break;
            
            case 3: {
                this.kind = kindCodes[3];
            }
            break;
            
            case 4: {
                this.kind = kindCodes[4];
            }
            break;
            
            case 5: {
                this.kind = kindCodes[5];
            }
            break;
            
            case 6: {
                this.kind = kindCodes[6];
            }
            break;
        
        }

        this.cost = cost;
        this.slot = slot;
        this.label = label;
        this.level = level;
        this.enabled = enabled;
    
    }

    /**
     * Holds the code from kindCodes, not the index passed to the constructor.
     */
    public int kind;
    public int slot;
    public int cost;
    public int level;
    public boolean enabled;
    public String label;
    
    /**
     * The constructor never sets bonus, so it is 0 until a caller assigns it.
     */
    public int bonus;
}
