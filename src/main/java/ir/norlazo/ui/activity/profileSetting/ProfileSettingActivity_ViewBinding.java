/*
 * Connects the profile settings layout to its activity. The constructor finds the four display
 * views and assigns them to the activity's fields, then attaches click listeners to the three rows
 * that forward to the matching activity methods. The row views are kept in fields only so unbind
 * can detach their listeners. unbind clears everything and may run once per binding.
 */
package ir.norlazo.ui.activity.profileSetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.norlazo.R;

public class ProfileSettingActivity_ViewBinding implements Unbinder {
  private ProfileSettingActivity target;

  private View viewUserInformation;

  private View viewAddress;

  private View viewBankInfo;

  public ProfileSettingActivity_ViewBinding(ProfileSettingActivity profileSettingActivity, View view) {
    target = profileSettingActivity;
    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // or the view has another type, so the layout and the fields must stay in step.
    profileSettingActivity.txtName = Utils.findRequiredViewAsType(view, R.id.txtName, "field 'txtName'", TextView.class);
    profileSettingActivity.txtPhoneNumber = Utils.findRequiredViewAsType(view, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", TextView.class);
    profileSettingActivity.txtEmail = Utils.findRequiredViewAsType(view, R.id.txtEmail, "field 'txtEmail'", TextView.class);
    profileSettingActivity.imgProfile = Utils.findRequiredViewAsType(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    View clickView = Utils.findRequiredView(view, R.id.layoutUserInformation, "method 'onClickUserInformation'");
    viewUserInformation = clickView;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap opens the sub-screen only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        profileSettingActivity.onClickUserInformation();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.layoutAddress, "method 'onClickAddress'");
    viewAddress = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        profileSettingActivity.onClickAddress();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.layoutBankInfo, "method 'onClickBankInfo'");
    viewBankInfo = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        profileSettingActivity.onClickBankInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileSettingActivity profileSettingActivity = target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // fields that are already cleared.
    if (profileSettingActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target = null;
      profileSettingActivity.txtName = null;
      profileSettingActivity.txtPhoneNumber = null;
      profileSettingActivity.txtEmail = null;
      profileSettingActivity.imgProfile = null;
      viewUserInformation.setOnClickListener(null);
      viewUserInformation = null;
      viewAddress.setOnClickListener(null);
      viewAddress = null;
      viewBankInfo.setOnClickListener(null);
      viewBankInfo = null;
    } 
  }
}
