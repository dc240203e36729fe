/*
 * An activity whose only code registers it with AppComponent so its dependencies are injected.
 */
package ir.norlazo.ui.activity;

import ir.norlazo.AppComponent;
import ir.norlazo.ui.base.BaseActivity;

/**
 * Screen with a plain ActivityPresenter; AppComponent's inject(NavDrActivity) is its only user.
 */
public class NavDrActivity extends BaseActivity<ActivityPresenter, Object> {

    @Override
    protected void inject(AppComponent appComponent) {
        // Needs the matching inject method on AppComponent.
        appComponent.inject(this);
    }
}
