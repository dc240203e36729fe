/*
 * Fetches the list of education types as a reactive use case: interact passes the EducationEntity
 * straight to the api's educations call and returns its Observable of a Response wrapping the
 * list. EducationEntity holds the request's marketer and city ids as strings, and
 * EducationResponse is the Gson-mapped shape of each item. Threading and subscription are left to
 * ObservableUseCase, which receives the executor and post-execution thread through the
 * constructor.
 */
package ir.norlazo.education;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

/**
 * Get educations use case.
 */
public class GetEducations extends ObservableUseCase<Response<List<GetEducations.EducationResponse>>, GetEducations.EducationEntity> {


    public GetEducations(UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<GetEducations.EducationResponse>>> interact(EducationEntity param) {

        // The param is forwarded unchecked, so a null entity or null ids reach the api call as
        // given.
        return api.educations(param);
    }

    @Data
    @Builder
    public static class EducationResponse {

        /**
         * A primitive int, so a response missing iEducationTypeId yields 0 rather than null.
         */
        @Expose
        @SerializedName("iEducationTypeId")
        private int educationTypeId;

        @Expose
        @SerializedName("vEducationTypeName")
        private String educationTypeName;

        @Expose
        @SerializedName("vSlag")
        private String slag;

        @Expose
        @SerializedName("vComment")
        private String comment;

        @Expose
        @SerializedName("free")
        private String free;

        @Expose
        @SerializedName("eFree")
        private String freeText;

        @Expose
        @SerializedName("vImage")
        private String image;

        @Override
        public String toString() {
            return "Education.EducationResponse(educationTypeId=" + getEducationTypeId() + ", educationTypeName="
                    + getEducationTypeName() + ", slag=" + getSlag() + ", comment=" + getComment() + ", free="
                    + getFree() + ", freeText=" + getFreeText() + ", image=" + getImage() + ")";
        }

        public static class EducationResponseBuilder {
            @Override
            public String toString() {
                return "Education.EducationResponse.EducationResponseBuilder(educationTypeId=" + educationTypeId
                        + ", educationTypeName=" + educationTypeName + ", slag=" + slag + ", comment=" + comment
                        + ", free=" + free + ", freeText=" + freeText + ", image=" + image + ")";
            }
        }
    }


    @Data
    @Builder
    @AllArgsConstructor
    public static class EducationEntity {
        private String marketerId;
        private String cityId;

        @Override
        public String toString() {
            return "Education.EducationEntity(marketerId=" + getMarketerId() + ", cityId=" + getCityId() + ")";
        }

        public static class EducationEntityBuilder {
            @Override
            public String toString() {
                return "Education.EducationEntity.EducationEntityBuilder(marketerId=" + marketerId + ", cityId="
                        + cityId + ")";
            }
        }
    }
}
