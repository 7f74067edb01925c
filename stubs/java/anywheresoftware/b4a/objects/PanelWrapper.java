// Stands in for the runtime library that no registry serves: a panel that layouts are loaded into.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    /** Loads res/layout/<name>.xml into the panel; the designer script gets the panel's size. */
    public void LoadLayout(String layoutName, BA ba) {
        // Android XML here, unlike B4A's .bal asset layouts.
        LayoutLoader.load(layoutName, ba, getObject(), getWidth(), getHeight());
    }

    /** Every view inside the panel, depth first. */
    public BA.IterableList GetAllViewsRecursive() { return LayoutLoader.allViews(getObject()); }
}
