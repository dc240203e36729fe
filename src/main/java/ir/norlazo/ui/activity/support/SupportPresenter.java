/*
 * Loads support contact details for the support screen as soon as a view attaches and sends the
 * outcome back to it. On success the view gets the first record, on an authentication failure it
 * is sent to the splash screen, and otherwise it shows a message.
 */
package ir.norlazo.ui.activity.support;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.content.ContactInfoUseCase;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class SupportPresenter extends BasePresenter<SupportView> {
    private ContactInfoUseCase contactInfoUseCase;

    public SupportPresenter(ContactInfoUseCase contactInfoUseCase) {
        this.contactInfoUseCase = contactInfoUseCase;
    }

    @Override
    protected void attachView(SupportView mvpView) {
        // The base attach must run first because loadSupportInfo calls getView() at once.
        super.attachView(mvpView);
        loadSupportInfo();
    }

    private void loadSupportInfo() {
        getView().hideKeyboard();
        getView().showProgress();

        contactInfoUseCase.execute(ContactInfoUseCase.ContactInfoEntity.builder().appType("android")
                .build())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }

    private void handleResponse(Response response) {
        // The request may finish after the view has detached, so results are dropped in that case.
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // Only element 0 of the returned list is shown.
            getView().showSupportInfo(((List<ContactInfoUseCase.ContactInfoResponse>) response.getData()).get(0));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void handleError(Throwable error) {
        if (!hasView()) {
            return;
        }

        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

}
