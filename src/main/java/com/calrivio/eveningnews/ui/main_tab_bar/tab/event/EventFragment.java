/*
 * Hosts the events screen: a ViewPager of four child pages under a MagicIndicator tab strip
 * labelled from tabs. initData pads the root below the status bar, builds the child fragments and
 * then wires the indicator and the pager. That order means mFragments is already filled when the
 * pager adapter receives it. The first two tabs are EventPageFragment card pagers and the last two
 * are EventListFragment paged lists, each built with its EventState. onResume and onPause report
 * page start and end to Baidu mobile statistics and to the recorder from CallbackHolder.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.event;


import unnamed.FragmentListAdapter;
import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.utils.ChangeSkinUtil;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppViewModelFactory;
import unnamed.BindingBase;
import unnamed.CallbackHolder;
import unnamed.EventParamsBuilder;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
public class EventFragment extends BaseFragment<BindingBase, EventViewModel> {

    /**
     * Tab labels in display order (during, not started, ended, all); each index must match the
     * fragment at the same index in mFragments.
     */
    private static final String[] tabs = {"进行中", "未开始", "已结束", "全部"};
    private CommonNavigator commonNavigator;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The states the child pages are built with; both child fragments switch on them to pick the
     * query.
     */
    enum EventState {All, Before, During, After}


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_event;
    }

    @Override
    public EventViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(EventViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        // Pads the top by the status bar height so the content starts below the bar.
        binding.rootLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        iniFragment();
        initMagicIndicator();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name here must match the one sent in onResume so the statistics can pair start
        // with end.
        StatService.onPageEnd(BaseApplication.getInstance(), "EventFragment");
        Map<String, Object> params = new EventParamsBuilder().pageType(this.getClass().getSimpleName()).build();
        CallbackHolder.getRecorder().onPageEnd(this.getClass().getSimpleName(), params);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(BaseApplication.getInstance(), "EventFragment");
        KLog.d("lifecycle", this.getClass().getSimpleName() + ": onResume()");
        CallbackHolder.getRecorder().onPageStart(this.getClass().getSimpleName());
        StatusBarUtils.StatusBarFullScreenLightMode(getActivity());
    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the four tabs evenly across the width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        TabNavigatorAdapter KCommonNavigatorAdapter = new TabNavigatorAdapter(Arrays.asList(tabs), binding.viewPager);
        //如果是换肤使用
        ChangeSkinUtil.getChangeSkinUtil().changeTabBg(KCommonNavigatorAdapter, getActivity());
        // The skin change above is applied to the adapter before it is attached to the navigator.
        commonNavigator.setAdapter(KCommonNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        //配置ViewPager
        binding.viewPager.setAdapter(new FragmentListAdapter(this,mFragments));
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * The order here must follow tabs: During, Before, After, All. It is called from initData
     * before the pager adapter is created.
     */
    public void iniFragment() {
        mFragments.add(EventPageFragment.newInstance(EventState.During));
        mFragments.add(EventPageFragment.newInstance(EventState.Before));
        mFragments.add(EventListFragment.newInstance(EventState.After));
        mFragments.add(EventListFragment.newInstance(EventState.All));
    }
}
