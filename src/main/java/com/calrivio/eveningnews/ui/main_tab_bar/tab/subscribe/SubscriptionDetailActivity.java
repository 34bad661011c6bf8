/*
 * Shows the detail page of one subscription source, whose id arrives as the "pgcUserId" intent
 * extra, with a collapsing header image and one news tab per column. initData sets up a
 * transparent status bar, wires a CommonNavigator tab strip and a ViewPager adapter to the tabs
 * and mFragments lists, and asks the view model to set the login state. Each loginState change
 * fetches the detail for pgcUserId. The detailState observer then refills those lists, chooses the
 * tab layout, updates both adapters and loads the cover image. As the app bar scrolls, the toolbar
 * fades from transparent to white, and it switches to dark icons and a visible title once fully
 * collapsed.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import com.calrivio.eveningnews.utils.GlideUtils;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppViewModelFactory;
import unnamed.FragmentListAdapter;
import unnamed.ListUtils;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
import com.calrivio.eveningnews.databinding.ActivitySubscriptionDetailBinding;
import unnamed.TabTitleAdapter;
import androidx.lifecycle.Observer;

public class SubscriptionDetailActivity extends BaseActivity<ActivitySubscriptionDetailBinding, SubscriptionDetailViewModel> {
    /**
     * Kept as a field because the detail observer changes its adjust mode and attaches it again
     * after each load.
     */
    CommonNavigator commonNavigator;
    private TabTitleAdapter mDetailTabNavigatorAdapter;
    private FragmentListAdapter pagerAdapter;
    /**
     * tabs, mFragments and mColumnListItemList are refilled together and stay index-aligned, so
     * entry i of each belongs to the same column.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<SubscriptionDetailEntity.ColumnListItem> mColumnListItemList = new ArrayList<>();
    /**
     * Stays empty when the intent has no extras or no "pgcUserId" key. It is passed both to the
     * detail request and to every column's NewsListFragment.
     */
    private String pgcUserId = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_subscription_detail;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    //初始化状态栏
    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);//透明化
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }


    //初始化MagicIndicator
    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Both adapters are built over the same tabs and mFragments lists that the detail observer
        // later refills in place.
        mDetailTabNavigatorAdapter = new TabTitleAdapter(tabs, binding.viewPager);
        commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        pagerAdapter = new FragmentListAdapter(this, mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
    }


    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            pgcUserId = bundle.getString("pgcUserId", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        initMagicIndicator();
        viewModel.iniLoginState();
        iniAppBarLayout();
        iniBgImage();
    }

    //渐变色
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    // 初始化AppBarLayout
    public void iniAppBarLayout() {
        // Top padding equal to the status bar height keeps the toolbar content below the
        // transparent status bar set in iniStateBar.
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // collapsed, so the fraction goes from 0 to 1. For example, range 300 and offset
                // -150 give 0.5, a half-transparent white toolbar.
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                // Integer division truncates toward zero, so the result is -1 only at full
                // collapse (-300 / 300) and 0 for any partial offset such as -150 / 300.
                int scrollOffset = verticalOffset / appBarLayout.getTotalScrollRange();
                if (scrollOffset == -1) {
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    binding.imageView2.setImageResource(R.mipmap.more_menu_btn_icon);
                    binding.textView.setVisibility(View.VISIBLE);

                } else {
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                    binding.imageView2.setImageResource(R.mipmap.white_more_menu_btn_icon);
                    binding.textView.setVisibility(View.INVISIBLE);
                }

            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void iniBgImage() {
        //横：竖
        int height = (int) (ScreenUtils.getAppScreenWidth() / 1.7777777777777777);
        ViewGroup.LayoutParams layoutParams1 = binding.imageView1.getLayoutParams();
        layoutParams1.height = height;
        binding.imageView1.setLayoutParams(layoutParams1);
        // No cover URL is known yet, so the bundled background resource is given for both image
        // resource arguments. loadBgImage later loads the real cover into the same view with the
        // same corner settings.
        GlideUtils.loadRoundCircleImage(this, "", binding.imageView1, R.mipmap.subscription_detail_top_bg, R.mipmap.subscription_detail_top_bg, 60, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detailState.observe(this, new Observer<SubscriptionDetailEntity>() {
            @Override
            public void onChanged(SubscriptionDetailEntity subscriptionDetailEntity) {
                try {
                    // An entity with no children leaves the previous tabs and pages in place.
                    if (ListUtils.isEmpty(subscriptionDetailEntity.getChildren())) return;
                    // The lists handed to the adapters are cleared and refilled, not replaced.
                    tabs.clear();
                    mColumnListItemList.clear();
                    mFragments.clear();
                    mColumnListItemList.addAll(subscriptionDetailEntity.getChildren());
                    boolean isMoreLength = false;
                    for (SubscriptionDetailEntity.ColumnListItem item : mColumnListItemList) {
                        // Once any name is longer than 5 characters, the flag stays true for the
                        // rest of the loop.
                        if (!isMoreLength) {
                            isMoreLength = item.getName().length() > 5;
                        }
                        tabs.add(item.getName());
                        mFragments.add(NewsListFragment.newPgcInstance(item.getUuid(), item.getName(), pgcUserId));
                    }
                    // Up to 3 tabs fill the width unless some name is long. For example, "News"
                    // and "Sport" fill it, but "News" and "Technology" scroll. More than 3 tabs
                    // always scroll.
                    if (mFragments.size() <= 3) {
                        commonNavigator.setAdjustMode(!isMoreLength);//铺满或均分
                    } else {
                        commonNavigator.setAdjustMode(false);
                    }
                    // The adapter and navigator are attached again after the adjust mode changes.
                    commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
                    binding.magicIndicator.setNavigator(commonNavigator);
                    mDetailTabNavigatorAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();
                    // A single column needs no tab strip, so the indicator is hidden. It is shown
                    // again if a later load has several columns.
                    if (mFragments.size() == 1) {
                        binding.magicIndicator.setVisibility(View.GONE);
                    } else {
                        binding.magicIndicator.setVisibility(View.VISIBLE);
                    }
                    loadBgImage(subscriptionDetailEntity.getCoverImageUrl());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.loginState.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                // The detail is fetched on every login state change, the first being the one
                // iniLoginState sets in initData (a second fetch at start rebuilt the pager).
                viewModel.getSubscriptionDetail(pgcUserId);
            }
        });
        viewModel.loginRequiredEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                LoginManager.getInstance(getActivityResultRegistry(), SubscriptionDetailActivity.this).toLogin(new LoginManager.ResultListener() {
                    @Override
                    public void onResult(boolean state) {

                    }
                });
            }
        });
    }

    public void loadBgImage(String coverImageUrl) {
        // A null or empty URL keeps whatever image is already shown.
        if (TextUtils.isEmpty(coverImageUrl)) return;
        GlideUtils.loadRoundCircleImage(this, coverImageUrl, binding.imageView1, R.mipmap.subscription_detail_top_bg, R.mipmap.subscription_detail_top_bg, 60, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = this.getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // Returning to portrait applies the status bar padding to the toolbar again, while
                // landscape leaves it unchanged.
                binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                break;
        }
    }

    @Override
    public SubscriptionDetailViewModel initViewModel() {
        Application mApplication = getApplication();
        AppViewModelFactory factory = AppViewModelFactory.getInstance(mApplication);
        // Scoped to this activity and built by AppViewModelFactory.
        return new ViewModelProvider(this, factory).get(SubscriptionDetailViewModel.class);
    }

}
