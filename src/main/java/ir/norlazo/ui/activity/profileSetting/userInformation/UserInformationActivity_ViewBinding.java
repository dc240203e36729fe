/*
 * Connects UserInformationActivity to its layout. The constructor finds eleven views and stores
 * them in the activity's fields. It gives the birth-date label, the save button and both upload
 * labels debouncing click listeners that call the matching activity method. Each of these four
 * clickable views is also kept here so that unbind can remove its listener, and unbind clears
 * every field and listener.
 */
package ir.norlazo.ui.activity.profileSetting.userInformation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind, and unbind uses it to tell whether the
   * bindings are already cleared.
   */
  private UserInformationActivity target;

  private View viewTxtBirthDate;

  private View viewBtnSave;

  private View viewTxtUploadProfilePicture;

  private View viewTxtUploadNationalCard;

  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must provide every one of these views.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtFamily = Utils.findRequiredViewAsType(source, R.id.edtFamily, "field 'edtFamily'", EditText.class);
    target.edtNationalCode = Utils.findRequiredViewAsType(source, R.id.edtNationalCode, "field 'edtNationalCode'", EditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtInstagran = Utils.findRequiredViewAsType(source, R.id.edtInstagran, "field 'edtInstagran'", EditText.class);
    // The birth-date label is both a bound field and a click target, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.txtBirthDate, "field 'txtBirthDate' and method 'onClickBirthDate'");
    target.txtBirthDate = Utils.castView(view, R.id.txtBirthDate, "field 'txtBirthDate'", TextView.class);
    viewTxtBirthDate = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDate();
      }
    });
    target.spinnerSexulity = Utils.findRequiredViewAsType(source, R.id.spinnerSexulity, "field 'spinnerSexulity'", Spinner.class);
    target.spinnerGrade = Utils.findRequiredViewAsType(source, R.id.spinnerGrade, "field 'spinnerGrade'", Spinner.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.imgNationalCard = Utils.findRequiredViewAsType(source, R.id.imgNationalCard, "field 'imgNationalCard'", ImageView.class);
    // Views that are only click targets are kept as plain Views because the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onClickSave'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUploadProfilePicture, "method 'onClickUploadProfileImage'");
    viewTxtUploadProfilePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadProfileImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUploadNationalCard, "method 'onClickUploadNationalCard'");
    viewTxtUploadNationalCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadNationalCard();
      }
    });
  }

  @Override
  public void unbind() {
    UserInformationActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtFamily = null;
    target.edtNationalCode = null;
    target.edtPhoneNumber = null;
    target.edtEmail = null;
    target.edtInstagran = null;
    target.txtBirthDate = null;
    target.spinnerSexulity = null;
    target.spinnerGrade = null;
    target.imgProfile = null;
    target.imgNationalCard = null;

    // Listeners are removed so that a click after unbind cannot reach the released activity.
    viewTxtBirthDate.setOnClickListener(null);
    viewTxtBirthDate = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTxtUploadProfilePicture.setOnClickListener(null);
    viewTxtUploadProfilePicture = null;
    viewTxtUploadNationalCard.setOnClickListener(null);
    viewTxtUploadNationalCard = null;
  }
}
