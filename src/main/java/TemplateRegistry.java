// Registry of object templates by id
public final class TemplateRegistry
{
    private static SyncTable registry = new SyncTable();

    public static void register(final ItemEntry obj)
    {
        TemplateRegistry.registry.put(new Short(obj.id), obj);
    }

    public static ItemEntry lookup(final short id)
    {
        // The id is boxed as a Short, the same key type register uses, and the stored value is
        // cast back to ItemEntry.
        return (ItemEntry) TemplateRegistry.registry.get(new Short(id));
    }

}
