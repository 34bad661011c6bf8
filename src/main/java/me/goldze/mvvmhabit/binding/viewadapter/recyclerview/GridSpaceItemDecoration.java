/*
 * Adds spacing between grid items in a RecyclerView. Every item gets the row spacing below it, and
 * items outside the first column also get column spacing on their left.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.utils.KLog;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mRowColumnSpacing = 0;
    // -1: the column spacing is the row spacing
    private int mColumnSpacing = -1;

    /**
     * Picks a preset spacing from the span count: 6dp for two columns, 3dp for three, and none for
     * any other count.
     */
    public GridSpaceItemDecoration(int mSpanCount) {
        this.mSpanCount = mSpanCount;

        if (mSpanCount == 2) {
            mRowColumnSpacing = dp2px(6f);
        } else if (mSpanCount == 3) {
            mRowColumnSpacing = dp2px(3f);
        }
        KLog.e("this.mRowSpacing =" + mRowColumnSpacing);
    }

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowColumnSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A zero span count would make the modulo below divide by zero, so no offsets are set.
        if (mSpanCount == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, assuming each item spans one column. With
        // three columns, position 4 gives column 1 and so gets a left offset.
        int column = position % mSpanCount;
        outRect.bottom = mRowColumnSpacing;

        if (column == 0) {
            outRect.left = 0;
        } else {
            // A negative column spacing, such as the default -1, falls back to the row spacing.
            outRect.left = mColumnSpacing >= 0 ? mColumnSpacing : mRowColumnSpacing;
        }
    }

    public static int dp2px(float dpValue) {
        if (dpValue == 0) {
            return 0;
        }
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel using the system display density; at density 1.5, 3dp gives
        // 4.5 + 0.5 = 5.0, so 5 pixels.
        return (int) (dpValue * scale + 0.5f);
    }


}
