/*
 * Phone-number login screen. When the login button is pressed, it checks the length of the typed
 * number and hands the number to LoginPresenter. The presenter then calls back either
 * showOtpValidation or openRegisterScreen. Both callbacks start the next screen with the number
 * and close this one.
 */
package ir.norlazo.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ui.activity.register.RegisterActivity;
import ir.norlazo.ui.activity.validatePhoneNumber.ValidatePhoneNumberActivity;
import ir.norlazo.ui.base.BaseActivity;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginView> implements LoginView {

    /**
     * Read again at navigation time, so the number sent on is whatever the field holds at that
     * moment.
     */
    @BindView(R.id.edtPhoneNumber)
    EditText edtPhoneNumber;


    @Override
    protected void inject(AppComponent component) {
        component.inject(this);
    }

    @Override
    public void showOtpValidation(String isSabt) {
        Intent intent = new Intent(this, ValidatePhoneNumberActivity.class);
        intent.putExtra("INTENT_KEY_OTP_VALIDATION", isSabt);
        intent.putExtra("INTENT_KEY_PHONE_NUMBER", edtPhoneNumber.getText().toString());
        startActivity(intent);
        // Finishing removes login from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    public void openRegisterScreen() {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("INTENT_KEY_PHONE_NUMBER", edtPhoneNumber.getText().toString());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        // Only the length is checked. For example, "912345678" (9 characters) is rejected with a
        // message, while any 10 or more characters go to the presenter.
        if (edtPhoneNumber.getText().length() < 10) {
            showMessage(getString(R.string.error_enter_phone_number));
        } else {
            presenter.login(edtPhoneNumber.getText().toString());
        }
    }
}
