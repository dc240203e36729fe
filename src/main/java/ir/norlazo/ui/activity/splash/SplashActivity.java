/*
 * Drives the launch screen. On creation it registers for push messages when Google Play services
 * is usable, then acts as the view for SplashPresenter, which starts a delayed version check and
 * calls back here. showVersion compares the server's latest version with the installed one and
 * either shows an update dialog or asks the presenter to log in with stored credentials. The
 * presenter then opens the login or profile screen, and each of those finishes this activity. The
 * delay helpers block the thread that calls them before re-entering the presenter, which paces the
 * retry loops.
 */
package ir.norlazo.ui.activity.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.login.GetLastVersion;
import ir.norlazo.gcm.GcmRegistration;
import ir.norlazo.support.MessageDialog;
import ir.norlazo.ui.activity.login.LoginActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;
import ir.norlazo.ui.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity<SplashPresenter, SplashView> implements SplashView {

    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    private void openUrl(String url) {
        // Any failure to start a viewer, such as no app handling the URL, is only printed, so the
        // dialog callbacks never crash here.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for a success result. Otherwise a user-resolvable problem gets a long
     * toast asking for an update, and anything else is only logged.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        // 0 means Google Play services is available
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                Toast.makeText(this, R.string.for_get_notifications_plz_update_google_play_service, Toast.LENGTH_LONG).show();
            } else {
                Log.i("===>>>", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Registration is skipped when services are missing, but the splash flow still runs
        // because the presenter starts it when the view attaches.
        if (checkPlayServices()) {
            GcmRegistration.register(this);
        }
    }

    @Override
    public void showVersion(final GetLastVersion.GetLastVersionResponse response) {
        // The server version is a string parsed as an int, so a non-numeric value throws here. For
        // example, installed 12 and latest 14 shows a dialog, while installed 14 and latest 14
        // goes straight to login.
        int latestVersion = Integer.parseInt(response.getVersion());
        if (getAppVersion() < latestVersion) {
            MessageDialog.Builder builder = null;
            // A force update ("YES", in any case) hides the cancel button and sends both callbacks
            // to the download URL, so this dialog gives no way on to login.
            if (response.getFourceUpdate().equalsIgnoreCase("YES")) {
                builder = new MessageDialog.Builder(this)
                        .setTitle(getString(R.string.update))
                        .setMessage(getString(R.string.new_version_available))
                        .setPositiveText(getString(R.string.install))
                        .setListener(new MessageDialog.ButtonListener() {

                            @Override
                            public void onPositiveClick() {
                                openUrl(response.getSourceValue());
                            }

                            @Override
                            public void onNegativeClick() {
                                openUrl(response.getSourceValue());
                            }
                        })
                        .hideNegativeButton();
            } else {
                builder = new MessageDialog.Builder(this)
                        .setTitle(getString(R.string.update))
                        .setMessage(getString(R.string.new_version_available))
                        .setPositiveText(getString(R.string.install))
                        .setNegativeText(getString(R.string.cancel))
                        .setListener(new MessageDialog.ButtonListener() {

                            @Override
                            public void onPositiveClick() {
                                openUrl(response.getSourceValue());
                            }

                            @Override
                            public void onNegativeClick() {
                                // Declining an optional update continues as if the app were
                                // current.
                                presenter.validateAndLogin(getAppVersion() + "");
                            }
                        });
            }
            // Each branch creates exactly one builder, so build runs once for whichever dialog was
            // chosen.
            builder.build();
        } else {
            presenter.validateAndLogin(getAppVersion() + "");
        }
    }

    @Override
    public void openLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish removes the splash from the back stack so Back does not return to it.
        finish();
    }

    @Override
    public void openProfileScreen() {
        startActivity(new Intent(this, ProfileActivity.class));
        finish();
    }

    @Override
    public void scheduleVersionCheck() {
        // The task runs 500 ms later on the Timer's own background thread, not on the UI thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                presenter.checkVersion();
            }
        }, 500);
    }

    @Override
    public void sleepThenCheckVersion() {
        try {
            // Sleeps the calling thread for 1013 ms. The finally block repeats the version check
            // even if the sleep is interrupted.
            Thread.sleep(1013);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            presenter.checkVersion();
        }
    }

    @Override
    public void retryLoginAfterDelay() {
        try {
            // Same pacing as sleepThenCheckVersion, but it re-enters the login step with the
            // installed version as a string.
            Thread.sleep(1013);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            presenter.validateAndLogin(getAppVersion() + "");
        }
    }
}
