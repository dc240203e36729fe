/*
 * Lets the presenter hand back a verified result of either kind, and ask for the move to the
 * profile screen after sign-in.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.ui.base.BaseView;

public interface ValidatePhoneNumberView extends BaseView {

    void onLoginSuccess(ValidateOtp.ValidateOtpResponse response);

    void onLoginSuccess(ValidatePhone.ValidatePhoneResponse response);

    void openProfileScreen();
}
