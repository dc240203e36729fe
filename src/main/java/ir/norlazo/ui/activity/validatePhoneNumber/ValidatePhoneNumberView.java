package ir.norlazo.ui.activity.validatePhoneNumber;

import ir.norlazo.data.usecase.otp.ValidateOtpUseCase;
import ir.norlazo.data.usecase.otp.ValidatePhoneUseCase;
import ir.norlazo.ui.base.BaseView;

/**
 * The two onLoginSuccess overloads are chosen at compile time by the response type. The
 * presenter's cast decides which one runs.
 */
public interface ValidatePhoneNumberView extends BaseView {

    void onLoginSuccess(ValidateOtpUseCase.ValidateOtpResponse response);

    void onLoginSuccess(ValidatePhoneUseCase.ValidatePhoneResponse response);

    void restartSearch();
}
