/*
 * interact hands the entity to Api.requestSettlement and returns its Observable of a raw Response.
 * The executor and post-execution thread are only forwarded to ObservableUseCase.
 */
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
 * Requests a settlement through the API. The SettlementEntity carries the
 * marketer and ticket ids the call sends.
 */
public class Settlement extends ObservableUseCase<Response, Settlement.SettlementEntity> {

    @Inject
    public Settlement(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response> interact(SettlementEntity settlementEntity) {
        return api.requestSettlement(settlementEntity);
    }

    @Data
    @Builder
    public static class SettlementEntity {
        private String marketerId;
        private String ticketId;

        /**
         * Parameters follow field order, which Lombok's builder relies on when build() calls this
         * constructor. Either id may be null, since nothing here checks them.
         */
        public SettlementEntity(String marketerId, String ticketId) {
            this.marketerId = marketerId;
            this.ticketId = ticketId;
        }
    }
}
