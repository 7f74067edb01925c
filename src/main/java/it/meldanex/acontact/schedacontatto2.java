/*
 * Shows and edits one row of the SchedaContatto table, and routes Android lifecycle, menu and key
 * callbacks into the event subs further down. onCreate builds the process-wide BA once, then
 * WaitForLayout polls until the root layout has a size, and afterFirstLayout creates the activity
 * BA, runs the globals and raises activity_create and activity_resume. When the sheet id taken
 * from elenco is not "0", _activity_create fills each tagged EditText, SI/NO image toggle and
 * spinner from the stored row. The back key, the back button and the save button all gather the
 * same tagged views into column=value pairs, insert a bare row first while the id label still
 * reads "0", then issue one UPDATE; they differ in the Inviato value they write and in when they
 * save. Static mostCurrent is the handle every static sub uses to reach the live instance's views.
 */
package it.meldanex.acontact;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can call addMenuItem on it; all B4A-side state lives in
 * the static and instance fields below.
 */
public class schedacontatto2 extends Activity implements B4AActivity{
	/**
	 * The instance every static sub acts on. onCreate and onResume set it and onPause sets it to
	 * null, so WaitForLayout, afterFirstLayout and ResumeMessage compare against it before
	 * touching views.
	 */
	public static schedacontatto2 mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true once WaitForLayout has fixed the root size,
	 * so a second queued WaitForLayout returns at once instead of running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True from process start until the first afterFirstLayout completes. It selects processBA
	 * creation in onCreate and is passed as FirstTime to activity_create; being static, it stays
	 * false for every later instance in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view of this instance; WaitForLayout reads its measured width and height.
	 */
	BALayout layout;
	/**
	 * Shared by every instance in the process and created only on the isFirst path of onCreate, so
	 * every later callback assumes it is non-null.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout runs; onResume uses that null to tell that
     * create is still waiting for the layout.
     */
    BA activityBA;
    /**
     * Null until afterFirstLayout; onPause returns early while it is null, so no pause event is
     * raised for an instance that never finished creating.
     */
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it stays null onCreateOptionsMenu returns false and no
     * options menu is built.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are constants read in onCreate, so the title bar is always removed and the window
	 * always made full screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next non-first onCreate finishes
     * that instance so only one copy of this screen stays alive, and the weak reference does not
     * by itself keep it in memory.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Bound to the application context rather than this activity, so the shared BA
			// outlives each instance of the screen.
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.schedacontatto2");
			processBA.loadHtSubs(this.getClass());
	        // The display density goes to BALayout once per process so that layout sizes scale
	        // with the screen.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later create finishes the stale paused instance recorded by onPause, unless the
			// reference has been cleared or points at this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (schedacontatto2).");
				p.finish();
			}
		}
        // Lets registered hooks see onCreate before any window feature or content is set.
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView further down; Android rejects the
        	// request once content has been added.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Set before the layout wait so that WaitForLayout, which reads only the static field,
        // finds this instance.
        mostCurrent = this;
        // Drops the link to any earlier activity BA, so shared code sees no activity BA until
        // afterFirstLayout installs this instance's one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that the WaitForLayout posted below does the first-layout work for this
        // instance and not for an older one.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted here, with a 5 ms delay, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler until the root layout has been measured, then hands control to
	 * afterFirstLayout exactly once per create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A run queued earlier may arrive after the work is already done.
			if (afterFirstLayout)
				return;
			// The instance paused before its layout was measured, so nothing is run.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so the check repeats
			// every 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, replacing whatever size mode they
			// held, before activity_create loads views into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so that a duplicate run queued meanwhile stops at
			// the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current between the post and this run; the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.schedacontatto2");
        
        // A weak reference, so shared process state does not hold this activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts ViewWrapper.lastId at 0 before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised on the first create only, CREATE on every create, and
        // _activity is set up again with the same BA and name.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "it.meldanex.acontact.schedacontatto2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then _globals, and both before activity_create, so that every
        // view wrapper field exists before LoadLayout runs in _activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (schedacontatto2) Create, isFirst = " + isFirst + " **");
        // activity_create reads isFirst here, before the next line clears it for every later
        // instance.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused this instance to stop being current, the resume steps are
		// skipped.
		if (this != mostCurrent)
			return;
        // The first resume is raised here rather than by onResume, because activityBA was still
        // null when onResume ran.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (schedacontatto2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated so that it is rebuilt with any items
        // added during activity_create; it is called by reflection, and a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void addMenuItem(B4AMenuItem item) {
		// The first call creates the list; items are kept in call order, which is the order
		// onCreateOptionsMenu adds them.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Any reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Without items added through addMenuItem, false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Items get default ids, which is why onOptionsItemSelected singles out only the home
			// id and leaves the rest to the click listeners.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar ask to be shown in the bar when there is room; a
                    // reflection failure affects only that item.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, so an item named "Mnu" raises "mnu_click"
            // when tapped.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is reported as handled; any other id
    // goes to the default handling.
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
    // The prepare hook runs for its side effects only; true is always returned, so the menu is
    // always shown.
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
       // The event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item; it holds the lower-cased event name taken in
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender, and true always reports the tap as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return schedacontatto2.class;
	}
    /**
     * Three states: null until the first key event, then the cached result of subExists, so the
     * sub lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, back is consumed at once and the keypress sub runs from a
            // handler post after onKeyDown returns. For example, _activity_keypress saves an
            // unsaved sheet and then runDirectly finishes the screen.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && 
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older APIs, run the sub synchronously; if it does not
				// report the key as handled, the default handling below runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress either from a handler post or synchronously, and turns its result
	 * into a consumed flag.
	 */
	private class HandleKeyDelayed implements Runnable {
		/**
		 * Set before the object is posted, because run receives no arguments.
		 */
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result and true both count as consumed, so the default key handling is
			// skipped.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// The sub returned false for back, so the screen closes itself; _activity_keypress
				// always returns false, so back always closes this screen.
				finish();
				return true;
			}
            // False lets onKeyDown fall through to the default handling.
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
			// As with key down, a null result or true consumes the key.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Makes later getIntent calls return the newest intent rather than the one that first
		// started the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout raises nothing, since no activity wrapper or
        // BA exists yet.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (schedacontatto2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed: it is true after finish() or Finish, as called from
        // the back path and the button subs, and _activity_pause then resets the stored state
        // instead of saving it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // While paused no instance is current, so a queued ResumeMessage or WaitForLayout does
        // nothing.
        mostCurrent = null;
        // Only a pause that is not a finish is recorded, so that the next create can finish this
        // lingering instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroy clears the link, whichever instance it pointed to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly, so it runs after onResume returns, and
        	// only if this instance is still current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a queued message does not keep a destroyed activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Skipped when the screen paused again or another instance took over before the post
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (schedacontatto2) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and creates every view wrapper field.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Pairs permissions[i] with grantResults[i] by index, so both arrays are read up to the
        // length of permissions.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its
            // own event with its name and a true/false flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the class named by the package name plus ".main"
            // through reflection; any failure becomes a RuntimeException and stops
            // afterFirstLayout.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view wrapper fields below are each given a fresh wrapper by _globals before _activity_create
 * loads the layouts; the static subs reach them only through mostCurrent.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmddelete = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdinvia = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdsalva = null;
