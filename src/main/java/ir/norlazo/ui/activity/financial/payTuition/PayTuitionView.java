/*
 * Screen contract for the tuition payment flow: besides the base view calls, it receives the
 * payment reply and the balance text.
 */
package ir.norlazo.ui.activity.financial.payTuition;

import ir.norlazo.payment.PaymentUseCase;
import ir.norlazo.ui.base.BaseView;

public interface PayTuitionView extends BaseView {
    void showPaymentPage(PaymentUseCase.PaymentResponse response);

    void showAmount(String response);
}
