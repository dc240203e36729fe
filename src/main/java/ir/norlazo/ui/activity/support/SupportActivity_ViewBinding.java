/*
 * Connects SupportActivity to its inflated layout. The constructor looks up the address text view
 * and the four clickable rows, assigns the text view to the activity's field, and routes each
 * row's clicks to the matching handler. unbind reverses this, detaching the listeners and dropping
 * the references so the views and the activity are not held after teardown. Each listener is a
 * DebouncingOnClickListener, which drops clicks that arrive in quick succession.
 */
package ir.norlazo.ui.activity.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;

    /**
     * Kept so unbind can remove the listeners it set; there is one field per bound row.
     */
    private View viewLayoutCall;
    private View viewLayoutSendEmail;
    private View viewLayoutFAQ;
    private View viewLayoutSendTicket;

    @UiThread
    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, using the description string to name the field or method, if
        // the id is missing from the layout.
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layoutCall, "method 'onClickCall'");
        viewLayoutCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSendEmail, "method 'onClickSendEmail'");
        viewLayoutSendEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutFAQ, "method 'onClickFAQ'");
        viewLayoutFAQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFAQ();
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutSendTicket, "method 'onClickSendTicket'");
        viewLayoutSendTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendTicket();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportActivity target = this.target;
        // A second unbind is rejected rather than silently repeated, because target is cleared on
        // the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.txtAddress = null;

        viewLayoutCall.setOnClickListener(null);
        viewLayoutCall = null;
        viewLayoutSendEmail.setOnClickListener(null);
        viewLayoutSendEmail = null;
        viewLayoutFAQ.setOnClickListener(null);
        viewLayoutFAQ = null;
        viewLayoutSendTicket.setOnClickListener(null);
        viewLayoutSendTicket = null;
    }
}
