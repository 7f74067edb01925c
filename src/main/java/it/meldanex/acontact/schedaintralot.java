/*
 * Shows one SchedaContatto database row as a scrollable Android form, lets the user edit it, and
 * writes it back, with the activity lifecycle bridged to the BA event system. onCreate prepares a
 * shared processBA; WaitForLayout then polls until the root layout has a size, and
 * afterFirstLayout raises "globals", "activity_create" and "activity_resume", which reach the
 * underscore-prefixed static methods further down. Views are matched to table columns by their
 * tags, so loading (_activity_create) and the three writing paths (_activity_keypress,
 * _cmdsalva_click, _salvataggioschedatemp) all walk _panscheda1 with the same tag rules. The
 * record id travels as text in _labid, where "0" means a row not yet inserted, and the Inviato
 * column marks a row as final (0) or still editable (2). The static field mostCurrent points at
 * the foreground instance and is what the static handlers read.
 */
package it.meldanex.acontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity hosting the form; only one instance is treated as current at a time through the static
 * fields below, and the static underscore methods act on that instance through mostCurrent.
 */
public class schedaintralot extends Activity implements B4AActivity{
	/**
	 * Instance whose view fields the static event methods use; set in onCreate and onResume and
	 * cleared in onPause, so it is null whenever no instance is in the foreground and handlers
	 * reached then would fail on it.
	 */
	public static schedaintralot mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; onCreate resets it so each new
	 * instance waits for its own layout rather than trusting an earlier one.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it selects whether
	 * onCreate builds processBA or finishes a leftover instance, and it is handed to
	 * _activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance; it is created only on the first onCreate, so later
	 * instances raise their events through the same object.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity's layout; null until afterFirstLayout runs, which
     * onResume checks to tell whether creation has finished.
     */
    BA activityBA;
    /**
     * Wrapper for this activity used when loading layouts and raising key and pause events;
     * onPause returns early while it is still null because creation never completed.
     */
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem; stays null when none are added, and then
     * onCreateOptionsMenu reports that there is no menu to show.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Constant switches read in onCreate: with these values the window gets no title bar and
	 * always gets the fullscreen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so a later onCreate can finish
     * it instead of leaving two copies; being weak, it does not keep the old instance from being
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * These two cache whether activity_keypress and activity_keyup handlers exist; null means not
     * looked up yet, so each lookup happens once, on the first key event of that kind.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * StartActivity receives a class such as this one; _cmdcambio_click uses the same getObject
	 * pattern on another screen.
	 */
	public static Class<?> getObject() {
		return schedaintralot.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first instance builds processBA and registers the screen scale; later instances
        // reuse processBA and instead finish a paused predecessor held in previousOne.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.schedaintralot");
			// Registers this class's methods with processBA so events raised later by name, such
			// as "activity_create", can find the matching static methods.
			processBA.loadHtSubs(this.getClass());
	        // Display density, e.g. 2.0 on a screen with twice the baseline pixel density;
	        // BALayout keeps it for scaling layout sizes.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this avoids finishing the instance that is being created when the
			// weak reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (schedaintralot).");
				p.finish();
			}
		}
        // Hooks are called at each lifecycle step; here the result is ignored, unlike in onKeyDown
        // and onCreateOptionsMenu where true stops further handling.
        processBA.runHook("oncreate", this, null);
		// requestFeature has to come before setContentView below, because Android throws once
		// content has been added to the window.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Set before the layout exists so WaitForLayout, and any static handler, sees this
		// instance as the current one.
		mostCurrent = this;
        // Cleared so nothing reaches the previous instance's activityBA through processBA until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so a WaitForLayout run does not return at once because an earlier instance had
		// already completed its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The helper receives wl too; the delayed 5 ms post of wl happens only when
        // startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root has a width, then fixes the layout
	 * params to the measured size and runs afterFirstLayout once; e.g. a first run that sees width
	 * 0 reposts itself and checks again 5 ms later.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops a run that arrives after layout has already been handled, so afterFirstLayout
			// is not executed twice.
			if (afterFirstLayout)
				return;
			// The instance was paused before it got a size; onPause cleared mostCurrent, so there
			// is nothing to lay out.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params so the root keeps that fixed
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Completes creation once the root has a size: builds activityBA, initializes globals, raises
	 * activity_create, then raises the first activity_resume itself because the posted resume in
	 * onResume was skipped while activityBA was null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing at all.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.schedaintralot");
        
        // Published through a weak reference so the process-wide object does not keep this
        // activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts at zero for the views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first run, then CREATE with this activity's
        // objects, and _activity is rebound to the shell's activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "it.meldanex.acontact.schedaintralot", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then "globals", which creates the view wrappers in
        // _globals, then activity_create, which loads the layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (schedaintralot) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances skip processBA setup and
		// _activity_create receives false from then on.
		isFirst = false;
		// If this instance stopped being current during activity_create, for example because it
		// was paused, no resume event is raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (schedaintralot) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the options menu is rebuilt now that handlers are
				// registered; any failure is only printed and creation continues.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
} 
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // getActionBar and setHomeButtonEnabled are reached by reflection; on any failure
                // the stack trace is printed and the menu is still built.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true replaces the built-in menu construction entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when no items were registered tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				 menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are shown in the action bar when there is room; the
                    // call goes through reflection and failures are only printed.
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item whose event name is "Save"
			// raises "save_click" when tapped.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // The home button raises activity_actionbarhomeclick and consumes the selection; every other
     // id falls through to the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu stays enabled; the hook may change the menu before that.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler exists, with hasFocus as its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API level 18 and later is handed to the main handler and reported as
			// consumed at once; the deferred run then decides whether the activity finishes.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older devices, run synchronously so the handler's result
				// decides whether Android still sees the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Calls activity_keypress and reads its result: null or true consumes the key, false with back
	 * finishes the activity, false with any other key passes it on. Since _activity_keypress below
	 * returns false on every path, back always finishes after that method's save step.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result is treated exactly like true, so the key counts as consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so later getIntent calls see the newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (schedaintralot) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes the userclosed argument of _activity_pause, which chooses between
        // resetting and saving the view state.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static handlers see no current instance until onResume or a new onCreate
        // sets it again.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it; a
        // finishing one is not kept.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again here because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the posting instance weakly and raises activity_resume only if that instance is still
     * current when the message runs; e.g. if it was paused in between, mostCurrent is null and
     * nothing is raised.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (schedaintralot) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the full result including data; the hook is given only the request
		// code and result code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", handled by _globals, which creates the wrapper for every view field.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing each with the grant
        // result at the same index, and grantResults must be
        // at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // Each entry is true only when the result at the same index equals PERMISSION_GRANTED;
            // e.g. permissions [A, B] with results [GRANTED, DENIED] raise (A, true) and then (B,
            // false).
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Finds <package>.main by reflection and calls its static initializeProcessGlobals; any
     * failure, such as that class or method not existing, is rethrown unchecked and stops
     * creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Scroll view from the Contenitore layout; its inner panel receives the form layout so the form
 * can be taller than the screen.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinvia = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalva = null;
