/*
 * Shows a contact-card form whose values live in the SchedaContatto table, reached through
 * main._accessnolo. onCreate installs a BALayout and polls with WaitForLayout until the layout has
 * a width. afterFirstLayout then builds the activity BA, runs _globals and raises activity_create
 * followed by activity_resume. _activity_create loads the layouts, fills both spinners and, unless
 * elenco._idscheda1 is "0", copies the matching row into the views named by their tags. The three
 * save paths read the same tags back into a "column=value" list and insert an empty row first when
 * labid reads "0". They then UPDATE that row with Inviato set to 0 (explicit save) or 2 (automatic
 * save). All event subs are static and reach the views through mostCurrent, so they rely on an
 * instance being current.
 */
package it.meldanex.acontact;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class schedacontatto1 extends Activity implements B4AActivity{
	/**
	 * The live instance. It is set in onCreate and onResume and cleared in onPause. Every static
	 * sub below reads its views and helpers through it.
	 */
	public static schedacontatto1 mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a laid-out root. It stops a second poll from
	 * running afterFirstLayout again, and onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. onCreate uses it to decide whether to
	 * build processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, built only on the first onCreate and reused by later instances.
	 * Every lifecycle method dereferences it, so none may run before that first onCreate.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout. onResume relies on that null to
	 * tell a create still in progress from a real resume.
	 */
	BA activityBA;
	 ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. When it stays null, onCreateOptionsMenu reports no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Together with includeTitle, decides which window features onCreate requests before setting
	 * the content view.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one instance stays alive, and the weak reference does not keep a dead activity in
     * memory.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before any window or content calls below.
        super.onCreate(savedInstanceState);
		// Only the first creation in the process builds processBA, loads the event handlers of
		// this class and records the display density used for scaling.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.schedacontatto1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The earlier instance may already be collected (null) or may be this same object.
			// Only a different live instance is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (schedacontatto1).");
				p.finish();
			}
		}
        // Hooks run after processBA is known to exist. On the non-first path, processBA is the one
        // built by an earlier instance.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Window features must be requested before setContentView; Android rejects
        	// requestFeature once content has been added.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Set before the layout is installed so that WaitForLayout, which reads the static field,
        // finds this instance.
        mostCurrent = this;
        // Drops the previous instance's activity BA so process code cannot reach it until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset per instance so the poll below runs its one-time setup again for this layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper. Only when the call returns true does this
        // method itself schedule the first poll, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until Android has measured it, then freezes its size and
	 * continues creation. Running it again after success, or while no instance is current, has no
	 * effect.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Makes duplicate posts harmless once creation has continued.
			if (afterFirstLayout)
				return;
			// A paused activity clears mostCurrent, which stops the polling chain here.
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so the poll is posted again
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params. Views loaded later are then sized
			// against fixed dimensions, for example a 1080×1920 root stays 1080×1920.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout has a size. Ordering matters: the BA and
	 * wrappers come first, then process globals, then globals, then activity_create, then the
	 * resume event.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was pending, in which case
        // this stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.schedacontatto1");
        
        // Published as a weak reference so process-level code can reach the current activity BA
        // without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events raised only when the runtime check reports shell mode. SHELL is raised once
        // per process, CREATE on every instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "it.meldanex.acontact.schedacontatto1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals in main must exist before this activity's globals and activity_create,
        // which read main._accessnolo and main._globemail.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (schedacontatto1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances skip the processBA setup in onCreate
		// and receive false in activity_create.
		isFirst = false;
		// activity_create may have paused or replaced this instance, which clears or moves
		// mostCurrent. Resume is raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (schedacontatto1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so the menu is
        // rebuilt after create; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items can be added before any menu exists, so the list is created on first use.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when a handler for the home click exists. Reflection
            // keeps older APIs without an ActionBar working, and any failure is just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items marked addToBar are shown in the action bar when there is room. This
                    // applies only on API 11 and later, where setShowAsAction exists.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime locale before "_click" is appended.
			// For example, "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up button raises activity_actionbarhomeclick. Other items fall through to the
    // framework, since their clicks go to the per-item listeners.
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
    // Always returns true so the menu stays shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists, so no event work is done
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards a menu item click to the event stored at creation. The item's title is the sender,
	 * and the click is always reported as handled.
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
    /**
     * Class handle used by other screens to start this activity, as _cmdcambio_click does with
     * schedaintralot.
     */
    public static Class<?> getObject() {

		return schedacontatto1.class;
	}
    /**
     * Tri-state cache: null until the first key event, then whether activity_keypress exists. The
     * lookup is done once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before the keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress sub runs on a later
			// handler pass. Its result then only decides whether to finish.
			if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, run the sub synchronously. A false result
				// lets the framework handle the key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either posted (through run) or directly, and turns its Boolean result
	 * into the consumed-or-not answer.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true means consumed. False on Back finishes the activity itself. Trace:
			// _activity_keypress always returns false, so Back always ends here in finish().
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// Same one-time existence cache as onKeyDown, for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A true or null result consumes the key up. False passes it to the framework.
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before afterFirstLayout ran. No pause event is
        // raised then, because activity_create never happened.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event, so they do not outlive the
		// instance.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (schedacontatto1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The finishing flag becomes the userclosed argument, which _activity_pause uses to choose
        // between resetting and saving the screen state.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, static subs that go through mostCurrent cannot reach this instance until
        // onResume sets it again.
        mostCurrent = null;
        // Only an instance that may still come back is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	
    @Override 
	public void onResume() {
		super.onResume();
        // Restored before the resume event so the static subs find this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted from onResume so activity_resume runs after the current message. It checks again that
     * the posting instance is still current, since it may have paused in between.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if the activity paused (mostCurrent null) or another instance took
			// over before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (schedacontatto1) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], 
	        int[] grantResults) {
		// One permissionresult event is raised per permission, with true when the result is
		// PERMISSION_GRANTED. This expects grantResults to match permissions in length.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			// Raised through the cross-thread path. For example, two permissions, one granted and
			// one denied, give two events: (name1, true) then (name2, false).
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA handles the result before the hook sees it. The hook receives only the request
		// and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and creates fresh view wrappers for this instance.
	 * _activity_create uses them, so this must run first.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Calls main.initializeProcessGlobals by reflection, using the application package name. Any
	 * failure, such as a missing class or method, is rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Scroll view whose inner panel receives the Scheda1 layout. Its height is set from
	 * _panscheda1 so the whole form can scroll.
	 */
	public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdback = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmddelete = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdinvia = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalva = null;
	public anywheresoftware.b4a.objects.LabelWrapper _labsalva = null;
	/**
	 * Root panel of the form. Load and every save path walk all of its views recursively and pick
	 * fields by tag.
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
	 * Its text holds the id of the row being edited. "0" means no row exists yet, and the save
	 * paths replace it with the new id after inserting.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _labid = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	/**
	 * One of the yes/no ImageViews. Their state is held in the tag prefix, not in the image.
	 */
	public anywheresoftware.b4a.objects.ImageViewWrapper _txtcliente = null;
	/**
	 * Spinner for the Motivo column. Its item order must match the switch in _activity_create that
	 * restores the saved value.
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
	 * Spinner for the ProdottiM column, restored by index the same way as _txtmotivo.
	 */
	public anywheresoftware.b4a.objects.SpinnerWrapper _txtprodottim = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _cmdcambio = null;
	public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
	/**
	 * Supplies the database handle _accessnolo and the operator value _globemail written with
	 * every save.
	 */
	public it.meldanex.acontact.main _main = null;
	public it.meldanex.acontact.database _database = null;
	public it.meldanex.acontact.dbutils _dbutils = null;
	public it.meldanex.acontact.funz _funz = null;
	public it.meldanex.acontact.statemanager _statemanager = null;
	/**
	 * Its _idscheda1 string chooses which row opens. _cmdcambio_click writes it back before
	 * switching screens.
	 */
	public it.meldanex.acontact.elenco _elenco = null;
	public it.meldanex.acontact.schedacontatto2 _schedacontatto2 = null;
	public it.meldanex.acontact.schedaintralot _schedaintralot = null;
	public it.meldanex.acontact.configurazione _configurazione = null;

