/*
 * Feeds a MagicIndicator CommonNavigator with one colour-transition title per string and a single
 * line indicator. It ties each title tap to the ViewPager2 page at the same index. The list given
 * to the constructor sets both the count and the titles, so its order must match the pager's
 * pages.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabTitleAdapter extends CommonNavigatorAdapter {
    /**
     * The constructor replaces this initial list with the caller's list, which is held by
     * reference, not copied.
     */
    private List<String> titles= new ArrayList<>();
    private ViewPager2 viewPager;

    public TabTitleAdapter(List<String> titles, ViewPager2 viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // One colour is given, so the indicator line keeps that colour on every tab.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ColorUtils.getColor(R.color.color_EB3700));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // Titles are parsed as HTML, so markup in a title string is rendered, not shown as text.
        colorTransitionPagerTitleView.setText(Html.fromHtml(titles.get(position)));
        colorTransitionPagerTitleView.setTextSize(16);
        colorTransitionPagerTitleView.setPadding(SizeUtils.dp2px(20),0,SizeUtils.dp2px(20), 0);
        colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_9f9f9f));
        colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_171717));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title at index n selects pager page n.
                viewPager.setCurrentItem(position);
            }
        });
        return colorTransitionPagerTitleView;
    }
}
