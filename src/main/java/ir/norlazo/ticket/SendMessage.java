/*
 * Posts a message to an existing ticket through the API and emits the reply as an observable
 * stream. The constructor hands the executor, post-execution thread and API to ObservableUseCase.
 * interact forwards a SendMessageEntity to sendTicketMessage, and the reply is a Response holding
 * a list of SendMessageResponse items.
 */
package ir.norlazo.ticket;

import java.util.List;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import rx.Observable;

public class SendMessage
        extends ObservableUseCase<Response<List<SendMessage.SendMessageResponse>>,
        SendMessage.SendMessageEntity> {


    public SendMessage(UseCaseExecutor useCaseExecutor,
                       PostExecutionThread postExecutionThread,
                       Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<SendMessageResponse>>> interact(SendMessageEntity entity) {
        // The entity is passed on as built; nothing is checked or changed before the call.
        return api.sendTicketMessage(entity);
    }

    @Getter
    @Setter
    @Builder
    @ToString
    @EqualsAndHashCode
    public static class SendMessageEntity {
        private String marketerId;
        private String ticketId;
        private String addedBy;
        private String message;

        /**
         * Assigns all four values with no checks, so ticketId or message may be null here.
         */
        public SendMessageEntity(String marketerId, String ticketId, String addedBy, String message) {
            this.marketerId = marketerId;
            this.ticketId = ticketId;
            this.addedBy = addedBy;
            this.message = message;
        }

    }

    /**
     * Adds no fields of its own; its package-private constructor hands all five values to
     * TicketMessage unchanged.
     */
    public static class SendMessageResponse extends TicketMessage {
        SendMessageResponse(int ticketDetailsId, String message, String dtAddAt, String eAddedBy, String eAddedTitle) {
            super(ticketDetailsId, message, dtAddAt, eAddedBy, eAddedTitle);

        }

    }
}