public anywheresoftware.b4a.objects.LabelWrapper _labsalva = null;
/**
 * Panel whose whole view tree is walked by tag to load and save the form; its height also sets the
 * scroll range.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panscheda1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labindietro = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtannotazioni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcitta = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcittanascita = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcodfiscale = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdatanascita = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdotazioni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtesperienza = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtindirizzo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtorario = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtparcheggio = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpiva = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtprovincia = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquartiere = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtregione = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtresponsabile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsocieta = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtstrada = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefono = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttitolare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtvetrine = null;
/**
 * Id of the displayed row as text; "0" while the row is not inserted yet, replaced by the new id
 * as soon as a save path inserts it.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labid = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Image toggle; like the other ImageViewWrapper fields below, its tag holds both the yes or no
 * choice and the column name that the save paths read.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _txtcliente = null;
/**
 * Spinner whose item order must match the switch in _activity_create, because a stored value is
 * restored by its index in that list.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _txtmotivo = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel13 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel15 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel17 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel18 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel19 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel20 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel21 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtacqnoleggio = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtawppotenziali = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtazienda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcollegato = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolnumawp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolraccoltaannua = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolraccoltagg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumprogetto = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumvlt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtprogettoschede = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtraccoltaannua = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtraccoltagg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtreferente = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtsalevlt = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label30 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label32 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _raccoltasettimanale = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcollegatosala = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtconcessione = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmediabet = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtnuovasalavlt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpiattaforma = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtprevisionemediavlt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtpuntoscommesse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquantiscommesse = null;
public anywheresoftware.b4a.objects.LabelWrapper _label33 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label34 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label35 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label36 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label37 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label38 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label39 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label40 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label41 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label42 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label43 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label44 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label45 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label46 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label47 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label48 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label49 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label51 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label52 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label53 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label54 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label55 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label56 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel22 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel23 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel24 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel25 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel27 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel28 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel29 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel30 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel31 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel32 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel33 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumapparecchi = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumconcessionari = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumesattori = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquale = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtsoftnumsale = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtsoftsala = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtusoaltri = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel35 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondoawp = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondomedio = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondoscommesse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcross = null;
/**
 * Second spinner, with the same rule: its item order must match the ProdottiM switch in
 * _activity_create.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _txtprodottim = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdcambio = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttiposcheda = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * _main supplies the database connection _accessnolo and the operator value _globemail; _elenco
 * supplies _idscheda1, the id of the row to open.
 */
