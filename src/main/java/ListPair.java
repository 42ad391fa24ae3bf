/**
 * Holds two SyncVector references exactly as passed to the constructor, so a null argument stays
 * null.
 */
public final class ListPair {

    public SyncVector first;
    public SyncVector second;

    public ListPair(final SyncVector first, final SyncVector second) {
        this.first = new SyncVector();
        this.second = new SyncVector();
        this.first = first;
        this.second = second;
    }
}
