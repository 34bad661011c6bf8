/*
 * Shows an audio topic as a collapsing header above a tab strip and a pager, with one
 * AudioTopicListFragment per tab. initParam reads the topic uuid from the intent. initData then
 * sets up the transparent status bar, the indicator and the pager, sends the request through
 * SpecialViewModel and wires the app bar. When specialEvent delivers the topic, the observer
 * rebuilds the tab titles and fragments in place from the topic's children and tells both adapters
 * to redraw. Scrolling the app bar fades the toolbar in and swaps its icons once it is fully
 * collapsed.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.audio;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special.SpecialViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ActivityAudioTopicDetailBinding;
import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import unnamed.FragmentListAdapter;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
import unnamed.TabTitleAdapter;

public class AudioTopicDetailActivity extends BaseActivity<ActivityAudioTopicDetailBinding, SpecialViewModel> {

    /**
     * Stays null when the intent has no uuid extra, and is passed to the request as it is.
     */
    private String uuid;
    /**
     * tabs and mFragments are handed to the adapters once, then cleared and refilled in place by
     * the observer, followed by notifyDataSetChanged.
     */
    private List<String> tabs = new ArrayList<>();
    private FragmentListAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TabTitleAdapter mDetailTabNavigatorAdapter;
    private List<SpecialEntity> mColumnListItemList = new ArrayList<>();
    private CommonNavigator commonNavigator;

    private void iniStateBar(){
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }


    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        mDetailTabNavigatorAdapter = new TabTitleAdapter(tabs, binding.viewPager);
        commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        pagerAdapter = new FragmentListAdapter(this, mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Keeps the color's RGB and scales only its alpha by fraction. White at 0.5 gives alpha
     * (int)(255 * 0.5) = 127. fraction is expected to lie between 0 and 1.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public void iniAppBarLayout() {
        // Top padding equal to the status bar height keeps the toolbar content below the
        // transparent status bar set up in iniStateBar.
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade fraction is the scrolled share of the range: an offset of -150 over a
                // 300-pixel range gives 0.5, so the toolbar is half-opaque white.
                binding.toolbar.setBackgroundColor(
                        changeAlpha(
                                getResources().getColor(R.color.white),
                                Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()
                        )
                );

                // Integer division reaches -1 only when the bar is fully collapsed. -299 / 300 is
                // 0 and keeps the white icons; -300 / 300 is -1 and switches to the dark icons
                // with the title shown.
                if (verticalOffset / appBarLayout.getTotalScrollRange() == -1) {
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    binding.moreButton.setImageResource(R.mipmap.more_menu_btn_icon);
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                    binding.moreButton.setImageResource(R.mipmap.white_more_menu_btn_icon);
                    binding.titleView.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audio_topic_detail;
    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        initMagicIndicator();
        // Sent after the pager and indicator exist, because the observer fills their adapters.
        // uuid must already have been set by initParam.
        viewModel.requestNetWork(uuid);
        iniAppBarLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().hasExtra(BundleKeys.UUID)) {
            uuid = getIntent().getStringExtra(BundleKeys.UUID);
        }
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.specialEvent.observe(this, entity -> {
            try {
                // A topic with null children is ignored, and the tabs stay as they were.
                if (entity != null && entity.getChildren() != null) {
                    boolean isAdjustMode = false;

                    List<SpecialEntity> columnListItemList = entity.getChildren();

                    tabs.clear();
                    mColumnListItemList.clear();

                    mFragments.clear();
                    mColumnListItemList.addAll(columnListItemList);

                    if (mColumnListItemList.size() > 0) {
                        for (SpecialEntity lane : mColumnListItemList) {
                            // Any tab name longer than five characters turns off the navigator's
                            // adjust mode further down.
                            if (!isAdjustMode && lane.getName().length() > 5) {
                                isAdjustMode = true;
                            }
                            tabs.add(lane.getName());
                            mFragments.add(AudioTopicListFragment.newInstance(lane.getUuid()));
                        }
                    } else {
                        // With no children, the topic itself becomes the single tab and the
                        // indicator is hidden.
                        tabs.add(entity.getName());
                        mFragments.add(AudioTopicListFragment.newInstance(entity.getUuid()));
                        binding.magicIndicator.setVisibility(View.GONE);
                    }


                    // A single child also hides the indicator; the pager still shows that child's
                    // fragment.
                    if (columnListItemList.size() == 1) {
                        binding.magicIndicator.setVisibility(View.GONE);
                    }

                    // Adjust mode is on only for up to three tabs with no long name. News, Talk
                    // and Music get it; a fourth tab or a six-character name turns it off.
                    if (mFragments.size() <= 3) {
                        commonNavigator.setAdjustMode(!isAdjustMode);
                    } else {
                        commonNavigator.setAdjustMode(false);
                    }
                    // The adapter is set again and the navigator reattached, so the indicator
                    // picks up the refilled titles.
                    commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
                    binding.magicIndicator.setNavigator(commonNavigator);
                    mDetailTabNavigatorAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    @Override
    public SpecialViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SpecialViewModel.class);
    }

}
