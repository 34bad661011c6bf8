/*
 * Declares the footer side of a SmartRefreshLayout refresh component. It re-declares the inherited
 * RefreshComponent callbacks for the view, spinner style, drag progress, release, state changes
 * and finish, and it adds setNoMoreData for telling the footer whether more data can be loaded.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshFooter extends RefreshComponent {

    @Override View getView();

    @Override SpinnerStyle getSpinnerStyle();

    boolean setNoMoreData(boolean noMoreData);

    //<editor-fold desc="RefreshComponent">
    @Override void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);
    @Override void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);
    @Override void setPrimaryColors(int... colors);
    @Override void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    @Override void onReleased(RefreshLayout layout, int height, int maxDragHeight);
    @Override void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
    @Override boolean isSupportHorizontalDrag();
    @Override void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
    @Override int onFinish(RefreshLayout layout, boolean success);
    //</editor-fold>
}
