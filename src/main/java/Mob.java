/*
 * Models a map mob that moves, attacks, takes hits, falls when it dies and draws itself, with
 * every numeric literal taken from the static constants array and every per-level asset taken from
 * animations[level]. update() is the per-frame step. It dispatches on state: 0 means gone, 1 runs
 * the death fall, 3 runs the attack through updateAnimation or updateMovement, 7 runs the hurt
 * pause in updateBehavior, and every other value goes to updateByMode for idle movement. Those
 * steps write posX, posY, facing, state and shownFrame, which paintMob, paintTopMob, paintTop and
 * paintBottomLayer then read to pick frames, mirror parts and place the hit-point bar and status
 * icons. onHit, reset, bind, setOwner, setEffect, setFollowUnit and setFollowActor are how other
 * code starts a hurt pause, a death, an attack or a follow. The static block must run
 * initConstants before anything else, because the byte tables, the facing field initializer and
 * every method index into that array.
 */
import javax.microedition.lcdui.Image;

/**
 * Instances are kept in GameScreen.monsters, which findById and findIdle scan from the newest
 * entry backwards. Almost no literal appears directly in the code: constants[0] is 1, constants[1]
 * is 0, constants[2] is 2, constants[13] is 3, constants[45] is 4, constants[18] is 5, and so on.
 * Look an index up in initConstants before changing a branch, because the same index often serves
 * as a count, a divisor, a frame number and a tick modulus.
 */
public final class Mob {

	/**
	 * Filled once by initConstants at class initialization and never written again. Because code
	 * refers to indices rather than values, changing one entry changes every site that reads it,
	 * including the sizes of the byte tables built in the static block. For example, constants[2]
	 * (2) is used as a tick modulus, as the mirrored transform and as a divisor.
	 */
	private static int[] constants;
	/**
	 * Indexed by level everywhere. The constructor dereferences animations[level].images, so the
	 * entry for a level must exist before any Mob of that level is built. isDrawable is the only
	 * method here that tests the entry for null.
	 */
	public static AnimationData[] animations;

	/**
	 * Current hit points. onHit reacts only while hp is positive, reset sets it to 0,
	 * updateBehavior treats 0 as dead, and paintMob divides hp by the larger of hp and maxHp to
	 * size the bar fill.
	 */
	public int hp;

	/**
	 * Draws the current frame fully mirrored around the caller's (posX, posY), without reading
	 * facing or the mob's own position. It advances the same sequenceIndex and shownFrame as
	 * paintMob does for levels 236 and up. If both run in one tick, the sequence therefore moves
	 * two steps on an even tick.
	 */
	public final void paintTopMob(ScaledGraphics g, int posX, int posY)
	{
		try
		{
			if (isZero(GameCanvas.gameTick % constants[2]) && isNotEqual(state, constants[13]))
			{
				sequenceIndex += constants[0];
				// sequenceIndex only advances on ticks divisible by constants[2] and while state differs
				// from constants[13]. It wraps back to constants[1] once it passes the last index
				// of indices.
				if (isGreater(sequenceIndex, getAnimationData().indices.length - constants[0]))
				{
					sequenceIndex = constants[1];
				}
				// indices lists frame numbers in play order, and shownFrame becomes an index into
				// frames. A value outside frames throws on the next statement and ends in the
				// catch, so nothing is drawn for that call.
				shownFrame = getAnimationData().indices[sequenceIndex];
			}
			AnimationFrame frame = getAnimationData().frames[shownFrame];
			// A frame's parts are spread over parallel arrays: offsetX, offsetY, visible and
			// regionIndex, plus flip in paintMob. The loop takes offsetX's length as the part
			// count, so the other arrays must be at least as long.
			for (int i = constants[1]; isLess(i, frame.offsetX.length); i++)
			{
				// Only parts with a non-zero visible flag are drawn here. paintTop and
				// paintBottomLayer draw the parts whose flag is zero, so the two sets together
				// make a whole frame.
				if (isNonZero(frame.visible[i]))
				{
					// regionIndex selects a source rectangle from the layers table. Every region
					// in this path is cut from images[0], the single sheet that active animations
					// draw from.
					FrameLayer region = getAnimationData().layers[frame.regionIndex[i]];
					int rgnX = region.x;
					int rgnY = region.y;
					int rgnWidth = region.width;
					int rgnHeight = region.height;
					short dx = frame.offsetX[i];
					short dy = frame.offsetY[i];
					// The four checks clamp the source rectangle to images[0]. A start coordinate
					// past the edge resets to 0, and a rectangle that runs over the edge is
					// shortened. On a sheet 100 pixels wide, x 90 with width 20 becomes width 10,
					// and x 120 becomes 0 with its width kept. The width check uses the already
					// corrected x.
					if (isGreater(rgnX, getAnimationData().images[constants[1]].getWidth()))
					{
						rgnX = constants[1];
					}
					if (isGreater(rgnY, getAnimationData().images[constants[1]].getHeight()))
					{
						rgnY = constants[1];
					}
					if (isGreater(rgnX + rgnWidth, getAnimationData().images[constants[1]].getWidth()))
					{
						rgnWidth = getAnimationData().images[constants[1]].getWidth() - rgnX;
					}
					if (isGreater(rgnY + rgnHeight, getAnimationData().images[constants[1]].getHeight()))
					{
						rgnHeight = getAnimationData().images[constants[1]].getHeight() - rgnY;
					}
					// Mirrored placement: a part that spans dx to dx + w from the anchor when
					// unmirrored spans -(dx + w) to -dx when flipped. With dx 5 and width 10, the
					// left edge lands at posX - 15. Transform constants[2] (2) is the value this
					// class pairs with the mirrored offset, and anchor 0 is passed.
					g.drawRegion(getAnimationData().images[constants[1]], rgnX, rgnY, rgnWidth, rgnHeight, constants[2], posX + -(dx + rgnWidth), posY + dy, constants[1]);
				}
			}
		}
		catch (Exception exception)
		{
			// Any exception while drawing, such as a frame, region or image index outside its
			// array, abandons the rest of this call. The printed message carries the level, so the
			// faulty animation entry can be found.
			exception.printStackTrace();
			System.err.println(new StringBuffer("Err paintTopMobNew:").append(level).toString());
		}
	}

	/**
	 * Starts at constants[0] (1) for every new mob. moveToTarget, updateAnimation and
	 * updateMovement set it to 0 or 1, updateByMode sets it to 1 or -1, and updateBehavior sets it
	 * to the negated attacker direction. When drawing, any positive value means unmirrored for
	 * whole images, while the part-based paths flip only when facing is exactly 1. updateByMode
	 * multiplies its step by facing, so a facing of 0 keeps the mob still there.
	 */
	public int facing = constants[0];
	/**
	 * Starts the hurt pause. State 7 sends update() to updateBehavior, which counts actionTimer
	 * down from 4 and, on the fourth unpaused update, either starts the death fall or moves on to
	 * state 5 or 2. A mob already at 0 hp is left untouched, so a hit cannot pull a dead mob out
	 * of its fall.
	 */
	public final void onHit()
	{
		// The timer and state are reset only while hp is positive.
		if (isPositive(hp))
		{
			actionTimer = constants[45];
			state = constants[46];
		}
	}

