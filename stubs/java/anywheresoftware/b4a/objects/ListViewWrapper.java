// Stands in for the runtime library that no registry serves: a list of rows with two lines and a bitmap.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Builds only rows of two lines and a bitmap, whereas B4A's ListView also offers single-line and
 * two-line row styles.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The look of the rows: text size and colour of the two lines are copied from these labels. */
    public static class TwoLinesAndBitmapLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();

        TwoLinesAndBitmapLayout(Context c) {
            Label.setObject(new TextView(c));
            SecondLabel.setObject(new TextView(c));
        }
    }

    private static class Row {
        CharSequence text1, text2;
        Bitmap bitmap;
        Object value;
    }

    private final ArrayList<Row> rows = new ArrayList<Row>();
    private TwoLinesAndBitmapLayout twoLines;

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() { return rows.size(); }

        /** The row's return value, which ItemClick hands to the sub. */
        public Object getItem(int position) { return rows.get(position).value; }

        public long getItemId(int position) { return position; }

        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null)
                row = newRow(parent.getContext());
            Row r = rows.get(position);
            ((ImageView) row.getChildAt(0)).setImageBitmap(r.bitmap);
            LinearLayout lines = (LinearLayout) row.getChildAt(1);
            setLine((TextView) lines.getChildAt(0), twoLines.Label.getObject(), r.text1);
            setLine((TextView) lines.getChildAt(1), twoLines.SecondLabel.getObject(), r.text2);
            return row;
        }
    };

    private static LinearLayout newRow(Context c) {
        float dip = c.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (4 * dip), side = (int) (48 * dip);
        row.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(c);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        row.addView(image, new LinearLayout.LayoutParams(side, side));
        LinearLayout lines = new LinearLayout(c);
        lines.setOrientation(LinearLayout.VERTICAL);
        lines.addView(new TextView(c));
        lines.addView(new TextView(c));
        row.addView(lines, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private static void setLine(TextView line, TextView look, CharSequence text) {
        line.setTextSize(TypedValue.COMPLEX_UNIT_PX, look.getTextSize());
        line.setTextColor(look.getTextColors());
        line.setText(text);
    }

    @Override
    public void setObject(ListView view) {
        super.setObject(view);
        twoLines = new TwoLinesAndBitmapLayout(view.getContext());
        view.setAdapter(adapter);
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() { return twoLines; }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object returnValue) {
        Row r = new Row();
        r.text1 = text1;
        r.text2 = text2;
        r.bitmap = bitmap;
        r.value = returnValue;
        rows.add(r);
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        rows.clear();
        adapter.notifyDataSetChanged();
    }

    public int getSize() { return rows.size(); }

    public Object GetItem(int index) { return rows.get(index).value; }

    public void setScrollingBackgroundColor(int color) { getObject().setCacheColorHint(color); }
}
