/*
 * Sends a marketer's updated bank details to the Api as an observable use case. interact forwards
 * the BankInfoUpdateEntity untouched to api.updateBankInfo and returns the observable of a raw
 * Response that it gives back.
 */
package ir.norlazo.account.update;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;

import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class BankInfoUpdate extends ObservableUseCase<Response, BankInfoUpdate.BankInfoUpdateEntity> {

    public BankInfoUpdate(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(BankInfoUpdateEntity bankInfoUpdateEntity) {
        return api.updateBankInfo(bankInfoUpdateEntity);
    }

    @Data
    @Builder
    public static class BankInfoUpdateEntity{
        /**
         * Every field, bankId included, is a String, and neither the builder nor the constructor
         * checks values, so nulls reach the api as they are.
         */
        private String marketerId;
        private String bankId;
        private String shebaCode;
        private String bankName;
        private String cardNumber;
        private String accountNumber;

        public BankInfoUpdateEntity(String marketerId, String bankId, String shebaCode, String bankName, String cardNumber, String accountNumber) {
            this.marketerId = marketerId;
            this.bankId = bankId;
            this.shebaCode = shebaCode;
            this.bankName = bankName;
            this.cardNumber = cardNumber;
            this.accountNumber = accountNumber;
        }
    }

}
