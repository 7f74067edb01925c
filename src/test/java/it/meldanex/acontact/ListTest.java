package it.meldanex.acontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The list of cards and leaving it, logged in through the app against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListTest {
    private gateway.Gateway gw;
    private main login;

    @Before
    public void start() throws Exception {
        gw = gateway.Gateway.start(0, Paths.get("stubs/gateway/operatori.csv"),
                Files.createTempFile("records", ".txt"));
        AppRun.newProcess();
        login = AppRun.launch(main.class);
        AppRun.configure(login, gw.url());
    }

    @After
    public void stop() {
        gw.stop();
    }

    private ActivityController<elenco> logIn() throws Exception {
        ActivityController<elenco> c = AppRun.loginController(login, "mario.rossi@example.com", "1234");
        // A running timer would send Inviato 0 cards and change both the icons and the counter
        // that the tests check.
        elenco._timer1.setEnabled(false); // no sending while the list is checked
        return c;
    }

    private static void card(String azienda, String referente, String data, String motivo, int inviato) {
        // The insert takes its arguments as a B4A List, bound in the order the columns are named.
        anywheresoftware.b4a.objects.collections.List args = new anywheresoftware.b4a.objects.collections.List();
        args.Initialize();
        for (Object o : new Object[] {azienda, referente, data, motivo, inviato})
            args.Add(o);
        main._accessnolo.ExecNonQuery2("INSERT INTO SchedaContatto (Azienda, Referente, DataIncontro, Motivo, Inviato)"
                + " VALUES (?, ?, ?, ?, ?)", args);
    }

    /** A row as the list draws it: its two lines and which of the state icons it shows. */
    private static String row(ListView lista, int position) throws Exception {
        StringBuilder s = new StringBuilder();
        // Each icon asset is decoded and compared pixel by pixel with every ImageView in a freshly
        // built row. The names of the matching icons come first in the result.
        for (String icon : new String[] {"ico1.png", "ico2.png", "ico3.png"})
            try (java.io.InputStream in = lista.getContext().getAssets().open(icon)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                AppRun.walk(lista.getAdapter().getView(position, null, lista), v -> {
                    if (v instanceof ImageView i && ((BitmapDrawable) i.getDrawable()).getBitmap().sameAs(b))
                        s.append(icon);
                });
            }
        // Then every TextView's text is appended after a '|', giving strings like "ico2.png| Sala
        // Blu  - Ada|   …".
        AppRun.walk(lista.getAdapter().getView(position, null, lista), v -> {
            if (v instanceof TextView t)
                s.append('|').append(t.getText());
        });
        return s.toString();
    }

    private static String day(String date) throws Exception {
        // Turns a stored dd/MM/yyyy date into the day and month name, in the default locale, as
        // the list shows it.
        return new SimpleDateFormat("dd MMMM").format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
    }

    @Test
    public void listShowsCardsNewestFirstWithStateAndSentCounterRebuiltOnResume() throws Exception {
        ActivityController<elenco> c = logIn();
        elenco e = c.get();
        ListView lista = AppRun.view(e, "lista");
        // The list starts empty, and its sent counter reads 0.
        assertEquals(0, lista.getAdapter().getCount());
        assertEquals("0", ((TextView) AppRun.view(e, "cmdquanti")).getText().toString());

        card("Bar Sport", "Gino", "05/03/2024", "Fidelizzazione", 1);
        card("", "", "06/03/2024", "Altro", 0);
        card("Tabacchi Neri", "", "07/03/2024", "-", 2);
        card("Sala Blu", "Ada", "08/03/2024", "Info betting", 1);
        // The pause and resume cycle rebuilds the list so that the rows inserted after login
        // appear.
        c.pause().resume();
        AppRun.idle();

        ListAdapter a = lista.getAdapter();
        assertEquals(4, a.getCount());
        // Newest first, by id: the last insert is "I4" at the top and the first is "I1" at the
        // bottom.
        assertEquals("I4", a.getItem(0));
        assertEquals("I1", a.getItem(3));
        // Inviato 1 shows ico2, and the date and Motivo follow on the second line.
        assertEquals("ico2.png| Sala Blu  - Ada|   " + day("08/03/2024") + "  - Info betting", row(lista, 0));
        // A draft with Inviato 2 shows ico3 and "Scheda da completare" instead of the date. With
        // an empty Referente the " - " part is left out.
        assertEquals("ico3.png| Tabacchi Neri|   Scheda da completare", row(lista, 1));
        // An empty Azienda is shown as "Azienda non inserita", and an unsent card with Inviato 0
        // shows ico1.
        assertEquals("ico1.png| Azienda non inserita|   " + day("06/03/2024") + "  - Altro", row(lista, 2));
        assertEquals("ico2.png| Bar Sport  - Gino|   " + day("05/03/2024") + "  - Fidelizzazione", row(lista, 3));
        // The counter counts only the Inviato 1 cards, here Bar Sport and Sala Blu.
        assertEquals("2", ((TextView) AppRun.view(e, "cmdquanti")).getText().toString());
    }

    @Test
    public void backOnTheListAsksToLeaveAndTheMenuAndLogoutClose() throws Exception {
        elenco e = logIn().get();
        // Annulla first, then Esci, on the same list: the first answer must leave it open for the
        // second to be tested.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            e.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AppRun.answerNextDialog(button); // after the key: the box opens from the posted key handler
            AppRun.idle();
            assertEquals("Vuoi uscire dal programma?",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, e.isFinishing()); // Annulla keeps it, Esci closes
        }

        // Each way out gets its own login, because the previous list is already finishing.
        e = logIn().get();
        e.openOptionsMenu();
        Menu menu = shadowOf(e).getOptionsMenu();
        // The first item of the options menu closes the list just as the logout button does.
        assertEquals("Uscita Logout", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        AppRun.idle();
        assertTrue(e.isFinishing());

        e = logIn().get();
        AppRun.click(e, "cmdlogout");
        assertTrue(e.isFinishing());
    }
}