/**
 * Shown and hidden together with the save and delete buttons; its click runs the same save as
 * _cmdsalva_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labsalva = null;
public httputils2service _httputils2service = null;
public it.meldanex.acontact.main _main = null;
public it.meldanex.acontact.database _database = null;
public it.meldanex.acontact.dbutils _dbutils = null;
public it.meldanex.acontact.schedacontatto1 _schedacontatto1 = null;
public it.meldanex.acontact.statemanager _statemanager = null;
public it.meldanex.acontact.funz _funz = null;
public it.meldanex.acontact.elenco _elenco = null;
public it.meldanex.acontact.schedaintralot _schedaintralot = null;
public it.meldanex.acontact.configurazione _configurazione = null;
/**
 * Root panel whose recursive view list drives every load and save loop; the column each view maps
 * to comes only from the tags of views under it.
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
 * Its text holds the row id, with "0" meaning no row exists yet. The insert branches replace it
 * with the new id, so every later UPDATE and the delete target that row.
 */
public anywheresoftware.b4a.objects.LabelWrapper _labid = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * An image toggle, like the other ImageViewWrapper fields named txt…: its tag prefix SI or NO, not
 * the picture, is what gets saved.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _txtcliente = null;
/**
 * Its selected item is stored in the Motivo column; the list order set in _activity_create must
 * match the switch that restores it.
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
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel34 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondsoft = null;
/**
 * These seven spinners map to the Agestione, Araccolta, AconessioneRete, Asale, Areporting,
 * Acontabilita and Adigital columns, all sharing the same four-item list.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _txtaconessionerete = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtacontabilita = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtadigital = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtagestione = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtaltribusiness = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtaraccolta = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtareporting = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtasale = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttiposcheda = null;
/**
 * Loads the two layouts, fills the spinner lists and, for an existing sheet, copies the stored row
 * into the views and sets which buttons are shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.EditTextWrapper _t1 = null;
String _sq = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rec = null;
int _inv = 0;
anywheresoftware.b4a.objects.EditTextWrapper _t = null;
String _nomec = "";
String _svalue = "";
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
// Scheda2 goes into the scroll view's inner panel, so Contenitore has to be loaded first to
// provide _scroll.
mostCurrent._activity.LoadLayout("Contenitore",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Scheda Contatto"));
mostCurrent._scroll.getPanel().LoadLayout("Scheda2",mostCurrent.activityBA);
mostCurrent._txtmotivo.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The switch further down restores Motivo by position, so this list and that switch must keep the
// same order.
mostCurrent._txtmotivo.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Retention","Fidelizzazione","Sviluppo cliente","Nuovo cliente","Risoluzione problematiche","Altro"}));
mostCurrent._txtagestione.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtaraccolta.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtaconessionerete.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtasale.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtareporting.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtacontabilita.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtadigital.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Each of the seven spinners gets the same four values, and the switches below map stored text
// back to the same positions.
mostCurrent._txtagestione.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtaraccolta.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtaconessionerete.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtasale.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtareporting.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtacontabilita.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
mostCurrent._txtadigital.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"-","No","Si Age","Si Altro"}));
// Index 0 ("-") is the default, and it stays selected whenever the stored text matches none of the
// four values.
mostCurrent._txtagestione.setSelectedIndex(0);
mostCurrent._txtaraccolta.setSelectedIndex(0);
mostCurrent._txtaconessionerete.setSelectedIndex(0);
mostCurrent._txtasale.setSelectedIndex(0);
mostCurrent._txtareporting.setSelectedIndex(0);
mostCurrent._txtacontabilita.setSelectedIndex(0);
mostCurrent._txtadigital.setSelectedIndex(0);
mostCurrent._txtagestione.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtaraccolta.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtaconessionerete.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtasale.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtareporting.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtacontabilita.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtadigital.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtmotivo.setSelectedIndex(0);
mostCurrent._txtmotivo.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The inner scroll panel takes the form panel's height so the whole form can be scrolled; a form
// panel 3000 px tall gives a 3000 px scroll panel.
mostCurrent._scroll.getPanel().setHeight(mostCurrent._panscheda1.getHeight());
// From here on the sheet id is read from _labid, not from elenco, by every save and delete path.
mostCurrent._labid.setText(BA.ObjectToCharSequence(mostCurrent._elenco._idscheda1));
// An id of "0" is a new sheet: delete is hidden and the EditTexts only get a white background.
// Image tags stay as the layout set them and nothing is read from the database.
if ((mostCurrent._elenco._idscheda1).equals(BA.NumberToString(0))) { 
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// The recursive list includes views nested inside inner panels, not only direct children.
anywheresoftware.b4a.BA.IterableList group11 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_c.setObject((android.view.View)(group11.Get(index11)));
if (_c.getObjectOrNull() instanceof android.widget.EditText) { 
_t1 = new anywheresoftware.b4a.objects.EditTextWrapper();
_t1.setObject((android.widget.EditText)(_c.getObject()));
_t1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 }
};
 }else {
// The id is placed into the query text as it is; setPosition(0) below expects the query to return
// a row.
_sq = "Select * from SchedaContatto where id="+mostCurrent._elenco._idscheda1+" ";
_rec = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rec.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery(_sq)));
_rec.setPosition(0);
// Only a row whose Inviato is 2 shows delete, save and the save label. Other values hide them, so
// a sheet last written by the save button (Inviato=0) opens with only the back controls.
_inv = _rec.GetInt("Inviato");
anywheresoftware.b4a.keywords.Common.Log("Inviato:"+BA.NumberToString(_inv));
if (_inv==2) { 
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cmdsalva.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._labsalva.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._cmddelete.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmdsalva.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._labsalva.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
anywheresoftware.b4a.BA.IterableList group39 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen39 = group39.getSize()
;int index39 = 0;
;
for (; index39 < groupLen39;index39++){
_c.setObject((android.view.View)(group39.Get(index39)));
// For an EditText the tag names the column: "txtCitta" reads column "Citta". A tag without the txt
// prefix is logged and the view is skipped.
if (_c.getObjectOrNull() instanceof android.widget.EditText) { 
_t = new anywheresoftware.b4a.objects.EditTextWrapper();
_t.setObject((android.widget.EditText)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_nomec.startsWith("txt"))) { 
anywheresoftware.b4a.keywords.Common.Log("Non trovato "+_nomec);
if (true) continue;
 };
_nomec = _nomec.substring(3);
// The raw column value goes through funz._nullodb before it is shown.
_svalue = mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString(_nomec));
// Fields with either numeric input type are reformatted with at least one integer digit, no
// fraction digits and no grouping, so a value of 1500 shows as "1500", not "1,500".
if (_t.getInputType()==12290 || _t.getInputType()==2) { 
_svalue = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_svalue),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 };
_t.setText(BA.ObjectToCharSequence(_svalue));
_t.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Image tags may start with SIt, NOt or txt, all three characters long, so substring(3) gives the
// column: "NOtCliente" becomes "Cliente".
if (_c.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not((_nomec.startsWith("SIt") || _nomec.startsWith("NOt") || _nomec.startsWith("txt")))) { 
anywheresoftware.b4a.keywords.Common.Log("Non trovato"+_nomec);
if (true) continue;
 };
_nomec = _nomec.substring(3);
_svalue = mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString(_nomec));
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Only the exact text "Si" counts as yes; any other value, the empty string included, shows NO.
// The tag is rewritten to SIt or NOt so the click toggles and the save loops read it.
if (_svalue.equals("Si")) { 
_img.setTag("SIt"+_nomec);
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
 }else {
_img.setTag("NOt"+_nomec);
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
_img.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
 };
 };
 }
};
// The index returned for the stored Motivo text selects the same spinner position. If nothing
// matches, no case runs and index 0, set earlier, stays.
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Motivo")),"Retention","Fidelizzazione","Sviluppo cliente","Nuovo cliente","Risoluzione problematiche","Altro")) {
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
}
;
// The same mapping holds for the seven A* spinners: a stored "Si Age" selects position 2, and
// unmatched text keeps "-".
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Agestione")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtagestione.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtagestione.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtagestione.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtagestione.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Araccolta")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtaraccolta.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtaraccolta.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtaraccolta.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtaraccolta.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("AconessioneRete")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtaconessionerete.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtaconessionerete.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtaconessionerete.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtaconessionerete.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Asale")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtasale.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtasale.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtasale.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtasale.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Areporting")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtareporting.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtareporting.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtareporting.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtareporting.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Acontabilita")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtacontabilita.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtacontabilita.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtacontabilita.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtacontabilita.setSelectedIndex(3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._funz._nullodb(mostCurrent.activityBA,_rec.GetString("Adigital")),"-","No","Si Age","Si Altro")) {
case 0: {
mostCurrent._txtadigital.setSelectedIndex(0);
 break; }
case 1: {
mostCurrent._txtadigital.setSelectedIndex(1);
 break; }
case 2: {
mostCurrent._txtadigital.setSelectedIndex(2);
 break; }
case 3: {
mostCurrent._txtadigital.setSelectedIndex(3);
 break; }
}
;
// The cursor is closed only in this branch, the only one that opened it.
_rec.Close();
 };
return "";
}
/**
 * Saves an unsaved sheet when back is pressed, then returns false so that
 * HandleKeyDelayed.runDirectly finishes the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.collections.Map _choices = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.EditTextWrapper _t = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _nomec = "";
String _svalue = "";
String _fields = "";
String _key = "";
String _value = "";
anywheresoftware.b4a.objects.collections.Map _mapparec = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
// Only back on a sheet whose id label reads "0" saves; an existing sheet is left as it is and the
// screen just closes.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_choices = new anywheresoftware.b4a.objects.collections.Map();
_choices.Initialize();
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
anywheresoftware.b4a.BA.IterableList group6 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_c.setObject((android.view.View)(group6.Get(index6)));
if (_c.getObjectOrNull() instanceof android.widget.EditText) { 
_t = new anywheresoftware.b4a.objects.EditTextWrapper();
_t.setObject((android.widget.EditText)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
// EditTexts whose tag lacks the txt prefix are left out of the field map.
if (anywheresoftware.b4a.keywords.Common.Not(_nomec.startsWith("txt"))) { 
if (true) continue;};
_nomec = _nomec.substring(3);
// The text is quoted and any embedded quote doubled, so Bar d'Italia becomes 'Bar d''Italia'.
_svalue = "'"+_t.getText().replace("'","''")+"'";
// Numeric input types are written unquoted, as the formatted number.
if (_t.getInputType()==12290 || _t.getInputType()==2) { 
_svalue = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_t.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 };
// Put replaces an existing key, so if two views carry the same column tag, the one met later in
// the recursive list wins.
_choices.Put(_nomec,_svalue);
 };
if (_c.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
// Images whose tag still starts with txt, as on a new sheet whose toggle was never tapped, are
// skipped, so that column is not written at all.
if (anywheresoftware.b4a.keywords.Common.Not((_nomec.startsWith("SIt") || _nomec.startsWith("NOt")))) { 
if (true) continue;};
_svalue = "'No'";
if (_nomec.startsWith("SIt")) { 
_svalue = "'Si'";};
_nomec = _nomec.substring(3);
_choices.Put(_nomec,_svalue);
 };
 }
};
// The spinner values are added after the view loop, so they replace any view entry with the same
// column name.
_choices.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_choices.Put("Agestione","'"+mostCurrent._txtagestione.getSelectedItem()+"'");
_choices.Put("Araccolta","'"+mostCurrent._txtaraccolta.getSelectedItem()+"'");
_choices.Put("AconessioneRete","'"+mostCurrent._txtaconessionerete.getSelectedItem()+"'");
_choices.Put("Asale","'"+mostCurrent._txtasale.getSelectedItem()+"'");
_choices.Put("Areporting","'"+mostCurrent._txtareporting.getSelectedItem()+"'");
_choices.Put("Acontabilita","'"+mostCurrent._txtacontabilita.getSelectedItem()+"'");
_choices.Put("Adigital","'"+mostCurrent._txtadigital.getSelectedItem()+"'");
// Joins the pairs in the map's key order with ", ", so entries Citta='Roma' and Mq=120 become
// Citta='Roma', Mq=120.
_fields = "";
{
final anywheresoftware.b4a.BA.IterableList group57 = _choices.Keys();
final int groupLen57 = group57.getSize();
for (int index57 =0 ;index57 < groupLen57 ;index57++ ){
_key = BA.ObjectToString(group57.Get(index57));
_value = BA.ObjectToString(_choices.Get(_key));
if (_fields.length()>0) { 
_fields = _fields+", ";
 };
_fields = _fields+_key+"="+_value;
 }
};
// Sets the process-wide date format, so DataIncontro below is written as a two-digit day,
// two-digit month and four-digit year separated by slashes.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_mapparec = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_mapparec.Initialize();
// Inserts a row that holds only Operatore, so that an id exists for the UPDATE to target.
_mapparec.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_mapparec.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Takes the highest id as the new row's id, which relies on the row just inserted having the
// largest id.
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
// The label now holds the real id, so the UPDATE targets that row and a later save does not insert
// again.
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
// A single UPDATE writes every collected column plus Inviato=2, the operator, whose quotes are
// doubled, and today's date.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_fields+", Inviato=2, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
 };
 };
// False tells runDirectly that the key was not consumed; for back it then finishes the screen.
return false;
}
/**
 * When the user closed the screen the stored state is reset, otherwise it is saved; both use the
 * key "SchedaContatto1", and the settings are saved in either case.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statemanager._resetstate(mostCurrent.activityBA,"SchedaContatto1");
 }else {
mostCurrent._statemanager._savestate(mostCurrent.activityBA,mostCurrent._activity,"SchedaContatto1");
 };
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// Restores under the same key that _activity_pause uses, passing 60 through to restorestate.
mostCurrent._statemanager._restorestate(mostCurrent.activityBA,mostCurrent._activity,"SchedaContatto1",60);
return "";
}
/**
 * Saves when the sheet is new or its row has Inviato 2, then always closes the screen.
 */
