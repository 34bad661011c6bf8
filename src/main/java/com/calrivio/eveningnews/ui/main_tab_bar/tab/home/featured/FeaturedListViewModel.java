/*
 * Loads the featured news feed page by page from the repository and turns each page into list
 * rows. It also holds the date, the weather fields and the share and voice actions for the
 * featured screen. On success the first page yields up to ten NewsItemViewModel rows plus a
 * LineViewModel divider, and every page then appends one TitleItemViewModel per entry. page starts
 * at 0, refreshCommand resets it, and it advances after each non-empty page. The UiEvents fire so
 * the activity can end its refresh and load-more states, and itemBinding picks a row layout from
 * each item's type string.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.TimeUtils;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.ralronor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.TitleItemViewModel;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.LineViewModel;
import unnamed.NewsDataSource;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.featured.item.NewsItemViewModel;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShareUtils;
import unnamed.SingleLiveEvent;

/**
 * 精选榜
 */

public class FeaturedListViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Next page to request. A value of 0 makes the next successful response replace the rows
     * rather than append to them.
     */
    int page = 0;
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> temperature = new ObservableField<>("--");
    public ObservableField<String> weatherText = new ObservableField<>();
    /**
     * Every entry loaded so far, in load order, and the voice command starts from its first entry.
     */
    public List<NewsDetailEntity> newsList = new ArrayList<>();
    public NewsDataSource dataSource = new NewsDataSource();
    public UiEvents uiEvents = new UiEvents();

    public FeaturedListViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        // Month and day followed by the weekday, with the short weekday prefix 周 swapped for 星期.
        dateText.set(TimeUtils.getNowString(new SimpleDateFormat("MM月dd日")) + "    " + TimeUtils.getChineseWeek(new Date()).replace("周", "星期"));
    }

    /**
     * Click handler given to news and title rows, which hands the entry and this view model to
     * NewsJumpRouter.
     */
    OnNewsClickListener newsClickListener = new OnNewsClickListener() {
        @Override
        public void onClick(NewsDetailEntity entity) {
            NewsJumpRouter.jump(entity, FeaturedListViewModel.this);
        }
    };

    public BindingCommand shareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the share dialog for this screen and broadcasts over RxBus so the voice
            // control is hidden while the dialog shows and shown again on dismiss.
            ShareUtils.showShareDialog(new ShareInfoEntity("精选榜", 7,
                    "https://m.news-portal.example/msite/index.html#/expressNews",
                    "精选榜", "发现更多精彩", "", false), new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            }, new DialogLifecycleCallback() {
                @Override
                public void onDismiss(BaseDialog dialog) {
                    super.onDismiss(dialog);
                    RxBus.getDefault().post(new BroadcastEvent("show_voice"));
                }

                @Override
                public void onShow(BaseDialog dialog) {
                    super.onShow(dialog);
                    RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
                }
            });

        }
    });
    public BindingCommand playVoiceCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until at least one entry has loaded, and otherwise posts the first
            // entry's id along with the whole list.
            if (newsList.size() > 0) {
                RxBus.getDefault().post(new BroadcastEvent("play_voice", new VoicePlayEntity(newsList.get(0).getId(), newsList)));
            }
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting page makes the next response clear and rebuild all rows.
            page = 0;
            getList();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the current page, which the last non-empty load already advanced.
            getList();
        }
    });

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * News and title rows both receive the click listener as an extra, and the line row receives
     * none.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Every row view model must report a String type, or the cast fails.
            String itemType = (String) item.getItemType();
            switch (itemType) {
                case "news":
                    itemBinding.set(18, R.layout.featured_list_item_layout);
                    itemBinding.bindExtra(13, newsClickListener);
                    break;
                case "line":
                    itemBinding.set(18, R.layout.featured_list_line_layout);
                    break;
                case "title":
                    itemBinding.set(18, R.layout.featured_list_title_item_layout);
                    itemBinding.bindExtra(13, newsClickListener);
                    break;
            }
        }
    });

    // The names the featured list layout reads.
    public ItemBinding<MultiItemViewModel> mItemBinding = itemBinding;
    public ObservableField<String> dateStr = dateText;
    public ObservableField<String> temperatureStr = temperature;
    public ObservableField<String> weatherStr = weatherText;
    public BindingCommand shareClick = shareCommand;
    public BindingCommand voicePlayClick = playVoiceCommand;
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;

    public void getList() {

        // doOnSubscribe(this) hands the subscription to this view model, and the transformers
        // handle threading and error mapping before the observer runs.
        model.getWanBaoNewsList("moring", page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed request only ends both indicator states, and page and rows stay
                        // as they were.
                        uiEvents.refreshEvent.call();
                        uiEvents.loadMoreEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            // Only the first page clears the old data and builds the top block and
                            // divider before its title rows.
                            if(page==0){
                                newsList.clear();
                                items.clear();
                                uiEvents.refreshEvent.call();
                                int i = 0;
                                for (NewsDetailEntity newsDetailEntity : response.getData()) {
                                    // Caps the top block at ten rows. For example, a first page of
                                    // 25 entries gives 10 news rows, 1 line and 25 title rows.
                                    if(i==10){
                                        break;

                                    }else{
                                        items.add(new NewsItemViewModel(FeaturedListViewModel.this, newsDetailEntity));
                                        i++;
                                    }
                                }
                                items.add(new LineViewModel(FeaturedListViewModel.this));
                            }
                            // Every page, the first included, adds one title row per entry.
                            for(NewsDetailEntity newsDetailEntity:response.getData()){
                                items.add(new TitleItemViewModel(FeaturedListViewModel.this,newsDetailEntity));
                            }
                            newsList.addAll(response.getData());
                            // Advanced only after a non-empty page, so an empty response leaves
                            // page unchanged.
                            page++;
                            uiEvents.loadMoreEvent.call();
                        } else {
                            // An empty page after earlier pages marks the end of the feed, while
                            // an empty first page just ends the refresh.
                            if (page > 0) {
                                uiEvents.noMoreDataEvent.call();
                            } else {
                                uiEvents.refreshEvent.call();
                            }
                        }
                        uiEvents.loadMoreEvent.call();
                    }
                });
    }

    /**
     * Events the activity observes to end its refresh-layout states. Each is fired through call()
     * with no payload.
     */
    public class UiEvents {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
    }

    /**
     * Extends OnItemClick with the same single method, so one instance serves wherever either type
     * is expected.
     */
    public interface OnNewsClickListener extends OnItemClick {
        void onClick(NewsDetailEntity detailEntity);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemClick {
        void onClick(NewsDetailEntity detailEntity);
    }
}
