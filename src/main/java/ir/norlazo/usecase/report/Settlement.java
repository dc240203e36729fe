package ir.norlazo.usecase.report;

import javax.inject.Inject;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

/**
 * Requests a settlement through the API. The entity type is named TicketSyncEntity and carries the
 * marketer and ticket ids the call sends.
 */
public class Settlement extends ObservableUseCase<Response, Settlement.TicketSyncEntity> {

    @Inject
    public Settlement(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(TicketSyncEntity ticketSyncEntity) {
        return api.requsetSettlement(ticketSyncEntity);
    }

    @Data
    @Builder
    public static class TicketSyncEntity {
        private String marketerId;
        private String ticketId;

        /**
         * Argument order, marketerId then ticketId, matches field order, as the builder relies on.
         */
        public TicketSyncEntity(String marketerId, String ticketId) {
            this.marketerId = marketerId;
            this.ticketId = ticketId;
        }
    }
}
