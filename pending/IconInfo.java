public final class IconInfo {
    /**
     * Order matters: retry wins over received, and received over unread. With none set, both
     * fields take defaults[0].
     */
    public IconInfo(Message talks){
        if(isNonZero(talks.isRetry()? 1 : 0)){
            imageId = GameData.retryImageIds[talks.offset];
            frameIndex  = GameData.retryFrames[talks.offset];
        }else if(isNonZero(talks.isReceived()? 1 : 0)){
            imageId = GameData.receivedImageIds[talks.offset];
            frameIndex  = GameData.receivedFrames[talks.offset];
        }else if(isNonZero(talks.isUnread()? 1 : 0)){
            imageId = GameData.unreadImageIds[talks.offset];
            frameIndex  = GameData.unreadFrames[talks.offset];
        }else{
            imageId = defaults[0];
            frameIndex  = defaults[0];
        }
        // Read for every state, so offset must be a valid index into variants even in the fallback
        // case.
        variant = GameData.variants[talks.offset];
    }
    private static int[] defaults;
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