public static String  _cmdback_click() throws Exception{
boolean _salvatemp = false;
String _sq = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _rec = null;
anywheresoftware.b4a.objects.collections.Map _choices = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.EditTextWrapper _t = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _nomec = "";
String _svalue = "";
String _fields = "";
String _key = "";
String _value = "";
anywheresoftware.b4a.objects.collections.Map _mapparec = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_salvatemp = anywheresoftware.b4a.keywords.Common.False;
// A new sheet is always saved.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_salvatemp = anywheresoftware.b4a.keywords.Common.True;
 }else {
_sq = "Select * from SchedaContatto where id="+mostCurrent._labid.getText();
_rec = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rec.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery(_sq)));
_rec.setPosition(0);
// An existing row is saved again only while its Inviato is 2; rows with any other value are left
// untouched and the screen just closes.
if (_rec.GetInt("Inviato")==2) { 
_salvatemp = anywheresoftware.b4a.keywords.Common.True;};
_rec.Close();
 };
// Collects fields exactly as _activity_keypress does; the two paths must be kept in step.
if (_salvatemp==anywheresoftware.b4a.keywords.Common.True) { 
_choices = new anywheresoftware.b4a.objects.collections.Map();
_choices.Initialize();
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group13 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen13 = group13.getSize();
for (int index13 =0 ;index13 < groupLen13 ;index13++ ){
_c.setObject((android.view.View)(group13.Get(index13)));
if (_c.getObjectOrNull() instanceof android.widget.EditText) { 
_t = new anywheresoftware.b4a.objects.EditTextWrapper();
_t.setObject((android.widget.EditText)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_nomec.startsWith("txt"))) { 
if (true) continue;};
_nomec = _nomec.substring(3);
_svalue = "'"+_t.getText().replace("'","''")+"'";
if (_t.getInputType()==12290 || _t.getInputType()==2) { 
_svalue = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_t.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 };
_choices.Put(_nomec,_svalue);
 };
if (_c.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not((_nomec.startsWith("SIt") || _nomec.startsWith("NOt")))) { 
if (true) continue;};
_svalue = "'No'";
if (_nomec.startsWith("SIt")) { 
_svalue = "'Si'";};
_nomec = _nomec.substring(3);
_choices.Put(_nomec,_svalue);
 };
 }
};
_choices.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_choices.Put("Agestione","'"+mostCurrent._txtagestione.getSelectedItem()+"'");
_choices.Put("Araccolta","'"+mostCurrent._txtaraccolta.getSelectedItem()+"'");
_choices.Put("AconessioneRete","'"+mostCurrent._txtaconessionerete.getSelectedItem()+"'");
_choices.Put("Asale","'"+mostCurrent._txtasale.getSelectedItem()+"'");
_choices.Put("Areporting","'"+mostCurrent._txtareporting.getSelectedItem()+"'");
_choices.Put("Acontabilita","'"+mostCurrent._txtacontabilita.getSelectedItem()+"'");
_choices.Put("Adigital","'"+mostCurrent._txtadigital.getSelectedItem()+"'");
_fields = "";
{
final anywheresoftware.b4a.BA.IterableList group53 = _choices.Keys();
final int groupLen53 = group53.getSize();
for (int index53 =0 ;index53 < groupLen53 ;index53++ ){
_key = BA.ObjectToString(group53.Get(index53));
_value = BA.ObjectToString(_choices.Get(_key));
if (_fields.length()>0) { 
_fields = _fields+", ";
 };
_fields = _fields+_key+"="+_value;
 }
};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_mapparec = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_mapparec.Initialize();
// The bare insert happens only for a new sheet; an existing row is updated in place by its current
// id.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_mapparec.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_mapparec.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
 };
