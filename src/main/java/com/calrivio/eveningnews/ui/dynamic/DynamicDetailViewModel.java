package com.calrivio.eveningnews.ui.dynamic;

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

import unnamed.BaseViewModel2;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.Cancelable;
import unnamed.Consumer;
import unnamed.CommonUtils;
import unnamed.DynamicChangedEvent;
import unnamed.DynamicChangedEvent2;
import unnamed.DynamicCommentItemViewModel;
import unnamed.DynamicDetailAdapter;
import unnamed.DynamicStaticCountEvent;
import unnamed.EveningNewsRepository;
import unnamed.ActivityHelper;
import unnamed.GlobalDisposables;
import unnamed.ImageListUtils;
import unnamed.ItemBinding;
import unnamed.ItemBinding2;
import unnamed.ItemClickListener;
import unnamed.LogUtils;
import unnamed.RequestCallback;
import unnamed.ResponseObserver;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.ToastUtils;

/**
 * Backs the dynamic detail screen. Row 0 of itemList is the post itself or the empty-comment row,
 * and comment rows follow it page by page.
 */
public class DynamicDetailViewModel extends BaseDynamicViewModel implements NoDateEntity.OnButtonClick {
    public ObservableList<BaseViewModel2> itemList = new ObservableArrayList<>();

    public ObservableField<DynamicDetailEntity> detailEntity = new ObservableField<>();
    public ObservableField<Boolean> liked = new ObservableField<>(false);
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> shareCount = new ObservableField<>();
    private Cancelable rxBusDisposable;
    public String dynamicId;

    public SingleLiveEvent<DynamicCommentEntity> showVideoEvent = new SingleLiveEvent<>();

    public ObservableField<Boolean> showLoading = new ObservableField<>();
    public ObservableField<NoDateEntity> noDataEntity = new ObservableField<>(new NoDateEntity("no_date_type", this));
    /**
     * 0 means the next comment request is the first page. The index advances only after a comment
     * page is appended, and drops by one when a later page fails.
     */
    public int pageIndex = 0;

