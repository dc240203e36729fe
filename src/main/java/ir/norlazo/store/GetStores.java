/*
 * Loads the stores linked to a marketer: a StoreRequest carrying only the marketer id goes
 * unchanged to the api's getStores, and the result is a Response wrapping a list of StoreResponse
 * records. Each record is filled by Gson from the JSON keys named in its @SerializedName
 * annotations, and the hand-written toString methods label output with the Store prefix.
 */
package ir.norlazo.store;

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

public class GetStores extends ObservableUseCase<Response<List<GetStores.StoreResponse>>, GetStores.StoreRequest> {


    public GetStores(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }


    @Override
    protected Observable<Response<List<StoreResponse>>> interact(StoreRequest request) {
        return api.getStores(request);
    }

    @Data
    public static class StoreRequest {

        private String marketerId;

        /**
         * Lombok creates StoreRequestBuilder with a single marketerId setter from this constructor
         * and fills in the class declared below.
         */
        @Builder
        public StoreRequest(String marketerId) {
            this.marketerId = marketerId;
        }

        @Override
        public String toString() {
            return "Store.StoreRequest(marketerId=" + getMarketerId() + ")";
        }

        public static class StoreRequestBuilder {

            @Override
            public String toString() {
                return "Store.StoreRequest.StoreRequestBuilder(marketerId=" + marketerId + ")";
            }
        }
    }

    @Data
    public static class StoreResponse {

        @Expose
        @SerializedName("vStoreName")
        private String name;

        @Expose
        @SerializedName("vStoreMobile")
        private String storeMobile;

        /**
         * A primitive int, so a missing or null iDiscount key leaves it 0 rather than null, and a
         * zero discount looks the same as an absent one.
         */
        @Expose
        @SerializedName("iDiscount")
        private int discount;

        @Expose
        @SerializedName("vAddress")
        private String address;

        @Expose
        @SerializedName("vComment")
        private String comment;

        @Expose
        @SerializedName("vNorlazoCode")
        private String norlazoCode;

        @Expose
        @SerializedName("vImage")
        private String image;

        @Override
        public String toString() {
            // Lists all seven fields in declaration order under the Store.StoreResponse label.
            return "Store.StoreResponse(name=" + getName() + ", storeMobile=" + getStoreMobile()
                    + ", discount=" + getDiscount() + ", address=" + getAddress() + ", comment=" + getComment()
                    + ", norlazoCode=" + getNorlazoCode() + ", image=" + getImage() + ")";
        }
    }
}
