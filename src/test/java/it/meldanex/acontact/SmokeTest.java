package it.meldanex.acontact;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    static gateway.Gateway gw;
    @Test
    public void flow() throws Exception {
        Path rec = Files.createTempFile("rec", ".txt");
        gw = gateway.Gateway.start(0, Paths.get("stubs/gateway/operatori.csv"), rec);
        try {
            AppRun.newProcess();
            main m = AppRun.launch(main.class);
            ((Button) AppRun.view(m, "cmdconfigura")).performClick();
            AppRun.idle();
            configurazione c = AppRun.next(configurazione.class);
            EditText addr = AppRun.view(c, "txtindirizzo");
            System.out.println("addr=" + addr.getText());
            addr.setText(gw.url());
            ((Button) AppRun.view(c, "cmdsalva")).performClick();
            AppRun.idle();
            assertTrue(c.isFinishing());
            ((EditText) AppRun.view(m, "txtemail")).setText("mario.rossi@example.com");
            ((EditText) AppRun.view(m, "txtpin")).setText("1234");
            ((Button) AppRun.view(m, "cmdlogin")).performClick();
            for (int i = 0; i < 50 && shadowOf(m.getApplication()).peekNextStartedActivity() == null; i++) { Thread.sleep(50); AppRun.idle(); }
            elenco e = AppRun.next(elenco.class);
            System.out.println("labinfo=" + ((TextView) AppRun.view(e, "labinfo")).getText());
            ((ImageView) AppRun.view(e, "imagepiu")).performClick();
            AppRun.idle();
            schedacontatto1 s = AppRun.next(schedacontatto1.class);
            ((EditText) AppRun.view(s, "txtazienda")).setText("Bar O'Neil");
            ((EditText) AppRun.view(s, "txtmq")).setText("120");
            ((ImageView) AppRun.view(s, "txtcliente")).performClick();
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick());
            ((Button) AppRun.view(s, "cmdsalva")).performClick();
            AppRun.idle();
            assertTrue(s.isFinishing());
            android.database.Cursor cur = main._accessnolo.ExecQuery("select Azienda, MQ, Cliente, Inviato, Operatore, DataIncontro from SchedaContatto");
            cur.moveToFirst();
            System.out.println(cur.getString(0) + "|" + cur.getString(1) + "|" + cur.getString(2) + "|" + cur.getString(3) + "|" + cur.getString(4) + "|" + cur.getString(5));
            elenco._verificascheda_tick();
            for (int i = 0; i < 50; i++) { Thread.sleep(50); AppRun.idle(); }
            cur = main._accessnolo.ExecQuery("select Inviato, Token, DataInvio from SchedaContatto");
            cur.moveToFirst();
            System.out.println(cur.getString(0) + "|" + cur.getString(1) + "|" + cur.getString(2));
            System.out.println(Files.readString(rec));
            ListView lv = AppRun.view(e, "lista");
            System.out.println("rows=" + lv.getAdapter().getCount() + " counter=" + ((Button) AppRun.view(e, "cmdquanti")).getText());
        } finally { gw.stop(); }
    }
}
