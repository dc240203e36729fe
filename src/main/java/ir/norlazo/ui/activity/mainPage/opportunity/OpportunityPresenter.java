/*
 * Loads the opportunity list and the user's credit as soon as a view attaches, and fetches the
 * invite message on demand, passing each result to OpportunityView. Each request is built from the
 * user id in UserPrefs, and the opportunity request also carries the city id. The response
 * handlers share one pattern: they do nothing without an attached view, show the data on success,
 * send the user to the splash screen when authentication failed, and otherwise show the server
 * message or a generic error.
 */
package ir.norlazo.ui.activity.mainPage.opportunity;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.account.update.CreditUseCase;
import ir.norlazo.account.update.IntroduceUseCase;
import ir.norlazo.education.OpportunityUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class OpportunityPresenter extends BasePresenter<OpportunityView> {
    /**
     * Source of the user id and city id placed into the requests.
     */
    private UserPrefs session;
    private OpportunityUseCase opportunityListUseCase;
    private CreditUseCase creditUseCase;
    private IntroduceUseCase messageUseCase;

    public OpportunityPresenter(UserPrefs session, OpportunityUseCase opportunityListUseCase, CreditUseCase creditUseCase, IntroduceUseCase messageUseCase) {
        this.session = session;
        this.opportunityListUseCase = opportunityListUseCase;
        this.creditUseCase = creditUseCase;
        this.messageUseCase = messageUseCase;
    }

    private void onMessageResponse(Response response) {
        // The guard drops responses that arrive after the view has detached.
        if (!hasView()) return;

        if (response.getSettings().isSuccess()) {
            // Only the first entry of the returned list is used; an empty list shows
            // no_data_to_show instead.
            if (((List<IntroduceUseCase.IntroduceResponse>) response.getData()).size() > 0) {
                getView().shareText(((List<IntroduceUseCase.IntroduceResponse>) response.getData()).get(0).getMessage());
            } else {
                getView().showError(R.string.no_data_to_show);
            }
        } else {
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void onMessageError(Throwable throwable) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    private void onCreditResponse(Response response) {
        if (!hasView()) return;

        if (response.getSettings().isSuccess()) {
            if (((List<CreditUseCase.CreditResponse>) response.getData()).size() > 0) {
                getView().showCredit(((List<CreditUseCase.CreditResponse>) response.getData()).get(0).getCredit());
            } else {
                getView().showError(R.string.no_data_to_show);
            }
        } else {
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void onCreditError(Throwable throwable) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }


    private void loadOpportunities() {
        // Unlike the response handlers, this step has no hasView check, so it relies on being
        // called from attachView after the view is set.
        getView().hideKeyboard();

        opportunityListUseCase.execute(OpportunityUseCase.OpportunityEntity.builder()
                .marketerId(session.getUserId())
                .cityId(session.getCityId())
                .build())
                .subscribe(this::onOpportunitiesResponse, this::onOpportunitiesError);
    }

    private void onOpportunitiesResponse(Response response) {
        if (!hasView()) return;

        if (response.getSettings().isSuccess()) {
            List<OpportunityUseCase.OpportunityResponse> data = (List<OpportunityUseCase.OpportunityResponse>) response.getData();
            getView().showOpportunities(data);
        } else {
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                // Unlike the credit and message paths, a failed list request reports the server
                // message through showError rather than showMessage.
                getView().showError(response.getSettings().getMessage());
            }
        }
    }

    private void onOpportunitiesError(Throwable throwable) {
        if (!hasView()) return;
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadCredit() {
        creditUseCase.execute(CreditUseCase.CreditEntity.builder()
                .marketerId(session.getUserId())
                .build())
                .subscribe(this::onCreditResponse, this::onCreditError);
    }

    public void loadMessage() {
        messageUseCase.execute(IntroduceUseCase.IntroduceEntity.builder()
                .marketerId(session.getUserId())
                .build())
                .subscribe(this::onMessageResponse, this::onMessageError);
    }

    @Override
    public void attachView(OpportunityView view) {
        // The base attach runs before the two loads, which call getView(); both requests start
        // again on every attach.
        super.attachView(view);
        loadOpportunities();
        loadCredit();
    }
}
