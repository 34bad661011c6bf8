/*
 * Feeds the tab strip's common navigator with one text title per column entry and a drawable
 * indicator behind the selected title. A tap on a title moves the bound ViewPager2 to that title's
 * index. The column list is kept by reference, so the count and titles read whatever the list
 * holds when the navigator asks for them. The indicator picture comes from setIndicatorDrawable if
 * one was given before the navigator requests it, otherwise from the tab_bg resource.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.DrawablePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class IndexNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * The empty list is replaced by the caller's list in the constructor.
     */
    private List<ColumnEntity> columnEntityList = new ArrayList<>();
    private ViewPager2 viewPager2;
    private Drawable indicatorDrawable;

    public IndexNavigatorAdapter(List<ColumnEntity> list, ViewPager2 vp) {
        columnEntityList = list;
        viewPager2 = vp;
    }

    @Override
    public int getCount() {
        return columnEntityList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new title view is built for each index the navigator requests, grey when unselected
        // and white when selected, with 10 dp of side padding converted for the screen density.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        //设置文本内容
        simplePagerTitleView.setText(columnEntityList.get(index).getName());
        //设置字体大小
        simplePagerTitleView.setTextSize(15);
        //设置左右padding
        simplePagerTitleView.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10), 0);
        //设置未选择时的颜色
        simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_9f9f9f));
        //设置选择时的颜色
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        //设置文字对齐方式
        simplePagerTitleView.setGravity(Gravity.CENTER);
        //设置点击事件
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is the final parameter captured for each title, so every listener moves
                // the pager to its own page.
                KLog.d("devlog", index + "");
                //绑定viewPage点击事件
                viewPager2.setCurrentItem(index);
            }
        });
        return simplePagerTitleView;
    }

    /**
     * The picture behind the selected title (a skin's tab background), in place of the default.
     */
    public void setIndicatorDrawable(Drawable drawable) {
        // Only stored here; it is read when getIndicator next runs, so setting it afterwards does
        // not change an indicator already created.
        indicatorDrawable = drawable;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        DrawablePagerIndicator drawablePagerIndicator = new DrawablePagerIndicator(context);
        // A null drawable falls back to the tab_bg resource.
        drawablePagerIndicator.setIndicatorDrawable(indicatorDrawable != null ? indicatorDrawable : context.getResources().getDrawable(R.drawable.tab_bg));
        return drawablePagerIndicator;
    }
}