// Writes Inviato=2, so the sheet reopens with delete and save visible.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_fields+", Inviato=2, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
 };
// Reached on every path, saved or not.
mostCurrent._activity.Finish();
return "";
}
/**
 * Asks for confirmation, then deletes the row named by the id label and closes the screen.
 */
public static String  _cmddelete_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
int _result = 0;
String _dq = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"INTERROGATIVO.png");
// Msgbox2 waits for an answer: Elimina is the positive button, Annulla the negative one, and the
// cancel button has empty text.
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Vuoi eliminare la scheda?"),BA.ObjectToCharSequence("Conferma"),"Elimina","","Annulla",(android.graphics.Bitmap)(_bit.getObject()),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
case 0: {
// Uses the id in the label; for a new sheet the delete button was hidden in _activity_create.
_dq = "Delete  from SchedaContatto where id="+mostCurrent._labid.getText();
mostCurrent._main._accessnolo.ExecNonQuery(_dq);
mostCurrent._activity.Finish();
 break; }
// Negative and cancel answers leave the row and the screen as they are.
case 1: {
 break; }
case 2: {
 break; }
}
;
return "";
}
public static String  _cmdinvia_click() throws Exception{
return "";
}
/**
 * Saves unconditionally with Inviato=0, confirms with a message box and closes the screen.
 */
