/*
 * Callbacks EducationsPresenter uses to hand the activity its list, the raw credit text and the
 * share message.
 */
package ir.norlazo.ui.activity.mainPage.educate;

import ir.norlazo.education.GetEducations;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface EducationsView extends BaseView {
    void showCredit(String s);

    void showEducations(List<GetEducations.EducationResponse> response);

    void shareIntroduction(String message);
}
