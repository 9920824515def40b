// Stand-in for the unserved puzzle library: a template, its areas as polygons in the unit square.
package com.xiaopo.flying.puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayout {
    /** Each area is x0, y0, x1, y1, ... with coordinates from 0 to 1. */
    final List<float[]> areas = new ArrayList<>();

    /** Adds one area; when swap is set, x and y trade places (columns become rows). */
    protected void addArea(boolean swap, float... points) {
        for (int i = 0; swap && i < points.length; i += 2) {
            float x = points[i];
            points[i] = points[i + 1];
            points[i + 1] = x;
        }
        areas.add(points);
    }

    /** Number of pieces. */
    public int getAreaCount() {
        return areas.size();
    }
}
