package com.calrivio.eveningnews.app;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mobstat.StatService;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.kongzue.dialogx.DialogX;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.base.BaseApplication;
import unnamed.RepositoryProvider;
import unnamed.SceneRestoreCallback;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * The application. Before the privacy consent only DialogX, the local store and the repository
 * are set up; the outside SDKs start in initMainProcess, once the user has agreed.
 */
public class AppApplication extends BaseApplication {
    private int startedActivities;
    private boolean changingConfigurations;

    public static AppApplication getInstance() {
        return (AppApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // what the utility library's own start-up provider does (library manifests are not merged)
        com.blankj.utilcode.util.Utils.init(this);
        DialogX.init(this);
        AppUpdateUtils.init(this);
        iniDkPlayer();
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
        // Consent given on an earlier launch: the SDKs start right away.
        if (RepositoryProvider.provideNewsRepository().isAgreePolicy()) {
            initMainProcess();
        }
    }

    /**
     * The SDKs that may only start after the privacy consent.
     */
    @Override
    public void initMainProcess() {
        MobSDK.submitPolicyGrantResult(true);
        MobLink.setRestoreSceneListener(new SceneRestoreCallback());
        JPushInterface.init(this);
        SDKInitializer.setAgreePrivacy(this, true);
        SDKInitializer.initialize(this);
        LocationClient.setAgreePrivacy(true);
        StatService.setAuthorizedState(this, true);
        StatService.start(this);
    }

    /**
     * Applies the player settings: playing on a mobile network follows the user's setting.
     */
    public void iniDkPlayer() {
        boolean playOnMobileNetwork = AppConfigManager.getInstance().getEnableNotWifiVideoPlay();
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayOnMobileNetwork(playOnMobileNetwork)
                .build());
        // setConfig keeps only the first config: a later change goes to the running manager
        VideoViewManager.instance().setPlayOnMobileNetwork(playOnMobileNetwork);
    }

    /**
     * Sets a_4 when the app comes to the front (cold start or return from the background), so
     * the main screen reloads the app config once.
     */
    private class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0 && !changingConfigurations) {
                a_4 = true;
            }
            changingConfigurations = false;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            changingConfigurations = activity.isChangingConfigurations();
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
