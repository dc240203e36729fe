/*
 * Finds the required RecyclerView under a source view and assigns it to the activity; unbind
 * clears that field and may run only once.
 */
package ir.norlazo.ui.activity.financial.transactionsList;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class TransactionsListActivity_ViewBinding implements Unbinder {
    private TransactionsListActivity target;


    public TransactionsListActivity_ViewBinding(final TransactionsListActivity target, View source) {
        this.target = target;

        // Throws if the layout has no recyclerView view of that type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransactionsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
