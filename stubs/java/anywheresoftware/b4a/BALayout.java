// Stands in for the runtime library that no registry serves: the panel that places children at x/y.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

public class BALayout extends AbsoluteLayout {
    static float scale = 1;

    public BALayout(Context context) { super(context); }

    /** Used when a layout file names the class. */
    public BALayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public static void setDeviceScale(float deviceScale) { scale = deviceScale; }
}
