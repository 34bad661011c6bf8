/*
 * Backs a demo pager screen. The constructor fills pageItems with three page view models, each
 * given this model and its own label. The layout binds those pages through itemBinding, takes
 * their titles from pageTitleProvider and reports page changes through pageChangeCommand. The
 * second group of public fields are aliases that point at the same objects as the first, so a
 * write through either name reaches the same list, event or command.
 */
package com.calrivio.eveningnews.ui.viewpager.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ViewPagerViewModel extends BaseViewModel {

    //标题的封装
    public SingleLiveEvent<String> observableTitle = new SingleLiveEvent<>();
    //页面容器
    public ObservableList<ViewPagerItemViewModel> pageItems = new ObservableArrayList<>();
    //给ViewPager添加ItemBinding
    public ItemBinding<ViewPagerItemViewModel> itemBinding = ItemBinding.of(18, R.layout.item_viewpager);
    //设置ViewPager的标题
    public final BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitleProvider = new BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ViewPagerItemViewModel item) {
            // Titles use the zero-based adapter position, so the three pages get the suffixes 0, 1
            // and 2, while the labels built in the constructor count from 1.
            return "条目" + position;
        }
    };

    // The names the view-pager layouts read.
    public SingleLiveEvent<String> itemClickEvent = observableTitle;
    public ObservableList<ViewPagerItemViewModel> items = pageItems;
    public final BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> pageTitles = pageTitleProvider;

    public ViewPagerViewModel(Application application) {
        super(application);
        // The loop runs from 1 to 3 inclusive, so exactly three pages are added, labelled with 1,
        // 2 and 3.
        for (int i = 1; i <= 3; i++) {
            ViewPagerItemViewModel channelItemViewModel = new ViewPagerItemViewModel(this, "第" + i +"个页面");
            pageItems.add(channelItemViewModel);
        }
    }

    /**
     * ViewPager切换监听
     */
    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Shows the new page index each time the pager reports a selection.
            ToastUtils.showShort("ViewPager切换：" + integer);
        }
    });
    public BindingCommand<Integer> onPageSelectedCommand = pageChangeCommand;
}
