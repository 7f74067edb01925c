// Stands in for the runtime library that no registry serves: what the designer scripts call.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    private static double scaleRate;

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /**
     * Scales position, size (when not MATCH_PARENT/WRAP_CONTENT) and text size of every view by
     * 1 + rate * ((W + H) / ((320 + 480) * density) - 1), W and H the display size in pixels.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / ((320 + 480) * dm.density) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> w = a.vw;
            View v = w.getObject();
            w.setLeft((int) (w.getLeft() * f));
            w.setTop((int) (w.getTop() * f));
            if (v.getLayoutParams().width >= 0)
                w.setWidth((int) (w.getWidth() * f));
            if (v.getLayoutParams().height >= 0)
                w.setHeight((int) (w.getHeight() * f));
            if (v instanceof TextView)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * f));
        }
    }
}
