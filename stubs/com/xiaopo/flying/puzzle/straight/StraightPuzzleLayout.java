// Stand-in for the unserved puzzle library: straight template, a grid of rectangles.
package com.xiaopo.flying.puzzle.straight;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class StraightPuzzleLayout extends PuzzleLayout {
    public StraightPuzzleLayout(int columns, int rows) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                float l = (float) c / columns, t = (float) r / rows, rr = (float) (c + 1) / columns, b = (float) (r + 1) / rows;
                addArea(false, l, t, rr, t, rr, b, l, b);
            }
        }
    }
}
