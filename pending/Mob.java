public final class Mob extends Actor {

	private static int[] constants;
	public static AnimationSet[] animations;

	public int count;

	public final void paintTopMob(GameGraphics g, int posX, int posY)
	{
		try
		{
			if (isZero(GameCanvas.gameTick % constants[2]) && isNotEqual(state, constants[13]))
			{
				delay += constants[0];
				// delay only advances on ticks divisible by constants[2] and while state differs
				// from constants[13]. It wraps back to constants[1] once it passes the last index
				// of frameSequence.
				if (isGreater(delay, getSkillType().frameSequence.length - constants[0]))
				{
					delay = constants[1];
				}
				animFrame2 = getSkillType().frameSequence[delay];
			}
			AnimationFrame am = getSkillType().frames[animFrame2];
			for (int i = constants[1]; isLess(i, am.offsetX.length); i++)
			{
				if (isNonZero(am.visible[i]))
				{
					ImageRegion ai = getSkillType().regions[am.regionIndex[i]];
					int rgnX = ai.x;
					int rgnY = ai.y;
					int rgnWidth = ai.width;
					int rgnHeight = ai.height;
					short dx = am.offsetX[i];
					short dy = am.offsetY[i];
					// These four clamps keep the source rectangle inside the first image of the
					// set, so a region table larger than the loaded image is cut down instead of
					// being passed to drawRegion as is.
					if (isGreater(rgnX, getSkillType().images[constants[1]].getWidth()))
					{
						rgnX = constants[1];
					}
					if (isGreater(rgnY, getSkillType().images[constants[1]].getHeight()))
					{
						rgnY = constants[1];
					}
					if (isGreater(rgnX + rgnWidth, getSkillType().images[constants[1]].getWidth()))
					{
						rgnWidth = getSkillType().images[constants[1]].getWidth() - rgnX;
					}
					if (isGreater(rgnY + rgnHeight, getSkillType().images[constants[1]].getHeight()))
					{
						rgnHeight = getSkillType().images[constants[1]].getHeight() - rgnY;
					}
					// The part is placed at posX - (dx + rgnWidth), which mirrors the span posX +
					// dx .. posX + dx + rgnWidth about posX. With dx 4 and width 10 it covers posX
					// - 14 .. posX - 4.
					g.drawRegion(getSkillType().images[constants[1]], rgnX, rgnY, rgnWidth, rgnHeight, constants[2], posX + -(dx + rgnWidth), posY + dy, constants[1]);
				}
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			// The error is logged and painting returns, so one bad frame index does not stop the
			// rest of the scene from drawing.
			System.err.println(new StringBuffer("Err paintTopMobNew:").append(level).toString());
		}
	}

	/**
	 * This initializer reads the static constants array, so constants must be assigned before the
	 * first Mob is constructed or construction throws a NullPointerException.
	 */
	public int direction2 = constants[0];
	public final void resetState()
	{
		// The timer and state are reset only while count is positive.
		if (isPositive(count))
		{
			actionTimer = constants[45];
			state = constants[46];
		}
	}

	public final void paintMob(GameGraphics g)
	{
		// Nothing is painted unless shouldRemove() returns true.
		if (isNonZero(shouldRemove() ? 1 : 0))
		{
			int posY = this.posY;
			int position = 0;
			// Only the listed levels step animStep. It indexes Player.settingsBytes and wraps to
			// constants[1] past the last entry, and a negative animStep leaves the offset at zero.
			if (!isNotEqual(level, constants[114]) || !isNotEqual(level, constants[115]) || !isNotEqual(level, constants[116]) || sameValue(level, constants[117]))
			{
				animStep += constants[0];
				if (isGreater(animStep, Player.settingsBytes.length - constants[0]))
				{
					animStep =(byte) constants[1];
				}
			}
			if (isNonNegative(animStep))
			{
				position = Player.settingsBytes[animStep];
			}
			posY = posY + position;
			AnimationSet mobAnim = animations[level];
			// While inactive, barWidth and jumpHeight are measured from the first image only while
			// they are still zero, so a non-zero value set elsewhere is kept. While active, both
			// are overwritten on every paint.
			if (isZero(active ? 1 : 0))
			{
				if (isZero(barWidth))
				{
					barWidth = GameGraphics.getImageWidth(mobAnim.images[constants[1]]);
				}
				if (isZero(jumpHeight))
				{
					jumpHeight = GameGraphics.getImageHeight(mobAnim.images[constants[1]]);
				}
			}
			else
			{
				barWidth = constants[63];
				jumpHeight = constants[63];
			}
			// The body is drawn before the sprite and the overlay after it, so the overlay sits on
			// top.
			drawBody(g, posX, posY, constants[1]);
			try
			{
				int dd;
				if (isPositive(direction2))
				{
					dd = constants[1];
				}
				else
				{
					dd = constants[2];
				}
				int i = dd;
				// Level constants[118] ignores direction2 and always uses transform constants[1].
				if (sameValue(level, constants[118]))
				{
					i = constants[1];
				}
				// Only a mob whose level is constants[14] or constants[15] and whose state is
				// constants[0] takes the timed crop branch. Every other mob draws its sprite
				// normally.
				if (isNotEqual(level, constants[14]) && !sameValue(level, constants[15]) || !sameValue(state, constants[0]))
				{
					if (isNonZero(active ? 1 : 0))
					{
						if (isNotNull(getSkillType().frames))
						{
							// Levels below constants[113] draw every part of the current frame
							// without checking visible or clamping the region. Higher levels take
							// the animated, clamped path and then paint the bottom layer.
							if (isLess(level, constants[113]))
							{
								AnimationFrame am = getSkillType().frames[animFrame2];
								for (int ii = constants[1]; isLess(ii, am.offsetX.length); ii++)
								{
									AnimationSet aa1 = getSkillType();
									int index = am.regionIndex[ii];
									ImageRegion ai1 = aa1.regions[index];
									if (isPositive(direction2))
									{
										g.drawRegion(getSkillType().images[constants[1]], ai1.x, ai1.y, ai1.width, ai1.height, constants[1], posX + am.offsetX[ii], posY + am.offsetY[ii] -constants[0], constants[52]);
									}
									else
									{
										g.drawRegion(getSkillType().images[constants[1]], ai1.x, ai1.y, ai1.width, ai1.height, constants[2], posX -am.offsetX[ii], posY + am.offsetY[ii] -constants[0], constants[47]);
									}
								}
							}
							else
							{
								try
								{
									if (isZero(GameCanvas.gameTick % constants[2]) && isNotEqual(state, constants[13]))
									{
										delay += constants[0];
										if (isGreater(delay, getSkillType().frameSequence.length - constants[0]))
										{
											delay = constants[1];
										}
										animFrame2 = getSkillType().frameSequence[delay];
									}
									AnimationFrame frame = getSkillType().frames[animFrame2];
									for (int part = constants[1]; isLess(part, frame.offsetX.length); part++)
									{
										if (isNonZero(frame.visible[part]))
										{
											AnimationSet frameSet = getSkillType();
											ImageRegion region = frameSet.regions[frame.regionIndex[part]];
											int rgnX = region.x;
											int rgnY = region.y;
											int rgnWidth = region.width;
											int rgnHeight = region.height;
											int dx = frame.offsetX[part];
											short dy = frame.offsetY[part];
											if (isGreater(rgnX, getSkillType().images[constants[1]].getWidth()))
											{
												rgnX = constants[1];
											}
											if (isGreater(rgnY, getSkillType().images[constants[1]].getHeight()))
											{
												rgnY = constants[1];
											}
											if (isGreater(rgnX + rgnWidth, getSkillType().images[constants[1]].getWidth()))
											{
												rgnWidth = getSkillType().images[constants[1]].getWidth() - rgnX;
											}
											if (isGreater(rgnY + rgnHeight, getSkillType().images[constants[1]].getHeight()))
											{
												rgnHeight = getSkillType().images[constants[1]].getHeight() - rgnY;
											}
											int transform;
											if (sameValue(frame.flip[part], constants[0]))
											{
												transform = constants[2];
											}
											else
											{
												transform = constants[1];
											}
											// mirror each part when the mob faces the other way
											if (sameValue(direction2, constants[0]))
											{
												if (sameValue(transform, constants[2]))
												{
													transform = constants[1];
													dx += rgnWidth;
												}
												else
												{
													transform = constants[2];
													dx = -(dx + rgnWidth);
												}
											}
											// This uses this.posY rather than the local posY, so
											// the settingsBytes offset added earlier does not move
											// these parts.
											g.drawRegion(getSkillType().images[constants[1]], rgnX, rgnY, rgnWidth, rgnHeight, transform, posX + dx, this.posY + dy, constants[1]);
										}
									}
								}
								catch (Exception exception)
								{
									// Parts already drawn stay on screen, and paintBottomLayer
									// still runs after a failure here.
									exception.printStackTrace();
									System.err.println(new StringBuffer("Err paintTopMobNew:").append(level).toString());
								}
								paintBottomLayer(g);
							}
						}
					}
					else
					{
						if (sameValue(level, constants[4]))
						{
							int currentState = state;
							int threshold = constants[9];
						}
						g.drawRegion(mobAnim.images[animFrame2], constants[1], constants[1], GameGraphics.getImageWidth(mobAnim.images[animFrame2]), GameGraphics.getImageHeight(mobAnim.images[animFrame2]), i, posX, posY, Layout.mobAnchor);
					}
				}
				else
				{
					// crop the sprite in steps as time since lastTickMillis grows
					long now = System.currentTimeMillis();
					// Once 1200 ms or more have passed since lastTickMillis, the sprite is not
					// drawn at all and only the icon below remains.
					if (isNegative(compareTimes(now - lastTickMillis, 400L)))
					{
						g.drawRegion(mobAnim.images[animFrame2], constants[1], constants[1], GameGraphics.getImageWidth(mobAnim.images[animFrame2]), GameGraphics.getImageHeight(mobAnim.images[animFrame2]), i, posX, posY, Layout.mobAnchor);
					}
					else if (isNegative(compareTimes(now - lastTickMillis, 800L)))
					{
						g.drawRegion(mobAnim.images[animFrame2], constants[1], constants[1], GameGraphics.getImageWidth(mobAnim.images[animFrame2]), constants[13] * GameGraphics.getImageHeight(mobAnim.images[animFrame2]) / constants[18], i, posX, posY, Layout.mobAnchor);
					}
					else if (isNegative(compareTimes(now - lastTickMillis, 1200L)))
					{
						g.drawRegion(mobAnim.images[animFrame2], constants[1], constants[1], GameGraphics.getImageWidth(mobAnim.images[animFrame2]), GameGraphics.getImageHeight(mobAnim.images[animFrame2]) / constants[13], i, posX, posY, Layout.mobAnchor);
					}
					// The icon is chosen by the first threshold that gameTick % constants[9] falls
					// below. Phases at or above constants[44] draw no icon.
					if (isLess(GameCanvas.gameTick % constants[9], constants[2]))
					{
						IconImages.draw(g, constants[119], posX, posY, constants[1], Layout.mobAnchor);
					}
					else if (isLess(GameCanvas.gameTick % constants[9], constants[45]))
					{
						IconImages.draw(g, constants[120], posX, posY, constants[1], Layout.mobAnchor);
					}
					else if (isLess(GameCanvas.gameTick % constants[9], constants[44]))
					{
						IconImages.draw(g, constants[121], posX, posY, constants[1], Layout.mobAnchor);
					}
				}
				drawOverlay(g, posX, posY, constants[1]);
			}
			catch (Exception exception)
			{
				exception.printStackTrace();
			}
			int barY = posY;
			// bar over the selected mob, filled in proportion to count
			if (isNotNull(Player.getInstance().activeSkill) && isNonZero(Player.getInstance().activeSkill.equals(this) ? 1 : 0) && isNotEqual(state, constants[0]))
			{
				if (isNonZero(active ? 1 : 0))
				{
					int maxCount;
					// maxCount becomes the larger of direction and count.
					if (isLess(maxCount = direction, count))
					{
						maxCount = count;
					}
					// The product is taken in long so count * 100 cannot overflow int. Because
					// maxCount is the larger of direction and count, a non-negative count gives at
					// most 100: count 30 with direction 60 gives 50.
					int percent = (int)((long)count * 100L / (long)maxCount);
					int barLength = barWidth;
					int barHeight = constants[45];
					if (!isNotEqual(collisionMask, constants[0]) || !isNotEqual(collisionMask, constants[2]) || !isNotEqual(collisionMask, constants[13]) || isNonZero(active ? 1 : 0))
					{
						barHeight = constants[44];
						barLength += barLength / constants[2];
					}
					barLength += 2;
					int fillLength = barLength * percent / constants[10];
					// The fill never drops below constants[2] pixels, so a bar stays visible even
					// when count is zero.
					if (isLess(fillLength, constants[2]))
					{
						fillLength = constants[2];
					}
					if (!isNotEqual(level, constants[73]) || sameValue(level, constants[79]))
					{
						barY = posY -constants[52];
					}
					// Levels constants[57] and constants[85] show an icon in place of the bar.
					if (isNotEqual(level, constants[57]) && isNotEqual(level, constants[85]))
					{
						g.setColor(constants[122]);
						// The order matters: the background is filled first, then the fill in the
						// getFlagCode() colour, and the outline is drawn last so it covers both.
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], barLength, barHeight);
						g.setColor(getFlagCode());
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], fillLength, barHeight);
						g.setColor(constants[1]);
						g.drawRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], barLength, barHeight);
					}
					else
					{
						IconImages.draw(g, constants[123], posX, barY -jumpHeight, constants[1], constants[124]);
					}
				}
				else
				{
					int maxCount;
					if (isLess(maxCount = direction, count))
					{
						maxCount = count;
					}
					int percent = (int)((long)count * 100L / (long)maxCount);
					int barLength = barWidth;
					// In the inactive branch, levels above constants[56] start from barWidth /
					// constants[2] before the widening below.
					if (isGreater(level, constants[56]))
					{
						barLength = barWidth / constants[2];
					}
					int barHeight = constants[45];
					if (!isNotEqual(collisionMask, constants[0]) || !isNotEqual(collisionMask, constants[2]) || !isNotEqual(collisionMask, constants[13]) || isNonZero(active ? 1 : 0))
					{
						barHeight = constants[44];
						barLength += barLength / constants[2];
					}
					barLength += 2;
					int fillLength = barLength * percent / constants[10];
					if (isLess(fillLength, constants[2]))
					{
						fillLength = constants[2];
					}
					if (!isNotEqual(level, constants[73]) || sameValue(level, constants[79]))
					{
						barY = posY -constants[52];
					}
					if (isNotEqual(level, constants[57]) && isNotEqual(level, constants[85]))
					{
						g.setColor(constants[122]);
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], barLength, barHeight);
						g.setColor(getFlagCode());
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], fillLength, barHeight);
						g.setColor(constants[1]);
						g.drawRect(posX -barLength / constants[2] -constants[0], barY -jumpHeight -constants[54], barLength, barHeight);
					}
					else
					{
						IconImages.draw(g, constants[123], posX, barY -jumpHeight, constants[1], constants[124]);
					}
				}
				// The tag sits constants[125] above the bar when a bar is shown and constants[52]
				// above the sprite otherwise. Texts.mobTags needs an entry at each collisionMask
				// value matched here.
				if (isPositive(collisionMask))
				{
					if (sameValue(collisionMask, constants[0]))
					{
						GameFont.tagFont.drawString(g, Texts.mobTags[collisionMask], posX, barY -jumpHeight -constants[125], constants[2], GameFont.tagStyle);
					}
					else if (sameValue(collisionMask, constants[2]))
					{
						GameFont.tagFont.drawString(g, Texts.mobTags[collisionMask], posX, barY -jumpHeight -constants[125], constants[2], GameFont.tagStyle);
					}
					else if (sameValue(collisionMask, constants[13]))
					{
						GameFont.bossTagFont.drawString(g, Texts.mobTags[collisionMask], posX, barY -jumpHeight -constants[125], constants[2], GameFont.tagStyle);
					}
					if (isNonZero(activeG ? 1 : 0))
					{
						IconImages.draw(g, constants[126], posX, barY -jumpHeight -constants[127], constants[1], constants[124]);
					}
				}
				else if (isNonZero(activeG ? 1 : 0))
				{
					IconImages.draw(g, constants[126], posX, barY -jumpHeight -constants[53], constants[1], constants[124]);
				}
			}
			else if (isPositive(collisionMask))
			{
				if (sameValue(collisionMask, constants[0]))
				{
					GameFont.tagFont.drawString(g, Texts.mobTags[collisionMask], posX, posY -jumpHeight -constants[52], constants[2], GameFont.tagStyle);
				}
				else if (sameValue(collisionMask, constants[2]))
				{
					GameFont.tagFont.drawString(g, Texts.mobTags[collisionMask], posX, posY -jumpHeight -constants[52], constants[2], GameFont.tagStyle);
				}
				else if (sameValue(collisionMask, constants[13]))
				{
					GameFont.bossTagFont.drawString(g, Texts.mobTags[collisionMask], posX, posY -jumpHeight -constants[52], constants[2], GameFont.tagStyle);
				}
				if (isNonZero(activeG ? 1 : 0))
				{
					IconImages.draw(g, constants[126], posX, posY -jumpHeight -constants[128], constants[1], constants[124]);
				}
			}
			else if (isNonZero(activeG ? 1 : 0))
			{
				IconImages.draw(g, constants[126], posX, posY -jumpHeight -constants[18], constants[1], constants[124]);
			}
			if (isNonZero(locked ? 1 : 0))
			{
				// The locked icon alternates between two images as gameTick % constants[2]
				// changes.
				if (isZero(GameCanvas.gameTick % constants[2]))
				{
					IconImages.draw(g, constants[129], posX, posY -jumpHeight / constants[2], constants[1], constants[13]);
				}
				else
				{
					IconImages.draw(g, constants[130], posX, posY -jumpHeight / constants[2], constants[1], constants[13]);
				}
			}
			if (isNonZero(flipped ? 1 : 0))
			{
				IconImages.draw(g, constants[131], posX, posY, constants[1], constants[124]);
			}
			if (isNonZero(active2 ? 1 : 0))
			{
				int phase;
				// Phases that match none of the compared values draw no icon on that tick.
				if (isNonZero(phase = GameCanvas.gameTick % constants[44]) && isNotEqual(phase, constants[0]))
				{
					if (isNotEqual(phase, constants[2]) && isNotEqual(phase, constants[13]))
					{
						if (!isNotEqual(phase, constants[45]) || sameValue(phase, constants[18]))
						{
							IconImages.draw(g, constants[132], posX, posY -jumpHeight -constants[18], constants[1], constants[13]);
						}
					}
					else
					{
						IconImages.draw(g, constants[133], posX, posY -jumpHeight -constants[18], constants[1], constants[13]);
					}
				}
				else
				{
					IconImages.draw(g, constants[134], posX, posY -jumpHeight -constants[18], constants[1], constants[13]);
				}
			}
			if (isNonZero(enabledX ? 1 : 0))
			{
				int phase;
				// The phase from gameTick % constants[49] walks four icons through four positions
				// around the sprite. A phase equal to none of the listed values draws nothing.
				if (isZero(phase = GameCanvas.gameTick % constants[49]))
				{
					IconImages.draw(g, constants[135], posX -barWidth / constants[2], posY -jumpHeight +jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[0]))
				{
					IconImages.draw(g, constants[136], posX -barWidth / constants[2], posY -jumpHeight +jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[2]))
				{
					IconImages.draw(g, constants[137], posX -barWidth / constants[2], posY -jumpHeight +jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[13]))
				{
					IconImages.draw(g, constants[138], posX -barWidth / constants[2], posY -jumpHeight +jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[45]))
				{
					IconImages.draw(g, constants[135], posX + barWidth / constants[2], posY -jumpHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[18]))
				{
					IconImages.draw(g, constants[136], posX + barWidth / constants[2], posY -jumpHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[44]))
				{
					IconImages.draw(g, constants[137], posX + barWidth / constants[2], posY -jumpHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[46]))
				{
					IconImages.draw(g, constants[138], posX + barWidth / constants[2], posY -jumpHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[9]))
				{
					IconImages.draw(g, constants[135], posX -barWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[17]))
				{
					IconImages.draw(g, constants[136], posX -barWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[43]))
				{
					IconImages.draw(g, constants[137], posX -barWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[139]))
				{
					IconImages.draw(g, constants[138], posX -barWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[54]))
				{
					IconImages.draw(g, constants[135], posX + barWidth / constants[2], posY -jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[111]))
				{
					IconImages.draw(g, constants[136], posX + barWidth / constants[2], posY -jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[140]))
				{
					IconImages.draw(g, constants[137], posX + barWidth / constants[2], posY -jumpHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[53]))
				{
					IconImages.draw(g, constants[138], posX + barWidth / constants[2], posY -jumpHeight / constants[45], constants[1], constants[13]);
				}
			}
		}
	}

	public Player outputBuffer;
	public int frameCount;
	private int animFrame2;
	/**
	 * This is a byte, so the wrap in paintMob casts constants[1] back to byte.
	 */
	private byte animStep;
	public short collisionMask;
	public int barWidth;
	public int jumpHeight;
	private int actionTimer;
	public int level;
	private int delay;
	public int state;
	public int posX;
	public int posY;
	public boolean enabledX;
	/**
	 * paintMob uses direction as the reference maximum for the bar percentage.
	 */
	public int direction;
	public boolean active;
	public int energy;
	public boolean locked;
	/**
	 * paintMob compares this with System.currentTimeMillis() to pick the crop step.
	 */
	private long lastTickMillis;
	public boolean activeG;
	public boolean flipped;
	public boolean active2;
	public boolean finished;
	public short layer;

}
