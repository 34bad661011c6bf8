package com.calrivio.eveningnews.ui.viewpager.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.ChannelItemViewModel;
import unnamed.ItemBinding2;
import unnamed.PagerBindingAdapter;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class ViewPagerViewModel extends BaseViewModel {

    //标题的封装
    public SingleLiveEvent<String> observableTitle = new SingleLiveEvent<>();
    //页面容器
    public ObservableList<ChannelItemViewModel> pageItems = new ObservableArrayList<>();
    //给ViewPager添加ItemBinding
    public ItemBinding2<ChannelItemViewModel> itemBinding = ItemBinding2.of(18, R.layout.item_viewpager);
    //设置ViewPager的标题
    public final PagerBindingAdapter.PageTitleProvider<ChannelItemViewModel> pageTitleProvider = new PagerBindingAdapter.PageTitleProvider<ChannelItemViewModel>() {
        @Override
        public CharSequence getPageTitle(int position, ChannelItemViewModel item) {
            return "条目" + position;
        }
    };

    public ViewPagerViewModel(Application application) {
        super(application);
        for (int i = 1; i <= 3; i++) {
            ChannelItemViewModel channelItemViewModel = new ChannelItemViewModel(this, "第" + i +"个页面");
            pageItems.add(channelItemViewModel);
        }
    }

    /**
     * ViewPager切换监听
     */
    public BindingCommand<Integer> pageChangeCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            ToastUtils.showShort("ViewPager切换：" + integer);
        }
    });
}
