/*
 * Fetches the ticket list of one marketer. interact passes the entity to api.getTickets and
 * returns that Observable unchanged, while ObservableUseCase holds the executor, thread and Api.
 * Each list element maps onto a TicketsResponse through its Gson names.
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

public class TicketsUseCase extends ObservableUseCase<Response<List<TicketsUseCase.TicketsResponse>>, TicketsUseCase.TicketsEntity> {

  public TicketsUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    super(useCaseExecutor, postExecutionThread, api);
  }

  @Override
  protected Observable<Response<List<TicketsResponse>>> interact(TicketsEntity entity) {
    return api.getTickets(entity);
  }

  @Data
  public static class TicketsEntity {

    private String marketerId;

    /**
     * Builder exposes a single marketerId setter.
     */
    @Builder
    public TicketsEntity(String marketerId) {
      this.marketerId = marketerId;
    }
  }

  /**
   * Java names differ from JSON names here, for example JSON "dtAddAt" lands in addAt and
   * "eImportant" in important.
   */
  @Data
  public static class TicketsResponse {

    /**
     * Read as an int, so a JSON value that cannot be parsed as an integer fails Gson parsing.
     */
    @Expose
    @SerializedName("iTicketId")
    private int ticketId;
    @Expose
    @SerializedName("vTopic")
    private String vTopic;
    @Expose
    @SerializedName("dtAddAt")
    private String addAt;
    @Expose
    @SerializedName("eStatus")
    private String status;
    @Expose
    @SerializedName("eImportant")
    private String important;

    /**
     * Package-private constructor, so code outside this package builds instances through the
     * builder, whose setters follow these parameter names, for example addAt rather than dtAddAt.
     */
    @Builder
    TicketsResponse(int ticketId, String vTopic, String addAt, String status, String important) {
      this.ticketId = ticketId;
      this.vTopic = vTopic;
      this.addAt = addAt;
      this.status = status;
      this.important = important;
    }
  }
}
