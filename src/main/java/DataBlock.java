/**
 * bytes is never assigned here and stays null until set from outside.
 */
public final class DataBlock {

    public byte bytes[];

    public DataBlock() {
        // both buffers are created and discarded
        new SyncVector();
        new SyncVector();
    }
}
