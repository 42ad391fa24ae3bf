/**
 * A plain holder of five public int fields, with no behaviour.
 */
public final class IntRecord {
    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
}
