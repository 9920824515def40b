/*
 * Application class that stores itself in a static field in onCreate, starts LitePal, and gives
 * out subfolders of the app's external files folder, creating each one when it is asked for.
 */
package com.velrazo.baweiyuan;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

public class App extends Application {

    /**
     * Null until onCreate has run; getContext and the folder paths that callers fetch through it
     * depend on that.
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
    }

    /**
     * 相机照片目录
     */
    public String getPicturePath() {
        return folder("picture");
    }

    /**
     * 拼图和编辑结果目录
     */
    public String getImagePath() {
        return folder("image");
    }

    private String folder(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        // The result is ignored: mkdirs returns false for a folder that already exists, and the
        // path is returned either way.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
