package ir.norlazo.ui.activity.mainPage;

import android.widget.ImageView;
import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import org.junit.Test;

public class T2ProbeTest extends AppTestCase {
    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signIn();
        ir.norlazo.ui.activity.mainPage.profile.ProfileActivity a = launch(ir.norlazo.ui.activity.mainPage.profile.ProfileActivity.class);
        ImageView img = a.findViewById(R.id.imgProfile);
        for (int i = 0; i < 40; i++) {
            System.out.println("PROBE " + i + " " + img.getDrawable());
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            settle();
        }
    }
}
