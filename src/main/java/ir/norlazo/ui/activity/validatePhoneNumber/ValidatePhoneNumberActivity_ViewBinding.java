package ir.norlazo.ui.activity.validatePhoneNumber;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import ir.norlazo.R;

/**
 * Wires the four code boxes and the two buttons by id. The label strings name the activity member
 * each id feeds.
 */
public class ValidatePhoneNumberActivity_ViewBinding implements Unbinder {
  private ValidatePhoneNumberActivity target;

  private View verifyButton;

  private View resendCodeButton;

  public ValidatePhoneNumberActivity_ViewBinding(final ValidatePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtNumber1 = b_2.a(source, R.id.edtNumber1, "field 'edtNumber1'", TextInputEditText.class);
    target.edtNumber2 = b_2.a(source, R.id.edtNumber2, "field 'edtNumber2'", TextInputEditText.class);
    target.edtNumber3 = b_2.a(source, R.id.edtNumber3, "field 'edtNumber3'", TextInputEditText.class);
    target.edtNumber4 = b_2.a(source, R.id.edtNumber4, "field 'edtNumber4'", TextInputEditText.class);
    // The method name in the label must follow a rename of onCliclVerify in the activity.
    view = b_2.a(source, R.id.btnVerify, "method 'onCliclVerify'");
    verifyButton = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.onCliclVerify();
      }
    });
    // The method name in the label must follow a rename of resendVerifyCode in the activity.
    view = b_2.a(source, R.id.btnResenCode, "method 'resendVerifyCode'");
    resendCodeButton = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.resendVerifyCode();
      }
    });
  }
}
