// Stand-in for Google Play services' GoogleCloudMessaging (play-services-gcm is not served here):
// register hands out a registration token without a push service: a random UUID made once per app
// and sender list and kept in SharedPreferences, so the same senders always get the same token.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

/**
 * Registers the app for push messages and gives its token.
 */
public class GoogleCloudMessaging {

    private static final String PREFS_NAME = "gcm_stand_in";

    private final SharedPreferences prefs;

    private GoogleCloudMessaging(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * An instance bound to the context's application; all of them share the stored tokens.
     */
    public static GoogleCloudMessaging getInstance(Context context) {
        // Makes a new object on every call, where the library hands out one shared instance.
        // Tokens are still shared through the preferences.
        return new GoogleCloudMessaging(context);
    }

    /**
     * Returns this app's token for the given senders, making and storing it on the first call.
     * Throws IOException when the token cannot be stored.
     */
    public String register(String... senderIds) throws IOException {
        String key = "token:" + TextUtils.join(",", senderIds);
        synchronized (GoogleCloudMessaging.class) {
            String token = prefs.getString(key, null);
            if (token == null) {
                // The token is made locally. The library instead gets it from the push service
                // over the network.
                token = UUID.randomUUID().toString();
                if (!prefs.edit().putString(key, token).commit()) {
                    throw new IOException("could not store the registration token");
                }
            }
            return token;
        }
    }
}
