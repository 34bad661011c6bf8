package com.calrivio.eveningnews.binding.marquee;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListKnowEarlyViewModel;
import com.calrivio.eveningnews.widget.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter {
    /**
     * 文字轮播图
     */
    @BindingAdapter(value = {"android:setTextData", "android:setItemClick"})
    public static void setTextData(final MarqueeView marqueeView, List<NewsDetailEntity> list, final NewsListKnowEarlyViewModel.ItemClick itemClick) {
        List<String> infoList = new ArrayList<>();
        // A null list (no view model or no items yet) shows no lines. Names keep the list order,
        // so a clicked position is also the index of the entity in list.
        if (list != null) {
            for (NewsDetailEntity item : list) {
                infoList.add(item.getName());
            }
        }
        marqueeView.startWithList(infoList);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // position is passed on unchanged. itemClick is not checked for null.
                itemClick.onClick(position);
            }
        });
    }
}
