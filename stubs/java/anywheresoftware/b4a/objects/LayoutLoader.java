// Stands in for the runtime library that no registry serves: loads a layout file and binds it to the module.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Reads an Android XML layout from res/layout, whereas B4A keeps its designer layouts as .bal
 * files in the assets. It then binds each view that has an id to the activity's matching _name
 * field, hooks up listeners for the event subs the module has, and runs the compiled designer
 * script's LS_general.
 */
class LayoutLoader {
    /**
     * Inflates res/layout/<name lower case>.xml into parent, binds each view with an id to the activity's
     * field _<id name>, wires the subs the module has for it, then runs the layout's designer script
     * with the parent's size.
     */
    static void load(String layoutName, BA ba, ViewGroup parent, int width, int height) {
        Activity act = ba.activity;
        String name = layoutName.toLowerCase(BA.cul);
        int id = act.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + layoutName);
        View root = LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
        parent.addView(root);
        ArrayList<View> all = new ArrayList<View>();
        all.add(root);
        collect(root, all);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (View v : all) {
            if (v.getId() == View.NO_ID)
                continue;
            String viewName = act.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            ViewWrapper<?> w = bind(act, viewName, v);
            wire(ba, viewName, v, w);
            views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(w));
        }
        String module = act.getClass().getName();
        runScript(module.substring(0, module.lastIndexOf('.')) + ".designerscripts.LS_" + name, views, width, height,
                act.getResources().getDisplayMetrics().density);
    }

    /** The module's wrapper (created when the field is still null), or a plain one when there is no field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ViewWrapper<?> bind(Object module, String name, View v) {
        ViewWrapper w = null;
        try {
            Field f = module.getClass().getField("_" + name);
            if (ViewWrapper.class.isAssignableFrom(f.getType())) {
                w = (ViewWrapper) f.get(module);
                if (w == null) {
                    w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                    f.set(module, w);
                }
            }
        } catch (NoSuchFieldException e) {
            // a view the code never names
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (w == null)
            w = new ConcreteViewWrapper();
        w.setObject(v);
        return w;
    }

    private static void wire(final BA ba, final String name, View v, final Object sender) {
        if (v instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) v;
            if (v instanceof Spinner) {
                if (ba.subExists(name + "_itemclick"))
                    av.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> p, View row, int position, long id) {
                            ba.raiseEvent(sender, name + "_itemclick", position, p.getItemAtPosition(position));
                        }

                        public void onNothingSelected(AdapterView<?> p) {
                        }
                    });
                return;
            }
            if (ba.subExists(name + "_itemclick"))
                av.setOnItemClickListener((p, row, position, id) ->
                        ba.raiseEvent(sender, name + "_itemclick", position, p.getItemAtPosition(position)));
            if (ba.subExists(name + "_itemlongclick"))
                av.setOnItemLongClickListener((p, row, position, id) -> {
                    ba.raiseEvent(sender, name + "_itemlongclick", position, p.getItemAtPosition(position));
                    return true;
                });
            return;
        }
        if (ba.subExists(name + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(sender, name + "_click"));
        if (v instanceof ScrollView && ba.subExists(name + "_scrollchanged"))
            v.setOnScrollChangeListener((x, scrollX, scrollY, oldX, oldY) -> ba.raiseEvent(sender, name + "_scrollchanged", scrollY));
        if (!(v instanceof EditText))
            return;
        EditText et = (EditText) v;
        if (ba.subExists(name + "_textchanged"))
            et.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) { ba.raiseEvent(sender, name + "_textchanged", old, s.toString()); }
            });
        if (ba.subExists(name + "_enterpressed"))
            et.setOnEditorActionListener((x, action, event) -> {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                    ba.raiseEvent(sender, name + "_enterpressed");
                return false;
            });
        if (ba.subExists(name + "_focuschanged"))
            et.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(sender, name + "_focuschanged", hasFocus));
    }

    private static void runScript(String className, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
            int width, int height, float scale) {
        Class<?> script;
        try {
            script = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, scale);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error)
                throw (Error) t;
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The views inside v, depth first; the rows of lists and spinners are not part of the layout. */
    private static void collect(View v, ArrayList<View> out) {
        if (!(v instanceof ViewGroup) || v instanceof AdapterView)
            return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(g.getChildAt(i));
            collect(g.getChildAt(i), out);
        }
    }

    static BA.IterableList allViews(ViewGroup group) {
        final ArrayList<View> list = new ArrayList<View>();
        collect(group, list);
        return new BA.IterableList() {
            public int getSize() { return list.size(); }

            public Object Get(int index) { return list.get(index); }
        };
    }
}
