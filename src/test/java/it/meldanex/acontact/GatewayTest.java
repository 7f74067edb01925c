package it.meldanex.acontact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import gateway.Gateway;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Logging in, online and offline, and the timer sending saved cards, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GatewayTest {
    static final Path OPERATORS = Paths.get("stubs/gateway/operatori.csv");
    /**
     * An operator listed in the stubs operators file with PIN 1234; the refused-card test depends
     * on this `email,pin,` text.
     */
    static final String MARIO = "mario.rossi@example.com";
    /** The record of a sent card: the gateway's two names, then every pair _verificascheda_tick sends. */
    static final String SENT_FIELDS = "primarykey username DataIncontro Operatore Azienda Referente Telefono Email"
            + " Cliente Motivo Annotazioni AWPPotenziali RaccoltaAnnua RaccoltaGG Collegato AcqNoleggio NolNumAWP"
            + " NolRaccoltaAnnua NolRaccoltaGG ProgettoSchede NumProgetto SaleVLT NumVLT CollegatoSala MediaBet"
            + " Piattaforma NumVLTPiattaforma NuovaSalaVLT PrevisioneMediaVLT PuntoScommesse QuantiScommesse"
            + " Concessione RaccoltaSettimanale Titolare DataNascita CittaNascita CodFiscale PIVA Indirizzo Citta"
            + " Provincia Regione MQ Vetrine Parcheggio Dotazioni Strada Quartiere Orario NumApparecchi NumEsattori"
            + " NumConcessionari SoftSala SoftNumSale UsoAltri Quale Agestione Araccolta AconessioneRete Asale"
            + " Areporting Acontabilita Adigital AltriBusiness Cross ProdottiM TipoScheda";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Gateway gw;
    /**
     * Set lazily and never reset within a test, so a restarted gateway appends to the same file.
     */
    Path records;

    @After
    public void stopGateway() {
        // Tests that stop the gateway themselves set gw to null so that it is not stopped twice.
        if (gw != null)
            gw.stop();
    }

    Gateway startGateway(int port, Path operators) throws Exception {
        if (records == null)
            records = tmp.getRoot().toPath().resolve("records.txt");
        // The new gateway is also stored in gw, so @After always stops the one most recently
        // started.
        return gw = Gateway.start(port, operators, records);
    }

    @Test
    public void loginAcceptedOpensListWithNameAndLogo() throws Exception {
        startGateway(0, OPERATORS);
        elenco e = AppRun.startLoggedIn(gw, MARIO, "1234");
        assertEquals("Mario Rossi", text(e, "labinfo"));
        Bitmap logo = ((BitmapDrawable) AppRun.<ImageView>view(e, "imdlogo").getDrawable()).getBitmap();
        // Mario's login shows the logo_meldanex.png logo; Luca's shows logo_intralot.png, as
        // checked in the next test.
        assertTrue(logo.sameAs(asset("logo_meldanex.png")));
        assertFalse(logo.sameAs(asset("logo_intralot.png")));
        assertFalse(main._offline);
    }

    @Test
    public void wrongPinIsRefusedThenRightOneLogsIn() throws Exception {
        startGateway(0, OPERATORS);
        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        AppRun.configure(m, gw.url());
        AppRun.type(m, "txtemail", "luca.verdi@example.org");
        AppRun.type(m, "txtpin", "2469");
        AppRun.click(m, "cmdlogin");
        // A refused PIN leaves the message on the login screen, and no activity is started.
        AppRun.waitFor(() -> text(m, "risposta").equals("User name o pin errati"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        elenco e = AppRun.login(m, "luca.verdi@example.org", "2468");
        assertEquals("Luca Verdi", text(e, "labinfo"));
        Bitmap logo = ((BitmapDrawable) AppRun.<ImageView>view(e, "imdlogo").getDrawable()).getBitmap();
        assertTrue(logo.sameAs(asset("logo_intralot.png")));
    }

    @Test
    public void gatewayDownLetsOnlyTheStoredOperatorInAndSendsEvery25s() throws Exception {
        startGateway(0, OPERATORS);
        AppRun.startLoggedIn(gw, MARIO, "1234");
        // The first login stored the operator. With the gateway gone, only that stored login can
        // get in.
        gw.stop();
        gw = null;

        AppRun.newProcess();
        main m = AppRun.launch(main.class);
        // The new process offers the stored e-mail before anything is typed.
        assertEquals(MARIO, text(m, "txtemail"));
        elenco e = AppRun.login(m, MARIO, "1234");
        assertTrue(main._offline);
        assertEquals("Mario Rossi", text(e, "labinfo"));
        saveCard(e, "Bar Sport");
        // Nothing is sent after 15 s offline. The sleep and idle let any background send finish
        // before the toast is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Thread.sleep(300);
        AppRun.idle();
        assertNull("no tick at 15 s offline", ShadowToast.getTextOfLatestToast());
        // By 25 s the tick has run and failed, so the card stays at Inviato 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Error"));
        assertEquals("0", card("Bar Sport").get("Inviato"));

        AppRun.newProcess();
        main m2 = AppRun.launch(main.class);
        // Only the PIN is typed, because the e-mail is already filled in. A wrong PIN offline gets
        // an "Error" message and no list.
        AppRun.type(m2, "txtpin", "4321");
        AppRun.click(m2, "cmdlogin");
        AppRun.waitFor(() -> text(m2, "risposta").startsWith("Error"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void timerSendsSavedCardWithEveryFieldButNeverDrafts() throws Exception {
        startGateway(0, OPERATORS);
        elenco e = AppRun.startLoggedIn(gw, MARIO, "1234");
        AppRun.click(e, "imagepiu");
        schedacontatto1 draft = AppRun.next(schedacontatto1.class);
        AppRun.type(draft, "txtazienda", "Bozza");
        // The back key turns this card into a draft with Inviato 2.
        draft.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppRun.idle();
        saveCard(e, "Bar dell'Angelo");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // The send marks the card Inviato 1, and waiting for that makes the records file safe to
        // read.
        AppRun.waitFor(() -> "1".equals(card("Bar dell'Angelo").get("Inviato")));
        List<String> lines = Files.readAllLines(records);
        assertEquals(1, lines.size());
        Map<String, String> sent = new LinkedHashMap<>();
        // Each pair is split at its first '=', so a value that itself contains '=' stays whole.
        for (String pair : lines.get(0).split("\t"))
            sent.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        assertEquals(SENT_FIELDS, String.join(" ", sent.keySet()));
        assertEquals(MARIO, sent.get("username"));
        assertEquals(MARIO, sent.get("Operatore"));
        assertEquals("Bar dell'Angelo", sent.get("Azienda"));
        // The ampersand, the apostrophe in Azienda and the accented letter in Citta all arrive
        // unchanged.
        assertEquals("Rossi & Figli", sent.get("Referente"));
        assertEquals("Forlì", sent.get("Citta"));
        assertEquals("120", sent.get("MQ"));
        assertEquals("No", sent.get("Cliente"));
        assertEquals("-", sent.get("Motivo"));
        // The card stores DataIncontro as dd/MM/yyyy, but it is sent as yyyy-MM-dd followed by a
        // time part.
        assertTrue(sent.get("DataIncontro").startsWith(new SimpleDateFormat("yyyy-MM-dd ").format(new java.util.Date())));

        Map<String, String> row = card("Bar dell'Angelo");
        // The key the gateway returns is kept as the card's Token, and DataInvio records the
        // sending day.
        assertEquals(sent.get("primarykey"), row.get("Token"));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()), row.get("DataInvio"));
        // The counter counts sent cards only, while the list shows both the sent card and the
        // draft.
        assertEquals("1", text(e, "cmdquanti"));
        assertEquals(2, AppRun.<ListView>view(e, "lista").getAdapter().getCount());

        // A second tick adds no line: sent cards are not sent again, and the draft is never sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Thread.sleep(300);
        AppRun.idle();
        assertEquals(1, Files.readAllLines(records).size());
        assertEquals("2", card("Bozza").get("Inviato"));
    }

    @Test
    public void refusedCardStaysUnsentAndIsSentOnceThePinIsRightAgain() throws Exception {
        Path changed = tmp.getRoot().toPath().resolve("operatori.csv");
        // A copy of the operators file with Mario's PIN changed, so the gateway refuses the PIN
        // the app logged in with.
        Files.writeString(changed, Files.readString(OPERATORS).replace(MARIO + ",1234,", MARIO + ",4321,"));
        startGateway(0, OPERATORS);
        elenco e = AppRun.startLoggedIn(gw, MARIO, "1234");
        int port = gw.port();
        gw.stop();
        // Reusing the port keeps the URL the app was configured with valid.
        startGateway(port, changed);
        saveCard(e, "Bar Roma");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("User name o pin errati", ShadowToast.getTextOfLatestToast().toString());
        Map<String, String> row = card("Bar Roma");
        assertEquals("0", row.get("Inviato"));
        assertNull(row.get("Token"));
        // The records file is never created because nothing was accepted.
        assertFalse(Files.exists(records));

        gw.stop();
        startGateway(port, OPERATORS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppRun.waitFor(() -> "1".equals(card("Bar Roma").get("Inviato")));
        // The tabs on both sides match Azienda as a whole value, not as the prefix of another
        // value.
        assertTrue(Files.readString(records).contains("\tAzienda=Bar Roma\t"));
    }

    /** Opens a new card from the list, fills a few fields and saves it (Inviato 0). */
    static void saveCard(elenco e, String azienda) {
        AppRun.click(e, "imagepiu");
        schedacontatto1 s = AppRun.next(schedacontatto1.class);
        AppRun.type(s, "txtazienda", azienda);
        AppRun.type(s, "txtreferente", "Rossi & Figli");
        AppRun.type(s, "txtcitta", "Forlì");
        AppRun.type(s, "txtmq", "120");
        AppRun.answerNextDialog(AlertDialog.BUTTON_POSITIVE);
        // Arms the Salva confirmation before the click, so the card is saved with Inviato 0 and
        // the form closes.
        AppRun.click(s, "cmdsalva");
    }

    /** The stored card with the given company, column name to text (null for NULL). */
    static Map<String, String> card(String azienda) {
        Map<String, String> row = new LinkedHashMap<>();
        try (Cursor c = main._accessnolo.ExecQuery2("SELECT * FROM SchedaContatto WHERE Azienda = ?",
                new String[] {azienda})) {
            // Only the first matching row is read, so company names must be unique within a test.
            assertTrue("no card " + azienda, c.moveToFirst());
            for (int i = 0; i < c.getColumnCount(); i++)
                row.put(c.getColumnName(i), c.getString(i));
        }
        return row;
    }

    static String text(android.app.Activity a, String name) {
        return AppRun.<TextView>view(a, name).getText().toString();
    }

    static Bitmap asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
