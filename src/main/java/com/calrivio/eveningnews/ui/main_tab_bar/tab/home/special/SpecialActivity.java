/*
 * Shows one special topic as a collapsing header above a tab strip and pager, with one news-list
 * fragment per child topic. initParam reads the topic uuid. initData builds the navigator and
 * pager around the tabs and mFragments lists, requests the topic, and sets up the toolbar and
 * header image. When specialEvent delivers the topic, those lists are cleared and refilled and
 * both adapters are notified. Scrolling the app bar fades the toolbar from transparent to white
 * and switches its icons and title once it is fully collapsed.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.special;

import com.calrivio.eveningnews.utils.GlideUtils;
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
import com.calrivio.eveningnews.entity.SpecialEntity;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.NewsListFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.ActivitySpecialBinding;
import unnamed.AppViewModelFactory;
import unnamed.BundleKeys;
import unnamed.FragmentListAdapter;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
import unnamed.TabTitleAdapter;

public class SpecialActivity extends BaseActivity<ActivitySpecialBinding, SpecialViewModel> {

    /**
     * Topic id from the intent. It stays null when the extra is absent and is passed to the
     * request unchanged.
     */
    private String uuid;

    static final String FRAGMENTS_TAG = "android:support:fragments";

    /**
     * The navigator and pager adapters are given these list objects in initMagicIndicator, so the
     * topic observer clears and refills them instead of assigning new lists.
     */
    private List<String> tabs = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //导航是使用
    private List<SpecialEntity> mColumnListItemList = new ArrayList<>();
    private TabTitleAdapter mDetailTabNavigatorAdapter;
    private CommonNavigator commonNavigator;
    private FragmentListAdapter pagerAdapter;

    private void iniStateBar(){
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);//适配状态栏文字变色
    }

    /**
     * At this point, the tab and fragment lists given to the adapters are still empty. They are
     * filled when the topic arrives. PagerIndicatorBinder links the indicator to the pager.
     */
    private void initMagicIndicator(){

        binding.tabIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        mDetailTabNavigatorAdapter = new TabTitleAdapter(tabs, binding.viewPager);
        commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
        binding.tabIndicator.setNavigator(commonNavigator);
        pagerAdapter = new FragmentListAdapter(this, mFragments);
        binding.viewPager.setAdapter(pagerAdapter);
        PagerIndicatorBinder.bind(binding.tabIndicator, binding.viewPager);
    }

    /**
     *  将颜色添加透明度
     */
    public int changeAlpha(int color,float alpha){
        // Keeps the color's RGB and scales its current alpha by a factor from 0 to 1. For example,
        // white (alpha 255) with 0.5 gives alpha 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int curAlpha = Color.alpha(color);
        // The compound assignment converts the float product back to int by truncation, so 127.5
        // becomes 127.
        curAlpha *= alpha;
        return Color.argb(curAlpha,red,green,blue);
    }


    /**
     * The status bar is made transparent in iniStateBar, so the toolbar is pushed below it by the
     * bar's height.
     */
    public void iniAppBarLayout(){
        //设置状态栏高度
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction collapsed is |offset| divided by the total scroll range. For
                // example, offset -150 with range 300 gives 0.5, a half-transparent white toolbar.
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset*1.0f)/appBarLayout.getTotalScrollRange()));
                // Integer division gives -1 only at the full range: -300/300 is -1, while -299/300
                // is 0. So the dark icons and the title appear only when the bar is fully
                // collapsed, and white icons with a hidden title show at any other offset.
                if (verticalOffset/appBarLayout.getTotalScrollRange() == -1){
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                    binding.logoImage.setImageResource(R.mipmap.more_menu_btn_icon);
                    binding.titleText.setVisibility(View.VISIBLE);
                }else {
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                    binding.logoImage.setImageResource(R.mipmap.white_more_menu_btn_icon);
                    binding.titleText.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon closes the screen.
                finish();
            }
        });
    }

    /**
     * Sizes the header image to the screen width with a 16:9 height. For example, width 1080 gives
     * 607 after truncating 607.5. It then loads the image with the default header resource as
     * placeholder and error image.
     */
    public void iniBgImage(){
        int width = ScreenUtils.getAppScreenWidth();
        double aspectRatio = 16.0 / 9.0;
        int height = (int)(width / aspectRatio);
        ViewGroup.LayoutParams para =  binding.backgroundImage.getLayoutParams();
        para.height = height;
        binding.backgroundImage.setLayoutParams(para);
        GlideUtils.loadImageWithPlaceholderOrError(SpecialActivity.this,"",binding.backgroundImage, R.mipmap.subscription_detail_top_bg);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        initMagicIndicator();
        // The request is only started here. Its result is handled by the specialEvent observer in
        // initViewObservable.
        viewModel.requestNetWork(uuid);
        iniAppBarLayout();
        iniBgImage();
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent().hasExtra(BundleKeys.UUID)){
            uuid = getIntent().getStringExtra(BundleKeys.UUID);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Rebuilds the tabs and fragments from the topic. A null topic or null children is
        // ignored, and any exception during the rebuild is only printed.
        viewModel.specialEvent.observe(this, entity -> {
            try {
                if (entity !=null && entity.getChildren() !=null){
                    List<SpecialEntity> children = entity.getChildren();
                    tabs.clear();
                    mColumnListItemList.clear();
                    mFragments.clear();
                    mColumnListItemList.addAll(children);

                    // isSameLength becomes true once any child name is longer than five
                    // characters.
                    boolean isSameLength = false;
                    if (mColumnListItemList.size() >0){
                        for (SpecialEntity columnItem : mColumnListItemList) {
                            if (!isSameLength && columnItem.getName().length() >5){
                                isSameLength = true;
                            }
                            tabs.add(columnItem.getName());
                            mFragments.add(NewsListFragment.newSpecialsInstance(columnItem.getUuid(), columnItem.getName(), true));
                        }
                    }else {
                        // A topic with no children gets a single tab for itself, and the indicator
                        // is hidden.
                        tabs.add(entity.getName());
                        mFragments.add(NewsListFragment.newSpecialsInstance(entity.getUuid(), entity.getName(), true));
                        binding.tabIndicator.setVisibility(View.GONE);
                    }
                    // Exactly one child also hides the indicator.
                    if (children.size() ==1){
                        binding.tabIndicator.setVisibility(View.GONE);
                    }
                    // With three or fewer tabs, adjust mode is on only when every name has at most
                    // five characters. For example, "News" and "Highlights" turn it off. With four
                    // or more tabs, it is always off.
                    if (mFragments.size() <=3){
                        commonNavigator.setAdjustMode(!isSameLength);
                    }else {
                        commonNavigator.setAdjustMode(false);
                    }
                    // Setting the adapter again and reattaching the navigator rebuilds the strip
                    // for the new tab list. Both adapters are then notified of the refilled lists.
                    commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
                    binding.tabIndicator.setNavigator(commonNavigator);
                    mDetailTabNavigatorAdapter.notifyDataSetChanged();
                    pagerAdapter.notifyDataSetChanged();

                    //加载当前专题的背景图片
                    String imgUrl = entity.getCoverImageUrl();

                    // Without a cover URL, the default header image from iniBgImage stays in
                    // place.
                    loadBgImage(imgUrl);




                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });

    }

    /**
     * Loads the topic's cover with the default header resource as placeholder and error image. An
     * empty URL loads nothing.
     */
    public void loadBgImage(String url){
        if (!TextUtils.isEmpty(url)){
            GlideUtils.loadImageWithPlaceholderOrError(this,url,binding.backgroundImage, R.mipmap.subscription_detail_top_bg);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration configuration = getResources().getConfiguration();
        // Re-applies the status-bar padding to the toolbar whenever the configuration change
        // leaves the screen in portrait.
        if (configuration.orientation==Configuration.ORIENTATION_PORTRAIT){
            binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    @Override
    public SpecialViewModel initViewModel() {
        //使用自定义的Factory
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the repository that the view model's constructor takes. The
        // provider keeps one instance scoped to this activity.
        return new ViewModelProvider(this,factory).get(SpecialViewModel.class);
    }
}
