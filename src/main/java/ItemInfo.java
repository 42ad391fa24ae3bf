public final class ItemInfo {

    public int height;
    public int kind;
    public int width;
    public String description;
    public String name;
    public int price;
    public int level;

    public ItemInfo(final byte kind, final int height, final int width, final String description, final String name, final int price, final int level) {
        this.height = height;
        this.width = width;
        this.kind = kind;
        this.description = description;
        this.name = name;
        this.price = price;
        this.level = level;
    }
}
