public final class LabelEntry {

    public byte type;
    public String label;

    public LabelEntry(String label, byte type) {
        this.label = label;
        this.type = type;
    }
}
