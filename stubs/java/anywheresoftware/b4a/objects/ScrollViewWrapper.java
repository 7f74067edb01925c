// Stands in for the runtime library that no registry serves: a vertical scroll view with an inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** Gives the scroll view its inner panel (as wide as the scroll view) when the layout has none. */
    @Override
    public void setObject(ScrollView view) {
        super.setObject(view);
        if (view.getChildCount() == 0)
            view.addView(new BALayout(view.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
