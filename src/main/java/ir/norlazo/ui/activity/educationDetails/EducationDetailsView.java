/*
 * Declares the two outcomes the details presenter can push to its screen: the full item or a
 * no-access message.
 */
package ir.norlazo.ui.activity.educationDetails;

import ir.norlazo.education.GetEducationDetails.EducationDetailsResponse;
import ir.norlazo.ui.base.BaseView;

public interface EducationDetailsView extends BaseView {
    void showEducation(EducationDetailsResponse education);
    void showNoAccess(String description);
}
