/*
 * Text sticker that holds a 28sp paint, the text and an alignment. The setters only store values.
 * refresh builds the StaticLayout that width, height and draw all read, so refresh must run at
 * least once before the sticker is added to a StickerView.
 */
package com.velrazo.baweiyuan.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker. Call refresh after changing the text, its colour or its alignment.
 */
public class StickerTextView extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;

    public StickerTextView(Context context) {
        // 28sp is converted to pixels using the display's density and font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, context.getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Lays the text out again, as wide as its longest line. */
    public void refresh() {
        // getDesiredWidth measures each line between line breaks and returns the widest. ceil
        // rounds up so the last glyph of that line does not wrap.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        // Empty text measures 0, and the floor of 1 keeps the layout width positive. Line spacing
        // uses multiplier 1 and extra 0, with no font padding.
        layout = new StaticLayout(text, paint, Math.max(1, width), alignment, 1f, 0f, false);
    }

    @Override
    int width() {
        return layout.getWidth();
    }

    @Override
    int height() {
        return layout.getHeight();
    }

    @Override
    void draw(Canvas canvas) {
        layout.draw(canvas);
    }
}
