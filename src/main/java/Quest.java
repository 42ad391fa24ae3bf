/**
 * The character's current quest: the step reached and the steps it has.
 */
public final class Quest {
    public int step;
    /**
     * One text for each step, in the order the server sent them.
     */
    public String[] steps;
}
