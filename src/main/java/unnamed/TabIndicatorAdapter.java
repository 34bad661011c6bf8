/*
 * Builds the tab strip for a MagicIndicator common navigator. It makes one title view per entry in
 * titles, each a centered row of an icon and a text. Selection callbacks from the navigator swap
 * that tab's icon and text color, and a tap on a tab moves the ViewPager2 to it. The indicator
 * drawn under the selected tab is a single-color line. The icon lists are read with the same index
 * as titles, and showDot is read only while a title view is being built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ConvertUtils;
import com.ralronor.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

/**
 * Tabs with an icon (one for selected, one for not) and a title; the last tab (the notices) can
 * carry a red dot for unread messages.
 */
public class TabIndicatorAdapter extends CommonNavigatorAdapter {

    private final List<String> titles;
    private final List<Integer> selectedIcons;
    private final List<Integer> unselectedIcons;
    private final ViewPager2 viewPager;
    /**
     * False by default; getTitleView reads it when it builds a title view, so title views that
     * already exist keep the dot state they were built with.
     */
    private boolean showDot;

    public TabIndicatorAdapter(List<String> titles, List<Integer> selectedIcons, List<Integer> unselectedIcons,
                               ViewPager2 viewPager) {
        this.titles = titles;
        this.selectedIcons = selectedIcons;
        this.unselectedIcons = unselectedIcons;
        this.viewPager = viewPager;
    }

    /** whether the dot shows; call notifyDataSetChanged() after */
    public void setShowDot(Boolean showDot) {
        // A null argument counts as false, so the auto-unboxing of a null Boolean cannot throw
        // here.
        this.showDot = showDot != null && showDot;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone. selectedIcons and unselectedIcons are read with the
        // same index, so each needs at least as many entries, or get throws
        // IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        final ImageView icon = new ImageView(context);
        // Every tab starts in the unselected look; onSelected switches it once the navigator
        // reports the selection.
        icon.setImageResource(unselectedIcons.get(index));
        // dp2px scales to the screen density, so the icon is an 18dp square on any screen.
        int iconSize = ConvertUtils.dp2px(18);
        content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        final TextView title = new TextView(context);
        title.setText(titles.get(index));
        title.setTextSize(15);
        title.setPadding(ConvertUtils.dp2px(4), 0, 0, 0);
        title.setTextColor(context.getResources().getColor(R.color.color_9f9f9f));
        content.addView(title);
        // Only the last index gets the dot; with 4 titles that is index 3, and only while showDot
        // is true.
        if (showDot && index == titles.size() - 1) {
            View dot = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(context.getResources().getColor(R.color.color_FE3251));
            dot.setBackground(circle);
            int dotSize = ConvertUtils.dp2px(6);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            // TOP gravity lifts the 6dp dot to the upper edge of the centered row, next to the end
            // of the title.
            params.gravity = Gravity.TOP;
            content.addView(dot, params);
        }
        titleView.setContentView(content);
        // Both colors are resolved once per title view and captured by the listener, so the
        // callbacks do no resource lookups.
        final int selectedColor = context.getResources().getColor(R.color.color_171717);
        final int normalColor = context.getResources().getColor(R.color.color_9f9f9f);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int totalCount) {
                // Uses the index captured when the view was built, not the i passed in, to pick
                // this tab's icon.
                icon.setImageResource(selectedIcons.get(index));
                title.setTextColor(selectedColor);
            }

            @Override
            public void onDeselected(int i, int totalCount) {
                icon.setImageResource(unselectedIcons.get(index));
                title.setTextColor(normalColor);
            }

            // onLeave and onEnter are empty, so nothing fades during a swipe; the look changes
            // only when selection is settled.
            @Override
            public void onLeave(int i, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int i, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only moves the pager; the icon and color change comes later through
                // onSelected.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // One color is passed, so the line looks the same under every tab.
        indicator.setColors(context.getResources().getColor(R.color.color_EB3700));
        return indicator;
    }
}
