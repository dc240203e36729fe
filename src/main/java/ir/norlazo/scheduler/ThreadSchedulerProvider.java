/*
 * Gives use-case execution an RxJava scheduler that runs work on newly created threads.
 */
package ir.norlazo.scheduler;

import ir.norlazo.executor.UseCaseExecutor;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class ThreadSchedulerProvider implements UseCaseExecutor {

    @Override
    public Scheduler getScheduler() {
        return Schedulers.newThread();
    }
}
