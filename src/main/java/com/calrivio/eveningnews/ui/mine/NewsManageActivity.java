/*
 * Shows a tabbed pager of list fragments whose set of tabs and pages is chosen by the integer
 * extra "isNews", read in initParam. initData fills mFragments first and then builds the
 * indicator, because the pager adapter is created over that list and tab i must match page i. The
 * shared NewsManageViewModel holds the edit-mode flag, and every page change resets it to false.
 */
package com.calrivio.eveningnews.ui.mine;



import com.calrivio.eveningnews.ui.user.invite.adapter.TabNavigatorAdapter;
import unnamed.FragmentListAdapter;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.calrivio.eveningnews.ui.mine.dynamic_ugc_video.MyUGCVideoFragment;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.BaseActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import com.calrivio.eveningnews.databinding.ActivityNewsManageBinding;
import unnamed.PagerIndicatorBinder;
import unnamed.StatusBarUtils;
public class NewsManageActivity extends BaseActivity<ActivityNewsManageBinding, NewsManageViewModel> {
    /**
     * Tab titles for each mode. Each array's length must equal the number of fragments iniFragment
     * adds for the same isNewsType (2, 3 and 2), since tab i drives page i of the pager.
     */
    private static final String[] tabs = new String[]{"我的收藏", "浏览记录"};
    private static final String[] tabs2 = new String[]{"视频收藏", "观看记录", "小视频收藏"};
    private static final String[] tabs3 = new String[]{"我的小视频", "小视频收藏"};
    private CommonNavigator commonNavigator;
    /**
     * Pages in tab order. iniFragment fills this list and it is handed to the pager adapter, so it
     * must be complete before initMagicIndicator runs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    int isNewsType;//0新闻，1视频，2ugc视频

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Any value other than 1 or 2 takes the first branch, which matches the fallback in
        // iniFragment so titles and pages stay in step.
        switch (isNewsType) {
            case 0:
            default:
                // Adjust mode is turned on only for the two-tab modes; the three-tab mode keeps
                // the navigator's default.
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(tabs), binding.viewPager));
                break;
            case 1:
                commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(tabs2), binding.viewPager));
                break;
            case 2:
                commonNavigator.setAdjustMode(true);
                commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(tabs3), binding.viewPager));
                break;

        }
        binding.magicIndicator.setNavigator(commonNavigator);
        // The adapter is built over the already-filled mFragments, so the page count is fixed by
        // iniFragment.
        binding.viewPager.setAdapter(new FragmentListAdapter(this, mFragments));
        PagerIndicatorBinder.bind(binding.magicIndicator, binding.viewPager);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Switching pages leaves edit mode, and sendClickMode also broadcasts false on the
                // "edit_click" token.
                viewModel.sendClickMode(false);
            }
        });
    }

    public void iniFragment() {
        // The page order here must match the title order in the tab arrays above, because the
        // indicator maps titles to pages by index.
        switch (isNewsType) {
            case 0:
            default:
                mFragments.add(new NewsCollectFragment());
                mFragments.add(new NewsBrowseFragment());
                break;
            case 1:
                mFragments.add(new VideoCollectFragment());
                mFragments.add(new VideoBrowseFragment());
                mFragments.add(new MyUGCVideoCollectFragment());

                break;
            case 2:
                mFragments.add(new MyUGCVideoFragment(""));
                mFragments.add(new MyUGCVideoCollectFragment());
                break;

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_manage;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Defaults to 0 when the extra is absent, which selects the first tab set.
        isNewsType = getIntent().getExtras().getInt("isNews", 0);
    }

    @Override
    public void initData() {
        super.initData();

        // Fragments come first because initMagicIndicator builds the pager adapter over
        // mFragments.
        iniFragment();
        initMagicIndicator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.StatusBarLightMode(this);
    }
}
