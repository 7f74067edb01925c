/*
 * Shows the contact forms stored in the local SchedaContatto table as a list, and sends unsent
 * ones to a server in the background. The Android lifecycle callbacks pass through the
 * process-wide processBA. It raises named events such as activity_create, activity_resume,
 * verificascheda_tick and JobDone, which reach the static underscore methods below. Those methods
 * reach the live screen only through mostCurrent. Setup is split: onCreate waits for the first
 * layout pass, then afterFirstLayout builds the globals and raises activity_create and then the
 * first resume. A process-level timer sends the first row with inviato=0, stops itself until
 * _jobdone handles the reply and marks the row sent, and every refresh rebuilds the list from the
 * table.
 */
package it.meldanex.acontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;

public class elenco extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen right now. onCreate and onResume set it and onPause clears
	 * it; the static event methods read views through it with no null check.
	 */
	public static elenco mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, so later posted runs return at once;
	 * onCreate clears it again for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in this process finishes. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first creation only and reused by every later
	 * instance; each callback below goes through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. A later onCreate finishes it if it
     * is still alive and is not the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer of subExists("activity_keypress"), null until the first key press.
     * onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Row id of the form opened last, kept as text. lista_itemclick stores a real row id, while
     * the three add handlers store "0".
     */
    public static String _idscheda1 = "";
    /**
     * Process-level timer, created in _process_globals and initialized again in every
     * activity_create; each tick raises verificascheda_tick.
     */
    public static Timer _timer1 = null;
    /**
     * Form type chosen last. The add handlers set 0, 1 or 3, and lista_itemclick copies the row's
     * TipoScheda column.
     */
    public static int _tiposcheda = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lab1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labinfo = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lista = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imggamenet = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagepiu = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imagepiu2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label30 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label32 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label33 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label34 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label35 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label36 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label37 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label38 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label39 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label40 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label41 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label42 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label43 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label44 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label49 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label51 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label52 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labid = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtitolo3 = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _panel22 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel23 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel24 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel25 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel27 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel28 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel29 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel30 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel35 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panscheda1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _raccoltasettimanale = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondo2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondoawp = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondomedio = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfondoscommesse = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtacqnoleggio = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtannotazioni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtawppotenziali = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtazienda = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcitta = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcittanascita = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtcliente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcodfiscale = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcollegato = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcollegatosala = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtconcessione = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtcross1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdatanascita = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtdotazioni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtindirizzo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmediabet = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtmotivo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmq = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolnumawp = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolraccoltaannua = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnolraccoltagg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumprogetto = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnumvlt = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtnuovasalavlt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtorario = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtparcheggio = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpiattaforma = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpiva = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtprevisionemediavlt = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _txtprodottim = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtprogettoschede = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtprovincia = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtpuntoscommesse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquantiscommesse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtquartiere = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtraccoltaannua = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtraccoltagg = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtreferente = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtregione = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _txtsalevlt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtstrada = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttelefono = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttitolare = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtvetrine = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageintralot = null;
public anywheresoftware.b4a.objects.PanelWrapper _pannello = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdlogout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imdlogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdquanti = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public main _main = null;
public database _database = null;
public dbutils _dbutils = null;
public funz _funz = null;
public schedacontatto1 _schedacontatto1 = null;
public statemanager _statemanager = null;
public schedacontatto2 _schedacontatto2 = null;
public schedaintralot _schedaintralot = null;
public configurazione _configurazione = null;

