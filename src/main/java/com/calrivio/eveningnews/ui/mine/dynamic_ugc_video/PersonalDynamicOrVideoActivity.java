/*
 * Builds a profile page with a collapsing app bar and a one-tab pager that holds
 * MyUGCVideoFragment for the userId from the intent. initData sets up the status bar, the
 * fragment, the tab indicator and the app bar in that order, then requests the profile for userId.
 * Observers rewrite tab titles from count texts and pass edit mode to the fragment. They also open
 * an image picker whose result goes to the view model along with a temporary-key request. The
 * toolbar fades to white as the header collapses, and tapping the avatar previews the head image.
 */
package com.calrivio.eveningnews.ui.mine.dynamic_ugc_video;

import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.BarUtils;
import com.calrivio.eveningnews.utils.CommUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import me.goldze.mvvmhabit.base.AppManager;
import unnamed.AppViewModelFactory;
import unnamed.FragmentListAdapter;
import unnamed.GlideEngine;
import unnamed.PageSelectListener;
import unnamed.PagerIndicatorBinder;
import unnamed.PersonalDynamicOrVideoActivityBinding;
import unnamed.ResultCallback;
import unnamed.StatusBarUtils;
import unnamed.TabTitleAdapter;

public class PersonalDynamicOrVideoActivity extends BaseActivity<PersonalDynamicOrVideoActivityBinding, PersonalDynamicOrVideoViewModel> {
    private MyUGCVideoFragment myUGCVideoFragment;
    private CommonNavigator commonNavigator;
    private TabTitleAdapter mDetailTabNavigatorAdapter;
    private FragmentListAdapter pagerAdapter;

    /**
     * Arrays.asList keeps the adapter's list backed by this array, so the observers can overwrite
     * entries in place and then redraw the navigator.
     */
    private String[] tab = {"小视频"};
    /**
     * Filled by initFragment before initMagicIndicator builds the pager adapter from it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String userId;
    private boolean isUGCVideo;

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_dynamic_or_video;
    }

    private void iniStateBar() {
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.StatusBarFullScreenLightMode(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getIntent() != null) {
            // Without the extra, userId stays null and is passed on to the fragment and the
            // profile request as null.
            userId = getIntent().getStringExtra("userId");
            isUGCVideo = getIntent().getBooleanExtra("isUGCVideo", false);
        }
    }

    private void initFragment() {
        myUGCVideoFragment = new MyUGCVideoFragment(userId);

        mFragments.add(myUGCVideoFragment);

    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        mDetailTabNavigatorAdapter = new TabTitleAdapter(Arrays.asList(tab), binding.pager);
        commonNavigator.setAdapter(mDetailTabNavigatorAdapter);
        binding.indicator.setNavigator(commonNavigator);
        pagerAdapter = new FragmentListAdapter(this, mFragments);
        binding.pager.setAdapter(pagerAdapter);
        // Keeps the indicator and the pager in step; the selection callback does nothing.
        PagerIndicatorBinder.bind(binding.indicator, binding.pager, new PageSelectListener() {
            @Override
            public void selectPosition(int position) {

            }
        });
    }

    /**
     * 通过颜色和透明度转化成ARGB颜色
     */
    public int changeAlpha(int color, float fraction) {
        // Only the alpha channel is scaled. White with fraction 0.5 gives alpha (int)(255 × 0.5) =
        // 127, and the colour channels are unchanged.
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public void iniAppBarLayout() {
        //标题栏沉浸
        binding.toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // f runs from 0 when the header is expanded to 1 when it is fully collapsed. An
                // offset of −150 on a 300-pixel range gives 0.5.
                float f = Math.abs(1.0f * verticalOffset) / appBarLayout.getTotalScrollRange();
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), f));
                // Integer division reaches −1 only when the offset equals the whole negative
                // range, so icon_back shows only when fully collapsed. For example, −299 / 300 is
                // still 0.
                if (verticalOffset / appBarLayout.getTotalScrollRange() == -1) {
                    binding.toolbar.setNavigationIcon(R.mipmap.icon_back);
                } else {
                    binding.toolbar.setNavigationIcon(R.mipmap.white_back_icon);
                }
            }
        });
        //顶部栏设置
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only when a head image URL exists, and it shows just that one
                // image.
                if (!TextUtils.isEmpty(viewModel.headImgUrl.get())) {
                    List<String> imgList = new ArrayList<>();
                    imgList.add(viewModel.headImgUrl.get());
                    ImagePreview.getInstance()
                            .setContext(AppManager.getAppManager().currentActivity())
                            .setImageList(imgList)
                            .setIndex(0)
                            .setDownIconResId(R.mipmap.save_image_btn)
                            .setEnableDragClose(true)
                            .start();
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        iniStateBar();
        // Must run before initMagicIndicator, which builds the pager adapter from mFragments.
        initFragment();
        initMagicIndicator();
        iniAppBarLayout();
        viewModel.getPersonalInfo(userId);
        // From here the current thread's StrictMode policy permits every operation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The page has only the short-video tab: a dynamic count has a tab only when one exists.
        viewModel.dynamicCountText.observe(this, s -> {
            if (tab.length > 1) tab[0] = s;
            commonNavigator.notifyDataSetChanged();
        });

        viewModel.videoCountText.observe(this, s -> {
            // The video count always goes in the last tab, which is the only tab here.
            tab[tab.length - 1] = s;
            commonNavigator.notifyDataSetChanged();
        });

        viewModel.editModeEvent.observe(this, aBoolean -> {
            // Edit mode is forwarded to the fragment created in initFragment.
            myUGCVideoFragment.setEditStatus(aBoolean);
        });

        // The change-cover button: the picked image becomes the new background and is uploaded.
        viewModel.downloadClickEvent.observe(this, s -> PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .forResult(new ResultCallback<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick changes nothing.
                        if (result != null && result.size() > 0) {
                            viewModel.setListData(result);
                            // The picked files reach the view model first. CommUtils.getTX2HW then
                            // decides whether getHuaWeiTemporaryKey or getTencentcosTemporaryKey
                            // is requested.
                            if (CommUtils.getTX2HW()) {
                                viewModel.getHuaWeiTemporaryKey();
                            } else {
                                viewModel.getTencentcosTemporaryKey();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }));

    }

    @Override
    public PersonalDynamicOrVideoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(PersonalDynamicOrVideoViewModel.class);
    }
}
