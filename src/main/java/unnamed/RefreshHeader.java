/*
 * Declares the contract that a pull-to-refresh header implements for the refresh layout. Every
 * method carries @Override and matches a RefreshComponent declaration, so implementing this
 * interface adds no obligations beyond RefreshComponent. Restating the methods gathers the
 * header's callbacks in one place, with notes on the drag and finish callbacks.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新头部拓展接口
 */
public interface RefreshHeader extends RefreshComponent {

    @Override
    SpinnerStyle getSpinnerStyle();

    @Override
    View getView();

    /**
     * 支持横向拖动，返回true开启功能
     */
    @Override
    boolean isSupportHorizontalDrag();

    /**
     * 开始动画
     */
    @Override
    void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight);

    /**
     * 结束动画
     * @param success  是否刷新成功
     * @return 完成动画所需要时间
     */
    @SuppressWarnings("UnusedReturnValue")
    @Override
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /**
     * 横向拖拽
     * @param percentX 手指拖动屏幕的百分比 mOffset/headWidth
     * @param offsetX 手指拖动屏幕的像素偏移量 CoordinatorLayout 中心点位移
     * @param offsetMax 手指拖动中心点的最大偏移量
     */
    @Override
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    @Override
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    @Override
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    @Override
    void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight);

    /**
     * Receives both the old and the new RefreshState, so an implementation can react to specific
     * transitions rather than only to the new state.
     */
    @Override
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /**
     * Takes varargs, so callers may pass any number of colors, including none.
     */
    @Override
    void setPrimaryColors(int... colors);

}
