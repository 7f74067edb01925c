/*
 * Checks the helper rules the forms depend on. funz turns values into text and numbers, and
 * dbutils writes rows through B4A Map and List objects. The database tests launch main in a new
 * process so that main._accessnolo holds an open database, then insert rows with dbutils and read
 * them back in id order as "first|second" lines through the rows helper.
 */
package it.meldanex.acontact;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the forms rest on: funz's conversions and dbutils' parameterised writes. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void nullodbAndNumeron() throws Exception {
        // A null value becomes the empty string, and other text comes back unchanged, spaces and
        // quote included.
        assertEquals("", funz._nullodb(null, null));
        assertEquals(" a'b ", funz._nullodb(null, " a'b "));
        assertEquals(12, funz._numeron(null, "12"), 0);
        assertEquals(-3, funz._numeron(null, "-3"), 0);
        assertEquals(12.5, funz._numeron(null, "12.5"), 0);
        // A comma is accepted as the decimal separator, so "12,5" gives 12.5 just as "12.5" does.
        assertEquals(12.5, funz._numeron(null, "12,5"), 0);
        assertEquals(12, funz._numeron(null, "12.0"), 0);
        assertEquals(0, funz._numeron(null, ""), 0);
        // Empty or non-numeric text gives 0 and is not treated as an error.
        assertEquals(0, funz._numeron(null, "abc"), 0);
    }

    @Test
    public void insertmapsStoresValuesAsTheyAre() throws Exception {
        AppRun.newProcess();
        AppRun.launch(main.class);
        List rows = new List();
        rows.Initialize();
        rows.Add(card("Bar dell'Angolo", "a\"b"));
        rows.Add(card("Bar Sport", "x'); DROP TABLE SchedaContatto; --"));
        dbutils._insertmaps(null, main._accessnolo, "SchedaContatto", rows);
        // Quotes and SQL text are stored verbatim as values. The table still exists afterwards,
        // because this read succeeds.
        assertEquals("Bar dell'Angolo|a\"b\nBar Sport|x'); DROP TABLE SchedaContatto; --\n",
                rows("SELECT Azienda, Referente FROM SchedaContatto ORDER BY id"));
    }

    @Test
    public void updaterecordChangesOnlyRowsMatchingEveryPair() throws Exception {
        AppRun.newProcess();
        AppRun.launch(main.class);
        List rows = new List();
        rows.Initialize();
        rows.Add(card("Bar dell'Angolo", "Gino"));
        rows.Add(card("Bar dell'Angolo", "Pino"));
        rows.Add(card("Bar Sport", "Gino"));
        dbutils._insertmaps(null, main._accessnolo, "SchedaContatto", rows);
        Map where = new Map();
        where.Initialize();
        where.Put("Azienda", "Bar dell'Angolo");
        where.Put("Referente", "Gino");
        // Only the row matching both Azienda and Referente is updated, and the apostrophe in the
        // value is stored intact.
        dbutils._updaterecord(null, main._accessnolo, "SchedaContatto", "Token", "K'1", where);
        // Rows that were not updated keep a NULL Token, which getString returns as null and the
        // StringBuilder writes as "null".
        assertEquals("Bar dell'Angolo|K'1\nBar dell'Angolo|null\nBar Sport|null\n",
                rows("SELECT Azienda, Token FROM SchedaContatto ORDER BY id"));
    }

    private static Map.MyMap card(String azienda, String referente) {
        Map m = new Map();
        m.Initialize();
        m.Put("Azienda", azienda);
        m.Put("Referente", referente);
        // dbutils takes the underlying map object, so the wrapper is unwrapped before it is added
        // to the List.
        return m.getObject();
    }

    private static String rows(String sql) {
        StringBuilder b = new StringBuilder();
        try (Cursor c = main._accessnolo.ExecQuery(sql)) {
            // Only the first two columns of each row are read, so the query must select at least
            // two.
            while (c.moveToNext())
                b.append(c.getString(0)).append('|').append(c.getString(1)).append('\n');
        }
        return b.toString();
    }
}
