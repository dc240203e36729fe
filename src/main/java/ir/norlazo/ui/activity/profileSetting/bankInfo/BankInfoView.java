/*
 * Screen contract for bank details: fill the form from one record, or report the message returned
 * by a save.
 */
package ir.norlazo.ui.activity.profileSetting.bankInfo;

import ir.norlazo.account.update.BankInfo;
import ir.norlazo.ui.base.BaseView;

public interface BankInfoView extends BaseView {

    void showBankInfo(BankInfo.BankInfoResponse response);

    void showMessage(String message);
}
