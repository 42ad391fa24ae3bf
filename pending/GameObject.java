/**
 * Every static field below is one copy shared by all GameObject instances, so writing it through
 * any instance changes it for every object. Instance fields start at Java defaults of 0, false or
 * null.
 */
public class GameObject extends Entity {
    public Sprite animPlayer;
    private int spawnTimer;
    public int ammo;
    public int offsetX;
    public Graphic[] tiles;
    public short mode;
    private int[][] frameBoxes;
    public Sprite shadowSprite;
    public static boolean cheatInvuln;
    private long nextFlash;
    public static boolean cheatsOn;
    public int stackDepth;
    public static boolean autoLoad;
    public ActionData action;
    public static boolean paused;
    public static boolean pauseRequested;
    /**
     * Long fields such as this one can hold values past the int limit of 2147483647. Assigning one
     * to an int keeps only the low 32 bits.
     */
    public long elapsedTime;
    private int labelY;
    public static boolean soundOn;
    /**
     * This shared array is null until assigned, so indexing it earlier throws a
     * NullPointerException.
     */
    private static int[] constants;
    private int baseline;
    public int cloudCount;
    private FrameSet auxEffectFrames;
    public long spawnTime;
    /**
     * Byte fields hold -128 to 127, and (byte)200 becomes -56. Widening one to int sign-extends
     * it, so mask with 0xFF when a 0 to 255 value is wanted.
     */
    private byte layerCode;
    private int despawnTimer;
    public int baseY;
    public int direction;
    /**
     * A new object has this and the other boolean instance fields, such as visible, active and
     * alive, set to false until some code sets them.
     */
    public boolean enabled;
    public static boolean musicOn;
    public Animator animator;
    private int bodyOffset;
    public static boolean vibrationOn;
    public static int activeCount;
    public long experience;
    private boolean grounded;
    private int chunkIndex;
    public int speed;
    public short animFrame;
    public Attachment[] attachments;
    private int crouchPhase;
    private int cooldown2;
    public long accumulator;
    public int endPos;
    public FrameSet animation;
    public int animTick;
    public short actionId;
    private int idleTicks;
    private static short bonusAmount;
    private int hitLock;
    public short dir;
    /**
     * Short fields hold -32768 to 32767. Arithmetic on them produces an int, and storing the
     * result back needs a cast that wraps, so (short)(32767 + 1) is -32768.
     */
    public short animTimer;
    private int moveCount;
    private long lastHitTime;
    public short animType;
    public int syncId;
    public int attackDelay;
    public int cooldown;
    public static boolean gameOver;
    private int cellSize;
    public short boostFrames;
    public static int coinCount;
    private int aimOffset;
    public static boolean levelComplete;
    public int resetCooldown;
    public static int tickRate;
    private int mode2;
    private int chapterIndex;
    public int boundingBox;
    private int actionState;
    public int radiusPx;
    /**
     * This is null until assigned. Java nested arrays can be jagged, so check the length at each
     * level rather than assuming one rectangular shape.
     */
    public static int[][][] animFrames;
    public int posX2;
    public int posY2;
    public short defense;
    public Sprite destPos;
    public static boolean showHud;
    public boolean enabled2;
    public static boolean showMap;
    public static boolean showDebug;
    public Item[] inventory;
    public boolean visible;
    private int[] stats;
    private int freezeTicks;
    public short state;
    private short attackFrame;
    public short ammoType;
    public Item[] equipment;
    public AudioPlayer audioPlayer;
    public static boolean firstRun;
    /**
     * This starts false once for the class, not once per object.
     */
    private static boolean initialized;
    private long expireTime;
    public boolean active;
    public static boolean inMenu;
    public short healPower;
    public static boolean inDialog;
    private int timer;
    private int spriteIndex;
    public static boolean inShop;
    public static boolean loading;
    private boolean flipped;
    public Sprite hitboxes;
    private FrameSet backpack;
    private int damageTaken;
    private int rotation;
    private int windForce;
    public int baseY2;
    private int hitDelay;
    public Item[] rewards;
    public static boolean saving;
    private int shakeTicks;
    public short[] boxCounts;
    public int posX;
    public int posY;
    public int scaleFactor;
    private short[] info;
    private int height;
    public int angleDeg;
    public static int currentBoxIndex;
    public static boolean redrawAll;
    public short baseDef;
    private int stockCount;
    public short bombCount;
    public static boolean redrawHud;
    private int fromX3;
    /**
     * Array and object reference fields such as this one, partner, parent and linked are null
     * until assigned.
     */
    public GameObject[] companions;
    public static int cameraOffset;
    private short lastDamage;
    public boolean active2;
    public int spawnDelay;
    public int originY;
    public GameObject partner;
    private int fromY3;
    public int[] homeX;
    public byte stanceByte;
    public boolean prone;
    private int clickX;
    public short energy;
    private int clickY;
    private int parentId;
    public int centerX;
    public short ammoMax;
    private byte stateCode;
    public int centerY;
    public static boolean keyLocked;
    private int moveLimit;
    private int hudY;
    public boolean climbing;
    private static ResourceLoader resources;
    public int rangeY;
    public int wingSpan;
    public Graphic capeGraphic;
    public short boxIndex;
    public static boolean touchEnabled;
    public byte dirCode;
    public static GameMode currentMode;
    private int cursor;
    public int frameIndex;
    public boolean dead;
    public int spawnX;
    public int minX;
    private int deltaX;
    private boolean blocking;
    public Marker closestMarker;
    private int attackRange;
    private int cooldown3;
    public int waitTimer;
    public short attackCooldown;
    public short castSpeed;
    public Graphic weaponLayer;
    public ActionData currentMap;
    private static Asset[] assets;
    private long lastFlash;
    public static boolean tutorialDone;
    public static boolean tutorialActive;
    public int clickOffsetX;
    private boolean finished;
    public Graphic hudLayer;
    private int sceneDelay;
    public static int gameMode;
    private int bonusTime;
    public long lastAttack;
    public short castLevel;
    private int height1;
    private int height2;
    public int vx;
    private int toX2;
    public long lastSave;
    public short dust;
    private int toY2;
    private int auraRadius;
    private int minimapY;
    private byte[] boxVisible;
    public String name;
    public int width;
    public int fallOffset;
    public int dirY;
    private FrameSet spriteFrames;
    private int windupTimer;
    public Controller controller;
    public int gridY;
    public static boolean bossActive;
    private int aiState;
    public GameObject parent;
    public static boolean bossDefeated;
    public Sprite trailSprite;
    public short hitType;
    public static boolean cutscenePlaying;
    private int healAmount;
    private byte colorCode;
    private int spawnInterval;
    public boolean airborne;
    public static boolean screenShake;
    public byte glowCode;
    private int energy2;
    public static boolean fadeIn;
    public static boolean fadeOut;
    public byte faction;
    public short armor;
    public static boolean nightMode;
    public static boolean rainActive;
    public int gridX;
    public Sprite effectSprite;
    private Sprite idleSprite;
    private int scrollOffset;
    public int direction2;
    public int bankSlot;
    public int attackTimer;
    public Item[] drops;
    private int resetTimer;
    public short stock;
    public int cellY;
    public int cellX;
    public int drawX;
    public int handOffsetY;
    private boolean locked;
    public Path path;
    public short hitStun;
    private int moveCountdown;
    private byte flagsByte;
    public int stamina;
    public static boolean snowActive;
    public static boolean windActive;
    public int deltaY;
    public boolean immune;
    public static boolean scrolling;
    public static boolean cameraLocked;
    public boolean invincible;
    private int windupDelay;
    public static boolean hintsOn;
    private int ringIndex;
    public Group group;
    public int cameraZoom;
    public static int frameCounter;
    public int chatWidth;
    private int toGridY;
    private int centerY2;
    public int waveIndex;
    public Item[] shopItems;
    public static boolean autoSave;
    private int centerX2;
    private int attackRadius;
    private int targetX;
    public int pulseRate;
    public int price;
    public String label;
    public int bonusScore;
    /**
     * This holds at most one GameObject for the whole class. It is null until assigned, so any
     * read before then needs a null check.
     */
    private static GameObject instance;
    public static boolean dataLoaded;
    public Toolbar toolbar;
    private int lifeTimer;
    private short boostTicks;
    private int cooldown4;
    public int shotCount;
    private int targetY;
    private int worldY;
    public boolean alive;
    public boolean hasHUD;
    private int agroRange;
    public int xp2;
    public int toolbarWidth;
    private int moveTimer;
    public StatusBar bannerBar;
    public static int levelIndex;
    public boolean disabled;
    public GameObject linked;
    public boolean freeze;
    /**
     * Because this array is public and static, any code can replace it or change its elements, and
     * every instance sees the same contents.
     */
    public static byte[] settingsBytes;
    private int originX;
    private long nextExp;
    private long nextSpawn;
    private int multiplier;
    public int waveDuration;
    public int origX;
    public int width1;
    private int collisionTimer;
    public static boolean resumed;
    public int width2;
    public short hpPercent;
    private byte teamCode;
    public static boolean interrupted;
    private int normalRange;
    public static int totalScore;
    public static boolean exitRequested;
    private FrameSet animation2;
    public static int viewHeight;
    public int weatherIndex;
    private int minimapX;
    private int spawnY;
    private int leaderId;
    public boolean selected;
}
