/*
 * Checks the start screen's permission gate and the home screen's entries. With all three
 * permissions held, StartActivity starts the home screen and finishes. With one refused, it
 * finishes after starting only the system permission request. Each home button must start its own
 * screen, and the camera's result, carrying a photo path, must open the editor with that path.
 */
package com.velrazo.baweiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.velrazo.baweiyuan.activty.BizhiActivity;
import com.velrazo.baweiyuan.activty.CameraGufengActivity;
import com.velrazo.baweiyuan.activty.ImgEditActivity;
import com.velrazo.baweiyuan.activty.LauncherActivity;
import com.velrazo.baweiyuan.activty.SettingActivity;
import com.velrazo.baweiyuan.activty.SplicingTemplateActivity;
import com.velrazo.baweiyuan.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * These are the permissions StartActivity requests; the refusal test asserts three were asked
     * for.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started; each call consumes one recorded intent, so consecutive
        // calls see successive starts.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void heldPermissionsOpenTheHomeScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(LauncherActivity.class.getName(), next(start));
        assertTrue(start.isFinishing());
    }

    @Test
    public void refusedPermissionsCloseWithoutHomeScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs pending main-looper work before reading the last permission request.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(3, request.requestedPermissions.length);
        // Feeds back a result in which only the second of the three permissions is denied.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertTrue(start.isFinishing());
        // Only the system's permission request was started.
        for (Intent started; (started = shadowOf(start).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void eachHomeEntryOpensItsScreen() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        home.findViewById(R.id.wallpaperButton).performClick();
        // next consumes each intent, so each assertion sees only the latest click's start.
        assertEquals(BizhiActivity.class.getName(), next(home));
        home.findViewById(R.id.templateButton).performClick();
        assertEquals(SplicingTemplateActivity.class.getName(), next(home));
        home.findViewById(R.id.settingButton).performClick();
        assertEquals(SettingActivity.class.getName(), next(home));
        home.findViewById(R.id.cameraButton).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraGufengActivity.class.getName(), camera.getComponent().getClassName());

        // The camera's "path" result opens the editor with it.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("path", "/photo.jpg"));
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(ImgEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/photo.jpg", editor.getStringExtra("path"));
    }
}
