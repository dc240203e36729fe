/*
 * Fetches a marketer's bank records through the Api as an observable use case. interact passes a
 * BankInfoEntity, which carries only a marketer id, to api.getBankInfo. It returns that observable
 * of a Response wrapping a list of BankInfoResponse. BankInfoResponse is annotated for Gson, and
 * its serialized names map JSON keys such as iBankId and vShebaCode onto the Java fields.
 */
package ir.norlazo.account.update;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;

import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class BankInfo extends ObservableUseCase<Response<List<BankInfo.BankInfoResponse>>, BankInfo.BankInfoEntity> {

    public BankInfo(UseCaseExecutor useCaseExecutor
            , PostExecutionThread postExecutionThread
            , Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<BankInfo.BankInfoResponse>>> interact(BankInfoEntity bankInfoEntity) {
        // Nothing is filtered or mapped here, so the list is exactly what api.getBankInfo emits.
        return api.getBankInfo(bankInfoEntity);
    }

    @Data
    @Builder
    public static class BankInfoEntity{
        private String marketerId;

        public BankInfoEntity(String marketerId) {
            this.marketerId = marketerId;
        }
    }

    @Data
    @Builder
    public static class BankInfoResponse {

        /**
         * The constructor is package-private, so code outside this package builds instances
         * through the builder, which Lombok wires to this constructor in field declaration order.
         */
        BankInfoResponse(int bankId, String shebaCode, String bankName, String cardNumber, String accountNumber) {
            this.bankId = bankId;
            this.shebaCode = shebaCode;
            this.bankName = bankName;
            this.cardNumber = cardNumber;
            this.accountNumber = accountNumber;
        }

        @SerializedName("iBankId")
        @Expose
        private int bankId;
        @SerializedName("vShebaCode")
        @Expose
        private String shebaCode;
        @SerializedName("vBankName")
        @Expose
        private String bankName;
        @SerializedName("vCardNumber")
        @Expose
        private String cardNumber;
        @SerializedName("vAccountNumber")
        @Expose
        private String accountNumber;
    }

}
