/*
 * Checks an OTP for a mobile number. The caller fills ValidateOtpEntity with mobileNumber and
 * verifyCode, and interact forwards it to api.validateOTP. The reply arrives as a Response
 * carrying a list of ValidateOtpResponse items, each with one password field read from the JSON
 * key vPassword.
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

public class ValidateOtp extends ObservableUseCase<Response<List<ValidateOtp.ValidateOtpResponse>>, ValidateOtp.ValidateOtpEntity> {
    public ValidateOtp(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<ValidateOtpResponse>>> interact(ValidateOtpEntity validateOtpEntity) {
        // No local check on the entity, so a missing verifyCode or mobileNumber is passed on as
        // null.
        return api.validateOTP(validateOtpEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class ValidateOtpEntity {
        private String mobileNumber;
        private String verifyCode;
    }

    @Data
    @Builder
    public static class ValidateOtpResponse {
        @Expose
        @SerializedName("vPassword")
        private String password;
    }
}
