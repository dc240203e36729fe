/*
 * Fetches introduce messages for one marketer: the caller builds an IntroduceEntity, interact
 * forwards it to api.getIntroduce, and each element of the Response list holds one message string.
 */
package ir.norlazo.account.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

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
 * Use case that passes one marketer's entity to the Api's introduce call and emits the returned
 * message list unchanged.
 */
public class IntroduceUseCase extends ObservableUseCase<Response<List<IntroduceUseCase.IntroduceResponse>>,
        IntroduceUseCase.IntroduceEntity> {

    public IntroduceUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<IntroduceResponse>>> interact(IntroduceEntity introduceEntity) {
        return api.getIntroduce(introduceEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class IntroduceEntity {
        /**
         * This is the only request field. Left unset by the builder it is null, and nothing here
         * rejects that.
         */
        private String marketerId;
    }

    /**
     * The server key "vMessage" maps to message, and a response without that key leaves it null.
     */
    @Data
    @Builder
    public static class IntroduceResponse {
        /**
         * A list with several elements yields several messages and an empty list yields none, so
         * callers must not assume index 0 exists.
         */
        @Expose
        @SerializedName("vMessage")
        private String message;
    }
}
