/*
 * Extends Hashtable and overrides put, get, remove and clear as synchronized methods that pass
 * straight to the base class. All other methods are inherited unchanged.
 */
import java.util.Hashtable;

public final class SyncTable extends Hashtable {

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public final synchronized void clear() {
        super.clear();
    }
}
