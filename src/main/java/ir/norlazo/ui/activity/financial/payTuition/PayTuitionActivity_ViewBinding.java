/*
 * Connects the activity's annotated fields and click methods to views found under a source view,
 * and undoes that in unbind. The constructor must run after the layout is set, because each lookup
 * is required and fails if the id is absent. unbind may run only once.
 */
package ir.norlazo.ui.activity.financial.payTuition;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class PayTuitionActivity_ViewBinding implements Unbinder {
    private PayTuitionActivity target;

    /**
     * Kept so unbind can detach the click listeners attached below.
     */
    private View viewPayment;
    private View viewChargeAccount;

    public PayTuitionActivity_ViewBinding(final PayTuitionActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing or wrongly typed view throws instead of leaving the field
        // null.
        target.layoutChargeAccount = Utils.findRequiredViewAsType(source, R.id.layoutChargeAccount, "field 'layoutChargeAccount'", LinearLayout.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnPayment, "method 'onClickStartPay'");
        viewPayment = view;
        // The debouncing listener suppresses rapid repeat taps, so two quick taps lead to one
        // onClickStartPay call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStartPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnChargeAccount, "method 'onClickChargeAccount'");
        viewChargeAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChargeAccount();
            }
        });
    }

    @Override
    public void unbind() {
        PayTuitionActivity target = this.target;
        // A second unbind is an error rather than a no-op, because the target is cleared just
        // after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutChargeAccount = null;
        target.edtAmount = null;
        target.txtAmount = null;

        // Clearing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        viewPayment.setOnClickListener(null);
        viewPayment = null;
        viewChargeAccount.setOnClickListener(null);
        viewChargeAccount = null;
    }
}
