/*
 * Fetches opportunity catalog entries for a marketer in one city. The caller builds an
 * OpportunityEntity, interact forwards it to api.getOpportunes, and Gson maps each returned
 * element to an OpportunityResponse by its catalog keys. Both nested classes have hand-written
 * constructors, so any field added or moved needs the same change in the constructor.
 */
package ir.norlazo.education;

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

/**
 * Use case fetching opportunities for a marketer and city.
 */
public class OpportunityUseCase extends ObservableUseCase<Response<List<OpportunityUseCase.OpportunityResponse>>, OpportunityUseCase.OpportunityEntity> {

    public OpportunityUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<OpportunityResponse>>> interact(OpportunityEntity opportunityEntity) {
        // Passes the entity to the Api as is; marketerId and cityId are not checked here.
        return api.getOpportunes(opportunityEntity);
    }

    @Data
    @Builder
    public static class OpportunityEntity {

        private String marketerId;

        /**
         * cityId is text here, while the city ids in the address and register responses are ints.
         * A chosen city's id must therefore be turned into a String, for example 12 into "12".
         */
        private String cityId;

        /**
         * Lombok's builder calls this with fields in declaration order, so keep parameters aligned
         * with marketerId, cityId.
         */
        public OpportunityEntity(String marketerId, String cityId) {
            this.marketerId = marketerId;
            this.cityId = cityId;
        }
    }

    @Data
    @Builder
    public static class OpportunityResponse {

        /**
         * Catalog keys map to id, title and typeName; an absent key leaves id 0 and strings null.
         */
        @Expose
        @SerializedName("iCatalogId")
        private int id;

        @Expose
        @SerializedName("vCatalogName")
        private String title;

        @Expose
        @SerializedName("vSummary")
        private String summary;

        /**
         * Only the type name is mapped, with no numeric type id, so grouping or filtering by type
         * must use this text.
         */
        @Expose
        @SerializedName("vCatalogTypeName")
        private String typeName;

        /**
         * The images are held in one String, not a list, and Gson fails the parse if the server
         * sends a JSON array under this key.
         */
        @Expose
        @SerializedName("vImageList")
        private String imageList;

        /**
         * The builder passes id, title, summary, typeName, imageList in this order.
         */
        OpportunityResponse(int id, String title, String summary, String typeName, String imageList) {
            this.id = id;
            this.title = title;
            this.summary = summary;
            this.typeName = typeName;
            this.imageList = imageList;
        }
    }

}
