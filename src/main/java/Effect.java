/**
 * An active buff on a character. duration and startTime count seconds; amount is what it adds each
 * time it works.
 */
public final class Effect {
    /**
     * Both time fields count seconds, so compare them only with other second counts.
     */
    public EffectTemplate template;
    public int duration;
    public int startTime;
    public int amount;
}
