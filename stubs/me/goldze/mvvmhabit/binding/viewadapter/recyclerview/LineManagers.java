// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers
// (JitPack-only library), in the form the app calls: horizontal(size, colorRes) puts a band of the
// given height (dp) and colour under each row; grid(spanCount) spaces the cells of a grid.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class LineManagers {
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * Takes a height in dp and a colour resource, unlike MVVMHabit's horizontal(), which takes no
     * arguments and draws its own DividerLine.
     */
    public static LineManagerFactory horizontal(final int sizeDp, final int colorRes) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                int size = GridSpaceItemDecoration.dp2px(sizeDp);
                return new HorizontalLine(size, ContextCompat.getColor(recyclerView.getContext(), colorRes));
            }
        };
    }

    public static LineManagerFactory grid(final int spanCount) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new GridSpaceItemDecoration(spanCount);
            }
        };
    }

    /** A band of a fixed height and colour below every row. */
    static class HorizontalLine extends RecyclerView.ItemDecoration {
        private final int size;
        private final Paint paint = new Paint();

        HorizontalLine(int size, int color) {
            this.size = size;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, 0, size);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }
}
