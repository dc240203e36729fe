/*
 * Screen contract for settlement: on top of the base view calls, it receives the income figures to
 * display.
 */
package ir.norlazo.ui.activity.financial.settlement;

import ir.norlazo.payment.UserIncomeUseCase;
import ir.norlazo.ui.base.BaseView;

public interface SettlementView extends BaseView {
    void showSettlementInfo(UserIncomeUseCase.UserIncomeResponse info);
}
