/*
 * Requests the FAQ list from the backend via api.faq and returns it as an Observable of a Response
 * wrapping question and answer pairs. FaqEntity carries the application type into the request, and
 * FaqResponse is the record Gson fills from the tQuestion and tAnswer keys.
 */
package ir.norlazo.content;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import rx.Observable;

public class FaqUseCase extends ObservableUseCase<Response<List<FaqUseCase.FaqResponse>>, FaqUseCase.FaqEntity> {

    public FaqUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    /**
     * Forwards the entity unchanged; nothing here rejects a null entity or a null applicationType.
     */
    @Override
    protected Observable<Response<List<FaqResponse>>> interact(final FaqEntity parameter) {
        return api.faq(parameter);
    }

    @lombok.Data
    public static class FaqEntity {
        private String applicationType;

        /**
         * Because Lombok derives the builder from this constructor, the builder method is
         * appType(...), matching the field read in FaqEntityBuilder.toString.
         */
        @lombok.Builder
        public FaqEntity(String appType) {
            this.applicationType = appType;
        }

        @Override
        public String toString() {
            return "Faq.FaqEntity(applicationType=" + getApplicationType() + ")";
        }

        public static class FaqEntityBuilder {
            @Override
            public String toString() {
                return "Faq.FaqEntity.FaqEntityBuilder(appType=" + appType + ")";
            }
        }
    }

    @lombok.Data
    @lombok.Builder
    public static class FaqResponse {
        /**
         * The JSON key comes from SerializedName; an absent key leaves the field null.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("tQuestion")
        private String question;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("tAnswer")
        private String answer;

        @Override
        public String toString() {
            return "Faq.FaqResponse(question=" + getQuestion() + ", answer=" + getAnswer() + ")";
        }

        public static class FaqResponseBuilder {
            @Override
            public String toString() {
                return "Faq.FaqResponse.FaqResponseBuilder(question=" + question + ", answer=" + answer + ")";
            }
        }
    }
}
