package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab whose icon is a Lottie animation from the assets: it plays when the tab gets
 * selected and goes back to its first frame when another tab is selected.
 */
public class MainLottieTab extends BaseTabItem {

    static final int TITLE_NORMAL_COLOR = Color.parseColor("#959A9D");
    static final int TITLE_CHECKED_COLOR = Color.parseColor("#EB3700");

    protected final LottieAnimationView animationView;
    protected final TextView titleView;

    public MainLottieTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        animationView = new LottieAnimationView(context);
        int size = (int) (26 * getResources().getDisplayMetrics().density);
        layout.addView(animationView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(TITLE_NORMAL_COLOR);
        layout.addView(titleView);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * @param assetName name of the Lottie JSON file in the assets
     */
    public void initialize(String assetName, String title) {
        animationView.setAnimation(assetName);
        titleView.setText(title);
    }

    public void setChecked(boolean checked) {
        if (checked) {
            animationView.playAnimation();
        } else {
            animationView.cancelAnimation();
            animationView.setProgress(0f);
        }
        titleView.setTextColor(checked ? TITLE_CHECKED_COLOR : TITLE_NORMAL_COLOR);
    }

    public void setMessageNumber(int number) {
    }

    public void setHasMessage(boolean hasMessage) {
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDefaultDrawable(Drawable drawable) {
    }

    public void setSelectedDrawable(Drawable drawable) {
    }

    public String getTitle() {
        return titleView.getText().toString();
    }
}