/**
 * Builds the form and, for an existing id, fills it from the database. A new card only gets white
 * fields and a hidden delete button.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Contenitore must be loaded first because it supplies _scroll, into whose panel Scheda1 is loaded
// next.
mostCurrent._activity.LoadLayout("Contenitore",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Scheda Contatto"));
mostCurrent._scroll.getPanel().LoadLayout("Scheda1",mostCurrent.activityBA);
mostCurrent._txtmotivo.setDropdownBackgroundColor(Colors.White);
// Nineteen entries, indices 0 to 18. The switch further down maps stored text to these positions,
// so both lists must change together.
mostCurrent._txtmotivo.AddAll(Common.ArrayToList(new String[]{"-","Fidelizzazione","Sviluppo nostri clienti awp","Nuovo offerta sale vlt","Cliente awp che vuole diventare Service","Progetto acquisto awp in sale vlt","Acquisizione noleggio e sviluppo service","Assistenza concessonaire services","Info sale diretta e retail","Info betting","Inso Software e Sistemi","Altro","Icash","Nuovo Layout","Sviluppo Online","TOP 30","Risoluzione problematiche tecniche","Risoluzione problematiche contabili","Risoluzione problematiche commerciali"}));
mostCurrent._txtprodottim.setDropdownBackgroundColor(Colors.White);
// Seven entries, indices 0 to 6, matched by the second switch below.
mostCurrent._txtprodottim.AddAll(Common.ArrayToList(new String[]{"-","Net field","GEOMARKETING","jackpot a misura","Web Point Toolbox","Reportistica sulla performance dei giochi","Strumenti self-service per Betting e Virtual Games"}));
mostCurrent._txtprodottim.setSelectedIndex(0);
mostCurrent._txtprodottim.setColor(Colors.White);
mostCurrent._txtmotivo.setSelectedIndex(0);
mostCurrent._txtmotivo.setColor(Colors.White);
// Sizes the scroll content to the form panel so all of the form can be scrolled to.
mostCurrent._scroll.getPanel().setHeight(mostCurrent._panscheda1.getHeight());
// Copies the chosen id into labid. From here on, labid, not elenco, decides new or existing for
// the save paths.
mostCurrent._labid.setText(BA.ObjectToCharSequence(mostCurrent._elenco._idscheda1));
// The id is compared as text. Only the string "0" counts as a new card.
if ((mostCurrent._elenco._idscheda1).equals(BA.NumberToString(0))) {
mostCurrent._cmddelete.setVisible(Common.False);
anywheresoftware.b4a.objects.ConcreteViewWrapper _tb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// New card: no row to read, so the walk only paints every EditText white.
anywheresoftware.b4a.BA.IterableList group41 = mostCurrent._panscheda1.GetAllViewsRecursive();
int groupLen41 = group41.getSize();
for (int index41 = 0;index41 < groupLen41 ;index41++){
_tb.setObject((android.view.View)(group41.Get(index41)));
if (_tb.getObjectOrNull() instanceof android.widget.EditText) {
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_tb.getObject()));
_et.setColor(Colors.White);
 };
}
;
}else {
// The id is taken as is from elenco._idscheda1.
String _querydb = "Select * from SchedaContatto where id=" + mostCurrent._elenco._idscheda1 + " ";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1.setObject(mostCurrent._main._accessnolo.ExecQuery(_querydb));
// Moves to the first result row. An id with no row leaves the cursor on no row, and the column
// reads that follow fail.
_cursor1.setPosition(0);
// Inviato 2 marks an automatically saved draft, so delete and save are offered. Any other value
// hides both buttons and the save label. A card saved with Salva (Inviato 0) therefore opens
// without them.
if (_cursor1.GetInt("Inviato")==2) {
mostCurrent._cmddelete.setVisible(Common.True);
mostCurrent._cmdsalva.setVisible(Common.True);
mostCurrent._labsalva.setVisible(Common.True);
}else {
mostCurrent._cmddelete.setVisible(Common.False);
mostCurrent._cmdsalva.setVisible(Common.False);
mostCurrent._labsalva.setVisible(Common.False);
};
// view tags name the table column: "txt" + column for text fields, "SIt"/"NOt" + column for yes/no images
anywheresoftware.b4a.objects.ConcreteViewWrapper _tb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.BA.IterableList group91 = mostCurrent._panscheda1.GetAllViewsRecursive();
int groupLen91 = group91.getSize();
for (int index91 = 0;index91 < groupLen91 ;index91++){
_tb.setObject((android.view.View)(group91.Get(index91)));
if (_tb.getObjectOrNull() instanceof android.widget.EditText) {
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_tb.getObject()));
// For example, tag "txtCitta" gives column "Citta". Tags not starting with "txt" are only logged.
String _ff = BA.ObjectToString(_tb.getTag());
if (Common.Not(_ff.startsWith("txt"))) {
Common.Log("Non trovato " + _ff);
 }else {
String _fname = _ff.substring(3);
// The raw column value passes through funz._nullodb before it is shown.
String _valore = mostCurrent._funz._nullodb(mostCurrent.activityBA,_cursor1.GetString(_fname));
// Numeric fields (input types 2 and 12290 in the Android number class) are shown with at least one
// integer digit, no decimals and no grouping. For example, 1500 shows as "1500", not "1.500".
if (_et.getInputType()==12290 || _et.getInputType()==2) {
_valore = Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_valore),1,0,0,Common.False);
 };
_et.setText(BA.ObjectToCharSequence(_valore));
_et.setColor(Colors.White);
 };
 };
// Checked separately from the EditText test, since a view is either an EditText or an ImageView,
// never both.
if (_tb.getObjectOrNull() instanceof android.widget.ImageView) {
anywheresoftware.b4a.objects.ImageViewWrapper _im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// Accepts layout tags that still read "txt…" as well as tags already rewritten to "SIt…"/"NOt…".
// All three prefixes are three characters, so substring(3) always yields the column.
if (Common.Not(_ff.startsWith("SIt") || _ff.startsWith("NOt") || _ff.startsWith("txt"))) {
Common.Log("Non trovato" + _ff);
 }else {
String _fname = _ff.substring(3);
String _valore = mostCurrent._funz._nullodb(mostCurrent.activityBA,_cursor1.GetString(_fname));
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Only the exact text "Si" shows the yes image. Empty, null-mapped or any other value shows no.
// The tag is rewritten so the save paths later read the state from its prefix, for example
// "txtCliente" with "Si" becomes "SItCliente".
if ((_valore).equals("Si")) {
_im.setTag("SIt" + _fname);
_bm.Initialize(File.getDirAssets(),"SI.png");
_im.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
}else {
_im.setTag("NOt" + _fname);
_bm.Initialize(File.getDirAssets(),"NO.png");
_im.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
};
 };
 };
}
;
// Maps the stored Motivo text to its spinner index. For example, "Info betting" is case 9 and
// selects index 9. Text matching no entry selects no case and leaves the index 0 chosen earlier.
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_cursor1.GetString("Motivo")),"-","Fidelizzazione","Sviluppo nostri clienti awp","Nuovo offerta sale vlt","Cliente awp che vuole diventare Service","Progetto acquisto awp in sale vlt","Acquisizione noleggio e sviluppo service","Assistenza concessonaire services","Info sale diretta e retail","Info betting","Inso Software e Sistemi","Altro","Icash","Nuovo Layout","Sviluppo Online","TOP 30","Risoluzione problematiche tecniche","Risoluzione problematiche contabili","Risoluzione problematiche commerciali")) {
case 0: {
mostCurrent._txtmotivo.setSelectedIndex(0);
break; }
case 1: {
mostCurrent._txtmotivo.setSelectedIndex(1);
break; }
case 2: {
mostCurrent._txtmotivo.setSelectedIndex(2);
break; }
case 3: {
mostCurrent._txtmotivo.setSelectedIndex(3);
break; }
case 4: {
mostCurrent._txtmotivo.setSelectedIndex(4);
break; }
case 5: {
mostCurrent._txtmotivo.setSelectedIndex(5);
break; }
case 6: {
mostCurrent._txtmotivo.setSelectedIndex(6);
break; }
case 7: {
mostCurrent._txtmotivo.setSelectedIndex(7);
break; }
case 8: {
mostCurrent._txtmotivo.setSelectedIndex(8);
break; }
case 9: {
mostCurrent._txtmotivo.setSelectedIndex(9);
break; }
case 10: {
mostCurrent._txtmotivo.setSelectedIndex(10);
break; }
case 11: {
mostCurrent._txtmotivo.setSelectedIndex(11);
break; }
case 12: {
mostCurrent._txtmotivo.setSelectedIndex(12);
break; }
case 13: {
mostCurrent._txtmotivo.setSelectedIndex(13);
break; }
case 14: {
mostCurrent._txtmotivo.setSelectedIndex(14);
break; }
case 15: {
mostCurrent._txtmotivo.setSelectedIndex(15);
break; }
case 16: {
mostCurrent._txtmotivo.setSelectedIndex(16);
break; }
case 17: {
mostCurrent._txtmotivo.setSelectedIndex(17);
break; }
case 18: {
mostCurrent._txtmotivo.setSelectedIndex(18);
break; }
}
;
// Same mapping for ProdottiM. For example, "GEOMARKETING" is case 2. Unknown text leaves index 0.
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_cursor1.GetString("ProdottiM")),"-","Net field","GEOMARKETING","jackpot a misura","Web Point Toolbox","Reportistica sulla performance dei giochi","Strumenti self-service per Betting e Virtual Games")) {
case 0: {
mostCurrent._txtprodottim.setSelectedIndex(0);
break; }
case 1: {
mostCurrent._txtprodottim.setSelectedIndex(1);
break; }
case 2: {
mostCurrent._txtprodottim.setSelectedIndex(2);
break; }
case 3: {
mostCurrent._txtprodottim.setSelectedIndex(3);
break; }
case 4: {
mostCurrent._txtprodottim.setSelectedIndex(4);
break; }
case 5: {
mostCurrent._txtprodottim.setSelectedIndex(5);
break; }
case 6: {
mostCurrent._txtprodottim.setSelectedIndex(6);
break; }
}
;
// Only the existing-card branch opens a cursor, so only it closes one.
_cursor1.Close();
 };
return "";
}
/**
 * On Back, a card that was never saved (labid "0") is stored as a new row with Inviato 2. A card
 * that already has an id is not saved here. It always returns false, which makes HandleKeyDelayed
 * finish the activity on Back and lets other keys reach the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpw = null;
anywheresoftware.b4a.objects.collections.Map _mpmd = null;
anywheresoftware.b4a.objects.collections.List _rs = null;
if (_keycode==KeyCodes.KEYCODE_BACK) {
// The text compare mirrors _activity_create: only "0" means no row exists yet.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) {
_mpw = new anywheresoftware.b4a.objects.collections.Map();
_mpw.Initialize();
anywheresoftware.b4a.objects.ConcreteViewWrapper _tb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
anywheresoftware.b4a.BA.IterableList group7 = mostCurrent._panscheda1.GetAllViewsRecursive();
int groupLen7 = group7.getSize();
for (int index7 = 0;index7 < groupLen7 ;index7++){
_tb.setObject((android.view.View)(group7.Get(index7)));
if (_tb.getObjectOrNull() instanceof android.widget.EditText) {
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// EditTexts without a "txt" tag are not columns and are skipped.
if (Common.Not(_ff.startsWith("txt"))) {
continue;
 }
String _fname = _ff.substring(3);
if (_et.getInputType()!=12290 && _et.getInputType()!=2) {
// Text values are quoted, with single quotes doubled. For example, O'Neil becomes 'O''Neil'.
_mpw.Put(_fname,"'" + _et.getText().replace("'","''") + "'");
}else {
// Numeric fields are written unquoted, in the same integer format used when loading.
_mpw.Put(_fname,Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_et.getText()),1,0,0,Common.False));
};
 };
if (_tb.getObjectOrNull() instanceof android.widget.ImageView) {
anywheresoftware.b4a.objects.ImageViewWrapper _im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// Only images tagged SIt/NOt contribute. An image whose tag was never rewritten by loading adds
// nothing.
if (Common.Not(_ff.startsWith("SIt") || _ff.startsWith("NOt"))) {
 }else {
if (_ff.startsWith("SIt")) {
_mpw.Put(_ff.substring(3),"'Si'");
}else {
_mpw.Put(_ff.substring(3),"'No'");
};
 };
};
}
;
// The spinners are always added. The column list is therefore never empty, and the ", Inviato=2"
// appended later always follows at least one pair.
_mpw.Put("Motivo","'" + mostCurrent._txtmotivo.getSelectedItem() + "'");
_mpw.Put("ProdottiM","'" + mostCurrent._txtprodottim.getSelectedItem() + "'");
String _colonne = "";
anywheresoftware.b4a.BA.IterableList group79 = _mpw.Keys();
int groupLen79 = group79.getSize();
// Joins the map into one SET list. For example, {Citta:'Roma', Mq:120} becomes "Citta='Roma',
// Mq=120".
for (int index79 = 0;index79 < groupLen79 ;index79++){
String _k = BA.ObjectToString(group79.Get(index79));
String _v = BA.ObjectToString(_mpw.Get(_k));
if (_colonne.length()>0){
_colonne = _colonne + ", ";
};
_colonne = _colonne + _k + "=" + _v;
}
;
// Sets the global date format used by DateTime.Date below, so DataIncontro is stored as
// day/month/four-digit year.
DateTime.setDateFormat("dd/MM/yyyy");
_mpmd = new anywheresoftware.b4a.objects.collections.Map();
_rs = new anywheresoftware.b4a.objects.collections.List();
_rs.Initialize();
_mpmd.Initialize();
_mpmd.Put("Operatore",mostCurrent._main._globemail);
_rs.Add(_mpmd.getObject());
// Inserts a row holding only Operatore, through dbutils._insertmaps, to obtain an id for the
// UPDATE that follows.
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rs);
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Takes the highest id as the row just inserted. This relies on the new row getting the largest id
// in the table.
_cursor2.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1"));
_cursor2.setPosition(0);
// labid now holds the real id, so the UPDATE below targets the new row. A later save of the same
// screen also updates it instead of inserting again.
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cursor2.GetInt("id")));
_cursor2.Close();
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET " + _colonne + ", Inviato=2, Operatore='" + mostCurrent._main._globemail.replace("'","''") + "', DataIncontro='" + DateTime.Date(DateTime.getNow()) + "' WHERE id=" + mostCurrent._labid.getText());
 };
 };
return false;
}
/**
 * Userclosed true (the activity is finishing) clears the saved state for "SchedaContatto1".
 * Otherwise the current view state is saved under that name. Settings are persisted in both cases.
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
// Restores the state saved in _activity_pause under the same "SchedaContatto1" name, through
// statemanager.
mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"SchedaContatto1",60);
return "";
}
/**
 * Draft-saves when allowed, then closes the screen.
 */
