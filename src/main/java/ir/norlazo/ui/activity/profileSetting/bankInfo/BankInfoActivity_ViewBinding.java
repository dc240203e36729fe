/*
 * Connects BankInfoActivity to its layout. The constructor finds the three edit fields and the
 * save button in the given view tree and stores the fields in the activity. Save clicks go through
 * a debouncing listener to onClickSave, and unbind reverses all of this.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  private View viewBtnSave;

  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText, so the layout must
    // contain all three.
    target.edtBankName = Utils.findRequiredViewAsType(source, R.id.edtBankName, "field 'edtBankName'", EditText.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", EditText.class);
    target.edtSheba = Utils.findRequiredViewAsType(source, R.id.edtSheba, "field 'edtSheba'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    BankInfoActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBankName = null;
    target.edtCardNumber = null;
    target.edtSheba = null;

    // Removing the listener stops a late click from calling into the released activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
