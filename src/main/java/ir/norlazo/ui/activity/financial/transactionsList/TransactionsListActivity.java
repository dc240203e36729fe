/*
 * Screen that lists the user's transactions: the presenter fetches a page when the view attaches
 * and hands the whole list to showTransactions, which renders it in a vertical RecyclerView.
 */
package ir.norlazo.ui.activity.financial.transactionsList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.ui.adapter.TransactionAdapter;
import ir.norlazo.ui.base.BaseActivity;

import java.util.List;

public class TransactionsListActivity extends BaseActivity<TransactionsListPresenter, TransactionsListView>
        implements TransactionsListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void showTransactions(List<TransactionList.TransactionResponse> response) {
        // The layout manager and adapter are created anew on each call, so a later call replaces
        // the shown list rather than appending to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TransactionAdapter adapter = new TransactionAdapter(this, response);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions_list);
        initActionBar(getString(R.string.transaction_list), true);
    }

}