/**
 * On the first creation a process BA is built on the application context, and the display density
 * is handed to BALayout; on later creations any older live instance is finished so that one
 * remains. The no-title feature is requested before setContentView, because Android rejects
 * feature requests once content is set. Real setup is deferred to WaitForLayout, which is posted
 * with a 5 ms delay only when startFromActivity returns true.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.elenco");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (elenco).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Cleared so that nothing can reach a previous activity's BA until afterFirstLayout
        // installs this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);

		// Reset for this instance, so the WaitForLayout posted next does not skip its work because
		// of an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout reports a nonzero width, then pins the
	 * layout params to the measured height and width and calls afterFirstLayout once. It stops
	 * early when setup is already done or no instance is current, for example when onPause ran
	 * before the first layout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	/**
	 * Runs once per instance after the first layout. The opening guard drops a call that belongs
	 * to an instance no longer current. The order matters: process globals, then _globals with
	 * fresh view wrappers, then activity_create, then resume. activity_create loads the layout
	 * into the wrappers made just before it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.elenco");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance's layout is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, creation is also reported as CREATE, with the BA objects and this
        // activity attached, and the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "it.meldanex.acontact.elenco", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (elenco) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has seen true, so every later instance in this
		// process gets false.
		isFirst = false;
		// If another instance became current, or onPause ran while activity_create was running,
		// the resume below is skipped; the next onResume posts its own.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (elenco) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items are added during activity_create, after the system may already have built the
        // menu. Invalidating the menu through reflection on API 11 and later makes
        // onCreateOptionsMenu run again with the items.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects the items added through AddMenuItem2 in activity_create. The list is created on the
	 * first add, so null means no items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * If an activity_actionbarhomeclick sub exists, the action bar home button is enabled through
	 * reflection, and a failure there is only printed. A hook that returns true takes over the
	 * menu. Otherwise each collected item becomes a menu entry, with its icon and, on API 11 and
	 * later, shown in the bar when there is room if addToBar is set.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
		// With no collected items, false is returned and the system shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with BA.cul to match the lowercase names every event
            // here uses. For example, the item added with "Uscita" raises uscita_click, which is
            // _uscita_click below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 /**
  * The home id only arrives when onCreateOptionsMenu enabled the home button, which needs the
  * activity_actionbarhomeclick sub.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    /**
     * The focus event is raised only when a matching sub exists, and the new focus state is its
     * argument.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus); 
    }
	/**
	 * One listener per menu item. A click raises "<name>_click" with the item title as sender and
	 * returns true, so the system does no further handling.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Names this activity when StartActivity or an httpjob needs a target; _verificascheda_tick
     * passes it so that the job's completion comes back to _jobdone here.
     */
    public static Class<?> getObject() {
		return elenco.class;
	}
    /**
     * Returns a tri-state: true consumes the key, and null makes onKeyDown fall through to the
     * platform. When an activity_keypress sub exists, Back on API 18 and later is consumed at once
     * and handled later through the main handler. Other keys run the event synchronously, and a
     * false result from runDirectly ends as null.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
    		return true;
    	if (onKeySubExist == null)
    		onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode)) {
                    return true;
                }
            }
    	}
    	return null;
    }
	/**
	 * A null result from the handler means the key was not consumed, so the platform default runs;
	 * Back then closes the activity as usual.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        Boolean res = onKeyDownHandler(keyCode, event);
    	if (res != null)
    		return res;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries a key code for the deferred Back path. runDirectly maps the activity_keypress
     * result: null or true consumes the key, and false on Back finishes the activity. False for
     * any other key returns false, so onKeyDown passes the key on.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
    	public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

    	
    }
    /**
     * Same pattern as onKeyDown for activity_keyup, with the sub lookup cached, but without
     * deferred Back handling; a false or absent result reaches the platform.
     */
    @Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	/**
	 * setIntent keeps later getIntent calls pointing at the newest intent instead of the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * _activity is null while afterFirstLayout has not run yet, so there is nothing to pause and
     * no event is raised. isFinishing is passed as the UserClosed flag. mostCurrent is cleared so
     * that pending runnables and timers see no live screen.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (elenco) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that pauses without finishing is remembered for a later onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

	/**
	 * Posts the resume event only when afterFirstLayout has already built activityBA; during
	 * creation afterFirstLayout raises the first resume itself.
	 */
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised here, so it runs after onResume returns. ResumeMessage
        	// drops it if another instance took over or this one paused first.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep it reachable, and raises
     * activity_resume only when that same instance is still mostCurrent.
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
            BA.LogInfo("** Activity (elenco) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA first, then hooks receive only the request and result codes,
	 * not the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, handled by _globals, which gives the instance fresh view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is
            // raised per permission, in order, and grantResults is indexed with the same i as
            // permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
                
    }

