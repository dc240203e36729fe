/*
 * Fetches the details of an opportunity by passing a marketer id and an opportunity id to the Api,
 * and returns its Observable of a Response that wraps a list of detail records. The constructor
 * hands its executor, post-execution thread and Api to ObservableUseCase, which supplies the api
 * field that interact reads. OpportunityDetailsEntity carries the request.
 * OpportunityDetailsResponse is the Gson-mapped record. Both have Lombok builders and hand-written
 * toString methods.
 */
package ir.norlazo.education;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import java.util.List;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

/**
 * The first type argument is what interact emits, and the second is the parameter it receives.
 */
public class OpportunityDetailsUseCase extends ObservableUseCase<Response<List<OpportunityDetailsUseCase.OpportunityDetailsResponse>>, OpportunityDetailsUseCase.OpportunityDetailsEntity> {

    public OpportunityDetailsUseCase(UseCaseExecutor useCaseExecutor,
                                     PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<OpportunityDetailsResponse>>> interact(OpportunityDetailsEntity entity) {
        // Delegates straight to the inherited api field and returns its Observable as is, with no
        // mapping or filtering of the list.
        return api.opportunityDetails(entity);
    }

    @Builder
    @Data
    public static class OpportunityDetailsEntity {
        private String marketerId;
        private String opportunityId;

        public OpportunityDetailsEntity(String marketerId, String opportunityId) {
            this.marketerId = marketerId;
            this.opportunityId = opportunityId;
        }

        @Override
        public String toString() {
            return "OpportunityDetails.OpportunityDetailsEntity(marketerId=" + getMarketerId() + ", opportunityId="
                    + getOpportunityId() + ")";
        }

        /**
         * Lombok fills this declared builder class with marketerId and opportunityId fields and
         * their setter methods, which is why the toString below can read them. Unset fields print
         * as null.
         */
        public static class OpportunityDetailsEntityBuilder {
            @Override
            public String toString() {
                return "OpportunityDetails.OpportunityDetailsEntity.OpportunityDetailsEntityBuilder(marketerId="
                        + marketerId + ", opportunityId=" + opportunityId + ")";
            }
        }
    }

    @Builder
    @Data
    public static class OpportunityDetailsResponse {
        @Expose
        @SerializedName(value = "iCatalogId")
        private int id;
        @Expose
        @SerializedName(value = "vCatalogName")
        private String title;
        @Expose
        @SerializedName(value = "vMessage")
        private String message;
        @Expose
        @SerializedName(value = "vDownloadLink")
        private String downloadLink;
        @Expose
        @SerializedName(value = "vTitleButtonDownload")
        private String titleButtonDownload;
        @Expose
        @SerializedName(value = "vSticker")
        private String sticker;
        @Expose
        @SerializedName(value = "vImageBaner")
        private String imageBaner;
        @Expose
        @SerializedName(value = "vImageVideo")
        private String imageVideo;
        @Expose
        @SerializedName(value = "vVideo")
        private String video;

        OpportunityDetailsResponse(int id, String title, String message, String downloadLink, String titleButtonDownload, String sticker, String imageBaner, String imageVideo, String video) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.downloadLink = downloadLink;
            this.titleButtonDownload = titleButtonDownload;
            this.sticker = sticker;
            this.imageBaner = imageBaner;
            this.imageVideo = imageVideo;
            this.video = video;
        }

        @Override
        public String toString() {
            // Values are read through the Lombok getters, and a null string prints as null. The
            // prefix is the literal "OpportunityDetails.", not the outer class name.
            return "OpportunityDetails.OpportunityDetailsResponse(id=" + getId() + ", title=" + getTitle()
                    + ", message=" + getMessage() + ", downloadLink=" + getDownloadLink() + ", titleButtonDownload="
                    + getTitleButtonDownload() + ", sticker=" + getSticker() + ", imageBaner=" + getImageBaner()
                    + ", imageVideo=" + getImageVideo() + ", video=" + getVideo() + ")";
        }

        public static class OpportunityDetailsResponseBuilder {
            @Override
            public String toString() {
                return "OpportunityDetails.OpportunityDetailsResponse.OpportunityDetailsResponseBuilder(id=" + id
                        + ", title=" + title + ", message=" + message + ", downloadLink=" + downloadLink
                        + ", titleButtonDownload=" + titleButtonDownload + ", sticker=" + sticker + ", imageBaner="
                        + imageBaner + ", imageVideo=" + imageVideo + ", video=" + video + ")";
            }
        }
    }
}
