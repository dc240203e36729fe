/*
 * Supplies the RxJava scheduler on which use-case work is subscribed and runs.
 */
package ir.norlazo.executor;

import rx.Scheduler;

public interface UseCaseExecutor {
  Scheduler getScheduler();
}
