/*
 * View model for the subscription list on the channel screen. It loads all subscriptions from the
 * repository, lets rows subscribe or unsubscribe, and keeps a Boolean login state that gates those
 * actions. Row actions arrive through itemListener; without a login they raise requestLoginEvent
 * instead of calling the server. Subscribe and unsubscribe post a SubscribeStateEvent on RxBus,
 * which registerRxBus receives, as it would from any other page, to update the matching row in
 * place. iniLoginState must run before any row action, because the listener unboxes loginState's
 * value.
 */
package com.calrivio.eveningnews.ui.channel;

import com.calrivio.eveningnews.event.SubscribeStateEvent;
import com.calrivio.eveningnews.event.JumpEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.entity.SubscriptionDetailEntity;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ralronor.R;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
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
import unnamed.UserManager;

public class ChannelManagementModel extends BaseViewModel<EveningNewsRepository> {
    public ObservableList<SubscriptionDetailEntity> subscriptionList = new ObservableArrayList<>();
    int pageSize = 10, pageIndex;
    /**
     * Holds a Boolean once set: true after login, false after logout. It has no value until
     * iniLoginState runs.
     */
    public SingleLiveEvent loginState = new SingleLiveEvent();
    public UiChangeObservable uiEvents = new UiChangeObservable();

    /**
     * One-shot signals the activity observes to end refresh or load-more on its refresh layout and
     * to open the login flow.
     */
    public class UiChangeObservable {
        public SingleLiveEvent refreshFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreNoMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent requestLoginEvent = new SingleLiveEvent();
    }

