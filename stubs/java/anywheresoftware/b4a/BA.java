// Stands in for the runtime library that no registry serves: a module's event dispatcher and conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class BA {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static Locale cul = Locale.getDefault();

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** Holds the BA of the module's activity in front (null while none is). */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public final Activity activity;
    public final BALayout vg;
    public BA processBA;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
    private boolean paused;
    private Exception lastException;

    /** A process BA (processBA null) or an activity BA that dispatches through its process BA. */
    public BA(Context ctx, BALayout vg, BA processBA, String packageName, String className) {
        this.activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA == null || applicationContext == null)
            applicationContext = ctx.getApplicationContext();
    }

    private BA owner() { return processBA != null ? processBA : this; }

    /** Indexes the static _xxx methods of the module by lower-case name without the underscore. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
    }

    public boolean subExists(String subName) { return owner().htSubs.containsKey(subName.toLowerCase(cul)); }

    public boolean runHook(String hookName, Object target, Object[] args) { return false; }

    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public void setActivityPaused(boolean value) { owner().paused = value; }

    public boolean isActivityPaused() { return owner().paused; }

    /** No module starts an activity for a result, so there is nothing to hand the result to. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEventFromUI(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() { raiseEvent2(sender, true, event, throwErrorIfMissingSub, params); }
        });
    }

    /** Calls the module's _event sub with params and returns its result; null when missing or paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        BA o = owner();
        if (!allowDuringPause && o.paused)
            return null;
        Method m = o.htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static RuntimeException unchecked(Throwable t) {
        if (t instanceof Error)
            throw (Error) t;
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    public void setLastException(Exception e) { owner().lastException = e; }

    public Exception getLastException() { return owner().lastException; }

    public static void LogInfo(String msg) { Log.i("BA", msg); }

    public static String ObjectToString(Object o) { return String.valueOf(o); }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(int value) { return String.valueOf(value); }

    /** The index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (Objects.equals(test, values[i]))
                return i;
        return -1;
    }
}
