/*
 * Backs a vertically paged video feed: videoList holds the entries bound into item_tik_tok rows,
 * getVideoList appends further pages from one of three repository lists chosen by listType, and
 * referenceVideoData refreshes one entry's counts from a detail request. The row callbacks in
 * clickListener check status, find the matching entry in videoList by id, update it in place,
 * notify the adapter at that index and post a UGCVideoChangedEvent on RxBus. initData must run
 * before paging, because it seeds listType, page and deduplicate. Pager completion is signalled
 * through the SingleLiveEvents of uiChange, which refreshEvent aliases.
 */
package com.calrivio.eveningnews.ui.ugcvideo;

import unnamed.UGCVideoChangedEvent;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import unnamed.UserIdHolder;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.CommentSendEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.ui.dynamic.BaseDynamicViewModel;
import com.calrivio.eveningnews.ui.news.detail.UGCAllCommentActivity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.UgcVideoAdapter;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
public class TikTokDetailViewModel extends BaseDynamicViewModel {

    public UgcVideoAdapter adapter = new UgcVideoAdapter();
    /**
     * Any value other than 1 or 2 makes getVideoList fall back to the general feed list.
     */
    public int listType; // 1 创作 2 收藏
    /**
     * Next page to request: seeded from initData's currentPosition and incremented only after a
     * non-empty page arrives.
     */
    public int page;
    /**
     * When true, getVideoList drops incoming entries whose id already appears in videoList.
     */
    public boolean deduplicate;

    /**
     * Entries shown by the pager; every handler locates an entry by a linear scan on id and stops
     * at the first match.
     */
    public ObservableList<UGCVideoDetailEntity> videoList = new ObservableArrayList<>();

    public SingleLiveEvent shareEvent = new SingleLiveEvent();
    public SingleLiveEvent allCommentEvent = new SingleLiveEvent();
    /**
     * Set only by referenceVideoData: true when the fetched detail has status 1, false for any
     * other status or a failed fetch.
     */
    public ObservableField<Boolean> isContentApproved = new ObservableField<>();
    /**
     * Emitted with false when the detail request returns a non-zero code or no data.
     */
    public SingleLiveEvent<Boolean> noDataEvent = new SingleLiveEvent<>();
    // The names the screen reads.
    public ObservableField<Boolean> statusFlag = isContentApproved;
    /**
     * Same object as noDataEvent, so observers of either name receive the same emissions; the same
     * holds for statusFlag and refreshEvent.
     */
    public SingleLiveEvent<Boolean> releaseVideoEvent = noDataEvent;
    public UiChangeObservable uiChange = new UiChangeObservable();
    /**
     * getVideoList and the commands fire through this alias; observers of uiChange see the same
     * events.
     */
    public UiChangeObservable refreshEvent = uiChange;

    /** Ends of the pager's refresh and load-more. */
    public class UiChangeObservable {
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent<>();
        public SingleLiveEvent finishLoadMoreWithNoMoreData = new SingleLiveEvent<>();
        /**
         * Second name for the same event object as finishLoadMoreWithNoMoreData.
         */
        public SingleLiveEvent finishLoadMoreNoMoreData = finishLoadMoreWithNoMoreData;
    }

