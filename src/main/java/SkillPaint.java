/**
 * How a skill is played: the frames used on the ground and in the air.
 */
public final class SkillPaint {
    public SkillFrame[] groundFrames;
    /**
     * Neither array is created here, so both stay null until they are set.
     */
    public SkillFrame[] airFrames;
    public int index;
}
