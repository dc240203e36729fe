/*
 * Sends the phone number to the ResendVerifyCode use case and turns the reply into a view action:
 * the register screen, code entry, a return to the splash screen or a message. Both reply handlers
 * first check hasView, because the view can be detached before the reply arrives.
 */
package ir.norlazo.ui.activity.login;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.otp.ResendVerifyCode;
import ir.norlazo.ui.base.BasePresenter;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {

    private ResendVerifyCode loginUseCase;


    public LoginPresenter(ResendVerifyCode loginUseCase) {
        this.loginUseCase = loginUseCase;
    }

    private void handleLoginResponse(Response response) {

        if (!hasView()) {
            return;
        } else {
            getView().hideProgress();

            if (response.getSettings().isSuccess()) {

                // A success code of "3" sends the user to registration without reading any data.
                // Any other success reads the first item of the data list.
                if (response.getSettings().getSuccess().equalsIgnoreCase("3")) {
                    getView().openRegisterScreen();
                } else {

                    ResendVerifyCode.ResendVerifyCodeResponse responseItem = (ResendVerifyCode.ResendVerifyCodeResponse) ((List) response.getData()).get(0);
                    String isSabt;
                    // isSabt is passed as text: a verifyMobile of "no" (in any case) gives "true",
                    // and everything else gives "false".
                    if (responseItem.getVerifyMobile().equalsIgnoreCase("no"))
                        isSabt = "true";
                    else
                        isSabt = "false";
                    getView().showOtpValidation(isSabt);
                }

            } else if (response.getSettings().authenticationFailed()) {
                getView().goToSplash();
            } else {
                getView().showMessage(response.getSettings().getMessage());
            }
        }
    }

    private void handleLoginError(Throwable throwable) {
        if (!hasView()) {
            return;
        } else {
            getView().hideProgress();
            getView().showError(R.string.an_error_has_occurred);
        }
    }


    public void login(String number) {
        // Progress is shown here and hidden by whichever of the two handlers runs.
        getView().hideKeyboard();
        getView().showProgress();
        loginUseCase.execute(ResendVerifyCode.ResendVerifyCodeEntity.builder().mobileNumber(number).build())
                .subscribe(response -> handleLoginResponse(response),
                        throwable -> handleLoginError(throwable));
    }
}