public it.meldanex.acontact.main _main = null;
public it.meldanex.acontact.database _database = null;
public it.meldanex.acontact.dbutils _dbutils = null;
public it.meldanex.acontact.funz _funz = null;
public it.meldanex.acontact.schedacontatto1 _schedacontatto1 = null;
public it.meldanex.acontact.statemanager _statemanager = null;
public it.meldanex.acontact.elenco _elenco = null;
public it.meldanex.acontact.schedacontatto2 _schedacontatto2 = null;
public it.meldanex.acontact.configurazione _configurazione = null;
/**
 * Loads the two layouts and fills both spinners, then either prepares an empty form for id "0" or
 * reads the row with that id and copies each column into the view whose tag names it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _lb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _inviato = 0;
String _tag = "";
String _nome = "";
String _testo = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
// Contenitore holds _scroll; the form is loaded into the scroll panel next, so the panel can grow
// beyond the screen height.
mostCurrent._activity.LoadLayout("Contenitore",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Scheda Contatto"));
mostCurrent._scroll.getPanel().LoadLayout("SchedaIntralot",mostCurrent.activityBA);
mostCurrent._txtmotivo.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Item order here defines the indices that the Motivo switch below selects: 19 entries, indices 0
// to 18.
mostCurrent._txtmotivo.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","Fidelizzazione","Sviluppo nostri clienti awp","Nuovo offerta sale vlt","Cliente awp che vuole diventare Service","Progetto acquisto awp in sale vlt","Acquisizione noleggio e sviluppo service","Assistenza concessonaire services","Info sale diretta e retail","Info betting","Inso Software e Sistemi","Altro","Icash","Nuovo Layout","Sviluppo Online","TOP 30","Risoluzione problematiche tecniche","Risoluzione problematiche contabili","Risoluzione problematiche commerciali"}));
mostCurrent._txtprodottim.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Seven entries, indices 0 to 6, matched in the same order by the ProdottiM switch below.
mostCurrent._txtprodottim.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","Net field","GEOMARKETING","jackpot a misura","Web Point Toolbox","Reportistica sulla performance dei giochi","Strumenti self-service per Betting e Virtual Games"}));
// Both spinners start on "-" so a new record shows no choice until the user picks one.
mostCurrent._txtprodottim.setSelectedIndex(0);
mostCurrent._txtprodottim.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtmotivo.setSelectedIndex(0);
mostCurrent._txtmotivo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The scroll panel takes the form panel's height so every field can be scrolled into view.
mostCurrent._scroll.getPanel().setHeight(mostCurrent._panscheda1.getHeight());
// _idscheda1 is compared as a string; "0", which is what BA.NumberToString(0) yields, marks a
// record that has not been inserted.
mostCurrent._labid.setText(BA.ObjectToCharSequence(mostCurrent._elenco._idscheda1));
if ((mostCurrent._elenco._idscheda1).equals(BA.NumberToString(0))) { 
// A new record has nothing to delete; the save button and label keep whatever visibility the
// layout gives them.
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final anywheresoftware.b4a.BA.IterableList group8 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_lb.setObject((android.view.View)(group8.Get(index8)));
if (_lb.getObjectOrNull() instanceof android.widget.EditText) { 
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_lb.getObject()));
// Only the background colour changes for a new record; the fields keep the text the layout
// defines.
_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 }
};
 }else {
// The id is concatenated into the query, so it has to be plain numeric text; the row must exist,
// since after setPosition(0) on an empty cursor the reads below fail.
_sql = "Select * from SchedaContatto where id="+mostCurrent._elenco._idscheda1+" ";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery(_sql)));
_rs.setPosition(0);
_inviato = _rs.GetInt("Inviato");
// Inviato=2 marks a temporary save that can still be edited or deleted
if (_inviato==2) { 
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmdsalva.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labsalva.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Any other value, such as the 0 written by _cmdsalva_click, leaves the form without save or
// delete controls.
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdsalva.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsalva.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// view tags name the column: "txt" + column for text fields, "SIt"/"NOt" + column for yes/no images
{
final anywheresoftware.b4a.BA.IterableList group28 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen28 = group28.getSize()
;int index28 = 0;
;
for (; index28 < groupLen28;index28++){
_lb.setObject((android.view.View)(group28.Get(index28)));
if (_lb.getObjectOrNull() instanceof android.widget.EditText) { 
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
// EditTexts without a txt tag are logged and left with their layout text.
if (anywheresoftware.b4a.keywords.Common.Not(_tag.startsWith("txt"))) { 
anywheresoftware.b4a.keywords.Common.Log("Non trovato "+_tag);
 }else {
// The column is the tag minus its three-letter prefix, e.g. tag "txtCitta" reads column "Citta"; a
// tag naming no existing column makes the cursor read throw.
_nome = _tag.substring(3);
_testo = mostCurrent._funz._nullodb(mostCurrent.activityBA,_rs.GetString(_nome));
// 12290 = signed decimal number input, 2 = plain number input
if (_txt.getInputType()==12290 || _txt.getInputType()==2) { 
// Numeric fields show at least one integer digit, no decimals and no grouping, so a stored 1234
// appears as "1234".
_testo = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_testo),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 };
_txt.setText(BA.ObjectToCharSequence(_testo));
_txt.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
// A separate check rather than an else: an EditText is never an ImageView, so at most one of the
// two branches runs for each view.
if (_lb.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
// Besides SIt and NOt, a plain txt tag is accepted, so an image with layout tag "txtCliente" is
// rewritten below to "SItCliente" or "NOtCliente".
if (anywheresoftware.b4a.keywords.Common.Not(_tag.startsWith("SIt") || _tag.startsWith("NOt") || _tag.startsWith("txt"))) { 
anywheresoftware.b4a.keywords.Common.Log("Non trovato"+_tag);
 }else {
_nome = _tag.substring(3);
_testo = mostCurrent._funz._nullodb(mostCurrent.activityBA,_rs.GetString(_nome));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Only the exact text "Si" counts as yes; any other value in the column shows NO.png and stores a
// NOt tag.
if ((_testo).equals("Si")) { 
_img.setTag("SIt"+_nome);
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 }else {
_img.setTag("NOt"+_nome);
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
 };
 };
 };
 }
};
// switchObjectToInt gives the position of the stored text in this list, or -1 when it matches
// none, in which case no case runs and the spinner stays on index 0; e.g. "Info betting" gives 9
// and selects item 9.
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rs.GetString("Motivo")),"-","Fidelizzazione","Sviluppo nostri clienti awp","Nuovo offerta sale vlt","Cliente awp che vuole diventare Service","Progetto acquisto awp in sale vlt","Acquisizione noleggio e sviluppo service","Assistenza concessonaire services","Info sale diretta e retail","Info betting","Inso Software e Sistemi","Altro","Icash","Nuovo Layout","Sviluppo Online","TOP 30","Risoluzione problematiche tecniche","Risoluzione problematiche contabili","Risoluzione problematiche commerciali")) {
case 0:
mostCurrent._txtmotivo.setSelectedIndex(0);
 break;
case 1:
mostCurrent._txtmotivo.setSelectedIndex(1);
 break;
case 2:
mostCurrent._txtmotivo.setSelectedIndex(2);
 break;
case 3:
mostCurrent._txtmotivo.setSelectedIndex(3);
 break;
case 4:
mostCurrent._txtmotivo.setSelectedIndex(4);
 break;
case 5:
mostCurrent._txtmotivo.setSelectedIndex(5);
 break;
case 6:
mostCurrent._txtmotivo.setSelectedIndex(6);
 break;
case 7:
mostCurrent._txtmotivo.setSelectedIndex(7);
 break;
case 8:
mostCurrent._txtmotivo.setSelectedIndex(8);
 break;
case 9:
mostCurrent._txtmotivo.setSelectedIndex(9);
 break;
case 10:
mostCurrent._txtmotivo.setSelectedIndex(10);
 break;
case 11:
mostCurrent._txtmotivo.setSelectedIndex(11);
 break;
case 12:
mostCurrent._txtmotivo.setSelectedIndex(12);
 break;
case 13:
mostCurrent._txtmotivo.setSelectedIndex(13);
 break;
case 14:
mostCurrent._txtmotivo.setSelectedIndex(14);
 break;
case 15:
mostCurrent._txtmotivo.setSelectedIndex(15);
 break;
case 16:
mostCurrent._txtmotivo.setSelectedIndex(16);
 break;
case 17:
mostCurrent._txtmotivo.setSelectedIndex(17);
 break;
case 18:
mostCurrent._txtmotivo.setSelectedIndex(18);
 break;
}
;
// Same mapping for ProdottiM: e.g. "GEOMARKETING" gives 2 and selects item 2, while an unknown
// text leaves "-" selected.
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rs.GetString("ProdottiM")),"-","Net field","GEOMARKETING","jackpot a misura","Web Point Toolbox","Reportistica sulla performance dei giochi","Strumenti self-service per Betting e Virtual Games")) {
case 0:
mostCurrent._txtprodottim.setSelectedIndex(0);
 break;
case 1:
mostCurrent._txtprodottim.setSelectedIndex(1);
 break;
case 2:
mostCurrent._txtprodottim.setSelectedIndex(2);
 break;
case 3:
mostCurrent._txtprodottim.setSelectedIndex(3);
 break;
case 4:
mostCurrent._txtprodottim.setSelectedIndex(4);
 break;
case 5:
mostCurrent._txtprodottim.setSelectedIndex(5);
 break;
case 6:
mostCurrent._txtprodottim.setSelectedIndex(6);
 break;
}
;
// Closed only on this branch, the only one that opened a cursor.
_rs.Close();
 };
return "";
}
/**
 * Returns false on every path, so HandleKeyDelayed passes other keys on and finishes the activity
 * on back. An existing record is not written here; only a new one is inserted and stored.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mappa = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _lb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
String _tag = "";
String _nome = "";
String _testo = "";
String _sqlfield = "";
String _k = "";
String _val = "";
anywheresoftware.b4a.objects.collections.Map _campoagg = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// back on a new record: store it as a temporary save
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_mappa = new anywheresoftware.b4a.objects.collections.Map();
_mappa.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_lb.setObject((android.view.View)(group4.Get(index4)));
if (_lb.getObjectOrNull() instanceof android.widget.EditText) { 
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_tag.startsWith("txt"))) { 
continue;};
_nome = _tag.substring(3);
// 12290 = signed decimal number input, 2 = plain number input
if (_txt.getInputType()==12290 || _txt.getInputType()==2) { 
_testo = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_txt.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 }else {
// Text values are wrapped in single quotes with inner quotes doubled, so l'auto is written as
// 'l''auto' and stays one SQL string literal.
_testo = "'"+_txt.getText().replace("'","''")+"'";
 };
// Keys are column names; a second view with the same tag overwrites the earlier value in the map.
_mappa.Put(_nome,_testo);
 };
if (_lb.getObjectOrNull() instanceof android.widget.ImageView) { 
new anywheresoftware.b4a.objects.ImageViewWrapper().setObject((android.widget.ImageView)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
// Image tags give 'Si' for an SIt prefix and 'No' for NOt; images with any other tag are left out
// of the map.
if (_tag.startsWith("SIt") || _tag.startsWith("NOt")) { 
if (_tag.startsWith("SIt")) { 
_testo = "'Si'";
 }else {
_testo = "'No'";
 };
_mappa.Put(_tag.substring(3),_testo);
 };
};
 }
};
// Both spinner values are always added, so the SET list is never empty and the fixed columns
// appended after a comma below still form valid SQL.
_mappa.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_mappa.Put("ProdottiM","'"+mostCurrent._txtprodottim.getSelectedItem()+"'");
// Builds column=value pairs joined by ", ", e.g. a map with Citta='Roma' and Mq=120 gives
// "Citta='Roma', Mq=120", in the map's key order.
_sqlfield = "";
{
final anywheresoftware.b4a.BA.IterableList group39 = _mappa.Keys();
final int groupLen39 = group39.getSize();
for (int index39 = 0;index39 < groupLen39 ;index39++){
_k = BA.ObjectToString(group39.Get(index39));
_val = BA.ObjectToString(_mappa.Get(_k));
if (_sqlfield.length()>0) { 
_sqlfield = _sqlfield+", ";
 };
_sqlfield = _sqlfield+_k+"="+_val;
 }
};
// Sets the shared DateTime format to day/month/year with two-digit day and month before
// DateTime.Date is called below; it also affects later DateTime.Date calls elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_campoagg = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_campoagg.Initialize();
// The row is first inserted with only Operatore and then found again as the highest id, which
// relies on the new row having the largest id in the table.
_campoagg.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_campoagg.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
// From here _labid holds the real id, so any later save updates this row instead of inserting
// another.
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
// Writes every collected column plus Inviato=2, the operator with quotes doubled and today's date
// in the format set above, all in one UPDATE for the new id.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_sqlfield+", Inviato=2, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
};
 };
return false;
}
/**
 * A user close drops the view state kept under SchedaContatto1 and any other pause saves it;
 * settings are written in both cases.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
mostCurrent._statemanager._resetstate(mostCurrent.activityBA,"SchedaContatto1");
 }else {
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"SchedaContatto1");
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Restores the view state kept under SchedaContatto1; the boolean result is not acted on, as both
// branches are empty.
if (mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"SchedaContatto1",60)) { 
 }else {
};
return "";
}
/**
 * Stores a temporary copy when the record is new or still has Inviato=2, then closes the screen.
 */
