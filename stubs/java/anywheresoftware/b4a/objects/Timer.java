// Stands in for the runtime library that no registry serves: a repeating tick on the main thread.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, event, false);
        }
    };

    /** Raises eventName_tick every intervalMs while enabled; starts disabled. */
    public void Initialize(BA ba, String eventName, long intervalMs) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = intervalMs;
    }

    public void setEnabled(boolean on) {
        BA.handler.removeCallbacks(tick);
        enabled = on;
        if (on) BA.handler.postDelayed(tick, interval);
    }

    public boolean getEnabled() { return enabled; }
}
