import java.util.Vector;

/**
 * Vector subclass that redeclares six element methods as synchronized and final, each passing
 * straight to the Vector method. The lock is the vector itself, and other methods are inherited as
 * they are.
 */
public final class SyncVector extends Vector{
    

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }


    public final synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }


    public final synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }


    public final synchronized Object elementAt(int index)
    {
        return super.elementAt(index);
    }

    public final synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }
    
}
