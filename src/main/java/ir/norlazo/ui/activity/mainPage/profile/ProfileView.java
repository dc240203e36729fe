/*
 * Callbacks the profile presenter uses to show the dashboard, credit and cached user info, and to
 * share the message text.
 */
package ir.norlazo.ui.activity.mainPage.profile;

import ir.norlazo.account.update.DashboardUseCase;
import ir.norlazo.ui.base.BaseView;

public interface ProfileView extends BaseView {


    void showProfile(DashboardUseCase.DashboardResponse response);

    void showCredit(String credit);

    void showUserInfo(String reagentCode, String profilePicture);

    void shareText(String message);
}
