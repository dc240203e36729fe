/*
 * Display and navigation callbacks that a presenter can ask its screen to perform.
 */
package ir.norlazo.ui.base;

public interface BaseView {

    void showError(int message);

    void showError(String message);

    void showErrorMessage(String message);

    void showMessage(String message);

    void goToSplash();

    void hideKeyboard();

    void showProgress();

    void hideProgress();
}
