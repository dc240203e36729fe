/*
 * Connects LoginActivity to its inflated layout. The constructor fills the phone field and wires
 * the login button to onClickLogin, and unbind undoes both.
 */
package ir.norlazo.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButton;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    loginButton = view;
    // A debouncing listener, so taps landing before the previous click is handled trigger
    // onClickLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
