/*
 * Holds the mine tab's state as observable fields: the login flag, user info, points text, unread
 * notification count and dot, and convenience-service visibility. Most click commands check
 * isLogin, then either open a screen or web page or fire uiEvents.loginRequest for the fragment to
 * start login. The fragment triggers the points and notification requests on resume. A bus
 * subscription updates the same fields on login, logout, profile edits and config refreshes. A
 * block of alias fields exposes these same objects under the names the layout reads.
 */
package com.calrivio.eveningnews.ui.main_tab_bar.tab.mine;

import com.calrivio.eveningnews.event.ModifyUserInfoSuccessEvent;
import com.calrivio.eveningnews.event.LoginSuccessEvent;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.calrivio.eveningnews.entity.AppConfigEntity;
import com.calrivio.eveningnews.entity.NotificationCountEntity;
import com.calrivio.eveningnews.entity.UserInfoEntity;
import com.calrivio.eveningnews.entity.UserScoreInfoEntity;
import com.calrivio.eveningnews.ui.mine.NewsManageActivity;
import com.calrivio.eveningnews.ui.mine.notification.NotificationActivity;
import com.calrivio.eveningnews.ui.mine.task.TaskActivity;
import com.calrivio.eveningnews.ui.setting.AboutActivity;
import com.calrivio.eveningnews.ui.setting.SettingActivity;
import com.calrivio.eveningnews.ui.user.InviteFriendsTabsActivity;
import com.calrivio.eveningnews.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.EveningNewsRepository;
import unnamed.GlobalDisposables;
import unnamed.LogoutAction;
import unnamed.NewsJumpRouter;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.AppConfigRefreshEvent;
import unnamed.UserManager;

public class MineViewModel extends BaseViewModel<EveningNewsRepository> {
    public ObservableField<UserInfoEntity> userInfo = new ObservableField<>();
    public UiEvents uiEvents = new UiEvents();
    /**
     * The gated commands and getMineIntegral read this flag instead of UserManager, so
     * iniLoginState and the bus handlers must keep it current.
     */
    public ObservableBoolean isLogin = new ObservableBoolean();
    public ObservableField<Boolean> servicesVisible = new ObservableField<>(false);
    public ObservableField<Boolean> notificationDotVisible = new ObservableField<>(false);
    public ObservableField<String> integralText = new ObservableField<>();
    public ObservableField<Integer> notificationCount = new ObservableField<>();
    public ObservableField<String> notificationCountText = new ObservableField<>();

    private Disposable subscription;

    /**
     * Groups the one-shot events the fragment observes: avatar updates and login requests.
     */
    public class UiEvents {
        public SingleLiveEvent<UserInfoEntity> userInfoChange = new SingleLiveEvent<>();
        public SingleLiveEvent loginRequest = new SingleLiveEvent();
    }

    public MineViewModel(Application application, EveningNewsRepository model) {
        super(application, model);
    }



    /**
     * Caps the badge text. 5 gives "5", 99 gives "99", and 100 or more gives "99+".
     */
    public String getCountStr(int count){
        if(count>99){
            return "99+";
        }else {
            return String.valueOf(count);
        }
    }

