// Base class for the objects kept in the drawing layers, with draw and update phases
public abstract class Scene
{
    // shared object lists
    public static SyncVector topLayer;
    public static SyncVector effectLayer;
    public static SyncVector bottomLayer = new SyncVector();
    public static SyncVector overlayLayer;

    /**
     * These lists are created once at class load and shared by every scene; bottomLayer is created
     * at its declaration.
     */
    static
    {
        Scene.topLayer = new SyncVector();
        Scene.overlayLayer = new SyncVector();
        Scene.effectLayer = new SyncVector();
    }

    public abstract void draw(final ScaledGraphics g);

    public abstract void update();

    // Objects remove themselves from their layer while updating, so the list is walked from the end.
    public static final void updateLayer(final SyncVector layer)
    {
        for (int i = layer.size() - 1; i >= 0; i--)
        {
            if (i < layer.size())
            {
                ((Scene) layer.elementAt(i)).update();
            }
        }
    }

    public static final void drawLayer(final SyncVector layer, final ScaledGraphics g)
    {
        for (int i = 0; i < layer.size(); i++)
        {
            ((Scene) layer.elementAt(i)).draw(g);
        }
    }
}
