/*
 * Fetches a marketer's profile through the shared Api. A caller builds a ProfileRequest holding
 * the marketer id, and interact passes that request straight to api.getProfileData; interact is
 * the one hook this class supplies to the ObservableUseCase base. The reply type is a Response
 * wrapping a list of ProfileResponse. Each ProfileResponse carries profile rows and grade rows
 * that Gson fills by the JSON names given in @SerializedName.
 */
package ir.norlazo.account.update;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import rx.Observable;

public class GetProfileUseCase extends ObservableUseCase<Response<List<GetProfileUseCase.ProfileResponse>>, GetProfileUseCase.ProfileRequest> {

    public GetProfileUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        // Hands all three collaborators to the base class; the api field used in interact is the
        // one the base keeps.
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<ProfileResponse>>> interact(ProfileRequest request) {
        // No mapping or checking happens here; the Observable from the Api, errors included, is
        // returned as is.
        return api.getProfileData(request);
    }


    @AllArgsConstructor
    @Builder
    @Data
    public static class ProfileRequest {
        /**
         * Kept as a String, while ProfileData reads the same id from iMarketerId as an int.
         */
        private String marketerId;

        @Override
        public String toString() {
            // Written by hand so the text starts with the fixed "Profile." prefix; Lombok skips
            // its own toString when one is declared.
            return "Profile.ProfileRequest(marketerId=" + getMarketerId() + ")";
        }

        // Lombok fills in the builder; only its toString is written here.
        public static class ProfileRequestBuilder {
            @Override
            public String toString() {
                // Reads the builder field Lombok adds, so it prints the value set so far, or null
                // before marketerId(...) is called.
                return "Profile.ProfileRequest.ProfileRequestBuilder(marketerId=" + marketerId + ")";
            }
        }
    }

    @NoArgsConstructor
    @Data
    public static class ProfileResponse {
        @SerializedName("profile")
        @Expose
        private List<ProfileData> profileData = new ArrayList<>();

        @SerializedName("grade")
        @Expose
        private List<GradeItem> grades = new ArrayList<>();

        @Override
        public String toString() {
            return "Profile.ProfileResponse(profileData=" + getProfileData() + ", grades=" + getGrades() + ")";
        }
    }

    @NoArgsConstructor
    @Data
    public static class ProfileData {


        @SerializedName("iMarketerId")
        @Expose
        private int marketerId;

        @SerializedName("vFirstName")
        @Expose
        private String firstName;

        @SerializedName("vLastName")
        @Expose
        private String lastName;

        @SerializedName("vEmail")
        @Expose
        private String email;

        @SerializedName("vMobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("eSex")
        @Expose
        private String sex;

        @SerializedName("dtBirthDay")
        @Expose
        private String birthDay;

        @SerializedName("vGradeName")
        @Expose
        private String gradeName;

        @SerializedName("vNationalCode")
        @Expose
        private String nationalCode;

        @SerializedName("instagram")
        @Expose
        private String instagram;

        @SerializedName("vProfilePicture")
        @Expose
        private String profilePicture;

        @SerializedName("vNationalCardImage")
        @Expose
        private String nationalCardPicture;

        @Override
        public String toString() {
            return "Profile.ProfileData(marketerId=" + getMarketerId() + ", firstName=" + getFirstName() + ", lastName="
                    + getLastName() + ", email=" + getEmail() + ", mobileNumber=" + getMobileNumber() + ", sex="
                    + getSex() + ", birthDay=" + getBirthDay() + ", gradeName=" + getGradeName() + ", nationalCode="
                    + getNationalCode() + ", instagram=" + getInstagram() + ", profilePicture=" + getProfilePicture()
                    + ", nationalCardPicture=" + getNationalCardPicture() + ")";
        }

    }

    @NoArgsConstructor
    @Data
    public static class GradeItem {

        @SerializedName("vGradeName")
        @Expose
        private String gradeName;

        @Override
        public String toString() {
            return "Profile.GradeItem(gradeName=" + getGradeName() + ")";
        }

    }
}
