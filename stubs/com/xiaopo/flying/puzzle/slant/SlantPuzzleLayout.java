// Stand-in for the unserved puzzle library: slant template, n columns (or rows) cut by tilted lines.
package com.xiaopo.flying.puzzle.slant;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class SlantPuzzleLayout extends PuzzleLayout {
    private static final float TILT = 0.08f;

    public SlantPuzzleLayout(int n, boolean rows) {
        for (int k = 0; k < n; k++) {
            addArea(rows, cut(k, n, TILT), 0, cut(k + 1, n, TILT), 0, cut(k + 1, n, -TILT), 1, cut(k, n, -TILT), 1);
        }
    }

    // Where cut line k of n meets an edge; the outer edges stay straight.
    private static float cut(int k, int n, float tilt) {
        return k == 0 || k == n ? (float) k / n : (float) k / n + tilt;
    }
}
