// Stands in for the runtime library that no registry serves: the base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/** Geometry lives in the view's layout params: x and y of an AbsoluteLayout, width and height of any. */
public class ViewWrapper<T extends View> {
    public static int lastId;
    private T object;

    public void setObject(T view) { object = view; }

    /**
     * Gives null when no view has been set in this stub, unlike B4A, whose wrappers throw a
     * RuntimeException saying the object should first be initialized.
     */
    public T getObject() { return object; }

    public T getObjectOrNull() { return object; }

    public Object getTag() { return object.getTag(); }

    public void setTag(Object tag) { object.setTag(tag); }

    public void setVisible(boolean visible) { object.setVisibility(visible ? View.VISIBLE : View.GONE); }

    public boolean getVisible() { return object.getVisibility() == View.VISIBLE; }

    /** Background colour. */
    public void setColor(int color) { object.setBackgroundColor(color); }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        object.setBackground(new BitmapDrawable(object.getResources(), bitmap));
    }

    private AbsoluteLayout.LayoutParams absolute() {
        ViewGroup.LayoutParams lp = object.getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : null;
    }

    public int getLeft() { AbsoluteLayout.LayoutParams lp = absolute(); return lp != null ? lp.x : object.getLeft(); }

    public int getTop() { AbsoluteLayout.LayoutParams lp = absolute(); return lp != null ? lp.y : object.getTop(); }

    public int getWidth() { return size(object, true); }

    public int getHeight() { return size(object, false); }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = absolute();
        if (lp != null) { lp.x = left; object.requestLayout(); }
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams lp = absolute();
        if (lp != null) { lp.y = top; object.requestLayout(); }
    }

    public void setWidth(int width) { object.getLayoutParams().width = width; object.requestLayout(); }

    public void setHeight(int height) { object.getLayoutParams().height = height; object.requestLayout(); }

    /** The size in the layout params; MATCH_PARENT follows the parent, WRAP_CONTENT gives the measured size. */
    static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : width ? lp.width : lp.height;
        if (s >= 0)
            return s;
        if (s == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return size((View) v.getParent(), width);
        return width ? v.getWidth() : v.getHeight();
    }
}
