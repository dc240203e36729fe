/*
 * Connects TicketActivity to its layout: it assigns the ticket list view and routes debounced
 * clicks on the new-ticket button to OnClickNewTicket. unbind clears the list reference and the
 * button listener, and it throws IllegalStateException if called a second time.
 */
package ir.norlazo.ui.activity.support.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class TicketActivity_ViewBinding implements Unbinder {
    private TicketActivity target;

    /**
     * Held only so unbind can remove the click listener it installed.
     */
    private View viewBtnNewTicket;

    @UiThread
    public TicketActivity_ViewBinding(final TicketActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or names a view that is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnNewTicket, "method 'OnClickNewTicket'");
        viewBtnNewTicket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickNewTicket();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TicketActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
        }

        target.recyclerView = null;

        viewBtnNewTicket.setOnClickListener(null);
        viewBtnNewTicket = null;
    }
}
