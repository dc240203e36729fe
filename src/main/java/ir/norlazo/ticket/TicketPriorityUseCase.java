/*
 * Fetches the ticket priority options for an application type. interact only forwards the entity
 * to api.getTicketsPriority and returns that Observable unchanged. The executor, post-execution
 * thread and Api are handed to ObservableUseCase, and the inherited api field is used here.
 */
package ir.norlazo.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class TicketPriorityUseCase extends ObservableUseCase<Response<List<TicketPriorityUseCase.TicketPriorityResponse>>, TicketPriorityUseCase.TicketPriorityEntity> {

  public TicketPriorityUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    super(useCaseExecutor, postExecutionThread, api);
  }

  @Override
  protected Observable<Response<List<TicketPriorityResponse>>> interact(TicketPriorityEntity entity) {
    return api.getTicketsPriority(entity);
  }

  @Data
  public static class TicketPriorityEntity {

    private String applicationType;

    /**
     * The builder setter is named appType, after the constructor parameter, not applicationType.
     */
    @Builder
    public TicketPriorityEntity(String appType) {
      this.applicationType = appType;
    }
  }

  @Data
  public static class TicketPriorityResponse {

    @Expose
    @SerializedName("eType")
    private String type;
    @Expose
    @SerializedName("vTitle")
    private String title;

    /**
     * Package-private constructor, so outside this package instances come from the builder with
     * setters type and title.
     */
    @Builder
    TicketPriorityResponse(String type, String title) {
      this.type = type;
      this.title = title;
    }
  }

}
