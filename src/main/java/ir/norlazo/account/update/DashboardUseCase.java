/*
 * Loads the profile and figures shown on a marketer's dashboard. The caller builds a
 * DashboardEntity with the marketer id, interact hands it to api.getDashboardData, and Gson fills
 * one DashboardResponse per list element. That element holds the marketer's own name and code, the
 * matching reagent fields, a subset count, two amounts, subscription text and a picture. ChartData
 * rows under IncomeMonth each pair a day number with an amount.
 */
package ir.norlazo.account.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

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
 * Use case that loads dashboard data for one marketer. The request entity goes to the Api
 * unchanged.
 */
public class DashboardUseCase extends ObservableUseCase<Response<List<DashboardUseCase.DashboardResponse>>,
        DashboardUseCase.DashboardEntity> {

    public DashboardUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<DashboardResponse>>> interact(DashboardEntity dashboardEntity) {
        return api.getDashboardData(dashboardEntity);
    }

    @Data
    @Builder
    @AllArgsConstructor
    public static class DashboardEntity {
        private String marketerId;
    }

    @Data
    public static class DashboardResponse {
        @Expose
        @SerializedName("vFirstName")
        private String firstName;
        @Expose
        @SerializedName("vLastName")
        private String lastName;
        @Expose
        @SerializedName("vCodeIntroducing")
        private String codeIntroducing;

        /**
         * The reagent fields come from their own JSON keys, separate from the marketer's; each
         * stays null when its key is absent.
         */
        @Expose
        @SerializedName("vMarketerReagent")
        private String reagentMarketer;
        @Expose
        @SerializedName("vMobileNumberReagent")
        private String reagentMobileNumber;
        @Expose
        @SerializedName("vCodeIntroducingReagent")
        private String reagentCodeIntroducing;
        /**
         * An int, so a missing count reads as 0.
         */
        @Expose
        @SerializedName("iCountSubset")
        private int countSubset;
        /**
         * Stored as long, so a fractional JSON number under this "f" key makes Gson fail the parse
         * rather than truncate it.
         */
        @Expose
        @SerializedName("fAmountMarketer")
        private long amountMarketer;
        /**
         * Like amountMarketer this is a long: a missing key gives 0 and a fractional value fails
         * the parse.
         */
        @Expose
        @SerializedName("fDepositsAmount")
        private long depositsAmount;
        @Expose
        @SerializedName("vMessageSubscribe")
        private String messageSubscribe;
        /**
         * Kept as the raw server string with no enum behind it, so any check must compare the
         * exact text.
         */
        @Expose
        @SerializedName("eSubscribeStatus")
        private String subscribeStatus;
        @Expose
        @SerializedName("vProfilePicture")
        private String profilePicture;
        /**
         * Stays an empty list when "IncomeMonth" is absent, but an explicit JSON null replaces it
         * with null.
         */
        @Expose
        @SerializedName("IncomeMonth")
        private List<ChartData> chartData = new ArrayList<>();
    }

    @Data
    public static class ChartData{
        /**
         * A long under a "v" key: Gson takes a JSON number or a quoted whole number here, and a
         * missing key gives 0.
         */
        @Expose
        @SerializedName("vAmount")
        private long amount;
        /**
         * Each row is one point of the series, for example day 3 with amount 1500.
         */
        @Expose
        @SerializedName("dDay")
        private int day;
    }
}
