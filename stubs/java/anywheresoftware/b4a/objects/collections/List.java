// Stands in for the runtime library that no registry serves: a list over java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

public class List {
    private java.util.List<Object> list;

    public void Initialize() { list = new java.util.ArrayList<Object>(); }

    public void Add(Object item) { list.add(item); }

    public Object Get(int index) { return list.get(index); }

    public int getSize() { return list.size(); }

    public java.util.List<Object> getObject() { return list; }

    public void setObject(java.util.List<Object> l) { list = l; }
}
