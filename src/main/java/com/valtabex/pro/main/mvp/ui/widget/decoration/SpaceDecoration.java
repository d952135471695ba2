/*
 * Computes offsets per item so that the items of a linear list or a GridLayoutManager grid are
 * spaced evenly. For a grid, each item's column, span size and row come from the span size lookup.
 * Any other layout manager is treated as one column, with the row equal to the position. The edge
 * flag is read on each offset pass, and the integer division truncates, so a space that does not
 * divide by the span count can leave columns a pixel apart.
 */
package com.valtabex.pro.main.mvp.ui.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing between the items of a list or grid. With setPaddingEdgeSide(true) the same space
 * is also kept along the outer edges.
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean paddingEdgeSide;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int column = 0;
        int spanSize = 1;
        int row = position;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            spanCount = grid.getSpanCount();
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
            spanSize = grid.getSpanSizeLookup().getSpanSize(position);
            row = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        if (paddingEdgeSide) {
            // Example with space 12 and 3 columns: columns 0, 1 and 2 get left/right of 12/4, 8/8
            // and 4/12. Each column gets the same total of 16, and each gap between columns adds
            // up to 12.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + spanSize) * space / spanCount;
            // Only the first row gets top space, while every item gets bottom space. One space
            // therefore separates rows and also lines the top and bottom edges.
            outRect.top = row == 0 ? space : 0;
            outRect.bottom = space;
        } else {
            // Example with space 12 and 3 columns: columns 0, 1 and 2 get left/right of 0/8, 4/4
            // and 8/0. The inner gaps still add up to 12, and the outer edges get none.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + spanSize) * space / spanCount;
            // No bottom offset is set here, so vertical space appears only between rows, above
            // every row after the first.
            outRect.top = row > 0 ? space : 0;
        }
    }
}
