/**
 * Pairs a title with an items array and a separate itemCount field.
 */
public final class ItemGroup {
    public String title;
    public Item items[];
    public int itemCount;
}
