/*
 * Hosts the subscription tab: a pager with two child fragments, one for the user's own
 * subscriptions and one for the full library, driven by a tab indicator. initData pads the content
 * below the status bar, fills the fragment list, and then wires the indicator and pager to it.
 * jumpWhere can ask for the library tab either before or after that wiring. Resume and pause
 * report page start and end to two analytics recorders.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;


import unnamed.FragmentListAdapter;
import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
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
import unnamed.CallbackHolder;
import unnamed.EventParamsBuilder;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
import unnamed.SubscriptionFragmentBinding;
public class SubscriptionFragment
        extends BaseFragment<SubscriptionFragmentBinding, SubscriptionViewModel> {
    /**
     * Page order must match tabs; the library fragment sits at index 1, which both jump checks
     * select.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private static final String[] tabs = {"我的订阅", "订阅库"};
    private CommonNavigator commonNavigator;
    /**
     * Kept so that a jump requested before the view is built is applied once initMagicIndicator
     * runs.
     */
    private String jumpWhere;

    /**
     * Needs iniFragment to have run first, since the pager adapter is built over mFragments;
     * adjust mode spreads the two tabs evenly across the width.
     */
    private void initMagicIndicator() {
        binding.tabIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(Arrays.asList(tabs), binding.viewPager);
        ChangeSkinUtil.getChangeSkinUtil().changeTabBg(tabNavigatorAdapter, getActivity());
        commonNavigator.setAdapter(tabNavigatorAdapter);
        binding.tabIndicator.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(new FragmentListAdapter(this, mFragments));
        PagerIndicatorBinder.bind(binding.tabIndicator, binding.viewPager);
        // Applies a jump that jumpWhere stored before the binding existed.
        if(("AllSubscriptionFragment").equals(jumpWhere)){
            binding.viewPager.setCurrentItem(1);
        }
    }

    public void iniFragment() {
        mFragments.add(new MineSubscribeFragment());
        mFragments.add(new AllSubscriptionFragment());
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_subscription;
    }

    @Override
    public int initVariableId() {
        // The binding variable id under which the base fragment sets this view model on the
        // layout.
        return 18;
    }

    @Override
    public SubscriptionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(SubscriptionViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // onResume switches to full-screen status bar mode, so this top padding keeps the tabs
        // from being drawn under the status bar.
        binding.layoutContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        iniFragment();
        initMagicIndicator();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    /**
     * Stores the target and, when the pager already exists, switches at once. Only the value
     * AllSubscriptionFragment moves the pager; any other value leaves the current page.
     */
    public void jumpWhere(String jumpWhere) {
        this.jumpWhere =jumpWhere;
        if(binding!=null&&binding.viewPager!=null){
            if(("AllSubscriptionFragment").equals(jumpWhere)){
                binding.viewPager.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end goes to two recorders, the second with the class name as the page type,
        // matching the starts sent in onResume.
        StatService.onPageEnd(BaseApplication.getInstance(), "SubscriptionFragment");
        Map<String,Object> fields = new EventParamsBuilder()
                .pageType(getClass().getSimpleName())
                .build();
        CallbackHolder.getRecorder().onPageEnd(getClass().getSimpleName(), fields);
    }


    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(BaseApplication.getInstance(), "SubscriptionFragment");
        KLog.d("lifecycle",  getClass().getSimpleName() + ": onResume()");
        CallbackHolder.getRecorder().onPageStart(getClass().getSimpleName());
        StatusBarUtils.StatusBarFullScreenLightMode(getActivity());
    }
}
