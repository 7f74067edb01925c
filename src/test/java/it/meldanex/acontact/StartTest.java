package it.meldanex.acontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import gateway.Gateway;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start, the settings and the form state kept across a pause, through the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String DEFAULT_ADDRESS = "https://app.example/appgw";
    private Gateway gw;

    @Before
    public void startGateway() throws Exception {
        gw = Gateway.start(0, Paths.get("stubs/gateway/operatori.csv"), Files.createTempFile("records", ".txt"));
    }

    @After
    public void stopGateway() {
        gw.stop();
    }

    @Test
    public void firstStartCreatesTheDatabaseAndShowsTheLogin() throws Exception {
        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        assertTrue(new File(m.getFilesDir(), "acontact.db").exists());
        assertEquals("1", one("SELECT version FROM DBVersion"));
        assertEquals(DEFAULT_ADDRESS, one("SELECT indirizzosede FROM Impostazioni"));
        assertEquals("1", one("SELECT AutoLogin FROM Operatori WHERE id = 1"));
        assertEquals("0", one("SELECT COUNT(*) FROM SchedaContatto"));
        assertEquals(DEFAULT_ADDRESS, main._indirizzosede);
        for (String v : new String[] {"txtemail", "txtpin", "cmdlogin", "cmdconfigura"})
            assertTrue(v, AppRun.view(m, v).isShown());
        assertEquals("", text(m, "txtemail"));
    }

    @Test
    public void secondStartOpensTheStoredDatabaseAndFillsTheLogin() throws Exception {
        AppRun.startLoggedIn(gw, "luca.verdi@example.org", "2468");
        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        assertEquals(gw.url(), main._indirizzosede);
        assertEquals("Luca Verdi", one("SELECT nomecognome FROM Operatori WHERE id = 1"));
        assertEquals("1", one("SELECT COUNT(*) FROM Impostazioni"));
        assertEquals("luca.verdi@example.org", text(m, "txtemail"));
        assertEquals("2468", text(m, "txtpin"));
    }

    @Test
    public void configuraShowsStoresAndUsesTheAddress() throws Exception {
        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        AppRun.click(m, "cmdconfigura");
        configurazione c = AppRun.next(configurazione.class);
        assertEquals(DEFAULT_ADDRESS, text(c, "txtindirizzo"));
        AppRun.type(c, "txtindirizzo", gw.url());
        AppRun.click(c, "cmdsalva");
        assertTrue(c.isFinishing());
        assertEquals(gw.url(), one("SELECT indirizzosede FROM Impostazioni"));
        assertEquals(gw.url(), main._indirizzosede);
        AppRun.login(m, "mario.rossi@example.com", "1234");
        assertEquals("Mario Rossi", main._globnomeutente);
    }

    @Test
    public void aPausedFormGetsItsTextsAndSelectionsBack() throws Exception {
        elenco e = AppRun.startLoggedIn(gw, "mario.rossi@example.com", "1234");
        ActivityController<schedacontatto1> a = openNewCard(e);
        AppRun.type(a.get(), "txtazienda", "Bar Sport");
        AppRun.type(a.get(), "txtreferente", "Gino");
        ((Spinner) AppRun.view(a.get(), "txtmotivo")).setSelection(3);
        AppRun.idle();
        a.pause().stop();
        AppRun.idle();
        schedacontatto1 b = openNewCard(e).get();
        assertNotSame(a.get(), b);
        assertEquals("Bar Sport", text(b, "txtazienda"));
        assertEquals("Gino", text(b, "txtreferente"));
        assertEquals(3, ((Spinner) AppRun.view(b, "txtmotivo")).getSelectedItemPosition());
        assertEquals("Nuovo offerta sale vlt", ((Spinner) AppRun.view(b, "txtmotivo")).getSelectedItem());
        assertEquals(0, ((Spinner) AppRun.view(b, "txtprodottim")).getSelectedItemPosition());
    }

    /** Statemanager's rules: read back from its file in a new process, only younger than 60 minutes, dropped when the user closes the form. */
    @Test
    public void staleOrClosedFormStatesAreNotRestored() throws Exception {
        elenco e = AppRun.startLoggedIn(gw, "mario.rossi@example.com", "1234");
        ActivityController<schedacontatto1> a = openNewCard(e);
        AppRun.type(a.get(), "txtazienda", "Bar Sport");
        a.pause().stop();
        AppRun.idle();
        statemanager._states = null; // as in a new process: the kept states come from the file
        age(59);
        ActivityController<schedacontatto1> b = openNewCard(e);
        assertEquals("Bar Sport", text(b.get(), "txtazienda"));
        b.pause().stop();
        AppRun.idle();
        age(61);
        ActivityController<schedacontatto1> c = openNewCard(e);
        assertEquals("", text(c.get(), "txtazienda"));
        age(0);
        c.get().finish(); // the user closes the form
        c.pause();
        AppRun.idle();
        assertEquals("", text(openNewCard(e).get(), "txtazienda"));
    }

    /** Clicks "imagepiu" on the list and builds the new card form, keeping its controller. */
    private static ActivityController<schedacontatto1> openNewCard(elenco e) {
        AppRun.click(e, "imagepiu");
        return AppRun.nextController(schedacontatto1.class);
    }

    /** Makes the kept state of the form look saved the given minutes ago. */
    private static void age(int minutes) throws Exception {
        statemanager._getstates(null).get("SchedaContatto1").set(0, DateTime.getNow() - minutes * 60000L);
    }

    private static String text(Activity a, String view) {
        return ((TextView) AppRun.view(a, view)).getText().toString();
    }

    private static String one(String sql) {
        try (Cursor c = main._accessnolo.ExecQuery(sql)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
