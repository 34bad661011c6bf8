/*
 * Holds the actions the dynamic screens have in common and sends each to the server through
 * EveningNewsRepository. Most requests pass through the private call helper. It runs them on the
 * RxUtils schedulers and registers the subscription with this view model via doOnSubscribe(this).
 * A response code of 0 becomes CallBackRefersh.success, and any other code or an exception becomes
 * failed with a message. A comment goes popDialogComment, then the bottom dialog, then sendComment
 * and call, and on success also finishTask for the comment task. Deletes and pinning end in
 * refreshList or onDynamicDeleteSuccess, which subclasses override to update their own lists.
 */
package com.calrivio.eveningnews.ui.dynamic;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calrivio.eveningnews.entity.CommentSendEntity;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.DynamicChangedEvent;
import unnamed.EveningNewsRepository;
import unnamed.ShareUtils;
import unnamed.SingleLiveEvent;

/**
 * What the dynamic screens share (detail, theme, personal page, short-video pager): commenting,
 * replying, sharing, counting likes/shares, deleting and pinning dynamics, points tasks.
 */
public class BaseDynamicViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * These three fields and the base class's model all hold the same repository instance passed
     * to the constructor, so any of them reaches the same store.
     */
    public final EveningNewsRepository mRepository;
    public final EveningNewsRepository repository;
    /** Where the comment likes are kept. */
    public final EveningNewsRepository likeInfoStore;
    /**
     * Starts empty; no method of this class reads or fills it.
     */
    public List<DynamicEntity> dynamicList = new ArrayList<>();
    public UiEvents uiEvents = new UiEvents();
    /**
     * Declared after uiEvents so the initializer sees it already set; both names then point at one
     * object, so events posted through either reach the same observers.
     */
    public UiEvents uiChange = uiEvents;
    public ReplyHolder replyHolder = new ReplyHolder();
    public SingleLiveEvent<Float> changeSpeedEvent = new SingleLiveEvent<>();

    public static class UiEvents {
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent noMoreDataEvent = new SingleLiveEvent();
        // Other names the dynamic screens use for the same events.
        public SingleLiveEvent finishRefreshing = finishRefreshEvent;
        /**
         * These aliases are the same SingleLiveEvent instances as their targets, not copies:
         * posting refreshLoadMoreLayoutFinishcommand reaches finishRefreshEvent observers. Field
         * initializers run in declaration order, so the aliases must stay below the four fields
         * they point at, or they would capture null.
         */
        public SingleLiveEvent refreshLoadMoreLayoutFinishcommand = finishRefreshEvent;
        public SingleLiveEvent finishLoadMore = finishLoadMoreEvent;
        public SingleLiveEvent loadMoreFininshcommand = finishLoadMoreEvent;
        public SingleLiveEvent finishLoadMoreNoMoreData = noMoreDataEvent;
        public SingleLiveEvent loadNoFininshcommand = noMoreDataEvent;
        public SingleLiveEvent requestRefresh = autoRefreshEvent;
        public SingleLiveEvent autoRefreshCommand = autoRefreshEvent;
    }

    public static class ReplyHolder {
        public SingleLiveEvent replySuccessCommand = new SingleLiveEvent();
    }

    public BaseDynamicViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        mRepository = repository;
        this.repository = repository;
        likeInfoStore = repository;
    }

    /** Reloads the screen's list; subclasses say how. */
    public void refreshList() {
    }

    /** A dynamic was deleted on the server; subclasses drop it from their lists. */
    public void onDynamicDeleteSuccess(String dynamicId) {
        // The base version only shows the success tip; an override that does not call super drops
        // it.
        TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS);
    }

    public void popDialogComment(DynamicEntity entity, CallBackRefersh callback) {
        // A new comment on the dynamic itself, built from its id, type "1" and content; no reply
        // target is set on the entity.
        popDialogComment(new CommentSendEntity(entity.getDynamicId(), "1", entity.getContent()), callback);
    }

    public void popDialogCommentReply(DynamicEntity entity, String cmmId, String nickname, CallBackRefersh callback) {
        CommentSendEntity sendEntity = new CommentSendEntity(entity.getDynamicId(), "1", entity.getContent());
        // For a reply, the nickname becomes the input hint in the dialog and the cmmId is sent as
        // replyToCmmId.
        sendEntity.setReplyToCmmId(cmmId);
        sendEntity.setReplyToUserNickName(nickname);
        popDialogComment(sendEntity, callback);
    }

    /**
     * Shows the comment input (comment_dialog_layout) and sends what the user writes.
     */
    public void popDialogComment(CommentSendEntity sendEntity, CallBackRefersh callback) {
        BottomDialog.show(new OnBindView<BottomDialog>(R.layout.comment_dialog_layout) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                EditText editText = v.findViewById(R.id.edit_text);
                TextView sendBtn = v.findViewById(R.id.send_btn);
                // Only replies get the hint "回复 <nickname>"; plain comments keep the layout's own
                // hint.
                if (!TextUtils.isEmpty(sendEntity.getReplyToUserNickName())) {
                    editText.setHint("回复 " + sendEntity.getReplyToUserNickName());
                }
                sendBtn.setOnClickListener(view -> {
                    // An empty input makes the tap do nothing and leaves the dialog open; the text
                    // is read at tap time, so the latest edit is what gets sent.
                    if (TextUtils.isEmpty(editText.getText())) return;
                    // The same sendEntity is changed on each tap, so after a failure, when the
                    // dialog stays open, a second tap resends with the new text.
                    sendEntity.setCmmContent(editText.getText().toString());
                    sendComment(sendEntity, dialog, callback);
                });
            }
        });
    }

    private void sendComment(CommentSendEntity sendEntity, BottomDialog dialog, CallBackRefersh callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("postId", sendEntity.getPostId());
        map.put("cmmContent", sendEntity.getCmmContent());
        map.put("cmmType", sendEntity.getCmmType());
        map.put("title", sendEntity.getTitle());
        // The replyToCmmId key is added only for replies, so a plain comment's request has no such
        // key at all rather than a null value.
        if (sendEntity.getReplyToCmmId() != null) map.put("replyToCmmId", sendEntity.getReplyToCmmId());
        call(model.sendDynamicComment(map), new CallBackRefersh() {
            @Override
            public void success() {
                TipDialog.show("评论成功", WaitDialog.TYPE.SUCCESS);
                // Only success closes the dialog; on failure the typed text stays for another try.
                dialog.dismiss();
                // The task request is separate: if it fails it only prints a stack trace and the
                // comment still counts as sent.
                finishTask(TaskEnum.commentTask, sendEntity.getPostId());
                if (callback != null) callback.success();
            }

            @Override
            public void failed(String message) {
                TipDialog.show(message, WaitDialog.TYPE.ERROR);
                if (callback != null) callback.failed(message);
            }
        });
    }

    public void showShare(ShareInfoEntity shareInfo, CallBackRefersh callback) {
        // Only completion and error reach the callback; a cancelled share calls neither. An error
        // with no throwable passes an empty message.
        ShareUtils.showShareDialog(shareInfo, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                if (callback != null) callback.success();
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (callback != null) callback.failed(throwable == null ? "" : throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
    }

    /**
     * Counts an action on a dynamic or comment (storeWay 1 like, 2 share, 3 comment; type says
     * what id is).
     */
    public void dynamicStatisCount(int storeWay, String id, int type, CallBackRefersh callback) {
        // A null or empty id stops here with a network-error toast, and the callback is never
        // called.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShortSafe("网络异常，请稍后重试！");
            return;
        }
        // For example, storeWay 1 counts a like and 2 a share; the result arrives through call
        // like any other request.
        call(model.dynamicStatisCount(storeWay, id, type), callback);
    }

    public void finishTask(TaskEnum taskEnum, String extra) {
        // Task and subtask ids are sent as strings, with extra as the item the task refers to (the
        // post id for commentTask); a response with data toasts the score, and errors are only
        // printed.
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), extra)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onNext(BaseResponse<TaskEntity> response) {
                        if (response.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + response.getData().getScore() + "积分！");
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

    public void showDeleteDynamicDialog(String dynamicId) {
        MessageDialog.show("提示", "确定删除这条动态吗？", "删除", "取消").setOkButton((dialog, v) -> {
            call(model.deleteDynamic(dynamicId), new CallBackRefersh() {
                @Override
                public void success() {
                    // Success is handed to onDynamicDeleteSuccess so the subclass can drop the
                    // item; failure shows the server's message.
                    onDynamicDeleteSuccess(dynamicId);
                }

                @Override
                public void failed(String message) {
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }
            });
            // Returning false lets DialogX close the confirmation straight away, before the delete
            // response arrives.
            return false;
        });
    }

    public void showDeleteDynamicCommentDialog(String cmmId) {
        MessageDialog.show("提示", "确定删除这条评论吗？", "删除", "取消").setOkButton((dialog, v) -> {
            call(model.dynamicCommentDelete(cmmId), new CallBackRefersh() {
                @Override
                public void success() {
                    // The whole list is reloaded instead of removing one comment; with the base
                    // refreshList, nothing on screen changes.
                    refreshList();
                }

                @Override
                public void failed(String message) {
                    TipDialog.show(message, WaitDialog.TYPE.ERROR);
                }
            });
            return false;
        });
    }

    /** Pins (toTop) or unpins a dynamic, then reloads the list and the dynamic lists that show it. */
    public void dynamicPositonMove(String dynamicId, boolean toTop) {
        // toTop picks which of the two requests is sent; both share the same callback.
        call(toTop ? model.moveTopDynamic(dynamicId) : model.cancelTopDynamic(dynamicId), new CallBackRefersh() {
            @Override
            public void success() {
                ToastUtils.showShortSafe(toTop ? "已置顶" : "已取消置顶");
                refreshList();
                // After reloading this list, the event on the default RxBus lets any other
                // subscriber to DynamicChangedEvent reload too.
                RxBus.getDefault().post(new DynamicChangedEvent());
            }

            @Override
            public void failed(String message) {
                ToastUtils.showShortSafe(message);
            }
        });
    }

    private void call(Observable<BaseResponse> request, CallBackRefersh callback) {
        request.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        // With no callback the response is ignored, yet the request still runs,
                        // which suits fire-and-forget counts.
                        if (callback == null) return;
                        // Code 0 is the only success; any other code passes the server's message
                        // to failed.
                        if (response.getCode() == 0) {
                            callback.success();
                        } else {
                            callback.failed(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that pass exceptionTransformer reach failed with e.getMessage(),
                        // which may be null.
                        if (callback != null) callback.failed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
