public final class SheetSlot {

    public boolean selected;
    public SlotOwner owner;
    public int index;
    public Sheet sheet;
    public SlotTarget target;

    public final int getCurrentValue() {
        // Needs a non-null sheet and an index inside entries. It reads the current value each time
        // it is called.
        return this.sheet.entries[this.index].value;
    }
}
