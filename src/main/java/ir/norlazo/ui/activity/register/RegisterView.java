/*
 * Screen callbacks the register presenter uses to hand over form data and a success message.
 */
package ir.norlazo.ui.activity.register;

import ir.norlazo.register.RegisterDataUseCase.RegisterDataResponse;
import ir.norlazo.ui.base.BaseView;

public interface RegisterView extends BaseView {

    void showFormData(RegisterDataResponse response);

    void showRegisterSuccess(String message);
}