public static String  _cmdback_click() throws Exception{
_salvataggioschedatemp();
mostCurrent._activity.Finish();
return "";
}
public static String  _cmdcambio_click() throws Exception{
_salvataggioschedatemp();
mostCurrent._elenco._idscheda1 = mostCurrent._labid.getText();
mostCurrent._activity.Finish();
// This screen is finished before schedaintralot starts. The id stored in elenco is what carries
// the card across.
Common.StartActivity(processBA,it.meldanex.acontact.schedaintralot.getObject());
return "";
}
public static String  _cmddelete_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_wb.Initialize(File.getDirAssets(),"INTERROGATIVO.png");
// Modal confirmation. Positive is "Elimina" and negative is "Annulla". The cancel text is empty,
// so no neutral button shows.
Object _answer = Common.Msgbox2(BA.ObjectToCharSequence("Vuoi eliminare la scheda?"),BA.ObjectToCharSequence("Conferma"),"Elimina","","Annulla",(android.graphics.Bitmap)(_wb.getObject()),mostCurrent.activityBA);
// switchObjectToInt numbers the listed responses 0, 1 and 2. Only POSITIVE (case 2) deletes.
// "Annulla" returns NEGATIVE, case 0, which does nothing.
switch (BA.switchObjectToInt(_answer,DialogResponse.NEGATIVE,DialogResponse.CANCEL,DialogResponse.POSITIVE)) {
case 2: {
// Deletes by the id in labid and then closes. The button is only visible for rows with Inviato 2.
String _querydb = "Delete  from SchedaContatto where id=" + mostCurrent._labid.getText();
mostCurrent._main._accessnolo.ExecNonQuery(_querydb);
mostCurrent._activity.Finish();
break; }
}
;
return "";
}
public static String  _cmdinvia_click() throws Exception{
return "";
}
/**
 * Explicit save. It gathers the same tagged values as the other save paths, inserts a row first if
 * the card is new, and writes Inviato 0. After reopening, such a card shows no save or delete
 * buttons.
 */
