package ir.norlazo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import ir.norlazo.injection.NetworkModule;
import ir.norlazo.ui.activity.crashReporter.CrashReporterActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

import java.util.Locale;

public class App extends Application {

    private AppComponent component;
    private android.support.v7.app.e currentActivity;

    public static AppComponent getAppComponent(final Context context) {
        return ((App) context.getApplicationContext()).getComponent();
    }

    // Forces the "fa" locale for the whole application.
    private void initLocale() {

        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private AppComponent createAppComponent() {

        return AppComponent2
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
    }

    // Configures the crash handler with the splash and crash reporter screens.
    private void initCrashReporter() {
        cat.ereza.customactivityoncrash.a.a_2.a_3.a().a(0)
                .a(true)
                .b(true)
                .c(true)
                .d(true)
                .e(true)
                .b(2000)
                .a(Integer.valueOf(R.drawable.ic_searching_robot))
                .b(SplashActivity.class)
                .a(CrashReporterActivity.class)
                .b();
    }

    private AppComponent getComponent() {

        return component;
    }

    public void setCurrentActivity(android.support.v7.app.e currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        android.support.d.a_2.a(this);
        // Must follow super.attachBaseContext: getBaseContext() returns null until the base
        // context is attached, and initLocale reads resources through it.
        initLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Build the component before anything asks for it. getAppComponent returns null until this
        // line runs, and throws ClassCastException if the application class is not App.
        component = createAppComponent();
        component.inject(this);

        // Runs last, after the component is built, so a failure while creating the component or
        // injecting happens before this setup.
        initCrashReporter();
    }
}
