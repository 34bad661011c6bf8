/*
 * Backs the article and video detail screens: it loads the article, its like, browse, collect and
 * subscription state, its first comments and recommended articles, and sends the reader's
 * collects, likes, comments, shares and subscriptions to EveningNewsRepository. Each request is an
 * Rx chain through RxUtils' scheduler and exception transformers, and its result lands in
 * observable fields, in the comment and recommendation item lists, or in the SingleLiveEvents of
 * UiEvents that the screen observes. uiEvents.newsDetail is the shared state most methods read
 * back, so getDetail must have delivered an article first; the collect, like, browse and comment
 * calls dereference it and, while it is null, fail inside their own try so no request is sent.
 * loginState must likewise be set, by iniLoginState or a bus login or logout event, before the
 * methods that unbox it run. User actions that succeed call finishTask, whose reply may show a
 * points toast.
 */
package com.calrivio.eveningnews.ui.news.detail;

import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.AdImageInfo;
import com.calrivio.eveningnews.entity.AdInfoEntity;
import com.calrivio.eveningnews.entity.BrowseCountEntity;
import com.calrivio.eveningnews.entity.CommentEntity;
import com.calrivio.eveningnews.entity.CommentListEntity;
import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.ArticleTypeEnum;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import unnamed.CommentSentEvent;
import com.calrivio.eveningnews.ui.news.detail.item.DetailCommentViewModel;
import io.reactivex.disposables.Disposable;
import com.calrivio.eveningnews.ui.news.detail.item.DetailMoreCommentItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import com.calrivio.eveningnews.ui.news.detail.item.DetailNoneCommentViewModel;
import com.calrivio.eveningnews.ui.news.detail.item.DetailRecommendNewsItemViewModel;
import unnamed.NewsDetailShareLikeItem;
import com.calrivio.eveningnews.ui.news.detail.item.DetailTitleItemViewModel;
import com.calrivio.eveningnews.ui.news.detail.item.DetailWebViewItemViewModel;
import unnamed.NewsJumpRouter;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import io.reactivex.functions.Consumer;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.AdHelper;
import unnamed.ShareUtils;
import unnamed.NewsEventReporter;
import unnamed.LogoutAction;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import unnamed.SingleLiveEvent;
import unnamed.UserManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Extends CommentBarViewModel, whose onComment, onFavorite and onShare hooks are overridden below;
 * the self object used for the collect flag and comment count is not declared in this class and
 * comes from the superclass.
 */
public class BaseDetailViewModel extends CommentBarViewModel<EveningNewsRepository> {
    /**
     * Handle of the catch-all RxBus subscription made in registerRxBus, kept so removeRxBus can
     * take the same Disposable back out of GlobalDisposables.
     */
    private Disposable busSubscription;
    /**
     * Ad slots picked in getDetail from the repository's ad list for the "pagetop" and
     * "pagebottom" positions; both stay null until an article has loaded.
     */
    public AdImageInfo topAdInfo, bottomAdInfo;
    /**
     * Page URL bound to the screen; setUrl only sets this field, while updateUrl also pushes the
     * value into a leading web-view item.
     */
    public ObservableField<String> url = new ObservableField<String>();
    /**
     * Set through setShareInfoEntity; while it is null onShare shows a toast instead of opening
     * the share dialog.
     */
    public ShareInfoEntity shareInfo;
    /**
     * Several methods read this with getValue() and auto-unboxing, so it must hold a value (from
     * iniLoginState or a bus login or logout event) before they run, or the read throws.
     */
    public SingleLiveEvent<Boolean> loginState=new SingleLiveEvent<>();
    public UiEvents uiEvents = new UiEvents();
    /**
     * Starts as an empty BrowseCountEntity so bindings have an object before getBrowseCount
     * answers; a response with null data keeps whatever value is already here.
     */
    public ObservableField<BrowseCountEntity> browseCount=new ObservableField<>(new BrowseCountEntity());