public static String  _cmdback_click() throws Exception{
_salvataggioschedatemp();
mostCurrent._activity.Finish();
return "";
}
/**
 * The temporary save runs first so a new record has its real id before _labid is passed on through
 * _elenco._idscheda1 and schedacontatto1 is started.
 */
public static String  _cmdcambio_click() throws Exception{
_salvataggioschedatemp();
mostCurrent._elenco._idscheda1 = mostCurrent._labid.getText();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedacontatto1.getObject());
return "";
}
/**
 * Asks for confirmation with a question-mark image loaded from the assets; only the positive
 * button deletes the row with the id in _labid and closes the screen.
 */
public static String  _cmddelete_click() throws Exception{
int _risposta = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"INTERROGATIVO.png");
_risposta = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Vuoi eliminare la scheda?"),BA.ObjectToCharSequence("Conferma"),"Elimina","","Annulla",(android.graphics.Bitmap)(_bmp.getObject()),mostCurrent.activityBA);
// switchObjectToInt maps NEGATIVE, CANCEL and POSITIVE to 0, 1 and 2; only case 2 changes
// anything.
switch (BA.switchObjectToInt(_risposta,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
 break;
case 1:
 break;
case 2:
mostCurrent._main._accessnolo.ExecNonQuery("Delete  from SchedaContatto where id="+mostCurrent._labid.getText());
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
public static String  _cmdinvia_click() throws Exception{
return "";
}
/**
 * Final save: collects the form exactly as the temporary save does, inserts a row first when the
 * id is "0", writes Inviato=0, shows a confirmation and closes; reopened later, the row shows no
 * save or delete controls because Inviato is no longer 2.
 */
public static String  _cmdsalva_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mappa = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _lb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
String _tag = "";
String _nome = "";
String _testo = "";
String _sqlfield = "";
String _k = "";
String _val = "";
anywheresoftware.b4a.objects.collections.Map _campoagg = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_mappa = new anywheresoftware.b4a.objects.collections.Map();
_mappa.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group4 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_lb.setObject((android.view.View)(group4.Get(index4)));
if (_lb.getObjectOrNull() instanceof android.widget.EditText) { 
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_tag.startsWith("txt"))) { 
continue;};
_nome = _tag.substring(3);
// 12290 = signed decimal number input, 2 = plain number input
if (_txt.getInputType()==12290 || _txt.getInputType()==2) { 
_testo = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_txt.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 }else {
_testo = "'"+_txt.getText().replace("'","''")+"'";
 };
_mappa.Put(_nome,_testo);
 };
