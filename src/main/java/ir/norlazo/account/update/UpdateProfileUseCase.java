/*
 * Sends a marketer's edited profile fields to the Api. A caller builds a ProfileUpdateEntity, and
 * interact passes it unchanged to api.updateProfile and returns that Observable. The result type
 * is the raw Response, so any payload in the reply is left untyped.
 */
package ir.norlazo.account.update;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class UpdateProfileUseCase extends ObservableUseCase<Response, UpdateProfileUseCase.ProfileUpdateEntity> {


    public UpdateProfileUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(ProfileUpdateEntity entity) {
        // The entity is not checked here; any field the builder was not given stays null and
        // reaches the Api that way.
        return api.updateProfile(entity);
    }

    @AllArgsConstructor
    @Builder
    @Data
    public static class ProfileUpdateEntity {
        /**
         * A String here, matching ProfileRequest. Unlike ProfileData, the entity has no mobile
         * number or picture fields.
         */
        private String marketerId;

        private String firstName;
        private String lastName;
        private String email;
        private String nationalCode;
        private String sex;
        private String birthDay;
        private String gradeName;
        private String instagram;

        @Override
        public String toString() {
            // Lists every field in a fixed order under the "ProfileUpdate." prefix. A new field
            // must be added here by hand, since Lombok does not write this method.
            return "ProfileUpdate.ProfileUpdateEntity(marketerId=" + getMarketerId() + ", firstName=" + getFirstName()
                    + ", lastName=" + getLastName() + ", email=" + getEmail() + ", nationalCode=" + getNationalCode()
                    + ", sex=" + getSex() + ", birthDay=" + getBirthDay() + ", gradeName=" + getGradeName()
                    + ", instagram=" + getInstagram() + ")";
        }

        // Lombok fills in the builder; only its toString is written here.
        public static class ProfileUpdateEntityBuilder {
            @Override
            public String toString() {
                return "ProfileUpdate.ProfileUpdateEntity.ProfileUpdateEntityBuilder(marketerId=" + marketerId
                        + ", firstName=" + firstName + ", lastName=" + lastName + ", email=" + email + ", nationalCode="
                        + nationalCode + ", sex=" + sex + ", birthDay=" + birthDay + ", gradeName=" + gradeName
                        + ", instagram=" + instagram + ")";
            }
        }
    }

}
