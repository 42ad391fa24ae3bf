/**
 * A pet that follows its owner: the owner's update sets the target, update() moves the pet.
 */
public final class Pet {
    public static PetTemplate[] TEMPLATES;
    public Actor owner;
    public Item info;
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int type;
    public int mode;
    public int facing;
    public int frame;

    public final Item getInfo() {
        return info;
    }

    public final void update() {
        // Facing is kept when the pet is level with its target; the frame advances on every call.
        if (targetX != x) {
            facing = targetX > x ? 1 : -1;
        }
        frame++;
    }
}
