/*
 * Profile screen contract: fill the form from one profile record and its grade list, show the
 * message from a save, or show an error text.
 */
package ir.norlazo.ui.activity.profileSetting.userInformation;

import ir.norlazo.account.update.GetProfileUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface UserInformationView extends BaseView {

    void showUserInfo(GetProfileUseCase.ProfileData profileData, List<GetProfileUseCase.GradeItem> grades);

    void showMessage(String message);

    void showError(String message);

}
