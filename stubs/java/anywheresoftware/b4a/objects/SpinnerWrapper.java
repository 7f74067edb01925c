// Stands in for the runtime library that no registry serves: a drop-down list of strings.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;

    @Override
    @SuppressWarnings("unchecked")
    public void setObject(Spinner view) {
        super.setObject(view);
        // Another wrapper of the same spinner works on the list it already has.
        if (view.getAdapter() instanceof ArrayAdapter) {
            adapter = (ArrayAdapter<String>) view.getAdapter();
            return;
        }
        adapter = new ArrayAdapter<String>(view.getContext(), android.R.layout.simple_spinner_item, new ArrayList<String>());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++)
            adapter.add(String.valueOf(items.Get(i)));
    }

    public void setSelectedIndex(int index) { getObject().setSelection(index); }

    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }

    /** The selected string, "" when nothing is selected. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : adapter.getItem(i);
    }

    public void setDropdownBackgroundColor(int color) {
        getObject().setPopupBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
    }
}
