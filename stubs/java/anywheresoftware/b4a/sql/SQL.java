// Stands in for the runtime library that no registry serves: the local database on Android's SQLiteDatabase.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0));
    }

    public void ExecNonQuery(String sql) { db.execSQL(sql); }

    public void ExecNonQuery2(String sql, anywheresoftware.b4a.objects.collections.List args) {
        db.execSQL(sql, args.getObject().toArray());
    }

    public Cursor ExecQuery(String sql) { return db.rawQuery(sql, null); }

    public Cursor ExecQuery2(String sql, String[] args) { return db.rawQuery(sql, args); }

    public void BeginTransaction() { db.beginTransaction(); }

    public void TransactionSuccessful() { db.setTransactionSuccessful(); }

    public void EndTransaction() { db.endTransaction(); }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public void Close() {
        db.close();
        db = null;
    }

    /** Reads a query's rows by column name. */
    public static class CursorWrapper {
        private Cursor cursor;

        public void setObject(Cursor c) { cursor = c; }

        public int getRowCount() { return cursor.getCount(); }

        public void setPosition(int row) { cursor.moveToPosition(row); }

        public int GetInt(String column) { return cursor.getInt(cursor.getColumnIndexOrThrow(column)); }

        /** A whole REAL in full: Cursor.getString keeps six digits (1234567 reads "1.23457e+06"). */
        public String GetString(String column) {
            int i = cursor.getColumnIndexOrThrow(column);
            if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT && cursor.getDouble(i) == Math.rint(cursor.getDouble(i)))
                return String.valueOf((long) cursor.getDouble(i));
            return cursor.getString(i);
        }

        public void Close() { cursor.close(); }
    }
}
