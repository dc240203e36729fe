/*
 * Submits a registration: the caller fills a RegisterEntity with the form values and interact
 * hands it unchanged to api.register. The resulting Observable emits a raw Response with no typed
 * payload, so callers read only what Response itself exposes.
 */
package ir.norlazo.register;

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
 * Use case that sends a filled RegisterEntity to api.register.
 */
public class RegisterUseCase extends ObservableUseCase<Response, RegisterUseCase.RegisterEntity> {

    public RegisterUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread thread, Api api) {
        super(useCaseExecutor, thread, api);
    }

    /**
     * The entity goes to the call as given: no field is checked here, so null or empty values are
     * passed on unchanged.
     */
    @Override protected Observable<Response> interact(RegisterEntity params) {
        return api.register(params);
    }

    /**
     * The all-args constructor takes fields in declaration order, so reordering them silently
     * changes which argument fills which field.
     */
    @Data
    @Builder
    @AllArgsConstructor
    public static class RegisterEntity {
        private String firstName;
        private String lastName;
        private String mobileNumber;
        private String email;
        private String address;
        /**
         * Every field is a String, including cityId, sex and birthDay, so their format is whatever
         * the caller supplies.
         */
        private String cityId;
        private String sex;
        private String gradeName;
        private String nationalCode;
        private String birthDay;
        private String reagentCode;
    }
}
