/**
 * Marks a skill effect the character is emitting; the character only tests it for null.
 */
public final class Emitter {
}
