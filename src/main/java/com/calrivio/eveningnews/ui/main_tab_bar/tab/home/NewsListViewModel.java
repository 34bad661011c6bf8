/*
 * Backs the news list screens: it loads pages of news from the repository in one of several modes
 * (column feed, specials, my subscriptions with a recommendation fallback, search, PGC), turns
 * each response into item view models in the shared observable items list, and drives the
 * empty-state entity and the one-shot UI events the screen observes. The page counter is shared by
 * every loader: refresh resets it to 0, each non-empty successful load increments it, and page 0
 * is where the list is cleared and the empty state shown. Column ads grouped in initParam are
 * spliced into feed pages, itemBinding picks a layout per item type, and an RxBus subscription
 * keeps login state and like flags in sync.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.home;

import unnamed.UGCVideoChangedEvent;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.SubscribeNotLoginItemViewModel;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.SubscribeNotDataViewModel;
import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.event.DynamicStatisticsStatusEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.PgcNewsListEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.entity.VoicePlayEntity;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.NewsFlagEnum;
import com.calrivio.eveningnews.enums.NewsItemStyleTypeEnum;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.AdItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.AdListener;
import unnamed.NewsJumpRouter;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.AdHelper;
import com.calrivio.eveningnews.ui.main_tab_bar.tab.home.item.NewsListNewsViewModel;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.NewsEventReporter;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import unnamed.LogoutAction;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Implements NoDateEntity.OnButtonClick so the empty-state entity created below can call back into
 * onRefreshClick when its button is pressed.
 */
