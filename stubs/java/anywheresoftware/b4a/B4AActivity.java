// Stands in for the runtime library that no registry serves: what the runtime needs from a module's activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
