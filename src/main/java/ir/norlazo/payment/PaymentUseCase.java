/*
 * Starts a payment: a PaymentEntity with marketer id, amount and payment type is handed unchanged
 * to the api's startPayment, and the returned Observable carries a Response with a list of
 * PaymentResponse items, each holding a token read from JSON. The entity and response are Lombok
 * data classes whose builders are generated from their constructors, with toString written out by
 * hand.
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
import rx.Observable;

public class PaymentUseCase extends ObservableUseCase<Response<List<PaymentUseCase.PaymentResponse>>, PaymentUseCase.PaymentEntity> {


    public PaymentUseCase(UseCaseExecutor executor, PostExecutionThread thread, Api api) {
        super(executor, thread, api);
    }

    @Override
    protected Observable<Response<List<PaymentResponse>>> interact(PaymentEntity entity) {
        return api.startPayment(entity);
    }

    @Data
    public static class PaymentEntity {

        private String marketerId;
        /**
         * Kept as text; nothing in this class parses or checks it before it reaches the api.
         */
        private String amount;
        private String paymentType;

        @Builder
        public PaymentEntity(String marketerId, String amount, String paymentType) {
            this.marketerId = marketerId;
            this.amount = amount;
            this.paymentType = paymentType;
        }

        @Override
        public String toString() {
            // Output is labelled Payment.PaymentEntity rather than with this class's name, so log
            // searches must use that prefix.
            return "Payment.PaymentEntity(marketerId=" + getMarketerId() + ", amount=" + getAmount()
                    + ", paymentType=" + getPaymentType() + ")";
        }

        public static class PaymentEntityBuilder {

            @Override
            public String toString() {
                return "Payment.PaymentEntity.PaymentEntityBuilder(marketerId=" + marketerId + ", amount=" + amount
                        + ", paymentType=" + paymentType + ")";
            }
        }
    }

    @Data
    public static class PaymentResponse {

        @Expose
        @SerializedName("vToken")
        private String token;

        @Builder
        PaymentResponse(String token) {
            this.token = token;
        }

        @Override
        public String toString() {
            return "Payment.PaymentResponse(token=" + getToken() + ")";
        }

        public static class PaymentResponseBuilder {

            @Override
            public String toString() {
                return "Payment.PaymentResponse.PaymentResponseBuilder(token=" + token + ")";
            }
        }
    }

}
