package com.calrivio.eveningnews.ui.viewpager.adapter;

import com.calrivio.eveningnews.ui.viewpager.vm.ViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Pager adapter of the view-pager page: one bound page per {@link ViewPagerItemViewModel}.
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
}
