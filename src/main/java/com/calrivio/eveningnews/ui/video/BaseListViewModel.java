/*
 * Base view model for the news lists, built on the shared repository. addLike sends a like to the
 * server, saves a local like flag once the server answers OK, and always sends a statistics record
 * for the list page. getLikeState reads that local flag back. showShare opens the share dialog and
 * posts hide_voice and show_voice broadcasts while it is open and after it closes. The two
 * listener interfaces declare the four item actions that list rows call back on.
 */
package com.calrivio.eveningnews.ui.video;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.NewsDetailEntity;
import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.EveningNewsRepository;
import unnamed.NewsEventReporter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShareUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BaseListViewModel extends BaseViewModel<EveningNewsRepository> {
    public BaseListViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    /**
     * Sends a like for one item. If the item has no original id, nothing is sent and no record is
     * made. Server errors are dropped quietly, so the only trace of a failed like is that the
     * local flag stays unset.
     */
    public void addLike(NewsDetailEntity bean) {
        if (TextUtils.isEmpty(bean.getOriginalId())) {
            return;
        }
        // doOnSubscribe(this) passes the subscription to the base view model, so its lifetime
        // follows the view model's. The two RxUtils transformers move the work to a background
        // thread and post results to the main thread.
        model.addLike(bean.getId(), bean.getTitle(), bean.getOriginalId(), "62147428e4b0d22fd2d999d8", bean.getUrl(), bean.getFirstCoverImage(), "1", bean.getColumnId())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.isOk()) {
                            // Only the local store is written here. getLikeState reads it, so list
                            // items built later show as liked.
                            model.addLikeInfo(bean.getId());
                        }
                    }
                });
        // This runs as soon as the request is subscribed, without waiting for a reply. The record
        // is sent even when the like later fails.
        NewsEventReporter.addRecord("文章新闻列表", "C21", bean.getId(), bean.getTitle(), "文章新闻列表页-点赞", "B0021018", "A0021");

    }

    /**
     * Reads only the local like store filled by addLike, so it never makes a network call.
     */
    public boolean getLikeState(String id) {
        return model.hasLikeInfo(id);
    }

    /**
     * 分享
     */
    public void showShare(ShareInfoEntity info) {
        // A null share info can mean the data has not loaded yet. The user sees a toast instead of
        // an empty dialog.
        if (info == null){
            ToastUtils.showShortSafe("分享内容初始化中");
            return;
        }
        ShareUtils.showShareDialog(info, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        }, new DialogLifecycleCallback() {
            @Override
            public void onDismiss(BaseDialog dialog) {
                super.onDismiss(dialog);
                // Pairs with the hide_voice post in onShow. Whoever listens on RxBus gets hide and
                // show in step with the dialog being on screen.
                RxBus.getDefault().post(new BroadcastEvent("show_voice"));
            }

            @Override
            public void onShow(BaseDialog dialog) {
                super.onShow(dialog);
                RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
            }
        });
    }

    /**
     * The four methods are declared again with the same signatures as in OnItemClickListener. Any
     * class that implements this interface therefore implements that one too.
     */
    public interface OnItemActionListener extends OnItemClickListener {
        void onLikeClick(NewsDetailEntity bean);

        void onCommentClick(NewsDetailEntity bean);

        void onShareClick(NewsDetailEntity bean);

        void onItemClick(NewsDetailEntity bean);
    }

    /** The name the item bindings give this listener. */
    public interface OnItemClickListener {
        void onLikeClick(NewsDetailEntity bean);

        void onCommentClick(NewsDetailEntity bean);

        void onShareClick(NewsDetailEntity bean);

        void onItemClick(NewsDetailEntity bean);
    }
}
