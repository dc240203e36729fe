/*
 * Connects TicketDitailsActivity's message list, input field and send-button handler to views
 * found in the inflated layout, and undoes those links on unbind.
 */
package ir.norlazo.ui.activity.support.ticket.ticketDitails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import ir.norlazo.R;

public class TicketDitailsActivity_ViewBinding implements Unbinder {
    private TicketDitailsActivity target;

    private View sendButton;

    /**
     * Each lookup throws if its id is missing from the source view or has the wrong type, so
     * binding fails at once instead of leaving null fields.
     */
    public TicketDitailsActivity_ViewBinding(final TicketDitailsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.brnSend, "method 'onClickSendMessage'");
        sendButton = view;
        // Debouncing drops a second click that arrives before the first has been handled, so one
        // fast double tap sends a reply once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSendMessage();
            }
        });
    }

    @Override
    public void unbind() {
        TicketDitailsActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.edtMessage = null;

        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
