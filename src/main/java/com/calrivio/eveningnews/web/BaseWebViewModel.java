/*
 * Shared view model for web pages. It turns finish and close requests into events that the hosting
 * activity observes, holds the share data set by the activity or the page, and opens the share
 * dialog. When a platform reports a completed share, it reports a share task to the repository,
 * tagged with the MD5 of the shared URL, and shows a toast with the points returned. While the
 * share dialog is showing, it broadcasts events over RxBus so that listeners can hide and later
 * restore their voice element.
 */
package com.calrivio.eveningnews.web;

import com.calrivio.eveningnews.event.BroadcastEvent;
import android.app.Application;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.rich.oauth.util.EncryptUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DialogLifecycleOwner;
import unnamed.EveningNewsRepository;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShareUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BaseWebViewModel extends BaseViewModel<EveningNewsRepository> {


    /**
     * These events carry no payload and are fired with call(). The activity sends finishEvent to
     * its back navigation and closes the page outright on closeEvent.
     */
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();

    /**
     * 分享信息
     */
    public ShareInfoEntity shareInfo;

    public BaseWebViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    @Override
    public void finish() {
        finishEvent.call();
    }

    //关闭webview页面事件
    public void closePage() {
        closeEvent.call();
    }

    /**
     * 分享点击事件
     */
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // shareInfo is set by the activity's iniShare or by the JavaScript bridge callback;
            // until then a click only shows a toast.
            if (shareInfo == null) {
                ToastUtils.showShortSafe("分享内容初始化中");
                return;
            }
            ShareUtils.showShareDialog(shareInfo, new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    try {
                        //执行任务功能

                        finishTask(TaskEnum.shareArticleTask, EncryptUtils.encryptMD5ToString(shareInfo.getUrl()));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            }, new DialogLifecycleOwner(){

                @Override
                public void onDismiss(BaseDialog baseDialog) {
                    super.onDismiss(baseDialog);
                    // Dismissing the dialog posts show_voice and showing it posts hide_voice, so
                    // listeners hide their voice element only while the share dialog is up.
                    RxBus.getDefault().post(new BroadcastEvent("show_voice"));
                }

                @Override
                public void onShow(BaseDialog baseDialog) {
                    super.onShow(baseDialog);
                    RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
                }
            });
        }
    });

    public void finishTask(TaskEnum taskType, String tag) {


        // The task and subtask IDs from the enum are sent as strings along with the tag. The
        // response passes through the scheduler and exception transformers before it reaches the
        // observer.
        model.doTask(String.valueOf(taskType.getTaskID()), String.valueOf(taskType.getSubTaskID()), tag).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)                                             //请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
            @Override
            public void onNext(BaseResponse<TaskEntity> response) {
                // Only responses that carry data trigger the points toast; errors are printed and
                // otherwise ignored.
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
}
