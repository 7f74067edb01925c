package it.meldanex.acontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The three card forms and the tag contract that ties their views to the SchedaContatto
 * columns, driven from the list as a user would, logged in through the app against the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormTest {
    /**
     * View names on the list that open a new form, index-aligned with FORMS: kind 0 opens
     * schedacontatto1, kind 1 opens schedacontatto2 and kind 2 opens schedaintralot.
     */
    private static final String[] IMAGES = {"imagepiu", "imagepiu2", "imageintralot"};
    /**
     * Generic arrays cannot be created directly, so a raw Class array is cast. The order must
     * match IMAGES and the TipoScheda values expected in the first test.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] FORMS =
            new Class[] {schedacontatto1.class, schedacontatto2.class, schedaintralot.class};
    /**
     * The login that every card is expected to record in its Operatore column.
     */
    private static final String OPERATOR = "mario.rossi@example.com";

    /**
     * One gateway and one list controller per test, both set up in logIn; the controller is kept
     * so that openFromList can pause and resume the list.
     */
    private gateway.Gateway gw;
    private ActivityController<elenco> list;

    @Before
    public void logIn() throws Exception {
        gw = gateway.Gateway.start(0, Paths.get("stubs/gateway/operatori.csv"),
                Files.createTempFile("records", ".txt"));
        // Starts a new app process so that each test begins with the static database and timer
        // state reset.
        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        AppRun.configure(m, gw.url());
        list = AppRun.loginController(m, OPERATOR, "1234");
        elenco._timer1.setEnabled(false); // no sending: the cards must stay as the forms stored them
    }

    @After
    public void stop() {
        gw.stop();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T newForm(int kind) {
        // Both helpers are given a kind index that must be 0, 1 or 2. Any other value falls
        // outside IMAGES and FORMS.
        AppRun.click(list.get(), IMAGES[kind]);
        return (T) AppRun.next(FORMS[kind]);
    }

    /** Back on the list (the form closed): the list resumes and is rebuilt; a click on the card opens its form. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFromList(String id, Class<T> form) {
        // The pause and resume cycle is what makes the list rebuild itself. Without it, cards
        // saved after the list was first drawn would not be listed.
        list.pause().resume();
        AppRun.idle();
        ListView lista = AppRun.view(list.get(), "lista");
        // List items are the card id prefixed with "I", so card 7 is found as item "I7".
        for (int p = 0; p < lista.getAdapter().getCount(); p++)
            if (("I" + id).equals(lista.getAdapter().getItem(p))) {
                // The row view is built fresh from the adapter, because an item click needs a view
                // to pass along.
                lista.performItemClick(lista.getAdapter().getView(p, null, lista), p, p);
                AppRun.idle();
                return AppRun.next(form);
            }
        throw new AssertionError("card " + id + " not listed");
    }

    /** The stored card, REAL columns holding a whole number written as that number; empty when there is none. */
    private static Map<String, String> stored(String id) {
        Map<String, String> row = new HashMap<>();
        // This is a parameterised query, so the id is bound as a value. An unknown id leaves the
        // cursor empty and returns an empty map.
        try (Cursor c = main._accessnolo.ExecQuery2("SELECT * FROM SchedaContatto WHERE id = ?", new String[] {id})) {
            if (c.moveToFirst())
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Non-float columns get 0.5, which is never whole, so they always fall through
                    // to getString.
                    double d = c.getType(i) == Cursor.FIELD_TYPE_FLOAT ? c.getDouble(i) : 0.5;
                    // A whole REAL such as 1234567.0 becomes "1234567". A REAL of 12.5 keeps its
                    // text form through getString. Text columns keep their text.
                    row.put(c.getColumnName(i), d == Math.rint(d) ? String.valueOf((long) d) : c.getString(i));
                }
        }
        return row;
    }

    /**
     * The number of card rows of every kind and state; tests use it to show that reopening or
     * moving a card never adds a row.
     */
    private static int cards() {
        try (Cursor c = main._accessnolo.ExecQuery("SELECT id FROM SchedaContatto")) {
            return c.getCount();
        }
    }

    private static String text(Activity a, String name) {
        return ((TextView) AppRun.view(a, name)).getText().toString();
    }

    private static boolean shown(Activity a, String name) {
        return AppRun.view(a, name).getVisibility() == View.VISIBLE;
    }

    private static String today() {
        // The same dd/MM/yyyy pattern the cards are expected to store in DataIncontro, taken at
        // test time.
        return new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
    }

    private static String lastMessage() {
        // Reads the message of the most recently shown AlertDialog. It has to be called after the
        // click that opened the dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static Bitmap asset(String name) throws Exception {
        // Loads a packaged image so that the toggle backgrounds can be compared pixel by pixel
        // with sameAs.
        try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Fills every tagged field of the form as a user would: text with a quote, numbers with a whole number,
     * each yes/no toggle tapped once (SI) or twice (back to NO), Motivo on its second entry. Returns the
     * value each column should get; the hidden TipoScheda field keeps its layout value.
     */
    private static Map<String, String> fill(Activity form) {
        Map<String, String> want = new HashMap<>();
        int[] n = {0, 0}; // numbers typed, toggles tapped
        AppRun.walk(AppRun.view(form, "panscheda1"), v -> {
            String tag = String.valueOf(v.getTag());
            // Only EditTexts whose tag starts with "txt" map to a column, and the column name is
            // the tag without that prefix, so "txtAzienda" maps to Azienda.
            if (v instanceof EditText t && tag.startsWith("txt")) {
                int type = t.getInputType();
                // Input types 2 and 12290 get consecutive numbers 1000, 1001 and so on. Other
                // inputs get "L'" plus the column, so the quote is exercised. Hidden fields are
                // left untouched.
                if (t.getVisibility() == View.VISIBLE)
                    t.setText(type == 12290 || type == 2 ? String.valueOf(1000 + n[0]++) : "L'" + tag.substring(3));
                // The expected value is read back from the view, so a hidden field records
                // whatever text it already held.
                want.put(tag.substring(3), t.getText().toString());
            } else if (v instanceof ImageView && tag.startsWith("NOt")) {
                // Toggles alternate by visit order. The first is tapped once and ends at Si, the
                // second is tapped twice and ends back at No, and so on.
                boolean yes = n[1]++ % 2 == 0;
                v.performClick();
                if (!yes)
                    v.performClick();
                want.put(tag.substring(3), yes ? "Si" : "No");
            } else if (v instanceof Spinner s && v == AppRun.view(form, "txtmotivo")) {
                s.setSelection(1);
                want.put("Motivo", s.getItemAtPosition(1).toString());
            }
        });
        // Lets any posted work from the clicks and selections finish before the caller reads the
        // form.
        AppRun.idle();
        return want;
    }

    /** What the form shows for each tagged field, checking that each toggle's image matches its tag. */
    private static Map<String, String> fields(Activity form) throws Exception {
        Map<String, String> got = new HashMap<>();
        Bitmap si = asset("SI.png"), no = asset("NO.png");
        AppRun.walk(AppRun.view(form, "panscheda1"), v -> {
            String tag = String.valueOf(v.getTag());
            if (v instanceof EditText t && tag.startsWith("txt"))
                got.put(tag.substring(3), t.getText().toString());
            else if (v instanceof ImageView && (tag.startsWith("SIt") || tag.startsWith("NOt"))) {
                boolean yes = tag.startsWith("SIt");
                // A tapped toggle must change both its tag prefix and its background. Here the
                // prefix decides the expected value and the image has to agree with it.
                assertTrue(tag, ((BitmapDrawable) v.getBackground()).getBitmap().sameAs(yes ? si : no));
                got.put(tag.substring(3), yes ? "Si" : "No");
            } else if (v instanceof Spinner s && v == AppRun.view(form, "txtmotivo"))
                got.put("Motivo", String.valueOf(s.getSelectedItem()));
        });
        return got;
    }

    @Test
    public void eachPlusImageOpensItsEmptyFormAndSalvaStoresEveryFieldThatReopensFromTheList() throws Exception {
        // The TipoScheda each form kind must store, in FORMS order. The value for kind 2 is not 2.
        String[] tipo = {"0", "1", "3"};
        for (int kind = 0; kind < 3; kind++) {
            Activity form = newForm(kind);
            // A new form shows id 0 and has no delete button, which is how a new card is told
            // apart from a stored one.
            assertEquals("0", text(form, "labid"));
            assertFalse(shown(form, "cmddelete"));
            assertEquals("", text(form, "txtazienda"));

            Map<String, String> want = fill(form);
            // Checks that what was typed shows up in `fields` before saving, so a save or reload
            // mismatch is not confused with an input mismatch.
            assertEquals(want, fields(form));
            // Arms the answer before the click, because the Salva confirmation opens during that
            // click.
            AppRun.answerNextDialog(AlertDialog.BUTTON_POSITIVE);
            AppRun.click(form, "cmdsalva");
            assertEquals("Scheda Salvata", lastMessage());
            assertTrue(form.isFinishing());

            // After saving, labid holds the id of the new row, and that id is used to read the row
            // back.
            String id = text(form, "labid");
            Map<String, String> row = stored(id);
            // Every column the form filled must be stored exactly. Number columns compare
            // correctly because stored() prints whole REALs without ".0".
            want.forEach((column, value) -> assertEquals(column, value, row.get(column)));
            // A saved card starts with Inviato 0, which means ready to send. Drafts use 2.
            assertEquals("0", row.get("Inviato"));
            assertEquals(today(), row.get("DataIncontro"));
            assertEquals(OPERATOR, row.get("Operatore"));
            assertEquals(tipo[kind], row.get("TipoScheda"));

            Activity again = openFromList(id, FORMS[kind]);
            assertEquals(id, text(again, "labid"));
            assertEquals(want, fields(again));
            // A saved card reopens read-only, with neither save nor delete shown.
            assertFalse(shown(again, "cmdsalva") || shown(again, "labsalva") || shown(again, "cmddelete"));
        }
        // Each kind was saved exactly once, so reopening must not have added rows.
        assertEquals(3, cards());
    }

    @Test
    public void backKeyCmdbackAndLabindietroKeepDraftsThatReopenWithSalvaAndDelete() throws Exception {
        schedacontatto1 form = newForm(0);
        AppRun.type(form, "txtazienda", "Bar Sport");
        // The back key on a form stores a draft instead of discarding it.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle();
        assertTrue(form.isFinishing());
        String id = text(form, "labid");
        Map<String, String> row = stored(id);
        assertEquals("Bar Sport", row.get("Azienda"));
        // Inviato 2 marks a draft; the timer test in GatewayTest shows such cards are never sent.
        assertEquals("2", row.get("Inviato"));
        assertEquals(today(), row.get("DataIncontro"));
        assertEquals(OPERATOR, row.get("Operatore"));

        schedaintralot other = newForm(2);
        AppRun.type(other, "txtazienda", "Sala Blu");
        AppRun.click(other, "cmdback");
        assertTrue(other.isFinishing());
        assertEquals("Sala Blu", stored(text(other, "labid")).get("Azienda"));
        assertEquals("2", stored(text(other, "labid")).get("Inviato"));

        schedacontatto1 draft = openFromList(id, schedacontatto1.class);
        assertEquals("Bar Sport", text(draft, "txtazienda"));
        // A draft reopens with save and delete visible, unlike a saved card.
        assertTrue(shown(draft, "cmdsalva") && shown(draft, "labsalva") && shown(draft, "cmddelete"));
        AppRun.type(draft, "txtazienda", "Bar Sport 2");
        AppRun.click(draft, "labindietro");
        assertTrue(draft.isFinishing());
        assertEquals("Bar Sport 2", stored(id).get("Azienda"));
        assertEquals("2", stored(id).get("Inviato"));
        // The draft reopened through labindietro kept its id, so only the two drafts exist.
        assertEquals(2, cards());
    }

    @Test
    public void deleteAsksAndRemovesTheDraftOnlyOnElimina() throws Exception {
        schedacontatto1 form = newForm(0);
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle();
        String id = text(form, "labid");
        schedacontatto1 draft = openFromList(id, schedacontatto1.class);

        AppRun.answerNextDialog(AlertDialog.BUTTON_NEGATIVE); // Annulla
        AppRun.click(draft, "cmddelete");
        assertEquals("Vuoi eliminare la scheda?", lastMessage());
        assertFalse(draft.isFinishing());
        // Cancelling keeps the row, and the form stays open.
        assertEquals(id, stored(id).get("id"));

        AppRun.answerNextDialog(AlertDialog.BUTTON_POSITIVE); // Elimina
        AppRun.click(draft, "cmddelete");
        assertTrue(draft.isFinishing());
        // After Elimina the row is gone, and stored() returns an empty map.
        assertTrue(stored(id).isEmpty());
    }

    @Test
    public void cmdcambioMovesTheCardBetweenScheda1AndIntralotKeepingItsId() throws Exception {
        schedacontatto1 form = newForm(0);
        AppRun.type(form, "txtazienda", "Bar Sport");
        AppRun.click(form, "cmdcambio");
        assertTrue(form.isFinishing());
        String id = text(form, "labid");
        // The switch stores the card first, so the target form receives a real id rather than 0.
        assertNotEquals("0", id);
        assertEquals("2", stored(id).get("Inviato"));

        // The switch opens the other form kind directly, without passing through the list.
        schedaintralot intralot = AppRun.next(schedaintralot.class);
        assertEquals(id, text(intralot, "labid"));
        assertEquals("Bar Sport", text(intralot, "txtazienda"));
        AppRun.type(intralot, "txtazienda", "Sala Blu");
        AppRun.click(intralot, "cmdcambio");
        assertTrue(intralot.isFinishing());

        schedacontatto1 back = AppRun.next(schedacontatto1.class);
        assertEquals(id, text(back, "labid"));
        assertEquals("Sala Blu", text(back, "txtazienda"));
        // Two switches in a row still leave a single row, updated in place under the same id.
        assertEquals(1, cards());
    }

    @Test
    public void untaggedFieldsAreNotStoredAndNumbersAreWholeOnSaveAndLoad() throws Exception {
        schedacontatto1 form = newForm(0);
        AppRun.type(form, "txtsocieta", "Societa Rossi"); // no txt tag: no column
        // A fractional number is stored as its whole part: 1234567.4 is read back as "1234567".
        AppRun.type(form, "txtmq", "1234567.4");
        AppRun.type(form, "txtnumvlt", "");
        AppRun.answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        AppRun.click(form, "cmdsalva");
        String id = text(form, "labid");
        Map<String, String> row = stored(id);
        assertFalse(row.containsValue("Societa Rossi"));
        assertEquals("1234567", row.get("MQ"));
        // An emptied number field is stored as 0 and shows as "0" when reopened.
        assertEquals("0", row.get("NumVLT"));

        schedacontatto1 again = openFromList(id, schedacontatto1.class);
        assertEquals("", text(again, "txtsocieta"));
        assertEquals("1234567", text(again, "txtmq"));
        assertEquals("0", text(again, "txtnumvlt"));
    }
}
