/*
 * Contract through which the presenter hands the five profile strings to the screen.
 */
package ir.norlazo.ui.activity.profileSetting;

import ir.norlazo.ui.base.BaseView;

public interface ProfileSettingView extends BaseView {
    void showProfile(String name, String phoneNumber, String email, String profileImageUrl,String gender);

}
