package ir.norlazo;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity with the real App against
 * the stand-in server, and prints each screen that shows with its visible texts. Not part of the
 * test run.
 */
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity screen = launch(type, launcher);
        for (int step = 0; step < 5 && screen != null; step++) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
            Activity current = screen;
            long end = System.currentTimeMillis() + 5000;
            while (shadowOf(current).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                settle();
            }
            screen = shadowOf(current).peekNextStartedActivity() == null ? null : follow(current);
        }
    }
}