if (_lb.getObjectOrNull() instanceof android.widget.ImageView) { 
new anywheresoftware.b4a.objects.ImageViewWrapper().setObject((android.widget.ImageView)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
if (_tag.startsWith("SIt") || _tag.startsWith("NOt")) { 
if (_tag.startsWith("SIt")) { 
_testo = "'Si'";
 }else {
_testo = "'No'";
 };
_mappa.Put(_tag.substring(3),_testo);
 };
};
 }
};
// Spinner values are always present, which keeps the SET list non-empty before the fixed columns
// are appended.
_mappa.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_mappa.Put("ProdottiM","'"+mostCurrent._txtprodottim.getSelectedItem()+"'");
_sqlfield = "";
{
final anywheresoftware.b4a.BA.IterableList group43 = _mappa.Keys();
final int groupLen43 = group43.getSize();
for (int index43 = 0;index43 < groupLen43 ;index43++){
_k = BA.ObjectToString(group43.Get(index43));
_val = BA.ObjectToString(_mappa.Get(_k));
if (_sqlfield.length()>0) { 
_sqlfield = _sqlfield+", ";
 };
_sqlfield = _sqlfield+_k+"="+_val;
 }
};
// Same shared date format as the other writing paths, so DataIncontro is stored in one layout
// whichever path wrote it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// a new record is inserted first to obtain its id
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_campoagg = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_campoagg.Initialize();
_campoagg.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_campoagg.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
 };
