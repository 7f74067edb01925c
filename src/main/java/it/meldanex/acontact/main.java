/*
 * Starts the app. On the first activity_create of a process it creates or opens the local SQLite
 * database, then loads the login layout, filled with the stored operator when AutoLogin is set.
 * Every resume reads the gateway address into _indirizzosede again. The login button sends the
 * email and PIN to that address as an http job, and the answer arrives in _jobdone. A successful
 * answer stores the operator in row 1 of Operatori, sets the session fields and starts elenco; a
 * request that fails falls back to checking that stored row. The static fields are state for the
 * whole process, which configurazione and the other modules also reach.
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
 * The launcher: opens (or on the first start creates) the database, shows the login and starts
 * elenco once the gateway, or offline the stored operator, accepts the email and PIN.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Static event methods reach the views through this field. _jobdone takes null to mean the
	 * login screen has gone.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	/**
	 * Set once the process globals of every module have run. Package-private so tests can start
	 * a "new process".
	 */
	static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;
/**
 * The single database connection for the whole process. It is created in _process_globals and
 * opened in the first activity_create, and configurazione uses it too.
 */
public static anywheresoftware.b4a.sql.SQL _accessnolo = null;
/**
 * The folder holding the database file: the app's internal directory.
 */
public static String _percorso = "";
public static String _dbfilename = "";
/**
 * Together with the three fields below, this holds the logged-in operator, set only by _jobdone
 * when a login is accepted.
 */
public static String _globemail = "";
public static String _strpassword = "";
public static String _globnomeutente = "";
public static String _globcompany = "";
/**
 * True when the last login was accepted from the stored operator because the gateway request
 * failed.
 */
public static boolean _offline = false;
/**
 * The address _cmdlogin_click sends to, read again from Impostazioni on every resume.
 */
