public final class ListPair {

    public ItemList first;
    public ItemList second;

    public ListPair(final ItemList first, final ItemList second) {
        // These new lists are replaced at once. The pair keeps the caller's own lists, even null.
        this.first = new ItemList();
        this.second = new ItemList();
        this.first = first;
        this.second = second;
    }
}
