/*
 * Wraps one address-update call to the Api as an observable use case. The caller supplies an
 * UpdateAddressEntity with marketer, address, city and postal code strings, and interact hands it
 * to api.updateAddress and returns that observable unchanged.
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

public class AddressUpdate extends ObservableUseCase<Response, AddressUpdate.UpdateAddressEntity> {

    public AddressUpdate(UseCaseExecutor useCaseExecutor
            , PostExecutionThread postExecutionThread
            , Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(UpdateAddressEntity updateAddressEntity) {
        // No validation or mapping happens here, and the api field is inherited from
        // ObservableUseCase.
        return api.updateAddress(updateAddressEntity);
    }

    @Data
    @Builder
    public static class UpdateAddressEntity{
        private String marketerId;
        private String address;
        private String cityId;
        private String postalCode;

        public UpdateAddressEntity(String marketerId, String address, String cityId, String postalCode) {
            this.marketerId = marketerId;
            this.address = address;
            this.cityId = cityId;
            this.postalCode = postalCode;
        }
    }

}
