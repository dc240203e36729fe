/*
 * Callbacks that SplashPresenter uses to show update prompts, switch screens and pace its retry
 * loops.
 */
package ir.norlazo.ui.activity.splash;

import ir.norlazo.login.GetLastVersion;
import ir.norlazo.ui.base.BaseView;

public interface SplashView extends BaseView {

    void showVersion(GetLastVersion.GetLastVersionResponse response);

    void openLoginScreen();

    void openProfileScreen();

    void scheduleVersionCheck();

    void sleepThenCheckVersion();

    void retryLoginAfterDelay();
}
