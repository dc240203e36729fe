/*
 * Loads the user's saved address, state list and city list as soon as a view attaches, and sends
 * edited addresses back through the update use case. Both requests use the user id from UserPrefs
 * and show a progress indicator that each result handler hides. Results can arrive after the
 * screen is gone, so every handler first checks hasView and drops the result if no view is
 * attached.
 */
package ir.norlazo.ui.activity.profileSetting.address;

import ir.norlazo.R;
import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.account.update.AddressUpdate;
import ir.norlazo.response.Response;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressView> {
    private UserPrefs userRepository;
    private AddressInfoUseCase addressService;
    private AddressUpdate saveAddressUseCase;

    public AddressPresenter(UserPrefs userRepository,
                            AddressInfoUseCase addressService,
                            AddressUpdate saveAddressUseCase) {
        this.userRepository = userRepository;
        this.addressService = addressService;
        this.saveAddressUseCase = saveAddressUseCase;
    }

    private void handleSaveResponse(Response response) {
        if (!hasView()) return;

        getView().hideProgress();
        // The server's settings block decides the outcome. On success its message goes to
        // showMessage, which closes the address screen; otherwise the message is shown as an
        // error.
        if (response.getSettings().isSuccess()) {
            getView().showMessage(response.getSettings().getMessage());
        } else {
            getView().showErrorMessage(response.getSettings().getMessage());
        }
    }

    private void handleSaveError(Throwable error) {
        if (!hasView()) return;

        getView().hideProgress();
        // The throwable's details are not shown, and any failure maps to one generic string.
        getView().showError(R.string.an_error_has_occurred);
    }

    private void handleAddressResponse(Response response) {
        if (!hasView()) return;

        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // The first item of the data list is the AddressInfoResponse; an empty list shows nothing.
            if (!((List) response.getData()).isEmpty())
                getView().showAddress((AddressInfoUseCase.AddressInfoResponse) ((List) response.getData()).get(0));
        } else {
            // An authentication failure sends the user to the splash screen instead of showing the
            // message.
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showErrorMessage(response.getSettings().getMessage());
            }
        }
    }

    private void handleAddressError(Throwable error) {
        if (!hasView()) return;

        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * getView is called here without a null check, so this must only run while a view is attached,
     * as it does when called from onViewAttached.
     */
    private void loadAddress() {
        getView().hideKeyboard();
        getView().showProgress();

        addressService.execute(AddressInfoUseCase.AddressEntity.builder()
                .marketerId(userRepository.getUserId()).
                        build())
                .subscribe(
                        response -> handleAddressResponse(response),
                        throwable -> handleAddressError(throwable)
                );
    }


    @Override
    protected void onViewAttached(AddressView view) {
        super.onViewAttached(view);
        loadAddress();
    }


    /**
     * Like loadAddress, this needs an attached view, and the city id arrives already turned into
     * text by the activity.
     */
    public void saveAddress(String address, String cityId, String postalCode) {
        getView().hideKeyboard();
        getView().showProgress();

        saveAddressUseCase
                .execute(AddressUpdate.UpdateAddressEntity.builder()
                        .marketerId(userRepository.getUserId())
                        .address(address)
                        .cityId(cityId)
                        .postalCode(postalCode)
                        .build()
                )
                .subscribe(
                        response -> handleSaveResponse(response),
                        throwable -> handleSaveError(throwable)
                );
    }
}
