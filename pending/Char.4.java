public class Char extends GameObject {
	public ObjectVector primaryList;
	private int innerState;
	public int count;
	public int amount;
	public EffectSprite[] sprites;
	public short headPart;
	private int[][] grid;
	public ObjectVector secondaryList;
	public static boolean enabled;
	public static boolean busy;
	public int level;
	public static boolean hidden;
	public CharStatus charStatus;
	public static boolean blocked;
	public static boolean ready;
	private static int[] constants;
	public int stateIndex;
	private Animation thirdEffect;
	public long startTime;
	public int timer;
	public int targetIndex;
	public boolean visible;
	public static boolean waiting;
	public Companion companion;
	public long lastUpdate;
	public int bodyFrame;
	public short bodyPart;
	public HitEffect[] hitEffects;
	public int frameCount;
	public Animation extraAnimation;
	public int x;
	private int skillFrame;
	public int y;
	public short armorType;
	public static int activeCount;
	private int firstEffectFrame;
	public short legPart;
	public Item[] bagItems;
	private int secondEffectDx;
	public Item[] bagSlots;
	private Animation secondEffect;
	private int firstEffectDx;
	public short[] statValues;
	public int cooldown;
	private int paintOffset;
	private byte facing;
	public int direction;
	private int thirdEffectDy;
	public EffectSprite backdrop;
	public int state;
	private int thirdEffectDx;
	public short animType;
	public EffectSprite capeGraphic;
	private boolean damagedThisFrame;
	private int thirdEffectFrame;
	public short castLevel;
	private Animation overlayAnimation;
	private int bankSlot;
	public CharEffect charEffect;
	public int height;
	private ObjectVector hitboxes;
	public Item[] crates;
	public int speed;
	private int secondEffectFrame;
	public Item[] boxSlots;
	public int extraFrame;
	private int secondEffectDy;
	public SkillPaint skillPaint;
	public boolean soundEnabled;
	private int overlayFrame;
	private int firstEffectDy;
	private Animation firstEffect;

	public void paint(GameGraphics g) {
		// Out of range, any pending skill is dropped. Setting skillFrame to the frame count marks
		// the skill as finished, so it does not resume when the character comes back into range.
		if (isZero(isInRange() ? 1 : 0)) {
			if (isNotNull(skillPaint)) {
				skillFrame = getSkillFrames().length;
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
		beginPaint(g, x, y - getPaintOffsetY(), -paintOffset);
		if (notEqual(state, constants[57])
				&& (!isNotNull(statValues) || isNotPositive(statValues[constants[0]]))) {

			drawNameTag(g);

			if (isNotNull(skillPaint) && lessThan(skillFrame, getSkillFrames().length)) {
				try {

					SkillFrame[] info = getSkillFrames();
					bodyFrame = info[skillFrame].bodyFrame;
					if (isNonZero(info[skillFrame].firstEffectId)) {
						firstEffect = GameScene.effectAnimations[info[skillFrame].firstEffectId - constants[3]];
						firstEffectFrame = firstEffectDx = firstEffectDy = constants[0];
					}
					if (isNonZero(info[skillFrame].secondEffectId)) {
						secondEffect = GameScene.effectAnimations[info[skillFrame].secondEffectId - constants[3]];
						secondEffectFrame = secondEffectDx = secondEffectDy = constants[0];
					}
					if (isNonZero(info[skillFrame].thirdEffectId)) {
						thirdEffect = GameScene.effectAnimations[info[skillFrame].thirdEffectId - constants[3]];
						thirdEffectFrame = thirdEffectDx = thirdEffectDy = constants[0];
					}
					if (isNotNull(info) && isNotNull(info[skillFrame]) && isNonZero(info[skillFrame].charEffectId)) {
						charEffect = new CharEffect(this,
								GameScene.charEffectData[info[skillFrame].charEffectId - constants[3]]);
						charEffect.layer = constants[17];
						charEffect.x = x + info[skillFrame].charEffectDx;
						charEffect.y = y + info[skillFrame].charEffectDy;
					}
					draw(g);
					if (isEqual(direction, constants[3])) {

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
							ImageDrawer.draw(g, firstEffect.frames[firstEffectFrame].imageId, x + firstEffectDx
									+ firstEffect.frames[firstEffectFrame].dx, y + firstEffectDy
									+ firstEffect.frames[firstEffectFrame].dy, constants[0], constants[5]);
							firstEffectFrame += constants[3];
							if (greaterOrEqual(firstEffectFrame, firstEffect.frames.length)) {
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
							ImageDrawer.draw(g, secondEffect.frames[secondEffectFrame].imageId, x + secondEffectDx
									+ secondEffect.frames[secondEffectFrame].dx, y + secondEffectDy
									+ secondEffect.frames[secondEffectFrame].dy, constants[0], constants[5]);
							secondEffectFrame += constants[3];
							if (greaterOrEqual(secondEffectFrame, secondEffect.frames.length)) {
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
							ImageDrawer.draw(g, thirdEffect.frames[thirdEffectFrame].imageId, x + thirdEffectDx
									+ thirdEffect.frames[thirdEffectFrame].dx, y + thirdEffectDy
									+ thirdEffect.frames[thirdEffectFrame].dy, constants[0], constants[5]);
							thirdEffectFrame += constants[3];
							if (isNotNull(thirdEffect.frames)
									&& greaterOrEqual(thirdEffectFrame, thirdEffect.frames.length)) {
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
							ImageDrawer.draw(g, firstEffect.frames[firstEffectFrame].imageId, x - firstEffectDx
									- firstEffect.frames[firstEffectFrame].dx, y + firstEffectDy
									+ firstEffect.frames[firstEffectFrame].dy, constants[4], constants[5]);
							firstEffectFrame += constants[3];
							if (greaterOrEqual(firstEffectFrame, firstEffect.frames.length)) {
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
							ImageDrawer.draw(g, secondEffect.frames[secondEffectFrame].imageId, x - secondEffectDx
									- secondEffect.frames[secondEffectFrame].dx, y + secondEffectDy
									+ secondEffect.frames[secondEffectFrame].dy, constants[4], constants[5]);
							secondEffectFrame += constants[3];
							if (greaterOrEqual(secondEffectFrame, secondEffect.frames.length)) {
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
							ImageDrawer.draw(g, thirdEffect.frames[thirdEffectFrame].imageId, x - thirdEffectDx
									- thirdEffect.frames[thirdEffectFrame].dx, y + thirdEffectDy
									+ thirdEffect.frames[thirdEffectFrame].dy, constants[4], constants[5]);
							thirdEffectFrame += constants[3];
							if (isNotNull(thirdEffect.frames)
									&& greaterOrEqual(thirdEffectFrame, thirdEffect.frames.length)) {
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
				for (int i = constants[0]; lessThan(i, hitEffects.length); i++) {
					if (isNotNull(hitEffects[i])) {

						if (isNotNull(hitEffects[i].targetMob)) {
							// The started flag makes the hit reaction, sound and spark happen only
							// once per hit effect. Later paints only draw the effect and advance
							// its frame.
							if (isZero(hitEffects[i].started ? 1 : 0)) {
								hitEffects[i].targetMob.onHit();
								hitEffects[i].targetMob.attacker = this;
								if (isNonZero(soundEnabled ? 1 : 0)) {
									getInstance();
									getInstance();
									SoundPlayer.play(constants[10]);
								}
								if (notEqual(hitEffects[i].targetMob.templateId, constants[78])
										&& notEqual(hitEffects[i].targetMob.templateId, constants[79])) {
									GameScene.spawnHitEffect(hitEffects[i].targetMob.x,
											hitEffects[i].targetMob.y - (hitEffects[i].targetMob.height >> constants[3]),
											direction);
								}
								hitEffects[i].started = constants[3] != 0;
							}
							ImageDrawer.draw(g, hitEffects[i].currentImageId(),
									hitEffects[i].targetMob.x,
									hitEffects[i].targetMob.y, constants[0], constants[80]);
						} else if (isNotNull(hitEffects[i].targetChar)) {
							if (isZero(hitEffects[i].started ? 1 : 0)) {
								if (isNonNegative(hitEffects[i].targetChar.stateIndex)) {
									hitEffects[i].targetChar.facing = (byte) constants[1];
									hitEffects[i].targetChar.setSkillTarget(constants[81]);
								}
								GameScene.spawnHitEffect(hitEffects[i].targetChar.x,
										hitEffects[i].targetChar.y - (hitEffects[i].targetChar.height >> constants[3]),
										direction);
								hitEffects[i].started = constants[3] != 0;
							}
							ImageDrawer.draw(g, hitEffects[i].currentImageId(),
									hitEffects[i].targetChar.x,
									hitEffects[i].targetChar.y, constants[0], constants[80]);
						}
						hitEffects[i].frame += constants[3];
						if (greaterOrEqual(hitEffects[i].frame, hitEffects[i].animation.frames.length)) {
							hitEffects[i] = null;
						}
					}
				}
			}
			if (isNonNegative(overlayFrame) && isNotNull(overlayAnimation)) {
				ImageDrawer.draw(g, overlayAnimation.frames[overlayFrame].imageId, x
						+ overlayAnimation.frames[overlayFrame].dx, y + overlayAnimation.frames[overlayFrame].dy,
						constants[0], constants[5]);
				// The overlay advances only on ticks divisible by constants[4], so it plays slower
				// than one frame per paint. Resetting to constants[2] marks it idle, the same
				// value used when the character leaves range.
				if (isZero(GameCanvas.tick % constants[4])) {
					overlayFrame += constants[3];
					if (greaterOrEqual(overlayFrame, overlayAnimation.frames.length)) {
						overlayFrame = constants[2];
						overlayAnimation = null;
					}
				}
			}
			if (isNonNegative(extraFrame) && isNotNull(extraAnimation)) {
				ImageDrawer.draw(g, extraAnimation.frames[extraFrame].imageId, x
						+ extraAnimation.frames[extraFrame].dx, y + extraAnimation.frames[extraFrame].dy,
						constants[0], constants[5]);
				if (isZero(GameCanvas.tick % constants[4])) {
					extraFrame += constants[3];
					if (greaterOrEqual(extraFrame, extraAnimation.frames.length)) {
						extraFrame = constants[2];
						extraAnimation = null;
					}
				}
			}
			// bankSlot is checked against rising thresholds to pick the image. Past the last
			// threshold, two images alternate by tick.
			if (isNonZero(damagedThisFrame ? 1 : 0)) {
				if (lessThan(bankSlot, constants[4])) {
					ImageDrawer.draw(g, constants[82], x, y - frameCount,
							constants[0], constants[5]);
				} else if (lessThan(bankSlot, constants[1])) {
					ImageDrawer.draw(g, constants[83], x, y - frameCount,
							constants[0], constants[5]);
				} else if (lessThan(bankSlot, constants[20])) {
					ImageDrawer.draw(g, constants[84], x, y - frameCount,
							constants[0], constants[5]);
				} else if (isZero(GameCanvas.tick % constants[4])) {
					ImageDrawer.draw(g, constants[85], x, y - frameCount,
							constants[0], constants[5]);
				} else {
					ImageDrawer.draw(g, constants[86], x, y - frameCount,
							constants[0], constants[5]);
				}
			}

			// A failing cape paint is logged and does not stop the rest of the paint.
			try {
				if (isNotNull(capeGraphic)) {
					capeGraphic.paint(g);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (isNotNull(backdrop)) {
				backdrop.paint(g);
			}
			if (notEqual(state, constants[3]) && notEqual(state, constants[18])) {
				for (int i = constants[0]; lessThan(i, hitboxes.size()); i++) {
					((Overlay) hitboxes.elementAt(i)).paint(g);
				}
			}
			endPaint(g, x, y - getPaintOffsetY(), -paintOffset);
		}
	}


	/**
	 * Reads one item record from the message. The fields are read in a fixed order: check byte,
	 * slot byte, template short, two booleans, then the ints. This order must match the sender.
	 */
	public static void loadItemBagToBox(Message dos, boolean isLoadCaiTrang) {

		try {
			// Result slots are cleared first, so they stay empty if reading fails partway.
			for (int i = constants[0]; lessThan(i, GameScene.resultItems.length); i++) {

				GameScene.resultItems[i] = null;
			}
			byte check = dos.reader().readByte();
			Item item = new Item();
			item.flags = constants[5];
			item.phase = dos.reader().readByte();
			item.info = ItemTemplates.getEntry(dos.reader().readShort());
			item.muted = dos.reader().readBoolean();
			item.done = dos.reader().readBoolean();
			item.rank = constants[3];

			// In this mode only hitStun is read. Otherwise cloudCount is read, and then a hitStun
			// value that may be absent; if it is absent, hitStun keeps its old value.
			if (isNonZero(isLoadCaiTrang ? 1 : 0)) {
				getInstance().hitStun = dos.reader().readInt();
			} else {
				getInstance().cloudCount = dos.reader().readInt();
				try {
					getInstance().hitStun = dos.reader().readInt();
				} catch (Exception e) {
					// the second value is optional
				}
			}
			GameScene.resultItems[constants[0]] = item;
			GameScene.currentAnimation = GameScene.effectAnimations[constants[321]];
			GameScene.animationFrame = constants[0];
			GamePanel panel = GameScene.getPanel();
			GameScene.getPanel().sideSprite = null;
			panel.topSprite = null;
			GameScene.getPanel().updateLayout();

			GameCanvas.resetKeys();
			// Any check value other than constants[3] shows the change message. That message names
			// the template whose id is one above this item's id.
			if (isEqual(check, constants[3])) {
				Notices.enqueueText(Texts.itemMessagePrefix
						+ " " + item.info.name);
			} else {

				Notices.enqueue(Texts.itemChangePrefix + " "
						+ ItemTemplates.getEntry((short) (item.info.id + constants[3])).name
						+ " " + Texts.itemChangeJoiner + " " + item.info.name, constants[60], Styles.defaultStyle);
			}

			ScreenManager.refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Char.itemBagToBox()");
		}
	}

	/**
	 * Merges stackable, not-done bag items that share a template and muted flag, then packs the
	 * bag toward index 0. The merge expects each item's phase to equal its index in bagItems.
	 */
	public final void boxSort() {
		try {
			ObjectVector itemsBuySort = new ObjectVector();
			for (int i = constants[0]; lessThan(i, bagItems.length); i++) {

				Item item = bagItems[i];
				if (isNotNull(item) && isNonZero(item.info.stackable ? 1 : 0) && isZero(item.done ? 1 : 0)) {

					itemsBuySort.addElement(item);
				}
			}

			for (int j = constants[0]; lessThan(j, itemsBuySort.size()); j++) {

				Item item = (Item) itemsBuySort
						.elementAt(j);
				if (isNotNull(item)) {
					for (int k = j + constants[3]; lessThan(k, itemsBuySort.size()); k++) {

						Item itemSort = (Item) itemsBuySort
								.elementAt(k);
						if ((isNotNull(itemSort) && isNonZero(item.info
								.equals(itemSort.info) ? 1 : 0))) {
							// The later duplicate's rank is added to the earlier item, and the
							// duplicate is removed both from the bag and from the candidate list,
							// so it cannot merge twice.
							if (isEqual(item.muted ? 1 : 0, itemSort.muted ? 1 : 0)) {
								item.rank += itemSort.rank;
								bagItems[itemSort.phase] = null;
								itemsBuySort.setElementAt(null, k);
							}
						}
					}
				}
			}

			// Each item moves to the first empty slot at or before its own index, and its phase is
			// updated. Order is kept. Example: [A, null, B] becomes [A, B, null].
			for (int i = constants[0]; lessThan(i, bagItems.length); i++) {

				Item item = bagItems[i];
				if (isNotNull(item)) {

					for (int j = constants[0]; lessOrEqual(j, i); j++) {

						if (isNull(bagItems[j])) {
							bagItems[j] = item;
							bagItems[j].phase = j;
							bagItems[i] = null;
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
	 * bagSlots[boxIdx] must be non-null. An item that is neither accepted nor active is left where
	 * it is.
	 */
	public final void moveItemToBox(int boxIdx) {
		Item item = bagSlots[boxIdx];
		if (isNonZero(item.isAccepted() ? 1 : 0)) {
			item.muted = constants[3] != 0;
			item.flags = constants[7];

			// The box slot is chosen by item type. An item already there is swapped back into the
			// freed bag slot.
			Item itemSwap = boxSlots[item.info.type];
			bagSlots[boxIdx] = null;
			if (isNotNull(itemSwap)) {
				itemSwap.flags = constants[5];
				boxSlots[item.info.type] = null;
				itemSwap.phase = boxIdx;
				bagSlots[boxIdx] = itemSwap;
			}

			item.phase = item.info.type;
			boxSlots[item.phase] = item;

			// Part fields are rebuilt from every box slot. A type that has no item keeps its
			// previous part value.
			for (int i = constants[0]; lessThan(i, boxSlots.length); i++) {
				Item itemUse = boxSlots[i];
				if (isNotNull(itemUse)) {
					if (isEqual(itemUse.info.type, constants[3])) {
						armorType = itemUse.info.part;
					} else if (isEqual(itemUse.info.type, constants[4])) {
						castLevel = itemUse.info.part;
					} else if (isEqual(itemUse.info.type, constants[18])) {
						animType = itemUse.info.part;
					}
				}
			}
		} else if (isNonZero(item.isActive() ? 1 : 0)) {
			item.muted = constants[3] != 0;
			item.flags = constants[30];

			bagSlots[boxIdx] = null;

			// Here the loop only confirms that the computed index falls within crates.
			for (int i = constants[0]; lessThan(i, crates.length); i++) {

				int pos = (item.info.type - constants[31]);
				if (isEqual(pos, i)) {
					Item itemSwap = crates[pos];
					if (isNotNull(itemSwap)) {

						itemSwap.flags = constants[30];
						crates[pos] = null;
						itemSwap.phase = boxIdx;
						bagSlots[boxIdx] = itemSwap;
					}
					item.phase = item.info.type;
					crates[pos] = item;
					break;
				}
			}
		}
	}
}
