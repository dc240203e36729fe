/*
 * Loads the user's income figures when the view attaches, and sends a settlement request when
 * asked; both are keyed by the stored user id. Each call shows progress before it starts, and its
 * handlers hide it after first returning early if the view has detached. Info replies follow the
 * success, authentication-failure, message pattern. Settlement replies have no success branch.
 */
package ir.norlazo.ui.activity.financial.settlement;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.usecase.report.Settlement;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class SettlementPresenter extends BasePresenter<SettlementView> {
    private UserIncomeUseCase settlementInfoApi;
    private Settlement settlementRequestApi;
    private UserPrefs userManager;

    public SettlementPresenter(UserPrefs userManager
            , Settlement settlementRequestApi, UserIncomeUseCase settlementInfoApi) {
        this.userManager = userManager;
        this.settlementRequestApi = settlementRequestApi;
        this.settlementInfoApi = settlementInfoApi;
    }

    @Override
    protected void onViewAttached(SettlementView view) {
        super.onViewAttached(view);
        // Info is requested on every attach, so the figures are fetched again each time a view
        // attaches.
        loadSettlementInfo();
    }

    private void onSettlementResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        // Any reply other than an authentication failure, including a successful one, is reported
        // only through the server's message.
        if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onSettlementFailure(Throwable error) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        // Error details are dropped in favour of one generic error string.
        getView().showError(R.string.an_error_has_occurred);
    }

    private void onInfoResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // Expects a non-empty data list and shows its first element; an empty list would throw
            // IndexOutOfBoundsException.
            getView().showSettlementInfo((UserIncomeUseCase.UserIncomeResponse) ((List) response.getData()).get(0));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onInfoFailure(Throwable error) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadSettlementInfo() {
        getView().showProgress();
        settlementInfoApi.execute(
                UserIncomeUseCase.UserIncomeEntity.builder()
                        .marketerId(userManager.getUserId())
                        .build())
                .subscribe(response -> onInfoResponse(response),
                        error -> onInfoFailure(error));
    }

    public void requestSettlement() {
        // The request carries only the user id read from preferences.
        getView().showProgress();
        settlementRequestApi.execute(
                Settlement.SettlementEntity.builder()
                        .marketerId(userManager.getUserId())
                        .build())
                .subscribe(response -> onSettlementResponse(response),
                        error -> onSettlementFailure(error));
    }
}
