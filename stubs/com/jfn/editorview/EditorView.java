// Stand-in for the unserved editor view library: shows a bitmap fitted in the view and filters it
// in software through a colour table (a square PNG holding an N x N x N cube as N x N tiles laid
// out in rows: red along x inside a tile, green along y, blue picks the tile).
package com.jfn.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class EditorView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap original;
    private Bitmap current;

    public interface OnSurfaceCreatedListener {
        void onSurfaceCreated();
    }

    public interface BitmapCallback {
        void onResult(Bitmap bitmap);
    }

    public EditorView(Context context) {
        super(context);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back once the view is attached and can draw. */
    public void setOnSurfaceCreatedListener(OnSurfaceCreatedListener listener) {
        post(listener::onSurfaceCreated);
    }

    public void setBitmap(Bitmap bitmap) {
        original = bitmap;
        current = bitmap;
    }

    public void requestRedraw() {
        invalidate();
    }

    /** Back to the original bitmap. */
    public void reset() {
        current = original;
    }

    /** Maps every pixel of the current bitmap through the colour table. */
    public void applyLut(Bitmap lut, String name) {
        int lutWidth = lut.getWidth();
        int n = (int) Math.round(Math.cbrt((double) lutWidth * lut.getHeight()));
        int tilesPerRow = lutWidth / n;
        int[] table = new int[lutWidth * lut.getHeight()];
        lut.getPixels(table, 0, lutWidth, 0, 0, lutWidth, lut.getHeight());
        int w = current.getWidth();
        int h = current.getHeight();
        int[] pixels = new int[w * h];
        current.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = cell(p >> 16, n);
            int g = cell(p >> 8, n);
            int b = cell(p, n);
            int x = (b % tilesPerRow) * n + r;
            int y = (b / tilesPerRow) * n + g;
            pixels[i] = (p & 0xFF000000) | (table[y * lutWidth + x] & 0xFFFFFF);
        }
        current = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int cell(int channel, int n) {
        return ((channel & 0xFF) * (n - 1) + 127) / 255;
    }

    /** Hands over the edited bitmap. */
    public void requestResultBitmap(BitmapCallback callback) {
        callback.onResult(current);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (current == null) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, current.getWidth(), current.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(current, matrix, paint);
    }
}
