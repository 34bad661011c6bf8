/*
 * AutoScrollHelper target for a ListView. Horizontal scrolling is always refused. Vertical
 * scrolling is judged from the visible children, and scroll steps go to
 * ListViewCompat.scrollListBy using dy only.
 */
package unnamed;

import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewCompat;

import android.widget.ListView;

public class ListViewScrollTarget extends AutoScrollHelper {

    private final ListView listView;



    public ListViewScrollTarget(ListView listView) {

        super(listView);

        this.listView = listView;

    }



    @Override

    public boolean canTargetScrollHorizontally(final int direction) {

        return false;

    }



    @Override

    public boolean canTargetScrollVertically(final int direction) {

        ListView listView = this.listView;

        int itemCount = listView.getCount();

        if (itemCount == 0) {

            return false;

        }

        int limit = listView.getChildCount();

        int firstPos = listView.getFirstVisiblePosition();

        // One past the last visible position: first visible 10 with 5 children gives 15, and with
        // 15 items that means the last item is shown.
        int lastPos = firstPos + limit;



        // Downward scrolling is refused only when the last item is visible and its bottom fits
        // within the list height.
        if (direction > 0) {

            //向下滚动扫描，尝试检测最后一个的底部，是否超过列表底部

            if (lastPos >= itemCount && listView.getChildAt(limit - 1).getBottom() <= listView.getHeight()) {

                return false;

            }

        } else if (direction < 0) {

            //向上滚动扫描，尝试检测第一的顶部，是否超过列表顶部

            if (firstPos <= 0 && listView.getChildAt(0).getTop() >= 0) {

                return false;

            }

        } else {

            // A zero direction never counts as scrollable.
            return false;

        }



        return true;

    }



    @Override

    public void scrollTargetBy(final int dx, final int dy) {

        // dx is ignored, in line with horizontal scrolling being refused.
        ListViewCompat.scrollListBy(listView, dy);

    }



}
