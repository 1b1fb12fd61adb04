// Stands in for the B4A runtime's B4AClass: holds only what the app calls.
package anywheresoftware.b4a;

public interface B4AClass {
    class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
