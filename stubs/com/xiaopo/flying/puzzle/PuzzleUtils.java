// Stand-in for the unserved puzzle library: the template list.
package com.xiaopo.flying.puzzle;

import com.xiaopo.flying.puzzle.h.d_2;
import com.xiaopo.flying.puzzle.i.c_2;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** Slant 2-4 columns and rows, then straight 2-4 columns and rows, 2x2 and 3x3. */
    public static List<PuzzleLayout> a() {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int rows = 0; rows < 2; rows++) {
            for (int n = 2; n <= 4; n++) {
                layouts.add(new d_2(n, rows == 1));
            }
        }
        for (int n = 2; n <= 4; n++) {
            layouts.add(new c_2(n, 1));
        }
        for (int n = 2; n <= 4; n++) {
            layouts.add(new c_2(1, n));
        }
        layouts.add(new c_2(2, 2));
        layouts.add(new c_2(3, 3));
        return layouts;
    }

    /** Rebuilds the template at position themeId of a(); type and pieceSize follow from it. */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceSize, int themeId) {
        return a().get(themeId);
    }
}
