/*
 * Signs in and opens the profile settings screen. It checks that the stored name, mobile and email
 * are shown with the ic_boy picture. It then taps each of the three rows in turn and checks which
 * editor each one starts.
 */
package ir.norlazo.ui.activity.profileSetting;

import android.content.Intent;
import android.widget.ImageView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.ui.activity.profileSetting.address.AddressActivity;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoActivity;
import ir.norlazo.ui.activity.profileSetting.userInformation.UserInformationActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13: the profile settings screen shows the signed-in marketer and opens its three editors.
 */
public class ProfileSettingActivityTest extends AppTestCase {

    @Test
    public void showsStoredProfileAndOpensEachEditor() {
        signIn();
        ProfileSettingActivity screen = launch(ProfileSettingActivity.class);

        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(
                Arrays.asList("علی رضایی", MOBILE, "ali.rezaei@example.com")));
        ImageView picture = screen.findViewById(R.id.imgProfile);
        // getCreatedFromResId tells which resource the picture came from, so a male profile must
        // show ic_boy.
        assertEquals(R.drawable.ic_boy, shadowOf(picture.getDrawable()).getCreatedFromResId());

        Class<?>[] editors = {UserInformationActivity.class, AddressActivity.class, BankInfoActivity.class};
        int[] rows = {R.id.layoutUserInformation, R.id.layoutAddress, R.id.layoutBankInfo};
        // Rows and editors are paired by index; getNextStartedActivity removes each intent it
        // returns, so every click is checked on its own.
        for (int i = 0; i < rows.length; i++) {
            screen.findViewById(rows[i]).performClick();
            settle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(editors[i].getName(), next.getComponent().getClassName());
        }
    }
}
