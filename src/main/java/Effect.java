/**
 * An active buff on a character. duration and startTime count seconds.
 */
public final class Effect {
    public EffectTemplate template;
    public int duration;
    public int startTime;
}
