package ir.norlazo.ui.activity.crashReporter;

import ir.norlazo.R;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.report.CrashReport;
import ir.norlazo.support.UserPrefs;
import ir.norlazo.ui.base.BasePresenter;

/**
 * Builds a crash entity from the activity's fields and the stored user id, then runs the
 * crash-report use case. It shows the server's message on success or a generic error string on
 * failure, but only while a view is attached.
 */
public class CrashReporterPresenter extends BasePresenter<CrashReporterView> {

    private UserPrefs userSession;
    private CrashReport interactor;

    public CrashReporterPresenter(UserPrefs userSession, CrashReport interactor) {
        this.userSession = userSession;
        this.interactor = interactor;
    }

    /**
     * Results can arrive after the screen is gone, so both callbacks return early when no view is
     * attached.
     */
    private void showMessage(Response response) {
        if (!hasView()) return;


        // The text shown comes from the response's settings block, not from local resources.
        getView().showMessage(response.getSettings().getMessage());
    }

    private void showError(Throwable throwable) {
        if (!hasView()) return;


        // The throwable is not shown; the user always sees the same localized error string.
        getView().showError(R.string.an_error_has_occurred);
    }

    /**
     * Parameter order differs from the builder order, so callers must match this signature. The
     * marketer id is read from the user session at call time, not passed in.
     */
    public void sendReport(String androidVersion,String appVersion,String deviceCompany,String deviceMode,String message,String ramFree,String ramTotal,String screenSize,String screenRezolution) {
        interactor.execute(CrashReport.CrashEntity.builder()
                .androidVersion(androidVersion)
                .appVersion(appVersion)
                .deviceCompany(deviceCompany)
                .deviceModel(deviceMode)
                .marketerId(userSession.getUserId())
                .message(message)
                .ramFree(ramFree)
                .ramTotal(ramTotal)
                .screenSize(screenSize)
                .screenRezolution(screenRezolution)
                .build())
                .subscribe(response -> showMessage(response), throwable -> showError(throwable));
    }
}
