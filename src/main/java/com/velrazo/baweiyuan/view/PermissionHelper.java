package com.velrazo.baweiyuan.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public final class PermissionHelper {

    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    /**
     * Returns false when the camera and storage permissions are all held. Otherwise it requests
     * them, returns true, and the listener gets the answer.
     */
    public static boolean checkAndRequest(Activity activity, PermissionListener listener) {
        return request(activity, listener, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean request(Activity activity, PermissionListener listener, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            // Every permission must be granted. If one is missing, all of them are requested.
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        // When any permission is missing, activity must be a ComponentActivity, or the cast below
        // fails.
        if (held) {
            return false;
        }
        // The registry's keyed register works at any point of the activity's life.
        ((ComponentActivity) activity).getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // An empty result counts as denied, and so does a single refusal.
                    if (result.isEmpty() || result.containsValue(false)) {
                        listener.onDenied();
                    } else {
                        listener.onGranted();
                    }
                }).launch(permissions);
        // A result of true means the answer comes later through the listener.
        return true;
    }
}
