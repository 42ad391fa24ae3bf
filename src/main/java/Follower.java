/**
 * An extra character the player leads, made from a template.
 */
public final class Follower extends Actor {
    public NpcTemplate template;
}
