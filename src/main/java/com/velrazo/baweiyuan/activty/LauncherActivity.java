/*
 * Home screen: the top bar shows the app name, and four buttons start other screens. Only the
 * camera is started through an activity-result launcher. When the camera screen finishes with
 * RESULT_OK and data, its "path" extra is handed on to ImgEditActivity.
 */
package com.velrazo.baweiyuan.activty;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 首页：壁纸、相机、拼图模板和设置的入口
 */
public final class LauncherActivity extends BaseActivity {

    /**
     * The camera returns the photo's "path"; the editor opens with it.
     */
    private final ActivityResultLauncher<Intent> camera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The launcher is registered as a field initialiser, before the activity starts,
                // which registerForActivityResult requires. A cancelled capture, or a result
                // without data, opens nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Intent intent = new Intent(this, ImgEditActivity.class);
                    intent.putExtra("path", result.getData().getStringExtra("path"));
                    startActivity(intent);
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(getString(R.string.app_name));
        findViewById(R.id.wallpaperButton).setOnClickListener(v -> startActivity(new Intent(this, BizhiActivity.class)));
        // This uses the camera launcher rather than startActivity, so the camera screen's result
        // reaches the callback above.
        findViewById(R.id.cameraButton).setOnClickListener(v -> camera.launch(new Intent(this, CameraGufengActivity.class)));
        findViewById(R.id.templateButton).setOnClickListener(v -> startActivity(new Intent(this, SplicingTemplateActivity.class)));
        findViewById(R.id.settingButton).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }
}
