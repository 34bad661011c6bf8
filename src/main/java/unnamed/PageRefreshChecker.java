/*
 * Decides whether a content view may refresh or load more, deferring wholly to a delegate when one
 * is set and otherwise to ScrollUtils.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class PageRefreshChecker implements LoadRefreshChecker {
    // 是否可以加载更多
    public boolean loadMoreEnabled = true;
    // LoadRefreshChecker 委托
    public LoadRefreshChecker delegate;
    /**
     * Touch-down point handed to ScrollUtils; null until a caller assigns it.
     */
    public PointF downPoint;

    @Override
    public boolean canLoadMore(View contentView) {
        // 优先使用delegate
        if (delegate != null) {
            return delegate.canLoadMore(contentView);
        }
        // 否则交给 ScrollUtils 判断
        return ScrollUtils.canLoadMore(contentView, downPoint, loadMoreEnabled);
    }

    @Override
    public boolean canRefresh(View contentView) {
        // 优先使用delegate
        if (delegate != null) {
            return delegate.canRefresh(contentView);
        }
        // 否则交给 ScrollUtils 判断
        return ScrollUtils.canRefresh(contentView, downPoint);
    }
}
