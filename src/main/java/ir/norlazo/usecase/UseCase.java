/*
 * Generic base for use cases that keeps the two scheduler sources and leaves execute abstract, so
 * subclasses choose the result type, such as an Observable.
 */
package ir.norlazo.usecase;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import rx.Scheduler;

public abstract class UseCase<Responses, Params> {

  private final UseCaseExecutor useCaseExecutor;
  private final PostExecutionThread postExecutionThread;

  public UseCase(
      UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread) {
    this.useCaseExecutor = useCaseExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public abstract Responses execute(Params params);

  /**
   * Asks the source for its scheduler on every call rather than caching it.
   */
  public Scheduler getPostExecutionThread() {
    return postExecutionThread.getScheduler();
  }

  public Scheduler getUseCaseExecutor() {
    return useCaseExecutor.getScheduler();
  }
}
