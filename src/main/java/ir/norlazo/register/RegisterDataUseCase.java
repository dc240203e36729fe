/*
 * Loads the choices offered on the registration form for one application type. The caller builds a
 * RegisterDataEntity, interact forwards it to api.getRegisterData, and Gson fills each
 * RegisterDataResponse with grade, state and city lists. A chosen grade goes back by its name and
 * a chosen city by its id, through RegisterUseCase.RegisterEntity's gradeName and cityId. States
 * carry no field that RegisterEntity takes.
 */
package ir.norlazo.register;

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
import rx.Observable;

/**
 * Use case that fetches the lists behind the registration form: grades, states and cities.
 */
public class RegisterDataUseCase extends ObservableUseCase<Response<List<RegisterDataUseCase.RegisterDataResponse>>, RegisterDataUseCase.RegisterDataEntity> {

    public RegisterDataUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread thread, Api api) {
        super(useCaseExecutor, thread, api);
    }

    @Override protected Observable<Response<List<RegisterDataResponse>>> interact(RegisterDataEntity params) {
        return api.getRegisterData(params);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class RegisterDataEntity {
        private String applicationType;
    }

    @Data
    public static class RegisterDataResponse {

        /**
         * The empty-list initialisers cover keys missing from the JSON. An explicit JSON null
         * still sets the field to null.
         */
        @SerializedName("grade")
        @Expose
        private List<RegisterDataGrade> grades = new ArrayList<>();
        /**
         * Each list may come back empty, so a form built from them must cope with no states or no
         * cities.
         */
        @SerializedName("state")
        @Expose
        private List<RegisterDataState> states = new ArrayList<>();
        @SerializedName("city")
        @Expose
        private List<RegisterDataCity> cities = new ArrayList<>();
    }

    /**
     * A grade is only its display name, and RegisterEntity.gradeName takes this same String, so no
     * id is involved.
     */
    @Data
    public static class RegisterDataGrade {

        @SerializedName("vGradeName")
        @Expose
        private String gradeName;
    }

    @Data
    public static class RegisterDataState {
        /**
         * Primitive int: a missing key leaves 0, which cannot be told apart from a real 0.
         */
        @SerializedName("iModStateId")
        @Expose
        private int stateId;
        @SerializedName("vStateName")
        @Expose
        private String stateName;
    }

    @Data
    public static class RegisterDataCity {

        /**
         * RegisterUseCase.RegisterEntity.cityId is a String, so this id must be converted before it is
         * sent.
         */
        @SerializedName("iModCityId")
        @Expose
        private int cityId;
        /**
         * cityName is for display; cityId is what registration sends, for example city 12 goes out
         * as "12".
         */
        @SerializedName("vCityName")
        @Expose
        private String cityName;
        /**
         * Cities link to states only by name, not by stateId.
         */
        @SerializedName("vStateName")
        @Expose
        private String stateName;
    }
}
