/*
 * Contract the opportunity presenter calls to hand one loaded opportunity to its screen for
 * display.
 */
package ir.norlazo.ui.activity.opportunityDetails;

import ir.norlazo.education.OpportunityDetailsUseCase;
import ir.norlazo.ui.base.BaseView;

public interface OpportunityDetailsView extends BaseView {

    void showOpportunity(OpportunityDetailsUseCase.OpportunityDetailsResponse opportunity);
}
