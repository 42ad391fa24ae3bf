/**
 * Plain holder that pairs a row and column position with a text label.
 */
public final class EntryTemplate {
    public int rowIndex;
    public int columnIndex;
    public String label;
}