// Inviato=0 marks the row final; all other columns are written the same way as in the temporary
// save.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_sqlfield+",Inviato=0, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
// The message box is modal, so Finish runs only after the user has closed it.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Scheda Salvata"),BA.ObjectToCharSequence("OK"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates an empty wrapper for every view field; this has to happen before activity_create loads
 * the layouts that attach real views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._cmdback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmddelete = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdinvia = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdsalva = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labsalva = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panscheda1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labindietro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtannotazioni = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcitta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcittanascita = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcodfiscale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdatanascita = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdotazioni = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtesperienza = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtindirizzo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmq = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtorario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtparcheggio = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpiva = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprovincia = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtquartiere = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtregione = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtresponsabile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsocieta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtstrada = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefono = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttitolare = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtvetrine = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtcliente = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtmotivo = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel13 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel15 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel16 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel17 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel18 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel19 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel20 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel21 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtacqnoleggio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtawppotenziali = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtazienda = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcollegato = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolnumawp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolraccoltaannua = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolraccoltagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumprogetto = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumvlt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprogettoschede = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtraccoltaannua = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtraccoltagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtreferente = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsalevlt = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label30 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label31 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label32 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._raccoltasettimanale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcollegatosala = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtconcessione = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmediabet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnuovasalavlt = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtpiattaforma = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprevisionemediavlt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpuntoscommesse = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtquantiscommesse = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label34 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label35 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label36 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label37 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label38 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label39 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label40 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label41 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label42 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label43 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label45 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label46 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label47 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label48 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label49 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label50 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label51 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label52 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label53 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label54 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label55 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label56 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel22 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel23 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel24 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel25 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel26 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel27 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel28 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel29 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel30 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel31 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel32 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel33 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtnumapparecchi = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumconcessionari = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumesattori = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtquale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsoftnumsale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsoftsala = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtusoaltri = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labtitolo1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitolo2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitolo3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel35 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondo2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondoawp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondomedio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondoscommesse = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtcross = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprodottim = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._cmdcambio = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txttiposcheda = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
