/*
 * Callbacks LoginPresenter uses to leave the login screen after a reply.
 */
package ir.norlazo.ui.activity.login;

import ir.norlazo.ui.base.BaseView;

public interface LoginView extends BaseView {
    void showOtpValidation(String isSabt);
    void openRegisterScreen();
}
