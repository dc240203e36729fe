/*
 * Loads the education list and the user's credit whenever a view attaches, and on request fetches
 * an introduction message to share. Each request goes through a use case built from ids in
 * UserPrefs. Each reply takes the same route: success shows data, an authentication failure sends
 * the view to the splash screen, and any other failure shows the server message. Handlers return
 * early when no view is attached, because a reply can arrive after the screen has gone.
 */
package ir.norlazo.ui.activity.mainPage.educate;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.education.GetEducations;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class EducationsPresenter extends BasePresenter<EducationsView> {

    private GetEducations educationsUseCase;
    private CreditUseCase creditUseCase;
    /**
     * Source of the user id sent with every request and of the city id sent with the education
     * request.
     */
    private UserPrefs session;
    private IntroduceUseCase messageUseCase;

    public EducationsPresenter(UserPrefs session, GetEducations educationsUseCase, CreditUseCase creditUseCase,
                               IntroduceUseCase messageUseCase) {
        this.session = session;
        this.educationsUseCase = educationsUseCase;
        this.creditUseCase = creditUseCase;
        this.messageUseCase = messageUseCase;
    }

    private void handleMessageResponse(Response response) {
        if (!hasView()) {
            return;

        } else {
            if (response.getSettings().isSuccess()) {
                List<IntroduceUseCase.IntroduceResponse> responses = (List<IntroduceUseCase.IntroduceResponse>) response.getData();
                // Only the first message is shared; an empty list shows a no-data error instead.
                if (responses.size() > 0) {
                    getView().shareIntroduction(responses.get(0).getMessage());
                } else {
                    getView().showError(R.string.no_data_to_show);
                }
            } else if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void handleMessageError(Throwable throwable) {
        if (!hasView()) {
            return;
        } else {
            getView().showError(R.string.an_error_has_occurred);
        }
    }

    private void handleCreditResponse(Response response) {
        if (!hasView()) {
            return;

        } else {
            if (response.getSettings().isSuccess()) {
                List<CreditUseCase.CreditResponse> list = (List<CreditUseCase.CreditResponse>) response.getData();

                // As with the message reply, only the first credit entry is shown, and an empty
                // list shows the no-data error.
                if (list.size() > 0) {
                    getView().showCredit(list.get(0).getCredit());
                } else {
                    getView().showError(R.string.no_data_to_show);
                }
            } else if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void handleCreditError(Throwable throwable) {
        if (!hasView()) {
            return;
        } else {
            getView().showError(R.string.an_error_has_occurred);
        }
    }

    private void loadEducations() {
        // getView is called here without a hasView check. loadEducations is only called from
        // attachView, right after the view is attached.
        getView().hideKeyboard();
        educationsUseCase.execute(GetEducations.EducationEntity.builder()
                .marketerId(session.getUserId()).cityId(session.getCityId()).build())
                .subscribe(response -> handleEducationsResponse(response),
                        throwable -> handleEducationsError(throwable)
                );
    }

    private void handleEducationsResponse(Response response) {

        if (!hasView()) {
            return;

        } else {
            if (response.getSettings().isSuccess()) {
                List<GetEducations.EducationResponse> educations = (List<GetEducations.EducationResponse>) response.getData();

                // The list is passed as it is, so an empty list gives an empty screen rather than
                // the no-data error the other two replies show.
                getView().showEducations(educations);

            } else if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                // Unlike the other replies, this one sends the server message through showError,
                // not showMessage.
                getView().showError(response.getSettings().getMessage());
            }
        }
    }

    private void handleEducationsError(Throwable throwable) {

        if (!hasView()) {
            return;
        } else {
            // Transport failures get a generic error. This presenter shows no progress indicator,
            // so none is hidden.
            getView().showError(R.string.an_error_has_occurred);
        }
    }


    private void loadCredit() {
        creditUseCase.execute(CreditUseCase.CreditEntity.builder()
                .marketerId(session.getUserId()).build())
                .subscribe(response -> handleCreditResponse(response),
                        throwable -> handleCreditError(throwable)
                );
    }

    /**
     * Public because the activity calls it from the drawer's introduce item. It does not run on
     * attach.
     */
    public void loadMessage() {
        messageUseCase.execute(IntroduceUseCase.IntroduceEntity.builder()
                .marketerId(session.getUserId()).build())
                .subscribe(response -> handleMessageResponse(response),
                        throwable -> handleMessageError(throwable)
                );
    }

    @Override
    public void attachView(EducationsView view) {
        // The view is attached first, so hasView is true when replies come back. Both loads then
        // run again on every attach, refreshing the list and the credit.
        super.attachView(view);
        loadEducations();
        loadCredit();
    }
}
