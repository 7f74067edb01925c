// Stands in for the runtime library that no registry serves: the app has no starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** With no starter service to wait for, the activity goes on at once (it posts afterStart itself). */
        public static boolean startFromActivity(BA processBA, Runnable afterStart, boolean fromActivity) { return true; }
    }
}
