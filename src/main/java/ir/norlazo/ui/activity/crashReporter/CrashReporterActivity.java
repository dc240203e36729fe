/*
 * Crash screen shown after the app fails. On creation it looks up the device name asynchronously,
 * and in the callback gathers the Android SDK level, memory in MiB, screen diagonal and
 * resolution, and the stack trace carried by the launching intent. It then hands everything to the
 * presenter for upload. The user can restart from the splash screen or close every activity in the
 * task.
 */
package ir.norlazo.ui.activity.crashReporter;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import butterknife.OnClick;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import ir.norlazo.AppComponent;
import ir.norlazo.R;
import ir.norlazo.ui.base.BaseActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

/**
 * Collects device details and the crash report and sends them to the server.
 */
public class CrashReporterActivity extends BaseActivity<CrashReporterPresenter,CrashReporterView> implements CrashReporterView {

    /**
     * Filled only inside the device-name callback and then passed to the presenter; androidVersion
     * starts empty because the callback appends to it.
     */
    private String  androidVersion="",
            appVersion="",
            deviceCompany="",
            deviceModel="",
            screenSize="",
            screenRezolution="",
            ramTotal="",
            ramFree="",
            role="Passenger",
            note="",
            message="";

    @Override
    protected void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Every report field is computed inside onFinished, so nothing is sent until the asynchronous
     * device-name lookup completes.
     */
    public void sendCrashReport(){

        com.jaredrummler.android.device.DeviceName.with(getApplicationContext())
                .request(new com.jaredrummler.android.device.DeviceName.Callback() {
                    @Override
                    public void onFinished(com.jaredrummler.android.device.DeviceName.DeviceInfo en, Exception ex) {
                        deviceCompany = en.manufacturer;
                        deviceModel   = en.marketName;

                        // Appends rather than assigns, so one call yields e.g. "28/", while a
                        // second call on the same activity would give "28/28/".
                        androidVersion=androidVersion+ Build.VERSION.SDK_INT+"/";

                        ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                        actManager.getMemoryInfo(memInfo);
                        // Dividing by 0x100000 (1,048,576 bytes) gives whole MiB, truncated;
                        // 4,294,967,296 bytes becomes 4096.
                        long totalMemory = memInfo.totalMem / 0x100000L;
                        long freeMemory = memInfo.availMem/ 0x100000L;

                        ramTotal = totalMemory+"";
                        ramFree = freeMemory+"";

                        appVersion  = "5";

                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);

                        // Pixels divided by dpi gives inches per side, using float division since
                        // xdpi is a float. For 1080 by 1920 px at 400 dpi: 2.7² + 4.8² = 30.33,
                        // and its square root is about 5.51 inches.
                        double x = Math.pow(dm.widthPixels/dm.xdpi,2);
                        double y = Math.pow(dm.heightPixels/dm.ydpi,2);
                        double screenInches = Math.sqrt(x+y);
                        screenSize = screenInches+"";

                        int heightPixels = dm.heightPixels;
                        int widthPixels = dm.widthPixels;

                        // Height comes first, so a 1080 by 1920 portrait screen is recorded as
                        // "1920 * 1080".
                        screenRezolution = heightPixels +" * "+widthPixels;

                        // Concatenating with "" turns a null stack trace into the text "null"
                        // instead of passing null on.
                        message=""+ CustomActivityOnCrash.getStackTraceFromIntent(getIntent());

                        presenter.sendReport(androidVersion,appVersion,deviceCompany,deviceModel,message,ramFree,ramTotal,screenSize,screenRezolution);


                    }
                });
    }


    @OnClick(R.id.btnExit)
    public void onClickExit(){
        // Closes this activity and every activity below it in the same task, rather than only this
        // screen.
        finishAffinity();
    }
    @OnClick(R.id.btnRestart)
    public void onClickRestart(){
        // Starts the app again from the splash screen and removes the crash screen from the back
        // stack.
        startActivity(new Intent(this,SplashActivity.class));
        finish();
    }


    /**
     * The layout is set before the report starts, so the exit and restart buttons stay usable
     * while the upload runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_reporter);

        sendCrashReport();
    }

}
