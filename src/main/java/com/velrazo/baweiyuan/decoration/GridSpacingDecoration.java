/*
 * Gives each grid item left and right insets that add up to the spacing between neighbouring
 * columns, plus a top inset on every row after the first.
 */
package com.velrazo.baweiyuan.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int topOffset;
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spanCount, int topOffset, int spacing) {
        this.spanCount = spanCount;
        this.topOffset = topOffset;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // 水平间距在各列之间均分，第一行以外的条目加上顶部间距
        outRect.left = column * spacing / spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10
        // and 20/0, so each gap between columns totals 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) outRect.top = topOffset;
    }
}
