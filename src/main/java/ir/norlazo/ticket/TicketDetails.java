/*
 * Fetches the messages of one ticket by sending a marketer id and ticket id to the API and
 * emitting the reply as an observable stream. The constructor passes the three dependencies to
 * ObservableUseCase, and interact calls getTicketDetails. Each reply item is a
 * TicketDetailsResponse, which is a TicketMessage with nothing added.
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

public class TicketDetails
        extends ObservableUseCase<Response<List<TicketDetails.TicketDetailsResponse>>,
        TicketDetails.TicketDetailsEntity> {


    public TicketDetails(UseCaseExecutor useCaseExecutor,
                         PostExecutionThread postExecutionThread,
                         Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<TicketDetailsResponse>>> interact(TicketDetailsEntity entity) {
        // Forwards the entity unchanged, with no local check that both ids are set.
        return api.getTicketDetails(entity);
    }

    @Getter
    @Setter
    @Builder
    @ToString
    @EqualsAndHashCode
    public static class TicketDetailsEntity {
        private String marketerId;
        private String ticketId;

        public TicketDetailsEntity(String marketerId, String ticketId) {
            this.marketerId = marketerId;
            this.ticketId = ticketId;
        }

    }

    /**
     * Gets its fields and constructor shape from TicketMessage, as SendMessageResponse does, so
     * both describe a message the same way.
     */
    public static class TicketDetailsResponse extends TicketMessage {
        TicketDetailsResponse(int ticketDetailsId, String message, String dtAddAt, String eAddedBy, String eAddedTitle) {
            super(ticketDetailsId, message, dtAddAt, eAddedBy, eAddedTitle);
        }
    }
}
