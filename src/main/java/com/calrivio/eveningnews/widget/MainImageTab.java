package com.calrivio.eveningnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab of a downloaded skin with two pictures (normal and checked, file paths or URLs) and
 * title colours for both states.
 */
public class MainImageTab extends BaseTabItem {

    private final ImageView iconView;
    private final TextView titleView;
    private String normalImage;
    private String checkedImage;
    private int titleNormalColor = MainLottieTab.TITLE_NORMAL_COLOR;
    private int titleCheckedColor = MainLottieTab.TITLE_CHECKED_COLOR;

    public MainImageTab(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        int size = (int) (26 * getResources().getDisplayMetrics().density);
        layout.addView(iconView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextSize(10);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void initialize(String title, String normal, String checked, String titleNormalColor, String titleCheckedColor) {
        titleView.setText(title);
        normalImage = normal;
        checkedImage = checked;
        this.titleNormalColor = parseColor(titleNormalColor, this.titleNormalColor);
        this.titleCheckedColor = parseColor(titleCheckedColor, this.titleCheckedColor);
        setChecked(false);
    }

    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public void setChecked(boolean checked) {
        Glide.with(getContext()).load(checked ? checkedImage : normalImage).into(iconView);
        titleView.setTextColor(checked ? titleCheckedColor : titleNormalColor);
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