/**
 * Loads the class named main in this app's package by reflection and calls its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown unchecked
 * and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Loads the "schede" layout into the wrappers made by _globals, shows the user name from main, and
 * picks a logo asset. It then fills the list, adds the exit menu item, starts the upload timer and
 * styles the list. It runs on every creation of the activity, not only the first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
mostCurrent._activity.LoadLayout("schede",mostCurrent.activityBA);
mostCurrent._labinfo.setText(BA.ObjectToCharSequence(mostCurrent._main._globnomeutente));
// The company name from main is uppercased before comparing, so any letter case matches one of the
// two named logos; any other value, the empty string included, falls to the third asset.
if (mostCurrent._main._globcompany.toUpperCase().equals("MELDANEX")) { 
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_meldanex.png");
 }else if(mostCurrent._main._globcompany.toUpperCase().equals("INTRALOT")) { 
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_intralot.png");
 }else {
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo_gamenet.png");
 };
mostCurrent._imdlogo.setBitmap((android.graphics.Bitmap)(_b.getObject()));
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("gContact"));
// The list is filled here, and once more by the activity_resume that afterFirstLayout raises right
// after, so a first start builds it twice.
_cmdaggiorna_click();
// The event name "Uscita" becomes uscita_click in addMenuItem's listener, so choosing the item
// runs _uscita_click.
mostCurrent._activity.AddMenuItem2(BA.ObjectToCharSequence("Uscita Logout"),"Uscita",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setup.png").getObject());
// Sending runs every 25000 ms (25 s) when main reports offline, and every 15000 ms (15 s)
// otherwise. Each Initialize binds the process timer to the VerificaScheda event again, raised as
// verificascheda_tick.
if (mostCurrent._main._offline) { 
_timer1.Initialize(processBA,"VerificaScheda",25000);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_timer1.Initialize(processBA,"VerificaScheda",15000);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// The 2 dip height is converted to pixels for the current density before it reaches
// setDividerHeight.
_setdivider(mostCurrent._lista,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._lista.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Only Back is handled: it shows a modal question with a question-mark icon and returns the
 * decision to runDirectly. True keeps the activity open, and False lets runDirectly finish it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"INTERROGATIVO.png");
// Negative or cancel keeps the activity open; the positive answer lets it close.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Vuoi uscire dal programma?"),BA.ObjectToCharSequence("Logout applicativo"),"Esci","","Annulla",(android.graphics.Bitmap)(_b.getObject()),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
// switchObjectToInt returns the position of the dialog result in the list after it: NEGATIVE is 0,
// CANCEL is 1 and POSITIVE is 2, so the positive answer reaches the default branch.
case 0: {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
default: {
 break; }
}
;
 };
// Reached by the positive answer and by every key other than Back. runDirectly then finishes the
// activity for Back and lets onKeyDown pass any other key on.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Nothing is saved and the timer is not touched on pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The list is rebuilt on every resume, so changes stored while another activity was in front show
 * up on return.
 */
public static String  _activity_resume() throws Exception{
_cmdaggiorna_click();
return "";
}
public static String  _aggiorna() throws Exception{
_cmdaggiorna_click();
return "";
}
/**
 * Rebuilds the list from the database. It sets the text sizes, then adds one two-line row with an
 * icon for each of the newest 500 forms, and writes on the cmdquanti button how many of them were
 * sent.
 */
