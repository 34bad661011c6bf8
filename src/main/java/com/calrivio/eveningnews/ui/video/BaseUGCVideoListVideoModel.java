/*
 * View model for a paged short-video list. The page counter starts at 1 and is reset to 1 by
 * refreshCommand. getSuccessVideoList and getFailedVideoList turn a fetched page or a failure into
 * updates to the list, the page counter and the empty-state entity. They then signal the fragment
 * through uiEvents so it can stop its refresh or load-more indicator. Before items are added, each
 * item's like flag is filled from the local store and its cover size is scaled to a fixed column
 * width. dynamicStatisCount and finishTask post a counter update and a task completion to the
 * repository.
 */
package com.calrivio.eveningnews.ui.video;

import com.calrivio.eveningnews.utils.CommUtils;
import com.calrivio.eveningnews.interfaces.CallBackRefersh;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.SizeUtils;
import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.UGCVideoDetailEntity;
import com.calrivio.eveningnews.enums.TaskEnum;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UiChangeObservable;

public class BaseUGCVideoListVideoModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {

    /**
     * This is the next page to request. It moves forward only after a non-empty page, so an empty
     * or failed load leaves it where it was.
     */
    public int page = 1;
    public Disposable disposable;

    public UiChangeObservable uiEvents = new UiChangeObservable();
    /**
     * The entity gets this view model as its button handler, so its button ends up in
     * onRefreshClick.
     */
    public ObservableField<NoDateEntity> noDateState = new ObservableField<>(new NoDateEntity("no_date_type", this));

    public ObservableList<UGCVideoDetailEntity> videoList = new ObservableArrayList<>();
    public SingleLiveEvent<Integer> notifyEvent = new SingleLiveEvent<>();

    public BaseUGCVideoListVideoModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    /**
     * 刷新命令
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is reset before the fetch so that getSuccessVideoList sees page 1. It then
            // clears the old items instead of appending to them.
            page = 1;
            getVideoList();
        }
    });

    /**
     * 加载更多命令
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getVideoList();
        }
    });

    // The names the short-video list layouts read.
    public ObservableField<NoDateEntity> noDateEntity = noDateState;
    /**
     * Each alias points to the same object as the field it copies. Changes made through videoList,
     * noDateState or the commands therefore reach layouts bound to these names. The aliases must
     * stay below those fields, because field initialisers run in the order they are written.
     */
    public ObservableList<UGCVideoDetailEntity> observableList = videoList;
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;

    /**
     * An empty user dynamic id shows a network-error toast and returns without calling the
     * callback. Otherwise the callback hears success on any response, or failure with the error
     * message.
     */
    public void dynamicStatisCount(int dynamicId, String userDynamicId, int type, CallBackRefersh requestCallback) {
        if (StringUtils.isEmpty(userDynamicId)) {
            ToastUtils.showShortSafe("网络异常，请稍后重试！");
            return;
        }

        model.dynamicStatisCount(dynamicId, userDynamicId, type).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (requestCallback != null) {
                            // The cast depends on exceptionTransformer having wrapped the error as
                            // a ResponseThrowable, which carries the message.
                            requestCallback.failed(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        if (requestCallback != null) {
                            requestCallback.success();
                        }
                    }
                });
    }


    /**
     * 提交任务
     */
    public void finishTask(TaskEnum taskEnum, String value) {
        // The task and subtask ids come from the enum and are sent as strings. On success the user
        // sees a toast with the points earned.
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), value)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable cancelable) throws Exception {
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
                    public void onNext(BaseResponse<TaskEntity> response) {
                        if (response.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + response.getData().getScore() + "积分！");
                        }
                    }
                });
    }

    /**
     * Finds where the tapped video sits in the list by a linear search on id and opens the
     * full-screen player from there. If the video is not found, playback starts from 0. Example: a
     * match at index 3 passes position 3, along with the whole list and the current page.
     */
    public void openTikTok(UGCVideoDetailEntity bean) {
        int position = 0;
        for (int i = 0; i < videoList.size(); i++) {
            UGCVideoDetailEntity entity = videoList.get(i);
            if (bean.getId() == entity.getId()) {
                //起点位置
                position = i;
                break;
            }
        }
        NewsJumpRouter.openTikTok(this, videoList, 0, position, page);
    }

    public void getVideoList(){

    }

    /**
     * Handles a fetched page. Cover example: on a 1080 px screen at density 3, coverWidth is
     * (1080-108)/2-30 = 456. A 720x1280 cover is taller than it is wide, so its height becomes
     * 456*1280/720 = 810, with integer division. A landscape cover, or one whose width is 0 or
     * less, becomes 456x456. Multiplying before dividing keeps the ratio from being cut to zero by
     * integer division.
     */
    public void getSuccessVideoList(List<UGCVideoDetailEntity> data) {
        if (data != null && data.size() > 0) {
            //接口调成功了
            noDateState.get().setEnable(false);
            noDateState.notifyChange();
            // On the first page, the old items are cleared before the new ones are added, so a
            // refresh replaces the list. The refresh event also lets the view stop its
            // pull-to-refresh indicator.
            if (page == 1) {
                videoList.clear();
                uiEvents.refreshEvent.call();
            }
            for (UGCVideoDetailEntity entity : data) {
                entity.setLikeState(model.hasUGCVideoLikeInfo(entity.getId() + ""));
                if (entity.getCoverHeight() <= entity.getCoverWidth() || entity.getCoverWidth() <= 0){
                    coverHeight = coverWidth;
                } else {
                    coverHeight = coverWidth * entity.getCoverHeight() / entity.getCoverWidth();
                }
                entity.setCoverHeight(coverHeight);
                entity.setCoverWidth(coverWidth);
            }
            videoList.addAll(data);

            // The page is only advanced here, so the next load-more asks for the page after the
            // one just added.
            page++;
            uiEvents.loadMoreEvent.call();
        } else if (page == 1) {
            videoList.clear();
            uiEvents.refreshEvent.call();
            noDateState.get().setType("no_ugc_video_type");
            noDateState.get().setEnable(true);
            noDateState.notifyChange();
        } else {
            // An empty later page means the end of the list. The page stays as it is and the view
            // is told there is no more data.
            uiEvents.noMoreDataEvent.call();
        }
    }

    /**
     * Both events fire because this path does not know whether a refresh or a load-more was
     * running. The error state only replaces the list on page 1, so items already shown stay
     * visible when a load-more fails.
     */
    public void getFailedVideoList() {
        uiEvents.refreshEvent.call();
        uiEvents.loadMoreEvent.call();

        if (page == 1) {
            noDateState.get().setType("network_error_type");
            noDateState.get().setEnable(true);
            noDateState.notifyChange();
        }
    }

    @Override
    public void onRefreshClick() {
        noDateState.get().setEnable(false);
        noDateState.notifyChange();
        uiEvents.autoRefreshEvent.call();
    }

    /**
     * This is worked out once, when the view model is created, from screen width minus 36 dp,
     * halved, minus 10 dp. coverHeight is a scratch field that is overwritten for each item in
     * getSuccessVideoList.
     */
    private int coverWidth = (CommUtils.getScreenWidth()-SizeUtils.dp2px(36))/2 - SizeUtils.dp2px(10);
    private int coverHeight;
}
