/*
 * Fetches one opportunity's details for the current user through OpportunityDetailsUseCase each
 * time a view attaches. It then shows the first element of the returned list, sends the user to
 * splash on an authentication failure, or shows an error message. The progress indicator is hidden
 * on every outcome, including a thrown error.
 */
package ir.norlazo.ui.activity.opportunityDetails;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.education.OpportunityDetailsUseCase;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class OpportunityDetailsPresenter
        extends BasePresenter<OpportunityDetailsView> {

    private OpportunityDetailsUseCase useCase;
    private UserPrefs userSession;

    /**
     * Set by the activity from its launching Intent; the empty default is sent if no id was
     * supplied.
     */
    public String opportunityId = "";

    public OpportunityDetailsPresenter(UserPrefs userSession,
            OpportunityDetailsUseCase useCase) {
        this.userSession = userSession;
        this.useCase = useCase;
    }

    private void handleResponse(Response response) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            List<OpportunityDetailsUseCase.OpportunityDetailsResponse> opportunities = (List<OpportunityDetailsUseCase.OpportunityDetailsResponse>) response
                    .getData();

            // Only the first element is shown; a successful response is expected to carry at least
            // one.
            getView().showOpportunity(opportunities.get(0));
        } else if (response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        } else {
            getView().showError(response.getSettings().getMessage());
        }
    }

    private void handleError(Throwable err) {
        if (!hasView()) {
            return;
        }
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    public void loadOpportunity() {
        getView().hideProgress();
        getView().showProgress();
        useCase.execute(OpportunityDetailsUseCase.OpportunityDetailsEntity.builder()
                .marketerId(userSession.getUserId()).opportunityId(opportunityId).build())
                .subscribe(response -> handleResponse(response), err -> handleError(err));
    }

    @Override
    protected void attachView(OpportunityDetailsView view) {
        super.attachView(view);
        loadOpportunity();
    }
}
