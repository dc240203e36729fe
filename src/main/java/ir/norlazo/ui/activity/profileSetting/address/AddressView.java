/*
 * Lets the presenter hand the address screen its loaded data and a success message.
 */
package ir.norlazo.ui.activity.profileSetting.address;

import ir.norlazo.account.update.AddressInfoUseCase;
import ir.norlazo.ui.base.BaseView;

public interface AddressView extends BaseView {

    void showAddress(AddressInfoUseCase.AddressInfoResponse address);


    void showMessage(String msg);
}
