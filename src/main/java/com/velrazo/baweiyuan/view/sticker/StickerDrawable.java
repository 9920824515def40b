/*
 * The sticker's size is the drawable's intrinsic size. The bounds are set once in the constructor,
 * so draw paints it from (0, 0) at that size.
 */
package com.velrazo.baweiyuan.view.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An image sticker, drawn at the drawable's own size.
 */
public class StickerDrawable extends Sticker {
    private final Drawable drawable;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        // A drawable with no intrinsic size reports -1 and gets empty bounds.
        drawable.setBounds(0, 0, width(), height());
    }

    @Override
    int width() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    int height() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    void draw(Canvas canvas) {
        drawable.draw(canvas);
    }
}
