/*
 * Opens a new support ticket by passing a NewTicketEntity to the API and emitting the reply as an
 * observable stream. The constructor hands the executor, post-execution thread and API to
 * ObservableUseCase, and interact uses the inherited api field. NewTicketResponse holds the ticket
 * id read from that reply.
 */
package ir.norlazo.ticket;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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

public class NewTicket
        extends ObservableUseCase<Response<List<NewTicket.NewTicketResponse>>, NewTicket.NewTicketEntity> {

    public NewTicket(UseCaseExecutor useCaseExecutor,
                     PostExecutionThread postExecutionThread,
                     Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<NewTicketResponse>>> interact(NewTicketEntity entity) {
        // The entity goes to sendNewTicket as built, with no local check or mapping, and the
        // observable is returned unchanged.
        return api.sendNewTicket(entity);
    }

    @Getter
    @Setter
    @Builder
    @ToString
    @EqualsAndHashCode
    public static class NewTicketEntity {
        private String marketerId;
        private String topic;
        private String message;
        private String priority;

        /**
         * Sets all four fields directly with no checks, so any of them may be null.
         */
        public NewTicketEntity(String marketerId, String topic, String message, String priority) {
            this.marketerId = marketerId;
            this.topic = topic;
            this.message = message;
            this.priority = priority;
        }

    }

    @Getter
    @Setter
    @Builder
    @ToString
    @EqualsAndHashCode
    public static class NewTicketResponse {

        @SerializedName(value = "iTicketId")
        @Expose
        private String ticketId;

    }
}
