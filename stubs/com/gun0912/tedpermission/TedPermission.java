// Stand-in for TedPermission 2.x's TedPermission (the library is not served here): with(Context)
// gives a builder whose check() asks the framework for each permission and answers the listener at
// once: granted when all are held, otherwise denied with the missing ones, after asking the
// framework to request those when the context is an Activity (the outcome of that request is not
// awaited: the next check sees it).
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the permission check.
 */
public class TedPermission {

    /** Request code of the framework permission request. */
    private static final int REQUEST_CODE = 2000;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects the listener and the permissions, then checks them.
     */
    public static class Builder {

        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            List<String> denied = new ArrayList<String>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
                return;
            }
            if (context instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), REQUEST_CODE);
            }
            // This is called before the user answers the framework request, and the answer goes to
            // the Activity's onRequestPermissionsResult. TedPermission itself reports to the
            // listener only after the user has responded.
            listener.onPermissionDenied(denied);
        }
    }
}
