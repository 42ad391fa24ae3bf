public class Actor extends Entity {
	public Track pathList;
	private int timer;
	public int posX;
	public int typeId;
	public Part[] parts;
	public short flags;
	private int[][] frameTable;
	public Track attackBox;
	public static boolean dirty;
	public int cursor;
	public static boolean locked;
	public Motion motion;
	public static boolean paused;
	/**
	 * Shared table of int values read by index throughout draw. Every index used here must exist
	 * in it.
	 */
	private static int[] constants;
	private int cursorX;
	public long lastUpdate;
	private int attackPhase;
	public static int count;
	public int baseOffset;
	public short armorClass;
	private int animPhase;
	public int screenX;
	private int horizontalOffset;
	public short dirY;
	public short armorType;
	public int screenY;
	/**
	 * Index into the palette from getPalette; draw keeps it below the palette length.
	 */
	public int ammoCount;
	private int climbOffsetX;
	public short overlayPart;
	public static int activeCount;
	public static boolean debugDraw;
	/**
	 * Index into the color table or side frames built during the same draw call.
	 */
	private int hudAlpha;
	private int bodyIndex;
	/**
	 * Indexed as [baseOffset][part][field]. For part, constants[0] is the main set, constants[3]
	 * the second, constants[4] the third and constants[5] the overlay. For field, constants[0] is
	 * the frame number inside the set, constants[3] an x offset multiplied by direction, and
	 * constants[4] a y offset subtracted from screenY.
	 */
	public static final int[][][] animFrames;
	public int animTick;
	public short phase;
	public Track altPath;
	public boolean stunned;
	public boolean flipped;
	private int[] climbSprites;
	private short ammo;
	public short castLevel;
	public boolean reviveInvincible;
	public static boolean muted;
	public short actionId;
	public static boolean showHud;
	public static boolean showDebug;
	private boolean altPose;
	private int spriteOffsetX;
	private int chunkIndex;
	private short bombLayer;
	public boolean showMarker;
	private int glyphOffsetX;
	public short buffTicks;
	private int freezeTicks;
	public short boostFrames;
	private byte stance;
	/**
	 * Multiplied into every x offset, so flipping its sign mirrors each layer around screenX. A
	 * value equal to constants[3] selects the unflipped sprite variants throughout draw.
	 */
	public int direction;
	private int bodyOffset;
	public int state;
	public boolean duck;
	public short attackCooldown;
	public short secondPart;
	private int baseY2;
	private int attackOffsetX;
	public short thirdPart;
	private int comboHits;
	/**
	 * Row index into the climb sprite tables, or a bob value, depending on the state group.
	 */
	private int fallTicks;
	private int rollTicks;
	private int labelY;
	public short lastDamage;
	private int beatIndex;
	public short auraLevel;
	private int attackOffsetY;
	public Item[] action;
	public short bombCount;
	public boolean airborne;
	private int crouchPhase;
	public Item[] crates;
	private short burstCount;
	private int currentLimit;
	private int spriteOffsetY;
	public boolean layered;
	private int crackLevel;
	public boolean climbing;
	public boolean blinkOn;
	private int deathTicks;

	/**
	 * Draws the actor and also mutates it: several frame counters, ammoCount, hudAlpha, bodyIndex,
	 * fallTicks, chunkIndex, climbOffsetX and possibly flags change here. Calling it twice in one
	 * tick is not neutral. hudAlpha and bodyIndex advance on every call, not on a tick boundary,
	 * so their speed follows the draw rate.
	 */
	private void draw(final Painter gfx) {
		try {
			// advance the frame counters of the looping animations
			final Animation damageAnim = this.lookupSprite(this.lastDamage, constants[0] != 0);
			// Integer division gives 0 when an animation has fewer frames than constants[40]. The
			// fallback size keeps the % below from throwing ArithmeticException. Each counter is
			// stored through a byte cast, so it always stays within byte range.
			if (isNotNull(damageAnim) && isZero(GameClock.ticks % constants[5])) {
				int size = damageAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.beatIndex = (byte)((this.beatIndex + constants[3]) % size);
			}
			final Animation ammoAnim = this.lookupSprite(this.ammo, constants[0] != 0);
			if (isNotNull(ammoAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = ammoAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.cursorX = (byte)((this.cursorX + constants[3]) % size);
			}
			final Animation buffAnim = this.lookupSprite(this.buffTicks, constants[0] != 0);
			if (isNotNull(buffAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = buffAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.crouchPhase = (byte)((this.crouchPhase + constants[3]) % size);
			}
			// These animations are only looked up here. Their frames come from bodyOffset,
			// currentLimit and baseY2, so no counter advances for them in this method.
			final Animation auraAnim = this.lookupSprite(this.auraLevel, constants[0] != 0);
			final Animation burstAnim = this.lookupSprite(this.burstCount, constants[0] != 0);
			final Animation bombLayerAnim = this.lookupSprite(this.bombLayer, constants[0] != 0);
			final Animation boostAnim = this.lookupSprite(this.boostFrames, constants[0] != 0);
			if (isNotNull(boostAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = boostAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.horizontalOffset = (byte)((this.horizontalOffset + constants[3]) % size);
			}
			// Unlike the other lookups, the action animation is looked up with the constants[3]
			// flag. It advances only when it is marked looping, on its own tick divisor. Its frame
			// count is divided by its part count instead of constants[40].
			final Animation actionAnim = this.lookupSprite(this.actionId, constants[3] != 0);
			if (isNotNull(actionAnim) && isNonZero(actionAnim.looping ? 1 : 0) && isZero(GameClock.ticks % constants[17])) {
				int size = actionAnim.frames.size() / actionAnim.parts.length;
				if (isZero(size)) {
					size = constants[3];
				}
				this.animPhase = (byte)((this.animPhase + constants[3]) % size);
			}
			final Animation cooldownAnim = this.lookupSprite(this.attackCooldown, constants[0] != 0);
			if (isNotNull(cooldownAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = cooldownAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.freezeTicks = (byte)((this.freezeTicks + constants[3]) % size);
			}
			final Animation bombAnim = this.lookupSprite(this.bombCount, constants[0] != 0);
			if (isNotNull(bombAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = bombAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.attackPhase = (byte)((this.attackPhase + constants[3]) % size);
			}
			final Animation dirAnim = this.lookupSprite(this.dirY, constants[0] != 0);
			if (isNotNull(dirAnim) && isZero(GameClock.ticks % constants[18])) {
				int size = dirAnim.frames.size() / constants[40];
				if (isZero(size)) {
					size = constants[3];
				}
				this.rollTicks = (byte)((this.rollTicks + constants[3]) % size);
			}
			// Each sprite set is looked up by a part id. An id outside Assets.spriteSets throws,
			// and the catch at the end then abandons the whole draw.
			SpriteSet mainSet = Assets.spriteSets[this.flags];
			final SpriteSet secondSet = Assets.spriteSets[this.secondPart];
			final SpriteSet thirdSet = Assets.spriteSets[this.thirdPart];
			SpriteSet overlaySet = Assets.spriteSets[this.overlayPart];
			// While the damage animation plays, the overlay set is dropped for every pose below.
			if (isNotNull(damageAnim)) {
				overlaySet = null;
			}
			// A crate in the constants[10] slot overrides the main sprite set and also writes that
			// set into flags. The override therefore outlives the crate: once the slot is emptied,
			// mainSet is still read from spriteSets[flags], which still names the crate's set.
			if (isNotNull(this.crates) && isNotNull(this.crates[constants[10]])) {
				mainSet = Assets.spriteSets[this.crates[constants[10]].type.spriteSet];
				this.flags = this.crates[constants[10]].type.spriteSet;
			}
			// fall back to the default set when a frame of the set is missing or not loaded
			if (isNotNull(mainSet.frames) && isAtLeast(mainSet.frames.length, constants[20])) {
				// A single null frame or a single sprite not yet available replaces the whole set
				// with the type's default. This keeps frames from different sets from being mixed
				// in one body. A set with fewer than constants[20] frames, or with no frame array,
				// is replaced up front.
				int i = constants[0];
				while (isLess(i, mainSet.frames.length)) {
					if (isNotNull(mainSet.frames[i]) && !isZero(Sprites.isAvailable(mainSet.frames[i].sprite) ? 1 : 0)) {
						i++;
						continue;
					}
					mainSet = defaultSpriteSet(this.typeId);
					break;
				}
			}
			else {
				mainSet = defaultSpriteSet(this.typeId);
			}
			final int[] palette;
			// The palette exists only when the base frame's sprite id is above constants[1]. When
			// it is null, ammoCount stops cycling and the palette sprite near the body is not
			// drawn.
			if (lessOrEqual(mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].sprite, constants[1])) {
				palette = null;
			}
			else {
				palette = this.getPalette();
			}
			// ammoCount advances only on the tick boundary that matches the current state group.
			// It wraps to constants[0] once it passes palette.length - constants[3], so
			// palette[ammoCount] further down stays in bounds for this palette.
			if (((!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) && !isNonZero(GameClock.ticks % constants[17])
					|| (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) && !isNonZero(GameClock.ticks % constants[4])
					|| (!differs(this.state, constants[1]) || matchesValue(this.state, constants[5])) && isZero(GameClock.ticks % constants[5])) && isNotNull(palette)) {
				this.ammoCount += constants[3];
				if (isGreater(this.ammoCount, palette.length - constants[3])) {
					this.ammoCount = constants[0];
				}
			}
			// In state constants[47] the body is not drawn at all. The path effect or crack label
			// is drawn, then one fixed sprite.
			if (matchesValue(this.state, constants[47])) {
				if (isNonZero(this.hasPath() ? 1 : 0)) {
					this.drawPathEffect(gfx);
				}
				else if (isNonZero(this.canMove() ? 1 : 0)) {
					if (matchesValue(this.action[constants[1]].type.category, constants[58])) {
						if (isLess(this.action[constants[1]].level, constants[4])) {
							Sprites.draw(gfx, constants[142], this.crackLevel, this.labelY, constants[4], constants[80]);
						}
						else {
							Sprites.draw(gfx, constants[143], this.crackLevel, this.labelY, constants[4], constants[80]);
						}
					}
					else if (matchesValue(this.action[constants[1]].type.category, constants[46])) {
						if (isLess(this.action[constants[1]].level, constants[4])) {
							Sprites.draw(gfx, constants[144], this.crackLevel, this.labelY, constants[4], constants[80]);
						}
						else {
							Sprites.draw(gfx, constants[145], this.crackLevel, this.labelY, constants[4], constants[80]);
						}
					}
				}
				Sprites.draw(gfx, constants[146], this.screenX, this.screenY, constants[0], constants[80]);
			}
			else if (isNonZero(this.stunned ? 1 : 0)) {
				if (isNonZero(this.blinkOn ? 1 : 0)) {
					if (differs(GameClock.ticks % constants[34], constants[147]) && differs(GameClock.ticks % constants[34], constants[130])) {
						Sprites.draw(gfx, constants[148], this.screenX, this.screenY - constants[49], constants[0], constants[5]);
					}
					else {
						Sprites.draw(gfx, constants[149], this.screenX, this.screenY - constants[49], constants[0], constants[5]);
					}
				}
			}
			else {
				// Back halves are drawn before the body and matching front halves after it, so
				// each animation wraps the body. The order here and the order of the front calls
				// at the end decide which effect covers which.
				if (isNotNull(auraAnim)) {
					auraAnim.drawBack(gfx, this.screenX, this.screenY - this.getAnimation(), this.bodyOffset, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(damageAnim)) {
					this.drawStack(gfx, this.screenX, this.screenY, damageAnim);
				}
				if (isNotNull(ammoAnim)) {
					ammoAnim.drawBack(gfx, this.screenX, this.screenY, this.computeOffset3(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					ammoAnim.drawFront(gfx, this.screenX, this.screenY, this.computeOffset3(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(actionAnim)) {
					// The action animation takes the opposite flip value from every other
					// animation for the same facing.
					actionAnim.drawBack(gfx, this.screenX, this.screenY, this.readFrameByte(), matchesValue(this.direction, constants[3]) ? constants[4] : constants[0]);
				}
				if (isNotNull(burstAnim)) {
					burstAnim.drawBack(gfx, this.screenX, this.screenY - this.getAnimation(), this.currentLimit, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(bombLayerAnim)) {
					bombLayerAnim.drawBack(gfx, this.screenX, this.screenY - this.getAnimation(), this.baseY2, constants[0]);
				}
				this.drawBody(gfx);
				if (isNonZero(this.airborne ? 1 : 0)) {
					int bob = constants[0];
					int shiftX = constants[0];
					final int[] colorTable = this.buildColorTable();
					if (isNotNull(colorTable)) {
						this.hudAlpha += constants[3];
						// hudAlpha wraps against the length of the table built in this same call,
						// so colorTable[hudAlpha] below is in bounds.
						if (isAtLeast(this.hudAlpha, colorTable.length)) {
							this.hudAlpha = constants[0];
						}
					}
					// Only categories constants[58] and constants[46] draw an airborne pose. Any
					// other category shows just what drawBody drew, plus the shared front layers.
					if (matchesValue(this.action[constants[1]].type.category, constants[58])) {
						if (isLess(this.action[constants[1]].level, constants[4])) {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									// Bob is constants[3] for the later part of each
									// constants[18]-tick cycle and constants[0] otherwise. The
									// head and glyph below add it to their y.
									bob = isGreater(GameClock.ticks % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
								// When any of these animations is present and baseOffset is at
								// most constants[3], baseOffset replaces the tick-driven bob. The
								// pose then stays fixed to the frame instead of bouncing.
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (matchesValue(this.state, constants[5])) {
								// Scaled by direction so the shift mirrors with the facing.
								shiftX = constants[74] * this.direction;
							}
							if (matchesValue(this.direction, constants[3])) {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[150], this.screenX, this.screenY + constants[4], constants[0], constants[80]);
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[151] : constants[152], this.screenX, this.screenY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
							else {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[150], this.screenX, this.screenY + constants[4], constants[4], constants[80]);
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[151] : constants[152], this.screenX, this.screenY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
						}
						else {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									bob = isGreater(GameClock.ticks % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (matchesValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (matchesValue(this.direction, constants[3])) {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[153], this.screenX, this.screenY + constants[4], constants[0], constants[80]);
								}
								else if (isZero(this.altPose ? 1 : 0)) {
									Sprites.draw(gfx, isZero(bob) ? constants[154] : constants[155], this.screenX, this.screenY, constants[0], constants[80]);
								}
								else {
									Sprites.draw(gfx, constants[153], this.screenX, this.screenY, constants[0], constants[80]);
								}
								// The color table sprite is drawn only in state constants[4], on
								// the side behind the facing, by constants[60].
								if (matchesValue(this.state, constants[4]) && isNotNull(colorTable)) {
									Sprites.draw(gfx, colorTable[this.hudAlpha], this.screenX - constants[60], this.screenY - constants[4], constants[0], constants[80]);
								}
								if (isZero(this.altPose ? 1 : 0)) {
									if (isNotNull(bombAnim)) {
										this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
									}
									else {
										Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
									}
									if (isNotNull(cooldownAnim)) {
										this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
									}
									else {
										Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
									}
									this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									if (isNotNull(bombAnim)) {
										this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
									}
									else {
										// The alternate pose moves the head and glyph left by
										// constants[5] and up by constants[3] relative to the
										// normal pose.
										Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction - constants[5], this.screenY - constants[3] - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
									}
									if (isNotNull(cooldownAnim)) {
										this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
									}
									else {
										Sprites.draw(gfx, this.resolveGlyph(), this.screenX - constants[5] + this.glyphOffsetX * this.direction, this.screenY - constants[3] - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
									}
									this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
							}
							else {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[153], this.screenX, this.screenY + constants[4], constants[4], constants[80]);
								}
								else if (isZero(this.altPose ? 1 : 0)) {
									Sprites.draw(gfx, isZero(bob) ? constants[154] : constants[155], this.screenX, this.screenY, constants[4], constants[80]);
								}
								else {
									Sprites.draw(gfx, constants[153], this.screenX, this.screenY, constants[4], constants[80]);
								}
								if (matchesValue(this.state, constants[4]) && isNotNull(colorTable)) {
									Sprites.draw(gfx, colorTable[this.hudAlpha], this.screenX + constants[60], this.screenY - constants[4], constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
						}
					}
					else if (matchesValue(this.action[constants[1]].type.category, constants[46])) {
						if (isLess(this.action[constants[1]].level, constants[4])) {
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									bob = isGreater(GameClock.ticks % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (matchesValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (matchesValue(this.direction, constants[3])) {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[156], this.screenX, this.screenY + constants[4], constants[0], constants[80]);
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[144] : constants[157], this.screenX, this.screenY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
							else {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[156], this.screenX, this.screenY + constants[4], constants[4], constants[80]);
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[144] : constants[157], this.screenX, this.screenY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
						}
						else if (isAtLeast(this.action[constants[1]].level, constants[4]) && isLess(this.action[constants[1]].level, constants[1])) {
							final int[] sideFrames = this.sideFrames();
							if (isNotNull(sideFrames)) {
								this.hudAlpha += constants[3];
								if (isAtLeast(this.hudAlpha, sideFrames.length)) {
									this.hudAlpha = constants[0];
								}
							}
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									bob = isGreater(GameClock.ticks % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (matchesValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (matchesValue(this.direction, constants[3])) {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[158], this.screenX, this.screenY + constants[4], constants[0], constants[80]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) {
										Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
							else {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[158], this.screenX, this.screenY + constants[4], constants[4], constants[80]);
								}
								if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) {
										Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
						}
						else {
							final int[] sideFrames = this.sideFrames();
							if (isNotNull(sideFrames)) {
								this.hudAlpha += constants[3];
								if (isAtLeast(this.hudAlpha, sideFrames.length)) {
									this.hudAlpha = constants[0];
								}
							}
							if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									bob = isGreater(GameClock.ticks % constants[18], constants[5]) ? constants[3] : constants[0];
								}
							}
							else {
								bob = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
								if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
									bob = this.baseOffset;
								}
							}
							if (matchesValue(this.state, constants[5])) {
								shiftX = constants[74] * this.direction;
							}
							if (matchesValue(this.direction, constants[3])) {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[158], this.screenX, this.screenY + constants[4], constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[53], this.screenY - constants[48], constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[6], this.screenY + constants[4], constants[0], constants[80]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[57], this.screenY, constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[75], this.screenY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) {
										Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
										Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[57], this.screenY, constants[0], constants[80]);
										Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[75], this.screenY, constants[0], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[57], this.screenY, constants[0], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[75], this.screenY, constants[0], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
							else {
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[158], this.screenX, this.screenY + constants[4], constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[52], this.screenY - constants[48], constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[60], this.screenY + constants[5], constants[4], constants[80]);
								}
								if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[57], this.screenY, constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[75], this.screenY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[4]) && differs(this.state, constants[17])) {
									if (!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) {
										Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
										Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[57], this.screenY, constants[4], constants[80]);
										Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[75], this.screenY, constants[4], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(bob) ? constants[145] : constants[159], this.screenX, this.screenY, constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX - constants[57], this.screenY, constants[4], constants[80]);
									Sprites.draw(gfx, sideFrames[this.hudAlpha], this.screenX + constants[75], this.screenY, constants[4], constants[80]);
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + shiftX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] + bob + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX, this.screenY - constants[20], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[20] + bob + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX, this.screenY - constants[20], constants[4]);
							}
						}
					}
				}
				else if (isNonZero(this.climbing ? 1 : 0)) {
					final int[] climbFrames = this.climbFrames();
					if (isNotNull(climbFrames)) {
						this.bodyIndex += constants[3];
						if (isAtLeast(this.bodyIndex, climbFrames.length)) {
							this.bodyIndex = constants[0];
						}
					}
					// fallTicks and chunkIndex are fields, so a state outside both groups keeps
					// the previous call's values. In the first group, fallTicks is set only to the
					// fill indexes of the four-entry sprite and row tables below, so it can be
					// used to index them.
					if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
						if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
							if (lessOrEqual(GameClock.ticks % constants[52], constants[5])) {
								this.fallTicks = constants[0];
							}
							else if (lessOrEqual(GameClock.ticks % constants[52], constants[18])) {
								this.fallTicks = constants[3];
								this.chunkIndex = constants[4];
							}
							else if (lessOrEqual(GameClock.ticks % constants[52], constants[21])) {
								this.fallTicks = constants[4];
								this.chunkIndex = constants[1];
							}
							else {
								this.fallTicks = constants[5];
								this.chunkIndex = constants[4];
							}
						}
					}
					else {
						// In this group fallTicks is only compared with zero further down, never
						// used as a table index, so baseOffset may be assigned to it here.
						this.fallTicks = isGreater(GameClock.ticks % constants[36], constants[52]) ? constants[3] : constants[0];
						if ((!isNull(dirAnim) || !isNull(cooldownAnim) || !isNull(bombAnim) || !isNull(damageAnim) || isNotNull(buffAnim)) && lessOrEqual(this.baseOffset, constants[3])) {
							this.fallTicks = this.baseOffset;
						}
						// chunkIndex is the negated bob. Subtracting it from screenY moves the
						// climbing body in the bob's direction.
						this.chunkIndex = -this.fallTicks;
					}
					// These tables are rebuilt on every call. They all have constants[1] entries
					// and are indexed by fallTicks only under the same state test that assigned
					// fallTicks from the four fill indexes.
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
					effectRowsFront[constants[0]] = this.screenY - constants[8];
					effectRowsFront[constants[3]] = this.screenY - constants[68];
					effectRowsFront[constants[4]] = this.screenY - constants[8];
					effectRowsFront[constants[5]] = this.screenY - constants[68];
					final int[] effectRowsBack = new int[constants[1]];
					effectRowsBack[constants[0]] = this.screenY - constants[8];
					effectRowsBack[constants[3]] = this.screenY - constants[68];
					effectRowsBack[constants[4]] = this.screenY - constants[8];
					// The back row table differs from the front one only in its last entry.
					effectRowsBack[constants[5]] = this.screenY - constants[8];
					if (matchesValue(this.state, constants[5])) {
						this.climbOffsetX = constants[74] * this.direction;
					}
					else {
						this.climbOffsetX = constants[72] * this.direction;
					}
					// Climb poses depend on the category in action slot constants[1]. Category
					// constants[45] has separate sprites for levels of constants[5] and up. Any
					// other category uses climbSprites.
					if (matchesValue(this.action[constants[1]].type.category, constants[77])) {
						if (matchesValue(this.direction, constants[3])) {
							if (isNotNull(overlaySet)) {
								Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX + animFrames[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
							}
							if (matchesValue(this.state, constants[5])) {
								Sprites.draw(gfx, constants[168], this.screenX, this.screenY, constants[0], constants[80]);
							}
							else if (matchesValue(this.state, constants[1])) {
								Sprites.draw(gfx, constants[163], this.screenX, this.screenY, constants[0], constants[80]);
							}
							else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									Sprites.draw(gfx, ladderSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[0], constants[80]);
								}
							}
							else {
								Sprites.draw(gfx, isZero(this.fallTicks) ? constants[169] : constants[71], this.screenX, this.screenY, constants[0], constants[80]);
							}
							// Inside this branch direction already equals constants[3], so
							// armShift is always constants[73] here.
							int armShift = constants[4];
							if (matchesValue(this.direction, constants[3])) {
								armShift = constants[73];
							}
							if (isNotNull(bombAnim)) {
								this.drawHeadOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
							else {
								Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[0], constants[48]);
							}
							if (isNotNull(cooldownAnim)) {
								this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
							else {
								Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[0], constants[80]);
							}
							this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
						}
						else {
							if (isNotNull(overlaySet)) {
								Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX - animFrames[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
							}
							if (matchesValue(this.state, constants[5])) {
								Sprites.draw(gfx, constants[168], this.screenX, this.screenY, constants[4], constants[80]);
							}
							else if (matchesValue(this.state, constants[1])) {
								Sprites.draw(gfx, constants[163], this.screenX, this.screenY, constants[4], constants[80]);
							}
							else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
								if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
									Sprites.draw(gfx, ladderSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[4], constants[80]);
								}
							}
							else {
								Sprites.draw(gfx, isZero(this.fallTicks) ? constants[169] : constants[71], this.screenX, this.screenY, constants[4], constants[80]);
							}
							// Inside this branch direction differs from constants[3], so armShift
							// always stays constants[4] here.
							int armShift = constants[4];
							if (matchesValue(this.direction, constants[3])) {
								armShift = constants[73];
							}
							if (isNotNull(bombAnim)) {
								this.drawHeadOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
							else {
								Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[4], constants[48]);
							}
							if (isNotNull(cooldownAnim)) {
								this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
							else {
								Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[4], constants[80]);
							}
							this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
						}
					}
					else if (matchesValue(this.action[constants[1]].type.category, constants[45])) {
						if (isAtLeast(this.action[constants[1]].level, constants[5])) {
							if (matchesValue(this.direction, constants[3])) {
								if (isNotNull(overlaySet)) {
									Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX + animFrames[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
								}
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[170], this.screenX, this.screenY, constants[0], constants[80]);
									// The effect sheet's source row moves down by constants[5] per
									// combo hit, so comboHits selects the strip shown.
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX + constants[56], this.screenY - constants[40], constants[0]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, constants[171], this.screenX, this.screenY, constants[0], constants[80]);
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX + constants[56], this.screenY - constants[59], constants[0]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
										Sprites.draw(gfx, hangSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[0], constants[80]);
										gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX + constants[56], effectRowsFront[this.fallTicks], constants[0]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(this.fallTicks) ? constants[172] : constants[173], this.screenX, this.screenY, constants[0], constants[80]);
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX + constants[56], this.screenY - constants[59], constants[0]);
								}
								int armShift = constants[4];
								if (matchesValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
							else {
								if (isNotNull(overlaySet)) {
									Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX - animFrames[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
								}
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[170], this.screenX, this.screenY, constants[4], constants[80]);
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX - constants[68], this.screenY - constants[40], constants[0]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, constants[171], this.screenX, this.screenY, constants[4], constants[80]);
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX - constants[6], this.screenY - constants[36], constants[0]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
										Sprites.draw(gfx, hangSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[4], constants[80]);
										gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX - constants[6], effectRowsBack[this.fallTicks], constants[0]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(this.fallTicks) ? constants[172] : constants[173], this.screenX, this.screenY, constants[4], constants[80]);
									gfx.drawRegion(Assets.effectSheet, constants[0], this.comboHits * constants[5], constants[5], constants[5], constants[0], this.screenX - constants[6], this.screenY - constants[36], constants[0]);
								}
								int armShift = constants[4];
								if (matchesValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[57], constants[4]);
							}
						}
						else {
							if (matchesValue(this.direction, constants[3])) {
								if (isNotNull(overlaySet)) {
									Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX + animFrames[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[0], constants[0]);
								}
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[174], this.screenX, this.screenY, constants[0], constants[80]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, constants[175], this.screenX, this.screenY, constants[0], constants[80]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
										Sprites.draw(gfx, this.climbSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[0], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(this.fallTicks) ? constants[176] : constants[177], this.screenX, this.screenY, constants[0], constants[80]);
								}
								int armShift = constants[4];
								if (matchesValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX + armShift, this.screenY - constants[47], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[0], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[47], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[0], constants[80]);
								}
								this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[47], constants[4]);
							}
							else {
								if (isNotNull(overlaySet)) {
									Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX - animFrames[this.baseOffset][constants[5]][constants[3]] - overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx, this.screenY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy - constants[17], constants[4], constants[6]);
								}
								if (matchesValue(this.state, constants[5])) {
									Sprites.draw(gfx, constants[174], this.screenX, this.screenY, constants[4], constants[80]);
								}
								else if (matchesValue(this.state, constants[1])) {
									Sprites.draw(gfx, constants[175], this.screenX, this.screenY, constants[4], constants[80]);
								}
								else if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
									if (!differs(this.state, constants[4]) || matchesValue(this.state, constants[17])) {
										Sprites.draw(gfx, this.climbSprites[this.fallTicks], this.screenX, this.screenY - this.chunkIndex, constants[4], constants[80]);
									}
								}
								else {
									Sprites.draw(gfx, isZero(this.fallTicks) ? constants[176] : constants[177], this.screenX, this.screenY, constants[4], constants[80]);
								}
								int armShift = constants[4];
								if (matchesValue(this.direction, constants[3])) {
									armShift = constants[73];
								}
								if (isNotNull(bombAnim)) {
									this.drawHeadOverlay(gfx, this.screenX - armShift, this.screenY - constants[47], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.headSprite(), this.screenX + this.climbOffsetX + this.spriteOffsetX * this.direction, this.screenY - animFrames[constants[0]][constants[0]][constants[4]] + mainSet.frames[animFrames[constants[0]][constants[0]][constants[0]]].dy - constants[52] - this.chunkIndex + this.spriteOffsetY, constants[4], constants[48]);
								}
								if (isNotNull(cooldownAnim)) {
									this.drawGlyphOverlay(gfx, this.screenX + armShift, this.screenY - constants[47], constants[4]);
								}
								else {
									Sprites.draw(gfx, this.resolveGlyph(), this.screenX + this.climbOffsetX + this.glyphOffsetX * this.direction, this.screenY - Sprites.heightOf(this.getSpriteIndex()) - constants[21] - this.chunkIndex + this.deathTicks, constants[4], constants[80]);
								}
								this.drawExtras(gfx, this.screenX + armShift, this.screenY - constants[47], constants[4]);
							}
						}
					}
				}
				else {
					// Defaults are for facing away from constants[3]: flipped sprite and anchor
					// constants[6]. Facing constants[3] uses constants[0] for both.
					int flip = constants[4];
					int anchor = constants[6];
					if (matchesValue(this.direction, constants[3])) {
						flip = constants[0];
						anchor = constants[0];
					}
					// A layered actor returns from draw right here, so the shared front layers at
					// the end of the method are never reached for it: actionAnim's front half is
					// not drawn and the showMarker sprite is skipped as well. Anything added after
					// this block must be repeated inside it if layered actors need it too.
					if (isNonZero(this.layered ? 1 : 0)) {
						this.drawLayered(gfx, overlaySet, mainSet, palette);
						if (isNotNull(auraAnim)) {
							auraAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.bodyOffset, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						this.drawFront(gfx);
						if (isNotNull(bombLayerAnim)) {
							bombLayerAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.baseY2, constants[0]);
						}
						if (isNotNull(burstAnim)) {
							burstAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.currentLimit, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						if (isNotNull(damageAnim)) {
							this.drawUnit(gfx, this.screenX, this.screenY, damageAnim);
						}
						return;
					}
					if (isNonZero(this.duck ? 1 : 0)) {
						if (isNonZero(this.hasPath() ? 1 : 0)) {
							this.drawPathEffect(gfx);
						}
						else if (isZero(this.airborne ? 1 : 0) && isZero(this.climbing ? 1 : 0)) {
							if (matchesValue(this.action[constants[1]].type.category, constants[58])) {
								if (lessOrEqual(this.action[constants[1]].level, constants[3])) {
									Sprites.draw(gfx, constants[142], this.crackLevel, this.labelY, constants[4], constants[80]);
								}
								else {
									Sprites.draw(gfx, constants[143], this.crackLevel, this.labelY, constants[4], constants[80]);
								}
							}
							else if (matchesValue(this.action[constants[1]].type.category, constants[46])) {
								if (lessOrEqual(this.action[constants[1]].level, constants[3])) {
									Sprites.draw(gfx, constants[178], this.crackLevel, this.labelY, constants[4], constants[80]);
								}
								else {
									Sprites.draw(gfx, constants[179], this.crackLevel, this.labelY, constants[4], constants[80]);
								}
							}
						}
					}
					// The palette sprite is hidden while the direction animation is active.
					if (isNotNull(palette) && isNull(dirAnim)) {
						Sprites.draw(gfx, palette[this.ammoCount], this.screenX + this.attackOffsetX - constants[19] * this.direction, this.screenY - this.attackOffsetY - constants[49], flip, constants[48]);
					}
					if (isNotNull(overlaySet)) {
						Sprites.draw(gfx, overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].sprite, this.screenX + this.attackOffsetX + (animFrames[this.baseOffset][constants[5]][constants[3]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dx) * this.direction, this.screenY - this.attackOffsetY - animFrames[this.baseOffset][constants[5]][constants[4]] + overlaySet.frames[animFrames[this.baseOffset][constants[5]][constants[0]]].dy, flip, anchor);
					}
					// The second set is drawn only without an action animation. The boost
					// animation, when present, takes its place.
					if (isNull(actionAnim)) {
						if (isNotNull(boostAnim)) {
							boostAnim.drawBack(gfx, this.screenX, this.screenY, this.auraFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							boostAnim.drawFront(gfx, this.screenX, this.screenY, this.auraFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							Sprites.draw(gfx, secondSet.frames[animFrames[this.baseOffset][constants[3]][constants[0]]].sprite, this.screenX + (animFrames[this.baseOffset][constants[3]][constants[3]] + secondSet.frames[animFrames[this.baseOffset][constants[3]][constants[0]]].dx) * this.direction, this.screenY - animFrames[this.baseOffset][constants[3]][constants[4]] + secondSet.frames[animFrames[this.baseOffset][constants[3]][constants[0]]].dy, flip, anchor);
						}
					}
					// Outside state constants[4], a back arm is drawn before the body parts here
					// and another after them. In state constants[4], the carried item and front
					// arm take the later slot instead.
					if (differs(this.state, constants[4])) {
						this.drawBackArm(gfx, this.screenX + constants[19] * this.direction, this.screenY - constants[4] - this.getAnimation());
					}
					if (differs(this.state, constants[3]) && differs(this.state, constants[18])) {
						if (isNotNull(bombAnim)) {
							bombAnim.drawBack(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.bombFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							bombAnim.drawFront(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.bombFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							Sprites.draw(gfx, mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].sprite, this.screenX + this.attackOffsetX + (animFrames[this.baseOffset][constants[0]][constants[3]] + mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].dx) * this.direction, this.screenY - this.attackOffsetY - animFrames[this.baseOffset][constants[0]][constants[4]] + mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
						}
					}
					// The cooldown animation replaces the third set layer.
					if (isNotNull(cooldownAnim)) {
						cooldownAnim.drawBack(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.cooldownFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						cooldownAnim.drawFront(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.cooldownFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					}
					else {
						Sprites.draw(gfx, thirdSet.frames[animFrames[this.baseOffset][constants[4]][constants[0]]].sprite, this.screenX + this.attackOffsetX + (animFrames[this.baseOffset][constants[4]][constants[3]] + thirdSet.frames[animFrames[this.baseOffset][constants[4]][constants[0]]].dx) * this.direction, this.screenY - animFrames[this.baseOffset][constants[4]][constants[4]] + thirdSet.frames[animFrames[this.baseOffset][constants[4]][constants[0]]].dy - this.attackOffsetY, flip, anchor);
					}
					// In states constants[3] and constants[18], the main set, or the bomb
					// animation in its place, is drawn after the third set, so it covers it. In
					// all other states it is drawn before the third set at the earlier step.
					if (!differs(this.state, constants[3]) || matchesValue(this.state, constants[18])) {
						if (isNotNull(bombAnim)) {
							bombAnim.drawBack(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.bombFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
							bombAnim.drawFront(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.bombFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						}
						else {
							Sprites.draw(gfx, mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].sprite, this.screenX + this.attackOffsetX + (animFrames[this.baseOffset][constants[0]][constants[3]] + mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].dx) * this.direction, this.screenY - this.attackOffsetY - animFrames[this.baseOffset][constants[0]][constants[4]] + mainSet.frames[animFrames[this.baseOffset][constants[0]][constants[0]]].dy, flip, anchor);
						}
					}
					if (isNotNull(buffAnim)) {
						buffAnim.drawBack(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.buffFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
						buffAnim.drawFront(gfx, this.screenX + this.attackOffsetX, this.screenY - this.attackOffsetY, this.buffFrame(), matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
					}
					if (matchesValue(this.state, constants[4])) {
						this.drawCarriedItem(gfx, this.screenX - constants[47] * this.direction, this.screenY - constants[4] - this.getAnimation());
						this.drawFrontArm(gfx, this.screenX + constants[19] * this.direction, this.screenY - constants[4] - this.getAnimation());
					}
					else {
						this.drawBackArm(gfx, this.screenX - constants[19] * this.direction, this.screenY - constants[4] - this.getAnimation());
						this.drawFrontArm(gfx, this.screenX + constants[10] * this.direction, this.screenY - constants[4] - this.getAnimation());
					}
				}
				// Front halves are drawn in the reverse order of the back halves above, so the
				// outermost back layer also ends up as the outermost front layer.
				if (isNotNull(actionAnim)) {
					actionAnim.drawFront(gfx, this.screenX, this.screenY, this.readFrameByte(), matchesValue(this.direction, constants[3]) ? constants[4] : constants[0]);
				}
				if (isNotNull(auraAnim)) {
					auraAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.bodyOffset, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				this.drawFront(gfx);
				if (isNotNull(bombLayerAnim)) {
					bombLayerAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.baseY2, constants[0]);
				}
				if (isNotNull(burstAnim)) {
					burstAnim.drawFront(gfx, this.screenX, this.screenY - this.getAnimation(), this.currentLimit, matchesValue(this.direction, constants[3]) ? constants[0] : constants[4]);
				}
				if (isNotNull(damageAnim)) {
					this.drawUnit(gfx, this.screenX, this.screenY, damageAnim);
				}
			}
			// The marker is drawn last, on top of every layer.
			if (!isNonZero(this.showMarker ? 1 : 0)) {
				return;
			}
			Sprites.draw(gfx, constants[180], this.screenX, this.screenY, constants[0], constants[80]);
		}
		catch (Exception ex) {
			return;
		}
	}
}
