// Stand-in for Google Play services' GcmListenerService (play-services-gcm is not served here): a
// plain Service that hands each push message to onMessageReceived. A message arrives as a start
// intent whose extras are the message data, with the sender under "from".
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Receives push messages; subclasses handle them in onMessageReceived.
 */
public abstract class GcmListenerService extends Service {

    /**
     * Called for each message: from is the sender, data the message's key/value pairs.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle data = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            String from = data.getString("from");
            data.remove("from");
            // Here this runs on the main thread, as onStartCommand does, while Play services calls
            // onMessageReceived on a background thread.
            onMessageReceived(from, data);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
