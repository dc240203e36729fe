/*
 * Fetches one page of a marketer's transactions through the Api as an Observable use case. Callers
 * build a TransactionEntity with a marketer id and a page number, using its Lombok builder.
 * interact passes that entity unchanged to api.getTransactionsList. The emitted Response carries a
 * list of TransactionResponse rows that Gson deserializes.
 */
package ir.norlazo.account.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import java.util.List;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class TransactionList extends ObservableUseCase<Response<List<TransactionList.TransactionResponse>>, TransactionList.TransactionEntity> {
    public TransactionList(UseCaseExecutor useCases, PostExecutionThread postThread, Api api) {
        super(useCases, postThread, api);
    }

    @Override
    protected Observable<Response<List<TransactionResponse>>> interact(TransactionList.TransactionEntity transactionEntity) {
        return api.getTransactionsList(transactionEntity);
    }


    @Data
    public static class TransactionEntity {
        private String marketerId;
        private int page;

        @Builder
        public TransactionEntity(String marketerId,int page) {
            this.marketerId = marketerId;
            this.page = page;
        }

    }


    @Data
    public static class TransactionResponse {
        /**
         * Each field's JSON key comes from SerializedName rather than the Java name, so renaming a
         * field leaves parsing unchanged while changing a key does not; the eStatus key fills
         * statusText.
         */
        @Expose
        @SerializedName(value = "vAmountPaid")
        private long amountPaid;
        @Expose
        @SerializedName(value = "dtAddAt")
        private String dtAddAt;
        @Expose
        @SerializedName(value = "status")
        private String status;
        @Expose
        @SerializedName(value = "eStatus")
        private String statusText;
        @Expose
        @SerializedName(value = "vCodeTransaction")
        private String codeTransaction;
        @Expose
        @SerializedName(value = "dtSettle")
        private String dtSettle;

    }
}
