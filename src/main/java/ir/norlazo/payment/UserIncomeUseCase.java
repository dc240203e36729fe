/*
 * Fetches a marketer's income summary: the caller builds a UserIncomeEntity, interact forwards it
 * to api.getUserIncome, and Gson fills one UserIncomeResponse per list element with three amounts.
 */
package ir.norlazo.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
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

public class UserIncomeUseCase
    extends ObservableUseCase<Response<List<UserIncomeUseCase.UserIncomeResponse>>, UserIncomeUseCase.UserIncomeEntity> {
  public UserIncomeUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    super(useCaseExecutor, postExecutionThread, api);
  }

  /**
   * The entity goes to the api unchanged; marketerId is the only field it carries.
   */
  @Override protected Observable<Response<List<UserIncomeResponse>>> interact(UserIncomeEntity userIncomeEntity) {
    return api.getUserIncome(userIncomeEntity);
  }

  @Data @Builder @AllArgsConstructor
  public static class UserIncomeEntity {
    private String marketerId;
  }

  @Data @Builder
  public static class UserIncomeResponse {
    /**
     * A key missing from the JSON leaves these longs at 0, so a zero amount looks the same as an
     * absent one.
     */
    @SerializedName("fAmountAll")
    @Expose
    private long amountAll;

    /**
     * The three amounts come as separate keys, and nothing here checks that amountMarketer and
     * amountSubscribe add up to amountAll.
     */
    @SerializedName("fAmountMarketer")
    @Expose
    private long amountMarketer;

    @SerializedName("fAmountSubscribe")
    @Expose
    private long amountSubscribe;
  }
}
