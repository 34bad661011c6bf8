/*
 * Pull-to-refresh header for SmartRefreshLayout that plays a Lottie animation and shows a prompt
 * chosen by how far the user pulls. The layout drives it through the RefreshHeader callbacks.
 * onMoving sets the prompt and keeps the animation playing, onStartAnimator shows the refreshing
 * label, onFinish stops the animation, and onReleased reads the prompt back. The prompt text is
 * the only record of a deep pull, and a release after one is reported through the optional
 * HeaderCallback.
 */
package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.ralronor.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import me.goldze.mvvmhabit.utils.KLog;

public class SecondFloorRefreshLottieHeader extends LinearLayout implements RefreshHeader {

    LottieAnimationView animationView;
    TextView refreshText;
    HeaderCallback callback;

    public SecondFloorRefreshLottieHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.second_floor_loading_lottie,this);
        animationView = (LottieAnimationView) view.findViewById(R.id.loading_lottie);
        animationView.setSpeed(2);
        refreshText = view.findViewById(R.id.refresh_tv);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i1) {

    }

    @Override
    public void onMoving(boolean b, float v, int i, int i1, int i2) {
        // Once v passes 10 the animation restarts on every move. Below that it starts only when it
        // has stopped, for example after onFinish cancelled it.
        if (v > 10 || !animationView.isAnimating()){
            animationView.playAnimation();
        }
        // Bands of v pick the prompt. With v = 1.7 while dragging the first text shows, and with v
        // = 2.4 the second, which onReleased looks for. A v of exactly 1.5 or 2 matches no band
        // and leaves the text as it was. When not dragging, only the lowest band writes, and it
        // shows the refreshing label.
        if (v > 1.5 && v < 2){
            if (b) {
                refreshText.setText("继续下拉有惊喜");
            }
        } else if (v > 2) {
            if (b) {
                refreshText.setText("松手获得更多精彩");
            }
        } else if (v < 1.5) {
            if (b) {
                refreshText.setText("下拉刷新");
            } else {
                refreshText.setText("刷新中");
            }
        }
        KLog.e("" + v);
        if (callback != null) {
            callback.onMoving(b, v, i, i1, i2);
        }
    }

    @Override
    public void onHorizontalDrag(float v, int i, int i1) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void setHeaderCallback(HeaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i1) {
        refreshText.setText("刷新中");
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        // The next onMoving restarts the animation, because it is no longer playing; 0 is the
        // value handed back to the layout.
        animationView.cancelAnimation();
        return 0;
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {
        // Only the label set above v = 2 while dragging matches here, so toDetail fires only when
        // the user releases after a deep pull.
        if ("松手获得更多精彩".equals(refreshText.getText())) {
            if (callback != null) {
                callback.toDetail();
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState1) {

    }

    /**
     * Passes the string to LottieAnimationView, which loads the named asset as the new
     * composition.
     */
    public void setAnimationViewJson(String path) {
        animationView.setAnimation(path);
    }

    /**
     * Because the argument is an android.view.animation.Animation, this resolves to
     * View.setAnimation and sets a view animation, not a Lottie composition.
     */
    public void setAnimationViewJson(Animation path) {
        animationView.setAnimation(path);
    }

    /**
     * onMoving receives the layout's move arguments unchanged; toDetail is called when the user
     * releases after a deep pull.
     */
    public interface HeaderCallback {
        void onMoving(boolean b, float v, int i, int i1, int i2);
        void toDetail();
    }
}
