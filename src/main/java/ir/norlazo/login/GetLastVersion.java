/*
 * Defines a use case that fetches the latest version settings through the injected Api. It sends a
 * request entity holding a version string and gets back a wrapped list of setting records. The
 * inherited execute calls interact and then applies the base-class scheduler transformer, so the
 * Api call is subscribed on the executor's scheduler and observed on the post-execution one.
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
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class GetLastVersion
        extends ObservableUseCase<Response<List<GetLastVersion.GetLastVersionResponse>>, GetLastVersion.GetLastVersionEntity> {

    public GetLastVersion(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    /**
     * Returns the Api's observable unchanged; threading is added only by execute, so calling this
     * directly skips the scheduler switch.
     */
    @Override
    protected Observable<Response<List<GetLastVersionResponse>>> interact(GetLastVersionEntity getLastVersionEntity) {
        return api.getLastVersion(getLastVersionEntity);
    }


    @Data
    @Builder
    @AllArgsConstructor
    public static class GetLastVersionEntity {

        private String lastVersion;

    }

    @Data
    @Builder
    public static class GetLastVersionResponse {

        /**
         * Gson maps the JSON key given in SerializedName to each field below; Expose only matters
         * when Gson is set to skip fields that lack it.
         */
        @Expose
        @SerializedName("iModSettingId")
        private int modSettingId;
        @Expose
        @SerializedName("vName")
        private String name;
        @Expose
        @SerializedName("vValue")
        private String version;
        @Expose
        @SerializedName("vDesc")
        private String desc;
        @Expose
        @SerializedName("vSourceValue")
        private String sourceValue;
        @Expose
        @SerializedName("eFourceUpdate")
        private String fourceUpdate;
        @Expose
        @SerializedName("vValidateMessage")
        private  String validateMessage;

    }
}