	/**
	 * Draws one mob for the current frame, in this order: the body (or the timed death crop), the
	 * hit-point bar and rank tag, then the status icons for locked, flipped, active2 and enabledX.
	 * It also writes animStep and spriteWidth/spriteHeight, and, for levels 236 and up,
	 * sequenceIndex and shownFrame. Calling it therefore advances animation state as well as
	 * painting.
	 */
	public final void paintMob(ScaledGraphics g)
	{
		// Nothing is painted unless isDrawable() returns true.
		if (isNonZero(isDrawable() ? 1 : 0))
		{
			// A local copy, so the bob offset added below moves the sprite, bar and icons without
			// changing the mob's stored position.
			int posY = this.posY;
			int bobOffset = 0;
			// Only the listed levels step animStep. It indexes Actor.bobOffsets and wraps to
			// constants[1] past the last entry, and a negative animStep leaves the offset at zero.
			if (!isNotEqual(level, constants[114]) || !isNotEqual(level, constants[115]) || !isNotEqual(level, constants[116]) || sameValue(level, constants[117]))
			{
				animStep += constants[0];
				if (isGreater(animStep, Actor.bobOffsets.length - constants[0]))
				{
					animStep =(byte) constants[1];
				}
			}
			if (isNonNegative(animStep))
			{
				// A new mob starts with animStep 0, so levels outside 205 to 208 still get
				// bobOffsets[0] until updateByMode's case 4 sets animStep to -1. After that they
				// stay unbobbed, because nothing here steps them.
				bobOffset = Actor.bobOffsets[animStep];
			}
			posY = posY + bobOffset;
			// mobAnim is the same entry that getAnimationData() returns. The inactive paths draw
			// one whole image per frame from it, while the active path cuts parts out of
			// images[0].
			AnimationData mobAnim = animations[level];
			// While inactive, spriteWidth and spriteHeight are measured from the first image only while
			// they are still zero, so a non-zero value set elsewhere is kept. While active, both
			// are overwritten on every paint.
			if (isZero(active ? 1 : 0))
			{
				if (isZero(spriteWidth))
				{
					spriteWidth = ScaledGraphics.getImageWidth(mobAnim.images[constants[1]]);
				}
				if (isZero(spriteHeight))
				{
					spriteHeight = ScaledGraphics.getImageHeight(mobAnim.images[constants[1]]);
				}
			}
			else
			{
				// Active mobs get a fixed 40 by 40 box (constants[63]). The bar width and every
				// icon offset below are computed from this box, so changing it moves all of them.
				spriteWidth = constants[63];
				spriteHeight = constants[63];
			}
			drawBody(g, posX, posY, constants[1]);
			try
			{
				// Maps facing to transform 0 when facing is positive and to 2 when it is 0 or
				// negative. This only affects the inactive whole-image draw and the death crop,
				// because the active branch chooses a transform for each part.
				int facingTransform;
				if (isPositive(facing))
				{
					facingTransform = constants[1];
				}
				else
				{
					facingTransform = constants[2];
				}
				int spriteTransform = facingTransform;
				// Level constants[118] ignores facing and always uses transform constants[1].
				if (sameValue(level, constants[118]))
				{
					spriteTransform = constants[1];
				}
				// The condition reads as "level is neither 98 nor 99, or state is not 1". Only
				// levels 98 and 99 therefore take the timed death crop in the else branch, and
				// only while falling in state 1. Every other mob keeps drawing its normal frame
				// during the fall.
				if (isNotEqual(level, constants[14]) && !sameValue(level, constants[15]) || !sameValue(state, constants[0]))
				{
					if (isNonZero(active ? 1 : 0))
					{
						// When frames is null, an active mob gets no body draw at all, but the
						// overlay, bar, tag and icons below are still drawn.
						if (isNotNull(getAnimationData().frames))
						{
							// Levels below 236 use a simple loop that draws every part, with no
							// visible or flip test, and never advances the animation. shownFrame
							// for these levels must come from the update steps.
							if (isLess(level, constants[113]))
							{
								AnimationFrame frame = getAnimationData().frames[shownFrame];
								for (int part = constants[1]; isLess(part, frame.offsetX.length); part++)
								{
									FrameLayer region = getAnimationData().layers[frame.regionIndex[part]];
									// Facing right draws each part unmirrored at posX + offsetX.
									// Otherwise transform 2 is used at posX - offsetX with a
									// different anchor value. Both cases draw one pixel higher,
									// because of the - constants[0].
									if (isPositive(facing))
									{
										g.drawRegion(getAnimationData().images[constants[1]], region.x, region.y, region.width, region.height, constants[1], posX + frame.offsetX[part], posY + frame.offsetY[part] -constants[0], constants[52]);
									}
									else
									{
										g.drawRegion(getAnimationData().images[constants[1]], region.x, region.y, region.width, region.height, constants[2], posX -frame.offsetX[part], posY + frame.offsetY[part] -constants[0], constants[47]);
									}
								}
							}
							else
							{
								// Levels 236 and up run their own sequence here, in the same way
								// paintTopMob does. They then draw the visible parts with per-part
								// flips, and afterwards call paintBottomLayer for the parts whose
								// visible flag is zero. Those later draws land over the first set.
								try
								{
									// Because the frame advances during painting rather than in
									// update(), a mob that isDrawable rejects, for example one
									// outside the camera, does not animate at all until it is
									// drawn again.
									if (isZero(GameCanvas.gameTick % constants[2]) && isNotEqual(state, constants[13]))
									{
										sequenceIndex += constants[0];
										if (isGreater(sequenceIndex, getAnimationData().indices.length - constants[0]))
										{
											sequenceIndex = constants[1];
										}
										shownFrame = getAnimationData().indices[sequenceIndex];
									}
									AnimationFrame frame = getAnimationData().frames[shownFrame];
									for (int part = constants[1]; isLess(part, frame.offsetX.length); part++)
									{
										if (isNonZero(frame.visible[part]))
										{
											FrameLayer region = getAnimationData().layers[frame.regionIndex[part]];
											int rgnX = region.x;
											int rgnY = region.y;
											int rgnWidth = region.width;
											int rgnHeight = region.height;
											int dx = frame.offsetX[part];
											short dy = frame.offsetY[part];
											if (isGreater(rgnX, getAnimationData().images[constants[1]].getWidth()))
											{
												rgnX = constants[1];
											}
											if (isGreater(rgnY, getAnimationData().images[constants[1]].getHeight()))
											{
												rgnY = constants[1];
											}
											if (isGreater(rgnX + rgnWidth, getAnimationData().images[constants[1]].getWidth()))
											{
												rgnWidth = getAnimationData().images[constants[1]].getWidth() - rgnX;
											}
											if (isGreater(rgnY + rgnHeight, getAnimationData().images[constants[1]].getHeight()))
											{
												rgnHeight = getAnimationData().images[constants[1]].getHeight() - rgnY;
											}
											int transform;
											// A part whose flip value is 1 starts from transform
											// 2, and any other value starts from transform 0. When
											// facing is 1, the branch below then swaps the two.
											if (sameValue(frame.flip[part], constants[0]))
											{
												transform = constants[2];
											}
											else
											{
												transform = constants[1];
											}
											// mirror each part when the mob faces the other way
											if (sameValue(facing, constants[0]))
											{
												// Both swaps move the part to -(dx + width), because
												// the mirroring happens around the anchor whichever
												// transform the data gave. dx 5 with width 10
												// becomes -15.
												if (sameValue(transform, constants[2]))
												{
													transform = constants[1];
													dx = -(dx + rgnWidth);
												}
												else
												{
													transform = constants[2];
													dx = -(dx + rgnWidth);
												}
											}
											// This uses this.posY rather than the local posY, so
											// the bobOffsets offset added earlier does not move
											// these parts.
											g.drawRegion(getAnimationData().images[constants[1]], rgnX, rgnY, rgnWidth, rgnHeight, transform, posX + dx, this.posY + dy, constants[1]);
										}
									}
								}
								catch (Exception exception)
								{
									exception.printStackTrace();
									System.err.println(new StringBuffer("Err paintTopMobNew:").append(level).toString());
								}
								// Called after the inner catch, so it still runs when the loop
								// above throws. It has its own catch and its own error message.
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
						// Inactive mobs draw images[shownFrame] whole. isDrawable has already
						// checked that this index exists and holds a non-null image.
						// DrawFlags.mobAnchor places every whole-image draw in this method.
						g.drawRegion(mobAnim.images[shownFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(mobAnim.images[shownFrame]), ScaledGraphics.getImageHeight(mobAnim.images[shownFrame]), spriteTransform, posX, posY, DrawFlags.mobAnchor);
					}
				}
				else
				{
					// crop the sprite in steps as time since deathTime grows
					long now = System.currentTimeMillis();
					// Once 1200 ms or more have passed since deathTime, the sprite is not
					// drawn at all and only the icon below remains.
					if (isNegative(compareTimes(now - deathTime, 400L)))
					{
						// Worked example for a frame 60 pixels high: under 400 ms all 60 rows are
						// drawn, from 400 to 799 ms the top 3 * 60 / 5 = 36 rows, and from 800 to
						// 1199 ms 60 / 3 = 20 rows. The source y stays 0, so the crop always keeps
						// the top of the image. deathTime is written only by reset(); if it is
						// still 0, the elapsed time is the whole clock value and only the icon is
						// drawn.
						g.drawRegion(mobAnim.images[shownFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(mobAnim.images[shownFrame]), ScaledGraphics.getImageHeight(mobAnim.images[shownFrame]), spriteTransform, posX, posY, DrawFlags.mobAnchor);
					}
					else if (isNegative(compareTimes(now - deathTime, 800L)))
					{
						g.drawRegion(mobAnim.images[shownFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(mobAnim.images[shownFrame]), constants[13] * ScaledGraphics.getImageHeight(mobAnim.images[shownFrame]) / constants[18], spriteTransform, posX, posY, DrawFlags.mobAnchor);
					}
					else if (isNegative(compareTimes(now - deathTime, 1200L)))
					{
						g.drawRegion(mobAnim.images[shownFrame], constants[1], constants[1], ScaledGraphics.getImageWidth(mobAnim.images[shownFrame]), ScaledGraphics.getImageHeight(mobAnim.images[shownFrame]) / constants[13], spriteTransform, posX, posY, DrawFlags.mobAnchor);
					}
					// The icon cycles on gameTick % 8. Residues 0 and 1 show image constants[119],
					// 2 and 3 constants[120], 4 and 5 constants[121], and 6 and 7 show nothing, so
					// the icon vanishes for two ticks in every eight.
					if (isLess(GameCanvas.gameTick % constants[9], constants[2]))
					{
						SmallImage.drawImage(g, constants[119], posX, posY, constants[1], DrawFlags.mobAnchor);
					}
					else if (isLess(GameCanvas.gameTick % constants[9], constants[45]))
					{
						SmallImage.drawImage(g, constants[120], posX, posY, constants[1], DrawFlags.mobAnchor);
					}
					else if (isLess(GameCanvas.gameTick % constants[9], constants[44]))
					{
						SmallImage.drawImage(g, constants[121], posX, posY, constants[1], DrawFlags.mobAnchor);
					}
				}
				// Runs inside the try after the body. Any exception in the body draws above
				// therefore skips it as well.
				drawOverlay(g, posX, posY, constants[1]);
			}
			catch (Exception exception)
			{
				// The exception is printed and painting carries on with the bar, tag and icons, so
				// a mob with broken frame data still shows those.
				exception.printStackTrace();
			}
			// barY starts from the bobbed posY, so the bar and tag bob with the sprite. Two levels
			// lift it by a further 20 pixels below.
			int barY = posY;
			// bar over the selected mob, filled in proportion to hp
			if (isNotNull(Actor.getInstance().targetMob) && isNonZero(Actor.getInstance().targetMob.equals(this) ? 1 : 0) && isNotEqual(state, constants[0]))
			{
				// The two bar branches differ only in how wide the bar starts. Active mobs always
				// get the widened bar 6 pixels high, because active itself satisfies the rank
				// test. Inactive mobs above level 167 start from half their sprite width.
				if (isNonZero(active ? 1 : 0))
				{
					int maxCount;
					// maxCount becomes the larger of maxHp and hp.
					if (isLess(maxCount = maxHp, hp))
					{
						maxCount = hp;
					}
					// The product is taken in long so hp * 100 cannot overflow int. Because
					// maxCount is the larger of maxHp and hp, a non-negative hp gives at
					// most 100: hp 30 with maxHp 60 gives 50.
					int percent = (int)((long)hp * 100L / (long)maxCount);
					// Active example: spriteWidth is 40, so barLength becomes 40 + 20 = 60, then
					// 62 after the 2 added below. At 50 percent the fill is 62 * 50 / 100 = 31
					// pixels. Integer division truncates, so 33 percent gives 20, not 20.46.
					int barLength = spriteWidth;
					int barHeight = constants[45];
					if (!isNotEqual(rank, constants[0]) || !isNotEqual(rank, constants[2]) || !isNotEqual(rank, constants[13]) || isNonZero(active ? 1 : 0))
					{
						barHeight = constants[44];
						barLength += barLength / constants[2];
					}
					barLength += 2;
					int fillLength = barLength * percent / constants[10];
					// The fill never drops below constants[2] pixels, so a bar stays visible even
					// when hp is zero.
					if (isLess(fillLength, constants[2]))
					{
						fillLength = constants[2];
					}
					// Levels 140 and 160 draw their bar, tag and activeG icon 20 pixels higher
					// than other levels.
					if (!isNotEqual(level, constants[73]) || sameValue(level, constants[79]))
					{
						barY = posY -constants[52];
					}
					// Levels 142 and 143 draw image constants[123] in place of the bar, so their
					// hit points are not shown as a fill length.
					if (isNotEqual(level, constants[57]) && isNotEqual(level, constants[85]))
					{
						g.setColor(constants[122]);
						// The order matters: the background is filled first, then the fill in the
						// getBarColor() colour, and the outline is drawn last so it covers both.
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], barLength, barHeight);
						g.setColor(getBarColor());
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], fillLength, barHeight);
						// Colour 0 is set for the outline, which drawRect traces over the edges of
						// both fills.
						g.setColor(constants[1]);
						g.drawRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], barLength, barHeight);
					}
					else
					{
						SmallImage.drawImage(g, constants[123], posX, barY -spriteHeight, constants[1], constants[124]);
					}
				}
				else
				{
					// Same bar for inactive mobs. active is false here, so only rank 1, 2 or 3
					// makes the bar 6 pixels high and half again as long; any other rank keeps it
					// 4 pixels high.
					int maxCount;
					if (isLess(maxCount = maxHp, hp))
					{
						maxCount = hp;
					}
					int percent = (int)((long)hp * 100L / (long)maxCount);
					// Inactive example: a sprite 50 pixels wide at level 170 starts from 25. With
					// rank 3 it grows to 25 + 12 = 37 and then 39 after the extra 2. With rank 0
					// it stays 25 and becomes 27, at 4 pixels high.
					int barLength = spriteWidth;
					// In the inactive branch, levels above constants[56] start from spriteWidth /
					// constants[2] before the widening below.
					if (isGreater(level, constants[56]))
					{
						barLength = spriteWidth / constants[2];
					}
					int barHeight = constants[45];
					if (!isNotEqual(rank, constants[0]) || !isNotEqual(rank, constants[2]) || !isNotEqual(rank, constants[13]) || isNonZero(active ? 1 : 0))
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
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], barLength, barHeight);
						g.setColor(getBarColor());
						g.fillRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], fillLength, barHeight);
						g.setColor(constants[1]);
						g.drawRect(posX -barLength / constants[2] -constants[0], barY -spriteHeight -constants[54], barLength, barHeight);
					}
					else
					{
						SmallImage.drawImage(g, constants[123], posX, barY -spriteHeight, constants[1], constants[124]);
					}
				}
				// The tag sits constants[125] above the bar when a bar is shown and constants[52]
				// above the sprite otherwise. Texts.mobTags needs an entry at each rank
				// value matched here.
				if (isPositive(rank))
				{
					// Ranks 1 and 2 use tagFont and rank 3 uses bossTagFont, all centred on posX.
					// Ranks above 3 get no text, but the activeG icon still takes the offset used
					// when a tag is present.
					if (sameValue(rank, constants[0]))
					{
						Fonts.tagFont.drawString(g, Texts.mobTags[rank], posX, barY -spriteHeight -constants[125], constants[2], Fonts.tagStyle);
					}
					else if (sameValue(rank, constants[2]))
					{
						Fonts.tagFont.drawString(g, Texts.mobTags[rank], posX, barY -spriteHeight -constants[125], constants[2], Fonts.tagStyle);
					}
					else if (sameValue(rank, constants[13]))
					{
						Fonts.bossTagFont.drawString(g, Texts.mobTags[rank], posX, barY -spriteHeight -constants[125], constants[2], Fonts.tagStyle);
					}
					// Next to a tag, the activeG icon sits constants[127] (28) pixels above the
					// sprite box, against constants[53] (15) when the rank is not positive. That
					// keeps the two from sharing a position.
					if (isNonZero(activeG ? 1 : 0))
					{
						SmallImage.drawImage(g, constants[126], posX, barY -spriteHeight -constants[127], constants[1], constants[124]);
					}
				}
				else if (isNonZero(activeG ? 1 : 0))
				{
					SmallImage.drawImage(g, constants[126], posX, barY -spriteHeight -constants[53], constants[1], constants[124]);
				}
			}
			else if (isPositive(rank))
			{
				// For a mob that is not the target, the tag goes 20 pixels above the sprite box,
				// measured from the bobbed posY. The activeG icon goes 22 pixels up when there is
				// a tag and 5 when there is not.
				if (sameValue(rank, constants[0]))
				{
					Fonts.tagFont.drawString(g, Texts.mobTags[rank], posX, posY -spriteHeight -constants[52], constants[2], Fonts.tagStyle);
				}
				else if (sameValue(rank, constants[2]))
				{
					Fonts.tagFont.drawString(g, Texts.mobTags[rank], posX, posY -spriteHeight -constants[52], constants[2], Fonts.tagStyle);
				}
				else if (sameValue(rank, constants[13]))
				{
					Fonts.bossTagFont.drawString(g, Texts.mobTags[rank], posX, posY -spriteHeight -constants[52], constants[2], Fonts.tagStyle);
				}
				if (isNonZero(activeG ? 1 : 0))
				{
					SmallImage.drawImage(g, constants[126], posX, posY -spriteHeight -constants[128], constants[1], constants[124]);
				}
			}
			else if (isNonZero(activeG ? 1 : 0))
			{
				SmallImage.drawImage(g, constants[126], posX, posY -spriteHeight -constants[18], constants[1], constants[124]);
			}
			// The lock icon switches between two images on every tick by gameTick parity. It is
			// centred horizontally and placed half the sprite height above posY.
			if (isNonZero(locked ? 1 : 0))
			{
				if (isZero(GameCanvas.gameTick % constants[2]))
				{
					SmallImage.drawImage(g, constants[129], posX, posY -spriteHeight / constants[2], constants[1], constants[13]);
				}
				else
				{
					SmallImage.drawImage(g, constants[130], posX, posY -spriteHeight / constants[2], constants[1], constants[13]);
				}
			}
			// A flipped mob gets image constants[131] at its foot position. The same flag makes
			// updateByMode return before any movement.
			if (isNonZero(flipped ? 1 : 0))
			{
				SmallImage.drawImage(g, constants[131], posX, posY, constants[1], constants[124]);
			}
			// active2 cycles three images over gameTick % 6, each shown for two ticks. Residues 0
			// and 1 show constants[134], 2 and 3 show constants[133], and 4 and 5 show
			// constants[132].
			if (isNonZero(active2 ? 1 : 0))
			{
				int phase;
				if (isNonZero(phase = GameCanvas.gameTick % constants[44]) && isNotEqual(phase, constants[0]))
				{
					if (isNotEqual(phase, constants[2]) && isNotEqual(phase, constants[13]))
					{
						if (!isNotEqual(phase, constants[45]) || sameValue(phase, constants[18]))
						{
							SmallImage.drawImage(g, constants[132], posX, posY -spriteHeight -constants[18], constants[1], constants[13]);
						}
					}
					else
					{
						SmallImage.drawImage(g, constants[133], posX, posY -spriteHeight -constants[18], constants[1], constants[13]);
					}
				}
				else
				{
					SmallImage.drawImage(g, constants[134], posX, posY -spriteHeight -constants[18], constants[1], constants[13]);
				}
			}
			// enabledX moves a four-image strip around the sprite box over gameTick % 16, one
			// image per tick. Residues 0 to 3 sit at the left, three quarters up; 4 to 7 at the
			// top right; 8 to 11 at the bottom left; and 12 to 15 at the right, a quarter of the
			// height up. Every residue from 0 to 15 has a branch, so exactly one image is drawn on
			// each paint with a non-negative tick.
			if (isNonZero(enabledX ? 1 : 0))
			{
				int phase;
				if (isZero(phase = GameCanvas.gameTick % constants[49]))
				{
					SmallImage.drawImage(g, constants[135], posX -spriteWidth / constants[2], posY -spriteHeight +spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[0]))
				{
					SmallImage.drawImage(g, constants[136], posX -spriteWidth / constants[2], posY -spriteHeight +spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[2]))
				{
					SmallImage.drawImage(g, constants[137], posX -spriteWidth / constants[2], posY -spriteHeight +spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[13]))
				{
					SmallImage.drawImage(g, constants[138], posX -spriteWidth / constants[2], posY -spriteHeight +spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[45]))
				{
					SmallImage.drawImage(g, constants[135], posX + spriteWidth / constants[2], posY -spriteHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[18]))
				{
					SmallImage.drawImage(g, constants[136], posX + spriteWidth / constants[2], posY -spriteHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[44]))
				{
					SmallImage.drawImage(g, constants[137], posX + spriteWidth / constants[2], posY -spriteHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[46]))
				{
					SmallImage.drawImage(g, constants[138], posX + spriteWidth / constants[2], posY -spriteHeight, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[9]))
				{
					SmallImage.drawImage(g, constants[135], posX -spriteWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[17]))
				{
					SmallImage.drawImage(g, constants[136], posX -spriteWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[43]))
				{
					SmallImage.drawImage(g, constants[137], posX -spriteWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[139]))
				{
					SmallImage.drawImage(g, constants[138], posX -spriteWidth / constants[2], posY, constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[54]))
				{
					SmallImage.drawImage(g, constants[135], posX + spriteWidth / constants[2], posY -spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[111]))
				{
					SmallImage.drawImage(g, constants[136], posX + spriteWidth / constants[2], posY -spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[140]))
				{
					SmallImage.drawImage(g, constants[137], posX + spriteWidth / constants[2], posY -spriteHeight / constants[45], constants[1], constants[13]);
				}
				else if (sameValue(phase, constants[53]))
				{
					SmallImage.drawImage(g, constants[138], posX + spriteWidth / constants[2], posY -spriteHeight / constants[45], constants[1], constants[13]);
				}
			}
		}
	}

	/**
	 * Read only by updateByMode's case 4 for levels 236 and up. While it is null, such a mob
	 * stands still in idle movement.
	 */
	public Actor chaseTarget;
	/**
	 * The frame every draw path reads. For inactive mobs it is an image index and for active mobs
	 * an index into frames. It is written by the update steps, by the paint-driven sequence for
	 * levels 236 and up, and by updateBehavior's per-type choice.
	 */
	private int shownFrame;
	/**
	 * Index into Actor.bobOffsets. paintMob steps it for levels 205 to 208, and updateByMode sets
	 * it to -1 to mean no bob.
	 */
	private byte animStep;
	public int spriteHeight;
	/**
	 * Hurt-pause countdown: onHit sets it to 4 and updateBehavior subtracts 1 per unpaused update.
	 * A value of zero or below ends the pause.
	 */
	private int actionTimer;
	/**
	 * paintMob uses maxHp as the reference maximum for the bar percentage.
	 */
	public int maxHp;
	/**
	 * Time in milliseconds at which reset() ran. paintMob measures the 400, 800 and 1200 ms
	 * death-crop steps from it.
	 */
	private long deathTime;
	/**
	 * Set to true only by reset(). With a non-null attacker it makes updateByMode, or
	 * updateBehavior when its timer runs out, start the fall using the attacker's direction.
	 */
	public boolean finished;

	/**
	 * Returns an integer estimate of the straight-line distance between two points. The loop stops
	 * when two successive estimates differ by at most 1, so the result can sit one above the floor
	 * of the true root. dif 25 runs 13, 6, 5 and returns 5, while dif 8 runs 4, 3 and returns 3,
	 * although the root is about 2.83.
	 */
	public static int integerDistance(int x1, int y1, int x2, int y2)
	{	
		// Use only integers to calculate distance (integer square root by Newton's method)
		int dif = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);

		// Identical points give a sum of 0 and return 0 at once, before any division is attempted.
		if(dif <= 0)
			return 0;
		// Points one apart: the step below would take the estimate 1 to 0.
		if(dif == 1)
			return 1;

		// The first estimate is about half of dif. For dif = 25 it is 13. For dif = 2 it is 1,
		// and no step takes an estimate below 1, so res << 1 never divides by zero.
		int res = (dif + 1)/2;
		int last;
		do
		{
			last = res;
			// res << 1 is 2 * res, so each step is res / 2 + dif / (2 * res), the Newton update
			// for a square root, with both halves truncated separately.
			res = res/2 + dif/(res << 1);
		}
		while (Math.abs(last - res) > 1);


		return res;
	}
	/**
	 * Sign of the vertical step, 1 or -1, that updateByMode's cases 4 and 5 use to bob posY inside
	 * a band around targetY.
	 */
	private int directionY = 1;
	private SyncVector itemList = new SyncVector();
	private Actor owner;
	/**
	 * animFrame indexes the attack sequence or the indices list. throwSpeedX is the horizontal
	 * step that update() adds on each falling tick. animRow is the sequence row being played.
	 * animTimer is cleared whenever a fall starts or a pause ends.
	 */
	private int animTimer, throwSpeedX, animFrame = 0, animRow;
	/**
	 * update() dispatches on it: 0 is gone, and isDrawable returns false for it; 1 is falling, 3
	 * attacking and 7 hurt. Any other value, such as 2, 4, 5, 8 or 9, goes to updateByMode. The
	 * constructor, bind, setOwner, onHit, reset and the update steps all write it.
	 */
	public int state;
	private Actor followActor;
	public int energy, spriteWidth;
	/**
	 * level selects animations[level] and is the key for almost every special case. The byte
	 * tables are read at row level - 168. targetX and targetY are the home position copied from
	 * the spawn point; movement ranges and the return-home ease are measured from them.
	 */
	public int level, posX, posY, barColorType, targetX, targetY;
	/**
	 * Flags set by the constructor, several of which change behaviour as well as drawing. flipped
	 * makes updateByMode return early, locked or active2 pins it to frame 0, and active switches
	 * between part-based frames and whole images.
	 */
	public boolean active, activeG, waiting = false, locked, hasFlagR = true, flipped, active2, enabledX;
	private boolean activeBC;
	/**
	 * rank selects the tag font and text and, in the inactive bar branch, whether the bar is
	 * widened. Values 1, 2 and 3 are handled.
	 */
	public short mobId, layer, rank;
	/**
	 * Created in the static block. The constructor appends a Cursor to it for each level-202 mob.
	 */
	public static SyncVector cursors;
	private static Cursor spawnCursor;
	private byte currentFrame = -1;
	private int seq;
	/**
	 * Position in animations[level].indices for the sequence that paintTopMob and paintMob advance
	 * while painting.
	 */
	private int sequenceIndex = 0;

	/**
	 * Builds a mob at its spawn point, which also becomes its home targetX/targetY. posX and posY
	 * arrive as short and state and rank as byte, so callers must fit them into those ranges.
	 * Field initializers run before this body, so facing and directionY are already 1 and hasFlagR
	 * is true.
	 */
	public Mob(short mobId, boolean activeG, boolean locked, boolean enabledX, boolean flipped, boolean active2, int level, int barColorType,
			int hp, int layer, int maxHp, short posX, short posY, byte state, byte rank,
			boolean active, boolean activeBC)
	{
		this.activeG = activeG;
		this.locked = locked;
		this.enabledX = enabledX;
		this.flipped = flipped;
		this.active2 = active2;
		this.barColorType = barColorType;
		this.mobId = mobId;
		this.level = level;
		this.hp = hp;
		this.layer = (short) layer;
		this.posX = posX;
		targetX = posX;
		this.posY = posY;
		targetY = posY;

		// These levels always start in state 8
		if(level == 168 || level == 179 || level == 175 || level == 177 || level == 202)
		{
			this.state = 8;
		}
		else
		{
			this.state = state;
		}

		this.maxHp = maxHp;
		this.rank = rank;
		this.active = active;


		// Level 202 needs cursors to be set before construction. Its Cursor sits 100 above the
		// spawn point. spawnCursor and Cursor.markedMob are static, so the most recently built level-202
		// object replaces any earlier one.
		if (level == 202)
		{
			spawnCursor = new Cursor(targetX, targetY - 100);
			cursors.addElement(spawnCursor);
			Cursor.markedMob = this;			
		}

		// Frames are not loaded yet for this level
		if(animations[level].images == null)
		{
			// The empty array marks the level as requested, so a second mob of the same level does
			// not call loadFrames again. isDrawable treats an inactive mob as undrawable until
			// images holds an entry at shownFrame.
			animations[level].images = new Image[0];
			GameScreen.getInstance().loadFrames(level);
		}

		// seed is static, so each new mob replaces the value left by the previous one. The range
		// bounds are passed to GameUtil.randomInRange as 2000 and 3500.
		seed = GameUtil.randomInRange(2000, 3500);
		this.activeBC = activeBC;
	}

	/**
	 * The small predicates from here on each wrap one comparison. Boolean flags are turned into 0
	 * or 1 before being passed to them, so isNonZero(flag ? 1 : 0) simply means flag and
	 * isZero(flag ? 1 : 0) means not flag.
	 */
	private static boolean sameValue(int a, int b)
	{
		return a == b;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	/**
	 * Puts the mob into state 3 with zero throwSpeedX and animTimer. If no boundActor is set,
	 * update() then runs updateAnimation, which replaces animRow 1 with animIndex whenever cursor
	 * is 0. cursor is left as it was, so a mob already returning home (cursor 1) keeps returning.
	 */
	public final void setOwner(Actor owner)
	{
		this.owner = owner;
		animTimer = 0;
		throwSpeedX = 0;
		state = 3;
		animRow = 1;

	}

	// Colour (0xRRGGBB) chosen by barColorType
	public final int getBarColor()
	{
		// Zero and negative types give the same red as types of 4 or more.
		if(barColorType <= 1) return 0xFF0000;
		else if(barColorType == 2) return 0x0080FF;
		else if(barColorType == 3) return 0x719563;
		else return 0xFF0000;
	}	

	public static Mob findById(int id)
	{
		// Scans from the end, so the most recently added match wins. Matches on mobId, not level;
		// null entries are skipped.
		int i = GameScreen.monsters.size() - 1;

		while (i >= 0)
		{
			// elementAt returns Object, hence the cast. A non-Mob element in the list would throw
			// ClassCastException here.
			Mob m = (Mob)GameScreen.monsters.elementAt(i);
			if ((m != null) && (m.mobId == id)) return m;
			i --;
		}
                return null;
	}

	// Cyclic lookup in the table of this object's level; 0 when there is none
	private int readStepTable(int index)
	{
            // Rows exist for levels 168 to 219, that is level - 168 from 0 to 51. Most rows are
            // empty, and index % 0 throws ArithmeticException, which the catch turns into 0, as it
            // does for a level out of range or a negative index. Example: level 168 with index 7
            // reads row 0, {5, 4, 3, 2, 1}, at 7 % 5 = 2 and returns 3.
            try { return stepTables[level - 168][index % stepTables[level - 168].length]; }
            catch(Exception e) { return 0; }
	}
	
	private int readLoopTable(int index)
	{
            // Same lookup as readStepTable, but over loopTables.
            try { return loopTables[level - 168][index % loopTables[level - 168].length]; }
            catch(Exception e) { return 0; }
	}

	/**
	 * moveToTarget then walks toward this actor on each update, fires the stored effect on arrival
	 * and clears the field.
	 */
	public final void setFollowActor(Actor actor)
	{
		this.followActor = actor;
	}


	private static long seed;

	// Numeric constants used throughout the class
	private static void initConstants() {
// The array has 175 slots, 0 to 174, each assigned exactly once below. The static block uses
// constants[147] (53) and constants[174] (52) as table sizes, so those two entries also fix how
// many levels the byte tables cover.
constants = new int[175];
constants[0] = 1;
constants[1] = 0;
constants[2] = 2;
constants[3] = -1;
constants[4] = 168;
constants[5] = 179;
constants[6] = 175;
constants[7] = 177;
constants[8] = 202;
constants[9] = 8;
constants[10] = 100;
constants[11] = 2000;
constants[12] = 3500;
constants[13] = 3;
constants[14] = 98;
constants[15] = 99;
constants[16] = 72;
constants[17] = 9;
constants[18] = 5;
constants[19] = 209;
constants[20] = 210;
constants[21] = 176;
constants[22] = 180;
constants[23] = 191;
constants[24] = 178;
constants[25] = 181;
constants[26] = 183;
constants[27] = 185;
constants[28] = 188;
constants[29] = 192;
constants[30] = 194;
constants[31] = 173;
constants[32] = 184;
constants[33] = 170;
constants[34] = 195;
constants[35] = 196;
constants[36] = 197;
constants[37] = 186;
constants[38] = 189;
constants[39] = 190;
constants[40] = 187;
constants[41] = 193;
constants[42] = 174;
constants[43] = 10;
constants[44] = 6;
constants[45] = 4;
constants[46] = 7;
constants[47] = 24;
constants[48] = -4;
constants[49] = 16;
constants[50] = 101;
constants[51] = 48;
constants[52] = 20;
constants[53] = 15;
constants[54] = 12;
constants[55] = 166;
constants[56] = 167;
constants[57] = 142;
constants[58] = 108;
constants[59] = 114;
constants[60] = 79;
constants[61] = 115;
constants[62] = 81;
constants[63] = 40;
constants[64] = 116;
constants[65] = 86;
constants[66] = 88;
constants[67] = 87;
constants[68] = 138;
constants[69] = 89;
constants[70] = 90;
constants[71] = 139;
constants[72] = 91;
constants[73] = 140;
constants[74] = 161;
constants[75] = 141;
constants[76] = 162;
constants[77] = 144;
constants[78] = 163;
constants[79] = 160;
constants[80] = 123;
constants[81] = 164;
constants[82] = 165;
constants[83] = 125;
constants[84] = 198;
constants[85] = 143;
constants[86] = 199;
constants[87] = 200;
constants[88] = 201;
constants[89] = 203;
constants[90] = 159;
constants[91] = 156;
constants[92] = 204;
constants[93] = 112;
constants[94] = 109;
constants[95] = 122;
constants[96] = 84;
constants[97] = 83;
constants[98] = 30;
constants[99] = 124;
constants[100] = 92;
constants[101] = 149;
constants[102] = 153;
constants[103] = 126;
constants[104] = 121;
constants[105] = 110;
constants[106] = 104;
constants[107] = 169;
constants[108] = 171;
constants[109] = 172;
constants[110] = 182;
constants[111] = 13;
constants[112] = -5;
constants[113] = 236;
constants[114] = 205;
constants[115] = 206;
constants[116] = 207;
constants[117] = 208;
constants[118] = 219;
constants[119] = 457;
constants[120] = 458;
constants[121] = 459;
constants[122] = 0xFFFFFF;
constants[123] = 988;
constants[124] = 33;
constants[125] = 26;
constants[126] = 494;
constants[127] = 28;
constants[128] = 22;
constants[129] = 1082;
constants[130] = 1084;
constants[131] = 290;
constants[132] = 1000;
constants[133] = 999;
constants[134] = 998;
constants[135] = 1013;
constants[136] = 1014;
constants[137] = 1015;
constants[138] = 1016;
constants[139] = 11;
constants[140] = 14;
// These three hold the same values as the literals that getBarColor returns. getBarColor does not
// read them, so a change in one place does not reach the other.
constants[141] = 0xFF0000;
constants[142] = 0x0080FF;
constants[143] = 0x719563;
constants[144] = 59;
constants[145] = 103;
constants[146] = 105;
constants[147] = 53;
constants[148] = 17;
constants[149] = 18;
constants[150] = 19;
constants[151] = 21;
constants[152] = 23;
constants[153] = 25;
constants[154] = 27;
constants[155] = 29;
constants[156] = 31;
constants[157] = 32;
constants[158] = 34;
constants[159] = 35;
constants[160] = 36;
constants[161] = 37;
constants[162] = 38;
constants[163] = 39;
constants[164] = 41;
constants[165] = 42;
constants[166] = 43;
constants[167] = 44;
constants[168] = 45;
constants[169] = 46;
constants[170] = 47;
constants[171] = 49;
constants[172] = 50;
constants[173] = 51;
constants[174] = 52;
	}

// The static frame tables are built from the constant pool that initConstants() fills.
    private static byte[][] stepTables;
    /**
     * Chooses how the attack releases its effect: 0 spawns through EffectAnimation, 1 through
     * ProjectileManager but only with a non-negative effectCode, and any other value spawns
     * nothing.
     */
    private byte effectType;
    private static byte[][] loopTables;
    public boolean visible;
    public boolean enabled;
    private short flags;
    /**
     * Serves three uses. In the attack steps, 0 means playing toward the target and 1 means
     * returning home. During the death fall it is the vertical speed, starting at -5. The idle
     * movement resets it to 0 at the edges of the range.
     */
    private int cursor;
    public boolean hidden;
    /**
     * Steering latches for the chase mode of updateByMode's case 4. Once set, they force facing on
     * every update until the opposite edge of the range sets the other latch.
     */
    private boolean hitLeft;
    public int column;
    public int row;
    public boolean selected;
    private boolean blocked;
    public boolean moving;
    private byte moveType;
    private boolean paused;
    /**
     * Fifty-three rows, one for each level from 168 to 220. readTableByte indexes a row with
     * gameTick modulo its length to choose the idle frame.
     */
    private static byte[][] frameTables;
    private int targetIndex;
    public int score;

    static {
        // Must stay the first statement. Every table size, slot index and stored value below is
        // read from constants, so nothing here can run before initConstants() fills that array.
        // Any bad index or length throws during class initialization. The JVM reports that as
        // ExceptionInInitializerError, and after that any use of Mob fails with
        // NoClassDefFoundError, not just the line at fault.
        initConstants();
        cursors = new SyncVector();
        byte[] row;

        // Row r belongs to level 168 + r and lists frame numbers in play order. A one-entry row
        // holds 0, so its level stays on frame 0. Example: level 168 gets {3, 4, 5, 6}, one frame
        // per tick value in a four-tick loop.
        frameTables = new byte[constants[147]][];
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        frameTables[constants[1]] = row;
        // Level 169 has a one-entry row, so its table frame is always 0.
        frameTables[constants[0]] = new byte[constants[0]];
        // Level 170 holds frame 2 for four ticks, then frame 3 for four ticks.
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[2];
        row[constants[0]] = (byte) constants[2];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[13];
        row[constants[18]] = (byte) constants[13];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[2]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[13]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[45]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[18]] = row;
        frameTables[constants[44]] = new byte[constants[0]];
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        frameTables[constants[46]] = row;
        frameTables[constants[9]] = new byte[constants[0]];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[17]] = row;
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        row[constants[45]] = (byte) constants[45];
        frameTables[constants[43]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        frameTables[constants[139]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[45];
        row[constants[0]] = (byte) constants[18];
        row[constants[2]] = (byte) constants[44];
        frameTables[constants[54]] = row;
        frameTables[constants[111]] = new byte[constants[0]];
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[140]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[53]] = row;
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[13];
        row[constants[2]] = (byte) constants[45];
        row[constants[13]] = (byte) constants[45];
        row[constants[45]] = (byte) constants[18];
        row[constants[18]] = (byte) constants[18];
        frameTables[constants[49]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[148]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[149]] = row;
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[44];
        row[constants[2]] = (byte) constants[46];
        row[constants[13]] = (byte) constants[9];
        frameTables[constants[150]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[52]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[151]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[128]] = row;
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[13];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[18];
        row[constants[13]] = (byte) constants[44];
        frameTables[constants[152]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[47]] = row;
        row = new byte[constants[45]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        row[constants[13]] = (byte) constants[13];
        frameTables[constants[153]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[125]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[154]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[127]] = row;
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[155]] = row;
        frameTables[constants[98]] = new byte[constants[0]];
        frameTables[constants[156]] = new byte[constants[0]];
        frameTables[constants[157]] = new byte[constants[0]];
        frameTables[constants[124]] = new byte[constants[0]];
        row = new byte[constants[13]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        row[constants[2]] = (byte) constants[2];
        frameTables[constants[158]] = row;
        frameTables[constants[159]] = new byte[constants[0]];
        frameTables[constants[160]] = new byte[constants[0]];
        row = new byte[constants[44]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        frameTables[constants[161]] = row;
        row = new byte[constants[43]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        row[constants[9]] = (byte) constants[45];
        row[constants[17]] = (byte) constants[45];
        frameTables[constants[162]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[163]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[63]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        frameTables[constants[172]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[173]] = row;
        row = new byte[constants[2]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[0];
        frameTables[constants[174]] = row;

        // Fifty-two rows for levels 168 to 219. Rows 0 to 50 hold the same eight values, each of
        // frames 0 to 3 twice in turn; row 51 holds a single 0.
        loopTables = new byte[constants[174]][];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[1]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[0]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[2]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[13]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[45]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[18]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[44]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[46]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[9]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[17]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[43]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[139]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[54]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[111]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[140]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[53]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[49]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[148]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[149]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[150]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[52]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[151]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[128]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[152]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[47]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[153]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[125]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[154]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[127]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[155]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[98]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[156]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[157]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[124]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[158]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[159]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[160]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[161]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[162]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[163]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[63]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        loopTables[constants[172]] = row;
        loopTables[constants[173]] = new byte[constants[0]];

        // Fifty-two rows. The five-entry rows for levels 168, 175, 176, 177 and 179 count down 5,
        // 4, 3, 2, 1; the rows for 209 to 218 repeat the eight-value loop pattern; and the many
        // zero-length rows make readStepTable return 0.
        stepTables = new byte[constants[174]][];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[1]] = row;
        // new byte[constants[1]] is a zero-length row, which readStepTable answers with 0 through
        // its catch.
        stepTables[constants[0]] = new byte[constants[1]];
        stepTables[constants[2]] = new byte[constants[1]];
        stepTables[constants[13]] = new byte[constants[1]];
        stepTables[constants[45]] = new byte[constants[1]];
        stepTables[constants[18]] = new byte[constants[1]];
        stepTables[constants[44]] = new byte[constants[1]];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[46]] = row;
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[9]] = row;
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[17]] = row;
        stepTables[constants[43]] = new byte[constants[1]];
        row = new byte[constants[18]];
        row[constants[1]] = (byte) constants[18];
        row[constants[0]] = (byte) constants[45];
        row[constants[2]] = (byte) constants[13];
        row[constants[13]] = (byte) constants[2];
        row[constants[45]] = (byte) constants[0];
        stepTables[constants[139]] = row;
        stepTables[constants[54]] = new byte[constants[1]];
        stepTables[constants[111]] = new byte[constants[1]];
        stepTables[constants[140]] = new byte[constants[1]];
        stepTables[constants[53]] = new byte[constants[1]];
        stepTables[constants[49]] = new byte[constants[1]];
        stepTables[constants[148]] = new byte[constants[1]];
        stepTables[constants[149]] = new byte[constants[1]];
        stepTables[constants[150]] = new byte[constants[1]];
        stepTables[constants[52]] = new byte[constants[1]];
        stepTables[constants[151]] = new byte[constants[1]];
        stepTables[constants[128]] = new byte[constants[1]];
        stepTables[constants[152]] = new byte[constants[1]];
        stepTables[constants[47]] = new byte[constants[1]];
        stepTables[constants[153]] = new byte[constants[1]];
        stepTables[constants[125]] = new byte[constants[1]];
        stepTables[constants[154]] = new byte[constants[1]];
        stepTables[constants[127]] = new byte[constants[1]];
        stepTables[constants[155]] = new byte[constants[1]];
        stepTables[constants[98]] = new byte[constants[1]];
        stepTables[constants[156]] = new byte[constants[1]];
        stepTables[constants[157]] = new byte[constants[1]];
        stepTables[constants[124]] = new byte[constants[1]];
        stepTables[constants[158]] = new byte[constants[1]];
        stepTables[constants[159]] = new byte[constants[1]];
        stepTables[constants[160]] = new byte[constants[1]];
        stepTables[constants[161]] = new byte[constants[1]];
        stepTables[constants[162]] = new byte[constants[1]];
        stepTables[constants[163]] = new byte[constants[1]];
        stepTables[constants[63]] = new byte[constants[1]];
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[164]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[165]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[166]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[167]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[168]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[169]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[170]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[51]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[171]] = row;
        row = new byte[constants[9]];
        row[constants[1]] = (byte) constants[1];
        row[constants[0]] = (byte) constants[1];
        row[constants[2]] = (byte) constants[0];
        row[constants[13]] = (byte) constants[0];
        row[constants[45]] = (byte) constants[2];
        row[constants[18]] = (byte) constants[2];
        row[constants[44]] = (byte) constants[13];
        row[constants[46]] = (byte) constants[13];
        stepTables[constants[172]] = row;
        stepTables[constants[173]] = new byte[constants[0]];
    }

  public int currentFrameK;
  /**
   * Sequence row played during an attack, set by setEffect and copied into animRow by the attack
   * steps.
   */
  private byte animIndex;
  /**
   * Its direction sets the fall speed when the mob dies. updateBehavior clears it when the hurt
   * pause ends.
   */
  public Actor attacker;
  /**
   * Another mob to walk to before releasing the effect, set by setFollowUnit and cleared on
   * arrival or when the attack sequence ends.
   */
  private Mob followUnit;
  private short effectCode;

  /**
   * Steps this unit toward its followUnit and then its followActor, firing the stored
   * effect once on arrival.
   */
  private void moveToTarget()
  {
    if (isNotNull(followUnit)) {
      if (isNonZero(active ? 1 : 0)) {
        // An active mob does not walk toward its target. It switches to attack state 3 and keeps
        // followUnit, leaving the approach and the release to updateAnimation.
        state = constants[13];
      } else {
        int dx = followUnit.posX - this.posX;
        int dy = followUnit.posY - this.posY;
        // Each update closes a quarter of the gap, truncated toward zero. Arrival is tested on the
        // gap measured before the step, so a gap of 40 goes 40, 30, 23 and then 18, arriving on
        // the fourth update because 18 is under 20.
        this.posX += dx / constants[45];
        this.posY += dy / constants[45];
        // facing 0 means the target is at or to the left of this mob and 1 that it is to the
        // right. The spawn calls below turn facing 0 into direction -1.
        facing = (isAtLeast(this.posX, followUnit.posX) ? constants[1] : constants[0]);
        // Arrival is any of three things: the followed mob is falling (state 1), it is gone (state
        // 0), or both gaps measured before this step are under 20 pixels.
        if (!isNotEqual(followUnit.state, constants[0]) || !isNonZero(followUnit.state) || ((isLess(GameUtil.abs(dx), constants[52])) && (isLess(GameUtil.abs(dy), constants[52]))))
        {
          if (isZero(effectType)) {
            // effectCode -1 means the default effect constants[144] (59) is used. Any other code
            // is passed through unchanged.
            EffectAnimation.spawnAtPosition(sameValue(effectCode, constants[3]) ? constants[144] : effectCode, followUnit.posX, followUnit.posY, isZero(facing) ? constants[3] : constants[0]);
          } else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) {
            ProjectileManager.spawn(effectCode, followUnit.posX, followUnit.posY, (byte)constants[0], (short)constants[3], isZero(facing) ? constants[3] : constants[0]);
          }
          // Cleared so the effect fires only once; a new setFollowUnit is needed to repeat it.
          followUnit = null;
        }
      }
    }

    // This runs after the follow block, so when both targets are set, followActor has
    // the final say over facing.
    if (isNotNull(followActor))
    {
      if (isNonZero(active ? 1 : 0)) {
        state = constants[13];
      } else {
        int dx = followActor.posX - this.posX;
        int dy = followActor.posY - this.posY;
        this.posX += dx / constants[45];
        this.posY += dy / constants[45];
        facing = (isAtLeast(this.posX, followActor.posX) ? constants[1] : constants[0]);
        // For followActor, arrival also counts the actor being in state 5 or 14, as well as the
        // 20-pixel proximity test.
        if (!isNotEqual(followActor.state, constants[18]) || !isNotEqual(followActor.state, constants[140]) || ((isLess(GameUtil.abs(dx), constants[52])) && (isLess(GameUtil.abs(dy), constants[52])))) {
          if (isZero(effectType)) {

            EffectAnimation.spawnAtPosition(sameValue(effectCode, constants[3]) ? constants[144] : effectCode, followActor.posX, followActor.posY, isZero(facing) ? constants[3] : constants[0]);
          } else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) {
            ProjectileManager.spawn(effectCode, followActor.posX, followActor.posY, (byte)constants[0], (short)constants[3], isZero(facing) ? constants[3] : constants[0]);
          }

          followActor = null;
        }
      }
    }
  }

  /**
   * Attack step used while state is 3 and either boundActor is null or a follow target is set.
   * With cursor 0 it plays the attack sequence toward the goal and releases the effect two entries
   * before the end. With cursor 1 it eases back home and returns to state 2 on arrival.
   */
  private void updateAnimation()
  {
     int goalX;
     int goalY;
     if (isZero(cursor))	//walk towards the current target and play the action animation
     {
       // With neither target the goal stays (0, 0), so facing becomes 0 for any non-negative posX.
       goalX = constants[1];
       goalY = constants[1];
       if (isNotNull(followUnit))
       {
         goalX = followUnit.posX;
         goalY = followUnit.posY;
       }
       // followActor overrides followUnit as the goal.
       if (isNotNull(followActor))
       {
         goalX = followActor.posX;
         goalY = followActor.posY;
       }
       animRow = animIndex;
       facing = (isAtLeast(posX, goalX) ? constants[1] : constants[0]);
       if (isNonZero(active ? 1 : 0))
       {
         animFrame += constants[0];
      
         // The wrap test comes before the release test, so on the update that passes the end,
         // animFrame is already back at 0 when the release index is compared.
         if (isAtLeast(animFrame, animations[level].sequences[animRow].length))
         {
           animFrame = constants[1];
           state = constants[2];
           followUnit = null;
           followActor = null;
           cursor = constants[1];
           throwSpeedX = constants[1];
         }
         //the effect is released shortly before the animation ends
         if (sameValue(animFrame, animations[level].sequences[animRow].length - constants[2]))
       {
         // The release index is length - 2, one step earlier than in updateMovement; for a
         // six-entry sequence that is animFrame 4. A two-entry sequence makes the index 0, so the
         // release coincides with the wrap.
         if (isZero(effectType)){
        	 int effectId = sameValue(effectCode, constants[3]) ? constants[144] : effectCode;
        	 EffectAnimation.spawnWithDirection(effectId, goalX, goalY, constants[0], (byte)(isZero(facing) ? constants[3] : constants[0]));
         }
         else if ((sameValue(effectType, constants[0])) && (isNonNegative(effectCode))) 
        	 ProjectileManager.spawn(effectCode, goalX, goalY, (byte)constants[0], (short)constants[3], (isZero(facing) ? constants[3] : constants[0]));
       }
         // Indexes with animIndex, which equals animRow here because animRow was set from it at
         // the top of this branch.
         shownFrame = animations[level].sequences[animIndex][animFrame];
       }
       // Moves a third of the gap only when locked is clear and both flipped and active2 are set.
       // The return-home step requires all three clear, so a mob never takes both kinds of step.
       if (( isNonZero(animations[level].moveType)) && (isZero(locked ? 1 : 0)) && (isNonZero(flipped ? 1 : 0)) && (isNonZero(active2 ? 1 : 0)))
       {
         posX += (goalX - posX) / constants[13];
       }
      
      
       // Leaving the band of range pixels on either side of targetX sets cursor to 1, so the next
       // update starts the return home.
       if (isGreater(posX, targetX + animations[level].range)) {
         cursor = constants[0];
       }
      
       if (isLess(posX, targetX - animations[level].range)) {
         cursor = constants[0];
       }
     } else if (sameValue(cursor, constants[0]))	//return to the home position (targetX, targetY)
     {
       if ((isNonZero(animations[level].moveType)) && (isZero(locked ? 1 : 0)) && (isZero(flipped ? 1 : 0)) && (isZero(active2 ? 1 : 0)))
       {
         posX += (targetX - posX) / constants[45];
         posY += (targetY - posY) / constants[45];
       }
       // The arrival margin of 5 exceeds the gap of 3 at which the quarter step truncates to 0, so
       // the ease always reaches it when the move conditions hold. If they do not hold, only a mob
       // already within 5 pixels goes back to state 2.
       if ((isLess(GameUtil.abs(targetX - posX), constants[18])) && (isLess(GameUtil.abs(targetY - posY), constants[18])))
       {
         state = constants[2];
         // One chained assignment zeroes animFrame, throwSpeedX and cursor together.
         animFrame = (throwSpeedX = cursor = constants[1]);
       }
     }
  }

  private static boolean isNull(Object o)
  {
    return o == null;
  }

  private static boolean isGreater(int i, int j)
  {
    return i > j;
  }

  /**
   * Returns the most recently added non-active mob on the given layer, or null if there is none.
   * The short layer field is widened and compared with the int argument.
   */
  public static Mob findIdle(int layer)
  {
    int index = GameScreen.monsters.size() - constants[0];
    while (isNonNegative(index))
    {
      Mob unit;
      if ((isNotNull(unit = (Mob)GameScreen.monsters.elementAt(index))) && (sameValue(unit.layer, layer)) && (isZero(unit.active ? 1 : 0))) {
        return unit;
      }
      index--;
    }
    return null;
  }

  private static boolean isAtMost(int i, int j)
  {
    return i <= j;
  }

  /**
   * Runs the hurt pause for state 7. It first picks a hurt frame from the animation type, then
   * counts actionTimer down. When the timer runs out, the mob starts the death fall if it has an
   * attacker and is finished or at 0 hp; otherwise it recovers to state 5, or to state 2 when the
   * attacker stands within 24 pixels. Nothing happens while GameScreen.paused is set.
   */
  private void updateBehavior()
  {
    if (isZero(GameScreen.paused ? 1 : 0)) {
      // Active mobs start from frame 9 for types 203 and 204, 4 for type 139, 12 for type 160 and
      // 10 for any other type. Inactive mobs start from frame 2. The type checks below can then
      // override this choice.
      shownFrame = (isNonZero(active ? 1 : 0) ? sameValue(getAnimationData().type, constants[92]) ? constants[17] : sameValue(getAnimationData().type, constants[89]) ? constants[17] : sameValue(getAnimationData().type, constants[71]) ? constants[45] : sameValue(getAnimationData().type, constants[79]) ? constants[54] : constants[43] : constants[2]);

      // The later checks can overwrite the value picked above, so the more specific types
      // win.
      if ((isNotEqual(getAnimationData().type, constants[19])) && (isNotEqual(getAnimationData().type, constants[20])))
      {
        // Resulting frames by type: 209, 210, 169 to 172 and 182 give 3; 141 gives 13; 168, 176,
        // 177, 179 and 180 give 7; 173 and 184 give 6; 181, 178, 185 and 202 give 4; 174 gives 10;
        // 183 gives 5; 175 gives 8. Any other type keeps the frame chosen above.
        if (sameValue(getAnimationData().type, constants[75]))
          shownFrame = constants[111];
        else if ((isNotEqual(getAnimationData().type, constants[107])) && (isNotEqual(getAnimationData().type, constants[33])) && (isNotEqual(getAnimationData().type, constants[108])) && (isNotEqual(getAnimationData().type, constants[109])) && (isNotEqual(getAnimationData().type, constants[110])))
        {
          if ((isNotEqual(getAnimationData().type, constants[4])) && (isNotEqual(getAnimationData().type, constants[21])) && (isNotEqual(getAnimationData().type, constants[7])) && (isNotEqual(getAnimationData().type, constants[5])) && (isNotEqual(getAnimationData().type, constants[22])))
          {
            if ((isNotEqual(getAnimationData().type, constants[31])) && (isNotEqual(getAnimationData().type, constants[32])))
            {
              if ((isNotEqual(getAnimationData().type, constants[25])) && (isNotEqual(getAnimationData().type, constants[24])) && (isNotEqual(getAnimationData().type, constants[27])) && (isNotEqual(getAnimationData().type, constants[8])))
              {
                if (sameValue(getAnimationData().type, constants[42])) {
                  shownFrame = constants[43];
                } else if (sameValue(getAnimationData().type, constants[26])) {
                  shownFrame = constants[18];
                } else if (sameValue(getAnimationData().type, constants[6]))
                  shownFrame = constants[9];
              }
              else
                shownFrame = constants[45];
            }
            else {
              shownFrame = constants[44]; } } else { shownFrame = constants[46]; }
        }
        else {
          shownFrame = constants[13];
        }
      }
      else {
        shownFrame = constants[13];
      }
      // Counts down once per unpaused update. Starting from onHit's 4, the pause resolves on the
      // fourth update.
      actionTimer -= constants[0];
      if (isPositive(actionTimer)) {
        if ((isNonZero(animations[level].moveType)) && (isGreater(posX, targetX - animations[level].range)));
      }
      else {
        // finished comes from reset(), but hp of 0 on its own is enough to start the fall as well.
        if ((isNotNull(attacker)) && (!isZero(finished ? 1 : 0) || !isNonZero(hp)))
        {
          state = constants[0];
          // direction << 3 is direction * 8, so an attacker direction of 1 moves the mob 8 pixels
          // on each falling update. The fall takes 11 updates, from cursor -5 to past 5, so the
          // total is 88 pixels.
          throwSpeedX = attacker.direction << constants[13];
          // cursor -5 is the starting vertical speed that update() adds to posY during the fall.
          cursor = constants[112];
          animTimer = constants[1];
        }
        else {
          state = constants[18];
          if (isNotNull(attacker))
          {
            // The mob turns to face against the attacker's direction value.
            facing = (-attacker.direction);
            // Within 24 pixels horizontally of the attacker, the mob goes to state 2 instead of 5.
            if (isLess(GameUtil.abs(posX - attacker.posX), constants[47])) {
              state = constants[2];
            }
          }
          // A chained assignment clears throwSpeedX, animTimer, cursor and actionTimer to 0.
          throwSpeedX = (animTimer = (cursor = (actionTimer = constants[1])));
        }


        // The attacker is cleared only when the pause ends, so whichever attacker is set at that
        // moment is the one used above.
        attacker = null;
      }
    }
  }

    public int tag;
    public static Actor defaultBuffer;
    private Actor boundActor;
    private boolean hitRight;
    private long stateTime;

    /**
     * Returns the shared entry for this mob's level, with no null check.
     */
    public final AnimationData getAnimationData() {
        return animations[level];
    }

    /**
     * The mob dies: hp goes to zero and finished is set. With no attacker it starts falling at
     * once; otherwise updateByMode starts the fall, thrown along the attacker's direction.
     */
    public final void reset() {
        hp = constants[1];
        // Starts the clock for the death crop that paintMob applies to levels 98 and 99 after 400,
        // 800 and 1200 ms.
        deathTime = System.currentTimeMillis();
        if (!isNotNull(attacker)) {
            finished = (constants[0] != 0);
            hp = constants[1];
            state = constants[0];
            cursor = constants[112];
            // Parsed as (-facing) << 2: facing 1 gives -4, so with no attacker the mob is thrown
            // opposite its facing at 4 pixels per update, 44 pixels over the whole fall. A facing
            // of 0 gives a straight drop.
            throwSpeedX = (-facing << constants[2]);
            animTimer = constants[1];
        } else {
            finished = (constants[0] != 0);
        }
    }

    /**
     * Draws the parts of the current frame whose visible flag is zero, at the mob's stored
     * posX/posY, with the same source clamping as paintTopMob. paintMob calls it after its own
     * part loop for levels 236 and up.
     */
    private void paintBottomLayer(ScaledGraphics renderer) {
        try {
            AnimationFrame frame = getAnimationData().frames[shownFrame];

            for (int i = constants[1]; isLess(i, frame.offsetX.length); i++) {
                if (isZero(frame.visible[i])) {
                    FrameLayer region = getAnimationData().layers[frame.regionIndex[i]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;

                    int offsetX = frame.offsetX[i];
                    short offsetY = frame.offsetY[i];

                    if (isGreater(srcX, getAnimationData().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getAnimationData().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + width, getAnimationData().images[constants[1]].getWidth())) {
                        width = getAnimationData().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getAnimationData().images[constants[1]].getHeight())) {
                        height = getAnimationData().images[constants[1]].getHeight() - srcY;
                    }
                    // The part's own flip flag picks the base transform. The facing field
                    // then toggles it, so a part already flipped in the data is drawn unflipped
                    // when the effect faces the other way.
                    int flipTransform;
                    if (sameValue(frame.flip[i], constants[0])) {
                        flipTransform = constants[2];
                    } else {
                        flipTransform = constants[1];
                    }
                    int transform = flipTransform;
                    if (sameValue(facing, constants[0])) {
                        if (sameValue(transform, constants[2])) {
                            transform = constants[1];
                            offsetX = -(offsetX + width);
                        } else {
                            transform = constants[2];
                            offsetX = -(offsetX + width);
                        }
                    }

                    // Anchor 0 with the stored posX/posY places each part at its frame offset from
                    // the mob, without the bob offset that paintMob applies to its local copy.
                    renderer.drawRegion(getAnimationData().images[constants[1]], srcX, srcY, width, height, transform,
                            posX + offsetX, posY + offsetY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // paintTop's catch prints the same text, so the level number alone does not show which
            // of the two methods failed.
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(level).toString());
        }
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * The cursor holds the phase. At zero the effect tracks boundActor and plays its sequence.
     * At constants[0] it eases back toward targetX/targetY. boundActor must be non-null in the
     * first phase.
     */
    private void updateMovement() {
        // boundActor is read without a null check. update() only calls this method when boundActor
        // is set and neither follow target is.
        if (isZero(cursor)) {
            int goalX = boundActor.posX;
            int goalY = boundActor.posY;
            animRow = animIndex;

            if (isPositive(animations[level].speed)) {
                // Facing toward the tracked actor is only updated for mobs with positive speed.
                // Others keep their current facing.
                facing = (isAtLeast(posX, goalX)) ? constants[1] : constants[0];
            }

            // Inactive mobs play no sequence. Instead, every update spent with cursor 0 calls
            // spawnWithDirection again.
            if (isNonZero(active ? 1 : 0)) {
                animFrame += constants[0];
                if (isAtLeast(animFrame, animations[level].sequences[animRow].length)) {
                    animFrame = constants[1];
                    state = constants[2];
                    followUnit = null;
                    followActor = null;
                    cursor = constants[1];
                    throwSpeedX = constants[1];
                }

                // Fires once, on the last index of the sequence. effectType zero spawns through
                // EffectAnimation. effectType constants[0] spawns a projectile, and only with a
                // non-negative effectCode.
                if (sameValue(animFrame, animations[level].sequences[animRow].length - constants[0])) {
                    if (isZero(effectType)) {
                        // Unlike moveToTarget and updateAnimation, this passes effectCode on as it
                        // is, so -1 does not become the default effect.
                        EffectAnimation.spawnWithDirection(effectCode, goalX, goalY, constants[0],
                                (byte) (isZero(facing) ? constants[3] : constants[0]));
                    } else if (sameValue(effectType, constants[0]) && isNonNegative(effectCode)) {
                        ProjectileManager.spawn(effectCode, goalX, goalY, (byte) constants[0], (short) constants[3],
                                isZero(facing) ? constants[3] : constants[0]);
                    }
                }

                shownFrame = animations[level].sequences[animIndex][animFrame];
            } else {
                EffectAnimation.spawnWithDirection(effectCode, goalX, goalY, constants[0],
                        (byte) (isZero(facing) ? constants[3] : constants[0]));
            }

            if (isNonZero(animations[level].moveType) && isZero(locked ? 1 : 0)
                    && isNonZero(flipped ? 1 : 0) && isNonZero(active2 ? 1 : 0)) {
                // Integer division moves only a fraction of the gap each update. The step shrinks
                // as the gap closes and becomes zero once the gap is smaller than the divisor, so
                // posX can stop short of goalX.
                posX += (goalX - posX) / constants[13];
            }

            if (isGreater(posX, targetX + animations[level].range)) cursor = constants[0];
            if (isLess(posX, targetX - animations[level].range)) cursor = constants[0];
        } else if (sameValue(cursor, constants[0])) {
            if (isNonZero(animations[level].moveType) && isZero(locked ? 1 : 0)
                    && isZero(flipped ? 1 : 0) && isZero(active2 ? 1 : 0)) {
                posX += (targetX - posX) / constants[45];
                posY += (targetY - posY) / constants[45];
            }
            // Same arrival rule as updateAnimation: within 5 pixels on both axes the mob returns
            // to state 2 with its counters cleared.
            if (isLess(GameUtil.abs(targetX - posX), constants[18])
                    && isLess(GameUtil.abs(targetY - posY), constants[18])) {
                state = constants[2];
                animFrame = constants[1];
                cursor = constants[1];
                throwSpeedX = constants[1];
            }
        }
    }

    /**
     * Tells paintMob whether to draw. The position must lie inside the camera rectangle, extended
     * 30 pixels below its bottom edge; the level must have an animation entry; and an inactive mob
     * needs a loaded, non-null image at shownFrame. After those checks, the state decides.
     */
    public final boolean isDrawable() {
        if (isLess(posX, Camera.x)) {
            return (constants[1] != 0);
        } else if (isGreater(posX, Camera.x + Camera.width)) {
            return (constants[1] != 0);
        } else if (isLess(posY, Camera.y)) {
            return (constants[1] != 0);
        } else if (isGreater(posY, Camera.y + Camera.height + constants[98])) {
            return (constants[1] != 0);
        } else if (isNull(animations[level])) {
            return (constants[1] != 0);
        } else if (isZero(active ? 1 : 0)) {
            // images starts as the constructor's empty array, so an inactive mob stays hidden
            // until the frames for its level have been loaded.
            if (isAtLeast(shownFrame, animations[level].images.length)) {
                return (constants[1] != 0);
            } else if (isNull(animations[level].images[shownFrame])) {
                return (constants[1] != 0);
            } else if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6]) && isNotEqual(level, constants[8])) {
                if (sameValue(level, constants[21]) && (!isNotEqual(shownFrame, constants[0]) || isZero(shownFrame))) {
                    return (constants[1] != 0);
                }
            } else if (sameValue(state, constants[9])) {
                return (constants[1] != 0);
            }
        }
        // A mob in state 0 has finished its fall and is never drawn.
        return isNonZero(state) ? (constants[0] != 0) : (constants[1] != 0);
    }

    /**
     * effectType selects the spawner used at the end of the sequence in updateMovement. effectCode
     * is passed to it unchanged.
     */
    public final void setEffect(short effectCode, byte animIndex, byte effectType) {
        this.effectCode = effectCode;
        this.animIndex = animIndex;
        this.effectType = effectType;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * Draws the parts whose visible flag is zero, the complement of paintTopMob's set. Unlike
     * paintTopMob, it does not advance the sequence and only reads shownFrame.
     */
    public final void paintTop(ScaledGraphics renderer, int offsetX, int offsetY) {
        try {
            AnimationFrame frame = getAnimationData().frames[shownFrame];
            for (int i = constants[1]; isLess(i, frame.offsetX.length); i++) {
                if (isZero(frame.visible[i])) {
                    FrameLayer region = getAnimationData().layers[frame.regionIndex[i]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;

                    int partX = frame.offsetX[i];
                    short partY = frame.offsetY[i];

                    if (isGreater(srcX, getAnimationData().images[constants[1]].getWidth())) {
                        srcX = constants[1];
                    }
                    if (isGreater(srcY, getAnimationData().images[constants[1]].getHeight())) {
                        srcY = constants[1];
                    }
                    if (isGreater(srcX + width, getAnimationData().images[constants[1]].getWidth())) {
                        width = getAnimationData().images[constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getAnimationData().images[constants[1]].getHeight())) {
                        height = getAnimationData().images[constants[1]].getHeight() - srcY;
                    }

                    // Unlike paintBottomLayer, this always uses transform constants[2] and mirrors
                    // every part. It draws relative to the caller's offsets, not posX/posY, and
                    // ignores facing.
                    renderer.drawRegion(getAnimationData().images[constants[1]], srcX, srcY, width, height, constants[2],
                            offsetX + -(partX + width), offsetY + partY, constants[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(level).toString());
        }
    }

    /**
     * Returns -1, 0 or 1. compareTimes below does the same, and it is the one paintMob calls.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isSameObject(Object first, Object second) {
        return first == second;
    }

    public final void setFollowUnit(Mob unit) {
        this.followUnit = unit;
    }

    /**
     * Idle movement for every state other than 0, 1, 3 and 7, chosen by
     * animations[level].moveType. 0 stands still, 1 to 3 walk back and forth within range of
     * targetX, 4 flies with a vertical bob or chases, and 5 flies and can land on a tile. Any
     * exception ends the step silently, so bad table data shows up as a mob that stops moving, not
     * as an error.
     */
    private void updateByMode() {
        try {
            if (isNonZero(GameScreen.paused ? 1 : 0)) {
                return;
            }
            // Handled before the flipped early return, so the finished restart applies even to
            // flipped effects. It reads attacker.direction; reset() already starts the fall of a
            // mob that finished with no attacker.
            if (isNonZero(finished ? 1 : 0) && isNotNull(attacker)) {
                state = constants[0];
                throwSpeedX = attacker.direction << constants[13];
                cursor = constants[112];
                animTimer = constants[1];
            }
            if (isNonZero(flipped ? 1 : 0)) {
                return;
            }
            // locked or active2 pins the mob to frame 0 and skips all movement.
            if (!isZero(locked ? 1 : 0) || isNonZero(active2 ? 1 : 0)) {
                shownFrame = constants[1];
                return;
            }

            switch (animations[level].moveType) {
                case 0:
                    // With moveType 0, level 176 is put into state 9 and every level shows frame
                    // 0.
                    if (sameValue(level, constants[21])) state = constants[17];
                    shownFrame = constants[1];
                    return;

                case 1:
                case 2:
                case 3: {
                    byte moveValue;
                    // With speed equal to constants[0], the move is skipped on alternating ticks,
                    // halving the pace. Faster mobs instead add the parity of mobId so that
                    // effects with different ids drift apart.
                    if (sameValue(moveValue = (byte) animations[level].speed, constants[0])) {
                        // Speed 1 returns on odd ticks before moving, so the mob advances 1 pixel
                        // every other tick.
                        if (sameValue(GameCanvas.gameTick % constants[2], constants[0])) return;
                    } else if (isGreater(moveValue, constants[2])) {
                        // Speed above 2 adds the parity of mobId, so speed 3 gives 3 for an even
                        // id and 4 for an odd id.
                        moveValue += mobId % constants[2];
                    } else if (sameValue(GameCanvas.gameTick % constants[2], constants[0])
                            && isNonZero(animations[level].speed)) {
                        // Speed 2 drops by 1 on odd ticks, so it alternates 2 and 1. Speed 0 keeps
                        // a step of 0.
                        moveValue -= constants[0];
                    }

                    // The step is multiplied by facing, so a facing of 0 leaves the mob in place.
                    posX += moveValue * facing;
                    // A random pause: when the draw from 0 to range equals range / 3, the mob goes
                    // to state 2 and stateTime records when. For range 30 the draw must be 10.
                    if (sameValue(GameUtil.randomInRange(constants[1], animations[level].range), animations[level].range / constants[13])) {
                        state = constants[2];
                        stateTime = System.currentTimeMillis();
                    }

                    // Crossing either edge of the range around targetX reverses facing. For
                    // the two listed levels it also changes state and resets the cursor.
                    if (isGreater(posX, targetX + animations[level].range)) {
                        facing = constants[3];
                        if (!isNotEqual(level, constants[4]) || sameValue(level, constants[7])) {
                            state = constants[17];
                            cursor = constants[1];
                        }
                    } else if (isLess(posX, targetX - animations[level].range)) {
                        facing = constants[0];
                        if (!isNotEqual(level, constants[4]) || sameValue(level, constants[7])) {
                            state = constants[17];
                            cursor = constants[1];
                        }
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(level, constants[4])) {
                            // Levels below 168 alternate frame 1 (tick % 4 of 0 or 1) and frame 0
                            // (2 or 3). From level 168 up, the frame comes from frameTables.
                            shownFrame = isGreater(GameCanvas.gameTick % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            shownFrame = readTableByte(GameCanvas.gameTick);
                        }
                    } else {
                        // Active mobs show indices[animFrame]. This mode never advances animFrame,
                        // so the frame stays at whatever bind or the last attack left.
                        shownFrame = animations[level].indices[animFrame];
                    }
                    return;
                }

                case 4:
                    // Levels below constants[113] patrol around targetX. All others chase
                    // chaseTarget and do nothing while it is null.
                    if (isLess(level, constants[113])) {
                        // The patrol step is speed plus the parity of mobId, with none of the
                        // halving used in cases 1 to 3.
                        byte moveValue = (byte) (animations[level].speed + mobId % constants[2]);
                        posX += moveValue * facing;

                        // On most ticks, the effect moves vertically by directionY, except for the
                        // four listed levels.
                        if (isGreater(GameCanvas.gameTick % constants[43], constants[2])
                                && isNotEqual(level, constants[114])
                                && isNotEqual(level, constants[115])
                                && isNotEqual(level, constants[116])
                                && isNotEqual(level, constants[117])) {
                            // Once set, animStep stays -1 for these levels, because paintMob steps
                            // it only for levels 205 to 208, and those are excluded here.
                            animStep = (byte) constants[3];
                            posY += moveValue * directionY;
                        }

                        if (isGreater(posX, targetX + animations[level].range)) {
                            facing = constants[3];
                            if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                state = constants[17];
                            cursor = constants[1];
                        } else if (isLess(posX, targetX - animations[level].range)) {
                            facing = constants[0];
                            if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                state = constants[17];
                            cursor = constants[1];
                        }

                        // directionY reverses when posY leaves the band around targetY. The upper
                        // limit of the band shifts with the tick, so the bob height varies.
                        if (isGreater(posY, targetY + constants[47])) {
                            directionY = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + GameCanvas.gameTick % constants[43]))) {
                            directionY = constants[0];
                        }

                        if (isNonZero(active ? 1 : 0)) {
                            shownFrame = animations[level].indices[animFrame];
                        } else if (isLess(level, constants[4])) {
                            shownFrame = isGreater(GameCanvas.gameTick % constants[45], constants[0]) ? constants[1] : constants[0];
                        } else {
                            shownFrame = readTableByte(GameCanvas.gameTick);
                        }
                        return;
                    }

                    // Levels 236 and up only act while chaseTarget is set. Horizontal travel still
                    // sweeps the range around targetX rather than heading for the target's
                    // position.
                    if (isNotNull(chaseTarget)) {
                        byte speedX = (byte) animations[level].speed;
                        byte speedY = (byte) animations[level].speed;
                        // Far from a chaseTarget that is not in state constants[0] or
                        // constants[44], the horizontal speed gets an extra constants[2].
                        if (isNotEqual(chaseTarget.state, constants[0])
                                && isNotEqual(chaseTarget.state, constants[44])
                                && isGreater(integerDistance(posX, posY,
                                        chaseTarget.posX, chaseTarget.posY),
                                        animations[level].range)) {
                            // Example: speed 3 far from a target gives 5, and 6 after the line
                            // below adds 1 for an odd mobId.
                            speedX = (byte) (animations[level].speed + constants[2]);
                        }

                        speedX = (byte) (speedX + mobId % constants[2]);
                        speedY = (byte) (speedY + mobId % constants[2]);

                        // While chaseTarget is in one of those states, the effect turns back only
                        // on leaving its range. Otherwise hitLeft/hitRight steer it back toward
                        // targetX.
                        if (isNotEqual(chaseTarget.state, constants[0]) &&
                                isNotEqual(chaseTarget.state, constants[44])) {
                            hitLeft = (constants[1] != 0);
                            hitRight = (constants[1] != 0);
                            // With the latches cleared, passing the top of the band sets facing to
                            // -1 and passing the bottom sets it to 1; inside the band, facing is
                            // unchanged.
                            if (isAtMost(posX, targetX + animations[level].range)) {
                                if (isLess(posX, targetX - animations[level].range)) {
                                    facing = constants[0];
                                    if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                        state = constants[17];
                                    cursor = constants[1];
                                }
                            } else {
                                facing = constants[3];
                                if (!isNotEqual(level, constants[5]) || sameValue(level, constants[6]))
                                    state = constants[17];
                                cursor = constants[1];
                            }
                        } else if (isAtLeast(posX - targetX, animations[level].range)) {
                            // While chaseTarget is in state 1 or 6, a latch is set only at a band
                            // edge and otherwise keeps its last value. The mob therefore keeps its
                            // forced facing across the whole band before turning.
                            hitRight = (constants[0] != 0);
                            hitLeft = (constants[1] != 0);
                        } else if (isAtLeast(targetX - posX, animations[level].range)) {
                            hitLeft = (constants[0] != 0);
                            hitRight = (constants[1] != 0);
                        }

                        if (isNonZero(hitRight ? 1 : 0)) facing = constants[3];
                        if (isNonZero(hitLeft ? 1 : 0)) facing = constants[0];

                        posX += speedX * facing;

                        if (isGreater(GameCanvas.gameTick % constants[43], constants[2])
                                && isNotEqual(level, constants[114])
                                && isNotEqual(level, constants[115])
                                && isNotEqual(level, constants[116])
                                && isNotEqual(level, constants[117])) {
                            animStep = (byte) constants[3];
                            posY += speedY * directionY;
                        }

                        if (isGreater(posY, targetY + constants[47])) {
                            directionY = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + GameCanvas.gameTick % constants[43]))) {
                            directionY = constants[0];
                        }

                        // Active mobs in chase mode keep their current shownFrame.
                        if (isZero(active ? 1 : 0)) {
                            if (isLess(level, constants[4])) {
                                shownFrame = isGreater(GameCanvas.gameTick % constants[45], constants[0]) ? constants[1] : constants[0];
                            } else {
                                shownFrame = readTableByte(GameCanvas.gameTick);
                            }
                        }
                    }
                    return;

                case 5: {
                    // Case 5 moves horizontally by speed plus mobId parity, like the patrol of
                    // case 4, but it has no level exclusions for the vertical move and can land.
                    byte moveValue = (byte) (animations[level].speed + mobId % constants[2]);
                    posX += moveValue * facing;
                    // The vertical step adds the parity of tick plus mobId, so neighbouring
                    // effects move out of step.
                    byte posYDelta = (byte) (moveValue + (GameCanvas.gameTick + mobId) % constants[2]);

                    // Seven ticks in every ten (residues 3 to 9) move vertically.
                    if (isGreater(GameCanvas.gameTick % constants[43], constants[2])) {
                        posY += posYDelta * directionY;
                    }

                    if (isGreater(posX, targetX + animations[level].range)) {
                        facing = constants[3];
                        if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6])) {
                            state = constants[2];
                        } else {
                            state = constants[17];
                        }
                        cursor = constants[1];
                    } else if (isLess(posX, targetX - animations[level].range)) {
                        facing = constants[0];
                        if (isNotEqual(level, constants[5]) && isNotEqual(level, constants[6])) {
                            state = constants[2];
                        } else {
                            state = constants[17];
                        }
                        cursor = constants[1];
                    }

                    if (isGreater(posY, targetY + constants[47])) {
                        directionY = constants[3];
                    } else if (isLess(posY, targetY - (constants[52] + GameCanvas.gameTick % constants[43]))) {
                        directionY = constants[0];
                    }

                    // On a tile, which is TileMap.hasTile with value 2, directionY is always set
                    // to -1. On tick residues 6 to 9 of 10 the mob also snaps posY with
                    // TileMap.snap, goes to state 4 and resets cursor.
                    if (isNonZero(TileMap.hasTile(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(GameCanvas.gameTick % constants[43], constants[18])) {
                            posY = TileMap.snap(posY);
                            state = constants[45];
                            cursor = constants[1];
                        }
                        directionY = constants[3];
                    }

                    if (isZero(active ? 1 : 0)) {
                        if (isLess(level, constants[4])) {
                            // Case 5's table-free idle frames alternate 3 and 1 rather than 0 and
                            // 1.
                            shownFrame = isGreater(GameCanvas.gameTick % constants[45], constants[0]) ? constants[13] : constants[0];
                        } else {
                            shownFrame = readTableByte(GameCanvas.gameTick);
                        }
                    } else {
                        shownFrame = animations[level].indices[animFrame];
                    }
                    break;
                }

                default:
                    return;
            }
        } catch (Exception e) {
            // intentionally ignored
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Picks a spawn effect by level. Most levels spawn on the Actor.getInstance() result. The last
     * branches spawn on boundActor, which must then be non-null.
     */
    public final void startEffect() {
        // Level to effect: 116 gives 84, 115 gives 81, 138 gives 90, 139 gives 91, 160 gives 124,
        // 141, 162, 144 and 163 give 121, and 140 and 161 give 110 with last argument 2. On
        // boundActor: 164 and 165 give 126, 166 gives 103 and 167 gives 105. Any other level
        // spawns nothing.
        if (sameValue(level, constants[64])) {
            EffectAnimation.spawnOnTarget(constants[96], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[61])) {
            EffectAnimation.spawnOnTarget(constants[62], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[68])) {
            EffectAnimation.spawnOnTarget(constants[70], Actor.getInstance(), constants[0]);
        } else if (sameValue(level, constants[71])) {
            EffectAnimation.spawnOnTarget(constants[72], Actor.getInstance(), constants[0]);
        } else if (isNotEqual(level, constants[73]) && isNotEqual(level, constants[74])) {
            if (isNotEqual(level, constants[75]) && isNotEqual(level, constants[76])) {
                if (isNotEqual(level, constants[77]) && isNotEqual(level, constants[78])) {
                    if (sameValue(level, constants[79])) {
                        EffectAnimation.spawnOnTarget(constants[99], Actor.getInstance(), constants[0]);
                    } else if (isNotEqual(level, constants[81]) && isNotEqual(level, constants[82])) {
                        if (sameValue(level, constants[55])) {
                            EffectAnimation.spawnOnTarget(constants[145], boundActor, constants[0]);
                        } else if (sameValue(level, constants[56])) {
                            EffectAnimation.spawnOnTarget(constants[146], boundActor, constants[0]);
                        }
                    } else {
                        EffectAnimation.spawnOnTarget(constants[103], boundActor, constants[0]);
                    }
                } else {
                    EffectAnimation.spawnOnTarget(constants[104], Actor.getInstance(), constants[0]);
                }
            } else {
                EffectAnimation.spawnOnTarget(constants[104], Actor.getInstance(), constants[0]);
            }
        } else {
            EffectAnimation.spawnOnTarget(constants[105], Actor.getInstance(), constants[2]);
        }
    }

    private static int compareTimes(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }


   // Reads a byte from the current level's table, wrapping the index; some levels have no table.
   private int readTableByte(int index) {
      // The row is fetched before the level test, so even the excluded levels need a valid row. A
      // level outside 168 to 220 or a negative tick throws, and updateByMode's catch absorbs that.
      // Example: level 170 at tick 13 reads column 13 % 8 = 5 and gets frame 3.
      int column = index % frameTables[this.level - constants[4]].length;
      // Levels 198, 199, 200, 201, 203 and 204 always get frame 0, whatever their row holds.
      return isNotEqual(this.level, constants[84]) && isNotEqual(this.level, constants[86]) && isNotEqual(this.level, constants[87]) && isNotEqual(this.level, constants[88]) && isNotEqual(this.level, constants[89]) && isNotEqual(this.level, constants[92]) ? frameTables[this.level - constants[4]][column] : constants[1];
   }

   // Picks a per-level value from a short cycle driven by the given tick.
   private int pickStartFrame(int tick) {
      // phase is tick % 5. Levels 168 and 177 map phases 0 to 4 to frames 1 to 5; 179 and 175 to
      // 0, 2, 3, 4, 5; 176 to 2 to 6; and 174 to 5 to 9. Level 178 maps phases 0 to 3 to 5 to 8,
      // and phase 4 falls through to 0. Any other level, or a negative tick, gives 0.
      int phase = tick % constants[18];
      if (sameValue(this.level, constants[24])) {
         switch(phase) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         }
      } else if (sameValue(this.level, constants[4])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[5])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[6])) {
         switch(phase) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[21])) {
         switch(phase) {
         case 0:
            return constants[2];
         case 1:
            return constants[13];
         case 2:
            return constants[45];
         case 3:
            return constants[18];
         case 4:
            return constants[44];
         }
      } else if (sameValue(this.level, constants[7])) {
         switch(phase) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if (sameValue(this.level, constants[42])) {
         switch(phase) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         case 4:
            return constants[17];
         }
      }

      return constants[1];
   }

   /**
    * Binds the mob to an actor for an attack. State 3 with boundActor set and no follow targets
    * sends update() to updateMovement, which tracks the actor. animFrame is the starting index
    * into the attack sequence, chosen by level. animRow resets to 0, but updateMovement replaces
    * it with animIndex.
    */
   public final void bind(Actor actor) {
      this.hasFlagR = constants[0] != 0;
      this.boundActor = actor;
      this.cursor = constants[1];
      this.throwSpeedX = constants[1];
      this.state = constants[13];
      if (isNotEqual(this.level, constants[19]) && isNotEqual(this.level, constants[20])) {
         // Levels 168, 176, 177 and 179 start at 6; 169, 171, 172 and 182 at 2; 175 at 7; 181,
         // 185, 188, 192 and 194 at 3; and 183, 170 and 193 at 4.
         if (!isNotEqual(this.level, constants[4]) || !isNotEqual(this.level, constants[21]) || !isNotEqual(this.level, constants[7]) || !isNotEqual(this.level, constants[5])) {
            this.animFrame = constants[44];
         } else if (!isNotEqual(this.level, constants[107]) || !isNotEqual(this.level, constants[108]) || !isNotEqual(this.level, constants[109]) || !isNotEqual(this.level, constants[110])) {
            this.animFrame = constants[2];
         } else if (sameValue(this.level, constants[6])) {
            this.animFrame = constants[46];
         } else if (!isNotEqual(this.level, constants[25]) || !isNotEqual(this.level, constants[27]) || !isNotEqual(this.level, constants[28]) || !isNotEqual(this.level, constants[30]) || !isNotEqual(this.level, constants[29])) {
            this.animFrame = constants[13];
         } else if (!isNotEqual(this.level, constants[26]) || !isNotEqual(this.level, constants[33]) || !isNotEqual(this.level, constants[41])) {
            this.animFrame = constants[45];
         } else if (!isNotEqual(this.level, constants[40]) || !isNotEqual(this.level, constants[4]) || !isNotEqual(this.level, constants[6]) || !isNotEqual(this.level, constants[21]) || !isNotEqual(this.level, constants[5]) || sameValue(this.level, constants[42])) {
            // The start frame depends on GameCanvas.gameTick at the moment of binding, so two binds at
            // different ticks can start on different frames.
            this.animFrame = this.pickStartFrame(GameCanvas.gameTick);
         } else {
            // The pick branch above is reached by levels 187 and 174, because the other levels it
            // names are taken by earlier branches. Level 174 gets 5 to 9 from the tick and 187
            // gets 0. Every remaining level starts at 0.
            this.animFrame = constants[1];
         }
      } else {
         // Levels 209 and 210 always start at frame 0.
         this.animFrame = constants[1];
      }

      this.animRow = constants[1];
   }

   private static boolean isAtLeast(int value, int threshold) {
      return value >= threshold;
   }

	public Actor focusedBy;

	// What paintMob draws under and over the sprite is in no file; nothing is drawn there.
	private void drawBody(ScaledGraphics g, int x, int y, int layer)
	{
	}

	private void drawOverlay(ScaledGraphics g, int x, int y, int layer)
	{
	}

	/**
	 * Per-frame step, called by the game screen for each mob: a dying mob (state 1) is thrown off
	 * along throwSpeedX and falls by cursor, then is gone (state 0); a pending target turns the mob
	 * to attack; then the attack (state 3: on the bound character, else on followUnit or followActor),
	 * the hurt pause (state 7) or the idle/walk movement runs.
	 */
	public final void update()
	{
		if (state == 0)
		{
			return;
		}
		if (state == 1)
		{
			posX += throwSpeedX;
			// cursor is the vertical speed and runs -5, -4 and so on up to 5. posY first decreases
			// and then increases by the same total, a net 0 over 11 updates, while posX moves 11
			// times throwSpeedX.
			posY += cursor++;
			if (cursor > 5)
			{
				// State 0 ends all updates for this mob and makes isDrawable return false.
				state = 0;
			}
			return;
		}
		// Runs for every mob that is neither gone nor falling, before the state dispatch, so a
		// follow target can switch an active mob into state 3 in the same update.
		moveToTarget();
		if (state == 3)
		{
			// A follow target takes priority over boundActor: with either one set, updateAnimation
			// runs even for a bound mob.
			if (isNull(boundActor) || isNotNull(followUnit) || isNotNull(followActor))
			{
				updateAnimation();
			}
			else
			{
				updateMovement();
			}
		}
		else if (state == 7)
		{
			updateBehavior();
		}
		else
		{
			// Every other state, including 2, 4, 5, 8 and 9, gets idle movement.
			updateByMode();
		}
	}
}
