package com.velrazo.baweiyuan.images;

import android.content.Context;
import android.os.Environment;

import com.velrazo.baweiyuan.entity.PictureModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the image files in the device's shared storage.
 */
public final class PictureLoader {

    public interface OnLoadListener {
        void onLoaded(ArrayList<PictureModel> pictures);
    }

    /**
     * Walks the storage on the calling thread and then calls the listener.
     */
    public static void load(Context context, OnLoadListener listener) {
        ArrayList<PictureModel> pictures = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), pictures);
        listener.onLoaded(pictures);
    }

    // Hidden folders (thumbnails, caches) are skipped.
    private static void collect(File dir, ArrayList<PictureModel> pictures) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable folder, which then adds nothing.
        if (files == null) {
            return;
        }
        // Files arrive in listFiles order, which is not sorted.
        for (File file : files) {
            if (file.isDirectory()) {
                if (!file.isHidden()) {
                    collect(file, pictures);
                }
            } else if (file.getName().toLowerCase().matches(".+\\.(jpe?g|png|webp|gif|bmp|heic)")) {
                PictureModel picture = new PictureModel();
                picture.setPath(file.getAbsolutePath());
                pictures.add(picture);
            }
        }
    }
}
