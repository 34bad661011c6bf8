/*
 * Adapts a refresh layout to content that is a CoordinatorLayout. It turns off the refresh
 * layout's nested scrolling and tells the listener, on every AppBarLayout offset change, whether
 * the bar is fully expanded and whether it is fully collapsed.
 */
package unnamed;

import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorHelper {

    public static void checkCoordinatorLayout(View content, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                //禁用嵌套滚动
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup coordinatorLayout = (ViewGroup) content;
                // Only direct children are checked, and every AppBarLayout among them gets its own
                // listener. Calling this again on the same content adds further listeners.
                for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout appBarLayout = (AppBarLayout) child;
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // With a total scroll range of 200: offset 0 reports (true,
                                // false), offset -200 reports (false, true) because -200 + 200 <=
                                // 0, and offset -80 reports (false, false).
                                listener.onCoordinatorUpdate(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including a null kernel or listener, is printed and swallowed, so the
            // caller never sees an exception.
            e.printStackTrace();
        }
    }
}
