/*
 * Turns each incoming cloud message into a system notification. onMessageReceived passes the
 * Bundle to parseBundle, which copies the id, title, message and the optional JSON under "other"
 * into instance fields. It then calls showNotification, which reads those fields to choose the
 * activity to open, make sure a channel exists on Android O and later, and post. The fields are
 * the only link between the two steps, so parsing must come first.
 */
package ir.norlazo.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import ir.norlazo.R;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmNotifyListenerService extends com.google.android.gms.gcm.GcmListenerService
{
    /**
     * The fields below are written by parseBundle only when their key is present, and they are
     * read by showNotification; an absent key leaves whatever value the field already held.
     */
    private String    notificationId;                                                        // your notification unique id
    private String    title;                                                    // title of notification
    private String    message;                                                    // message need to show to user. body in gcm json request
    private String    extraJson;                                                    //extra json string from server for notification
    private String    marketerId      = "";                                            // marketer id taken from the extra json
    /**
     * Starts as an empty string so the equalsIgnoreCase check in showNotification has a non-null
     * value when no type arrives.
     */
    private String    notificationType= "";                                            // for fetch the notification type. between several notification types


    @Override
    public void onMessageReceived(String from, Bundle data) {
        // This local is only logged; the notification text comes from the message field that
        // parseBundle fills, not from this variable.
        String message = data.getString("message");

        Log.i("===>>><<<", "From: " + from);
        Log.i("===>>><<<", "Message: " + message);

        parseBundle(data);

        Log.i("===>>><<<", "id : " + notificationId);
        Log.i("===>>><<<", "title : " + title);
        Log.i("===>>><<<", "message : " + message);
        Log.i("===>>><<<", "type : " + notificationType);

        showNotification();
    }


    public void showNotification(){
        final Context myContext = getBaseContext();

        NotificationManager mNotificationManager = (NotificationManager) myContext.getSystemService(NOTIFICATION_SERVICE);
        // Vibration pattern in milliseconds, alternating off and on: wait 0, vibrate 100, pause
        // 200, vibrate 300.
        long[] pattern = {0, 100, 200, 300};

        // create notification
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent intent;
        // A type of "Payment" in any letter case opens the transaction list; every other value,
        // including the empty default, opens the splash screen.
        if(notificationType.equalsIgnoreCase("Payment")){
            intent = new Intent(myContext, TransactionsListActivity.class);
        }else{
            intent = new Intent(myContext, SplashActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        // With the fixed request code 1101 and FLAG_UPDATE_CURRENT, a matching PendingIntent that
        // already exists is kept and given this intent's extras instead of a new one being made.
        PendingIntent contentIntent = PendingIntent.getActivity(GcmNotifyListenerService.this, 1101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = null;
            String CHANNEL_ID = "HH_channel_1";// The id of the channel.
            // Android O and later need a channel to post. It is created once with high importance
            // and only looked up on later calls, so the settings it was first created with stay in
            // force.
            if (mNotificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                CharSequence name = "HH_channel";// The user-visible name of the channel.
                String Description = "HH_first_channel";// The user-visible description of the channel.

                int importance = NotificationManager.IMPORTANCE_HIGH;

                notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                notificationChannel.setDescription(Description);

                mNotificationManager.createNotificationChannel(notificationChannel);

            }

            mBuilder = new NotificationCompat.Builder(myContext, CHANNEL_ID);


        }else{
            // Before O there are no channels, so the builder without a channel id is used and the
            // default sound is asked for directly.
            mBuilder = new NotificationCompat.Builder(myContext);
            mBuilder.setDefaults(Notification.DEFAULT_SOUND);
        }

        // Because notify below always uses id 1101, each new message replaces a notification still
        // showing rather than adding another, and auto-cancel removes it when tapped.
        mBuilder.setColor(Color.WHITE)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.ic_norlazo)
                .setContentTitle(title)
                .setVibrate(pattern)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setContentText(message);

        // Post the notification
        mNotificationManager.notify(1101, mBuilder.build());
    }

    //parse bundle; fetch extra json and other things
    public void parseBundle(Bundle data){
        if (data != null) {
            try {
                if(data.containsKey("id"))
                    notificationId = data.getString("id");

                if (data.containsKey("title")) {
                    title = data.getString("title");
                }

                if (data.containsKey("message")) {
                    message = data.getString("message");
                }

                if(data.containsKey("other")){
                    extraJson = data.getString("other");
                }

                // Only non-null JSON is parsed; a malformed string is printed and leaves the type
                // and marketer id as they were.
                if(extraJson!=null) {
                    try {
                        JSONObject reader = new JSONObject(extraJson);

                        // Each key is read only when present, so a missing key leaves the earlier
                        // value in place.
                        if(reader.has("eNotificationType"))
                            notificationType = reader.optString("eNotificationType","");
                        if(reader.has("iMarketerId"))
                            marketerId = reader.optString("iMarketerId","");

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }catch (Exception e){
                // The outer catch keeps any other failure while reading the Bundle from escaping,
                // leaving the fields that were already set.
                e.printStackTrace();
            }
        }
    }
}
