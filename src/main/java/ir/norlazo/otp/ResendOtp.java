package ir.norlazo.otp;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.e_2;

public class ResendOtp extends ObservableUseCase<Response, ResendOtp.ResendOTPEntity> {
    public ResendOtp(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected e_2<Response> interact(ResendOTPEntity resendOTPEntity) {
        return api.resendOtp(resendOTPEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class ResendOTPEntity {
        private String mobileNumber;
    }
}
