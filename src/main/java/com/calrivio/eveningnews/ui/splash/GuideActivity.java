/*
 * Hosts the guide banner: it turns off the banner's automatic paging, then follows GuideViewModel
 * by moving the banner to each page index the view model publishes.
 */
package com.calrivio.eveningnews.ui.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calrivio.eveningnews.databinding.ActivityGuideBinding;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import unnamed.AppViewModelFactory;

/**
 * First-run guide: four full-screen images; a tap moves to the next one, a tap on the last opens
 * the main screen (GuideViewModel).
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public GuideViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(GuideViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Pages change only through taps arriving via pageIndexEvent, so automatic looping is
        // switched off.
        binding.banner.isAutoLoop(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // In infinite-loop mode the banner's item positions are one ahead of the page index: page
        // 2 becomes item 3. Otherwise the index is used as it is.
        viewModel.pageIndexEvent.observe(this, index -> binding.banner.setCurrentItem(
                binding.banner.isInfiniteLoop() ? index + 1 : index));
    }
}