public static String  _cmdaggiorna_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
long _i = 0L;
int _row = 0;
String _scheda = "";
String _scheda1 = "";
long _d1 = 0L;
String _scheda2 = "";
int _inviato = 0;
String _dati = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The DateTime format is shared by the whole process, so each method here sets it before parsing
// or formatting.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._lista.Clear();
_i = 0;
// Larger text is used when the activity is wider than 1200 and taller than 720 pixels, or exactly
// 800 wide and taller than 1200. For example, 1280x800 and 800x1280 get sizes 24 and 15, while
// 720x1280 gets 16 and 13.
if (mostCurrent._activity.getWidth()>1200 && mostCurrent._activity.getHeight()>720 || mostCurrent._activity.getWidth()==800 && mostCurrent._activity.getHeight()>1200) { 
mostCurrent._lista.getTwoLinesAndBitmap().Label.setTextSize(24);
mostCurrent._lista.getTwoLinesAndBitmap().SecondLabel.setTextSize(15);
 }else {
mostCurrent._lista.getTwoLinesAndBitmap().Label.setTextSize(16);
mostCurrent._lista.getTwoLinesAndBitmap().SecondLabel.setTextSize(13);
 };
mostCurrent._lista.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lista.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Newest forms first, by descending id, capped at 500 rows.
_c.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto  order by id desc LIMIT 500"));
{
final int step31 = 1;
// The limit is rowCount-1, so an empty table gives -1, the loop never runs, and the button shows
// 0.
final int limit31 = (int) (_c.getRowCount()-1);
_row = 0 ;
for (;(step31 > 0 && _row <= limit31) || (step31 < 0 && _row >= limit31) ;_row = ((int)(0 + _row + step31))  ) {
_c.setPosition(_row);
_scheda = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("Azienda"));
// A row with no company shows a fixed placeholder, so the first line is never blank.
if (_scheda.equals("")) { 
_scheda = "Azienda non inserita";
 };
_scheda1 = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("Referente"));
// The contact person is appended only when non-empty: company "A" and contact "B" give "A  - B".
if (_scheda1.equals("")) { 
 }else {
_scheda = _scheda+"  - "+_scheda1;
 };
_scheda1 = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("DataIncontro"));
// The meeting date is parsed with the numeric day/month/year format, then shown as day and month
// name. The format is set again for every row because the previous row left it at "dd MMMM".
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_d1 = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_scheda1);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMMM");
_scheda1 = anywheresoftware.b4a.keywords.Common.DateTime.Date(_d1);
_scheda2 = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("Motivo"));
// The Inviato value picks the icon and the second line. 1 shows date and reason with ico2 and is
// counted, 2 shows "Scheda da completare" with ico3, and any other value shows date and reason
// with ico1.
_inviato = _c.GetInt("Inviato");
// The "I" prefix is stripped again in lista_ItemClick.
_dati = "I"+_c.GetString("id");
if (_inviato==1) { 
mostCurrent._lista.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(" "+_scheda),BA.ObjectToCharSequence("   "+_scheda1+"  - "+_scheda2),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico2.png").getObject(),_dati);
// Only rows with Inviato 1 are counted: three rows with values 1, 2 and 0 make the button show 1.
_i = (long) (_i+1);
 }else if(_inviato==2) { 
mostCurrent._lista.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(" "+_scheda),BA.ObjectToCharSequence("   Scheda da completare"),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico3.png").getObject(),_dati);
 }else {
mostCurrent._lista.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(" "+_scheda),BA.ObjectToCharSequence("   "+_scheda1+"  - "+_scheda2),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ico1.png").getObject(),_dati);
 };
 }
};
_c.Close();
// The count only includes rows inside the 500-row limit.
mostCurrent._cmdquanti.setText(BA.ObjectToCharSequence(_i));
return "";
}
/**
 * The logout button closes the activity the same way as the exit menu item.
 */
