/*
 * Wraps a login call as a use case. interact passes the caller's LoginEntity to the Api's login
 * call and returns its Observable of a Response holding a list of LoginResponse records. The
 * executor and post-execution thread given to the constructor go to the ObservableUseCase
 * superclass. LoginEntity carries the request fields through a Lombok builder, and LoginResponse
 * maps the server's JSON keys onto named fields with Gson annotations. Both nested types and their
 * builders define their own toString methods, whose prefix reads "Login." rather than the
 * enclosing class name.
 */
package ir.norlazo.login;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import rx.Observable;

public class LoginUseCase extends ObservableUseCase<Response<List<LoginUseCase.LoginResponse>>, LoginUseCase.LoginEntity> {

    public LoginUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        // All three dependencies are passed up unchanged; the api field read in interact is not
        // declared here, so it comes from the superclass.
        super(useCaseExecutor, postExecutionThread, api);
    }


    @Override
    protected Observable<Response<List<LoginResponse>>> interact(LoginUseCase.LoginEntity loginEntity) {
        // The entity goes to the Api as is; this method adds no validation, mapping or error
        // handling of its own.
        return api.login(loginEntity);
    }


    @Getter
    @Setter
    @EqualsAndHashCode
    public static class LoginEntity {
        private String mobileNumber;
        private String password;
        private String applicationType;
        private String deviceToken;
        private String appVersion;

        // The builder exposes applicationType as appType.
        @Builder
        public LoginEntity(String mobileNumber, String password, String deviceToken, String appVersion, String appType) {
            this.mobileNumber = mobileNumber;
            this.password = password;
            this.applicationType = appType;
            this.deviceToken = deviceToken;
            this.appVersion = appVersion;
        }

        @Override
        public String toString() {
            return "Login.LoginEntity(mobileNumber=" + getMobileNumber() + ", password=" + getPassword()
                    + ", applicationType=" + getApplicationType() + ", deviceToken=" + getDeviceToken()
                    + ", appVersion=" + getAppVersion() + ")";
        }

        public static class LoginEntityBuilder {
            @Override
            public String toString() {
                return "Login.LoginEntity.LoginEntityBuilder(mobileNumber=" + mobileNumber + ", password=" + password
                        + ", deviceToken=" + deviceToken + ", appVersion=" + appVersion + ", appType=" + appType + ")";
            }
        }
    }


    /**
     * The all-args constructor is package-private, so code outside this package creates instances
     * through the public builder.
     */
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Getter
    @Setter
    @EqualsAndHashCode
    @Builder
    public static class LoginResponse {
        @SerializedName(value = "iMarketerId")
        @Expose
        private int marketerId;
        @SerializedName(value = "vFirstName")
        @Expose
        private String firstName;
        @SerializedName(value = "vLastName")
        @Expose
        private String lastName;
        @SerializedName(value = "vMarketerFullName")
        @Expose
        private String fullName;
        @SerializedName(value = "vEmail")
        @Expose
        private String email;
        @SerializedName(value = "vAddress")
        @Expose
        private String address;
        @SerializedName(value = "vAppVersion")
        @Expose
        private String appVersion;
        @SerializedName(value = "vSecurityKey")
        @Expose
        private String securityKey;
        @SerializedName(value = "iModCityId")
        @Expose
        private String cityId;
        @SerializedName(value = "vCodeIntroducing")
        @Expose
        private String reagentCode;

        @Override
        public String toString() {
            return "Login.LoginResponse(marketerId=" + getMarketerId() + ", firstName=" + getFirstName() + ", lastName="
                    + getLastName() + ", fullName=" + getFullName() + ", email=" + getEmail() + ", address="
                    + getAddress() + ", appVersion=" + getAppVersion() + ", securityKey=" + getSecurityKey()
                    + ", cityId=" + getCityId() + ", reagentCode=" + getReagentCode() + ")";
        }

        /**
         * As with LoginEntityBuilder, Lombok completes this class with the generated builder
         * fields, one per response field, that toString reads.
         */
        public static class LoginResponseBuilder {
            @Override
            public String toString() {
                return "Login.LoginResponse.LoginResponseBuilder(marketerId=" + marketerId + ", firstName=" + firstName
                        + ", lastName=" + lastName + ", fullName=" + fullName + ", email=" + email + ", address="
                        + address + ", appVersion=" + appVersion + ", securityKey=" + securityKey + ", cityId=" + cityId
                        + ", reagentCode=" + reagentCode + ")";
            }
        }
    }
}
