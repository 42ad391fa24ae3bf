/**
 * Actor extends GameObject. The code shown here works out which sprite frame to draw and the two
 * offsets that go with it. It reads flags, state, bossDefeated, formIndex and the owner of
 * crates[constants[1]].
 */
public class Actor extends GameObject {
    public Crate[] crates;
    /**
     * getSpriteFrame compares state with constants[5] through matchesValue. The result decides
     * whether the primary table and the first offset set are used.
     */
    public int state;
    public Tile[] tiles;
    public static boolean sharedFlag;
    private int frameIndex;
    public short mode;
    public int cursor;
    /**
     * flags is used in three ways. It is an array index into GameData.frameSets, its decimal
     * string is the key into the PoseEntry tables, and it is the selector for each fallback
     * switch. A negative or too-large value throws at the frameSets lookup before anything else
     * runs.
     */
    public short flags;
    /**
     * getSpriteFrame overwrites this on every call, so a value stored here by other code lasts
     * only until the next frame lookup.
     */
    private int sleepCount;
    /**
     * Like sleepCount, this is rewritten by every call to getSpriteFrame, together with the
     * returned frame. Read it only after that call.
     */
    private int handOffsetX;
    /**
     * Every tuning value and every fallback frame id in getSpriteFrame comes from this array by
     * fixed position. The highest index read there is 290, so the array must hold at least 291
     * entries. Reordering or inserting entries changes every result.
     */
    private static int[] constants;
    /**
     * This is the index into per.forms when a frame set exists for the current flags. As a byte it
     * can be negative, and a negative value throws there, as does any value not below the length
     * of forms.
     */
    private byte formIndex;
    /**
     * This only matters when state does not pass the constants[5] test. When it is false the
     * secondary table and the second offset set are used; when it is true, the default table and
     * the third set.
     */
    private boolean bossDefeated;

