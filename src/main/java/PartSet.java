/**
 * One body part (head, body, legs): the image and offset of each of its frames.
 */
public final class PartSet {
    public TableEntry[] frames;
}
