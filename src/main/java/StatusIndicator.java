/**
 * A status entry with a label and an optional icon, kept either permanently or until a time runs
 * out. The constructor sets expiryTime from the mode, and update sets expired once a mode 1
 * entry's time has passed. draw renders either text alone when type is -1, or the icon from
 * Resources.iconCache followed by the label or the remaining time. Missing icons are loaded from
 * Storage, or else requested through NetClient.
 */
public final class StatusIndicator
{
	public short type, iconId;
	/**
	 * Mode 0 shows the label and mode 1 shows a countdown. For any other mode the icon path draws
	 * nothing.
	 */
	private byte mode;

	public boolean expired;
	public String label;
	/**
	 * Holds milliseconds since the epoch unless the mode is 0, when it keeps the raw time
	 * argument; this class reads it only for mode 1.
	 */
	long expiryTime;
	
	// in mode 0 the given time is kept as it is, otherwise it counts in seconds from now
	public StatusIndicator(final short iconId, final short type, final long time, final String label, byte mode) {		
		// The time is multiplied by 1000, so it counts seconds: 30 gives an
		// expiry 30000 ms after now. Mode 0 overwrites this below.
		this.expiryTime = System.currentTimeMillis() + time * 1000L;
		this.label = label;
		this.iconId = iconId;
		this.type = type;
		this.mode = mode;
		if(isZero(this.mode)) {
			this.expiryTime = time;
		}
	}
	
	// updates timeout based on mode
	public final void update()  
	{
		// Only mode 1 expires. Once now reaches expiryTime, expired is set to true, and nothing
		// here sets it back to false.
		if (isEqual(mode, 1) && 
		isNonNegative(compareLongs(System.currentTimeMillis() - expiryTime, 0L))) {
			this.expired = (1 != 0);
		}
	}

	// draws the label, with its icon or the remaining time
	public final void draw(final ScaledGraphics graphics, final int x, final int y)
	{
		if (isEqual(this.type, -1))
		{
			// Any mode other than 1 draws the label alone, with the shadow one pixel right and
			// down.
			if (isNotEqual(mode, 1))
			{
				Fonts.shadowFont.drawString(graphics, label, x + 1, y + 1, 1);
				Fonts.mainFont.drawString(graphics, label, x, y, 1);
				return;
			}
			final int secondsLeft;
			// A mode 1 text entry draws only while at least one whole second remains; at zero or
			// below it draws nothing.
			if (isPositive(secondsLeft = (int)((expiryTime - System.currentTimeMillis()) / 1000L)))
			{
				Fonts.shadowFont.drawString(graphics, label + " : " + formatTime(secondsLeft), x - 5, y + 1, 1);
				Fonts.mainFont.drawString(graphics, label + " : " + formatTime(secondsLeft), x - 4, y, 1);
				return;
			}
		}
		else
		{
			// the icon comes from storage; if it is missing it is requested again at most once a minute
			CachedImage entry = null;
			// The cache is keyed by the icon id as a string. A new entry is stored before loading,
			// so later frames find it and fall under the one-minute retry rule below.
			if (isNull(entry = (CachedImage)Resources.iconCache.get(String.valueOf(iconId)))) {
				entry = new CachedImage();
				Resources.iconCache.put(String.valueOf(iconId), entry);
				"".length();
				entry.image = SmallImage.create(Storage.load(String.valueOf(iconId)));
				if (isNull(entry.image)) {
					entry.lastRequestTime = System.currentTimeMillis();
					NetClient.getInstance().requestIcon(iconId);
					"".length();
					if(-" ".length() > 0) return;
				}
			}
			else if (isNull(entry.image) && 
			isPositive(compareTimes(System.currentTimeMillis() - entry.lastRequestTime, 60000L))) {
				entry.lastRequestTime = System.currentTimeMillis();
				NetClient.getInstance().requestIcon(iconId);
			}
			if (isNotNull(entry) && isNotNull(entry.image)) {
				if (isZero(mode)) {
		            int labelWidth = Fonts.shadowFont.getWidth(label + " : ");
					// The icon sits left of x by labelWidth plus twice its width. With labelWidth
					// 30 and width 10, it starts at x - 50, and the label starts one image width
					// to its right.
					graphics.drawImage(entry.image, x - labelWidth - (entry.image.getWidth() << 1), y + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
					Fonts.shadowFont.drawString(graphics, label, x - labelWidth + -(entry.image.getWidth() << 1) + 1 + ScaledGraphics.getImageWidth(entry.image), y + 1 + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
					Fonts.mainFont.drawString(graphics, label, x - labelWidth + -(entry.image.getWidth() << 1) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
				}
				else if (isEqual(mode, 1)) {
	                // The icon path shows the time even at zero or below, unlike the text-only
	                // branch.
	                final int secondsLeft = (int)((expiryTime - System.currentTimeMillis()) / 1000L);
		            int timeWidth = Fonts.shadowFont.getWidth(formatTime(secondsLeft) + ":");
					graphics.drawImage(entry.image, x - timeWidth - (entry.image.getWidth() << 1), y + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
					Fonts.shadowFont.drawString(graphics, " : " + formatTime(secondsLeft), x - timeWidth + -(entry.image.getWidth() << 1) + 1 + ScaledGraphics.getImageWidth(entry.image), y + 1 + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
					Fonts.mainFont.drawString(graphics, " : " + formatTime(secondsLeft), x - timeWidth + -(entry.image.getWidth() << 1) + ScaledGraphics.getImageWidth(entry.image), y + ScaledGraphics.getImageHeight(entry.image) / 4,  0);
				}
			}
		}
	}
	
	/**
	 * Shows hours:minutes when there is an hour or more, minutes:seconds when there is a minute or
	 * more, and otherwise seconds alone, with no zero padding. For example, 3725 gives
	 * totalMinutes 62, so "1:2"; 125 gives "2:5"; 45 gives "45"; and -5 gives "0:-5".
	 */
	private static String formatTime(final int seconds) {
		final int secs = seconds % 60;
		final int totalMinutes = seconds / 60;
		final int minutes = totalMinutes % 60;
		final int hours = totalMinutes / 60;
		if (isPositive(hours)) {
			return new StringBuffer().append(hours).append(":").append(minutes).toString();
		}
		if (isPositive(minutes)) {
			return new StringBuffer().append(minutes).append(":").append(secs).toString();
		}
		if (isNegative(secs)) {
			return new StringBuffer("0:").append(secs).toString();
		}
		return String.valueOf(secs);
	}
	
	private static boolean isNull(Object o){return o==null;}
	private static boolean isNotNull(Object o){return o!=null;}
	private static boolean isEqual(int a,int b){return a==b;}
	private static boolean isZero(int a){return a==0;}
	private static boolean isNotEqual(int a,int b){return a!=b;}
	private static boolean isPositive(int a){return a>0;}
	private static boolean isNegative(int a){return a<0;}
	private static boolean isNonNegative(int a){return a>=0;}
	
	/**
	 * Returns -1, 0 or 1 as x is less than, equal to, or greater than y.
	 */
	private static int compareLongs (final long x, final long y) {
	    return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}
	private static int compareTimes (final long x, final long y) {
	    return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}
}