return "";
}
/**
 * The back label does the same as the back button: temporary save, then close.
 */
public static String  _labindietro_click() throws Exception{
_cmdback_click();
return "";
}
/**
 * The save label runs the same final save as the save button.
 */
public static String  _labsalva_click() throws Exception{
_cmdsalva_click();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Temporary save shared by the back and change buttons: decides from _labid and Inviato whether to
 * write, then stores the form with Inviato=2 as _activity_keypress does; a row with any other
 * Inviato value is left untouched.
 */
public static String  _salvataggioschedatemp() throws Exception{
boolean _salvatemp = false;
String _sql = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _inviato = 0;
anywheresoftware.b4a.objects.collections.Map _mappa = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _lb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _txt = null;
String _tag = "";
String _nome = "";
String _testo = "";
String _sqlfield = "";
String _k = "";
String _val = "";
anywheresoftware.b4a.objects.collections.Map _campoagg = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_salvatemp = anywheresoftware.b4a.keywords.Common.False;
// new records and temporary saves (Inviato=2) are stored again as temporary
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_salvatemp = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Reads only Inviato for the current id; the row must exist, because reading from an empty cursor
// fails.
_sql = "Select * from SchedaContatto where id="+mostCurrent._labid.getText();
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery(_sql)));
_rs.setPosition(0);
_inviato = _rs.GetInt("Inviato");
// Closed before any writing, since nothing else from this row is needed.
_rs.Close();
if (_inviato==2) { 
_salvatemp = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// When neither condition held, the method returns without touching the database.
if (_salvatemp==anywheresoftware.b4a.keywords.Common.True) { 
_mappa = new anywheresoftware.b4a.objects.collections.Map();
_mappa.Initialize();
{
final anywheresoftware.b4a.BA.IterableList group8 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_lb.setObject((android.view.View)(group8.Get(index8)));
if (_lb.getObjectOrNull() instanceof android.widget.EditText) { 
_txt = new anywheresoftware.b4a.objects.EditTextWrapper();
_txt.setObject((android.widget.EditText)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_tag.startsWith("txt"))) { 
continue;};
_nome = _tag.substring(3);
// 12290 = signed decimal number input, 2 = plain number input
if (_txt.getInputType()==12290 || _txt.getInputType()==2) { 
_testo = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_txt.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 }else {
_testo = "'"+_txt.getText().replace("'","''")+"'";
 };
_mappa.Put(_nome,_testo);
 };
if (_lb.getObjectOrNull() instanceof android.widget.ImageView) { 
new anywheresoftware.b4a.objects.ImageViewWrapper().setObject((android.widget.ImageView)(_lb.getObject()));
_tag = BA.ObjectToString(_lb.getTag());
if (_tag.startsWith("SIt") || _tag.startsWith("NOt")) { 
if (_tag.startsWith("SIt")) { 
_testo = "'Si'";
 }else {
_testo = "'No'";
 };
_mappa.Put(_tag.substring(3),_testo);
 };
};
 }
};
// Spinner values are added after the view walk, so they win over any view that uses the same
// column name as a tag.
_mappa.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_mappa.Put("ProdottiM","'"+mostCurrent._txtprodottim.getSelectedItem()+"'");
_sqlfield = "";
{
final anywheresoftware.b4a.BA.IterableList group39 = _mappa.Keys();
final int groupLen39 = group39.getSize();
for (int index39 = 0;index39 < groupLen39 ;index39++){
_k = BA.ObjectToString(group39.Get(index39));
_val = BA.ObjectToString(_mappa.Get(_k));
if (_sqlfield.length()>0) { 
_sqlfield = _sqlfield+", ";
 };
_sqlfield = _sqlfield+_k+"="+_val;
 }
};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// Insert only for a new record; an existing Inviato=2 row is updated in place under its id.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_campoagg = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_campoagg.Initialize();
_campoagg.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_campoagg.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
 };
