package com.velrazo.baweiyuan.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;

import com.velrazo.baweiyuan.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    /**
     * Writes the bitmap as a JPEG into the app's image folder, tells the media scanner, and gives
     * the file's path.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // context is used only for the media scan. The folder comes from App.getContext.
        File file = new File(App.getContext().getImagePath(), createFileName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // This uses quality 100 of 100. JPEG has no alpha, so transparent pixels are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // A write failure reaches the caller as an unchecked exception, and no scan takes
            // place.
            throw new IllegalStateException(e);
        }
        scanFile(context, file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * The second bitmap drawn over the first, at the first's size.
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        // The foreground is drawn unscaled at (0, 0), so any part beyond the background's size is
        // cut off.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(foreground, 0, 0, null);
        return result;
    }

    public static String createFileName() {
        return "IMG_" + TimeUtils.getTimeString() + ".jpg";
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
