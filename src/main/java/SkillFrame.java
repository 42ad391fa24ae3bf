/**
 * One step of a skill: the body frame and up to three effects plus a character effect, each with
 * its offset. An effect id of 0 means none.
 */
public final class SkillFrame {
    public int bodyFrame;
    /**
     * Each id field goes with the two offset fields after it; an id of 0 skips that effect.
     */
    public int firstEffectId;
    public int firstEffectDx;
    public int firstEffectDy;
    public int secondEffectId;
    public int secondEffectDx;
    public int secondEffectDy;
    public int thirdEffectId;
    public int thirdEffectDx;
    public int thirdEffectDy;
    public int charEffectId;
    public int charEffectDx;
    public int charEffectDy;
}
