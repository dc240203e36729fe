/*
 * Callbacks through which OpportunityPresenter delivers the credit, the opportunity list and an
 * invite message to share.
 */
package ir.norlazo.ui.activity.mainPage.opportunity;

import ir.norlazo.education.OpportunityUseCase;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface OpportunityView extends BaseView {
    void showCredit(String credit);

    void showOpportunities(List<OpportunityUseCase.OpportunityResponse> data);

    void shareText(String message);
}
