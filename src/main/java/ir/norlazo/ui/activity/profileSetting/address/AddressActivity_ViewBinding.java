/*
 * Connects the address layout to its activity. The constructor assigns the two spinners and the
 * two text fields, and routes clicks on the save button to onClickSave through a debouncing
 * listener. unbind nulls those fields, removes the save listener and throws if called a second
 * time.
 */
package ir.norlazo.ui.activity.profileSetting.address;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View viewSave;

  public AddressActivity_ViewBinding(AddressActivity addressActivity, View view) {
    target = addressActivity;
    addressActivity.spinnerState = Utils.findRequiredViewAsType(view, R.id.spinnerState, "field 'spinnerState'", Spinner.class);
    addressActivity.spinnerCity = Utils.findRequiredViewAsType(view, R.id.spinnerCity, "field 'spinnerCity'", Spinner.class);
    addressActivity.edtPostalCode = Utils.findRequiredViewAsType(view, R.id.edtPostalCode, "field 'edtPostalCode'", EditText.class);
    addressActivity.edtAddress = Utils.findRequiredViewAsType(view, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    // The save button is kept in viewSave only so unbind can remove its listener, and the
    // debounced listener keeps a fast double tap from sending two saves.
    View clickView = Utils.findRequiredView(view, R.id.btnSave, "method 'onClickSave'");
    viewSave = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        addressActivity.onClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity addressActivity = target;
    if (addressActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      addressActivity.spinnerState = null;
      addressActivity.spinnerCity = null;
      addressActivity.edtPostalCode = null;
      addressActivity.edtAddress = null;
      viewSave.setOnClickListener(null);
      viewSave = null;
    } 
  }
}