public static String _indirizzosede = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _fondo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pannellologin = null;
public anywheresoftware.b4a.objects.LabelWrapper _risposta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _splash = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtpin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdlogin = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cmdconfigura = null;
public database _database = null;
public funz _funz = null;
public elenco _elenco = null;
public configurazione _configurazione = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// processBA is built only on the first creation in the process. Later creations finish the
		// instance left paused.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "it.meldanex.acontact", "it.meldanex.acontact.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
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
			// Polls every 5 ms until the layout has been measured.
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
		// A newer instance may have replaced this one during the poll.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "it.meldanex.acontact", "it.meldanex.acontact.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// Process globals run before activity_create, which needs _percorso and _dbfilename set
		// and _accessnolo created.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * This activity adds no menu items.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
	/**
	 * The http job target, so _jobdone runs on this module.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onPause() {
		super.onPause();
		// No event is raised when paused before the first layout, since _activity is still null.
		if (_activity == null)
			return;
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// With mostCurrent null, a login answer that arrives now is dropped by _jobdone.
		mostCurrent = null;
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
		// Set before the posted ResumeMessage runs, which raises resume only if this is still the
		// current instance.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Runs the process globals of every module once per process. The other activities reach it by
	 * reflection.
	 */
	public static void initializeProcessGlobals() {
		// Every activity calls this on each creation, but only the first call in the process
		// resets the modules.
		if (processGlobalsRun)
			return;
		processGlobalsRun = true;
		try {
			// If any module throws, the ones after it are skipped, the exception surfaces as a
			// RuntimeException, and processGlobalsRun stays true.
			main._process_globals();
			database._process_globals();
			elenco._process_globals();
			schedacontatto1._process_globals();
			schedacontatto2._process_globals();
			schedaintralot._process_globals();
			statemanager._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Resets the state for the whole process: a new SQL object that is not open yet, empty session
 * fields and offline false. activity_create opens the connection later.
 */
public static String  _process_globals() throws Exception{
_accessnolo = new anywheresoftware.b4a.sql.SQL();
_percorso = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
_dbfilename = "acontact.db";
_globemail = "";
_strpassword = "";
_globnomeutente = "";
_globcompany = "";
_offline = false;
_indirizzosede = "";
return "";
}
/**
 * Runs on every creation before activity_create, giving the new instance fresh wrappers for
 * LoadLayout.
 */
public static String  _globals() throws Exception{
mostCurrent._fondo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pannellologin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._risposta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._splash = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._txtemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtpin = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cmdlogin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmdconfigura = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// The first start creates the database (creadatabase opens _accessnolo itself); later starts open
// the existing file.
if (_firsttime) {
if (anywheresoftware.b4a.keywords.Common.File.Exists(_percorso,_dbfilename)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._database._creadatabase(processBA);
}else {
// The file already exists, so it is opened with the create flag off.
_accessnolo.Initialize(_percorso,_dbfilename,anywheresoftware.b4a.keywords.Common.False);
};
};
// Loads the login screen's views into the wrappers made by _globals.
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
// With AutoLogin the fields show the operator stored by the last successful login.
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The operator's data always lives in the row with id 1 of Operatori. The id is passed as a string
// parameter.
_c.setObject(_accessnolo.ExecQuery2("SELECT Operatore, txtPassword, AutoLogin FROM Operatori WHERE id = ?",new String[]{"1"}));
if (_c.getRowCount()>0) {
_c.setPosition(0);
// A successful online login in _jobdone sets AutoLogin to 1, so after one the fields come
// prefilled.
if (_c.GetInt("AutoLogin")==1) {
mostCurrent._txtemail.setText(BA.ObjectToCharSequence(mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("Operatore"))));
mostCurrent._txtpin.setText(BA.ObjectToCharSequence(mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("txtPassword"))));
};
};
_c.Close();
return "";
}
/**
 * Runs after activity_create too, and again when configurazione closes, so the address is the
 * stored one.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Impostazioni holds a single row. When the table is empty, _indirizzosede keeps its previous
// value.
_c.setObject(_accessnolo.ExecQuery("SELECT indirizzosede FROM Impostazioni"));
if (_c.getRowCount()>0) {
_c.setPosition(0);
_indirizzosede = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("indirizzosede"));
};
_c.Close();
return "";
}
public static String  _cmdlogin_click() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
// Shown until _jobdone replaces it with "" on success or with an error text.
mostCurrent._risposta.setText(BA.ObjectToCharSequence("Accesso in corso..."));
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
// "login" is the job name. With main as the target, the finished job calls main's _jobdone.
_job._initialize(processBA,"login",main.getObject());
// download2 sends action=login, username and password as query parameters to the stored address.
_job._download2(_indirizzosede,new String[]{"action","login","username",mostCurrent._txtemail.getText(),"password",mostCurrent._txtpin.getText()});
return "";
}
public static String  _cmdconfigura_click() throws Exception{
// While configurazione is open this activity is paused; when it closes, activity_resume reads the
// new address.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._configurazione.getObject());
return "";
}
/**
 * The gateway's answer to the login: a JSON array whose first object carries success and, when
 * true, the operator's data. When the gateway can't be reached, the operator stored by the last
 * successful login may still log in offline with the same email and PIN.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
String _email = "";
String _pin = "";
String _operatore = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _dati = null;
anywheresoftware.b4a.objects.collections.List _args = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
// The login screen has gone (paused) while the job ran: the answer is dropped.
if (mostCurrent == null) {
_job._release();
return "";
};
// The fields are read when the answer arrives, so the values stored are the ones shown then.
_email = mostCurrent._txtemail.getText();
_pin = mostCurrent._txtpin.getText();
if (_job._success) {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_job._getstring());
_dati = new anywheresoftware.b4a.objects.collections.Map();
// Only the first element of the array is read, and its keys fill the operator fields below.
_dati.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_parser.NextArray().Get(0)));
if (BA.ObjectToBoolean(_dati.Get("success"))) {
_globemail = _email;
_strpassword = _pin;
_globnomeutente = BA.ObjectToString(_dati.Get("nomecognome"));
_globcompany = BA.ObjectToString(_dati.Get("company"));
// The order matches the placeholders: the five gateway fields, the typed email and PIN, then 1 for
// the row id.
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
_args.Add(_globnomeutente);
_args.Add(_globcompany);
_args.Add(BA.ObjectToString(_dati.Get((Object)("jobtitle"))));
_args.Add(BA.ObjectToString(_dati.Get((Object)("cellulare"))));
_args.Add(BA.ObjectToString(_dati.Get((Object)("accesscode"))));
_args.Add(_email);
_args.Add(_pin);
_args.Add(1);
// This row is what AutoLogin and a later offline login read. AutoLogin is fixed at 1 in the SQL
// text.
_accessnolo.ExecNonQuery2("UPDATE Operatori SET nomecognome = ?, company = ?, jobtitle = ?, cellulare = ?, accesscode = ?, Operatore = ?, txtPassword = ?, AutoLogin = 1 WHERE id = ?",_args);
_offline = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._risposta.setText(BA.ObjectToCharSequence(""));
// elenco opens with _offline false and the operator fields set.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._elenco.getObject());
}else {
mostCurrent._risposta.setText(BA.ObjectToCharSequence("User name o pin errati"));
};
}else {
// Any request that did not succeed ends here, for example with no network, a bad address or an
// HTTP error.
anywheresoftware.b4a.keywords.Common.Log("Error: "+_job._errormessage);
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_accessnolo.ExecQuery2("SELECT Operatore, txtPassword, nomecognome, company FROM Operatori WHERE id = ?",new String[]{"1"}));
_c.setPosition(0);
_operatore = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("Operatore"));
// Only an operator who has logged in online before (Operatore stored) may log in offline.
if (_operatore.length()>0 && _email.equals(_operatore) && _pin.equals(mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("txtPassword")))) {
_globemail = _email;
_strpassword = _pin;
_globnomeutente = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("nomecognome"));
_globcompany = mostCurrent._funz._nullodb(mostCurrent.activityBA,_c.GetString("company"));
// Tells the screens that follow that the gateway was not reached for this login.
_offline = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._risposta.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._elenco.getObject());
}else {
mostCurrent._risposta.setText(BA.ObjectToCharSequence("Error: "+_job._errormessage));
};
_c.Close();
};
// Releases the job's downloaded data on every path that reaches here.
_job._release();
return "";
}
}
