public class Char extends Entity {

	public static boolean		dirty			= false,
										debugDraw	= false;
	public static boolean		alive2		= false;
	public static boolean		cheatsOn	= false;

	// Shared integer constant table, filled in elsewhere
	private static int[]		constants;

	public int							posX;
	public int							posY;
	public int							anchorY;
	public int							endPos;
	public short						armorType;
	public int							state;
	public short						mode;
	public int							baseOffset;
	private short						offsets[];
	public boolean					duck,
												airborne2,
												climbing;
	private int							hitLock;
	public Item							bagSlots[];
	public Tile							tiles[];
	public short						actionId;
	public int							cursor;
	public MyVector					pathList;
	public long							startTime;
	public int							height;
	public short						phase;
	private byte						facing;
	private int							cursorX;
	private int							frameIndex;
	public int							frameCount;
	public short						animFrame;
	public short						bombCount;
	public short						flags;
	private long						clickTime;
	private int							frameTable[][];
	public Animator					animator;
	public MyVector					altPath;
	private int							pixelOffsetX;

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	private static int compareTimes2(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private int computeOffset3() {
		if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0) && isNegative(this.actionId)) {
			// With no air, climb, duck or action state the base offset is used, and
			// offsets[hitLock] is never read.
			return this.baseOffset + this.cursorX * constants[40];
		}
		if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
			return this.offsets[this.hitLock] + this.cursorX * constants[40];
		}
		return this.baseOffset + this.cursorX * constants[40];
	}

	public final void sortBag() {
		Exception exp = null;

		try {
			MyVector list = new MyVector();
			for (int i = constants[0]; isLess(i, this.bagSlots.length); i++) {
				Item item = this.bagSlots[i];
				if (isNotNull(item) && isNonZero(item.info.level ? 1 : 0) && isZero(item.done ? 1 : 0))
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
						if (isNotNull(item) && isNonZero(first.info.equals(item.info) ? 1 : 0) && matchesValue(first.muted ? 1 : 0, item.muted ? 1 : 0)) {
							first.rank += item.rank;
							// Relies on item.phase holding the item's current slot index.
							this.bagSlots[item.phase] = null;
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
						// Keeps phase equal to the new slot so later merges clear the right slot.
						this.bagSlots[j].phase = j;
						this.bagSlots[i] = null;
						break;
					}
			}
		} catch (Exception e) {
			// A failure leaves the bag partly merged or compacted; nothing is rolled back.
			exp = e;
			exp.printStackTrace();
			System.out.println("Char.bagSort()");
		}
	}

	public final void drawMarker(DrawContext g, int i, int j) {
		int[] lookup = buildLookup();
		if (isNotNull(lookup)) {
			ImageUtil.draw(g, lookup[constants[1]], i - constants[4], j, constants[0],
							constants[80]);
		}
	}

	public final void drawActor(DrawContext g, int i, int j, int state) {
		SpriteSet sprites = lookupSprite(this.bombCount, constants[0] != 0);
		if (isNotNull(sprites)) {
			if (isZero(GameCanvas.gameTick % constants[18])) {
				int k;
				// Falls back to constants[3] so the modulo below never divides by zero.
				if (isZero(k = sprites.frames.size() / constants[40]))
					k = constants[3];
				this.pixelOffsetX = (byte) ((this.pixelOffsetX + constants[3]) % k);
			}
			sprites.drawBack(g, i, j, toPixelX(state), constants[0]);
			sprites.drawFront(g, i, j, toPixelX(state), constants[0]);
		}
	}

	public final void resetState2() {
		this.armorType = (short) constants[57];
		updateSpriteId();
		updateFacing();
	}

	public static boolean scrollTo(int anchorX, int anchorY) {
		Char player = Char.getInstance();
		// constants[2] in either coordinate means keep the player's current value.
		if (matchesValue(anchorX, constants[2])) {
			anchorX = player.posX;
		}
		if (matchesValue(anchorY, constants[2])) {
			anchorY = player.posY;
		}
		// No move is sent when the target equals the current position.
		if (matchesValue(anchorX, player.posX) && matchesValue(anchorY, player.posY)) {
			return constants[0] != 0;
		}
		int counter = constants[0];
		int originalStartX = player.posX;
		int startY = anchorY;
		if (isNonZero(TileMap.testTile(anchorX, startY - constants[52], constants[61]) ? 1 : 0)) {
			startY = TileMap.snapY(startY) - constants[6];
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
				GameService.getInstance().requestMove(originalStartX, mapPosY);
				counter++;
				// Past constants[34] steps each further step sleeps 200 ms, blocking the calling
				// thread.
				if (isGreater(counter, constants[34])) {
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						InterruptedException c = e;
						c.printStackTrace();
					}
				}
			}
		} else {
			while (true) {
				originalStartX -= 50;
				if (!isGreater(originalStartX, anchorX))
					break;

				int mapPosY = TileMap.surfaceY(originalStartX, startX);
				GameService.getInstance().requestMove(originalStartX, mapPosY);
				counter++;
				if (isGreater(counter, constants[34])) {
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						InterruptedException c = e;
						c.printStackTrace();
					}
				}
			}
		}
		GameService.getInstance().requestMove(anchorX, anchorY);
		player.clickTime = System.currentTimeMillis();
		player.anchorY = anchorX;
		player.posX = anchorX;
		player.endPos = anchorY;
		player.posY = anchorY;
		return constants[3] != 0;
	}

	
}
