package com.calrivio.eveningnews.ui.mine.notification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralronor.BR;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ActivityNotificationBinding;
import unnamed.AppViewModelFactory;
import unnamed.FragmentListAdapter;
import unnamed.PagerIndicatorBinder;
import unnamed.TabIndicatorAdapter;
import androidx.lifecycle.Observer;
import unnamed.StatusBarUtils;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding, NotificationViewModel> {
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public void iniFragment() {

        mFragments.add(new CommentNotificationFragment());
        mFragments.add(new ServiceNotificationFragment());
    }

    private static final String[] CHANNELS = new String[]{"评论", "站务通知"};

    private static final Integer[] TAB_SELECTED_ICONS = new Integer[]{R.mipmap.icon_comment_pressed,
            R.mipmap.icon_tips_pressed};

    private static final Integer[] TAB_UNSELECTED_ICONS = new Integer[]{R.mipmap.icon_comment_normal,
            R.mipmap.icon_tips_normal};

    CommonNavigator commonNavigator;

    TabIndicatorAdapter mIconTabNavigatorAdapter;

    public void iniIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        mIconTabNavigatorAdapter = new TabIndicatorAdapter(Arrays.asList(CHANNELS), Arrays.asList(TAB_SELECTED_ICONS),
                Arrays.asList(TAB_UNSELECTED_ICONS), binding.viewPager);
        commonNavigator.setAdapter(mIconTabNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        binding.viewPager.setAdapter(new FragmentListAdapter(this, mFragments));
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_notification;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public NotificationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(NotificationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        iniFragment();
        iniIndicator();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewModel.getNotificationCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.notificationDotEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                mIconTabNavigatorAdapter.setShowDot(value);
                mIconTabNavigatorAdapter.notifyDataSetChanged();
            }
        });
    }
}
