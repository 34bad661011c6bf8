package com.calrivio.eveningnews.widget;

import android.content.Context;

/**
 * Bottom tab of a downloaded skin: like {@link MainLottieTab}, but the animation is given as the
 * JSON text itself (read from the skin files).
 */
public class MainLottieJsonTab extends MainLottieTab {

    public MainLottieJsonTab(Context context) {
        super(context);
    }

    /**
     * @param json the Lottie animation as JSON text
     */
    @Override
    public void initialize(String json, String title) {
        animationView.setAnimationFromJson(json, "tab_" + title);
        titleView.setText(title);
    }
}
