/*
 * Connects NewTicketActivity's fields and send-button handler to views found in the inflated
 * layout, and undoes those links on unbind.
 */
package ir.norlazo.ui.activity.support.ticket.newTicket;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import ir.norlazo.R;

public class NewTicketActivity_ViewBinding implements Unbinder {
    private NewTicketActivity target;

    private View sendTicketButton;

    /**
     * findRequiredView and findRequiredViewAsType throw if the id is absent from the source view
     * or has the wrong type, so a layout missing any of these views fails here.
     */
    public NewTicketActivity_ViewBinding(final NewTicketActivity target, View source) {
        this.target = target;

        View view;
        target.edtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", EditText.class);
        target.edtText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditText.class);
        target.spinnerPriority = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinnerPriority, "field 'spinnerPriority'", Spinner.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSendTicket, "method 'onClickSendTicket'");
        sendTicketButton = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a fast double tap calls onClickSendTicket once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSendTicket();
            }
        });
    }

    @Override
    public void unbind() {
        NewTicketActivity target = this.target;
        // Unbinding is allowed only once; clearing target first makes a second call fail instead
        // of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtTitle = null;
        target.edtText = null;
        target.spinnerPriority = null;

        sendTicketButton.setOnClickListener(null);
        sendTicketButton = null;
    }
}
