// Stands in for the runtime library that no registry serves: a module's activity and its root panel.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) { this.ba = ba; }

    /** Shell mode is never on. */
    public void reinitializeForShell(BA ba, String eventName) {
    }

    private ViewGroup root() {
        return ba.vg != null ? ba.vg : (ViewGroup) ba.activity.findViewById(android.R.id.content);
    }

    /** Loads res/layout/<name>.xml into the activity's root panel (see PanelWrapper.LoadLayout). */
    public void LoadLayout(String layoutName, BA ba) {
        // This stub inflates an Android XML layout resource, unlike B4A, which loads the .bal
        // layout files its designer saves among the assets.
        LayoutLoader.load(layoutName, ba, root(), getWidth(), getHeight());
    }

    public void setTitle(CharSequence title) { ba.activity.setTitle(title); }

    /** Adds a menu item whose click raises <eventName>_click. */
    public void AddMenuItem2(CharSequence title, String eventName, Bitmap bitmap) {
        BitmapDrawable icon = bitmap == null ? null : new BitmapDrawable(ba.activity.getResources(), bitmap);
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, icon, eventName, false));
    }

    public int getWidth() { return ViewWrapper.size(root(), true); }

    public int getHeight() { return ViewWrapper.size(root(), false); }

    public void Finish() { ba.activity.finish(); }

    public BA.IterableList GetAllViewsRecursive() { return LayoutLoader.allViews(root()); }
}
