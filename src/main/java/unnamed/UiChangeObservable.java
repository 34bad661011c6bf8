package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * One-shot events from a list view model to its screen (refresh and load-more ends, requests to
 * refresh or log in); each screen uses the names its view model fires.
 */
public class UiChangeObservable {
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
    public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
    public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent();
    public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
    public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
    public SingleLiveEvent finishRefresh = new SingleLiveEvent();
    public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
    public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
    public SingleLiveEvent finishLoadingMore = new SingleLiveEvent();
    public SingleLiveEvent refreshRequested = new SingleLiveEvent();
    public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();
    public SingleLiveEvent loadMoreFinishEvent = new SingleLiveEvent();
    public SingleLiveEvent loadMoreNoMoreDataEvent = new SingleLiveEvent();
    public SingleLiveEvent requestLoginEvent = new SingleLiveEvent();
    /** The selected report category (EditReportViewModel). */
    public SingleLiveEvent<Integer> liveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> categoryChanged = liveData;
}
