/**
 * A skill the character has learnt: its template, cooldown, mana cost and reach.
 */
public final class Skill {
    public SkillTemplate template;
    public int coolDown;
    public long lastTimeUse;
    public int manaUse;
    public boolean notReady;
    public boolean used;
    public int rangeX;
    public int rangeY;
    public int maxTargets;

    public final int getRangeX() {
        return rangeX;
    }

    public final int getRangeY() {
        return rangeY;
    }

    public final boolean isCoolingDown() {
        return System.currentTimeMillis() - lastTimeUse < coolDown;
    }

    public final boolean isCharged() {
        return !isCoolingDown();
    }
}
