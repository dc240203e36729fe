/*
 * Fetches one page of the users linked to a marketer, filtered by reagent code and search phrase.
 * The caller fills a UsersEntity, interact forwards it untouched to api.getUsers, and Gson builds
 * a UsersResponse per returned user. Each response also carries a progress flag that is not mapped
 * from the JSON. That flag changes only through its setter or the builder.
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
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class UsersUseCase extends ObservableUseCase<Response<List<UsersUseCase.UsersResponse>>, UsersUseCase.UsersEntity> {
    public UsersUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread,
                               Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }


    @Override
    protected Observable<Response<List<UsersResponse>>> interact(UsersEntity usersEntity) {
        // Passes the request entity to the API unchanged, so the API sees exactly the page and
        // filters the caller set.
        return api.getUsers(usersEntity);
    }


    /**
     * Request filters for one page of users; page is an int, so an unset page is 0.
     */
    @Data
    @Builder
    @AllArgsConstructor
    public static class UsersEntity {
        private String marketerId;
        /**
         * The builder may leave reagentCode and searchPhrase null, and nothing here drops them
         * from the request.
         */
        private String reagentCode;
        private String searchPhrase;
        private int page;
    }
    /**
     * Lombok's builder ignores the progress initializer, but a built object's progress is false
     * either way, so built and parsed objects start alike.
     */
    @Builder
    @Data
    public static class UsersResponse {
        /**
         * Has no JSON key mapping of its own and starts false.
         */
        private  boolean progress=false;
        /**
         * Held as int, so a missing key leaves 0 rather than null.
         */
        @Expose
        @SerializedName(value = "iMarketerId")
        private int marketerId;
        @Expose
        @SerializedName(value = "vFirstName")
        private String firstName;
        @Expose
        @SerializedName(value = "vLastName")
        private String lastName;
        @Expose
        @SerializedName(value = "vMobileNumber")
        private String mobileNumber;
        @Expose
        @SerializedName(value = "vEmail")
        private String email;
        /**
         * addAt is kept as the raw date-time string, and this class does not parse it.
         */
        @Expose
        @SerializedName(value = "dtAddAt")
        private String addAt;
        @Expose
        @SerializedName(value = "vCodeIntroducing")
        private String codeIntroducing;
        /**
         * Raw status text from the server; it is not mapped to an enum.
         */
        @Expose
        @SerializedName(value = "ePaymentStatus")
        private String paymentStatus;
        @Expose
        @SerializedName(value = "vProfilePicture")
        private String profilePicture;
    }
}
