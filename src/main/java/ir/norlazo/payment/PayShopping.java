/*
 * Wraps one payment call as a use case: callers build a PayShoppingRequest holding marketer id,
 * amount and store code, and interact hands that request unchanged to the api's payShoppingAmount
 * and returns its Observable of a raw Response. The executor, post-execution thread and api are
 * passed straight to ObservableUseCase, which holds them.
 */
package ir.norlazo.payment;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class PayShopping extends ObservableUseCase<Response, PayShopping.PayShoppingRequest> {


    public PayShopping(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(PayShoppingRequest entity) {
        // Nothing is mapped or validated here, so the request object itself is what the api
        // receives.
        return api.payShoppingAmount(entity);
    }

    @Data
    public static class PayShoppingRequest {

        /**
         * Lombok generates PayShoppingRequestBuilder from these three parameters and fills in the
         * class of that name declared below, whose toString replaces the generated one.
         */
        @Builder
        public PayShoppingRequest(String marketerId, String amount, String storeCode) {
            this.marketerId = marketerId;
            this.amount = amount;
            this.storeCode = storeCode;
        }

        private String marketerId;

        private String amount;


        private String storeCode;

        @Override
        public String toString() {
            return "PayShopping.PayShoppingRequest(marketerId=" + getMarketerId() + ", amount=" + getAmount()
                    + ", storeCode=" + getStoreCode() + ")";
        }

        public static class PayShoppingRequestBuilder {

            @Override
            public String toString() {
                return "PayShopping.PayShoppingRequest.PayShoppingRequestBuilder(marketerId=" + marketerId
                        + ", amount=" + amount + ", storeCode=" + storeCode + ")";
            }
        }
    }
}
