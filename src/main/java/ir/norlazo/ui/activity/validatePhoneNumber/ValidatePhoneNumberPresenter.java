/*
 * Runs the network steps for code verification and sign-in on behalf of ValidatePhoneNumberView.
 * Each public method hides the keyboard, shows progress and executes one use case. Each response
 * handler returns at once if no view is attached; otherwise it hides progress and reports a
 * result. Every handler except onRequestOtpResponse sends the view to the splash screen when the
 * settings report a failed authentication. verifyOtp and login store the returned password and
 * hand the first data item to the view, which calls signIn. A successful signIn stores the mobile,
 * password and profile, then asks the view to open the profile screen.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.login.LoginUseCase;
import ir.norlazo.otp.ResendOtp;
import ir.norlazo.otp.ResendVerifyCode;
import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.support.TextHelper;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class ValidatePhoneNumberPresenter extends BasePresenter<ValidatePhoneNumberView> {

    /**
     * Package-visible, unlike the use cases; supplies the device token and keeps mobile, password
     * and profile.
     */
    UserPrefs sessionManager;

    private ValidateOtp verifyCodeUseCase;
    private ValidatePhone loginUseCase;
    private ResendOtp requestOtpUseCase;
    private ResendVerifyCode resendOtpUseCase;
    private LoginUseCase signInUseCase;

    public ValidatePhoneNumberPresenter(UserPrefs sessionManager,ValidateOtp verifyCodeUseCase, ValidatePhone loginUseCase, ResendOtp requestOtpUseCase, ResendVerifyCode resendOtpUseCase, LoginUseCase signInUseCase) {
        this.sessionManager = sessionManager;
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.loginUseCase = loginUseCase;
        this.requestOtpUseCase = requestOtpUseCase;
        this.resendOtpUseCase = resendOtpUseCase;
        this.signInUseCase = signInUseCase;
    }

    public void verifyOtp(String phoneNumber, String verifyCode){
        getView().hideKeyboard();
        getView().showProgress();
        verifyCodeUseCase.execute(ValidateOtp.ValidateOtpEntity.builder().mobileNumber(phoneNumber).verifyCode(verifyCode).build()).subscribe(response -> onVerifyCodeResponse(response) , throwable -> onVerifyCodeFailure(throwable));
    }

    /**
     * Success is read from the response settings; on failure, a rejected session takes precedence
     * over showing the server message.
     */
    private void onVerifyCodeResponse(Response response) {
        if(!hasView())return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()) {
            // Assumes the data is a non-empty list whose first item is a ValidateOtpResponse; an
            // empty list would throw here.
            sessionManager.setPassword(((ValidateOtp.ValidateOtpResponse)((List) response.getData()).get(0)).getPassword());
            getView().onLoginSuccess(((List<ValidateOtp.ValidateOtpResponse>) response.getData()).get(0));
        }else{
            if (response.getSettings().authenticationFailed()){
                getView().goToSplash();
            }else{
                getView().showError(response.getSettings().getMessage());
            }
        }
    }

    /**
     * Any thrown error shows the same generic string resource, not the error's own message.
     */
    private void onVerifyCodeFailure(Throwable error) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    public void requestOtp(String phoneNumber){
        getView().hideKeyboard();
        getView().showProgress();
        requestOtpUseCase.execute(ResendOtp.ResendOtpEntity.builder().mobileNumber(phoneNumber).build()).subscribe(response -> onRequestOtpResponse(response) , throwable -> onRequestOtpFailure(throwable));
    }

    /**
     * Shows the server message whether or not the request succeeded, with no session check.
     */
    private void onRequestOtpResponse(Response response) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showMessage(response.getSettings().getMessage());
    }

    private void onRequestOtpFailure(Throwable error) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * Same request shape as requestOtp, only the mobile number, but through ResendVerifyCode and
     * with the session check in its handler.
     */
    public void resendOtp(String phoneNumber){
        getView().hideKeyboard();
        getView().showProgress();
        resendOtpUseCase.execute(ResendVerifyCode.ResendVerifyCodeEntity.builder().mobileNumber(phoneNumber).build()).subscribe(response -> onResendOtpResponse(response) , throwable -> onResendOtpFailure(throwable));
    }

    private void onResendOtpResponse(Response response) {
        if(!hasView())return;
        getView().hideProgress();
        if(response.getSettings().authenticationFailed()) {
            getView().goToSplash();
        }else{
            getView().showMessage(response.getSettings().getMessage());
        }
    }

    private void onResendOtpFailure(Throwable error) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * This is the non-OTP path. It has the same shape as verifyOtp but uses
     * ValidatePhone.
     */
    public void login(String phoneNumber, String verifyCode){
        getView().hideKeyboard();
        getView().showProgress();
        loginUseCase.execute(ValidatePhone.ValidatePhoneEntity.builder().mobileNumber(phoneNumber).verifyCode(verifyCode).build()).subscribe(response -> onLoginResponse(response) , throwable -> onLoginFailure(throwable));
    }

    private void onLoginResponse(Response response) {
        if(!hasView())return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()) {
            // Same first-item assumption as the OTP path, here cast to ValidatePhoneResponse.
            sessionManager.setPassword(((ValidatePhone.ValidatePhoneResponse)((List) response.getData()).get(0)).getPassword());
            getView().onLoginSuccess(((List<ValidatePhone.ValidatePhoneResponse>) response.getData()).get(0));
        }else{
            if(response.getSettings().authenticationFailed()){
                getView().goToSplash();
            }else{
                getView().showError(response.getSettings().getMessage());
            }
        }
    }

    private void onLoginFailure(Throwable error) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * The password passed in is the one returned by verification. Only its MD5 hex digest goes
     * into the request, along with the stored device token and the fixed app type "android".
     */
    public void signIn(String mobileNumber,String password,String appVersion) {
        getView().hideKeyboard();
        getView().showProgress();
        signInUseCase.execute(LoginUseCase.LoginEntity.builder().mobileNumber(mobileNumber).password(TextHelper.md5Hex(password)).deviceToken(sessionManager.getDeviceToken()).appType("android").appVersion(appVersion).build()).subscribe(response -> onSignInResponse(mobileNumber,password,response) , throwable -> onSignInFailure(throwable));
    }

    /**
     * mobileNumber and password are carried through the lambda so they can be stored once the
     * server accepts them.
     */
    private void onSignInResponse(String mobileNumber,String password,Response response) {
        if(!hasView())return;
        getView().hideProgress();
        if(response.getSettings().isSuccess()) {
            sessionManager.setMobile(mobileNumber);
            // This overwrites the password saved after verification.
            sessionManager.setPassword(password);
            // The first data item becomes the stored profile, together with the refresh interval
            // in seconds from the response config.
            sessionManager.saveProfile(((List<LoginUseCase.LoginResponse>)response.getData()).get(0),response.getConfig().getRefreshTicketSec());
            getView().openProfileScreen();
        }else{
            if(response.getSettings().authenticationFailed()){
                getView().goToSplash();
            }else{
                getView().showError(response.getSettings().getMessage());
            }
        }
    }

    /**
     * Same generic error as the other failure handlers; nothing is stored on failure.
     */
    private void onSignInFailure(Throwable error) {
        if(!hasView())return;
        getView().hideProgress();
        getView().showError(R.string.an_error_has_occurred);
    }

}
