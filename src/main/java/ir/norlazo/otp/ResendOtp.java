/*
 * Wraps one OTP resend call as an observable use case: the caller builds a ResendOtpEntity holding
 * the mobile number, and interact hands it straight to api.resendOtp. The result is a raw Response
 * with no typed payload.
 */
package ir.norlazo.otp;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class ResendOtp extends ObservableUseCase<Response, ResendOtp.ResendOtpEntity> {
    public ResendOtp(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(ResendOtpEntity resendOtpEntity) {
        // Returns the API's Observable unchanged, with no mapping or validation here; a null
        // mobileNumber, for example from ResendOtpEntity.builder().build(), is passed on as null.
        return api.resendOtp(resendOtpEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class ResendOtpEntity {
        private String mobileNumber;
    }
}
