/**
 * A game object whose displayed glyph is derived from iconId, stage, isReplay, face and the owner
 * held in one player slot. bodyId and faceTimer are written as side results of that derivation.
 */
public class Avatar extends GameObject {
   private int subStage;
   public int x;
   /**
    * Shared by all instances. resolveGlyph reads indexes up to 250, so the array must hold at
    * least 251 entries before the method runs, or it throws ArrayIndexOutOfBoundsException.
    */
   private static int[] constants;
   /**
    * Signed byte used as an override frame index. It is read only when a table lookup hits and an
    * override exists for the icon.
    */
   private byte face;
   public short mapId;
   public static boolean loadingIcon;
   /**
    * When stage is not constants[5], this picks fallbackTable over secondaryTable.
    */
   private boolean isReplay;
   /**
    * Overwritten on every resolveGlyph call. It holds constants[0] when the chosen branch supplies
    * no value.
    */
   private int bodyId;
   /**
    * Compared with constants[5] to select primaryTable before isReplay is considered.
    */
   public int stage;
   /**
    * Serves as the switch key, as decimal text for the table key, and as an index into
    * IconRegistry.overrides, so it must be non-negative and within that array.
    */
   public short iconId;
   /**
    * Only the slot at index constants[1] is read here. Its info owner drives every owner-dependent
    * choice. A missing slot or info throws on any switch path, and on a lookup path once the icon
    * entry exists.
    */
   public PlayerSlot[] playerInfos;
   /**
    * Set together with bodyId on each resolveGlyph call. Both come from the same entry or branch,
    * so they should be read as a pair.
    */
   private int faceTimer;

   // Picks the glyph for the current icon and owner; also sets bodyId and faceTimer.
   private int resolveGlyph() {
       // Both outputs start at constants[0]. Any path that returns without assigning them, such as
       // an owner that fails every matchesValue test in a switch case, still leaves a value from
       // this call rather than one left over from the previous call.
       this.bodyId = constants[0];
       this.faceTimer = constants[0];
       // The override is fetched once, before any stage test. An iconId that is negative or past
       // the end of IconRegistry.overrides therefore throws ArrayIndexOutOfBoundsException even
       // when no table has an entry for that icon. The override only takes effect on a table hit.
       // The hard-coded switches never read it.
       IconOverride override = IconRegistry.overrides[this.iconId];
      // The three sources never overlap. A stage equal to constants[5] uses primaryTable whatever
      // isReplay holds. Otherwise a live avatar uses secondaryTable and a replay uses
      // fallbackTable. Example: stage not equal to constants[5] with isReplay true lands in the
      // last branch.
      if(matchesValue(this.stage, constants[5])) {
         // The key is the decimal text of iconId, so icon 42 is looked up as "42". The short is
         // widened to int first, so a negative id gives a key such as "-3".
         SkinEntry match = (SkinEntry)SkinEntry.primaryTable.get(String.valueOf(this.iconId));
         SkinEntry ownerMatch;
         // Because && short-circuits, the owner slot is read only when the icon entry exists. An
         // icon with an entry but no byOwner entry for this owner falls to the switch, not to any
         // icon-wide value in match. On a hit, bodyId and faceTimer both come from the owner
         // entry, while the glyph comes from the icon entry or the override.
         if(isNotNull(match) && isNotNull(ownerMatch = (SkinEntry)match.byOwner.get(String.valueOf(this.playerInfos[constants[1]].info.owner)))) {
            this.bodyId = ownerMatch.bodyId;
            this.faceTimer = ownerMatch.faceTimer;
            // The override wins over the table glyph, but only for the glyph; bodyId and faceTimer
            // stay those of ownerMatch. face is a signed byte used directly as the frame index, so
            // a negative face or one at or past frames.length throws.
            if(isNotNull(override)) {
               return override.frames[this.face].glyph;
            }

            // Without an override, every owner of this icon gets the same icon-level glyph.
            // byOwner entries contribute only bodyId and faceTimer.
            return match.glyph;
         }

         // Reached only on a table miss. In every case the returned glyph depends on iconId alone;
         // the owner tests change only bodyId and faceTimer. Icon ids not listed go to default.
         switch(this.iconId) {
            // Cases 1 and 3 share one owner-to-body mapping: constants[1]/[140], then
            // constants[55]/[198] for constants[46], then constants[2]/[140] for constants[58].
            // Only the glyph differs, so a change meant for both must be made in each.
            case 1:
               // The owner tests run in a fixed order: constants[45], then constants[77] with the
               // identical result, then the negated constants[58] test. An owner satisfying more
               // than one test takes the first branch that matches, so reordering the tests can
               // change results.
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[53];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[53];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  // Example: an owner matching none of constants[45], constants[77], constants[58]
                  // or constants[46] returns glyph constants[53] with bodyId and faceTimer both
                  // still constants[0].
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[198];
                  }
                  return constants[53];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[53];
               }
            // Same bodies as case 1; only glyph constants[199] is specific to this icon.
            case 3:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[199];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[199];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[198];
                  }