public static String  _cmdlogout_click() throws Exception{
_uscita_click();
return "";
}
/**
 * Replaces every view wrapper field of mostCurrent with a new, empty one. It runs through the
 * globals event before activity_create on every creation, so the layout loaded there fills new
 * wrappers, and none of them points at views of an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._lab1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lista = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imggamenet = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imagepiu = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imagepiu2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label30 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label31 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label32 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label34 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label35 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label36 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label37 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label38 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label39 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label40 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label41 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label42 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label43 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label49 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label50 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label51 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label52 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitolo1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitolo2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labtitolo3 = new anywheresoftware.b4a.objects.LabelWrapper();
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
mostCurrent._panel22 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel23 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel24 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel25 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel26 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel27 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel28 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel29 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel30 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel35 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panscheda1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._raccoltasettimanale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sfondo2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondoawp = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondomedio = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sfondoscommesse = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._txtacqnoleggio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtannotazioni = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtawppotenziali = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtazienda = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcitta = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcittanascita = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcliente = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtcodfiscale = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcollegato = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcollegatosala = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtconcessione = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtcross1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdatanascita = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtdotazioni = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtindirizzo = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmediabet = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtmotivo = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtmq = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolnumawp = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolraccoltaannua = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnolraccoltagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumprogetto = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnumvlt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtnuovasalavlt = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtorario = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtparcheggio = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpiattaforma = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpiva = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprevisionemediavlt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtprodottim = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtprogettoschede = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtprovincia = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpuntoscommesse = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtquantiscommesse = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtquartiere = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtraccoltaannua = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtraccoltagg = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtreferente = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtregione = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtsalevlt = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtstrada = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttelefono = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txttitolare = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtvetrine = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._imageintralot = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pannello = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cmdlogout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imdlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cmdquanti = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Opens schedaintralot for a new form: type 3, and id "0" instead of a row id.
 */
public static String  _imageintralot_click() throws Exception{
_tiposcheda = 3;
_idscheda1 = ""+BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedaintralot.getObject());
return "";
}
/**
 * Opens schedacontatto1 for a new form: type 0, and id "0" instead of a row id.
 */
public static String  _imagepiu_click() throws Exception{
_tiposcheda = 0;
_idscheda1 = ""+BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedacontatto1.getObject());
return "";
}
/**
 * Opens schedacontatto2 for a new form: type 1, and id "0" instead of a row id.
 */
public static String  _imagepiu2_click() throws Exception{
_tiposcheda = 1;
_idscheda1 = ""+BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedacontatto2.getObject());
return "";
}
public static String  _imggamenet_click() throws Exception{
return "";
}
/**
 * Handles the reply to the request sent by _verificascheda_tick. On success it reads a JSON array,
 * and for each entry marked successful it marks the form row sent and refreshes the list. Failures
 * of any kind leave the row unsent, so a later tick sends it again.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _idscheda = "";
int _i = 0;
String _response = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _entries = null;
anywheresoftware.b4a.objects.collections.Map _entry = null;
String _primarykey = "";
boolean _success = false;
anywheresoftware.b4a.objects.collections.Map _where = null;
// The timer is enabled again first, so polling resumes whether the request succeeded, failed, or
// returned failed entries.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// This format applies to the DataInvio value written below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success));
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Only jobs named "scheda<id>" are processed; a successful job with any other name is just
// released.
if (_job._jobname.startsWith("scheda")) { 
// The row id is the part of the job name after its 6-letter prefix: "scheda42" gives "42".
_idscheda = ""+_job._jobname.substring(6);
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
_response = _job._getstring();
anywheresoftware.b4a.keywords.Common.Log(_response);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response);
// The reply must be a JSON array of objects, each carrying primarykey and success.
_entries = _parser.NextArray();
_entry = new anywheresoftware.b4a.objects.collections.Map();
{
final int step21 = 1;
final int limit21 = (int) (_entries.getSize()-1);
_i = 0 ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
// One Map wrapper is reused and pointed at each array element in turn.
_entry.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_entries.Get(_i)));
_primarykey = ""+BA.ObjectToString(_entry.Get("primarykey"));
_success = BA.ObjectToBoolean(_entry.Get("success"));
anywheresoftware.b4a.keywords.Common.Log(_primarykey);
if (_success) { 
_where = new anywheresoftware.b4a.objects.collections.Map();
_where.Initialize();
// Every entry updates the same row, the one whose id came from the job name.
_where.Put("id",_idscheda);
// Inviato 1 removes the row from the next tick's query. The server key is stored as Token, and
// today's date in day/month/year form is stored as DataInvio.
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto","Inviato",1,_where);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto","Token",_primarykey,_where);
mostCurrent._dbutils._updaterecord(mostCurrent.activityBA,mostCurrent._main._accessnolo,"SchedaContatto","DataInvio",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_where);
// The list is refreshed after each successful entry, so the row's icon and the sent count change.
_cmdaggiorna_click();
 }else {
// A failed entry leaves Inviato at 0, so the next tick sends the same row again.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("User name o pin errati"),anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
 };
 }else {
// A failed request is logged and shown; the row stays unsent and is retried on a later tick.
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// Releases the job once the reply has been handled, whatever the outcome.
_job._release();
return "";
}
public static String  _lab1_click() throws Exception{
return "";
}
/**
 * The item value has the form "I<id>": for "I42" the prefix is logged and "42" becomes _idscheda1.
 * The row's TipoScheda then picks the form: 1 opens schedacontatto2, 3 opens schedaintralot, and
 * any other value opens schedacontatto1. This matches the types the three add handlers set.
 */
