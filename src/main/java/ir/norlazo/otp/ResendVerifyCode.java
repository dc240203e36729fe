/*
 * Requests a resend of the verify code for one mobile number and exposes the reply as an
 * Observable of a Response whose payload is a list of ResendVerifyCodeResponse rows. interact is a
 * direct pass-through to api.resendVerifyCode, so how each row is filled depends on the field
 * mappings on the response class.
 */
package ir.norlazo.otp;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class ResendVerifyCode extends ObservableUseCase<Response<List<ResendVerifyCode.ResendVerifyCodeResponse>>, ResendVerifyCode.ResendVerifyCodeEntity> {
    public ResendVerifyCode(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<ResendVerifyCodeResponse>>> interact(ResendVerifyCodeEntity resendVerifyCodeEntity) {
        return api.resendVerifyCode(resendVerifyCodeEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class ResendVerifyCodeEntity {
        private String mobileNumber;
    }

    @Data
    @Builder
    public static class ResendVerifyCodeResponse {
        @Expose
        @SerializedName("eVerifyMobile")
        private String verifyMobile;
        @Expose
        @SerializedName("vMobileNumber")
        private String mobileNumber;
    }
}
