/*
 * Builds parameterised INSERT and UPDATE statements from Map and List objects and runs them on the
 * SQL connection passed in. Names are put in square brackets, and values go in as ? parameters in
 * the same order as their placeholders.
 */
package it.meldanex.acontact;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
/**
 * This is a code module with only static members, so asking for an instance always fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One INSERT per map of the list, the keys as columns and the values as parameters, all in one
 * transaction. Table and column names come from the code.
 */
public static String  _insertmaps(BA _ba,SQL _sql,String _tablename,List _listofmaps) throws Exception{
Map _m = new Map();
// If any insert throws, TransactionSuccessful is skipped, so EndTransaction in finally rolls back
// every row of the batch.
_sql.BeginTransaction();
try {
for (int _i = 0;_i < _listofmaps.getSize();_i++) {
_m.setObject((Map.MyMap)(_listofmaps.Get(_i)));
String _colonne = "";
String _segnaposti = "";
List _args = new List();
_args.Initialize();
BA.IterableList _keys = _m.Keys();
for (int _k = 0;_k < _keys.getSize();_k++) {
if (_k > 0) {
_colonne = _colonne + ", ";
_segnaposti = _segnaposti + ", ";
};
// Example: a map {nome: "A", eta: 3} gives the columns "[nome], [eta]", the placeholders "?, ?"
// and the args ["A", 3].
_colonne = _colonne + "[" + BA.ObjectToString(_keys.Get(_k)) + "]";
_segnaposti = _segnaposti + "?";
_args.Add(_m.Get(_keys.Get(_k)));
}
// A map with no keys yields "() VALUES ()", which SQLite rejects, so the whole batch is rolled
// back.
_sql.ExecNonQuery2("INSERT INTO [" + _tablename + "] (" + _colonne + ") VALUES (" + _segnaposti + ")",_args);
}
_sql.TransactionSuccessful();
} finally {
_sql.EndTransaction();
}
return "";
}
/**
 * Sets one field of the rows matching every pair of the map, the value and the pairs' values as
 * parameters.
 */
public static String  _updaterecord(BA _ba,SQL _sql,String _tablename,String _field,Object _newvalue,Map _wherefieldequals) throws Exception{
String _where = "";
List _args = new List();
_args.Initialize();
// The new value goes first because its ? in SET comes before the ones in the WHERE clause.
_args.Add(_newvalue);
BA.IterableList _keys = _wherefieldequals.Keys();
for (int _k = 0;_k < _keys.getSize();_k++) {
// Example: {id: 5, tipo: "x"} gives " WHERE [id] = ? AND [tipo] = ?". An empty map gives no WHERE
// at all, so every row is updated.
_where = _where + (_k == 0 ? " WHERE " : " AND ") + "[" + BA.ObjectToString(_keys.Get(_k)) + "] = ?";
_args.Add(_wherefieldequals.Get(_keys.Get(_k)));
}
_sql.ExecNonQuery2("UPDATE [" + _tablename + "] SET [" + _field + "] = ?" + _where,_args);
return "";
}
}
