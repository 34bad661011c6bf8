/*
 * Holds the paged comment list for a user-uploaded video, with its empty or error state and the
 * send and like actions behind the all-comments screen. getCommentList fetches the page at
 * pageIndex for the video in ugcVideoDetail, so that field must be set first. Pull-to-refresh and
 * a sent comment reset pageIndex to 0 and reload, while load-more reuses the current index.
 * Results go into commentList, outcomes reach the activity through UiEvents, and emptyState is one
 * shared object edited in place. After a sent comment, finishTask reports the comment task and
 * shows any points earned.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.interfaces.OnItemOnClickListener;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.DynamicCommentEntity;
import com.calrivio.eveningnews.entity.DynamicDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UGCAllCommentViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    /**
     * Index of the next page to request. At 0 the next result replaces the list, and it grows only
     * after a non-empty page: after two loaded pages, load-more asks for page 2.
     */
    int pageIndex = 0;
    int pageSize = 15;
    public ObservableList<DynamicCommentEntity> commentList = new ObservableArrayList<>();
    public ObservableField<UGCVideoDetailEntity> ugcVideoDetail = new ObservableField<>();
    /**
     * The view model is the button listener, so the empty view's retry calls onRefreshClick. Type
     * and enabled flag change on this same object, so each change is followed by notifyChange to
     * make bindings read it again.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(new NoDateEntity("no_comment_type", this));

    public UGCAllCommentViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public UiEvents uiEvents = new UiEvents();
    // The names the screen's layout binds.
    public final ObservableList<DynamicCommentEntity> items = commentList;
    public final ObservableField<NoDateEntity> noDateEntity = emptyState;

    /**
     * One-shot events the activity observes to drive the refresh layout, the comment dialog and
     * single-row updates.
     */
    public class UiEvents {
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent showCommentDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> dismissDialogEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> notifyItemEvent = new SingleLiveEvent();
    }

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts from the first page, so the result clears the list before
            // appending.
            pageIndex = 0;
            getCommentList();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Load-more asks for pageIndex, which already points past the last loaded page.
            getCommentList();
        }
    });

    public BindingCommand showCommentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; the activity decides whether commenting is allowed.
            uiEvents.showCommentDialogEvent.call();
        }
    });

    OnItemOnClickListener likeClickListener = new OnItemOnClickListener() {
        @Override
        public void onItemClick(Object object) {
            // Liking is one-way: an already liked comment is left alone. Otherwise the like is
            // recorded through the repository and the entity flagged. Setting the same object back
            // at its index makes the observable list report a change, so the row rebinds.
            DynamicCommentEntity dto = (DynamicCommentEntity) object;
            int position = commentList.indexOf(dto);
            if (!dto.isLike()) {
                model.addCommLikeInfo(dto.getCmmId());
                commentList.get(position).setLike(true);
                commentList.set(position, dto);
            }
        }
    };
    /**
     * Each row uses item_ugc_all_comment and receives likeClickListener as an extra binding
     * variable.
     */
    public final ItemBinding<DynamicCommentEntity> itemBinding = ItemBinding.<DynamicCommentEntity>of(11, R.layout.item_ugc_all_comment).bindExtra(13, likeClickListener);

    public void getCommentList() {
        try {
            // Requests page pageIndex of the video's comments, ten at a time; a null
            // ugcVideoDetail throws inside the try and is only printed. doOnSubscribe(this) hands
            // the subscription to the view model's own accept.
            model.getDynamicComment(2, pageIndex, ugcVideoDetail.get().getId() + "", 10)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<DynamicDetailEntity>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both refresh and load-more indicators are stopped, since either
                            // could be running. The network-error state appears only when the
                            // first page fails, so a failed load-more keeps the loaded comments.
                            e.printStackTrace();
                            WaitDialog.dismiss();
                            uiEvents.finishRefreshEvent.call();
                            uiEvents.finishLoadMoreEvent.call();
                            if (pageIndex == 0) {
                                emptyState.get().setType("network_error_type");
                                emptyState.get().setEnable(true);
                                emptyState.notifyChange();
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<DynamicDetailEntity> response) {
                            // A missing body, missing list or empty list counts as no data. On
                            // page 0 the list is cleared and the no-comment state shown; on later
                            // pages the footer is told there is no more data.
                            if (response.getData() == null || response.getData().getCommentVoList() == null || response.getData().getCommentVoList().size() <= 0) {
                                if (pageIndex == 0) {
                                    commentList.clear();
                                    uiEvents.finishRefreshEvent.call();
                                    emptyState.get().setType("no_comment_type");
                                    emptyState.get().setEnable(true);
                                    emptyState.notifyChange();
                                } else {
                                    uiEvents.noMoreDataEvent.call();
                                }
                            } else {
                                // Non-empty data hides the empty state, and a first page replaces
                                // the list instead of extending it.
                                emptyState.get().setEnable(false);
                                emptyState.notifyChange();
                                if (pageIndex == 0) {
                                    commentList.clear();
                                    uiEvents.finishRefreshEvent.call();
                                }
                                List<DynamicCommentEntity> temp = response.getData().getCommentVoList();
                                // Comments that hasCommLikeInfo reports as liked are flagged
                                // before display, so their like state is reapplied on every
                                // reload.
                                for (int i = 0; i < temp.size(); i++) {
                                    String cmmId = temp.get(i).cmmId;
                                    if (model.hasCommLikeInfo(cmmId)) {
                                        temp.get(i).setLike(true);
                                    }
                                }
                                commentList.addAll(temp);
                                // pageIndex advances only after items were appended, so an empty
                                // or failed page is retried at the same index.
                                pageIndex++;
                                uiEvents.finishLoadMoreEvent.call();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshClick() {
        // Hides the empty view and asks the activity to start a refresh through its refresh
        // layout.
        emptyState.get().setEnable(false);
        emptyState.notifyChange();
        uiEvents.autoRefreshEvent.call();
    }

    public void sendComment(String content) {
        try {
            UGCVideoDetailEntity ugcVideoDetailEntity = ugcVideoDetail.get();
            // The request carries the video id, the text, comment type 2 and the video title.
            HashMap<String, Object> map = new HashMap<>();
            map.put("postId", ugcVideoDetailEntity.getId());
            map.put("cmmContent", content);
            map.put("cmmType", 2);
            map.put("title", ugcVideoDetailEntity.getTitle());
            model.sendDynamicComment(map)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // A waiting dialog is shown as soon as the request is subscribed.
                            WaitDialog.show("评论发送中！");
                        }
                    }).subscribe(new DisposableObserver<BaseResponse>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    // The error is cast to ResponseThrowable to read the message shown in the
                    // error tip.
                    TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                    e.printStackTrace();
                }

                @Override
                public void onNext(BaseResponse response) {
                    TipDialog.show("评论成功", WaitDialog.TYPE.SUCCESS);
                    //完成评论任务
                    finishTask(TaskEnum.commentTask, String.valueOf(ugcVideoDetailEntity.getId()));
                    uiEvents.dismissDialogEvent.setValue(true);
                    pageIndex = 0;
                    getCommentList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addCommentLike(DynamicCommentEntity dto, int position) {
    }

    public void removeCommentLike(DynamicCommentEntity dto, int position) {
    }

    /**
     * 完成任务
     *
     * @param taskEnum
     * @param taskId
     */
    public void finishTask(TaskEnum taskEnum, String taskId) {
        // Reports the task and sub-task ids from the enum plus the given id. A response with data
        // shows the points earned in a toast; errors are only printed, so a failed report leaves
        // the posted comment as it is.
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), taskId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onNext(BaseResponse<TaskEntity> taskEntityBaseResponse) {
                        if (taskEntityBaseResponse.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + taskEntityBaseResponse.getData().getScore() + "积分！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
