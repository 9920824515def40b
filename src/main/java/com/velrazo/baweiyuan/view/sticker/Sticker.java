package com.velrazo.baweiyuan.view.sticker;

import android.graphics.Canvas;

/**
 * One item of the sticker layer. Its place is kept as an offset of its centre from the centre of
 * the layer, so a new sticker appears centred.
 */
public abstract class Sticker {
    /**
     * Offsets are in pixels of the layer. (0, 0) centres the sticker, and dragging adds to both
     * values.
     */
    float offsetX;
    float offsetY;

    abstract int width();

    abstract int height();

    /** Draws the sticker with its top left corner at (0, 0). */
    abstract void draw(Canvas canvas);
}
