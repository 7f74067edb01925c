// Stands in for the runtime library that no registry serves: an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.BA;

public class Map {
    /** The map itself; keys keep the order of their first Put. */
    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }

    private MyMap map;

    public void Initialize() { map = new MyMap(); }

    public Object Put(Object key, Object value) { return map.put(key, value); }

    public Object Get(Object key) { return map.get(key); }

    /** The keys as they are now; later Puts don't change the returned list. */
    public BA.IterableList Keys() {
        final Object[] keys = map.keySet().toArray();
        return new BA.IterableList() {
            public int getSize() { return keys.length; }
            public Object Get(int index) { return keys[index]; }
        };
    }

    public int getSize() { return map.size(); }

    public MyMap getObject() { return map; }

    public void setObject(MyMap m) { map = m; }
}
