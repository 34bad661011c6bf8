/*
 * Backs the subscription list: getAllSubscription replaces subscriptionList with the server's full
 * list, and the row layout binds each entity together with the shared itemListener. An empty or
 * failed load shows an empty-state entity of the matching type, whose button calls back into
 * onRefreshClick. Row subscribe and unsubscribe buttons check loginState and otherwise fire
 * loginRequiredEvent. Successful changes post SubscribeStateEvent, which registerRxBus picks up,
 * along with login and logout, to refresh matching rows. SubscriptionEvents carries the one-shot
 * signals the screen observes.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.subscribe;

import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.NoDateEntity;
import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ListUtils;
import unnamed.LogoutAction;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.SubscriptionClickListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import unnamed.UserManager;

public class SubscriptionViewModel extends BaseViewModel<EveningNewsRepository> implements NoDateEntity.OnButtonClick {
    /**
     * Bus subscription created in registerRxBus and handed to GlobalDisposables; removeRxBus takes
     * it back out.
     */
    private Disposable rxBusDisposable;

    /**
     * Raw SingleLiveEvent holding a Boolean; the row buttons cast and unbox it, so iniLoginState
     * or a bus event must set it before they are used.
     */
    public SingleLiveEvent loginState = new SingleLiveEvent<>();
    /**
     * Starts as the no-data type with this view model as its button handler; later code changes
     * its type and enable flag in place and then calls notifyChange.
     */
    public ObservableField<NoDateEntity> emptyState = new ObservableField<>(new NoDateEntity("no_date_type", this));
    /**
     * Cleared and refilled by each successful load; the bus handler only updates the flags of
     * entries already in it.
     */
    public final ObservableList<SubscriptionDetailEntity> subscriptionList = new ObservableArrayList<>();
    public SubscriptionEvents events = new SubscriptionEvents();
    /**
     * Shared by every row: a row tap opens that subscription's detail whatever the login state,
     * while the two buttons go through the login check.
     */
    SubscriptionClickListener itemListener = new SubscriptionClickListener() {
        @Override
        public void onItemClick(SubscriptionDetailEntity subscription) {
            NewsJumpRouter.toSubscriptionDetail(subscription.getUuid(), SubscriptionViewModel.this);
        }

        @Override
        public void onCancelSubscriptClick(SubscriptionDetailEntity subscription) {
            if((Boolean) loginState.getValue()){
                cancelSubscribe(subscription);
            }else{
                events.loginRequiredEvent.call();
            }
        }

        @Override
        public void onSubscriptClick(SubscriptionDetailEntity subscription) {
            if((Boolean) loginState.getValue()){
                subscribe(subscription);
            }else{
                events.loginRequiredEvent.call();
            }
        }

    };

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getAllSubscription();
        }
    });

    /**
     * Same reload as refreshCommand, under a second binding name.
     */
    public BindingCommand retryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getAllSubscription();
        }
    });

    /**
     * The row layout receives each entity and itemListener through two binding variable ids.
     */
    public final ItemBinding<SubscriptionDetailEntity> itemBinding = ItemBinding
            .<SubscriptionDetailEntity>of(11, R.layout.subscription_list_item_layout)
            .bindExtra(13, itemListener);

    // The names the subscription list layout and screen read.
    public SubscriptionEvents uc = events;
    public ObservableList<SubscriptionDetailEntity> allSubscriptionItems = subscriptionList;
    public ItemBinding<SubscriptionDetailEntity> mOnItemBind = itemBinding;
    public ObservableField<NoDateEntity> noDateEntity = emptyState;
    public BindingCommand onRefreshCommand = refreshCommand;
    // The whole list arrives in one answer, so there is never more to load.
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> events.finishLoadMoreWithNoMoreData.call());

    public SubscriptionViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }

    public void iniLoginState(){
        loginState.setValue(UserManager.getInstance().isLogin());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens to every object on the default bus, acting only on login, logout and
        // subscription-state events.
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
                            for(SubscriptionDetailEntity item : subscriptionList){
                                if(subscription.getUuid().equals(item.getUuid())){
                                    item.setSubscribe(subscription.getSubscribe());
                                    // Writing the same entry back through set makes the list
                                    // notify its bound adapter so the row redraws; replacing an
                                    // element leaves the list's structure unchanged, so the
                                    // enclosing loop keeps iterating.
                                    subscriptionList.set(subscriptionList.indexOf(item), item);
                                }
                            }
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

    @Override
    public void onRefreshClick() {
        emptyState.get().setEnable(false);
        emptyState.notifyChange();
        events.refreshEvent.call();
    }

    /**
     * Fetches the whole list with no dialog. Both a response and a failure end with
     * loadFinishedEvent, which the screen also knows as finishRefresh.
     */
    public void getAllSubscription(){
        model.getAllSubscription()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<SubscriptionDetailEntity>>>(){
                    @Override
                    public void onNext(BaseResponse<List<SubscriptionDetailEntity>> response) {
                        // Cleared before the data is checked, so an empty or null answer also
                        // removes rows from an earlier load.
                        subscriptionList.clear();
                        if(response.getData() != null && !ListUtils.isEmpty(response.getData())){
                            emptyState.get().setEnable(false);
                            emptyState.notifyChange();
                            subscriptionList.addAll(response.getData());
                        }else {
                            emptyState.get().setType("no_date_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        }
                        events.loadFinishedEvent.call();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Rows already shown are kept on failure: after a load of five rows, a
                        // failed refresh leaves those five and shows no error view. Only an empty
                        // list switches to the network-error type.
                        if (subscriptionList.size() == 0) {
                            emptyState.get().setType("network_error_type");
                            emptyState.get().setEnable(true);
                            emptyState.notifyChange();
                        }
                        events.loadFinishedEvent.call();
                    }
                });
    }

    /**
     * Inner class whose fields are created once per view model. finishRefresh and autoRefresh
     * point at the same objects as loadFinishedEvent and refreshEvent, so firing either name
     * reaches observers of both.
     */
    public class SubscriptionEvents {
         public SingleLiveEvent loadFinishedEvent = new SingleLiveEvent<>();
         public SingleLiveEvent retryEvent = new SingleLiveEvent<>();
         public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent<>();
         public SingleLiveEvent loginRequiredEvent = new SingleLiveEvent();
         public SingleLiveEvent refreshEvent = new SingleLiveEvent();
         public SingleLiveEvent finishLoadMore = new SingleLiveEvent();
         public SingleLiveEvent finishLoadMoreWithNoMoreData = new SingleLiveEvent();
         // The names the subscription list screen observes.
         public SingleLiveEvent finishRefresh = loadFinishedEvent;
         public SingleLiveEvent autoRefresh = refreshEvent;
    }

    /**
     * Same flow as in the detail view model: a wait dialog, success only on the exact message
     * string, then the flag is set to false and a SubscribeStateEvent is posted.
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
                        if(response.getData() != null && response.getData().equals("取消关注成功")){
                            subscription.setSubscribe(false);
                            TipDialog.show("已取消订阅", WaitDialog.TYPE.SUCCESS);
                            // This view model's own bus handler receives the event and refreshes
                            // the row holding this uuid.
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
                        // Relies on exceptionTransformer having mapped the failure to a
                        // ResponseThrowable whose message is shown.
                        ResponseThrowable res = (ResponseThrowable) t;
                        TipDialog.show(res.message, WaitDialog.TYPE.ERROR);
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Subscribes by uuid, and only the exact success message counts. After it, the flag becomes
     * true, the event is posted and the subscription task is reported.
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
     * Reports the subscription task without a dialog; a non-null answer shows the earned points in
     * a toast, and a failure is only printed.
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
