// Stand-in for the unserved puzzle library: one area of a template and its photo.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    final float[] area;
    Bitmap bitmap;

    PuzzlePiece(float[] area) {
        this.area = area;
    }
}
