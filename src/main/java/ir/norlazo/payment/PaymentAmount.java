/*
 * Fetches payment amounts for a marketer: a PaymentAmountEntity goes unchanged to the api's
 * paymentAmount, which yields a Response wrapping a list of PaymentAmountResponse items, each
 * carrying one amount read from JSON.
 */
package ir.norlazo.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;
import rx.Observable;

public class PaymentAmount extends ObservableUseCase<Response<List<PaymentAmount.PaymentAmountResponse>>, PaymentAmount.PaymentAmountEntity> {

    public PaymentAmount(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }


    @Override
    protected Observable<Response<List<PaymentAmountResponse>>> interact(PaymentAmountEntity entity) {
        return api.paymentAmount(entity);
    }


    @Data
    @ToString
    public static class PaymentAmountResponse {

        /**
         * Package-private, so outside this package instances come from the Lombok builder or from
         * Gson.
         */
        @Builder
        PaymentAmountResponse(String amount) {
            this.amount = amount;
        }

        @Expose
        @SerializedName("vAmount")
        private String amount;


    }

    @Data
    public static class PaymentAmountEntity {

        private String marketerId;

        @Builder
        public PaymentAmountEntity(String marketerId, String token) {
            this.marketerId = marketerId;

        }


    }
}
