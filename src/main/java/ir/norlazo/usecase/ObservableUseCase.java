/*
 * Base for use cases that return an Observable. Subclasses build the stream in interact, and
 * execute wraps it with a transformer that subscribes on the executor's scheduler and observes on
 * the post-execution scheduler. The transformer is built once in the constructor and reused by
 * every execute call.
 */
package ir.norlazo.usecase;

import ir.norlazo.domain.api.Api;
import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import rx.Observable;

public abstract class ObservableUseCase<Responses, Params>
    extends UseCase<Observable<Responses>, Params> {

  protected Api api;

  private final Observable.Transformer<? super Responses, ? extends Responses>
      schedulersTransformer;

  public ObservableUseCase(UseCaseExecutor useCaseExecutor,
      PostExecutionThread postExecutionThread
      , Api api) {
    super(useCaseExecutor, postExecutionThread);

    this.api = api;

    // Work runs on the executor's scheduler, results arrive on the post-execution one.
    this.schedulersTransformer = observable ->
        observable.subscribeOn(useCaseExecutor.getScheduler())
            .observeOn(postExecutionThread.getScheduler());
  }

  /**
   * Composing here gives every subclass the same threading without each one repeating it.
   */
  @Override
  public Observable<Responses> execute(Params params) {
    return this.interact(params).compose(getSchedulersTransformer());
  }

  protected abstract Observable<Responses> interact(Params params);

  public Observable.Transformer<? super Responses, ? extends Responses> getSchedulersTransformer() {
    return schedulersTransformer;
  }
}
