/*
 * Backs the paged video feed. getVideoList requests page pageIndex from the repository, restores
 * each item's like state and appends the items to the shared videos list. It then splices ads from
 * adMap into that list and signals the screen through the one-shot events in UiEvents. Refresh
 * resets pageIndex to 0 so the next result replaces the list, and pageIndex only advances after a
 * non-empty page. noDataEntity drives an empty or network-error placeholder, and row actions
 * arrive through itemActionListener, which the item binding gives only to non-ad rows.
 */
package com.calrivio.eveningnews.ui.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AdHelper;
import unnamed.EveningNewsRepository;
import com.calrivio.eveningnews.ui.video.adapter.VideoListRecycleViewAdapter;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 视频列表页ViewModel
 */
public class VideoListViewModel extends BaseListViewModel implements NoDateEntity.OnButtonClick {
    /**
     * The single list behind the feed. items and videoList below are this same object, so an add
     * or clear through any name shows in all of them. Ad rows live here too, as entries whose
     * AdImageInfo is set.
     */
    public final ObservableList<NewsDetailEntity> videos = new ObservableArrayList<>();
    public VideoListRecycleViewAdapter mAdapter = new VideoListRecycleViewAdapter();
    public UiEvents uiEvents = new UiEvents();
    /**
     * Placeholder state. Its type is switched between "no_date_type" and "network_error_type" and
     * its enable flag is toggled, and each edit is followed by notifyChange so bindings reread the
     * same held object.
     */
    public ObservableField<NoDateEntity> noDataEntity = new ObservableField<>(
            new NoDateEntity("no_date_type", VideoListViewModel.this)
    );
    /**
     * Ad groups keyed by an integer; insertAd inserts at key minus one. The constructor replaces
     * this map with the one AdHelper.listGroup returns.
     */
    public Map<Integer, List<AdImageInfo>> adMap = new TreeMap<>();
    /**
     * Next page to request. 0 marks the first page, which replaces the list and alone decides
     * whether errors and empty results show the placeholder.
     */
    int pageIndex;
    BaseListViewModel.OnItemActionListener itemActionListener = new OnItemActionListener() {
        @Override
        public void onItemClick(NewsDetailEntity newsInfo) {
            newsInfo.setScrollToCommentList(false);
            uiEvents.openDetailEvent.setValue(newsInfo);
        }

        @Override
        public void onLikeClick(NewsDetailEntity newsInfo) {
            // Sets the flag on the passed item and on the list entry at its indexOf position. It
            // then emits that index so the screen can redraw just that row, and hands the item to
            // addLike.
            newsInfo.setLike(true);
            int index = videos.indexOf(newsInfo);
            videos.get(index).setLike(true);
            uiEvents.likeEvent.setValue(index);
            addLike(newsInfo);
        }

        @Override
        public void onCommentClick(NewsDetailEntity newsInfo) {
            newsInfo.setScrollToCommentList(true);
            uiEvents.openDetailEvent.setValue(newsInfo);
        }

        @Override
        public void onShareClick(NewsDetailEntity newsInfo) {
            // Builds the share payload from the item's id, news URL, title and the first frame of
            // its first video.
            ShareInfoEntity shareInfo = new ShareInfoEntity(
                    newsInfo.getId(),
                    3,
                    newsInfo.getNewsUrl(),
                    newsInfo.getTitle(),
                    "",
                    newsInfo.getFirstVideoFirstFrameUrl(),
                    true
            );
            showShare(shareInfo);
        }
    };
    public BindingCommand refreshCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    // Resetting to 0 first makes onNext clear the list and fire refreshEvent
                    // instead of appending.
                    pageIndex = 0;
                    getVideoList();
                }
            }
    );
    public BindingCommand loadMoreCommand = new BindingCommand(
            new BindingAction() {
                @Override
                public void call() {
                    getVideoList();
                }
            }
    );

    /**
     * 列表项布局绑定
     */
    public final ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.of(new OnItemBind<NewsDetailEntity>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NewsDetailEntity item) {
            //通过item的类型, 动态设置Item加载的布局
            if (item.getAdImageInfo() == null) {
                // Non-ad rows get the regular layout plus the listener as extra variable 13, so
                // only they dispatch clicks, likes, comments and shares. Ad rows get their own
                // layout and no listener.
                itemBinding.set(11, R.layout.video_list_item_layout);
                itemBinding.bindExtra(13, itemActionListener);
            } else { // 广告
                itemBinding.set(11, R.layout.video_list_ad_item_layout);
            }
        }
    });

    // The names the video list layout reads.
    public ObservableList<NewsDetailEntity> items = videos;
    public ObservableList<NewsDetailEntity> videoList = videos;
    public ObservableField<NoDateEntity> noDateEntity = noDataEntity;
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;

    public VideoListViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Ads for the "feed" column are picked from repository.getAdInfo() once, at construction,
        // so every later page reuses the same groups.
        List<AdImageInfo> videoAds = AdHelper.getAdInfoWithColumnId("feed", "619e23414cb2b19e13d7e387", repository.getAdInfo());
        adMap = AdHelper.listGroup(videoAds);
    }

    public void getVideoList() {
        model.getVideoList(pageIndex)
                .compose(RxUtils.<BaseResponse<List<NewsDetailEntity>>>schedulersTransformer())
                .compose(RxUtils.<BaseResponse<List<NewsDetailEntity>>>exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure ends both the refresh and the load-more indicators. Only a
                        // first-page failure shows the network-error placeholder, so a failed
                        // load-more keeps the rows already shown and leaves pageIndex unchanged
                        // for a retry.
                        WaitDialog.dismiss();
                        uiEvents.refreshEvent.call();
                        uiEvents.finishLoadEvent.call();
                        if (pageIndex == 0) {
                            noDataEntity.get().setType("network_error_type");
                            noDataEntity.get().setEnable(true);
                            noDataEntity.notifyChange();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> o) {
                        if (o.getData() != null && o.getData().size() > 0) {
                            // 加载成功关闭无数据提示
                            noDataEntity.get().setEnable(false);
                            noDataEntity.notifyChange();
                            if (pageIndex == 0) {
                                videos.clear();
                                uiEvents.refreshEvent.call();
                            }
                            // Like state is set per item id before the items enter the list, so
                            // rows render with it from the start.
                            for (NewsDetailEntity item : o.getData()) {
                                item.setLike(getLikeState(item.getId()));
                            }
                            videos.addAll(o.getData());
                            // Ads are spliced in after every page. pageIndex only advances here,
                            // so an empty or failed page is requested again on the next load.
                            insertAd();
                            pageIndex++;
                            uiEvents.finishLoadEvent.call();
                        } else {
                            // An empty first page clears the list and shows the no-data
                            // placeholder. An empty later page only tells the screen there is no
                            // more data.
                            if (pageIndex == 0) {
                                videos.clear();
                                uiEvents.refreshEvent.call();
                                noDataEntity.get().setType("no_date_type");
                                noDataEntity.get().setEnable(true);
                                noDataEntity.notifyChange();
                            } else {
                                uiEvents.noMoreEvent.call();
                            }
                        }
                        WaitDialog.dismiss();
                    }
                });
    }

    // 插入广告
    public void insertAd() {
        try {
            if (adMap != null) {
                // Each key's group is shuffled in place and its first ad is taken as a random
                // pick. Keys not smaller than the current list size are skipped until enough rows
                // have loaded. Example: key 5 with 10 rows inserts the ad at position 4 and shifts
                // the former row 4 to 5.
                for (int index : adMap.keySet()) {
                    List<AdImageInfo> ads = adMap.get(index);
                    if (ads == null) continue;
                    Collections.shuffle(ads);
                    AdImageInfo ad = ads.get(0);
                    if (index >= videos.size())
                        continue;
                    // An ad already sitting at key minus one is left alone, so running this after
                    // every page does not stack a second ad in the same slot. Each insertion
                    // shifts later rows before the next key is checked.
                    if (videos.get(index - 1).getAdImageInfo() == null) {
                        NewsDetailEntity temp = new NewsDetailEntity();
                        temp.setAdImageInfo(ad);
                        videos.add(index - 1, temp);
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the remaining insertions for this call but is only printed,
            // leaving the loaded rows in place.
            e.printStackTrace();
        }
    }

    public boolean isVideoMute(){
        // Mute state is held by the repository model, not by this view model.
        return model.isVideoMute();
    }

    public void setVideoMute(boolean videoMute){
        model.setVideoMute(videoMute);
    }

    @Override
    public void onRefreshClick() {
        // Retry from the placeholder hides it and fires refreshFinishEvent, also exposed as
        // autoRefreshEvent. The reload itself is left to whoever observes that event.
        noDataEntity.get().setEnable(false);
        noDataEntity.notifyChange();
        uiEvents.refreshFinishEvent.call();
    }

    /**
     * One-shot events for the screen. The second block gives other names to the same
     * SingleLiveEvent objects, so a post through either name reaches the same observers.
     */
    public class UiEvents {
        public SingleLiveEvent<NewsDetailEntity> openDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadEvent = new SingleLiveEvent<>();
        public SingleLiveEvent noMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> likeEvent = new SingleLiveEvent<>();
        // The names the video list screen observes.
        public SingleLiveEvent<NewsDetailEntity> itemClickEvent = openDetailEvent;
        public SingleLiveEvent finishRefreshEvent = refreshEvent;
        public SingleLiveEvent finishLoadMoreEvent = finishLoadEvent;
        public SingleLiveEvent noMoreDataEvent = noMoreEvent;
        public SingleLiveEvent<Integer> likeChangedEvent = likeEvent;
        public SingleLiveEvent autoRefreshEvent = refreshFinishEvent;
    }
}
