/*
 * Supplies the RxJava scheduler on which use-case results are delivered to subscribers.
 */
package ir.norlazo.executor;

import rx.Scheduler;

public interface PostExecutionThread {
  Scheduler getScheduler();
}