public static String  _cmdsalva_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mpw = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tb = null;
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
String _colonne = "";
_mpw = new anywheresoftware.b4a.objects.collections.Map();
_mpw.Initialize();
_tb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group7 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_tb.setObject((android.view.View)(group7.Get(index7)));
if (_tb.getObjectOrNull() instanceof android.widget.EditText) {
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// Same tag rule as loading: the "txt" prefix marks a column, and the rest of the tag is its name.
if (Common.Not(_ff.startsWith("txt"))) {
continue;
 }
String _fname = _ff.substring(3);
// Non-numeric input types are saved as quoted, escaped text. The two numeric types are saved as
// unquoted integers.
if (_et.getInputType()!=12290 && _et.getInputType()!=2) {
_mpw.Put(_fname,"'" + _et.getText().replace("'","''") + "'");
}else {
_mpw.Put(_fname,Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_et.getText()),1,0,0,Common.False));
};
 };
if (_tb.getObjectOrNull() instanceof android.widget.ImageView) {
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// Images with other tags are ignored, matching the other save paths.
if (Common.Not(_ff.startsWith("SIt") || _ff.startsWith("NOt"))) {
 }else {
if (_ff.startsWith("SIt")) {
_mpw.Put(_ff.substring(3),"'Si'");
}else {
_mpw.Put(_ff.substring(3),"'No'");
};
 };
};
}
};
// Spinner selections are always included, so the SET list is never empty.
_mpw.Put("Motivo","'" + mostCurrent._txtmotivo.getSelectedItem() + "'");
_mpw.Put("ProdottiM","'" + mostCurrent._txtprodottim.getSelectedItem() + "'");
_colonne = "";
{
final anywheresoftware.b4a.BA.IterableList group30 = _mpw.Keys();
final int groupLen30 = group30.getSize()
;int index30 = 0;
;
for (; index30 < groupLen30;index30++){
String _k = BA.ObjectToString(group30.Get(index30));
String _v = BA.ObjectToString(_mpw.Get(_k));
if (_colonne.length()>0){
_colonne = _colonne + ", ";
};
_colonne = _colonne + _k + "=" + _v;
}
};
DateTime.setDateFormat("dd/MM/yyyy");
// A new card gets its row here, with only Operatore filled. The highest id is then read back into
// labid.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) {
anywheresoftware.b4a.objects.collections.Map _mp = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.List _rs = new anywheresoftware.b4a.objects.collections.List();
_rs.Initialize();
_mp.Initialize();
_mp.Put("Operatore",mostCurrent._main._globemail);
_rs.Add(_mp.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rs);
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1"));
_cursor2.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cursor2.GetInt("id")));
_cursor2.Close();
};
// Writes every collected column, Inviato 0, the operator with quotes doubled, and today's date in
// the format set above.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET " + _colonne + ",Inviato=0, Operatore='" + mostCurrent._main._globemail.replace("'","''") + "', DataIncontro='" + DateTime.Date(DateTime.getNow()) + "' WHERE id=" + mostCurrent._labid.getText());
// The confirmation is shown before the screen is finished.
Common.Msgbox(BA.ObjectToCharSequence("Scheda Salvata"),BA.ObjectToCharSequence("OK"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates a fresh wrapper for every view field of this instance. It is raised through
 * initializeGlobals before activity_create, which relies on these objects.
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
return "";
}
public static String  _imageview1_click() throws Exception{
return "";
}
/**
 * Tapping the back label behaves exactly like the back button, including the draft save.
 */
public static String  _labindietro_click() throws Exception{
_cmdback_click();
return "";
}
/**
 * Tapping the save label behaves exactly like the save button.
 */
public static String  _labsalva_click() throws Exception{
_cmdsalva_click();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Automatic save used by the back and change buttons. It writes only a new card or a row still
 * marked Inviato 2, so rows saved with Salva are never overwritten. It stores Inviato 2 and leaves
 * labid holding the row id.
 */
public static String  _salvataggioschedatemp() throws Exception{
boolean _salvatemp = false;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursortemp = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _tb = null;
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
String _colonne = "";
// A new card is always draft-saved, with no database read.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) {
_salvatemp = Common.True;
 }else {
_cursortemp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the current row only to check its Inviato value. The cursor is closed right after.
_cursortemp.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto where id=" + mostCurrent._labid.getText()));
_cursortemp.setPosition(0);
// Only 2 allows overwriting. For example, a row saved with Salva (Inviato 0) leaves _salvatemp
// false and nothing is written.
if (_cursortemp.GetInt("Inviato")==2) {
_salvatemp = Common.True;
 }else {
_salvatemp = Common.False;
 };
_cursortemp.Close();
 };
if (_salvatemp) {
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_tb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group8 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen8 = group8.getSize()
;int index8 = 0;
;
for (; index8 < groupLen8;index8++){
_tb.setObject((android.view.View)(group8.Get(index8)));
if (_tb.getObjectOrNull() instanceof android.widget.EditText) {
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
if (Common.Not(_ff.startsWith("txt"))) {
continue;
 }
String _fname = _ff.substring(3);
// Same quoting rule as the other save paths: text is quoted and escaped, numeric types are
// formatted integers.
if (_et.getInputType()!=12290 && _et.getInputType()!=2) {
_mp.Put(_fname,"'" + _et.getText().replace("'","''") + "'");
}else {
_mp.Put(_fname,Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_et.getText()),1,0,0,Common.False));
};
 };
if (_tb.getObjectOrNull() instanceof android.widget.ImageView) {
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.setObject((android.widget.ImageView)(_tb.getObject()));
String _ff = BA.ObjectToString(_tb.getTag());
// Only SIt/NOt image tags are saved, as 'Si' or 'No'.
if (Common.Not(_ff.startsWith("SIt") || _ff.startsWith("NOt"))) {
 }else {
if (_ff.startsWith("SIt")) {
_mp.Put(_ff.substring(3),"'Si'");
}else {
_mp.Put(_ff.substring(3),"'No'");
};
 };
 };
 }
};
// The spinner values keep the column list non-empty for the UPDATE.
_mp.Put("Motivo","'" + mostCurrent._txtmotivo.getSelectedItem() + "'");
_mp.Put("ProdottiM","'" + mostCurrent._txtprodottim.getSelectedItem() + "'");
_colonne = "";
{
// Builds "col=value, col=value" in the map's key order.
final anywheresoftware.b4a.BA.IterableList group116 = _mp.Keys();
final int groupLen116 = group116.getSize()
;int index116 = 0;
;
for (; index116 < groupLen116;index116++){
String _k = BA.ObjectToString(group116.Get(index116));
String _v = BA.ObjectToString(_mp.Get(_k));
if (_colonne.length()>0) { 
_colonne = _colonne+", ";};
_colonne = _colonne+_k+"="+_v;
 }
};
DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.objects.collections.Map _mpmd = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.List _rs = new anywheresoftware.b4a.objects.collections.List();
_rs.Initialize();
_mpmd.Initialize();
// Inserts only for a new card, then updates labid. On return, labid therefore holds an id that the
// caller (_cmdcambio_click) can pass on.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) {
_mpmd.Put("Operatore",mostCurrent._main._globemail);
_rs.Add(_mpmd.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rs);
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor2.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1"));
_cursor2.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cursor2.GetInt("id")));
_cursor2.Close();
 };
