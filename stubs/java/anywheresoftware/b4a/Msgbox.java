// Stands in for the runtime library that no registry serves: modal message boxes on the main looper.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing;
    private static Box open;

    private static class Box implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        AlertDialog dialog;
        int result = DialogResponse.CANCEL;
        boolean done;

        public void onClick(DialogInterface d, int which) { result = which; done = true; }

        public void onDismiss(DialogInterface d) { done = true; }
    }

    /**
     * Shows the box on the activity and dispatches the main looper's messages until it is answered or
     * dismissed. Returns DialogResponse.POSITIVE, NEGATIVE or CANCEL; empty button texts are left out.
     */
    public static int show(Activity activity, CharSequence message, CharSequence title, String positive,
            String cancel, String negative, Bitmap icon) {
        Box box = new Box();
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        if (icon != null)
            b.setIcon(new BitmapDrawable(activity.getResources(), icon));
        if (positive.length() > 0)
            b.setPositiveButton(positive, box);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, box);
        if (negative.length() > 0)
            b.setNegativeButton(negative, box);
        box.dialog = b.create();
        box.dialog.setOnDismissListener(box);
        Box outer = open;
        open = box;
        try {
            box.dialog.show();
            loopUntilDone(box);
        } finally {
            open = outer;
        }
        return box.result;
    }

    private static void loopUntilDone(Box box) {
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!box.done) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    return;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (InvocationTargetException e) {
            throw BA.unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Closes the open box, which then returns CANCEL (the activities call it with true on pause). */
    public static void dismiss(boolean unused) {
        Box box = open;
        if (box == null)
            return;
        box.done = true;
        box.dialog.dismiss();
    }
}
