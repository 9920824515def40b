/*
 * Runs a camera preview screen. initViews puts a fresh MagicCameraView into the container, builds
 * a MagicEngine on it, attaches the button listeners and loads a banner. The capture button saves
 * a JPEG through the engine and hands its path back to the caller as the activity result. The back
 * button just finishes, and the switch button toggles cameras through the engine.
 */
package com.velrazo.baweiyuan.activty;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.velrazo.baweiyuan.App;
import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.images.TimeUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.zero.magicshow.core.MagicEngine;
import com.zero.magicshow.core.PictureResult;
import com.zero.magicshow.core.SavePictureTask;
import com.zero.magicshow.core.widget.MagicCameraView;

import java.io.File;
import java.util.HashMap;

public final class CameraGufengActivity extends BaseActivity {
    /**
     * Null until initViews builds it. The switch listener checks for null before use.
     */
    private MagicEngine camera;
    /**
     * Map from id to view behind findCachedView, created on first use.
     */
    private HashMap<Integer, View> viewCache;

    private void initListeners() {
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CameraGufengActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.capture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CameraGufengActivity.this.savePhoto();
            }
        });
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.cameraSwitch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (camera != null) {
                    camera.switchCamera();
                }
            }
        });
    }

    /**
     * Saves to "<picture path>/<time string>.jpg". When the capture callback fires, it returns the
     * saved path as the "path" extra with RESULT_OK and closes.
     */
    private void savePhoto() {
        File file = new File(App.getContext().getPicturePath(), TimeUtils.getTimeString() + ".jpg");
        // camera is assigned in initViews before the capture listener is attached, so the engine
        // already exists when this runs.
        camera.savePicture(file, new SavePictureTask.OnPictureSaveListener() {
            @Override
            public final void onSaved(PictureResult result) {
                Intent intent = new Intent();
                intent.putExtra("path", result.getPath());
                // Only this path sets RESULT_OK. Closing with the back button finishes without a
                // result, which Android reports to the caller as RESULT_CANCELED.
                CameraGufengActivity.this.setResult(RESULT_OK, intent);
                CameraGufengActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_gufeng;
    }

    @Override
    protected void initViews() {
        ((FrameLayout) this.findCachedView(ViewIds.cameraContainer)).removeAllViews();
        MagicCameraView view = new MagicCameraView(this);
        ((FrameLayout) this.findCachedView(ViewIds.cameraContainer)).addView(view);
        camera = new MagicEngine.Builder().build(view);
        // Listeners are attached after the engine is built so the capture and switch handlers find
        // it.
        this.initListeners();
        this.loadBanner((FrameLayout) this.findCachedView(ViewIds.bannerContainer));
    }

    /**
     * Returns the view for id from viewCache. On a miss it calls findViewById and stores the
     * result, and a stored null is treated as a miss again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
