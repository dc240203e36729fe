/*
 * Base for dialogs that get a presenter: onCreate injects it from the app component, found through
 * the constructor's context, before the dialog builds itself, and setContentView binds ButterKnife
 * fields once the layout is inflated.
 */
package ir.norlazo.ui.base;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import ir.norlazo.App;
import ir.norlazo.AppComponent;

public abstract class BaseDialog<P extends WeakHolder, V> extends AlertDialog {

    protected P presenter;
    private Context context;

    protected BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected abstract void inject(AppComponent appComponent);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject(App.getAppComponent(context));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
