public final class SheetSlot {

    public boolean selected;
    public Actor owner;
    public int index;
    public EntryTable sheet;
    public Mob target;

    public final int getCurrentImageId() {
        // Needs a non-null sheet and an index inside entries. It reads the current image id each time
        // it is called.
        return this.sheet.entries[this.index].imageId;
    }
}
