/*
 * Asks the Api's getIntroduceMessage for the marketer named in IntroduceToFriendsEntity. interact
 * passes the entity straight through, and the result arrives as a Response wrapping a List of
 * Object. Running and threading are left to ObservableUseCase.
 */
package ir.norlazo.usecase.report;

import java.util.List;

import javax.inject.Inject;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.domain.api.Api;
import ir.norlazo.response.Response;
import ir.norlazo.usecase.ObservableUseCase;
import lombok.Builder;
import lombok.Data;
import rx.Observable;

public class IntroduceToFriends extends ObservableUseCase<Response<List<Object>>, IntroduceToFriends.IntroduceToFriendsEntity> {

    @Inject
    public IntroduceToFriends(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, Api api) {
        super(useCaseExecutor, postExecutionThread, api);
    }

    @Override
    protected Observable<Response<List<Object>>> interact(IntroduceToFriendsEntity introduceToFriendsEntity) {
        return api.getIntroduceMessage(introduceToFriendsEntity);
    }

    @Data
    @Builder
    public static class IntroduceToFriendsEntity {
        private String marketerId;

        /**
         * Lombok's builder calls this explicit one-argument constructor, so adding a field means
         * updating this constructor too.
         */
        public IntroduceToFriendsEntity(String marketerId) {
            this.marketerId = marketerId;
        }
    }
}