    /**
     * Passed into every row as a binding extra; onItemClick has an empty body, so tapping the row
     * body changes nothing here.
     */
    ClickListener clickListener = new ClickListener() {
        @Override
        public void onItemClick(UGCVideoDetailEntity item) {
        }

        @Override
        public void onCommentClick(UGCVideoDetailEntity item) {
            KLog.e("videodebug", "commentClick");
            // Only status 1 allows commenting; every other status shows the under-review toast and
            // returns.
            if (item.getStatus() != 1) {
                ToastUtils.showShortSafe("内容审核中，暂时不能评论");
                return;
            }

            // A null allowComment passes this check; only the value 1 blocks commenting.
            if (item.getAllowComment() != null && item.getAllowComment() == 1) {
                ToastUtils.showShortSafe("该视频暂时无法评论");
                return;
            }

            // The id is stringified by concatenation, e.g. 42 becomes "42". Both callback methods
            // are empty, so nothing in this list is refreshed after a comment is sent.
            CommentSendEntity DATA_WRITECOMMENT = new CommentSendEntity(item.getId() + "",
                    "2", item.getTitle());
            popDialogComment(DATA_WRITECOMMENT, new CallBackRefersh() {
                @Override
                public void success() {
                }

                @Override
                public void failed(String msg) {

                }
            });
        }

        @Override
        public void onCollectClick(UGCVideoDetailEntity item) {
            // The login check comes before the status check; when not logged in, refreshLogin is
            // called and no request is made.
            if (!UserManager.getInstance().isLogin()) {
                LoginManager.refreshLogin();
                return;
            }
            if (item.getStatus() != 1) {
                ToastUtils.showShortSafe("内容审核中，暂时不能收藏");
                return;
            }
            requestCollect(item);
        }

        @Override
        public void onLikeClick(UGCVideoDetailEntity item) {
            KLog.e("videodebug", "onLikeClick");
            if (item.getStatus() != 1) {
                ToastUtils.showShortSafe("内容审核中，暂时不能点赞");
                return;
            }
            long id = item.getId();
            // Likes are tracked in the model's local store keyed by the id string; a second like
            // on the same video shows the already-liked toast instead. There is no unlike path
            // here.
            if (!model.hasUGCVideoLikeInfo(id + "")) {
                for (int i = 0; i < videoList.size(); i++) {
                    UGCVideoDetailEntity videoDetailEntity = videoList.get(i);
                    if (id == videoDetailEntity.getId()) {
                        videoDetailEntity.setLikeState(true);
                        videoDetailEntity.setLikeNum(videoDetailEntity.getLikeNum() + 1);

                        // Recorded before the task and statistics calls, so a repeated tap on the
                        // same video finds the record and takes the toast branch.
                        model.addUGCVideoLikeInfo(id + "");

                        finishTask(TaskEnum.likeTask, String.valueOf(id));
                        // The entity is passed as the payload, so the adapter receives a partial
                        // change for that row.
                        adapter.notifyItemChanged(i, videoDetailEntity);

                        dynamicStatisCount(1, id + "", 11, null);
                        // The false argument and the updated entity are posted for other RxBus
                        // subscribers to pick up the new like count.
                        RxBus.getDefault().post(new UGCVideoChangedEvent(false, videoDetailEntity));
                        break;
                    }
                }
            } else {
                ToastUtils.showShortSafe(R.string.is_fabulous);
            }

        }

        @Override
        public void onjumpAllCommentClick(UGCVideoDetailEntity item) {
            KLog.e("videodebug", "onShareClick");
            if (item.getStatus() != 1) {
                ToastUtils.showShortSafe("内容审核中，暂时不能评论");
                return;
            }

            // The whole entity is handed to UGCAllCommentActivity as a Parcelable under the key
            // "newsDetail".
            Bundle bundle = new Bundle();
            bundle.putParcelable("newsDetail", item);
            startActivity(UGCAllCommentActivity.class, bundle);
        }

    };

    /**
     * Binds each UGCVideoDetailEntity into item_tik_tok and attaches clickListener as an extra, so
     * every row shares one listener.
     */
    public final ItemBinding<UGCVideoDetailEntity> itemBinding = ItemBinding.<UGCVideoDetailEntity>of(11, R.layout.item_tik_tok).bindExtra(13, clickListener);

