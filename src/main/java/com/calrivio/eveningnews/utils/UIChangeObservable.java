/*
 * Holds one-shot live events that a view model posts so its view can end pull refresh, end
 * load-more or start an automatic refresh, plus referUI.
 */
package com.calrivio.eveningnews.utils;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UIChangeObservable {
    //下拉刷新完成
    public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
    //上拉加载完成
    public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    public SingleLiveEvent referUI = new SingleLiveEvent<>();
    //自动刷新
    public SingleLiveEvent autoRefresh = new SingleLiveEvent<>();
}
