/*
 * Requests the FAQ entries for the android app type as soon as a view attaches and passes the
 * whole list to the view on success. An authentication failure sends the view to the splash
 * screen, any other failure shows the server's message, and a thrown error shows a generic error
 * string.
 */
package ir.norlazo.ui.activity.support.faq;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.content.FaqUseCase;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class FaqPresenter extends BasePresenter<FaqView> {
    private FaqUseCase faqUseCase;

    public FaqPresenter(FaqUseCase faqUseCase) {
        this.faqUseCase = faqUseCase;
    }

    @Override
    protected void attachView(FaqView mvpView) {
        // Must come before loadFaqs, which uses getView() immediately.
        super.attachView(mvpView);
        loadFaqs();
    }

    private void loadFaqs() {
        getView().hideKeyboard();
        getView().showProgress();

        faqUseCase.execute(FaqUseCase.FaqEntity.builder().appType("android").build())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }

    private void handleResponse(Response response) {
        // Skips the update if the view detached while the request ran.
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            getView().showFaqs((List<FaqUseCase.FaqResponse>) response.getData());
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
