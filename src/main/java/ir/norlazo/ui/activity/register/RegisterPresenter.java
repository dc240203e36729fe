/*
 * Mediates between the register screen and two use cases: one fetches the form's grade, state and
 * city data, and the other submits the filled form. Attaching a view starts the form data load,
 * and each reply reaches the view only while a view is still attached. Both replies follow the
 * same rule. Success goes to the view's success method, an authentication failure sends the user
 * to the splash screen, and any other failure shows the server's message, while a thrown error
 * shows a generic message.
 */
package ir.norlazo.ui.activity.register;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.register.RegisterDataUseCase;
import ir.norlazo.register.RegisterDataUseCase.RegisterDataResponse;
import ir.norlazo.register.RegisterUseCase;
import ir.norlazo.support.TextHelper;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class RegisterPresenter extends BasePresenter{

    private RegisterUseCase registerUseCase;
    private UserPrefs gateway;
    private RegisterDataUseCase fetchFormDataUseCase;

    public RegisterPresenter(UserPrefs gateway,
                             RegisterDataUseCase fetchFormDataUseCase,
                             RegisterUseCase registerUseCase) {
        this.gateway = gateway;
        this.fetchFormDataUseCase = fetchFormDataUseCase;
        this.registerUseCase = registerUseCase;
    }

    private void onRegisterResponse(Response response){
        // The request may finish after the screen is gone, in which case the reply is dropped.
        if (!hasView()) return;
        ((RegisterView) getView()).hideProgress();

        if(response.getSettings().isSuccess()) {
            ((RegisterView) getView()).showRegisterSuccess(response.getSettings().getMessage());
        } else {
            if(response.getSettings().authenticationFailed()){
                ((RegisterView) getView()).goToSplash();
            } else{
                ((RegisterView) getView()).showError(response.getSettings().getMessage());
            }
        }
    }
    private void onRegisterError(Throwable t){
        if (!hasView()) return;
        ((RegisterView) getView()).hideProgress();
        ((RegisterView) getView()).showError(R.string.an_error_has_occurred);
    }
    private void onFormDataResponse(Response response){
        if (!hasView()) return;
        ((RegisterView) getView()).hideProgress();

        if(response.getSettings().isSuccess()) {
            // Only the first element of the data list is used, so the list must hold at least one
            // item.
            List<RegisterDataResponse> items = (List<RegisterDataResponse>) response.getData();
            RegisterDataResponse responseData = items.get(0);
            ((RegisterView) getView()).showFormData(responseData);
        } else {
            if(response.getSettings().authenticationFailed()){
                ((RegisterView) getView()).goToSplash();
            } else{
                ((RegisterView) getView()).showError(response.getSettings().getMessage());
            }
        }
    }
    private void onFormDataError(Throwable t){
        if (!hasView()) return;
        ((RegisterView) getView()).hideProgress();
        ((RegisterView) getView()).showError(R.string.an_error_has_occurred);
    }

    public void attachView(RegisterView view) {
        super.setView(view);
    }
    @Override
    protected void onViewAttached(Object view) {
        attachAndLoadFormData((RegisterView)view);
    }
    /**
     * Receives values the activity has already checked for presence. Phone and national code
     * formats are checked here before progress is shown, so a local error never leaves a progress
     * indicator running. refererMobile is sent as the reagent code.
     */
    public void submitRegistration(String name, String family,String mobileNumber,String email,String address,String cityId,String sex,String gradeName,String nationalCode,String birthday,String refererMobile){
        ((RegisterView) getView()).hideKeyboard();
        if(!TextHelper.isMobileNumber(mobileNumber)){
            ((RegisterView) getView()).showError(R.string.error_phone_number_is_not_valid);
            return;
        }
        if(!TextHelper.isValid(nationalCode)){
            ((RegisterView) getView()).showError(R.string.error_national_code_is_not_valid);
            return;
        }

        ((RegisterView) getView()).showProgress();

        registerUseCase.execute(RegisterUseCase.RegisterEntity.builder()
                .firstName(name)
                .lastName(family)
                .email(email)
                .address(address)
                .cityId(cityId)
                .sex(sex)
                .gradeName(gradeName)
                .nationalCode(nationalCode)
                .birthDay(birthday)
                .reagentCode(refererMobile)
                .mobileNumber(mobileNumber)
                .build())
                .subscribe(response -> onRegisterResponse(response),
                        throwable -> onRegisterError(throwable));
    }
    /**
     * The base attach runs before loadFormData, because loadFormData needs getView to return the
     * attached view.
     */
    protected void attachAndLoadFormData(RegisterView view) {
        super.onViewAttached(view);
        loadFormData();
    }

    /**
     * Routes the untyped base call through attachView, which casts to RegisterView, so any other
     * view type throws ClassCastException.
     */
    @Override
    public void setView(Object view) {
        attachView((RegisterView) view);
    }
    /**
     * Sends an empty request entity. The result arrives in onFormDataResponse or onFormDataError,
     * and either one hides the progress shown here.
     */
    public void loadFormData(){
        ((RegisterView) getView()).showProgress();
        ((RegisterView) getView()).hideKeyboard();
        fetchFormDataUseCase.execute(RegisterDataUseCase.RegisterDataEntity.builder().build())
                .subscribe(response -> onFormDataResponse(response),
                        throwable -> onFormDataError(throwable));
    }
    @Override
    public void pause() {
        super.pause();
    }
    @Override
    public void release() {
        super.release();
    }
}
