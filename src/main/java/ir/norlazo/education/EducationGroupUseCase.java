/*
 * Fetches the education groups of one type for a marketer. The caller builds an
 * EducationGroupEntity with both ids as strings, interact forwards it to api.educationsGroup, and
 * Gson turns each returned element into an EducationGroupResponse. Both nested classes rely on
 * hand-written constructors that Lombok's builder calls, so parameter order must stay in step with
 * field order.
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
 * Use case fetching education groups for a marketer and education type.
 */
public class EducationGroupUseCase extends ObservableUseCase<Response<List<EducationGroupUseCase.EducationGroupResponse>>, EducationGroupUseCase.EducationGroupEntity> {

    public EducationGroupUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<EducationGroupResponse>>> interact(EducationGroupEntity educationEntity) {
        // Passes the entity to the Api unchanged; null ids are not rejected here.
        return api.educationsGroup(educationEntity);
    }

    @Data
    @Builder
    public static class EducationGroupEntity {

        private String marketerId;

        /**
         * Kept as text like marketerId, and a null passes through to the Api.
         */
        private String educationTypeId;

        /**
         * Lombok's builder calls this constructor with the fields in declaration order; keep
         * parameter order and types matching the fields.
         */
        public EducationGroupEntity(String marketerId, String educationTypeId) {
            this.marketerId = marketerId;
            this.educationTypeId = educationTypeId;
        }
    }

    @Data
    @Builder
    public static class EducationGroupResponse {

        /**
         * Keys must match the server JSON exactly; a missing key leaves educationId 0 and strings
         * null.
         */
        @Expose
        @SerializedName("iEducationId")
        private int educationId;

        @Expose
        @SerializedName("vEducationName")
        private String educationName;

        @Expose
        @SerializedName("vSummary")
        private String summary;

        @Expose
        @SerializedName("vEducationTypeName")
        private String educationTypeName;

        /**
         * The images arrive as a single String, not a JSON array, and this class does not split
         * it.
         */
        @Expose
        @SerializedName("vImageList")
        private String imageList;

        /**
         * free and eFree are distinct keys, both kept as raw strings.
         */
        @Expose
        @SerializedName("free")
        private String free;

        /**
         * Neither free nor freeText is converted to a boolean, so code testing them must compare
         * the exact strings the server sends.
         */
        @Expose
        @SerializedName("eFree")
        private String freeText;

        /**
         * This constructor is package-private, so code outside this package gets instances from
         * the builder or from Gson. With no no-argument constructor, Gson creates instances
         * without running this one, so its assignments matter only for the builder, which passes
         * values in field order.
         */
        EducationGroupResponse(int educationId, String educationName, String summary, String educationTypeName, String imageList, String free, String freeText) {
            this.educationId = educationId;
            this.educationName = educationName;
            this.summary = summary;
            this.educationTypeName = educationTypeName;
            this.imageList = imageList;
            this.free = free;
            this.freeText = freeText;
        }
    }
}
