/*
 * Screen contract for the transaction list: on top of the base view calls, it receives the list of
 * transaction replies to display.
 */
package ir.norlazo.ui.activity.financial.transactionsList;

import ir.norlazo.account.update.TransactionList;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface TransactionsListView extends BaseView {
    void showTransactions(List<TransactionList.TransactionResponse> response);
}
