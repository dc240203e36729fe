/*
 * Sends a crash report to the server as a use case. Callers build a CrashEntity describing the
 * device, the app and the error. interact hands that entity to the Api's reportCrash and returns
 * that call's Observable of Response. The executor and post-execution thread are only forwarded to
 * ObservableUseCase, which decides how the observable is run.
 */
package ir.norlazo.usecase.report;

import android.util.Log;

import javax.inject.Inject;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class CrashReport extends ObservableUseCase<Response, CrashReport.CrashEntity> {

    @Inject
    public CrashReport(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(CrashEntity crashEntity) {
        // Returns the Api's observable unchanged, with no mapping or error handling added here.
        return api.reportCrash(crashEntity);
    }

    @Data
    @Builder
    public static class CrashEntity {

        private String marketerId;
        private String appVersion;
        private String androidVersion;
        private String deviceCompany;
        private String deviceModel;
        private String screenSize;
        private String screenRezolution;
        private String ramTotal;
        private String ramFree;
        private String message;

        /**
         * Lombok's builder passes its fields to a constructor in field declaration order, so
         * build() runs this constructor and its logging. Keep the parameter order matching the
         * fields.
         */
        public CrashEntity(String marketerId, String appVersion, String androidVersion, String deviceCompany, String deviceModel, String screenSize, String screenRezolution, String ramTotal, String ramFree, String message) {
            this.marketerId = marketerId;
            this.appVersion = appVersion;
            this.androidVersion = androidVersion;
            this.deviceCompany = deviceCompany;
            this.deviceModel = deviceModel;
            this.screenSize = screenSize;
            this.screenRezolution = screenRezolution;
            this.ramTotal = ramTotal;
            this.ramFree = ramFree;
            this.message = message;

            Log.i("===>>>", "crash reporter : " + this.toString());
            Log.i("===>>>", "crash reporter : " + message);
        }

    }
}
