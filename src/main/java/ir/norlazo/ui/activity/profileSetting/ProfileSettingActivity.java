/*
 * Shows the user's name, phone and email with an avatar chosen by gender, and opens the user
 * information, address and bank info screens from three clickable rows. The presenter supplies the
 * data through showProfile, and onResume asks it to reload each time the screen returns to the
 * foreground.
 */
package ir.norlazo.ui.activity.profileSetting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ui.activity.profileSetting.address.AddressActivity;
import ir.norlazo.ui.activity.profileSetting.bankInfo.BankInfoActivity;
import ir.norlazo.ui.activity.profileSetting.userInformation.UserInformationActivity;
import ir.norlazo.ui.base.BaseActivity;

public class ProfileSettingActivity extends BaseActivity<ProfileSettingPresenter,ProfileSettingView> implements ProfileSettingView{
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPhoneNumber)
    TextView txtPhoneNumber;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @OnClick(R.id.layoutUserInformation)
    public void onClickUserInformation(){
        // Each row starts its target screen with an explicit intent that carries no extras, and
        // this screen stays on the back stack beneath it.
        startActivity(new Intent(this, UserInformationActivity.class));
    }

    @OnClick(R.id.layoutAddress)
    public void onClickAddress(){
        startActivity(new Intent(this, AddressActivity.class));

    }

    @OnClick(R.id.layoutBankInfo)
    public void onClickBankInfo(){
        startActivity(new Intent(this, BankInfoActivity.class));

    }
    @Override
    public void showProfile(String fullName,String phoneNumber,String email,String profilePicture,String gender) {
        txtName.setText(fullName);
        txtPhoneNumber.setText(phoneNumber);
        txtEmail.setText(email);
        // Only the value "men", in any letter case, picks the boy icon; any other value shows the
        // girl icon.
        if(gender.equalsIgnoreCase("men")){
            imgProfile.setImageResource(R.drawable.ic_boy);
        }else {
            imgProfile.setImageResource(R.drawable.ic_girl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);
        initActionBar(getString(R.string.toolbar_title_profile),true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is reloaded on every resume rather than once in onCreate, so the prefs
        // values are read again when the user comes back from one of the sub-screens.
        presenter.loadProfile();
    }

}
