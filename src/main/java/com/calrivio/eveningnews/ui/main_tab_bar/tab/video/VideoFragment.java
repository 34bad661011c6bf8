/*
 * Hosts a swipeable pager of video, short-video, live and audio pages under a tab indicator.
 * initData pads the container below the status bar, fills the page and title lists in iniFragment,
 * then hands both lists to the indicator and the ViewPager2 in initMagicIndicator. The two lists
 * are kept index-aligned, so the title at position i labels the fragment at position i. The cached
 * app config can drop the live tab, and refreshTable rebuilds both lists and replaces the pager
 * adapter. Lifecycle callbacks report page start and end to two statistics recorders, and hiding
 * the fragment calls releaseVideoView on the first page.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.video;


import unnamed.FragmentListAdapter;
import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.audio.AudioIndexFragment;
import com.calrivio.eveningnews.ui.video.LiveFragment;
import com.calrivio.eveningnews.ui.video.UGCVideoListFragment;
import com.calrivio.eveningnews.ui.video.VideoListFragment;
import com.calrivio.eveningnews.utils.ChangeSkinUtil;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;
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
import unnamed.VideoFragmentBinding;

/**
 * 视频Fragment
 */

public class VideoFragment extends BaseFragment<VideoFragmentBinding, VideoViewModel> {
    /**
     * Kept as a field so refreshTable can call notifyDataSetChanged on it after the title list is
     * rebuilt.
     */
    private CommonNavigator commonNavigator;
    /**
     * Titles, parallel to mFragments. The same list instances are passed to the indicator and
     * pager adapters, and refreshTable clears and refills them in place rather than replacing
     * them.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Must run after iniFragment, because both adapters are built from the filled lists. Adjust
     * mode makes the titles share the indicator's width, and the skin utility restyles the title
     * adapter before it is attached.
     */
    private void initMagicIndicator() {
        binding.indicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        TabNavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter(tabs, binding.pager);
        ChangeSkinUtil.getChangeSkinUtil().changeTabBg(tabNavigatorAdapter, getActivity());
        commonNavigator.setAdapter(tabNavigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        binding.pager.setAdapter(new FragmentListAdapter(this, mFragments));
        PagerIndicatorBinder.bind(binding.indicator, binding.pager);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Appends four pages and four titles at matching indices; it never clears, so callers must
     * empty both lists first, as refreshTable does. If the config entry "szplus_live" has exactly
     * the value "false", index 2 (live) is removed from both lists and the scan stops. With that
     * value the tabs become 视频, 小视频, 深音, and the short-video tab stays at index 1. Any other
     * value, or a missing key, keeps all four tabs.
     */
    public void iniFragment() {
        mFragments.add(new VideoListFragment());
        mFragments.add(new UGCVideoListFragment());
        mFragments.add(new LiveFragment());
        mFragments.add(new AudioIndexFragment());
        tabs.add("视频");
        tabs.add("小视频");
        tabs.add("直播");
        tabs.add("深音");
        List<AppConfigEntity> appConfigEntityList = viewModel.model.getAppConfigCache();
        for (AppConfigEntity appConfigEntity : appConfigEntityList) {
            if ("szplus_live".equals(appConfigEntity.getConfigKey())) {
                if ("false".equals(appConfigEntity.getConfigValue())) {
                    KLog.e("szplus_live=" + appConfigEntity.getConfigValue());
                    mFragments.remove(2);
                    tabs.remove(2);
                    break;
                }
            }
        }
    }


    @Override
    public int initContentView(final LayoutInflater inflater,
                               final ViewGroup container,
                               final Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    /**
     * Order matters: the lists must be filled before initMagicIndicator builds the adapters from
     * them.
     */
    @Override
    public void initData() {
        super.initData();
        // Top padding equal to the status bar height keeps content below the bar, since onResume
        // switches the activity to full-screen status bar mode.
        binding.container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        iniFragment();
        initMagicIndicator();
    }


    /**
     * Only the string "UGCVideosListFragment" is recognised; it selects page 1, which is the
     * short-video tab whether or not the live tab was removed. Any other value is ignored, and so
     * is a call made before the binding exists.
     */
    public void jumpWhere(String where) {
        if (binding != null && binding.pager != null) {
            if ("UGCVideosListFragment".equals(where)) {
                binding.pager.setCurrentItem(1);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page 0 is cast to VideoListFragment. Any exception, including an empty page list, is
        // caught and printed, so hiding the fragment never fails because of this call.
        if (hidden) {
            try {
                if (mFragments.get(0) != null) {
                    ((VideoListFragment) mFragments.get(0)).releaseVideoView();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Ends the page in both statistics recorders: the fixed name "VideoFragment" goes to
     * StatService, and the class's simple name with a pageType attribute goes to the other
     * recorder. onResume starts the same two pages, so the calls pair up.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(BaseApplication.getInstance(), "VideoFragment");//以页面名称为标志，用于页面统计
        Map<String, Object> attributes = new EventParamsBuilder().pageType(getClass().getSimpleName()).build();
        CallbackHolder.getRecorder().onPageEnd(getClass().getSimpleName(), attributes);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(BaseApplication.getInstance(), "VideoFragment");//以页面名称为标志，用于页面统计
        CallbackHolder.getRecorder().onPageStart(getClass().getSimpleName());
        StatusBarUtils.StatusBarFullScreenLightMode(getActivity());
    }


    /**
     * Rebuilds the tabs from the cached config, for example after the live switch changes. Both
     * lists are cleared first because iniFragment only appends. The navigator is notified and a
     * new adapter is set only when the pager already has an adapter.
     */
    public void refreshTable() {
        // Not created yet: its first build reads the same cached config.
        if (viewModel == null) {
            return;
        }
        mFragments.clear();
        tabs.clear();
        iniFragment();
        if (binding.pager != null && binding.pager.getAdapter() != null) {
            KLog.e("mFragments=" + mFragments.size() + ";tabs=" + tabs.size());
            commonNavigator.notifyDataSetChanged();
            // A fresh adapter: the pages are new fragments, and a pager whose pages are in place
            // cannot rebind them.
            binding.pager.setAdapter(new FragmentListAdapter(this, mFragments));

        }
    }

    /**
     * The factory built from the application supplies the repository to VideoViewModel's
     * constructor. A provider scoped to this fragment returns the same instance for as long as the
     * fragment's ViewModel store lives.
     */
    @Override
    public VideoViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, factory);
        return viewModelProvider.get(VideoViewModel.class);
    }

}
