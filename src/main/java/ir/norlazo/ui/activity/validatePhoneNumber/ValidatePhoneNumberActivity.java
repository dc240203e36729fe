/*
 * Collects a code split over four fields, sends it for verification, then signs in with the
 * password the server returns and opens the profile screen. onCreate reads the phone number and a
 * mode flag from the launching intent. The flag decides the calls used: Verify and Resend go to
 * the OTP calls (verifyOtp, requestOtp) or to the phone-validation calls (login, resendOtp). A
 * verification success comes back through one of the two onLoginSuccess overloads, which call
 * signIn. A successful sign-in comes back through openProfileScreen.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.otp.ValidateOtp;
import ir.norlazo.otp.ValidatePhone;
import ir.norlazo.ui.activity.mainPage.profile.ProfileActivity;
import ir.norlazo.ui.base.BaseActivity;

public class ValidatePhoneNumberActivity extends BaseActivity<ValidatePhoneNumberPresenter, ValidatePhoneNumberView> implements ValidatePhoneNumberView {

    @BindView(R.id.edtNumber1)
    TextInputEditText edtNumber1;

    @BindView(R.id.edtNumber2)
    TextInputEditText edtNumber2;

    @BindView(R.id.edtNumber3)
    TextInputEditText edtNumber3;

    @BindView(R.id.edtNumber4)
    TextInputEditText edtNumber4;

    /**
     * Set only when the extra equals "true", ignoring case; any other value or a missing extra
     * keeps the phone-validation path.
     */
    private boolean isOtpValidation = false;
    /**
     * Stays empty when the intent has no phone number extra, and that empty value is then sent
     * with every request.
     */
    private String phoneNumber = "";

    private void readIntentExtras(Intent intent) {
        if (intent.hasExtra("INTENT_KEY_PHONE_NUMBER")) {
            phoneNumber = intent.getStringExtra("INTENT_KEY_PHONE_NUMBER");
        }

        if (intent.hasExtra("INTENT_KEY_OTP_VALIDATION") && intent.getStringExtra("INTENT_KEY_OTP_VALIDATION").equalsIgnoreCase("true")) {
            isOtpValidation = true;
        }
    }

    /**
     * Pairs each of the first three fields with the one after it; the fourth field ends the chain
     * and gets no watcher.
     */
    private void attachOtpWatchers() {
        edtNumber1.addTextChangedListener(new OtpTextWatcher(edtNumber1, edtNumber2));
        edtNumber2.addTextChangedListener(new OtpTextWatcher(edtNumber2, edtNumber3));
        edtNumber3.addTextChangedListener(new OtpTextWatcher(edtNumber3, edtNumber4));
    }

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onLoginSuccess(ValidateOtp.ValidateOtpResponse response) {
        // The password the server returned for this number, plus the app version as text, drive
        // the follow-up sign-in; the ValidatePhone overload below does the same.
        presenter.signIn(phoneNumber,response.getPassword(),""+getAppVersion());
    }

    @Override
    public void onLoginSuccess(ValidatePhone.ValidatePhoneResponse response) {
        presenter.signIn(phoneNumber,response.getPassword(),""+getAppVersion());
    }

    @Override
    public void openProfileScreen() {
        startActivity(new Intent(this, ProfileActivity.class));
        // Finishing removes this screen, so Back from the profile does not return to code entry.
        finish();
    }

    @OnClick(R.id.btnVerify)
    public void onClickVerify() {
        // Any empty field stops here with an error, so the presenter only receives a code built
        // from four non-empty parts.
        if (edtNumber1.getText().length() == 0 || edtNumber2.getText().length() == 0 || edtNumber3.getText().length() == 0 || edtNumber4.getText().length() == 0) {
            showError(getString(R.string.error_enter_verify_code));
            return;
        }
        // Concatenated in field order, so fields holding 1, 2, 3 and 4 give the code "1234".
        String verifyCode = edtNumber1.getText().toString() + edtNumber2.getText().toString() + edtNumber3.getText().toString() + edtNumber4.getText().toString();

        if(isOtpValidation) {
            presenter.verifyOtp(phoneNumber, verifyCode);
        }else{
            presenter.login(phoneNumber,verifyCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_phone_number);
        // Extras must be read before any click handler can use phoneNumber or the mode flag.
        readIntentExtras(getIntent());
        attachOtpWatchers();
    }

    @OnClick(R.id.btnResenCode)
    public void resendVerifyCode() {
        // Resend follows the same flag as Verify: OTP mode requests a new OTP, the other mode
        // resends the phone verification code.
        if(isOtpValidation){
            presenter.requestOtp(phoneNumber);
        }else {
            presenter.resendOtp(phoneNumber);
        }
    }

}