public static String  _cmdsalva_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _choices = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.EditTextWrapper _t = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
String _nomec = "";
String _svalue = "";
String _fields = "";
String _key = "";
String _value = "";
anywheresoftware.b4a.objects.collections.Map _mapparec = null;
anywheresoftware.b4a.objects.collections.List _rectoinsert = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
_choices = new anywheresoftware.b4a.objects.collections.Map();
_choices.Initialize();
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
anywheresoftware.b4a.BA.IterableList group6 = mostCurrent._panscheda1.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_c.setObject((android.view.View)(group6.Get(index6)));
if (_c.getObjectOrNull() instanceof android.widget.EditText) { 
_t = new anywheresoftware.b4a.objects.EditTextWrapper();
_t.setObject((android.widget.EditText)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not(_nomec.startsWith("txt"))) { 
if (true) continue;};
_nomec = _nomec.substring(3);
// The field collection here matches the back paths; only the Inviato value written later differs.
_svalue = "'"+_t.getText().replace("'","''")+"'";
if (_t.getInputType()==12290 || _t.getInputType()==2) { 
_svalue = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._funz._numeron(mostCurrent.activityBA,_t.getText()),1,0,0,anywheresoftware.b4a.keywords.Common.False);
 };
_choices.Put(_nomec,_svalue);
 };
