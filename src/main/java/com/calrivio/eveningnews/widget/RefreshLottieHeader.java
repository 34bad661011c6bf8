/*
 * Pull-to-refresh header for SmartRefreshLayout. It inflates a layout holding a Lottie view and a
 * hint TextView into itself. The refresh layout drives it: onStateChanged updates the hint while
 * pulling, onStartAnimator plays the animation once refreshing begins, and onFinish stops it and
 * shows a success or failure hint.
 */
package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.ralronor.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a Lottie loop that plays while refreshing, with a hint text
 * that follows the pull state (same layout as {@link SecondFloorRefreshLottieHeader}).
 */
public class RefreshLottieHeader extends SimpleComponent implements RefreshHeader {

    private final LottieAnimationView animationView;
    private final TextView refreshText;

    public RefreshLottieHeader(Context context) {
        super(context, null, 0);
        // Passing this as the parent attaches the inflated layout directly to the header.
        View view = LayoutInflater.from(context).inflate(R.layout.second_floor_loading_lottie, this);
        animationView = view.findViewById(R.id.loading_lottie);
        refreshText = view.findViewById(R.id.refresh_tv);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // RefreshReleased and Refreshing share one hint. Any other state leaves the text alone, so
        // the result hint set in onFinish stays visible while the header closes.
        switch (newState) {
            case PullDownToRefresh:
                setHint("下拉刷新");
                break;
            case ReleaseToRefresh:
                setHint("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                setHint("刷新中");
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The null checks cover a layout that lacks the loading_lottie or refresh_tv ids.
        if (animationView != null) {
            animationView.playAnimation();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (animationView != null) {
            animationView.cancelAnimation();
        }
        setHint(success ? "刷新完成" : "刷新失败");
        // Returns SimpleComponent's value, which the refresh layout uses as the delay in
        // milliseconds before it closes the header.
        return super.onFinish(refreshLayout, success);
    }

    private void setHint(String text) {
        if (refreshText != null) {
            refreshText.setText(text);
        }
    }
}