    public DynamicDetailViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);

    }

    public void onClickZan(Object o) {
        // A like already recorded locally is refused with a toast, so one user cannot send a
        // second like for the same post.
        if (repository.hasDynamicLikeInfo(dynamicId)) {
            ToastUtils.showShortSafe(R.string.is_fabulous);
        } else {
            dynamicStatisCount(1, dynamicId, 1, new RequestCallback() {
                @Override
                public void success() {
                    // The count is bumped by 1 locally rather than refetched, and the like is
                    // stored so later taps are refused.
                    liked.set(true);
                    likeCount.set(CommonUtils.getNum(likeCount.get(), 1));
                    repository.addDynamicLikeInfo(dynamicId);
                    finishTask(TaskEnum.likeTask, dynamicId);
                    RxBus.getDefault().post(new DynamicStaticCountEvent(1, dynamicId));
                }

                @Override
                public void failed(String message) {
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }
            });
        }
    }

    @Override
    public void onDynamicDeleteSuccess(String message) {
        super.onDynamicDeleteSuccess(message);

        RxBus.getDefault().post(new DynamicChangedEvent());
        finish();
    }

    @Override
    public void onRefreshClick() {
        refreshList();
    }


    @Override
    public void refreshList() {
        super.refreshList();
        // The refresh goes through the activity's refresh layout, which then runs refreshCommand,
        // so the header and loading state stay in step.
        uiEvents.requestRefresh.call();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every bus event is received, but only DynamicChangedEvent2 reloads this screen. The
        // subscription is dropped in removeRxBus.
        rxBusDisposable = RxBus.getDefault().toObservable(Object.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof DynamicChangedEvent2) {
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

    ItemClickListener imageClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(Object o) {
            LogUtils.e(o);
            List<String> urlList = new ArrayList<>();
            // The preview opens with just the tapped image, at index 0.
            urlList.add(o.toString());
            ImagePreview.getInstance().setContext(ActivityHelper.getAppManager().currentActivity())
                    .setDownIconResId(R.mipmap.save_image_btn)
                    .setImageList(urlList)
                    .setIndex(0)
                    .setEnableDragClose(true)
                    .start();
        }
    };

    public ItemBinding2<BaseViewModel2> itemBinding = ItemBinding2.of(new ItemBinding<BaseViewModel2>() {
        @Override
        public void onItemBind(ItemBinding2 itemBinding, int position, BaseViewModel2 item) {
            // Item types not listed here get no layout set.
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
                    itemBinding.set(18, R.layout.detail_none_comment_item_layout);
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
            // A refresh restarts paging from the first page and hides the empty-state view before
            // the request starts.
            pageIndex = 0;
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
            // One row or fewer means only the post row or the placeholder is present, so no
            // comment page is fetched. The footer is still finished so it stops spinning.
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
            if (detailEntity.get() == null) {
                return;
            }
            try {
                // allowComment equal to 1 blocks commenting. A null value allows it.
                if (detailEntity.get().getAllowComment() != null && detailEntity.get().getAllowComment() == 1) {
                    TipDialog.show("该动态暂时无法评论！");
                    return;
                }
            } catch (Exception throwable) {
                throwable.printStackTrace();
            }

            CommentSendEntity sendEntity = new CommentSendEntity(dynamicId, "1", detailEntity.get().getContent());

            popDialogComment(sendEntity, new RequestCallback() {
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
            DynamicDetailEntity detail = detailEntity.get();

            if (detail == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            String url = "https://m.news.example/app/detail/index.html#/topic-detail/" + detail.getDynamicId();
            String mImageUrl = null;
            // fileType 0 shares the cover picked from the image URLs, and 1 shares the video
            // thumbnail. Any other type is shared with no image.
            switch (detail.getFileType()) {
                case 0:
                    if (!StringUtils.isEmpty(detail.getImgUrl())) {
                        mImageUrl = ImageListUtils.getCoverImageUrl(detail.getImgUrl());
                    }
                    break;
                case 1:
                    mImageUrl = detail.getVideoImg();
                    break;
            }
            ShareInfoEntity infoEntity = new ShareInfoEntity(detail.getDynamicId(), 5, url, detail.getContent(), "", mImageUrl, true);
            showShare(infoEntity, new RequestCallback() {
                @Override
                public void success() {
                    // The share count is posted and bumped only after the share dialog reports
                    // success and the statistics call succeeds.
                    dynamicStatisCount(2, detail.getDynamicId(), 1, new RequestCallback() {
                        @Override
                        public void success() {
                            shareCount.set(CommonUtils.getNum(shareCount.get(), 1));
                            RxBus.getDefault().post(new DynamicStaticCountEvent(3, dynamicId));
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

    public void requestGetComment() {
        // Comments come in pages of 10, and pageIndex is sent as the page number.
        repository.getDynamicComment(1, pageIndex, dynamicId, 10)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new ResponseObserver<BaseResponse<DynamicDetailEntity>>() {

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (pageIndex == 0) {
                    uiEvents.finishRefreshing.call();
                } else {
                    pageIndex--;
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

                // Missing data or a missing comment list appends nothing and leaves pageIndex
                // unchanged. onComplete still finishes the refresh or load-more.
                if (entityBaseResponse.getData() == null || entityBaseResponse.getData().getCommentVoList() == null) {
                    return;
                }
                if (entityBaseResponse.getCode() == 0) {

                    List<DynamicCommentEntity> commentEntities = new ArrayList<>();
                    // An empty first page with only the post row present adds the "no comment"
                    // row. pageIndex does not advance, so the footer keeps offering load-more.
                    if (entityBaseResponse.getData().getCommentVoList().size() == 0 && itemList.size() == 1) {
                        itemList.add(new DynamicDetailAdapter(DynamicDetailViewModel.this));
                        return;
                    }
                    commentEntities.addAll(entityBaseResponse.getData().getCommentVoList());

                    List<BaseViewModel2> viewModels = DynamicCommentEntity.setItemViewModel(commentEntities, DynamicDetailViewModel.this);
                    itemList.addAll(viewModels);
                    if (pageIndex == 0 && commentEntities.size() > 0) {
                        // On the first page, index 0 is the post row built in requestNetWork. It
                        // is marked selected once comments arrive.
                        DynamicCommentItemViewModel itemViewModel = (DynamicCommentItemViewModel) itemList.get(0);
                        itemViewModel.selected.set(true);
                    }

                    // Advancing only after a successful append makes the next load-more ask for
                    // the following page.
                    pageIndex++;

                } else {
                    ToastUtils.showShortSafe("数据错误");
                }

            }
        });
    }

    public void requestNetWork() {
        repository.getDynamicDetail(dynamicId)
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())                //网络错误的异常转换
                .doOnSubscribe(DynamicDetailViewModel.this)
                .subscribe(new ResponseObserver<BaseResponse<DynamicDetailEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        if (pageIndex == 0) {
                            uiEvents.finishRefreshing.call();
                            // A failed first load with nothing shown adds the placeholder row so
                            // the list is not blank.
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
                        if (pageIndex == 0) {
                            // The first page rebuilds the list from scratch. The refresh header is
                            // closed here, and requestGetComment closes it again when the comments
                            // finish.
                            itemList.clear();
                            uiEvents.finishRefreshing.call();
                        } else {
                            uiEvents.finishLoadMore.call();
                        }
                        liked.set(repository.hasDynamicLikeInfo(dynamicId));
                        // No data and no rows shows the empty state with its button hidden. No
                        // comment request follows.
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
                                // The counts are turned into strings for getNum, which is passed 0
                                // here and 1 after a like or share.
                                likeCount.set(CommonUtils.getNum(listBaseResponse.getData().getLikeStatis() + "", 0));
                                commentCount.set(CommonUtils.getNum(listBaseResponse.getData().getCommentStatis() + "", 0));
                                shareCount.set(CommonUtils.getNum(listBaseResponse.getData().getShareStatis() + "", 0));
                                DynamicDetailEntity detailEntity = listBaseResponse.getData();

                                List<DynamicCommentEntity> commentEntities = new ArrayList<>();
                                if (pageIndex == 0) {

                                    // The post is copied into a comment entity so it goes through
                                    // the same item factory as comments and becomes row 0.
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
                                    // Only the first theme name is shown. A null or empty list
                                    // leaves it unset.
                                    if (themeNames != null && themeNames.size() > 0) {
                                        commentEntity.setThemeName(detailEntity.getThemeNames().get(0));
                                    }

                                    commentEntity.setUserId(detailEntity.getUserId());

                                    commentEntities.add(0, commentEntity);
                                }


                                List<BaseViewModel2> viewModels = DynamicCommentEntity.setItemViewModel(commentEntities, DynamicDetailViewModel.this);
                                // This replaces any previous first row. After the clear on the
                                // first page, the list is already empty and nothing is removed.
                                if (itemList.size() > 0) {
                                    itemList.remove(0);
                                }
                                itemList.addAll(viewModels);
                                // Comments are requested only after the post row is in place, so
                                // they append behind it and index 0 stays the post.
                                requestGetComment();
                            }
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }
}
