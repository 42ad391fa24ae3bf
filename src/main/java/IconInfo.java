/**
 * Chooses the image id and frame of an item's icon from GameScreen's per-upgrade tables by the
 * item's state, and also takes the variant for its upgrade.
 */
public final class IconInfo {
    public IconInfo(Item item){
        // The checks run in order, so an item that is both retry and received gets the retry
        // tables.
        if(isNonZero(item.isRetry()? 1 : 0)){
            imageId = GameScreen.retryImageIds[item.upgrade];
            frameIndex  = GameScreen.retryFrames[item.upgrade];
        }else if(isNonZero(item.isReceived()? 1 : 0)){
            imageId = GameScreen.receivedImageIds[item.upgrade];
            frameIndex  = GameScreen.receivedFrames[item.upgrade];
        }else if(isNonZero(item.isFirstLevel()? 1 : 0)){
            imageId = GameScreen.unreadImageIds[item.upgrade];
            frameIndex  = GameScreen.unreadFrames[item.upgrade];
        }else{
            // An item in none of the three states uses defaults[0] for both image and frame.
            imageId = defaults[0];
            frameIndex  = defaults[0];
        }
        // Read for every state, so upgrade must be a valid index into variants even in the fallback
        // case.
        variant = GameScreen.variants[item.upgrade];
    }
    private static int[] defaults;
    public static SyncTable all = new SyncTable();
    int frameIndex ;
    private static boolean isNonZero(int value) {
      return value != 0;
    }
    int imageId;
    static
    {
      initDefaults();

    }
    int variant;
    private static void initDefaults()
    {
      defaults = new int[1];
      defaults[0] = (0x79 ^ 0x29) & ~(0x12 ^ 0x42);
    }
}