    public BarEvents barEvents = new BarEvents();
    /**
     * recommendItems and commentItems are refilled in place by getRecommend and getCommentList
     * rather than reassigned, so any list already holding these objects keeps seeing the updates.
     */
    public ObservableList<MultiItemViewModel> recommendItems = new ObservableArrayList<>();
    public ObservableList<MultiItemViewModel> videoItems = new ObservableArrayList<>();
    public ObservableList<MultiItemViewModel> subscriptionItems = new ObservableArrayList<>();
    public ObservableList<MultiItemViewModel> commentItems = new ObservableArrayList<>();
    /**
     * Merged list the adapter shows. Positions in it, such as the index passed to the comment-like
     * methods or the 0 read in updateUrl, count across every merged sublist, not within
     * commentItems alone.
     */
    public MergeObservableList<MultiItemViewModel> detailItems = new MergeObservableList<>();
    String newsId = "";
    /**
     * Single instances reused on every reload; getCommentIndex finds commentHeaderItem with
     * indexOf, which relies on the list holding this same object.
     */
    public DetailTitleItemViewModel moreContentItem = new DetailTitleItemViewModel(this,"更多内容");
    public DetailTitleItemViewModel commentHeaderItem = new DetailTitleItemViewModel(this,"评论");
    public DetailNoneCommentViewModel noCommentItem = new DetailNoneCommentViewModel(this);
    /**
     * Holds the article's like flag, like count and collected flag, written by addLike,
     * getLikeCount, getLikeState and getDetail.
     */
    public NewsDetailShareLikeItem likeBar = new NewsDetailShareLikeItem(this);
    /**
     * Added by getCommentList after the last comment, closing the comment block.
     */
    public DetailMoreCommentItemViewModel disclaimerItem = new DetailMoreCommentItemViewModel(this);

    /**
     * Picks the row layout from each item's type string. getItemType() must return a String or the
     * cast throws, and a type not listed sets nothing. Every listed type binds with variable id 18
     * except "news_detail", which uses 7, so each layout's binding variable must match the id
     * given here.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((String) item.getItemType()) {
                case "audio_detail":
                    itemBinding.set(18, R.layout.detail_list_audio_item);
                    break;
                case "disclaimer":
                    itemBinding.set(18, R.layout.detail_list_disclaimer_layout);
                    break;
                case "web_view":
                    itemBinding.set(18, R.layout.detail_list_webview_item);
                    break;
                case "share":
                    itemBinding.set(18, R.layout.detail_list_share_item);
                    break;
                case "news_detail":
                    itemBinding.set(7, R.layout.detail_list_content_item);
                    break;
                case "title":
                    itemBinding.set(18, R.layout.detail_list_title_item);
                    break;
                case "comment":
                    itemBinding.set(18, R.layout.detail_comment_item_layout);
                    break;
                case "none_comment":
                    itemBinding.set(18, R.layout.detail_none_comment_item_layout);
                    break;
                    case "recommend_news":
                        itemBinding.set(18, R.layout.detail_recommend_news_item_layout);
                        break;
                    case "detail_ad":
                        itemBinding.set(18, R.layout.detail_ad_item_layout);
                        break;
                    case "more_comment":
                        itemBinding.set(18, R.layout.detail_more_comment_item_layout);
                        break;
            }
        }
    });

    public final EveningNewsRepository repository;

    /**
     * Stores the repository in the public final field that every request method below calls.
     */
    public BaseDetailViewModel(Application application, EveningNewsRepository repository) {
        super(application, repository);
        this.repository = repository;
    }

