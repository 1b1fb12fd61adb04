// Stands in for the B4A runtime's AbsObjectWrapper, the base of its wrappers: holds only what the app calls.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
