// Registry of object templates by id
public final class TemplateRegistry
{
    private static ObjectTable registry = new ObjectTable();

    public static void register(final ObjectTemplate obj)
    {
        // Keys are boxed Short ids, so lookup must pass the same short id.
        TemplateRegistry.registry.put(new Short(obj.id), obj);
    }

    public static ObjectTemplate lookup(final short id)
    {
        return (ObjectTemplate) TemplateRegistry.registry.get(new Short(id));
    }

}
