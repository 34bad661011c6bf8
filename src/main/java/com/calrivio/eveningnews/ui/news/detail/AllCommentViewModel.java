/*
 * Loads the comments of one news item page by page, toggles likes on single comments and posts new
 * ones through the repository's Rx calls. The activity sets newsDetail before any request, because
 * every call reads it. Results go into commentList, which the layout shows through itemBinding,
 * and into emptyState, the placeholder shown when there is nothing to list. Anything the view must
 * act on, such as stopping a spinner or opening login, is raised on uiEvents instead of touching
 * views. pageIndex is shared: refresh and a sent comment reset it to 0, and each non-empty page
 * advances it by one.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.kongzue.dialogx.dialogs.TipDialog;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.CommentListEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.CommentSentEvent;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AllCommentViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    public AllCommentViewModel(@NonNull Application application, EveningNewsRepository repository) {
        super(application, repository);
    }

    /**
     * The next page to request, starting at 0. A response also uses it to decide whether to
     * replace the list (0) or append to it.
     */
    int pageIndex = 0;
    int pageSize = 15;

    public ObservableList<CommentEntity> commentList = new ObservableArrayList<>();
    public ObservableField<NewsDetailEntity> newsDetail = new ObservableField<>();
    /**
     * Starts as the no-comments placeholder with this view model as its button handler, so a tap
     * on its button lands in onRefreshClick.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(new NoDateEntity("no_comment_type",this));

    public UiEvents uiEvents = new UiEvents();

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 0 makes the response clear and replace the list instead of appending to
            // it.
            pageIndex = 0;
            getCommentList();
        }
    });
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaves pageIndex as it is, so the request asks for the page after the last one that
            // returned items.
            getCommentList();
        }
    });
    public BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.showCommentDialog.call();
        }
    });

    ItemActionListener itemListener = new ItemActionListener() {
        @Override
        public void onItemClick(CommentEntity item) {
            // Liking needs a logged-in user; otherwise the activity is asked to open login and
            // nothing changes.
            if(!UserManager.getInstance().isLogin()){
                uiEvents.loginRequired.call();
                return;
            }
            // indexOf finds the row to redraw once the server answers. A flag of 0 adds a like,
            // and any other value removes one.
            int position = commentList.indexOf(item);
            if(item.getCommentLikedFlag()==0){
                addCommentLike(item,position);
            } else{
                removeCommentLike(item,position);
            }
        }

        @Override
        public void onReplyClick(CommentEntity item) {
            NewsJumpRouter.openCommentReply(newsDetail.get(),item,AllCommentViewModel.this);
        }
    };

    /**
     * The listener is bound as an extra so each row's layout can call back for like and reply
     * taps.
     */
    public final ItemBinding<CommentEntity> itemBinding = ItemBinding.<CommentEntity>of(11, R.layout.all_comment_item_layout)
            .bindExtra(13,itemListener);

    // The names the screen's layout binds: the list, its empty state, and the write-comment bar.
    public final ObservableList<CommentEntity> items = commentList;
    /**
     * These are the same objects as the fields they copy, so changes through either name reach the
     * layout. They must stay below those fields, because field initializers run in textual order
     * and would otherwise copy null.
     */
    public final ObservableField<NoDateEntity> noDateEntity = emptyState;
    public final BindingCommand refreshLayoutCommand = commentCommand;

    public interface ItemActionListener {
        void onItemClick(CommentEntity item);
        void onReplyClick(CommentEntity item);
    }

    /**
     * Example: page 0 returning 15 comments clears the list, adds the 15 and sets pageIndex to 1.
     * A later load-more that returns none raises noMoreData and leaves pageIndex at 1. An empty
     * page 0 clears the list and shows the no-comments placeholder.
     */
    public void getCommentList(){
        // An exception thrown while building the request, such as from a null newsDetail, is only
        // printed, and no finish event is sent.
        try {
            NewsDetailEntity detail = newsDetail.get();
            // doOnSubscribe(this) hands the Disposable to this view model, which the call accepts
            // as a Consumer of it.
            model.getCommentList(detail.getId(), "YOUR_APP_ID", pageIndex,pageSize).compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable subscription2) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<CommentListEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            WaitDialog.dismiss();

                            // Both finish events are sent because the failed request may have come
                            // from either a pull-to-refresh or a load-more.
                            uiEvents.finishRefresh.call();
                            uiEvents.finishLoadMore.call();

                            // Only a failed first page switches to the network-error placeholder;
                            // a failed later page keeps the rows already shown.
                            if (pageIndex==0){
                                emptyState.get().setType("network_error_type");
                                emptyState.get().setEnable(true);
                                emptyState.notifyChange();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse<CommentListEntity> response) {
                            // Null data, null content and an empty list all count as no results.
                            if(response.getData()==null || response.getData().getContent() ==null
                                    || response.getData().getContent().size()<=0){
                                if (pageIndex==0){
                                    commentList.clear();
                                    uiEvents.finishRefresh.call();
                                    emptyState.get().setType("no_comment_type");
                                    emptyState.get().setEnable(true);
                                    emptyState.notifyChange();
                                } else {
                                    uiEvents.noMoreData.call();
                                }
                                return;
                            }
                            // Any non-empty page hides the placeholder, even after an earlier
                            // error. notifyChange is needed because the entity is changed in
                            // place, which the field cannot detect by itself.
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();

                            if (pageIndex==0) {
                                commentList.clear();
                                uiEvents.finishRefresh.call();
                            }
                            commentList.addAll(response.getData().getContent());
                            pageIndex++;
                            // Sent for the first page as well, so whichever animation started the
                            // request is ended.
                            uiEvents.finishLoadMore.call();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void addCommentLike(CommentEntity comment,int position){
        // These stay empty when the user is logged out; itemListener checks login before calling,
        // so normally they are filled.
        String headimage = "";
        String nickName = "";
        String userId = "";

        if (UserManager.getInstance().isLogin()) {
            headimage = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
            nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
            userId = UserManager.getInstance().getUserInfo().getUuid();
        }
        model.addCommentLike(comment.getUuid(), headimage,comment.getItemId(),nickName,
                "1",userId, "YOUR_APP_ID",newsDetail.get().getOriginalId(),newsDetail.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription2) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The row changes only after the server accepts the like: a count of 4
                        // becomes 5 and the flag becomes 1. The position from onItemClick redraws
                        // that row, and an error leaves it unchanged.
                        comment.setCommentLikedFlag(1);
                        comment.setCommentLikeCount(comment.getCommentLikeCount()+1);
                        uiEvents.itemChanged.setValue(position);
                    }
                });
    }
    public void removeCommentLike(CommentEntity comment,int position){
        model.removeCommentLike(comment.getUuid(), "YOUR_APP_ID")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable subscription2) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Mirrors addCommentLike: a count of 5 becomes 4 and the flag returns to
                        // 0, again only after the server accepts.
                        comment.setCommentLikedFlag(0);
                        comment.setCommentLikeCount(comment.getCommentLikeCount()-1);
                        uiEvents.itemChanged.setValue(position);
                    }
                });
    }

    public void sendComment(String text){
        try {
            NewsDetailEntity detail = newsDetail.get();
            UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
            model.sendComment(detail.getId(),userInfo.getUuid(),text,"YOUR_APP_ID",
                    detail.getColumnId(),detail.getTitle(),detail.getUrl(),
                    detail.getFirstCoverImage(),detail.getJsonUrl(),userInfo.getHeadImgPublishUrl(),
                    userInfo.getExamineNickname(),detail.getOriginalId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable subscription2) throws Exception {
                            // The wait dialog appears when the request subscribes; the success or
                            // error tip below takes its place.
                            WaitDialog.show("评论发送中！");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            // Casts the error to ResponseThrowable to show its message as the
                            // error tip.
                            TipDialog.show(((ResponseThrowable)e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("评论成功",WaitDialog.TYPE.SUCCESS);
                            // commentSent makes the activity clear the input and close the dialog.
                            // The RxBus event carries the news id for any subscriber. Page 0 is
                            // then reloaded so the new comment appears with the rest.
                            uiEvents.commentSent.setValue(true);
                            RxBus.getDefault().post(new CommentSentEvent(detail.getId()));
                            pageIndex = 0;
                            getCommentList();

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefreshClick() {
        // Hides the placeholder and asks the activity to start its refresh layout, rather than
        // calling getCommentList directly.
        emptyState.get().setEnable(false);
        emptyState.notifyChange();
        uiEvents.autoRefresh.call();
    }

    /**
     * Events for the activity. The untyped ones are fired with call() and carry no value;
     * commentSent carries the send result and itemChanged carries the row position to redraw.
     */
    public class UiEvents{
        public SingleLiveEvent autoRefresh = new SingleLiveEvent();
        public SingleLiveEvent finishRefresh = new SingleLiveEvent();
        public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
        public SingleLiveEvent noMoreData = new SingleLiveEvent();
        public SingleLiveEvent showCommentDialog = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> commentSent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> itemChanged = new SingleLiveEvent<>();
        public SingleLiveEvent loginRequired = new SingleLiveEvent<>();
    }
}
