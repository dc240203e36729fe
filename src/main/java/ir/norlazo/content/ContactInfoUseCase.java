/*
 * Fetches a list of contact-info records from the backend through the shared Api and exposes them
 * as an rx Observable of a Response wrapper. A caller builds a ContactInfoEntity carrying the
 * application type, the inherited ObservableUseCase machinery calls interact with it, and interact
 * hands it straight to api.getContactInfo. ContactInfoResponse is the per-record shape Gson fills
 * from the server's JSON keys, so the SerializedName keys, not the Java field names, must match
 * the server.
 */
package ir.norlazo.content;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import rx.Observable;

public class ContactInfoUseCase extends ObservableUseCase<Response<List<ContactInfoUseCase.ContactInfoResponse>>, ContactInfoUseCase.ContactInfoEntity> {

    public ContactInfoUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<ContactInfoResponse>>> interact(ContactInfoEntity parameter) {
        return api.getContactInfo(parameter);
    }

    @lombok.Data
    public static class ContactInfoEntity {
        private String applicationType;

        /**
         * Lombok derives the builder from this constructor, so the builder setter is appType(...)
         * rather than applicationType(...), and build() ends up calling this constructor.
         */
        @lombok.Builder
        public ContactInfoEntity(String appType) {
            this.applicationType = appType;
        }

        @Override
        public String toString() {
            return "ContactInfo.ContactInfoEntity(applicationType=" + getApplicationType() + ")";
        }

        /**
         * Lombok adds the appType field and builder methods to this declared class; only toString
         * is written here, and it reads that Lombok-added field.
         */
        public static class ContactInfoEntityBuilder {
            @Override
            public String toString() {
                return "ContactInfo.ContactInfoEntity.ContactInfoEntityBuilder(appType=" + appType + ")";
            }
        }
    }

    @lombok.Data
    @lombok.Builder
    public static class ContactInfoResponse {
        /**
         * SerializedName ties the JSON key to the field; Expose only takes effect when the Gson
         * instance is configured to require it. An absent key leaves a String field null.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vAddress")
        private String address;

        /**
         * A primitive double, so if dLatitude is missing from the JSON the field stays 0.0 and
         * cannot be told apart from a real zero coordinate.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("dLatitude")
        private double latitude;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("dLongitude")
        private double longitude;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vFax")
        private String fax;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vTell")
        private String tell;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vEmail")
        private String email;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("instagram")
        private String instagram;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vWebSite")
        private String webSite;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vTelegramId")
        private String telegramId;

        @Override
        public String toString() {
            return "ContactInfo.ContactInfoResponse(address=" + getAddress() + ", latitude=" + getLatitude()
                    + ", longitude=" + getLongitude() + ", fax=" + getFax() + ", tell=" + getTell() + ", email="
                    + getEmail() + ", instagram=" + getInstagram() + ", webSite=" + getWebSite() + ", telegramId="
                    + getTelegramId() + ")";
        }

        public static class ContactInfoResponseBuilder {
            @Override
            public String toString() {
                return "ContactInfo.ContactInfoResponse.ContactInfoResponseBuilder(address=" + address + ", latitude="
                        + latitude + ", longitude=" + longitude + ", fax=" + fax + ", tell=" + tell + ", email=" + email
                        + ", instagram=" + instagram + ", webSite=" + webSite + ", telegramId=" + telegramId + ")";
            }
        }
    }
}
