/*
 * Keeps the contents of an activity's EditTexts and Spinners under a name: in memory for the
 * process, and in a serialized file from one process to the next. _getstates loads the map lazily
 * on first use. _savestate and _resetstate change only the copy in memory, so _savesettings must
 * be called to write the file. _restorestate matches stored values to views only by position, so
 * it refuses a state whose count or kinds of fields no longer fit.
 */
package it.meldanex.acontact;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.HashMap;

public class statemanager {
private static statemanager mostCurrent = new statemanager();
/**
 * This is a code module with only static members, so asking for an instance always fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The kept states by name. Each holds the save time (Long) and then, in view order, the text of
 * every EditText (String) and the selected index of every Spinner (Integer). Null until first
 * needed in the process, then read from _filename.
 */
public static HashMap<String, ArrayList<Object>> _states = null;
/**
 * A file name in the internal folder.
 */
public static String _filename = "statemanager.dat";
public static String  _process_globals() throws Exception{
// A new process starts with no map loaded, so the first _getstates call reads the file.
_states = null;
_filename = "statemanager.dat";
return "";
}
@SuppressWarnings("unchecked")
public static HashMap<String, ArrayList<Object>>  _getstates(BA _ba) throws Exception{
if (_states == null) {
_states = new HashMap<String, ArrayList<Object>>();
// With no file, the map stays empty. The file must hold a HashMap as written by _savesettings, or
// the cast fails.
if (File.Exists(File.getDirInternal(),_filename)) {
java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.FileInputStream(new java.io.File(File.getDirInternal(),_filename)));
try {
_states = (HashMap<String, ArrayList<Object>>)(_in.readObject());
} finally {
_in.close();
}
};
};
return _states;
}
/**
 * The activity's EditTexts and Spinners, in view order.
 */
public static ArrayList<Object>  _fields(BA _ba,ActivityWrapper _activity) throws Exception{
ArrayList<Object> _res = new ArrayList<Object>();
BA.IterableList _views = _activity.GetAllViewsRecursive();
for (int _i = 0;_i < _views.getSize();_i++) {
Object _v = _views.Get(_i);
// The order is the one GetAllViewsRecursive gives. Restore relies on it being the same as at save
// time.
if (_v instanceof android.widget.EditText || _v instanceof android.widget.Spinner) {
_res.add(_v);
};
}
return _res;
}
public static String  _savestate(BA _ba,ActivityWrapper _activity,String _activityname) throws Exception{
ArrayList<Object> _values = new ArrayList<Object>();
// Index 0 is the save time in milliseconds, which is why the field values start at index 1.
_values.add(DateTime.getNow());
for (Object _v : _fields(_ba,_activity)) {
if (_v instanceof android.widget.EditText) {
EditTextWrapper _et = new EditTextWrapper();
_et.setObject((android.widget.EditText)(_v));
_values.add(_et.getText());
}else {
SpinnerWrapper _sp = new SpinnerWrapper();
_sp.setObject((android.widget.Spinner)(_v));
_values.add(_sp.getSelectedIndex());
};
}
// Replaces any earlier state under the same name. The change stays in memory until _savesettings.
_getstates(_ba).put(_activityname,_values);
return "";
}
/**
 * Puts back the state kept under the name when it was saved less than validPeriodMinutes ago (0:
 * at any age) and still fits the activity's fields. True when it did.
 */
public static boolean  _restorestate(BA _ba,ActivityWrapper _activity,String _activityname,int _validperiodminutes) throws Exception{
ArrayList<Object> _values = _getstates(_ba).get(_activityname);
if (_values == null) {
return false;
};
// Example: with validperiodminutes 10 the limit is 600000 ms, so a state saved 700000 ms ago is
// refused and one saved 599999 ms ago is restored. The long multiplication keeps large minute
// values from overflowing.
if (_validperiodminutes > 0 && DateTime.getNow() - (Long)(_values.get(0)) >= _validperiodminutes * 60000L) {
return false;
};
ArrayList<Object> _f = _fields(_ba,_activity);
// The counts must match. If a field was added to the layout after saving, there is one more field
// than values and nothing is restored.
if (_f.size() != _values.size() - 1) {
return false;
};
// All kinds are checked before any view is changed, so a mismatch leaves the screen untouched.
for (int _i = 0;_i < _f.size();_i++) {
if ((_f.get(_i) instanceof android.widget.EditText) != (_values.get(_i + 1) instanceof String)) {
return false;
};
}
for (int _i = 0;_i < _f.size();_i++) {
if (_f.get(_i) instanceof android.widget.EditText) {
EditTextWrapper _et = new EditTextWrapper();
_et.setObject((android.widget.EditText)(_f.get(_i)));
_et.setText(BA.ObjectToCharSequence(_values.get(_i + 1)));
}else {
SpinnerWrapper _sp = new SpinnerWrapper();
_sp.setObject((android.widget.Spinner)(_f.get(_i)));
_sp.setSelectedIndex((Integer)(_values.get(_i + 1)));
};
}
return true;
}
public static String  _resetstate(BA _ba,String _activityname) throws Exception{
// Removing a name that is not there changes nothing.
_getstates(_ba).remove(_activityname);
return "";
}
/**
 * Writes the kept states to _filename in the internal folder, for the next process.
 */
public static String  _savesettings(BA _ba) throws Exception{
// Opening the stream empties the file first, and the whole map is rewritten each time.
java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(new java.io.FileOutputStream(new java.io.File(File.getDirInternal(),_filename)));
try {
_out.writeObject(_getstates(_ba));
} finally {
_out.close();
}
return "";
}
}