if (_c.getObjectOrNull() instanceof android.widget.ImageView) { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_c.getObject()));
_nomec = BA.ObjectToString(_c.getTag());
if (anywheresoftware.b4a.keywords.Common.Not((_nomec.startsWith("SIt") || _nomec.startsWith("NOt")))) { 
if (true) continue;};
_svalue = "'No'";
if (_nomec.startsWith("SIt")) { 
_svalue = "'Si'";};
_nomec = _nomec.substring(3);
_choices.Put(_nomec,_svalue);
 };
 }
};
_choices.Put("Motivo","'"+mostCurrent._txtmotivo.getSelectedItem()+"'");
_choices.Put("Agestione","'"+mostCurrent._txtagestione.getSelectedItem()+"'");
_choices.Put("Araccolta","'"+mostCurrent._txtaraccolta.getSelectedItem()+"'");
_choices.Put("AconessioneRete","'"+mostCurrent._txtaconessionerete.getSelectedItem()+"'");
_choices.Put("Asale","'"+mostCurrent._txtasale.getSelectedItem()+"'");
_choices.Put("Areporting","'"+mostCurrent._txtareporting.getSelectedItem()+"'");
_choices.Put("Acontabilita","'"+mostCurrent._txtacontabilita.getSelectedItem()+"'");
_choices.Put("Adigital","'"+mostCurrent._txtadigital.getSelectedItem()+"'");
_fields = "";
{
final anywheresoftware.b4a.BA.IterableList group48 = _choices.Keys();
final int groupLen48 = group48.getSize();
for (int index48 =0 ;index48 < groupLen48 ;index48++ ){
_key = BA.ObjectToString(group48.Get(index48));
_value = BA.ObjectToString(_choices.Get(_key));
if (_fields.length()>0) { 
_fields = _fields+", ";
 };
_fields = _fields+_key+"="+_value;
 }
};
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
// As in the back paths, a new sheet first gets a bare row so that it has an id.
if ((mostCurrent._labid.getText()).equals(BA.NumberToString(0))) { 
_mapparec = new anywheresoftware.b4a.objects.collections.Map();
_rectoinsert = new anywheresoftware.b4a.objects.collections.List();
_rectoinsert.Initialize();
_mapparec.Initialize();
_mapparec.Put("Operatore",mostCurrent._main._globemail);
_rectoinsert.Add(_mapparec.getObject());
mostCurrent._dbutils._insertmaps(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto",_rectoinsert);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto order by id desc limit 1")));
_cur.setPosition(0);
mostCurrent._labid.setText(BA.ObjectToCharSequence(_cur.GetInt("id")));
_cur.Close();
 };
