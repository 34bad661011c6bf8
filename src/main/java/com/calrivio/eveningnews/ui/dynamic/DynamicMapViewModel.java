/*
 * Backs a map screen of nearby posts. requestNetWork fetches up to 10 posts near a coordinate,
 * replaces the bound list and emits dynamicListEvent with the new data. A banner adapter built in
 * the constructor opens a post's detail page when an item is clicked. Hot themes are fetched on
 * demand into themes, and hotThemeEvent announces them. While registered, an RxBus subscription
 * turns app-wide events into navigation, clock-in requests or a refresh signal. Every network call
 * here composes the same scheduler and exception transformers and passes itself to doOnSubscribe.
 */
package com.calrivio.eveningnews.ui.dynamic;



import com.calrivio.eveningnews.event.ThemeDetailEvent;
import com.calrivio.eveningnews.event.DynamiceVideoEvent;
import com.calrivio.eveningnews.widget.banner.DynamMapicAdapter;
import com.calrivio.eveningnews.event.JumpEvent;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.calrivio.eveningnews.app.LoginManager;
import com.calrivio.eveningnews.entity.DynamicEntity;
import com.calrivio.eveningnews.entity.TaskEntity;
import com.calrivio.eveningnews.entity.ThemeEntity;
import com.calrivio.eveningnews.entity.ThemeHotListEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.enums.TaskEnum;
import com.calrivio.eveningnews.event.ClockInEvent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.NewsJumpRouter;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.StringUtils;
import unnamed.GlobalDisposables;
import unnamed.RefreshDynamicEvent;
import unnamed.EveningNewsRepository;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.UserIdHolder;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.UserManager;
import unnamed.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class DynamicMapViewModel extends BaseViewModel<EveningNewsRepository> {

    /**
     * The list the layout observes under the alias entity. requestNetWork clears and refills it
     * with each non-empty result, and requestClockIn indexes into it by position.
     */
    public ObservableList<DynamicEntity> dynamicList = new ObservableArrayList<>();
    public ObservableField<DynamMapicAdapter> bannerAdapterField = new ObservableField<>();
    /**
     * Starts true. Set to false when the nearby query returns null or empty data, and also set
     * from the view through hasMoreCommand; the layout reads it as obBannerShowStatus.
     */
    public ObservableField<Boolean> hasMore = new ObservableField<>(true);

    /**
     * Carries no value, so observers must read themes after it fires.
     */
    public SingleLiveEvent hotThemeEvent = new SingleLiveEvent();
    public SingleLiveEvent<List<DynamicEntity>> dynamicListEvent = new SingleLiveEvent();
    /**
     * Emits the index into dynamicList of the item that a clock-in has just marked as signed.
     */
    public SingleLiveEvent<Integer> clockInPositionEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent();

    /**
     * Backing list handed to the banner adapter. It is empty at construction, so both the adapter
     * and dynamicList start with no items; requestNetWork later reassigns it to the response list.
     */
    List<DynamicEntity> dynamics = new ArrayList<>();
    /**
     * Replaced only by a non-empty hot-theme result, so an empty or failed response keeps the
     * previous themes.
     */
    public List<ThemeEntity> themes = new ArrayList<>();

    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            NewsJumpRouter.openPublishDynamic(DynamicMapViewModel.this, "", true);
        }
    });
    public BindingCommand hotThemeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestHotTheme();
        }
    });

    /**
     * Lets the view push a checkbox state into hasMore, so user input and the network result drive
     * the same field.
     */
    public BindingCommand<Boolean> hasMoreCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasMore) {
            DynamicMapViewModel.this.hasMore.set(hasMore);
        }
    });

    // The names the dynamic map layout reads.
    public ObservableField<DynamMapicAdapter> bannerAdapter = bannerAdapterField;
    /**
     * These aliases reference the same objects as the fields above, so an update made through
     * either name reaches the binding.
     */
    public ObservableList<DynamicEntity> entity = dynamicList;
    public ObservableField<Boolean> obBannerShowStatus = hasMore;
    public BindingCommand<Boolean> onCheckBoxChangeCommand = hasMoreCommand;
    public BindingCommand onClickHotTheme = hotThemeCommand;
    public BindingCommand onClickSendDynamic = publishCommand;

    /**
     * The listener forwards only the clicked entity's id to the detail page; the click position is
     * ignored.
     */
    public DynamicMapViewModel(Application application, EveningNewsRepository reportRepository) {
        super(application, reportRepository);
        dynamicList.addAll(dynamics);
        DynamMapicAdapter bannerAdapter = new DynamMapicAdapter(dynamics);
        bannerAdapterField.set(bannerAdapter);
        bannerAdapter.setOnBannerListener(new OnBannerListener<DynamicEntity>() {
            @Override
            public void OnBannerClick(DynamicEntity dynamicEntity, int position) {
                NewsJumpRouter.openDynamicDetail(dynamicEntity.getDynamicId(), DynamicMapViewModel.this);
            }
        });

    }

    /**
     * Asks for page 0 with size 10. Code 0 with a non-empty list replaces themes and fires
     * hotThemeEvent, while null data or an empty list returns silently. A non-zero code shows an
     * error toast. A ResponseThrowable shows its message, and any other error only dismisses the
     * dialog.
     */
    private void requestHotTheme() {
        model.getHotThemeList(0, 10)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DynamicMapViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<ThemeHotListEntity>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<ThemeHotListEntity> themeHotListEntityBaseResponse) {
                        if (themeHotListEntityBaseResponse.getCode() == 0) {
                            if (themeHotListEntityBaseResponse.getData() == null) {
                                return;
                            }
                            if (
                                    themeHotListEntityBaseResponse.getData().getList() == null
                                            || themeHotListEntityBaseResponse.getData().getList().size() == 0
                            ) {
                                return;
                            }
                            themes = themeHotListEntityBaseResponse.getData().getList();
                            hotThemeEvent.call();
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }

    /**
     * Sends the task and subtask ids as strings along with extra. A non-null result toasts the
     * earned score, and errors are only printed. The second doOnSubscribe does nothing.
     */
    public void finishTask(TaskEnum taskEnum, String extra) {
        model.doTask(String.valueOf(taskEnum.getTaskID()), String.valueOf(taskEnum.getSubTaskID()), extra)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<TaskEntity>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(final BaseResponse<TaskEntity> entity) {
                        if (entity.getData() != null) {
                            ToastUtils.showLongSafe("已获得" + entity.getData().getScore() + "积分！");
                        }
                    }
                });
    }


    /**
     * Kept so that removeRxBus can take this subscription out of GlobalDisposables.
     */
    private Disposable rxBusSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every object posted on the bus and dispatches on its runtime type; the if-else
        // chain means only the first matching branch runs.
        rxBusSubscription = RxBus.getDefault().toObservable(Object.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof JumpEvent) {
                    JumpEvent jumpEvent = (JumpEvent) event;
                    if ("PublishDynamicActivity".equals(jumpEvent.getJumpWhere())) {
                        // The cast requires the message to be a ThemeEntity; its title prefills
                        // the publish screen in place of the empty title that publishCommand
                        // passes.
                        ThemeEntity entity = (ThemeEntity) jumpEvent.getMessage();
                        NewsJumpRouter.openPublishDynamic(DynamicMapViewModel.this, entity.title, true);
                    }
                } else if (event instanceof DynamiceVideoEvent) {
                    DynamiceVideoEvent dynamicEvent = (DynamiceVideoEvent) event;
                    // The entity only carries values; the video URL is stored on it, but only the
                    // id reaches the detail page.
                    DynamicEntity dynamicEntity = new DynamicEntity();
                    dynamicEntity.setDynamicId(dynamicEvent.getDynamicId());
                    dynamicEntity.setVideoUrl(dynamicEvent.getVideoUrl());
                    NewsJumpRouter.openDynamicDetail(dynamicEntity.getDynamicId(), DynamicMapViewModel.this);

                } else if (event instanceof ThemeDetailEvent) {
                    ThemeDetailEvent themeEvent = (ThemeDetailEvent) event;
                    Bundle bundle = new Bundle();
                    bundle.putInt("themeId", themeEvent.getThemeId());
                    bundle.putString("themeName", themeEvent.getThemeName());
                    NewsJumpRouter.openThemeDetail(DynamicMapViewModel.this, bundle);

                } else if (event instanceof ClockInEvent) {
                    // Clock-in needs a login. Without one, refreshLogin is called and the event is
                    // dropped.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginManager.refreshLogin();
                        return;
                    }
                    ClockInEvent clockInEvent = (ClockInEvent) event;
                    int position = clockInEvent.getPosition();
                    String dynamicId = clockInEvent.getDynamicId();
                    requestClockIn(position, dynamicId);
                } else if (event instanceof RefreshDynamicEvent) {
                    // Fired, for example, after PublishDynamicViewModel posts a
                    // RefreshDynamicEvent. It carries no value, and observers decide how to
                    // reload.
                    refreshEvent.call();
                } else if (event instanceof UserIdHolder) {
                    String userId = ((UserIdHolder) event).getUserId();
                    // A null or empty user id is ignored, so no page opens.
                    if (!StringUtils.isEmpty(userId)) {
                        NewsJumpRouter.openPersonalHomePage(DynamicMapViewModel.this, userId, false);
                    }
                }
            }
        });
        GlobalDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(rxBusSubscription);
    }

    /**
     * position must still be a valid index into dynamicList when the response arrives. Code 0 with
     * null data marks the item as signed, emits the position and reports the like task with the
     * dynamic id. Code 0 with non-null data does nothing, and a non-zero code shows an error
     * toast.
     */
    public void requestClockIn(int position, String dynamicId) {
        model.requestDynamicClockIn(dynamicId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DynamicMapViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData() == null) {
                                // For example, position 2 sets the sign flag to 1 on the third
                                // item. The event then lets the view redraw just that row.
                                dynamicList.get(position).setIsSign(1);
                                clockInPositionEvent.setValue(position);
                                finishTask(TaskEnum.likeDynamicTask, String.valueOf(dynamicId));
                                return;
                            }
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }

    /**
     * Uses an empty uuid when no user info is stored, so a logged-out user still gets nearby
     * posts. The first argument asks for 10 posts around (lat, lon).
     */
    public void requestNetWork(double lat, double lon) {
        UserInfoEntity userInfo = UserManager.getInstance().getUserInfo();
        String uuid = "";
        if (userInfo != null) {
            uuid = userInfo.getUuid();
        }
        model.getNearDynamic(10, lat, lon, uuid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(DynamicMapViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<DynamicEntity>>>() {
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ToastUtils.showShortSafe(((ResponseThrowable) throwable).message);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<DynamicEntity>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getData() == null) {
                                // On null or empty data only hasMore changes, so the list shown
                                // before is kept.
                                hasMore.set(false);
                                return;
                            }
                            if (listBaseResponse.getData().size() == 0) {
                                hasMore.set(false);
                                return;
                            }
                            // Both lists are cleared before dynamics is reassigned.
                            // dynamicListEvent then carries the same response list that now fills
                            // dynamicList.
                            dynamicList.clear();
                            dynamics.clear();
                            dynamics = listBaseResponse.getData();
                            dynamicList.addAll(dynamics);
                            dynamicListEvent.setValue(listBaseResponse.getData());
                        } else {
                            ToastUtils.showShortSafe("数据错误");
                        }
                    }
                });
    }

}
