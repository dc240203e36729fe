/*
 * Drives the crash reporter screen with the same intent CustomActivityOnCrash builds. After
 * sign-in, the screen must post the stack trace and device details to crash_report and show the
 * server's reply below the crash message. It must restart into the splash from one button and
 * finish from the other. The device company and model come from the device-name cache that the
 * base class seeds, which keeps the report off the network.
 */
package ir.norlazo.ui.activity.crashReporter;

import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J33: the crash reporter sends the crash with the device details; restart and exit. */
public class CrashReporterActivityTest extends AppTestCase {

    /** The intent CustomActivityOnCrash starts its error activity with. */
    private CrashReporterActivity crash(String stackTrace) {
        // The extra keys are the library's own names, and a default CaocConfig is supplied so the
        // screen has a config to read as it would after a real crash.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashReporterActivity.class)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", stackTrace)
                .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", CaocConfig.Builder.create().get())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return launch(CrashReporterActivity.class, intent);
    }

    @Test
    public void sendsTheReportWithDeviceDetailsThenRestartsOrExits() {
        // Sign-in comes first so that the report carries the marketer id, which is asserted as 42
        // in iPersonId.
        signIn();
        String trace = "java.lang.IllegalStateException: boom\n\tat ir.norlazo.App.onCreate(App.java:1)\n";
        CrashReporterActivity screen = crash(trace);
        String reply = "گزارش خطا دریافت شد؛ از همکاری شما سپاسگزاریم.";
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains(reply));
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.crash_message)));

        Map<String, String> sent = server.lastRequest("api/crash_report");
        DisplayMetrics dm = screen.getResources().getDisplayMetrics();
        assertEquals(trace, sent.get("vMessage"));
        assertEquals("42", sent.get("iPersonId"));
        // The field is the SDK level followed by a slash, and the part after the slash is empty in
        // this environment.
        assertEquals(Build.VERSION.SDK_INT + "/", sent.get("vAndroidVersion"));
        assertEquals("Robolectric", sent.get("vDeviceCompany"));
        assertEquals("Robo Phone", sent.get("vDeviceModel"));
        // Height comes before width; for example, an 800 by 480 portrait screen is sent as "800 *
        // 480".
        assertEquals(dm.heightPixels + " * " + dm.widthPixels, sent.get("vScreenRezolution"));
        // Screen size and RAM depend on the environment, so only their sign and ordering are
        // checked.
        assertTrue(Double.parseDouble(sent.get("vScreenSize")) > 0);
        assertTrue(Long.parseLong(sent.get("vRamTotal")) >= Long.parseLong(sent.get("vRamFree")));

        screen.findViewById(R.id.btnRestart).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Settling lets the restart and finish complete before a second crash screen is built from
        // a fresh intent.
        settle();
        CrashReporterActivity again = crash(trace);
        again.findViewById(R.id.btnExit).performClick();
        assertTrue(again.isFinishing());
    }
}