// The final write marks the row Inviato 2, so later opens still offer save and delete.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET " + _colonne + ", Inviato=2, Operatore='" + mostCurrent._main._globemail.replace("'","''") + "', DataIncontro='" + DateTime.Date(DateTime.getNow()) + "' WHERE id=" + mostCurrent._labid.getText());
 };
return "";
}
public static String  _scroll_scrollchanged(int _position) throws Exception{
return "";
}
/**
 * Toggles the yes/no image and flips the first two tag letters. Trace: tag "SItX" gives _fname
 * "tX" and becomes "NOtX" with NO.png. The 't' is kept, so the save paths' SIt/NOt test still
 * matches.
 */
public static String  _txtacqnoleggio_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag());
_fname = _ff.substring(2);
// Any tag not starting with "SI", including "NO…", switches to yes.
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtacqnoleggio.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtacqnoleggio.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()));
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
 * Same toggle as _txtacqnoleggio_click, applied to _txtcliente. The tag's first two letters carry
 * the state and the rest keeps the column name.
 */
public static String  _txtcliente_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtcliente.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtcliente.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtcliente.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtcliente.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtcliente.getTag()));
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
 * Same toggle, for _txtnuovasalavlt. For example, "NOtX" becomes "SItX" and the SI.png image is
 * shown.
 */
