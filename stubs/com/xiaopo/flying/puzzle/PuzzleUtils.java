// Stand-in for the unserved puzzle library: the template list.
package com.xiaopo.flying.puzzle;

import com.xiaopo.flying.puzzle.slant.SlantPuzzleLayout;
import com.xiaopo.flying.puzzle.straight.StraightPuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {
    /** Slant 2-4 columns and rows, then straight 2-4 columns and rows, 2x2 and 3x3. */
    public static List<PuzzleLayout> getAllPuzzleLayouts() {
        List<PuzzleLayout> layouts = new ArrayList<>();
        for (int rows = 0; rows < 2; rows++) {
            for (int n = 2; n <= 4; n++) {
                layouts.add(new SlantPuzzleLayout(n, rows == 1));
            }
        }
        for (int n = 2; n <= 4; n++) {
            layouts.add(new StraightPuzzleLayout(n, 1));
        }
        for (int n = 2; n <= 4; n++) {
            layouts.add(new StraightPuzzleLayout(1, n));
        }
        layouts.add(new StraightPuzzleLayout(2, 2));
        layouts.add(new StraightPuzzleLayout(3, 3));
        return layouts;
    }

    /**
     * Rebuilds the template at position themeId of getAllPuzzleLayouts(); type and pieceSize
     * follow from it.
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceSize, int themeId) {
        // Type and pieceSize are ignored here, unlike the library, which picks by them first.
        return getAllPuzzleLayouts().get(themeId);
    }
}
