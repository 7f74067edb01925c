/*
 * Test helper that drives the app's activities under Robolectric the way a user would. newProcess
 * resets the static state, launch starts main, and helpers type into views found by id name and
 * click them, then run the main looper so the posted layout polls and events finish. Activities
 * the app starts are not run on their own: next and nextController take the started intent and
 * build that activity from it. login and startLoggedIn chain these steps: set the gateway address,
 * type the credentials, then wait for the http job to start elenco.
 */
package it.meldanex.acontact;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app under Robolectric as Android would: each test starts a new "process" (the modules'
 * static state reset), activities are built from the intents the app starts, and the main looper
 * is run until the generated activities have laid out and raised their events.
 */
final class AppRun {
    /**
     * The classes whose static lifecycle fields newProcess resets. An activity left out keeps its
     * isFirst between tests.
     */
    static final Class<?>[] ACTIVITIES = {main.class, elenco.class, schedacontatto1.class, schedacontatto2.class,
            schedaintralot.class, configurazione.class};

    private AppRun() {
    }

    /** Ends the process (its send timer with it) and forgets every module's state, as a new process would. */
    static void newProcess() throws Exception {
        // Disabled first so that a timer left running by a previous test does not fire into the
        // next one.
        if (elenco._timer1 != null)
            elenco._timer1.setEnabled(false);
        // A null processBA with isFirst true makes the next onCreate build a new process BA, as on
        // a fresh start.
        for (Class<?> c : ACTIVITIES) {
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
            set(c, "processBA", null);
        }
        set(main.class, "processGlobalsRun", false);
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f;
        try {
            // A field missing on a class is skipped, so the remaining fields are still reset.
            f = c.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        // Lets the reflection write package-private and private static fields alike.
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs what is due on the main looper, letting a little time pass for the layout polls. */
    static void idle() {
        // 20 rounds of 10 ms give the looper 200 ms, which covers many of the 5 ms layout polls
        // and the posted resume messages.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static <T extends Activity> T launch(Class<T> cls) {
        ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        // setup runs create, start and resume, but the app's own events wait for idle, since the
        // layout poll is posted.
        T a = c.setup().get();
        idle();
        return a;
    }

    /** Builds the activity that the app started last, as Android would. */
    static <T extends Activity> T next(Class<T> expected) {
        return nextController(expected).get();
    }

    /** As next, keeping the controller that pauses, resumes and stops the activity. */
    static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent out of the queue, so each started activity can
        // be built only once.
        if (i == null || !i.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + i);
        ActivityController<T> c = Robolectric.buildActivity(expected, i).setup();
        idle();
        return c;
    }

    /** The view with the given id entry name in the activity. */
    @SuppressWarnings("unchecked")
    static <V extends View> V view(Activity a, String name) {
        // An unknown name gives id 0, so findViewById returns null and the AssertionError below is
        // thrown.
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        V v = (V) a.findViewById(id);
        if (v == null)
            throw new AssertionError("no view " + name);
        return v;
    }

    /** Runs the main looper until the condition holds, giving background work (http jobs) time to end. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 25 ms sleep plus idle, giving the http job on its background
        // thread a few seconds to finish.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        if (!done.getAsBoolean())
            throw new AssertionError("timed out");
    }

    /** Answers the next modal message box with the given button (AlertDialog.BUTTON_POSITIVE, ...). */
    static void answerNextDialog(int button) {
        // Posted rather than clicked now, because the dialog does not exist yet. The click runs on
        // a later looper turn, after the code that shows the dialog.
        new android.os.Handler(Looper.getMainLooper()).post(() ->
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }

    static void click(Activity a, String name) {
        view(a, name).performClick();
        idle();
    }

    static void type(Activity a, String name, String text) {
        ((android.widget.TextView) view(a, name)).setText(text);
    }

    /** Sets the gateway address on the Configura screen, as a user would. */
    static void configure(main m, String url) {
        // cmdconfigura starts configurazione, which next builds. cmdsalva then stores the address
        // and finishes that screen.
        click(m, "cmdconfigura");
        configurazione c = next(configurazione.class);
        type(c, "txtindirizzo", url);
        click(c, "cmdsalva");
    }

    /** Logs in through the login screen and returns the list that opens. */
    static elenco login(main m, String email, String pin) throws InterruptedException {
        return loginController(m, email, pin).get();
    }

    static ActivityController<elenco> loginController(main m, String email, String pin) throws InterruptedException {
        type(m, "txtemail", email);
        type(m, "txtpin", pin);
        click(m, "cmdlogin");
        // peek leaves the intent in place for nextController. A rejected login starts nothing, so
        // this times out.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextController(elenco.class);
    }

    /** Starts a fresh app against the gateway and logs in as the given operator. */
    static elenco startLoggedIn(gateway.Gateway gw, String email, String pin) throws Exception {
        // newProcess must run before launch, so that main's first activity_create opens the
        // database as on a first start.
        newProcess();
        main m = launch(main.class);
        configure(m, gw.url());
        return login(m, email, pin);
    }

    static void walk(View v, java.util.function.Consumer<View> each) {
        // Visits depth first, each parent before its children.
        each.accept(v);
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++)
                walk(g.getChildAt(i), each);
    }
}
