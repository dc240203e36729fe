/*
 * Checks app start-up from end to end. The Application that Robolectric creates must have built
 * its component and pointed CustomActivityOnCrash at the crash reporter and the splash. The
 * package's launcher intent must resolve to the splash, which asks the server for the last version
 * and shows the app name.
 */
package ir.norlazo;

import android.app.Activity;
import android.content.Intent;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import ir.norlazo.ui.activity.crashReporter.CrashReporterActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J1: the app builds its component, configures the crash reporter and launches the splash. */
public class AppTest extends AppTestCase {

    @Test
    public void startBuildsTheComponentConfiguresTheCrashReporterAndLaunchesTheSplash() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(App.getAppComponent(app));
        assertEquals(CrashReporterActivity.class, CustomActivityOnCrash.getConfig().getErrorActivityClass());
        assertEquals(SplashActivity.class, CustomActivityOnCrash.getConfig().getRestartActivityClass());

        // The class comes from the package manager's launcher intent rather than a direct
        // reference, so the check proves the manifest's launcher entry is the splash.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = launch(SplashActivity.class, launcher);
        // The version request is asynchronous, so the test polls the server's record of requests
        // until it appears instead of reading it right after launch.
        waitUntil(() -> server.lastRequest("api/get_last_version") != null);
        assertEquals("LAST_VERSION_ANDROID", server.lastRequest("api/get_last_version").get("eVersionType"));
        assertTrue(texts(splash.getWindow().getDecorView()).contains(app.getString(R.string.app_name)));
    }
}
