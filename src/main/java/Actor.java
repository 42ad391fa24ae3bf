import java.util.Enumeration;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor {
   public boolean alive;
   public int posX;
   public int hitTimer;
   public static boolean paused;
   public Npc targetNpc;
   public static boolean cheatInvuln;
   public Actor targetChar;
   public int speed;
   public int mode;
   public int direction;
   private int cooldownCycle;
   public static boolean paused2;
   private static int[] constants;
   public long timestamp;
   public static boolean debugDraw;
   public FrameContext frameContext = new FrameContext();
   private int baseline;
   public static int hpBelowPercent;
   private byte ammoCycle;
   private static Actor instance;
   public static boolean hasSelection;
   public static boolean animating;
   public int baseOffset;
   public int baseY;
   public int dirY;
   public String displayName;
   public Emitter emitter;
   public int halfWidth;
   public boolean visible;
   public int hp;
   private int[][] frameTable;
   public static int cameraOffset;
   public int state;
   public byte faction;
   public int width;
   public boolean duck;
   public int offsetY;
   public boolean climbing;
   private int attackOffsetX;
   public short dir;
   public int posY;
   public static boolean dirty;
   public Mob[] targetMonsters;
   public SyncVector effects;
   public boolean enabled;
   public SyncVector pathList;
   public Item[] wornItems;
   public Mob targetMob;
   private int attackOffsetY;
   public Sprite targetItem;
   public boolean airborne2;
   public SyncVector selectables = new SyncVector();
   public int ammo;
   public int variant;
   public Item[] extraCrates;
	public int typeId;
	public PartSet[] parts;
	public short flags;
	public int cursor;
	public static boolean locked;
	private int ammoStep;
	public long lastUpdate;
	private int bombStep;
	public short armorClass;
	private int animPhase;
	private int boostStep;
	public short armorType;
	/**
	 * Index into the palette from getPalette; draw keeps it below the palette length.
	 */
	public int paletteIndex;
	private int climbOffsetX;
	public short overlayPart;
	public static int activeCount;
	/**
	 * Index into the color table or side frames built during the same draw call.
	 */
	private int sideFrameIndex;
	private int bodyIndex;
	/**
	 * Indexed as [baseOffset][part][field]. For part, constants[0] is the main set, constants[3]
	 * the second, constants[4] the third and constants[5] the overlay. For field, constants[0] is
	 * the frame number inside the set, constants[3] an x offset multiplied by direction, and
	 * constants[4] a y offset subtracted from posY.
	 */
	public static final int[][][] partOffsets;
	public int animTick;
	public short phase;
	public boolean stunned;
	public boolean flipped;
	private int[] climbSprites;
	public short castLevel;
	public boolean reviveInvincible;
	public static boolean muted;
	public short actionId;
	public static boolean showHud;
	public static boolean showDebug;
	private boolean altPose;
	private int handOffsetX;
	private int climbOffsetY;
	private short bombLayer;
	public boolean showMarker;
	public short buffTicks;
	private int cooldownStep;
	public short boostFrames;
	private byte stance;
	private int auraAnimFrame;
	public short attackCooldown;
	public short secondPart;
	public short thirdPart;
	private int comboHits;
	/**
	 * Row index into the climb sprite tables, or a bob value, depending on the state group.
	 */
	private int climbRow;
	private int dirYStep;
	private int labelY;
	public short lastDamage;
	private int damageStep;
	public short auraLevel;
	public Item[] action;
	public short bombCount;
	public boolean airborne;
	private int buffStep;
	private short burstCount;
	private int burstAnimFrame;
	private int frameOffsetY;
	public boolean layered;
	private int labelX;
	public boolean blinkOn;
	private int glyphOffsetY;
    public SyncVector savedPath;
    private int counter;
    public int level;
    public int statusCode;
    public short heading;
    public SyncVector pendingPath;
    public static boolean showNames;
    public int entityId;
    public static boolean showHealth;
    public static boolean soundOn;
    public int clanId;
    public int targetX;
    public static boolean sessionActive;
    public static boolean autoMode;
    public long spawnTime;
    public short animId;
    public long lastHitTime;
    public int score;
    public int glyphOffsetX;
    public short hairId;
    public short headId;
    private int lastX;
    public int power;
    public static boolean nightMode;
    public int enemyClanId;
    public short weaponId;
    public boolean hidden;
    public Follower[] followers;
    public Position currentWayPoint;
    public boolean selected;
    public static boolean debug;
    public short shieldId;
    public static boolean inBattle;
    public SyncVector basePath = new SyncVector();
    public int moveSpeed;
    private short[] walkFrames;
    private int moveTimer;
    private int headSkin;
    public static int instanceCount;
    private int bodySkin;
    private int mountOffsetY;
    private byte look;
    public int maxHp;
    public short pose;
    public Zone zone;
    private int stuckTicks;
    private int shieldOffsetX;
    public int vx;
    public String name;
    private int groundY;
    private int mountSkin;
    public int vy;
    public int targetClanId;
    public boolean immune;
    public boolean sitting;
    public int airTicks;
    public boolean flyingMount;
    public boolean riding;
    public boolean isLowest;
    private long lastMoveTime;
    private int lastY;
    public int jumpCount;
    public int targetY;
    public static boolean loaded;
    private int walkIndex;
    public static boolean sharedFlag;
    /**
     * This is the index into per.frames when a frame set exists for the current flags. As a byte it
     * can be negative, and a negative value throws there, as does any value not below the length
     * of frames.
     */
    private byte formIndex;
    /**
     * This only matters when state does not pass the constants[5] test. When it is false the
     * secondary table and the second offset set are used; when it is true, the default table and
     * the third set.
     */
    public boolean bossDefeated;
    private int attackType;
    public int gender;
    public Npc[] npcs;
    public short basePart;
    private int[][] frameSequences;
    public static int serverId;
    public static boolean paintNames;
    public static boolean paintShadows;
    public static boolean paintEffects;
    public static boolean paintAuras;
    public int charId;
    private EntryTable hitAnimation;
    private byte animSpeed;
    public static boolean paintPets;
    public long experience;
    public short oldHead;
    public int spriteHeight;
    public short wingPart;
    public short pantsPart;
    private int shakeCount;
    public int spriteWidth;
    public int flagState;
    public SyncVector partyList;
    public boolean invisible;
    public Item[] boxItems;
    private int[] thresholds;
    private short effectPart;
    public Item[] bagSlots;
    public short auraPart;
    public boolean frozen;
    public SyncVector skills;
    private EntryTable deathAnimation;
    private int auraFrameTick;
    public Item[] fashionItems;
    private int hitCount;
    private short[] frameDelays;
    private short titlePart;
    private int paintOffset;
    public int[] stats;
    public byte pkLevel;
    private int blockCount;
    public short petPart;
    public int legPart;
    public short oldBody;
    public byte statusType;
    public int stepSize;
    private boolean showName;
    public int bodyPart;
    private static BitmapFont[] nameFonts;
    public long createdTime;
    private int idleTicks;
    public short head;
    private int walkTicks;
    private int castTicks;
    private int moveStep;
    public Pet companion;
    public int killCount;
    public SyncVector buffList;
    public short weaponPart;
    private int auraFrame;
    public byte clanRole;
    public short mountPart;
    public int height;
    public SyncVector messageList;
    private int pathIndex;
    public Item[] equipItems;
    public short headPart;
    public int rewardCount;
    private boolean moving;
    private byte nameColor;
    public boolean flying;
    public int targetId;
    public String clanName;
    private int stepTicks;
    private short maskPart;
    private int hurtTicks;
    public boolean swimming;
    public boolean isLocal;
    private int lastTargetId;
    private byte scaleLevel;
    private int fadeTicks;
    private EntryTable castAnimation;
    public boolean coloredName;
    public SyncVector dropList;
    public SyncVector itemList;
    public int partId;
    public SyncVector extraList;
    public static boolean teleporting;
    public int charType;
    public Skill savedSkill;
    public long startTime;
    private int ignoreGroundY;
    public long timeStamp;
    public short body;
    private int legOffsetIndex;
    public EntryTable animation;
    public short customBody;
    public static boolean cheatsOn;
    public static int currentBoxIndex;
    public int waitTicks;
    public short leg;
    public Position moveTarget;
    public short specialBodyId;
    public static boolean autoPlay;
    private int partCycle;
    public int exp;
    public int teleportTick;
    private short[] offsets;
    public short backEffectId;
    private int partStep;
    private int stepFrame;
    public short frontEffectId;
    private byte kind;
    public boolean skillLocked;
    private static SyncTable spriteCache = new SyncTable();
    public int paramValue;
    public boolean specialPose;
    private int skillPaintType;
    public short partEffectId;
    public short iconId;
    public Skill currentSkill;
    private int animRow;
    public int jumpStep;
    public int delayTicks;
    public boolean isTransformed;
    private int frontCycle;
    public int paramMax;
    public int auxTimer;
    private int bodyOffsetIndex;
    public boolean useFrameTable;
    public SkillPaint skillPaint;
    public boolean isMounted;
    private long lastSkillCheck;
    public int currentEnergy;
    private byte backCycle;
    private EntryTable pendingAction;
    public int anchorX;
    public static boolean useOtherSkills;
    public SheetSlot[] targetEffects;
    public int bodyHeight;
    private int prevX;
    public boolean blinking;
    public static boolean extraFlag;
    private EntryTable backpack;
    private int dashCount;
    public int speedX;
    private int lastDir;
    private byte[] frameBytes;
    private EntryTable auxEffectFrames;
    public int deltaY;
    private int lowerFrame2;
    public int frameCounter;
    public Item[] boxSlots;
    public boolean isPlayer;
    private int auxIndex;
    private EntryTable attackBox2;
	public SyncVector primaryList;
	private int innerState;
	public int amount;
	public EffectSprite[] sprites;
	private int[][] grid;
	public SyncVector secondaryList;
	public static boolean busy;
	public static boolean blocked;
	public static boolean ready;
	public int stateIndex;
	private EntryTable thirdEffect;
	public int timer;
	public int targetIndex;
	public static boolean waiting;
	public int bodyFrame;
	public SheetSlot[] hitEffects;
	public EntryTable extraAnimation;
	private int skillFrame;
	private int firstEffectFrame;
	private int secondEffectDx;
	private EntryTable secondEffect;
	private int firstEffectDx;
	public short[] statValues;
	private byte facing;
	private int thirdEffectDy;
	public Mob backdrop;
	private int thirdEffectDx;
	public short animType;
	public Mob capeGraphic;
	private boolean damagedThisFrame;
	private int thirdEffectFrame;
	private EntryTable overlayAnimation;
	public CharEffect charEffect;
	public SyncVector charEffects = new SyncVector();
	private int secondEffectFrame;
	public int extraFrame;
	private int secondEffectDy;
	private int overlayFrame;
	private int firstEffectDy;
	private EntryTable firstEffect;
	public int							endPos;
	private int							ammoOffsetIndex;
	public int						animFrame;
	private long						clickTime;
	private int							bombCycle;
    private int baseFrameIndex;
    private int[][] baseFrames;
    public Skill skill;
    public long stateStartTime;
    public int actionBaseOffset;
    public short legId;
    public short weaponType;
    public int weaponFrame;
    private int shiftX;
    public static int focusIndex;
    public static boolean showEffects;
    public boolean dead;
    public static boolean soundEnabled;
    public static boolean musicEnabled;
    public static boolean vibrationEnabled;
    private int legOffsetX;
    public int comboTicks;
    private int bodyOffsetX;
    public short extraOverlayId;
    private int shiftY;
    private byte faceState;
    public short bodyOverlayId;
    private int baseFrameSet;
    public short legOverlayId;
    private int stateTicks;
    private int legOffsetY;
    private int bodyOffsetY;
    public boolean secondaryAction;
    private int pendingCount;
    public short armorType2;
    public static boolean autoStore;
    public static boolean autoCombo;
    public static boolean autoSellEnabled;
    public static boolean autoDodge;
    private static short autoAttackDelay;
    public int spawnX;
    public int spawnY;
    public static boolean autoExit;
    public static int reviveLimit;
    public static boolean autoUpgrade;
    private int stepTimer;
    public static boolean autoRepair;
    public static boolean autoFollow;
    private int comboStep;
    public static boolean autoLogin;
    private static boolean attackReady;
    public static boolean autoQuest;
    public static boolean autoBank;
    public static boolean autoMute;
    public static boolean throwItemsEnabled;
    public SyncVector animPlayer;
    public static boolean deleteItemsEnabled;
    public static int partyLeaderId;
    public static boolean autoReconnect;
    public static boolean autoHeal;
    private int dirYCycle;
    public static int trainMapId;
    private int duckOffsetY;
    public static boolean autoChatEnabled;
    private int fallSpeed;
    public static boolean autoMpPotion;
    private int hover;
    public static boolean autoAcceptParty;
    public static boolean autoTrade;
    public static int moveTargetId;
    private int overlayOffsetX;
    public static boolean autoReturn;
    public static boolean autoEquip;
    private int speedY;
    public static boolean autoMoveEnabled;
    public static boolean autoHide;
    public static boolean autoRest;
    private int overlayOffsetY;
    private int idleTimer;
    public static boolean autoFriend;
    public static boolean autoPartyEnabled;
    public static boolean autoGift;
    public static boolean autoTrainEnabled;
    public static boolean autoSkillEnabled;
    public static int mpBelowPercent;
    public int hpAfterHit;
    public static boolean autoLock;
    public static int gameMode;
    private int attackTimer2;
    public static boolean autoPickupAll;
    public int lifeTimer;
    public static boolean autoPickupEnabled;
    public int playerId;
    public int classId;
    public Pet[] pets;
    public static boolean deathHandled;
    public static boolean hideEffects;
    public static boolean autoRevive;
    public Skill lastSkill;
    public long lastActionTime;
    public int syncId;
    public int sentX;
    public static boolean forceAttack;
    public static boolean autoSkill;
    public long effectToggleTime;
    private boolean cameraFollow;
    private int emitter2Y;
    public int frame;
    private int necklaceFrame;
    public int collisionHeight;
    public short pendingChangeType;
    public short necklaceEffect;
    private long lastAutoSkillTime;
    public int strength;
    public int defense;
    private int auraFrameIndex;
    public int collisionHalfWidth;
    public static int targetPlayerId;
    public int mpRegen;
    public int agility;
    public int luck;
    public static boolean autoPickup;
    public Item[] storageItems;
    public boolean movementLocked;
    private int[] frameSequence;
    private short hatEffect;
    public Position currentStep;
    /**
     * Static and shared by every instance. The local player's update sends a move and clears it.
     */
    private static boolean positionDirty;
    public static boolean autoBuff;
    public short mountId;
    private int wingFrameIndex;
    private int glowFrameIndex;
    public static boolean showHpBars;
    private boolean sparkBurst;
    public SyncVector moveQueue = new SyncVector();
    private int emitterY;
    private int armorFrame;
    public int honor;
    private int movedX;
    public static boolean lowGraphics;
    /**
     * Layout: [0] wait counter, [1] destination posX, [2] destination posY. Null means no teleport is
     * pending.
     */
    public short[] teleport;
    public short pendingChangeValue;
    private short auraAnimId;
    public int hpRegen;
    public byte flashTimer;
    public short armorEffect;
    public short bootEffect;
    private byte hurtTimer;
    private int gloveFrame;
    public Pet mainPet;
    private int glowFrame;
    public boolean effectToggled;
    public short capeEffect;
    public Pet sidePet;
    public Skill selectedSkill;
    public long lastHpPotionTime;
    private int mountOffsetX;
    public int velocityX;
    private int tickCounter;
    private int frameStep;
    private byte[] appearance;
    private int stunTicks;
    public Pet ornament;
    public int optionBonus;
    public static boolean autoItem;
    public short gloveEffect;
    private int mountFrame;
    public boolean recentlyHit;
    public static boolean autoParty;
    public static boolean deathNotified;
    public short glowAnimId;
    private SyncVector particles = new SyncVector();
    public int velocityY;
    private int emitterX;
    public short ringEffect;
    /**
     * Set while moving; cleared after one resting position update has been requested.
     */
    private boolean moveSyncPending;
    public boolean sparkActive;
    public Item[] petItems;
    private int ringFrame;
    private int cycleCounter;
    public int energy;
    private int sparkTicks;
    private short wingAnimId;
    private int bootFrame;
    public int serverY;
    private int wingFrame;
    public boolean dustActive;
    public boolean trailActive;
    public Actor targetPlayer;
    /**
     * Limits position sends to one per 250 ms unless positionDirty is already set.
     */
    private long lastPositionSendTime;
    private int prevY;
    public int serverX;
    public int sentY;
    private int movedY;
    public static boolean autoAttack;
    public static int autoItemLevel;
    private int capeFrame;
    private int hatFrame;
    private int emitter2X;
    private int peakY;
    public int lives;
    public static boolean showHitboxes;
    public short attackId;
    public int aiTarget;
    public int attackDelay;
    public Position trackedPosition;
    private static boolean levelCleared;
    public int comboCount;
    public boolean active;
    public static boolean exitRequested;
    private int idleTicks2;
	private int offsetIndex;
    public static boolean autoLoad;
    private int spawnTimer;
    private int[][] frameBoxes;
    public EffectSprite shadowSprite;
    private long nextFlash;
    public int stackDepth;
    public static boolean pauseRequested;
    /**
     * Long fields such as this one can hold values past the int limit of 2147483647. Assigning one
     * to an int keeps only the low 32 bits.
     */
    public long elapsedTime;
    public int cloudCount;
    /**
     * Byte fields hold -128 to 127, and (byte)200 becomes -56. Widening one to int sign-extends
     * it, so mask with 0xFF when a 0 to 255 value is wanted.
     */
    private byte layerCode;
    private int despawnTimer;
    public static boolean musicOn;
    public static boolean vibrationOn;
    private boolean grounded;
    private int buffOffsetIndex;
    public long accumulator;
    private static short bonusAmount;
    /**
     * Short fields hold -32768 to 32767. Arithmetic on them produces an int, and storing the
     * result back needs a cast that wraps, so (short)(32767 + 1) is -32768.
     */
    public short animTimer;
    private int moveCount;
    public static boolean gameOver;
    private int cellSize;
    public static int coinCount;
    private int aimOffset;
    public static boolean levelComplete;
    public static int tickRate;
    private int mode2;
    private int chapterIndex;
    public int boundingBox;
    private int actionState;
    public int radiusPx;
    public int posX2;
    public int posY2;
    public static boolean showMap;
    public Item[] inventory;
    private short attackFrame;
    public short ammoType;
    public Item[] equipment;
    public static boolean firstRun;
    /**
     * This starts false once for the class, not once per object.
     */
    private static boolean initialized;
    private long expireTime;
    public static boolean inMenu;
    public short healPower;
    public static boolean inDialog;
    private int spriteIndex;
    public static boolean inShop;
    public static boolean loading;
    private int damageTaken;
    private int rotation;
    private int windForce;
    public int bombLayerFrame;
    private int hitDelay;
    public Item[] rewards;
    public static boolean saving;
    private int shakeTicks;
    public short[] boxCounts;
    public int scaleFactor;
    public short[] info;
    public int angleDeg;
    public static boolean redrawAll;
    public short baseDef;
    public int taskId;
    public static boolean redrawHud;
    private int fromX3;
    /**
     * Array and object reference fields such as this one, targetChar, parent and linked are null
     * until assigned.
     */
    public Actor[] targetCharacters;
    public int spawnDelay;
    public int originY;
    private int fromY3;
    public int[] homeX;
    public byte stanceByte;
    public boolean prone;
    private int clickX;
    private int clickY;
    private int parentId;
    public int centerX;
    public short ammoMax;
    private byte stateCode;
    public int centerY;
    public static boolean keyLocked;
    private int moveLimit;
    private int hudY;
    public int rangeY;
    public int wingSpan;
    public short boxIndex;
    public static boolean touchEnabled;
    public byte dirCode;
    public int frameIndex;
    public int minX;
    private int deltaX;
    private boolean blocking;
    private int attackRange;
    private int cooldown3;
    public int waitTimer;
    public short castSpeed;
    private long lastFlash;
    public static boolean tutorialDone;
    public static boolean tutorialActive;
    public int clickOffsetX;
    private boolean finished;
    public Quest quest;
    public Actor escortedChar;
    public Actor partnerChar;
    private int sceneDelay;
    private int bonusTime;
    public long lastAttack;
    private int height1;
    private int height2;
    private int toX2;
    public long lastSave;
    public short dust;
    private int toY2;
    private int auraRadius;
    private int minimapY;
    private byte[] boxVisible;
    public int fallOffset;
    private EntryTable spriteFrames;
    private int windupTimer;
    public int gridY;
    public static boolean bossActive;
    private int aiState;
    public Actor parent;
    public EffectSprite trailSprite;
    public short hitType;
    public static boolean cutscenePlaying;
    private int healAmount;
    private byte colorCode;
    private int spawnInterval;
    public static boolean screenShake;
    public byte glowCode;
    private int energy2;
    public static boolean fadeIn;
    public static boolean fadeOut;
    public short armor;
    public static boolean rainActive;
    public int gridX;
    public EffectSprite effectSprite;
    private EffectSprite idleSprite;
    private int scrollOffset;
    public int direction2;
    public int bankSlot;
    public int attackableCharId;
    public Item[] drops;
    private int resetTimer;
    public short stock;
    public int cellY;
    public int cellX;
    public int drawX;
    public int handOffsetY;
    public int hitStun;
    private int moveCountdown;
    private byte flagsByte;
    public int stamina;
    public static boolean snowActive;
    public static boolean windActive;
    public static boolean scrolling;
    public static boolean cameraLocked;
    public boolean invincible;
    private int windupDelay;
    public static boolean hintsOn;
    private int ringIndex;
    public int cameraZoom;
    public int chatWidth;
    private int toGridY;
    private int centerY2;
    public int waveIndex;
    public Item[] shopItems;
    public static boolean autoSave;
    private int centerX2;
    private int attackRadius;
    public int pulseRate;
    public int price;
    public String label;
    public int bonusScore;
    public int delValues;
    public static boolean dataLoaded;
    public ChatPopup bubble;
    private short boostTicks;
    private int cooldown4;
    public int shotCount;
    private int worldY;
    public boolean hasHUD;
    private int agroRange;
    public int xp2;
    public int toolbarWidth;
    public static int levelIndex;
    public boolean disabled;
    public Actor linked;
    public boolean freeze;
    /**
     * Because this array is public and static, any code can replace it or change its elements, and
     * every instance sees the same contents.
     */
    public static byte[] bobOffsets = new byte[1];
    private int originX;
    private long nextExp;
    private long nextSpawn;
    private int multiplier;
    public int waveDuration;
    public int origX;
    public int width1;
    public static boolean resumed;
    public int width2;
    public short hpPercent;
    private byte teamCode;
    public static boolean interrupted;
    private int normalRange;
    public static int totalScore;
    private EntryTable animation2;
    public static int viewHeight;
    public int weatherIndex;
    private int minimapX;
    private int leaderId;
    private boolean hasExtraCollision;
    public static boolean reviveAndReturn;
    public static boolean soloBuff;
    private long lastPing;
    public int initialX;
    public SyncVector skillEntries;
    public boolean collapsed;
    public int resetX;
    public short effectId;
    private int pixelOffsetY;
    public int initialLifeTimer;
   private int subStage;
   /**
    * Signed byte used as an override frame index. It is read only when a table lookup hits and an
    * override exists for the icon.
    */
   private byte face;
   public short mapId;
   public static boolean loadingIcon;
   /**
    * When stage is not constants[5], this picks fallbackTable over secondaryTable.
    */
   private boolean isReplay;
   /**
    * Compared with constants[5] to select primaryTable before isReplay is considered.
    */
   public int stage;
    public short type;
    public int scroll;
    private static short defaultCode;
    public int selection;
    public Item[] slots;
    private static boolean autoEnabled;
    private static PanelContext context;
    private static Direction[] directions;
    public static boolean running;
    public static byte[] pattern;

    static {
        // Must stay first. Every later statement indexes constants, and constants is null until this
        // call fills it.
        initValues();
        // The outer array has constants[40] entries. Each entry holds constants[1] rows of constants[5]
        // ints, and each row sets only the positions constants[0], constants[3] and constants[4].
        int[][][] table = new int[constants[40]][][];
        int slot = constants[0];
        int[][] part1 = new int[constants[1]][];
        int slot1 = constants[0];
        int[] part2 = new int[constants[5]];
        part2[constants[0]] = constants[0];
        part2[constants[3]] = constants[54];
        part2[constants[4]] = constants[9];
        part1[slot1] = part2;
        int slot2 = constants[3];
        int[] part3 = new int[constants[5]];
        part3[constants[0]] = constants[3];
        part3[constants[3]] = constants[141];
        part3[constants[4]] = constants[19];
        part1[slot2] = part3;
        int slot3 = constants[4];
        int[] part4 = new int[constants[5]];
        part4[constants[0]] = constants[3];
        part4[constants[3]] = constants[206];
        part4[constants[4]] = constants[57];
        part1[slot3] = part4;
        int slot4 = constants[5];
        int[] part5 = new int[constants[5]];
        part5[constants[0]] = constants[3];
        part5[constants[3]] = constants[200];
        part5[constants[4]] = constants[199];
        part1[slot4] = part5;
        table[slot] = part1;
        int slot5 = constants[3];
        int[][] part6 = new int[constants[1]][];
        int slot6 = constants[0];
        int[] part7 = new int[constants[5]];
        part7[constants[0]] = constants[0];
        part7[constants[3]] = constants[54];
        part7[constants[4]] = constants[80];
        part6[slot6] = part7;
        int slot7 = constants[3];
        int[] part8 = new int[constants[5]];
        part8[constants[0]] = constants[3];
        part8[constants[3]] = constants[141];
        part8[constants[4]] = constants[19];
        part6[slot7] = part8;
        int slot8 = constants[4];
        int[] part9 = new int[constants[5]];
        part9[constants[0]] = constants[3];
        part9[constants[3]] = constants[206];
        part9[constants[4]] = constants[11];
        part6[slot8] = part9;
        int slot9 = constants[5];
        int[] part10 = new int[constants[5]];
        part10[constants[0]] = constants[3];
        part10[constants[3]] = constants[200];
        part10[constants[4]] = constants[332];
        part6[slot9] = part10;
        table[slot5] = part6;
        int slot10 = constants[4];
        int[][] part11 = new int[constants[1]][];
        int slot11 = constants[0];
        int[] part12 = new int[constants[5]];
        part12[constants[0]] = constants[3];
        part12[constants[3]] = constants[54];
        part12[constants[4]] = constants[80];
        part11[slot11] = part12;
        int slot12 = constants[3];
        int[] part13 = new int[constants[5]];
        part13[constants[0]] = constants[4];
        part13[constants[3]] = constants[54];
        part13[constants[4]] = constants[10];
        part11[slot12] = part13;
        int slot13 = constants[4];
        int[] part14 = new int[constants[5]];
        part14[constants[0]] = constants[4];
        part14[constants[3]] = constants[200];
        part14[constants[4]] = constants[11];
        part11[slot13] = part14;
        int slot14 = constants[5];
        int[] part15 = new int[constants[5]];
        part15[constants[0]] = constants[3];
        part15[constants[3]] = constants[213];
        part15[constants[4]] = constants[81];
        part11[slot14] = part15;
        table[slot10] = part11;
        int slot15 = constants[5];
        int[][] part16 = new int[constants[1]][];
        int slot16 = constants[0];
        int[] part17 = new int[constants[5]];
        part17[constants[0]] = constants[3];
        part17[constants[3]] = constants[54];
        part17[constants[4]] = constants[9];
        part16[slot16] = part17;
        int slot17 = constants[3];
        int[] part18 = new int[constants[5]];
        part18[constants[0]] = constants[5];
        part18[constants[3]] = constants[206];
        part18[constants[4]] = constants[21];
        part16[slot17] = part18;
        int slot18 = constants[4];
        int[] part19 = new int[constants[5]];
        part19[constants[0]] = constants[5];
        part19[constants[3]] = constants[206];
        part19[constants[4]] = constants[11];
        part16[slot18] = part19;
        int slot19 = constants[5];
        int[] part20 = new int[constants[5]];
        part20[constants[0]] = constants[3];
        part20[constants[3]] = constants[333];
        part20[constants[4]] = constants[334];
        part16[slot19] = part20;
        table[slot15] = part16;
        int slot20 = constants[1];
        int[][] part21 = new int[constants[1]][];
        int slot21 = constants[0];
        int[] part22 = new int[constants[5]];
        part22[constants[0]] = constants[3];
        part22[constants[3]] = constants[54];
        part22[constants[4]] = constants[335];
        part21[slot21] = part22;
        int slot22 = constants[3];
        int[] part23 = new int[constants[5]];
        part23[constants[0]] = constants[1];
        part23[constants[3]] = constants[200];
        part23[constants[4]] = constants[21];
        part21[slot22] = part23;
        int slot23 = constants[4];
        int[] part24 = new int[constants[5]];
        part24[constants[0]] = constants[1];
        part24[constants[3]] = constants[55];
        part24[constants[4]] = constants[11];
        part21[slot23] = part24;
        int slot24 = constants[5];
        int[] part25 = new int[constants[5]];
        part25[constants[0]] = constants[3];
        part25[constants[3]] = constants[213];
        part25[constants[4]] = constants[334];
        part21[slot24] = part25;
        table[slot20] = part21;
        int slot25 = constants[7];
        int[][] part26 = new int[constants[1]][];
        int slot26 = constants[0];
        int[] part27 = new int[constants[5]];
        part27[constants[0]] = constants[3];
        part27[constants[3]] = constants[54];
        part27[constants[4]] = constants[335];
        part26[slot26] = part27;
        int slot27 = constants[3];
        int[] part28 = new int[constants[5]];
        part28[constants[0]] = constants[7];
        part28[constants[3]] = constants[206];
        part28[constants[4]] = constants[10];
        part26[slot27] = part28;
        int slot28 = constants[4];
        int[] part29 = new int[constants[5]];
        part29[constants[0]] = constants[7];
        part29[constants[3]] = constants[54];
        part29[constants[4]] = constants[48];
        part26[slot28] = part29;
        int slot29 = constants[5];
        int[] part30 = new int[constants[5]];
        part30[constants[0]] = constants[3];
        part30[constants[3]] = constants[333];
        part30[constants[4]] = constants[81];
        part26[slot29] = part30;
        table[slot25] = part26;
        int slot30 = constants[18];
        int[][] part31 = new int[constants[1]][];
        int slot31 = constants[0];
        int[] part32 = new int[constants[5]];
        part32[constants[0]] = constants[3];
        part32[constants[3]] = constants[54];
        part32[constants[4]] = constants[80];
        part31[slot31] = part32;
        int slot32 = constants[3];
        int[] part33 = new int[constants[5]];
        part33[constants[0]] = constants[18];
        part33[constants[3]] = constants[200];
        part33[constants[4]] = constants[21];
        part31[slot32] = part33;
        int slot33 = constants[4];
        int[] part34 = new int[constants[5]];
        part34[constants[0]] = constants[18];
        part34[constants[3]] = constants[55];
        part34[constants[4]] = constants[11];
        part31[slot33] = part34;
        int slot34 = constants[5];
        int[] part35 = new int[constants[5]];
        part35[constants[0]] = constants[3];
        part35[constants[3]] = constants[213];
        part35[constants[4]] = constants[334];
        part31[slot34] = part35;
        table[slot30] = part31;
        int slot35 = constants[19];
        int[][] part36 = new int[constants[1]][];
        int slot36 = constants[0];
        int[] part37 = new int[constants[5]];
        part37[constants[0]] = constants[0];
        part37[constants[3]] = constants[200];
        part37[constants[4]] = constants[308];
        part36[slot36] = part37;
        int slot37 = constants[3];
        int[] part38 = new int[constants[5]];
        part38[constants[0]] = constants[19];
        part38[constants[3]] = constants[74];
        part38[constants[4]] = constants[57];
        part36[slot37] = part38;
        int slot38 = constants[4];
        int[] part39 = new int[constants[5]];
        part39[constants[0]] = constants[19];
        part39[constants[3]] = constants[54];
        part39[constants[4]] = constants[56];
        part36[slot38] = part39;
        int slot39 = constants[5];
        int[] part40 = new int[constants[5]];
        part40[constants[0]] = constants[3];
        part40[constants[3]] = constants[55];
        part40[constants[4]] = constants[81];
        part36[slot39] = part40;
        table[slot35] = part36;
        int slot40 = constants[20];
        int[][] part41 = new int[constants[1]][];
        int slot41 = constants[0];
        int[] part42 = new int[constants[5]];
        part42[constants[0]] = constants[1];
        part42[constants[3]] = constants[333];
        part42[constants[4]] = constants[87];
        part41[slot41] = part42;
        // The remaining rows of this entry are fresh arrays, so they stay all zero. Code reading
        // partOffsets must accept all-zero rows.
        part41[constants[3]] = new int[constants[5]];
        part41[constants[4]] = new int[constants[5]];
        part41[constants[5]] = new int[constants[5]];
        table[slot40] = part41;
        int slot42 = constants[21];
        int[][] part43 = new int[constants[1]][];
        int slot43 = constants[0];
        int[] part44 = new int[constants[5]];
        part44[constants[0]] = constants[7];
        part44[constants[3]] = constants[333];
        part44[constants[4]] = constants[60];
        part43[slot43] = part44;
        part43[constants[3]] = new int[constants[5]];
        part43[constants[4]] = new int[constants[5]];
        part43[constants[5]] = new int[constants[5]];
        table[slot42] = part43;
        int slot44 = constants[17];
        int[][] part45 = new int[constants[1]][];
        int slot45 = constants[0];
        int[] part46 = new int[constants[5]];
        part46[constants[0]] = constants[18];
        part46[constants[3]] = constants[213];
        part46[constants[4]] = constants[87];
        part45[slot45] = part46;
        part45[constants[3]] = new int[constants[5]];
        part45[constants[4]] = new int[constants[5]];
        part45[constants[5]] = new int[constants[5]];
        table[slot44] = part45;
        int slot46 = constants[10];
        int[][] part47 = new int[constants[1]][];
        int slot47 = constants[0];
        int[] part48 = new int[constants[5]];
        part48[constants[0]] = constants[19];
        part48[constants[3]] = constants[333];
        part48[constants[4]] = constants[60];
        part47[slot47] = part48;
        part47[constants[3]] = new int[constants[5]];
        part47[constants[4]] = new int[constants[5]];
        part47[constants[5]] = new int[constants[5]];
        table[slot46] = part47;
        int slot48 = constants[52];
        int[][] part49 = new int[constants[1]][];
        int slot49 = constants[0];
        int[] part50 = new int[constants[5]];
        part50[constants[0]] = constants[0];
        part50[constants[3]] = constants[200];
        part50[constants[4]] = constants[336];
        part49[slot49] = part50;
        int slot50 = constants[3];
        int[] part51 = new int[constants[5]];
        part51[constants[0]] = constants[20];
        part51[constants[3]] = constants[140];
        part51[constants[4]] = constants[53];
        part49[slot50] = part51;
        int slot51 = constants[4];
        int[] part52 = new int[constants[5]];
        part52[constants[0]] = constants[20];
        part52[constants[3]] = constants[223];
        part52[constants[4]] = constants[75];
        part49[slot51] = part52;
        int slot52 = constants[5];
        int[] part53 = new int[constants[5]];
        part53[constants[0]] = constants[3];
        part53[constants[3]] = constants[200];
        part53[constants[4]] = constants[81];
        part49[slot52] = part53;
        table[slot48] = part49;
        int slot53 = constants[53];
        int[][] part54 = new int[constants[1]][];
        int slot54 = constants[0];
        int[] part55 = new int[constants[5]];
        part55[constants[0]] = constants[0];
        part55[constants[3]] = constants[200];
        part55[constants[4]] = constants[337];
        part54[slot54] = part55;
        int slot55 = constants[3];
        int[] part56 = new int[constants[5]];
        part56[constants[0]] = constants[21];
        part56[constants[3]] = constants[206];
        part56[constants[4]] = constants[20];
        part54[slot55] = part56;
        int slot56 = constants[4];
        int[] part57 = new int[constants[5]];
        part57[constants[0]] = constants[17];
        part57[constants[3]] = constants[54];
        part57[constants[4]] = constants[48];
        part54[slot56] = part57;
        // Only the last row of this entry is left all zero.
        part54[constants[5]] = new int[constants[5]];
        table[slot53] = part54;
        int slot57 = constants[47];
        int[][] part58 = new int[constants[1]][];
        int slot58 = constants[0];
        int[] part59 = new int[constants[5]];
        part59[constants[0]] = constants[4];
        part59[constants[3]] = constants[141];
        part59[constants[4]] = constants[80];
        part58[slot58] = part59;
        int slot59 = constants[3];
        int[] part60 = new int[constants[5]];
        part60[constants[0]] = constants[21];
        part60[constants[3]] = constants[206];
        part60[constants[4]] = constants[20];
        part58[slot59] = part60;
        int slot60 = constants[4];
        int[] part61 = new int[constants[5]];
        part61[constants[0]] = constants[10];
        part61[constants[3]] = constants[55];
        part61[constants[4]] = constants[57];
        part58[slot60] = part61;
        part58[constants[5]] = new int[constants[5]];
        table[slot57] = part58;
        int slot61 = constants[57];
        int[][] part62 = new int[constants[1]][];
        int slot62 = constants[0];
        int[] part63 = new int[constants[5]];
        part63[constants[0]] = constants[4];
        part63[constants[3]] = constants[55];
        part63[constants[4]] = constants[9];
        part62[slot62] = part63;
        int slot63 = constants[3];
        int[] part64 = new int[constants[5]];
        part64[constants[0]] = constants[21];
        part64[constants[3]] = constants[206];
        part64[constants[4]] = constants[20];
        part62[slot63] = part64;
        int slot64 = constants[4];
        int[] part65 = new int[constants[5]];
        part65[constants[0]] = constants[52];
        part65[constants[3]] = constants[55];
        part65[constants[4]] = constants[47];
        part62[slot64] = part65;
        part62[constants[5]] = new int[constants[5]];
        table[slot61] = part62;
        int slot65 = constants[11];
        int[][] part66 = new int[constants[1]][];
        int slot66 = constants[0];
        int[] part67 = new int[constants[5]];
        part67[constants[0]] = constants[4];
        part67[constants[3]] = constants[141];
        part67[constants[4]] = constants[9];
        part66[slot66] = part67;
        int slot67 = constants[3];
        int[] part68 = new int[constants[5]];
        part68[constants[0]] = constants[21];
        part68[constants[3]] = constants[206];
        part68[constants[4]] = constants[20];
        part66[slot67] = part68;
        int slot68 = constants[4];
        int[] part69 = new int[constants[5]];
        part69[constants[0]] = constants[53];
        part69[constants[3]] = constants[213];
        part69[constants[4]] = constants[57];
        part66[slot68] = part69;
        part66[constants[5]] = new int[constants[5]];
        table[slot65] = part66;
        int slot69 = constants[48];
        int[][] part70 = new int[constants[1]][];
        int slot70 = constants[0];
        int[] part71 = new int[constants[5]];
        part71[constants[0]] = constants[0];
        part71[constants[3]] = constants[206];
        part71[constants[4]] = constants[337];
        part70[slot70] = part71;
        int slot71 = constants[3];
        int[] part72 = new int[constants[5]];
        part72[constants[0]] = constants[21];
        part72[constants[3]] = constants[206];
        part72[constants[4]] = constants[20];
        part70[slot71] = part72;
        int slot72 = constants[4];
        int[] part73 = new int[constants[5]];
        part73[constants[0]] = constants[47];
        part73[constants[3]] = constants[216];
        part73[constants[4]] = constants[49];
        part70[slot72] = part73;
        part70[constants[5]] = new int[constants[5]];
        table[slot69] = part70;
        int slot73 = constants[49];
        int[][] part74 = new int[constants[1]][];
        int slot74 = constants[0];
        int[] part75 = new int[constants[5]];
        part75[constants[0]] = constants[4];
        part75[constants[3]] = constants[200];
        part75[constants[4]] = constants[9];
        part74[slot74] = part75;
        int slot75 = constants[3];
        int[] part76 = new int[constants[5]];
        part76[constants[0]] = constants[21];
        part76[constants[3]] = constants[206];
        part76[constants[4]] = constants[20];
        part74[slot75] = part76;
        int slot76 = constants[4];
        int[] part77 = new int[constants[5]];
        part77[constants[0]] = constants[57];
        part77[constants[3]] = constants[333];
        part77[constants[4]] = constants[59];
        part74[slot76] = part77;
        part74[constants[5]] = new int[constants[5]];
        table[slot73] = part74;
        int slot77 = constants[59];
        int[][] part78 = new int[constants[1]][];
        int slot78 = constants[0];
        int[] part79 = new int[constants[5]];
        part79[constants[0]] = constants[4];
        part79[constants[3]] = constants[200];
        part79[constants[4]] = constants[337];
        part78[slot78] = part79;
        int slot79 = constants[3];
        int[] part80 = new int[constants[5]];
        part80[constants[0]] = constants[21];
        part80[constants[3]] = constants[206];
        part80[constants[4]] = constants[20];
        part78[slot79] = part80;
        int slot80 = constants[4];
        int[] part81 = new int[constants[5]];
        part81[constants[0]] = constants[11];
        part81[constants[3]] = constants[141];
        part81[constants[4]] = constants[8];
        part78[slot80] = part81;
        part78[constants[5]] = new int[constants[5]];
        table[slot77] = part78;
        int slot81 = constants[36];
        int[][] part82 = new int[constants[1]][];
        int slot82 = constants[0];
        int[] part83 = new int[constants[5]];
        part83[constants[0]] = constants[4];
        part83[constants[3]] = constants[200];
        part83[constants[4]] = constants[9];
        part82[slot82] = part83;
        int slot83 = constants[3];
        int[] part84 = new int[constants[5]];
        part84[constants[0]] = constants[21];
        part84[constants[3]] = constants[206];
        part84[constants[4]] = constants[20];
        part82[slot83] = part84;
        int slot84 = constants[4];
        int[] part85 = new int[constants[5]];
        part85[constants[0]] = constants[48];
        part85[constants[3]] = constants[206];
        part85[constants[4]] = constants[49];
        part82[slot84] = part85;
        part82[constants[5]] = new int[constants[5]];
        table[slot81] = part82;
        int slot85 = constants[56];
        int[][] part86 = new int[constants[1]][];
        int slot86 = constants[0];
        int[] part87 = new int[constants[5]];
        part87[constants[0]] = constants[5];
        part87[constants[3]] = constants[213];
        part87[constants[4]] = constants[335];
        part86[slot86] = part87;
        int slot87 = constants[3];
        int[] part88 = new int[constants[5]];
        part88[constants[0]] = constants[20];
        part88[constants[3]] = constants[140];
        part88[constants[4]] = constants[53];
        part86[slot87] = part88;
        int slot88 = constants[4];
        int[] part89 = new int[constants[5]];
        part89[constants[0]] = constants[20];
        part89[constants[3]] = constants[216];
        part89[constants[4]] = constants[60];
        part86[slot88] = part89;
        int slot89 = constants[5];
        int[] part90 = new int[constants[5]];
        part90[constants[0]] = constants[3];
        part90[constants[3]] = constants[54];
        part90[constants[4]] = constants[332];
        part86[slot89] = part90;
        table[slot85] = part86;
        int slot90 = constants[8];
        int[][] part91 = new int[constants[1]][];
        int slot91 = constants[0];
        int[] part92 = new int[constants[5]];
        part92[constants[0]] = constants[0];
        part92[constants[3]] = constants[200];
        part92[constants[4]] = constants[9];
        part91[slot91] = part92;
        int slot92 = constants[3];
        int[] part93 = new int[constants[5]];
        part93[constants[0]] = constants[20];
        part93[constants[3]] = constants[140];
        part93[constants[4]] = constants[21];
        part91[slot92] = part93;
        int slot93 = constants[4];
        int[] part94 = new int[constants[5]];
        part94[constants[0]] = constants[17];
        part94[constants[3]] = constants[54];
        part94[constants[4]] = constants[49];
        part91[slot93] = part94;
        part91[constants[5]] = new int[constants[5]];
        table[slot90] = part91;
        int slot94 = constants[68];
        int[][] part95 = new int[constants[1]][];
        int slot95 = constants[0];
        int[] part96 = new int[constants[5]];
        part96[constants[0]] = constants[4];
        part96[constants[3]] = constants[141];
        part96[constants[4]] = constants[335];
        part95[slot95] = part96;
        int slot96 = constants[3];
        int[] part97 = new int[constants[5]];
        part97[constants[0]] = constants[20];
        part97[constants[3]] = constants[140];
        part97[constants[4]] = constants[21];
        part95[slot96] = part97;
        int slot97 = constants[4];
        int[] part98 = new int[constants[5]];
        part98[constants[0]] = constants[10];
        part98[constants[3]] = constants[55];
        part98[constants[4]] = constants[11];
        part95[slot97] = part98;
        part95[constants[5]] = new int[constants[5]];
        table[slot94] = part95;
        int slot98 = constants[6];
        int[][] part99 = new int[constants[1]][];
        int slot99 = constants[0];
        int[] part100 = new int[constants[5]];
        part100[constants[0]] = constants[4];
        part100[constants[3]] = constants[55];
        part100[constants[4]] = constants[80];
        part99[slot99] = part100;
        int slot100 = constants[3];
        int[] part101 = new int[constants[5]];
        part101[constants[0]] = constants[20];
        part101[constants[3]] = constants[140];
        part101[constants[4]] = constants[21];
        part99[slot100] = part101;
        int slot101 = constants[4];
        int[] part102 = new int[constants[5]];
        part102[constants[0]] = constants[52];
        part102[constants[3]] = constants[55];
        part102[constants[4]] = constants[57];
        part99[slot101] = part102;
        part99[constants[5]] = new int[constants[5]];
        table[slot98] = part99;
        int slot102 = constants[60];
        int[][] part103 = new int[constants[1]][];
        int slot103 = constants[0];
        int[] part104 = new int[constants[5]];
        part104[constants[0]] = constants[4];
        part104[constants[3]] = constants[141];
        part104[constants[4]] = constants[80];
        part103[slot103] = part104;
        int slot104 = constants[3];
        int[] part105 = new int[constants[5]];
        part105[constants[0]] = constants[20];
        part105[constants[3]] = constants[140];
        part105[constants[4]] = constants[21];
        part103[slot104] = part105;
        int slot105 = constants[4];
        int[] part106 = new int[constants[5]];
        part106[constants[0]] = constants[53];
        part106[constants[3]] = constants[213];
        part106[constants[4]] = constants[11];
        part103[slot105] = part106;
        part103[constants[5]] = new int[constants[5]];
        table[slot102] = part103;
        int slot106 = constants[87];
        int[][] part107 = new int[constants[1]][];
        int slot107 = constants[0];
        int[] part108 = new int[constants[5]];
        part108[constants[0]] = constants[0];
        part108[constants[3]] = constants[206];
        part108[constants[4]] = constants[9];
        part107[slot107] = part108;
        int slot108 = constants[3];
        int[] part109 = new int[constants[5]];
        part109[constants[0]] = constants[19];
        part109[constants[3]] = constants[74];
        part109[constants[4]] = constants[21];
        part107[slot108] = part109;
        int slot109 = constants[4];
        int[] part110 = new int[constants[5]];
        part110[constants[0]] = constants[47];
        part110[constants[3]] = constants[216];
        part110[constants[4]] = constants[59];
        part107[slot109] = part110;
        part107[constants[5]] = new int[constants[5]];
        table[slot106] = part107;
        int slot110 = constants[75];
        int[][] part111 = new int[constants[1]][];
        int slot111 = constants[0];
        int[] part112 = new int[constants[5]];
        part112[constants[0]] = constants[4];
        part112[constants[3]] = constants[200];
        part112[constants[4]] = constants[80];
        part111[slot111] = part112;
        int slot112 = constants[3];
        int[] part113 = new int[constants[5]];
        part113[constants[0]] = constants[19];
        part113[constants[3]] = constants[74];
        part113[constants[4]] = constants[21];
        part111[slot112] = part113;
        int slot113 = constants[4];
        int[] part114 = new int[constants[5]];
        part114[constants[0]] = constants[57];
        part114[constants[3]] = constants[333];
        part114[constants[4]] = constants[36];
        part111[slot113] = part114;
        part111[constants[5]] = new int[constants[5]];
        table[slot110] = part111;
        int slot114 = constants[338];
        int[][] part115 = new int[constants[1]][];
        int slot115 = constants[0];
        int[] part116 = new int[constants[5]];
        part116[constants[0]] = constants[4];
        part116[constants[3]] = constants[200];
        part116[constants[4]] = constants[9];
        part115[slot115] = part116;
        int slot116 = constants[3];
        int[] part117 = new int[constants[5]];
        part117[constants[0]] = constants[19];
        part117[constants[3]] = constants[74];
        part117[constants[4]] = constants[21];
        part115[slot116] = part117;
        int slot117 = constants[4];
        int[] part118 = new int[constants[5]];
        part118[constants[0]] = constants[11];
        part118[constants[3]] = constants[141];
        part118[constants[4]] = constants[68];
        part115[slot117] = part118;
        part115[constants[5]] = new int[constants[5]];
        table[slot114] = part115;
        int slot118 = constants[31];
        int[][] part119 = new int[constants[1]][];
        int slot119 = constants[0];
        int[] part120 = new int[constants[5]];
        part120[constants[0]] = constants[4];
        part120[constants[3]] = constants[200];
        part120[constants[4]] = constants[80];
        part119[slot119] = part120;
        int slot120 = constants[3];
        int[] part121 = new int[constants[5]];
        part121[constants[0]] = constants[19];
        part121[constants[3]] = constants[74];
        part121[constants[4]] = constants[21];
        part119[slot120] = part121;
        int slot121 = constants[4];
        int[] part122 = new int[constants[5]];
        part122[constants[0]] = constants[48];
        part122[constants[3]] = constants[206];
        part122[constants[4]] = constants[59];
        part119[slot121] = part122;
        part119[constants[5]] = new int[constants[5]];
        table[slot118] = part119;
        // The table is published only after every entry has been filled.
        partOffsets = table;
        int[] part123 = new int[constants[10]];
        part123[constants[0]] = constants[73];
        part123[constants[3]] = constants[198];
        part123[constants[4]] = constants[8];
        part123[constants[5]] = constants[56];
        part123[constants[1]] = constants[59];
        part123[constants[7]] = constants[8];
        part123[constants[18]] = constants[17];
        part123[constants[19]] = constants[73];
        part123[constants[20]] = constants[73];
        part123[constants[21]] = constants[7];
        part123[constants[17]] = constants[59];
        int[] part124 = new int[constants[10]];
        part124[constants[0]] = constants[21];
        part124[constants[3]] = constants[8];
        part124[constants[4]] = constants[60];
        part124[constants[5]] = constants[48];
        part124[constants[1]] = constants[87];
        part124[constants[7]] = constants[339];
        part124[constants[18]] = constants[308];
        part124[constants[19]] = constants[81];
        part124[constants[20]] = constants[34];
        part124[constants[21]] = constants[340];
        part124[constants[17]] = constants[308];
        // These are defaults. Each one survives only if loading fails before its field is read
        // from the record.
        autoAttack = constants[3] != 0;
        autoPickupAll = constants[3] != 0;
        // The defaults split into two groups: flags set from constants[3] != 0 and flags set from
        // constants[0] != 0.
        autoRevive = constants[0] != 0;
        autoPickupEnabled = constants[0] != 0;
        autoSellEnabled = constants[3] != 0;
        autoSkill = constants[3] != 0;
        autoMoveEnabled = constants[0] != 0;
        autoDodge = constants[3] != 0;
        deleteItemsEnabled = constants[0] != 0;
        throwItemsEnabled = constants[0] != 0;
        autoStore = constants[3] != 0;
        autoQuest = constants[3] != 0;
        autoUpgrade = constants[3] != 0;
        autoTrade = constants[3] != 0;
        autoFriend = constants[3] != 0;
        autoRest = constants[3] != 0;
        autoHide = constants[3] != 0;
        autoLock = constants[3] != 0;
        cheatsOn = constants[3] != 0;
        autoLogin = constants[3] != 0;
        autoGift = constants[0] != 0;
        autoSkillEnabled = constants[0] != 0;
        autoCombo = constants[0] != 0;
        autoExit = constants[0] != 0;
        autoReconnect = constants[0] != 0;
        // hpBelowPercent and mpBelowPercent share one default. reviveLimit and moveTargetId both start at
        // constants[40], the same value used as the outer size of partOffsets.
        hpBelowPercent = constants[36];
        mpBelowPercent = constants[36];
        autoItemLevel = constants[39];
        reviveLimit = constants[40];
        trainMapId = constants[5];
        partyLeaderId = constants[7];
        moveTargetId = constants[40];
        // autoEnabled is not part of the stored record, so it always starts from this default.
        autoEnabled = constants[3] != 0;
        // The pattern has constants[52] bytes. The same index is used as a partOffsets slot above.
        byte[] patternBytes = new byte[constants[52]];
        patternBytes[constants[0]] = (byte) constants[0];
        patternBytes[constants[3]] = (byte) constants[0];
        patternBytes[constants[4]] = (byte) constants[0];
        patternBytes[constants[5]] = (byte) constants[2];
        patternBytes[constants[1]] = (byte) constants[2];
        patternBytes[constants[7]] = (byte) constants[2];
        patternBytes[constants[18]] = (byte) constants[73];
        patternBytes[constants[19]] = (byte) constants[73];
        patternBytes[constants[20]] = (byte) constants[73];
        patternBytes[constants[21]] = (byte) constants[2];
        patternBytes[constants[17]] = (byte) constants[2];
        patternBytes[constants[10]] = (byte) constants[2];
        pattern = patternBytes;
        defaultCode = (short) constants[341];
        context = new PanelContext();
        // The order UP, DOWN, LEFT, RIGHT fixes the index of each direction for any code that
        // indexes directions.
        Direction[] directionList = new Direction[constants[1]];
        directionList[constants[0]] = Direction.UP;
        directionList[constants[3]] = Direction.DOWN;
        directionList[constants[4]] = Direction.LEFT;
        directionList[constants[5]] = Direction.RIGHT;
        directions = directionList;
        // running is not in the stored record, so it always starts from this default after
        // loading.
        running = constants[0] != 0;
        System.out.println("Load Auto");
        // Restore the saved settings and item lists from the stored record
        try {
            // A missing record or one that is too short throws into the catch below. Fields read
            // before the failure keep their loaded values and the rest keep the defaults set
            // above, so a partial load is possible.
            ByteArrayInputStream input = new ByteArrayInputStream(Storage.load("V7ProSetting"));
            DataInputStream data;
            // The read order is the record layout and must match the writer exactly. Booleans take
            // one byte and ints four, so inserting, removing or reordering a field shifts every
            // field after it.
            autoHeal = (data = new DataInputStream(input)).readBoolean();
            hpBelowPercent = data.readInt();
            autoMpPotion = data.readBoolean();
            mpBelowPercent = data.readInt();
            autoItem = data.readBoolean();
            autoItemLevel = data.readInt();
            autoAttack = data.readBoolean();
            autoRevive = data.readBoolean();
            autoPickupEnabled = data.readBoolean();
            autoPickupAll = data.readBoolean();
            autoSellEnabled = data.readBoolean();
            autoSkill = data.readBoolean();
            reviveLimit = data.readInt();
            autoTrainEnabled = data.readBoolean();
            trainMapId = data.readInt();
            autoPartyEnabled = data.readBoolean();
            partyLeaderId = data.readInt();
            autoChatEnabled = data.readBoolean();
            autoMoveEnabled = data.readBoolean();
            moveTargetId = data.readInt();
            autoAcceptParty = data.readBoolean();
            autoDodge = data.readBoolean();
            autoFollow = data.readBoolean();
            autoReturn = data.readBoolean();
            autoRepair = data.readBoolean();
            autoStore = data.readBoolean();
            autoQuest = data.readBoolean();
            autoEquip = data.readBoolean();
            autoUpgrade = data.readBoolean();
            autoTrade = data.readBoolean();
            autoFriend = data.readBoolean();
            autoGift = data.readBoolean();
            autoRest = data.readBoolean();
            autoHide = data.readBoolean();
            autoLock = data.readBoolean();
            cheatsOn = data.readBoolean();
            autoMute = data.readBoolean();
            autoBank = data.readBoolean();
            autoLogin = data.readBoolean();
            // ItemRules flags are stored in the same record, between the panel's own flags, so
            // their position matters as much as the panel fields.
            ItemRules.pickAll = data.readBoolean();
            ItemRules.deleteAll = data.readBoolean();
            autoReconnect = data.readBoolean();
            autoExit = data.readBoolean();
            // The pick list is stored as an int count followed by that many shorts.
            int pickCount = data.readInt();
            System.out.println(new StringBuffer("lent: ").append(pickCount).toString());
            // The array is only replaced when it is too small and is never shrunk. When it is
            // reused, slots at and past pickCount keep their earlier contents.
            if (isLess(ItemRules.pickList.length, pickCount)) {
                // The capacity is rounded up in whole blocks of constants[17] instead of matching the
                // count exactly.
                ItemRules.pickList = new short[constants[17] * (pickCount / constants[17] + constants[3])];
            }
            int pickIndex = constants[0];
            // The loop condition is always true, so the loop ends only through the break once
            // pickIndex reaches pickCount. The next section of the record is read inside that
            // branch, so the nesting order is the record order. A count of zero or below reads no
            // entries.
            do {
                if (!isLess(pickIndex, pickCount)) {
                    // These fields follow the last pick entry in the record.
                    ItemRules.limit = data.readInt();
                    deleteItemsEnabled = data.readBoolean();
                    throwItemsEnabled = data.readBoolean();
                    // The delete list uses the same count-then-shorts layout as the pick list.
                    int deleteCount = data.readInt();
                    System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
                    // The delete list is grown under the same rule as the pick list: it is never
                    // shrunk, and old slots past the count stay as they were.
                    if (isLess(ItemRules.deleteList.length, deleteCount)) {
                        ItemRules.deleteList = new short[constants[17] * (deleteCount / constants[17] + constants[3])];
                    }
                    int deleteIndex = constants[0];
                    // This loop exits only through the break, and the throw section is read once
                    // deleteIndex reaches deleteCount.
                    do {
                        if (!isLess(deleteIndex, deleteCount)) {
                            // The throw list has the same count-then-shorts layout.
                            int throwCount = data.readInt();
                            System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
                            // The throw list uses the same grow-only, block-rounded sizing as the
                            // two lists above.
                            if (isLess(ItemRules.throwList.length, throwCount)) {
                                ItemRules.throwList = new short[constants[17] * (throwCount / constants[17] + constants[3])];
                            }
                            int throwIndex = constants[0];
                            // This loop exits only through the break, and the remaining fields are
                            // read once throwIndex reaches throwCount.
                            do {
                                if (!isLess(throwIndex, throwCount)) {
                                    autoSkillEnabled = data.readBoolean();
                                    // Each of these entries is a short id followed by an int
                                    // amount, six bytes per entry.
                                    int entryCount = data.readInt();
                                    int entryIndex = constants[0];
                                    // This loop exits only through the break, after entryCount
                                    // pairs have been read.
                                    do {
                                        if (!isLess(entryIndex, entryCount)) {
                                            // These are the last two fields of the record. The
                                            // streams are closed only on this path, after the full
                                            // record has been read.
                                            autoCombo = data.readBoolean();
                                            ItemRules.throwAll = data.readBoolean();
                                            input.close();
                                            data.close();
                                            break;
                                        }
                                        // ids and amounts are appended in lockstep, so the same
                                        // index in both refers to one entry. Neither is cleared
                                        // first, so entries are added after anything already held.
                                        ItemRules.ids.addElement(new Integer(data.readShort()));
                                        ItemRules.amounts.addElement(new Integer(data.readInt()));
                                        entryIndex++;
                                        "".length();
                                    } while ((0x15 ^ 0x11) > (" ".length() & ~" ".length()));
                                    break;
                                }
                                ItemRules.throwList[throwIndex] = data.readShort();
                                throwIndex++;
                                "".length();
                            } while (-" ".length() != "   ".length());
                            break;
                        }
                        ItemRules.deleteList[deleteIndex] = data.readShort();
                        deleteIndex++;
                        "".length();
                    } while (((5 + 157 - 51 + 122 ^ 34 + 134 - 20 + 47)
                            & (110 + 135 - 140 + 36 ^ 22 + 115 - 22 + 52 ^ -" ".length())) < " ".length());
                    break;
                }
                ItemRules.pickList[pickIndex] = data.readShort();
                pickIndex++;
                "".length();
            } while ("   ".length() >= " ".length());
        } catch (Exception e) {
            // The exception is only printed. Class initialization still completes with whatever
            // defaults and partially loaded values are in place.
            e.printStackTrace();
        }
    }

    /**
     * Every value here is read from the static constants table, so that table must be filled
     * before the first Actor is built. Otherwise the first access throws a NullPointerException.
     */
    public Actor() {
        short[] defaults = new short[constants[1]];
        defaults[constants[0]] = (short) constants[2];
        defaults[constants[3]] = (short) constants[2];
        defaults[constants[4]] = (short) constants[2];
        defaults[constants[5]] = (short) constants[2];
        this.walkTicks = constants[0];
        this.stepTicks = constants[0];
        this.posX = constants[6];
        this.posY = constants[6];
        this.stepSize = constants[7];
        this.speed = constants[3];
        this.stats = new int[constants[1]];
        new SyncVector();
        this.clanName = "";
        this.width = constants[8];
        this.height = constants[9];
        this.spriteWidth = constants[10];
        this.spriteHeight = constants[11];
        this.visible = constants[3] != 0;
        this.flying = constants[0] != 0;
        this.riding = constants[0] != 0;
        this.frozen = constants[0] != 0;
        this.swimming = constants[0] != 0;
        this.buffList = new SyncVector();
        this.messageList = new SyncVector();
        this.dropList = new SyncVector();
        this.pathList = new SyncVector();
        this.showName = constants[3] != 0;
        this.wornItems = this.action = this.boxSlots = this.equipItems = new Item[constants[7]];
        this.fashionItems = new Item[constants[7]];
        this.partyList = new SyncVector();
        this.rewardCount = constants[12];
        this.flagState = constants[12];
        this.lastMoveTime = 0L;
        this.effects = new SyncVector();
        this.skills = new SyncVector();
        this.moveStep = constants[0];
        this.createdTime = System.currentTimeMillis();
        this.killCount = constants[0];
        this.lastActionTime = 0L;
        this.moving = constants[0] != 0;
        this.oldHead = (short) constants[2];
        this.oldBody = (short) constants[2];
        this.lastTargetId = constants[2];
        this.targetId = constants[2];
        this.castAnimation = null;
        this.deathAnimation = null;
        this.hitAnimation = null;
        this.companion = null;
        this.paintOffset = constants[0];
        this.hitCount = constants[0];
        this.hurtTicks = constants[0];
        this.blockCount = constants[0];
        this.fadeTicks = constants[0];
        this.castTicks = constants[0];
        this.comboCount = constants[0];
        this.shakeCount = constants[0];
        int[] array = new int[constants[1]];
        array[constants[0]] = constants[13];
        array[constants[3]] = constants[14];
        array[constants[4]] = constants[15];
        array[constants[5]] = constants[16];
        this.thresholds = array;
        this.bodyPart = (short) constants[2];
        this.wingPart = (short) constants[2];
        this.headPart = (short) constants[2];
        this.legPart = (short) constants[2];
        this.auraPart = (short) constants[2];
        this.titlePart = (short) constants[2];
        this.maskPart = (short) constants[2];
        this.petPart = (short) constants[2];
        this.effectPart = (short) constants[2];
        this.weaponPart = (short) constants[2];
        this.mountPart = (short) constants[2];
        this.nameColor = (byte) constants[0];
        // Delays are set in equal pairs, so neighbouring frames share one delay value.
        short[] delays = new short[constants[17]];
        delays[constants[0]] = (short) constants[4];
        delays[constants[3]] = (short) constants[4];
        delays[constants[4]] = (short) constants[5];
        delays[constants[5]] = (short) constants[5];
        delays[constants[1]] = (short) constants[1];
        delays[constants[7]] = (short) constants[1];
        delays[constants[18]] = (short) constants[7];
        delays[constants[19]] = (short) constants[7];
        delays[constants[20]] = (short) constants[18];
        delays[constants[21]] = (short) constants[18];
        this.frameDelays = delays;
        this.pathIndex = constants[0];
        this.idleTicks = constants[0];
        this.animSpeed = (byte) constants[4];
        // one frame sequence per animation
        int[][] sequences = new int[constants[18]][];
        // The sequences have different lengths; the one-entry sequences hold a single frame id.
        // Code that steps through a sequence must wrap at that sequence's own length, not a shared
        // one.
        int[] sequence0 = new int[constants[4]];
        sequence0[constants[0]] = constants[22];
        sequence0[constants[3]] = constants[23];
        sequences[constants[0]] = sequence0;
        int[] sequence1 = new int[constants[18]];
        sequence1[constants[0]] = constants[24];
        sequence1[constants[3]] = constants[24];
        sequence1[constants[4]] = constants[25];
        sequence1[constants[5]] = constants[25];
        sequence1[constants[1]] = constants[26];
        sequence1[constants[7]] = constants[26];
        sequences[constants[3]] = sequence1;
        int[] sequence2 = new int[constants[3]];
        sequence2[constants[0]] = constants[27];
        sequences[constants[4]] = sequence2;
        int[] sequence3 = new int[constants[3]];
        sequence3[constants[0]] = constants[28];
        sequences[constants[5]] = sequence3;
        int[] sequence4 = new int[constants[3]];
        sequence4[constants[0]] = constants[29];
        sequences[constants[1]] = sequence4;
        int[] sequence5 = new int[constants[18]];
        sequence5[constants[0]] = constants[22];
        sequence5[constants[3]] = constants[22];
        sequence5[constants[4]] = constants[22];
        sequence5[constants[5]] = constants[23];
        sequence5[constants[1]] = constants[23];
        sequence5[constants[7]] = constants[23];
        sequences[constants[7]] = sequence5;
        this.frameSequences = sequences;
        // This replaces the stepSize set near the top, so this is the value the object keeps after
        // construction.
        this.stepSize = constants[18];
    }

   /**
    * Draws displayName above the actor when isInRange() holds. The gap above the head is
    * constants[17] when this actor is the current actor's targetChar and constants[7] otherwise. The
    * two ifs are complementary, so exactly one of them draws. The height subtracted is
    * smallFont's, although labelFont draws the text.
    */
   public final void drawLabel(ScaledGraphics canvas) {
      if (isNonZero(isInRange() ? 1 : 0)) {
         if (!isNotNull(getInstance().targetChar) || isZero(getInstance().targetChar.equals(this) ? 1 : 0)) {
            Fonts.labelFont.drawString(canvas, displayName, posX, posY - baseY - Fonts.smallFont.getHeight() - constants[7], constants[4], Fonts.labelColor);
            return;
         }

         if (isNotNull(getInstance().targetChar) && isNonZero(getInstance().targetChar.equals(this) ? 1 : 0)) {
            Fonts.labelFont.drawString(canvas, displayName, posX, posY - baseY - Fonts.smallFont.getHeight() - constants[17], constants[4], Fonts.labelColor);
         }
      }
   }

   /**
    * Returns the first Item in the current actor's pathList whose kind matches, or null when none
    * matches or the list is empty. Null entries are skipped. An entry that is not a Item fails the
    * cast with ClassCastException.
    */
   public static Item findSlot(int kind) {
      int i = constants[0];
      while (isLess(i, getInstance().pathList.size())) {
         Item result;
         if (isNotNull(result = (Item)getInstance().pathList.elementAt(i)) && compareValue(result.kind, kind)) {
            return result;
         }

         i++;
         "".length();
         if ("   ".length() <= "  ".length()) {
            return null;
         }
      }

      return null;
   }

   private int withCooldownCycle(int frame) {
      // Adds one step of constants[40] per cooldownCycle. For example, cooldownCycle 3 adds three such
      // steps to frame.
      return frame + cooldownCycle * constants[40];
   }

   // Draws the sprite of the current pose, offset by the pose and facing direction.
   private void drawDirYSprite(ScaledGraphics canvas) {
      // The sheet can be null. Each branch then draws nothing rather than failing.
      EffectSprite sprite = lookupSprite(dirY, constants[0] != 0);
      int yoff = constants[0];
      // Poses are tested in order: airborne, then climbing, then duck, then the default attack
      // offsets. In the airborne case the first type block does not return, so the second type
      // test still runs after it.
      if (isNonZero(airborne2 ? 1 : 0)) {
         // wornItems[constants[1]] must be non-null here and in the climbing branch. A worn item type
         // that matches none of the tested types draws nothing.
         if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
            // The lift from baseOffset applies only in state constants[3] or constants[18], and
            // only while baseOffset is at most constants[3]. Otherwise yoff keeps its initial
            // value.
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            if (isNotNull(sprite)) {
               int x = posX + poseOffsetX();
               int y = posY - constants[21] + yoff - poseOffsetY();
               int index = dirYFrame();
               int flip;
               // Facing decides the last drawRegion argument: constants[0] when direction equals
               // constants[3], constants[4] otherwise. Every branch uses the same rule.
               if (compareValue(direction, constants[3])) {
                  flip = constants[0];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  flip = constants[4];
               }

               sprite.drawFront(canvas, x, y, index, flip);
            }
         }

         if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
            int xoff = constants[4];
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            // Facing the constants[3] way swaps the horizontal offset from constants[4] to
            // constants[73].
            if (compareValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(sprite)) {
               int x = posX + xoff + poseOffsetX();
               int y = posY - constants[52] + yoff - poseOffsetY();
               int index = dirYFrame();
               int flip;
               if (compareValue(direction, constants[3])) {
                  flip = constants[0];
                  "".length();
                  if ("  ".length() <= 0) {
                     return;
                  }
               } else {
                  flip = constants[4];
               }

               sprite.drawFront(canvas, x, y, index, flip);
               return;
            }
         }
      } else if (isNonZero(climbing ? 1 : 0)) {
         if (compareValue(wornItems[constants[1]].info.id, constants[77])) {
            int xoff = constants[4];
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            if (compareValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(sprite)) {
               int x = posX + xoff + poseOffsetX();
               int y = posY - constants[57] + yoff - poseOffsetY();
               int index = dirYFrame();
               int flip;
               if (compareValue(direction, constants[3])) {
                  flip = constants[0];
                  "".length();
                  if ((43 + 81 - 48 + 105 ^ 70 + 156 - 155 + 106) > (95 + 28 - 65 + 127 ^ 70 + 138 - 39 + 20)) {
                     return;
                  }
               } else {
                  flip = constants[4];
               }

               sprite.drawFront(canvas, x, y, index, flip);
               return;
            }
         } else if (compareValue(wornItems[constants[1]].info.id, constants[45])) {
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
               yoff = baseOffset << constants[3];
            }

            int xoff = constants[4];
            if (compareValue(direction, constants[3])) {
               xoff = constants[73];
            }

            if (isNotNull(sprite)) {
               int x = posX + xoff + poseOffsetX();
               int y = posY - constants[57] + yoff - poseOffsetY();
               int index = dirYFrame();
               int flip;
               if (compareValue(direction, constants[3])) {
                  flip = constants[0];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  flip = constants[4];
               }

               sprite.drawFront(canvas, x, y, index, flip);
               return;
            }
         }
      } else if (isNonZero(duck ? 1 : 0)) {
         // Ducking uses its own x offsets: constants[140], or constants[1] when facing the
         // constants[3] way. It adds baseline and applies baseOffset without the shift used by the
         // other poses.
         int xoff = constants[140];
         if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
            yoff = baseOffset;
         }

         if (compareValue(direction, constants[3])) {
            xoff = constants[1];
         }

         if (isNotNull(sprite)) {
            int x = posX + xoff + poseOffsetX();
            int y = posY - constants[49] + baseline + yoff - poseOffsetY();
            int index = dirYFrame();
            int flip;
            if (compareValue(direction, constants[3])) {
               flip = constants[0];
               "".length();
               if (" ".length() <= ((0x92 ^ 0xb3) & ~(0x31 ^ 0x10))) {
                  return;
               }
            } else {
               flip = constants[4];
            }

            sprite.drawFront(canvas, x, y, index, flip);
            return;
         }
      } else if (isNotNull(sprite)) {
         // With no special pose, the sprite is placed by attackOffsetX and attackOffsetY.
         int x = posX + attackOffsetX + poseOffsetX();
         int y = posY - attackOffsetY - poseOffsetY();
         int index = dirYFrame();
         int flip;
         if (compareValue(direction, constants[3])) {
            flip = constants[0];
            "".length();
            if (" ".length() < 0) {
               return;
            }
         } else {
            flip = constants[4];
         }

         sprite.drawFront(canvas, x, y, index, flip);
      }
   }

   /**
    * Draws a frame of the sheet found for ammo at the given position. ammoCycle advances once
    * every constants[18] values of GameCanvas.gameTick.
    */
   public final void drawAnimated(ScaledGraphics canvas, int x, int y, int frame) {
      EffectSprite sprite;
      int cycleLength;
      if (isNotNull(sprite = lookupSprite(ammo, constants[0] != 0))) {
         if (isZero(GameCanvas.gameTick % constants[18])) {
            // cycleLength is the cell count divided by constants[40] using integer division. A sheet with
            // too few cells gives 0, which is replaced by constants[3], so the modulo below never
            // divides by zero.
            if (isZero(cycleLength = sprite.frames.size() / constants[40])) {
               cycleLength = constants[3];
            }

            // ammoCycle stays within 0..cycleLength-1 only while cycleLength fits a byte. The cast wraps values above
            // 127 to negatives.
            ammoCycle = (byte)((ammoCycle + constants[3]) % cycleLength);
         }

         sprite.drawFront(canvas, x, y, withAmmoCycle(frame), constants[0]);
      }
   }

   // Collects the selectable objects inside the view and moves the selection to the one after the current target.
   public final void refreshSelection() {
      // A targetChar that has become enabled is dropped before the scan. The actor loops below only
      // list actors with enabled false, so it could not be found again anyway.
      if (isNotNull(targetChar) && isNonZero(targetChar.enabled ? 1 : 0)) {
         targetChar = null;
      }

      // Nothing is collected while the current actor has a skillPaint or an emitter. All previous
      // targets then stay as they are.
      if (isNull(getInstance().skillPaint) && isNull(getInstance().emitter)) {
         selectables.removeAllElements();
         int selectedIndex = constants[0];
         // The view rectangle is inset by constants[17] on the left, right and top, but not at the
         // bottom. Width comes from GameCanvas.screenWidth and height from Camera.height.
         int left = Camera.x + constants[17];
         int right = Camera.x + GameCanvas.screenWidth - constants[17];
         int top = Camera.y + constants[17];
         int bottom = Camera.y + Camera.height;
         // In this case candidates are gathered as markers, monsters, NPCs, then actors. That
         // order is the order in which repeated calls cycle the selection.
         if (differs(GameScreen.screen, constants[5]) && differs(GameScreen.mode, constants[309])) {
            int markerIndex = constants[0];
            while (isLess(markerIndex, GameScreen.markers.size())) {
               Sprite marker = (Sprite)GameScreen.markers.elementAt(markerIndex);
               if (lessOrEqual(left, marker.x) && lessOrEqual(marker.x, right) && lessOrEqual(top, marker.y) && lessOrEqual(marker.y, bottom)) {
                  selectables.addElement(marker);
                  if (isNotNull(targetItem) && isNonZero(marker.equals(targetItem) ? 1 : 0)) {
                     // size() is read right after adding the current target, so selectedIndex points
                     // at the candidate just after it. That next candidate becomes the new
                     // selection.
                     selectedIndex = selectables.size();
                  }
               }

               markerIndex++;
               "".length();
               if (null != null) {
                  return;
               }
            }

            int monsterIndex = constants[0];
            while (isLess(monsterIndex, GameScreen.monsters.size())) {
               Mob monster = (Mob)GameScreen.monsters.elementAt(monsterIndex);
               // Monsters of the listed levels are hidden from specific factions of the current
               // actor. Level constants[316] monsters in state constants[20] count only if
               // isDrawable() holds. Monsters in state 0 or constants[3] are never listed.
               if ((!compareValue(monster.level, constants[229]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[311]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[78]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[310]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[79]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[312]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[313]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[314]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[315]) || differs(getInstance().faction, constants[18]))
                  && (
                     !compareValue(monster.level, constants[316])
                        || !compareValue(monster.state, constants[20])
                        || isNonZero(monster.isDrawable() ? 1 : 0)
                  )
                  && differs(monster.state, constants[3])
                  && isNonZero(monster.state)
                  && lessOrEqual(left, monster.posX)
                  && lessOrEqual(monster.posX, right)
                  && lessOrEqual(top, monster.posY)
                  && lessOrEqual(monster.posY, bottom)) {
                  selectables.addElement(monster);
                  if (isNotNull(targetMob) && isNonZero(monster.equals(targetMob) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               monsterIndex++;
               "".length();
               if ((0x1f ^ 0x1b) < 0) {
                  return;
               }
            }

            int j = constants[0];
            while (isLess(j, GameScreen.npcs.size())) {
               Npc npc = (Npc)GameScreen.npcs.elementAt(j);
               if (differs(npc.state, constants[57])
                  && lessOrEqual(left, npc.posX)
                  && lessOrEqual(npc.posX, right)
                  && lessOrEqual(top, npc.posY)
                  && lessOrEqual(npc.posY, bottom)) {
                  selectables.addElement(npc);
                  if (isNotNull(targetNpc) && isNonZero(npc.equals(targetNpc) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               j++;
               "".length();
               if ((119 + 68 - 155 + 105 ^ 38 + 130 - 40 + 12) <= 0) {
                  return;
               }
            }

            int i = constants[0];
            while (isLess(i, GameScreen.characters.size())) {
               Actor other = (Actor)GameScreen.characters.elementAt(i);
               // Only actors that are neither enabled nor alive, and not in state constants[57],
               // qualify.
               if (isZero(other.enabled ? 1 : 0)
                  && differs(other.state, constants[57])
                  && isZero(other.alive ? 1 : 0)
                  && lessOrEqual(left, other.posX)
                  && lessOrEqual(other.posX, right)
                  && lessOrEqual(top, other.posY)
                  && lessOrEqual(other.posY, bottom)) {
                  selectables.addElement(other);
                  if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               i++;
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }
            }

            // An empty list clears every target reference and resets hasSelection.
            if (!isPositive(selectables.size())) {
               targetMob = null;
               targetNpc = null;
               targetChar = null;
               targetItem = null;
               hasSelection = constants[0] != 0;
            } else {
               // The index wraps to constants[0] when the current target was last in the list. If
               // the target was not found at all, selectedIndex already holds constants[0].
               if (isAtLeast(selectedIndex, selectables.size())) {
                  selectedIndex = constants[0];
               }

               // Each branch nulls targetMob, targetNpc, targetChar and targetItem except the one it
               // sets, so only one of them is held at a time.
               if (isNonZero(selectables.elementAt(selectedIndex) instanceof Mob ? 1 : 0)) {
                  targetMob = (Mob)selectables.elementAt(selectedIndex);
                  targetNpc = null;
                  targetChar = null;
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetNpc = (Npc)selectables.elementAt(selectedIndex);
                  targetChar = null;
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Actor ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetChar = (Actor)selectables.elementAt(selectedIndex);
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Sprite ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetChar = null;
                  targetItem = (Sprite)selectables.elementAt(selectedIndex);
                  hasSelection = constants[3] != 0;
               }
            }
         } else {
            // In modes constants[78] and constants[318], actors are filtered only by state and
            // view. In every other mode the faction rules below apply. In this outer branch actors
            // come first in the cycle, before markers, monsters and NPCs.
            if (differs(GameScreen.mode, constants[78]) && differs(GameScreen.mode, constants[318])) {
               int i = constants[0];
               while (isLess(i, GameScreen.characters.size())) {
                  Actor other = (Actor)GameScreen.characters.elementAt(i);
                  if (isZero(other.enabled ? 1 : 0)
                     && differs(other.state, constants[57])
                     && isZero(other.alive ? 1 : 0)
                     && lessOrEqual(left, other.posX)
                     && lessOrEqual(other.posX, right)
                     && lessOrEqual(top, other.posY)
                     && lessOrEqual(other.posY, bottom)) {
                     // Outside mode constants[309], an actor is listed only if its faction differs
                     // from the current actor's and it is not in state constants[47] or
                     // constants[7].
                     if (differs(GameScreen.mode, constants[309])) {
                        if (differs(other.faction, getInstance().faction) && differs(other.state, constants[47]) && differs(other.state, constants[7])) {
                           selectables.addElement(other);
                           if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                              selectedIndex = selectables.size();
                              "".length();
                              if (((0x4e ^ 0x45) & ~(0x97 ^ 0x9c)) > "   ".length()) {
                                 return;
                              }
                           }
                        }
                     } else if (isZero(instance.faction)) {
                        selectables.addElement(other);
                        if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                           selectedIndex = selectables.size();
                           "".length();
                           if (-" ".length() != -" ".length()) {
                              return;
                           }
                        }
                     } else if (compareValue(instance.frameContext.kind, constants[18])) {
                        if (compareValue(instance.faction, other.faction)) {
                           if (!differs(other.state, constants[47]) || compareValue(other.state, constants[7])) {
                              selectables.addElement(other);
                              if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                                 selectedIndex = selectables.size();
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }
                           }
                        } else if ((!compareValue(instance.faction, constants[1]) || !differs(other.faction, constants[7]) || !differs(other.faction, constants[18])
                              || compareValue(other.faction, constants[19]))
                           && (!compareValue(instance.faction, constants[7]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[18]) || compareValue(other.faction, constants[19]))
                           && (!compareValue(instance.faction, constants[18]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[7]) || compareValue(other.faction, constants[19]))
                           && (!compareValue(instance.faction, constants[19]) || !differs(other.faction, constants[1])
                              || !differs(other.faction, constants[7]) || compareValue(other.faction, constants[18]))
                           && differs(other.state, constants[47])
                           && differs(other.state, constants[7])) {
                           // Reached when the four-faction rule passes. If instance has faction
                           // constants[1], [7], [18] or [19], it admits only actors of the other
                           // three of these factions; any other instance faction admits all.
                           // Actors in state constants[47] or constants[7] are excluded.
                           selectables.addElement(other);
                           if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                              selectedIndex = selectables.size();
                              "".length();
                              if ("  ".length() >= (0x35 ^ 0x31)) {
                                 return;
                              }
                           }
                        }
                     } else if ((!compareValue(instance.faction, constants[1]) || !differs(other.faction, constants[7]) || !differs(other.faction, constants[18])
                           || compareValue(other.faction, constants[19]))
                        && (!compareValue(instance.faction, constants[7]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[18]) || compareValue(other.faction, constants[19]))
                        && (!compareValue(instance.faction, constants[18]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[7]) || compareValue(other.faction, constants[19]))
                        && (!compareValue(instance.faction, constants[19]) || !differs(other.faction, constants[1])
                           || !differs(other.faction, constants[7]) || compareValue(other.faction, constants[18]))
                        && differs(other.state, constants[47])
                        && differs(other.state, constants[7])) {
                        // The same four-faction rule applies here when itemCount does not equal
                        // constants[18]. In that case same-faction actors get no special
                        // treatment.
                        selectables.addElement(other);
                        if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                           selectedIndex = selectables.size();
                        }
                     }
                  }

                  i++;
                  "".length();
                  if (((0xdd ^ 0x84) & ~(0x65 ^ 0x3c)) == "  ".length()) {
                     return;
                  }
               }
            } else {
               int i = constants[0];
               while (isLess(i, GameScreen.characters.size())) {
                  Actor other = (Actor)GameScreen.characters.elementAt(i);
                  if (isZero(other.enabled ? 1 : 0)
                     && differs(other.state, constants[57])
                     && isZero(other.alive ? 1 : 0)
                     && lessOrEqual(left, other.posX)
                     && lessOrEqual(other.posX, right)
                     && lessOrEqual(top, other.posY)
                     && lessOrEqual(other.posY, bottom)) {
                     selectables.addElement(other);
                     if (isNotNull(targetChar) && isNonZero(other.equals(targetChar) ? 1 : 0)) {
                        selectedIndex = selectables.size();
                     }
                  }

                  i++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            // Markers, monsters and NPCs are filtered exactly as in the first branch. Only
            // their position in the cycle changes.
            int markerIndex = constants[0];
            while (isLess(markerIndex, GameScreen.markers.size())) {
               Sprite marker = (Sprite)GameScreen.markers.elementAt(markerIndex);
               if (lessOrEqual(left, marker.x) && lessOrEqual(marker.x, right) && lessOrEqual(top, marker.y) && lessOrEqual(marker.y, bottom)) {
                  selectables.addElement(marker);
                  if (isNotNull(targetItem) && isNonZero(marker.equals(targetItem) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               markerIndex++;
               "".length();
               if (((0x4b ^ 0x5d) & ~(0x25 ^ 0x33)) > 0) {
                  return;
               }
            }

            int monsterIndex = constants[0];
            while (isLess(monsterIndex, GameScreen.monsters.size())) {
               Mob monster = (Mob)GameScreen.monsters.elementAt(monsterIndex);
               if ((!compareValue(monster.level, constants[229]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[78]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[310]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[311]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[79]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[312]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[313]) || differs(getInstance().faction, constants[1]))
                  && (!compareValue(monster.level, constants[314]) || differs(getInstance().faction, constants[7]))
                  && (!compareValue(monster.level, constants[315]) || differs(getInstance().faction, constants[18]))
                  && (
                     !compareValue(monster.level, constants[316])
                        || !compareValue(monster.state, constants[20])
                        || isNonZero(monster.isDrawable() ? 1 : 0)
                  )
                  && differs(monster.state, constants[3])
                  && isNonZero(monster.state)
                  && lessOrEqual(left, monster.posX)
                  && lessOrEqual(monster.posX, right)
                  && lessOrEqual(top, monster.posY)
                  && lessOrEqual(monster.posY, bottom)) {
                  selectables.addElement(monster);
                  if (isNotNull(targetMob) && isNonZero(monster.equals(targetMob) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               monsterIndex++;
               "".length();
               if (-" ".length() > -" ".length()) {
                  return;
               }
            }

            int j = constants[0];
            while (isLess(j, GameScreen.npcs.size())) {
               Npc npc = (Npc)GameScreen.npcs.elementAt(j);
               if (differs(npc.state, constants[57])
                  && lessOrEqual(left, npc.posX)
                  && lessOrEqual(npc.posX, right)
                  && lessOrEqual(top, npc.posY)
                  && lessOrEqual(npc.posY, bottom)) {
                  selectables.addElement(npc);
                  if (isNotNull(targetNpc) && isNonZero(npc.equals(targetNpc) ? 1 : 0)) {
                     selectedIndex = selectables.size();
                  }
               }

               j++;
               "".length();
               if ((0x24 ^ 0x20) < 0) {
                  return;
               }
            }

            // Mirrors the empty case above: every target reference is cleared.
            if (isNonPositive(selectables.size())) {
               targetMob = null;
               targetNpc = null;
               targetChar = null;
               targetItem = null;
               hasSelection = constants[0] != 0;
            } else {
               if (isAtLeast(selectedIndex, selectables.size())) {
                  selectedIndex = constants[0];
               }

               // The instanceof tests run in a different order than in the first branch. Each
               // chain sets the same single target for a given candidate.
               if (isNonZero(selectables.elementAt(selectedIndex) instanceof Npc ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetNpc = (Npc)selectables.elementAt(selectedIndex);
                  targetChar = null;
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Actor ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetChar = (Actor)selectables.elementAt(selectedIndex);
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Mob ? 1 : 0)) {
                  targetMob = (Mob)selectables.elementAt(selectedIndex);
                  targetNpc = null;
                  targetChar = null;
                  targetItem = null;
                  hasSelection = constants[3] != 0;
               } else if (isNonZero(selectables.elementAt(selectedIndex) instanceof Sprite ? 1 : 0)) {
                  targetMob = null;
                  targetNpc = null;
                  targetChar = null;
                  targetItem = (Sprite)selectables.elementAt(selectedIndex);
                  hasSelection = constants[3] != 0;
               }
            }
         }
      }
   }

	/**
	 * Draws the actor and also mutates it: several frame counters, paletteIndex, sideFrameIndex, bodyIndex,
	 * climbRow, climbOffsetY, climbOffsetX and possibly flags change here. Calling it twice in one
	 * tick is not neutral. sideFrameIndex and bodyIndex advance on every call, not on a tick boundary,
	 * so their speed follows the draw rate.
	 */
	private void draw(final ScaledGraphics gfx) {
		try {
			// advance the frame counters of the looping animations
			final EffectSprite damageAnim = this.lookupSprite(this.lastDamage, constants[0] != 0);
			// Integer division gives 0 when an animation has fewer frames than constants[40]. The
			// fallback size keeps the % below from throwing ArithmeticException. Each counter is
			// stored through a byte cast, so it always stays within byte range.
			if (isNotNull(damageAnim) && isZero(GameCanvas.gameTick % constants[5])) {
				int size = damageAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.damageStep = (byte)((this.damageStep + constants[3]) % size);
			}
			final EffectSprite ammoAnim = this.lookupSprite(this.ammo, constants[0] != 0);
			if (isNotNull(ammoAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = ammoAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.ammoStep = (byte)((this.ammoStep + constants[3]) % size);
			}
			final EffectSprite buffAnim = this.lookupSprite(this.buffTicks, constants[0] != 0);
			if (isNotNull(buffAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = buffAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.buffStep = (byte)((this.buffStep + constants[3]) % size);
			}
			// These animations are only looked up here. Their frames come from auraAnimFrame,
			// burstAnimFrame and bombLayerFrame, so no counter advances for them in this method.
			final EffectSprite auraAnim = this.lookupSprite(this.auraLevel, constants[0] != 0);
			final EffectSprite burstAnim = this.lookupSprite(this.burstCount, constants[0] != 0);
			final EffectSprite bombLayerAnim = this.lookupSprite(this.bombLayer, constants[0] != 0);
			final EffectSprite boostAnim = this.lookupSprite(this.boostFrames, constants[0] != 0);
			if (isNotNull(boostAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = boostAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.boostStep = (byte)((this.boostStep + constants[3]) % size);
			}
			// Unlike the other lookups, the action animation is looked up with the constants[3]
			// flag. It advances only when it is marked looping, on its own tick divisor. Its frame
			// count is divided by its part count instead of constants[40].
			final EffectSprite actionAnim = this.lookupSprite(this.actionId, constants[3] != 0);
			if (isNotNull(actionAnim) && isNonZero(actionAnim.animated ? 1 : 0) && isZero(GameCanvas.gameTick % constants[17])) {
				int size = actionAnim.frames.size() / actionAnim.parts.length;
				if (isZero(size)) {
					size = constants[3];
				}
				this.animPhase = (byte)((this.animPhase + constants[3]) % size);
			}
			final EffectSprite cooldownAnim = this.lookupSprite(this.attackCooldown, constants[0] != 0);
			if (isNotNull(cooldownAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = cooldownAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.cooldownStep = (byte)((this.cooldownStep + constants[3]) % size);
			}
			final EffectSprite bombAnim = this.lookupSprite(this.bombCount, constants[0] != 0);
			if (isNotNull(bombAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = bombAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.bombStep = (byte)((this.bombStep + constants[3]) % size);
			}
			final EffectSprite dirAnim = this.lookupSprite(this.dirY, constants[0] != 0);
			if (isNotNull(dirAnim) && isZero(GameCanvas.gameTick % constants[18])) {
				int size = dirAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.dirYStep = (byte)((this.dirYStep + constants[3]) % size);
			}
			// Each sprite set is looked up by a part id. An id outside GameScreen.partSets throws,
			// and the catch at the end then abandons the whole draw.
			PartSet mainSet = GameScreen.partSets[this.flags];
			final PartSet secondSet = GameScreen.partSets[this.secondPart];
			final PartSet thirdSet = GameScreen.partSets[this.thirdPart];
			PartSet overlaySet = GameScreen.partSets[this.overlayPart];
			// While the damage animation plays, the overlay set is dropped for every pose below.
			if (isNotNull(damageAnim)) {
				overlaySet = null;
			}
			// A worn item in the constants[10] slot overrides the main sprite set and also writes that
			// set into flags. The override therefore outlives the worn item: once the slot is emptied,
			// mainSet is still read from spriteSets[flags], which still names the worn item's set.
			if (isNotNull(this.wornItems) && isNotNull(this.wornItems[constants[10]])) {
				mainSet = GameScreen.partSets[this.wornItems[constants[10]].info.part];
				this.flags = this.wornItems[constants[10]].info.part;
			}
			// fall back to the default set when a frame of the set is missing or not loaded
			if (isNotNull(mainSet.frames) && isAtLeast(mainSet.frames.length, constants[20])) {
				// A single null frame or a single sprite not yet available replaces the whole set
				// with the type's default. This keeps frames from different sets from being mixed
				// in one body. A set with fewer than constants[20] frames, or with no frame array,
				// is replaced up front.
				int i = constants[0];
				while (isLess(i, mainSet.frames.length)) {
					if (isNotNull(mainSet.frames[i]) && !isZero(SmallImage.isLoaded(mainSet.frames[i].imageId) ? 1 : 0)) {
						i++;
						continue;
					}
					mainSet = getFrame(this.typeId);
					break;
				}
			}
			else {
				mainSet = getFrame(this.typeId);
			}
			final int[] palette;
			// The palette exists only when the base frame's sprite id is above constants[1]. When
			// it is null, paletteIndex stops cycling and the palette sprite near the body is not
			// drawn.
			if (lessOrEqual(mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].imageId, constants[1])) {
				palette = null;
			}
			else {
				palette = this.getPalette();
			}
			// paletteIndex advances only on the tick boundary that matches the current state group.
			// It wraps to constants[0] once it passes palette.length - constants[3], so
			// palette[paletteIndex] further down stays in bounds for this palette.
			if (((!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) && !isNonZero(GameCanvas.gameTick % constants[17])
					|| (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) && !isNonZero(GameCanvas.gameTick % constants[4])
					|| (!differs(this.state, constants[1]) || compareValue(this.state, constants[5])) && isZero(GameCanvas.gameTick % constants[5])) && isNotNull(palette)) {
				this.paletteIndex += constants[3];
				if (isGreater(this.paletteIndex, palette.length - constants[3])) {
					this.paletteIndex = constants[0];
				}
			}
			// In state constants[47] the body is not drawn at all. The path effect or the label
			// is drawn, then one fixed sprite.
			if (compareValue(this.state, constants[47])) {
				if (isNonZero(this.takesDuckPose() ? 1 : 0)) {
					this.drawPathEffect(gfx);
				}
				else if (isNonZero(this.takesAirbornePose() ? 1 : 0)) {
					if (compareValue(this.action[constants[1]].info.id, constants[58])) {
						if (isLess(this.action[constants[1]].upgrade, constants[4])) {
							SmallImage.drawImage(gfx, constants[142], this.labelX, this.labelY, constants[4], constants[80]);
						}
						else {
							SmallImage.drawImage(gfx, constants[143], this.labelX, this.labelY, constants[4], constants[80]);
						}
					}
					else if (compareValue(this.action[constants[1]].info.id, constants[46])) {
						if (isLess(this.action[constants[1]].upgrade, constants[4])) {
							SmallImage.drawImage(gfx, constants[144], this.labelX, this.labelY, constants[4], constants[80]);
						}
						else {
							SmallImage.drawImage(gfx, constants[145], this.labelX, this.labelY, constants[4], constants[80]);
						}
					}
				}
				SmallImage.drawImage(gfx, constants[146], this.posX, this.posY, constants[0], constants[80]);
			}
			else if (isNonZero(this.stunned ? 1 : 0)) {
				if (isNonZero(this.blinkOn ? 1 : 0)) {
					if (differs(GameCanvas.gameTick % constants[34], constants[147]) && differs(GameCanvas.gameTick % constants[34], constants[130])) {
						SmallImage.drawImage(gfx, constants[148], this.posX, this.posY - constants[49], constants[0], constants[5]);
					}
					else {
						SmallImage.drawImage(gfx, constants[149], this.posX, this.posY - constants[49], constants[0], constants[5]);
					}
				}
			}
			else {
				// Back halves are drawn before the body and matching front halves after it, so
				// each animation wraps the body. The order here and the order of the front calls
				// at the end decide which effect covers which.
				if (isNotNull(auraAnim)) {
					auraAnim.drawBack(gfx, this.posX, this.posY - this.liftY(), this.auraAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(damageAnim)) {
					this.drawPart(gfx, this.posX, this.posY, damageAnim);
				}
				if (isNotNull(ammoAnim)) {
					ammoAnim.drawBack(gfx, this.posX, this.posY, this.ammoFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					ammoAnim.drawFront(gfx, this.posX, this.posY, this.ammoFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(actionAnim)) {
					// The action animation takes the opposite flip value from every other
					// animation for the same facing.
					actionAnim.drawBack(gfx, this.posX, this.posY, this.readFrameByte(), compareValue(this.direction, constants[3]) ? constants[4] : constants[0]);
				}
				if (isNotNull(burstAnim)) {
					burstAnim.drawBack(gfx, this.posX, this.posY - this.liftY(), this.burstAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(bombLayerAnim)) {
					bombLayerAnim.drawBack(gfx, this.posX, this.posY - this.liftY(), this.bombLayerFrame, constants[0]);
				}
				this.drawDirYSprite(gfx);
				if (isNonZero(this.airborne ? 1 : 0)) {
					int bob = constants[0];
					int shiftX = constants[0];
					final int[] colorTable = this.buildColorTable();
					if (isNotNull(colorTable)) {
						this.sideFrameIndex += constants[3];
						// sideFrameIndex wraps against the length of the table built in this same call,
						// so colorTable[sideFrameIndex] below is in bounds.
						if (isAtLeast(this.sideFrameIndex, colorTable.length)) {
							this.sideFrameIndex = constants[0];
						}
					}
					// Only categories constants[58] and constants[46] draw an airborne pose. Any
					// other category shows just what drawBody drew, plus the shared front layers.
					if (compareValue(this.action[constants[1]].info.id, constants[58])) {
						if (isLess(this.action[constants[1]].upgrade, constants[4])) {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									// Bob is constants[3] for the later part of each
									// constants[18]-tick cycle and constants[0] otherwise. The
									// head and glyph below add it to their y.
									bob = isGreater(GameCanvas.gameTick % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
								// When any of these animations is present and baseOffset is at
								// most constants[3], baseOffset replaces the tick-driven bob. The
								// pose then stays fixed to the frame instead of bouncing.
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (compareValue(this.state, constants[5])) {
								// Scaled by direction so the shift mirrors with the facing.
								shiftX = constants[74] * this.direction;
							}
							if (compareValue(this.direction, constants[3])) {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[150], this.posX, this.posY + constants[4], constants[0], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[151] : constants[152], this.posX, this.posY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
							else {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[150], this.posX, this.posY + constants[4], constants[4], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[151] : constants[152], this.posX, this.posY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
						}
						else {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									bob = isGreater(GameCanvas.gameTick % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (compareValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (compareValue(this.direction, constants[3])) {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[153], this.posX, this.posY + constants[4], constants[0], constants[80]);
								}
								else if (isZero(this.altPose ? 1 : 0)) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[154] : constants[155], this.posX, this.posY, constants[0], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, constants[153], this.posX, this.posY, constants[0], constants[80]);
								}
								// The color table sprite is drawn only in state constants[4], on
								// the side behind the facing, by constants[60].
								if (compareValue(this.state, constants[4]) && isNotNull(colorTable)) {
									SmallImage.drawImage(gfx, colorTable[this.sideFrameIndex], this.posX - constants[60], this.posY - constants[4], constants[0], constants[80]);
								}
								if (isZero(this.altPose ? 1 : 0)) {
									if (isNotNull(bombAnim)) {
										this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
									}
									else {
										SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
									}
									if (isNotNull(cooldownAnim)) {
										this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
									}
									else {
										SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
									}
									this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									if (isNotNull(bombAnim)) {
										this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
									}
									else {
										// The alternate pose moves the head and glyph left by
										// constants[5] and up by constants[3] relative to the
										// normal pose.
										SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction - constants[5], this.posY - constants[3] - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
									}
									if (isNotNull(cooldownAnim)) {
										this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
									}
									else {
										SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX - constants[5] + this.glyphOffsetX * this.direction, this.posY - constants[3] - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
									}
									this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
							}
							else {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[153], this.posX, this.posY + constants[4], constants[4], constants[80]);
								}
								else if (isZero(this.altPose ? 1 : 0)) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[154] : constants[155], this.posX, this.posY, constants[4], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, constants[153], this.posX, this.posY, constants[4], constants[80]);
								}
								if (compareValue(this.state, constants[4]) && isNotNull(colorTable)) {
									SmallImage.drawImage(gfx, colorTable[this.sideFrameIndex], this.posX + constants[60], this.posY - constants[4], constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
						}
					}
					else if (compareValue(this.action[constants[1]].info.id, constants[46])) {
						if (isLess(this.action[constants[1]].upgrade, constants[4])) {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									bob = isGreater(GameCanvas.gameTick % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (compareValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (compareValue(this.direction, constants[3])) {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[156], this.posX, this.posY + constants[4], constants[0], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[144] : constants[157], this.posX, this.posY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
							else {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[156], this.posX, this.posY + constants[4], constants[4], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[144] : constants[157], this.posX, this.posY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
						}
						else if (isAtLeast(this.action[constants[1]].upgrade, constants[4]) && isLess(this.action[constants[1]].upgrade, constants[1])) {
							final int[] sideFrames = this.createTurnTable();
							if (isNotNull(sideFrames)) {
								this.sideFrameIndex += constants[3];
								if (isAtLeast(this.sideFrameIndex, sideFrames.length)) {
									this.sideFrameIndex = constants[0];
								}
							}
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									bob = isGreater(GameCanvas.gameTick % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (compareValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (compareValue(this.direction, constants[3])) {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[158], this.posX, this.posY + constants[4], constants[0], constants[80]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) {
										SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
							else {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[158], this.posX, this.posY + constants[4], constants[4], constants[80]);
								}
								if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) {
										SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
						}
						else {
							final int[] sideFrames = this.createTurnTable();
							if (isNotNull(sideFrames)) {
								this.sideFrameIndex += constants[3];
								if (isAtLeast(this.sideFrameIndex, sideFrames.length)) {
									this.sideFrameIndex = constants[0];
								}
							}
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									bob = isGreater(GameCanvas.gameTick % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (compareValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (compareValue(this.direction, constants[3])) {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[158], this.posX, this.posY + constants[4], constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[53], this.posY - constants[48], constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[6], this.posY + constants[4], constants[0], constants[80]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[57], this.posY, constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[75], this.posY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) {
										SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
										SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[57], this.posY, constants[0], constants[80]);
										SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[75], this.posY, constants[0], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[57], this.posY, constants[0], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[75], this.posY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
							else {
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[158], this.posX, this.posY + constants[4], constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[52], this.posY - constants[48], constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[60], this.posY + constants[5], constants[4], constants[80]);
								}
								if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[57], this.posY, constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[75], this.posY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) {
										SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
										SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[57], this.posY, constants[4], constants[80]);
										SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[75], this.posY, constants[4], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(bob) ? constants[145] : constants[159], this.posX, this.posY, constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX - constants[57], this.posY, constants[4], constants[80]);
									SmallImage.drawImage(gfx, sideFrames[this.sideFrameIndex], this.posX + constants[75], this.posY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + shiftX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX, this.posY - constants[20], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[20] + bob + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX, this.posY - constants[20], constants[4]);
							}
						}
					}
				}
				else if (isNonZero(this.climbing ? 1 : 0)) {
					final int[] climbFrames = this.mountFrames();
					if (isNotNull(climbFrames)) {
						this.bodyIndex += constants[3];
						if (isAtLeast(this.bodyIndex, climbFrames.length)) {
							this.bodyIndex = constants[0];
						}
					}
					// climbRow and climbOffsetY are fields, so a state outside both groups keeps
					// the previous call's values. In the first group, climbRow is set only to the
					// fill indexes of the four-entry sprite and row tables below, so it can be
					// used to index them.
					if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
						if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
							if (lessOrEqual(GameCanvas.gameTick % constants[52], constants[5])) {
								this.climbRow = constants[0];
							}
							else if (lessOrEqual(GameCanvas.gameTick % constants[52], constants[18])) {
								this.climbRow = constants[3];
								this.climbOffsetY = constants[4];
							}
							else if (lessOrEqual(GameCanvas.gameTick % constants[52], constants[21])) {
								this.climbRow = constants[4];
								this.climbOffsetY = constants[1];
							}
							else {
								this.climbRow = constants[5];
								this.climbOffsetY = constants[4];
							}
						}
					}
					else {
						// In this group climbRow is only compared with zero further down, never
						// used as a table index, so baseOffset may be assigned to it here.
						this.climbRow = isGreater(GameCanvas.gameTick % constants[36], constants[52]) ? constants[3] : constants[0];
						if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
							this.climbRow = this.baseOffset;
						}
						// climbOffsetY is the negated bob. Subtracting it from posY moves the
						// climbing body in the bob's direction.
						this.climbOffsetY = -this.climbRow;
					}
					// These tables are rebuilt on every call. They all have constants[1] entries
					// and are indexed by climbRow only under the same state test that assigned
					// climbRow from the four fill indexes.
					final int[] ladderSprites = new int[constants[1]];
					ladderSprites[constants[0]] = constants[160];
					ladderSprites[constants[3]] = constants[161];
					ladderSprites[constants[4]] = constants[162];
					ladderSprites[constants[5]] = constants[163];
					final int[] hangSprites = new int[constants[1]];
					hangSprites[constants[0]] = constants[164];
					hangSprites[constants[3]] = constants[165];
					hangSprites[constants[4]] = constants[166];
					hangSprites[constants[5]] = constants[167];
					final int[] effectRowsFront = new int[constants[1]];
					effectRowsFront[constants[0]] = this.posY - constants[8];
					effectRowsFront[constants[3]] = this.posY - constants[68];
					effectRowsFront[constants[4]] = this.posY - constants[8];
					effectRowsFront[constants[5]] = this.posY - constants[68];
					final int[] effectRowsBack = new int[constants[1]];
					effectRowsBack[constants[0]] = this.posY - constants[8];
					effectRowsBack[constants[3]] = this.posY - constants[68];
					effectRowsBack[constants[4]] = this.posY - constants[8];
					// The back row table differs from the front one only in its last entry.
					effectRowsBack[constants[5]] = this.posY - constants[8];
					if (compareValue(this.state, constants[5])) {
						this.climbOffsetX = constants[74] * this.direction;
					}
					else {
						this.climbOffsetX = constants[72] * this.direction;
					}
					// Climb poses depend on the category in action slot constants[1]. Category
					// constants[45] has separate sprites for levels of constants[5] and up. Any
					// other category uses climbSprites.
					if (compareValue(this.action[constants[1]].info.id, constants[77])) {
						if (compareValue(this.direction, constants[3])) {
							if (isNotNull(overlaySet)) {
								SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX + partOffsets[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
							}
							if (compareValue(this.state, constants[5])) {
								SmallImage.drawImage(gfx, constants[168], this.posX, this.posY, constants[0], constants[80]);
							}
							else if (compareValue(this.state, constants[1])) {
								SmallImage.drawImage(gfx, constants[163], this.posX, this.posY, constants[0], constants[80]);
							}
							else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									SmallImage.drawImage(gfx, ladderSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[0], constants[80]);
								}
							}
							else {
								SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[169] : constants[71], this.posX, this.posY, constants[0], constants[80]);
							}
							// Inside this branch direction already equals constants[3], so
							// armShift is always constants[73] here.
							int armShift = constants[4];
							if (compareValue(this.direction, constants[3])) {
								armShift = constants[73];
							}
							if (isNotNull(bombAnim)) {
								this.drawBomb(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
							else {
								SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[0], constants[48]);
							}
							if (isNotNull(cooldownAnim)) {
								this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
							else {
								SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[0], constants[80]);
							}
							this.drawFrame(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
						}
						else {
							if (isNotNull(overlaySet)) {
								SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX - partOffsets[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
							}
							if (compareValue(this.state, constants[5])) {
								SmallImage.drawImage(gfx, constants[168], this.posX, this.posY, constants[4], constants[80]);
							}
							else if (compareValue(this.state, constants[1])) {
								SmallImage.drawImage(gfx, constants[163], this.posX, this.posY, constants[4], constants[80]);
							}
							else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
									SmallImage.drawImage(gfx, ladderSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[4], constants[80]);
								}
							}
							else {
								SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[169] : constants[71], this.posX, this.posY, constants[4], constants[80]);
							}
							// Inside this branch direction differs from constants[3], so armShift
							// always stays constants[4] here.
							int armShift = constants[4];
							if (compareValue(this.direction, constants[3])) {
								armShift = constants[73];
							}
							if (isNotNull(bombAnim)) {
								this.drawBomb(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
							else {
								SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[4], constants[48]);
							}
							if (isNotNull(cooldownAnim)) {
								this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
							else {
								SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[4], constants[80]);
							}
							this.drawFrame(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
						}
					}
					else if (compareValue(this.action[constants[1]].info.id, constants[45])) {
						if (isAtLeast(this.action[constants[1]].upgrade, constants[5])) {
							if (compareValue(this.direction, constants[3])) {
								if (isNotNull(overlaySet)) {
									SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX + partOffsets[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
								}
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[170], this.posX, this.posY, constants[0], constants[80]);
									// The effect sheet's source row moves down by constants[5] per
									// combo hit, so comboHits selects the strip shown.
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX + constants[56], this.posY - constants[40], constants[0]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, constants[171], this.posX, this.posY, constants[0], constants[80]);
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX + constants[56], this.posY - constants[59], constants[0]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
										SmallImage.drawImage(gfx, hangSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[0], constants[80]);
										gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX + constants[56], effectRowsFront[this.climbRow], constants[0]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[172] : constants[173], this.posX, this.posY, constants[0], constants[80]);
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX + constants[56], this.posY - constants[59], constants[0]);
								}
								int armShift = constants[4];
								if (compareValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
							else {
								if (isNotNull(overlaySet)) {
									SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX - partOffsets[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
								}
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[170], this.posX, this.posY, constants[4], constants[80]);
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX - constants[68], this.posY - constants[40], constants[0]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, constants[171], this.posX, this.posY, constants[4], constants[80]);
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX - constants[6], this.posY - constants[36], constants[0]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
										SmallImage.drawImage(gfx, hangSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[4], constants[80]);
										gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX - constants[6], effectRowsBack[this.climbRow], constants[0]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[172] : constants[173], this.posX, this.posY, constants[4], constants[80]);
									gfx.drawRegion(GameImages.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.posX - constants[6], this.posY - constants[36], constants[0]);
								}
								int armShift = constants[4];
								if (compareValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX + armShift, this.posY - constants[57], constants[4]);
							}
						}
						else {
							if (compareValue(this.direction, constants[3])) {
								if (isNotNull(overlaySet)) {
									SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX + partOffsets[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
								}
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[174], this.posX, this.posY, constants[0], constants[80]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, constants[175], this.posX, this.posY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
										SmallImage.drawImage(gfx, this.climbSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[0], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[176] : constants[177], this.posX, this.posY, constants[0], constants[80]);
								}
								int armShift = constants[4];
								if (compareValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX + armShift, this.posY - constants[47], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[47], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[0], constants[80]);
								}
								this.drawFrame(gfx, this.posX + armShift, this.posY - constants[47], constants[4]);
							}
							else {
								if (isNotNull(overlaySet)) {
									SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX - partOffsets[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx, this.posY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
								}
								if (compareValue(this.state, constants[5])) {
									SmallImage.drawImage(gfx, constants[174], this.posX, this.posY, constants[4], constants[80]);
								}
								else if (compareValue(this.state, constants[1])) {
									SmallImage.drawImage(gfx, constants[175], this.posX, this.posY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || compareValue(this.state, constants[17])) {
										SmallImage.drawImage(gfx, this.climbSprites[this.climbRow], this.posX, this.posY - this.climbOffsetY, constants[4], constants[80]);
									}
								}
								else {
									SmallImage.drawImage(gfx, isZero(this.climbRow) ? constants[176] : constants[177], this.posX, this.posY, constants[4], constants[80]);
								}
								int armShift = constants[4];
								if (compareValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawBomb(gfx, this.posX - armShift, this.posY - constants[47], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.getSpriteFrame(), this.posX + this.climbOffsetX + this.handOffsetX * this.direction, this.posY - partOffsets[constants[0]][constants[0]][constants[4]] + mainSet.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.climbOffsetY + this.frameOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawCooldown(gfx, this.posX + armShift, this.posY - constants[47], constants[4]);
								}
								else {
									SmallImage.drawImage(gfx, this.resolveGlyph(), this.posX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.posY - SmallImage.getHeight(this.getSpriteIndex()) - constants[21] - this.climbOffsetY + this.glyphOffsetY, constants[4], constants[80]);
								}
								this.drawFrame(gfx, this.posX + armShift, this.posY - constants[47], constants[4]);
							}
						}
					}
				}
				else {
					// Defaults are for facing away from constants[3]: flipped sprite and anchor
					// constants[6]. Facing constants[3] uses constants[0] for both.
					int flip = constants[4];
					int anchor = constants[6];
					if (compareValue(this.direction, constants[3])) {
						flip = constants[0];
						anchor = constants[0];
					}
					// A layered actor returns from draw right here, so the shared front layers at
					// the end of the method are never reached for it: actionAnim's front half is
					// not drawn and the showMarker sprite is skipped as well. Anything added after
					// this block must be repeated inside it if layered actors need it too.
					if (isNonZero(this.layered ? 1 : 0)) {
						this.paintParts(gfx, overlaySet, mainSet, palette);
						if (isNotNull(auraAnim)) {
							auraAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.auraAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						this.drawSelf(gfx);
						if (isNotNull(bombLayerAnim)) {
							bombLayerAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.bombLayerFrame, constants[0]);
						}
						if (isNotNull(burstAnim)) {
							burstAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.burstAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						if (isNotNull(damageAnim)) {
							this.drawPart(gfx, this.posX, this.posY, damageAnim);
						}
						return;
					}
					if (isNonZero(this.duck ? 1 : 0)) {
						if (isNonZero(this.takesDuckPose() ? 1 : 0)) {
							this.drawPathEffect(gfx);
						}
						else if (isZero(this.airborne ? 1 : 0) && isZero(this.climbing ? 1 : 0)) {
							if (compareValue(this.action[constants[1]].info.id, constants[58])) {
								if (lessOrEqual(this.action[constants[1]].upgrade, constants[3])) {
									SmallImage.drawImage(gfx, constants[142], this.labelX, this.labelY, constants[4], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, constants[143], this.labelX, this.labelY, constants[4], constants[80]);
								}
							}
							else if (compareValue(this.action[constants[1]].info.id, constants[46])) {
								if (lessOrEqual(this.action[constants[1]].upgrade, constants[3])) {
									SmallImage.drawImage(gfx, constants[178], this.labelX, this.labelY, constants[4], constants[80]);
								}
								else {
									SmallImage.drawImage(gfx, constants[179], this.labelX, this.labelY, constants[4], constants[80]);
								}
							}
						}
					}
					// The palette sprite is hidden while the direction animation is active.
					if (isNotNull(palette) && isNull(dirAnim)) {
						SmallImage.drawImage(gfx, palette[this.paletteIndex], this.posX + this.attackOffsetX - constants[19] * this.direction, this.posY - this.attackOffsetY - constants[49], flip, constants[48]);
					}
					if (isNotNull(overlaySet)) {
						SmallImage.drawImage(gfx, overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].imageId, this.posX + this.attackOffsetX + (partOffsets[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dx) * this.direction, this.posY - this.attackOffsetY - partOffsets[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[partOffsets[this.baseOffset][constants[5]][constants[0]]].dy, flip, anchor);
					}
					// The second set is drawn only without an action animation. The boost
					// animation, when present, takes its place.
					if (isNull(actionAnim)) {
						if (isNotNull(boostAnim)) {
							boostAnim.drawBack(gfx, this.posX, this.posY, this.boostAnimFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							boostAnim.drawFront(gfx, this.posX, this.posY, this.boostAnimFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							SmallImage.drawImage(gfx, secondSet.frames[partOffsets[this.baseOffset][constants[3]][constants[0]]].imageId, this.posX + (partOffsets[this.baseOffset][constants[3]][constants[3]] + secondSet.frames[partOffsets[this.baseOffset][constants[3]][constants[0]]].dx) * this.direction, this.posY - partOffsets[this.baseOffset][constants[3]][constants[4]] + secondSet.frames[partOffsets[this.baseOffset][constants[3]][constants[0]]].dy, flip, anchor);
						}
					}
					// Outside state constants[4], a back arm is drawn before the body parts here
					// and another after them. In state constants[4], the carried item and front
					// arm take the later slot instead.
					if (differs(this.state, constants[4])) {
						this.drawBackArm(gfx, this.posX + constants[19] * this.direction, this.posY - constants[4] - this.liftY());
					}
					if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
						if (isNotNull(bombAnim)) {
							bombAnim.drawBack(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.bombFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							bombAnim.drawFront(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.bombFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							SmallImage.drawImage(gfx, mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].imageId, this.posX + this.attackOffsetX + (partOffsets[this.baseOffset][constants[0]][constants[3]] + mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].dx) * this.direction, this.posY - this.attackOffsetY - partOffsets[this.baseOffset][constants[0]][constants[4]] + mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
						}
					}
					// The cooldown animation replaces the third set layer.
					if (isNotNull(cooldownAnim)) {
						cooldownAnim.drawBack(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.cooldownFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						cooldownAnim.drawFront(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.cooldownFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					}
					else {
						SmallImage.drawImage(gfx, thirdSet.frames[partOffsets[this.baseOffset][constants[4]][constants[0]]].imageId, this.posX + this.attackOffsetX + (partOffsets[this.baseOffset][constants[4]][constants[3]] + thirdSet.frames[partOffsets[this.baseOffset][constants[4]][constants[0]]].dx) * this.direction, this.posY - partOffsets[this.baseOffset][constants[4]][constants[4]] + thirdSet.frames[partOffsets[this.baseOffset][constants[4]][constants[0]]].dy - this.attackOffsetY, flip, anchor);
					}
					// In states constants[3] and constants[18], the main set, or the bomb
					// animation in its place, is drawn after the third set, so it covers it. In
					// all other states it is drawn before the third set at the earlier step.
					if (!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) {
						if (isNotNull(bombAnim)) {
							bombAnim.drawBack(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.bombFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							bombAnim.drawFront(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.bombFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							SmallImage.drawImage(gfx, mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].imageId, this.posX + this.attackOffsetX + (partOffsets[this.baseOffset][constants[0]][constants[3]] + mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].dx) * this.direction, this.posY - this.attackOffsetY - partOffsets[this.baseOffset][constants[0]][constants[4]] + mainSet.frames[partOffsets[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
						}
					}
					if (isNotNull(buffAnim)) {
						buffAnim.drawBack(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.buffFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						buffAnim.drawFront(gfx, this.posX + this.attackOffsetX, this.posY - this.attackOffsetY, this.buffFrame(), compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					}
					if (compareValue(this.state, constants[4])) {
						this.drawMarker(gfx, this.posX - constants[47] * this.direction, this.posY - constants[4] - this.liftY());
						this.drawFrontArm(gfx, this.posX + constants[19] * this.direction, this.posY - constants[4] - this.liftY());
					}
					else {
						this.drawBackArm(gfx, this.posX - constants[19] * this.direction, this.posY - constants[4] - this.liftY());
						this.drawFrontArm(gfx, this.posX + constants[10] * this.direction, this.posY - constants[4] - this.liftY());
					}
				}
				// Front halves are drawn in the reverse order of the back halves above, so the
				// outermost back layer also ends up as the outermost front layer.
				if (isNotNull(actionAnim)) {
					actionAnim.drawFront(gfx, this.posX, this.posY, this.readFrameByte(), compareValue(this.direction, constants[3]) ? constants[4] : constants[0]);
				}
				if (isNotNull(auraAnim)) {
					auraAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.auraAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				this.drawSelf(gfx);
				if (isNotNull(bombLayerAnim)) {
					bombLayerAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.bombLayerFrame, constants[0]);
				}
				if (isNotNull(burstAnim)) {
					burstAnim.drawFront(gfx, this.posX, this.posY - this.liftY(), this.burstAnimFrame, compareValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(damageAnim)) {
					this.drawPart(gfx, this.posX, this.posY, damageAnim);
				}
			}
			// The marker is drawn last, on top of every layer.
			if (!isNonZero(this.showMarker ? 1 : 0)) {
				return;
			}
			SmallImage.drawImage(gfx, constants[180], this.posX, this.posY, constants[0], constants[80]);
		}
		catch (Exception ex) {
			return;
		}
	}

    /**
     * This returns the first match in follower array order, or null when none is on screen with
     * this kind.
     */
    public static Follower findFollowerByKind(int kind) {
        Follower[] followers = getInstance().followers;
        int index = constants[0];
        while (isLess(index, followers.length)) {
            Follower follower;
            if (isOnScreen(follower = followers[index]) && compareValue(follower.template.type, kind)) {
                return follower;
            }
            index++;
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only followers for which canAttack holds are counted. An empty array gives constants[0].
     */
    public static int countAttackableFollowers() {
        Follower[] followers = getInstance().followers;
        int count = constants[0];
        int index = constants[0];
        while (isLess(index, followers.length)) {
            if (canAttack(followers[index])) {
                count++;
            }
            index++;
            "".length();
            if (" ".length() > "   ".length()) {
                return (0x16 ^ 0x1f) & ~(0xbb ^ 0xb2);
            }
        }
        return count;
    }

    public final void addWaypoint(int x, int y) {
        // The type follows the vy. No movement gives constants[3], level gives
        // constants[4], up gives constants[5] and down gives constants[1]. A diagonal move is
        // typed by dy alone.
        int type = constants[0];
        int dx = x - posX;
        int dy = y - posY;
        if (isZero(dx) && isZero(dy)) {
            type = constants[3];
            "".length();
            if (((0x3e ^ 0x7f) & ~(0x61 ^ 0x20)) > "   ".length()) {
                return;
            }
        } else if (isZero(dy)) {
            type = constants[4];
            if (isPositive(basePath.size())) {
                Position last = null;
                l1: {
                    // Any exception from lastElement leaves last null, so the type stays
                    // constants[4].
                    try {
                        last = (Position) basePath.lastElement();
                    } catch (Exception e) {
                        "".length();
                        break l1;
                    }
                    "".length();
                    if (-(0xe0 ^ 0xc0 ^ (0xb1 ^ 0x94)) >= 0) {
                        return;
                    }
                }
                // A level step becomes constants[17] when the last queued waypoint sits on a
                // constants[61] tile with y % tileSize above constants[20].
                if (isNotNull(last) && isNonZero(TileMap.hasTile(last.x, last.y, constants[61]) ? 1 : 0)
                        && isGreater(last.y % TileMap.tileSize, constants[20])) {
                    type = constants[17];
                }
            }
            if (isNegative(dx)) {
                "".length();
                if (((40 + 156 - 157 + 166 ^ 26 + 81 - 92 + 120)
                        & (67 + 152 - 115 + 143 ^ 43 + 185 - 39 + 0 ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else if (isNonZero(dy)) {
            if (isNegative(dy)) {
                type = constants[5];
            }
            if (isPositive(dy)) {
                type = constants[1];
            }
        }
        // This rebuilds x and y exactly. Every added waypoint also sets state to constants[18].
        int pointX = posX + dx;
        int pointY = posY + dy;
        basePath.addElement(new Position(pointX, pointY, type));
        state = constants[18];
    }

    public final void updatePose() {
        // A zero statusCode gives pose constants[21]. Every other statusCode gives constants[0].
        if (isZero(statusCode)) {
            pose = (short) constants[21];
            return;
        }
        pose = (short) constants[0];
    }

    private void fall() {
        // vy acts as vertical speed. It grows by constants[3] every constants[4]th game
        // tick until it reaches constants[36].
        posY += vy;
        if (isLess(vy, constants[36]) && isZero(GameCanvas.gameTick % constants[4])) {
            vy += constants[3];
        }
        baseOffset = constants[19];
        // Fell below the bottom of the map
        if (isAtLeast(posY, TileMap.pixelHeight)) {
            hp = constants[0];
            state = constants[7];
            return;
        }
        // The landing check runs before the constants[71] check, so ground at this spot wins over
        // a kill tile.
        if (isNonZero(TileMap.hasTile(posX, posY, constants[4]) ? 1 : 0)) {
            resetState();
            vx = vy = constants[0];
            moveSpeed = moveTimer = constants[0];
            posY = TileMap.snap(posY);
            return;
        }
        if (isNonZero(TileMap.hasTile(posX, posY, constants[71]) ? 1 : 0)) {
            hp = constants[0];
            state = constants[7];
        }
    }

    private void checkStuck() {
        // The lowest actor is never checked. lastX and lastY are compared here but not written
        // here.
        if (isZero(isLowest ? 1 : 0)) {
            if (compareValue(baseOffset, constants[52]) && compareValue(lastX, posX) && compareValue(lastY, this.posY)) {
                stuckTicks += constants[3];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            } else if (isZero(baseOffset) && differs(TileMap.tileAt(posX, this.posY) & constants[4], constants[4])) {
                stuckTicks += constants[3];
                "".length();
                if ("  ".length() > "  ".length()) {
                    return;
                }
            } else {
                stuckTicks = constants[0];
            }
            // A settle needs more than constants[3] stuck ticks in a row. Any tick with neither
            // stuck condition resets the count.
            if (isGreater(stuckTicks, constants[3])) {
                // Look below for the nearest ground to settle on
                int scanY = this.posY;
                // The scan moves down in 24-unit rows, at most constants[62] below the feet, and
                // stops at the first tile without bit constants[4]. If none is found nothing
                // changes, so the scan repeats on the next call.
                while (isLess(scanY, this.posY + constants[62])) {
                    if (differs(TileMap.tileAt(posX, scanY) & constants[4], constants[4])) {
                        int groundTop;
                        // A gap larger than constants[6] is closed by gap / constants[4] per call.
                        // A smaller gap snaps straight to ground and clears every movement
                        // counter.
                        if (isGreater((groundTop = TileMap.snap(scanY) + constants[6]) - this.posY, constants[6])) {
                            this.posY += (groundTop - this.posY) / constants[4];
                            if (isZero(sitting ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(flyingMount ? 1 : 0)) {
                                baseOffset = constants[52];
                            }
                            basePath.removeAllElements();
                            currentWayPoint = null;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            state = constants[3];
                            basePath.removeAllElements();
                            currentWayPoint = null;
                            vx = constants[0];
                            vy = constants[0];
                            moveSpeed = constants[0];
                            moveTimer = constants[0];
                            climbRow = constants[0];
                            stuckTicks = constants[0];
                            jumpCount = constants[0];
                            airTicks = constants[0];
                            this.posY = groundTop;
                        }
                        // groundY records the settled height on both branches.
                        groundY = this.posY;
                        return;
                    }
                    scanY += TileMap.tileSize;
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Each head skin takes a block of constants[40] frames. For example, headSkin 2 moves frame by
     * 2 * constants[40].
     */
    private int skinFrame(int frame) {
        return frame + headSkin * constants[40];
    }

    /**
     * This works like findFollowerByKind but also requires the variant to match.
     */
    public static Follower findFollowerByKindAndVariant(int kind, int variant) {
        Follower[] followers = getInstance().followers;
        int index = constants[0];
        while (isLess(index, followers.length)) {
            Follower follower;
            if (isOnScreen(follower = followers[index]) && compareValue(follower.template.type, kind)
                    && compareValue(follower.variant, variant)) {
                return follower;
            }
            index++;
            "".length();
            if (((0x4a ^ 0x32 ^ (0xae ^ 0x8f)) & (0xe4 ^ 0x9c ^ (0x2d ^ 0xc) ^ -" ".length())) != 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * This is null unless riding. Only slots constants[0], constants[3], constants[4] and
     * constants[5] are filled, and the rest stay 0.
     */
    private int[] mountFrames() {
        int[] frames = null;
        if (isNonZero(riding ? 1 : 0)) {
            int[] array = new int[constants[1]];
            array[constants[0]] = constants[96];
            array[constants[3]] = constants[97];
            array[constants[4]] = constants[98];
            array[constants[5]] = constants[99];
            frames = array;
        }
        return frames;
    }

    /**
     * When seated or mounted outside modes constants[3] and constants[18], the baseOffset comes from
     * walkFrames, so walkIndex must be a valid index there.
     */
    private int bodyFrame() {
        if (isZero(sitting ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(flyingMount ? 1 : 0)) {
            return baseOffset + bodySkin * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return walkFrames[walkIndex] + bodySkin * constants[40];
        }
        return baseOffset + bodySkin * constants[40];
    }

    private void triggerFeetTiles() {
        // Nothing fires in edit state.
        if (isZero(GameScreen.editMode ? 1 : 0)) {
            // A constants[319] tile under the feet activates that tile and the one at posY -
            // constants[4]. constants[320] tiles one tileSize to either side are toggled in the
            // same pairs.
            if (isNonZero(TileMap.hasTile(posX, posY + constants[3], constants[319]) ? 1 : 0)) {
                TileMap.activate(posX, posY + constants[3]);
                TileMap.activate(posX, posY - constants[4]);
            }
            if (isNonZero(TileMap.hasTile(posX - TileMap.tileSize, posY + constants[3], constants[320]) ? 1 : 0)) {
                TileMap.toggle(posX - TileMap.tileSize, posY + constants[3]);
                TileMap.toggle(posX - TileMap.tileSize, posY - constants[4]);
            }
            if (isNonZero(TileMap.hasTile(posX + TileMap.tileSize, posY + constants[3], constants[320]) ? 1 : 0)) {
                TileMap.toggle(posX + TileMap.tileSize, posY + constants[3]);
                TileMap.toggle(posX + TileMap.tileSize, posY - constants[4]);
            }
        }
    }

    /**
     * This reads Actor.instance directly, so it needs the instance to be set. reset() clears it.
     */
    public static void teleportPlayer(int targetX, int targetY) {
        // The step counts come from the divisors constants[34] and constants[17], but the loops
        // move 50 and 10 units per step. The extra track calls after each loop land on the exact
        // target, whatever the remainder.
        int stepsX = GameUtil.abs(targetX - Actor.instance.posX) / constants[34];
        int stepsY = GameUtil.abs(targetY - Actor.instance.posY) / constants[17];
        int stepX = Actor.instance.posX;
        int stepY = Actor.instance.posY;
        // With too few vertical steps, one point at targetY - constants[33] is recorded first.
        // Vertical stepping then starts from that y, using at least constants[5] steps.
        if (isLess(stepsY, constants[5])) {
            Service.getInstance().sendMove(Actor.instance.posX, stepY = targetY - constants[33]);
            stepsY = constants[5];
        }
        // Walk horizontally first, then vertically, recording every step
        int stepIndexX = constants[0];
        while (isLess(stepIndexX, stepsX)) {
            // The vy is tested against the position from before the teleport, which stays
            // fixed during the loop, so every step goes the same way.
            if (isGreater(targetX, Actor.instance.posX)) {
                stepX += 50;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else {
                stepX -= 50;
            }
            Service.getInstance().sendMove(stepX, stepY);
            stepIndexX++;
            "".length();
            if (null != null) {
                return;
            }
        }
        Service.getInstance().sendMove(targetX, stepY);
        int stepIndexY = constants[0];
        while (isLess(stepIndexY, stepsY)) {
            if (isGreater(targetY, Actor.instance.posY)) {
                stepY += 10;
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            } else {
                stepY -= 10;
            }
            Service.getInstance().sendMove(targetX, stepY);
            stepIndexY++;
            "".length();
            if ((0x8b ^ 0x8e) == 0) {
                return;
            }
        }
        Service.getInstance().sendMove(targetX, targetY);
        // The position and target are written only after every step is tracked, so the tracker
        // sees the whole route before the actor moves.
        Actor.instance.lastMoveTime = System.currentTimeMillis();
        Actor.instance.targetX = targetX;
        Actor.instance.posX = targetX;
        Actor.instance.targetY = targetY;
        Actor.instance.posY = targetY;
    }

    public static boolean isOnScreen(Actor actor) {
        // All four edges are inclusive. The top edge is lowered by constants[17], and the width
        // comes from GameCanvas.screenWidth while the height comes from Camera.height.
        int left = Camera.x;
        int right = Camera.x + GameCanvas.screenWidth;
        int top = Camera.y + constants[17];
        int bottom = Camera.y + Camera.height;
        // Actors that are hidden or in state constants[57] never count as on screen.
        if (differs(actor.state, constants[57]) && isZero(actor.hidden ? 1 : 0) && lessOrEqual(left, actor.posX)
                && lessOrEqual(actor.posX, right)
                && lessOrEqual(top, actor.posY) && lessOrEqual(actor.posY, bottom)) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private void drawBody(ScaledGraphics painter, int x, int y, EffectSprite sprite) {
        int lift = constants[0];
        // The vertical lift applies only in state constants[3] or constants[18] with baseOffset at most
        // constants[3]. It is baseOffset doubled, or the plain baseOffset for a flying mount.
        if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
            lift = baseOffset << constants[3];
        }
        // A null sprite draws nothing. The first matching branch draws and returns, so flying
        // mount beats riding, riding beats sitting, and sitting beats shield.
        if (isNotNull(sprite)) {
            if (isNonZero(flyingMount ? 1 : 0)) {
                int shiftX = constants[73];
                // Facing constants[3] draws unflipped (flip constants[0]). Any other direction uses
                // flip constants[4].
                if (compareValue(direction, constants[3])) {
                    shiftX = constants[4];
                }
                if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                    lift = baseOffset;
                }
                int drawX = x + poseOffsetX() + shiftX;
                int drawY = y + lift - poseOffsetY() + mountOffsetY - bounceOffset();
                int spriteFrame;
                if (differs(state, constants[3]) && differs(state, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = dirYFrame();
                }
                int flip;
                if (compareValue(direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ((0xcc ^ 0xc4 ^ (0xc ^ 0)) < 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFront(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (isNonZero(riding ? 1 : 0)) {
                int drawX = x + poseOffsetX();
                int drawY = y + lift - poseOffsetY() - bounceOffset();
                int spriteFrame;
                if (differs(state, constants[3]) && differs(state, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = dirYFrame();
                }
                int flip;
                if (compareValue(direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFront(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (isNonZero(sitting ? 1 : 0)) {
                int drawX = x + poseOffsetX();
                int drawY = y + lift - poseOffsetY() - bounceOffset();
                int spriteFrame;
                if (differs(state, constants[3]) && differs(state, constants[18])) {
                    spriteFrame = constants[7] + mountSkin * constants[40];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    spriteFrame = dirYFrame();
                }
                int flip;
                if (compareValue(direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("   ".length() == "  ".length()) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFront(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            if (isNonNegative(shieldId)) {
                int drawX = x + poseOffsetX() + shieldOffsetX;
                int drawY = y - bounceOffset() - poseOffsetY();
                int spriteFrame = dirYFrame();
                int flip;
                if (compareValue(direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if (-(0x77 ^ 0x72) >= 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                sprite.drawFront(painter, drawX, drawY, spriteFrame, flip);
                return;
            }
            int drawX = x + poseOffsetX();
            int drawY = y - bounceOffset();
            int spriteFrame = dirYFrame();
            int flip;
            if (compareValue(direction, constants[3])) {
                flip = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                flip = constants[4];
            }
            sprite.drawFront(painter, drawX, drawY, spriteFrame, flip);
        }
    }

    public static void clearSession() {
        loaded = constants[0] != 0;
        sessionActive = constants[0] != 0;
        instance = null;
    }

    public final void drawHealthBar(ScaledGraphics painter, int x, int y) {
        // maxHp must be nonzero, or this integer division throws. With hp 30 and maxHp 120, the
        // width is constants[87] / 4, rounded down.
        int width = hp * constants[87] / maxHp;
        // A live actor keeps at least constants[4] pixels. Modes constants[7] and constants[47]
        // show an empty bar.
        if (differs(state, constants[7]) && differs(state, constants[47]) && isLess(width, constants[4])) {
            width = constants[4];
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        } else if (!differs(state, constants[7]) || compareValue(state, constants[47])) {
            width = constants[0];
        }
        // hp above maxHp gives an empty bar rather than a full one.
        if (isGreater(width, constants[87])) {
            width = constants[0];
        }
        // The background, fill and then outline are drawn in that order, so the outline stays on
        // top of the fill.
        painter.setColor(constants[88]);
        painter.fillRect(x, y, constants[87], constants[1]);
        painter.setColor(healthBarColor());
        painter.fillRect(x, y, width, constants[1]);
        painter.setColor(constants[0]);
        painter.drawRect(x, y, constants[87], constants[1]);
    }

    /**
     * An immune actor is never attackable, whatever its pvp or clan pose.
     */
    public static boolean canAttack(Actor actor) {
        if (isNotNull(actor) && isNonZero(actor.immune ? 1 : 0)) {
            return constants[0] != 0;
        }
        // The actor needs a instance zone whose rules type is neither constants[4] nor constants[5].
        // In a zone of type constants[1], only actors in state constants[47] or constants[7] get
        // past this check, and the final state check rejects exactly those, so the result there is
        // always false.
        if (isNotNull(actor) && isNotNull(getInstance().zone) && differs(getInstance().zone.type, constants[4])
                && differs(getInstance().zone.type, constants[5])
                && (!compareValue(getInstance().zone.type, constants[1]) || !differs(actor.state, constants[47])
                || compareValue(actor.state, constants[7]))) {
            // Breaking out of l1 skips the clan test and goes straight to the state check. Staying
            // in l1 means the clan test below decides.
            l1: {
                // Any two different pvpModes from constants[19], constants[18], constants[1] and
                // constants[7] make the pair hostile. This counts only when the actor is outside
                // the instance's party and the zone is not a safe zone.
                if (compareValue(getInstance().faction, constants[19])
                        && (!differs(actor.faction, constants[18]) || !differs(actor.faction, constants[1]) || !differs(actor.faction, constants[7]))
                        || compareValue(getInstance().faction, constants[18])
                        && (!differs(actor.faction, constants[19]) || !differs(actor.faction, constants[1]) || !differs(actor.faction, constants[7]))
                        || compareValue(getInstance().faction, constants[1])
                        && (!differs(actor.faction, constants[19]) || !differs(actor.faction, constants[7]) || !differs(actor.faction, constants[18]))
                        || compareValue(getInstance().faction, constants[7])
                        && (!differs(actor.faction, constants[19]) || !differs(actor.faction, constants[1]) || compareValue(actor.faction, constants[18]))) {
                    getInstance();
                    "".length();
                    if (isZero(isPartyMember(actor) ? 1 : 0) && !isNonZero(getInstance().isInRegion() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (compareValue(actor.faction, constants[5])) {
                    getInstance();
                    "".length();
                    if (isZero(isPartyMember(actor) ? 1 : 0) && !isNonZero(getInstance().isInRegion() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (compareValue(getInstance().faction, constants[5])) {
                    getInstance();
                    "".length();
                    if (isZero(isPartyMember(actor) ? 1 : 0) && !isNonZero(getInstance().isInRegion() ? 1 : 0)) {
                        break l1;
                    }
                }
                if (compareValue(getInstance().faction, constants[3]) && compareValue(actor.faction, constants[3])) {
                    getInstance();
                    "".length();
                    if (isZero(isPartyMember(actor) ? 1 : 0) && !isNonZero(getInstance().isInRegion() ? 1 : 0)) {
                        break l1;
                    }
                }
                // No clan hostility between the instance and the actor
                if ((!isNonNegative(getInstance().targetClanId) || differs(getInstance().targetClanId, actor.clanId))
                        && (!isNonNegative(getInstance().enemyClanId) || !compareValue(getInstance().enemyClanId, actor.clanId) || isNonZero(getInstance().isInRegion() ? 1 : 0))
                        && (!isNonNegative(actor.enemyClanId) || !compareValue(actor.enemyClanId, getInstance().clanId) || isNonZero(getInstance().isInRegion() ? 1 : 0))) {
                    return constants[0] != 0;
                }
            }
            // Even a hostile actor is never attackable in state constants[47] or constants[7].
            if (differs(actor.state, constants[47]) && differs(actor.state, constants[7])) {
                return constants[3] != 0;
            }
            return constants[0] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * A null sprite from spriteFor draws nothing. The baseOffset is offset by the head skin.
     */
    public final void drawHead(ScaledGraphics painter, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(headId, constants[0] != 0))) {
            sprite.drawFront(painter, x, y, skinFrame(frame), constants[0]);
        }
    }

    // Returns the sprite frame for the current flags and sets handOffsetX and frameOffsetY to match.
    private int getSpriteFrame() {
        // Every path below reads wornItems[constants[1]].info.id. So wornItems, that element and its
        // info must be non-null, and constants[1] must be a valid index, whichever branch is
        // taken. Both outputs are assigned again on every path before the method returns.
        handOffsetX = frameOffsetY = constants[0];
        // The frame set is fetched before the branch is known, so flags must be a valid index into
        // GameScreen.overrides even on paths that never read override. A null entry is allowed and only
        // turns off the form override.
        PartSet override = GameScreen.overrides[this.flags];
        // There are three exclusive branches. The first runs when compareValue(state,
        // constants[5]) holds. Otherwise isZero is given 0 when bossDefeated is false, which picks
        // the secondary table, and 1 when it is true, which falls through to the default table.
        // Each branch has its own fallback switch with its own offsets.
        if (compareValue(this.state, constants[5])) {
            PoseEntry match;
            PoseEntry ownerMatch;
            // The lookup takes two steps. The outer table is keyed by the decimal string of flags,
            // so flags 0x17 looks up "23". The inner byOwner map is keyed by the string form of
            // the owner. Only when both steps find an entry are the table values used. A miss at
            // either step falls through to the switch, and a stored value that is not a PoseEntry
            // throws ClassCastException at the cast.
            if (isNotNull(match = (PoseEntry) PoseEntry.primaryTable.get(String.valueOf(flags)))
                    && isNotNull(ownerMatch = (PoseEntry) match.byOwner.get(String.valueOf(wornItems[constants[1]].info.id)))) {
                // Values from the table are taken as they are. None of the owner-based adjustments
                // used in the switch arms below is applied to them.
                handOffsetX = ownerMatch.handOffsetX;
                frameOffsetY = ownerMatch.handOffsetY;
                // A frame set for these flags takes precedence over the table entry's own frame,
                // while the offsets still come from the owner entry. The override is only reached
                // after a table hit; the switch fallback never consults override.
                if (isNotNull(override)) {
                    return override.frames[formIndex].imageId;
                }
                // With no frame set for these flags, the outer entry's frame is returned. That
                // frame is shared by all owners, even though the offsets were owner-specific.
                return match.frame;
            }
            // This switch is the fallback when the table lookup misses. For each flags value, the
            // returned frame constant is the same in all three branches; only the offsets differ.
            // A new flags value therefore needs a case in all three switches returning the same
            // constant, or it falls into the default arm in some branches.
            switch (this.flags) {
                // The default arm is written first but runs only for flags values with no case
                // label; in Java, label order has no effect. In this branch it shares its base
                // offsets with case 0x8b and its frame with case 0x2.
                default: {
                    handOffsetX = constants[4];
                    frameOffsetY = constants[74];
                    // This owner test is the same in every arm of this switch. When the differs
                    // check fails against constants[45] or constants[77], the owner keeps the base
                    // offsets, whatever the matchesValue checks below would say.
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        // The constants[58] test runs before the constants[46] test, so an owner
                        // is adjusted at most once. For example, when this arm runs in the default
                        // case, handOffsetX ends as constants[4] - constants[4] and frameOffsetY as
                        // constants[74] + constants[3]. No clamping is applied to either result.
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            // For the constants[46] owner, both offsets are reduced. In the
                            // default case, for example, handOffsetX ends as constants[4] -
                            // constants[19] and frameOffsetY as constants[74] - constants[3]. Owners
                            // matching neither value keep the base pair.
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    // Both the default arm and case 0x2 return constants[80] in all three
                    // branches, so unlisted flags draw the same frame as flags 0x2.
                    return constants[80];
                }
                // In this branch, case 0x2 starts from constants[0] and constants[72], unlike the
                // default arm. In the default-table branch it matches the default arm instead.
                // That base pair is the only place where this switch and the third one differ.
                case 0x2: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[80];
                }
                // From here on, the returned frame constants climb from constants[251] to
                // constants[290] in case order. The one exception is case 0x71, which returns
                // constants[45] and does not take a slot in that run.
                case 0xb: {
                    // The base pair constants[0] and constants[72] is shared in this switch by
                    // cases 0x2, 0xb, 0x1a, 0x1b, 0x1c, 0x89, 0x8a, 0x99, 0x9f, 0xbc, 0xcd and
                    // 0xd5. These groups do not match those in the secondary switch, so cases
                    // cannot be merged the same way across branches.
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    // Cases 0x17, 0x18, 0x70, 0x7c and 0x98 share the base pair constants[3] and
                    // constants[140] in this switch.
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    // Cases 0x19 and 0x8c share the base pair constants[5] and constants[140] in
                    // this switch.
                    handOffsetX = constants[5];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    // Cases 0x71, 0x7d and 0xd3 share the base pair constants[2] and constants[72]
                    // in this switch.
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    // This frame is constants[45], the same entry the owner test compares against.
                    // Changing that entry moves both the owner exclusion and this frame.
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    // Cases 0x7e and 0x7f share the base pair constants[2] and constants[140] in
                    // this switch.
                    handOffsetX = constants[2];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    // Case 0x8b gives exactly the same offsets as the default arm; only its
                    // returned frame differs.
                    handOffsetX = constants[4];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    // Cases 0x92 and 0xd6 share the base pair constants[3] and constants[72] in
                    // this switch.
                    handOffsetX = constants[3];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    // Cases 0x93, 0x95 and 0x97 share the base pair constants[73] and
                    // constants[140] in this switch.
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    // Cases 0x94 and 0x96 share the base pair constants[0] and constants[140] in
                    // this switch.
                    handOffsetX = constants[0];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    // Case 0xa0 is the only case here that pairs constants[4] with constants[73].
                    handOffsetX = constants[4];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    // Cases 0xa1, 0xb3 and 0xb6 share the base pair constants[5] and constants[72]
                    // in this switch.
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    handOffsetX = constants[74];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[72];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    // Case 0xd2 pairs constants[0] with constants[74], unlike the default arm,
                    // which uses constants[4] with constants[74].
                    handOffsetX = constants[0];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    // Case 0xd4 uses constants[73] for both offsets before any owner adjustment.
                    handOffsetX = constants[73];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        } else if (isZero(bossDefeated ? 1 : 0)) {
            // This branch runs when state fails the constants[5] test and bossDefeated is false.
            // It uses PoseEntry.secondaryTable with the same two-step lookup and the same
            // frame-set override as the first branch.
            PoseEntry match;
            PoseEntry ownerMatch;
            if (isNotNull(match = (PoseEntry) PoseEntry.secondaryTable.get(String.valueOf(flags)))
                    && isNotNull(ownerMatch = (PoseEntry) match.byOwner.get(String.valueOf(wornItems[constants[1]].info.id)))) {
                // As in the first branch, values from the secondary table are used without the
                // owner adjustments below.
                handOffsetX = ownerMatch.handOffsetX;
                frameOffsetY = ownerMatch.handOffsetY;
                if (isNotNull(override)) {
                    return override.frames[formIndex].imageId;
                }
                return match.frame;
            }
            // The frames returned here match the first switch case for case; only the base offsets
            // and the adjustment rule differ.
            switch (this.flags) {
                default: {
                    // In this switch, the default arm and case 0x2 have the same base pair and
                    // frame, so removing the 0x2 label here would change nothing.
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        // In this branch, the constants[58] owner changes only frameOffsetY and
                        // leaves handOffsetX as set. For example, in case 0xb it ends as
                        // constants[2] + constants[3].
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            // In this branch, the constants[46] owner reduces handOffsetX by
                            // constants[7], not by constants[19] as in the other two branches. In
                            // case 0xb, for example, handOffsetX ends as constants[73] -
                            // constants[7] and frameOffsetY as constants[2] - constants[3].
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0x2: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0xb: {
                    // Cases 0xb, 0x1a, 0x1b, 0x1c, 0x89, 0x8a, 0x99, 0x9f, 0xbc and 0xcd share the
                    // base pair constants[73] and constants[2] in this switch. Case 0xd5 is not in
                    // this group here, although in the first switch it shares a pair with most of
                    // these cases.
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    // Cases 0x17, 0x18, 0x70, 0x7c, 0x7d, 0x7e and 0x98 share the base pair
                    // constants[2] and constants[73] in this switch. Cases 0x7d and 0x7e join this
                    // group only in this branch.
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    // Cases 0x19 and 0x8c share the base pair constants[3] and constants[73] in
                    // this switch.
                    handOffsetX = constants[3];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    // Cases 0x71 and 0xd3 share the base pair constants[72] and constants[2] here.
                    // This case still returns constants[45], the entry also used in the owner
                    // test.
                    handOffsetX = constants[72];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    // Case 0x7f splits from 0x7e in this branch, pairing constants[72] with
                    // constants[73].
                    handOffsetX = constants[72];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    // Case 0x8b has its own base pair here, constants[0] and constants[72], rather
                    // than matching the default arm as in the other two switches.
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    // Cases 0x92 and 0xd6 use constants[2] for both offsets in this switch.
                    handOffsetX = constants[2];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    // Cases 0x93, 0x95 and 0x97 share the base pair constants[140] and
                    // constants[73] in this switch.
                    handOffsetX = constants[140];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    // Cases 0x94 and 0x96 use constants[73] for both offsets in this switch.
                    handOffsetX = constants[73];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    // Case 0xa0 uses constants[0] for both offsets before any owner adjustment.
                    handOffsetX = constants[0];
                    frameOffsetY = constants[0];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    // Cases 0xa1, 0xb3 and 0xb6 share the base pair constants[3] and constants[2]
                    // in this switch.
                    handOffsetX = constants[3];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    // constants[141] is read only here, in case 0xa2 of this branch.
                    handOffsetX = constants[141];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[74];
                    frameOffsetY = constants[0];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    // constants[198] is read only here, in case 0xb9 of this branch.
                    handOffsetX = constants[198];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[72];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[0];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[2];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[7];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        } else {
            // This branch runs when state fails the constants[5] test and bossDefeated is true. It
            // uses PoseEntry.defaultTable with the same two-step lookup, frame-set override and
            // unadjusted table values as the other branches.
            PoseEntry match;
            PoseEntry ownerMatch;
            if (isNotNull(match = (PoseEntry) PoseEntry.defaultTable.get(String.valueOf(flags)))
                    && isNotNull(ownerMatch = (PoseEntry) match.byOwner.get(String.valueOf(wornItems[constants[1]].info.id)))) {
                handOffsetX = ownerMatch.handOffsetX;
                frameOffsetY = ownerMatch.handOffsetY;
                if (isNotNull(override)) {
                    return override.frames[formIndex].imageId;
                }
                return match.frame;
            }
            // This switch matches the first switch arm for arm: the same base pairs, the same
            // owner rule with constants[4] and constants[19], and the same frames. The only
            // exception is case 0x2. Any change to one of these two switches needs the same change
            // in the other unless the difference is intended.
            switch (this.flags) {
                default: {
                    handOffsetX = constants[4];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0x2: {
                    // Unlike the first switch, case 0x2 here starts from constants[4] and
                    // constants[74]. That makes it identical to the default arm in both offsets
                    // and frame.
                    handOffsetX = constants[4];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0xb: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    // As in the other two switches, case 0x71 returns constants[45], the entry
                    // also used to exclude owners from adjustment.
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    handOffsetX = constants[4];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[140];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    handOffsetX = constants[4];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    handOffsetX = constants[74];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[72];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[5];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    handOffsetX = constants[140];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[74];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[2];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    handOffsetX = constants[73];
                    frameOffsetY = constants[73];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[3];
                    frameOffsetY = constants[72];
                    if (differs(wornItems[constants[1]].info.id, constants[45])
                            && differs(wornItems[constants[1]].info.id, constants[77])) {
                        if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                            handOffsetX -= constants[4];
                            frameOffsetY += constants[3];
                        } else if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                            handOffsetX -= constants[19];
                            frameOffsetY -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        }
    }

    /**
     * Adds one fixed step per scale level. With scaleLevel 0 the value comes back unchanged; with
     * scaleLevel 2 it grows by twice the step.
     */
    private int scaleOffset(final int value) {
        return value + this.scaleLevel * constants[40];
    }

    /**
     * Only the player's own character drops its mob focus. The mob's back-link is cleared first so
     * the mob stops pointing at this character.
     */
    public final void releaseTarget() {
        if (this.isLocal && this.targetMob != null) {
            this.targetMob.focusedBy = null;
            this.targetMob = null;
        }
    }

    /**
     * The array must reach at least the highest index read here, or this throws before nameColor
     * is reset. nameColor is cleared on every load so a colour from an earlier load does not carry
     * over.
     */
    public final void loadParts(final short[] array) {
        this.headPart = array[constants[0]];
        this.bodyPart = array[constants[3]];
        this.legPart = array[constants[4]];
        this.weaponPart = array[constants[5]];
        this.wingPart = array[constants[1]];
        this.titlePart = array[constants[7]];
        this.auraPart = array[constants[18]];
        this.maskPart = array[constants[19]];
        this.petPart = array[constants[20]];
        this.effectPart = array[constants[21]];
        this.nameColor = (byte) constants[0];
        // values above the limit carry the name colour instead of a title
        if (this.titlePart > constants[331]) {
            // For example, a title value three above the limit gives nameColor 3 and no title. The
            // result indexes nameFonts when painting, so it must stay inside that array.
            this.nameColor = (byte) (this.titlePart - constants[331]);
            this.titlePart = (short) constants[2];
        }
    }

    public final void updateSpriteId() {
        // Gender 0 takes one head id; every other gender value takes the other.
        if (this.gender == 0) {
            this.head = (short) constants[17];
        }
        else {
            this.head = (short) constants[3];
        }
    }

    /**
     * Bounds are inclusive on all four sides, and the first matching zone ends the search. With no
     * zones the result is false.
     */
    private boolean isInRegion() {
        for (int n = TileMap.zones.size(), i = constants[0]; i < n; i = (byte) (i + constants[3])) {
            final Zone zone = (Zone) TileMap.zones.elementAt(i);
            if (this.posX >= zone.minX && this.posX <= zone.maxX && this.posY >= zone.minY && this.posY <= zone.maxY) {
                return constants[3] != 0;
            }
        }
        return constants[0] != 0;
    }

    private int[] buildColorTable() {
        int[] array = null;
        // When flying, the equip slot checked here must hold an item, or reading its info throws.
        // Callers get null unless all three conditions hold.
        if (this.flying && this.equipItems[constants[1]].info.id == constants[58] && this.equipItems[constants[1]].upgrade >= constants[5]) {
            array = new int[constants[5]];
            array[constants[0]] = constants[89];
            array[constants[3]] = constants[90];
            array[constants[4]] = constants[91];
        }
        return array;
    }

    public final void drawLayers(final ScaledGraphics g, final int x, final int y) {
        final EffectSprite sprite;
        if ((sprite = this.lookupSprite(this.auraPart, constants[3] != 0)) != null && sprite.animated) {
            // The aura frame advances only on every Nth game tick, which slows the aura animation
            // relative to the frame rate.
            if (GameCanvas.gameTick % constants[17] == 0) {
                // This is the number of frames per part. A zero count is raised to one so the
                // modulo below never divides by zero.
                int length = sprite.frames.size() / sprite.parts.length;
                if (length == 0) {
                    length = constants[3];
                }
                this.auraFrameTick = (byte) ((this.auraFrameTick + constants[3]) % length);
            }
            sprite.drawBack(g, x, y, this.withAuraFrameTick(sprite.sequence[this.auraFrame]), constants[4]);
            sprite.drawFront(g, x, y, this.withAuraFrameTick(sprite.sequence[this.auraFrame]), constants[4]);
        }
    }

    /**
     * The message carries two unsigned bytes in a fixed order: the source bag slot, then the
     * target box slot. Each can be 0 to 255, and an index past either array is caught and logged
     * below.
     */
    public final void moveBagItemToBox(final Message message) {
        try {
            final int bagPosition = message.reader().readUnsignedByte();
            final int boxPosition = message.reader().readUnsignedByte();
            final Item item = this.bagSlots[bagPosition];
            if (item != null) {
                // Moving a potion stack out of the bag lowers the matching potion total by the
                // whole stack size.
                if (item.info.type == constants[11]) {
                    GameScreen.hpPotions -= item.quantity;
                }
                if (item.info.type == constants[48]) {
                    GameScreen.mpPotions -= item.quantity;
                }
                this.bagSlots[bagPosition] = null;
                // An empty box slot takes the item itself. An occupied slot only gains the stack
                // size, and the moved item object is dropped.
                if (this.boxItems[boxPosition] == null) {
                    item.slotIndex = boxPosition;
                    item.flags = constants[1];
                    this.boxItems[boxPosition] = item;
                }
                else {
                    this.boxItems[boxPosition].quantity += item.quantity;
                }
            }
            // The selection is cleared and the inventory refreshed even when the bag slot was
            // empty.
            final GamePanel view = GameScreen.getPanel();
            GameScreen.getPanel().leftButton = null;
            view.middleButton = null;
            GameScreen.getPanel().refresh();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    /**
     * paintOffset grows upward from the body height. Each row adds its own height before drawing
     * and a fixed gap after, so rows never overlap. The order of rows below is their stacking
     * order from bottom to top.
     */
    public final void paintOverhead(final ScaledGraphics g) {
        this.paintOffset = this.height + constants[7];
        final int base = this.paintOffset;
        int mountLift;
        if (!this.riding && !this.flying && !this.swimming) {
            mountLift = constants[0];
        }
        else {
            // Riding, flying or swimming lifts the whole overhead stack by a fixed amount.
            mountLift = constants[57];
        }
        this.paintOffset = base + mountLift;
        EffectSprite sprite;
        if (this.auraPart >= 0 && (sprite = this.lookupSprite(this.auraPart, constants[3] != 0)) != null && sprite.animated) {
            this.paintOffset += sprite.offsetY;
        }
        // Invisible characters still get labels on the player's own screen, but not on anyone
        // else's.
        if (!this.invisible || this.isLocal) {
            int nameShown = constants[0];
            if (this.isLocal) {
                GameScreen.getPanel();
                // In this display mode the own name appears only with a name colour or when
                // nothing is focused. In the other mode a status line (idle or auto-fight)
                // replaces the name.
                if (differs(GameCanvas.displayMode, constants[3])) {
                    if (this.nameColor > 0) {
                        nameShown = constants[3];
                        this.paintOffset += Fonts.tinyFont.getHeight();
                        if (!this.coloredName) {
                            Fonts.nameFont.drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                        }
                        else {
                            nameFonts[this.nameColor].drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                        }
                        this.paintOffset += constants[3];
                    }
                    else if (this.targetMob == null && this.targetChar == null && this.targetNpc == null && this.targetItem == null) {
                        nameShown = constants[3];
                        this.paintOffset += Fonts.tinyFont.getHeight();
                        if (!this.coloredName) {
                            Fonts.nameFont.drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                        }
                        else {
                            nameFonts[this.nameColor].drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                        }
                        this.paintOffset += constants[3];
                    }
                }
                else {
                    if (AutoConfig.current == null) {
                        this.paintOffset += Fonts.tinyFont.getHeight();
                        Fonts.infoFont.drawString(g, Texts.statusIdle, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                    }
                    else {
                        this.paintOffset += Fonts.tinyFont.getHeight();
                        Fonts.infoFont.drawString(g, Texts.statusAuto, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                    }
                    this.paintOffset += constants[3];
                }
            }
            else if (getInstance().targetChar != null && getInstance().targetChar.equals(this)) {
                nameShown = constants[3];
                this.paintOffset += constants[7];
                this.drawIndicator(g, this.posX - constants[53], this.posY - this.paintOffset);
                this.paintOffset += Fonts.tinyFont.getHeight();
                if (!this.coloredName) {
                    Fonts.nameFont.drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                }
                else {
                    nameFonts[this.nameColor].drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                }
                this.paintOffset += constants[3];
            }
            else if (this.showName) {
                nameShown = constants[3];
                this.paintOffset += Fonts.tinyFont.getHeight();
                if (!this.coloredName) {
                    Fonts.nameFont.drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                }
                else {
                    nameFonts[this.nameColor].drawString(g, this.name, this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                }
                this.paintOffset += constants[3];
            }
            // A character whose id is the negative of the player's id gets an owner line naming
            // the player.
            if (this.charId == -getInstance().charId) {
                this.paintOffset += nameFonts[this.nameColor].getHeight();
                nameFonts[this.nameColor].drawString(g,
                        new StringBuffer().append(Texts.ownerPrefix).append(" ").append(getInstance().name).append(" ")
                        .append(Texts.ownerSuffix).toString(), this.posX, this.posY - this.paintOffset, constants[4], Fonts.styleOutline);
                this.paintOffset += constants[3];
            }
            // nameShown gates the clan line, so a clan name is drawn only under a name that was
            // actually drawn.
            if (!this.clanName.equals("") && nameShown != 0) {
                this.paintOffset += Fonts.tinyFont.getHeight() - constants[3];
                int shift = constants[0];
                // A positive clan role shifts the clan text right to leave room for the role icon.
                if (this.clanRole > 0) {
                    shift = constants[7];
                }
                Fonts.clanFont.drawString(g, this.clanName, this.posX + shift, this.posY - this.paintOffset, constants[4], Fonts.styleShadow);
                if (this.clanRole == constants[5]) {
                    // The role icon sits left of the centred clan text, half the text width from
                    // the centre plus a fixed margin less the shift.
                    SmallImage.drawImage(g, constants[125], this.posX - (Fonts.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.posY - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                else if (this.clanRole == constants[1]) {
                    SmallImage.drawImage(g, constants[126], this.posX - (Fonts.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.posY - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                else if (this.clanRole == constants[4]) {
                    SmallImage.drawImage(g, constants[127], this.posX - (Fonts.clanFont.getWidth(this.clanName) / constants[4] + (constants[19] - shift)), this.posY - this.paintOffset + constants[3],
                            constants[0], constants[48]);
                }
                this.paintOffset += constants[3];
            }
            // From here at most one icon is drawn, because each branch returns. The pk ranges take
            // priority, then the flag, then status types, then rewards. Range bounds are exclusive
            // on both sides, so a level equal to a bound matches none of the three pk ranges and
            // falls through.
            if (this.pkLevel > 0 && this.pkLevel < constants[40]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[128], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            if (this.pkLevel > constants[40] && this.pkLevel < constants[33]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[129], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            if (this.pkLevel > constants[33] && this.pkLevel < constants[130]) {
                this.paintOffset += SmallImage.imageInfo[constants[128]][constants[1]];
                SmallImage.drawImage(g, constants[131], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                this.paintOffset += constants[3];
                return;
            }
            // Flag, status and reward icons appear only for non-negative ids, so owned entities
            // with negated ids never show them.
            if (this.charId >= 0) {
                // A flagState of zero or more wins over every statusType icon.
                if (this.flagState >= 0) {
                    this.paintOffset += SmallImage.imageInfo[constants[132]][constants[1]];
                    SmallImage.drawImage(g, constants[132], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[5]) {
                    this.paintOffset += SmallImage.imageInfo[constants[133]][constants[1]];
                    SmallImage.drawImage(g, constants[133], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[4]) {
                    this.paintOffset += SmallImage.imageInfo[constants[134]][constants[1]];
                    SmallImage.drawImage(g, constants[134], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[3]) {
                    this.paintOffset += SmallImage.imageInfo[constants[135]][constants[1]];
                    SmallImage.drawImage(g, constants[135], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[1]) {
                    this.paintOffset += SmallImage.imageInfo[constants[136]][constants[1]];
                    SmallImage.drawImage(g, constants[136], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[7]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[137], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[18]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[135], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                if (this.statusType == constants[19]) {
                    this.paintOffset += SmallImage.imageInfo[constants[137]][constants[1]];
                    SmallImage.drawImage(g, constants[138], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                    return;
                }
                // The reward icon is the lowest priority and shows only when no flag or status
                // icon matched.
                if (this.rewardCount > 0) {
                    this.paintOffset += SmallImage.imageInfo[constants[139]][constants[1]];
                    SmallImage.drawImage(g, constants[139], this.posX, this.posY - this.paintOffset, constants[0], constants[48]);
                    this.paintOffset += constants[3];
                }
            }
        }
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Casts a skill by switching the paint. For the own character it first checks cooldown and
     * mana; other characters never pay a cost here and always take the new paint.
     */
    public final void useSkill(SkillPaint paint, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // On cooldown this returns before lastTimeUse, currentEnergy or the paint change, so a cast that is
        // too early leaves nothing behind but the notReady flag.
        if (isNonZero(isLocal ? 1 : 0)) {
            // still cooling down
            if (isNegative(compareTimePair(currentTimeMillis - currentSkill.lastTimeUse, currentSkill.coolDown))) {
                currentSkill.notReady = constants[3] != 0;
                return;
            }
            // The timestamp is taken before mana is charged, so the cooldown starts even when mana
            // runs short and currentEnergy gets clamped below.
            currentSkill.lastTimeUse = currentTimeMillis;
            // Mana is charged without a prior check. A result below zero is pulled back to
            // constants[0] instead of stopping the cast.
            currentEnergy -= currentSkill.manaUse;
            if (isNegative(currentEnergy)) {
                currentEnergy = constants[0];
            }
        }
        startSkillPaint(paint, type);
        state = 9;
    }

    /**
     * Returns the sprite frame for iconId. An IconInfo entry keyed by the decimal string of iconId
     * wins over the fixed table below.
     */
    private int getSpriteIndex() {
        IconInfo iconInfo;
        if (isNotNull(iconInfo = (IconInfo) IconInfo.all.get(String.valueOf(iconId)))) {
            return iconInfo.frameIndex;
        }
        switch (iconId) {
            case 0:
                return constants[87];
            case 4:
                return constants[181];
            case 6:
                return constants[182];
            case 8:
                return constants[183];
            case 9:
                return constants[184];
            case 17:
                return constants[185];
            case 19:
                return constants[186];
            case 21:
                return constants[187];
            case 30:
                return constants[188];
            case 33:
                return constants[189];
            case 35:
                return constants[190];
            case 37:
                return constants[191];
            case 39:
                return constants[192];
            case 43:
                return constants[193];
            case 95:
                return constants[194];
            case 142:
                return constants[195];
            case 155:
                return constants[196];
            case 157:
                return constants[197];
            // Ids missing from the table fall back to the same frame as id 0.
            default:
                return constants[87];
        }
    }

    /**
     * Builds a new list on each call from the own character's bag, in slot order. Empty slots are
     * skipped, and an empty bag or no match gives an empty list, not null.
     */
    public static SyncVector getItemsOfType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        SyncVector items = new SyncVector();
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            Item item;
            if (isNotNull(item = bagSlots[index]) && compareValue(item.info.type, type)) {
                items.addElement(item);
            }
            index++;
            "".length();
            if ((0xc0 ^ 0xc4) <= -" ".length()) {
                return null;
            }
        }
        return items;
    }

    /**
     * Runs at most once every 500 ms, and only when strictly more than 500 ms have passed.
     * lastSkillCheck moves only when a check actually runs.
     */
    public final void refreshSkill() {
        if (isPositive(compareLong(System.currentTimeMillis() - lastSkillCheck, 500L))) {
            // When the current skill's template type differs from constants[3], the saved skill is
            // put back and the server is told, so both sides agree on the selection.
            if (differs(currentSkill.template.type, constants[3]) && isNotNull(savedSkill)) {
                currentSkill = savedSkill;
                Service.getInstance().selectSkill(currentSkill.template.id);
            }
            // While skillLocked, each check forces the saved skill back in. Otherwise the current
            // skill is stored as the one to restore, but only when GameScreen.skillMode differs from
            // constants[3].
            if (isNonZero(skillLocked ? 1 : 0)) {
                if (isNotNull(savedSkill)) {
                    currentSkill = savedSkill;
                    Service.getInstance().selectSkill(currentSkill.template.id);
                    "".length();
                    if (((0x61 ^ 0x37) & ~(0xce ^ 0x98)) < 0) {
                        return;
                    }
                }
            } else if (differs(GameScreen.skillMode, constants[3])) {
                savedSkill = currentSkill;
            }
            lastSkillCheck = System.currentTimeMillis();
        }
    }

    /**
     * A three-way compare of longs with no subtraction. Casting a long difference to int could
     * truncate and flip the sign.
     */
    private static int compareTimePair(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * The cycle moves one step only on ticks where gameTick is a multiple of constants[18], so the
     * layer animates slower than the game loop.
     */
    public final void drawFrontLayer(ScaledGraphics g, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(frontEffectId, constants[0] != 0))) {
            if (isZero(GameCanvas.gameTick % constants[18])) {
                int frameCount;
                // Each cycle step covers a block of constants[40] frames. A sprite with fewer
                // frames than one block gives 0 here, which is replaced so the modulo below never
                // divides by zero.
                if (isZero(frameCount = sprite.frames.size() / constants[40])) {
                    frameCount = constants[3];
                }
                frontCycle = (byte) ((frontCycle + constants[3]) % frameCount);
            }
            // The front layer draws under and then over. drawBackLayer uses the reverse order.
            sprite.drawBack(g, x, y, withFrontCycle(frame), constants[0]);
            sprite.drawFront(g, x, y, withFrontCycle(frame), constants[0]);
        }
    }

    /**
     * A plain character (not transformed, not mounted, no frame table, negative specialBodyId)
     * always uses baseOffset. Others use the offsets table except in states constants[3] and
     * constants[18].
     */
    private int getBodyFrame() {
        // bodyPart picks a block of constants[40] frames: the frame is block * constants[40] +
        // index within the block.
        if (isZero(isTransformed ? 1 : 0) && isZero(isMounted ? 1 : 0) && isZero(useFrameTable ? 1 : 0) && isNegative(specialBodyId)) {
            return baseOffset + bodyPart * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[bodyOffsetIndex] + bodyPart * constants[40];
        }
        return baseOffset + bodyPart * constants[40];
    }

    private int getLegFrame() {
        if (isZero(isTransformed ? 1 : 0) && isZero(isMounted ? 1 : 0) && isZero(useFrameTable ? 1 : 0) && isNegative(specialBodyId)) {
            return baseOffset + legPart * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[legOffsetIndex] + legPart * constants[40];
        }
        return baseOffset + legPart * constants[40];
    }

    /**
     * Same timing and block rules as drawFrontLayer, but the over layer is painted before the
     * under layer.
     */
    public final void drawBackLayer(ScaledGraphics g, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(backEffectId, constants[0] != 0))) {
            if (isZero(GameCanvas.gameTick % constants[18])) {
                int frameCount;
                if (isZero(frameCount = sprite.frames.size() / constants[40])) {
                    frameCount = constants[3];
                }
                backCycle = (byte) ((backCycle + constants[3]) % frameCount);
            }
            sprite.drawFront(g, x, y, withBackCycle(frame), constants[0]);
            sprite.drawBack(g, x, y, withBackCycle(frame), constants[0]);
        }
    }

    /**
     * Stops at the first non-empty slot whose template type matches. A bag with no slots falls
     * through to the constants[0] result.
     */
    public static boolean hasItemType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && compareValue(bagSlots[index].info.type, type)) {
                return constants[3] != 0;
            }
            index++;
            "".length();
            if (((43 + 115 - 144 + 123 ^ 97 + 87 - 98 + 47) & (0x3a ^ 0x35 ^ "   ".length() ^ -" ".length()))
                    <= -" ".length()) {
                return ((0xd4 ^ 0x86 ^ (0x7a ^ 0x1e)) & (0xa ^ 0x78 ^ (0xcb ^ 0x8f) ^ -" ".length()) & 1) != 0;
            }
        }
        return constants[0] != 0;
    }

    private static int absolute(int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Returns null when no skill paint is set. skillPaintType 0 picks the ground frames and any
     * other value picks the air frames.
     */
    private SkillFrame[] getActiveFrames() {
        if (isNull(skillPaint)) {
            return null;
        }
        if (isZero(skillPaintType)) {
            return skillPaint.groundFrames;
        }
        return skillPaint.airFrames;
    }

    /**
     * The phase of gameTick modulo constants[53] picks one of four indicator frames, each with its
     * own small offset. The checks run in this order and the first threshold passed wins. frames
     * must hold an entry for every index used.
     */
    public final void drawIndicator(ScaledGraphics g, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getIndicatorFrames())) {
            int phase;
            if (isGreater(phase = GameCanvas.gameTick % constants[53], constants[21])) {
                SmallImage.drawImage(g, frames[constants[0]], x, y, constants[0], constants[80]);
                return;
            }
            if (isGreater(phase, constants[18])) {
                SmallImage.drawImage(g, frames[constants[3]], x, y + constants[4], constants[0], constants[80]);
                return;
            }
            if (isGreater(phase, constants[5])) {
                SmallImage.drawImage(g, frames[constants[4]], x - constants[4], y + constants[3], constants[0], constants[80]);
                return;
            }
            SmallImage.drawImage(g, frames[constants[5]], x - constants[4], y, constants[0], constants[80]);
        }
    }

    /**
     * auxTimer is reset together with the animation swap. index must be a valid index into
     * GameScreen.effectAnimations.
     */
    public final void setAnimation(int index) {
        auxTimer = constants[0];
        animation = GameScreen.effectAnimations[index];
    }

    /**
     * True only when frameContext.kind equals one of the three codes constants[4], constants[1] or
     * constants[18].
     */
    public final boolean hasSpecialStatus() {
        if (differs(frameContext.kind, constants[4]) && differs(frameContext.kind, constants[1]) && !compareValue(frameContext.kind, constants[18])) {
            return constants[0] != 0;
        }
        return constants[3] != 0;
    }

    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Falls back to constants[7] whenever LevelInfo is not active.
     */
    public static int getCurrentLevel() {
        if (isNonZero(LevelInfo.active ? 1 : 0)) {
            return LevelInfo.level;
        }
        return constants[7];
    }

    /**
     * The left, right and top edges are tested as-is. The bottom edge is widened by constants[40]
     * so that characters just below the view still count as visible.
     */
    public final boolean isInRange() {
        if (isLess(posX, Camera.x)) {
            return constants[0] != 0;
        }
        if (isGreater(posX, Camera.x + Camera.width)) {
            return constants[0] != 0;
        }
        if (isLess(posY, Camera.y)) {
            return constants[0] != 0;
        }
        if (lessOrEqual(posY, Camera.y + Camera.height + constants[40])) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Moves the frame into block partCycle, which is a block of constants[40] frames.
     */
    private int withPartCycle(int frame) {
        return frame + partCycle * constants[40];
    }

    private int withFrontCycle(int frame) {
        return frame + frontCycle * constants[40];
    }

    /**
     * One tick of airborne motion: a bottom-of-map reset, horizontal move with clamping to the
     * target, gravity, wall stops, landing, and the choice of frame.
     */
    private void updateJump() {
        // Reaching the map's pixel height ends the jump, so the character cannot fall out of the
        // map.
        if (isAtLeast(posY + constants[1], TileMap.pixelHeight)) {
            resetState();
            vx = vy = constants[0];
            return;
        }
        // On an exact tile row with the ground flag underfoot, the own character stops and
        // returns. Others land but keep going, so baseOffset is overwritten just below.
        if (isZero(posY % constants[6]) && compareValue(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
            if (isNonZero(isLocal ? 1 : 0)) {
                vx = vy = constants[0];
                teleportTick = targetX = constants[0];
                resetState();
                return;
            }
            resetState();
            baseOffset = constants[0];
            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
            "".length();
            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
            "".length();
        }
        baseOffset = constants[52];
        posX += vx;
        // Remote characters with a move target have vx clamped to the remaining distance so they
        // never overshoot moveTarget.x. A vx pointing away from the target is replaced by the
        // distance itself.
        if (isZero(isLocal ? 1 : 0) && isNotNull(moveTarget)) {
            int distance;
            if (isPositive(distance = moveTarget.x - posX)) {
                if (isGreater(vx, distance)) {
                    vx = distance;
                }
                if (isNonNegative(vx)) {
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                } else {
                    vx = distance;
                }
            } else if (isNegative(distance)) {
                if (isLess(vx, distance)) {
                    vx = distance;
                }
                if (isPositive(vx)) {
                    vx = distance;
                }
            } else {
                vx = distance;
            }
        }
        // Gravity adds constants[3] per tick until vy reaches the cap constants[36].
        posY += vy;
        if (isLess(vy, constants[36])) {
            vy += constants[3];
        }
        // Only the wall on the facing side is checked. Hitting it snaps x flush against the tile
        // edge and zeroes vx.
        if (compareValue(direction, constants[3])) {
            if (compareValue(TileMap.tileAt(posX + halfWidth, posY - constants[3]) & constants[1], constants[1]) && lessOrEqual(posX, TileMap.snap(posX + halfWidth) + constants[52])) {
                posX = TileMap.snap(posX + halfWidth) - halfWidth;
                vx = constants[0];
                "".length();
                if ((0xa1 ^ 0xa5) <= "  ".length()) {
                    return;
                }
            }
        } else if (compareValue(TileMap.tileAt(posX - halfWidth, posY - constants[3]) & constants[20], constants[20]) && isAtLeast(posX, TileMap.snap(posX - halfWidth) + constants[52])) {
            posX = TileMap.snap(posX + constants[6] - halfWidth) + halfWidth;
            vx = constants[0];
        }
        // A landing counts only when falling faster than constants[1]. Once ignoreGroundY is set,
        // ground above it is passed through, so dropping through a platform is not cancelled at
        // once.
        if (isGreater(vy, constants[1]) && (!isNonZero(ignoreGroundY) || lessOrEqual(ignoreGroundY, TileMap.snap(posY + constants[5]))) && compareValue(TileMap.tileAt(posX, posY + constants[5]) & constants[4], constants[4])) {
            // The own character clears ignoreGroundY and snaps y to the tile before standing, so
            // the next drop starts fresh.
            if (isNonZero(isLocal ? 1 : 0)) {
                ignoreGroundY = constants[0];
                vx = vy = constants[0];
                teleportTick = targetX = constants[0];
                posY = TileMap.snap(posY + constants[5]);
                resetState();
                GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
                "".length();
                GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
                "".length();
                return;
            }
            resetState();
            posY = TileMap.snap(posY + constants[5]);
            baseOffset = constants[0];
            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
            "".length();
            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], posY);
            "".length();
            return;
        }
        // When targetX equals constants[3], the frame follows vy so that rising and falling show
        // different poses. Any other targetX keeps the jump frame.
        if (compareValue(targetX, constants[3])) {
            if (compareValue(vy, constants[5])) {
                baseOffset = constants[10];
                "".length();
                if (-(0x80 ^ 0x84) >= 0) {
                    return;
                }
            } else if (compareValue(vy, constants[4])) {
                baseOffset = constants[20];
                "".length();
                if ("   ".length() != "   ".length()) {
                    return;
                }
            } else if (compareValue(vy, constants[3])) {
                baseOffset = constants[21];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else if (isZero(vy)) {
                baseOffset = constants[17];
                "".length();
                if ((0x46 ^ 0x43 ^ " ".length()) == 0) {
                    return;
                }
            }
        } else {
            baseOffset = constants[52];
        }
        // A fast fall into a tile that has the constants[61] flag switches to state constants[17]
        // and damps vy.
        if (isGreater(vy, constants[18]) && isNonZero(TileMap.hasTile(posX, posY, constants[61]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants[20])) {
            posY = TileMap.snap(posY) + constants[20];
            state = constants[17];
            vx = direction << constants[3];
            vy >>= constants[4];
            posY = TileMap.snap(posY) + constants[52];
        }
        if (isZero(isLocal ? 1 : 0)) {
            if (compareValue(TileMap.tileAt(posX, posY + constants[3]) & constants[4], constants[4])) {
                baseOffset = constants[0];
            }
            // A remote character that falls below its target's y lands there, even without ground
            // under it.
            if (isNotNull(moveTarget) && isGreater(posY, moveTarget.y)) {
                resetState();
            }
        }
    }

    public final int getSkillRangeX() {
        if (isNotNull(currentSkill)) {
            return currentSkill.getRangeX();
        }
        return constants[0];
    }

    /**
     * Each tick moves x a fraction (1/constants[1]) of the remaining gap. y follows the same
     * easing only after teleportTick passes constants[19]; before that it takes a direct offset
     * from teleportTick.
     */
    private void moveTowardTarget() {
        teleportTick += constants[3];
        posX += (targetX - posX) / constants[1];
        if (isGreater(teleportTick, constants[19])) {
            posY += (targetY - posY) / constants[1];
            "".length();
            if (" ".length() >= (15 + 153 - 140 + 130 ^ 65 + 58 - 101 + 132)) {
                return;
            }
        } else {
            posY += teleportTick - constants[17];
        }
        // Integer division leaves a gap smaller than constants[1] that easing can never close, so
        // positions snap exactly to the target once within these thresholds.
        if (isLess(GameUtil.abs(targetX - posX), constants[1]) && isLess(GameUtil.abs(targetY - posY), constants[17])) {
            posX = targetX;
            posY = targetY;
            state = constants[47];
            setDelay(constants[33]);
            if (isNonZero(isLocal ? 1 : 0)) {
                GameScreen.getInstance().onMyCharArrived();
            }
        }
        baseOffset = constants[56];
    }

    /**
     * Facing direction constants[3] draws unmirrored, and any other direction uses transform
     * constants[4].
     */
    private void drawSelf(ScaledGraphics g) {
        if (isNull(frameTable)) {
            return;
        }
        int transform = constants[4];
        if (compareValue(direction, constants[3])) {
            transform = constants[0];
        }
        SmallImage.drawImage(g, frameTable[animRow][frameIndex], posX, posY, transform, constants[80]);
    }

    /**
     * Only characters that draw from frameTable and have a negative specialBodyId are animated
     * here. frameIndex wraps to 0 once it passes the last entry of the chosen row.
     */
    private void updateAnimation() {
        if (isNegative(specialBodyId) && isNonZero(useFrameTable ? 1 : 0) && isNotNull(frameTable)) {
            frameIndex += constants[3];
            if (isNonZero(specialPose ? 1 : 0)) {
                animRow = constants[7];
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            } else if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (compareValue(state, constants[5])) {
                        animRow = constants[4];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (compareValue(state, constants[1])) {
                        animRow = constants[5];
                        "".length();
                        if (((6 ^ 0x1d) & ~(0xb1 ^ 0xaa)) != 0) {
                            return;
                        }
                    } else if (compareValue(state, constants[47])) {
                        animRow = constants[1];
                        "".length();
                        if ((0x1b ^ 0x1e) == 0) {
                            return;
                        }
                    }
                } else {
                    // The walk row is split into three equal spans, and stepFrame says which span
                    // frameIndex is in. A row shorter than constants[5] gives third 0, so every
                    // index falls into the last span.
                    animRow = constants[3];
                    int third = frameTable[animRow].length / constants[5];
                    if (isLess(frameIndex, third)) {
                        stepFrame = constants[0];
                        "".length();
                        if ("  ".length() <= " ".length()) {
                            return;
                        }
                    } else if (isLess(frameIndex, third << constants[3])) {
                        stepFrame = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        stepFrame = constants[4];
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                }
            } else {
                // Standing alternates two frames on a gameTick cycle. A non-negative customBody
                // pins the frame to baseOffset.
                animRow = constants[0];
                int frame;
                if (isGreater(GameCanvas.gameTick % constants[36], constants[52])) {
                    frame = constants[3];
                    "".length();
                    if (((0xd5 ^ 0xc6) & ~(0x59 ^ 0x4a)) > 0) {
                        return;
                    }
                } else {
                    frame = constants[0];
                }
                frameIndex = frame;
                if (isNonNegative(customBody)) {
                    frameIndex = baseOffset;
                }
                stepFrame = frameIndex;
            }
            if (isGreater(frameIndex, frameTable[animRow].length - constants[3])) {
                frameIndex = constants[0];
            }
        }
    }

    public final int getSkillRangeY() {
        if (isNotNull(currentSkill)) {
            return currentSkill.getRangeY();
        }
        return constants[0];
    }

    /**
     * The parameters shadow the fields of the same name, so this. is needed.
     */
    private void moveTo(short targetX, short targetY) {
        // When the own character moves, the global teleporting flag is set and every character in
        // GameScreen.characters is given the same wait.
        if (isNonZero(isLocal ? 1 : 0)) {
            Actor.teleporting = constants[3] != 0;
            int index = constants[0];
            while (isLess(index, GameScreen.characters.size())) {
                ((Actor) GameScreen.characters.elementAt(index)).waitTicks = constants[12];
                index++;
                "".length();
                if ("   ".length() <= -" ".length()) {
                    return;
                }
            }
        }
        state = constants[7];
        this.targetX = targetX;
        this.targetY = targetY;
        teleportTick = constants[0];
        jumpStep = constants[0];
        delayTicks = constants[12];
        waitTicks = constants[12];
    }

    /**
     * Gives the first slot whose item matches, or constants[2] when none does. Callers must check
     * for that sentinel before indexing.
     */
    public static int indexOfItemType(int type) {
        Item[] bagSlots = getInstance().bagSlots;
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && compareValue(bagSlots[index].info.type, type)) {
                return index;
            }
            index++;
            "".length();
            if (-"   ".length() >= 0) {
                return (0xac ^ 0xa9 ^ (0xc7 ^ 0x9b)) & (178 + 112 - 132 + 39 ^ 46 + 43 - -41 + 26 ^ -" ".length());
            }
        }
        return constants[2];
    }

    /**
     * Uses only the first slot whose item has this template id and a level no higher than
     * instance.level. The server gets the slot index, not the id. A null bag gives the constants[0]
     * result.
     */
    public final boolean useItemById(int id) {
        if (isNull(bagSlots)) {
            return constants[0] != 0;
        }
        int index = constants[0];
        while (isLess(index, bagSlots.length)) {
            if (isNotNull(bagSlots[index]) && compareValue(bagSlots[index].info.id, id) && lessOrEqual(bagSlots[index].info.level, instance.level)) {
                Service.getInstance().sendUseItem(index);
                return constants[3] != 0;
            }
            index++;
            "".length();
            if (((108 + 83 - 121 + 69 ^ 52 + 13 - -16 + 53) & (0xe1 ^ 0x97 ^ (0x50 ^ 0x2b) ^ -" ".length())) < 0) {
                return ((13 + 192 - 152 + 181 ^ 97 + 112 - 107 + 62) & (3 ^ 7 ^ (0x37 ^ 0x7d) ^ -" ".length()) & 1) != 0;
            }
        }
        return constants[0] != 0;
    }

    private void drawStack(ScaledGraphics g, int x, int y, int scale) {
        EffectSprite sprite = lookupSprite(partEffectId, constants[0] != 0);
        int yShift = constants[0];
        // The vertical bob applies only in states constants[3] or constants[18] and only for the
        // first frames (baseOffset up to constants[3]), scaled by scale.
        if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
            yShift = baseOffset * scale;
        }
        if (isNotNull(sprite)) {
            int underX = x + poseOffsetX();
            int underY = y + yShift - poseOffsetY();
            int underFrame;
            // Outside the two basic states, the part frame comes from a fixed base plus partStep
            // blocks, not from getPartFrame().
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                underFrame = constants[7] + partStep * constants[40];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            } else {
                underFrame = getPartFrame();
            }
            int underTransform;
            if (compareValue(direction, constants[3])) {
                underTransform = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                underTransform = constants[4];
            }
            // Under and over use the same position, frame and transform, so the two halves stay
            // lined up.
            sprite.drawBack(g, underX, underY, underFrame, underTransform);
            int overX = x + poseOffsetX();
            int overY = y + yShift - poseOffsetY();
            int overFrame;
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                overFrame = constants[7] + partStep * constants[40];
                "".length();
                if (((0x5a ^ 0x69) & ~(0xb1 ^ 0x82)) >= "  ".length()) {
                    return;
                }
            } else {
                overFrame = getPartFrame();
            }
            int overTransform;
            if (compareValue(direction, constants[3])) {
                overTransform = constants[0];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                overTransform = constants[4];
            }
            sprite.drawFront(g, overX, overY, overFrame, overTransform);
        }
    }

    // Drops cached sprites that have not been used for over 200 seconds.
    public static void purgeExpired() {
        // Age is counted in whole seconds. For example 200,999 ms truncates to 200 s and is kept,
        // while 201,000 ms gives 201 s and is removed.
        Enumeration keys = spriteCache.keys();
        while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String) keys.nextElement();
            EffectSprite sprite = (EffectSprite) spriteCache.get(key);
            if (isPositive(compareLong((System.currentTimeMillis() - sprite.lastUsed) / 1000L, 200L))) {
                spriteCache.remove(key);
                "".length();
            }
            "".length();
            if ((0x49 ^ 0x4d) < ((0xb0 ^ 0x9c) & ~(0xba ^ 0x96))) {
                return;
            }
        }
    }

    /**
     * Id constants[2] means no effect and gives null. On a miss the sprite is created and cached,
     * so flag matters only on that first creation.
     */
    private static EffectSprite lookupSprite(int id, boolean flag) {
        if (compareValue(id, constants[2])) {
            return null;
        }
        EffectSprite sprite;
        if (isNull(sprite = (EffectSprite) spriteCache.get(String.valueOf(id)))) {
            sprite = new EffectSprite(id, flag);
            spriteCache.put(String.valueOf(id), sprite);
            "".length();
            sprite.lastUsed = System.currentTimeMillis();
            "".length();
            if (-" ".length() == "   ".length()) {
                return null;
            }
        } else {
            // Each lookup refreshes lastUsed, so purgeExpired only drops sprites that have not
            // been drawn for a while.
            sprite.lastUsed = System.currentTimeMillis();
        }
        return sprite;
    }

    public final void readParam(Message msg) {
        try {
            // The leading byte is read and skipped so that the two ints that follow line up.
            msg.reader().readByte();
            "".length();
            // When a read fails partway, paramValue may already be updated while paramMax keeps
            // its old value.
            paramValue = msg.reader().readInt();
            paramMax = msg.reader().readInt();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.readParam()");
            return;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private void updateSkillUse() {
        // The whole update is skipped in two states.
        if (differs(state, constants[47]) && differs(state, constants[7])) {
            if (isNotNull(skillPaint) && isNotNull(targetMob) && isZero(targetMob.state)) {
                if (isZero(isPlayer ? 1 : 0)) {
                    // When not isPlayer, the tile flag under the character decides between
                    // startStateTimer() and a state change.
                    if (compareValue(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                        startStateTimer();
                    } else state = constants[18];
                }
                skillFrame = constants[0];
                skillPaint = null;
                pendingAction = null;
                backpack = null;
                attackBox2 = null;
                int zero = constants[0];
                lastDir = zero;
                lowerFrame2 = zero;
                prevX = zero;
                targetMob = null;
                targetEffects = null;
                emitter = null;
            }

            // The block above sets skillPaint to null, so this block can only run when that one did
            // not. Unlike the block above, it keeps targetMob and targetEffects.
            if (isNotNull(skillPaint) && isNull(emitter) && isAtLeast(skillFrame, getActiveFrames().length)) {
                if (isZero(isPlayer ? 1 : 0)) {
                    if (compareValue(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                        startStateTimer();
                    } else state = constants[18];
                }
                skillFrame = constants[0];
                skillPaint = null;
                pendingAction = null;
                backpack = null;
                attackBox2 = null;
                int zero = constants[0];
                lastDir = zero;
                lowerFrame2 = zero;
                prevX = zero;
                emitter = null;
            }

            SkillFrame[] frames;
            if (isNotNull(frames = getActiveFrames())) {
                if (isNonZero(isPlayer ? 1 : 0)
                    && compareValue(currentSkill.template.type, constants[4])) {
                    // This uses equality, not at-least, so it triggers at a single chain position
                    // that sits frames.length / constants[5] entries before the end.
                    if (compareValue(skillFrame, frames.length - frames.length / constants[5])) {
                        GameScreen.getInstance().attackTarget();
                        refreshSkill();
                    }
                } else if ((!isNull(targetMob) || (isZero(isPlayer ? 1 : 0) && !isNull(targetChar)) || (isNonZero(isPlayer ? 1 : 0) && (isNotNull(targetChar) && isNonZero(canAttack(targetChar) ? 1 : 0))))
                    && isNull(emitter)
                    && compareValue(skillFrame, frames.length - frames.length / constants[5])) {
                    refreshTargets();
                    if (isNonZero(isPlayer ? 1 : 0)) {
                        refreshSkill();
                    }
                }
            }
        }
    }

    private byte readFrameByte() {
        EffectSprite sprite;
        // lookupSprite takes a boolean here, derived from constants[3] being nonzero.
        if (isNotNull(sprite = lookupSprite(actionId, constants[3] != 0)) && isNonZero(sprite.animated ? 1 : 0)) {
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (compareValue(state, constants[1])) frameBytes = sprite.moveOffsets;
                    else if (compareValue(state, constants[5])) frameBytes = sprite.jumpOffsets;
                    else frameBytes = sprite.standOffsets;
                } else frameBytes = sprite.attackOffsets;
            } else frameBytes = sprite.standOffsets;
            // Past the end of the table the last entry is used
            if (isAtLeast(frameCounter, frameBytes.length)) {
                return (byte) (frameBytes[frameBytes.length - constants[3]] + animPhase * sprite.offsetStep);
            }
            return (byte) (frameBytes[frameCounter] + animPhase * sprite.offsetStep);
        } else return (byte) constants[0];
    }

    private void updatePosition() {
        animTick += constants[3];
        // The wall probe is taken on the side given by direction; a hit zeroes the horizontal
        // speed.
        if (compareValue(direction, constants[3])) {
            if (compareValue(TileMap.tileAt(posX + halfWidth, posY - bodyHeight) & constants[1], constants[1])) {
                speedX = constants[0];
            }
        } else if (compareValue(TileMap.tileAt(posX - halfWidth, posY - bodyHeight) & constants[20], constants[20])) {
            speedX = constants[0];
        }

        if (isGreater(posY, baseY) && isNonZero(TileMap.hasTile(posX, posY - baseY, constants[70]) ? 1 : 0)) {
            if (isZero(TileMap.hasTile(posX, posY, constants[4]) ? 1 : 0)) {
                state = constants[1];
                animTick = constants[0];
                dashCount = constants[0];
                deltaY = constants[3];
            } else {
                posY = TileMap.snap(posY);
            }
        }

        // speedX is applied before the vertical step.
        posX += speedX;
        posY += deltaY;
        // posY is clamped at zero and vertical speed is dropped, so a jump stops at the top edge.
        if (isNegative(posY)) posY = deltaY = constants[0];
        // A zero deltaY means standing. With no flagged tile underfoot, a fall starts and the
        // horizontal speed is derived from the level and the facing.
        if (isZero(deltaY)) {
            if (differs(TileMap.tileAt(posX, posY) & constants[4], constants[4])) {
                state = constants[1];
                speedX = (getCurrentLevel() >> constants[3]) * direction;
                animTick = dashCount = constants[0];
            }
        } else if (isNegative(deltaY)) {
            // Rising: deltaY counts up toward zero.
            deltaY += constants[3];
            // deltaY is never left at zero mid-jump. A zero value would send the next call into
            // the standing branch instead of continuing the fall.
            if (isZero(deltaY)) deltaY = constants[3];
        } else {
            if (isLess(deltaY, constants[36]) && isZero(animTick % constants[7])) {
                deltaY += constants[3];
            }

            // The fall speed is capped at constants[5] per call.
            if (isGreater(deltaY, constants[5])) deltaY = constants[5];
            // Landing snaps posY to the tile top and stops both horizontal and vertical motion.
            if (compareValue(TileMap.tileAt(posX, posY + constants[5]) & constants[4], constants[4]) && lessOrEqual(posY, TileMap.snap(posY + constants[5]))) {
                speedX = deltaY = constants[0];
                posY = TileMap.snap(posY + constants[5]);
            }

            if (isNonZero(TileMap.hasTile(posX, posY, constants[61]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, constants[20])) {
                state = constants[17];
                speedX = direction << constants[3];
                deltaY >>= constants[4];
                posY = TileMap.snap(posY) + constants[52];
                state = constants[10];
                // This returns early, so the speedX decay at the end is skipped on this call.
                return;
            }

            if (isNonZero(TileMap.hasTile(posX, posY, constants[71]) ? 1 : 0)) {
                state = constants[10];
                return;
            }
        }

        // The horizontal speed moves toward zero by a fixed step on each full pass.
        if (isPositive(speedX)) speedX -= constants[3];
        else if (isNegative(speedX)) speedX += constants[3];
    }

    private void drawEquipment(ScaledGraphics graphics, int x, int y, int scale) {
        // A negative buffTicks means there is no equipment sprite to draw.
        if (isNonNegative(buffTicks)) {
            EffectSprite sprite = lookupSprite(buffTicks, constants[0] != 0);
            int yOff = constants[0];
            // The scaled vertical offset applies only in these two states and only while
            // baseOffset is at most constants[3].
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                yOff = baseOffset * scale;
            }

            if (isNotNull(sprite)) {
                if (isNonZero(climbing ? 1 : 0) && (!differs(wornItems[constants[1]].info.id, constants[45]) || compareValue(wornItems[constants[1]].info.id, constants[77]))) {
                    int xShift = constants[73];
                    if (!differs(state, constants[3]) || compareValue(state, constants[18])) {
                        xShift = constants[0];
                    }

                    int yShift = constants[0];
                    if (compareValue(height, constants[3])) yShift = constants[5];
                    if (!differs(state, constants[3]) || compareValue(state, constants[18])) {
                        yShift = constants[0];
                    }

                    int backX = x + xShift;
                    int backY = y + yOff - poseOffsetY() - yShift;
                    int backFrame;
                    if (differs(state, constants[3]) && differs(state, constants[18])) backFrame = constants[7] + buffStep * constants[40];
                    else backFrame = buffFrame();

                    int backFlip;
                    if (compareValue(direction, constants[3])) backFlip = constants[0];
                    else backFlip = constants[4];
                    // The lower part is drawn first so that the upper part overlaps it.
                    sprite.drawBack(graphics, backX, backY, backFrame, backFlip);
                    int frontX = x + xShift;
                    int frontY = y + yOff - poseOffsetY() - yShift;
                    int frontFrame;
                    if (differs(state, constants[3]) && differs(state, constants[18])) frontFrame = constants[7] + buffStep * constants[40];
                    else frontFrame = buffFrame();

                    int frontFlip;
                    if (compareValue(direction, constants[3])) frontFlip = constants[0];
                    else frontFlip = constants[4];
                    sprite.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                } else {
                    int backX = x + poseOffsetX();
                    int backY = y + yOff - poseOffsetY();
                    int backFrame;
                    if (differs(state, constants[3]) && differs(state, constants[18])) backFrame = constants[7] + buffStep * constants[40];
                    else backFrame = buffFrame();

                    int backFlip;
                    if (compareValue(direction, constants[3])) backFlip = constants[0];
                    else backFlip = constants[4];
                    sprite.drawBack(graphics, backX, backY, backFrame, backFlip);
                    int frontX = x + poseOffsetX();
                    int frontY = y + yOff - poseOffsetY();
                    int frontFrame;
                    if (differs(state, constants[3]) && differs(state, constants[18])) frontFrame = constants[7] + buffStep * constants[40];
                    else frontFrame = buffFrame();

                    int frontFlip;
                    if (compareValue(direction, constants[3])) frontFlip = constants[0];
                    else frontFlip = constants[4];
                    sprite.drawFront(graphics, frontX, frontY, frontFrame, frontFlip);
                }
            }
        }
    }

    private void setSkillTarget(int effectIndex) {
        auxIndex = constants[0];
        // The index and the frame array are set together, so a new effect always starts from the
        // reset index.
        auxEffectFrames = GameScreen.effectAnimations[effectIndex];
    }

    public final void readItemBodyToBag(Message input) {
        try {
            readParam(input);
            getInstance().bonusScore = input.reader().readShort();
            getInstance().delValues = input.reader().readShort();
            Item slot;
            (slot = boxSlots[input.reader().readUnsignedByte()]).flags = constants[5];
            if (compareValue(slot.slotIndex, constants[3])) armorType = (short) constants[57];
            else if (compareValue(slot.slotIndex, constants[4])) updateSpriteId();
            else if (compareValue(slot.slotIndex, constants[18])) updateFacing();
            // Order matters: the old boxSlots entry is cleared using the old slotIndex before slotIndex is
            // overwritten by the next byte, which then becomes the bagSlots index.
            boxSlots[slot.slotIndex] = null;
            slot.slotIndex = input.reader().readUnsignedByte();
            getInstance().flags = input.reader().readShort();
            bagSlots[slot.slotIndex] = slot;
            GamePanel bagPanel = GameScreen.getPanel();
            // Both cached panel buttons are cleared before refresh() runs, so refresh sees them
            // empty.
            GameScreen.getPanel().middleButton = null;
            bagPanel.leftButton = null;
            GameScreen.getPanel().refresh();
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println("Char.itemBodyToBag()");
        }
    }

    public final void drawAmmoFrame(ScaledGraphics graphics, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(ammo, constants[0] != 0))) {
            // The frame index advances only on ticks divisible by constants[18], so this animates
            // slower than the game loop.
            if (isZero(GameCanvas.gameTick % constants[18])) {
                int cycleLength;
                if (isZero(cycleLength = sprite.frames.size() / constants[40])) {
                    cycleLength = constants[3];
                }

                // cycleLength is forced to be nonzero above, because a list shorter than constants[40]
                // divides to zero and a modulo by zero would throw.
                ammoCycle = (byte) ((ammoCycle + constants[3]) % cycleLength);
            }

            sprite.drawFront(graphics, x, y, withAmmoCycle(frame), constants[0]);
        }
    }

	public void paint(ScaledGraphics g) {
		// Out of range, any pending skill is dropped. Setting skillFrame to the frame count marks
		// the skill as finished, so it does not resume when the character comes back into range.
		if (isZero(isInRange() ? 1 : 0)) {
			if (isNotNull(skillPaint)) {
				skillFrame = getActiveFrames().length;
				skillPaint = null;
				hitEffects = null;
				overlayAnimation = null;
				extraAnimation = null;
				overlayFrame = constants[2];
				extraFrame = constants[2];
			}
			return;
		}

		// beginPaint and endPaint get the same arguments so they stay paired. Keep them in step if
		// the paint offset ever changes.
		beginPaint(g, posX, posY - poseOffsetY(), -paintOffset);
		if (differs(state, constants[57])
				&& (!isNotNull(statValues) || isNonPositive(statValues[constants[0]]))) {

			drawLabel(g);

			if (isNotNull(skillPaint) && isLess(skillFrame, getActiveFrames().length)) {
				try {

					SkillFrame[] info = getActiveFrames();
					bodyFrame = info[skillFrame].bodyFrame;
					if (isNonZero(info[skillFrame].firstEffectId)) {
						firstEffect = GameScreen.effectAnimations[info[skillFrame].firstEffectId - constants[3]];
						firstEffectFrame = firstEffectDx = firstEffectDy = constants[0];
					}
					if (isNonZero(info[skillFrame].secondEffectId)) {
						secondEffect = GameScreen.effectAnimations[info[skillFrame].secondEffectId - constants[3]];
						secondEffectFrame = secondEffectDx = secondEffectDy = constants[0];
					}
					if (isNonZero(info[skillFrame].thirdEffectId)) {
						thirdEffect = GameScreen.effectAnimations[info[skillFrame].thirdEffectId - constants[3]];
						thirdEffectFrame = thirdEffectDx = thirdEffectDy = constants[0];
					}
					if (isNotNull(info) && isNotNull(info[skillFrame]) && isNonZero(info[skillFrame].charEffectId)) {
						charEffect = new CharEffect(this,
								GameScreen.charEffectData[info[skillFrame].charEffectId - constants[3]]);
						charEffect.layer = constants[17];
						charEffect.x = posX + info[skillFrame].charEffectDx;
						charEffect.y = posY + info[skillFrame].charEffectDy;
					}
					draw(g);
					if (compareValue(direction, constants[3])) {

						if (isNotNull(firstEffect)) {
							// A zero offset means the offset has not been set yet. A true zero
							// offset is therefore read again from the current skill frame on each
							// paint.
							if (isZero(firstEffectDx)) {
								firstEffectDx = info[skillFrame].firstEffectDx;
							}
							if (isZero(firstEffectDy)) {
								firstEffectDy = info[skillFrame].firstEffectDy;
							}
							SmallImage.drawImage(g, firstEffect.entries[firstEffectFrame].imageId, posX + firstEffectDx
									+ firstEffect.entries[firstEffectFrame].dx, posY + firstEffectDy
									+ firstEffect.entries[firstEffectFrame].dy, constants[0], constants[5]);
							firstEffectFrame += constants[3];
							if (isAtLeast(firstEffectFrame, firstEffect.entries.length)) {
								firstEffect = null;
								firstEffectFrame = firstEffectDx = firstEffectDy = constants[0];
							}
						}
						if (isNotNull(secondEffect)) {

							if (isZero(secondEffectDx)) {
								secondEffectDx = info[skillFrame].secondEffectDx;
							}
							if (isZero(secondEffectDy)) {
								secondEffectDy = info[skillFrame].secondEffectDy;
							}
							SmallImage.drawImage(g, secondEffect.entries[secondEffectFrame].imageId, posX + secondEffectDx
									+ secondEffect.entries[secondEffectFrame].dx, posY + secondEffectDy
									+ secondEffect.entries[secondEffectFrame].dy, constants[0], constants[5]);
							secondEffectFrame += constants[3];
							if (isAtLeast(secondEffectFrame, secondEffect.entries.length)) {
								secondEffect = null;
								secondEffectDy = secondEffectDx = secondEffectFrame = constants[0];
							}
						}
						if (isNotNull(thirdEffect)) {

							if (isZero(thirdEffectDx)) {
								thirdEffectDx = info[skillFrame].thirdEffectDx;
							}
							if (isZero(thirdEffectDy)) {
								thirdEffectDy = info[skillFrame].thirdEffectDy;
							}
							SmallImage.drawImage(g, thirdEffect.entries[thirdEffectFrame].imageId, posX + thirdEffectDx
									+ thirdEffect.entries[thirdEffectFrame].dx, posY + thirdEffectDy
									+ thirdEffect.entries[thirdEffectFrame].dy, constants[0], constants[5]);
							thirdEffectFrame += constants[3];
							if (isNotNull(thirdEffect.entries)
									&& isAtLeast(thirdEffectFrame, thirdEffect.entries.length)) {
								thirdEffect = null;
								thirdEffectFrame = thirdEffectDx = thirdEffectDy = constants[0];
							}
						}
					} else {

						if (isNotNull(firstEffect)) {
							if (isZero(firstEffectDx)) {
								firstEffectDx = info[skillFrame].firstEffectDx;
							}
							if (isZero(firstEffectDy)) {
								firstEffectDy = info[skillFrame].firstEffectDy;
							}
							SmallImage.drawImage(g, firstEffect.entries[firstEffectFrame].imageId, posX - firstEffectDx
									- firstEffect.entries[firstEffectFrame].dx, posY + firstEffectDy
									+ firstEffect.entries[firstEffectFrame].dy, constants[4], constants[5]);
							firstEffectFrame += constants[3];
							if (isAtLeast(firstEffectFrame, firstEffect.entries.length)) {
								firstEffect = null;
								firstEffectFrame = firstEffectDx = firstEffectDy = constants[0];
							}
						}
						if (isNotNull(secondEffect)) {

							if (isZero(secondEffectDx)) {
								secondEffectDx = info[skillFrame].secondEffectDx;
							}
							if (isZero(secondEffectDy)) {
								secondEffectDy = info[skillFrame].secondEffectDy;
							}
							SmallImage.drawImage(g, secondEffect.entries[secondEffectFrame].imageId, posX - secondEffectDx
									- secondEffect.entries[secondEffectFrame].dx, posY + secondEffectDy
									+ secondEffect.entries[secondEffectFrame].dy, constants[4], constants[5]);
							secondEffectFrame += constants[3];
							if (isAtLeast(secondEffectFrame, secondEffect.entries.length)) {
								secondEffect = null;
								secondEffectFrame = secondEffectDx = secondEffectDy = constants[0];
							}
						}
						if (isNotNull(thirdEffect)) {

							if (isZero(thirdEffectDx)) {
								thirdEffectDx = info[skillFrame].thirdEffectDx;
							}
							if (isZero(thirdEffectDy)) {
								thirdEffectDy = info[skillFrame].thirdEffectDy;
							}
							SmallImage.drawImage(g, thirdEffect.entries[thirdEffectFrame].imageId, posX - thirdEffectDx
									- thirdEffect.entries[thirdEffectFrame].dx, posY + thirdEffectDy
									+ thirdEffect.entries[thirdEffectFrame].dy, constants[4], constants[5]);
							thirdEffectFrame += constants[3];
							if (isNotNull(thirdEffect.entries)
									&& isAtLeast(thirdEffectFrame, thirdEffect.entries.length)) {
								thirdEffect = null;
								thirdEffectFrame = thirdEffectDx = thirdEffectDy = constants[0];
							}
						}
					}
					skillFrame += constants[3];
				} catch (Exception e) {
					System.out.println("loi paint charskill");
				}
			} else {
				draw(g);
			}
			if (isNotNull(charEffect)) {
				charEffect.paint(g);
			}
			if (isNotNull(hitEffects)) {
				for (int i = constants[0]; isLess(i, hitEffects.length); i++) {
					if (isNotNull(hitEffects[i])) {

						if (isNotNull(hitEffects[i].target)) {
							// The started flag makes the hit reaction, sound and spark happen only
							// once per hit effect. Later paints only draw the effect and advance
							// its frame.
							if (isZero(hitEffects[i].selected ? 1 : 0)) {
								hitEffects[i].target.onHit();
								hitEffects[i].target.attacker = this;
								if (isNonZero(soundEnabled ? 1 : 0)) {
									getInstance();
									getInstance();
									SoundPlayer.play(constants[10]);
								}
								if (differs(hitEffects[i].target.level, constants[78])
										&& differs(hitEffects[i].target.level, constants[79])) {
									GameScreen.spawnHitEffect(hitEffects[i].target.posX,
											hitEffects[i].target.posY - (hitEffects[i].target.spriteHeight >> constants[3]),
											direction);
								}
								hitEffects[i].selected = constants[3] != 0;
							}
							SmallImage.drawImage(g, hitEffects[i].getCurrentImageId(),
									hitEffects[i].target.posX,
									hitEffects[i].target.posY, constants[0], constants[80]);
						} else if (isNotNull(hitEffects[i].owner)) {
							if (isZero(hitEffects[i].selected ? 1 : 0)) {
								if (isNonNegative(hitEffects[i].owner.stateIndex)) {
									hitEffects[i].owner.facing = (byte) constants[1];
									hitEffects[i].owner.setSkillTarget(constants[81]);
								}
								GameScreen.spawnHitEffect(hitEffects[i].owner.posX,
										hitEffects[i].owner.posY - (hitEffects[i].owner.height >> constants[3]),
										direction);
								hitEffects[i].selected = constants[3] != 0;
							}
							SmallImage.drawImage(g, hitEffects[i].getCurrentImageId(),
									hitEffects[i].owner.posX,
									hitEffects[i].owner.posY, constants[0], constants[80]);
						}
						hitEffects[i].index += constants[3];
						if (isAtLeast(hitEffects[i].index, hitEffects[i].sheet.entries.length)) {
							hitEffects[i] = null;
						}
					}
				}
			}
			if (isNonNegative(overlayFrame) && isNotNull(overlayAnimation)) {
				SmallImage.drawImage(g, overlayAnimation.entries[overlayFrame].imageId, posX
						+ overlayAnimation.entries[overlayFrame].dx, posY + overlayAnimation.entries[overlayFrame].dy,
						constants[0], constants[5]);
				// The overlay advances only on ticks divisible by constants[4], so it plays slower
				// than one frame per paint. Resetting to constants[2] marks it idle, the same
				// value used when the character leaves range.
				if (isZero(GameCanvas.gameTick % constants[4])) {
					overlayFrame += constants[3];
					if (isAtLeast(overlayFrame, overlayAnimation.entries.length)) {
						overlayFrame = constants[2];
						overlayAnimation = null;
					}
				}
			}
			if (isNonNegative(extraFrame) && isNotNull(extraAnimation)) {
				SmallImage.drawImage(g, extraAnimation.entries[extraFrame].imageId, posX
						+ extraAnimation.entries[extraFrame].dx, posY + extraAnimation.entries[extraFrame].dy,
						constants[0], constants[5]);
				if (isZero(GameCanvas.gameTick % constants[4])) {
					extraFrame += constants[3];
					if (isAtLeast(extraFrame, extraAnimation.entries.length)) {
						extraFrame = constants[2];
						extraAnimation = null;
					}
				}
			}
			// bankSlot is checked against rising thresholds to pick the image. Past the last
			// threshold, two images alternate by tick.
			if (isNonZero(damagedThisFrame ? 1 : 0)) {
				if (isLess(bankSlot, constants[4])) {
					SmallImage.drawImage(g, constants[82], posX, posY - bodyHeight,
							constants[0], constants[5]);
				} else if (isLess(bankSlot, constants[1])) {
					SmallImage.drawImage(g, constants[83], posX, posY - bodyHeight,
							constants[0], constants[5]);
				} else if (isLess(bankSlot, constants[20])) {
					SmallImage.drawImage(g, constants[84], posX, posY - bodyHeight,
							constants[0], constants[5]);
				} else if (isZero(GameCanvas.gameTick % constants[4])) {
					SmallImage.drawImage(g, constants[85], posX, posY - bodyHeight,
							constants[0], constants[5]);
				} else {
					SmallImage.drawImage(g, constants[86], posX, posY - bodyHeight,
							constants[0], constants[5]);
				}
			}

			// A failing cape paint is logged and does not stop the rest of the paint.
			try {
				if (isNotNull(capeGraphic)) {
					capeGraphic.paintMob(g);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (isNotNull(backdrop)) {
				backdrop.paintMob(g);
			}
			if (differs(state, constants[3]) && differs(state, constants[18])) {
				for (int i = constants[0]; isLess(i, charEffects.size()); i++) {
					((CharEffect) charEffects.elementAt(i)).paint(g);
				}
			}
			endPaint(g, posX, posY - poseOffsetY(), -paintOffset);
		}
	}

	/**
	 * Reads one item record from the message. The fields are read in a fixed order: check byte,
	 * slot byte, template short, two booleans, then the ints. This order must match the sender.
	 */
	public static void loadItemBagToBox(Message input, boolean isLoadCaiTrang) {

		try {
			// Result slots are cleared first, so they stay empty if reading fails partway.
			for (int i = constants[0]; isLess(i, GameScreen.resultItems.length); i++) {

				GameScreen.resultItems[i] = null;
			}
			byte check = input.reader().readByte();
			Item item = new Item();
			item.flags = constants[5];
			item.slotIndex = input.reader().readByte();
			item.info = EntryRegistry.getEntry(input.reader().readShort());
			item.muted = input.reader().readBoolean();
			item.done = input.reader().readBoolean();
			item.quantity = constants[3];

			// In this mode only hitStun is read. Otherwise cloudCount is read, and then a hitStun
			// value that may be absent; if it is absent, hitStun keeps its old value.
			if (isNonZero(isLoadCaiTrang ? 1 : 0)) {
				getInstance().hitStun = input.reader().readInt();
			} else {
				getInstance().cloudCount = input.reader().readInt();
				try {
					getInstance().hitStun = input.reader().readInt();
				} catch (Exception e) {
					// the second value is optional
				}
			}
			GameScreen.resultItems[constants[0]] = item;
			GameScreen.currentAnimation = GameScreen.effectAnimations[constants[321]];
			GameScreen.animationFrame = constants[0];
			GamePanel panel = GameScreen.getPanel();
			GameScreen.getPanel().leftButton = null;
			panel.middleButton = null;
			GameScreen.getPanel().refresh();

			GameCanvas.clearKeyPressed();
			// Any check value other than constants[3] shows the change message. That message names
			// the template whose id is one above this item's id.
			if (compareValue(check, constants[3])) {
				MessageTicker.enqueueText(Texts.itemMessagePrefix
						+ " " + item.info.name);
			} else {

				MessageTicker.enqueue(Texts.itemChangePrefix + " "
						+ EntryRegistry.getEntry((short) (item.info.id + constants[3])).name
						+ " " + Texts.itemChangeJoiner + " " + item.info.name, constants[60], Fonts.defaultStyle);
			}

			GameCanvas.refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Char.itemBagToBox()");
		}
	}

	/**
	 * Merges stackable, not-done bag items that share a template and muted flag, then packs the
	 * bag toward index 0. The merge expects each item's slotIndex to equal its index in boxItems.
	 */
	public final void boxSort() {
		try {
			SyncVector itemsBuySort = new SyncVector();
			for (int i = constants[0]; isLess(i, boxItems.length); i++) {

				Item item = boxItems[i];
				if (isNotNull(item) && isNonZero(item.info.stackable ? 1 : 0) && isZero(item.done ? 1 : 0)) {

					itemsBuySort.addElement(item);
				}
			}

			for (int j = constants[0]; isLess(j, itemsBuySort.size()); j++) {

				Item item = (Item) itemsBuySort
						.elementAt(j);
				if (isNotNull(item)) {
					for (int k = j + constants[3]; isLess(k, itemsBuySort.size()); k++) {

						Item itemSort = (Item) itemsBuySort
								.elementAt(k);
						if ((isNotNull(itemSort) && isNonZero(item.info
								.equals(itemSort.info) ? 1 : 0))) {
							// The later duplicate's quantity is added to the earlier item, and the
							// duplicate is removed both from the bag and from the candidate list,
							// so it cannot merge twice.
							if (compareValue(item.muted ? 1 : 0, itemSort.muted ? 1 : 0)) {
								item.quantity += itemSort.quantity;
								boxItems[itemSort.slotIndex] = null;
								itemsBuySort.setElementAt(null, k);
							}
						}
					}
				}
			}

			// Each item moves to the first empty slot at or before its own index, and its slotIndex is
			// updated. Order is kept. Example: [A, null, B] becomes [A, B, null].
			for (int i = constants[0]; isLess(i, boxItems.length); i++) {

				Item item = boxItems[i];
				if (isNotNull(item)) {

					for (int j = constants[0]; lessOrEqual(j, i); j++) {

						if (isNull(boxItems[j])) {
							boxItems[j] = item;
							boxItems[j].slotIndex = j;
							boxItems[i] = null;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Char.boxSort()");
		}
	}

	/**
	 * bagSlots[bagIndex] must be non-null. An item that is neither wearable nor active is left where
	 * it is.
	 */
	public final void moveItemToBox(int bagIndex) {
		Item item = bagSlots[bagIndex];
		if (isNonZero(item.isWearable() ? 1 : 0)) {
			item.muted = constants[3] != 0;
			item.flags = constants[7];

			// The box slot is chosen by item type. An item already there is swapped back into the
			// freed bag slot.
			Item itemSwap = boxSlots[item.info.type];
			bagSlots[bagIndex] = null;
			if (isNotNull(itemSwap)) {
				itemSwap.flags = constants[5];
				boxSlots[item.info.type] = null;
				itemSwap.slotIndex = bagIndex;
				bagSlots[bagIndex] = itemSwap;
			}

			item.slotIndex = item.info.type;
			boxSlots[item.slotIndex] = item;

			// Part fields are rebuilt from every box slot. A type that has no item keeps its
			// previous part value.
			for (int i = constants[0]; isLess(i, boxSlots.length); i++) {
				Item itemUse = boxSlots[i];
				if (isNotNull(itemUse)) {
					if (compareValue(itemUse.info.type, constants[3])) {
						armorType = itemUse.info.part;
					} else if (compareValue(itemUse.info.type, constants[4])) {
						castLevel = itemUse.info.part;
					} else if (compareValue(itemUse.info.type, constants[18])) {
						animType = itemUse.info.part;
					}
				}
			}
		} else if (isNonZero(item.isActive() ? 1 : 0)) {
			item.muted = constants[3] != 0;
			item.flags = constants[30];

			bagSlots[bagIndex] = null;

			// Here the loop only confirms that the computed index falls within wornItems.
			for (int i = constants[0]; isLess(i, wornItems.length); i++) {

				int pos = (item.info.type - constants[31]);
				if (compareValue(pos, i)) {
					Item itemSwap = wornItems[pos];
					if (isNotNull(itemSwap)) {

						itemSwap.flags = constants[30];
						wornItems[pos] = null;
						itemSwap.slotIndex = bagIndex;
						bagSlots[bagIndex] = itemSwap;
					}
					item.slotIndex = item.info.type;
					wornItems[pos] = item;
					break;
				}
			}
		}
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	private static int compareTimes2(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private int ammoFrame() {
		if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0) && isNegative(this.actionId)) {
			// With no air, climb, duck or action state the base offset is used, and
			// offsets[ammoOffsetIndex] is never read.
			return this.baseOffset + this.ammoStep * constants[40];
		}
		if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
			return this.offsets[this.ammoOffsetIndex] + this.ammoStep * constants[40];
		}
		return this.baseOffset + this.ammoStep * constants[40];
	}

	public final void sortBag() {
		try {
			SyncVector list = new SyncVector();
			for (int i = constants[0]; isLess(i, this.bagSlots.length); i++) {
				Item item = this.bagSlots[i];
				if (isNotNull(item) && isNonZero(item.info.stackable ? 1 : 0) && isZero(item.done ? 1 : 0))
					list.addElement(item);
			}
			// Merge equal items into the first occurrence
			Item first;
			// Items equal in info and muted flag fold into the first; a nulled list entry is
			// skipped later, so each item is merged once.
			for (int i = constants[0]; isLess(i, list.size()); i++) {
				first = (Item) list.elementAt(i);
				if (isNotNull(first)) {
					for (int j = i + constants[3]; isLess(j, list.size()); j++) {
						Item item = (Item) list.elementAt(j);
						if (isNotNull(item) && isNonZero(first.info.equals(item.info) ? 1 : 0) && compareValue(first.muted ? 1 : 0, item.muted ? 1 : 0)) {
							first.quantity += item.quantity;
							// Relies on item.slotIndex holding the item's current slot index.
							this.bagSlots[item.slotIndex] = null;
							list.setElementAt(null, j);
						}
					}
				}
			}
			// Move the remaining items into the lowest free slots
			for (int i = constants[0]; isLess(i, this.bagSlots.length); i++) {
				// Empty slots are skipped. Unmerged items, including those filtered out above, are
				// still compacted.
				if (!isNotNull(this.bagSlots[i]))
					continue;
				for (int j = constants[0]; lessOrEqual(j, i); j++)
					if (isNull(this.bagSlots[j])) {
						this.bagSlots[j] = this.bagSlots[i];
						// Keeps slotIndex equal to the new slot so later merges clear the right slot.
						this.bagSlots[j].slotIndex = j;
						this.bagSlots[i] = null;
						break;
					}
			}
		} catch (Exception e) {
			// A failure leaves the bag partly merged or compacted; nothing is rolled back.
			e.printStackTrace();
			System.out.println("Char.bagSort()");
		}
	}

	public final void drawMarker(ScaledGraphics g, int x, int y) {
		int[] lookup = buildLookup();
		if (isNotNull(lookup)) {
			SmallImage.drawImage(g, lookup[constants[1]], x - constants[4], y, constants[0],
							constants[80]);
		}
	}

	public final void drawBomb(ScaledGraphics g, int x, int y, int frame) {
		EffectSprite sprite = lookupSprite(this.bombCount, constants[0] != 0);
		if (isNotNull(sprite)) {
			if (isZero(GameCanvas.gameTick % constants[18])) {
				int cycleLength;
				// Falls back to constants[3] so the modulo below never divides by zero.
				if (isZero(cycleLength = sprite.frames.size() / constants[40]))
					cycleLength = constants[3];
				this.bombCycle = (byte) ((this.bombCycle + constants[3]) % cycleLength);
			}
			sprite.drawBack(g, x, y, withBombCycle(frame), constants[0]);
			sprite.drawFront(g, x, y, withBombCycle(frame), constants[0]);
		}
	}

	public final void resetWornParts() {
		this.armorType = (short) constants[57];
		updateSpriteId();
		updateFacing();
	}

	public static boolean scrollTo(int anchorX, int anchorY) {
		Actor player = Actor.getInstance();
		// constants[2] in either coordinate means keep the player's current value.
		if (compareValue(anchorX, constants[2])) {
			anchorX = player.posX;
		}
		if (compareValue(anchorY, constants[2])) {
			anchorY = player.posY;
		}
		// No move is sent when the target equals the current position.
		if (compareValue(anchorX, player.posX) && compareValue(anchorY, player.posY)) {
			return constants[0] != 0;
		}
		int counter = constants[0];
		int originalStartX = player.posX;
		int startY = anchorY;
		if (isNonZero(TileMap.hasTile(anchorX, startY - constants[52], constants[61]) ? 1 : 0)) {
			startY = TileMap.snap(startY) - constants[6];
		}

		// startX holds the possibly snapped Y and is the reference Y passed to surfaceY.
		int startX = startY;

		// Step towards the target 50 pixels at a time, reporting each step
		if (isGreater(anchorX, originalStartX)) {
			while (true) {
				originalStartX += 50;
				// Stops short of the target: from 100 to 260 it sends 150, 200 and 250, and the
				// call after the loop sends 260.
				if (!isLess(originalStartX, anchorX))
					break;

				int mapPosY = TileMap.surfaceY(originalStartX, startX);
				Service.getInstance().sendMove(originalStartX, mapPosY);
				counter++;
				// Past constants[34] steps each further step sleeps 200 ms, blocking the calling
				// thread.
				if (isGreater(counter, constants[34])) {
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			while (true) {
				originalStartX -= 50;
				if (!isGreater(originalStartX, anchorX))
					break;

				int mapPosY = TileMap.surfaceY(originalStartX, startX);
				Service.getInstance().sendMove(originalStartX, mapPosY);
				counter++;
				if (isGreater(counter, constants[34])) {
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
		Service.getInstance().sendMove(anchorX, anchorY);
		player.clickTime = System.currentTimeMillis();
		player.anchorX = anchorX;
		player.posX = anchorX;
		player.endPos = anchorY;
		player.posY = anchorY;
		return constants[3] != 0;
	}

    private void startStateTimer() {
        // The state start time is wall-clock milliseconds, so it is only comparable with other
        // currentTimeMillis values.
        stateTicks = constants[0];
        state = constants[3];
        stateStartTime = System.currentTimeMillis();
    }

    private void paintParts(ScaledGraphics graphics, PartSet headPart, PartSet legPart, int[] weaponImages) {
        // Facing the mirrored direction swaps both the transform and the anchor.
        int transform = constants[4];
        int anchor = constants[6];
        if (compareValue(direction, constants[3])) {
            transform = constants[0];
            anchor = constants[0];
        }
        if (isNotNull(headPart)) {
            // Horizontal part offsets are multiplied by direction so they flip with the facing.
            SmallImage.drawImage(graphics, headPart.frames[partOffsets[actionBaseOffset][constants[5]][constants[0]]].imageId,
                    posX + (partOffsets[actionBaseOffset][constants[5]][constants[3]] + headPart.frames[partOffsets[actionBaseOffset][constants[5]][constants[0]]].dx) * direction,
                    posY - partOffsets[actionBaseOffset][constants[5]][constants[4]] + headPart.frames[partOffsets[actionBaseOffset][constants[5]][constants[0]]].dy - constants[17] + shiftY, transform, anchor);
        }
        if (isNotNull(weaponImages) && compareValue(weaponType, constants[2])) {
            SmallImage.drawImage(graphics, weaponImages[weaponFrame], posX + shiftX + (bodyOffsetX + constants[141]) * direction,
                    posY - SmallImage.getHeight(getBodyFrame()) - constants[59] + bodyOffsetY + shiftY, transform,
                    constants[48]);
        }
        // Overlays use a different horizontal offset per facing instead of multiplying by
        // direction.
        int overlayOffsetX = constants[140];
        if (compareValue(direction, constants[3])) {
            overlayOffsetX = constants[1];
        }
        // Parts are drawn in order head, weapon, base, body, legs, extra; each later image covers
        // the earlier ones.
        SmallImage.drawImage(graphics, baseFrames[baseFrameSet][baseFrameIndex], posX, posY, transform, constants[80]);
        // An overlay, when set, is drawn in place of the regular part image
        if (isNonNegative(bodyOverlayId)) {
            drawBodyOverlay(graphics, posX + overlayOffsetX + poseOffsetX(), posY - constants[49] + shiftY - poseOffsetY(), constants[3]);
        } else {
            SmallImage.drawImage(graphics, getBodyFrame(), posX + shiftX + bodyOffsetX * direction,
                    posY - SmallImage.getHeight(getBodyFrame()) - constants[21] + bodyOffsetY + shiftY, transform, constants[80]);
        }
        if (isNonNegative(legOverlayId)) {
            drawLegOverlay(graphics, posX + overlayOffsetX + poseOffsetX(), posY - constants[49] + shiftY - poseOffsetY(), constants[3]);
        } else {
            SmallImage.drawImage(graphics, getLegFrame(), posX + shiftX + legOffsetX * direction,
                    posY - partOffsets[constants[0]][constants[0]][constants[4]] + legPart.frames[partOffsets[constants[0]][constants[0]][constants[0]]].dy - constants[52] + legOffsetY + shiftY, transform, constants[48]);
        }
        if (isNonNegative(extraOverlayId)) {
            drawExtraOverlay(graphics, posX + overlayOffsetX + poseOffsetX(), posY - constants[49] + shiftY - poseOffsetY(), constants[3]);
        }
    }

    private void updateActionAnimation() {
        if (compareValue(actionId, constants[2])) {
            attackOffsetX = constants[0];
            attackOffsetY = constants[0];
            return;
        }
        EffectSprite sprite;
        // Only animated sprite update the offsets; otherwise the previous attack offsets and
        // actionBaseOffset are kept.
        if (isNotNull(sprite = lookupSprite(actionId, constants[3] != 0)) && isNonZero(sprite.animated ? 1 : 0)) {
            // The frame sequence must be set before readFrameByte is first used below.
            if (isNull(frameBytes)) {
                frameBytes = sprite.standOffsets;
            }
            attackOffsetX = sprite.offsetX + sprite.frameOffsetsX[readFrameByte()];
            attackOffsetY = sprite.offsetY + sprite.frameOffsetsY[readFrameByte()];
            // The vertical attack offset is mirrored when facing this direction.
            if (compareValue(direction, constants[3])) {
                attackOffsetY = -attackOffsetY;
            }
            // The frame sequence depends on the current state
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                if (differs(state, constants[4]) && differs(state, constants[17])) {
                    if (compareValue(state, constants[1])) {
                        frameBytes = sprite.moveOffsets;
                    } else if (compareValue(state, constants[5])) {
                        frameBytes = sprite.jumpOffsets;
                    } else {
                        frameBytes = sprite.standOffsets;
                    }
                } else {
                    frameBytes = sprite.attackOffsets;
                }
            } else {
                frameBytes = sprite.standOffsets;
            }
            // The frame advances only on every n-th canvas tick, which sets the playback speed.
            if (isZero(GameCanvas.gameTick % constants[5])) {
                // The counter wraps at the sequence length, so every frame sequence must be
                // non-empty.
                frameCounter = (frameCounter + constants[3]) % frameBytes.length;
                baseOffset = sprite.frameParts[readFrameByte()];
            }
            actionBaseOffset = baseOffset;
        }
    }

    private void resetState() {
        state = constants[18];
        speedX = constants[0];
        deltaY = constants[0];
        // Combo ticks and attack delay are zeroed together so no pending attack survives the
        // reset.
        comboTicks = (attackDelay = constants[0]);
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static void flagItemSlots(Item item, int maxItems) {
        int recentCount = constants[0];
        // A null item or option list leaves every flag unchanged.
        if (!isNotNull(item) || !isNotNull(item.entries)) {
            return;
        }
        for (int i = constants[0]; isLess(i, item.entries.size()); i++) {
            NumberedEntry option = (NumberedEntry) item.entries.elementAt(i);
            // Every option is reset to inactive before its rule is applied, so no flag carries
            // over from an earlier call.
            option.kind = (byte) constants[0];
            if (compareValue(option.info.columnIndex, constants[4])) {
                // Options of this type are activated in list order until maxItems of them are on;
                // the rest stay inactive.
                if (isLess(recentCount, maxItems)) {
                    option.kind = (byte) constants[3];
                    recentCount++;
                }
            } else if (compareValue(option.info.columnIndex, constants[5]) && isAtLeast(item.upgrade, constants[1])) {
                option.kind = (byte) constants[3];
            } else if (compareValue(option.info.columnIndex, constants[1]) && isAtLeast(item.upgrade, constants[20])) {
                option.kind = (byte) constants[3];
            } else if (compareValue(option.info.columnIndex, constants[7]) && isAtLeast(item.upgrade, constants[52])) {
                option.kind = (byte) constants[3];
            } else if (compareValue(option.info.columnIndex, constants[18]) && isAtLeast(item.upgrade, constants[47])) {
                option.kind = (byte) constants[3];
            } else if (compareValue(option.info.columnIndex, constants[19]) && isAtLeast(item.upgrade, constants[11])) {
                option.kind = (byte) constants[3];
            }
        }
    }

    /**
     * Both positions are unsigned bytes (0 to 255); one outside either array throws, and the catch
     * below logs it, so the slots stay as they were.
     */
    public final void moveItemToBag(Message message) {
        try {
            int itemBoxPosition = message.reader().readUnsignedByte();
            int bagPosition = message.reader().readUnsignedByte();
            Item item;
            // An empty source slot moves nothing, but the panel selection is still cleared and
            // refreshed below.
            if (isNotNull(item = this.boxItems[itemBoxPosition])) {
                // Moving a potion stack into the bag raises the matching potion total by the
                // whole stack size (moveBagItemToBox lowers it by the same types).
                if (compareValue(item.info.type, constants[11])) {
                    GameScreen.hpPotions += item.quantity;
                }
                if (compareValue(item.info.type, constants[48])) {
                    GameScreen.mpPotions += item.quantity;
                }
                // The source slot is cleared first, so the item is held in only one place
                // afterwards.
                this.boxItems[itemBoxPosition] = null;
                if (isNull(this.bagSlots[bagPosition])) {
                    item.slotIndex = bagPosition;
                    item.flags = constants[5];
                    this.bagSlots[bagPosition] = item;
                } else {
                    // An occupied target absorbs the quantity; the moved item is dropped and the
                    // existing one keeps its index and location.
                    this.bagSlots[bagPosition].quantity += item.quantity;
                }
            }
            GamePanel panel = GameScreen.getPanel();
            GameScreen.getPanel().leftButton = null;
            panel.middleButton = null;
            GameScreen.getPanel().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBoxToBag()");
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static PartSet getFrame(int id) {
        try {
            if (isZero(id)) {
                return GameScreen.partSets[constants[75]];
            }
            return GameScreen.partSets[constants[4]];
        } catch (Exception localException) {
        }
        return null;
    }

    public final int getAnimState() {
        // This value is returned only when the frameContext kind matches none of the groups below.
        int animState = constants[121];
        if (differs(frameContext.kind, constants[3]) && differs(frameContext.kind, constants[4])) {
            if (differs(frameContext.kind, constants[5]) && differs(frameContext.kind, constants[1])) {
                if (!differs(frameContext.kind, constants[7]) || compareValue(frameContext.kind, constants[18])) {
                    return constants[122];
                }
            } else {
                return constants[123];
            }
        } else {
            return constants[124];
        }
        return animState;
    }

    public final boolean isSecondaryAction() {
        return secondaryAction;
    }

    /**
     * Draws the sprite for dirY with an offset chosen by pose. The checks run in order airborne2,
     * riding, duck, then the stored overlay offsets, and only the first matching pose is used.
     * While airborne2 or riding, nothing is drawn unless wornItems[constants[1]] holds one of the
     * listed ids, so wornItems must then be non-null and reach that index.
     */
    private void drawOverlay(ScaledGraphics graphics) {
        EffectSprite sprite = lookupSprite(dirY, constants[0] != 0);
        int shiftY = constants[0];
        if (isNonZero(airborne2 ? 1 : 0)) {
            if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                // In state constants[3] or constants[18], with baseOffset at most constants[3], the
                // sprite is shifted by baseOffset << constants[3]. The duck pose below uses
                // baseOffset unshifted.
                if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                    shiftY = baseOffset << constants[3];
                }
                if (isNotNull(sprite)) {
                    int x = posX + poseOffsetX();
                    int y = posY - constants[21] + shiftY - poseOffsetY();
                    int frame = dirYFrame();
                    // Every branch uses the same flip rule: constants[0] when direction equals
                    // constants[3], otherwise constants[4].
                    int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
                    sprite.drawFront(graphics, x, y, frame, flip);
                }
            }
            if (compareValue(wornItems[constants[1]].info.id, constants[46])) {
                int shiftX = constants[4];
                if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                    shiftY = baseOffset << constants[3];
                }
                if (compareValue(direction, constants[3])) {
                    shiftX = constants[73];
                }
                if (isNotNull(sprite)) {
                    int x = posX + shiftX + poseOffsetX();
                    int y = posY - constants[52] + shiftY - poseOffsetY();
                    int frame = dirYFrame();
                    int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
                    sprite.drawFront(graphics, x, y, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(riding ? 1 : 0)) {
            if (compareValue(wornItems[constants[1]].info.id, constants[77])) {
                if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                    shiftY = baseOffset << constants[3];
                }
                int shiftX = constants[4];
                if (compareValue(direction, constants[3])) {
                    shiftX = constants[73];
                }
                if (isNotNull(sprite)) {
                    int x = posX + shiftX + poseOffsetX();
                    int y = posY - constants[57] + shiftY - poseOffsetY();
                    int frame = dirYFrame();
                    int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
                    sprite.drawFront(graphics, x, y, frame, flip);
                    return;
                }
            } else if (compareValue(wornItems[constants[1]].info.id, constants[45])) {
                if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                    shiftY = baseOffset << constants[3];
                }
                int shiftX = constants[4];
                if (compareValue(direction, constants[3])) {
                    shiftX = constants[73];
                }
                if (isNotNull(sprite)) {
                    int x = posX + shiftX + poseOffsetX();
                    int y = posY - constants[57] + shiftY - poseOffsetY();
                    int frame = dirYFrame();
                    int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
                    sprite.drawFront(graphics, x, y, frame, flip);
                    return;
                }
            }
        } else if (isNonZero(duck ? 1 : 0)) {
            int shiftX = constants[140];
            if ((!differs(state, constants[3]) || compareValue(state, constants[18])) && lessOrEqual(baseOffset, constants[3])) {
                shiftY = baseOffset;
            }
            if (compareValue(direction, constants[3])) {
                shiftX = constants[1];
            }
            if (isNotNull(sprite)) {
                int x = posX + shiftX + poseOffsetX();
                int y = posY - constants[49] + duckOffsetY + shiftY - poseOffsetY();
                int frame = dirYFrame();
                int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
                sprite.drawFront(graphics, x, y, frame, flip);
                return;
            }
        } else if (isNotNull(sprite)) {
            int x = posX + overlayOffsetX + poseOffsetX();
            int y = posY - overlayOffsetY - poseOffsetY();
            int frame = dirYFrame();
            int flip = compareValue(direction, constants[3]) ? constants[0] : constants[4];
            sprite.drawFront(graphics, x, y, frame, flip);
        }
    }

    /**
     * Adds the price of each present item of type constants[87] whose id is at most constants[1]. The
     * id indexes GameScreen.itemPrices, so that table must cover every id that passes. Empty slots
     * are skipped, and an empty bag gives constants[0].
     */
    public static int sumItemValues() {
        Item[] slots = getInstance().bagSlots;
        int total = constants[0];

        for (int index = constants[0]; isLess(index, slots.length); ++index) {
            Item item;
            if (isNotNull(item = slots[index]) && compareValue(item.info.type, constants[87]) && lessOrEqual(item.info.id, constants[1])) {
                total += GameScreen.itemPrices[item.info.id];
            }
        }

        return total;
    }

    /**
     * The thresholds are tested from constants[328] downward and the first match wins. Each later
     * threshold must be lower than the one before, or its branch can never be reached.
     */
    public static int difficultyCode() {
        if (isAtLeast(gameMode, constants[328])) {
            return constants[1];
        } else if (isAtLeast(gameMode, constants[329])) {
            return constants[5];
        } else if (isAtLeast(gameMode, constants[330])) {
            return constants[4];
        } else {
            return isAtLeast(gameMode, constants[313]) ? constants[3] : constants[0];
        }
    }

    /**
     * The duck check runs after the airborne2 check, so a ducking player always gets the duck
     * offset.
     */
    private int poseOffsetY() {
        int offset = constants[0];
        if (isNonZero(airborne2 ? 1 : 0)) {
            if (compareValue(wornItems[constants[1]].info.id, constants[58])) {
                offset = constants[1];
            } else {
                offset = constants[18];
            }
        }

        if (isNonZero(duck ? 1 : 0)) {
            offset = constants[4];
            if (compareValue(state, constants[5])) {
                offset = constants[1];
            }
        }

        return offset;
    }

    /**
     * Linear search of GameScreen.characters by charId. Every element must be a Actor or the
     * cast throws. constants[2] is returned when nothing matches.
     */
    public static int indexOfSerial(int serial) {
        for (int i = constants[0]; isLess(i, GameScreen.characters.size()); ++i)
            if (compareValue(((Actor) GameScreen.characters.elementAt(i)).charId, serial)) return i;

        return constants[2];
    }

    public final void resetArmorType() {
        armorType = (short) constants[57];
    }

    /**
     * Clears the per-skill counters and drops any held action groups, so nothing from the previous
     * skill carries over.
     */
    public final void startSkillPaint(SkillPaint paint, int paintType) {
        this.skillPaint = paint;
        skillPaintType = paintType;
        skillFrame = constants[0];
        int initial = constants[0];
        fallSpeed = initial;
        animFrame = initial;
        attackTimer2 = initial;
        hover = initial;
        comboStep = initial;
        hitCount = initial;
        prevX = initial;
        idleTimer = initial;
        stepTimer = initial;
        attackBox2 = null;
        backpack = null;
        pendingAction = null;
    }

    /**
     * Matches charId against each party member's charId. Gives constants[3] != 0 on the first
     * match, otherwise constants[0] != 0.
     */
    private static boolean isPartyMember(Actor actor) {
        for (int i = constants[0]; isLess(i, GameScreen.partyMembers.size()); i++) {
            PartyMember member = (PartyMember) GameScreen.partyMembers.elementAt(i);
            if (compareValue(actor.charId, member.charId)) {
                return constants[3] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Comparing directly instead of subtracting avoids long overflow, e.g. Long.MIN_VALUE against
     * 1. Results: (3, 5) gives -1, (5, 5) gives 0, (7, 5) gives 1.
     */
    private static int compareValues(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * posX moves by direction * speedX. posY takes speedY before it grows by constants[3],
     * so each call adds the previous value.
     */
    private void updateMovement() {
        posX += direction * speedX;
        posY += speedY;
        speedY += constants[3];
        if (isZero(animTick)) {
            baseOffset = constants[19];
        } else {
            baseOffset = constants[68];
        }

        if (isNonZero(visible ? 1 : 0)) {
            if (compareValue(speedY, constants[72])) {
                baseOffset = constants[20];
            } else if (compareValue(speedY, constants[73])) {
                baseOffset = constants[21];
            } else if (compareValue(speedY, constants[2])) {
                baseOffset = constants[17];
            } else if (isZero(speedY)) {
                baseOffset = constants[10];
            }
        }

        // When speedY reaches zero, the first element of animPlayer is changed, so
        // animPlayer must not be empty at that point.
        if (isZero(speedY)) {
            state = constants[18];
            ((AnimationFrame) animPlayer.firstElement()).mode = constants[1];
            animTick = constants[0];
            deltaY = constants[3];
        }

    }

    /**
     * Writes every auto setting as one record under "V7ProSetting". The write order is the record
     * layout, so whatever reads it must take the same fields, types and order. Adding, removing or
     * moving a write shifts every later field. Any exception is caught and printed, so callers
     * never see a failure.
     */
    public static void saveSettings() {
        System.out.println("Save Auto");
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(stream);

        try {
            dataStream.writeBoolean(autoHeal);
            dataStream.writeInt(hpBelowPercent);
            dataStream.writeBoolean(autoMpPotion);
            dataStream.writeInt(mpBelowPercent);
            dataStream.writeBoolean(autoItem);
            dataStream.writeInt(autoItemLevel);
            dataStream.writeBoolean(autoAttack);
            dataStream.writeBoolean(autoRevive);
            dataStream.writeBoolean(autoPickupEnabled);
            dataStream.writeBoolean(autoPickupAll);
            dataStream.writeBoolean(autoSellEnabled);
            dataStream.writeBoolean(autoSkill);
            dataStream.writeInt(reviveLimit);
            dataStream.writeBoolean(autoTrainEnabled);
            dataStream.writeInt(trainMapId);
            dataStream.writeBoolean(autoPartyEnabled);
            dataStream.writeInt(partyLeaderId);
            dataStream.writeBoolean(autoChatEnabled);
            dataStream.writeBoolean(autoMoveEnabled);
            dataStream.writeInt(moveTargetId);
            dataStream.writeBoolean(autoAcceptParty);
            dataStream.writeBoolean(autoDodge);
            dataStream.writeBoolean(autoFollow);
            dataStream.writeBoolean(autoReturn);
            dataStream.writeBoolean(autoRepair);
            dataStream.writeBoolean(autoStore);
            dataStream.writeBoolean(autoQuest);
            dataStream.writeBoolean(autoEquip);
            dataStream.writeBoolean(autoUpgrade);
            dataStream.writeBoolean(autoTrade);
            dataStream.writeBoolean(autoFriend);
            dataStream.writeBoolean(autoGift);
            dataStream.writeBoolean(autoRest);
            dataStream.writeBoolean(autoHide);
            dataStream.writeBoolean(autoLock);
            dataStream.writeBoolean(cheatsOn);
            dataStream.writeBoolean(autoMute);
            dataStream.writeBoolean(autoBank);
            dataStream.writeBoolean(autoLogin);
            dataStream.writeBoolean(ItemRules.pickAll);
            dataStream.writeBoolean(ItemRules.deleteAll);
            dataStream.writeBoolean(autoReconnect);
            dataStream.writeBoolean(autoExit);
            // Each list is stored as an int count followed by that many shorts. The counting loop
            // and the writing loop must use the same isNonNegative test, or the count will not
            // match the shorts after it. For example, if two of three entries pass, 2 is written,
            // then those two shorts.
            int nonNull = constants[0];

            int idx;
            for (idx = constants[0]; isLess(idx, ItemRules.pickList.length); ++idx) {
                if (isNonNegative(ItemRules.pickList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lent: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = constants[0]; isLess(idx, ItemRules.pickList.length); ++idx) {
                if (isNonNegative(ItemRules.pickList[idx])) {
                    // writeShort keeps only the low 16 bits, so an entry outside the short range
                    // is stored truncated.
                    dataStream.writeShort(ItemRules.pickList[idx]);
                }
            }

            dataStream.writeInt(ItemRules.limit);
            dataStream.writeBoolean(deleteItemsEnabled);
            dataStream.writeBoolean(throwItemsEnabled);
            nonNull = constants[0];

            for (idx = constants[0]; isLess(idx, ItemRules.deleteList.length); ++idx) {
                if (isNonNegative(ItemRules.deleteList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lentDel: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = constants[0]; isLess(idx, ItemRules.deleteList.length); ++idx) {
                if (isNonNegative(ItemRules.deleteList[idx])) {
                    dataStream.writeShort(ItemRules.deleteList[idx]);
                }
            }

            nonNull = constants[0];

            for (idx = constants[0]; isLess(idx, ItemRules.throwList.length); ++idx) {
                if (isNonNegative(ItemRules.throwList[idx])) {
                    ++nonNull;
                }
            }

            System.out.println(new StringBuffer("lentThrow: ").append(nonNull).toString());
            dataStream.writeInt(nonNull);

            for (idx = constants[0]; isLess(idx, ItemRules.throwList.length); ++idx) {
                if (isNonNegative(ItemRules.throwList[idx])) {
                    dataStream.writeShort(ItemRules.throwList[idx]);
                }
            }

            dataStream.writeBoolean(autoSkillEnabled);
            // Stored as a count, then one short id and one int amount per entry. itemAmounts is
            // read at the same index as itemIds, so it must have at least as many elements.
            dataStream.writeInt(ItemRules.ids.size());

            for (idx = constants[0]; isLess(idx, ItemRules.ids.size()); ++idx) {
                dataStream.writeShort(((Integer) ItemRules.ids.elementAt(idx)).intValue());
                dataStream.writeInt(((Integer) ItemRules.amounts.elementAt(idx)).intValue());
            }

            dataStream.writeBoolean(autoCombo);
            dataStream.writeBoolean(ItemRules.throwAll);
            // Flushing before toByteArray makes sure every byte written through dataStream is in
            // the array that gets saved.
            dataStream.flush();
            stream.flush();
            Storage.save("V7ProSetting", stream.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first present item with this id that is not marked used, or null when there is
     * none.
     */
    public static Item findItem(int id) {
        Item[] slots = getInstance().bagSlots;

        for (int index = constants[0]; isLess(index, slots.length); ++index) {
            Item item;
            if (isNotNull(item = slots[index]) && compareValue(item.info.id, id) && isZero(item.used ? 1 : 0)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Each call wraps animTick and stops horizontal motion at blocking tiles. It then moves
     * speedX toward zero and recentres the camera on the new position.
     */
    private void updateMotion() {
        if (isZero(TileMap.hasTile(posX, posY, constants[61]) ? 1 : 0)) {
            state = constants[1];
        }

        animTick += constants[3];
        if (isAtLeast(animTick, constants[7])) {
            animTick = constants[0];
        }

        baseOffset = animTick + constants[4];
        if (compareValue(direction, constants[3])) {
            if (isNonZero(TileMap.hasTile(posX + halfWidth, posY - constants[3], constants[1]) ? 1 : 0)) {
                speedX = constants[0];
                // Snapping cancels speedX and places the leading edge against the blocking
                // tile, so the next call does not start inside it.
                posX = TileMap.snap(posX + halfWidth) - halfWidth;
            }
        } else if (isNonZero(TileMap.hasTile(posX - halfWidth - constants[3], posY - constants[3], constants[20]) ? 1 : 0)) {
            speedX = constants[0];
            posX = TileMap.snap(posX - halfWidth - constants[3]) + TileMap.tileSize + halfWidth;
        }

        posX += speedX;
        if (isPositive(speedX)) {
            speedX -= constants[3];
        } else if (isNegative(speedX)) {
            speedX += constants[3];
        } else if (isNonZero(posX - anchorX)) {
            if (isNonZero(isPlayer ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (lastAttack + autoAttackDelay), 0L))) {
                attackReady = constants[3] != 0;
            }

            state = constants[10];
        }

        Camera.getInstance();
        Camera.moveTo(posX, posY);
        Camera.getInstance().follow(direction, posX - (direction << constants[5]), posY);
    }

    /**
     * Order matters here. When isPlayer is off, hp is restored from hpAfterHit before
     * clamping, so damage leaves no lasting mark on it. Both values are then clamped at
     * constants[0].
     */
    public final void applyHit(int damage, int drain, boolean hasEffect, int effectType) {
        hp -= damage;
        lifeTimer -= drain;
        if (isZero(isPlayer ? 1 : 0)) {
            hp = hpAfterHit;
        }

        if (isNegative(hp)) {
            hp = constants[0];
        }

        if (isNegative(lifeTimer)) {
            lifeTimer = constants[0];
        }

        // An hp at or below zero is replaced by constants[3] except in states constants[47] and
        // constants[7].
        if (isNonPositive(hp) && differs(state, constants[47]) && differs(state, constants[7])) {
            hp = constants[3];
        }

        if (isNonPositive(damage)) {
            if (isNonZero(isPlayer ? 1 : 0)) {
                GameScreen.showFloatingText("", posX, posY - baseY, constants[19]);
            } else {
                GameScreen.showFloatingText("", posX, posY - baseY, constants[1]);
            }
        } else {
            // Positive damage shows as a minus sign and the amount, e.g. 25 gives "-25". Zero or
            // negative damage shows empty text whose last argument depends on isPlayer.
            GameScreen.showFloatingText(new StringBuffer("-").append(damage).toString(), posX, posY - baseY, constants[0]);
        }

        if (isPositive(damage)) {
            facing = (byte) constants[1];
        }

        if (isNonZero(hasEffect ? 1 : 0)) {
            if (compareValue(effectType, constants[183])) {
                EffectAnimation.spawnAtPosition(constants[9], posX, posY - bodyHeight, constants[3]);
            } else if (compareValue(effectType, constants[322])) {
                EffectAnimation.spawnAtPosition(constants[323], posX, posY, constants[3]);
            } else if (compareValue(effectType, constants[324])) {
                GameScreen.effectState = constants[3];
                GameScreen.effectTimer = constants[0];
                EffectAnimation.spawnOnTarget(constants[325], this, constants[4]);
            } else if (compareValue(effectType, constants[326])) {
                EffectAnimation.spawnOnTarget(constants[325], this, constants[3]);
            }
        } else {
            setSkillTarget(constants[81]);
        }

    }

    public final void drawFrame(ScaledGraphics graphics, int x, int y, int frame) {
        EffectSprite sprite;
        if (isNotNull(sprite = lookupSprite(dirY, constants[0] != 0))) {
            if (isZero(GameCanvas.gameTick % constants[17])) {
                int cycleLength;
                // The frame count is divided by constants[40]. Any sheet with fewer frames than that
                // gives 0, which is replaced so the modulo below never divides by zero.
                if (isZero(cycleLength = sprite.frames.size() / constants[40])) {
                    cycleLength = constants[3];
                }
                // The index advances only on ticks where GameCanvas.gameTick is divisible by
                // constants[17]. The byte cast keeps it in range only while cycleLength is at most
                // 128.
                dirYCycle = (byte) ((dirYCycle + constants[3]) % cycleLength);
            }

            sprite.drawFront(graphics, x, y, withDirYCycle(frame), constants[0]);
        }

    }

    // Per-frame update: animations, pets, particles, automation, movement and state handling.
    public void update() {
        // The wrap is tested before the array read, so the index used is never greater than
        // frames.length - constants[3]. If the animation or its frames are missing, auraFrame
        // keeps its previous value.
        EffectSprite anim;
        if (isNonNegative(auraAnimId) && isNotNull(anim = lookupSprite(auraAnimId, constants[0] != 0)) && isNotNull(anim.sequence)) {
            auraFrameIndex += constants[3];
            if (isGreater(auraFrameIndex, anim.sequence.length - constants[3])) {
                auraFrameIndex = constants[0];
            }
            auraFrame = anim.sequence[auraFrameIndex];
        }
        // Same advance-and-wrap as the aura frames.
        EffectSprite wingAnim;
        if (isNonNegative(wingAnimId) && isNotNull(wingAnim = lookupSprite(wingAnimId, constants[0] != 0)) && isNotNull(wingAnim.sequence)) {
            wingFrameIndex += constants[3];
            if (isGreater(wingFrameIndex, wingAnim.sequence.length - constants[3])) {
                wingFrameIndex = constants[0];
            }
            wingFrame = wingAnim.sequence[wingFrameIndex];
        }
        // Same advance-and-wrap as the aura frames.
        EffectSprite glowAnim;
        if (isNonNegative(glowAnimId) && isNotNull(glowAnim = lookupSprite(glowAnimId, constants[0] != 0)) && isNotNull(glowAnim.sequence)) {
            glowFrameIndex += constants[3];
            if (isGreater(glowFrameIndex, glowAnim.sequence.length - constants[3])) {
                glowFrameIndex = constants[0];
            }
            glowFrame = glowAnim.sequence[glowFrameIndex];
        }
        // Captured before any movement this tick, so prevX/prevY hold the position at the start of
        // the tick.
        prevX = posX;
        prevY = this.posY;
        EffectSprite mountAnim;
        // The mount advances only on ticks divisible by constants[5] and only for looping
        // animations. The modulo needs a non-empty images array.
        if (isZero(GameCanvas.gameTick % constants[5]) && isNotNull(mountAnim = lookupSprite(mountId, constants[3] != 0)) && isNonZero(mountAnim.animated ? 1 : 0)) {
            mountFrame = (mountFrame + constants[3]) % mountAnim.images.length;
        }
        // The side pet is dropped once pet item slot constants[17] is empty. A null petItems skips
        // this check.
        if (isNotNull(petItems) && isNull(petItems[constants[17]]) && isNotNull(this.sidePet)) {
            this.sidePet = null;
        }
        // Effect frames cycle only while the effect id is non-negative, and otherwise stay at
        // their last value. Armor wraps at constants[21]; the other parts wrap at constants[17].
        if (isNonNegative(hatEffect)) {
            hatFrame = (hatFrame + constants[3]) % constants[17];
        }
        if (isNonNegative(armorEffect)) {
            armorFrame = (armorFrame + constants[3]) % constants[21];
        }
        if (isNonNegative(gloveEffect)) {
            gloveFrame = (gloveFrame + constants[3]) % constants[17];
        }
        if (isNonNegative(bootEffect)) {
            bootFrame = (bootFrame + constants[3]) % constants[17];
        }
        if (isNonNegative(capeEffect)) {
            capeFrame = (capeFrame + constants[3]) % constants[17];
        }
        if (isNonNegative(ringEffect)) {
            ringFrame = (ringFrame + constants[3]) % constants[17];
        }
        if (isNonNegative(necklaceEffect)) {
            necklaceFrame = (necklaceFrame + constants[3]) % constants[17];
        }
        // Send the position to the server when it changed, at most every 250 ms.
        if (isNonZero(isLocal ? 1 : 0) && isPositive(hp)) {
            int dx = computeDistance(sentX, posX);
            int dy = computeDistance(sentY, this.posY);
            // positionDirty is static, so it is shared by every Actor. Lines 823 and 878 also set
            // it, which forces a send on the next local tick here without waiting for the 250 ms
            // gap. The send also needs hp > 0, so a flag raised at death stays set until the
            // player is alive again.
            if ((!isNonPositive(dx) || isPositive(dy)) && isNonNegative(compareLong(System.currentTimeMillis() - lastPositionSendTime, 250L))) {
                positionDirty = constants[3] != 0;
            }
            // sentX/sentY change only after a send, so the next delta is measured against the last
            // position sent, not the last tick.
            if (isNonZero(positionDirty ? 1 : 0)) {
                positionDirty = constants[0] != 0;
                Service.getInstance().sendMove(posX, this.posY);
                lastPositionSendTime = System.currentTimeMillis();
                sentX = posX;
                sentY = this.posY;
            }
        }
        if (isNonPositive(mountId)) {
            mountOffsetX = constants[0];
            mountOffsetY = constants[0];
        }
        if (isNotNull(this.mainPet)) {
            if (isNotNull(this.mainPet)) {
                this.mainPet.owner = this;
            }
            // With status constants[3], the pet only re-targets once it is farther than
            // followRange + constants[32]. The target posX then moves with GameCanvas.gameTick, so the
            // pet wanders around the player.
            if (isNotNull(this.mainPet.getInfo()) && compareValue(this.mainPet.getInfo().status, constants[3])) {
                if (isGreater(GameUtil.distance(this.mainPet.x, this.mainPet.y, posX, this.posY), Pet.TEMPLATES[this.mainPet.type].followRange + constants[32])) {
                    this.mainPet.targetX = posX + (constants[5] - GameCanvas.gameTick % constants[18]) * constants[18];
                    this.mainPet.targetY = this.posY - constants[33];
                    int dx = this.mainPet.targetX - this.mainPet.x;
                    int dy = this.mainPet.targetY - this.mainPet.y;
                    // Dead band: a difference inside [constants[35], constants[34]] leaves that
                    // axis unchanged. Outside it, the pet closes dx / constants[17] of the gap
                    // each tick. Integer division can leave a small remainder unclosed.
                    if (!lessOrEqual(dx, constants[34]) || isLess(dx, constants[35])) {
                        this.mainPet.x += dx / constants[17];
                    }
                    if (!lessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.mainPet.y += dy / constants[17];
                    }
                }
                this.mainPet.update();
                "".length();
                if (((51 + 9 - -32 + 82 ^ 48 + 100 - 132 + 152)
                        & (65 + 17 - -46 + 53 ^ 93 + 73 - 31 + 44 ^ -" ".length())) >= (0xf2 ^ 0xb6 ^ (0xee ^ 0xae))) {
                    return;
                }
            } else {
                // In this branch the pet's posY is set to this.posY - constants[36] while targetY is
                // this.posY. That makes dy below always constants[36], so the vertical nudge depends
                // only on whether that value lies outside the dead band.
                if (differs(this.mainPet.mode, constants[5])) {
                    if (compareValue(this.direction, constants[2])) {
                        this.mainPet.targetX = posX + constants[36];
                        this.mainPet.targetY = this.posY;
                        this.mainPet.facing = this.direction;
                        this.mainPet.y = this.posY - constants[36];
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return;
                        }
                    } else {
                        this.mainPet.targetX = posX - constants[36];
                        this.mainPet.targetY = this.posY;
                        this.mainPet.facing = this.direction;
                        this.mainPet.y = this.posY - constants[36];
                    }
                    int dx = this.mainPet.targetX - this.mainPet.x;
                    int dy = this.mainPet.targetY - this.mainPet.y;
                    // This is the reverse of the follow branch. Inside the band [constants[35],
                    // constants[34]] the pet snaps fully to its target posX; outside it, the pet
                    // moves only dx / constants[17] per tick.
                    if (lessOrEqual(dx, constants[34]) && isAtLeast(dx, constants[35])) {
                        this.mainPet.x += dx;
                        "".length();
                        if (" ".length() > "  ".length()) {
                            return;
                        }
                    } else {
                        this.mainPet.x += dx / constants[17];
                    }
                    if (!lessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.mainPet.y += dy / constants[17];
                    }
                }
                // Pet.update also runs once more after removeExpiredEffects further down, so a pet that
                // reaches this call is updated twice in the same tick.
                this.mainPet.update();
            }
        }
        if (isNotNull(this.sidePet)) {
            if (isNotNull(this.sidePet) && isAtLeast(this.sidePet.type, constants[37])) {
                if (isNotNull(this.sidePet)) {
                    this.sidePet.owner = this;
                }
                // A missing pet info counts the same as a status other than constants[3]. The pet
                // then sits beside the player rather than wandering.
                if (differs(this.sidePet.type, constants[38]) && differs(this.sidePet.type, constants[39])
                        && (!isNotNull(this.sidePet.getInfo()) || !compareValue(this.sidePet.getInfo().status, constants[3]))) {
                    if (differs(this.sidePet.mode, constants[5])) {
                        if (compareValue(this.direction, constants[2])) {
                            this.sidePet.targetX = posX + constants[36];
                            this.sidePet.targetY = this.posY;
                            this.sidePet.facing = this.direction;
                            this.sidePet.y = this.posY - constants[36];
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                        } else {
                            this.sidePet.targetX = posX - constants[36];
                            this.sidePet.targetY = this.posY;
                            this.sidePet.facing = this.direction;
                            this.sidePet.y = this.posY - constants[36];
                        }
                        int dx = this.sidePet.targetX - this.sidePet.x;
                        int dy = this.sidePet.targetY - this.sidePet.y;
                        if (lessOrEqual(dx, constants[34]) && isAtLeast(dx, constants[35])) {
                            this.sidePet.x += dx;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            this.sidePet.x += dx / constants[17];
                        }
                        if (!lessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                            this.sidePet.y += dy / constants[17];
                        }
                    }
                    this.sidePet.update();
                    "".length();
                    if (-" ".length() > (29 + 75 - 73 + 133 ^ 29 + 33 - -58 + 40)) {
                        return;
                    }
                } else {
                    // Unlike the lower-type branch further down, this one only sets the wander
                    // target. It does not nudge posX or posY, so the movement comes from sidePet.update
                    // alone.
                    if (differs(this.sidePet.mode, constants[5])) {
                        this.sidePet.targetX = posX + (constants[5] - GameCanvas.gameTick % constants[18]) * constants[18];
                        this.sidePet.targetY = this.posY - constants[33];
                    }
                    this.sidePet.update();
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
            } else if (differs(this.sidePet.type, constants[38]) && differs(this.sidePet.type, constants[39])
                    && (!isNotNull(this.sidePet.getInfo()) || differs(this.sidePet.getInfo().status, constants[3]))) {
                if (differs(this.sidePet.mode, constants[5])) {
                    if (compareValue(this.direction, constants[2])) {
                        this.sidePet.targetX = posX + constants[36];
                        this.sidePet.targetY = this.posY;
                        this.sidePet.facing = this.direction;
                        this.sidePet.y = this.posY - constants[36];
                        "".length();
                        if ("  ".length() == "   ".length()) {
                            return;
                        }
                    } else {
                        this.sidePet.targetX = posX - constants[36];
                        this.sidePet.targetY = this.posY;
                        this.sidePet.facing = this.direction;
                        this.sidePet.y = this.posY - constants[36];
                    }
                    int dx = this.sidePet.targetX - this.sidePet.x;
                    int dy = this.sidePet.targetY - this.sidePet.y;
                    if (lessOrEqual(dx, constants[34]) && isAtLeast(dx, constants[35])) {
                        this.sidePet.x += dx;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        this.sidePet.x += dx / constants[17];
                    }
                    if (!lessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.sidePet.y += dy / constants[17];
                    }
                }
                this.sidePet.update();
                "".length();
                if (" ".length() == ((0x8d ^ 0xae ^ (0x2d ^ 0x18)) & (0x55 ^ 0x25 ^ (0x41 ^ 0x27) ^ -" ".length()))) {
                    return;
                }
            } else {
                if (differs(this.sidePet.mode, constants[5])) {
                    this.sidePet.targetX = posX + (constants[5] - GameCanvas.gameTick % constants[18]) * constants[18];
                    this.sidePet.targetY = this.posY - constants[33];
                    int dx = this.sidePet.targetX - this.sidePet.x;
                    int dy = this.sidePet.targetY - this.sidePet.y;
                    if (!lessOrEqual(dx, constants[34]) || isLess(dx, constants[35])) {
                        this.sidePet.x += dx / constants[17];
                    }
                    if (!lessOrEqual(dy, constants[34]) || isLess(dy, constants[35])) {
                        this.sidePet.y += dy / constants[17];
                    }
                }
                this.sidePet.update();
            }
        }
        // stunned is cleared every tick and set again only by a matching effect in the effect scan
        // below. stunTicks therefore counts consecutive stunned ticks only.
        stunned = constants[0] != 0;
        // flashTimer counts down once every constants[4] ticks and is forced back to constants[0]
        // on reaching constants[40] or constants[33].
        if (isPositive(flashTimer) && isZero(GameCanvas.gameTick % constants[4])) {
            flashTimer -= constants[3];
            if (!differs(flashTimer, constants[40]) || compareValue(flashTimer, constants[33])) {
                flashTimer = (byte) constants[0];
            }
        }
        // removeExpiredEffects runs a second time in the same tick when the selected skill's id is
        // constants[41] or constants[42].
        if (isNotNull(selectedSkill) && (!differs(selectedSkill.template.id, constants[41]) || compareValue(selectedSkill.template.id, constants[42]))) {
            removeExpiredEffects();
        }
        removeExpiredEffects();
        if (isNotNull(this.sidePet)) {
            this.sidePet.update();
        }
        if (isNotNull(this.mainPet)) {
            this.mainPet.update();
        }
        if (isNotNull(ornament)) {
            ornament.update();
        }
        // optionBonus is not reset. With no matching option it keeps its previous value, and when
        // several options have id constants[43] the last one wins.
        if (isNotNull(equipItems) && isNotNull(equipItems[constants[1]]) && isNotNull(equipItems[constants[1]].entries)) {
            int i = constants[0];
            while (isLess(i, equipItems[constants[1]].entries.size())) {
                NumberedEntry option;
                if (compareValue((option = (NumberedEntry) equipItems[constants[1]].entries.elementAt(i)).info.rowIndex, constants[43])) {
                    optionBonus = option.number;
                }
                i++;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        // constants[44] is the optionBonus threshold used everywhere to allow the trail, so
        // dropping below it switches the trail off at once.
        if (isNonZero(trailActive ? 1 : 0) && isLess(optionBonus, constants[44])) {
            trailActive = constants[0] != 0;
        }
        if (isNonZero(trailActive ? 1 : 0)) {
            // The trail branch reads equipItems[constants[1]] without a null check, so it
            // relies on that slot holding an item whenever trailActive is set.
            if (compareValue(equipItems[constants[1]].info.id, constants[45]) && isAtLeast(equipItems[constants[1]].upgrade, constants[4])) {
                // emitterY is lowered by constants[7] each time this runs, so the shift builds up
                // until the state switch below sets emitterY again.
                if (compareValue(frameSequence[constants[3]], constants[14])) {
                    "".length();
                    emitterY -= constants[7];
                }
                TrailParticle firstParticle;
                TrailParticle secondParticle;
                if (differs(this.direction, constants[3])) {
                    firstParticle = new TrailParticle(emitterX - constants[1], emitterY, constants[0]);
                    secondParticle = new TrailParticle(emitterX - constants[3], emitterY, constants[0]);
                    "".length();
                    if ("   ".length() > (0x82 ^ 0x86)) {
                        return;
                    }
                } else {
                    firstParticle = new TrailParticle(emitterX + constants[1], emitterY, constants[0]);
                    secondParticle = new TrailParticle(emitterX + constants[3], emitterY, constants[0]);
                }
                if (!compareValue(state, constants[3]) || differs(state, constants[18])) {
                    particles.addElement(firstParticle);
                    particles.addElement(secondParticle);
                }
            }
            // An element removed at i shifts the next particle into i, and i still advances, so
            // that particle is skipped until the next tick. The other two particle loops below
            // behave the same way.
            int i = constants[0];
            while (isLess(i, particles.size())) {
                TrailParticle particle;
                (particle = (TrailParticle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
        } else if (isNonZero(sparkActive ? 1 : 0)) {
            if (compareValue(equipItems[constants[1]].info.id, constants[46]) && isAtLeast(equipItems[constants[1]].upgrade, constants[4])) {
                TrailParticle firstParticle;
                TrailParticle secondParticle;
                if (differs(this.direction, constants[3])) {
                    firstParticle = new TrailParticle(emitterX, emitterY, constants[3]);
                    secondParticle = new TrailParticle(emitter2X, emitter2Y, constants[3]);
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                } else {
                    firstParticle = new TrailParticle(emitterX, emitterY, constants[3]);
                    secondParticle = new TrailParticle(emitter2X, emitter2Y, constants[3]);
                }
                // Sparks spawn only in state constants[4] or constants[17], and only on ticks
                // divisible by constants[5].
                if ((!differs(state, constants[4]) || compareValue(state, constants[17])) && isZero(GameCanvas.gameTick % constants[5])) {
                    particles.addElement(firstParticle);
                    particles.addElement(secondParticle);
                }
            }
            int i = constants[0];
            while (isLess(i, particles.size())) {
                TrailParticle particle;
                (particle = (TrailParticle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (((0xe ^ 0x5d) & ~(0x43 ^ 0x10)) != 0) {
                    return;
                }
            }
        } else {
            int i = constants[0];
            while (isLess(i, particles.size())) {
                TrailParticle particle;
                (particle = (TrailParticle) particles.elementAt(i)).update();
                if (isAtLeast(particle.age, constants[18])) {
                    particles.removeElementAt(i);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        // Automatic healing potion.
        hpPotion: {
            // maxHp * hpBelowPercent is multiplied in int before dividing by constants[32], so their
            // product must stay within int range. The potion needs at least 5000 ms since
            // lastHpPotionTime, no open screen, a living player, and a state other than
            // constants[47] or constants[7].
            if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoHeal ? 1 : 0) && isNull(GameCanvas.currentDialog) && isLess(hp, maxHp * hpBelowPercent / constants[32])
                    && isPositive(compareLong(System.currentTimeMillis() - lastHpPotionTime, 5000L)) && differs(state, constants[47]) && differs(state, constants[7]) && isPositive(hp)) {
                if (isZero(effects.size())) {
                    int i = constants[0];
                    do {
                        if (!isLess(i, bagSlots.length)) {
                            break hpPotion;
                        }
                        Item item;
                        // The bag is searched only to confirm that a matching item exists. The
                        // item's template level must be within the character's level, as
                        // useHpPotion (useItemById) takes it. useHpPotion is called without the
                        // slot, and the 5000 ms timestamp is set only after a match.
                        if (isNotNull(item = bagSlots[i]) && compareValue(item.info.type, constants[11]) && lessOrEqual(item.info.level, level)) {
                            GameScreen.getInstance();
                            "".length();
                            GameScreen.useHpPotion();
                            lastHpPotionTime = System.currentTimeMillis();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break hpPotion;
                        }
                        i++;
                        "".length();
                    } while ("   ".length() <= "   ".length());
                    return;
                }
                int i = constants[0];
                // This path uses getInstance().effects but takes its bound from this.effects;
                // the two match only because the block requires isLocal. The potion is used when
                // the walk reaches the last effect, which happens only if no effect has type
                // constants[48]. The bag is not checked on this path.
                while (isLess(i, effects.size()) && differs(((Effect) getInstance().effects.elementAt(i)).template.type, constants[48])) {
                    if (compareValue(i, effects.size() - constants[3])) {
                        GameScreen.getInstance();
                        "".length();
                        GameScreen.useHpPotion();
                        lastHpPotionTime = System.currentTimeMillis();
                    }
                    i++;
                    "".length();
                    if (((0xb9 ^ 0x85) & ~(0xb1 ^ 0x8d)) > 0) {
                        return;
                    }
                }
            }
        }
        // Automatic item use.
        useItemCheck: {
            if (isNonZero(isLocal ? 1 : 0) && (!isZero(autoItem ? 1 : 0) || isNonZero(GameCanvas.currentDialog instanceof EventScreen ? 1 : 0))
                    && isZero(GameCanvas.gameTick % constants[17]) && isZero(GameScreen.paused ? 1 : 0) && differs(state, constants[47]) && differs(state, constants[7]) && isPositive(hp)) {
                int i;
                // With an event screen open, the item level comes from the player's level rather
                // than autoItemLevel. The block runs every constants[17] ticks and never while
                // paused.
                if (isNonZero(GameCanvas.currentDialog instanceof EventScreen ? 1 : 0)) {
                    if (isAtLeast(level, constants[21])) {
                        i = constants[17];
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                            return;
                        }
                    } else {
                        i = constants[3];
                        "".length();
                        if (((0x50 ^ 0x26 ^ (0x62 ^ 0x35))
                                & (119 + 105 - 181 + 107 ^ 63 + 162 - 137 + 95 ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                } else {
                    i = autoItemLevel;
                }
                int itemLevel = i;
                if (isZero(effects.size())) {
                    int slot = constants[0];
                    do {
                        if (!isLess(slot, bagSlots.length)) {
                            break useItemCheck;
                        }
                        Item item;
                        if (isNotNull(item = bagSlots[slot]) && compareValue(item.info.type, constants[49]) && compareValue(item.info.level, itemLevel)) {
                            // The bag slot index is sent, so bagSlots must keep server slot order.
                            Service.getInstance().sendUseItem(slot);
                            "".length();
                            if ((0x96 ^ 0x92) < 0) {
                                return;
                            }
                            break useItemCheck;
                        }
                        slot++;
                        "".length();
                    } while (-" ".length() <= " ".length());
                    return;
                }
                int effectIndex = constants[0];
                // An item is used only when the walk reaches the last effect, which means every
                // active effect has a non-zero type; a single type-zero effect blocks it. As
                // above, the list read is the local player's while the bound is this player's.
                while (isLess(effectIndex, effects.size()) && isNonZero(((Effect) getInstance().effects.elementAt(effectIndex)).template.type)) {
                    lastEffectCheck: {
                        if (compareValue(effectIndex, effects.size() - constants[3])) {
                            int slot = constants[0];
                            do {
                                if (!isLess(slot, bagSlots.length)) {
                                    break lastEffectCheck;
                                }
                                Item item;
                                if (isNotNull(item = bagSlots[slot]) && compareValue(item.info.type, constants[49]) && compareValue(item.info.level, itemLevel)) {
                                    Service.getInstance().sendUseItem(slot);
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                    break lastEffectCheck;
                                }
                                slot++;
                                "".length();
                            } while ("   ".length() >= ((0xbb ^ 0x93) & ~(0x67 ^ 0x4f)));
                            return;
                        }
                    }
                    effectIndex++;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
        }
        // Automatic skill selection.
        if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoSkill ? 1 : 0) && isNull(GameCanvas.currentDialog) && differs(getInstance().state, constants[47]) && differs(getInstance().state, constants[7]) && isPositive(hp)
                && isPositive(compareLong(System.currentTimeMillis() - lastAutoSkillTime, 500L))) {
            int i = constants[0];
            while (isLess(i, skills.size())) {
                int found = constants[0];
                Skill skill;
                // Skills whose id is outside [constants[50], constants[51]], whose kind is
                // constants[4] and which are not cooling down are candidates. A candidate is
                // skipped when an active effect already has its effectId. Only the first remaining
                // candidate is selected per pass, and lastAutoSkillTime changes only when one is
                // chosen.
                if ((!isAtLeast((skill = (Skill) skills.elementAt(i)).template.id, constants[50]) || isGreater(skill.template.id, constants[51])) && isNotNull(skill)
                        && compareValue(skill.template.type, constants[4]) && isZero(skill.isCoolingDown() ? 1 : 0)) {
                    int j = constants[0];
                    while (isLess(j, effects.size())) {
                        Effect effect;
                        if (!isNotNull(effect = (Effect) effects.elementAt(j)) || !compareValue(effect.template.id, skill.template.effectId)) {
                            j++;
                            "".length();
                            if (" ".length() > "   ".length()) {
                                return;
                            }
                            continue;
                        }
                        found = constants[3];
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                        break;
                    }
                    if (isZero(found)) {
                        // the skill chosen before comes back once this one is cast, on both sides
                        Skill chosen = currentSkill;
                        GameScreen.getInstance().selectSkill(skill, constants[3] != 0, constants[0] != 0);
                        Service.getInstance().selectSkill(skill.template.id);
                        onSkillUsed();
                        GameScreen.getInstance().selectSkill(chosen, constants[3] != 0, constants[0] != 0);
                        Service.getInstance().selectSkill(chosen.template.id);
                        lastAutoSkillTime = System.currentTimeMillis();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                        break;
                    }
                }
                i++;
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
        }
        // Automatic mana potion.
        if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoMpPotion ? 1 : 0) && isNull(GameCanvas.currentDialog) && isLess(currentEnergy, energy * mpBelowPercent / constants[32]) && isZero(GameCanvas.gameTick % constants[1])
                && differs(state, constants[47]) && differs(state, constants[7]) && isPositive(hp)) {
            GameScreen.getInstance();
            "".length();
            GameScreen.useMpPotion();
        }
        // Automatic attack on the chosen player.
        attackCheck: {
            Actor target;
            if (isNonZero(isLocal ? 1 : 0) && isNonZero(autoAttack ? 1 : 0) && compareValue(zone.type, constants[18]) && isPositive(targetPlayerId) && differs(getInstance().state, constants[47]) && differs(getInstance().state, constants[7])
                    && isNotNull(target = GameScreen.findPlayer(targetPlayerId))
                    && (!isPositive(target.hp) || !differs(target.state, constants[47]) || !differs(target.state, constants[7]) || isNonZero(forceAttack ? 1 : 0))) {
                int i = constants[0];
                do {
                    if (!isLess(i, skills.size())) {
                        break attackCheck;
                    }
                    Skill skill;
                    // Only the first skill of kind constants[1] is considered. If the target is
                    // out of its range, a notice is shown and the search stops without trying
                    // other skills. The range tests are strict: a distance equal to the range
                    // counts as out of range.
                    if (isNotNull(skill = (Skill) getInstance().skills.elementAt(i)) && compareValue(skill.template.type, constants[1])) {
                        if (isLess(GameUtil.abs(posX - target.posX), skill.getRangeX())
                                && isLess(GameUtil.abs(this.posY - target.posY), skill.getRangeY())) {
                            getInstance().selectedSkill = skill;
                            GameScreen.getInstance().attackPlayer(targetPlayerId);
                            // forceAttack lasts for one attack only.
                            forceAttack = constants[0] != 0;
                            onSkillUsed();
                            "".length();
                            if ("  ".length() < "  ".length()) {
                                return;
                            }
                            break attackCheck;
                        }
                        MessageTicker.enqueue(Texts.outOfRangeText, constants[36], Fonts.warning);
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break attackCheck;
                    }
                    i++;
                    "".length();
                } while ("   ".length() != " ".length());
                return;
            }
        }
        // Apply effects and regeneration to health and mana.
        if (isPositive(hp)) {
            int i = constants[0];
            while (isLess(i, effects.size())) {
                Effect effect;
                if (isNonZero((effect = (Effect) effects.elementAt(i)).template.type) && differs(effect.template.type, constants[52])) {
                    if (differs(effect.template.type, constants[1]) && differs(effect.template.type, constants[48])) {
                        if (compareValue(effect.template.type, constants[53])) {
                            if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                                // The drain is maxHp * constants[5] / constants[32] per tick,
                                // computed in int. If hp would reach zero or below it is set to
                                // constants[3], so this effect never kills by itself.
                                hp -= maxHp * constants[5] / constants[32];
                                if (isNonPositive(hp)) {
                                    hp = constants[3];
                                    "".length();
                                    if (-" ".length() > "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (compareValue(effect.template.type, constants[19])) {
                            stunned = constants[3] != 0;
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (compareValue(effect.template.type, constants[3])) {
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                    } else if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                        hp += effect.amount;
                        "".length();
                        if (((83 + 18 - -58 + 17 ^ 15 + 30 - 31 + 120) & (0xe1 ^ 0xbe ^ (0x4b ^ 0x22) ^ -" ".length()))
                                > " ".length()) {
                            return;
                        }
                    }
                } else if (isNonZero(GameCanvas.effectsEnabled ? 1 : 0)) {
                    hp += effect.amount;
                    currentEnergy += effect.amount;
                }
                i++;
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            if (isNonZero(stunned ? 1 : 0)) {
                stunTicks += constants[3];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
            } else {
                stunTicks = constants[0];
            }
            if (isPositive(hpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                hp += hpRegen;
            }
            if (isPositive(mpRegen) && isNonZero(GameCanvas.regenEnabled ? 1 : 0)) {
                currentEnergy += mpRegen;
            }
            // The clamp runs after all effects and regeneration, so healing beyond the maximum
            // within one tick is cut. Only the upper bound is clamped.
            if (isGreater(hp, maxHp)) {
                hp = maxHp;
            }
            if (isGreater(currentEnergy, energy)) {
                currentEnergy = energy;
            }
        }
        if (isNonZero(cameraFollow ? 1 : 0)) {
            Camera.x = posX - GameCanvas.centerX + Camera.lookAhead * this.direction;
            Camera.y = this.posY - GameCanvas.centerY;
        }
        cycleCounter = (cycleCounter + constants[3]) % constants[32];
        if (isNonZero(isLocal ? 1 : 0)) {
            // A target that has been removed or is no longer in GameScreen.characters is cleared,
            // so no stale reference is kept.
            if (isNotNull(targetPlayer) && (!isZero(targetPlayer.isRemoved() ? 1 : 0) || isZero(GameScreen.characters.contains(targetPlayer) ? 1 : 0))) {
                targetPlayer = null;
            }
            // posX is kept within [constants[17], pixelWidth - constants[17]], and horizontal speed
            // stops at either edge.
            if (isLess(posX, constants[17])) {
                velocityX = constants[0];
                posX = constants[17];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            } else if (isGreater(posX, TileMap.pixelWidth - constants[17])) {
                posX = TileMap.pixelWidth - constants[17];
                velocityX = constants[0];
            }
            // Death is reported only once, while deathNotified is clear. Both deathNotified and
            // deathHandled are static, so they must be cleared elsewhere before a later death can
            // be reported again. The return skips movement, the state switch, timers and animation
            // for the rest of this tick.
            if (isZero(deathNotified ? 1 : 0) && isNonZero(isDead() ? 1 : 0)) {
                positionDirty = constants[3] != 0;
                Service.getInstance().sendDie();
                Actor.deathHandled = constants[3] != 0;
                deathNotified = constants[3] != 0;
                GameCanvas.clearKeyPressed();
                GameScreen.showDeathMenu();
                return;
            }
            // recentlyHit clears once 2000 ms have passed since lastHitTime.
            if (isNonZero(recentlyHit ? 1 : 0)) {
                int i;
                if (isNegative(compareLong(System.currentTimeMillis() - lastHitTime, 2000L))) {
                    i = constants[3];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else {
                    i = constants[0];
                }
                recentlyHit = (i & 1) != 0;
            }
            if (isNonZero(movementLocked ? 1 : 0)) {
                currentStep = null;
            }
            // Local click-to-move works only from state constants[3] or constants[4], and forces
            // constants[4]. Moving left, the step ends once the gap posX - step.x is at most
            // constants[17]. Moving right, it ends once the gap is at least constants[54].
            if (isNotNull(currentStep) && (!differs(state, constants[3]) || compareValue(state, constants[4]))) {
                state = constants[4];
                if (isPositive(posX - currentStep.x)) {
                    this.direction = constants[2];
                    if (lessOrEqual(posX - currentStep.x, constants[17])) {
                        currentStep = null;
                        "".length();
                        if (-(53 + 122 - 122 + 136 ^ 149 + 5 - 57 + 88) >= 0) {
                            return;
                        }
                    }
                } else {
                    this.direction = constants[3];
                    if (isAtLeast(posX - currentStep.x, constants[54])) {
                        currentStep = null;
                    }
                }
                if (isNotNull(currentStep)) {
                    velocityX = getSpeed() * this.direction;
                    velocityY = constants[0];
                }
            }
            // Any state other than constants[3] or constants[18] counts as moving. Once the player
            // has been still for more than 500 ms, positionDirty is raised once, so the resting
            // position reaches the server even without a further change.
            if (differs(state, constants[3]) && differs(state, constants[18])) {
                lastMoveTime = System.currentTimeMillis();
                moveSyncPending = constants[3] != 0;
                "".length();
                if (((0x7d ^ 0x2b) & ~(0x91 ^ 0xc7)) > 0) {
                    return;
                }
            } else if (isPositive(compareLong(System.currentTimeMillis() - lastMoveTime, 500L)) && isNonZero(moveSyncPending ? 1 : 0)) {
                positionDirty = constants[3] != 0;
                moveSyncPending = constants[0] != 0;
                lastMoveTime = System.currentTimeMillis();
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            if (isZero(GameCanvas.gameTick % constants[36]) && isNonNegative(syncId)) {
                int i = constants[0];
                while (isLess(i, GameScreen.characters.size())) {
                    Actor other = null;
                    fetch: {
                        try {
                            other = (Actor) GameScreen.characters.elementAt(i);
                        } catch (Exception e) {
                            "".length();
                            break fetch;
                        }
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    }
                    if (isNotNull(other)) {
                        other.equals(this);
                        "".length();
                    }
                    i++;
                    "".length();
                    if (" ".length() != " ".length()) {
                        return;
                    }
                }
            }
            // Remote players follow the queued move steps.
            if (!differs(state, constants[3]) || compareValue(state, constants[18])) {
                int needNextStep = constants[0];
                if (isNotNull(currentStep)) {
                    // Within constants[1] on both axes, the player snaps onto the step. If that
                    // tile has flag bit constants[4], the player stands with dust. Otherwise the
                    // state becomes constants[1] with vertical speed zeroed.
                    if (isLess(absolute(currentStep.x - posX), constants[1]) && isLess(absolute(currentStep.y - this.posY), constants[1])) {
                        posX = currentStep.x;
                        this.posY = currentStep.y;
                        currentStep = null;
                        if (compareValue(TileMap.tileAt(posX, this.posY) & constants[4], constants[4])) {
                            resetState();
                            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], this.posY);
                            "".length();
                            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], this.posY);
                            "".length();
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        } else {
                            state = constants[1];
                            velocityY = constants[0];
                        }
                        needNextStep = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (compareValue(this.posY, currentStep.y)) {
                        if (differs(posX, currentStep.x)) {
                            posX = (posX + currentStep.x) / constants[4];
                            frame = GameCanvas.gameTick % constants[7] + constants[4];
                            "".length();
                            if ("   ".length() == (0x7d ^ 0x79)) {
                                return;
                            }
                        }
                    } else if (isLess(this.posY, currentStep.y)) {
                        frame = constants[52];
                        posX = (posX + currentStep.x) / constants[4];
                        if (isNegative(velocityY)) {
                            velocityY = constants[0];
                        }
                        this.posY += velocityY;
                        if (compareValue(TileMap.tileAt(posX, this.posY) & constants[4], constants[4])) {
                            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], this.posY);
                            "".length();
                            GameScreen.getInstance().addEffect(constants[3], posX - constants[20], this.posY);
                            "".length();
                        }
                        velocityY += constants[3];
                        if (isGreater(velocityY, constants[11])) {
                            this.posY = (this.posY + currentStep.y) / constants[4];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[19];
                        posX = (posX + currentStep.x) / constants[4];
                        this.posY = (this.posY + currentStep.y) / constants[4];
                        "".length();
                        if (-" ".length() > "   ".length()) {
                            return;
                        }
                    }
                } else {
                    needNextStep = constants[3];
                }
                // Catch-up rule for remote players: if more than constants[7] steps are queued,
                // the player jumps straight to the last step, the whole queue is dropped and the
                // state becomes constants[18]. The return ends this update early, so the teleport,
                // timer, animation and collision steps below are skipped for that tick.
                if (isNonZero(needNextStep) && isPositive(moveQueue.size())) {
                    if (isGreater(moveQueue.size(), constants[7])) {
                        currentStep = (Position) moveQueue.lastElement();
                        moveQueue.removeElementAt(constants[0]);
                        posX = currentStep.x;
                        this.posY = currentStep.y;
                        moveQueue.removeAllElements();
                        state = constants[18];
                        currentStep = null;
                        return;
                    }
                    // Steps are taken first-in, first-out. Facing is left unchanged when the step
                    // has the same posX. Step kinds without a branch here move the player straight
                    // onto the step.
                    currentStep = (Position) moveQueue.firstElement();
                    moveQueue.removeElementAt(constants[0]);
                    if (compareValue(currentStep.layer, constants[4])) {
                        state = constants[4];
                        if (isPositive(posX - currentStep.x)) {
                            this.direction = constants[2];
                            "".length();
                            if (-"   ".length() >= 0) {
                                return;
                            }
                        } else if (isNegative(posX - currentStep.x)) {
                            this.direction = constants[3];
                        }
                        velocityX = constants[7] * this.direction;
                        velocityY = constants[0];
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    } else if (compareValue(currentStep.layer, constants[5])) {
                        state = constants[5];
                        GameScreen.getInstance().addEffect(constants[2], posX - constants[55], this.posY);
                        "".length();
                        GameScreen.getInstance().addEffect(constants[3], posX - constants[20], this.posY);
                        "".length();
                        if (isPositive(posX - currentStep.x)) {
                            this.direction = constants[2];
                            "".length();
                            if ("   ".length() > "   ".length()) {
                                return;
                            }
                        } else if (isNegative(posX - currentStep.x)) {
                            this.direction = constants[3];
                        }
                        // Horizontal speed is set so that the remaining gap is covered over about
                        // constants[21] ticks. For a gap smaller than constants[21], the integer
                        // division gives zero speed.
                        velocityX = absolute(posX - currentStep.x) / constants[21] * this.direction;
                        velocityY = constants[54];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (compareValue(currentStep.layer, constants[1])) {
                        state = constants[1];
                        if (isPositive(posX - currentStep.x)) {
                            this.direction = constants[2];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        } else if (isNegative(posX - currentStep.x)) {
                            this.direction = constants[3];
                        }
                        velocityX = absolute(posX - currentStep.x) / constants[21] * this.direction;
                        velocityY = constants[0];
                        "".length();
                        if ("  ".length() == -" ".length()) {
                            return;
                        }
                    } else {
                        posX = currentStep.x;
                        this.posY = currentStep.y;
                        currentStep = null;
                    }
                }
                if (compareValue(state, constants[18])) {
                    if (isAtLeast(frame, constants[20]) && lessOrEqual(frame, constants[10])) {
                        frame += constants[3];
                        frameCounter += constants[3];
                        if (isGreater(frame, constants[10])) {
                            frame = constants[20];
                        }
                        if (isGreater(frameCounter, constants[7])) {
                            frame = constants[0];
                        }
                    }
                    if (lessOrEqual(frame, constants[3])) {
                        frameCounter += constants[3];
                        if (isGreater(frameCounter, constants[18])) {
                            frame = constants[0];
                            "".length();
                            if (((0x8c ^ 0x82) & ~(0x39 ^ 0x37)) != 0) {
                                return;
                            }
                        } else {
                            frame = constants[3];
                        }
                        if (isGreater(frameCounter, constants[17])) {
                            frameCounter = constants[0];
                        }
                    }
                }
                // Recorded for the remote trail check, which measures movement since this point.
                lastX = posX;
                lastY = this.posY;
                // effectToggleTime is not updated here, so once 7000 ms have passed these checks
                // run on every tick.
                if (isPositive(compareLong(System.currentTimeMillis() - effectToggleTime, 7000L))) {
                    if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0) && isAtLeast(optionBonus, constants[44])) {
                        trailActive = constants[3] != 0;
                        EffectAnimation.spawnOnTarget(constants[33], this, constants[3]);
                    }
                    if (isNonZero(sparkActive ? 1 : 0) && isNonZero(canShowSparks() ? 1 : 0)) {
                        sparkActive = constants[0] != 0;
                        effectToggled = constants[3] != 0;
                    }
                }
            }
        }
        stateUpdate: {
            // While hurtTimer is positive, the hurt frame overrides every state handler and the
            // state switch is skipped.
            if (isPositive(hurtTimer)) {
                frame = constants[56];
                hurtTimer -= constants[3];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            } else {
                switch (state) {
                    case 1:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (compareValue(this.direction, constants[3])) {
                                    emitterX = posX + constants[56] + constants[1];
                                    emitterY = this.posY - constants[57];
                                    "".length();
                                    if (-" ".length() > -" ".length()) {
                                        return;
                                    }
                                } else {
                                    emitterX = posX - constants[6] - constants[1];
                                    emitterY = this.posY - constants[57];
                                }
                            }
                            Actor self = this;
                            int i = constants[0];
                            while (isLess(i, self.particles.size())) {
                                TrailParticle particle;
                                (particle = (TrailParticle) self.particles.elementAt(i)).update();
                                if (isAtLeast(particle.age, constants[18])) {
                                    self.particles.removeElementAt(i);
                                }
                                i++;
                                "".length();
                                if ("   ".length() > (" ".length() ^ (0x47 ^ 0x42))) {
                                    return;
                                }
                            }
                            self.velocityX = constants[0];
                            self.velocityY = constants[0];
                            self.frameCounter += constants[3];
                            self.lastX = self.posX;
                            self.lastY = self.posY;
                            if (isGreater(self.frameCounter, constants[40])) {
                                self.frameCounter = constants[0];
                            }
                            // While idle, the frame alternates between two poses on frameCounter %
                            // constants[57]; the counter wraps above constants[40].
                            if (isLess(self.frameCounter % constants[57], constants[7])) {
                                self.frame = constants[0];
                                "".length();
                                if (-" ".length() > (0x20 ^ 0x24)) {
                                    return;
                                }
                            } else {
                                self.frame = constants[3];
                            }
                            self.updateStepEffects();
                            if (isPositive(compareLong(System.currentTimeMillis() - self.effectToggleTime, 7000L))) {
                                if (isZero(self.trailActive ? 1 : 0) && isNonZero(self.canShowTrail() ? 1 : 0) && isAtLeast(self.optionBonus, constants[44])) {
                                    self.trailActive = constants[3] != 0;
                                    EffectAnimation.spawnOnTarget(constants[33], self, constants[3]);
                                }
                                if (isNonZero(self.sparkActive ? 1 : 0) && isNonZero(self.canShowSparks() ? 1 : 0)) {
                                    self.sparkActive = constants[0] != 0;
                                    self.effectToggled = constants[3] != 0;
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 2:
                        {
                            if (isNonZero(sparkActive ? 1 : 0)) {
                                sparkTicks += constants[3];
                                if (compareValue(equipItems[constants[1]].info.id, constants[58]) && isAtLeast(equipItems[constants[1]].upgrade, constants[1])) {
                                    sparkBurst = constants[3] != 0;
                                }
                                if (isGreater(sparkTicks, constants[36])) {
                                    sparkBurst = constants[0] != 0;
                                }
                            }
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (compareValue(this.direction, constants[3])) {
                                    if (compareValue(frameSequence[frameStep], constants[14])) {
                                        emitterX = posX + constants[56] + constants[1];
                                        emitterY = this.posY - constants[59];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        emitterX = posX + constants[56] + constants[1];
                                        emitterY = this.posY - constants[11];
                                        "".length();
                                        if (-"  ".length() > 0) {
                                            return;
                                        }
                                    }
                                } else if (compareValue(frameSequence[frameStep], constants[14])) {
                                    emitterX = posX - constants[6] - constants[1];
                                    emitterY = this.posY - constants[59];
                                    "".length();
                                    if ((0x11 ^ 0x14) <= 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = posX - constants[6] - constants[1];
                                    emitterY = this.posY - constants[11];
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }
                            } else if (isNonZero(sparkActive ? 1 : 0)) {
                                if (compareValue(this.direction, constants[3])) {
                                    emitterX = posX + constants[57];
                                    emitter2X = posX - constants[60];
                                    emitterY = this.posY;
                                    emitter2Y = this.posY;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    emitterX = posX - constants[49];
                                    emitter2X = posX + constants[60];
                                    emitterY = this.posY;
                                    emitter2Y = this.posY;
                                }
                            }
                            // Taken before posX changes in this case, so the overshoot test further
                            // down can compare the distance to the step before and after the move.
                            int stepDistance = constants[0];
                            if (isZero(isLocal ? 1 : 0) && isNotNull(currentStep)) {
                                stepDistance = absolute(posX - currentStep.x);
                            }
                            frameCounter += constants[3];
                            if (isAtLeast(frameCounter, constants[17])) {
                                frameCounter = constants[0];
                            }
                            frame = (frameCounter >> constants[3]) + constants[4];
                            // On tiles with flag bits constants[61], horizontal movement is
                            // reduced by shifting velocityX right by constants[3].
                            if (compareValue(TileMap.tileAt(posX, this.posY - constants[3]) & constants[61], constants[61])) {
                                posX += velocityX >> constants[3];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                posX += velocityX;
                            }
                            if (compareValue(this.direction, constants[3])) {
                                // Except when wallMode is constants[3], a local player hitting a
                                // wall stops and is aligned to the tile edge, while a remote
                                // player stops its step. When wallMode is constants[3], a local
                                // player switches to state constants[5] and gains upward speed.
                                if (differs(GameScreen.wallMode, constants[3])) {
                                    if (isNonZero(TileMap.hasTile(posX + collisionHalfWidth, this.posY - collisionHeight, constants[1]) ? 1 : 0)) {
                                        if (isNonZero(isLocal ? 1 : 0)) {
                                            velocityX = constants[0];
                                            posX = TileMap.snap(posX + collisionHalfWidth) - collisionHalfWidth;
                                            "".length();
                                            if ((0x90 ^ 0x86 ^ (0x58 ^ 0x4a)) != (0xe5 ^ 0xae ^ (0xe3 ^ 0xac))) {
                                                return;
                                            }
                                        } else {
                                            stopMoving();
                                            "".length();
                                            if ("  ".length() <= ((116 + 142 - 24 + 13 ^ 8 + 145 - 84 + 111)
                                                    & (0x6d ^ 6 ^ (0x9e ^ 0xb6) ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isNonZero(TileMap.hasTile(posX + collisionHalfWidth, this.posY - collisionHeight, constants[1]) ? 1 : 0)) {
                                    if (isNonZero(isLocal ? 1 : 0)) {
                                        state = constants[5];
                                        if (compareValue(state, constants[5])) {
                                            velocityY -= constants[17];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        stopMoving();
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                    }
                                }
                            } else if (differs(GameScreen.wallMode, constants[3])) {
                                if (isNonZero(TileMap.hasTile(posX - collisionHalfWidth - constants[3], this.posY - collisionHeight, constants[20]) ? 1 : 0)) {
                                    if (isNonZero(isLocal ? 1 : 0)) {
                                        velocityX = constants[0];
                                        // The left-side probe sits constants[3] pixels past the
                                        // body edge. Aligning to that tile and adding tileSize
                                        // puts the body's left edge on the tile's far side.
                                        posX = TileMap.snap(posX - collisionHalfWidth - constants[3]) + TileMap.tileSize + collisionHalfWidth;
                                        "".length();
                                        if (-" ".length() > " ".length()) {
                                            return;
                                        }
                                    } else {
                                        stopMoving();
                                        "".length();
                                        if (" ".length() == "  ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isNonZero(TileMap.hasTile(posX - collisionHalfWidth - constants[3], this.posY - collisionHeight, constants[20]) ? 1 : 0)) {
                                if (isNonZero(isLocal ? 1 : 0)) {
                                    state = constants[5];
                                    if (compareValue(state, constants[5])) {
                                        velocityY -= constants[17];
                                        "".length();
                                        if ("  ".length() <= ((78 + 114 - 111 + 47 ^ 117 + 74 - 118 + 76)
                                                & (107 + 88 - 134 + 71 ^ 21 + 85 - 26 + 65 ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            if (isZero(dustActive ? 1 : 0) && isNonZero(canShowDust() ? 1 : 0)) {
                                dustActive = constants[3] != 0;
                                effectToggled = constants[0] != 0;
                            }
                            if (isZero(sparkActive ? 1 : 0) && isNonZero(canShowSparks() ? 1 : 0)) {
                                sparkActive = constants[3] != 0;
                                effectToggled = constants[0] != 0;
                            }
                            // The distance moved is the larger of the two axis distances since
                            // lastX/lastY. movedX is reused as a scratch variable for it and is
                            // zeroed afterwards. Local and remote players need different
                            // distances, constants[62] and constants[63], to start the trail.
                            if (isZero(trailActive ? 1 : 0) && isNonZero(canShowTrail() ? 1 : 0) && isAtLeast(optionBonus, constants[44])) {
                                this.movedX = GameUtil.abs(posX - lastX);
                                movedY = GameUtil.abs(this.posY - lastY);
                                int moved;
                                if (isGreater(this.movedX, movedY)) {
                                    moved = this.movedX;
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    moved = movedY;
                                }
                                this.movedX = moved;
                                if (isNonZero(isLocal ? 1 : 0) && !lessOrEqual(this.movedX, constants[62]) || isZero(isLocal ? 1 : 0) && isGreater(this.movedX, constants[63])) {
                                    trailActive = constants[3] != 0;
                                    EffectAnimation.spawnOnTarget(constants[33], this, constants[3]);
                                }
                                this.movedX = movedY = constants[0];
                            }
                            // Local friction: speed moves toward zero by constants[3] per tick,
                            // and the player stands once it reaches zero.
                            if (isNonZero(isLocal ? 1 : 0)) {
                                if (isPositive(velocityX)) {
                                    velocityX -= constants[3];
                                    "".length();
                                    if ("   ".length() <= " ".length()) {
                                        return;
                                    }
                                } else if (isNegative(velocityX)) {
                                    velocityX += constants[3];
                                    "".length();
                                    if (((0x4c ^ 0x4b) & ~(0x9b ^ 0x9c)) == (0xc3 ^ 0xc7)) {
                                        return;
                                    }
                                } else {
                                    resetState();
                                }
                            }
                            // A local player leaves the ground only when its position differs from
                            // the last sent one. A remote player on such a tile just stops its
                            // step.
                            if (differs(TileMap.tileAt(posX, this.posY) & constants[4], constants[4])) {
                                if (isNonZero(isLocal ? 1 : 0)) {
                                    if ((!isZero(posX - sentX) || isNonZero(this.posY - sentY)) && isNonZero(isLocal ? 1 : 0)) {
                                        frame = constants[19];
                                        state = constants[1];
                                        velocityX = constants[5] * this.direction;
                                        climbRow = constants[0];
                                        "".length();
                                        if ((0 ^ 5) == 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    stopMoving();
                                }
                            }
                            // stepDistance was measured before this tick's movement. If a remote
                            // player ends the tick farther from its step than it started, it has
                            // overshot, so it stops instead of oscillating around the target.
                            if (isZero(isLocal ? 1 : 0) && isNotNull(currentStep) && isGreater(absolute(posX - currentStep.x), stepDistance)) {
                                stopMoving();
                            }
                            if (isZero(sparkActive ? 1 : 0) && isZero(dustActive ? 1 : 0)) {
                                GameScreen.getInstance().addEffect(this.direction, posX - (this.direction << constants[5]), this.posY);
                                "".length();
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return;
                                }
                            } else if (isZero(GameCanvas.gameTick % constants[7])) {
                                EffectAnimation.spawnWithDirection(constants[64], posX - (this.direction << constants[7]), this.posY, constants[0], (byte) this.direction);
                            }
                            updateStepEffects();
                            int offsetX = posX - (this.direction << constants[1]);
                            int effectY = this.posY;
                            int effectX = offsetX;
                            if (isNonZero(trailActive ? 1 : 0) && isAtLeast(equipItems[constants[1]].upgrade, constants[1]) && isPositive(getEffectTier()) && isZero(GameCanvas.gameTick % constants[20])) {
                                if (compareValue(getEffectTier(), constants[3])) {
                                    EffectAnimation.spawnAtPosition(constants[65], effectX, effectY, constants[4]);
                                    "".length();
                                    if (" ".length() == (0x42 ^ 0x46)) {
                                        return;
                                    }
                                } else if (compareValue(getEffectTier(), constants[4])) {
                                    EffectAnimation.spawnAtPosition(constants[66], effectX, effectY, constants[4]);
                                    "".length();
                                    if ((0x1e ^ 0x7f ^ (0xdb ^ 0xbe)) <= 0) {
                                        return;
                                    }
                                } else if (compareValue(getEffectTier(), constants[5])) {
                                    EffectAnimation.spawnAtPosition(constants[67], effectX, effectY, constants[4]);
                                    "".length();
                                    if ("   ".length() < ((0x8f ^ 0x82 ^ (0xb ^ 0x33))
                                            & (0x9e ^ 0xc0 ^ (0x4e ^ 0x25) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                            }
                            break stateUpdate;
                        }
                    case 3:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (compareValue(this.direction, constants[3])) {
                                    emitterX = posX + constants[56] + constants[1];
                                    emitterY = this.posY - constants[40];
                                    "".length();
                                    if ("   ".length() < 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = posX - constants[68] - constants[1];
                                    emitterY = this.posY - constants[40];
                                }
                            }
                            updateJump();
                            "".length();
                            if ("   ".length() < "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 4:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            if (isNonZero(trailActive ? 1 : 0)) {
                                if (compareValue(this.direction, constants[3])) {
                                    emitterX = posX + constants[56] + constants[1];
                                    emitterY = this.posY - constants[59];
                                    "".length();
                                    if (-"   ".length() >= 0) {
                                        return;
                                    }
                                } else {
                                    emitterX = posX - constants[6];
                                    emitterY = this.posY - constants[36];
                                }
                            }
                            fall();
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 5:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            checkStuck();
                            "".length();
                            if (-(0x9f ^ 0x90 ^ (0xb8 ^ 0xb3)) > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 6:
                        sparkBurst = constants[0] != 0;
                        sparkTicks = constants[0];
                        // The hurt frame is cleared only after hurtTimer has run out. A frame
                        // other than the hurt frame is left alone.
                        if (compareValue(frame, constants[56]) && isNonPositive(hurtTimer)) {
                            frame = constants[0];
                        }
                        break;
                    case 9:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateSkillUse();
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 10:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updatePosition();
                            "".length();
                            if (-(171 + 12 - 92 + 100 ^ 51 + 151 - 110 + 94) >= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 11:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateRise();
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 12:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            updateMotion();
                            "".length();
                            if (-" ".length() >= (96 + 15 - -54 + 34 ^ 98 + 37 - -42 + 18)) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 13:
                        {
                            sparkBurst = constants[0] != 0;
                            sparkTicks = constants[0];
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                            break stateUpdate;
                        }
                    case 14:
                        sparkBurst = constants[0] != 0;
                        sparkTicks = constants[0];
                        break stateUpdate;
                    default:
                        break;
                }
                "".length();
                if ((0x9e ^ 0x9a) != (0xae ^ 0xaa)) {
                    return;
                }
            }
        }
        // A pending change is applied once and then cleared. It is applied when either field is
        // non-zero.
        if (!isZero(pendingChangeType) || isNonZero(pendingChangeValue)) {
            applyChange(pendingChangeType, pendingChangeValue);
            pendingChangeType = (short) constants[0];
            pendingChangeValue = (short) constants[0];
        }
        // Teleport: wait a few frames, then jump to the stored position.
        if (isNotNull(teleport)) {
            // teleport[0] is a frame counter and teleport[1], teleport[2] hold the destination.
            // The first tick attaches the effect, the player waits until the counter reaches
            // constants[17], and then moves and the array is dropped.
            if (isZero(teleport[constants[0]])) {
                teleport[constants[0]] += constants[3];
                EffectAnimation.spawnOnTarget(constants[33], this, constants[3]);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isLess(teleport[constants[0]], constants[17])) {
                teleport[constants[0]] += constants[3];
                "".length();
                if (((0 ^ 0x2f) & ~(0xd ^ 0x22)) != 0) {
                    return;
                }
            } else {
                posX = teleport[constants[3]];
                this.posY = teleport[constants[4]];
                teleport = null;
                EffectAnimation.spawnOnTarget(constants[33], this, constants[3]);
                if (isNonZero(isLocal ? 1 : 0)) {
                    // After arriving, a local player not on a tile with flag bit constants[4]
                    // starts in state constants[1]. The preset is then applied with flag
                    // constants[3] instead of constants[0].
                    if (differs(TileMap.tileAt(posX, this.posY) & constants[4], constants[4])) {
                        state = constants[1];
                        getInstance().startSkillPaint(GameScreen.skillPaints[constants[69]], constants[3]);
                        "".length();
                        if (((0x48 ^ 0x5f ^ (0x8e ^ 0x90)) & (0x2a ^ 0xc ^ (0x6e ^ 0x41) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        getInstance().startSkillPaint(GameScreen.skillPaints[constants[69]], constants[0]);
                    }
                }
            }
        }
        // Remote players with no queued or current step snap to the last server position. A zero
        // serverX or serverY counts as unset, so a position with either coordinate at 0 is never
        // applied here. The state only changes while hp is positive.
        if (isZero(isLocal ? 1 : 0) && isZero(moveQueue.size()) && isNonZero(serverX) && isNonZero(serverY) && isNull(currentStep)) {
            if (differs(serverX, posX)) {
                posX = serverX;
            }
            if (differs(serverY, this.posY)) {
                this.posY = serverY;
            }
            if (isPositive(hp)) {
                state = constants[18];
            }
        }
        tickCounter += constants[3];
        // tickCounter cycles through 0..constants[7] when constants[0] is zero.
        if (isGreater(tickCounter, constants[7])) {
            tickCounter = constants[0];
        }
        updateTimers();
        updateAnimation((byte) constants[0], state);
        // The state switch above can switch dust, sparks or trail on. Clearing them here, after
        // the switch, keeps them all off while mounted. Moving this block above the switch would
        // let them turn on again.
        if (isPositive(mountId)) {
            dustActive = constants[0] != 0;
            sparkActive = constants[0] != 0;
            trailActive = constants[0] != 0;
        }
        triggerFeetTiles();
        updateFollowers();
    }

    private void updateRise() {
        int wallProbeX;
        if (compareValue(GameCanvas.heldKey, constants[3])) {
            if (compareValue(direction, constants[3])) {
                speedX = constants[7];
            } else {
                speedX = constants[74];
            }
        }
        if (isNonZero(takesDuckPose() ? 1 : 0)) {
            duck = constants[3] != 0;
            active = constants[0] != 0;
        }
        if (isNonZero(takesAirbornePose() ? 1 : 0)) {
            airborne2 = constants[3] != 0;
            active = constants[0] != 0;
        }
        // Position moves by the current velocities before gravity is added. So this tick's move
        // uses the previous tick's deltaY.
        posX += speedX;
        posY += deltaY;
        // Clamps at the top bound and overrides vertical velocity. The gravity step below still
        // applies afterwards.
        if (isNegative(posY)) {
            posY = constants[0];
            deltaY = constants[2];
        }
        deltaY += constants[3];
        // Step horizontally toward the tracked position without passing it
        if (isZero(isPlayer ? 1 : 0) && isNotNull(trackedPosition)) {
            wallProbeX = trackedPosition.x - posX;
            if (isPositive(wallProbeX)) {
                if (isGreater(speedX, wallProbeX)) {
                    speedX = wallProbeX;
                }
                if (!isNonNegative(speedX)) {
                    speedX = wallProbeX;
                }
            } else if (isNegative(wallProbeX)) {
                if (isLess(speedX, wallProbeX)) {
                    speedX = wallProbeX;
                }
                if (isPositive(speedX)) {
                    speedX = wallProbeX;
                }
            } else {
                speedX = wallProbeX;
            }
        }
        // The animTick-based mode is a fallback. When visible, specific deltaY values override it,
        // and any other deltaY keeps it.
        if (isZero(animTick)) {
            mode = constants[19];
        } else {
            mode = constants[68];
        }
        if (isNonZero(visible ? 1 : 0)) {
            if (compareValue(deltaY, constants[72])) {
                mode = constants[20];
            } else if (compareValue(deltaY, constants[73])) {
                mode = constants[21];
            } else if (compareValue(deltaY, constants[2])) {
                mode = constants[17];
            } else if (isZero(deltaY)) {
                mode = constants[10];
            }
        }
        // Push back out of a wall tile on the side the player is facing
        if (compareValue(direction, constants[3])) {
            wallProbeX = posX + halfWidth;
            int feetY = posY - constants[3];
            // The right side tests flag bits constants[1], while the left side tests
            // constants[20]. Zeroing speedX keeps the next tick from moving back into the
            // tile.
            if (compareValue(TileMap.tileAt(wallProbeX, feetY) & constants[1], constants[1])
                    && lessOrEqual(posX, TileMap.snap(wallProbeX) + constants[52])) {
                posX = TileMap.snap(wallProbeX) - halfWidth;
                speedX = constants[0];
            }
        } else {
            wallProbeX = posX - halfWidth;
            int feetY = posY - constants[3];
            if (compareValue(TileMap.tileAt(wallProbeX, feetY) & constants[20], constants[20])
                    && isAtLeast(posX, TileMap.snap(wallProbeX) + constants[52])) {
                posX = TileMap.snap(posX + constants[6] - halfWidth) + halfWidth;
                speedX = constants[0];
            }
        }
        // deltaY has already had gravity added, so this tests the post-gravity velocity. When
        // isPlayer is set, posY is recorded in peakY before the state reset.
        if (isZero(deltaY)) {
            if (isNonZero(isPlayer ? 1 : 0)) {
                peakY = posY;
                state = constants[1];
                animTick = constants[0];
                if (isNonZero(visible ? 1 : 0)) {
                    dashCount = constants[3];
                } else {
                    dashCount = constants[0];
                }
                deltaY = constants[3];
            } else {
                resetState();
            }
        }
        // exitRequested makes this block run once. The early return skips the landing and reset
        // checks below after the level is finished.
        if (isNonZero(isPlayer ? 1 : 0) && isZero(exitRequested ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
            exitRequested = constants[3] != 0;
            levelCleared = constants[3] != 0;
            GameScreen.getInstance().finishLevel();
            debugDraw = constants[3] != 0;
            Progress.save();
            Progress.advance();
            return;
        }
        // A negative idleTicks2 counts up by constants[3] each tick.
        if (isNegative(idleTicks2)) {
            idleTicks2 += constants[3];
        }
        // The tile flag is probed at posY - baseY, and only once posY exceeds baseY.
        if (isGreater(posY, baseY) && isNonZero(TileMap.hasTile(posX, posY - baseY, constants[70]) ? 1 : 0)) {
            if (isNonZero(isPlayer ? 1 : 0)) {
                state = constants[1];
                animTick = constants[0];
                dashCount = constants[0];
                deltaY = constants[3];
            } else {
                resetState();
            }
        }
        // Outside isPlayer, dropping below the tracked y resets the player.
        if (isZero(isPlayer ? 1 : 0) && isNotNull(trackedPosition) && isLess(posY, trackedPosition.y)) {
            resetState();
        }
    }

    /**
     * Returns null unless airborne2, so callers must handle null. Indices not assigned below stay
     * 0.
     */
    private int[] createTurnTable() {
        if (isNonZero(airborne2 ? 1 : 0)) {
            int[] turnTable = new int[constants[52]];
            turnTable[constants[0]] = constants[92];
            turnTable[constants[3]] = constants[92];
            turnTable[constants[4]] = constants[93];
            turnTable[constants[5]] = constants[93];
            turnTable[constants[1]] = constants[94];
            turnTable[constants[7]] = constants[94];
            turnTable[constants[18]] = constants[95];
            turnTable[constants[19]] = constants[95];
            turnTable[constants[20]] = constants[92];
            turnTable[constants[21]] = constants[92];
            turnTable[constants[17]] = constants[93];
            turnTable[constants[10]] = constants[93];
            return turnTable;
        }
        return null;
    }

    /**
     * An animated gear for actionId picks its frame through readFrameByte(). Otherwise the result
     * is one of two fixed frames, depending on climbing, airborne2 and duck.
     */
    private int liftY() {
        EffectSprite gear;
        if (isNonNegative(actionId) && isNotNull(gear = lookupSprite(actionId, constants[3] != 0)) && isNonZero(gear.animated ? 1 : 0)) {
            return gear.baseFrame + gear.frameOffsets[readFrameByte()];
        }
        if (isZero(climbing ? 1 : 0) && isZero(airborne2 ? 1 : 0) && isZero(duck ? 1 : 0)) {
            return constants[0];
        } else {
            return constants[52];
        }
    }

    /**
     * A non-negative actionId always gives false. Otherwise the result is true only when worn
     * item slot constants[1] has info whose category is none of the four excluded values. A null at any
     * level gives false.
     */
    public final boolean takesDuckPose() {
        if (isNonNegative(actionId)) {
            return constants[0] != 0;
        }
        return isNotNull(wornItems) && isNotNull(wornItems[constants[1]])
                && isNotNull(wornItems[constants[1]].info)
                && differs(wornItems[constants[1]].info.id, constants[45])
                && differs(wornItems[constants[1]].info.id, constants[77])
                && differs(wornItems[constants[1]].info.id, constants[58])
                && differs(wornItems[constants[1]].info.id, constants[46])
                ? (constants[3] != 0) : (constants[0] != 0);
    }

    /**
     * Removes bag items whose status equals one of three values. GameScreen.getPanel().refresh() runs last so
     * it sees the nulled slots.
     */
    public static void clearStaleEntries() {
        Actor.getInstance().setAnimation(constants[56]);
        Actor.getInstance().quest = null;
        int i = constants[0];
        while (isLess(i, Actor.getInstance().bagSlots.length)) {
            if (isNotNull(Actor.getInstance().bagSlots[i])) {
                if (!differs(Actor.getInstance().bagSlots[i].info.type, constants[60])
                        || !differs(Actor.getInstance().bagSlots[i].info.type, constants[68])
                        || compareValue(Actor.getInstance().bagSlots[i].info.type, constants[6])) {
                    Actor.getInstance().bagSlots[i] = null;
                }
            }
            i++;
        }
        GameScreen.getPanel().refresh();
    }

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	/**
	 * Either coordinate equal to the sentinel constants[2] falls back to the player's own
	 * position, so callers can pass it to mean "here".
	 */
	public static boolean isReachable(int startX, int startY) {
		// Fall back to the player's own position
		if (compareValue(startX, constants[2])) {
			startX = getInstance().posX;
		}
		if (compareValue(startY, constants[2])) {
			startY = getInstance().posY;
		}
		int[] array = new int[constants[4]];
		// The array is filled by GameScreen.locate; when that fails its contents are not read and the
		// constants[0] result is returned.
		if (isZero(TileMap.locate(startX, startY, array) ? 1 : 0)) {
			return constants[0] != 0;
		}
		return scrollTo(array[constants[0]], array[constants[3]]);
	}

	public final void setCoordinates(final short index, final short n) {
		this.animFrame = index;
		this.agility = n;
	}

	public static int countMatching(final int itemId) {
		final Item[] bagSlots = getInstance().bagSlots;
		int total = constants[0];
		// Null slots are skipped, so an empty bag returns the initial constants[0] count.
		for (int i = constants[0]; isLess(i, bagSlots.length); ++i) {
			if (isNotNull(bagSlots[i]) && compareValue(bagSlots[i].info.id, itemId)) {
				// Stackable entries count with their full amount
				if (isNonZero(bagSlots[i].info.stackable ? 1 : 0)) {
					total += bagSlots[i].quantity;
				} else {
					++total;
				}
			}
		}
		
		return total;
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	public final void loadTable() {
		this.frameTable = (int[][])Resources.frameTables
				.get(String.valueOf(this.wornItems[constants[1]].info.id));
	}

	public final void drawCooldown(final ScaledGraphics surface, final int x, final int y, final int frame) {
		final EffectSprite spriteSet;
		if (isNotNull(spriteSet = this.lookupSprite(this.attackCooldown, constants[0] != 0))) {
			// Advance the animation cycle every few ticks
			if (isZero(GameCanvas.gameTick % constants[18])) {
				int cycleLength;
				if (isZero(cycleLength = spriteSet.frames.size() / constants[40])) {
					cycleLength = constants[3];
				}
				// cooldownCycle is a byte, so the wrapped value must stay within byte range.
				this.cooldownCycle = (byte) ((this.cooldownCycle + constants[3]) % cycleLength);
			}
			// The front is drawn after the back at the same position.
			spriteSet.drawBack(surface, x, y, this.withCooldownCycle(frame), constants[0]);
			spriteSet.drawFront(surface, x, y, this.withCooldownCycle(frame), constants[0]);
		}
	}

	private static boolean checkRequirements() {
		// Returns the constants[3] result when the stage matches any listed value, otherwise the
		// constants[0] result.
		if (differs(TileMap.mapId, constants[3]) && differs(TileMap.mapId, constants[75]) && differs(TileMap.mapId, constants[51]) && differs(TileMap.mapId, constants[17])
				&& differs(TileMap.mapId, constants[48]) && differs(TileMap.mapId, constants[8]) && differs(TileMap.mapId, constants[9]) && differs(TileMap.mapId, constants[69])
				&& differs(TileMap.mapId, constants[327]) && !compareValue(TileMap.mapId, constants[147])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}

	/**
	 * Each mode clears three of the four references and keeps the one it names. Any other keptTarget
	 * changes nothing.
	 */
	private void clearOtherTargets(final int keptTarget) {
		if (isZero(keptTarget)) {
			this.targetNpc = null;
			this.targetChar = null;
			this.targetItem = null;
			return;
		}
		if (compareValue(keptTarget, constants[3])) {
			this.targetMob = null;
			this.targetChar = null;
			this.targetItem = null;
			return;
		}
		if (compareValue(keptTarget, constants[4])) {
			this.targetMob = null;
			this.targetNpc = null;
			this.targetItem = null;
			return;
		}
		if (compareValue(keptTarget, constants[5])) {
			this.targetMob = null;
			this.targetNpc = null;
			this.targetChar = null;
			return;
		}
	}

	public final boolean isTargetValid() {
		// A non-negative actionId returns early without inspecting wornItems.
		if (isNonNegative(this.actionId)) {
			return constants[0] != 0;
		}
		// The null checks run in order, so each later dereference is reached only when the earlier
		// parts are non-null. && binds tighter than ||, so both id comparisons form one group.
		if (!isNotNull(this.wornItems) || !isNotNull(this.wornItems[constants[1]])
				|| !isNotNull(this.wornItems[constants[1]].info)
				|| differs(this.wornItems[constants[1]].info.id, constants[45])
						&& !compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Returns null unless state is one of the listed values. It also returns null when the slot is
	 * empty or no id matches. Each call builds a new array.
	 */
	private int[] buildLookup() {
		if (differs(this.state, constants[18]) && differs(this.state, constants[3])
				&& differs(this.state, constants[4]) && differs(this.state, constants[17])
				&& differs(this.state, constants[10])) {
			return null;
		}
		
		// isPlayer selects where the id comes from: the boxSlots entry or the defense field. Both
		// sources map the same ids to the same five values.
		if (isNonZero(this.isPlayer ? 1 : 0)) {
			if (isNotNull(this.boxSlots[constants[53]])) {
				if (compareValue(this.boxSlots[constants[53]].info.id, constants[291])) {
					final int[] array = new int[constants[7]];
					array[constants[0]] = constants[292];
					array[constants[3]] = constants[293];
					array[constants[4]] = constants[294];
					array[constants[5]] = constants[295];
					array[constants[1]] = constants[296];
					return array;
				}
				if (compareValue(this.boxSlots[constants[53]].info.id, constants[297])) {
					final int[] array = new int[constants[7]];
					array[constants[0]] = constants[298];
					array[constants[3]] = constants[299];
					array[constants[4]] = constants[300];
					array[constants[5]] = constants[301];
					array[constants[1]] = constants[302];
					return array;
				}
				if (compareValue(this.boxSlots[constants[53]].info.id, constants[252])) {
					final int[] array = new int[constants[7]];
					array[constants[0]] = constants[303];
					array[constants[3]] = constants[304];
					array[constants[4]] = constants[305];
					array[constants[5]] = constants[306];
					array[constants[1]] = constants[307];
					return array;
				}
			}
		} else {
			if (compareValue(this.defense, constants[2])) {
				return null;
			}
			if (compareValue(this.defense, constants[291])) {
				final int[] array = new int[constants[7]];
				array[constants[0]] = constants[292];
				array[constants[3]] = constants[293];
				array[constants[4]] = constants[294];
				array[constants[5]] = constants[295];
				array[constants[1]] = constants[296];
				return array;
			}
			if (compareValue(this.defense, constants[297])) {
				final int[] array = new int[constants[7]];
				array[constants[0]] = constants[298];
				array[constants[3]] = constants[299];
				array[constants[4]] = constants[300];
				array[constants[5]] = constants[301];
				array[constants[1]] = constants[302];
				return array;
			}
			if (compareValue(this.defense, constants[252])) {
				final int[] array = new int[constants[7]];
				array[constants[0]] = constants[303];
				array[constants[3]] = constants[304];
				array[constants[4]] = constants[305];
				array[constants[5]] = constants[306];
				array[constants[1]] = constants[307];
				return array;
			}
		}
		return null;
	}

	private int bombFrame() {
		if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
			return this.baseOffset + this.bombStep * constants[40];
		}
		// offsetIndex must be a valid index into offsets whenever this branch is taken.
		if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
			return this.offsets[this.offsetIndex] + this.bombStep * constants[40];
		}
		return this.baseOffset + this.bombStep * constants[40];
	}

	/**
	 * Later checks override earlier ones, so duck takes precedence over airborne2, and airborne2
	 * over climbing.
	 */
	private int poseOffsetX() {
		int offsetX = constants[0];
		if (isNonZero(this.climbing ? 1 : 0)) {
			offsetX = constants[5];
			if (compareValue(this.direction, constants[3])) {
				offsetX = constants[72];
			}
		}
		if (isNonZero(this.airborne2 ? 1 : 0)) {
			if (compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
				offsetX = constants[1];
				if (compareValue(this.direction, constants[3])) {
					offsetX = constants[140];
				}
			} else {
				offsetX = constants[19];
				if (compareValue(this.direction, constants[3])) {
					offsetX = constants[141];
				}
			}
		}
		if (isNonZero(this.duck ? 1 : 0)) {
			offsetX = constants[3];
			if (compareValue(this.direction, constants[3])) {
				offsetX = constants[2];
			}
		}
		
		return offsetX;
	}

    /**
     * Checks itemCount against pairs of constants in order. The first pair it matches decides the
     * result, and no match gives constants[0].
     */
    public final int resolveMode() {
        if (differs(this.frameContext.kind, constants[3]) && differs(this.frameContext.kind, constants[4])) {
            if (differs(this.frameContext.kind, constants[5]) && differs(this.frameContext.kind, constants[1])) {
                if (differs(this.frameContext.kind, constants[7]) && differs(this.frameContext.kind, constants[18])) {
                    return constants[0];
                }
                return constants[5];
            }
            return constants[4];
        }
        return constants[3];
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Reads the base state, then two shorts, a worn slot byte and a bag phase byte, and moves
     * that worn item into the bag. Any failure is printed, not rethrown.
     */
    public final void readWornItemToBag(final Message reader) {
        try {
            this.readParam(reader);
            getInstance().bonusScore = reader.reader().readShort();
            getInstance().delValues = reader.reader().readShort();
            final int slot = reader.reader().readUnsignedByte();
            final int phase = reader.reader().readUnsignedByte();
            // Both bytes are unsigned, so only the upper bounds need checking, and an empty worn
            // item slot is rejected too. The throw lands in the catch below, so readParam and the two
            // shorts stay applied while the item move and resume are skipped.
            if (slot >= this.wornItems.length || phase >= this.bagSlots.length || this.wornItems[slot] == null) {
                throw new IllegalStateException("invalid item slot " + slot + " or phase " + phase);
            }
            final Item item = this.wornItems[slot];
            item.flags = constants[5];
            // The item leaves its worn slot so it is held in only one array; whatever bagSlots
            // already held at that phase is replaced.
            this.wornItems[slot] = null;
            // phase is stored on the item first so bagSlots is indexed by the item's own slotIndex and
            // the two always agree.
            item.slotIndex = phase;
            this.bagSlots[item.slotIndex] = item;
            // Taking from worn slot constants[1] sets all four pose flags to the same value.
            if (compareValue(slot, constants[1])) {
                final int cleared = constants[0];
                this.active = (cleared != 0);
                this.airborne2 = (cleared != 0);
                this.climbing = (cleared != 0);
                this.duck = (cleared != 0);
            }
            // Reached only when the whole read succeeded.
            GameCanvas.busy = (constants[0] != 0);
            GameScreen.getInstance().resume();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean compareValue(final int n, final int n2) {
        return n == n2;
    }

    // Draws the given frame at the player's position, shifted for the current pose.
    private void drawPart(final ScaledGraphics renderer, final int x, final int y, final EffectSprite drawable) {
        int stateShiftY = constants[0];
        // Only in the two states matched here, with baseOffset at most constants[3], is the
        // drawing shifted: baseOffset is shifted left by constants[3] here, while the duck pose
        // below uses it unshifted.
        if ((!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) && lessOrEqual(this.baseOffset, constants[3])) {
            stateShiftY = this.baseOffset << constants[3];
        }
        // Poses are tried in a fixed priority: duck, climbing, airborne2, a non-negative actionId,
        // then the default stance. Only the first match draws, and it draws once.
        if (this.isDrawable(drawable)) {
            if (isNonZero(this.duck ? 1 : 0)) {
                // The duck pose nudges x by an amount that depends on direction and adds baseline
                // to y.
                int duckShiftX = constants[73];
                if (compareValue(this.direction, constants[3])) {
                    duckShiftX = constants[4];
                }
                if ((!differs(this.state, constants[3]) || compareValue(this.state, constants[18])) && lessOrEqual(this.baseOffset, constants[3])) {
                    stateShiftY = this.baseOffset;
                }
                final int drawX = x + this.poseOffsetX() + duckShiftX;
                final int drawY = y + stateShiftY - this.liftY() + this.baseline - this.poseOffsetY();
                int frame;
                // Outside the two matched states the frame steps by constants[40] per damageStep,
                // starting from constants[7]; inside them damageFrame picks it.
                if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
                    frame = constants[7] + this.damageStep * constants[40];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
                else {
                    frame = this.damageFrame();
                }
                int flip;
                // Facing direction constants[3] passes flip constants[0]; any other direction
                // passes constants[4].
                if (compareValue(this.direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                else {
                    flip = constants[4];
                }
                drawable.drawFront(renderer, drawX, drawY, frame, flip);
                return;
            }
            if (isNonZero(this.climbing ? 1 : 0)) {
                final int drawX = x + this.poseOffsetX();
                final int drawY = y + stateShiftY - this.liftY() - this.poseOffsetY();
                int frame;
                if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
                    frame = constants[7] + this.damageStep * constants[40];
                    "".length();
                    if (((0xd ^ 0x30) & ~(0xa7 ^ 0x9a)) != 0) {
                        return;
                    }
                }
                else {
                    frame = this.damageFrame();
                }
                int flip;
                if (compareValue(this.direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    flip = constants[4];
                }
                drawable.drawFront(renderer, drawX, drawY, frame, flip);
                return;
            }
            if (isNonZero(this.airborne2 ? 1 : 0)) {
                final int drawX = x + this.poseOffsetX();
                final int drawY = y + stateShiftY - this.liftY() - this.poseOffsetY();
                int frame;
                if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
                    frame = constants[7] + this.damageStep * constants[40];
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                else {
                    frame = this.damageFrame();
                }
                int flip;
                if (compareValue(this.direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ((25 + 147 - 149 + 172 ^ 128 + 1 - 62 + 132) == -" ".length()) {
                        return;
                    }
                }
                else {
                    flip = constants[4];
                }
                drawable.drawFront(renderer, drawX, drawY, frame, flip);
                return;
            }
            // The action pose adds attackOffsetX and ignores stateShiftY.
            if (isNonNegative(this.actionId)) {
                final int drawX = x + this.poseOffsetX() + this.attackOffsetX;
                final int drawY = y - this.poseOffsetY() - this.liftY();
                final int frame = this.damageFrame();
                int flip;
                if (compareValue(this.direction, constants[3])) {
                    flip = constants[0];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                else {
                    flip = constants[4];
                }
                drawable.drawFront(renderer, drawX, drawY, frame, flip);
                return;
            }
            // The default stance applies neither stateShiftY nor liftY to y.
            final int drawX = x + this.poseOffsetX();
            final int drawY = y - this.poseOffsetY();
            final int frame = this.damageFrame();
            int flip;
            if (compareValue(this.direction, constants[3])) {
                flip = constants[0];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                flip = constants[4];
            }
            drawable.drawFront(renderer, drawX, drawY, frame, flip);
        }
    }

    /**
     * Returns the absolute difference of two integers.
     * 
     * @param first  the first integer value.
     * @param second the second integer value to subtract from the first.
     * @return the absolute difference.
     */
    private static int computeDistance(final int first, final int second) {
        // The subtraction happens in int before the absolute value, so far-apart inputs wrap:
        // Integer.MAX_VALUE and -1 give Integer.MIN_VALUE as the difference.
        return GameUtil.abs(first - second);
    }

    /**
     * Restores the saved position and life timer, clears the timers and counters,
     * plays an effect on this character and clears the screen's focus.
     */
    public final void reset() {
        // Position and life timer come back from their initial copies before resetTimers runs;
        // cursor, dashCount and animTick are then all set from the same constants[0] entry.
        resetX = initialX;
        lifeTimer = initialLifeTimer;
        startStateTimer();
        int zero = constants[0];
        cursor = zero;
        dashCount = zero;
        animTick = zero;
        EffectAnimation.spawnOnTarget(constants[36], this, constants[4]);
        // Screen focus is cleared on every reset, whatever it pointed at.
        GameScreen.getInstance().focus = null;
    }

    /**
     * Finds a bag item of the given level. When the bag is not loaded yet, it is
     * requested first.
     * 
     * @param level The level of the item to search for.
     * @return The item with the matching level, or {@code null} if no match is
     *         found.
     */
    public static Item findBox(final int level) {
        // Only a null bag triggers the request; an empty array is searched as is and gives null.
        if (isNull(getInstance().boxItems)) {
            Service.getInstance().requestItems(constants[1]);
            GameCanvas.showWait();
            System.out.println("Get box " + getInstance().boxItems);
        }
        // The field is read again after the request and wait screen, so a non-null array must be
        // stored by this point or items.length throws.
        final Item[] items = getInstance().boxItems;
        for (int i = constants[0]; i < items.length; ++i) {
            final Item item = items[i];
            // Null slots are skipped, and the first item whose level matches wins even if later
            // slots match too.
            if (isNotNull(item) && compareValue(item.info.level, level)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Finds the entry of skillEntries whose template equals the given one.
     * 
     * @param template The template to search for.
     * @return The matching entry, or {@code null} if no match is found.
     */
    public final Skill findSkill(final SkillTemplate template) {
        // Elements are cast to Skill, so any other element type throws ClassCastException. Each
        // entry's template must be non-null for equals, and the first match is returned.
        for (int i = constants[0]; i < this.skillEntries.size(); ++i) {
            final Skill entry = (Skill) this.skillEntries.elementAt(i);
            if (entry.template.equals(template)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Checks the current action id and the id of the second worn item.
     * 
     * @return {@code true} if no action is set and the item is one of two ids,
     *         {@code false} otherwise.
     */
    public final boolean takesAirbornePose() {
        // A non-negative actionId decides the result at once; the worn item check is not reached.
        if (isNonNegative(this.actionId)) {
            return constants[0] != 0;
        }
        // Only the worn item at index constants[1] is checked, and its id must equal constants[58] or constants[46].
        // A null wornItems array, slot or info falls through to the constants[0] result.
        if (isNotNull(this.wornItems) && isNotNull(this.wornItems[constants[1]])
                && isNotNull(this.wornItems[constants[1]].info)
                && (!differs(this.wornItems[constants[1]].info.id, constants[58])
                        || compareValue(this.wornItems[constants[1]].info.id, constants[46]))) {
            return constants[3] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Returns the single instance of the character, creating it on first use.
     * 
     * @return the single instance of {@code Actor}
     */
    public static Actor getInstance() {
        // Only the instance created here is local and gets isPlayer and hasExtraCollision set from constants[3] and
        // lastAttack stamped with the current time; objects built with new elsewhere keep the
        // field defaults.
        if (isNull(Actor.instance)) {
            (Actor.instance = new Actor()).isPlayer = (constants[3] != 0);
            Actor.instance.hasExtraCollision = (constants[3] != 0);
            Actor.instance.lastAttack = System.currentTimeMillis();
            Actor.instance.isLocal = true;
        }
        return Actor.instance;
    }

    /**
     * Draws one of four sprite frames at the given coordinates, picked by the
     * global tick.
     * 
     * @param g The graphics context used for rendering the sprite.
     * @param x The x-coordinate where the sprite should be drawn.
     * @param y The y-coordinate where the sprite should be drawn.
     */
    private void paintSprite(final ScaledGraphics g, final int x, final int y) {
        // The lookup must hold entries at constants[0], constants[3], constants[4] and constants[5]; a null result draws
        // nothing.
        final int[] lookup = this.buildLookup();
        if (isNotNull(lookup)) {
            // Both draw arguments depend only on direction; any direction other than constants[3] or
            // constants[2] takes the second value of each.
            final int transform = (this.direction == constants[3]) ? constants[18] : constants[7];
            final int anchor = (this.direction == constants[2]) ? constants[63] : constants[308];
            // Java's % keeps the dividend's sign, so a negative tick gives a negative tickPhase and
            // falls through to the last branch. Thresholds are tested from constants[21] downward, so
            // the order of the checks matters.
            final int tickPhase = GameCanvas.gameTick % constants[53];
            if (isGreater(tickPhase, constants[21])) {
                SmallImage.drawImage(g, lookup[constants[0]], x, y, transform, anchor);
            } else if (isGreater(tickPhase, constants[18])) {
                SmallImage.drawImage(g, lookup[constants[3]], x, y, transform, anchor);
            } else if (isGreater(tickPhase, constants[5])) {
                SmallImage.drawImage(g, lookup[constants[4]], x, y, transform, anchor);
            } else {
                SmallImage.drawImage(g, lookup[constants[5]], x, y, transform, anchor);
            }
        }
    }

    /**
     * Adds the bomb sprite's frame step to the given frame.
     * 
     * @param frame the frame to shift.
     * @return the shifted frame.
     */
    private int withBombCycle(int frame) {
        // bombCycle is a byte, so the step count is limited to -128..127 before scaling by
        // constants[40].
        return frame + bombCycle * constants[40];
    }

    /**
     * Adds the ammo sprite's frame step to the given frame.
     * 
     * @param frame the frame to shift.
     * @return the shifted frame.
     */
    private int withAmmoCycle(int frame) {
        // ammoCycle is the frame step that drawAnimated and drawAmmoFrame advance, a byte as in
        // withBombCycle.
        return frame + ammoCycle * constants[40];
    }

    /**
     * Returns four sprite ids chosen by the level of the equipped item (or by the
     * mode), with another set while ducking, airborne or climbing.
     * 
     * @return An array of four ids, or {@code null} if none applies.
     */
    public final int[] getPalette() {
        int[] array = null;
        int paletteLevel = constants[2];
        // With isPlayer the level comes from boxSlots slot constants[52], so boxSlots must be non-null
        // then; otherwise mode is used directly. An empty slot leaves paletteLevel at constants[2], which returns
        // null.
        if (isNonZero(this.isPlayer ? 1 : 0)) {
            if (isNotNull(this.boxSlots[constants[52]])) {
                paletteLevel = this.boxSlots[constants[52]].info.level;
            }
        } else {
            paletteLevel = this.mode;
        }
        // Values other than the three listed levels also end with null, since array stays unset.
        if (compareValue(paletteLevel, constants[2])) {
            return null;
        }
        if (compareValue(paletteLevel, constants[100])) {
            // Ducking, airborne or climbing each switch to the second set. The second and fourth
            // ids are always equal, so a four-step cycle returns through the middle frame.
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[constants[1]];
                array[constants[0]] = constants[101];
                array[constants[3]] = constants[102];
                array[constants[4]] = constants[103];
                array[constants[5]] = constants[102];
            } else {
                array = new int[constants[1]];
                array[constants[0]] = constants[104];
                array[constants[3]] = constants[105];
                array[constants[4]] = constants[106];
                array[constants[5]] = constants[105];
            }
        } else if (compareValue(paletteLevel, constants[107])) {
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[constants[1]];
                array[constants[0]] = constants[108];
                array[constants[3]] = constants[109];
                array[constants[4]] = constants[110];
                array[constants[5]] = constants[109];
            } else {
                array = new int[constants[1]];
                array[constants[0]] = constants[111];
                array[constants[3]] = constants[112];
                array[constants[4]] = constants[113];
                array[constants[5]] = constants[112];
            }
        } else if (compareValue(paletteLevel, constants[114])) {
            if (isZero(this.duck ? 1 : 0) && isZero(this.airborne2 ? 1 : 0)
                    && isZero(this.climbing ? 1 : 0)) {
                array = new int[constants[1]];
                array[constants[0]] = constants[115];
                array[constants[3]] = constants[116];
                array[constants[4]] = constants[117];
                array[constants[5]] = constants[116];
            } else {
                array = new int[constants[1]];
                array[constants[0]] = constants[118];
                array[constants[3]] = constants[119];
                array[constants[4]] = constants[120];
                array[constants[5]] = constants[119];
            }
        }
        return array;
    }

    /**
     * Collects the monsters and characters hit by the current skill into
     * {@link #targetEffects}, starts the chain effect and, for the active character,
     * sends the targets.
     */
    public final void refreshTargets() {
        // Any exception in the body is printed and swallowed; targetEffects may already have been replaced
        // by then, so callers see whatever was built.
        try {
            // Only an isPlayer character picks targets itself; others use targetMonsters and targetCharacters set
            // from outside.
            if (isNonZero(this.isPlayer ? 1 : 0)) {
                if (compareValue(this.currentSkill.template.type, constants[4])) {
                    return;
                }
                // This flag and timestamp are set before the early returns below, so they take
                // effect even when no targets are chosen.
                if (compareValue(this.currentSkill.template.id, constants[76])
                        && isZero(this.currentSkill.isCharged() ? 1 : 0)) {
                    this.collapsed = (constants[3] != 0);
                    this.lastPing = System.currentTimeMillis();
                }
                // Leaves when there is no skillPaint, or when there is neither an active monster
                // nor a targetable targetChar. A set targetMob passes here even with an
                // untargetable targetChar, and the targetChar branch below is still preferred.
                if ((isNull(this.targetMob)
                        && (isNull(this.targetChar) || isZero(canAttack(this.targetChar) ? 1 : 0)))
                        || isNull(this.skillPaint)) {
                    return;
                }
                // While a popup is open, the shortcut is handled instead and targetEffects stays as it
                // was.
                if (isNotNull(GameCanvas.currentDialog)) {
                    ShortcutHandler.handle(this.skillPaint);
                    return;
                }
                this.checkStuck();
                // These are half-widths of an inclusive box around the seed: a targetChar at posX 100
                // with rangeX 40 accepts posX 60 through 140.
                final int rangeX = this.currentSkill.getRangeX();
                final int rangeY = this.currentSkill.getRangeY();
                final SyncVector monsterTargets = new SyncVector();
                final SyncVector characterTargets = new SyncVector();
                // A targetChar takes precedence over targetMob. It is added first without the range
                // or state checks, so the count starts at one even if maxTargets is lower.
                if (isNotNull(this.targetChar)) {
                    characterTargets.addElement(this.targetChar);
                    for (int i = constants[0]; i < GameScreen.characters.size(); ++i) {
                        // The limit is checked per candidate; the loop keeps running but adds
                        // nothing once full. Characters are scanned before monsters, so they fill
                        // the quota first.
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentSkill.maxTargets)) {
                            final Actor other = (Actor) GameScreen.characters.elementAt(i);
                            // Facing is judged from this character's posX, not the targetChar's: with
                            // direction constants[2] a target's posX must not exceed this.posX, with
                            // constants[3] it must be at least this.posX, and any other direction
                            // excludes everyone.
                            if (differs(other.state, constants[47])
                                    && differs(other.state, constants[7])
                                    && differs(other.state, constants[57])
                                    && isZero(other.alive ? 1 : 0)
                                    && isZero(other.equals(this.targetChar) ? 1 : 0)
                                    && isNonZero(canAttack(other) ? 1 : 0)
                                    && lessOrEqual(this.targetChar.posX - rangeX, other.posX)
                                    && lessOrEqual(other.posX, this.targetChar.posX + rangeX)
                                    && lessOrEqual(this.targetChar.posY - rangeY, other.posY)
                                    && lessOrEqual(other.posY, this.targetChar.posY + rangeY)
                                    && ((compareValue(this.direction, constants[2]) && !isGreater(other.posX, this.posX))
                                            || (compareValue(this.direction, constants[3])
                                                    && isAtLeast(other.posX, this.posX)))) {
                                characterTargets.addElement(other);
                            }
                        }
                    }
                    for (int j = constants[0]; j < GameScreen.monsters.size(); ++j) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentSkill.maxTargets)) {
                            final Mob monster = (Mob) GameScreen.monsters.elementAt(j);
                            if (differs(monster.state, constants[3])
                                    && isNonZero(monster.state)
                                    && lessOrEqual(this.targetChar.posX - rangeX, monster.posX)
                                    && lessOrEqual(monster.posX, this.targetChar.posX + rangeX)
                                    && lessOrEqual(this.targetChar.posY - rangeY, monster.posY)
                                    && lessOrEqual(monster.posY, this.targetChar.posY + rangeY)
                                    && ((compareValue(this.direction, constants[2]) && !isGreater(monster.posX, this.posX))
                                            || (compareValue(this.direction, constants[3])
                                                    && isAtLeast(monster.posX, this.posX)))) {
                                monsterTargets.addElement(monster);
                            }
                        }
                    }
                } else if (isNotNull(this.targetMob) && differs(this.targetMob.state, constants[3])
                        && isNonZero(this.targetMob.state)) {
                    monsterTargets.addElement(this.targetMob);
                    for (int k = constants[0]; k < GameScreen.monsters.size(); ++k) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentSkill.maxTargets)) {
                            final Mob monster = (Mob) GameScreen.monsters.elementAt(k);
                            // Monsters near targetMob use the fixed half-widths constants[32] and
                            // constants[34] instead of the skill's range, and have no facing check.
                            if (differs(monster.state, constants[3])
                                    && isNonZero(monster.state)
                                    && isZero(monster.equals(this.targetMob) ? 1 : 0)
                                    && lessOrEqual(this.targetMob.posX - constants[32], monster.posX)
                                    && lessOrEqual(monster.posX, this.targetMob.posX + constants[32])
                                    && lessOrEqual(this.targetMob.posY - constants[34], monster.posY)
                                    && lessOrEqual(monster.posY, this.targetMob.posY + constants[34])) {
                                monsterTargets.addElement(monster);
                            }
                        }
                    }
                    for (int l = constants[0]; l < GameScreen.characters.size(); ++l) {
                        if (isLess(monsterTargets.size() + characterTargets.size(), this.currentSkill.maxTargets)) {
                            final Actor other = (Actor) GameScreen.characters.elementAt(l);
                            // A character qualifies when the factions are distinct values both
                            // within constants[1]..constants[18], either faction is constants[5], both are constants[3],
                            // or attackableCharId or aiTarget is non-negative and equals its charId;
                            // the range box and facing check apply on top.
                            if (differs(other.state, constants[47])
                                    && differs(other.state, constants[7])
                                    && differs(other.state, constants[57])
                                    && isZero(other.alive ? 1 : 0)
                                    && (((isAtLeast(this.faction, constants[1])
                                            && lessOrEqual(this.faction, constants[18])
                                            && isAtLeast(other.faction, constants[1])
                                            && lessOrEqual(other.faction, constants[18])
                                            && !compareValue(this.faction, other.faction))
                                            || !differs(other.faction, constants[5])
                                            || !differs(this.faction, constants[5])
                                            || (compareValue(other.faction, constants[3])
                                                    && !differs(this.faction, constants[3]))
                                            || (isNonNegative(this.attackableCharId)
                                                    && !differs(this.attackableCharId, other.charId))
                                            || (isNonNegative(this.aiTarget)
                                                    && compareValue(this.aiTarget, other.charId)))
                                            && lessOrEqual(this.targetMob.posX - rangeX, other.posX)
                                            && lessOrEqual(other.posX, this.targetMob.posX + rangeX)
                                            && lessOrEqual(this.targetMob.posY - rangeY, other.posY)
                                            && lessOrEqual(other.posY, this.targetMob.posY + rangeY)
                                            && ((compareValue(this.direction, constants[2])
                                                    && !isGreater(other.posX, this.posX))
                                                    || (compareValue(this.direction, constants[3])
                                                            && isAtLeast(other.posX, this.posX))))) {
                                characterTargets.addElement(other);
                            }
                        }
                    }
                }
                // Monsters take the low indices and characters follow, so targetEffects[0] is the seed
                // whenever one was added.
                this.targetEffects = new SheetSlot[monsterTargets.size() + characterTargets.size()];
                for (int i = constants[0]; i < monsterTargets.size(); ++i) {
                    this.targetEffects[i] = new SheetSlot();
                    // Every buff shares the sheet at skillPaint.index - constants[3]; an index that lands
                    // outside effectSheets throws and is caught below.
                    this.targetEffects[i].sheet = GameScreen.effectAnimations[this.skillPaint.index - constants[3]];
                    this.targetEffects[i].target = (Mob) monsterTargets.elementAt(i);
                }
                for (int i = constants[0]; i < characterTargets.size(); ++i) {
                    this.targetEffects[i + monsterTargets.size()] = new SheetSlot();
                    this.targetEffects[i + monsterTargets.size()].sheet = GameScreen.effectAnimations[this.skillPaint.index - constants[3]];
                    this.targetEffects[i + monsterTargets.size()].owner = (Actor) characterTargets.elementAt(i);
                }
                // The chain is drawn only with more than constants[3] targetEffects; targetEffects[0] is its origin and
                // is not among the points.
                if (isGreater(this.targetEffects.length, constants[3])) {
                    Position origin;
                    if (isNotNull(this.targetEffects[constants[0]].target)) {
                        origin = new Position(this.targetEffects[constants[0]].target.posX,
                                this.targetEffects[constants[0]].target.posY);
                    } else if (isNotNull(this.targetEffects[constants[0]].owner)) {
                        origin = new Position(this.targetEffects[constants[0]].owner.posX,
                                this.targetEffects[constants[0]].owner.posY);
                    } else {
                        origin = new Position();
                    }
                    final SyncVector chainPoints = new SyncVector();
                    // The point at the first index above constants[7] is still added before the break.
                    for (int i = constants[3]; i < this.targetEffects.length; ++i) {
                        if (isNotNull(this.targetEffects[i].target)) {
                            chainPoints.addElement(new Position(this.targetEffects[i].target.posX,
                                    this.targetEffects[i].target.posY));
                        } else if (isNotNull(this.targetEffects[i].owner)) {
                            chainPoints.addElement(new Position(this.targetEffects[i].owner.posX,
                                    this.targetEffects[i].owner.posY));
                        }
                        if (!lessOrEqual(i, constants[7])) {
                            break;
                        }
                    }
                    ChainEffect.add(chainPoints, origin, this.getAnimState());
                }
                // This code checks targetMob first while targeting preferred the targetChar, so
                // with both set the targetChar's targets go out with code constants[3].
                int attackKind = constants[0];
                if (isNotNull(this.targetMob)) {
                    attackKind = constants[3];
                } else if (isNotNull(this.targetChar)) {
                    attackKind = constants[4];
                }
                if (isNonZero(this.isPlayer ? 1 : 0)) {
                    Service.getInstance().sendAttack(monsterTargets, characterTargets, attackKind);
                }
            } else {
                // Same precondition as the active path, without the targetable check on the
                // targetChar.
                if (isNull(this.skillPaint)
                        || (isNull(this.targetMob) && isNull(this.targetChar))) {
                    return;
                }
                // targetMonsters and targetCharacters are consumed: each is nulled after use so a later call
                // cannot reuse them. When both are null, targetEffects keeps its earlier array.
                if (isNotNull(this.targetMonsters) && isNotNull(this.targetCharacters)) {
                    this.targetEffects = new SheetSlot[this.targetMonsters.length + this.targetCharacters.length];
                    for (int i = constants[0]; i < this.targetMonsters.length; ++i) {
                        this.targetEffects[i] = new SheetSlot();
                        this.targetEffects[i].sheet = GameScreen.effectAnimations[this.skillPaint.index - constants[3]];
                        this.targetEffects[i].target = this.targetMonsters[i];
                    }
                    for (int i = constants[0]; i < this.targetCharacters.length; ++i) {
                        this.targetEffects[i + this.targetMonsters.length] = new SheetSlot();
                        this.targetEffects[i + this.targetMonsters.length].sheet = GameScreen.effectAnimations[this.skillPaint.index
                                - constants[3]];
                        this.targetEffects[i + this.targetMonsters.length].owner = this.targetCharacters[i];
                    }
                    this.targetMonsters = null;
                    this.targetCharacters = null;
                } else if (isNotNull(this.targetMonsters)) {
                    this.targetEffects = new SheetSlot[this.targetMonsters.length];
                    for (int i = constants[0]; i < this.targetMonsters.length; ++i) {
                        this.targetEffects[i] = new SheetSlot();
                        this.targetEffects[i].sheet = GameScreen.effectAnimations[this.skillPaint.index - constants[3]];
                        this.targetEffects[i].target = this.targetMonsters[i];
                    }
                    this.targetMonsters = null;
                } else if (isNotNull(this.targetCharacters)) {
                    this.targetEffects = new SheetSlot[this.targetCharacters.length];
                    for (int i = constants[0]; i < this.targetCharacters.length; ++i) {
                        this.targetEffects[i] = new SheetSlot();
                        this.targetEffects[i].sheet = GameScreen.effectAnimations[this.skillPaint.index - constants[3]];
                        this.targetEffects[i].owner = this.targetCharacters[i];
                    }
                    this.targetCharacters = null;
                }
                // A chain needs more than constants[3] targetEffects and a non-null first one; nothing is sent
                // to the service on this path.
                if (!isGreater(this.targetEffects.length, constants[3])
                        || isNull(this.targetEffects[constants[0]])) {
                    return;
                }
                Position origin;
                if (isNotNull(this.targetEffects[constants[0]].target)) {
                    origin = new Position(this.targetEffects[constants[0]].target.posX,
                            this.targetEffects[constants[0]].target.posY);
                } else if (isNotNull(this.targetEffects[constants[0]].owner)) {
                    origin = new Position(this.targetEffects[constants[0]].owner.posX,
                            this.targetEffects[constants[0]].owner.posY);
                } else {
                    origin = new Position();
                }
                final SyncVector chainPoints = new SyncVector();
                for (int i = constants[3]; i < this.targetEffects.length; ++i) {
                    if (isNotNull(this.targetEffects[i].target)) {
                        chainPoints.addElement(new Position(this.targetEffects[i].target.posX,
                                this.targetEffects[i].target.posY));
                    } else if (isNotNull(this.targetEffects[i].owner)) {
                        chainPoints.addElement(new Position(this.targetEffects[i].owner.posX,
                                this.targetEffects[i].owner.posY));
                    }
                    if (!lessOrEqual(i, constants[7])) {
                        break;
                    }
                }
                ChainEffect.add(chainPoints, origin, this.getAnimState());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Draws the sprite of {@link #effectId} at the character, first with
     * {@code paint} and then with {@code paintOverlay}.
     * 
     * @param g     The graphics context used for rendering.
     * @param x     The x-coordinate to draw at.
     * @param y     The y-coordinate to draw at.
     * @param scale The factor applied to {@link #baseOffset} for the vertical lift.
     */
    private void paintEffect(final ScaledGraphics g, final int x, final int y, final int scale) {
        final EffectSprite sprite = lookupSprite(this.effectId, constants[0] != 0);
        // The lift applies only in states constants[3] or constants[18] while baseOffset is at most constants[3];
        // for example baseOffset -2 with scale 5 adds -10 to y.
        int lift = constants[0];
        if ((!differs(this.state, constants[3]) || compareValue(this.state, constants[18]))
                && lessOrEqual(this.baseOffset, constants[3])) {
            lift = this.baseOffset * scale;
        }
        if (isNotNull(sprite)) {
            final int firstX = x + this.poseOffsetX();
            final int firstY = y + lift - this.poseOffsetY();
            // Outside those two states the frame steps with frameIndex by constants[40]; in
            // them effectFrame() is used.
            final int firstFrame = (differs(this.state, constants[3]) && differs(this.state, constants[18]))
                    ? constants[7] + this.frameIndex * constants[40] : this.effectFrame();
            final int firstMode = compareValue(this.direction, constants[3]) ? constants[0] : constants[4];
            // Both passes use the same position, frame and mode; the overlay is drawn second so it
            // lands on top of the base pass.
            sprite.drawBack(g, firstX, firstY, firstFrame, firstMode);
            final int secondX = x + this.poseOffsetX();
            final int secondY = y + lift - this.poseOffsetY();
            final int secondFrame = (differs(this.state, constants[3]) && differs(this.state, constants[18]))
                    ? constants[7] + this.frameIndex * constants[40] : this.effectFrame();
            final int secondMode = compareValue(this.direction, constants[3]) ? constants[0] : constants[4];
            sprite.drawFront(g, secondX, secondY, secondFrame, secondMode);
        }
    }

    // Slots are grouped in threes; each group gets one level, lowered once per empty slot.
    public final void adjustLevels() {
        // All three group counters start from the same value, constants[4], before empty slots are
        // subtracted.
        int firstGroupLevel = constants[4];
        int secondGroupLevel = constants[4];
        int thirdGroupLevel = constants[4];
        if (isNull(boxSlots[constants[0]])) { --firstGroupLevel; }
        if (isNull(boxSlots[constants[18]])) { --firstGroupLevel; }
        if (isNull(boxSlots[constants[7]])) { --firstGroupLevel; }
        applyLevel(boxSlots[constants[0]], firstGroupLevel);
        applyLevel(boxSlots[constants[18]], firstGroupLevel);
        applyLevel(boxSlots[constants[7]], firstGroupLevel);
        if (isNull(boxSlots[constants[4]])) { --secondGroupLevel; }
        if (isNull(boxSlots[constants[20]])) { --secondGroupLevel; }
        if (isNull(boxSlots[constants[19]])) { --secondGroupLevel; }
        applyLevel(boxSlots[constants[4]], secondGroupLevel);
        applyLevel(boxSlots[constants[20]], secondGroupLevel);
        applyLevel(boxSlots[constants[19]], secondGroupLevel);
        if (isNull(boxSlots[constants[1]])) { --thirdGroupLevel; }
        if (isNull(boxSlots[constants[5]])) { --thirdGroupLevel; }
        if (isNull(boxSlots[constants[21]])) { --thirdGroupLevel; }
        // Bonuses on slot constants[3] are set after thirdGroupLevel is counted but before the third group
        // gets its level.
        if (isNotNull(boxSlots[constants[3]])) {
            // Bonuses of type constants[4] get level constants[3] only when the slot's owner
            // matches currentId(); otherwise they drop to constants[0]. Other bonus types are left
            // unchanged.
            if (compareValue(boxSlots[constants[3]].ownerId, currentId())) {
                if (isNotNull(boxSlots[constants[3]].entries)) {
                    int i;
                    for (i = constants[0]; isLess(i, boxSlots[constants[3]].entries.size()); ++i) {
                        final NumberedEntry bonus;
                        if (compareValue((bonus = (NumberedEntry) boxSlots[constants[3]].entries.elementAt(i)).info.columnIndex, constants[4])) {
                            bonus.kind = (byte) constants[3];
                        }
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                }
            }
            else if (isNotNull(boxSlots[constants[3]].entries)) {
                int i;
                for (i = constants[0]; isLess(i, boxSlots[constants[3]].entries.size()); ++i) {
                    final NumberedEntry bonus;
                    if (compareValue((bonus = (NumberedEntry) boxSlots[constants[3]].entries.elementAt(i)).info.columnIndex, constants[4])) {
                        bonus.kind = (byte) constants[0];
                    }
                    "".length();
                    if (-(0x73 ^ 0x77) > 0) {
                        return;
                    }
                }
            }
        }
        // Empty slots are passed to applyLevel as well as filled ones.
        applyLevel(boxSlots[constants[1]], thirdGroupLevel);
        applyLevel(boxSlots[constants[5]], thirdGroupLevel);
        applyLevel(boxSlots[constants[21]], thirdGroupLevel);
    }

    /**
     * Counts the null slots in the shared instance's bag. With no bag, the result stays at
     * constants[0].
     */
    public static int countSkipped() {
        final Item[] items = getInstance().bagSlots;
        int skipped = constants[0];
        if (isNotNull(items)) {
            int i = constants[0];
            while (isLess(i, items.length)) {
                if (isNull(items[i])) { ++skipped; }
                ++i;
                "".length();
                if (null != null) {
                    return (0xb ^ 0x39 ^ (0xe ^ 0x3a)) & (11 + 6 - 11 + 123 ^ 64 + 98 - 57 + 30 ^ -" ".length());
                }
            }
        }
        return skipped;
    }

    /**
     * Uses baseOffset when not airborne, climbing or ducking, or when state is constants[3] or
     * constants[18]. Otherwise it uses offsets[offsetIndex], so offsetIndex must then index offsets.
     * Each damageStep adds constants[40]; for example, a stride of 4 at damageStep 3 adds 12.
     */
    private int damageFrame() {
        if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
            return this.baseOffset + this.damageStep * constants[40];
        }
        return (differs(this.state, constants[3]) && differs(this.state, constants[18])) ? (this.offsets[this.offsetIndex] + this.damageStep * constants[40]) : (this.baseOffset + this.damageStep * constants[40]);
    }

    /**
     * Same rule as damageFrame, indexed by buffOffsetIndex and stepped by buffStep.
     */
    private int buffFrame() {
        if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
            return this.baseOffset + this.buffStep * constants[40];
        }
        return (differs(this.state, constants[3]) && differs(this.state, constants[18])) ? (this.offsets[this.buffOffsetIndex] + this.buffStep * constants[40]) : (this.baseOffset + this.buffStep * constants[40]);
    }

   // Picks the glyph for the current icon and owner; also sets glyphOffsetX and glyphOffsetY.
   private int resolveGlyph() {
       // Both outputs start at constants[0]. Any path that returns without assigning them, such as
       // an owner that fails every matchesValue test in a switch case, still leaves a value from
       // this call rather than one left over from the previous call.
       this.glyphOffsetX = constants[0];
       this.glyphOffsetY = constants[0];
       // The override is fetched once, before any stage test. An iconId that is negative or past
       // the end of GameScreen.overrides therefore throws ArrayIndexOutOfBoundsException even
       // when no table has an entry for that icon. The override only takes effect on a table hit.
       // The hard-coded switches never read it.
       PartSet override = GameScreen.overrides[this.iconId];
      // The three sources never overlap. A stage equal to constants[5] uses primaryTable whatever
      // isReplay holds. Otherwise a live avatar uses secondaryTable and a replay uses
      // fallbackTable. Example: stage not equal to constants[5] with isReplay true lands in the
      // last branch.
      if(compareValue(this.stage, constants[5])) {
         // The key is the decimal text of iconId, so icon 42 is looked up as "42". The short is
         // widened to int first, so a negative id gives a key such as "-3".
         PoseEntry match = (PoseEntry)PoseEntry.primaryTable.get(String.valueOf(this.iconId));
         PoseEntry ownerMatch;
         // Because && short-circuits, the owner slot is read only when the icon entry exists. An
         // icon with an entry but no byOwner entry for this owner falls to the switch, not to any
         // icon-wide value in match. On a hit, glyphOffsetX and glyphOffsetY both come from the owner
         // entry, while the glyph comes from the icon entry or the override.
         if(isNotNull(match) && isNotNull(ownerMatch = (PoseEntry)match.byOwner.get(String.valueOf(this.wornItems[constants[1]].info.id)))) {
            this.glyphOffsetX = ownerMatch.handOffsetX;
            this.glyphOffsetY = ownerMatch.handOffsetY;
            // The override wins over the table glyph, but only for the glyph; glyphOffsetX and glyphOffsetY
            // stay those of ownerMatch. face is a signed byte used directly as the frame index, so
            // a negative face or one at or past frames.length throws.
            if(isNotNull(override)) {
               return override.frames[this.face].imageId;
            }

            // Without an override, every owner of this icon gets the same icon-level glyph.
            // byOwner entries contribute only glyphOffsetX and glyphOffsetY.
            return match.frame;
         }

         // Reached only on a table miss. In every case the returned glyph depends on iconId alone;
         // the owner tests change only glyphOffsetX and glyphOffsetY. Icon ids not listed go to default.
         switch(this.iconId) {
            // Cases 1 and 3 share one owner-to-body mapping: constants[1]/[140], then
            // constants[55]/[198] for constants[46], then constants[2]/[140] for constants[58].
            // Only the glyph differs, so a change meant for both must be made in each.
            case 1:
               // The owner tests run in a fixed order: constants[45], then constants[77] with the
               // identical result, then the negated constants[58] test. An owner satisfying more
               // than one test takes the first branch that matches, so reordering the tests can
               // change results.
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[53];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[53];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  // Example: an owner matching none of constants[45], constants[77], constants[58]
                  // or constants[46] returns glyph constants[53] with glyphOffsetX and glyphOffsetY both
                  // still constants[0].
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[198];
                  }
                  return constants[53];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[53];
               }
            // Same bodies as case 1; only glyph constants[199] is specific to this icon.
            case 3:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[199];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[199];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[199];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[199];
               }
            // Cases 5, 7, 10, 18, 20 and 22 share one mapping. The first two owner groups get
            // constants[1]/[72], a constants[46] owner gets constants[200]/[141], and a
            // constants[58] owner gets constants[2]/[140]. Each case returns its own glyph.
            case 5:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[42];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[42];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[42];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[42];
               }
            // Same bodies as case 5; glyph constants[201] is the only icon-specific value.
            case 7:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[201];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[201];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[201];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[201];
               }
            case 10:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[202];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[202];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[202];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[202];
               }
            case 18:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[203];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[203];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[203];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[203];
               }
            case 20:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[204];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[204];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[204];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[204];
               }
            case 22:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[205];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[72];
                  return constants[205];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[205];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[205];
               }
            // Cases 29 and 32 use glyphOffsetX constants[3] for the first two owner groups and
            // constants[206]/[198] for constants[46]. A constants[58] owner gets constants[72] for
            // both outputs.
            case 29:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[207];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[207];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[206];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[207];
               } else {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[72];
                  return constants[207];
               }
            case 32:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[208];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[208];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[206];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[208];
               } else {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[72];
                  return constants[208];
               }
            // Cases 34, 36, 38 and 42 share constants[5]/[72], constants[55]/[141] and
            // constants[2]/[140]. They differ only in the glyph.
            case 34:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[209];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[209];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[209];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[209];
               }
            case 36:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[210];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[210];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[210];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[210];
               }
            case 38:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[211];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[211];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[211];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[211];
               }
            case 42:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[212];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[212];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[212];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[212];
               }
            // For the first two owner groups, case 94 leaves glyphOffsetX at constants[0], the value the
            // method starts with, but still changes glyphOffsetY to constants[140].
            case 94:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[140];
                  return constants[214];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[140];
                  return constants[214];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[213];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[214];
               } else {
                  this.glyphOffsetX = constants[140];
                  this.glyphOffsetY = constants[140];
                  return constants[214];
               }
            // Case 141 matches the case 5 group except for the first two owner groups, which get
            // constants[5] with glyphOffsetY constants[140].
            case 141:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[140];
                  return constants[215];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[140];
                  return constants[215];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[215];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[215];
               }
            // Case 154 is the only case in this switch giving a constants[46] owner glyphOffsetX
            // constants[216]. Its first two owner groups and its constants[58] owner keep
            // glyphOffsetY at constants[0].
            case 154:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[217];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[217];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[216];
                     this.glyphOffsetY = constants[72];
                  }

                  return constants[217];
               } else {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[0];
                  return constants[217];
               }
            // Case 156 gives a constants[46] owner constants[54]/[141] and a constants[58] owner
            // constants[140]/[72].
            case 156:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[218];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[3];
                  this.glyphOffsetY = constants[72];
                  return constants[218];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[54];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[218];
               } else {
                  this.glyphOffsetX = constants[140];
                  this.glyphOffsetY = constants[72];
                  return constants[218];
               }
            // Cases 157, 173, 180 and 183 match case 1 except for a constants[46] owner, who gets
            // glyphOffsetY constants[141] instead of constants[198].
            case 157:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[219];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[219];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[219];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[219];
               }
            case 173:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[220];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[220];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[220];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[220];
               }
            case 180:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[221];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[221];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[221];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[221];
               }
            case 183:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[222];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[1];
                  this.glyphOffsetY = constants[140];
                  return constants[222];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[141];
                  }

                  return constants[222];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[222];
               }
            // Cases 186 and 189 share constants[72]/[73], constants[223]/[74] and
            // constants[198]/[73]. Only the glyph differs.
            case 186:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[73];
                  return constants[224];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[73];
                  return constants[224];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[223];
                     this.glyphOffsetY = constants[74];
                  }

                  return constants[224];
               } else {
                  this.glyphOffsetX = constants[198];
                  this.glyphOffsetY = constants[73];
                  return constants[224];
               }
            case 189:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[73];
                  return constants[225];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[73];
                  return constants[225];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[223];
                     this.glyphOffsetY = constants[74];
                  }

                  return constants[225];
               } else {
                  this.glyphOffsetX = constants[198];
                  this.glyphOffsetY = constants[73];
                  return constants[225];
               }
            // Cases 197, 199 and 206 share constants[2]/[140], constants[54]/[198] and
            // constants[74]/[140]. Each returns its own glyph.
            case 197:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[226];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[226];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[54];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[226];
               } else {
                  this.glyphOffsetX = constants[74];
                  this.glyphOffsetY = constants[140];
                  return constants[226];
               }
            case 199:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[227];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[227];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[54];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[227];
               } else {
                  this.glyphOffsetX = constants[74];
                  this.glyphOffsetY = constants[140];
                  return constants[227];
               }
            case 206:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[228];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[140];
                  return constants[228];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[54];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[228];
               } else {
                  this.glyphOffsetX = constants[74];
                  this.glyphOffsetY = constants[140];
                  return constants[228];
               }
            // Unlisted icons share glyph constants[53] with case 1 but not its bodies. The first
            // two owner groups get constants[5]/[72] instead of constants[1]/[140], and a
            // constants[58] owner keeps glyphOffsetX constants[0].
            default:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[53];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[72];
                  return constants[53];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[141];
                     this.glyphOffsetY = constants[198];
                  }

                  return constants[53];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[140];
                  return constants[53];
               }
         }
      } else if(isZero(this.isReplay?1:0)) {
         // Same lookup rules as the primary branch, applied to secondaryTable. A hit returns
         // before the switch below, whose hard-coded values are separate from the other two
         // switches.
         PoseEntry match = (PoseEntry)PoseEntry.secondaryTable.get(String.valueOf(this.iconId));
         PoseEntry ownerMatch;
         // The owner slot is again read only after the icon entry is found. An icon entry without
         // this owner falls through to the secondary switch.
         if(isNotNull(match) && isNotNull(ownerMatch = (PoseEntry)match.byOwner.get(String.valueOf(this.wornItems[constants[1]].info.id)))) {
            this.glyphOffsetX = ownerMatch.handOffsetX;
            this.glyphOffsetY = ownerMatch.handOffsetY;
            // As in the primary branch, the override replaces only the glyph; the owner entry's
            // glyphOffsetX and glyphOffsetY are kept.
            if(isNotNull(override)) {
               return override.frames[this.face].imageId;
            }

            // The icon-level glyph from secondaryTable is returned for every owner that has a
            // byOwner entry.
            return match.frame;
         }

         // This switch lists the same icon ids as the other two, but it maps most of them to
         // different glyph entries of constants and different owner-to-body pairs. It is the only
         // switch that applies to live avatars outside stage constants[5].
         switch(this.iconId) {
            // Case 1 is the only listed case here using glyphOffsetX constants[4]. The default branch
            // repeats it exactly.
            case 1:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[4];
                  this.glyphOffsetY = constants[2];
                  return constants[21];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[4];
                  this.glyphOffsetY = constants[2];
                  return constants[21];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[21];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[0];
                  return constants[21];
               }
            // Case 3 gives the first two owner groups constants[0]/[72], a constants[46] owner
            // constants[74]/[72], and a constants[58] owner constants[0]/[2].
            case 3:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[72];
                  return constants[30];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[72];
                  return constants[30];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[72];
                  }

                  return constants[30];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[30];
               }
            // Cases 5, 7, 10, 18, 20 and 22 again form one group, here with constants[0]/[73],
            // constants[198]/[73] and constants[2]/[2].
            case 5:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[39];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[39];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[39];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[39];
               }
            case 7:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[229];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[229];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[229];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[229];
               }
            case 10:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[230];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[230];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[230];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[230];
               }
            case 18:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[231];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[231];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[231];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[231];
               }
            case 20:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[232];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[232];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[232];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[232];
               }
            case 22:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[107];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[107];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[107];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[107];
               }
            // Cases 29 and 32 differ from the case 5 group only for a constants[58] owner, whose
            // glyphOffsetX stays constants[0] rather than becoming constants[2].
            case 29:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[233];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[233];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[233];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[233];
               }
            case 32:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[234];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[234];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[234];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[234];
               }
            // Cases 34, 36, 38, 42 and 94 give a constants[46] owner glyphOffsetX constants[74] instead
            // of constants[198]. Otherwise they match cases 29 and 32.
            case 34:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[235];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[235];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[235];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[235];
               }
            case 36:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[236];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[236];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[236];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[236];
               }
            case 38:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[237];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[237];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[237];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[237];
               }
            case 42:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[238];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[238];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[238];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[238];
               }
            case 94:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[239];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[73];
                  return constants[239];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[239];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[239];
               }
            // Case 141 is the only case here giving the first two owner groups glyphOffsetX
            // constants[73]. Its constants[46] owner gets constants[141]/[2], and its
            // constants[58] owner gets constants[72]/[0].
            case 141:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[73];
                  this.glyphOffsetY = constants[2];
                  return constants[240];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[73];
                  this.glyphOffsetY = constants[2];
                  return constants[240];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[141];
                     this.glyphOffsetY = constants[2];
                  }

                  return constants[240];
               } else {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[240];
               }
            // For the first two owner groups, case 154 writes constants[0] to both outputs, the
            // same as the defaults. Only a constants[46] or constants[58] owner sees values that
            // differ from the start of the method.
            case 154:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[0];
                  return constants[241];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[0];
                  return constants[241];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[72];
                     this.glyphOffsetY = constants[2];
                  }

                  return constants[241];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[3];
                  return constants[241];
               }
            // Case 156 is the only case in this switch giving a constants[58] owner glyphOffsetY
            // constants[4]. Its first two owner groups get glyphOffsetX constants[5].
            case 156:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[73];
                  return constants[242];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[5];
                  this.glyphOffsetY = constants[73];
                  return constants[242];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[72];
                     this.glyphOffsetY = constants[0];
                  }

                  return constants[242];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[4];
                  return constants[242];
               }
            // Cases 157, 173, 180 and 183 share constants[0]/[2], constants[198]/[73] and
            // constants[2]/[2].
            case 157:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[243];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[243];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[243];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[243];
               }
            case 173:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[244];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[244];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[244];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[244];
               }
            case 180:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[245];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[245];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[245];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[245];
               }
            case 183:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[246];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[246];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[198];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[246];
               } else {
                  this.glyphOffsetX = constants[2];
                  this.glyphOffsetY = constants[2];
                  return constants[246];
               }
            // Cases 186 and 189 share one owner-to-body mapping: constants[0]/[2],
            // constants[55]/[73] and constants[73]/[2].
            case 186:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[247];
               } else {
                  this.glyphOffsetX = constants[73];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               }
            case 189:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[55];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[247];
               } else {
                  this.glyphOffsetX = constants[73];
                  this.glyphOffsetY = constants[2];
                  return constants[247];
               }
            // Cases 197 and 199 share constants[72]/[0], constants[74]/[2] and constants[140]/[0].
            // Case 206 differs only in giving a constants[46] owner glyphOffsetX constants[200].
            case 197:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[248];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[248];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[2];
                  }

                  return constants[248];
               } else {
                  this.glyphOffsetX = constants[140];
                  this.glyphOffsetY = constants[0];
                  return constants[248];
               }
            case 199:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[249];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[249];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[2];
                  }

                  return constants[249];
               } else {
                  this.glyphOffsetX = constants[140];
                  this.glyphOffsetY = constants[0];
                  return constants[249];
               }
            case 206:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[250];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[72];
                  this.glyphOffsetY = constants[0];
                  return constants[250];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[200];
                     this.glyphOffsetY = constants[2];
                  }

                  return constants[250];
               } else {
                  this.glyphOffsetX = constants[140];
                  this.glyphOffsetY = constants[0];
                  return constants[250];
               }
            // Unlisted icons here get exactly what case 1 gets: glyph constants[21] and the same
            // body values for every owner group.
            default:
               if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
                  this.glyphOffsetX = constants[4];
                  this.glyphOffsetY = constants[2];
                  return constants[21];
               } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
                  this.glyphOffsetX = constants[4];
                  this.glyphOffsetY = constants[2];
                  return constants[21];
               } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
                  if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                     this.glyphOffsetX = constants[74];
                     this.glyphOffsetY = constants[73];
                  }

                  return constants[21];
               } else {
                  this.glyphOffsetX = constants[0];
                  this.glyphOffsetY = constants[0];
                  return constants[21];
               }
         }
      } else {
         // Replays use fallbackTable for the lookup but the same effective hard-coded results as
         // the primary-stage switch. A value changed in one of those switches and not the other
         // makes replay and primary-stage avatars disagree on a table miss.
         PoseEntry match = (PoseEntry)PoseEntry.defaultTable.get(String.valueOf(this.iconId));
         PoseEntry ownerMatch;
         // A missing icon or owner entry in fallbackTable falls through to the switch below.
         // fallbackTable is never consulted for live avatars.
         if(isNotNull(match) && isNotNull(ownerMatch = (PoseEntry)match.byOwner.get(String.valueOf(this.wornItems[constants[1]].info.id)))) {
            this.glyphOffsetX = ownerMatch.handOffsetX;
            this.glyphOffsetY = ownerMatch.handOffsetY;
            // The same face bounds apply: a negative face or one past the override's frames throws
            // here.
            if(isNotNull(override)) {
               return override.frames[this.face].imageId;
            }

            // The fallbackTable glyph is shared by all owners of the icon that have a byOwner
            // entry; only glyphOffsetX and glyphOffsetY vary by owner.
            return match.frame;
         }

         // For every listed icon and for default, the values this switch leaves in glyphOffsetX,
         // glyphOffsetY and the glyph match the primary-stage switch.
         switch(this.iconId) {
         case 1:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[53];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[53];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[198];
               }

               return constants[53];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[53];
            }
         case 3:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[199];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[199];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[198];
               }

               return constants[199];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[199];
            }
         case 5:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[42];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[42];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[42];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[42];
            }
         case 7:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[201];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[201];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[201];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[201];
            }
         case 10:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[202];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[202];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[202];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[202];
            }
         case 18:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[203];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[203];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[203];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[203];
            }
         case 20:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[204];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[204];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[204];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[204];
            }
         case 22:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[205];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[72];
               return constants[205];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[205];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[205];
            }
         case 29:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[207];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[207];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[206];
                  this.glyphOffsetY = constants[198];
               }

               return constants[207];
            } else {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[72];
               return constants[207];
            }
         case 32:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[208];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[208];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[206];
                  this.glyphOffsetY = constants[198];
               }

               return constants[208];
            } else {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[72];
               return constants[208];
            }
         case 34:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[209];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[209];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[209];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[209];
            }
         case 36:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[210];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[210];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[210];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[210];
            }
         case 38:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[211];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[211];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[211];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[211];
            }
         case 42:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[212];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[212];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[212];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[212];
            }
         case 94:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[0];
               this.glyphOffsetY = constants[140];
               return constants[214];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[0];
               this.glyphOffsetY = constants[140];
               return constants[214];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[213];
                  this.glyphOffsetY = constants[141];
               }

               return constants[214];
            } else {
               this.glyphOffsetX = constants[140];
               this.glyphOffsetY = constants[140];
               return constants[214];
            }
         case 141:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[140];
               return constants[215];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[140];
               return constants[215];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[200];
                  this.glyphOffsetY = constants[141];
               }

               return constants[215];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[215];
            }
         case 154:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[0];
               return constants[217];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[0];
               return constants[217];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[216];
                  this.glyphOffsetY = constants[72];
               }

               return constants[217];
            } else {
               this.glyphOffsetX = constants[55];
               this.glyphOffsetY = constants[0];
               return constants[217];
            }
         case 156:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[218];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[3];
               this.glyphOffsetY = constants[72];
               return constants[218];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[54];
                  this.glyphOffsetY = constants[141];
               }

               return constants[218];
            } else {
               this.glyphOffsetX = constants[140];
               this.glyphOffsetY = constants[72];
               return constants[218];
            }
         case 157:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[219];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[219];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[219];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[219];
            }
         case 173:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[220];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[220];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[220];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[220];
            }
         case 180:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[221];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[221];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[221];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[221];
            }
         case 183:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[222];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[1];
               this.glyphOffsetY = constants[140];
               return constants[222];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[55];
                  this.glyphOffsetY = constants[141];
               }

               return constants[222];
            } else {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[222];
            }
         case 186:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[73];
               return constants[224];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[73];
               return constants[224];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[223];
                  this.glyphOffsetY = constants[74];
               }

               return constants[224];
            } else {
               this.glyphOffsetX = constants[198];
               this.glyphOffsetY = constants[73];
               return constants[224];
            }
         case 189:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[73];
               return constants[225];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[72];
               this.glyphOffsetY = constants[73];
               return constants[225];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[223];
                  this.glyphOffsetY = constants[74];
               }

               return constants[225];
            } else {
               this.glyphOffsetX = constants[198];
               this.glyphOffsetY = constants[73];
               return constants[225];
            }
         case 197:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[226];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[226];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[54];
                  this.glyphOffsetY = constants[198];
               }

               return constants[226];
            } else {
               this.glyphOffsetX = constants[74];
               this.glyphOffsetY = constants[140];
               return constants[226];
            }
         case 199:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[227];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[227];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[54];
                  this.glyphOffsetY = constants[198];
               }

               return constants[227];
            } else {
               this.glyphOffsetX = constants[74];
               this.glyphOffsetY = constants[140];
               return constants[227];
            }
         case 206:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[228];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[2];
               this.glyphOffsetY = constants[140];
               return constants[228];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[54];
                  this.glyphOffsetY = constants[198];
               }

               return constants[228];
            } else {
               this.glyphOffsetX = constants[74];
               this.glyphOffsetY = constants[140];
               return constants[228];
            }
         // As in the primary switch, unlisted icons share case 1's glyph but use
         // constants[5]/[72], constants[141]/[198] and constants[0]/[140].
         default:
            if(compareValue(this.wornItems[constants[1]].info.id, constants[45])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[53];
            } else if(compareValue(this.wornItems[constants[1]].info.id, constants[77])) {
               this.glyphOffsetX = constants[5];
               this.glyphOffsetY = constants[72];
               return constants[53];
            } else if(!compareValue(this.wornItems[constants[1]].info.id, constants[58])) {
               if(compareValue(this.wornItems[constants[1]].info.id, constants[46])) {
                  this.glyphOffsetX = constants[141];
                  this.glyphOffsetY = constants[198];
               }

               return constants[53];
            } else {
               this.glyphOffsetX = constants[0];
               this.glyphOffsetY = constants[140];
               return constants[53];
            }
         }
      }
   }

	// Fills the table of integer constants used by this class.
	private static void initValues() {
		// The table holds exactly 342 slots, indices 0 to 341, and every index is assigned below
		// in ascending order. A new entry needs a larger length here, or the store throws
		// ArrayIndexOutOfBoundsException at run time. Each call builds a fresh array and swaps it
		// in, so a reference to the old array taken earlier keeps the old contents.
		constants = new int[342];
		// Unary minus binds tighter than &, so the negated length is masked by the right-hand
		// group rather than the whole product being negated.
		constants[0] = ((0xD4 ^ 0xC6) ^ (0x43 ^ 0x7B))
				& ((0x30 ^ 0x66) ^ (0x4F ^ 0x33) ^ -" ".length());
		constants[1] = (0x5C ^ 0x58);
		// String.length() is a method call, so this entry is computed when the method runs rather
		// than folded by the compiler. " ".length() is 1, making this entry -1, and the two and
		// three space strings on the following lines give 2 and 3.
		constants[2] = -" ".length();
		constants[3] = " ".length();
		constants[4] = "  ".length();
		constants[5] = "   ".length();
		// Each parenthesised sum is evaluated as int before the XOR. At these magnitudes nothing
		// comes near int overflow, so the order of the additions does not matter.
		constants[6] = (76 + 125 - 53 + 10) ^ (100 + 14 - 0 + 20);
		constants[7] = ((0x9 ^ 0xC));
		constants[8] = (0xC6 ^ 0x91) ^ (0xD0 ^ 0x91);
		constants[9] = ((0x70 ^ 0x50));
		constants[10] = (0xD4 ^ 0xC1) ^ (0x56 ^ 0x48);
		constants[11] = (0 + 123 - 96 + 120) ^ (66 + 25 - 47 + 87);
		// Unlike the masked entries, this one is negated with no mask after it, so it stays
		// negative.
		constants[12] = -((0x67FF & ~0x40F0));
		// In this form the negation is applied first and the result is then ANDed with a positive
		// mask. Because every such mask has the sign bit clear, the stored value is never
		// negative. For example, -1 & 0xFFFFFF keeps only the low 24 bits, giving 16777215.
		constants[13] = -((0x79FF & ~0xB6))
				& ((0x7FFF & ~0x4));
		constants[14] = -((0x2DC7 & ~0xCC2))
				& ((0x67CD & ~0x4000));
		constants[15] = -((0x39FF & ~0x10B6))
				& ((0x6FFF & ~0x4005));
		// x & ~y clears y's bits from x. With a positive x the result is between 0 and x, and is
		// never negative.
		constants[16] = 0x6EFA & ~0x6830;
		// XOR of two operands that both fit in a byte also fits in a byte, so entries built only
		// this way fall in 0 to 255. Entries that negate such a group fall in -255 to 0.
		constants[17] = (0x65 ^ 0x6F);
		constants[18] = (0x6B ^ 0x78) ^ (0x25 ^ 0x30);
		constants[19] = ((0xC5 ^ 0xC2));
		constants[20] = (0x1F ^ 0x54) ^ (0xDB ^ 0x98);
		constants[21] = ((0x9B ^ 0x92));
		constants[22] = -((0x107F & ~0x68))
				& ((0x3FFF & ~0x2400));
		constants[23] = 0x2FFE & ~0x2414;
		constants[24] = -((0x5BDB & ~0x4BCA))
				& ((0x1BFB & ~0x0));
		constants[25] = -((0x363A & ~0x228))
				& ((0x3FFD & ~0x0));
		constants[26] = -((0x5A75 & ~0x1A64))
				& ((0x6BFF & ~0x2002));
		constants[27] = -((0x597E & ~0x196C))
				& ((0x4FFF & ~0x400));
		constants[28] = -((0x7B1F & ~0xB0E))
				& ((0x7FFF & ~0x400));
		constants[29] = 0x7BF5 & ~0x7005;
		constants[30] = ((117 + 101 - 187 + 111)) ^ ((133 + 43 - 113 + 104));
		constants[31] = (0x50 ^ 0x6D) ^ ((0x5C ^ 0x7C));
		constants[32] = ((0xFC ^ 0x98));
		constants[33] = (0x3A ^ 0x17) ^ ((0x50 ^ 0x41));
		constants[34] = (118 + 109 - 104 + 7) ^ (22 + 39 - -20 + 95);
		constants[35] = -((26 + 126 - 51 + 49) ^ (129 + 63 - 105 + 77));
		constants[36] = ((0x4F ^ 0x5B));
		constants[37] = (171 + 6 - 4 + 63);
		constants[38] = (0xD5 ^ 0xA8) ^ ((0x3C ^ 0x3B));
		constants[39] = (73 + 98 - 155 + 207) ^ (119 + 17 - 125 + 142);
		constants[40] = (154 + 112 - 221 + 121) ^ (85 + 155 - 157 + 101);
		constants[41] = ((0x15 ^ 0x58));
		constants[42] = (107 + 68 - 75 + 27) ^ ((0x84 ^ 0xB2));
		constants[43] = (0xCB ^ 0x96) ^ ((0x59 ^ 0x46));
		constants[44] = -((0xDEE & ~0x1E4))
				& ((0x5FFD & ~0x5200));
		constants[45] = -((0x3057 & ~0x12))
				& ((0x71FF & ~0x4000));
		constants[46] = -((0x3FD7 & ~0x2B05))
				& ((0x3EDD & ~0x2800));
		constants[47] = ((0x46 ^ 0x48));
		constants[48] = ((0x1B ^ 0xA));
		constants[49] = (78 + 145 - 162 + 101) ^ (83 + 154 - 157 + 96);
		constants[50] = ((0x87 ^ 0xC4));
		constants[51] = (0xC9 ^ 0x81);
		constants[52] = (0x61 ^ 0x3D) ^ (0x2B ^ 0x7B);
		constants[53] = ((0x2F ^ 0x22));
		constants[54] = -((80 + 6 - 76 + 133) ^ (68 + 113 - 73 + 25));
		constants[55] = -((0x65 ^ 0x6D));
		constants[56] = (0x83 ^ 0x96);
		constants[57] = ((0x72 ^ 0x7D));
		constants[58] = -((0x5A3B & ~0x820))
				& ((0x5BFF & ~0x800));
		constants[59] = (101 + 27 - 88 + 105) ^ (73 + 115 - 98 + 40);
		constants[60] = (0xE9 ^ 0xBA) ^ ((0x13 ^ 0x59));
		constants[61] = ((0xDF ^ 0x9F));
		constants[62] = (148 + 81 - 169 + 90);
		// Nested XOR groups are still limited to byte operands, so the 0 to 255 range holds for
		// this entry too.
		constants[63] = (0xD0 ^ 0xC2) ^ ((0x5D ^ 0x67));
		constants[64] = ((0x33 ^ 0x4B));
		constants[65] = (0x66 ^ 0x5A) ^ ((0xDB ^ 0x93));
		constants[66] = (0x79 ^ 0x6C) ^ ((0xF2 ^ 0x92));
		constants[67] = (147 + 132 - 128 + 56) ^ (141 + 139 - 97 + 2);
		constants[68] = ((0x6 ^ 0x11));
		constants[69] = "   ".length() ^ ((0x32 ^ 0x17));
		constants[70] = -((0x7F7A & ~0x2468))
				& ((0x7B77 & ~0x66));
		constants[71] = -((0x33EF & ~0x10C8))
				& ((0x7F66 & ~0x5440));
		constants[72] = -"   ".length();
		constants[73] = -"  ".length();
		constants[74] = -((0x23 ^ 0x26));
		constants[75] = ((0x11 ^ 0x39) ^ ((0x19 ^ 0x2A)));
		constants[76] = ((0xBA ^ 0x90));
		constants[77] = -((0x6DDD & ~0x60C8))
				& ((0x3F7F & ~0x3060));
		constants[78] = (0xF2 ^ 0x90);
		constants[79] = (128 + 62 - 80 + 57) ^ (98 + 62 - 137 + 173);
		constants[80] = (0xA0 ^ 0x81);
		constants[81] = (0x1 ^ 0x30);
		constants[82] = -((0x72F7 & ~0x3056))
				& ((0x6FF6 & ~0x2800));
		constants[83] = 0x5F7F & ~0x5A28;
		constants[84] = 0x177F & ~0x1227;
		constants[85] = -((0x3DA1 & ~0x3520))
				& ((0x7FFD & ~0x7224));
		constants[86] = -((0x6BE7 & ~0x4162))
				& ((0x6FFF & ~0x4021));
		constants[87] = ((0x3A ^ 0x20));
		// Here the mask is 24 bits wide rather than the 15 or 16 bits used by most neighbouring
		// entries. Code that assumes every table value fits in 16 bits would misread this entry.
		constants[88] = -" ".length()
				& ((0xFFFFFF & ~0x0));
		constants[89] = -((0x7FBA & ~0x4A38))
				& ((0x3DBF & ~0x10));
		constants[90] = -((0x31D7 & ~0x1C6))
				& ((0x3B7F & ~0x340));
		constants[91] = 0x2A39 & ~0x2209;
		constants[92] = -((0x5EF9 & ~0x58B0))
				& ((0x4FFB & ~0x4191));
		constants[93] = 0xA6F & ~0x24C;
		constants[94] = 0x2BA4 & ~0x2380;
		constants[95] = 0x8FD & ~0xD4;
		constants[96] = -((0x57EB & ~0x1568))
				& ((0x5ABF & ~0x1018));
		constants[97] = -((0x7C59 & ~0x2C00))
				& ((0x59FE & ~0x180));
		constants[98] = -((0x72D1 & ~0x7080))
				& ((0xE7F & ~0x408));
		constants[99] = -((0x7DB9 & ~0x2CA8))
				& ((0x5D7D & ~0x445));
		constants[100] = 0x5AF & ~0x40B;
		constants[101] = 0x67FB & ~0x6198;
		constants[102] = 0x666F & ~0x600B;
		constants[103] = -((0x5FF7 & ~0x764))
				& ((0x7FFF & ~0x2108));
		constants[104] = -((0x7D4D & ~0x354C))
				& ((0x4FFF & ~0x12));
		constants[105] = 0x57EE & ~0x5000;
		constants[106] = -((0x2F37 & ~0x736))
				& ((0x3FEF & ~0x1000));
		constants[107] = -((0x7A5F & ~0xA0C))
				& ((0x77FF & ~0x608));
		constants[108] = -((0x366D & ~0x2664))
				& ((0x7FFE & ~0x6982));
		constants[109] = 0x6F7 & ~0x82;
		constants[110] = 0x477F & ~0x4109;
		constants[111] = -((0x749D & ~0x4490))
				& ((0x77FF & ~0x4000));
		constants[112] = -((0x698E & ~0x184))
				& ((0x6FFF & ~0x2));
		constants[113] = 0x27F5 & ~0x2000;
		constants[114] = 0x29E7 & ~0x2841;
		constants[115] = 0x7FFF & ~0x7988;
		constants[116] = 0x1EFD & ~0x1885;
		constants[117] = 0x667D & ~0x6004;
		constants[118] = 0x6FFA & ~0x680A;
		constants[119] = 0x4FF1 & ~0x4800;
		constants[120] = 0xFF3 & ~0x801;
		// The left operand is wider than 16 bits, so clearing one bit still leaves a value above
		// 0xFFFF.
		constants[121] = 0x8BCB8B & ~0x4000;
		constants[122] = 0x71D7E3 & ~0x4280;
		constants[123] = 0x9BFF & ~0x1B00;
		// The right-hand mask here is 24 bits wide, so this entry can exceed the 16-bit range that
		// most masked entries stay within.
		constants[124] = -((0x7FCF & ~0x24CE))
				& ((0xFF7FD0 & ~0x24D0));
		constants[125] = -((0x7E41 & ~0x2400))
				& ((0x5FFF & ~0x100));
		constants[126] = 0x6DF4 & ~0x6934;
		constants[127] = 0x4ED1 & ~0x4A10;
		constants[128] = -((0x6F1F & ~0x241E))
				& ((0x7F5F & ~0x3002));
		constants[129] = 0x646E & ~0x6008;
		constants[130] = ((0x76 ^ 0x46) ^ ((0x5C ^ 0x36)));
		constants[131] = -((0x4EAB & ~0x46AA))
				& ((0x7DDF & ~0x7181));
		constants[132] = -((0x7DB9 & ~0x1428))
				& ((0x6FF3 & ~0x201));
		constants[133] = 0x1CF9 & ~0x1898;
		constants[134] = -((0x7719 & ~0x7400))
				& ((0xFFD & ~0x881));
		constants[135] = -((0x72D7 & ~0x1052))
				& ((0x6EF7 & ~0x810));
		constants[136] = -((0x7B3F & ~0x283A))
				& ((0x7FDF & ~0x2803));
		constants[137] = 0x56DD & ~0x5204;
		constants[138] = -((0x4A77 & ~0x851))
				& ((0x7F77 & ~0x3000));
		constants[139] = -((0x7FF3 & ~0x552))
				& ((0x7FFC & ~0x100));
		constants[140] = -((0x16 ^ 0x2A) ^ ((0xB6 ^ 0x8E)));
		constants[141] = -((36 + 140 - 79 + 49) ^ (28 + 146 - 151 + 126));
		constants[142] = -((0x6BFF & ~0x318))
				& ((0x7FEE & ~0x1000));
		constants[143] = -((0x63FB & ~0xAA))
				& ((0x7FDF & ~0x1480));
		constants[144] = -((0x767E & ~0x3452))
				& ((0x6EBB & ~0x2480));
		constants[145] = 0x7855 & ~0x7041;
		constants[146] = -((0x77FD & ~0x5614))
				& ((0x77FA & ~0x5202));
		constants[147] = ((0x10 ^ 0x20));
		constants[148] = 0x47AB & ~0x4300;
		constants[149] = 0x3DEE & ~0x3942;
		constants[150] = 0x6EF & ~0x40;
		constants[151] = 0x1FFF & ~0x1952;
		constants[152] = -((0x55F7 & ~0x4E5))
				& ((0x5FBF & ~0x800));
		constants[153] = -((0x3E73 & ~0x822))
				& ((0x7FFD & ~0x41A4));
		constants[154] = 0x6B2E & ~0x6326;
		constants[155] = 0x6A7F & ~0x6278;
		constants[156] = -((0x777F & ~0x6412))
				& ((0x1BFE & ~0x80));
		constants[157] = -((0x759D & ~0x2490))
				& ((0x791D & ~0x2000));
		constants[158] = 0x1DBF & ~0x15A9;
		constants[159] = 0x593F & ~0x512A;
		constants[160] = 0xA2A & ~0x228;
		constants[161] = 0x4F25 & ~0x4720;
		constants[162] = 0x7B5D & ~0x735C;
		constants[163] = 0x1A0C & ~0x1208;
		constants[164] = -((0x7EF7 & ~0x3832))
				& ((0x5EDF & ~0x1000));
		constants[165] = -((0x65F7 & ~0x136))
				& ((0x6EDE & ~0x200));
		constants[166] = 0xEBB & ~0x6A1;
		constants[167] = 0x487F & ~0x4060;
		constants[168] = 0x1DD3 & ~0x15D0;
		constants[169] = -((0x1869 & ~0x1068))
				& ((0xFFF & ~0x0));
		constants[170] = 0x18FF & ~0x10E2;
		constants[171] = -((0x5FEB & ~0x80A))
				& ((0x7FFE & ~0x2002));
		constants[172] = 0xD5D & ~0x544;
		constants[173] = 0x59DC & ~0x51C4;
		constants[174] = 0x2FFD & ~0x2949;
		constants[175] = -((0xDDB & ~0x4D8))
				& ((0xFB7 & ~0x0));
		constants[176] = 0x37B3 & ~0x3103;
		constants[177] = 0x3FB3 & ~0x3902;
		constants[178] = -((0x79EF & ~0x2806))
				& ((0x7BFF & ~0x2204));
		constants[179] = -((0x33BD & ~0x2034))
				& ((0x1F9F & ~0x400));
		constants[180] = 0x7B26 & ~0x7A04;
		constants[181] = ((0x32 ^ 8));
		constants[182] = (0xD1 ^ 0x87);
		constants[183] = (0xCE ^ 0xB8) ^ ((5 ^ 1));
		constants[184] = (0xCC ^ 0xA6) ^ ((0x56 ^ 0x47));
		constants[185] = -((0x1EBB & ~0x1230))
				& ((0x4FFB & ~0x4210));
		constants[186] = -((0x5BC7 & ~0x13C2))
				& ((0x7F7F & ~0x3600));
		constants[187] = -((0x786B & ~0x2002))
				& ((0x5DFF & ~0x402));
		constants[188] = -((0x3EEF & ~0x6E3))
				& ((0x39EF & ~0x0));
		constants[189] = -((0x7BFD & ~0x4B2C))
				& ((0x7AFE & ~0x4828));
		constants[190] = -((0x7DCA & ~0x400))
				& ((0x7FED & ~0x404));
		constants[191] = -((0x7FC3 & ~0x602))
				& ((0x7FFF & ~0x404));
		constants[192] = 0x4B3F & ~0x4815;
		constants[193] = -((0x7D8F & ~0x7186))
				& ((0xFDE & ~0x0));
		constants[194] = 0x3595 & ~0x3111;
		constants[195] = 0x3758 & ~0x3208;
		constants[196] = -((0x7A27 & ~0x1025))
				& ((0x6FF7 & ~0x20));
		constants[197] = 0x6FFF & ~0x6A10;
		constants[198] = -((176 + 132 - 287 + 178) ^ (177 + 122 - 136 + 30));
		constants[199] = (0xEF ^ 0x91) ^ ((0x35 ^ 0x66));
		constants[200] = -((0x13 ^ 0x1A));
		constants[201] = (0x45 ^ 0x20);
		// Mixed sums and differences of XOR groups can produce values outside 0 to 255, even
		// though each group on its own is within it.
		constants[202] = ((0xE ^ 0x52) + (0xDC ^ 0xB1) - (0x6E ^ 0x33) + (0x99 ^ 0x84));
		constants[203] = -((0x2B75 & ~0xB64))
				& ((0x317D & ~0x1000));
		constants[204] = 0xBC7 & ~0xA40;
		constants[205] = -((0x7E7B & ~0x4A38))
				& ((0x3FE3 & ~0xA00));
		constants[206] = -((0x7B ^ 0x70));
		constants[207] = -((0x1EEE & ~0x2C6))
				& ((0x7FFF & ~0x6200));
		constants[208] = 0x21FA & ~0x2000;
		constants[209] = -((0x3BD5 & ~0x1210))
				& ((0x3FDF & ~0x1408));
		constants[210] = 0x166F & ~0x1440;
		constants[211] = -((0x74CE & ~0xC))
				& ((0x7FFF & ~0x820));
		constants[212] = 0x53FA & ~0x5030;
		constants[213] = -((0x26 ^ 0x2A));
		constants[214] = 0x6D77 & ~0x6901;
		constants[215] = 0x356D & ~0x3029;
		constants[216] = -((0x36 ^ 0x39));
		constants[217] = 0x5FEF & ~0x5A20;
		constants[218] = -((0x7FE7 & ~0x35E6))
				& ((0x7FEF & ~0x300C));
		constants[219] = -((0x38EF & ~0x206C))
				& ((0x3FB6 & ~0x2020));
		constants[220] = 0x17AF & ~0x1081;
		constants[221] = -((0x31DF & ~0x21DE))
				& ((0x1FAF & ~0x808));
		constants[222] = -((0x7877 & ~0x2062))
				& ((0x5FF7 & ~0x20));
		constants[223] = -((0x62 ^ 0x6C));
		constants[224] = 0x6BCD & ~0x6388;
		constants[225] = 0x3F7A & ~0x371A;
		constants[226] = 0xBFE & ~0x2D8;
		constants[227] = 0x2DDD & ~0x2498;
		constants[228] = 0x6F9B & ~0x6600;
		constants[229] = (0x5E ^ 0x62) ^ ((0xEF ^ 0xB2));
		constants[230] = ((0x2E ^ 0x42)
				+ (0x23 ^ 0x14) - (68 + 52 - 76 + 85) + (0xDD ^ 0xBE));
		constants[231] = -((0x6BAF & ~0x122))
				& ((0x7FFF & ~0x1402));
		constants[232] = -((0x5D95 & ~0x980))
				& ((0x77FF & ~0x2260));
		constants[233] = -((0x7DFF & ~0x61D4))
				& ((0x1DFE & ~0x0));
		constants[234] = -((0x7F8A & ~0x188))
				& ((0x7FF7 & ~0x0));
		constants[235] = -((0x5DFD & ~0x939))
				& ((0x56FF & ~0x20));
		constants[236] = 0x4AAF & ~0x4884;
		constants[237] = 0x67BA & ~0x64A0;
		constants[238] = 0x7EE & ~0x428;
		constants[239] = -((0x3D99 & ~0x1C98))
				& ((0x2577 & ~0x4));
		constants[240] = 0x15FF & ~0x10C0;
		constants[241] = 0x5FD7 & ~0x5A10;
		constants[242] = -((0x4AA1 & ~0x80))
				& ((0x6FFF & ~0x2001));
		constants[243] = -((0x10F3 & ~0x3))
				& ((0x57FF & ~0x4000));
		constants[244] = -((0x3EDF & ~0x659))
				& ((0x7FFF & ~0x4050));
		constants[245] = 0x57AF & ~0x500C;
		constants[246] = -((0x31F7 & ~0x1B6))
				& ((0x7FFF & ~0x4800));
		constants[247] = 0x595F & ~0x5108;
		constants[248] = -((0x529F & ~0x4092))
				& ((0x3B7F & ~0x2052));
		constants[249] = 0x7F3B & ~0x7600;
		constants[250] = 0x6DBE & ~0x6426;
		constants[251] = (0x1B ^ 0x4B) + (0x31 ^ 0x5D) - (47 + 67 - 17 + 42) + (0x32 ^ 0x50);
		constants[252] = 0x65EF & ~0x6444;
		constants[253] = -((0x7AF3 & ~0x12B1))
				& ((0x7BFF & ~0x1210));
		constants[254] = 0x17FB & ~0x164A;
		constants[255] = -((0x7555 & ~0x551))
				& ((0x71BF & ~0x8));
		constants[256] = 0x7BB7 & ~0x7A00;
		constants[257] = 0x2DBE & ~0x2C04;
		constants[258] = (0x74 ^ 0x2F) + (0x73 ^ 0x19) - (0x6A ^ 0x34) + (0x82 ^ 0xAF);
		constants[259] = -((0x5B2B & ~0x222))
				& ((0x7FFF & ~0x2224));
		constants[260] = 0x2EF7 & ~0x2A22;
		constants[261] = -((0x4ABB & ~0x8A2))
				& ((0x46FF & ~0x0));
		constants[262] = -((0x3AFF & ~0x8EE))
				& ((0x3FFD & ~0x904));
		constants[263] = -((0x10BF & ~0x3C))
				& ((0x37DF & ~0x2240));
		constants[264] = 0xD1F & ~0x800;
		constants[265] = -((0x7B6D & ~0x7160))
				& ((0x1FAF & ~0x1080));
		constants[266] = 0x7F3D & ~0x7A1C;
		constants[267] = -((0x7DF7 & ~0x2DC0))
				& ((0x7FBE & ~0x2A00));
		constants[268] = 0x7FA & ~0x270;
		constants[269] = -((0x54D3 & ~0x492))
				& ((0x77EF & ~0x2221));
		constants[270] = 0x559B & ~0x500B;
		constants[271] = -((0x10 ^ 0x4F))
				& ((0x2FFF & ~0x2A00));
		constants[272] = 0x1F9F & ~0x1A00;
		constants[273] = -((0x787D & ~0x4024))
				& ((0x7FFF & ~0x4200));
		constants[274] = 0x17ED & ~0x1248;
		constants[275] = -((0x7FDF & ~0x7798))
				& ((0x2F7F & ~0x2108));
		constants[276] = 0x6F7 & ~0xC2;
		constants[277] = 0xEFF & ~0x8CC;
		constants[278] = -((0x39DF & ~0x5A))
				& ((0x3FBF & ~0x0));
		constants[279] = -((0x699B & ~0x81A))
				& ((0x7FFD & ~0x1840));
		constants[280] = 0x26FC & ~0x20B8;
		constants[281] = 0x77BF & ~0x7005;
		constants[282] = 0x67FF & ~0x6029;
		constants[283] = -((0x7DAF & ~0x80A))
				& ((0x7DF7 & ~0x2));
		constants[284] = -((0x76D5 & ~0x4C4))
				& ((0x7F7E & ~0x502));
		constants[285] = -((0x763F & ~0x5616))
				& ((0x79FB & ~0x5040));
		constants[286] = -((0x1F6F & ~0x1946))
				& ((0x5FFF & ~0x5000));
		constants[287] = 0x4FFD & ~0x4624;
		constants[288] = -((0x65D7 & ~0x45D6))
				& ((0x79DF & ~0x5004));
		constants[289] = 0x7DDD & ~0x7400;
		constants[290] = -((0x662F & ~0x600D))
				& ((0xFFF & ~0x0));
		constants[291] = 0x53FD & ~0x5254;
		constants[292] = -((0x49CD & ~0x84))
				& ((0x4FFF & ~0x20));
		constants[293] = 0x5F98 & ~0x5900;
		constants[294] = -((0x335F & ~0x21E))
				& ((0x37FB & ~0x22));
		constants[295] = -((0x3EC9 & ~0x26C8))
				& ((0x3E9F & ~0x2005));
		constants[296] = -((0x7BFD & ~0x3B8))
				& ((0x7FFF & ~0x120));
		constants[297] = 0x67EA & ~0x6640;
		constants[298] = 0x3FFF & ~0x396D;
		constants[299] = -((0x5A79 & ~0xA10))
				& ((0x5FFF & ~0x904));
		constants[300] = -((0x6D8B & ~0x2C81))
				& ((0x57FF & ~0x1062));
		constants[301] = -((0x36E3 & ~0x6A0))
				& ((0x77DF & ~0x4108));
		constants[302] = -((0x4B ^ 0x41))
				& ((0x579F & ~0x5100));
		constants[303] = 0x67BF & ~0x6132;
		constants[304] = -((0x6F ^ 0x7E))
				& ((0x16BF & ~0x1021));
		constants[305] = -((0x7BFD & ~0x2CC))
				& ((0x7FBF & ~0x0));
		constants[306] = -((0x7F6F & ~0x6F00))
				& ((0x5FFF & ~0x4901));
		constants[307] = 0x3FDB & ~0x394A;
		constants[308] = (0x86 ^ 0xA2);
		constants[309] = (0xE7 ^ 0x8C) ^ ((0xA9 ^ 0xAD));
		constants[310] = (91 + 64 - 32 + 16)
				+ (0x4E ^ 0x42) - (0x47 ^ 0x1C) + (0x22 ^ 0x49);
		constants[311] = ((0xA0 ^ 0xC0));
		constants[312] = (32 + 17 - -99 + 18);
		constants[313] = (38 + 89 - 101 + 145)
				+ (46 + 147 - 16 + 7) - (73 + 67 - 8 + 61) + (0x67 ^ 0x41);
		constants[314] = (0x2F ^ 0x35)
				+ (0x69 ^ 0x74) - (0xA7 ^ 0xB0) + (41 + 76 - -13 + 37);
		constants[315] = (59 + 58 - -74 + 7);
		constants[316] = (86 + 173 - 80 + 23);
		constants[317] = ((0x33 ^ 0x63));
		constants[318] = "  ".length() ^ ((0x1E ^ 0x74));
		constants[319] = -((0x2BF7 & ~0xA87))
				& ((0x65FF & ~0x4090));
		constants[320] = -((0x7DFF & ~0x5004))
				& ((0x6FFF & ~0x4005));
		constants[321] = (19 + 191 - 199 + 234) ^ (142 + 108 - 154 + 96);
		constants[322] = ((0xB4 ^ 0xC7));
		constants[323] = (90 + 99 - 158 + 162) ^ (38 + 19 - 33 + 124);
		constants[324] = (58 + 10 - 35 + 106);
		constants[325] = ((0xE6 ^ 0xBD));
		constants[326] = (59 + 77 - 24 + 32);
		constants[327] = ((0x2D ^ 6));
		constants[328] = 0x4FA1 & ~0x4001;
		constants[329] = 0x17DC & ~0x1200;
		constants[330] = 0xADB & ~0x883;
		constants[331] = 0x2FF8 & ~0x2440;
		constants[332] = (0xB5 ^ 0x9B);
		constants[333] = -((0xB ^ 0x25) ^ ((0x88 ^ 0xAB)));
		constants[334] = (0x77 ^ 0x2B) ^ ((0x35 ^ 0x46));
		constants[335] = (37 + 113 - 133 + 127) ^ (29 + 77 - 13 + 85);
		constants[336] = (121 + 33 - 77 + 58) ^ (75 + 138 - 59 + 10);
		constants[337] = ((0x33 ^ 0x2C));
		constants[338] = ((0x47 ^ 0x5B));
		constants[339] = ((0x67 ^ 0x42));
		constants[340] = ((0x8A ^ 0xBE));
		constants[341] = (58 + 171 - 35 + 29)
				+ (0x71 ^ 4) - (101 + 130 - 151 + 120) + (0x1B ^ 0x75);
	}

    private int dirYFrame() {
        if (isZero(airborne2 ? 1 : 0) && isZero(climbing ? 1 : 0) && isZero(duck ? 1 : 0)) {
            return baseOffset + dirYStep * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[offsetIndex] + dirYStep * constants[40];
        }
        return baseOffset + dirYStep * constants[40];
    }

    private int cooldownFrame() {
        if (isZero(airborne2 ? 1 : 0) && isZero(climbing ? 1 : 0) && isZero(duck ? 1 : 0)) {
            return baseOffset + cooldownStep * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[offsetIndex] + cooldownStep * constants[40];
        }
        return baseOffset + cooldownStep * constants[40];
    }

    private int boostAnimFrame() {
        if (isZero(airborne2 ? 1 : 0) && isZero(climbing ? 1 : 0) && isZero(duck ? 1 : 0)) {
            return baseOffset + boostStep * constants[40];
        }
        if (differs(state, constants[3]) && differs(state, constants[18])) {
            return offsets[offsetIndex] + boostStep * constants[40];
        }
        return baseOffset + boostStep * constants[40];
    }

    private int withBackCycle(int frame) {
        return frame + backCycle * constants[40];
    }

    private int withDirYCycle(int frame) {
        return frame + dirYCycle * constants[40];
    }

    private void drawBackArm(ScaledGraphics g, int x, int y) {
        drawBackLayer(g, x, y, baseOffset);
    }

    private void drawFrontArm(ScaledGraphics g, int x, int y) {
        drawFrontLayer(g, x, y, baseOffset);
    }

    private void setDelay(int ticks) {
        delayTicks = ticks;
    }

    private boolean isDead() {
        return isNonPositive(hp);
    }

    public final boolean isRemoved() {
        return !GameScreen.characters.contains(this);
    }

    private int getSpeed() {
        return speed;
    }

    private void stopMoving() {
        velocityX = 0;
        velocityY = 0;
        resetState();
    }

    private void updateTimers() {
        stateTicks++;
    }

    private void updateAnimation(byte layer, int forState) {
        updateAnimation();
    }

    private void updateFollowers() {
        if (isNotNull(followers)) {
            for (int i = 0; i < followers.length; i++) {
                if (isNotNull(followers[i])) {
                    followers[i].update();
                }
            }
        }
    }

    private int getPartFrame() {
        return withPartCycle(baseOffset);
    }

    private int effectFrame() {
        return baseOffset + frameIndex * constants[40];
    }

    private int bounceOffset() {
        if (isNonZero(riding ? 1 : 0) && isNonZero(moving ? 1 : 0)) {
            return GameCanvas.gameTick % 2;
        }
        return 0;
    }

    private int healthBarColor() {
        int percent = hp * 100 / Math.max(maxHp, 1);
        if (percent > 50) {
            return 0x00FF00;
        }
        if (percent > 25) {
            return 0xFFFF00;
        }
        return 0xFF0000;
    }

    private void applyLevel(Item item, int level) {
        if (isNotNull(item) && isNotNull(item.entries)) {
            for (int i = 0; i < item.entries.size(); i++) {
                NumberedEntry bonus = (NumberedEntry) item.entries.elementAt(i);
                if (compareValue(bonus.info.columnIndex, constants[4])) {
                    bonus.kind = (byte) level;
                }
            }
        }
    }

    private int currentId() {
        return charId;
    }

    private int getEffectTier() {
        return isNotNull(equipItems[constants[1]]) ? equipItems[constants[1]].upgrade / constants[1] : 0;
    }

    private boolean canShowDust() {
        return isZero(hideEffects ? 1 : 0) && isZero(lowGraphics ? 1 : 0);
    }

    private boolean canShowSparks() {
        return isNotNull(equipItems[constants[1]]) && isZero(hideEffects ? 1 : 0) && isZero(lowGraphics ? 1 : 0);
    }

    private boolean canShowTrail() {
        return isZero(hideEffects ? 1 : 0) && isZero(lowGraphics ? 1 : 0);
    }

    private void updateStepEffects() {
        if (isNonZero(dustActive ? 1 : 0) && isZero(GameCanvas.gameTick % constants[18])) {
            GameScreen.getInstance().addEffect(constants[2], posX - constants[55], posY);
        }
    }

    /**
     * A skill the per-frame helpers picked plays as the auto modes play one: a self skill (the type
     * refreshTargets never sends) is cast on the character itself, then its paint plays.
     */
    private void onSkillUsed() {
        if (compareValue(selectedSkill.template.type, constants[4])) {
            Service.getInstance().useSkillOnSelf();
        }
        useSkill(GameScreen.skillPaints[selectedSkill.template.id], constants[0]);
    }

    private void removeExpiredEffects() {
        for (int i = effects.size() - 1; i >= 0; i--) {
            Effect effect = (Effect) effects.elementAt(i);
            if (System.currentTimeMillis() / 1000L - effect.startTime >= effect.duration) {
                effects.removeElementAt(i);
            }
        }
    }

    private void applyChange(short type, short value) {
        if (isZero(type)) {
            hp += value;
        } else {
            currentEnergy += value;
        }
    }

    private void updateFacing() {
        updateSpriteId();
    }

    private int[] getIndicatorFrames() {
        return null;
    }

    private void drawPathEffect(ScaledGraphics g) {
        drawLayers(g, posX, posY);
    }

    private void beginPaint(ScaledGraphics g, int x, int y, int offsetY) {
        g.translate(0, offsetY);
    }

    private void endPaint(ScaledGraphics g, int x, int y, int offsetY) {
        g.translate(0, -offsetY);
    }

    private void drawBodyOverlay(ScaledGraphics g, int x, int y, int transform) {
        EffectSprite sprite = lookupSprite(bodyOverlayId, false);
        if (isNotNull(sprite)) {
            sprite.drawFront(g, x, y, getBodyFrame(), transform);
        }
    }

    private void drawLegOverlay(ScaledGraphics g, int x, int y, int transform) {
        EffectSprite sprite = lookupSprite(legOverlayId, false);
        if (isNotNull(sprite)) {
            sprite.drawFront(g, x, y, getLegFrame(), transform);
        }
    }

    private void drawExtraOverlay(ScaledGraphics g, int x, int y, int transform) {
        EffectSprite sprite = lookupSprite(extraOverlayId, false);
        if (isNotNull(sprite)) {
            sprite.drawFront(g, x, y, baseOffset, transform);
        }
    }

    private boolean isDrawable(EffectSprite sprite) {
        return isNotNull(sprite) && sprite.animated;
    }

    private int withAuraFrameTick(int frame) {
        return frame + auraFrameTick * constants[40];
    }
}
