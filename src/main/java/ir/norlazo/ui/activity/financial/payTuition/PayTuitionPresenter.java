/*
 * Drives the pay-tuition screen: on attach it requests the user's balance, and on demand it
 * requests a payment, each through a use case keyed by the stored user id. Every reply goes to a
 * response handler and every error to a failure handler. Each handler first returns if no view is
 * attached, then hides progress. On success it passes the first element of the returned data list
 * to the view; on authentication failure it sends the user to the splash screen; otherwise it
 * shows the server's message.
 */
package ir.norlazo.ui.activity.financial.payTuition;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.payment.PaymentAmount;
import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class PayTuitionPresenter extends BasePresenter<PayTuitionView> {
    private PaymentUseCase paymentApi;
    private PaymentAmount balanceApi;
    private UserPrefs userManager;

    public PayTuitionPresenter(UserPrefs userManager, PaymentUseCase paymentApi, PaymentAmount balanceApi) {
        this.userManager = userManager;
        this.paymentApi = paymentApi;
        this.balanceApi = balanceApi;
    }

    @Override
    protected void onViewAttached(PayTuitionView view) {
        super.onViewAttached(view);
        // The balance load starts once the view exists, since loadBalance calls getView() without
        // a hasView check.
        loadBalance();
    }

    private void onPaymentResponse(Response response) {
        // The reply can arrive after the screen is gone, so all UI work is skipped when no view is
        // attached.
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // The data is expected to be a list whose first element is the payment reply; an empty
            // list would throw IndexOutOfBoundsException.
            getView().showPaymentPage((PaymentUseCase.PaymentResponse) ((List) response.getData()).get(0));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onPaymentFailure(Throwable error) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        // The throwable is not shown; the user gets one generic error text.
        getView().showError(R.string.an_error_has_occurred);
    }

    private void onBalanceResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // Only the amount string of the first balance entry reaches the view, which also keeps
            // it for the pay button.
            getView().showAmount(((PaymentAmount.PaymentAmountResponse) ((List) response.getData()).get(0)).getAmount());
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onBalanceFailure(Throwable error) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadBalance() {
        // Progress shown here is hidden by whichever of the two handlers runs.
        getView().showProgress();
        balanceApi.execute(
                PaymentAmount.PaymentAmountEntity.builder()
                        .marketerId(userManager.getUserId())
                        .build())
                .subscribe(response -> onBalanceResponse(response),
                        error -> onBalanceFailure(error));
    }

    /**
     * type is passed through unchanged; the activity uses "INC" for charging the account and "DEC"
     * for paying from the balance.
     */
    public void requestPayment(String amount, String type) {
        getView().showProgress();

        paymentApi.execute(
                PaymentUseCase.PaymentEntity.builder()
                        .marketerId(userManager.getUserId())
                        .amount(amount)
                        .paymentType(type)
                        .build())
                .subscribe(response -> onPaymentResponse(response),
                        error -> onPaymentFailure(error));
    }
}
