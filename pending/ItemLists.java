/**
 * Two item arrays plus a count. Nothing here ties count to either array's length.
 */
public final class ItemLists {
    public ListItem[] primaryItems;

    public ListItem[] secondaryItems;

    public int count;
}
