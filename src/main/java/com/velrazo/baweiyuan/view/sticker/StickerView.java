/*
 * Holds stickers in the order they were added and paints them with one routine, both on screen and
 * in createBitmap. left and top give each sticker's corner as its centred position plus its
 * offsets, and hit testing, drawing and dragging all use them. The sticker added last is drawn on
 * top and is also the first one hit. A touch gesture picks a sticker on down, moves it on each
 * move, and drops it on any other action.
 */
package com.velrazo.baweiyuan.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker layer over the editor. A sticker can be dragged unless the layer is locked.
 */
public class StickerView extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * While true, onTouchEvent returns false at once, so touches go to the views beneath and no
     * drag starts or continues.
     */
    private boolean locked;
    /**
     * Set on ACTION_DOWN to the sticker under the finger. Cleared by any action other than move.
     */
    private Sticker dragged;
    /**
     * Point of the previous event, so each move adds only the change since then.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Sticker sticker) {
        stickers.add(sticker);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The sticker layer at the view's size (at least 1x1). */
    public Bitmap createBitmap() {
        // The floor of 1 is needed because Bitmap.createBitmap throws for a zero size, for example
        // before layout when getWidth is 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStickers(canvas);
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            // save and restore stop each translate from adding to the next sticker's.
            canvas.save();
            canvas.translate(left(sticker), top(sticker));
            sticker.draw(canvas);
            canvas.restore();
        }
    }

    private float left(Sticker sticker) {
        // Example: a view 800 wide, a sticker 200 wide and offsetX 30 give left = (800 - 200) / 2
        // + 30 = 330.
        return (getWidth() - sticker.width()) / 2f + sticker.offsetX;
    }

    private float top(Sticker sticker) {
        return (getHeight() - sticker.height()) / 2f + sticker.offsetY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Null when the press misses every sticker. The method then returns false, so the
                // view gets no more events from this gesture.
                dragged = stickerAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    // Moving by the finger's change since the last event keeps the grab point
                    // under the finger.
                    dragged.offsetX += x - lastX;
                    dragged.offsetY += y - lastY;
                    invalidate();
                }
                break;
            // Up, cancel and second-pointer actions all end the drag.
            default:
                dragged = null;
        }
        // Recorded on every event, so the first move is measured from the down point.
        lastX = x;
        lastY = y;
        // Returning true on down is what makes the view receive the moves that follow.
        return dragged != null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker stickerAt(float x, float y) {
        // Walks from the end, the reverse of drawing order, so the sticker drawn on top wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            float left = left(sticker);
            float top = top(sticker);
            // The box is half-open: a point exactly on the right or bottom edge counts as outside.
            if (x >= left && x < left + sticker.width() && y >= top && y < top + sticker.height()) {
                return sticker;
            }
        }
        return null;
    }
}
