/*
 * Lets the user view and change the gateway address stored in the Impostazioni table. onCreate
 * installs an empty layout and then polls with WaitForLayout until the layout has a size.
 * afterFirstLayout then builds the activity BA, runs the process globals through main by
 * reflection and the view globals, and raises activity_create and activity_resume, which the BA
 * dispatches by name to the static methods below. mostCurrent ties those static methods to the
 * instance on screen, and onPause clears it, so they only work while this screen is in front.
 * Saving writes the text both to the database and to main._indirizzosede, then closes the screen.
 */
package it.meldanex.acontact;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Edits the gateway address kept in Impostazioni.indirizzosede.
 */
public class configurazione extends Activity implements B4AActivity{
	/**
	 * The instance the static event methods act on. onCreate and onResume set it, and onPause
	 * clears it.
	 */
	public static configurazione mostCurrent;
	/**
	 * This flag is shared by all instances, so each onCreate sets it back to false before starting
	 * its own poll. WaitForLayout stops once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * An instance that was paused without finishing. The next onCreate finishes it, so only one
	 * configurazione stays alive.
	 */
	public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pantitolo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pannellosetup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtindirizzo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalva = null;
public main _main = null;
public funz _funz = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is static and built once per process. Later creations reuse it and only finish
		// the paused instance left behind.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.configurazione");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (configurazione).");
				p.finish();
			}
		}
		// requestFeature has to run before setContentView, which is why it comes before the layout
		// is set.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Cleared until afterFirstLayout publishes the new activity BA, so nothing reaches the old
		// one in between.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the poll repeats every 5
			// ms until it has a size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		// A newer instance may have become mostCurrent while the poll waited. The old instance
		// then does nothing.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.configurazione");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// The process globals must be set before the view globals and before activity_create,
		// which reads main._accessnolo.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (configurazione) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as firsttime and is only cleared after activity_create returns.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If the activity was paused during activity_create, mostCurrent is no longer this
		// instance and resume is not raised.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (configurazione) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * This activity adds no menu items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
	/**
	 * StartActivity takes this class; main's _cmdconfigura_click passes it to open this screen.
	 */
	public static Class<?> getObject() {
		return configurazione.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		// _activity stays null until afterFirstLayout, so a pause before the first layout raises
		// no event.
		if (_activity == null)
			return;
		BA.LogInfo("** Activity (configurazione) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Cleared so that ResumeMessage and the static methods see no current screen until
		// onResume sets it again.
		mostCurrent = null;
		// Only an instance paused without finishing is remembered. A finishing instance leaves
		// previousOne as it was.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// The message is posted, so by the time it runs the activity may already be paused or
			// replaced. In that case no resume event is raised.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (configurazione) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Delegates to main.initializeProcessGlobals by reflection, which resets each module once per
	 * process. Any failure, including a missing method, becomes a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Runs on every creation through the "globals" event, before activity_create. It gives the new
 * instance fresh view wrappers for LoadLayout to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._sfondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pantitolo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pannellosetup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtindirizzo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmdsalva = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// The query below needs main._accessnolo to be open already, which main's first activity_create
// does.
mostCurrent._activity.LoadLayout("configura",mostCurrent.activityBA);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(mostCurrent._main._accessnolo.ExecQuery("SELECT indirizzosede FROM Impostazioni"));
// An empty Impostazioni table leaves the field empty, and a NULL address shows as "" through
// _nullodb.
if (_c.getRowCount()>0) {
_c.setPosition(0);
mostCurrent._txtindirizzo.setText(BA.ObjectToCharSequence(mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("indirizzosede"))));
};
_c.Close();
return "";
}
/**
 * Stores the address (Impostazioni has a single row) and hands it to main before closing.
 */
public static String  _cmdsalva_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _args = null;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// The text is stored exactly as typed, including an empty string.
_args.Add(mostCurrent._txtindirizzo.getText());
mostCurrent._main._accessnolo.ExecNonQuery2("UPDATE Impostazioni SET indirizzosede = ?",_args);
// main keeps its own copy for _cmdlogin_click, and main's activity_resume reads the table again.
mostCurrent._main._indirizzosede = mostCurrent._txtindirizzo.getText();
mostCurrent._activity.Finish();
return "";
}
}
