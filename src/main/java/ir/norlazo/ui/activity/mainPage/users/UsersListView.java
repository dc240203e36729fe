/*
 * Callbacks the users presenter uses to deliver user pages, credit and the share message, and to
 * restart the search.
 */
package ir.norlazo.ui.activity.mainPage.users;

import ir.norlazo.education.UsersUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface UsersListView extends BaseView {


    void showUsers(int page, boolean isLastPage, List<UsersUseCase.UsersResponse> users);

    void showCredit(String credit);

    void shareText(String message);

    void restartSearch();
}
