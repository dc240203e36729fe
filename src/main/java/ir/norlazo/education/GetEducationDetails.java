/*
 * Fetches education details as a reactive use case: interact passes the request entity straight to
 * the api's educationsDetails call and returns its Observable of a Response wrapping a list of
 * detail records. EducationDetailsEntity carries the request's two string ids, and
 * EducationDetailsResponse is the Gson-mapped shape of each returned item. Scheduling and
 * subscription are handled by ObservableUseCase, which gets the executor and post-execution thread
 * through the constructor; this class only supplies the call.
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
 * Get education details use case.
 */
public class GetEducationDetails extends
        ObservableUseCase<Response<List<GetEducationDetails.EducationDetailsResponse>>
                , GetEducationDetails.EducationDetailsEntity> {

    /**
     * All three arguments go unchanged to ObservableUseCase; interact reads the inherited api
     * field, not one declared here.
     */
    public GetEducationDetails(UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    /**
     * The entity is not checked or transformed here, so a null param or null ids reach
     * educationsDetails as given.
     */
    @Override
    protected Observable<Response<List<EducationDetailsResponse>>> interact(
            EducationDetailsEntity param) {
        return api.educationsDetails(param);
    }

    @Data
    @Builder
    public static class EducationDetailsResponse {

        /**
         * educationId is a primitive int, so a response without iEducationId leaves it at 0 rather
         * than null.
         */
        @Expose
        @SerializedName("iEducationId")
        private int educationId;

        @Expose
        @SerializedName("vEducationName")
        private String educationName;

        @Expose
        @SerializedName("vEducationTypeName")
        private String educationTypeName;

        @Expose
        @SerializedName("vMessage")
        private String message;

        @Expose
        @SerializedName("vSticker")
        private String sticker;

        @Expose
        @SerializedName("vSummary")
        private String summary;


        @Expose
        @SerializedName("vDownloadLink")
        private String downloadLink;


        @Expose
        @SerializedName("vImageList")
        private String imageList;


        @Expose
        @SerializedName("vImageBaner")
        private String imageBaner;


        @Expose
        @SerializedName("vVideo")
        private String video;


        @Expose
        @SerializedName("vImageVideo")
        private String imageVideo;


        @Expose
        @SerializedName("vVoice")
        private String voice;

        @Override
        public String toString() {
            return "EducationDetails.EducationDetailsResponse(educationId=" + getEducationId() + ", educationName="
                    + getEducationName() + ", educationTypeName=" + getEducationTypeName() + ", message=" + getMessage()
                    + ", sticker=" + getSticker() + ", summary=" + getSummary() + ", downloadLink=" + getDownloadLink()
                    + ", imageList=" + getImageList() + ", imageBaner=" + getImageBaner() + ", video=" + getVideo()
                    + ", imageVideo=" + getImageVideo() + ", voice=" + getVoice() + ")";
        }

        public static class EducationDetailsResponseBuilder {
            @Override
            public String toString() {
                return "EducationDetails.EducationDetailsResponse.EducationDetailsResponseBuilder(educationId="
                        + educationId + ", educationName=" + educationName + ", educationTypeName=" + educationTypeName
                        + ", message=" + message + ", sticker=" + sticker + ", summary=" + summary + ", downloadLink="
                        + downloadLink + ", imageList=" + imageList + ", imageBaner=" + imageBaner + ", video=" + video
                        + ", imageVideo=" + imageVideo + ", voice=" + voice + ")";
            }
        }
    }


    @Data
    @Builder
    @AllArgsConstructor
    public static class EducationDetailsEntity {
        private String marketerId;
        private String educationId;

        @Override
        public String toString() {
            return "EducationDetails.EducationDetailsEntity(marketerId=" + getMarketerId() + ", educationId="
                    + getEducationId() + ")";
        }

        public static class EducationDetailsEntityBuilder {
            @Override
            public String toString() {
                return "EducationDetails.EducationDetailsEntity.EducationDetailsEntityBuilder(marketerId=" + marketerId
                        + ", educationId=" + educationId + ")";
            }
        }
    }
}
