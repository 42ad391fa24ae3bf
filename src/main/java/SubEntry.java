/**
 * Declares no fields or methods; only its type carries meaning.
 */
public final class SubEntry {
}
