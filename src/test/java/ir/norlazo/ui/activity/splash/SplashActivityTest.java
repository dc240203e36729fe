/*
 * Checks the splash screen's three outcomes against the fake server. With no stored credentials it
 * goes to login. With a forced newer version, the update dialog has no cancel button and install
 * opens the download. With an optional newer version and a stored mobile and password, cancel
 * leads to a background sign-in and the profile. The helpers wait for asynchronous work before
 * they read the Robolectric shadows.
 */
package ir.norlazo.ui.activity.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ir.norlazo.AppTestCase;
import ir.norlazo.R;
import ir.norlazo.support.TextHelper;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J2: the splash's version check, update dialog and sign-in with stored credentials. */
public class SplashActivityTest extends AppTestCase {

    /** Waits for the splash's update dialog and checks its texts. */
    private Dialog updateDialog(Activity splash) {
        // The dialog only appears after the asynchronous version check, so the test waits until
        // there is a latest dialog and it is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.update), ((TextView) dialog.findViewById(R.id.txtTitel)).getText().toString());
        assertEquals(splash.getString(R.string.new_version_available), ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        assertEquals(splash.getString(R.string.install), ((TextView) dialog.findViewById(R.id.btnOk)).getText().toString());
        return dialog;
    }

    /**
     * Returns the class name of the next activity the splash starts. peek does not consume the
     * intent, so it is safe inside the wait; getNextStartedActivity does consume it, so the next
     * call sees only later starts.
     */
    private String next(Activity splash) {
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void versionCheckThenSignInWithStoredCredentialsOrLogin() {
        // Before any last version is set and with nothing stored, the splash signs no one in and
        // opens login.
        assertEquals(LoginActivity.class.getName(), next(launch(SplashActivity.class)));

        // With the second argument true, the update is forced, so the dialog offers only install.
        server.setLastVersion(2, true);
        Activity splash = launch(SplashActivity.class);
        Dialog forced = updateDialog(splash);
        assertEquals(View.GONE, forced.findViewById(R.id.btnCancel).getVisibility());
        forced.findViewById(R.id.btnOk).performClick();
        // The intent is read straight after the click with no wait, so the install button starts
        // the download synchronously.
        Intent download = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.url() + "files/norlazo.apk", download.getDataString());

        // With false, the update is optional. The stored mobile and password let the splash sign
        // in once the dialog is cancelled.
        server.setLastVersion(2, false);
        prefs().setMobile(MOBILE);
        prefs().setPassword(PASSWORD);
        splash = launch(SplashActivity.class);
        TextView cancel = updateDialog(splash).findViewById(R.id.btnCancel);
        assertEquals(splash.getString(R.string.cancel), cancel.getText().toString());
        cancel.performClick();
        assertEquals(ProfileActivity.class.getName(), next(splash));
        assertEquals(MOBILE, server.lastRequest("api/marketer_login").get("vMobileNumber"));
        // The password goes over the wire as its MD5 hex, never as the plain text.
        assertEquals(TextHelper.md5Hex(PASSWORD), server.lastRequest("api/marketer_login").get("vPassword"));
        // The user id comes from the login response and is stored in prefs.
        assertEquals("42", prefs().getUserId());
    }
}
