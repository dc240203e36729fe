/*
 * Loads the store list for the current user as soon as a view attaches, and sends payment requests
 * for the panel in StoresActivity. Both requests show progress first and hide it in the result or
 * error callback, which return early when no view remains. A success shows the list, or shows the
 * server's message and closes the panel. An authentication failure sends the view to goToSplash.
 * Any other failure shows the server message, or a generic error for a thrown failure, and leaves
 * the view as it is so the user can try again.
 */
package ir.norlazo.ui.activity.stores;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.payment.PayShopping;
import ir.norlazo.store.GetStores;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class StoresPresenter extends BasePresenter<StoresView> {

    private GetStores storeListUseCase;
    private UserPrefs prefs;
    private PayShopping payUseCase;

    public StoresPresenter(UserPrefs prefs, GetStores storeListUseCase, PayShopping payUseCase) {
        this.prefs = prefs;
        this.storeListUseCase = storeListUseCase;
        this.payUseCase = payUseCase;
    }

    @Override
    protected void onViewAttached(StoresView view) {
        super.onViewAttached(view);
        // Loading starts on every attach, so a reattached view fetches the list again.
        loadStores();
    }

    private void loadStores() {
        try {
            // The user id from preferences is sent as the marketer id.
            if (hasView())
                getView().showProgress();

            storeListUseCase.execute(
                    GetStores.StoreRequest.builder()
                            .marketerId(prefs.getUserId())
                            .build()
            ).subscribe(this::handleStoreListResult, this::handleStoreListError);

        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing are caught here. Asynchronous
            // failures arrive in handleStoreListError.
            e.printStackTrace();
        }
    }

    private void handleStoreListResult(Response response){
        if (!hasView()) return;

        getView().hideProgress();

        if (response.getSettings().isSuccess()) {
            //noinspection ConstantConditions
            List<GetStores.StoreResponse> storeResponseList = ((List<GetStores.StoreResponse>) response.getData());
            getView().showStores(storeResponseList);

        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else
            getView().showMessage(response.getSettings().getMessage());
    }

    private void handleStoreListError(Throwable throwable){
        if (!hasView()) return;

        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    // region pay

    public void payAmount(String storeCode, String amount) {
        // The amount is sent as the text the user typed, together with the store code chosen in
        // the panel.
        try {
            if (hasView())
                getView().showProgress();

            payUseCase.execute(
                    PayShopping.PayShoppingRequest.builder()
                            .marketerId(prefs.getUserId())
                            .amount(amount)
                            .storeCode(storeCode)
                            .build()
            ).subscribe(this::handlePayResult, this::handlePayError);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePayResult(Response response) {
        if (!hasView()) return;

        getView().hideProgress();

        if (response.getSettings().isSuccess()) {
            getView().showMessage(response.getSettings().getMessage());
            // Only a successful payment closes the panel. Failures keep it open with the entered
            // amount.
            getView().closeShoppingLayout();
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else
            getView().showMessage(response.getSettings().getMessage());
    }

    private void handlePayError(Throwable throwable) {
        if (!hasView()) return;

        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }
}
