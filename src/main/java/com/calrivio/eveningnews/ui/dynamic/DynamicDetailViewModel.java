/*
 * Backs the post detail screen. It loads a post, puts a copy of it as row 0 of itemList, then
 * appends its comments below it ten per request. requestNetWork fetches the detail. On the first
 * page it clears the list, publishes the counts as both formatted strings and raw integers, builds
 * the post row, and then calls requestGetComment. That call appends one comment page and advances
 * pageIndex. refreshCommand resets paging and reruns this chain; loadMoreCommand calls
 * requestGetComment alone. Like and share send a statistics request and, once it succeeds, raise
 * the local counts and post a bus event. The activity learns about finished requests through
 * uiEvents.
 */
package com.calrivio.eveningnews.ui.dynamic;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.utils.ImageUrlUtils;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import com.calrivio.eveningnews.event.DynamicStatisticsStatusEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cc.shinichi.library.ImagePreview;

import com.calrivio.eveningnews.entity.CommentSendEntity;
import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.DynamicDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.enums.DynamicEnum;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DynamicChangedEvent;
import unnamed.DynamicCommentItemViewModel;
import unnamed.DynamicDetailAdapter;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.base.AppManager;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.KLog;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DynamicDetailViewModel extends BaseDynamicViewModel implements NoDateEntity.OnButtonClick {
    /**
     * Row 0 is the post row built in requestNetWork. If the first detail request fails on an empty
     * list, it is a DynamicDetailAdapter placeholder instead. Comment rows follow, or a
     * DynamicDetailAdapter row when the first comment page is empty.
     */
    public ObservableList<MultiItemViewModel> itemList = new ObservableArrayList<>();

    public ObservableField<DynamicDetailEntity> detailEntity = new ObservableField<>();
    /**
     * Set from the repository's local like record on every detail load, not from the server.
     */
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    /**
     * The three string counts pass through CommUtils.getNum for display. The ob*Num fields below
     * hold the same counts as raw integers, and both are updated together.
     */
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> shareCount = new ObservableField<>();
    // The counts and the names the detail layout reads.
    public ObservableField<Integer> obLikeNum = new ObservableField<>(0);
    public ObservableField<Integer> obCommentNum = new ObservableField<>(0);
    public ObservableField<Integer> obShareNum = new ObservableField<>(0);
    /**
     * These aliases point to the same objects as the fields above, so setting either name updates
     * views bound to both.
     */
    public ObservableField<DynamicDetailEntity> obDynamicEntity = detailEntity;
    public ObservableField<Boolean> observableLike = liked;
    public ObservableList<MultiItemViewModel> observableList = itemList;
    /**
     * Bus subscription opened in registerRxBus and handed back in removeRxBus.
     */
    private Disposable rxBusDisposable;
    public String dynamicId;

    public SingleLiveEvent<DynamicCommentEntity> showVideoEvent = new SingleLiveEvent<>();
    /**
     * Same event object as showVideoEvent under a second name.
     */
    public SingleLiveEvent<DynamicCommentEntity> slePlayVideo = showVideoEvent;

    public ObservableField<Boolean> showLoading = new ObservableField<>();
    /**
     * The no-data view is created disabled-agnostic with this view model as its button handler;
     * refreshCommand hides it and an empty detail response shows it.
     */
    public ObservableField<NoDateEntity> noDataEntity = new ObservableField<>(new NoDateEntity("no_date_type", this));
    /**
     * 0 means the next comment request is the first page. The index advances only after a comment
     * page is appended, so a failed page is asked for again by the next load-more.
     */
    public int pageIndex = 0;

    public DynamicDetailViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);

    }

    /**
     * Duplicate likes are blocked using only the repository's local record for this id. On success
     * the flag and both counts go up by one (obLikeNum 12 becomes 13), the like is recorded
     * locally, the like task is reported, and a bus event with status 1 tells other screens.
     */
    public void onClickZan(Object o) {
        if (repository.hasDynamicLikeInfo(dynamicId)) {
            ToastUtils.showShortSafe(R.string.is_fabulous);
        } else {
            dynamicStatisCount(1, dynamicId, 1, new CallBackRefersh() {
                @Override
                public void success() {
                    liked.set(true);
                    likeCount.set(CommUtils.getNum(likeCount.get(), 1));
                    obLikeNum.set(obLikeNum.get() + 1);
                    repository.addDynamicLikeInfo(dynamicId);
                    finishTask(TaskEnum.likeTask, dynamicId);
                    RxBus.getDefault().post(new DynamicStatisticsStatusEvent(1, dynamicId));
                }

                @Override
                public void failed(String message) {
                    // A failed statistics request leaves the counts and the local record
                    // unchanged, so the user can try again.
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }
            });
        }
    }

    @Override
    public void onDynamicDeleteSuccess(String message) {
        // After the base handling, other screens are told the post set changed, and this screen
        // closes because its post no longer exists.
        super.onDynamicDeleteSuccess(message);

        RxBus.getDefault().post(new DynamicChangedEvent());
        finish();
    }

    @Override
    public void onRefreshClick() {
        // The no-data view's retry runs the same path as a pull-to-refresh.
        refreshList();
    }


    @Override
    public void refreshList() {
        super.refreshList();
        // This does not load by itself. The activity turns requestRefresh into autoRefresh, which
        // runs refreshCommand, so the spinner and the list reset stay in step.
        uiEvents.requestRefresh.call();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every bus event is received, but only LoginSuccessEvent reloads this screen. The
        // subscription is dropped in removeRxBus.
        rxBusDisposable = RxBus.getDefault().toObservable(Object.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof LoginSuccessEvent) {
                    uiEvents.requestRefresh.call();
                }
            }
        });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxBusDisposable);
    }

    /**
     * Opens a one-image preview in the current activity. The clicked object's toString() is used
     * as the image URL, which is why the index is always 0. Dragging closes the preview, and a
     * save button is shown.
     */
    OnItemOnClickListener imageClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object o) {
            KLog.e(o);
            List<String> urlList = new ArrayList<>();
            urlList.add(o.toString());
            ImagePreview.getInstance().setContext(AppManager.getAppManager().currentActivity())
                    .setDownIconResId(R.mipmap.save_image_btn)
                    .setImageList(urlList)
                    .setIndex(0)
                    .setEnableDragClose(true)
                    .start();
        }
    };

    /**
     * Picks a row layout from each row's DynamicEnum type. Only single big-image rows also receive
     * the image click listener as an extra binding.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            DynamicEnum dynamicEnum = (DynamicEnum) item.getItemType();
            switch (dynamicEnum) {
                case dynamicNewsNotImage:
                    itemBinding.set(18, R.layout.item_dynamic_detail_text);
                    break;
                case dynamicNewsBigImage:
                    itemBinding.set(18, R.layout.item_dynamic_detail_image);
                    itemBinding.bindExtra(13, imageClickListener);
                    break;
                case dynamicNewsMultiGraph:
                    itemBinding.set(18, R.layout.item_dynamic_detail_multi_graph);
                    break;
                case dynamicNewVideo:
                    itemBinding.set(18, R.layout.item_dynamic_detail_video);
                    break;
                case dynamicComment:
                    itemBinding.set(18, R.layout.item_dynamic_detail_comment);

                    break;
                case dynamicNotComment:
                    // The shared "no comments" row shows no data; its binding takes the article
                    // detail's row model, so no variable is bound here.
                    itemBinding.set(ItemBinding.VAR_NONE, R.layout.detail_none_comment_item_layout);
                    break;
            }
        }
    });

    /**
     * 刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // pageIndex must be reset first. requestNetWork's onNext clears the list and builds
            // the post row only when it sees page 0.
            pageIndex = 0;
            // The no-data view is hidden before loading, so a previous empty state does not show
            // over the reloaded list.
            noDataEntity.get().setEnable(false);
            noDataEntity.notifyChange();
            showLoading.set(true);
            requestNetWork();
        }
    });
    /**
     * 加载更多命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With zero or one row there is at most the post row (or a placeholder), so no comment
            // page is requested and only the load-more spinner is stopped.
            if (itemList.size() <= 1) {
                uiEvents.finishLoadMore.call();
                return;
            }
            requestGetComment();
        }
    });

    public BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until the first detail response has been stored.
            if (detailEntity.get() == null) {
                return;
            }
            try {
                // An allowComment value of 1 blocks commenting and shows an error tip. A null
                // value lets commenting go ahead.
                if (detailEntity.get().getAllowComment() != null && detailEntity.get().getAllowComment() == 1) {
                    TipDialog.show("该动态暂时无法评论！");
                    return;
                }
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }

            // The comment dialog is given the post id and the post's own content. After a
            // successful send, the whole list is refreshed so the new comment appears in order.
            CommentSendEntity sendEntity = new CommentSendEntity(dynamicId, "1", detailEntity.get().getContent());

            popDialogComment(sendEntity, new CallBackRefersh() {
                @Override
                public void success() {
                    uiEvents.requestRefresh.call();
                }

                @Override
                public void failed(String message) {

                }
            });

        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The detail is read once, and both callbacks below use this same object even if a
            // refresh replaces detailEntity meanwhile.
            DynamicDetailEntity detail = detailEntity.get();

            if (detail == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            String url = "https://m.news.example/app/detail/index.html#/topic-detail/" + detail.getDynamicId();
            String mImageUrl = null;
            // fileType 0 takes a cover derived from imgUrl, but only when imgUrl is non-empty.
            // Type 1 uses the video cover. Any other type shares without an image.
            switch (detail.getFileType()) {
                case 0:
                    if (!StringUtils.isEmpty(detail.getImgUrl())) {
                        mImageUrl = ImageUrlUtils.getCoverImageUrl(detail.getImgUrl());
                    }
                    break;
                case 1:
                    mImageUrl = detail.getVideoImg();
                    break;
            }
            ShareInfoEntity infoEntity = new ShareInfoEntity(detail.getDynamicId(), 5, url, detail.getContent(), "", mImageUrl, true);
            showShare(infoEntity, new CallBackRefersh() {
                @Override
                public void success() {
                    // The share count rises only after both the share and the statistics request
                    // succeed. The bus event uses status 3 with this view model's dynamicId, while
                    // the statistics request uses the id from the captured detail.
                    dynamicStatisCount(2, detail.getDynamicId(), 1, new CallBackRefersh() {
                        @Override
                        public void success() {
                            shareCount.set(CommUtils.getNum(shareCount.get(), 1));
                            obShareNum.set(obShareNum.get() + 1);
                            RxBus.getDefault().post(new DynamicStatisticsStatusEvent(3, dynamicId));
                        }

                        @Override
                        public void failed(String message) {

                        }
                    });
                }

                @Override
                public void failed(String message) {

                }
            });
        }
    });
    public BindingCommand onClickComment = commentCommand;
    public BindingCommand onClickShare = shareCommand;

    /**
     * Requests comment page pageIndex, ten items at a time. Both completion paths stop the refresh
     * spinner on page 0 and the load-more spinner otherwise. After a successful page, onNext has
     * already advanced pageIndex, so onComplete stops the load-more spinner. The refresh spinner
     * was already stopped in requestNetWork's onNext.
     */
    public void requestGetComment() {
        repository.getDynamicComment(1, pageIndex, dynamicId, 10)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new DisposableObserver<BaseResponse<DynamicDetailEntity>>() {

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (pageIndex == 0) {
                    uiEvents.finishRefreshing.call();
                } else {
                    uiEvents.finishLoadMore.call();
                }
                if (e instanceof ResponseThrowable) {
                    ToastUtils.showShortSafe(((ResponseThrowable) e).message);
                }
            }

            @Override
            public void onComplete() {
                dismissDialog();
                if (pageIndex == 0) {
                    uiEvents.finishRefreshing.call();
                } else {
                    uiEvents.finishLoadMore.call();
                }
            }

            @Override
            public void onNext(BaseResponse<DynamicDetailEntity> entityBaseResponse) {

                // A response with no data or no comment list adds nothing and keeps pageIndex, so
                // the same page is asked for next time.
                if (entityBaseResponse.getData() == null || entityBaseResponse.getData().getCommentVoList() == null) {
                    return;
                }
                if (entityBaseResponse.getCode() == 0) {

                    List<DynamicCommentEntity> commentEntities = new ArrayList<>();
                    // Example: on page 0 the list holds only the post row (size 1) and the server
                    // returns no comments. One placeholder row is appended and pageIndex stays 0.
                    // A later empty page just appends nothing and still advances pageIndex.
                    if (entityBaseResponse.getData().getCommentVoList().size() == 0 && itemList.size() == 1) {
                        itemList.add(new DynamicDetailAdapter(DynamicDetailViewModel.this));
                        return;
                    }
                    commentEntities.addAll(entityBaseResponse.getData().getCommentVoList());

                    List<MultiItemViewModel> viewModels = DynamicCommentEntity.setItemViewModel(commentEntities, DynamicDetailViewModel.this);
                    itemList.addAll(viewModels);
                    if (pageIndex == 0 && commentEntities.size() > 0 && itemList.get(0) instanceof DynamicCommentItemViewModel) {
                        // On the first page, index 0 is the post row built in requestNetWork. A
                        // text or single-image post row is marked selected once comments arrive;
                        // a video or multi-image post row has no such flag.
                        DynamicCommentItemViewModel itemViewModel = (DynamicCommentItemViewModel) itemList.get(0);
                        itemViewModel.selected.set(true);
                    }

                    // Advancing only here means error paths and bad codes never skip a page.
                    pageIndex++;

                } else {
                    ToastUtils.showShortSafe("数据错误");
                }

            }
        });
    }

    /**
     * Fetches the post detail. On page 0, onNext rebuilds the list from scratch and then chains
     * the first comment request. Calling it with pageIndex above 0 skips building the post row.
     */
    public void requestNetWork() {
        repository.getDynamicDetail(dynamicId)
                .compose(RxUtils.schedulersTransformer())                //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的异常转换
                .doOnSubscribe(DynamicDetailViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<DynamicDetailEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // When the first load fails and nothing is shown, a placeholder row is
                        // added so the list is not left blank.
                        if (pageIndex == 0) {
                            uiEvents.finishRefreshing.call();
                            if (itemList.size() == 0) {
                                itemList.add(new DynamicDetailAdapter(DynamicDetailViewModel.this));
                            }

                        } else {
                            uiEvents.finishLoadMore.call();
                        }

                        if (e instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<DynamicDetailEntity> listBaseResponse) {
                        // Clearing on page 0 here is what makes a refresh replace rows instead of
                        // appending to the old list.
                        if (pageIndex == 0) {
                            itemList.clear();
                            uiEvents.finishRefreshing.call();
                        } else {
                            uiEvents.finishLoadMore.call();
                        }
                        liked.set(repository.hasDynamicLikeInfo(dynamicId));
                        // Empty data with an empty list shows the no-data view without its button
                        // and ends the loading state. Nothing else is built.
                        if (listBaseResponse.getData() == null && itemList.size() == 0) {
                            noDataEntity.get().setType("no_date_type");
                            noDataEntity.get().setEnable(true);
                            noDataEntity.get().setButtonVisible(false);
                            noDataEntity.notifyChange();
                            showLoading.set(false);
                            return;
                        }

                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() != null) {
                                detailEntity.set(listBaseResponse.getData());
                                // The integer statistics are concatenated to strings so
                                // CommUtils.getNum can format them with no increment.
                                likeCount.set(CommUtils.getNum(listBaseResponse.getData().getLikeStatis() + "", 0));
                                commentCount.set(CommUtils.getNum(listBaseResponse.getData().getCommentStatis() + "", 0));
                                shareCount.set(CommUtils.getNum(listBaseResponse.getData().getShareStatis() + "", 0));
                                obLikeNum.set(listBaseResponse.getData().getLikeStatis());
                                obCommentNum.set(listBaseResponse.getData().getCommentStatis());
                                obShareNum.set(listBaseResponse.getData().getShareStatis());
                                DynamicDetailEntity detailEntity = listBaseResponse.getData();

                                List<DynamicCommentEntity> commentEntities = new ArrayList<>();
                                // Only page 0 builds the post row. The post is copied field by
                                // field into a DynamicCommentEntity so it can use the same row
                                // models as comments. Only the first theme name is kept.
                                if (pageIndex == 0) {

                                    DynamicCommentEntity commentEntity = new DynamicCommentEntity();
                                    commentEntity.setVideoImg(detailEntity.getVideoImg());
                                    commentEntity.setVideoUrl(detailEntity.getVideoUrl());
                                    commentEntity.setUserHeadImg(detailEntity.getUserHeadImg());
                                    commentEntity.setImgUrl(detailEntity.getImgUrl());
                                    commentEntity.setUserName(detailEntity.getUserName());
                                    commentEntity.setCreateBy(detailEntity.getCreateBy());
                                    commentEntity.setCreateTime(detailEntity.getCreateTime());
                                    commentEntity.setContent(detailEntity.getContent());
                                    commentEntity.setLikeStatis(detailEntity.getLikeStatis());
                                    commentEntity.setReadStatis(detailEntity.getReadStatis());
                                    commentEntity.setShareStatis(detailEntity.getShareStatis());
                                    commentEntity.setCommentStatis(detailEntity.getCommentStatis());
                                    commentEntity.setFileType(detailEntity.getFileType());
                                    commentEntity.setAllowComment(detailEntity.getAllowComment());
                                    commentEntity.setTop(detailEntity.getTop());

                                    List<String> themeNames = detailEntity.getThemeNames();
                                    if (themeNames != null && themeNames.size() > 0) {
                                        commentEntity.setThemeName(detailEntity.getThemeNames().get(0));
                                    }

                                    commentEntity.setUserId(detailEntity.getUserId());

                                    commentEntities.add(0, commentEntity);
                                }


                                List<MultiItemViewModel> viewModels = DynamicCommentEntity.setItemViewModel(commentEntities, DynamicDetailViewModel.this);
                                // On page 0 the list was just cleared, so nothing is removed here.
                                if (itemList.size() > 0) {
                                    itemList.remove(0);
                                }
                                itemList.addAll(viewModels);
                                // Comments are requested only after the post row is added, so they
                                // always land below it. pageIndex is still 0 here, so this loads
                                // the first comment page.
                                requestGetComment();
                            }
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }
}
