/*
 * Runs the splash sequence as a chain of asynchronous calls. Attaching the view schedules a
 * version check, and a successful check hands the first version record to the view. The view then
 * calls validateAndLogin, which either opens the login screen or logs in with the stored mobile,
 * password and device token. Server errors and failures show a message and loop back through the
 * view's delayed retry methods, so the check or login repeats until it succeeds or authentication
 * fails, which sends the view to goToSplash. Every callback checks hasView first because a result
 * can arrive after the view has gone.
 */
package ir.norlazo.ui.activity.splash;

import android.util.Log;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.login.GetLastVersion;
import ir.norlazo.login.LoginUseCase;
import ir.norlazo.support.TextHelper;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashView> {

    private UserPrefs prefs;
    private GetLastVersion versionUseCase;
    private LoginUseCase loginUseCase;


    public SplashPresenter(UserPrefs prefs, GetLastVersion versionUseCase, LoginUseCase loginUseCase) {
        this.prefs = prefs;
        this.versionUseCase = versionUseCase;
        this.loginUseCase = loginUseCase;
    }

    @Override
    protected void onViewAttached(SplashView view) {
        super.onViewAttached(view);
        getView().scheduleVersionCheck();
        // Logs only whether a device token is stored, never its value.
        Log.i("===>>>","dev token : "+(prefs.getDeviceToken() == null ? "none" : "available"));
    }

    public void validateAndLogin(String appVersion) {
        // A mobile shorter than 10 characters or an empty password counts as not logged in. A
        // 9-character mobile opens the login screen, while 10 or more tries a silent login.
        if (prefs.getMobile().length() < 10 || prefs.getPassword().length() < 1)
            getView().openLoginScreen();
        else
            performLogin(appVersion);
    }

    private void performLogin(String appVersion) {
        loginUseCase.execute(LoginUseCase.LoginEntity.builder()
                .mobileNumber(prefs.getMobile())
                .password(prefs.getPassword())
                .deviceToken(prefs.getDeviceToken())
                .appVersion(appVersion)
                .appType("android")
                .build()).subscribe(this::handleLoginResult, this::handleLoginError);
    }

    public void checkVersion() {
        versionUseCase.execute(GetLastVersion.GetLastVersionEntity.builder()
                .lastVersion("LAST_VERSION_ANDROID")
                .build()).subscribe(this::handleVersionResult, this::handleVersionError);
    }

    private void handleLoginResult(Response response) {
        if (!hasView()) return;
        if (response.getSettings().isSuccess()) {
            //noinspection ConstantConditions
            LoginUseCase.LoginResponse loginResponse = ((List<LoginUseCase.LoginResponse>) response.getData()).get(0);
            // The refresh interval in seconds comes from the response config and is stored with
            // the profile.
            prefs.saveProfile(loginResponse, response.getConfig().getRefreshTicketSec());
            getView().openProfileScreen();
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
            return;
        } else {
            getView().showMessage(response.getSettings().getMessage());
            // Stored credentials are cleared before the retry, so the next validateAndLogin runs
            // on whatever clearCredentials leaves.
            prefs.clearCredentials();
            getView().retryLoginAfterDelay();
        }
    }

    private void handleLoginError(Throwable throwable) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
        getView().retryLoginAfterDelay();
    }

    private void handleVersionResult(Response response) {
        if (!hasView()) return;
        if (response.getSettings().isSuccess()) {
            //noinspection ConstantConditions
            getView().showVersion(((List<GetLastVersion.GetLastVersionResponse>) response.getData()).get(0));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
            return;
        } else {
            getView().showMessage(response.getSettings().getMessage());
            getView().sleepThenCheckVersion();
        }
    }

    private void handleVersionError(Throwable throwable) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
        getView().sleepThenCheckVersion();
    }
}
