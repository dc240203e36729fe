/*
 * Loads, saves and uploads profile data for the user held in the session, and every request
 * carries that user's id. Loading runs whenever a view is attached and passes the first profile
 * record and its grade list to the view. Saving sends all form values, and only on success copies
 * name, email and sex into the session before the view closes. Each handler first checks that a
 * view is still attached and hides progress. It then shows the result, sends the user to splash on
 * failed authentication, or shows the server's message.
 */
package ir.norlazo.ui.activity.profileSetting.userInformation;

import okhttp3.MultipartBody;

import ir.norlazo.R;
import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.account.update.UpdateProfileUseCase;
import ir.norlazo.account.update.UploadImage;
import ir.norlazo.response.Response;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class UserInformationPresenter extends BasePresenter<UserInformationView> {

    private GetProfileUseCase fetchProfileUseCase;
    private UpdateProfileUseCase saveProfileUseCase;
    private UserPrefs session;
    private UploadImage uploadImageUseCase;

    public UserInformationPresenter( UserPrefs session,GetProfileUseCase fetchProfileUseCase, UpdateProfileUseCase saveProfileUseCase,UploadImage uploadImageUseCase) {
        this.session = session;
        this.fetchProfileUseCase = fetchProfileUseCase;
        this.saveProfileUseCase = saveProfileUseCase;
        this.uploadImageUseCase = uploadImageUseCase;
    }


    /**
     * The form values come in through the lambda in saveProfile, so the session receives exactly
     * what was sent, not anything read back from the response.
     */
    private void handleSaveResult(String firstName,String lastName,String email,String sex,Response response) {
        if(! hasView()) return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()){
            updateLocalSession(firstName,lastName,email,sex);
            getView().showMessage(response.getSettings().getMessage());
        }else if(response.getSettings().authenticationFailed()) getView().goToSplash();
        else getView().showErrorMessage(response.getSettings().getMessage());
    }

    /**
     * Only these four values are stored in the session. National code, birthday, grade and
     * Instagram are not kept there.
     */
    private void updateLocalSession(String firstName,String lastName,String email,String sex){
        session.setFirstName(firstName);
        session.setLastName(lastName);
        session.setEmail(email);
        session.setGender(sex);
    }


    private void handleProfileLoadError(Throwable throwable) {
        if(! hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }


    private void handleProfileLoadResult(Response response) {
        if(! hasView()) return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()){
            // Takes the first element of the data list as the profile response, then its first
            // profile record and its full grade list.
            getView().showUserInfo(((GetProfileUseCase.ProfileResponse)((List) response.getData()).get(0)).getProfileData().get(0),((GetProfileUseCase.ProfileResponse)((List) response.getData()).get(0)).getGrades());
        } else if(response.getSettings().authenticationFailed()) getView().goToSplash();
        else getView().showErrorMessage(response.getSettings().getMessage());
    }


    private void handleSaveError(Throwable throwable) {
        if(! hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * Public so the view can reload on demand. attachView also calls it, and it needs a view to be
     * present.
     */
    public void loadProfile(){
        getView().hideKeyboard();
        getView().showProgress();
        fetchProfileUseCase
                .execute(GetProfileUseCase.ProfileRequest.builder()
                        .marketerId(session.getUserId())
                        .build())
                .subscribe(this::handleProfileLoadResult, this::handleProfileLoadError);
    }

    @Override
    protected void attachView(UserInformationView view) {
        super.attachView(view);
        loadProfile();
    }

    /**
     * A successful upload shows the server message through showError(String) rather than
     * showMessage, so the screen stays open for more edits.
     */
    private void handleUploadResult(Response response) {
        if(! hasView()) return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()){
            getView().showError(response.getSettings().getMessage());
        }else if(response.getSettings().authenticationFailed()) getView().goToSplash();
        else getView().showErrorMessage(response.getSettings().getMessage());
    }

    private void handleUploadError(Throwable throwable) {
        if(! hasView()) return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * Unlike loading and saving, this does not hide the keyboard first.
     */
    public void uploadImage(String imageType,MultipartBody.Part image){
        getView().showProgress();
        // User id and image type are sent as separate multipart form fields named "iMarketerId"
        // and "eTypeImage", next to the image part.
        uploadImageUseCase
                .execute(UploadImage.UploadImageEntity.builder()
                        .marketerId(MultipartBody.Part.createFormData("iMarketerId",session.getUserId()))
                        .imageType(MultipartBody.Part.createFormData("eTypeImage",imageType))
                        .image(image)
                        .build())
                .subscribe(this::handleUploadResult, this::handleUploadError);
    }

    public void saveProfile(String firstName,String lastName,String email,String sex,String gradeName,String nationalCode,String birthDay,String instagram){
        getView().hideKeyboard();
        getView().showProgress();
        // A lambda is used here instead of a method reference so the submitted values reach the
        // result handler.
        saveProfileUseCase
                .execute(UpdateProfileUseCase.ProfileUpdateEntity.builder()
                        .marketerId(session.getUserId())
                        .firstName(firstName)
                        .lastName(lastName)
                        .nationalCode(nationalCode)
                        .birthDay(birthDay)
                        .sex(sex)
                        .email(email)
                        .gradeName(gradeName)
                        .instagram(instagram)
                        .build())
                .subscribe(response -> handleSaveResult(firstName,lastName,email,sex,response),this::handleSaveError);
    }
}