    // Returns the sprite frame for the current flags and sets handOffsetX and sleepCount to match.
    private int getSpriteFrame() {
        // Every path below reads crates[constants[1]].info.owner. So crates, that element and its
        // info must be non-null, and constants[1] must be a valid index, whichever branch is
        // taken. Both outputs are assigned again on every path before the method returns.
        handOffsetX = sleepCount = constants[0];
        // The frame set is fetched before the branch is known, so flags must be a valid index into
        // GameData.frameSets even on paths that never read per. A null entry is allowed and only
        // turns off the form override.
        FrameSet per = GameData.frameSets[this.flags];
        // There are three exclusive branches. The first runs when matchesValue(state,
        // constants[5]) holds. Otherwise isZero is given 0 when bossDefeated is false, which picks
        // the secondary table, and 1 when it is true, which falls through to the default table.
        // Each branch has its own fallback switch with its own offsets.
        if (matchesValue(this.state, constants[5])) {
            PoseEntry retNode;
            PoseEntry modelNode;
            // The lookup takes two steps. The outer table is keyed by the decimal string of flags,
            // so flags 0x17 looks up "23". The inner byOwner map is keyed by the string form of
            // the owner. Only when both steps find an entry are the table values used. A miss at
            // either step falls through to the switch, and a stored value that is not a PoseEntry
            // throws ClassCastException at the cast.
            if (isNotNull(retNode = (PoseEntry) PoseEntry.primaryTable.get(String.valueOf(flags)))
                    && isNotNull(modelNode = (PoseEntry) retNode.byOwner.get(String.valueOf(crates[constants[1]].info.owner)))) {
                // Values from the table are taken as they are. None of the owner-based adjustments
                // used in the switch arms below is applied to them.
                handOffsetX = modelNode.handOffsetX;
                sleepCount = modelNode.sleepCount;
                // A frame set for these flags takes precedence over the table entry's own frame,
                // while the offsets still come from the owner entry. The override is only reached
                // after a table hit; the switch fallback never consults per.
                if (isNotNull(per)) {
                    return per.forms[formIndex].frame;
                }
                // With no frame set for these flags, the outer entry's frame is returned. That
                // frame is shared by all owners, even though the offsets were owner-specific.
                return retNode.frame;
            }
            // This switch is the fallback when the table lookup misses. For each flags value, the
            // returned frame constant is the same in all three branches; only the offsets differ.
            // A new flags value therefore needs a case in all three switches returning the same
            // constant, or it falls into the default arm in some branches.
            switch (this.flags) {
                // The default arm is written first but runs only for flags values with no case
                // label; in Java, label order has no effect. In this branch it shares its base
                // offsets with case 0x8b and its frame with case 0x2.
                default: {
                    handOffsetX = constants[4];
                    sleepCount = constants[74];
                    // This owner test is the same in every arm of this switch. When the differs
                    // check fails against constants[45] or constants[77], the owner keeps the base
                    // offsets, whatever the matchesValue checks below would say.
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        // The constants[58] test runs before the constants[46] test, so an owner
                        // is adjusted at most once. For example, when this arm runs in the default
                        // case, handOffsetX ends as constants[4] - constants[4] and sleepCount as
                        // constants[74] + constants[3]. No clamping is applied to either result.
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            // For the constants[46] owner, both offsets are reduced. In the
                            // default case, for example, handOffsetX ends as constants[4] -
                            // constants[19] and sleepCount as constants[74] - constants[3]. Owners
                            // matching neither value keep the base pair.
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    // Both the default arm and case 0x2 return constants[80] in all three
                    // branches, so unlisted flags draw the same frame as flags 0x2.
                    return constants[80];
                }
                // In this branch, case 0x2 starts from constants[0] and constants[72], unlike the
                // default arm. In the default-table branch it matches the default arm instead.
                // That base pair is the only place where this switch and the third one differ.
                case 0x2: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[80];
                }
                // From here on, the returned frame constants climb from constants[251] to
                // constants[290] in case order. The one exception is case 0x71, which returns
                // constants[45] and does not take a slot in that run.
                case 0xb: {
                    // The base pair constants[0] and constants[72] is shared in this switch by
                    // cases 0x2, 0xb, 0x1a, 0x1b, 0x1c, 0x89, 0x8a, 0x99, 0x9f, 0xbc, 0xcd and
                    // 0xd5. These groups do not match those in the secondary switch, so cases
                    // cannot be merged the same way across branches.
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    // Cases 0x17, 0x18, 0x70, 0x7c and 0x98 share the base pair constants[3] and
                    // constants[140] in this switch.
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    // Cases 0x19 and 0x8c share the base pair constants[5] and constants[140] in
                    // this switch.
                    handOffsetX = constants[5];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    // Cases 0x71, 0x7d and 0xd3 share the base pair constants[2] and constants[72]
                    // in this switch.
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    // This frame is constants[45], the same entry the owner test compares against.
                    // Changing that entry moves both the owner exclusion and this frame.
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    // Cases 0x7e and 0x7f share the base pair constants[2] and constants[140] in
                    // this switch.
                    handOffsetX = constants[2];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    handOffsetX = constants[2];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    // Case 0x8b gives exactly the same offsets as the default arm; only its
                    // returned frame differs.
                    handOffsetX = constants[4];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[5];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    // Cases 0x92 and 0xd6 share the base pair constants[3] and constants[72] in
                    // this switch.
                    handOffsetX = constants[3];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    // Cases 0x93, 0x95 and 0x97 share the base pair constants[73] and
                    // constants[140] in this switch.
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    // Cases 0x94 and 0x96 share the base pair constants[0] and constants[140] in
                    // this switch.
                    handOffsetX = constants[0];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[0];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[73];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    // Case 0xa0 is the only case here that pairs constants[4] with constants[73].
                    handOffsetX = constants[4];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    // Cases 0xa1, 0xb3 and 0xb6 share the base pair constants[5] and constants[72]
                    // in this switch.
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    handOffsetX = constants[74];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[72];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    handOffsetX = constants[140];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    // Case 0xd2 pairs constants[0] with constants[74], unlike the default arm,
                    // which uses constants[4] with constants[74].
                    handOffsetX = constants[0];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    // Case 0xd4 uses constants[73] for both offsets before any owner adjustment.
                    handOffsetX = constants[73];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[3];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        } else if (isZero(bossDefeated ? 1 : 0)) {
            // This branch runs when state fails the constants[5] test and bossDefeated is false.
            // It uses PoseEntry.secondaryTable with the same two-step lookup and the same
            // frame-set override as the first branch.
            PoseEntry entryNode;
            PoseEntry s;
            if (isNotNull(entryNode = (PoseEntry) PoseEntry.secondaryTable.get(String.valueOf(flags)))
                    && isNotNull(s = (PoseEntry) entryNode.byOwner.get(String.valueOf(crates[constants[1]].info.owner)))) {
                // As in the first branch, values from the secondary table are used without the
                // owner adjustments below.
                handOffsetX = s.handOffsetX;
                sleepCount = s.sleepCount;
                if (isNotNull(per)) {
                    return per.forms[formIndex].frame;
                }
                return entryNode.frame;
            }
            // The frames returned here match the first switch case for case; only the base offsets
            // and the adjustment rule differ.
            switch (this.flags) {
                default: {
                    // In this switch, the default arm and case 0x2 have the same base pair and
                    // frame, so removing the 0x2 label here would change nothing.
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        // In this branch, the constants[58] owner changes only sleepCount and
                        // leaves handOffsetX as set. For example, in case 0xb it ends as
                        // constants[2] + constants[3].
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            // In this branch, the constants[46] owner reduces handOffsetX by
                            // constants[7], not by constants[19] as in the other two branches. In
                            // case 0xb, for example, handOffsetX ends as constants[73] -
                            // constants[7] and sleepCount as constants[2] - constants[3].
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0x2: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0xb: {
                    // Cases 0xb, 0x1a, 0x1b, 0x1c, 0x89, 0x8a, 0x99, 0x9f, 0xbc and 0xcd share the
                    // base pair constants[73] and constants[2] in this switch. Case 0xd5 is not in
                    // this group here, although in the first switch it shares a pair with most of
                    // these cases.
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    // Cases 0x17, 0x18, 0x70, 0x7c, 0x7d, 0x7e and 0x98 share the base pair
                    // constants[2] and constants[73] in this switch. Cases 0x7d and 0x7e join this
                    // group only in this branch.
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    // Cases 0x19 and 0x8c share the base pair constants[3] and constants[73] in
                    // this switch.
                    handOffsetX = constants[3];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    // Cases 0x71 and 0xd3 share the base pair constants[72] and constants[2] here.
                    // This case still returns constants[45], the entry also used in the owner
                    // test.
                    handOffsetX = constants[72];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    // Case 0x7f splits from 0x7e in this branch, pairing constants[72] with
                    // constants[73].
                    handOffsetX = constants[72];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    // Case 0x8b has its own base pair here, constants[0] and constants[72], rather
                    // than matching the default arm as in the other two switches.
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[3];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    // Cases 0x92 and 0xd6 use constants[2] for both offsets in this switch.
                    handOffsetX = constants[2];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    // Cases 0x93, 0x95 and 0x97 share the base pair constants[140] and
                    // constants[73] in this switch.
                    handOffsetX = constants[140];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    // Cases 0x94 and 0x96 use constants[73] for both offsets in this switch.
                    handOffsetX = constants[73];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[140];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[73];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[140];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[2];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[140];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    // Case 0xa0 uses constants[0] for both offsets before any owner adjustment.
                    handOffsetX = constants[0];
                    sleepCount = constants[0];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    // Cases 0xa1, 0xb3 and 0xb6 share the base pair constants[3] and constants[2]
                    // in this switch.
                    handOffsetX = constants[3];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    // constants[141] is read only here, in case 0xa2 of this branch.
                    handOffsetX = constants[141];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[74];
                    sleepCount = constants[0];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[3];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[3];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    // constants[198] is read only here, in case 0xb9 of this branch.
                    handOffsetX = constants[198];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[73];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    handOffsetX = constants[73];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[72];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    handOffsetX = constants[140];
                    sleepCount = constants[0];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[2];
                    sleepCount = constants[2];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[7];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        } else {
            // This branch runs when state fails the constants[5] test and bossDefeated is true. It
            // uses PoseEntry.defaultTable with the same two-step lookup, frame-set override and
            // unadjusted table values as the other branches.
            PoseEntry model;
            PoseEntry owner_data;
            if (isNotNull(model = (PoseEntry) PoseEntry.defaultTable.get(String.valueOf(flags)))
                    && isNotNull(owner_data = (PoseEntry) model.byOwner.get(String.valueOf(crates[constants[1]].info.owner)))) {
                handOffsetX = owner_data.handOffsetX;
                sleepCount = owner_data.sleepCount;
                if (isNotNull(per)) {
                    return per.forms[formIndex].frame;
                }
                return model.frame;
            }
            // This switch matches the first switch arm for arm: the same base pairs, the same
            // owner rule with constants[4] and constants[19], and the same frames. The only
            // exception is case 0x2. Any change to one of these two switches needs the same change
            // in the other unless the difference is intended.
            switch (this.flags) {
                default: {
                    handOffsetX = constants[4];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0x2: {
                    // Unlike the first switch, case 0x2 here starts from constants[4] and
                    // constants[74]. That makes it identical to the default arm in both offsets
                    // and frame.
                    handOffsetX = constants[4];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[80];
                }
                case 0xb: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[251];
                }
                case 0x17: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[252];
                }
                case 0x18: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[253];
                }
                case 0x19: {
                    handOffsetX = constants[5];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[254];
                }
                case 0x1a: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[255];
                }
                case 0x1b: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[256];
                }
                case 0x1c: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[257];
                }
                case 0x70: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[258];
                }
                case 0x71: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    // As in the other two switches, case 0x71 returns constants[45], the entry
                    // also used to exclude owners from adjustment.
                    return constants[45];
                }
                case 0x7c: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[259];
                }
                case 0x7d: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[260];
                }
                case 0x7e: {
                    handOffsetX = constants[2];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[261];
                }
                case 0x7f: {
                    handOffsetX = constants[2];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[262];
                }
                case 0x89: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[263];
                }
                case 0x8a: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[264];
                }
                case 0x8b: {
                    handOffsetX = constants[4];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[265];
                }
                case 0x8c: {
                    handOffsetX = constants[5];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[266];
                }
                case 0x92: {
                    handOffsetX = constants[3];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[267];
                }
                case 0x93: {
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[268];
                }
                case 0x94: {
                    handOffsetX = constants[0];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[269];
                }
                case 0x95: {
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[270];
                }
                case 0x96: {
                    handOffsetX = constants[0];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[271];
                }
                case 0x97: {
                    handOffsetX = constants[73];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[272];
                }
                case 0x98: {
                    handOffsetX = constants[3];
                    sleepCount = constants[140];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[273];
                }
                case 0x99: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[274];
                }
                case 0x9e: {
                    handOffsetX = constants[73];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[275];
                }
                case 0x9f: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[276];
                }
                case 0xa0: {
                    handOffsetX = constants[4];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[277];
                }
                case 0xa1: {
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[278];
                }
                case 0xa2: {
                    handOffsetX = constants[74];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[279];
                }
                case 0xa3: {
                    handOffsetX = constants[72];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[280];
                }
                case 0xb3: {
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[281];
                }
                case 0xb6: {
                    handOffsetX = constants[5];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[282];
                }
                case 0xb9: {
                    handOffsetX = constants[140];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[283];
                }
                case 0xbc: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[284];
                }
                case 0xcd: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[285];
                }
                case 0xd2: {
                    handOffsetX = constants[0];
                    sleepCount = constants[74];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[286];
                }
                case 0xd3: {
                    handOffsetX = constants[2];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[287];
                }
                case 0xd4: {
                    handOffsetX = constants[73];
                    sleepCount = constants[73];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[288];
                }
                case 0xd5: {
                    handOffsetX = constants[0];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[289];
                }
                case 0xd6: {
                    handOffsetX = constants[3];
                    sleepCount = constants[72];
                    if (differs(crates[constants[1]].info.owner, constants[45])
                            && differs(crates[constants[1]].info.owner, constants[77])) {
                        if (matchesValue(crates[constants[1]].info.owner, constants[58])) {
                            handOffsetX -= constants[4];
                            sleepCount += constants[3];
                        } else if (matchesValue(crates[constants[1]].info.owner, constants[46])) {
                            handOffsetX -= constants[19];
                            sleepCount -= constants[3];
                        }
                    }
                    return constants[290];
                }
            }
        }
    }
}
