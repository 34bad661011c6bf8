/*
 * Builds the tab strip for a MagicIndicator CommonNavigator, with one text title per string in the
 * list and a drawable indicator behind the selected title. getCount takes the tab count from the
 * list size, and getTitleView reads the same list by index. Tapping a title moves the ViewPager2
 * to that index. The indicator drawable is read only when getIndicator is called, so a value set
 * with setIndicatorDrawable applies to indicators built after it.
 */
package com.calrivio.eveningnews.ui.user.invite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.DrawablePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 邀请注册tab导航器适配器
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    private List<String> columnEntityList = new ArrayList<>();
    private ViewPager2 viewPager2;
    private Drawable indicatorDrawable;


    public TabNavigatorAdapter(List<String> list, ViewPager2 viewPager2) {
        // Keeps the caller's list itself and replaces the empty list from the field initializer,
        // so passing null makes getCount throw.
        this.columnEntityList = list;
        this.viewPager2 = viewPager2;
    }

    @Override
    public int getCount() {
        return columnEntityList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(columnEntityList.get(index));
        simplePagerTitleView.setTextSize(14);
        // Converts the 14dp horizontal padding to pixels, but passes the vertical 4 as raw pixels.
        simplePagerTitleView.setPadding(ConvertUtils.dp2px(14), 4, ConvertUtils.dp2px(14), 4);
        simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_9f9f9f));
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title's listener captures its own final index, so tapping the third title
                // selects page 2.
                viewPager2.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }


    /**
     * The picture behind the selected title (a skin's tab background), in place of the default.
     */
    public void setIndicatorDrawable(Drawable drawable) {
        indicatorDrawable = drawable;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        DrawablePagerIndicator indicator = new DrawablePagerIndicator(context);
        // Uses R.drawable.tab_bg when no drawable has been set.
        indicator.setIndicatorDrawable(indicatorDrawable != null ? indicatorDrawable : context.getResources().getDrawable(R.drawable.tab_bg));
        return indicator;
    }
}
