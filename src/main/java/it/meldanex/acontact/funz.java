/*
 * Small helpers the activities use to turn database values and typed text into strings and
 * numbers.
 */
package it.meldanex.acontact;

import anywheresoftware.b4a.BA;

public class funz {
private static funz mostCurrent = new funz();
/**
 * This is a code module with only static members, so asking for an instance always fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A SQL NULL read from a cursor (null) becomes "", any other value comes back as it is.
 */
public static String  _nullodb(BA _ba,String _valore) throws Exception{
if (_valore == null) {
return "";
};
return _valore;
}
/**
 * The number in the text: what a numeric field holds ("12", "-3", "12.5", also "12,5" with a decimal
 * comma) or what SQLite gives for a REAL column ("12.0"). Empty or any other text gives 0.
 */
public static double  _numeron(BA _ba,String _testo) throws Exception{
try {
// Example: " 12,5 " is trimmed to "12,5", becomes "12.5" and parses to 12.5. "abc" throws
// NumberFormatException and gives 0.
return Double.parseDouble(_testo.trim().replace(',','.'));
} catch (NumberFormatException e) {
return 0;
}
}
}
