// Stands in for the runtime library that no registry serves: a text field.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public int getInputType() { return getObject().getInputType(); }
}