    public TikTokDetailViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    /**
     * Toggles collection: collFlag 1 sends 2 and any other value sends 1. For example, collFlag 0
     * with 5 collects sends 1, fires the collect task at once, and on success sets collFlag 1 with
     * 6 collects; collFlag 1 with 6 collects sends 2 and on success leaves 5.
     */
    private void requestCollect(UGCVideoDetailEntity itemEntity) {
        long id = itemEntity.getId();
        int isCollect = itemEntity.getCollFlag();
        isCollect = isCollect == 1 ? 2 : 1;
        // Effectively final copy needed inside the anonymous observer below.
        int finalIsCollect = isCollect;
        if (isCollect == 1) {
            // Fired before the request is sent, so it runs whatever the request's outcome.
            finishTask(TaskEnum.collectTask, String.valueOf(id));
        }
        ((EveningNewsRepository) model).requestCollect(id + "", finalIsCollect)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoDetailEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoDetailEntity> response) {
                        // The response body and code are not read; the local entry is updated from
                        // finalIsCollect whenever onNext arrives.
                        WaitDialog.dismiss();
                        for (int i = 0; i < videoList.size(); i++) {
                            UGCVideoDetailEntity videoDetailEntity = videoList.get(i);
                            if (videoDetailEntity.getId() == id) {
                                videoDetailEntity.setCollFlag(finalIsCollect);
                                long videoCollect = videoDetailEntity.getVideoCollect();
                                if (finalIsCollect == 1) {
                                    videoDetailEntity.setVideoCollect(videoCollect + 1);
                                } else {
                                    // Floors the count at zero, so an entry showing 0 collects
                                    // stays at 0 after uncollecting.
                                    videoDetailEntity.setVideoCollect(videoCollect > 0 ? videoCollect - 1 : videoCollect);
                                }

                                adapter.notifyItemChanged(i, videoDetailEntity);
                                RxBus.getDefault().post(new UGCVideoChangedEvent(false, videoDetailEntity));
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Requests page from the list chosen by listType. Both finish events fire on every result. A
     * non-empty page is appended and advances page, while a null or empty page signals no more
     * data. With deduplicate on, if videoList holds ids {5, 7} and the page returns {7, 9}, only 9
     * is appended, yet page still advances, even when every incoming entry was a duplicate.
     */
    public void getVideoList() {
        (listType == 1 ? ((EveningNewsRepository) model).getMyUGCVideoList(page)
                : listType == 2 ? ((EveningNewsRepository) model).getMyUGCVideoCollectList(page)
                : ((EveningNewsRepository) model).getUGCVideoList(page))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<UGCVideoDetailEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        WaitDialog.dismiss();
                        // page is left unchanged on error, so the next load-more requests the same
                        // page again.
                        refreshEvent.finishRefreshing.call();
                        refreshEvent.finishLoadMore.call();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<List<UGCVideoDetailEntity>> response) {
                        WaitDialog.dismiss();
                        refreshEvent.finishRefreshing.call();
                        refreshEvent.finishLoadMore.call();
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            List<UGCVideoDetailEntity> list = response.getData();
                            List<UGCVideoDetailEntity> newsList = new ArrayList<>();
                            if (deduplicate) {
                                for (UGCVideoDetailEntity video : list) {
                                    boolean isExists = false;
                                    for (UGCVideoDetailEntity item : videoList) {
                                        if (item.getId() == video.getId()) {
                                            isExists = true;
                                            break;
                                        }
                                    }
                                    if (!isExists) {
                                        newsList.add(video);
                                    }
                                }
                            } else {
                                newsList.addAll(list);
                            }
                            // ObservableArrayList notifies its bound adapter of the appended
                            // range.
                            videoList.addAll(newsList);
                            page++;
                        } else {
                            refreshEvent.finishLoadMoreWithNoMoreData.call();
                        }
                    }
                });
    }

    /**
     * Appends list to videoList rather than replacing it, so calling this twice shows the entries
     * twice. currentPosition becomes the page counter used by getVideoList.
     */
    public void initData(int listType, int currentPosition, List<UGCVideoDetailEntity> list, boolean deduplicate) {
        this.listType = listType;
        this.page = currentPosition;
        this.deduplicate = deduplicate;
        videoList.addAll(list);
    }

    /**
     * Refreshes a single entry from the server detail. The guard returns early when position is at
     * or past the end of videoList (id stays null) or when the entry's id is 0, which stringifies
     * to "0".
     */
    public void referenceVideoData(int position) {
        String id = null;
        if (videoList.size() > position) {
            id = videoList.get(position).getId() + "";
        }
        if (StringUtils.isEmpty(id) || "0".equals(id)) {
            return;
        }

        ((EveningNewsRepository) model).getUGCVideoDetail(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable tc) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<UGCVideoDetailEntity>>() {
                    // An empty handler: a failed request leaves the entry and every event
                    // untouched.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<UGCVideoDetailEntity> response) {
                        // The entry is read by position at the moment the response arrives.
                        UGCVideoDetailEntity item = videoList.get(position);
                        // Success requires a non-null response, code 0 and non-null data; anything
                        // else takes the not-found branch.
                        if (response != null && response.getCode() == 0 && response.getData() != null) {
                            item.setNotData(false);
                            UGCVideoDetailEntity data = response.getData();
                            if (data.getStatus() == 1) {
                                isContentApproved.set(true);
                            } else {
                                isContentApproved.set(false);
                            }
                            long num = data.getLikeNum();
                            long number = data.getVideoCollect();
                            long cNum = data.getComments();
                            String headUrl = data.getMemberHeader();
                            // Like state comes from the local like store, not from the server
                            // data.
                            boolean hasLike = model.hasUGCVideoLikeInfo(data.getId() + "");
                            data.setLikeState(hasLike);
                            // The entry is rewritten only when a displayed count, the avatar or
                            // the like state differs, which avoids redundant rebinds. The entry's
                            // member header may be null here.
                            if (item.getLikeNum() != num || item.getVideoCollect() != number || item.getComments() != cNum || !TextUtils.equals(item.getMemberHeader(), headUrl) || item.isLikeState() != hasLike) {
                                // More fields are copied than compared: collFlag, status,
                                // allowComment and thumb are written only when one of the compared
                                // values differs, so a change in those alone is not applied.
                                item.setLikeState(hasLike);
                                item.setCollFlag(data.getCollFlag());
                                item.setStatus(data.getStatus());
                                item.setAllowComment(data.getAllowComment());
                                item.setLikeNum(data.getLikeNum());
                                item.setVideoCollect(data.getVideoCollect());
                                item.setComments(data.getComments());
                                item.setThumb(data.getThumb());
                                item.setMemberHeader(headUrl);
                                // The fresh server object is passed as the payload, not the
                                // updated list entry.
                                adapter.notifyItemChanged(position, data);
                            }
                        } else {
                            // Marks the entry as missing, rebinds it, clears approval and emits
                            // noDataEvent so the screen can react.
                            item.setNotData(true);
                            adapter.notifyItemChanged(position, item);
                            isContentApproved.set(false);
                            noDataEvent.setValue(false);
                        }
                    }
                });
    }

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("share");
            // Only emits shareEvent; the observing screen carries out the share.
            shareEvent.call();
        }
    });

    public BindingCommand changeSpeedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // changeSpeedEvent is inherited from BaseDynamicViewModel, since it is not declared
            // here.
            changeSpeedEvent.call();
        }
    });

    public BindingCommand allCommentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            allCommentEvent.call();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("onRefreshCommand");
            // Only ends the refresh indicator; it does not reload, clear videoList or reset page.
            refreshEvent.finishRefreshing.call();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("onLoadMoreCommand");
            // Load-more requests the next page; page is advanced only inside getVideoList's
            // success path.
            getVideoList();
        }
    });

    /**
     * Row actions bound into item_tik_tok; each receives the entity of the row that was tapped.
     */
    public interface ClickListener {
        void onItemClick(UGCVideoDetailEntity item);

        void onCommentClick(UGCVideoDetailEntity item);

        void onCollectClick(UGCVideoDetailEntity item);

        void onLikeClick(UGCVideoDetailEntity item);

        void onjumpAllCommentClick(UGCVideoDetailEntity item);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any UserIdHolder posted on RxBus with a non-empty user id opens that user's personal
        // home page from this ViewModel.
        disposable = RxBus.getDefault().toObservable(UserIdHolder.class)
                .subscribe(new Consumer<UserIdHolder>() {
                    @Override
                    public void accept(UserIdHolder enity) throws Exception {
                        if (enity != null && !StringUtils.isEmpty(enity.getUserId())) {
                            NewsJumpRouter.openPersonalHomePage(TikTokDetailViewModel.this, enity.getUserId(), true);
                        }
                    }
                });

        // The subscription is held both in the disposable field and in GlobalDisposables, so
        // removeRxBus can take it out again.
        GlobalDisposables.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same subscription that registerRxBus stored in the field.
        GlobalDisposables.remove(disposable);
    }

    private Disposable disposable;

    /**
     * Lets the screen end load-more with the no-more-data state directly, without a request.
     */
    public void setfinishLoadMoreWithNoMoreData() {
        refreshEvent.finishLoadMoreWithNoMoreData.call();
    }
}
