/*
 * Turns a JSON list of columns passed in the fragment arguments into one news-list page per
 * column, shown in a pager with a matching row of tab titles. initParam parses the "column"
 * argument and fills the parallel fragment and title lists. initData then builds the pager adapter
 * from those lists and afterwards the tab navigator, whose count and titles come from
 * mColumnEntityList. Both read the same column list, so it has to be filled before initData runs.
 * Tapping a title moves the pager to the same index.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.calrivio.eveningnews.entity.ColumnEntity;
import com.google.gson.reflect.TypeToken;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.PagerIndicatorBinder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.TabFragmentAdapter;
import unnamed.ViewPagerTabsBindingBase;

/**
 * 二级栏目
 */

public class SecondChannelListFragment extends BaseFragment<ViewPagerTabsBindingBase, SecondChannelListViewModel> {
    /**
     * Parsed columns that drive the tab count and titles. initParam replaces the whole list, and
     * it falls back to an empty list when parsing yields null.
     */
    private List<ColumnEntity> mColumnEntityList = new ArrayList<>();
    /**
     * One page per column, in the same order as mColumnEntityList and mTitle, so tab index i and
     * page index i refer to the same column.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    private TabFragmentAdapter pagerAdapter;

    /**
     * Builds the scrolling tab strip. Each title is an inflated layout whose text colour and
     * background switch between selected and unselected styles.
     */
    private void iniTab() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mColumnEntityList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs, so the selected state shows only through
                // the title's own background and text colour.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.second_channel_tab, null);
                TextView textView = view.findViewById(R.id.name_tv);
                textView.setText(mColumnEntityList.get(index).getName());
                // Starts in the unselected style, and onSelected switches it when this index
                // becomes current.
                textView.setBackgroundResource(R.mipmap.channel_unselect_bg);
                titleView.setContentView(view);
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(getResources().getColor(R.color.color_ffffff));
                        textView.setBackgroundResource(R.mipmap.channel_selected_bg);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(getResources().getColor(R.color.color_959A9D));
                        textView.setBackgroundResource(R.mipmap.channel_unselect_bg);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the page at this title's index, which works because titles and
                        // pages share column order.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        };
        navigator.setAdapter(adapter);
        binding.magicIndicator.setNavigator(navigator);
        // Runs last, after the pager adapter from iniViewPager and the navigator above both exist.
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Wraps the shared mFragments and mTitle lists, which initParam must already have filled.
     */
    private void iniViewPager() {
        pagerAdapter = new TabFragmentAdapter(this, mFragments, mTitle);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Turns off the pager's own state saving, so on recreation it starts from the adapter
        // contents rather than a restored state.
        binding.viewPager.setSaveEnabled(false);
    }

    /**
     * The column list travels as a JSON string under the "column" key, which initParam reads back.
     */
    public static SecondChannelListFragment newInstance(String fragmentData) {
        Bundle args = new Bundle();
        args.putString("column", fragmentData);
        SecondChannelListFragment fragment = new SecondChannelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.framgent_second_channel_list;
    }

    @Override
    public void initData() {
        super.initData();
        iniViewPager();
        iniTab();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to an empty string when the key is absent, which skips parsing entirely.
        String dataList = getArguments().getString("column", "");
        if (!TextUtils.isEmpty(dataList)) {
            // Parses the JSON as a list of ColumnEntity, and a null result is replaced by an empty
            // list just below.
            mColumnEntityList = GsonUtils.fromJson(dataList, new TypeToken<List<ColumnEntity>>() {
            }.getType());
            if (mColumnEntityList == null) {
                mColumnEntityList = new ArrayList<>();
            }
        }
        // With no columns, the fragment and title lists stay empty, so the pager and tab strip
        // show nothing.
        if (mColumnEntityList != null && mColumnEntityList.size() > 0) {
            // Cleared first so that a repeated initParam call does not append duplicate pages.
            mFragments.clear();
            mTitle.clear();
            for (ColumnEntity entity : mColumnEntityList) {
                mFragments.add(NewsListFragment.newInstance(entity.getUuid(),entity.getName()));
                mTitle.add(entity.getName());
            }
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }
}
