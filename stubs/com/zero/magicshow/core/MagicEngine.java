// Camera stand-in (no device here): "takes" a picture by writing a plain JPEG frame the size of
// the preview view, in one solid colour for the back camera and another for the front one.
package com.zero.magicshow.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zero.magicshow.core.widget.MagicCameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MagicEngine {
    private static final int BACK = Color.rgb(70, 120, 90);
    private static final int FRONT = Color.rgb(170, 100, 60);

    private final MagicCameraView view;
    private boolean front;

    private MagicEngine(MagicCameraView view) {
        this.view = view;
        view.setBackgroundColor(BACK);
    }

    /** Takes the picture into file, then calls back with its path. */
    public void savePicture(File file, SavePictureTask.OnPictureSaveListener listener) {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        frame.eraseColor(front ? FRONT : BACK);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        listener.onSaved(new PictureResult(file.getPath()));
    }

    /** Switches between the back and the front camera. */
    public void switchCamera() {
        front = !front;
        view.setBackgroundColor(front ? FRONT : BACK);
    }

    public static class Builder {
        public MagicEngine build(MagicCameraView view) {
            return new MagicEngine(view);
        }
    }
}
