/*
 * Loads the news list from the backend via api.getNews and emits it as an Observable of a Response
 * wrapping NewsResponse records. The caller supplies a NewsEntity built with the application type,
 * interact passes it through untouched, and Gson maps each record from the vTitle, vMessage and
 * dtAddAt keys.
 */
package ir.norlazo.content;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import rx.Observable;

public class NewsUseCase extends ObservableUseCase<Response<List<NewsUseCase.NewsResponse>>, NewsUseCase.NewsEntity> {

    public NewsUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    /**
     * No parameter checks; a null entity goes straight to getNews.
     */
    @Override
    protected Observable<Response<List<NewsResponse>>> interact(NewsEntity parameter) {
        return api.getNews(parameter);
    }

    @lombok.Data
    public static class NewsEntity {
        private String applicationType;

        /**
         * The builder comes from this constructor, so it is set with appType(...) and its toString
         * reads the appType field.
         */
        @lombok.Builder
        public NewsEntity(String appType) {
            this.applicationType = appType;
        }

        @Override
        public String toString() {
            return "News.NewsEntity(applicationType=" + getApplicationType() + ")";
        }

        public static class NewsEntityBuilder {
            @Override
            public String toString() {
                return "News.NewsEntity.NewsEntityBuilder(appType=" + appType + ")";
            }
        }
    }

    @lombok.Data
    @lombok.Builder
    public static class NewsResponse {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vTitle")
        private String title;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("vMessage")
        private String message;

        /**
         * Kept as the raw JSON text: nothing here parses or validates the date, so formatting is
         * left to whoever displays it.
         */
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("dtAddAt")
        private String date;

        @Override
        public String toString() {
            return "News.NewsResponse(title=" + getTitle() + ", message=" + getMessage() + ", date=" + getDate() + ")";
        }

        public static class NewsResponseBuilder {
            @Override
            public String toString() {
                return "News.NewsResponse.NewsResponseBuilder(title=" + title + ", message=" + message + ", date="
                        + date + ")";
            }
        }
    }
}
