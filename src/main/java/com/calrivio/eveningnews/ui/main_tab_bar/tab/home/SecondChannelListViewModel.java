/*
 * Holds no state or behaviour of its own and only passes the Application up to BaseViewModel.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 二级栏目
 */

public class SecondChannelListViewModel extends BaseViewModel {
    public SecondChannelListViewModel(Application application) {
        super(application);
    }
}
