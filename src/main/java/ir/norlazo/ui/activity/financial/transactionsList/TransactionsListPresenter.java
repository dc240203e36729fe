/*
 * Requests one page of the user's transactions when the view attaches and passes the returned list
 * to the view. Handlers skip UI work once the view is gone, and otherwise follow the success,
 * authentication-failure, message pattern.
 */
package ir.norlazo.ui.activity.financial.transactionsList;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.account.update.TransactionList;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class TransactionsListPresenter extends BasePresenter<TransactionsListView> {
    private TransactionList transactionsApi;
    private UserPrefs userManager;
    /**
     * Requested pages are numbered from one: with currentPage at 0, the request asks for page 1.
     */
    private int currentPage = 0;

    public TransactionsListPresenter(UserPrefs userManager, TransactionList transactionsApi) {
        this.userManager = userManager;
        this.transactionsApi = transactionsApi;
    }

    @Override
    protected void onViewAttached(TransactionsListView view) {
        super.onViewAttached(view);
        loadTransactions();
    }

    private void onTransactionsResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // Unlike the other screens, the whole data list is passed on through an unchecked
            // cast; an empty list reaches the adapter as it is.
            getView().showTransactions((List<TransactionList.TransactionResponse>) response.getData());
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onTransactionsFailure(Throwable error) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        // The failure cause is not shown; one generic error string is used.
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadTransactions() {
        getView().showProgress();
        transactionsApi.execute(
                TransactionList.TransactionEntity.builder()
                        .marketerId(userManager.getUserId())
                        .page(currentPage + 1)
                        .build())
                .subscribe(response -> onTransactionsResponse(response),
                        error -> onTransactionsFailure(error));
    }

}
