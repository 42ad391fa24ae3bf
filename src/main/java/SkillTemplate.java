/**
 * What a skill is: its id, its type (attack, self buff, ...) and the effect it puts on.
 */
public final class SkillTemplate {
    public int id;
    public int type;
    /**
     * The type and effectId are kept as raw codes, and nothing in this class checks their range.
     */
    public int effectId;
}
