/*
 * Wraps PermissionHelper.request for callers that only need the granted case: the listener passes
 * onGranted on and ignores onDenied.
 */
package com.velrazo.baweiyuan.images;

import android.app.Activity;

import com.velrazo.baweiyuan.view.PermissionHelper;

public final class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls onGranted when the permissions are held, or once they are granted.
     */
    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        PermissionHelper.PermissionListener listener = new PermissionHelper.PermissionListener() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
            }
        };
        // request returns false and asks nothing when every permission is already held, so the
        // callback runs at once here. Otherwise it runs later from the result, and not at all if
        // any permission is refused.
        if (!PermissionHelper.request(activity, listener, permissions)) {
            callback.onGranted();
        }
    }
}