// The update keeps Inviato at 2, so the row stays editable and deletable the next time it is
// opened.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_sqlfield+", Inviato=2, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
 };
return "";
}
public static String  _scroll_scrollchanged(int _position) throws Exception{
return "";
}
/**
 * Flips the toggle by swapping the two-letter prefix and the image: tag "SItX" becomes "NOtX" with
 * NO.png, and any other tag becomes "SI" plus the tag from its third character on, so "NOtX"
 * becomes "SItX" and "txtX" becomes "SItX".
 */
public static String  _txtacqnoleggio_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag());
// A tag shorter than two characters makes substring throw, so every toggle image needs a tag of at
// least that length.
_tag1 = _tag.substring(2);
// Only the first two characters decide the state; the rest, including the "t" before the column
// name, is carried over unchanged.
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtacqnoleggio.setTag("NO"+_tag1);
// Logs the new tag, which is the only place the choice is kept until a save path reads it.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtacqnoleggio.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()));
 };
return "";
}
public static String  _txtannotazioni_enterpressed() throws Exception{
return "";
}
public static String  _txtannotazioni_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
public static String  _txtannotazioni_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click for this image; its tag alone records the choice and feeds
 * the save paths.
 */
public static String  _txtcliente_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtcliente.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtcliente.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtcliente.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtcliente.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtcliente.getTag()));
 };
return "";
}
public static String  _txtesperienza_enterpressed() throws Exception{
return "";
}
public static String  _txtesperienza_focuschanged(boolean _hasfocus) throws Exception{
return "";
}
public static String  _txtesperienza_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _txtmotivo_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; e.g. "NOtX" becomes "SItX" and shows SI.png.
 */
public static String  _txtnuovasalavlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtnuovasalavlt.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtnuovasalavlt.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 };
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; the column name after the prefix never changes.
 */
public static String  _txtprogettoschede_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtprogettoschede.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtprogettoschede.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtprogettoschede.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 };
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; tags shorter than two characters throw here too.
 */
public static String  _txtpuntoscommesse_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtpuntoscommesse.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtpuntoscommesse.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 };
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; the new tag is logged after the swap.
 */
public static String  _txtsalevlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtsalevlt.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtsalevlt.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtsalevlt.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 };
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; only "SI" as the first two characters counts as yes.
 */
public static String  _txtsoftsala_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtsoftsala.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtsoftsala.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtsoftsala.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 };
return "";
}
/**
 * Same toggle as _txtacqnoleggio_click; the saved value follows the tag prefix, not the image
 * shown.
 */
public static String  _txtusoaltri_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
String _tag = "";
String _tag1 = "";
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = BA.ObjectToString(mostCurrent._txtusoaltri.getTag());
_tag1 = _tag.substring(2);
if ((_tag.substring(0,2)).equals("SI")) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtusoaltri.setTag("NO"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 }else {
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bmp.getObject()));
mostCurrent._txtusoaltri.setTag("SI"+_tag1);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 };
return "";
}
}
