/*
 * Gives screens presenter lifecycle wiring, toolbar setup, navigation helpers and user feedback.
 * onCreate asks the subclass to inject its presenter. After that, onResume binds this activity to
 * the presenter, onPause pauses it and onDestroy releases it. Messages go to a MessageDialogs
 * dialog until setContentView(int) records a root view, and from then on they appear as Snackbars.
 * A single progress dialog is shared by showProgress and hideProgress.
 */
package ir.norlazo.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import ir.norlazo.App;
import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ui.activity.financial.payTuition.PayTuitionActivity;
import ir.norlazo.ui.activity.financial.settlement.SettlementActivity;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.mainPage.educate.EducationsActivity;
import ir.norlazo.ui.activity.mainPage.opportunity.OpportunityActivity;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;
import ir.norlazo.ui.activity.mainPage.users.UsersListActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;
import ir.norlazo.ui.activity.stores.StoresActivity;
import ir.norlazo.ui.dialog.MessageDialogs;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity<P extends WeakHolder, V> extends android.support.v7.app.AppCompatActivity implements BaseView {
    /**
     * Assigned through PresenterInjector, which can reach this protected field from the same
     * package.
     */
    protected P presenter;
    protected Toolbar toolbar;
    /**
     * Holds the latest dialog from showProgress so hideProgress can dismiss it.
     */
    private android.app.ProgressDialog progressDialog;

    /**
     * Stays null until setContentView(int) runs; the show methods use it to choose between a
     * dialog and a Snackbar.
     */
    private View rootView = null;

    /**
     * Must leave presenter non-null, because onResume, onPause and onDestroy call it without a
     * null check.
     */
    protected abstract void inject(AppComponent appComponent);

    /**
     * Needs a Toolbar with id toolbar in the current layout, so it only works after
     * setContentView.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Yields 0 when the lookup throws NameNotFoundException.
     */
    private int readVersionCode() {
        int verCode = 0;
        try {
            verCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verCode;
    }

    /**
     * Any exception here is printed and swallowed, which leaves the remaining steps undone; a null
     * rightArrow unboxes to a NullPointerException and so also skips the title.
     */
    protected void initActionBar(String title, Boolean rightArrow) {

        try {
            setupToolbar();

            if (rightArrow) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            if (title != null) {
                getSupportActionBar().setTitle(title);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each open helper starts its screen and, when shouldFinish is true, finishes this one so Back
     * does not return here.
     */
    protected void openOpportunity(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, OpportunityActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views inflated by this activity pick up its
        // font settings.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    protected void openUsersList(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, UsersListActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    /**
     * The Snackbar is anchored on the view with id parentLayout, so any layout passed to
     * setContentView must contain that id.
     */
    @Override
    public void showError(int message) {
        if (null == rootView) {
            MessageDialogs.show(this, getString(R.string.error), getString(message));
        } else {
            Snackbar.make(findViewById(R.id.parentLayout), getString(message), Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void showError(String message) {
        // Delegates so both String variants share one display path.
        showErrorMessage(message);
    }

    @Override
    public void showErrorMessage(String message) {
        if (null == rootView) {
            MessageDialogs.show(this, getString(R.string.error), message);
        } else {
            Snackbar.make(findViewById(R.id.parentLayout), message, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    protected void openProfile(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, ProfileActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // Uses the same error title as the error methods when no root view is set yet.
        Log.i("===>>>", "message from baseActivity");
        if (null == rootView) {
            MessageDialogs.show(this, getString(R.string.error), message);
        } else {
            Snackbar.make(findViewById(R.id.parentLayout), message, Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    protected void openEducations(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, EducationsActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    protected void openTransactions(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, TransactionsListActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    protected void openPayTuition(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, PayTuitionActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    protected void openSettlement(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, SettlementActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    protected void openStores(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, StoresActivity.class);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    protected void openChargeAccount(boolean shouldFinish) {
        Intent i = new Intent(BaseActivity.this, PayTuitionActivity.class);
        // Opens the same screen as openPayTuition but adds the boolean extra true under
        // INTENT_KEY_CHARGE_ACCOUNT for that screen to read.
        i.putExtra("INTENT_KEY_CHARGE_ACCOUNT", true);
        startActivity(i);
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so it gets the same exit animation;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so this animation replaces the default one for the finish that was just
        // started.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when a subclass's own
        // onCreate code continues after its super call.
        inject(App.getAppComponent(this));
        super.onCreate(savedInstanceState);
        ((App) getApplicationContext()).setCurrentActivity(this);
        // Forces right-to-left layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    protected void onDestroy() {
        // Drops the presenter's reference to this view before the activity is torn down.
        presenter.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // For a BasePresenter this unsubscribes its pending work before the activity leaves the
        // foreground.
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on every resume gives a BasePresenter a fresh subscription container to
        // replace the one pause discarded; onViewAttached still fires only on the first bind.
        presenter.setView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void goToSplash() {

        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        // Finishing removes this screen from the back stack, so Back from the splash screen does
        // not return here.
        finish();
    }

    public int getAppVersion() {
        return readVersionCode();
    }

    @Override
    public void hideKeyboard() {
        // Only the focused view's window token can close the keyboard; with no focused view
        // nothing happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showProgress() {
        // Dismissing first keeps at most one progress dialog from this activity on screen when
        // showProgress is called twice.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(getString(R.string.waiting));
        // Not cancelable, so only hideProgress closes it and Back does not.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        // Binding after super.setContentView ensures the views exist; once rootView is set, the
        // show methods switch to Snackbars.
        ButterKnife.bind(this);
        rootView = getWindow().getDecorView().getRootView();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }
}
