/*
 * Walks through the app's first screens. It launches the launcher activity, then for up to five
 * screens prints the screen's name, its visible texts and a screenshot path. Between screens it
 * keeps calling settle until the current activity has started another one or five seconds pass. A
 * started activity is then followed; otherwise the walk ends.
 */
package ir.norlazo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity with the real App against
 * the stand-in server, and prints each screen that shows with its visible texts (drawn into
 * target/screens too). Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // Requires the manifest to declare a launcher activity; otherwise this intent is null and
        // the next line fails.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity screen = launch(type, launcher);
        for (int step = 0; step < 5 && screen != null; step++) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
            System.out.println("Screenshot: " + screenshot(screen));
            // Holds on to the screen being watched, since screen is replaced by the followed
            // activity below.
            Activity current = screen;
            long end = System.currentTimeMillis() + 5000;
            while (shadowOf(current).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                settle();
            }
            screen = shadowOf(current).peekNextStartedActivity() == null ? null : follow(current);
        }
    }

    /** Draws the screen into target/screens/NAME.png. */
    private static File screenshot(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        // The decor view must already have a nonzero size, because Bitmap.createBitmap rejects a
        // width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the activity's simple class name, so revisiting a screen
        // overwrites its earlier image.
        File file = new File("target/screens/" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
