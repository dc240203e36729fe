/*
 * Fetches the messages of one ticket for a marketer through api.syncTicketMessages, returning that
 * Observable as is. Results are typed as TicketSyncMessage, which extends TicketMessage, so they
 * share its JSON field names and can go through TicketMessage.convertTicketSyncMessages.
 */
package ir.norlazo.ticket;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class TicketSyncUseCase extends ObservableUseCase<Response<List<TicketSyncUseCase.TicketSyncMessage>>, TicketSyncUseCase.TicketSyncEntity> {

  public TicketSyncUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
    super(useCaseExecutor, postExecutionThread, api);
  }

  @Override
  protected Observable<Response<List<TicketSyncMessage>>> interact(TicketSyncEntity ticketSyncEntity) {
    return api.syncTicketMessages(ticketSyncEntity);
  }

  @Data
  public static class TicketSyncEntity {

    private String marketerId;
    private String ticketId;

    /**
     * Builder setters are marketerId and ticketId, taken from this constructor's parameters.
     */
    @Builder
    public TicketSyncEntity(String marketerId, String ticketId) {
      this.marketerId = marketerId;
      this.ticketId = ticketId;
    }

  }

  /**
   * Adds no fields; all five JSON mappings are inherited from TicketMessage.
   */
  public static class TicketSyncMessage extends TicketMessage {

    /**
     * Argument order must match TicketMessage's generated all-args constructor.
     */
    TicketSyncMessage(int ticketDetailsId, String message, String dtAddAt, String eAddedBy, String eAddedTitle) {
      super(ticketDetailsId, message, dtAddAt, eAddedBy, eAddedTitle);
    }

  }

}
