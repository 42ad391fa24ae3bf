public class Player extends Entity {
	private static boolean isNonNegative(int n) {
		return n >= 0;
	}
	
	/**
	 * Either coordinate equal to the sentinel constants[2] falls back to the player's own
	 * position, so callers can pass it to mean "here".
	 */
	public static boolean isReachable(int startX, int startY) {
		// Fall back to the player's own position
		if (matchesValue(startX, constants[2])) {
			startX = instance.posX;
		}
		if (matchesValue(startY, constants[2])) {
			startY = instance.posY;
		}
		int[] array = new int[constants[4]];
		// The array is filled by World.locate; when that fails its contents are not read and the
		// constants[0] result is returned.
		if (isZero(World.locate(startX, startY, array) ? 1 : 0)) {
			return constants[0] != 0;
		}
		return scrollTo(array[constants[0]], array[constants[3]]);
	}
	
	public final void setCoordinates(final short index, final short n) {
		this.animFrame = index;
		this.agility = n;
	}
	
	public static int countMatching(final int n) {
		final ItemStack[] bagSlots = getInstance().bagSlots;
		int n2 = constants[0];
		// Null slots are skipped, so an empty bag returns the initial constants[0] count.
		for (int i = constants[0]; isLess(i, bagSlots.length); ++i) {
			if (isNotNull(bagSlots[i]) && matchesValue(bagSlots[i].info.id, n)) {
				// Stackable entries count with their full amount
				if (isNonZero(bagSlots[i].info.stackable ? 1 : 0)) {
					n2 += bagSlots[i].rank;
				} else {
					++n2;
				}
			}
		}
		
		return n2;
	}
	
	private static boolean isGreater(int i, int j) {
		return i > j;
	}
	
	public final void loadTable() {
		this.frameTable = (int[][])Resources.frameTables
				.get(String.valueOf(this.crates[constants[1]].info.id));
	}
	
	public final void draw(final Surface surface, final int n, final int n2, final int n3) {
		final SpriteSet spriteSet;
		if (isNotNull(spriteSet = this.lookupSprite(this.attackCooldown, constants[0] != 0))) {
			// Advance the animation cycle every few ticks
			if (isZero(Game.tick % constants[18])) {
				int n4;
				if (isZero(n4 = spriteSet.frames.size() / constants[40])) {
					n4 = constants[3];
				}
				// cycleIndex is a byte, so the wrapped value must stay within byte range.
				this.cycleIndex = (byte) ((this.cycleIndex + constants[3]) % n4);
			}
			// The overlay is drawn after the base at the same scroll-adjusted position.
			spriteSet.drawBase(surface, n, n2, this.adjustForScroll(n3), constants[0]);
			spriteSet.drawOverlay(surface, n, n2, this.adjustForScroll(n3), constants[0]);
		}
	}
	
	private static boolean checkRequirements() {
		// Returns the constants[3] result when the stage matches any listed value, otherwise the
		// constants[0] result.
		if (differs(World.stage, constants[3]) && differs(World.stage, constants[75]) && differs(World.stage, constants[51]) && differs(World.stage, constants[17])
				&& differs(World.stage, constants[48]) && differs(World.stage, constants[8]) && differs(World.stage, constants[9]) && differs(World.stage, constants[69])
				&& differs(World.stage, constants[327]) && !matchesValue(World.stage, constants[147])) {
			return constants[0] != 0;
		}
		return constants[3] != 0;
	}
	
	/**
	 * Each mode clears three of the four references and keeps the one it names. Any other n
	 * changes nothing.
	 */
	private void clearState(final int n) {
		if (isZero(n)) {
			this.releaseTarget();
			this.partner = null;
			this.closestMarker = null;
			return;
		}
		if (matchesValue(n, constants[3])) {
			this.activeSkill = null;
			this.partner = null;
			this.closestMarker = null;
			return;
		}
		if (matchesValue(n, constants[4])) {
			this.activeSkill = null;
			this.releaseTarget();
			this.closestMarker = null;
			return;
		}
		if (matchesValue(n, constants[5])) {
			this.activeSkill = null;
			this.releaseTarget();
			this.partner = null;
			return;
		}
	}
	
	public final boolean isTargetValid() {
		// A non-negative actionId returns early without inspecting crates.
		if (isNonNegative(this.actionId)) {
			return constants[0] != 0;
		}
		// The null checks run in order, so each later dereference is reached only when the earlier
		// parts are non-null. && binds tighter than ||, so both id comparisons form one group.
		if (!isNotNull(this.crates) || !isNotNull(this.crates[constants[1]])
				|| !isNotNull(this.crates[constants[1]].info)
				|| differs(this.crates[constants[1]].info.id, constants[45])
						&& !matchesValue(this.crates[constants[1]].info.id, constants[77])) {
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
		
		// active2 selects where the id comes from: the boxSlots entry or the defense field. Both
		// sources map the same ids to the same five values.
		if (isNonZero(this.active2 ? 1 : 0)) {
			if (isNotNull(this.boxSlots[constants[53]])) {
				if (matchesValue(this.boxSlots[constants[53]].info.id, constants[291])) {
					final int[] array = new int[constants[7]];
					array[constants[0]] = constants[292];
					array[constants[3]] = constants[293];
					array[constants[4]] = constants[294];
					array[constants[5]] = constants[295];
					array[constants[1]] = constants[296];
					return array;
				}
				if (matchesValue(this.boxSlots[constants[53]].info.id, constants[297])) {
					final int[] array2 = new int[constants[7]];
					array2[constants[0]] = constants[298];
					array2[constants[3]] = constants[299];
					array2[constants[4]] = constants[300];
					array2[constants[5]] = constants[301];
					array2[constants[1]] = constants[302];
					return array2;
				}
				if (matchesValue(this.boxSlots[constants[53]].info.id, constants[252])) {
					final int[] array3 = new int[constants[7]];
					array3[constants[0]] = constants[303];
					array3[constants[3]] = constants[304];
					array3[constants[4]] = constants[305];
					array3[constants[5]] = constants[306];
					array3[constants[1]] = constants[307];
					return array3;
				}
			}
		} else {
			if (matchesValue(this.defense, constants[2])) {
				return null;
			}
			if (matchesValue(this.defense, constants[291])) {
				final int[] array4 = new int[constants[7]];
				array4[constants[0]] = constants[292];
				array4[constants[3]] = constants[293];
				array4[constants[4]] = constants[294];
				array4[constants[5]] = constants[295];
				array4[constants[1]] = constants[296];
				return array4;
			}
			if (matchesValue(this.defense, constants[297])) {
				final int[] array5 = new int[constants[7]];
				array5[constants[0]] = constants[298];
				array5[constants[3]] = constants[299];
				array5[constants[4]] = constants[300];
				array5[constants[5]] = constants[301];
				array5[constants[1]] = constants[302];
				return array5;
			}
			if (matchesValue(this.defense, constants[252])) {
				final int[] array6 = new int[constants[7]];
				array6[constants[0]] = constants[303];
				array6[constants[3]] = constants[304];
				array6[constants[4]] = constants[305];
				array6[constants[5]] = constants[306];
				array6[constants[1]] = constants[307];
				return array6;
			}
		}
		return null;
	}

	public static boolean debugDraw;
	public int cursor;
	private int cycleIndex;
	public static boolean dirty;
	private static int[] constants;
	public int speed;
	public int anchorY;
	public boolean visible;
	public static boolean cheatInvuln;
	private int attackPhase;
	public long startTime;
	public int baseOffset;
	public short mode;
	public Region attackBox;
	public static boolean animating;
	public static boolean cheatsOn;
	public boolean alive;
	public ItemStack[] bagSlots;
	public short actionId;
	public int direction;
	public int state;
	public Marker closestMarker;
	public short attackCooldown;
	public GameObject activeSkill;
	public ItemStack[] crates;
	public ItemStack[] boxSlots;
	public boolean duck;
	public boolean climbing;
	public boolean airborne2;
	public Player partner;
	public boolean active2;
	public short animFrame;
	public short agility;
	public short flags;
	public GameObject[] tiles;
	public int width;
	public int height;
	public short defense;
	private byte facing;
	public Region altPath;
	private int collisionTimer;
	private short[] offsets;
	private static Player instance;
	private int frameIndex;
	private int[][] frameTable;
	private int computeOffset2() {
		if (isZero(this.airborne2 ? 1 : 0) && isZero(this.climbing ? 1 : 0) && isZero(this.duck ? 1 : 0)) {
			return this.baseOffset + this.attackPhase * constants[40];
		}
		// collisionTimer must be a valid index into offsets whenever this branch is taken.
		if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
			return this.offsets[this.collisionTimer] + this.attackPhase * constants[40];
		}
		return this.baseOffset + this.attackPhase * constants[40];
	}

	/**
	 * Later checks override earlier ones, so duck takes precedence over airborne2, and airborne2
	 * over climbing.
	 */
	private int chooseIndex() {
		int n = constants[0];
		if (isNonZero(this.climbing ? 1 : 0)) {
			n = constants[5];
			if (matchesValue(this.direction, constants[3])) {
				n = constants[72];
			}
		}
		if (isNonZero(this.airborne2 ? 1 : 0)) {
			if (matchesValue(this.crates[constants[1]].info.id, constants[58])) {
				n = constants[1];
				if (matchesValue(this.direction, constants[3])) {
					n = constants[140];
				}
			} else {
				n = constants[19];
				if (matchesValue(this.direction, constants[3])) {
					n = constants[141];
				}
			}
		}
		if (isNonZero(this.duck ? 1 : 0)) {
			n = constants[3];
			if (matchesValue(this.direction, constants[3])) {
				n = constants[2];
			}
		}
		
		return n;
	}
}