public static String  _lista_itemclick(int _position,Object _value) throws Exception{
String _tipo = "";
String _q = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_tipo = BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.Log("Tipo:"+_tipo.substring(0,1));
_idscheda1 = _tipo.substring(1);
_q = "Select * from SchedaContatto where id="+_idscheda1+" ";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(mostCurrent._main._accessnolo.ExecQuery(_q));
_c.setPosition(0);
_tiposcheda = _c.GetInt("TipoScheda");
_c.Close();
anywheresoftware.b4a.keywords.Common.Log(_idscheda1);
anywheresoftware.b4a.keywords.Common.Log("Tipo Scheda"+BA.NumberToString(_tiposcheda));
if (_tiposcheda==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedacontatto2.getObject());
}else if(_tiposcheda==3) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedaintralot.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._schedacontatto1.getObject());
 };
return "";
}
public static String  _lista_itemlongclick(int _position,Object _value) throws Exception{
return "";
}
/**
 * Resets the process-wide statics and creates the timer object that activity_create initializes.
 */
public static String  _process_globals() throws Exception{
_idscheda1 = "";
_timer1 = new Timer();
_tiposcheda = 0;
return "";
}
/**
 * Calls setDivider and setDividerHeight on the ListView through reflection, since the wrapper
 * offers neither. The divider is a ColorDrawable of the given color with corner radius 0, and the
 * height is in pixels; RunMethod2 converts the numeric string to the int parameter type named.
 */
public static String  _setdivider(anywheresoftware.b4a.objects.ListViewWrapper _lv,int _color,int _height) throws Exception{
Reflection _ref = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_ref = new Reflection();
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ref.Target = _lv.getObject();
_cd.Initialize(_color,0);
_ref.RunMethod4("setDivider",new Object[]{_cd.getObject()},new String[]{"android.graphics.drawable.Drawable"});
_ref.RunMethod2("setDividerHeight",BA.NumberToString(_height),"java.lang.int");
return "";
}
/**
 * Finishing makes onPause report UserClosed as true, and no instance is kept for a later onCreate
 * to finish.
 */
public static String  _uscita_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Reads the first row with inviato=0 and sends all of its columns to main's address as one request
 * named after the row id. It stops the timer and shows a progress dialog until _jobdone handles
 * the reply. With no unsent rows it only opens and closes the cursor.
 */
