/*
 * Contract through which the presenter hands the loaded contact record to the screen.
 */
package ir.norlazo.ui.activity.support;

import ir.norlazo.content.ContactInfoUseCase;
import ir.norlazo.ui.base.BaseView;

public interface SupportView extends BaseView {

    void showSupportInfo(ContactInfoUseCase.ContactInfoResponse contactInfo);
}
