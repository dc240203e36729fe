/*
 * Sets up process-wide state for the application: attachBaseContext installs multidex and forces
 * the fa locale onto the base resources, then onCreate builds the dependency graph from an
 * AppModule and a NetworkModule, injects the App itself and configures the crash screens. Other
 * code reaches the graph through the static getAppComponent, which only returns a usable value
 * once onCreate has assigned component.
 */
package ir.norlazo;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import ir.norlazo.injection.NetworkModule;
import ir.norlazo.ui.activity.crashReporter.CrashReporterActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

import java.util.Locale;

public class App extends Application {

    /**
     * Null until onCreate runs; getAppComponent hands back this field as it is.
     */
    private AppComponent component;
    private android.support.v7.app.AppCompatActivity currentActivity;

    /**
     * Casts the application context, so it throws ClassCastException if the application class is
     * not App, and it returns null if called before onCreate.
     */
    public static AppComponent getAppComponent(final Context context) {
        return ((App) context.getApplicationContext()).getComponent();
    }

    // Forces the "fa" locale for the whole application.
    private void initLocale() {

        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Updates the base context's resources, so resource lookups made after this use the fa
        // configuration.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private AppComponent createAppComponent() {

        return DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
    }

    // Configures the crash handler with the splash and crash reporter screens.
    private void initCrashReporter() {
        cat.ereza.customactivityoncrash.config.CaocConfig.Builder.create().backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(Integer.valueOf(R.drawable.ic_searching_robot))
                .restartActivity(SplashActivity.class)
                .errorActivity(CrashReporterActivity.class)
                .apply();
    }

    private AppComponent getComponent() {

        return component;
    }

    public void setCurrentActivity(android.support.v7.app.AppCompatActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Runs before initLocale and onCreate so that classes from secondary dex files can load
        // during them.
        android.support.multidex.MultiDex.install(this);
        // Needs super.attachBaseContext to have run first, since getBaseContext is null until
        // then.
        initLocale();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come before inject and before any getAppComponent call.
        component = createAppComponent();
        component.inject(this);

        // Done last in onCreate, so a crash inside createAppComponent or inject happens before
        // this crash configuration is applied.
        initCrashReporter();
    }
}