// Inviato=0 marks the row so that, when reopened, _activity_create hides delete and save and
// _cmdback_click no longer rewrites it.
mostCurrent._main._accessnolo.ExecNonQuery("UPDATE SchedaContatto SET "+_fields+",Inviato=0, Operatore='"+mostCurrent._main._globemail.replace("'","''")+"', DataIncontro='"+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"' WHERE id="+mostCurrent._labid.getText());
// The message box is modal, so the screen closes only after it is dismissed.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Scheda Salvata"),BA.ObjectToCharSequence("OK"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
}
/**
 * Raised through initializeGlobals before activity_create, so every wrapper field is non-null when
 * the layouts are loaded.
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
mostCurrent._labtitolo5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel34 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondsoft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtaconessionerete = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtacontabilita = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtadigital = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtagestione = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtaltribusiness = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtaraccolta = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtareporting = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtasale = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txttiposcheda = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _imageview1_click() throws Exception{
return "";
}
public static String  _labindietro_click() throws Exception{
// Tapping this label follows the same save rules as the back button.
_cmdback_click();
return "";
}
public static String  _labsalva_click() throws Exception{
// Tapping this label saves exactly as the save button does.
_cmdsalva_click();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _scroll_scrollchanged(int _newposition) throws Exception{
return "";
}
/**
 * Toggles this image between SI and NO: it swaps the picture from the assets and rewrites the
 * two-letter tag prefix that the save loops read.
 */
