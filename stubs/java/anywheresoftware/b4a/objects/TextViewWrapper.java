// Stands in for the runtime library that no registry serves: what labels, buttons and text fields share.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) { getObject().setText(text); }

    public String getText() { return getObject().getText().toString(); }

    /** In scaled points, like TextView.setTextSize. */
    public void setTextSize(float size) { getObject().setTextSize(size); }

    public void setTextColor(int color) { getObject().setTextColor(color); }
}
