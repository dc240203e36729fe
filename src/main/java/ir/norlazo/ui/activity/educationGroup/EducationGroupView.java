/*
 * Declares the single callback through which the group presenter delivers the fetched list to its
 * screen.
 */
package ir.norlazo.ui.activity.educationGroup;

import ir.norlazo.education.EducationGroupUseCase.EducationGroupResponse;
import ir.norlazo.ui.base.BaseView;

import java.util.List;

public interface EducationGroupView extends BaseView {
    void showEducationGroups(List<EducationGroupResponse> educationGroups);
}
