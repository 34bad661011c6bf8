/*
 * View model for the live-stream list. It pages through one fixed column. The page counter starts
 * at 0 and is reset to 0 by refreshCommand. Each reply has its like flags filled from the local
 * store before the items are added, and the page then moves forward. An empty or failed first page
 * switches the empty-state entity instead. Events holds the signals the fragment observes to stop
 * indicators and redraw liked rows. itemListener handles row actions and is passed to every row
 * through itemBinding, along with the item.
 */
package com.calrivio.eveningnews.ui.video;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.LiveColumnEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.calrivio.eveningnews.ui.video.adapter.LiveListAdapter;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;

public class LiveViewModel extends BaseListViewModel implements NoDateEntity.OnButtonClick {
    //列表实体
    public final ObservableList<NewsDetailEntity> liveList = new ObservableArrayList<>();
    public ObservableField<NoDateEntity> noDateState = new ObservableField<>(new NoDateEntity("no_date_type", this));
    /**
     * This is a package-private int, so it starts at 0. The first page here is 0, unlike the
     * short-video model, where it is 1.
     */
    int page;
    public LiveViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }
    /**
     * 下拉刷新
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 0;
            getLiveList();
        }
    });
    /**
     * 加载更多
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getLiveList();
        }
    });

    public void getLiveList() {
        // The current page goes out as a string. For example, after a refresh the first load-more
        // sends "1".
        model.getLiveColumn("629089a390eebf97580f3a47", String.valueOf(page))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<LiveColumnEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                        // Both indicator events fire because the failing request may be a refresh
                        // or a load-more. The error state replaces the list only on page 0.
                        events.refreshEvent.call();
                        events.loadMoreEvent.call();

                        if (page == 0) {
                            noDateState.get().setType("network_error_type");
                            noDateState.get().setEnable(true);
                            noDateState.notifyChange();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<LiveColumnEntity> response) {
                        // A null body, a null story list and an empty story list all count as no
                        // data.
                        if (response.getData() != null && response.getData().getStoryList() != null && response.getData().getStoryList().size() > 0) {
                            //接口调成功了
                            noDateState.get().setEnable(false);
                            noDateState.notifyChange();
                            if (page == 0) {
                                liveList.clear();
                                events.refreshEvent.call();
                            }
                            for (NewsDetailEntity bean : response.getData().getStoryList()) {
                                // Copies each item's like state from the local store, so items
                                // liked earlier in this install show as liked.
                                bean.setLike(getLikeState(bean.getId()));
                            }
                            liveList.addAll(response.getData().getStoryList());

                            // The page only moves forward after a non-empty page, so repeating a
                            // load-more after an empty reply asks for the same page again.
                            page++;
                            events.loadMoreEvent.call();
                        } else if (page == 0) {
                            liveList.clear();
                            events.refreshEvent.call();
                            noDateState.get().setType("no_date_type");
                            noDateState.get().setEnable(true);
                            noDateState.notifyChange();
                        } else {
                            // An empty later page tells the footer there is no more data and
                            // leaves the page unchanged.
                            events.noMoreDataEvent.call();
                        }
                        // The wait dialog is dismissed on the success path as well as in onError.
                        WaitDialog.dismiss();
                    }
                });
    }

    @Override
    public void onRefreshClick() {
        noDateState.get().setEnable(false);
        noDateState.notifyChange();
        events.autoRefreshEvent.call();
    }

    /**
     * These are the signals LiveFragment observes. likeChangedEvent carries the list position of
     * the row to redraw.
     */
    public class Events {
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> likeChangedEvent = new SingleLiveEvent<>();
    }

    public Events events = new Events();
    public LiveListAdapter stateHolder = new LiveListAdapter();

    /**
     * On a like, both the tapped bean and the list entry at its position are marked liked before
     * the request is sent. The fragment is told the position so it can redraw that row straight
     * away. addLike then sends the request and stores the local flag.
     */
    OnItemActionListener itemListener = new OnItemActionListener() {
        @Override
        public void onLikeClick(NewsDetailEntity bean) {
            bean.setLike(true);
            int position = liveList.indexOf(bean);
            NewsDetailEntity update = liveList.get(position);
            update.setLike(true);
            events.likeChangedEvent.setValue(position);
            addLike(bean);
        }

        @Override
        public void onCommentClick(NewsDetailEntity bean) {

        }

        @Override
        public void onShareClick(NewsDetailEntity bean) {
            // Builds the share payload from the item's id, news URL and title, with the first
            // frame of its first video as the image.
            ShareInfoEntity info = new ShareInfoEntity(bean.getId(), 3, bean.getNewsUrl(), bean.getTitle(), "", bean.getFirstVideoFirstFrameUrl(), true);
            showShare(info);
        }

        @Override
        public void onItemClick(NewsDetailEntity bean) {
            // Opens the live detail screen with the stream URL, title, cover and summary, and
            // passes this view model along.
            NewsJumpRouter.toLiveDetail(bean.getLive().getLiveUrl(), bean.getTitle(), bean.getFirstCoverImage(), bean.getSummary(), LiveViewModel.this);
        }
    };

    /**
     * Every row gets its item and this view model's itemListener as binding variables, so clicks
     * on a row reach the handlers above.
     */
    public final ItemBinding<NewsDetailEntity> itemBinding = ItemBinding.<NewsDetailEntity>of(11, R.layout.live_list_item_layout)
            .bindExtra(13, itemListener);
}