    public BindingCommand notificationClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                startActivity(NotificationActivity.class);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand signupClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                // The signup web page opens only for a logged-in user, with an empty title.
                NewsJumpRouter.openH5Page("https://m.newsportal.example/portal/activity/signup/list.html", "", MineViewModel.this);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand serviceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Not gated on login. This page gets a fixed title, unlike signupClick.
            NewsJumpRouter.openH5Page("https://m.newsportal.example/portal/detail/index.html#/service", "便民服务", MineViewModel.this);
        }
    });

    public BindingCommand ownNewsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                Bundle bundle = new Bundle();
                // The own and collected entries open the same screen and differ only in this
                // extra: 0 here, 1 in collectedNewsClick.
                bundle.putInt( "isNews",0);
                startActivity(NewsManageActivity.class,bundle);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand collectedNewsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                Bundle bundle = new Bundle();
                bundle.putInt( "isNews",1);
                startActivity(NewsManageActivity.class,bundle);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand personalHomeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                // Opens the personal home page for the current user's uuid, with the boolean
                // argument passed as false.
                NewsJumpRouter.openPersonalHomePage(MineViewModel.this, UserManager.getInstance().getUserInfo().getUuid(), false);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand duibaClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                // Uses the router's login-header variant rather than openH5Page, with an empty
                // title.
                NewsJumpRouter.openH5pageWithLoginHeader("https://cos.newsportal.example//cos-api/routine/task/login/duiba", "", MineViewModel.this);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    /**
     * Settings and about open without a login check.
     */
    public BindingCommand settingClick = new BindingCommand(() -> startActivity(SettingActivity.class));

    public BindingCommand aboutClick = new BindingCommand(() -> startActivity(AboutActivity.class));

    public BindingCommand taskClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                startActivity(TaskActivity.class);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    public BindingCommand userInfoClick = new BindingCommand(() -> {
        if (isLogin.get()) {
            startActivity(UserInfoActivity.class);
        } else {
            uiEvents.loginRequest.call();
        }
    });

    public BindingCommand inviteClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                startActivity(InviteFriendsTabsActivity.class);
            } else {
                uiEvents.loginRequest.call();
            }
        }
    });

    // The names the mine layout reads.
    public ObservableField<UserInfoEntity> userInfoEntity = userInfo;
    /**
     * Each alias refers to the same object as its original, so a set on one is seen through the
     * other. Field initialisers run top to bottom, so these lines must stay below the fields they
     * copy or they would capture null.
     */
    public ObservableField<Boolean> convenienceServicesBtnVisibility = servicesVisible;
    public ObservableField<Boolean> hasMessage = notificationDotVisible;
    public ObservableField<Integer> msgCount = notificationCount;
    public ObservableField<String> msgCountStr = notificationCountText;
    public ObservableField<String> score = integralText;
    /**
     * Commands are aliased the same way; for example, firstMenuClickCommand is signupClick.
     */
    public BindingCommand userClickCommand = userInfoClick;
    public BindingCommand signInClickCommand = notificationClick;
    public BindingCommand integralClickCommand = taskClick;
    public BindingCommand thirdTextClickCommand = ownNewsClick;
    public BindingCommand firstMenuClickCommand = signupClick;
    public BindingCommand secondMenuClickCommand = inviteClick;
    public BindingCommand thirdMenuClickCommand = collectedNewsClick;
    public BindingCommand fourthMenuClickCommand = serviceClick;
    public BindingCommand fifthMenuClickCommand = duibaClick;
    public BindingCommand sixthMenuClickCommand = personalHomeClick;
    public BindingCommand seventhMenuClickCommand = settingClick;
    public BindingCommand eighthMenuClickCommand = aboutClick;

    /**
     * Runs only when isLogin is true and UserManager has user info. It sets integralText to the
     * available score; errors and empty data leave the earlier text unchanged.
     */
    public void getMineIntegral() {
        if (isLogin.get()) {
            if(UserManager.getInstance().getUserInfo()==null){
                return;
            }
            model.getUserScoreInfo(UserManager.getInstance().getUserInfo().getUuid())
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new DisposableObserver<BaseResponse<UserScoreInfoEntity>>() {
                        @Override
                        public void onNext(BaseResponse<UserScoreInfoEntity> response) {
                            if (response != null && response.getData() != null) {
                                integralText.set(String.valueOf(response.getData().getAvaScore()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Not gated on login. A total above zero sets the count, its text and the dot; for example,
     * 150 gives "99+" with the dot shown. A zero, null data or null total resets the count to 0,
     * the text to "0" and hides the dot.
     */
    public void getNotificationCount() {
        model.getNotificationCount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<NotificationCountEntity>>() {
                    @Override
                    public void onNext(BaseResponse<NotificationCountEntity> response) {
                        // Checking for null first avoids unboxing a null total in the comparison
                        // below.
                        if (response.getData() != null && response.getData().getTotalCountNum() != null) {
                            if(response.getData().getTotalCountNum()>0){
                                notificationCount.set(response.getData().getTotalCountNum());
                                notificationCountText.set(getCountStr(notificationCount.get()));
                                notificationDotVisible.set(true);
                            }else{
                                notificationCount.set(0);
                                notificationCountText.set(getCountStr(notificationCount.get()));
                                notificationDotVisible.set(false);
                            }
                        } else {
                            notificationCount.set(0);
                            notificationCountText.set(getCountStr(notificationCount.get()));
                            notificationDotVisible.set(false);
                        }
                    }

                    // On failure the earlier count, text and dot stay as they were.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same scan as the map button on the index tab, but for key "szplus_service". Nothing here
     * sets the flag back to false.
     */
    public void iniConvenienceServicesBtnVisibility() {
        List<AppConfigEntity> appConfigEntityList = new ArrayList<>();
        appConfigEntityList = model.getAppConfigCache();
        if(appConfigEntityList!=null&&appConfigEntityList.size()>0){
            for(AppConfigEntity e:appConfigEntityList){
                if("szplus_service".equals(e.getConfigKey())&&"true".equals(e.getConfigValue())){
                    servicesVisible.set(true);
                }
            }
        }
    }

    /**
     * Copies the login state and user info from UserManager, then pushes the info (null when
     * logged out) to the fragment's avatar observer.
     */
    public void iniLoginState(){
        isLogin.set(UserManager.getInstance().isLogin());
        userInfo.set(UserManager.getInstance().getUserInfo());
        uiEvents.userInfoChange.setValue(userInfo.get());
    }

    /**
     * Checks UserManager directly rather than isLogin, and ignores the response and any error.
     */
    public void iniNotificationTime(){
        if (UserManager.getInstance().isLogin()) {
            model.iniNotificationTime()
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
                        public void onNext(BaseResponse response) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        subscription = RxBus.getDefault().toObservable(Object.class)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // LoginSuccessEvent is handled as a login. isLogin must be set before
                        // getMineIntegral, which returns early while it is false.
                        if (o instanceof LoginSuccessEvent) {
                            userInfo.set(((LoginSuccessEvent) o).getUserInfoEntity());
                            isLogin.set(true);
                            uiEvents.userInfoChange.setValue(userInfo.get());
                            iniNotificationTime();
                            getMineIntegral();
                            getNotificationCount();
                        } else if (o instanceof LogoutAction) {
                            isLogin.set(false);
                            userInfo.set(null);
                            uiEvents.userInfoChange.setValue(null);
                            integralText.set("0");
                            notificationCount.set(0);
                            notificationCountText.set(getCountStr(notificationCount.get()));
                            notificationDotVisible.set(false);
                        } else if (o instanceof ModifyUserInfoSuccessEvent) {
                            // A profile edit replaces only the user info and avatar; points and
                            // notifications are not refetched.
                            userInfo.set(((ModifyUserInfoSuccessEvent) o).getUserInfoEntity());
                            uiEvents.userInfoChange.setValue(userInfo.get());
                        }else if (o instanceof AppConfigRefreshEvent) {
                            // Rechecks the config cache, which can show the services entry but
                            // never hides it.
                            iniConvenienceServicesBtnVisibility();
                        }
                    }
                });
        // Registered in GlobalDisposables so removeRxBus can remove this same disposable.
        GlobalDisposables.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        GlobalDisposables.remove(subscription);
    }

}