public static String  _txtnuovasalavlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtnuovasalavlt.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtnuovasalavlt.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 };
return "";
}
/**
 * Same toggle, for _txtprogettoschede. The image and the tag prefix always change together, so
 * what is shown matches what gets saved.
 */
public static String  _txtprogettoschede_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtprogettoschede.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtprogettoschede.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtprogettoschede.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 };
return "";
}
/**
 * Same toggle, for _txtpuntoscommesse. The new tag is logged after each change.
 */
public static String  _txtpuntoscommesse_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtpuntoscommesse.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtpuntoscommesse.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 };
return "";
}
/**
 * Same toggle, for _txtsalevlt. Only the first two characters of the tag change.
 */
public static String  _txtsalevlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtsalevlt.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtsalevlt.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtsalevlt.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 };
return "";
}
/**
 * Same toggle, for _txtsoftsala. A tag that does not start with "SI" turns into a "SI" tag.
 */
public static String  _txtsoftsala_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtsoftsala.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtsoftsala.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtsoftsala.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 };
return "";
}
/**
 * Same toggle, for _txtusoaltri. The save paths read its 'Si'/'No' value from the resulting
 * SIt/NOt tag.
 */
public static String  _txtusoaltri_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
String _ff = "";
String _fname = "";
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_ff = BA.ObjectToString(mostCurrent._txtusoaltri.getTag());
_fname = _ff.substring(2);
if ((_ff.substring(0,2)).equals("SI")) {
_bm.Initialize(File.getDirAssets(),"NO.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtusoaltri.setTag("NO"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 }else {
_bm.Initialize(File.getDirAssets(),"SI.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._txtusoaltri.setTag("SI"+_fname);
Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 };
return "";
}
}