                  return constants[199];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[199];
               }
            // Cases 5, 7, 10, 18, 20 and 22 share one mapping. The first two owner groups get
            // constants[1]/[72], a constants[46] owner gets constants[200]/[141], and a
            // constants[58] owner gets constants[2]/[140]. Each case returns its own glyph.
            case 5:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[42];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[42];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[42];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[42];
               }
            // Same bodies as case 5; glyph constants[201] is the only icon-specific value.
            case 7:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[201];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[201];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[201];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[201];
               }
            case 10:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[202];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[202];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[202];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[202];
               }
            case 18:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[203];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[203];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[203];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[203];
               }
            case 20:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[204];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[204];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[204];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[204];
               }
            case 22:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[205];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[72];
                  return constants[205];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[205];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[205];
               }
            // Cases 29 and 32 use bodyId constants[3] for the first two owner groups and
            // constants[206]/[198] for constants[46]. A constants[58] owner gets constants[72] for
            // both outputs.
            case 29:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[207];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[207];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[206];
                     this.faceTimer = constants[198];
                  }

                  return constants[207];
               } else {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[72];
                  return constants[207];
               }
            case 32:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[208];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[208];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[206];
                     this.faceTimer = constants[198];
                  }

                  return constants[208];
               } else {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[72];
                  return constants[208];
               }
            // Cases 34, 36, 38 and 42 share constants[5]/[72], constants[55]/[141] and
            // constants[2]/[140]. They differ only in the glyph.
            case 34:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[209];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[209];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[209];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[209];
               }
            case 36:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[210];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[210];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[210];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[210];
               }
            case 38:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[211];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[211];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[211];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[211];
               }
            case 42:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[212];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[212];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[212];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[212];
               }
            // For the first two owner groups, case 94 leaves bodyId at constants[0], the value the
            // method starts with, but still changes faceTimer to constants[140].
            case 94:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[140];
                  return constants[214];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[140];
                  return constants[214];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[213];
                     this.faceTimer = constants[141];
                  }

                  return constants[214];
               } else {
                  this.bodyId = constants[140];
                  this.faceTimer = constants[140];
                  return constants[214];
               }
            // Case 141 matches the case 5 group except for the first two owner groups, which get
            // constants[5] with faceTimer constants[140].
            case 141:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[140];
                  return constants[215];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[140];
                  return constants[215];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[141];
                  }

                  return constants[215];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[215];
               }
            // Case 154 is the only case in this switch giving a constants[46] owner bodyId
            // constants[216]. Its first two owner groups and its constants[58] owner keep
            // faceTimer at constants[0].
            case 154:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[217];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[217];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[216];
                     this.faceTimer = constants[72];
                  }

                  return constants[217];
               } else {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[0];
                  return constants[217];
               }
            // Case 156 gives a constants[46] owner constants[54]/[141] and a constants[58] owner
            // constants[140]/[72].
            case 156:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[218];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[3];
                  this.faceTimer = constants[72];
                  return constants[218];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[54];
                     this.faceTimer = constants[141];
                  }

                  return constants[218];
               } else {
                  this.bodyId = constants[140];
                  this.faceTimer = constants[72];
                  return constants[218];
               }
            // Cases 157, 173, 180 and 183 match case 1 except for a constants[46] owner, who gets
            // faceTimer constants[141] instead of constants[198].
            case 157:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[219];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[219];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[219];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[219];
               }
            case 173:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[220];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[220];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[220];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[220];
               }
            case 180:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[221];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[221];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[221];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[221];
               }
            case 183:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[222];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[1];
                  this.faceTimer = constants[140];
                  return constants[222];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[141];
                  }

                  return constants[222];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[222];
               }
            // Cases 186 and 189 share constants[72]/[73], constants[223]/[74] and
            // constants[198]/[73]. Only the glyph differs.
            case 186:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[73];
                  return constants[224];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[73];
                  return constants[224];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[223];
                     this.faceTimer = constants[74];
                  }

                  return constants[224];
               } else {
                  this.bodyId = constants[198];
                  this.faceTimer = constants[73];
                  return constants[224];
               }
            case 189:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[73];
                  return constants[225];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[73];
                  return constants[225];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[223];
                     this.faceTimer = constants[74];
                  }

                  return constants[225];
               } else {
                  this.bodyId = constants[198];
                  this.faceTimer = constants[73];
                  return constants[225];
               }
            // Cases 197, 199 and 206 share constants[2]/[140], constants[54]/[198] and
            // constants[74]/[140]. Each returns its own glyph.
            case 197:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[226];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[226];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[54];
                     this.faceTimer = constants[198];
                  }

                  return constants[226];
               } else {
                  this.bodyId = constants[74];
                  this.faceTimer = constants[140];
                  return constants[226];
               }
            case 199:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[227];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[227];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[54];
                     this.faceTimer = constants[198];
                  }

                  return constants[227];
               } else {
                  this.bodyId = constants[74];
                  this.faceTimer = constants[140];
                  return constants[227];
               }
            case 206:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[228];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[140];
                  return constants[228];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[54];
                     this.faceTimer = constants[198];
                  }

                  return constants[228];
               } else {
                  this.bodyId = constants[74];
                  this.faceTimer = constants[140];
                  return constants[228];
               }
            // Unlisted icons share glyph constants[53] with case 1 but not its bodies. The first
            // two owner groups get constants[5]/[72] instead of constants[1]/[140], and a
            // constants[58] owner keeps bodyId constants[0].
            default:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[53];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[72];
                  return constants[53];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[141];
                     this.faceTimer = constants[198];
                  }

                  return constants[53];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[140];
                  return constants[53];
               }
         }
      } else if(isZero(this.isReplay?1:0)) {
         // Same lookup rules as the primary branch, applied to secondaryTable. A hit returns
         // before the switch below, whose hard-coded values are separate from the other two
         // switches.
         SkinEntry match = (SkinEntry)SkinEntry.secondaryTable.get(String.valueOf(this.iconId));
         SkinEntry ownerMatch;
         // The owner slot is again read only after the icon entry is found. An icon entry without
         // this owner falls through to the secondary switch.
         if(isNotNull(match) && isNotNull(ownerMatch = (SkinEntry)match.byOwner.get(String.valueOf(this.playerInfos[constants[1]].info.owner)))) {
            this.bodyId = ownerMatch.bodyId;
            this.faceTimer = ownerMatch.faceTimer;
            // As in the primary branch, the override replaces only the glyph; the owner entry's
            // bodyId and faceTimer are kept.
            if(isNotNull(override)) {
               return override.frames[this.face].glyph;
            }

            // The icon-level glyph from secondaryTable is returned for every owner that has a
            // byOwner entry.
            return match.glyph;
         }

         // This switch lists the same icon ids as the other two, but it maps most of them to
         // different glyph entries of constants and different owner-to-body pairs. It is the only
         // switch that applies to live avatars outside stage constants[5].
         switch(this.iconId) {
            // Case 1 is the only listed case here using bodyId constants[4]. The default branch
            // repeats it exactly.
            case 1:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[4];
                  this.faceTimer = constants[2];
                  return constants[21];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[4];
                  this.faceTimer = constants[2];
                  return constants[21];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[21];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[0];
                  return constants[21];
               }
            // Case 3 gives the first two owner groups constants[0]/[72], a constants[46] owner
            // constants[74]/[72], and a constants[58] owner constants[0]/[2].
            case 3:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[72];
                  return constants[30];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[72];
                  return constants[30];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[72];
                  }

                  return constants[30];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[30];
               }
            // Cases 5, 7, 10, 18, 20 and 22 again form one group, here with constants[0]/[73],
            // constants[198]/[73] and constants[2]/[2].
            case 5:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[39];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[39];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[39];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[39];
               }
            case 7:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[229];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[229];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[229];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[229];
               }
            case 10:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[230];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[230];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[230];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[230];
               }
            case 18:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[231];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[231];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[231];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[231];
               }
            case 20:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[232];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[232];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[232];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[232];
               }
            case 22:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[107];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[107];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[107];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[107];
               }
            // Cases 29 and 32 differ from the case 5 group only for a constants[58] owner, whose
            // bodyId stays constants[0] rather than becoming constants[2].
            case 29:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[233];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[233];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[233];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[233];
               }
            case 32:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[234];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[234];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[234];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[234];
               }
            // Cases 34, 36, 38, 42 and 94 give a constants[46] owner bodyId constants[74] instead
            // of constants[198]. Otherwise they match cases 29 and 32.
            case 34:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[235];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[235];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[235];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[235];
               }
            case 36:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[236];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[236];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[236];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[236];
               }
            case 38:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[237];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[237];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[237];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[237];
               }
            case 42:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[238];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[238];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[238];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[238];
               }
            case 94:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[239];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[73];
                  return constants[239];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[239];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[239];
               }
            // Case 141 is the only case here giving the first two owner groups bodyId
            // constants[73]. Its constants[46] owner gets constants[141]/[2], and its
            // constants[58] owner gets constants[72]/[0].
            case 141:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[73];
                  this.faceTimer = constants[2];
                  return constants[240];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[73];
                  this.faceTimer = constants[2];
                  return constants[240];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[141];
                     this.faceTimer = constants[2];
                  }

                  return constants[240];
               } else {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[240];
               }
            // For the first two owner groups, case 154 writes constants[0] to both outputs, the
            // same as the defaults. Only a constants[46] or constants[58] owner sees values that
            // differ from the start of the method.
            case 154:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[0];
                  return constants[241];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[0];
                  return constants[241];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[72];
                     this.faceTimer = constants[2];
                  }

                  return constants[241];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[3];
                  return constants[241];
               }
            // Case 156 is the only case in this switch giving a constants[58] owner faceTimer
            // constants[4]. Its first two owner groups get bodyId constants[5].
            case 156:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[73];
                  return constants[242];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[5];
                  this.faceTimer = constants[73];
                  return constants[242];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[72];
                     this.faceTimer = constants[0];
                  }

                  return constants[242];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[4];
                  return constants[242];
               }
            // Cases 157, 173, 180 and 183 share constants[0]/[2], constants[198]/[73] and
            // constants[2]/[2].
            case 157:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[243];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[243];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[243];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[243];
               }
            case 173:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[244];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[244];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[244];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[244];
               }
            case 180:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[245];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[245];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[245];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[245];
               }
            case 183:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[246];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[246];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[198];
                     this.faceTimer = constants[73];
                  }

                  return constants[246];
               } else {
                  this.bodyId = constants[2];
                  this.faceTimer = constants[2];
                  return constants[246];
               }
            // Cases 186 and 189 share one owner-to-body mapping: constants[0]/[2],
            // constants[55]/[73] and constants[73]/[2].
            case 186:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[247];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[247];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[73];
                  }

                  return constants[247];
               } else {
                  this.bodyId = constants[73];
                  this.faceTimer = constants[2];
                  return constants[247];
               }
            case 189:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[247];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[2];
                  return constants[247];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[55];
                     this.faceTimer = constants[73];
                  }

                  return constants[247];
               } else {
                  this.bodyId = constants[73];
                  this.faceTimer = constants[2];
                  return constants[247];
               }
            // Cases 197 and 199 share constants[72]/[0], constants[74]/[2] and constants[140]/[0].
            // Case 206 differs only in giving a constants[46] owner bodyId constants[200].
            case 197:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[248];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[248];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[2];
                  }

                  return constants[248];
               } else {
                  this.bodyId = constants[140];
                  this.faceTimer = constants[0];
                  return constants[248];
               }
            case 199:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[249];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[249];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[2];
                  }

                  return constants[249];
               } else {
                  this.bodyId = constants[140];
                  this.faceTimer = constants[0];
                  return constants[249];
               }
            case 206:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[250];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[72];
                  this.faceTimer = constants[0];
                  return constants[250];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[200];
                     this.faceTimer = constants[2];
                  }

                  return constants[250];
               } else {
                  this.bodyId = constants[140];
                  this.faceTimer = constants[0];
                  return constants[250];
               }
            // Unlisted icons here get exactly what case 1 gets: glyph constants[21] and the same
            // body values for every owner group.
            default:
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
                  this.bodyId = constants[4];
                  this.faceTimer = constants[2];
                  return constants[21];
               } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
                  this.bodyId = constants[4];
                  this.faceTimer = constants[2];
                  return constants[21];
               } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
                  if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                     this.bodyId = constants[74];
                     this.faceTimer = constants[73];
                  }

                  return constants[21];
               } else {
                  this.bodyId = constants[0];
                  this.faceTimer = constants[0];
                  return constants[21];
               }
         }
      } else {
         // Replays use fallbackTable for the lookup but the same effective hard-coded results as
         // the primary-stage switch. A value changed in one of those switches and not the other
         // makes replay and primary-stage avatars disagree on a table miss.
         SkinEntry match = (SkinEntry)SkinEntry.fallbackTable.get(String.valueOf(this.iconId));
         SkinEntry ownerMatch;
         // A missing icon or owner entry in fallbackTable falls through to the switch below.
         // fallbackTable is never consulted for live avatars.
         if(isNotNull(match) && isNotNull(ownerMatch = (SkinEntry)match.byOwner.get(String.valueOf(this.playerInfos[constants[1]].info.owner)))) {
            this.bodyId = ownerMatch.bodyId;
            this.faceTimer = ownerMatch.faceTimer;
            // The same face bounds apply: a negative face or one past the override's frames throws
            // here.
            if(isNotNull(override)) {
               return override.frames[this.face].glyph;
            }

            // The fallbackTable glyph is shared by all owners of the icon that have a byOwner
            // entry; only bodyId and faceTimer vary by owner.
            return match.glyph;
         }

         // For every listed icon and for default, the values this switch leaves in bodyId,
         // faceTimer and the glyph match the primary-stage switch.
         switch(this.iconId) {
         case 1:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[53];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[53];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[198];
               }

               return constants[53];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[53];
            }
         case 3:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[199];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[199];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[198];
               }

               return constants[199];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[199];
            }
         case 5:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[42];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[42];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[42];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[42];
            }
         case 7:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[201];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[201];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[201];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[201];
            }
         case 10:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[202];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[202];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[202];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[202];
            }
         case 18:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[203];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[203];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[203];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[203];
            }
         case 20:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[204];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[204];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[204];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[204];
            }
         case 22:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[205];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[72];
               return constants[205];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[205];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[205];
            }
         case 29:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[207];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[207];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[206];
                  this.faceTimer = constants[198];
               }

               return constants[207];
            } else {
               this.bodyId = constants[72];
               this.faceTimer = constants[72];
               return constants[207];
            }
         case 32:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[208];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[208];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[206];
                  this.faceTimer = constants[198];
               }

               return constants[208];
            } else {
               this.bodyId = constants[72];
               this.faceTimer = constants[72];
               return constants[208];
            }
         case 34:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[209];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[209];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[209];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[209];
            }
         case 36:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[210];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[210];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[210];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[210];
            }
         case 38:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[211];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[211];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[211];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[211];
            }
         case 42:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[212];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[212];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[212];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[212];
            }
         case 94:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[0];
               this.faceTimer = constants[140];
               return constants[214];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[0];
               this.faceTimer = constants[140];
               return constants[214];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[213];
                  this.faceTimer = constants[141];
               }

               return constants[214];
            } else {
               this.bodyId = constants[140];
               this.faceTimer = constants[140];
               return constants[214];
            }
         case 141:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[140];
               return constants[215];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[140];
               return constants[215];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[200];
                  this.faceTimer = constants[141];
               }

               return constants[215];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[215];
            }
         case 154:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[0];
               return constants[217];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[0];
               return constants[217];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[216];
                  this.faceTimer = constants[72];
               }

               return constants[217];
            } else {
               this.bodyId = constants[55];
               this.faceTimer = constants[0];
               return constants[217];
            }
         case 156:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[218];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[3];
               this.faceTimer = constants[72];
               return constants[218];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[54];
                  this.faceTimer = constants[141];
               }

               return constants[218];
            } else {
               this.bodyId = constants[140];
               this.faceTimer = constants[72];
               return constants[218];
            }
         case 157:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[219];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[219];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[219];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[219];
            }
         case 173:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[220];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[220];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[220];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[220];
            }
         case 180:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[221];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[221];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[221];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[221];
            }
         case 183:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[222];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[1];
               this.faceTimer = constants[140];
               return constants[222];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[55];
                  this.faceTimer = constants[141];
               }

               return constants[222];
            } else {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[222];
            }
         case 186:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[73];
               return constants[224];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[73];
               return constants[224];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[223];
                  this.faceTimer = constants[74];
               }

               return constants[224];
            } else {
               this.bodyId = constants[198];
               this.faceTimer = constants[73];
               return constants[224];
            }
         case 189:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[73];
               return constants[225];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[72];
               this.faceTimer = constants[73];
               return constants[225];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[223];
                  this.faceTimer = constants[74];
               }

               return constants[225];
            } else {
               this.bodyId = constants[198];
               this.faceTimer = constants[73];
               return constants[225];
            }
         case 197:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[226];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[226];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[54];
                  this.faceTimer = constants[198];
               }

               return constants[226];
            } else {
               this.bodyId = constants[74];
               this.faceTimer = constants[140];
               return constants[226];
            }
         case 199:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[227];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[227];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[54];
                  this.faceTimer = constants[198];
               }

               return constants[227];
            } else {
               this.bodyId = constants[74];
               this.faceTimer = constants[140];
               return constants[227];
            }
         case 206:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[228];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[2];
               this.faceTimer = constants[140];
               return constants[228];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[54];
                  this.faceTimer = constants[198];
               }

               return constants[228];
            } else {
               this.bodyId = constants[74];
               this.faceTimer = constants[140];
               return constants[228];
            }
         // As in the primary switch, unlisted icons share case 1's glyph but use
         // constants[5]/[72], constants[141]/[198] and constants[0]/[140].
         default:
            if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[45])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[53];
            } else if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[77])) {
               this.bodyId = constants[5];
               this.faceTimer = constants[72];
               return constants[53];
            } else if(!matchesValue(this.playerInfos[constants[1]].info.owner, constants[58])) {
               if(matchesValue(this.playerInfos[constants[1]].info.owner, constants[46])) {
                  this.bodyId = constants[141];
                  this.faceTimer = constants[198];
               }

               return constants[53];
            } else {
               this.bodyId = constants[0];
               this.faceTimer = constants[140];
               return constants[53];
            }
         }
      }
   }
}