    /**
     * Every row action lands here. The subscribe and cancel paths unbox loginState, so it must
     * already hold a value.
     */
    SubscriptionClickListener itemListener = new SubscriptionClickListener() {
        @Override
        public void onCancelSubscriptClick(SubscriptionDetailEntity entity) {
            if ((Boolean) loginState.getValue()) {
                cancelSubscribe(entity);
            } else {
                uiEvents.requestLoginEvent.call();
            }
        }

        @Override
        public void onItemClick(SubscriptionDetailEntity entity) {
            NewsJumpRouter.toSubscriptionDetail(entity.getUuid(), ChannelManagementModel.this);
        }

        @Override
        public void onSubscriptClick(SubscriptionDetailEntity entity) {
            if ((Boolean) loginState.getValue()) {
                subscribe(entity);
            } else {
                uiEvents.requestLoginEvent.call();
            }
        }
    };
    /**
     * The row layout receives itemListener as an extra binding variable, which is how row buttons
     * reach the handlers above.
     */
    public ItemBinding<String> itemBinding = ItemBinding.<String>of(11, R.layout.item_channel_subscription_list).bindExtra(13, itemListener);

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The jump request goes out on RxBus before this screen finishes; acting on it is left
            // to whoever listens for JumpEvent.
            RxBus.getDefault().post(new JumpEvent("AllSubscriptionFragment", null));
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            pageIndex = 0;
            getAllSubscription();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //加载更多
            getAllSubscription();
            // The finish signal fires right after the request starts, not when it returns. Because
            // onNext clears and refills the list, a load-more fetches the whole list again instead
            // of appending a page.
            uiEvents.loadMoreFinishEvent.call();
        }
    });

    // The names the layout reads; "more" opens the subscription library.
    public ObservableList<SubscriptionDetailEntity> observablItem = subscriptionList;
    /**
     * These names point at the same instances, so binding either name in the layout runs the same
     * command or shows the same list.
     */
    public BindingCommand onClickChannelMore = closeCommand;
    public BindingCommand onRefreshCommand = refreshCommand;
    public BindingCommand onLoadMoreCommand = loadMoreCommand;

    public ChannelManagementModel(@NonNull Application application, EveningNewsRepository model) {
        super(application, model);
    }

    private Disposable rxBusDisposable;

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens to every bus event and reacts to three kinds, ignoring the rest. The disposable
        // is also registered in GlobalDisposables and taken out again in removeRxBus.
        rxBusDisposable = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // LoginSuccessEvent counts as a login. Each login or logout value makes
                        // the activity reload the list.
                        if (o instanceof LoginSuccessEvent) {
                            loginState.setValue(true);
                        } else if (o instanceof LogoutAction) {
                            loginState.setValue(false);
                        } else if (o instanceof SubscribeStateEvent) {
                            SubscriptionDetailEntity entity = ((SubscribeStateEvent) o).getSubscription();
                            for (SubscriptionDetailEntity entity1 : subscriptionList) {
                                // Rows are matched by uuid, so the event's entity need not be the
                                // same object as the row. Calling set at the row's own index does
                                // not change the list size, so the for-each goes on without a
                                // ConcurrentModificationException. The ObservableList then reports
                                // the change, so the row rebinds with the new subscribe flag.
                                if (entity.getUuid().equals(entity1.getUuid())) {
                                    entity1.setSubscribe(entity.getSubscribe());
                                    subscriptionList.set(subscriptionList.indexOf(entity1), entity1);
                                }
                            }
                        }
                    }
                });
        GlobalDisposables.add(rxBusDisposable);
    }

    /**
     * 取消注册RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Takes this view model's bus subscription out of GlobalDisposables after the base class
        // has done its own removal.
        GlobalDisposables.remove(rxBusDisposable);
    }

    public void getAllSubscription() {
        model.getAllSubscription()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的过滤转换
                .doOnSubscribe(ChannelManagementModel.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<List<SubscriptionDetailEntity>>>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Refresh is ended on error too, so a failed load still stops the
                        // indicator. The cast relies on exceptionTransformer having turned the
                        // error into a ResponseThrowable.
                        uiEvents.refreshFinishEvent.call();
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse<List<SubscriptionDetailEntity>> listBaseResponse) {
                        // Only a non-null, non-empty result replaces the list. If 3 rows come
                        // back, the list becomes exactly those 3; an empty result keeps the old
                        // rows and does not fire refreshFinishEvent. The wait dialog is dismissed
                        // in every onNext case.
                        if (null != listBaseResponse.getData()) {
                            if (!ListUtils.isEmpty(listBaseResponse.getData())) {
                                subscriptionList.clear();
                                uiEvents.refreshFinishEvent.call();
                                subscriptionList.addAll(listBaseResponse.getData());
                            }
                        }
                        WaitDialog.dismiss();
                    }


                });
    }

    public void cancelSubscribe(SubscriptionDetailEntity entity) {
        model.cancelSubscribe(entity.getUuid())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的过滤转换
                .doOnSubscribe(ChannelManagementModel.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The wait dialog appears as soon as the request is subscribed; onNext
                        // either replaces it with a tip dialog or dismisses it.
                        WaitDialog.show("取消订阅中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        // Success is recognised only by an exact match of the response data
                        // against this fixed text. Any other data, null included, just closes the
                        // wait dialog and leaves the entity unchanged. On success, the posted
                        // SubscribeStateEvent comes back through registerRxBus and updates the
                        // matching row.
                        if (null != listBaseResponse.getData() && "取消关注成功".equals(listBaseResponse.getData())) {
                            entity.setSubscribe(false);
                            TipDialog.show("已取消订阅", WaitDialog.TYPE.SUCCESS);
                            RxBus.getDefault().post(new SubscribeStateEvent(entity));
                        } else {
                            WaitDialog.dismiss();
                        }
                    }
                });
    }

    public void subscribe(SubscriptionDetailEntity entity) {
        model.subscribe(entity.getUuid())
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())                //网络错误的过滤转换
                .doOnSubscribe(ChannelManagementModel.this)//请求与ViewModel周期同步
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        WaitDialog.show("订阅中");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        TipDialog.show(((ResponseThrowable) e).message, WaitDialog.TYPE.ERROR);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseResponse listBaseResponse) {
                        // Same rule as cancelSubscribe with its own success text. On a match the
                        // entity is flagged as subscribed, and the posted event updates this list
                        // along with any other listener.
                        if (null != listBaseResponse.getData() && "关注成功".equals(listBaseResponse.getData())) {
                            entity.setSubscribe(true);
                            TipDialog.show("订阅成功", WaitDialog.TYPE.SUCCESS);
                            RxBus.getDefault().post(new SubscribeStateEvent(entity));
                        } else {
                            WaitDialog.dismiss();
                        }
                    }
                });
    }

    public void iniLoginState() {
        // Reads the stored login flag once; after this, only login and logout events on the bus
        // change loginState.
        loginState.setValue(UserManager.getInstance().isLogin());
    }

}
