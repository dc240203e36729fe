/*
 * Reads the user's profile fields from UserPrefs and pushes them to the attached view, once on
 * attach and again whenever the activity calls loadProfile.
 */
package ir.norlazo.ui.activity.profileSetting;

import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

public class ProfileSettingPresenter extends BasePresenter<ProfileSettingView> {

    private UserPrefs userRepository;

    public ProfileSettingPresenter(UserPrefs userRepository) {
        this.userRepository = userRepository;
    }

    public void loadProfile() {
        // Does nothing while no view is attached.
        if (getView() != null) {
            getView().showProfile(userRepository.getFullName(), userRepository.getMobile(), userRepository.getEmail(),
                    userRepository.getProfilePicture(), userRepository.getGender());
        }
    }

    @Override
    public void attachView(ProfileSettingView view) {
        super.attachView(view);
        loadProfile();
    }

}
