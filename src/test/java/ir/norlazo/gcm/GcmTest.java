/*
 * Tests push messaging in two parts. With Play services and the Play Store made to look installed,
 * signing in through the splash must store a real device token and send it in marketer_login. A
 * message handed to GcmNotifyListenerService must post a notification whose tap opens the
 * transactions list for a Payment message and the splash for any other message.
 * installPlayServices has to run before signIn, because registration happens at the splash.
 */
package ir.norlazo.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.ICertData;
import com.google.android.gms.dynamic.ObjectWrapper;

import ir.norlazo.AppTestCase;
import ir.norlazo.ui.activity.financial.transactionsList.TransactionsListActivity;
import ir.norlazo.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J34: push registration at the splash, and the notification a push message raises. */
public class GcmTest extends AppTestCase {

    /**
     * Installs Google Play services and the Play Store signed with the Google key that
     * play-services-base checks them against, as on a device that has both.
     */
    private void installPlayServices() throws Exception {
        // The certificate is read by reflection from the first entry of a static array in the
        // play-services library. The fake packages then carry exactly those signature bytes.
        Field known = Class.forName("com.google.android.gms.common.zzd").getDeclaredField("zzbg");
        known.setAccessible(true);
        byte[] googleKey = (byte[]) ObjectWrapper.unwrap(((ICertData) ((Object[]) known.get(null))[0]).getBytesWrapped());
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            // The version code is the library's own constant, so the installed services meet the
            // version it requires.
            info.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{new Signature(googleKey)};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void splashRegistersForPushAndSignInSendsTheDeviceToken() throws Exception {
        installPlayServices();
        signIn();
        String token = prefs().getDeviceToken();
        // A null latest toast shows that sign-in and registration finished without the app showing
        // any toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // Either placeholder string means no real token was stored. The token itself is the
        // assertion message, so a failure shows which placeholder was found.
        assertFalse(token, token.equals("not set yet!") || token.equals("not available!"));
        // The stored token must reach the server unchanged in the login request's vDeviceToken
        // field.
        assertEquals(token, server.lastRequest("api/marketer_login").get("vDeviceToken"));
    }

    /** Delivers a push message to the service as GCM would, and returns the notification it raised. */
    private Notification push(String title, String message, String other) {
        // The extras follow the shape of a GCM data message. from names the sender, and title,
        // message and the optional other carry what the service turns into the notification.
        Intent intent = new Intent().putExtra("from", "1234")
                .putExtra("title", title).putExtra("message", message);
        if (other != null) intent.putExtra("other", other);
        // create followed by startCommand runs the service's handling synchronously on the test
        // thread, so the notification is posted by the time this line returns.
        Robolectric.buildService(GcmNotifyListenerService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 1101. A second push with the same id replaces the
        // first, so only the latest one is returned.
        return shadowOf(manager).getNotification(1101);
    }

    @Test
    public void paymentMessageOpensTransactionsOtherMessagesOpenTheSplash() {
        // other is a JSON string, and its eNotificationType of Payment selects the transactions
        // screen as the tap target.
        Notification payment = push("پرداخت", "شهریه شما پرداخت شد.", "{\"eNotificationType\":\"Payment\",\"iMarketerId\":\"42\"}");
        assertEquals("پرداخت", payment.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("شهریه شما پرداخت شد.", payment.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(TransactionsListActivity.class.getName(),
                shadowOf(payment.contentIntent).getSavedIntent().getComponent().getClassName());

        // Passing null leaves the other extra out, which is the case that falls back to the
        // splash.
        Notification news = push("خبر", "آموزش تازه منتشر شد.", null);
        assertEquals("آموزش تازه منتشر شد.", news.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(news.contentIntent).getSavedIntent().getComponent().getClassName());
        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        assertTrue((news.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
