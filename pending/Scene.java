// Base class for screens with draw and update phases
public abstract class Scene
{
    // shared object lists
    public static ObjectList topLayer;
    public static ObjectList emptyLayer;
    public static ObjectList bottomLayer = new ObjectList();
    public static ObjectList overlayLayer;

    /**
     * These lists are created once at class load and shared by every scene; bottomLayer is created
     * at its declaration.
     */
    static
    {
        Scene.topLayer = new ObjectList();
        Scene.overlayLayer = new ObjectList();
        Scene.emptyLayer = new ObjectList();
    }

    public abstract void draw(final GraphicsContext g);

    public abstract void update();
}
