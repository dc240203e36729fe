/*
 * Fetches one education item for the logged-in user and routes the outcome to the view. Loading
 * starts when a view attaches. The request combines the stored user id with educationId, and its
 * response or error comes back to handleResponse or handleError.
 */
package ir.norlazo.ui.activity.educationDetails;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.education.GetEducationDetails;
import ir.norlazo.education.GetEducationDetails.EducationDetailsEntity;
import ir.norlazo.education.GetEducationDetails.EducationDetailsResponse;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class EducationDetailsPresenter extends BasePresenter<EducationDetailsView> {

    private UserPrefs session;
    private GetEducationDetails useCase;
    /**
     * Set by the activity from its intent. While it is empty, loadEducation returns before calling
     * the use case.
     */
    public String educationId = "";

    public EducationDetailsPresenter(UserPrefs userPrefs, GetEducationDetails getEducationDetails){
        this.session = userPrefs;
        useCase = getEducationDetails;
    }

    @Override
    protected void attachView(EducationDetailsView view) {
        super.attachView(view);
        loadEducation();
    }

    private void handleResponse(Response response) {
        // Returns if the view detached before the response arrived, so no view method is called
        // without a view.
        if (!hasView()) return;

        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            // Only the first element of the returned list is shown.
            List<EducationDetailsResponse> getEducationResponse = (List<EducationDetailsResponse>) response.getData();
            getView().showEducation(getEducationResponse.get(0));
        }
        else {
            // A failed response takes one of two paths: an authentication failure sends the user
            // to splash, and any other failure shows the server's message in the no-access panel.
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showNoAccess(response.getSettings().getMessage());
            }
        }
    }

    private void handleError(Throwable error) {
        if (!hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadEducation() {
        getView().hideKeyboard();
        getView().showProgress();

        if (educationId.length() == 0) return;

        // The result goes to handleResponse and any error to handleError; both check hasView
        // before touching the view.
        useCase.execute(EducationDetailsEntity.builder()
                .marketerId(session.getUserId())
                .educationId(educationId)
                .build())
                .subscribe(this::handleResponse, this::handleError);
    }
}
