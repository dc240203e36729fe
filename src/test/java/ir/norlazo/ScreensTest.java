/*
 * Signs in once, then reads every activity declared for the ir.norlazo package and launches each
 * one with a plain intent. Any screen whose layout or start-up throws fails the test, with the
 * activity's class name as the message.
 */
package ir.norlazo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * Opens every activity of the manifest, signed in, so a layout that lacks a view or resource its
 * screen binds fails here.
 */
public class ScreensTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyActivityOfTheManifestOpens() throws Exception {
        signIn();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("ir.norlazo", PackageManager.GET_ACTIVITIES).activities;
        // The lower bound of 28 stops a short or empty package listing from letting the loop pass
        // without checking anything.
        assertTrue(activities.length >= 28);
        for (ActivityInfo info : activities) {
            Activity screen = launch((Class<Activity>) Class.forName(info.name));
            assertTrue(info.name, screen.getWindow().getDecorView().getRootView() != null);
        }
    }
}
