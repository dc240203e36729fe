/*
 * Base class for the Robolectric tests, giving each test a fresh MarketerServer whose URL reaches
 * the app through the norlazo.server.url system property. The property is set in the @Before
 * method, ahead of any launch. The helpers drive screens: launch runs an activity through its
 * lifecycle and settles, follow launches what an activity last started, and signIn seeds
 * credentials and waits for the splash to move on. waitUntil and settle pump the main looper while
 * real threads deliver server replies, and texts flattens a view tree into its visible strings for
 * assertions.
 */
package ir.norlazo;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.norlazo.stub.MarketerServer;
import ir.norlazo.support.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real App under Robolectric against the stand-in server, and drives its screens the way
 * the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * These are the credentials signIn stores. The subclasses use MOBILE as the number the server
     * knows; for example, LoginActivityTest expects it to lead to the code screen.
     */
    public static final String MOBILE = "09121234567";
    public static final String PASSWORD = "123456";

    protected MarketerServer server;

    @Before
    public void startServer() {
        // A new server for each test keeps one test's recorded requests out of the next test's
        // lastRequest checks.
        server = MarketerServer.start(0);
        System.setProperty("norlazo.server.url", server.url());
        // ButterKnife's click debouncer is a static flag re-enabled by a post that a test ending
        // right after a click never runs; it would swallow every later test's clicks.
        try {
            // The field is static, so setting it with a null receiver resets it for every listener
            // at once.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Without ACCESS_NETWORK_STATE DeviceName (crash reporter) downloads the device's name
        // from the internet unless it is cached; this device has looked its name up before.
        RuntimeEnvironment.getApplication().getSharedPreferences("device_names", 0).edit()
                .putString(android.os.Build.DEVICE + ":" + android.os.Build.MODEL, "{\"manufacturer\":\"Robolectric\","
                        + "\"market_name\":\"Robo Phone\",\"codename\":\"\",\"model\":\"\"}").commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected UserPrefs prefs() {
        // A new UserPrefs is built on every call, so callers can chain prefs().setX without
        // keeping an instance.
        return new UserPrefs(RuntimeEnvironment.getApplication());
    }

    /** Creates, starts and resumes the activity for the intent, then lets its requests finish. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in that order, so the screen
        // has already sent its first requests when settle runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        // This explicit intent carries no extras, so screens that need an id or a flag must use
        // the two-argument form.
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue. Calling follow twice on the
        // same activity therefore launches the next queued intent, or fails the assert when none
        // is left.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from.getClass().getSimpleName(), next != null);
        try {
            // The class is read from the intent's component, so only explicit intents can be
            // followed. The same intent is passed on so that its extras reach the new screen.
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in through the splash with the seeded marketer, as a returning user would. */
    protected void signIn() {
        // Both values are written before the splash is launched, so they are already stored when
        // its lifecycle starts.
        prefs().setMobile(MOBILE);
        prefs().setPassword(PASSWORD);
        Activity splash = launch(ir.norlazo.ui.activity.splash.SplashActivity.class);
        // peek leaves the started intent queued, so callers can still inspect or follow it. The
        // wait ends as soon as the splash has started any next screen, and that is taken as
        // sign-in being done.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    }

    /** Runs the main looper, with real time passing for server replies, until the condition holds. */
    protected void waitUntil(BooleanSupplier condition) {
        // Ten seconds of wall-clock time bounds the wait. When a reply never comes, the assert
        // fails with "timed out" instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass idles the looper and sleeps, which gives background threads time to make
            // the condition true.
            settle();
        }
    }

    /** Lets posted work and replies that are already on their way reach the main thread. */
    protected void settle() {
        // Five rounds of idling and sleeping 20 ms give about 100 ms for replies already in
        // flight. A slower reply needs waitUntil.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The last idle runs whatever arrived during the final sleep before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE cuts off its whole subtree, so the texts of a hidden panel
        // are left out even when the child views themselves are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text is skipped. Buttons and EditTexts are TextViews, so their text is collected
        // too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in index order, which gives the layout order that the
        // list assertions compare against.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
