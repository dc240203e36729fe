/*
 * Fetches a marketer's credit: the CreditEntity built by the caller reaches api.getCredit, and the
 * Response carries a list of CreditResponse rows parsed by Gson.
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
 * Use case that fetches credit entries for one marketer. The request entity goes to the Api
 * unchanged.
 */
public class CreditUseCase extends ObservableUseCase<Response<List<CreditUseCase.CreditResponse>>,
        CreditUseCase.CreditEntity> {

    public CreditUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<CreditResponse>>> interact(CreditEntity creditEntity) {
        return api.getCredit(creditEntity);
    }

    /**
     * marketerId is the only request field; building without it leaves null, which goes to the Api
     * unchecked.
     */
    @Data
    @Builder
    @AllArgsConstructor
    public static class CreditEntity {
        private String marketerId;
    }

    @Data
    @Builder
    public static class CreditResponse {
        /**
         * The credit stays a String exactly as the server sent it. A caller needing a number must
         * parse it and cope with a missing key, which leaves null.
         */
        @Expose
        @SerializedName("vCredit")
        private String credit;
    }
}