public class NewsListViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    /**
     * The adapter is built with this view model; itemClickHandler points at the very same adapter
     * instance, so both names refer to one object.
     */
    public NewsListAdapter mNewsListAdapter = new NewsListAdapter(this);
    public NewsListAdapter itemClickHandler = mNewsListAdapter;

    /**
     * Only markFirstNewsItem reads this flag, to choose pgcUuid instead of columnId as the owning
     * column of the marked item.
     */
    public ObservableField<Boolean> isPgc = new ObservableField<>(false);

    /**
     * Mode flags for the list. The refresh command checks isMineSubscribe, then isSearch, then
     * isSpecials, while load-more checks isSpecials first, so with more than one flag set the two
     * commands can pick different loaders.
     */
    public ObservableField<Boolean> isSpecials = new ObservableField<>(false);

    public ObservableField<Boolean> isMineSubscribe = new ObservableField<>(false);

    public ObservableField<Boolean> isSearch = new ObservableField<>(false);

    /**
     * Zero-based page index shared by every loader; page 0 means a fresh load that clears items
     * and may show the empty state, and each non-empty successful response moves it forward by
     * one.
     */
    public int page = 0;

    /**
     * Set by initParam and sent as the column for getList, getPgcList and getSpecialsList;
     * markFirstNewsItem also stamps it on the first news item.
     */
    private String columnId;


    /**
     * Used instead of columnId by markFirstNewsItem when isPgc is true.
     */
    private String pgcUuid;


    /**
     * Raw entities that parallel the news rows in items, without ads or placeholder rows;
     * voiceClick hands this list to the player as the playlist. getPgcList does not add to it.
     */
    public List<NewsDetailEntity> newsDetails = new ArrayList<>();


    /**
     * Starts as the no-data type with this view model as button handler; loaders change its type
     * and enable flag and then call notifyChange so bound views pick up the mutation of the same
     * object.
     */
    public ObservableField<NoDateEntity> emptyState =
            new ObservableField<>(new NoDateEntity("no_date_type", NewsListViewModel.this));


    /**
     * A TreeMap, so insertAd walks positions in ascending order; initParam replaces the whole map.
     */
    public Map<Integer, List<AdImageInfo>> adInfoMap = new TreeMap<>();


    /**
     * Remembered by getSearchList so the refresh and load-more commands can reissue the same
     * query.
     */
    public String searchKeyword;

    /**
     * Kept so removeRxBus can take the same subscription back out of GlobalDisposables.
     */
    private Disposable rxBusSubscription;

    /**
     * Set from UserManager by iniLoginState and from login/logout bus events; getMineSubscribe and
     * getSubscribeRecommendNews branch on it.
     */
    public ObservableBoolean isLogin = new ObservableBoolean();


    /**
     * Sends a like for a regular news item; on success it records the like locally, flips the
     * row's like flag and then reports the like task through finishTask.
     */
    public void addLike(final NewsDetailEntity newsDetailEntity, final NewsListNewsViewModel itemViewModel) {
        // Without an original id nothing is sent, and the analytics record at the end is skipped
        // too.
        if (TextUtils.isEmpty(newsDetailEntity.getOriginalId())) {
            return;
        }
        model.addLike(newsDetailEntity.getId(), newsDetailEntity.getTitle(), newsDetailEntity.getOriginalId(), "62147428e4b0d22fd2d999d8", newsDetailEntity.getNewsUrl(), newsDetailEntity.getFirstCoverImage(), "1", newsDetailEntity.getColumnId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    // Errors are swallowed here: the row's like flag stays unchanged and no
                    // message is shown.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response == null) {
                            return;
                        }
                        // Only an ok response counts; the local like cache is written before the
                        // flag so getLikeState agrees with the row right away.
                        if (response.isOk()) {
                            model.addLikeInfo(newsDetailEntity.getId());
                            itemViewModel.observableLike.set(true);

                            finishTask(TaskEnum.likeTask, newsDetailEntity.getId());
                        }
                    }
                });

        // Sent as soon as the request is subscribed, whether or not the like later succeeds.
        NewsEventReporter.addRecord("文章新闻列表", "C21", newsDetailEntity.getId(),
                newsDetailEntity.getTitle(), "文章新闻列表页-点赞", "B0021018", "A0021");
    }


    /**
     * Likes a dynamic or UGC video entry; doAction selects which local like store records the id,
     * and the row's like flag plus the like task follow on any emitted response.
     */
    public void dynamicStatisCount(int type, String dynamicId, int doAction, NewsListNewsViewModel itemViewModel) {
        // An empty id shows a short error toast and sends nothing.
        if (StringUtils.isEmpty(dynamicId)) {
            ToastUtils.showShortSafe("网络异常，请稍后重试！");
            return;
        }
        model.dynamicStatisCount(type, dynamicId, doAction)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse value) {
                // The value 11 stores the id in the UGC video like store; every other action value
                // stores it in the dynamic like store.
                if (doAction == 11) {
                    model.addUGCVideoLikeInfo(dynamicId);
                } else {
                    model.addDynamicLikeInfo(dynamicId);
                }
                itemViewModel.observableLike.set(true);

                finishTask(TaskEnum.likeTask, dynamicId);
            }
        });
    }


    /**
     * Reports a completed task to the repository using the enum's task and sub-task ids, turned
     * into strings, plus an id for the item that triggered it; errors are only logged.
     */
    public void finishTask(TaskEnum taskEnum, String extendID) {
        model.doTask(String.valueOf(taskEnum.getTaskID()),
                String.valueOf(taskEnum.getSubTaskID()),
                extendID)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onNext(BaseResponse<TaskEntity> value) {
                // A null payload shows no toast; otherwise the score in the payload is put into
                // the long toast text.
                if (value.getData() != null) {
                    ToastUtils.showLongSafe("已获得" + value.getData().getScore() + "积分！");
                }
            }
        });
    }

    /**
     * 无数据状态按钮点击重试
     */
    @Override
    public void onRefreshClick() {
        // The empty state is disabled and rebound before the screen is asked, through
        // retryRefresh, to start a refresh.
        emptyState.get().setEnable(false);
        emptyState.notifyChange();

        uiEvents.retryRefresh.call();
    }


    /**
     * 获取动态点赞状态
     */
    public boolean getDynamicLikeState(String dynamicId) {
        // Answered from the repository's local dynamic like store, not from the server.
        return model.hasDynamicLikeInfo(dynamicId);
    }


    public boolean getLikeState(final String id) {
        // Answered from the local like store that addLike writes on success.
        return model.hasLikeInfo(id);
    }

    public void iniLoginState() {
        isLogin.set(UserManager.getInstance().isLogin());
    }


    /**
     * One-shot events the list screen observes; each call on a SingleLiveEvent fires it for the
     * observer.
     */
    public class UiEvents {
        //通知界面刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();

        //通知界面上拉加载完成
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent();

        //无下拉更多数据
        public SingleLiveEvent noMoreData = new SingleLiveEvent();

        //登录按钮点击
        public SingleLiveEvent loginClick = new SingleLiveEvent();

        //界面刷新
        public SingleLiveEvent retryRefresh = new SingleLiveEvent();

        /**
         * Called after a bus event reloads the subscription list from page 0.
         */
        public SingleLiveEvent reloadSubscribe = new SingleLiveEvent();

        // The names the list screens observe.
        public SingleLiveEvent refreshEvent = finishRefreshing;
        /**
         * These fields are aliases, not new events: field initializers run in order, so each one
         * holds the same object created above, and calling either name fires the same event.
         */
        public SingleLiveEvent finishRefresh = finishRefreshing;
        public SingleLiveEvent loadMoreEvent = finishLoadMore;
        public SingleLiveEvent noMoreDataEvent = noMoreData;
        public SingleLiveEvent finishLoadMoreWithNoMoreData = noMoreData;
        public SingleLiveEvent loginEvent = loginClick;
        public SingleLiveEvent loginRequiredEvent = loginClick;
        public SingleLiveEvent autoRefreshEvent = retryRefresh;
        public SingleLiveEvent autoRefresh = retryRefresh;
        public SingleLiveEvent enableLoadMoreEvent = reloadSubscribe;
        public SingleLiveEvent resetNoMoreDataEvent = reloadSubscribe;
    }

    public UiEvents uiEvents = new UiEvents();


    public NewsListViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public SingleLiveEvent<List<NewsDetailEntity>> newsListLiveData = new SingleLiveEvent<>();

    /**
     * Loads one page of the column feed for columnId at the current page, then adds ads and marks
     * the first news item.
     */
    public void getList() {

        model.getWanBaoNewsList(columnId, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onComplete() {
                        // onComplete ends both the refresh and the load-more animation, whichever
                        // one started this load, and closes both dialog kinds.
                        dismissDialog();
                        uiEvents.finishRefreshing.call();
                        uiEvents.finishLoadMore.call();
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure on page 0 switches the empty state to the network-error type;
                        // the list was not cleared because onNext never ran.
                        dismissDialog();
                        // A failure on the first page shows the network-error state. A failure on
                        // a later page only ends the load-more animation and leaves page as it
                        // is.
                        if (page == 0) {
                            uiEvents.finishRefreshing.call();
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            uiEvents.finishLoadMore.call();
                        }
                        // Only ResponseThrowable carries a message for the toast; other errors
                        // show nothing.
                        if (t instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) t;
                            ToastUtils.showShortSafe(responseThrowable.message);
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        // Page 0 clears the list before the code is checked, so a first page with
                        // a non-zero code leaves the list empty with the no-data state.
                        if (page == 0) {
                            items.clear();
                            newsDetails.clear();
                        }
                        // A code of 0 is the success case; an empty success on page 0 shows the
                        // no-data state, on a later page it signals no more data.
                        if (response.getCode() == 0) {
                            if (response.getData() == null || response.getData().size() == 0) {
                                if (page == 0) {
                                    emptyState.get().setType("no_date_type");
                                    emptyState.get().setEnable(true);
                                    emptyState.notifyChange();
                                } else {
                                    uiEvents.noMoreData.call();
                                }
                                // Returning here keeps page unchanged, so a later load-more asks
                                // for the same page again.
                                return;
                            }
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();

                            // For example, a first page of 10 entities adds 10 rows here, insertAd
                            // may then splice in ads, markFirstNewsItem marks one row, and page
                            // becomes 1.
                            items.addAll(NewsDetailEntity.setNewsData(response.getData(), NewsListViewModel.this, isMineSubscribe.get()));
                            newsDetails.addAll(response.getData());

                            // Ads are placed into the combined list first. markFirstNewsItem then
                            // looks only at NewsListNewsViewModel entries, so the inserted ads do not
                            // affect which item is marked.
                            insertAd();
                            markFirstNewsItem();
                            page++;
                        } else {
                            // On a non-zero code page is not advanced; on later pages the existing
                            // rows stay as they are.
                            if (page == 0) {
                                emptyState.get().setType("no_date_type");
                                emptyState.get().setEnable(true);
                                emptyState.notifyChange();
                            }
                        }
                        WaitDialog.dismiss();
                    }
                });
    }


    /**
     * Loads the logged-in user's subscribed news for the current page; an empty first page falls
     * back to getSubscribeRecommendNews.
     */
    public void getMineSubscribeList() {
        model.getPgcSubscribeNewsList(page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Both animations are ended on any error; only page 0 also switches to the
                        // network-error state.
                        uiEvents.finishRefreshing.call();
                        uiEvents.finishLoadMore.call();
                        if (page == 0) {
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        // An empty result signals no more data; on page 0 the list is not cleared
                        // here but by the recommendation loader when it gets data.
                        if (response.getData() == null || response.getData().size() <= 0) {
                            uiEvents.noMoreData.call();
                            if (page == 0) {
                                getSubscribeRecommendNews();
                            }
                        } else {
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();
                            // Clearing happens only once data has arrived, so a failed or empty
                            // refresh keeps the previous rows on screen.
                            if (page == 0) {
                                items.clear();
                                newsDetails.clear();
                                uiEvents.finishRefreshing.call();
                            }

                            // The third argument is true for subscription rows, while getList
                            // passes the current isMineSubscribe value.
                            items.addAll(NewsDetailEntity.setNewsData(response.getData(), NewsListViewModel.this, true));
                            newsDetails.addAll(response.getData());

                            page++;
                            uiEvents.finishLoadMore.call();
                        }
                    }
                });
    }


    /**
     * Loads one unpaged set of recommended news; onComplete then ends load-more and signals no
     * more data, so the list stops asking for further pages.
     */
    public void getSubscribeRecommendNews() {
        model.getSubscribeRecommendNewsList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onComplete() {
                        uiEvents.finishLoadMore.call();
                        uiEvents.noMoreData.call();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (page == 0) {
                            uiEvents.finishRefreshing.call();
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        }
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        // An empty result returns without touching the list, so on page 0 the
                        // previous rows stay.
                        if (response.getData() == null || response.getData().size() <= 0) {
                            return;
                        }
                        emptyState.get().setEnable(false);
                        emptyState.notifyChange();
                        // On page 0 a placeholder row is put first: a no-data row when logged in,
                        // or a not-logged-in row whose button fires loginClick.
                        if (page == 0) {
                            items.clear();
                            newsDetails.clear();
                            uiEvents.finishRefreshing.call();

                            if (isLogin.get()) {
                                items.add(new SubscribeNotDataViewModel(NewsListViewModel.this));
                            } else {
                                items.add(new SubscribeNotLoginItemViewModel(NewsListViewModel.this, new BindingCommand<>(new BindingAction() {
                                    @Override
                                    public void call() {
                                        uiEvents.loginClick.call();
                                    }
                                })));
                            }
                        }
                        // newsDetails is filled before items here; in the other loaders items
                        // comes first, but both lists end with the same entities.
                        newsDetails.addAll(response.getData());
                        items.addAll(NewsDetailEntity.setNewsData(response.getData(), NewsListViewModel.this, true));
                        page++;
                    }
                });
    }


    /**
     * Searches by keyword within columnId at the current page; the refresh and load-more commands
     * call it with an empty column.
     */
    public void getSearchList(String columnId, String keyword) {
        // The search keyword is reported to analytics only once per query, on the first page.
        if (page == 0) {
            NewsEventReporter.search(keyword);
        }
        searchKeyword = keyword;

        model.getSearchList(columnId, keyword, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        if (page == 0) {
                            uiEvents.finishRefreshing.call();
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            uiEvents.finishLoadMore.call();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        List<NewsDetailEntity> data = response.getData();
                        if (data == null || data.size() == 0) {
                            if (page == 0) {
                                // An empty first page shows the no-search type instead of the
                                // no-data type.
                                emptyState.get().setType("no_search_type");
                                emptyState.get().setEnable(true);
                                emptyState.notifyChange();
                                uiEvents.finishRefreshing.call();
                            } else {
                                uiEvents.noMoreData.call();
                            }
                        } else {
                            if (page == 0) {
                                items.clear();
                                uiEvents.finishRefreshing.call();
                                newsDetails.clear();

                                emptyState.get().setEnable(false);
                                emptyState.notifyChange();
                            }
                            newsDetails.addAll(data);
                            // Search results use the search-specific row builder with the flag set
                            // to false.
                            items.addAll(NewsDetailEntity.setSearchNewsData(data, NewsListViewModel.this, false));
                            page++;
                            uiEvents.finishLoadMore.call();
                        }
                    }
                });
    }


    /**
     * Loads a page of PGC stories for columnId; the response wraps the list in a story-list
     * object, and only items is updated.
     */
    public void getPgcList() {
        model.getPGCNewsList(columnId, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<PgcNewsListEntity>>() {
                    @Override
                    public void onComplete() {
                    }

                    // Errors are only logged: no animation is ended and the empty state is not
                    // changed.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<PgcNewsListEntity> response) {
                        if (response.getData().getStoryList() == null || response.getData().getStoryList().size() <= 0) {
                            uiEvents.noMoreData.call();
                        } else {
                            if (page == 0) {
                                items.clear();
                                uiEvents.finishRefreshing.call();
                            }
                            items.addAll(NewsDetailEntity.setNewsData(response.getData().getStoryList(), NewsListViewModel.this, true));
                            page++;
                            uiEvents.finishLoadMore.call();
                        }
                    }
                });
    }

    /**
     * Same flow as getList for the specials list, except that video stories are flagged as video
     * and no ads or first-item mark are added.
     */
    public void getSpecialsList() {
        model.getSpecialsList(columnId, page)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(NewsListViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                        uiEvents.finishRefreshing.call();
                        uiEvents.finishLoadMore.call();
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        if (page == 0) {
                            uiEvents.finishRefreshing.call();
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        } else {
                            uiEvents.finishLoadMore.call();
                        }
                        if (t instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) t;
                            ToastUtils.showShortSafe(responseThrowable.message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsDetailEntity>> response) {
                        if (page == 0) {
                            items.clear();
                            newsDetails.clear();
                        }

                        if (response.getCode() == 0) {
                            if (response.getData() == null || response.getData().size() == 0) {
                                if (page == 0) {
                                    emptyState.get().setType("no_date_type");
                                    emptyState.get().setEnable(true);
                                    emptyState.notifyChange();
                                } else {
                                    uiEvents.noMoreData.call();
                                }
                                return;
                            }
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();

                            // Entities whose story type equals the video article code get the
                            // video news flag before rows are built, so their rows are built from
                            // the video flag.
                            for (NewsDetailEntity newsDetailEntity : response.getData()) {
                                if (ArticleTypeEnum.VIDEO.getCode().equals(newsDetailEntity.getStoryType())) {
                                    newsDetailEntity.setNewsFlag(NewsFlagEnum.video.getCode());
                                }
                            }
                            items.addAll(NewsDetailEntity.setNewsData(response.getData(), NewsListViewModel.this, isMineSubscribe.get()));
                            newsDetails.addAll(response.getData());
                            page++;
                        } else {
                            if (page == 0) {
                                emptyState.get().setType("no_date_type");
                                emptyState.get().setEnable(true);
                                emptyState.notifyChange();
                            }
                        }
                    }
                });
    }


    /**
     * 初始化配置
     */
    public void initParam(String param1) {
        // Stores the column id and builds adInfoMap from the repository's ad info, filtered by
        // AdHelper to feed ads of this column and grouped by AdHelper.listGroup; call it before
        // loading so getList uses the right column and ads.
        columnId = param1;
        List<AdImageInfo> listImageAd = AdHelper.getAdInfoWithColumnId("feed", param1, model.getAdInfo());
        adInfoMap = AdHelper.listGroup(listImageAd);
    }

    /**
     * Puts at most one ad per map key into items, at index key minus one, with keys taken in
     * ascending order. Example: 10 rows and keys 3 and 7 put an ad at index 2 (11 rows), then one
     * at index 6, which now counts the first ad. A key not below the current size is skipped, and
     * an ad already at that index prevents a second one, so later pages do not duplicate earlier
     * ads. Any exception, such as an empty ad list, ends the loop for the remaining keys and is
     * only logged.
     */
    public void insertAd() {
        try {
            if (this.adInfoMap == null) {
                return;
            }
            for (int position : this.adInfoMap.keySet()) {
                List<AdImageInfo> listAd = this.adInfoMap.get(position);
                if (listAd == null) {
                    continue;
                }
                //随机排序
                Collections.shuffle(listAd);
                final AdImageInfo newsAd = listAd.get(0);
                //插入广告
                if (position >= this.items.size()) {
                    continue;
                }
                if (this.items.get(position - 1) instanceof AdItemViewModel) {
                    continue;
                }
                this.items.add(position - 1, new AdItemViewModel(NewsListViewModel.this, newsAd));
                //上传广告显示事件
                AdHelper.uploadAdShow(newsAd, model, NewsListViewModel.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频静音
     */
    public void setVideoMute(boolean mute) {
        // Stored through the repository, so isVideoMute reads it back from there.
        model.setVideoMute(mute);
    }

    public boolean isVideoMute() {
        return model.isVideoMute();
    }

    /**
     * 获取列表条目位置
     */
    public int getItemPosition(NewsListNewsViewModel itemViewModel) {
        // The index counts ads and placeholder rows, and is -1 when the row is not in items.
        return items.indexOf(itemViewModel);
    }


    /**
     * Passed as an extra only to the text, image, gallery and ad layouts in itemBinding.
     */
    public AdListener newsItemListener = new AdListener() {

        @Override
        public void adClick(AdImageInfo adImageInfo) {
            // Ads without a jump url do nothing and are not reported as clicked.
            if (adImageInfo == null || TextUtils.isEmpty(adImageInfo.getJumpUrl())) {
                return;
            }
            NewsJumpRouter.openAdUrl(adImageInfo, NewsListViewModel.this);
            uploadAdClick(adImageInfo);
        }

        @Override
        public void adCloseClick(int itemPosition) {
            // The index comes from the layout and must be a current position in items; newsDetails
            // is left unchanged.
            items.remove(itemPosition);
        }

        @Override
        public void voiceClick(NewsDetailEntity item) {
            //音频播放
            RxBus.getDefault().post(new BroadcastEvent("play_voice",
                    new VoicePlayEntity(item.getId(), newsDetails)));
        }
    };

    /**
     * Reports the ad click through AdHelper with the repository and this view model.
     */
    public void uploadAdClick(AdImageInfo newsAdvert) {
        AdHelper.uploadAdClick(newsAdvert, model, NewsListViewModel.this);
    }

    /**
     * The single list the recycler shows: news rows, ads and placeholder rows; observableList is
     * the same object under another name, as is noDateEntity for emptyState.
     */
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /** The names the list layouts read. */
    public ObservableList<MultiItemViewModel> observableList = items;
    public ObservableField<NoDateEntity> noDateEntity = emptyState;

    /**
     * Chooses a layout from each item's style type. Every case binds the item under the same
     * variable id; only some layouts also get newsItemListener as an extra. The item type must be
     * a NewsItemStyleTypeEnum, otherwise the cast throws, and unlisted values fall back to the
     * text layout with the listener.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            Object type = item.getItemType();
            switch ((NewsItemStyleTypeEnum) type) {
                case newsNotImage:
                    //文本
                    itemBinding.set(18, R.layout.item_home_text).bindExtra(13, newsItemListener);
                    break;
                case newsOneImage:  //单图
                    itemBinding.set(18, R.layout.item_home_normal).bindExtra(13, newsItemListener);
                    break;
                case newsMultiGraph:   //多图
                    itemBinding.set(18, R.layout.item_home_multi_graph).bindExtra(13, newsItemListener);
                    break;
                case newsBigImage:                 //图片
                    itemBinding.set(18, R.layout.item_home_big_image).bindExtra(13, newsItemListener);
                    break;
                case newsThreeImage:
                    itemBinding.set(18, R.layout.item_home_gallery).bindExtra(13, newsItemListener);
                    break;
                case newsOnlyImage:                 //只有图片
                    itemBinding.set(18, R.layout.item_only_image_layout).bindExtra(13, newsItemListener);
                    break;
                case newsVideo:                 //视频
                    itemBinding.set(18, R.layout.item_home_video);
                    break;
                case newsLive:                  //直播
                    itemBinding.set(18, R.layout.item_home_live_broadcast);
                    break;
                // blockVideo and blockSmallVideo share the same small-video layout.
                case blockVideo:
                    itemBinding.set(18, R.layout.item_home_small_video_list);
                    break;
                case blockKnowEarly:            //早知道
                    itemBinding.set(18, R.layout.item_home_zaozhidao);
                    break;
                case blockSubject:              //专题
                    itemBinding.set(18, R.layout.item_home_subject_list);
                    break;
                case blockSmallVideo:           //微视频栏目头条样式
                    itemBinding.set(18, R.layout.item_home_small_video_list);
                    break;
                case blockSubscription:         //订阅
                    itemBinding.set(18, R.layout.item_home_subscription_list);
                    break;
                case blockBanner:
                    //轮播图
                    itemBinding.set(18, R.layout.item_home_banner);
                    break;
                case blockHotDynamic://圈子
                    itemBinding.set(18, R.layout.item_home_hot_dynamic_list);
                    break;

                case feedAD:            //信息流广告
                    itemBinding.set(18, R.layout.news_list_ad_item_layout).bindExtra(13, newsItemListener);
                    break;


                case blockServiceConnection:
                    itemBinding.set(18, R.layout.item_home_service_connection);
                    break;
                case subscribeNotLogin:         //未登录样式
                    itemBinding.set(18, R.layout.mine_subscribe_not_login_item_layout);
                    break;
                case subscribeNotData:         //无数据样式
                    itemBinding.set(18, R.layout.mine_subscribe_not_data_item_layout);
                    break;


                case dynamicNewsNotImage:
                    itemBinding.set(18, R.layout.item_home_dynamic_text);
                    break;
                case dynamicNewsBigImage:
                    itemBinding.set(18, R.layout.item_home_dynamic_image);
                    break;
                case dynamicNewsMultiGraph:
                    itemBinding.set(18, R.layout.item_home_dynamic_multi_graph);
                    break;
                case dynamicNewsVideo:
                    itemBinding.set(18, R.layout.item_home_dynamic_video);
                    break;
                case UGCNewsVideo:
                    itemBinding.set(18, R.layout.item_home_ugc_video);
                    break;
                default:
                    itemBinding.set(18, R.layout.item_home_text).bindExtra(13, newsItemListener);
                    break;

            }
        }
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        // Refresh always starts again from page 0; the PGC loader is not one of the choices here.
        @Override
        public void call() {
            page = 0;
            if (isMineSubscribe.get()) {
                getMineSubscribe();
            } else if (isSearch.get()) {
                getSearchList("", searchKeyword);
            } else if (isSpecials.get()) {
                getSpecialsList();
            } else {
                getList();
            }
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        // Load-more keeps page as the last successful load left it, so it asks for the next page
        // of the same mode.
        @Override
        public void call() {
            if (isSpecials.get()) {
                getSpecialsList();
            } else if (isMineSubscribe.get()) {
                getMineSubscribe();
            } else if (isSearch.get()) {
                getSearchList("", searchKeyword);
            } else {
                getList();
            }
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to every bus event and reacts only to the types checked below; the
        // subscription is registered with GlobalDisposables so removeRxBus can undo it.
        rxBusSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof LoginSuccessEvent) {
                            // Login, logout and subscription changes reload the subscription list
                            // from page 0 only when this list is in subscription mode;
                            // getMineSubscribe then picks the loader from the updated isLogin.
                            isLogin.set(true);

                            //加载我的订阅
                            if (isMineSubscribe.get()) {
                                page = 0;
                                getMineSubscribe();
                                uiEvents.reloadSubscribe.call();
                            }
                        } else if (o instanceof LogoutAction) {
                            isLogin.set(false);

                            if (isMineSubscribe.get()) {
                                page = 0;
                                getMineSubscribe();
                                uiEvents.reloadSubscribe.call();
                            }
                        } else if (o instanceof SubscribeStateEvent) {
                            if (isMineSubscribe.get()) {
                                page = 0;
                                getMineSubscribe();
                                uiEvents.reloadSubscribe.call();
                            }
                        } else if (o instanceof DynamicStatisticsStatusEvent) {
                            try {
                                ((DynamicStatisticsStatusEvent) o).getType();
                                // The event id is compared with the dynamic info id turned into a
                                // string, and only rows with the dynamic news flag are considered;
                                // a match only ever sets the like flag to true.
                                String dynamicId = ((DynamicStatisticsStatusEvent) o).getDynamicId();
                                for (int i = 0; i < items.size(); i++) {
                                    // Walks the news items in items and stops at the first dynamic
                                    // entry whose dynamic id, turned into a string, equals the
                                    // event's id. Any exception is only logged.
                                    if (!(items.get(i) instanceof NewsListNewsViewModel)) continue;
                                    NewsListNewsViewModel newsItemViewModel = (NewsListNewsViewModel) items.get(i);
                                    NewsDetailEntity detail = newsItemViewModel.entity.get();
                                    if (detail.getProperties() != null
                                            && detail.getProperties().getDynamicInfo() != null
                                            && detail.getNewsFlag() == NewsFlagEnum.dynamic.getCode()
                                            && (dynamicId).equals("" + detail.getProperties().getDynamicInfo().getId())) {
                                        newsItemViewModel.observableLike.set(true);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (o instanceof UGCVideoChangedEvent) {
                            UGCVideoDetailEntity ugcVideoDetailEntity = ((UGCVideoChangedEvent) o).getUgcVideoDetailEntity();
                            NewsDetailEntity bd;
                            NewsListNewsViewModel newsItemViewModel;
                            for (int i = 0; i < items.size(); i++) {
                                if (!(items.get(i) instanceof NewsListNewsViewModel)) continue;
                                newsItemViewModel = (NewsListNewsViewModel) items.get(i);
                                bd = newsItemViewModel.entity.get();

                                // Only rows flagged 102 through 103 are checked against the
                                // changed video, and the like flag is copied from the event, so it
                                // can also be cleared.
                                if (bd.getNewsFlag() >= 102 && bd.getNewsFlag() <= 103) {
                                    if (bd.getProperties() == null || bd.getProperties().getVideoInfo() == null) {
                                        // A matching-flag row without video info ends handling of
                                        // this event, so rows after it are not checked.
                                        return;
                                    }
                                    long id = bd.getProperties().videoInfo.getId();
                                    if (ugcVideoDetailEntity != null && id == ugcVideoDetailEntity.getId()) {
                                        newsItemViewModel.observableLike.set(ugcVideoDetailEntity.isLikeState());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
        // Paired with removeRxBus, which removes this same subscription from GlobalDisposables.
        GlobalDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxBusSubscription);
    }

    /**
     * Logged-in users get their subscription list; others go straight to the recommendation list
     * with the not-logged-in placeholder.
     */
    public void getMineSubscribe() {
        if (isLogin.get()) {
            getMineSubscribeList();
        } else {
            getSubscribeRecommendNews();
        }
    }


    /**
     * 标记第一条新闻
     */
    public void markFirstNewsItem() {
        // Marks the first news row that has the plain news flag and an empty link url, and stamps
        // it with the owning column id; ads, placeholders and other row types are passed over. It
        // stops after one row, and since it scans from the start on every page, later pages find
        // the same row again while it still qualifies.
        try {
            if (this.items == null || this.items.size() <= 0) {
                return;
            }
            MultiItemViewModel itemViewModel;
            for (int i = 0; i < this.items.size(); i++) {
                itemViewModel = this.items.get(i);
                if (itemViewModel instanceof NewsListNewsViewModel) {
                    if (((NewsListNewsViewModel) itemViewModel).entity.get().getNewsFlag() != NewsFlagEnum.news.getCode()) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(((NewsListNewsViewModel) itemViewModel).entity.get().getLinkUrl())) {
                        continue;
                    }
                    ((NewsListNewsViewModel) itemViewModel).entity.get().setFirstNewsItem(true);
                    if (isPgc.get()) {
                        ((NewsListNewsViewModel) itemViewModel).entity.get().setBelongListColumnId(pgcUuid);
                    } else {
                        ((NewsListNewsViewModel) itemViewModel).entity.get().setBelongListColumnId(columnId);
                    }
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only read by markFirstNewsItem when isPgc is true.
     */
    public void setPgcUuid(String pgcUuid) {
        this.pgcUuid = pgcUuid;
    }


}
