// Stands in for the runtime library that no registry serves: the answers of a message box.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    /** The middle button, or a box closed without an answer. */
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
