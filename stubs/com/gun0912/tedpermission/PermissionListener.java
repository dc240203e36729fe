// Stand-in for TedPermission 2.x's PermissionListener (the library is not served here): the answer
// to a permission check.
package com.gun0912.tedpermission;

import java.util.List;

/**
 * Hears whether all asked permissions are held, or which are not.
 */
public interface PermissionListener {

    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
