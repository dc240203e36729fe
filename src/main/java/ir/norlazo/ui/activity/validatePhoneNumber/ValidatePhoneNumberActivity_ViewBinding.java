/*
 * Connects ValidatePhoneNumberActivity to its layout. The constructor looks up the four code
 * fields and the two buttons in the given root view, and wires the buttons to onClickVerify and
 * resendVerifyCode. unbind later clears all of it, which is why the button views are kept in
 * fields.
 */
package ir.norlazo.ui.activity.validatePhoneNumber;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class ValidatePhoneNumberActivity_ViewBinding implements Unbinder {
  private ValidatePhoneNumberActivity target;

  private View verifyButton;

  private View resendCodeButton;

  public ValidatePhoneNumberActivity_ViewBinding(final ValidatePhoneNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this label if the id is absent or holds another view
    // type, so the layout must contain all four fields.
    target.edtNumber1 = Utils.findRequiredViewAsType(source, R.id.edtNumber1, "field 'edtNumber1'", TextInputEditText.class);
    target.edtNumber2 = Utils.findRequiredViewAsType(source, R.id.edtNumber2, "field 'edtNumber2'", TextInputEditText.class);
    target.edtNumber3 = Utils.findRequiredViewAsType(source, R.id.edtNumber3, "field 'edtNumber3'", TextInputEditText.class);
    target.edtNumber4 = Utils.findRequiredViewAsType(source, R.id.edtNumber4, "field 'edtNumber4'", TextInputEditText.class);
    // The method name in the label must follow a rename of onClickVerify in the activity.
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'onClickVerify'");
    verifyButton = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, which limits
    // duplicate verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVerify();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResenCode, "method 'resendVerifyCode'");
    resendCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendVerifyCode();
      }
    });
  }

  @Override
  public void unbind() {
    ValidatePhoneNumberActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNumber1 = null;
    target.edtNumber2 = null;
    target.edtNumber3 = null;
    target.edtNumber4 = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // callbacks into the activity.
    verifyButton.setOnClickListener(null);
    verifyButton = null;
    resendCodeButton.setOnClickListener(null);
    resendCodeButton = null;
  }
}
