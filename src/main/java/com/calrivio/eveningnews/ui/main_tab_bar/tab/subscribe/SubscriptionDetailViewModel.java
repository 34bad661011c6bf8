/*
 * Backs the detail screen of one subscription. getSubscriptionDetail loads the entity into
 * subscriptionDetail and also emits it once through detailState. The subscribe, unsubscribe and
 * share commands all act on that stored entity, and the first two check loginState first, firing
 * loginRequiredEvent instead of a request when it is false. A confirmed subscribe or unsubscribe
 * flips the entity's flag and posts a SubscribeStateEvent on RxBus; registerRxBus listens for that
 * event and for login and logout events, so the flag and the login state stay in step with other
 * screens. iniLoginState or a bus event must set loginState before either subscription command
 * runs, because both commands unbox it as a plain boolean.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.event.BroadcastEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;

import androidx.databinding.ObservableField;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.calrivio.eveningnews.entity.ShareInfoEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.HashMap;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import unnamed.LogoutAction;
import unnamed.NewsEventReporter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ShareUtils;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class SubscriptionDetailViewModel extends BaseViewModel<EveningNewsRepository> {
    /**
     * Bus subscription made in registerRxBus; it is added to GlobalDisposables there and removed
     * again in removeRxBus, so the two calls are meant to be paired.
     */
    private Disposable rxBusDisposable;

     /**
      * Holds no value until iniLoginState or a login or logout event sets it; the two subscription
      * commands unbox it directly.
      */
     public SingleLiveEvent<Boolean> loginState = new SingleLiveEvent<>();  //判断是否登录
     /**
      * Emits each non-null detail once per load, alongside the field the layout binds, for
      * observers that need a one-shot signal.
      */
     public SingleLiveEvent<SubscriptionDetailEntity> detailState = new SingleLiveEvent<>();
     /**
      * The detail that every command and showShare reads; the bus handler changes its subscribe
      * flag in place rather than replacing the object.
      */
     public final ObservableField<SubscriptionDetailEntity> subscriptionDetail = new ObservableField<>();
     /**
      * Fired with no value in place of the network call when a subscription command runs while
      * loginState is false.
      */
     public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent(); //请求登录


    public SubscriptionDetailViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

     /**
      * Subscribes to the stored detail when logged in; otherwise it only requests a login and
      * sends nothing to the server.
      */
     public BindingCommand subscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(loginState.getValue()){
                subscribe(subscriptionDetail.get());
            }else{
                loginRequiredEvent.call();
            }
        }
    });

     /**
      * Mirror of subscribeCommand that unsubscribes instead, with the same login check and the
      * same target entity.
      */
     public BindingCommand cancelSubscribeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(loginState.getValue()){
                cancelSubscribe(subscriptionDetail.get());
            }else{
                loginRequiredEvent.call();
            }
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showShare();
        }
    });

    // The names the subscription detail layout reads.
    public ObservableField<SubscriptionDetailEntity> mPgcUserInfo = subscriptionDetail;
    /**
     * Each alias refers to the same object as the field it copies, so binding by either name
     * drives the same state.
     */
    public BindingCommand subscribeClick = subscribeCommand;
    public BindingCommand cancelSubscribeClick = cancelSubscribeCommand;
    public BindingCommand shareClick = shareCommand;

    /**
     * Builds the share link by appending the detail's uuid as the last path segment of a fixed
     * page route, wraps it with the uuid, name and icon URL in a ShareInfoEntity, and opens the
     * share dialog. Share completion and cancellation are ignored; only errors are printed.
     */
    private void showShare(){
        String shareUrl = "https://m.portal.example/portal/detail/index.html#/pgc/" + subscriptionDetail.get().getUuid();
        ShareInfoEntity shareInfoEntity = new ShareInfoEntity(subscriptionDetail.get().getUuid(), 7, shareUrl, subscriptionDetail.get().getName(),"",subscriptionDetail.get().getIconUrl(),false);
        ShareUtils.showShareDialog(shareInfoEntity, new PlatformActionListener() {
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
        }, new DialogLifecycleCallback(){
            // Paired with onShow below: show_voice is posted on dismiss and hide_voice on show, so
            // other bus listeners learn when the dialog covers the screen.
            @Override
            public void onDismiss(BaseDialog dialog) {
                super.onDismiss(dialog);
                RxBus.getDefault().post(new BroadcastEvent("show_voice"));
            }

            @Override
            public void onShow(BaseDialog dialog) {
                super.onShow(dialog);
                RxBus.getDefault().post(new BroadcastEvent("hide_voice"));
            }
        });

        // Recorded as soon as the dialog is requested, whether or not anything is actually shared.
        NewsEventReporter.addRecord("PGC号主页", "C01", "", "", "文章详情页", "B0022008", "A0022");
    }

    public void iniLoginState(){
        // Takes a one-time snapshot from UserManager; later changes arrive only through the bus
        // events handled in registerRxBus.
        loginState.setValue(UserManager.getInstance().isLogin());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every object posted on the default bus and keeps only three types by instanceof
        // checks; anything else passes through untouched.
        rxBusDisposable = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(o instanceof LoginSuccessEvent){
                            loginState.setValue(true);
                        }else if(o instanceof LogoutAction){
                            loginState.setValue(false);
                        }else if(o instanceof SubscribeStateEvent){
                            SubscriptionDetailEntity subscription = ((SubscribeStateEvent) o).getSubscription();
                            SubscriptionDetailEntity current = subscriptionDetail.get();
                            // Skips events for other subscriptions and events that arrive before
                            // any detail has loaded; Objects.equals also copes with a null uuid on
                            // either side.
                            if(current == null || subscription == null || !Objects.equals(current.getUuid(), subscription.getUuid())){
                                return;
                            }
                            // The entity is mutated rather than replaced, and ObservableField only
                            // notifies when set receives a different object, so notifyChange is
                            // what makes the layout rebind.
                            current.setSubscribe(subscription.getSubscribe());
                            subscriptionDetail.notifyChange();
                        }
                    }
                });
        GlobalDisposables.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxBusDisposable);
    }

    /**
     * Asks the server to drop the subscription by uuid. The request runs through the shared
     * scheduler and error transformers, its Disposable is handed to this view model, and a wait
     * dialog opens when it starts.
     */
    public void cancelSubscribe(SubscriptionDetailEntity subscription){
        model.cancelSubscribe(subscription.getUuid())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        WaitDialog.show("取消订阅中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success is recognised only by the exact message string in the response
                        // data; any other data, including null, just closes the wait dialog and
                        // leaves the entity's flag unchanged.
                        if(response.getData() != null && response.getData().equals("取消关注成功")){
                            subscription.setSubscribe(false);
                            TipDialog.show("取消订阅成功", WaitDialog.TYPE.SUCCESS);
                            // Posting this event reaches this view model's own bus handler as well
                            // as any other listener, and each updates entries matching this uuid.
                            RxBus.getDefault().post(new SubscribeStateEvent(subscription));
                        }else {
                            WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The cast relies on exceptionTransformer having turned the failure into a
                        // ResponseThrowable, so its message can be shown.
                        ResponseThrowable res = (ResponseThrowable) t;
                        TipDialog.show(res.message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Loads one subscription by id behind a loading dialog. A non-null result is stored in
     * subscriptionDetail and emitted through detailState, and the commands and showShare depend on
     * that stored entity.
     */
    public void getSubscriptionDetail(String subscriptionID) {
        model.getSubscriptionDetail(subscriptionID)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        WaitDialog.show("加载中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<SubscriptionDetailEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SubscriptionDetailEntity> response) {
                        if(response.getData() != null){
                            subscriptionDetail.set(response.getData());
                            detailState.setValue(response.getData());
                        }
                        // Closed on every response, so a null body ends the load quietly and keeps
                        // whatever detail was stored before.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseThrowable res = (ResponseThrowable) t;
                        TipDialog.show(res.message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Counterpart of cancelSubscribe that expects the subscribe success message and sets the flag
     * to true. Only on that success does it also report the subscription task with the entity's
     * uuid.
     */
    public void subscribe(SubscriptionDetailEntity subscription){
        model.subscribe(subscription.getUuid())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        WaitDialog.show("订阅中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>(){
                    @Override
                    public void onNext(BaseResponse response) {
                        if(response.getData() != null && response.getData().equals("关注成功")){
                            subscription.setSubscribe(true);
                            TipDialog.show("订阅成功", WaitDialog.TYPE.SUCCESS);
                            RxBus.getDefault().post(new SubscribeStateEvent(subscription));
                            finishTask(TaskEnum.subscribeTask,subscription.getUuid());
                        }else {
                            WaitDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        ResponseThrowable res = (ResponseThrowable) t;
                        TipDialog.show(res.message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Reports a completed task: the enum supplies the task and subtask IDs, sent as strings
     * together with the given id. No dialog is shown, and a non-null answer shows the points
     * earned in a toast. A failure is only printed, so it never undoes the subscription that
     * triggered it.
     */
    public void finishTask(TaskEnum task,String id){
        model.doTask(String.valueOf(task.getTaskID()),String.valueOf(task.getSubTaskID()),id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>(){
                    @Override
                    public void onNext(BaseResponse<TaskEntity> res) {
                        if(res.getData() != null){
                            ToastUtils.showLongSafe("已获得" + res.getData().getScore() + "积分！");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }
                });
    }



}
