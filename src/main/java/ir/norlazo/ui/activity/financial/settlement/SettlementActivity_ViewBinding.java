/*
 * Binds the settlement screen's three text fields and its request tap target found under a source
 * view, and releases them in unbind. Every lookup is required, so the layout must contain all four
 * ids before construction.
 */
package ir.norlazo.ui.activity.financial.settlement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class SettlementActivity_ViewBinding implements Unbinder {
    private SettlementActivity target;

    private View viewSettlementRequest;

    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;

        View view;
        target.txtTotalIncome = Utils.findRequiredViewAsType(source, R.id.txtTotalIncome, "field 'txtTotalIncome'", TextView.class);
        target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txtIntroduction, "field 'txtIntroduction'", TextView.class);
        target.txtMarketing = Utils.findRequiredViewAsType(source, R.id.txtMarketing, "field 'txtMarketing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtSettlementRequest, "method 'onClickSettlementRequest'");
        viewSettlementRequest = view;
        // Debounced, so quick repeated taps on the request text produce one
        // onClickSettlementRequest call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettlementRequest();
            }
        });
    }

    @Override
    public void unbind() {
        SettlementActivity target = this.target;
        // Guards against a second unbind; the target is cleared next, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTotalIncome = null;
        target.txtIntroduction = null;
        target.txtMarketing = null;

        // Removing the listener drops its captured reference to the activity.
        viewSettlementRequest.setOnClickListener(null);
        viewSettlementRequest = null;
    }
}
