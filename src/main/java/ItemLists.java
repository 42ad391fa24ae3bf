/**
 * Two item arrays and a count, held as plain data with no methods.
 */
public final class ItemLists {
    public Item[] primaryItems;

    public Item[] secondaryItems;

    public int count;
}