    //收藏
    public void addCollect(String remark) {
        // Adds the current article to the user's collection. NewsEventReporter.collect runs before
        // the request, so it fires even when the request fails. The wait dialog opens on
        // subscribe; onNext replaces it with a success tip, marks the article collected and
        // reports the collect task. newsDetail is captured when the call starts, so the task id is
        // that article's even if another arrives meanwhile.
        try {
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            NewsEventReporter.collect(newsDetail);
            repository.addCollect("YOUR_PRODUCT_ID", newsDetail.getColumnId(), newsDetail.getFirstCoverImage(), newsDetail.getId(),
                    newsDetail.getJsonUrl(), newsDetail.getPublishTime(), "", newsDetail.getTitle(), newsDetail.getUrl(),
                    newsDetail.getOriginalId(), remark)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("收藏中！");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            // The cast relies on exceptionTransformer having turned the error into
                            // a ResponseThrowable; its message becomes the error tip that replaces
                            // the wait dialog.
                            TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("收藏成功", WaitDialog.TYPE.SUCCESS);
                            self.setIsCollect(true);
                            finishTask(TaskEnum.collectTask,newsDetail.getId());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Likes one comment. The user's avatar, nickname and uuid are sent only when UserManager
     * reports a login; otherwise each is an empty string. No dialog is shown and errors are
     * ignored, so a failed like leaves the comment exactly as it was.
     */
    public void addCommentLike(CommentEntity commentEntity,int index) {
        try {
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            String avator="",nickName = "",jsonUrl="";
            if(UserManager.getInstance().isLogin()){
                avator = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
                nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
                jsonUrl = UserManager.getInstance().getUserInfo().getUuid();
            }
            repository.addCommentLike(commentEntity.getUuid(), avator, commentEntity.getItemId(), nickName,
                    "1", jsonUrl, "YOUR_PRODUCT_ID", newsDetail.getOriginalId(), newsDetail.getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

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
                            // The local entity changes only after the server accepts the like.
                            // index must be the position in detailItems of the DetailCommentViewModel
                            // holding this comment, because the cast below assumes that item type
                            // and runs outside the try.
                            commentEntity.setCommentLikedFlag(1);
                            // Worked example: a comment at 7 likes becomes 7 + 1 = 8 with flag 1;
                            // setting the same entity back into mCommentEntity and firing
                            // commentLikedIndex with index lets the screen rebind that one row.
                            commentEntity.setCommentLikeCount(commentEntity.getCommentLikeCount()+1);
                            ((DetailCommentViewModel)detailItems.get(index)).mCommentEntity.set(commentEntity);
                            uiEvents.commentLikedIndex.setValue(index);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    /**
     * Likes the article. An article with an empty originalId is skipped before any request. Only a
     * non-null response with isOk() changes state: the like is recorded locally through
     * addLikeInfo, which getLikeState later reads through hasLikeInfo, the bar is flagged liked,
     * its count rises by one (41 becomes 42) and the like task is reported.
     */
    public void addLike() {
        try {
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            if(TextUtils.isEmpty(newsDetail.getOriginalId())){
                return;
            }
            repository.addLike(newsDetail.getId(), newsDetail.getTitle(), newsDetail.getOriginalId(), "YOUR_PRODUCT_ID",
                    newsDetail.getUrl(), newsDetail.getFirstCoverImage(), "1", newsDetail.getColumnId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {

                }
            }).subscribe(new DisposableObserver<BaseResponse>() {
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(BaseResponse baseResponse) {
                    if(baseResponse != null && baseResponse.isOk()){
                        repository.addLikeInfo(newsDetail.getId());
                        likeBar.isLiked.set(true);
                        likeBar.likeCount.set(likeBar.likeCount.get()+1L);
                        finishTask(TaskEnum.likeTask,newsDetail.getId());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Records a view of the article, passing the caller's from value through. The reply is
     * ignored, no dialog is shown and, unlike most requests here, the chain is not handed to the
     * view model through doOnSubscribe(this). If loginState holds no value the unboxing throws and
     * the catch skips the request.
     */
    public void addNewsBrowse(String from) {
       try {
           String avator="",nickName = "";
           if(loginState.getValue()){
               avator = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
               nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
           }
           NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
           repository.addBrowse("YOUR_PRODUCT_ID", avator, newsDetail.getColumnId(), newsDetail.getFirstCoverImage(),
                   newsDetail.getId(), newsDetail.getJsonUrl(), nickName, "1",
                   newsDetail.getTitle(), newsDetail.getNewsUrl(), newsDetail.getOriginalId(), from)
                   .compose(RxUtils.schedulersTransformer())
                   .compose(RxUtils.exceptionTransformer())
                   .subscribe(new DisposableObserver<BaseResponse>() {
                       @Override
                       public void onError(Throwable e) {
                           e.printStackTrace();
                       }

                       @Override
                       public void onComplete() {

                       }

                       @Override
                       public void onNext(BaseResponse baseResponse) {

                       }
                   });      } catch (Exception e) {
           e.printStackTrace();
       }
    }
    /**
     * Video counterpart of addNewsBrowse with the same login-dependent avatar and nickname, but it
     * sends the first video URL in place of jsonUrl and newsUrl and takes no from argument.
     */
    public void addVideoBrowse() {
        try {
            String avator="",nickName = "";
            if(loginState.getValue()){
                avator = UserManager.getInstance().getUserInfo().getHeadImgPublishUrl();
                nickName = UserManager.getInstance().getUserInfo().getExamineNickname();
            }
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            repository.addVideoBrowse("YOUR_PRODUCT_ID", avator, newsDetail.getColumnId(), newsDetail.getFirstCoverImage(),
                    newsDetail.getId(), nickName, "1",
                    newsDetail.getTitle(),newsDetail.getFirstVideoUrl(), newsDetail.getOriginalId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {

                        }
                    });      } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as addCollect for videos: reports the collect, shows a wait dialog, then on
     * success a success tip, the collected flag and the collect task. It sends the first video URL
     * and no jsonUrl, page URL or remark.
     */
    public void addVideoCollect() {
        try {
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            NewsEventReporter.collect(newsDetail);
            repository.addVideoCollect("YOUR_PRODUCT_ID", newsDetail.getColumnId(), newsDetail.getFirstCoverImage(), newsDetail.getId(),
                    newsDetail.getPublishTime(), newsDetail.getTitle(), newsDetail.getFirstVideoUrl(),
                    newsDetail.getOriginalId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("收藏中！");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("收藏成功",WaitDialog.TYPE.SUCCESS);
                            self.setIsCollect(true);
                            finishTask(TaskEnum.collectTask,newsDetail.getId());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unsubscribes from a subscription account by its uuid. The reply text decides the outcome:
     * only data equal to "取消关注成功" counts as success, and any other reply, including null data,
     * just closes the wait dialog with no message.
     */
    public void cancelSubscribe(SubscriptionDetailEntity subscriptionDetailEntity) {
        try {
            repository.cancelSubscribe(subscriptionDetailEntity.getUuid())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("取消订阅中");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            // On success the entity is flipped to unsubscribed and posted on
                            // RxBus; registerRxBus in this same view model receives that
                            // SubscribeStateEvent and sets uiEvents.subscriptionDetail, so the
                            // screen learns of the change through the bus rather than a setValue
                            // here.
                            if (baseResponse.getData() != null && "取消关注成功".equals(baseResponse.getData())) {
                                subscriptionDetailEntity.setSubscribe(false);
                                TipDialog.show("取消订阅成功",WaitDialog.TYPE.SUCCESS);
                                RxBus.getDefault().post(new SubscribeStateEvent(subscriptionDetailEntity));
                            }else{
                                WaitDialog.dismiss();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes the current article from the collection by id. Unlike addCollect, the subscription
     * is not passed to doOnSubscribe(this), and success only clears the collected state; no task
     * is reported.
     */
    public void deleteCollect() {
        try {
            // cancelCollect is reported before the request starts, so it fires whether or not the
            // removal succeeds.
            NewsEventReporter.cancelCollect(uiEvents.newsDetail.getValue());
            repository.deleteCollects(uiEvents.newsDetail.getValue().getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("取消收藏中！");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("取消收藏成功",WaitDialog.TYPE.SUCCESS);
                            self.setIsCollect(false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Video counterpart of deleteCollect, calling deleteVideoCollects with the same article id;
     * dialogs and the state change are identical.
     */
    public void deleteVideoCollect() {
        try {
            NewsEventReporter.cancelCollect(uiEvents.newsDetail.getValue());
            repository.deleteVideoCollects(uiEvents.newsDetail.getValue().getId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("取消收藏中！");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            TipDialog.show("取消收藏成功",WaitDialog.TYPE.SUCCESS);
                            self.setIsCollect(false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Routes the comment action by login state: logged out fires loggedOutEvent, and with it every
     * UiEvents alias that shares it such as loginRequired; logged in fires loggedInEvent, shared
     * with commentClick and showCommentDialog. There is no try here, so loginState must already
     * hold a value.
     */
    @Override
    protected void onComment() {
        super.onComment();
        if (!loginState.getValue()) {
            uiEvents.loggedOutEvent.call();
        } else {
            uiEvents.loggedInEvent.call();
        }
    }

    /**
     * Reports a finished task with the enum's task and subtask ids turned into strings plus the
     * target id. A reply with data shows a long toast with the score, so a score of 10 reads
     * "已获得10积分！"; null data and errors show nothing. Within this class it is called only after the
     * action's own request or share has succeeded.
     */
    public void finishTask(TaskEnum taskEnum,String targetId){
        repository.doTask(String.valueOf(taskEnum.getTaskID()),String.valueOf(taskEnum.getSubTaskID()),targetId).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<TaskEntity> taskRetBaseResponse) {
                        if (taskRetBaseResponse.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + taskRetBaseResponse.getData().getScore() + "积分！");
                        }
                    }
                });    }


    /**
     * Opens the full comment list for the current article through NewsJumpRouter, passing this
     * view model along.
     */
    @Override
    protected void onFavorite() {
        super.onFavorite();
        NewsJumpRouter.openAllComment(uiEvents.newsDetail.getValue(),this);
    }

    /**
     * Loads the view count for the given id and from value into browseCount. Errors and null data
     * are ignored, leaving the empty entity from construction or the last loaded count.
     */
    public void getBrowseCount(String newsId, String from) {
        try {
            repository.getBrowseCount(newsId, from)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<BrowseCountEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse<BrowseCountEntity> baseResponse) {
                            if (baseResponse.getData() != null) {
                                browseCount.set(baseResponse.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A logged-out reader is shown as not collected without any request. Otherwise the server's
     * integer decides: 1 means collected and any other value, such as 0, means not; a null
     * response or null data leaves the current state untouched.
     */
    public void getCollectState(String newsId) {
        try {
            if (!loginState.getValue()) {
                self.setIsCollect(false);
            } else {
                repository.getCollectState(newsId)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .subscribe(new DisposableObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(BaseResponse<Integer> baseResponse) {
                                if(baseResponse != null && baseResponse.getData() != null) {
                                    self.setIsCollect(baseResponse.getData() == 1);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position of the comment header in the merged list, found with indexOf on the shared
     * commentHeaderItem. It is -1 when the last getCommentList found no comments, since that
     * branch never adds the header.
     */
    public int getCommentIndex(){
        return detailItems.indexOf(commentHeaderItem);
    }

    /**
     * Loads the first comments for an article (the repository is passed 0 and 5) and rebuilds
     * commentItems. With three comments returned and totalElements 12, the block becomes the
     * header, three DetailCommentViewModels and disclaimerItem, five items, while the header and
     * comment bar both show 12. An empty or missing list gives a single no-comment item and a
     * count of 0; errors keep the old block.
     */
    public void getCommentList(String newsId) {
        repository.getCommentList(newsId, "YOUR_PRODUCT_ID", 0, 5)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<CommentListEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<CommentListEntity> baseResponse) {
                        List<MultiItemViewModel> viewModelList = new ArrayList<>();
                        if (baseResponse.getData() != null && baseResponse.getData().getContent() != null && baseResponse.getData().getContent().size() > 0) {
                            viewModelList.add(commentHeaderItem);
                            for (CommentEntity entity : baseResponse.getData().getContent()) {
                                viewModelList.add(new DetailCommentViewModel(BaseDetailViewModel.this, entity));
                            }
                            viewModelList.add(disclaimerItem);

                            commentHeaderItem.setCommentCount(baseResponse.getData().getTotalElements());
                            self.setCommentCount(baseResponse.getData().getTotalElements());
                        }else{
                            // This branch creates a fresh DetailNoneCommentViewModel rather than adding
                            // the noCommentItem field.
                            viewModelList.add(new DetailNoneCommentViewModel(BaseDetailViewModel.this));
                            self.setCommentCount(0);
                        }
                        // The new items are built first and then swapped into the same
                        // commentItems object, so the merged list keeps observing it;
                        // commentListLoaded then tells the screen the block changed.
                        commentItems.clear();
                        commentItems.addAll(viewModelList);
                        uiEvents.commentListLoaded.call();


                    }
                });
    }

    /**
     * Loads the article for id, passing isRefresh to the repository. newsId is stored before the
     * request, so getRecommend uses this id even before the reply. On non-null data the ad slots
     * are chosen first and newsDetail is published after, so observers reacting to newsDetail
     * already find topAdInfo and bottomAdInfo set.
     */
    public void getDetail(String id, boolean isRefresh,String adId){
        newsId = id;
        repository.getNewsDetail(id, isRefresh)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<NewsDetailEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse<NewsDetailEntity> baseResponse) {
                            try {
                                if (baseResponse.getData() != null) {
                                    List<AdInfoEntity> adInfoEntities = repository.getAdInfo();
                                    List<String> columnIds = new ArrayList<>();
                                    // columnIds holds adId when it is non-empty and is empty
                                    // otherwise; TextUtils.isEmpty treats null the same as an
                                    // empty string.
                                    if(!TextUtils.isEmpty(adId)){
                                        columnIds.add(adId);
                                    }
                                    topAdInfo = AdHelper.getDetailAdInfo("pagetop", columnIds, adInfoEntities);
                                    bottomAdInfo = AdHelper.getDetailAdInfo("pagebottom", columnIds, adInfoEntities);
                                    uiEvents.newsDetail.setValue(baseResponse.getData());
                                    // Own try so that a missing properties object only skips this
                                    // flag and still lets readArticle run; when isB_noLike() is
                                    // true the bar's isCollected flag is set.
                                    try {
                                        if(baseResponse.getData().getProperties().isB_noLike()){
                                            likeBar.isCollected.set(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    NewsEventReporter.readArticle(baseResponse.getData());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
    }

    /**
     * Writes the server's like count straight into likeBar.likeCount without a null check on the
     * data; errors leave the count as it was. addLike later adds one to this value locally.
     */
    public void getLikeCount(String newsId) {
        try {
            repository.getLikeCount(newsId, "YOUR_PRODUCT_ID")
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .subscribe(new DisposableObserver<BaseResponse<Long>>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse<Long> baseResponse) {
                            likeBar.likeCount.set(baseResponse.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the like flag from the repository's local record, which addLike writes through
     * addLikeInfo, with no network request.
     */
    public void getLikeState(String newsId) {
            likeBar.isLiked.set(repository.hasLikeInfo(newsId));
    }

    /**
     * Loads recommendations of the given type for the current newsId set by getDetail, passing 5
     * to the repository. A non-empty reply replaces recommendItems in place with moreContentItem
     * followed by one item per article; an empty or failed reply keeps the old items.
     */
    public void getRecommend(ArticleTypeEnum articleType) {
        try {
            repository.getTitleRecommend(articleType.getCode(), 5, newsId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<List<NewsDetailEntity>>>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse<List<NewsDetailEntity>> voBaseResponse) {
                            if (voBaseResponse.getData() != null && voBaseResponse.getData().size() > 0) {
                                List<MultiItemViewModel> recommendedNews = new ArrayList<>();
                                for (NewsDetailEntity entity: voBaseResponse.getData()){
                                    recommendedNews.add(new DetailRecommendNewsItemViewModel(BaseDetailViewModel.this,entity));
                                }
                                recommendItems.clear();
                                recommendItems.add(moreContentItem);
                                recommendItems.addAll(recommendedNews);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the subscription account by uuid and publishes it through
     * uiEvents.subscriptionDetail; null data is not published.
     */
    public void getSubscriptionDetail(String uuid) {
        try {
            repository.getSubscriptionDetail(uuid)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<SubscriptionDetailEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse<SubscriptionDetailEntity> baseResponse) {
                            if(baseResponse.getData() != null) {
                                uiEvents.subscriptionDetail.setValue(baseResponse.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Video counterpart of getCollectState, asking getVideoCollectState with the same rule: logged
     * out means not collected, and a reply of 1 means collected.
     */
    public void getVideoCollectState(String newsId) {
        try {
            if (!loginState.getValue()) {
                self.setIsCollect(false);
            } else {
                repository.getVideoCollectState(newsId)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {

                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .subscribe(new DisposableObserver<BaseResponse<Integer>>() {
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onNext(BaseResponse<Integer> baseResponse) {
                                if(baseResponse != null && baseResponse.getData() != null) {
                                    self.setIsCollect(baseResponse.getData() == 1);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the superclass hook, then opens sharing only once shareInfo has been set; before that
     * the user gets a toast saying the share content is still being prepared.
     */
    @Override
    protected void onShare() {
        super.onShare();
        if(shareInfo == null){
            ToastUtils.showShortSafe("分享内容初始化中");
            return;
        }
        showShare();
    }

    /**
     * Seeds loginState from UserManager; call it before any method that unboxes
     * loginState.getValue(). Later changes arrive through the bus events handled in registerRxBus.
     */
    public void iniLoginState(){
        loginState.setValue(UserManager.getInstance().isLogin());
    }

    /**
     * Listens to every object posted on the RxBus and reacts to four event types, ignoring the
     * rest. The subscription goes into both busSubscription and GlobalDisposables; pair each call
     * with one removeRxBus, since busSubscription holds only the latest subscription.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        GlobalDisposables.add(busSubscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A LoginSuccessEvent on the bus is treated as a login, and a
                        // LogoutAction as a logout.
                        if (o instanceof LoginSuccessEvent) {
                            loginState.setValue(true);
                        } else if (o instanceof LogoutAction) {
                            loginState.setValue(false);
                        } else if (o instanceof CommentSentEvent) {
                            // Reloads comments only when the sent comment belongs to the article
                            // shown here, so comments on other articles are ignored; sendComment's
                            // own success path reloads the list as well.
                            if(uiEvents.newsDetail.getValue() != null && uiEvents.newsDetail.getValue().getId().equals(((CommentSentEvent)o).getNewsId())){
                                getCommentList(uiEvents.newsDetail.getValue().getId());
                            }
                        } else if(o instanceof SubscribeStateEvent) {
                            // Also fires for this view model's own subscribe and cancelSubscribe
                            // posts, which is how their result reaches
                            // uiEvents.subscriptionDetail.
                            SubscriptionDetailEntity subscriptionDetailEntity = ((SubscribeStateEvent) o).getSubscription();
                            uiEvents.subscriptionDetail.setValue(subscriptionDetailEntity);
                        }

                    }
                }));
    }

    /**
     * Mirror of addCommentLike with the same index rule, because the item at index is cast to
     * DetailCommentViewModel: on success the flag becomes 0 and the count drops by one, 8 becoming
     * 7. No user details are sent and errors are ignored.
     */
    public void removeCommentLike(CommentEntity commentEntity,int index) {
        try {
            repository.removeCommentLike(commentEntity.getUuid(), "YOUR_PRODUCT_ID")
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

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
                            commentEntity.setCommentLikedFlag(0);
                            commentEntity.setCommentLikeCount(commentEntity.getCommentLikeCount()-1);
                            ((DetailCommentViewModel)detailItems.get(index)).mCommentEntity.set(commentEntity);
                            uiEvents.commentLikedIndex.setValue(index);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes the subscription stored by registerRxBus from GlobalDisposables; busSubscription is
     * still null if registerRxBus never ran.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(busSubscription);
    }

    /**
     * Posts comment text s for the current article. getUserInfo() is dereferenced for uuid, avatar
     * and nickname, so a null user throws and the catch drops the request. commentSentEvent
     * reports the outcome as true or false, and success also reloads the comment list and reports
     * the comment task.
     */
    public void sendComment(String s) {
        try {
            NewsDetailEntity newsDetail = uiEvents.newsDetail.getValue();
            NewsEventReporter.comment(newsDetail);
            UserInfoEntity userInfoEntity = UserManager.getInstance().getUserInfo();
            repository.sendComment(newsDetail.getId(), userInfoEntity.getUuid(), s,
                    "YOUR_PRODUCT_ID", newsDetail.getColumnId(), newsDetail.getTitle(), newsDetail.getUrl(),
                    newsDetail.getFirstCoverImage(), newsDetail.getJsonUrl(), userInfoEntity.getHeadImgPublishUrl(),
                    userInfoEntity.getExamineNickname(), newsDetail.getOriginalId())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                            uiEvents.commentSentEvent.setValue(false);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            uiEvents.commentSentEvent.setValue(true);
                            getCommentList(newsDetail.getId());
                            finishTask(TaskEnum.commentTask,newsDetail.getId());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShareInfoEntity(ShareInfoEntity shareInfoEntity){
        shareInfo = shareInfoEntity;
    }

    public void setUrl(String value){
        url.set(value);
    }

    /**
     * Opens the share dialog for shareInfo and reacts to the platform callback. Only a completed
     * share reports the share event and the share task, whose target id is read from shareInfo
     * when the callback runs; errors and cancels are only logged. shareInfo must be non-null here,
     * which onShare checks but direct callers must ensure.
     */
    public void showShare() {
        ShareUtils.showShareDialog(shareInfo, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                KLog.e("分享成功");
                NewsEventReporter.share(platform.getName(),uiEvents.newsDetail.getValue());
                finishTask(TaskEnum.shareArticleTask,shareInfo.getNewsId());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
                KLog.e("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                KLog.e("分享取消");
            }
        });
    }

    /**
     * Subscribes to the account by uuid. As in cancelSubscribe, success is judged from the reply
     * text: only "关注成功" flips the entity to subscribed, shows a tip, posts a SubscribeStateEvent
     * that registerRxBus picks up and reports the subscribe task for the account uuid; any other
     * reply just dismisses the wait dialog.
     */
    public void subscribe(SubscriptionDetailEntity subscriptionDetailEntity) {
        try {
            repository.subscribe(subscriptionDetailEntity.getUuid())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            WaitDialog.show("订阅中");
                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse>() {
                        @Override
                        public void onError(Throwable e) {
                            TipDialog.show(((ResponseThrowable) e).message,WaitDialog.TYPE.ERROR);
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            if(baseResponse.getData() != null && "关注成功".equals(baseResponse.getData())){
                                subscriptionDetailEntity.setSubscribe(true);
                                TipDialog.show("订阅成功",WaitDialog.TYPE.SUCCESS);
                                RxBus.getDefault().post(new SubscribeStateEvent(subscriptionDetailEntity));
                                finishTask(TaskEnum.subscribeTask,subscriptionDetailEntity.getUuid());
                            }else{
                                WaitDialog.dismiss();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets url and, when the first item of the merged list is a web-view item, that item's url as
     * well. detailItems must hold at least one item, since get(0) on an empty list throws and
     * there is no try here.
     */
    public void updateUrl(String url) {
        this.url.set(url);
        MultiItemViewModel baseViewModel = detailItems.get(0);
        if(baseViewModel instanceof DetailWebViewItemViewModel){
            ((DetailWebViewItemViewModel)baseViewModel).url.set(url);
        }
    }

    /**
     * Bottom-bar and audio-player signals for the screen to observe; nothing in this class fires
     * them.
     */
    public class BarEvents{
        public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent openEvent = new SingleLiveEvent<>();
        public SingleLiveEvent commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();

        // audio player bar
        public SingleLiveEvent playPauseEvent = new SingleLiveEvent<>();
        public SingleLiveEvent previousEvent = new SingleLiveEvent<>();
        public SingleLiveEvent nextEvent = new SingleLiveEvent<>();
        public SingleLiveEvent playModeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent playListEvent = new SingleLiveEvent<>();

    }
    /**
     * One-shot events from this view model to the screen. newsDetail also serves as the current
     * article, which most methods read back with getValue().
     */
    public class UiEvents {
        public SingleLiveEvent loggedInEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> commentSentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent scrollToCommentEvent = new SingleLiveEvent();
        public SingleLiveEvent loggedOutEvent = new SingleLiveEvent();
        public SingleLiveEvent<NewsDetailEntity> newsDetail = new SingleLiveEvent<>();
        public SingleLiveEvent pageLoadEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> commentLikedIndex = new SingleLiveEvent<>();
        public SingleLiveEvent commentListLoaded = new SingleLiveEvent();
        public SingleLiveEvent<SubscriptionDetailEntity> subscriptionDetail = new SingleLiveEvent<>();
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> collectStateChanged = new SingleLiveEvent<>();

        public SingleLiveEvent<AdImageInfo> adInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> adClosed = new SingleLiveEvent<>();
        public SingleLiveEvent share = new SingleLiveEvent();

        // The names the detail screens and their items use for the events above.
        public SingleLiveEvent<NewsDetailEntity> newsDetailEvent = newsDetail;
        /**
         * Each alias is the same object as the event it is assigned from, so firing either name
         * reaches observers of both. They must stay below their sources: field initializers run in
         * order, and an alias placed above its source would copy null.
         */
        public SingleLiveEvent loginEvent = loggedOutEvent;
        public SingleLiveEvent loginRequest = loggedOutEvent;
        public SingleLiveEvent loginRequired = loggedOutEvent;
        public SingleLiveEvent loginRequiredEvent = loggedOutEvent;
        public SingleLiveEvent toLoginEvent = loggedOutEvent;
        public SingleLiveEvent commentEvent = loggedInEvent;
        public SingleLiveEvent commentClickEvent = loggedInEvent;
        public SingleLiveEvent commentClick = loggedInEvent;
        public SingleLiveEvent showCommentDialog = loggedInEvent;
        public SingleLiveEvent<Boolean> commentSuccess = commentSentEvent;
        public SingleLiveEvent<Boolean> dismissComment = commentSentEvent;
        public SingleLiveEvent<Integer> itemChanged = commentLikedIndex;
        public SingleLiveEvent<Integer> itemChangedEvent = commentLikedIndex;
        public SingleLiveEvent<Integer> notifyItem = commentLikedIndex;
        public SingleLiveEvent dataSetChangedEvent = commentListLoaded;
        public SingleLiveEvent loadFinished = pageLoadEvent;
        public SingleLiveEvent scrollToComment = scrollToCommentEvent;
        public SingleLiveEvent pageFinishedEvent = pageLoadEvent;
        public SingleLiveEvent<AdImageInfo> adClick = adInfo;
        public SingleLiveEvent<AdImageInfo> adClickEvent = adInfo;
        public SingleLiveEvent<Integer> adCloseEvent = adClosed;
        public SingleLiveEvent shareSnapshotEvent = share;
    }
}
