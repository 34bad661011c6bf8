/*
 * Loads the replies to one comment page by page and keeps them in replyList. The comment itself is
 * always the first row, followed by its replies. The view model also toggles likes on the comment
 * and on replies, and posts new replies. Each outcome is reported to the Activity through the
 * events in UiEvents. pageIndex is the shared paging state: refresh and a successful post reset it
 * to 0, and each non-empty page advances it by one. newsDetailEntity and commentEntity must be set
 * before any request, because every request reads ids from them.
 */
package com.calrivio.eveningnews.ui.news.detail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.CommentReplyEntity;
import com.calrivio.eveningnews.entity.CommentReplyListEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;

public class CommentReplyViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    /**
     * The zero-based page to request next. It advances only when a page comes back with items.
     */
    int pageIndex = 0;
    int pageSize = 15;

    /**
     * Holds two row types: a CommentEntity first, then CommentReplyEntity items in the order the
     * server returns them. multiTypeItemBinding picks each row's layout by its class.
     */
    public ObservableList<Object> replyList = new ObservableArrayList<>();
    public ObservableField<CommentEntity> commentEntity = new ObservableField<>();

    public ObservableField<NewsDetailEntity> newsDetailEntity = new ObservableField<>();

    public UiEvents uiEvents = new UiEvents();

    /**
     * The Activity observes each of these and turns it into a UI action, such as finishing a
     * refresh, showing a dialog or redrawing a row.
     */
    public class UiEvents {
        //刷新
        public SingleLiveEvent autoRefreshEvent = new SingleLiveEvent();
        //关闭列表刷新
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        //关闭列表加载
        public SingleLiveEvent finishLoadMoreEvent = new SingleLiveEvent();
        //完成所有加载
        public SingleLiveEvent finishLoadMoreNoDataEvent = new SingleLiveEvent();
        //显示弹窗评论
        public SingleLiveEvent<String> showCommentDialogEvent = new SingleLiveEvent<>();
        //关闭弹窗评论
        public SingleLiveEvent<Boolean> dismissDialogEvent = new SingleLiveEvent<>();
        //更新某一项
        public SingleLiveEvent<Integer> notifyItemChangedEvent = new SingleLiveEvent<>();

        /**
         * Hint text for the reply box. It is always set right after showCommentDialogEvent, so the
         * opened dialog names whom the user is answering.
         */
        public SingleLiveEvent<String> hintEvent = new SingleLiveEvent<>();
        //跳转登录
        public SingleLiveEvent loginEvent = new SingleLiveEvent<>();

    }

    /**
     * Callbacks for reply rows. Items are typed Object because the same binding serves both row
     * types, and each method checks the type itself.
     */
    public interface ReplyItemListener {
        void onItemClick(Object item);

        void onReplyClick(Object item);
    }

    ReplyItemListener replyItemListener = new ReplyItemListener() {
        @Override
        public void onItemClick(Object item) {
            // A logged-out user is only routed to login, and no like request is sent.
            if (!UserManager.getInstance().isLogin()) {
                uiEvents.loginEvent.call();
                return;
            }
            if (item instanceof CommentReplyEntity) {

                // The row position is found before the request so that the row can be redrawn when
                // the response arrives.
                int position = replyList.indexOf(item);
                CommentReplyEntity entity = (CommentReplyEntity) item;
                // A flag of 0 means not yet liked, so the click adds a like. Any other value
                // removes it.
                if (entity.getReplyLikedFlag() == 0) {
                    addCommentLike(entity, position);

                } else {
                    removeCommentLike(entity, position);
                }
            }
        }

        @Override
        public void onReplyClick(Object item) {
            if (item instanceof CommentReplyEntity) {
                // Opens the reply dialog aimed at this reply's uuid. sendCommentReply still also
                // sends the header comment's uuid.
                uiEvents.showCommentDialogEvent.setValue(((CommentReplyEntity) item).getUuid());
                uiEvents.hintEvent.setValue("回复 " + ((CommentReplyEntity) item).getNickName());

            }
        }
    };


    /**
     * The same actions as replyItemListener, but for the header comment row, which is typed as
     * CommentEntity.
     */
    AllCommentViewModel.ItemActionListener commentItemListener = new AllCommentViewModel.ItemActionListener() {
        @Override
        public void onItemClick(CommentEntity item) {
            if (!UserManager.getInstance().isLogin()) {
                uiEvents.loginEvent.call();
                return;
            }
            int position = replyList.indexOf(item);
            if (item.getCommentLikedFlag() == 0) {
                addCommentLike(item, position);

            } else {
                removeCommentLike(item, position);
            }
        }

        @Override
        public void onReplyClick(CommentEntity item) {
            uiEvents.showCommentDialogEvent.setValue(item.getUuid());
            uiEvents.hintEvent.setValue("回复 " + item.getNickName());
        }
    };

    /**
     * Both row classes use the same variable id but different layouts. itemBinding attaches both
     * listeners as extras, so each row layout can use the one it needs.
     */
    public final OnItemBindClass<Object> multiTypeItemBinding = new OnItemBindClass<Object>()
            .map(CommentEntity.class, 11, R.layout.all_comment_item_layout)
            .map(CommentReplyEntity.class, 11, R.layout.comment_reply_item_layout);
    public final ItemBinding<Object> itemBinding = ItemBinding.of(multiTypeItemBinding)
            .bindExtra(15, replyItemListener)
            .bindExtra(13, commentItemListener);

    /**
     * Resets to the first page, which makes the response handler rebuild replyList from scratch.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 0;
            getCommentReplayList();
        }
    });
    /**
     * Keeps pageIndex, so the next page is appended to the current list.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getCommentReplayList();
        }
    });

    /**
     * The header's reply button targets the comment itself.
     */
    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.showCommentDialogEvent.setValue(commentEntity.get().getUuid());
            uiEvents.hintEvent.setValue("回复 " + commentEntity.get().getNickName());
        }
    });

    @Override
    public void onRefreshClick() {
        // Asks the Activity to start its list refresh when the button on the no-data view is
        // pressed.
        uiEvents.autoRefreshEvent.call();

    }

    /**
     * 新闻详情内容评论点赞
     */
    public void addCommentLike(CommentEntity newsComment, int position) {
        // These fields stay empty strings for a logged-out user, but both listeners check login
        // before they get here.
        String headImgUrl = "";
        String nickName = "";
        String sendAppUuid = "";
        if (UserManager.getInstance().isLogin()) {
            headImgUrl = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
            nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
            sendAppUuid = UserManager.getInstance().getUserInfo().getUuid();
        }

        model.addCommentLike(newsComment.getUuid()
                , headImgUrl
                , newsComment.getItemId()
                , nickName
                , "1"
                , sendAppUuid
                , "YOUR_APP_ID", newsDetailEntity.get().getOriginalId(), newsDetailEntity.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })

                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    // On failure nothing changes, and the row keeps its previous like state and
                    // count.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //点赞成功
                        newsComment.setCommentLikedFlag(1);
                        // Local state changes only after the server has accepted the like. For
                        // example, a count of 4 becomes 5, the flag becomes 1, and then the row is
                        // redrawn.
                        newsComment.setCommentLikeCount(newsComment.getCommentLikeCount() + 1);
                        uiEvents.notifyItemChangedEvent.setValue(position);
                    }
                });
    }

    /**
     * 新闻详情内容评论取消点赞
     */
    public void removeCommentLike(CommentEntity newsComment, int position) {
        // Removing a like sends only the comment uuid and the app id, with no user or news fields.
        model.removeCommentLike(newsComment.getUuid()
                , "YOUR_APP_ID")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })

                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        newsComment.setCommentLikedFlag(0);
                        // Reverses the add after the server succeeds. For example, a count of 5
                        // becomes 4 and the flag returns to 0.
                        newsComment.setCommentLikeCount(newsComment.getCommentLikeCount() - 1);
                        uiEvents.notifyItemChangedEvent.setValue(position);

                    }
                });
    }

    /**
     * 新闻详情内容评论回复点赞
     */
    public void addCommentLike(CommentReplyEntity reply, int position) {
        String headImgUrl = "";
        String nickName = "";
        String sendAppUuid = "";
        if (UserManager.getInstance().isLogin()) {
            headImgUrl = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
            nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
            sendAppUuid = UserManager.getInstance().getUserInfo().getUuid();
        }
        // The same request as the CommentEntity overload, built from the reply's uuid and item id.
        model.addCommentLike(reply.getUuid()
                , headImgUrl
                , reply.getItemId()
                , nickName
                , "1"
                , sendAppUuid
                , "YOUR_APP_ID", newsDetailEntity.get().getOriginalId(), newsDetailEntity.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })

                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        //点赞成功
                        reply.setReplyLikedFlag(1);
                        // Updates the reply-specific flag and count, then redraws the row at the
                        // position found when it was clicked.
                        reply.setReplyLikeCount(reply.getReplyLikeCount() + 1);
                        uiEvents.notifyItemChangedEvent.setValue(position);


                    }
                });
    }

    /**
     * 新闻详情内容评论回复取消点赞
     */
    public void removeCommentLike(CommentReplyEntity reply, int position) {
        model.removeCommentLike(reply.getUuid()
                , "YOUR_APP_ID")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })

                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The reply's flag returns to 0 and its count drops by one, only after the
                        // server has confirmed.
                        reply.setReplyLikedFlag(0);
                        reply.setReplyLikeCount(reply.getReplyLikeCount() - 1);
                        uiEvents.notifyItemChangedEvent.setValue(position);

                    }
                });
    }

    public CommentReplyViewModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }

    /**
     * Requests page pageIndex of replies to the comment, using the news id, the comment uuid and
     * pageSize. An exception thrown while building the request, such as when either entity is
     * unset, is printed and no event fires.
     */
    public void getCommentReplayList() {
        try {
            model.getCommentReply(newsDetailEntity.get().getId(), commentEntity.get().getUuid(), pageIndex, pageSize
            )
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable cancelable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<CommentReplyListEntity>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request closes any wait dialog and stops both indicators.
                            // Only a failure on the first page resets the list, and the index is
                            // not advanced.
                            e.printStackTrace();
                            WaitDialog.dismiss();
                            uiEvents.finishRefreshEvent.call();
                            uiEvents.finishLoadMoreEvent.call();
                            //第一页加载失败时列表只保留被回复的评论
                            if (pageIndex == 0) {
                                replyList.clear();
                                replyList.add(commentEntity.get());
                            }
                        }

                        @Override
                        public void onNext(BaseResponse<CommentReplyListEntity> baseResponse) {
                            // A page counts as having data only if the response, its content list,
                            // and at least one item are all present.
                            if (baseResponse.getData() != null && baseResponse.getData().getContent() != null
                                    && baseResponse.getData().getContent().size() > 0) {


                                if (pageIndex == 0) {
                                    replyList.clear();
                                    uiEvents.finishRefreshEvent.call();
                                    //被回复的评论只在第一页加在列表头部
                                    replyList.add(commentEntity.get());
                                }


                                for (CommentReplyEntity entity : baseResponse.getData().getContent()) {
                                    // Each reply is given a reference to the comment it belongs to
                                    // before it is added to the list.
                                    entity.setCommentEntity(commentEntity.get());
                                }
                                replyList.addAll(baseResponse.getData().getContent());
                                // For example, a first page of 15 replies leaves the list at 16
                                // rows, counting the header, with pageIndex at 1, so the next
                                // load-more asks for page 1. A short page of 7 still advances the
                                // index. "No more data" is signalled only when a later request
                                // returns nothing.
                                pageIndex++;
                                uiEvents.finishLoadMoreEvent.call();
                            } else {
                                //第一页无数据
                                if (pageIndex == 0) {
                                    replyList.clear();
                                    replyList.add(commentEntity.get());
                                    uiEvents.finishRefreshEvent.call();

                                } else {
                                    // An empty page after the first marks the end of the list and
                                    // leaves the rows already loaded in place.
                                    uiEvents.finishLoadMoreNoDataEvent.call();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 评论回复
     *
     * @param comment 回复内容
     */
    public void sendCommentReply(String commentID, String comment) {
        try {

            // Sends the news id, the target id (the header comment or a reply), the user's avatar,
            // the header comment uuid, the text and the nickname. It reads the user info without a
            // login check, since the Activity checks login before calling.
            model.sendCommentReply(
                    newsDetailEntity.get().getId()
                    , commentID
                    , UserManager.getInstance().getUserInfo().getHeadImgUrl()
                    , commentEntity.get().getUuid()
                    , comment
                    , "1"
                    , UserManager.getInstance().getUserInfo().getNickname()
            )
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable cancelable) throws Exception {
                            // The wait dialog appears when the request is subscribed, before any
                            // network response arrives.
                            WaitDialog.show("评论发送中！");
                        }
                    })

                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error, a tip shows the message from the ResponseThrowable, and
                            // the dialog stays open with its text.
                            TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("评论成功", WaitDialog.TYPE.SUCCESS);
                            // After success, the dialog is closed and the list reloads from the
                            // first page, so the new reply appears in the server's order.
                            uiEvents.dismissDialogEvent.setValue(true);
                            pageIndex = 0;
                            getCommentReplayList();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
