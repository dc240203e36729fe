/*
 * Turns a mobile number and a verification code into a phone-validation request and returns the
 * reply as an Observable of a Response with a list of ValidatePhoneResponse items. The entity is
 * made with the Lombok builder or the all-args constructor, and interact passes it to the Api
 * without changes.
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

/**
 * Has the same entity fields and response key as ValidateOtp, but sends the request through
 * api.validatePhone instead.
 */
public class ValidatePhone extends ObservableUseCase<Response<List<ValidatePhone.ValidatePhoneResponse>>, ValidatePhone.ValidatePhoneEntity> {
    public ValidatePhone(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<ValidatePhoneResponse>>> interact(ValidatePhoneEntity validatePhoneEntity) {
        return api.validatePhone(validatePhoneEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class ValidatePhoneEntity {
        /**
         * Builder fields left unset stay null; for example,
         * ValidatePhoneEntity.builder().mobileNumber(m).build() leaves verifyCode null.
         */
        private String mobileNumber;
        private String verifyCode;
    }

    @Data
    @Builder
    public static class ValidatePhoneResponse {
        /**
         * This is the only mapped field, so Gson ignores any other keys in each JSON item.
         */
        @Expose
        @SerializedName("vPassword")
        private String password;
    }
}
