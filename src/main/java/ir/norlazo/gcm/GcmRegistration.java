/*
 * Registers the device for cloud messaging and stores the resulting token in UserPrefs. register
 * checks Play services first. When they are usable, the blocking registration runs on an
 * AsyncTask; otherwise the text "not available!" is stored as the token.
 */
package ir.norlazo.gcm;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import ir.norlazo.support.UserPrefs;

import java.io.IOException;

public class GcmRegistration
{
    /**
     * Static so the background task can write the token; each register call replaces it with one
     * built from the latest Activity.
     */
    private static UserPrefs    userPrefs;

    public static void register(final Activity context) {
        userPrefs = new UserPrefs(context);

        if (checkPlayServices(context))
            registerInBackground(context);
        else
            userPrefs.setDeviceToken("not available!");
    }

    private static void registerInBackground(final Activity context){
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    GoogleCloudMessaging messaging = GoogleCloudMessaging.getInstance(context);
                    // register blocks on the network, which is why it runs in doInBackground; on
                    // IOException the stored token is left unchanged.
                    String token = messaging.register("YOUR_GCM_SENDER_ID");

                    userPrefs.setDeviceToken(token);

                    Log.i("===>>>", "Device registered");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            protected void onPostExecute(String msg) {
            }
        }.execute(null, null, null);
    }

    private static boolean checkPlayServices(final Activity context) {
        // Returns false for any result other than SUCCESS, so register stores the "not available!"
        // text instead of registering.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // 0 means Google Play services are available
        if (resultCode != ConnectionResult.SUCCESS) {
            String errorMessage = "This device is not supported.";
            // A dialog is shown and the message changed only when the error is user-recoverable.
            // Otherwise the failure is only logged.
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, context, 9000).show();
                errorMessage = "Google play service not found.";
            }

            Log.e("GcmRegistration", errorMessage);
            return false;
        }
        return true;
    }
}