public static String  _verificascheda_tick() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _d = null;
int _idscheda = 0;
String _datainc = "";
String _operatore = "";
String _azienda = "";
String _referente = "";
String _telefono = "";
String _email = "";
String _cliente = "";
String _motivo = "";
String _annotazioni = "";
String _awppotenziali = "";
String _raccoltaannua = "";
String _raccoltagg = "";
String _collegato = "";
String _acqnoleggio = "";
String _nolnumawp = "";
String _nolraccoltaannua = "";
String _nolraccoltagg = "";
String _progettoschede = "";
String _numprogetto = "";
String _salevlt = "";
String _numvlt = "";
String _collegatosala = "";
String _mediabet = "";
String _piattaforma = "";
String _numvltpiattaforma = "";
String _nuovasalavlt = "";
String _previsionemediavlt = "";
String _puntoscommesse = "";
String _quantiscommesse = "";
String _concessione = "";
String _raccoltasettimanale = "";
String _titolare = "";
String _datanascita = "";
String _cittanascita = "";
String _codfiscale = "";
String _piva = "";
String _indirizzo = "";
String _citta = "";
String _provincia = "";
String _regione = "";
String _mq = "";
String _vetrine = "";
String _parcheggio = "";
String _dotazioni = "";
String _strada = "";
String _quartiere = "";
String _orario = "";
String _numapparecchi = "";
String _numesattori = "";
String _numconcessionari = "";
String _softsala = "";
String _softnumsale = "";
String _usoaltri = "";
String _quale = "";
String _agestione = "";
String _araccolta = "";
String _aconessionerete = "";
String _asale = "";
String _areporting = "";
String _acontabilita = "";
String _adigital = "";
String _altribusiness = "";
String _cross = "";
String _prodottim = "";
String _tipo = "";
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
try {
_d = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_idscheda = 0;
// Only the first unsent row is sent on each tick. The row keeps inviato=0 until _jobdone marks it,
// and no tick fires while the reply is awaited.
_d.setObject(mostCurrent._main._accessnolo.ExecQuery("Select * from SchedaContatto where inviato=0"));
if (_d.getRowCount()>0) { 
_d.setPosition(0);
_idscheda = _d.GetInt("id");
// The current time, in year-month-day hour:minute:second form, is sent under the name
// DataIncontro; the stored DataIncontro column is not read here.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_datainc = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_operatore = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Operatore"));
_azienda = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Azienda"));
_referente = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Referente"));
// Apostrophes are removed from the contact person only: "a'b" is sent as "ab".
_referente = _referente.replace("'","");
_telefono = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Telefono"));
_email = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Email"));
_cliente = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Cliente"));
_motivo = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Motivo"));
_annotazioni = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Annotazioni"));
_awppotenziali = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("AWPPotenziali"));
_raccoltaannua = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("RaccoltaAnnua"));
_raccoltagg = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("RaccoltaGG"));
_collegato = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Collegato"));
_acqnoleggio = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("AcqNoleggio"));
_nolnumawp = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NolNumAWP"));
_nolraccoltaannua = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NolRaccoltaAnnua"));
_nolraccoltagg = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NolRaccoltaGG"));
_progettoschede = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("ProgettoSchede"));
_numprogetto = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumProgetto"));
_salevlt = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("SaleVLT"));
_numvlt = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumVLT"));
_collegatosala = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("CollegatoSala"));
_mediabet = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("MediaBet"));
_piattaforma = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Piattaforma"));
_numvltpiattaforma = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumVLTPiattaforma"));
_nuovasalavlt = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NuovaSalaVLT"));
_previsionemediavlt = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("PrevisioneMediaVLT"));
_puntoscommesse = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("PuntoScommesse"));
_quantiscommesse = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("QuantiScommesse"));
_concessione = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Concessione"));
_raccoltasettimanale = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("RaccoltaSettimanale"));
_titolare = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Titolare"));
_datanascita = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("DataNascita"));
_cittanascita = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("CittaNascita"));
_codfiscale = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("CodFiscale"));
_piva = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("PIVA"));
_indirizzo = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Indirizzo"));
_citta = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Citta"));
_provincia = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Provincia"));
_regione = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Regione"));
_mq = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("MQ"));
_vetrine = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Vetrine"));
_parcheggio = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Parcheggio"));
_dotazioni = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Dotazioni"));
_strada = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Strada"));
_quartiere = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Quartiere"));
_orario = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Orario"));
_numapparecchi = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumApparecchi"));
_numesattori = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumEsattori"));
_numconcessionari = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("NumConcessionari"));
_softsala = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("SoftSala"));
_softnumsale = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("SoftNumSale"));
_usoaltri = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("UsoAltri"));
_quale = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Quale"));
_agestione = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Agestione"));
_araccolta = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Araccolta"));
_aconessionerete = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("AconessioneRete"));
_asale = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Asale"));
_areporting = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Areporting"));
_acontabilita = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Acontabilita"));
_adigital = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Adigital"));
_altribusiness = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("AltriBusiness"));
_cross = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("Cross"));
_prodottim = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("ProdottiM"));
// TipoScheda is read as text and sent as a string like every other field.
_tipo = mostCurrent._funz._nullodb(mostCurrent.activityBA,_d.GetString("TipoScheda"));
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job name is "scheda" followed by the id, for example "scheda42", so _jobdone can find the
// row; elenco.getObject() makes this activity receive the reply.
_job._initialize(processBA,"scheda"+BA.NumberToString(_idscheda),elenco.getObject());
// The fields travel as name/value pairs in one flat array, each name followed by its value. Names
// match the table columns.
_job._download2(mostCurrent._main._indirizzosede,new String[]{"action","save","username",mostCurrent._main._globemail,"password",mostCurrent._main._strpassword,"DataIncontro",_datainc,"Operatore",_operatore,"Azienda",_azienda,"Referente",_referente,"Telefono",_telefono,"Email",_email,"Cliente",_cliente,"Motivo",_motivo,"Annotazioni",_annotazioni,"AWPPotenziali",_awppotenziali,"RaccoltaAnnua",_raccoltaannua,"RaccoltaGG",_raccoltagg,"Collegato",_collegato,"AcqNoleggio",_acqnoleggio,"NolNumAWP",_nolnumawp,"NolRaccoltaAnnua",_nolraccoltaannua,"NolRaccoltaGG",_nolraccoltagg,"ProgettoSchede",_progettoschede,"NumProgetto",_numprogetto,"SaleVLT",_salevlt,"NumVLT",_numvlt,"CollegatoSala",_collegatosala,"MediaBet",_mediabet,"Piattaforma",_piattaforma,"NumVLTPiattaforma",_numvltpiattaforma,"NuovaSalaVLT",_nuovasalavlt,"PrevisioneMediaVLT",_previsionemediavlt,"PuntoScommesse",_puntoscommesse,"QuantiScommesse",_quantiscommesse,"Concessione",_concessione,"RaccoltaSettimanale",_raccoltasettimanale,"Titolare",_titolare,"DataNascita",_datanascita,"CittaNascita",_cittanascita,"CodFiscale",_codfiscale,"PIVA",_piva,"Indirizzo",_indirizzo,"Citta",_citta,"Provincia",_provincia,"Regione",_regione,"MQ",_mq,"Vetrine",_vetrine,"Parcheggio",_parcheggio,"Dotazioni",_dotazioni,"Strada",_strada,"Quartiere",_quartiere,"Orario",_orario,"NumApparecchi",_numapparecchi,"NumEsattori",_numesattori,"NumConcessionari",_numconcessionari,"SoftSala",_softsala,"SoftNumSale",_softnumsale,"UsoAltri",_usoaltri,"Quale",_quale,"Agestione",_agestione,"Araccolta",_araccolta,"AconessioneRete",_aconessionerete,"Asale",_asale,"Areporting",_areporting,"Acontabilita",_acontabilita,"Adigital",_adigital,"AltriBusiness",_altribusiness,"Cross",_cross,"ProdottiM",_prodottim,"TipoScheda",_tipo});
// The timer waits for the reply: _jobdone enables it again, so the row is not sent twice.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The dialog stays up until _jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("In contatto con il server..."));
 };
_d.Close();
 } 
       catch (Exception e) {
			// Any exception while reading or sending is stored as the last exception and logged,
			// and the tick returns normally. If it happens before the timer is disabled, the timer
			// stays on and the next tick tries again.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
