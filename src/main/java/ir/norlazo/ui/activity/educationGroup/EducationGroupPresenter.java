/*
 * Fetches the education list of one group for the logged-in user when a view attaches. The result
 * goes to the view as a list, a login redirect or a message. The request combines the stored user
 * id with educationTypeId.
 */
package ir.norlazo.ui.activity.educationGroup;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.education.EducationGroupUseCase;
import ir.norlazo.education.EducationGroupUseCase.EducationGroupEntity;
import ir.norlazo.education.EducationGroupUseCase.EducationGroupResponse;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class EducationGroupPresenter extends BasePresenter<EducationGroupView> {

    private UserPrefs session;
    private EducationGroupUseCase useCase;
    /**
     * Unlike educationId in the details presenter, an empty value here does not stop the request;
     * it is sent as is.
     */
    public String educationTypeId = "";

    public EducationGroupPresenter(UserPrefs userPrefs, EducationGroupUseCase educationGroupUseCase){
        this.session = userPrefs;
        useCase = educationGroupUseCase;
    }

    @Override
    protected void attachView(EducationGroupView view) {
        super.attachView(view);
        loadEducationGroups();
    }

    private void handleResponse(Response response) {
        // Returns if the view detached before the response arrived, so no view method is called
        // without a view.
        if (!hasView()) return;

        getView().hideProgress();
        if (response.getSettings().isSuccess()) {
            List<EducationGroupResponse> getEducationResponse = (List<EducationGroupResponse>) response.getData();
            // The whole list is passed on to the view, including an empty one.
            getView().showEducationGroups(getEducationResponse);
        }
        else {
            if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                // A non-authentication failure is shown as a plain message, since this screen has
                // no no-access panel.
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void handleError(Throwable error) {
        if (!hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    private void loadEducationGroups() {
        getView().hideKeyboard();
        getView().showProgress();

        useCase.execute(EducationGroupEntity.builder()
                .marketerId(session.getUserId())
                .educationTypeId(educationTypeId)
                .build())
                .subscribe(this::handleResponse, this::handleError);
    }
}
