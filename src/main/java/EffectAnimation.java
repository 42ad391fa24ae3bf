/**
 * Plays a frame animation from GameScreen.effectAnimations on effectLayer, either at a fixed point
 * or following an Actor. Each spawn method builds an instance, sets the animation and either a
 * position or a target, then adds it to effectLayer. update advances one frame per call and
 * decides removal, while draw copies the target's position and paints the current frame. A nonzero
 * expireTime makes the effect loop until that time passes; otherwise lifeCount counts whole passes
 * through the frames.
 */
public final class EffectAnimation extends Scene
{
	private long expireTime;

	private int posX;
	private int posY;
	
	private int frameIndex;
	private EntryTable animation;
	private Actor target;
	/**
	 * draw multiplies each frame's dx by direction, so -1 mirrors the offsets to the other side of
	 * posX.
	 */
	private int direction = constants[0];
	private short lifeCount;

	private static int[] constants;

	static {
		initConstants();
	}

	public EffectAnimation()
	{
		// constants[1] evaluates to 0, so a new effect has lifeCount 0 and expireTime 0, and
		// update takes the counted branch unless spawnTimed sets a time.
		this.lifeCount = (short)constants[1];
		this.expireTime = 0L;
	}


	public final void update()
	{
		if (isNonZero(compareLong(this.expireTime, 0L)))
		{
			// Timed effect: loop until the expiry time has passed
			this.frameIndex += constants[0];
			if (atLeast(this.frameIndex, this.animation.entries.length))
				this.frameIndex = constants[1];
			// compareLong returns -1, 0 or 1 like Long.compare. The effect is removed on the first
			// update after the clock passes expireTime, in whatever frame it is in.
			if (isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0L)))
			{
				if (equalsInt(this.animation.count, constants[5])) {
					GameCanvas.effectPlaying = constants[1] != 0;
				}
				effectLayer.removeElement(this);
			}
		}
		else
		{
			// Counted effect: play the animation lifeCount times
			this.frameIndex += constants[0];
			if (atLeast(this.frameIndex, this.animation.entries.length))
			{
				// A pass ends when frameIndex reaches the frame count. With life 3 the frames play
				// three times; with life 0 or 1, lifeCount drops to -1 or 0 after the first pass,
				// so they play once.
				this.lifeCount -= constants[0];
				if (isNotPositive(this.lifeCount))
				{
					if (equalsInt(this.animation.count, constants[5])) {
						GameCanvas.effectPlaying = constants[1] != 0;
					}
					effectLayer.removeElement(this);
				}
				else
				{
					this.frameIndex = constants[1];
				}
			}
		}
		// Every constants[6] ticks, an effect following an actor that has left GameScreen.characters is
		// dropped. The player's own actor is exempt.
		if (isZero(GameCanvas.gameTick % constants[6]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(GameScreen.characters.contains(this.target) ? 1 : 0))
		{
			effectLayer.removeElement(this);
		}
	}

	private static int compareLong(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}
	private static boolean atLeast(int first, int second) {
		return first >= second;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isNotPositive(int value) {
		return value <= 0;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	private static boolean isDifferent(Object first, Object second) {
		return first != second;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean equalsInt(int first, int second) {
		return first == second;
	}

	public final void draw(ScaledGraphics graphics)
	{
		if (isNotNull(this.target))
		{
			this.posX = this.target.posX;
			this.posY = this.target.posY;
		}

		int drawX = this.posX + this.animation.entries[this.frameIndex].dx * this.direction;
		int drawY = this.posY + this.animation.entries[this.frameIndex].dy;
		if (isNonZero(GameCanvas.isOnScreen(drawX, drawY) ? 1 : 0))
		{
			int spriteId = this.animation.entries[this.frameIndex].imageId;
			int transform;
			// Any direction other than 1 picks transform constants[3] (2) instead of 0.
			if (equalsInt(this.direction, constants[0])) {
				transform = constants[1];
			} else {
				transform = constants[3];
			}
			SmallImage.drawImage(graphics, spriteId, drawX, drawY, transform, constants[4]);
		}
	}

	public static void spawnAtPosition(int animationIndex, int x, int y, int life)
	{
		EffectAnimation effect = new EffectAnimation();

		effect.animation = GameScreen.effectAnimations[animationIndex];
		effect.posX = x;
		effect.posY = y;
		effect.lifeCount = (short)life;

		effectLayer.addElement(effect);
	}

	public static void spawnWithDirection(int animationIndex, int x, int y, int life, byte direction)
	{
		EffectAnimation effect = new EffectAnimation();

		effect.animation = GameScreen.effectAnimations[animationIndex];
		effect.posX = x;
		effect.posY = y;
		effect.lifeCount = (short)life;
		effect.direction = direction;

		effectLayer.addElement(effect);
	}

	public static void spawnTimed(int animationIndex, Actor target, int duration)
	{
		EffectAnimation effect = new EffectAnimation();

		effect.animation = GameScreen.effectAnimations[animationIndex];
		effect.target = target;
		// constants[2] evaluates to 1000, so a duration of 3 gives an expiry 3000 ms after the
		// current millisecond clock.
		effect.expireTime = System.currentTimeMillis() + duration * constants[2];

		effectLayer.addElement(effect);
	}

	/**
	 * spawnOnTarget and spawnTimed set no position; draw takes it from the target on each frame.
	 */
	public static void spawnOnTarget(int animationIndex, Actor target, int life)
	{
		EffectAnimation effect = new EffectAnimation();

		effect.animation = GameScreen.effectAnimations[animationIndex];
		effect.target = target;
		effect.lifeCount = (short)life;

		effectLayer.addElement(effect);
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = " ".length();
		constants[1] = (0x43 ^ 0x68) & ~(0x79 ^ 0x52);
		constants[2] = -(~0x88 & 0x509f) & (~0x2c01 & 0x7fff);
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 1 + 203 - 135 + 154 ^ 36 + 3 - -30 + 98;
		constants[6] = 0xb1 ^ 0xc3 ^ (0x1b ^ 0x62);
	}
}
