/*
 * Holds the App and hands out app-wide objects: the App, its application context, a new
 * ThreadSchedulerProvider as UseCaseExecutor, and main-thread scheduling as PostExecutionThread.
 */
package ir.norlazo;

import android.app.Application;
import android.content.Context;

import ir.norlazo.executor.PostExecutionThread;
import ir.norlazo.executor.UseCaseExecutor;
import ir.norlazo.scheduler.ThreadSchedulerProvider;

public class AppModule {

    App app;

    public AppModule(App app) {

        this.app = app;
    }

    public Application provideApplication() {

        return app;
    }

    public Context provideContext() {

        return app.getApplicationContext();
    }

    public UseCaseExecutor provideNetwork() {

        return new ThreadSchedulerProvider();
    }

    public PostExecutionThread provideRepository() {

        // A method reference, so PostExecutionThread has a single method, which delegates to
        // AndroidSchedulers.mainThread().
        return rx.android.schedulers.AndroidSchedulers::mainThread;
    }
}
