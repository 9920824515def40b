// Stand-in for the unserved puzzle library: draws a template with one centre-cropped photo per area.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each template area with its photo centre-cropped and clipped to the area, and selects a
 * piece when a touch is released inside it; in this stub pieces cannot be dragged, zoomed or
 * swapped by touch, unlike the library's PuzzleView, where the user can do all three.
 */
public class PuzzleView extends View {
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private PuzzlePiece selected;
    private OnPieceSelectedListener listener;
    private boolean touchEnable, needDrawLine, needDrawOuterLine;
    private int lineColor, selectedLineColor, handleBarColor;
    private float piecePadding;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        pieces.clear();
        for (float[] area : layout.areas) {
            pieces.add(new PuzzlePiece(area));
        }
        selected = null;
        invalidate();
    }

    /** Puts the bitmap into the first empty area. */
    public void addPiece(Bitmap bitmap) {
        for (PuzzlePiece piece : pieces) {
            if (piece.bitmap == null) {
                piece.bitmap = bitmap;
                break;
            }
        }
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            addPiece(bitmap);
        }
    }

    /** Clears the selection. */
    public void clearHandling() {
        selected = null;
        invalidate();
    }

    // The area in view pixels, shrunk by the padding on each side.
    private Path path(PuzzlePiece piece) {
        Path path = new Path();
        for (int i = 0; i < piece.area.length; i += 2) {
            float x = piece.area[i] * getWidth(), y = piece.area[i + 1] * getHeight();
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        RectF b = new RectF();
        path.computeBounds(b, true);
        Matrix inset = new Matrix();
        inset.setScale((b.width() - 2 * piecePadding) / b.width(), (b.height() - 2 * piecePadding) / b.height(), b.centerX(), b.centerY());
        path.transform(inset);
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (PuzzlePiece piece : pieces) {
            Path path = path(piece);
            if (piece.bitmap != null) {
                RectF b = new RectF();
                path.computeBounds(b, true);
                float scale = Math.max(b.width() / piece.bitmap.getWidth(), b.height() / piece.bitmap.getHeight());
                float w = piece.bitmap.getWidth() * scale / 2, h = piece.bitmap.getHeight() * scale / 2;
                canvas.save();
                canvas.clipPath(path);
                canvas.drawBitmap(piece.bitmap, null, new RectF(b.centerX() - w, b.centerY() - h, b.centerX() + w, b.centerY() + h), bitmapPaint);
                canvas.restore();
            }
            float[] p = piece.area;
            for (int i = 0; i < p.length; i += 2) {
                float x0 = p[i], y0 = p[i + 1], x1 = p[(i + 2) % p.length], y1 = p[(i + 3) % p.length];
                boolean outer = x0 == x1 && (x0 == 0 || x0 == 1) || y0 == y1 && (y0 == 0 || y0 == 1);
                if (outer ? needDrawOuterLine : needDrawLine) {
                    paint.setColor(lineColor);
                    canvas.drawLine(x0 * getWidth(), y0 * getHeight(), x1 * getWidth(), y1 * getHeight(), paint);
                }
            }
        }
        if (selected != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selectedLineColor);
            Path path = path(selected);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleBarColor);
            for (int i = 0; i < selected.area.length; i += 2) {
                canvas.drawCircle(selected.area[i] * getWidth(), selected.area[i + 1] * getHeight(), paint.getStrokeWidth(), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float x = event.getX() / getWidth(), y = event.getY() / getHeight();
        for (PuzzlePiece piece : pieces) {
            if (contains(piece.area, x, y)) {
                selected = piece;
                invalidate();
                if (listener != null) listener.onPieceSelected(piece, pieces.indexOf(piece));
                return true;
            }
        }
        return true;
    }

    // Even-odd ray test of a point against a polygon.
    private static boolean contains(float[] p, float x, float y) {
        boolean in = false;
        for (int i = 0, j = p.length - 2; i < p.length; j = i, i += 2) {
            if ((p[i + 1] > y) != (p[j + 1] > y) && x < (p[j] - p[i]) * (y - p[i + 1]) / (p[j + 1] - p[i + 1]) + p[i]) in = !in;
        }
        return in;
    }

    public void setTouchEnable(boolean touchEnable) { this.touchEnable = touchEnable; }
    public void setNeedDrawLine(boolean needDrawLine) { this.needDrawLine = needDrawLine; invalidate(); }
    public void setNeedDrawOuterLine(boolean needDrawOuterLine) { this.needDrawOuterLine = needDrawOuterLine; invalidate(); }
    public void setLineSize(int lineSize) { paint.setStrokeWidth(lineSize); invalidate(); }
    public void setLineColor(int lineColor) { this.lineColor = lineColor; invalidate(); }
    public void setSelectedLineColor(int selectedLineColor) { this.selectedLineColor = selectedLineColor; }
    public void setHandleBarColor(int handleBarColor) { this.handleBarColor = handleBarColor; }
    /** No animations in this stand-in. */
    public void setAnimateDuration(int duration) { }
    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) { this.listener = listener; }
    public void setPiecePadding(float piecePadding) { this.piecePadding = piecePadding; invalidate(); }

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int i);
    }
}