public static String  _txtacqnoleggio_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag());
// The tag must be at least two characters long for both substring calls to succeed.
_tag = _tag.substring(2);
// The tag is split at two characters, not three. For "SItCliente", _tag is "tCliente" and the
// new tag is "NOtCliente", so the 't' survives and the save loops can still strip a
// three-character prefix.
if (BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()).substring(0,2).equals("SI")) { 
// A yes becomes no: NO.png is shown and the tag prefix becomes NO.
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtacqnoleggio.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtacqnoleggio.getTag()));
 }else {
// Any tag not starting with SI, including a layout tag such as "txtCliente", becomes yes; that one
// turns into "SItCliente".
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtacqnoleggio.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtacqnoleggio.setTag("SI"+_tag);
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
 * The same toggle for the _txtcliente image; the column it saves comes from the tag, not from this
 * method's name.
 */
public static String  _txtcliente_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtcliente.getTag());
// For a tag such as "NOtCliente", _tag becomes "tCliente" and the else branch gives "SItCliente".
_tag = _tag.substring(2);
if (BA.ObjectToString(mostCurrent._txtcliente.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtcliente.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtcliente.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtcliente.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtcliente.setTag("SI"+_tag);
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
/**
 * Choosing a Motivo item does nothing here; the choice is read only when a save collects the
 * selected item.
 */
public static String  _txtmotivo_itemclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * The same SI/NO toggle for the _txtnuovasalavlt image.
 */
public static String  _txtnuovasalavlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag());
_tag = _tag.substring(2);
// An SI prefix switches to NO; any other prefix switches to SI, keeping the rest of the tag.
if (BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtnuovasalavlt.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtnuovasalavlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtnuovasalavlt.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtnuovasalavlt.getTag()));
 };
return "";
}
/**
 * The same SI/NO toggle for the _txtprogettoschede image.
 */
public static String  _txtprogettoschede_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtprogettoschede.getTag());
_tag = _tag.substring(2);
// Only the first two characters are compared, so both "SIt…" and a bare "SI…" count as yes.
if (BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtprogettoschede.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtprogettoschede.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtprogettoschede.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtprogettoschede.getTag()));
 };
return "";
}
/**
 * The same SI/NO toggle for the _txtpuntoscommesse image.
 */
public static String  _txtpuntoscommesse_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag());
_tag = _tag.substring(2);
// The picture and the tag change together, so what the user sees always matches what gets saved.
if (BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtpuntoscommesse.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtpuntoscommesse.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtpuntoscommesse.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtpuntoscommesse.getTag()));
 };
return "";
}
/**
 * The same SI/NO toggle for the _txtsalevlt image.
 */
public static String  _txtsalevlt_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtsalevlt.getTag());
_tag = _tag.substring(2);
// The column saved after this click is the tag minus its first three characters.
if (BA.ObjectToString(mostCurrent._txtsalevlt.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtsalevlt.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtsalevlt.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtsalevlt.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsalevlt.getTag()));
 };
return "";
}
/**
 * The same SI/NO toggle for the _txtsoftsala image.
 */
public static String  _txtsoftsala_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtsoftsala.getTag());
_tag = _tag.substring(2);
// Two taps bring the tag back to its starting prefix, since each tap flips SI and NO.
if (BA.ObjectToString(mostCurrent._txtsoftsala.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtsoftsala.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtsoftsala.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtsoftsala.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtsoftsala.getTag()));
 };
return "";
}
/**
 * The same SI/NO toggle for the _txtusoaltri image.
 */
public static String  _txtusoaltri_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
String _tag = "";
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tag = "";
_tag = BA.ObjectToString(mostCurrent._txtusoaltri.getTag());
_tag = _tag.substring(2);
// The new tag is logged after each flip, in both branches.
if (BA.ObjectToString(mostCurrent._txtusoaltri.getTag()).substring(0,2).equals("SI")) { 
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NO.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtusoaltri.setTag("NO"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 }else {
_bit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"SI.png");
mostCurrent._txtusoaltri.SetBackgroundImageNew((android.graphics.Bitmap)(_bit.getObject()));
mostCurrent._txtusoaltri.setTag("SI"+_tag);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._txtusoaltri.getTag()));
 };
return "";
}
}
